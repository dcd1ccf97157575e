/*
 * Wraps a binder connection to the "spirit-screen" system service, looked up once in the
 * constructor. It converts ScreenTiming and ScreenBacklight objects to and from plain int arrays
 * for the remote calls. Each getter and setter uses one fixed index layout for its array. Every
 * remote call sits in a try block that logs any exception and does not rethrow it, so callers
 * never see a failure.
 */
package android.jwipc.spirit;

import android.os.ServiceManager;
import android.util.Log;

public class SpiritScreenManager {

    private static final String TAG = "SpiritScreenManager";

    private final boolean DBG = true;
    /**
     * Null when the service is not registered; every call then throws a NullPointerException
     * inside its try block, which only gets logged.
     */
    private ISpiritScreenManager mService;

    public SpiritScreenManager() {
        mService = ISpiritScreenManager.Stub.asInterface(ServiceManager
                .getService("spirit-screen"));

        if (mService == null) {
            Log.e(TAG, "Unable to connect to spirit alarm service! - is it running yet?");
        }
    }

    /**
     * Fills a fresh ScreenTiming from the 18-element array, in index order. If the call fails or
     * the array is too short, the object is still returned: fields assigned before the failure
     * keep their values and the rest keep their defaults.
     */
    public ScreenTiming getSpiritScreenTiming() {
        ScreenTiming mTiming = new ScreenTiming();
        try {
             int[] timing = mService.getSpiritScreenTiming();
             
             mTiming.active = timing[0];
             mTiming.type = timing[1];
             mTiming.format = timing[2];
             mTiming.face = timing[3];
             mTiming.color = timing[4];
             mTiming.hactive = timing[5];
             mTiming.vactive = timing[6];
             mTiming.pixelclock = timing[7];
             mTiming.hback_porch = timing[8];
             mTiming.hfront_porch = timing[9];
             mTiming.vback_porch = timing[10];
             mTiming.vfront_porch = timing[11];
             mTiming.hsync_len = timing[12];
             mTiming.vsync_len = timing[13];
             mTiming.hsync_active = timing[14];
             mTiming.vsync_active = timing[15];
             mTiming.pixelclk_active = timing[16];
             mTiming.de_active = timing[17];
             Log.e(TAG, "get display timing type:"+ timing[1]);
             Log.e(TAG, "get display timing format:"+ timing[2]);
             Log.e(TAG, "get display timing face:"+ timing[3]);
             Log.e(TAG, "get display timing color:"+ timing[4]);
             Log.e(TAG, "get display timing active:"+ timing[0]);
        } catch (Exception e) {
            Log.e(TAG, "get display timing fail:" + e);
        }

        return mTiming;
    }

    /**
     * Packs the timing with the same index layout the getter reads and passes reboot through
     * unchanged. A null argument or remote failure is only logged, so nothing is sent.
     */
    public void setSpiritScreenTiming(ScreenTiming mTiming, boolean reboot) {
        try {
	     // Index 0 is active, 1 to 4 are type, format, face and color, 5 to 17 hold the geometry,
	     // sync and polarity values; the getter must read the same order.
	     int[] timing = new int[18];
	     timing[0] = mTiming.active;
	     timing[1] = mTiming.type;
	     timing[2] = mTiming.format;
	     timing[3] = mTiming.face;
	     timing[4] = mTiming.color;
	     timing[5] = mTiming.hactive;
	     timing[6] = mTiming.vactive;
	     timing[7] = mTiming.pixelclock;
	     timing[8] = mTiming.hback_porch;
	     timing[9] = mTiming.hfront_porch;
	     timing[10] = mTiming.vback_porch;
	     timing[11] = mTiming.vfront_porch;
	     timing[12] = mTiming.hsync_len;
	     timing[13] = mTiming.vsync_len;
	     timing[14] = mTiming.hsync_active;
	     timing[15] = mTiming.vsync_active;
	     timing[16] = mTiming.pixelclk_active;
	     timing[17] = mTiming.de_active;

	     Log.e(TAG, "set display timing type:"+ timing[1]);
             Log.e(TAG, "set display timing format:"+ timing[2]);
             Log.e(TAG, "set display timing face:"+ timing[3]);
             Log.e(TAG, "set display timing color:"+ timing[4]);
             Log.e(TAG, "set display timing active:"+ timing[0]);
	     
             mService.setSpiritScreenTiming(timing, reboot);
        } catch (Exception e) {
             Log.e(TAG, "set display timing fail:" + e);
        }
    }

    /**
     * Same pattern as the timing getter, with a three-entry layout: 0 active, 1 polarity, 2
     * frequency.
     */
    public ScreenBacklight getSpiritScreenBacklight() {
         ScreenBacklight mBacklight = new ScreenBacklight();
        try {
             int[] backlight = mService.getSpiritScreenBacklight();
	     mBacklight.active = backlight[0];
	     mBacklight.polarity = backlight[1];
	     mBacklight.frequency = backlight[2];
        } catch (Exception e) {
            Log.e(TAG, "get display backlight fail:" + e);
        }

        return mBacklight;
    }

    /**
     * Mirrors the getter's layout; a null argument throws before any remote call and is only
     * logged.
     */
    public void setSpiritScreenBacklight(ScreenBacklight mBacklight) {
        try {
	     int[] backlight = new int[3];
	     backlight[0] = mBacklight.active;
	     backlight[1] = mBacklight.polarity; 
	     backlight[2] = mBacklight.frequency; 

             mService.setSpiritScreenBacklight(backlight);
        } catch (Exception e) {
             Log.e(TAG, "set display backlight fail:" + e);
        }
    }
}
