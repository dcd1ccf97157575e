/*
 * Tests AlarmPowerManager against an in-memory "spirit-alarm" service that is registered fresh
 * before each test. The tests check that the day and week alarms reach the service, and that the
 * alarm power list is created, updated, queried and emptied by position. They check that a bad
 * position is logged under the tag SpiritAlarmManager rather than thrown, and that a missing
 * service gives a null list. They also check which fields of both item types survive a Parcel.
 */
package android.hardware.spirit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.jwipc.spirit.ISpiritAlarmManager;
import android.jwipc.spirit.SpiritAlarmItem;
import android.jwipc.spirit.SpiritAlarmService;
import android.os.Parcel;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmPowerManagerTest {
	/**
	 * Held so the tests can read dayAlarm and weekAlarm straight off the service.
	 */
	private SpiritAlarmService service;
	private AlarmPowerManager alarm;

	@Before
	public void setUp() {
		service = new SpiritAlarmService();
		// Registered before the manager is built, so the manager finds this instance.
		ShadowServiceManager.addBinderService("spirit-alarm", ISpiritAlarmManager.class, service);
		alarm = new AlarmPowerManager();
	}

	@Test
	public void setsTheDayAndWeekAlarms() {
		// 0 means the service accepted the values; the service would return -1 for a day outside 1
		// to 31, an hour outside 0 to 23 or a minute outside 0 to 59.
		assertEquals(0, alarm.setSpiritAlarmWithDay(24, 7, 30));
		assertArrayEquals(new int[] {24, 7, 30}, service.dayAlarm);
		assertEquals(0, alarm.setSpiritAlarmWithWeek(1, 8, 5));
		assertArrayEquals(new int[] {1, 8, 5}, service.weekAlarm);
	}

	@Test
	public void keepsTheAlarmPowerList() {
		alarm.CreatOneAlarmPower("2026", "12", "24", "07", "30", "01", "22", "15", "02", "AM", "PM");
		alarm.CreatOneAlarmPower("2027", "01", "02", "08", "00", "00", "23", "00", "00", "AM", "PM");
		List<AlarmPowerItem> list = alarm.getAlarmPowerList();
		assertEquals(2, list.size());
		AlarmPowerItem first = list.get(0);
		// A new entry starts with active "false" (first word) and repeat "false" (last word).
		assertEquals("false 2026 12 24 07 30 01 22 15 02 AM PM false", fields(first));

		// The first string is the active flag; every field but repeat is rewritten, so entry 0
		// keeps repeat "false" in the next check.
		alarm.updateAlarmPower(0, "true", "2028", "02", "03", "09", "10", "11", "12", "13", "14", "PM", "AM");
		alarm.updateAlarmPowerActive(1, AlarmPowerManager.ALARM_POWER_ACTIVE);
		alarm.updateAlarmPowerRepeat(1, AlarmPowerManager.ALARM_POWER_REPEAT);
		list = alarm.getAlarmPowerList();
		assertEquals("true 2028 02 03 09 10 11 12 13 14 PM AM false", fields(list.get(0)));
		assertEquals("true", list.get(1).getAlarmPowerActive());
		// getAlarmPowerRepeat turns the stored string into a boolean that is true only for
		// ALARM_POWER_REPEAT.
		assertTrue(alarm.getAlarmPowerRepeat(1));
		assertFalse(alarm.getAlarmPowerRepeat(0));

		// Removing position 0 shifts the 2027 entry down to position 0.
		alarm.removeOneAlarmPower(0);
		list = alarm.getAlarmPowerList();
		assertEquals(1, list.size());
		assertEquals("2027", list.get(0).getAlarmPowerYear());

		alarm.removeAllalarmPower();
		assertTrue(alarm.getAlarmPowerList().isEmpty());
	}

	@Test
	public void aBadPositionIsLoggedNotThrown() {
		// The list is empty here, so position 3 is out of range for all three calls; each is
		// expected to write one log line, three in all, and the repeat query to give false.
		alarm.updateAlarmPowerActive(3, AlarmPowerManager.ALARM_POWER_ACTIVE);
		alarm.removeOneAlarmPower(3);
		assertFalse(alarm.getAlarmPowerRepeat(3));
		assertEquals(3, ShadowLog.getLogsForTag("SpiritAlarmManager").size());
	}

	@Test
	public void aMissingServiceGivesNoList() {
		// Turning the name off before the manager is built makes the list come back null, not
		// empty.
		ShadowServiceManager.setServiceAvailability("spirit-alarm", false);
		assertNull(new AlarmPowerManager().getAlarmPowerList());
	}

	@Test
	public void itemsSurviveAParcel() {
		AlarmPowerItem item = new AlarmPowerItem();
		item.setAlarmPowerActive("true");
		item.setAlarmPowerYear("2026");
		item.setAlarmPowerMonth("12");
		item.setAlarmPowerDay("24");
		item.setAlarmPowerOnHour("07");
		item.setAlarmPowerOnMinute("30");
		item.setAlarmPowerOnSecond("01");
		item.setAlarmPowerOffHour("22");
		item.setAlarmPowerOffMinute("15");
		item.setAlarmPowerOffSecond("02");
		item.setAlarmPowerOnAmPm("AM");
		item.setAlarmPowerOffAmPm("PM");
		Parcel parcel = Parcel.obtain();
		// The item's repeat is never set, so it comes back null.
		item.writeToParcel(parcel, 0);
		// Rewinds the parcel; without it, createFromParcel would start reading at the end of the
		// written data.
		parcel.setDataPosition(0);
		AlarmPowerItem back = AlarmPowerItem.CREATOR.createFromParcel(parcel);
		assertEquals("true 2026 12 24 07 30 01 22 15 02 AM PM null", fields(back));
		assertNull(back.getAlarmPowerRepeat());

		// Only some fields are set: the unset ones come back null, and this item type also carries
		// repeat through the parcel.
		SpiritAlarmItem spirit = new SpiritAlarmItem();
		spirit.setAlarmPowerYear("2026");
		spirit.setAlarmPowerOnAmPm("AM");
		spirit.setAlarmPowerOffAmPm("PM");
		spirit.setAlarmPowerRepeat("true");
		parcel = Parcel.obtain();
		spirit.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		SpiritAlarmItem spiritBack = SpiritAlarmItem.CREATOR.createFromParcel(parcel);
		assertNull(spiritBack.getAlarmPowerActive());
		assertEquals("2026", spiritBack.getAlarmPowerYear());
		assertNull(spiritBack.getAlarmPowerOffSecond());
		assertEquals("AM", spiritBack.getAlarmPowerOnAmPm());
		assertEquals("PM", spiritBack.getAlarmPowerOffAmPm());
		assertEquals("true", spiritBack.getAlarmPowerRepeat());
	}

	/**
	 * Joins all thirteen getters with spaces, active first and repeat last; a null field shows as
	 * "null".
	 */
	private static String fields(AlarmPowerItem i) {
		return i.getAlarmPowerActive() + " " + i.getAlarmPowerYear() + " " + i.getAlarmPowerMonth()
				+ " " + i.getAlarmPowerDay() + " " + i.getAlarmPowerOnHour() + " " + i.getAlarmPowerOnMinute()
				+ " " + i.getAlarmPowerOnSecond() + " " + i.getAlarmPowerOffHour() + " " + i.getAlarmPowerOffMinute()
				+ " " + i.getAlarmPowerOffSecond() + " " + i.getAlarmPowerOnAmPm() + " " + i.getAlarmPowerOffAmPm()
				+ " " + i.getAlarmPowerRepeat();
	}
}
