/*
 * Client for the "spirit-mcu" binder service covering the MCU version, three on/off settings (auto
 * power, alarm RTC, net wake) with matching getters, and firmware update. updateMcuFirmware first
 * calls readFirmwareFromFile, which loads the whole file into firmwareBuffer and firmwareSize. It
 * then sends the buffer and the count in one call, and getUpdatePercent can be polled afterwards.
 * The two firmware fields are instance state shared by those two private steps and reset at the
 * start of each update. Other calls forward their int argument and turn RemoteException into an
 * unchecked exception.
 */
package android.jwipc.spirit;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class SpiritMcuManager {

	private static final String TAG = "McuManager";

	public static final String ACTION_MCU_AUTO_POWER = "spirit.intent.action.MCU_AUTO_POWER";
	public static final String ACTION_MCU_ALARM_RTC = "spirit.intent.action.MCU_ALARM_RTC";
	public static final String ACTION_MCU_NET_WAKE = "spirit.intent.action.MCU_NET_WAKE";


	public static final String EXTRA_MCU_AUTO_POWER_SETTING = "spirit.intent.extra.MCU_AUTO_POWER_SETTING";
	public static final String EXTRA_ALARM_RTC_SETTING = "spirit.intent.extra.MCU_ALARM_RTC_SETTING";
	public static final String EXTRA_NET_WAKE_SETTING = "spirit.intent.extra.MCU_NET_WAKE_SETTING";



	private final ISpiritMcuManager mService;

    /**
     * Holds the byte count from the last read; 0 means nothing was loaded, which updateMcuFirmware
     * reports as -1.
     */
    private int firmwareSize = 0;
    private byte[] firmwareBuffer;


	public SpiritMcuManager() throws RemoteException {
        mService = ISpiritMcuManager.Stub.asInterface(ServiceManager.getService("spirit-mcu"));

        if (mService == null) {
            Log.e(TAG, "Unable to connect to mcu service! - is it running yet?");
            return;
        }
	}
	public String getMcuVersion() {
		Log.i(TAG, "get mcu version");
		try {
			return mService.getMcuVersion();
		} catch (RemoteException e) {
			throw e.rethrowFromSystemServer();
		}
	}
	/**
	 * The argument is forwarded unchanged and the service's int is returned.
	 */
	public int setAutoPower(int inFp8_OnOff) {
		Log.i(TAG, "set auto poweron" + inFp8_OnOff);
		try {
			return mService.setAutoPower(inFp8_OnOff);
		} catch (RemoteException e) {
			throw e.rethrowFromSystemServer();
		}
	}

	public int setAlarmRtc(int inFp8_OnOff) {
		Log.i(TAG, "set alarm rtc" + inFp8_OnOff);
		try {
			return mService.setAlarmRtc(inFp8_OnOff);
		} catch (RemoteException e) {
			throw e.rethrowFromSystemServer();
		}
	}
	public int setNetWake(int inFp8_OnOff) {
		Log.i(TAG, "set net wake" + inFp8_OnOff);
		try {
			return mService.setNetWake(inFp8_OnOff);
		} catch (RemoteException e) {
			throw e.rethrowFromSystemServer();
		}
	}
	public int updateMcuFirmware(String sPath) {
        Log.i(TAG, "update mcu firmware");
        // This must run before the size check because it resets both fields; without it, an
        // earlier update's buffer could be sent again.
        readFirmwareFromFile(sPath);
        try {
        	// firmwareSize is still 0 when the file is missing, empty or cannot be opened, or when
        	// the read threw. In those cases the method returns -1 without contacting the service.
        	if(firmwareSize == 0) {
				return -1;
			} else {
           		// Sends the whole buffer and the count from a single read, e.g. a 4096-byte file
           		// gives a 4096-byte array and a count of at most 4096.
           		return mService.updateMcuFirmware(firmwareBuffer, firmwareSize);
			}
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }
	public int getAutoPower() {
		Log.i(TAG, "get auto poweron");
		try {
			return mService.getAutoPower();
		} catch (RemoteException e) {
			throw e.rethrowFromSystemServer();
		}
	}
	public int getAlarmRtc() {
		Log.i(TAG, "get alarm rtc");
		try {
			return mService.getAlarmRtc();
		} catch (RemoteException e) {
			throw e.rethrowFromSystemServer();
		}
	}
	public int getNetWake() {
		Log.i(TAG, "get net wake");
		try {
			return mService.getNetWake();
		} catch (RemoteException e) {
			throw e.rethrowFromSystemServer();
		}
	}

    /**
     * Polled separately; this class keeps no progress state of its own.
     */
    public int getUpdatePercent(){
        try {
            return mService.getUpdatePercent();
        } catch (RemoteException e){
            throw e.rethrowFromSystemServer();
        }
    }

	/**
	 * Clears both firmware fields, then fills them from the file at sPath if it exists; every
	 * failure is logged and leaves firmwareSize at 0.
	 */
	private void readFirmwareFromFile(String sPath) {
        firmwareBuffer = null;
        firmwareSize = 0;
        DataInputStream dis = null;
        FileInputStream fis = null;
        File McuFirmwareFile = new File(sPath);
        if(McuFirmwareFile.exists()) {
            // File.length() is a long narrowed to int here, so the image must fit in one array.
            int fileSize = (int) McuFirmwareFile.length();
            try {
                fis = new FileInputStream(McuFirmwareFile);
                dis = new DataInputStream(fis);
            } catch (FileNotFoundException fnfe) {
                Log.d(TAG, "unable to find the firmware file", fnfe);
                // Returns with the buffer null and the size 0, as reset above.
                return;
            }
            firmwareBuffer = new byte[fileSize];
            try {
                firmwareSize = dis.read(firmwareBuffer);
            } catch (IOException ioe) {
                Log.d(TAG, "could not read byte from firmware file", ioe);
            } finally {
                try {
                    // Closing the DataInputStream also closes the FileInputStream it wraps.
                    dis.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

}
