/*
 * Sends ReportIoEvent to the registered listeners only when a level actually changes. The mode is
 * whatever the last call set, and reading an input also switches that io to input mode.
 */
package android.jwipc.spirit;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

/**
 * Stand-in for the board's "spirit-io" service, which drives the gpio pins and the ADC. It keeps
 * each io's level, mode and blink frequency in memory; setInputLevel plays the outside world
 * driving an input, and setAdc sets the reading that getSpiritAdc returns.
 */
public class SpiritIoService extends ISpiritIoManager.Stub {
	private final int[] mLevel;
	private final int[] mMode;
	private final int[] mFreq;
	private final int mAdcGpionum;
	private int mAdc;
	private final RemoteCallbackList<ISpiritIoListener> mListeners = new RemoteCallbackList<ISpiritIoListener>();

	public SpiritIoService(int ioNum, int adcGpionum) {
		mLevel = new int[ioNum];
		mMode = new int[ioNum];
		mFreq = new int[ioNum];
		mAdcGpionum = adcGpionum;
	}

	private boolean outOfRange(int ionum) {
		return ionum < 0 || ionum >= mLevel.length;
	}

	private void setLevel(int ionum, int level) {
		if (mLevel[ionum] == level) {
			return;
		}
		mLevel[ionum] = level;
		int n = mListeners.beginBroadcast();
		try {
			for (int i = 0; i < n; i++) {
				try {
					mListeners.getBroadcastItem(i).ReportIoEvent(ionum, level);
				} catch (RemoteException e) {
				}
			}
		} finally {
			mListeners.finishBroadcast();
		}
	}

	public void setInputLevel(int ionum, int level) {
		setLevel(ionum, level);
	}

	public void setAdc(int value) {
		mAdc = value;
	}

	@Override
	public int getSpiritIoNum() {
		return mLevel.length;
	}

	@Override
	public int setIoOutput(int ionum, int status) {
		if (outOfRange(ionum)) {
			return -1;
		}
		mMode[ionum] = SpiritIoManager.GPIO_OUTPUT;
		setLevel(ionum, status);
		return 0;
	}

	@Override
	public int getIoinput(int ionum) {
		if (outOfRange(ionum)) {
			return -1;
		}
		mMode[ionum] = SpiritIoManager.GPIO_INPUT;
		return mLevel[ionum];
	}

	@Override
	public int setIoBlink(int ionum, int freq) {
		if (outOfRange(ionum)) {
			return -1;
		}
		mMode[ionum] = SpiritIoManager.GPIO_BLINK;
		mFreq[ionum] = freq;
		return 0;
	}

	@Override
	public int getIoMode(int ionum) {
		return outOfRange(ionum) ? -1 : mMode[ionum];
	}

	@Override
	public int getIoBlink(int ionum) {
		return outOfRange(ionum) ? -1 : mFreq[ionum];
	}

	@Override
	public int getSpiritAdc() {
		return mAdc;
	}

	@Override
	public int getSpiritAdcGpionum() {
		return mAdcGpionum;
	}

	@Override
	public void registerIoListener(ISpiritIoListener listener) {
		mListeners.register(listener);
	}

	@Override
	public void unregisterIoListener(ISpiritIoListener listener) {
		mListeners.unregister(listener);
	}
}
