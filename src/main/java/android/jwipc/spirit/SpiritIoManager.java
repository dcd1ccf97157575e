/*
 * Client for the "spirit-io" binder service, looked up once at construction. Pin calls pass ionum
 * (e.g. GPIO0, GPIO1) and values straight through and turn RemoteException into an unchecked
 * exception. The ADC getters return 0 when the service is missing or the call fails. Listener
 * registration hands an ISpiritIoListener binder to the service, and does nothing in those same
 * failure cases. Registration and unregistration are separate calls that take the same listener
 * object.
 */
package android.jwipc.spirit;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

public class SpiritIoManager {
	/**
	 * Spirit io manager class.
	 * <p>
	 * This class is used to control io.
	 */
	private static final String TAG = "SpiritIoManager";
	public static final int GPIO0 = 0;
	public static final int GPIO1 = 1;

	public static final int GPIO_LOW = 0;
	public static final int GPIO_HIGH = 1;

	public static final int GPIO_OUTPUT = 0;
	public static final int GPIO_INPUT = 1;
	public static final int GPIO_BLINK = 2;

	public static final String ACTION_SPIRIT_IO_OUTPUT = "spirit.intent.action.IO_OUTPUT";
	public static final String ACTION_SPIRIT_IO_BLINK = "spirit.intent.action.IO_BLINK";
	public static final String EXTRA_SPIRIT_IO = "spirit.intent.extra.SPIRIT_IO";
	public static final String EXTRA_SPIRIT_IO_STATUS = "spirit.intent.extra.SPIRIT_IO_STATUS";
	public static final String EXTRA_SPIRIT_IO_FREQ = "spirit.intent.extra.SPIRIT_IO_FREQ";

	private final ISpiritIoManager mService;

	public SpiritIoManager(){
		mService = ISpiritIoManager.Stub.asInterface(ServiceManager.getService("spirit-io"));
		if (mService == null) {
            Log.e(TAG, "Unable to connect to spirit io service! - is it running yet?");
            return;
        }
	}

	/**
	 * Unlike the ADC and listener methods there is no null check, so a failed lookup surfaces here
	 * as NullPointerException.
	 */
	public int getSpiritIoNum() {
		Log.i(TAG, "get io num");
		try {
			return mService.getSpiritIoNum();
		} catch (RemoteException e) {
			throw e.rethrowFromSystemServer();
		}
	}

	/**
	 * ionum and status are forwarded unchanged, e.g. setIoOutput(GPIO1, GPIO_HIGH) sends (1, 1);
	 * the int result comes from the service.
	 */
	public int setIoOutput(int ionum,int status) {
		Log.i(TAG, "set io output" + ionum);
		try {
			return mService.setIoOutput(ionum,status);
		} catch (RemoteException e) {
			throw e.rethrowFromSystemServer();
		}
	}
	
	public int getIoinput(int ionum) {
		Log.i(TAG, "get io input status" + ionum);
		try {
			return mService.getIoinput(ionum);
		} catch (RemoteException e) {
			throw e.rethrowFromSystemServer();
		}
	}
	public int getIoMode(int ionum) {
		Log.i(TAG, "get io mode" + ionum);
		try {
			return mService.getIoMode(ionum);
		} catch (RemoteException e) {
			throw e.rethrowFromSystemServer();
		}
	}
	public int getIoBlink(int ionum) {
		Log.i(TAG, "get io blink" + ionum);
		try {
			return mService.getIoBlink(ionum);
		} catch (RemoteException e) {
			throw e.rethrowFromSystemServer();
		}
	}
	/**
	 * freq is passed as-is; this side does not define its unit.
	 */
	public int setIoBlink(int ionum,int freq) {
		Log.i(TAG, "set io blink" + ionum);
		try {
			return mService.setIoBlink(ionum,freq);
		} catch (RemoteException e) {
			throw e.rethrowFromSystemServer();
		}
	}

	/**
	 * A missing service, a failed call and a real reading of 0 all return 0 alike.
	 */
	public int getSpiritAdc(){
		if (mService == null) {
			return 0;
		}
		try {
			return mService.getSpiritAdc();
		} catch (RemoteException e) {
			return 0;
		}
	}
	public  int getSpiritAdcGpionum(){
		Log.i(TAG, "getSpiritAdcGpionum()+++++++");
		if (mService == null) {
			return 0;
		}
		try {
			return mService.getSpiritAdcGpionum();
		} catch (RemoteException e) {
			return 0;
		}
	}

	/**
	 * RemoteException is swallowed, so the caller cannot tell whether registration took effect.
	 */
	public void registerIoListener(ISpiritIoListener listener){
		if (mService == null) {
			return;
		}
		try{
			mService.registerIoListener(listener);
		}catch (RemoteException e){
		}
	}

	/**
	 * Takes the listener object given to registerIoListener; failures are swallowed as they are in
	 * registration.
	 */
	public void unregisterIoListener(ISpiritIoListener listener){
		if (mService == null) {
			return;
		}
		try{
			mService.unregisterIoListener(listener);
		}catch (RemoteException e){
		}
	}
}
