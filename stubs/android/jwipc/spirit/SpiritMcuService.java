package android.jwipc.spirit;

import java.util.Arrays;

/**
 * Stand-in for the board's "spirit-mcu" service, which talks to the MCU. It keeps the three wake
 * settings and the last firmware that it was sent in memory.
 */
public class SpiritMcuService extends ISpiritMcuManager.Stub {
	private final String mVersion;
	private int mAutoPower;
	private int mAlarmRtc;
	private int mNetWake;
	private int mUpdatePercent;
	/** The bytes of the last firmware update, or null. */
	public byte[] firmware;

	public SpiritMcuService(String version) {
		mVersion = version;
	}

	@Override
	public String getMcuVersion() {
		return mVersion;
	}

	@Override
	public int setAutoPower(int inFp8_OnOff) {
		mAutoPower = inFp8_OnOff;
		return 0;
	}

	@Override
	public int setAlarmRtc(int inFp8_OnOff) {
		mAlarmRtc = inFp8_OnOff;
		return 0;
	}

	@Override
	public int setNetWake(int inFp8_OnOff) {
		mNetWake = inFp8_OnOff;
		return 0;
	}

	@Override
	public int updateMcuFirmware(byte[] firmwareBuffer, int firmwareSize) {
		firmware = Arrays.copyOf(firmwareBuffer, firmwareSize);
		mUpdatePercent = 100;
		return 0;
	}

	@Override
	public int getAutoPower() {
		return mAutoPower;
	}

	@Override
	public int getAlarmRtc() {
		return mAlarmRtc;
	}

	@Override
	public int getNetWake() {
		return mNetWake;
	}

	@Override
	public int getUpdatePercent() {
		return mUpdatePercent;
	}
}
