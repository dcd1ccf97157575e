/*
 * Wraps the "spirit-power" binder service for screen on/off and device power state requests. The
 * constructor looks the service up once. Each setter logs the requested value and returns early if
 * that lookup gave nothing. Each setter also catches RemoteException, so callers never learn
 * whether a request reached the service. The constants give intent action and extra names and int
 * values for the two setters.
 */
package android.hardware.spirit.power;

import android.content.Context;
import android.jwipc.spirit.ISpiritPowerManager;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

public class SpiritPower {
	private static final String TAG = "spiritpower";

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


	public SpiritPower(Context ctx) {
		// The service is looked up only here. If it is not registered yet, mService stays null for
		// this object's lifetime and each setter becomes a logged no-op.
		mService = ISpiritPowerManager.Stub.asInterface (ServiceManager.getService ("spirit-power"));
		if (mService == null) {
            Log.e(TAG, "Unable to connect to spirit io service! - is it running yet?");
            return;
        }
	}

	
	/**
	 * onoff is forwarded unchanged with no range check, e.g. SCREEN_ON is sent as 1.
	 */
	public void SetScreenState(int onoff){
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
	 * state is forwarded unchanged; DEVICE_NOMAL (-1) is sent like any other value.
	 */
	public void SetDevicePowerState(int state){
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
