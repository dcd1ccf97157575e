package android.jwipc.spirit;

import android.os.Parcel;
import android.os.Parcelable;

public class SpiritAlarmItem implements Parcelable {
	/**
	 * All fields are free-form strings kept exactly as set; nothing here parses or range-checks
	 * them.
	 */
	private String mAlarmActive;
	private String mAlarmYear;
	private String mAlarmMonth;
	private String mAlarmDay;
	private String mAlarmOnHour;
	private String mAlarmOnMinute;
	private String mAlarmOnsecond;
	private String mAlarmOffHour;
	private String mAlarmOffMinute;
	private String mAlarmOffSecond;
	private String mAlarmOnAmPm;
	private String mAlarmOffAmPm;
	private String mAlarmRepeat;

	/**
	 * All fields start null. writeString and readString carry null through, so an unfilled item
	 * survives a round trip with its nulls intact.
	 */
	public SpiritAlarmItem(){
	
	}
	public String getAlarmPowerActive(){
		return mAlarmActive;
	}
	public void setAlarmPowerActive(String active){
		this.mAlarmActive = active;
	}
	public String getAlarmPowerYear(){
		return mAlarmYear;
	}
	public void setAlarmPowerYear(String year){
		this.mAlarmYear = year;
	}
	public String getAlarmPowerMonth(){
		return mAlarmMonth;
	}
	public void setAlarmPowerMonth(String month){
		this.mAlarmMonth = month;
	}
	public String getAlarmPowerDay(){
		return mAlarmDay;
	}
	public void setAlarmPowerDay(String day){
		this.mAlarmDay = day;
	}
	public String getAlarmPowerOnHour(){
		return mAlarmOnHour;
	}
	public void setAlarmPowerOnHour(String onHour){
		this.mAlarmOnHour = onHour;
	}
	public String getAlarmPowerOnMinute(){
		return mAlarmOnMinute;
	}
	public void setAlarmPowerOnMinute(String onMinute){
		this.mAlarmOnMinute = onMinute;
	}
	public String getAlarmPowerOnSecond(){
		return mAlarmOnsecond;
	}
	public void setAlarmPowerOnSecond(String onSecond){
		this.mAlarmOnsecond = onSecond;
	}
	public String getAlarmPowerOnAmPm(){
		return mAlarmOnAmPm;
	}
	public void setAlarmPowerOnAmPm(String onAmPm){
		this.mAlarmOnAmPm = onAmPm;
	}
	public String getAlarmPowerOffHour(){
		return mAlarmOffHour;
	}
	public void setAlarmPowerOffHour(String offHour){
		this.mAlarmOffHour = offHour;
	}
	public String getAlarmPowerOffMinute(){
		return mAlarmOffMinute;
	}
	public void setAlarmPowerOffMinute(String offMinute){
		this.mAlarmOffMinute = offMinute;
	}
	public String getAlarmPowerOffSecond(){
		return mAlarmOffSecond;
	}
	public void setAlarmPowerOffSecond(String offSecond){
		this.mAlarmOffSecond = offSecond;
	}
	public String getAlarmPowerOffAmPm(){
		return mAlarmOffAmPm;
	}
	public void setAlarmPowerOffAmPm(String offAmPm){
		this.mAlarmOffAmPm = offAmPm;
	}
	public String getAlarmPowerRepeat(){
		return mAlarmRepeat;
	}
	public void setAlarmPowerRepeat(String Repeat){
		this.mAlarmRepeat= Repeat;
	}
	@Override  
	public int describeContents() {  
		// Returns 0 because the item holds only strings and no file descriptors.
		return 0;  
	}  
	@Override  
	public void writeToParcel(Parcel dest, int parcelableFlags) {  
		// The write order puts both am/pm markers after the off time and the repeat flag last. The
		// Parcel constructor must read in exactly this order, and any new field must be added at
		// the same position in both.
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
	 * Parcel finds this public static field by name to rebuild items, e.g. when a
	 * List<SpiritAlarmItem> is read back from a binder reply.
	 */
	public static final Parcelable.Creator<SpiritAlarmItem> CREATOR =  
		new Creator<SpiritAlarmItem>() {  
			@Override  
			public SpiritAlarmItem[] newArray(int size) {  
				return new SpiritAlarmItem[size];  
			}  
	  
			@Override  
			public SpiritAlarmItem createFromParcel(Parcel in) {  
				return new SpiritAlarmItem(in);  
			}  
		};
	/**
	 * Reads the thirteen strings in write order. A mismatch would not fail; it would silently
	 * shift values into the wrong fields.
	 */
	public SpiritAlarmItem(Parcel in){  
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
