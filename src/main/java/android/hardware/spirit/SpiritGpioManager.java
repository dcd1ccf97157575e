/*
 * Extends SpiritIoManager with GPIO operations and passes IO events on to several listeners. One
 * shared ISpiritIoListener stub, mListener, is handed to the superclass. Its ReportIoEvent calls
 * gpioStateEvent on each entry in mListeners. Registration, unregistration and event dispatch all
 * lock on the manager instance, so the list never changes during a dispatch. The set and get
 * methods forward to the matching superclass IO calls and log their own name.
 */
package android.hardware.spirit;

import android.jwipc.spirit.ISpiritIoListener;
import android.jwipc.spirit.SpiritIoManager;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

public class SpiritGpioManager extends SpiritIoManager {
	private static final String TAG = "SpiritGpioManager";
	public static final boolean DEBUG = true;
	public static final int GPIO0 = 0;
	public static final int GPIO1 = 1;
	/*0--output,1--input,2--blink*/
	public static final int GPIO_LOW = 0;
	public static final int GPIO_HIGH = 1;
	/**
	 * Mode values for setSpiritGpio. They share the numbers 0 and 1 with GPIO_LOW and GPIO_HIGH,
	 * so a level passed as a mode is still accepted.
	 */
	public static final int GPIO_OUTPUT = 0;
	public static final int GPIO_INPUT = 1;
	public static final int GPIO_BLINK = 2;
	/**
	 * The shown methods touch this list only while holding the manager's lock.
	 */
	public ArrayList<ISpiritGpioStateListener> mListeners = new ArrayList<ISpiritGpioStateListener>();

	private static void LOG(String s) {
		Log.d(TAG, s);
	}

	private ISpiritIoListener.Stub mListener = new ISpiritIoListener.Stub() {
		@Override
		public void ReportIoEvent(int gpionum, int status) {
			LOG("gpio" + gpionum + "=" + status);
			synchronized (SpiritGpioManager.this) {
                int N = mListeners.size();
                // The newest registration is notified first. A listener that throws RemoteException
                // (its process died) is dropped, and the older listeners still get the event.
                for (int i=N-1; i>=0; i--) {
                    ISpiritGpioStateListener mOldListener = mListeners.get(i);
                    try {
                        mOldListener.gpioStateEvent(gpionum, status);
                    } catch (RemoteException e) {
                        mListeners.remove(i);
                    }
                }
			}
		}
	};

	public synchronized void registergpioListener(ISpiritGpioStateListener listener) {
		// Passes the same mListener object on every call, however many listeners there are.
		super.registerIoListener(mListener);
		// Duplicates are allowed. A listener added twice gets each event twice, and a single
		// unregister call removes both copies.
		mListeners.add(listener);
	}

	public synchronized void unregistergpioListener(ISpiritGpioStateListener listener) {
		int N = mListeners.size();
		// Walks backward so that removing an entry does not skip the next one. Matching uses
		// reference equality, so an equal but distinct proxy object is not removed.
		for (int i=N-1; i>=0; i--) {
			ISpiritGpioStateListener mOldListener = mListeners.get(i);
			if (mOldListener == listener) {
				mListeners.remove(i);
			}
		}
		// The shared mListener leaves the service only with the last listener.
		if (mListeners.isEmpty()) {
			super.unregisterIoListener(mListener);
		}
	}

	public int getSpiritGpionum() {
		LOG("getSpiritGpionum()");
		return super.getSpiritIoNum();
	}

	public void setSpiritGpio(int gpio, int mode, int state, int blink_freq) {
		LOG("setSpiritGpio()");
		// An unknown mode does nothing. The GPIO_INPUT case drops getIoinput's return value. state
		// is used only for output and blink_freq only for blink.
		switch (mode) {
		case GPIO_OUTPUT:
			super.setIoOutput(gpio, state);
			break;
		case GPIO_INPUT:
			super.getIoinput(gpio);
			break;
		case GPIO_BLINK:
			super.setIoBlink(gpio, blink_freq);
			break;
		default:
			break;
		}
	}

	/**
	 * Calls getIoinput and drops its return value.
	 */
	public void setSpiritGpioInput(int gpio) {
		LOG("setSpiritGpio()");
		super.getIoinput(gpio);
	}

	public void setSpiritGpioOutput(int gpio) {
		LOG("setSpiritGpio()");
		// The output is always driven to the GPIO_LOW level.
		super.setIoOutput(gpio, GPIO_LOW);
	}

	public void setSpiritGpioBlink(int gpio, int blink_freq) {
		LOG("setSpiritGpio()");
		super.setIoBlink(gpio, blink_freq);
	}

	/**
	 * Same as setSpiritGpioBlink with a blink_freq of 10.
	 */
	public void setSpiritGpioDefaultBlink(int gpio) {
		LOG("setSpiritGpio()");
		super.setIoBlink(gpio, 10);
	}

	public void setSpiritGpioState(int gpio, int state) {
		LOG("setSpiritGpio()");
		super.setIoOutput(gpio, state);
	}

	public int getSpiritGpio(int gpio) {
		LOG("getSpiritGpio()");
		// Not overridden in this class, so this calls the inherited SpiritIoManager method, the
		// same one super would reach.
		return getIoinput(gpio);
	}

	public int getSpiritGpioMode(int gpio) {
		LOG("getSpiritGpioMode()");
		return super.getIoMode(gpio);
	}

	public int getSpiritGpioBlink(int gpio) {
		LOG("getSpiritGpioBlink()");
		return super.getIoBlink(gpio);
	}

	/**
	 * Overrides only to add the log line. The result comes from the superclass.
	 */
	@Override
	public int getSpiritAdcGpionum() {
		LOG("getSpiritAdcGpionum()");
		return super.getSpiritAdcGpionum();
	}

	/**
	 * get ADC value
	 */
	@Override
	public int getSpiritAdc() {
		LOG("getSpiritAdc()");
		return super.getSpiritAdc();
	}

}
