/*
 * Exposes the same "spirit-power" calls as SpiritPower under spiritSet* names, with identical
 * constant values. The constructor does a one-time service lookup. Each setter logs the value,
 * does nothing if the lookup failed, and logs a RemoteException instead of rethrowing it. Callers
 * therefore get no result or error from either setter.
 */
package android.jwipc.spirit;

import android.content.Context;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

public class SpiritPowerManager {
	/**
	 * Spirit power manager class.
	 * <p>
	 * This class is used to control power.
	 */
	private static final String TAG = "SpiritPowerManager";

	//action
	public static final String ACTION_SCREEN_SWITCH = "spirit.intent.action.SCREEN_SWITCH";
	public static final String ACTION_DEVICE_POWER_STATE = "spirit.intent.action.DEVICE_POWER_STATE";

	//extra
	public static final String EXTRA_SCREEN_STATE = "spirit.intent.extra.SCREEN_STATE";
	public static final String EXTRA_POWER_STATE = "spirit.intent.extra.POWER_STATE";

	// screen on/off state
	public static final int SCREEN_OFF = 0;
	public static final int SCREEN_ON = 1;

	// device power state
	public static final int DEVICE_NOMAL = -1;
	public static final int DEVICE_SHUTDOWN = 0;
	public static final int DEVICE_REBOOT = 1;

	private ISpiritPowerManager mService;

	public SpiritPowerManager(Context ctx) {
		mService = ISpiritPowerManager.Stub.asInterface (ServiceManager.getService ("spirit-power"));
		// mService is assigned only here, so a failed lookup makes every later call a logged
		// no-op.
		if (mService == null) {
            Log.e(TAG, "Unable to connect to spirit io service! - is it running yet?");
            return;
        }
	}
	
	/**
	 * onoff is forwarded unchanged, e.g. SCREEN_OFF sends 0.
	 */
	public void spiritSetScreenOnoff(int onoff){
		Log.e(TAG, "set screen onoff:" + onoff);
		if (mService == null) {
			Log.e(TAG, "set screen on/off service error");
			return;
		}
		try {
    		mService.setScreenState(onoff);
    	} catch (RemoteException ex) {
    		Log.e(TAG, "set screen on/off service error");
    	}
	}
	
	/**
	 * state is forwarded unchanged with no check against the three constants, e.g. DEVICE_SHUTDOWN
	 * sends 0.
	 */
	public void spiritSetDevicePower(int state){
		Log.e(TAG, "set device power state:" + state);
		if (mService == null) {
			Log.e(TAG, "set device power state service error");
			return;
		}
		try {
    		mService.setDevicePowerState(state);
    	} catch (RemoteException ex) {
    		Log.e(TAG, "set device power state service error");
    	}
	}
}
