/*
 * Wraps SpiritAlarmManager for power alarms. Each create, remove and update method passes its
 * arguments to the matching superclass method unchanged, with no range or format checks here.
 * getAlarmPowerList converts the superclass items into AlarmPowerItem copies. The class keeps no
 * alarm state of its own, and every read goes back to the superclass.
 */
package android.hardware.spirit;

import android.jwipc.spirit.SpiritAlarmItem;
import android.jwipc.spirit.SpiritAlarmManager;

import java.util.ArrayList;
import java.util.List;

public class AlarmPowerManager extends SpiritAlarmManager {
	private final static String TAG = "AlarmPowerManager";
	private final boolean DBG=true;
	public AlarmPowerManager() {
	}
	/**
	 * Takes no active or repeat value. Those fields are set through updateAlarmPowerActive and
	 * updateAlarmPowerRepeat.
	 */
	public void CreatOneAlarmPower(String year, String month, String day,
			String on_hour, String on_minute, String on_second,
			String off_hour, String off_minute, String off_second,
			String on_am_pm, String off_am_pm) {

		super.creatSpiritOneAlarmPower(year, month, day, on_hour, on_minute,
				on_second, off_hour, off_minute, off_second, on_am_pm,
				off_am_pm);

	}
	/**
	 * The position is passed on unchecked, so any range rule comes from the superclass.
	 */
	public void removeOneAlarmPower(int position) {
		
		super.removeSpiritOneAlarmPower(position);
	}
	public void removeAllalarmPower() {
		
		super.removeSpiritAllalarmPower();
		
	}
	/**
	 * Covers every item field except repeat, which has its own update method.
	 */
	public void updateAlarmPower(int position, String active, String year,
			String month, String day, String on_hour, String on_minute,
			String on_second, String off_hour, String off_minute,
			String off_second, String on_am_pm, String off_am_pm) {
		super.updateSpiritAlarmPower(position, active, year, month, day, on_hour, on_minute, on_second, off_hour, off_minute, off_second, on_am_pm, off_am_pm);
		
	}
	public void updateAlarmPowerActive(int position, String active) {
		super.updateSpiritAlarmPowerActive(position, active);
	}
	public void updateAlarmPowerRepeat(int position, String if_repeat) {
		super.updateSpiritAlarmPowerRepeat(position, if_repeat);
	}
	/**
	 * Returns a boolean, while AlarmPowerItem stores repeat as a string.
	 */
	public boolean getAlarmPowerRepeat(int position) {
		
		return super.getSpiritAlarmPowerRepeat(position);
	}
	/**
	 * Builds new AlarmPowerItem copies in the order of the superclass list. Each call returns a
	 * fresh list, and setters on the returned items do not change stored alarms. Use the update
	 * methods to change them. Like the superclass, it returns null when the list cannot be read.
	 */
	public List<AlarmPowerItem> getAlarmPowerList() {
		// The list is built before the null check, so a null result from the superclass discards
		// it.
		List<AlarmPowerItem> list= new ArrayList<AlarmPowerItem>();
		List<SpiritAlarmItem> spiritList=super.getSpiritAlarmPowerList();
		if (spiritList == null) {
			return null;
		}
		// Copies field by field. A field added to AlarmPowerItem needs its own setter line here,
		// or it stays null in every copy.
		for(int i=0;i<spiritList.size();i++){
			SpiritAlarmItem mSpiritAlarmItem=spiritList.get(i);
			
			AlarmPowerItem mAlarmPowerItem=new AlarmPowerItem();
			mAlarmPowerItem.setAlarmPowerActive(mSpiritAlarmItem.getAlarmPowerActive());
			mAlarmPowerItem.setAlarmPowerYear(mSpiritAlarmItem.getAlarmPowerYear());
			mAlarmPowerItem.setAlarmPowerMonth(mSpiritAlarmItem.getAlarmPowerMonth());
			mAlarmPowerItem.setAlarmPowerDay(mSpiritAlarmItem.getAlarmPowerDay());
			mAlarmPowerItem.setAlarmPowerOnHour(mSpiritAlarmItem.getAlarmPowerOnHour());
			mAlarmPowerItem.setAlarmPowerOnMinute(mSpiritAlarmItem.getAlarmPowerOnMinute());
			mAlarmPowerItem.setAlarmPowerOnSecond(mSpiritAlarmItem.getAlarmPowerOnSecond());
			mAlarmPowerItem.setAlarmPowerOffHour(mSpiritAlarmItem.getAlarmPowerOffHour());
			mAlarmPowerItem.setAlarmPowerOffMinute(mSpiritAlarmItem.getAlarmPowerOffMinute());
			mAlarmPowerItem.setAlarmPowerOffSecond(mSpiritAlarmItem.getAlarmPowerOffSecond());
			mAlarmPowerItem.setAlarmPowerOnAmPm(mSpiritAlarmItem.getAlarmPowerOnAmPm());
			mAlarmPowerItem.setAlarmPowerOffAmPm(mSpiritAlarmItem.getAlarmPowerOffAmPm());
			mAlarmPowerItem.setAlarmPowerRepeat(mSpiritAlarmItem.getAlarmPowerRepeat());
			list.add(mAlarmPowerItem);
		}
		return list;
	}
	
}
