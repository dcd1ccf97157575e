/*
 * Holds thirteen string fields that describe one power alarm and carries them across a Parcel. The
 * getter and setter pairs each read or write one field, with no parsing or checks. writeToParcel
 * and the Parcel constructor must keep the same field order, because every field is a string and a
 * shift would go unnoticed. CREATOR is how Android rebuilds an instance from a Parcel.
 * AlarmPowerManager fills instances through the setters.
 */
package android.hardware.spirit;

import android.os.Parcel;
import android.os.Parcelable;

public final class AlarmPowerItem implements Parcelable{
	
	/**
	 * Every field starts as null and stays null until its setter runs, so a reader may see null
	 * for any field.
	 */
	private String mAlarmActive;
	private String mAlarmYear;
	private String mAlarmMonth;
	private String mAlarmDay;
	private String mAlarmOnHour;
	private String mAlarmOnMinute;
	/**
	 * Lowercase "second" in this name only; getAlarmPowerOnSecond and setAlarmPowerOnSecond read
	 * and write this field.
	 */
	private String mAlarmOnsecond;
	private String mAlarmOffHour;
	private String mAlarmOffMinute;
	private String mAlarmOffSecond;
	private String mAlarmOnAmPm;
	private String mAlarmOffAmPm;
	private String mAlarmRepeat;
	/**
	 * Used by AlarmPowerManager, which then calls all thirteen setters on the new item.
	 */
	public AlarmPowerItem() {
	}
	public String getAlarmPowerActive(){
		
		return mAlarmActive;
	}
	public void setAlarmPowerActive(String active){
		
		this.mAlarmActive=active;
	}
	public String getAlarmPowerYear(){
		
		return mAlarmYear;
	}
	public void setAlarmPowerYear(String year){
		
		this.mAlarmYear=year;
	}
	public String getAlarmPowerMonth(){
		
		return this.mAlarmMonth;
	}
	public void setAlarmPowerMonth(String month){
		
		this.mAlarmMonth=month;
	}
	public String getAlarmPowerDay(){
		
		return this.mAlarmDay;
	}
	public void setAlarmPowerDay(String day){
		
		this.mAlarmDay=day;
	}
	
	public String getAlarmPowerOnHour(){
		
		return this.mAlarmOnHour;
	}
	public void setAlarmPowerOnHour(String onHour){
		
		this.mAlarmOnHour=onHour;
	}
	
	
	public String getAlarmPowerOnMinute(){
		
		return this.mAlarmOnMinute;
	}
	public void setAlarmPowerOnMinute(String onMinute){
		
		this.mAlarmOnMinute=onMinute;
	}
	
	
	public String getAlarmPowerOnSecond(){
		
		return this.mAlarmOnsecond;
	}
	public void setAlarmPowerOnSecond(String onSecond){
		
		this.mAlarmOnsecond=onSecond;
	}
	
	
	public String getAlarmPowerOnAmPm(){
		
		return this.mAlarmOnAmPm;
	}
	public void setAlarmPowerOnAmPm(String onAmPm){
		
		this.mAlarmOnAmPm=onAmPm;
	}
	
	
	
	public String getAlarmPowerOffHour(){
		
		return this.mAlarmOffHour;
	}
	public void setAlarmPowerOffHour(String offHour){
		
		this.mAlarmOffHour=offHour;
	}
	
	
	public String getAlarmPowerOffMinute(){
		
		return this.mAlarmOffMinute;
	}
	public void setAlarmPowerOffMinute(String offMinute){
		
		this.mAlarmOffMinute=offMinute;
	}
	
	
	public String getAlarmPowerOffSecond(){
		
		return this.mAlarmOffSecond;
	}
	public void setAlarmPowerOffSecond(String offSecond){
		
		this.mAlarmOffSecond=offSecond;
	}
	
	
	public String getAlarmPowerOffAmPm(){
		
		return this.mAlarmOffAmPm;
	}
	public void setAlarmPowerOffAmPm(String offAmPm){
		
		this.mAlarmOffAmPm=offAmPm;
	}
	
	public String getAlarmPowerRepeat(){
		
		return this.mAlarmRepeat;
	}
	
	
	/**
	 * Stored as a string here, while AlarmPowerManager.getAlarmPowerRepeat(int) returns a boolean
	 * from the superclass.
	 */
	public void setAlarmPowerRepeat(String Repeat){
		
		this.mAlarmRepeat=Repeat;
		
		
	}
	
	/**
	 * Returns 0 because only strings are written and no file descriptors are carried.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * Parcel.writeString accepts null, so unset fields travel as null and come back as null. The
	 * order here is the contract with AlarmPowerItem(Parcel).
	 */
	@Override
	public void writeToParcel(Parcel dest, int parcelableFlags) {
		dest.writeString(mAlarmActive);
		dest.writeString(mAlarmYear);
		dest.writeString(mAlarmMonth);
		dest.writeString(mAlarmDay);
		dest.writeString(mAlarmOnHour);
		dest.writeString(mAlarmOnMinute);
		dest.writeString(mAlarmOnsecond);
		dest.writeString(mAlarmOffHour);
		dest.writeString(mAlarmOffMinute);
		dest.writeString(mAlarmOffSecond);
		dest.writeString(mAlarmOnAmPm);
		dest.writeString(mAlarmOffAmPm);
		dest.writeString(mAlarmRepeat);
		
	}

	/**
	 * Android finds this field by the name CREATOR when it unparcels the type, so it must stay
	 * public static final and keep this name.
	 */
	public static final Parcelable.Creator<AlarmPowerItem> CREATOR = new Parcelable.Creator<AlarmPowerItem>()
	{
		@Override
		public AlarmPowerItem[] newArray(int size) {
			return new AlarmPowerItem[size];
		}

		@Override
		public AlarmPowerItem createFromParcel(Parcel in) {
			return new AlarmPowerItem(in);
		}
	};
	
	/**
	 * Reads in exactly the order writeToParcel wrote. If two lines are swapped, the two values are
	 * exchanged with no error. For example, on-hour and off-hour would each be read into the
	 * other's field.
	 */
	public AlarmPowerItem(Parcel in) {
		mAlarmActive = in.readString();
		mAlarmYear = in.readString();
		mAlarmMonth = in.readString();
		mAlarmDay = in.readString();
		mAlarmOnHour = in.readString();
		mAlarmOnMinute = in.readString();
		mAlarmOnsecond = in.readString();
		mAlarmOffHour = in.readString();
		mAlarmOffMinute = in.readString();
		mAlarmOffSecond = in.readString();
		mAlarmOnAmPm = in.readString();
		mAlarmOffAmPm = in.readString();
		mAlarmRepeat = in.readString();
	}
}
