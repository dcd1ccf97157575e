package android.jwipc.spirit;

/**
 * Stand-in for the board's "spirit-screen" service, which sets the panel's timing and backlight.
 * It keeps a copy of the 18-int timing and the 3-int backlight, zeros until set.
 */
public class SpiritScreenService extends ISpiritScreenManager.Stub {
	private int[] mTiming = new int[18];
	private int[] mBacklight = new int[3];

	@Override
	public int[] getSpiritScreenTiming() {
		return mTiming.clone();
	}

	@Override
	public void setSpiritScreenTiming(int[] timing, boolean reboot) {
		mTiming = timing.clone();
	}

	@Override
	public int[] getSpiritScreenBacklight() {
		return mBacklight.clone();
	}

	@Override
	public void setSpiritScreenBacklight(int[] backlight) {
		mBacklight = backlight.clone();
	}
}
