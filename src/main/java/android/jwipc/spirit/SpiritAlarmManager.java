/*
 * Client for the "spirit-alarm" binder service, looked up once in the constructor. The day and
 * week alarm setters return the service's int result and rethrow RemoteException as an unchecked
 * exception. The alarm-power list methods (create, remove, update, query) catch any Exception, log
 * it, and fall back to doing nothing, returning false or returning null. The string constants
 * supply "true"/"false" values for the active and repeat fields, plus intent action and extra
 * names.
 */
package android.jwipc.spirit;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import java.util.List;

public class SpiritAlarmManager {
	/**
	 * Spirit alarm manager class.
	 * <p>
	 * This class is used to control alarm, clocks.
	 */
	private static final String TAG = "SpiritAlarmManager";
	public static final String ALARM_POWER_ACTIVE = "true";
	public static final String ALARM_POWER_INACTIVE = "false";
	public static final String ALARM_POWER_REPEAT = "true";
	public static final String ALARM_POWER_NO_REPEAT = "false";
	public static final String ACTION_SPIRIT_ALARM_SET = "spirit.intent.action.ALARM_SET";
	public static final String EXTRA_APIRIT_ALARM_OFF_TIME = "spirit.intent.extra.ALARM_OFF_TIME";
	public static final String EXTRA_APIRIT_ALARM_ON_TIME = "spirit.intent.extra.ALARM_ON_TIME";

	/**
	 * Set once; if the lookup failed it stays null. The two setSpiritAlarmWith* methods then throw
	 * NullPointerException to the caller, while the other methods catch it as Exception and only
	 * log it.
	 */
	private final ISpiritAlarmManager mService;

	public SpiritAlarmManager(){
		mService = ISpiritAlarmManager.Stub.asInterface(ServiceManager.getService("spirit-alarm"));
		if (mService == null){
			Log.e(TAG, "Unable to connect to spirit alarm service! - is it running yet?");
			return;
		}
	}

	/**
	 * Returns the service's int unchanged; only RemoteException is handled.
	 */
	public int setSpiritAlarmWithDay(int mday, int hour, int minute) {
		try {
			return mService.setSpiritAlarmWithDay(mday, hour, minute);
		} catch (RemoteException e) {
			// rethrowFromSystemServer turns the checked exception into an unchecked one; writing
			// throw lets the method compile without a return.
			throw e.rethrowFromSystemServer();
		}
	}

        public int setSpiritAlarmWithWeek(int wday, int hour, int minute) {
		try {
			return mService.setSpiritAlarmWithWeek(wday, hour, minute);
		} catch (RemoteException e) {
			throw e.rethrowFromSystemServer();
		}
	}

	/**
	 * The strings are forwarded without parsing. No active or repeat argument is sent, so the
	 * service decides those values for the new item.
	 */
	public void creatSpiritOneAlarmPower(String year, String month,
			String day, String on_hour, String on_minute, String on_second,
			String off_hour, String off_minute, String off_second,
			String on_am_pm, String off_am_pm) {// creat one alarm power item
		try {
			mService.creatOneAlarmPower(year, month, day, on_hour, on_minute,
					on_second, off_hour, off_minute, off_second, on_am_pm,
					off_am_pm);
		} catch (Exception e) {
			Log.e(TAG, "creat alarm power item fail:" + e);
		}
	}

	/**
	 * position indexes the service's item list. Out-of-range handling happens on the service side,
	 * and failures here are only logged.
	 */
	public void removeSpiritOneAlarmPower(int position) {// remove one alarm power item
		try {
			mService.removeOneAlarmPower(position);
		} catch (Exception e) {
			Log.e(TAG, "remove one alarm power item fail:" + e);
		}
	}

	public void removeSpiritAllalarmPower() {// remove all alarm power item
		try {
			mService.removeAllalarmPower();
		} catch (Exception e) {
			Log.e(TAG, "remove all alarm power item fail:" + e);
		}
	}

	/**
	 * Replaces the entry's active flag, date and times in one call; the repeat flag has its own
	 * setter below.
	 */
	public void updateSpiritAlarmPower(int position, String active,
			String year, String month, String day, String on_hour,
			String on_minute, String on_second, String off_hour,
			String off_minute, String off_second, String on_am_pm,
			String off_am_pm) {// update a alarm power item
		try {
			mService.updateAlarmPower(position, active, year, month, day,
					on_hour, on_minute, on_second, off_hour, off_minute,
					off_second, on_am_pm, off_am_pm);
		} catch (Exception e) {
			Log.e(TAG, "update alarm power item fail:" + e);
		}
	}

	public void updateSpiritAlarmPowerActive(int position, String active) {// update a alarm power item only active
		try {
			mService.updateAlarmPowerActive(position, active);
		} catch (Exception e) {
			Log.e(TAG, "update alarm power item active fail:" + e);
		}
	}

	public void updateSpiritAlarmPowerRepeat(int position, String if_repeat) {// update a alarm power item repeat state
		try {
			mService.updateAlarmPowerRepeat(position, if_repeat);
		} catch (Exception e) {
			Log.e(TAG, "update alarm power item repeat fail:" + e);
		}
	}

	/**
	 * false is returned both for a non-repeating item and for any failure, so callers cannot tell
	 * the two apart.
	 */
	public boolean getSpiritAlarmPowerRepeat(int position) {// get a alarm power item repeat state
		boolean repeat = false;
		try {
			repeat = mService.getAlarmPowerRepeat(position);
		} catch (Exception e) {
			Log.e(TAG, "update alarm power item repeat fail:" + e);
			repeat = false;
		}
		return repeat;
	}

	/**
	 * Returns null on any failure, so callers must check before iterating.
	 */
	public List<SpiritAlarmItem> getSpiritAlarmPowerList() {// get alarm power list
		try {
			return mService.getAlarmPowerList();
		} catch (Exception e) {
			Log.e(TAG, "get alarm power list fail:" + e);
		}
		return null;
	}
}
