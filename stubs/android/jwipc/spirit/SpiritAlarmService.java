/*
 * Refuses a day outside 1 to 31 or a weekday outside 0 to 6, and an hour outside 0 to 23 or a
 * minute outside 0 to 59, returning -1 without storing the alarm. New entries start with active
 * and repeat at their "inactive" and "no repeat" constants, and each list call returns a fresh
 * ArrayList of the same items.
 */
package android.jwipc.spirit;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the board's "spirit-alarm" service, which sets the RTC wake alarm and keeps the
 * list of alarm power entries. Both live in memory here; a bad position throws as the list does.
 */
public class SpiritAlarmService extends ISpiritAlarmManager.Stub {
	/** The last day alarm {mday, hour, minute} and week alarm {wday, hour, minute}, or null. */
	public int[] dayAlarm;
	public int[] weekAlarm;
	private final List<SpiritAlarmItem> mItems = new ArrayList<SpiritAlarmItem>();

	private static boolean badTime(int hour, int minute) {
		return hour < 0 || hour > 23 || minute < 0 || minute > 59;
	}

	@Override
	public int setSpiritAlarmWithDay(int mday, int hour, int minute) {
		if (mday < 1 || mday > 31 || badTime(hour, minute)) {
			return -1;
		}
		dayAlarm = new int[] {mday, hour, minute};
		return 0;
	}

	@Override
	public int setSpiritAlarmWithWeek(int wday, int hour, int minute) {
		if (wday < 0 || wday > 6 || badTime(hour, minute)) {
			return -1;
		}
		weekAlarm = new int[] {wday, hour, minute};
		return 0;
	}

	@Override
	public void creatOneAlarmPower(String year, String month, String day, String on_hour,
			String on_minute, String on_second, String off_hour, String off_minute,
			String off_second, String on_am_pm, String off_am_pm) {
		SpiritAlarmItem item = new SpiritAlarmItem();
		fill(item, SpiritAlarmManager.ALARM_POWER_INACTIVE, year, month, day, on_hour, on_minute,
				on_second, off_hour, off_minute, off_second, on_am_pm, off_am_pm);
		item.setAlarmPowerRepeat(SpiritAlarmManager.ALARM_POWER_NO_REPEAT);
		mItems.add(item);
	}

	private static void fill(SpiritAlarmItem item, String active, String year, String month,
			String day, String on_hour, String on_minute, String on_second, String off_hour,
			String off_minute, String off_second, String on_am_pm, String off_am_pm) {
		item.setAlarmPowerActive(active);
		item.setAlarmPowerYear(year);
		item.setAlarmPowerMonth(month);
		item.setAlarmPowerDay(day);
		item.setAlarmPowerOnHour(on_hour);
		item.setAlarmPowerOnMinute(on_minute);
		item.setAlarmPowerOnSecond(on_second);
		item.setAlarmPowerOffHour(off_hour);
		item.setAlarmPowerOffMinute(off_minute);
		item.setAlarmPowerOffSecond(off_second);
		item.setAlarmPowerOnAmPm(on_am_pm);
		item.setAlarmPowerOffAmPm(off_am_pm);
	}

	@Override
	public void removeOneAlarmPower(int position) {
		mItems.remove(position);
	}

	@Override
	public void removeAllalarmPower() {
		mItems.clear();
	}

	@Override
	public void updateAlarmPower(int position, String active, String year, String month,
			String day, String on_hour, String on_minute, String on_second, String off_hour,
			String off_minute, String off_second, String on_am_pm, String off_am_pm) {
		fill(mItems.get(position), active, year, month, day, on_hour, on_minute, on_second,
				off_hour, off_minute, off_second, on_am_pm, off_am_pm);
	}

	@Override
	public void updateAlarmPowerActive(int position, String active) {
		mItems.get(position).setAlarmPowerActive(active);
	}

	@Override
	public void updateAlarmPowerRepeat(int position, String if_repeat) {
		mItems.get(position).setAlarmPowerRepeat(if_repeat);
	}

	@Override
	public boolean getAlarmPowerRepeat(int position) {
		return SpiritAlarmManager.ALARM_POWER_REPEAT.equals(mItems.get(position).getAlarmPowerRepeat());
	}

	@Override
	public List<SpiritAlarmItem> getAlarmPowerList() {
		return new ArrayList<SpiritAlarmItem>(mItems);
	}
}
