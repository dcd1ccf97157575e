package android.jwipc.spirit;

/**
 * Stand-in for the board's "spirit-power" service, which switches the screen and shuts down or
 * reboots the device. It only keeps the last state that it was given.
 */
public class SpiritPowerService extends ISpiritPowerManager.Stub {
	public int screenState = SpiritPowerManager.SCREEN_ON;
	public int devicePowerState = SpiritPowerManager.DEVICE_NOMAL;

	@Override
	public void setScreenState(int onoff) {
		screenState = onoff;
	}

	@Override
	public void setDevicePowerState(int state) {
		devicePowerState = state;
	}
}
