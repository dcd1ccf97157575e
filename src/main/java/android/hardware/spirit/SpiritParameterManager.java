/*
 * Translates display settings between this package's DisplayTiming and DisplayBacklight and the
 * superclass types ScreenTiming and ScreenBacklight, field by field, with renaming. Each getter
 * builds a new holder from a fresh superclass read. Each setter builds a new superclass object
 * from every field of its argument and passes it down. The public timing fields declared on this
 * class are not read or written by these methods.
 */
package android.hardware.spirit;

import android.jwipc.spirit.ScreenBacklight;
import android.jwipc.spirit.ScreenTiming;
import android.jwipc.spirit.SpiritScreenManager;

public class SpiritParameterManager extends SpiritScreenManager {
	private final static String TAG = "SpiritParameterManager";
	private final boolean DBG=true;
	public int hactive;
	public int vactive;
	public int pixelclock;
	public int hback_porch;
	public int hfront_porch;
	public int vback_porch;
	public int vfront_porch;
	public int hsync_len;
	public int vsync_len;
	public int hsync_active;
	public int vsync_active;
	public int pixelclk_active;
	public int de_active;

	public SpiritParameterManager() {

	}

	/**
	 * Reads the superclass result without a null check, so a null ScreenTiming throws
	 * NullPointerException here.
	 */
	public DisplayTiming getDisplayTiming(){
		
		DisplayTiming mDisplayTiming=new DisplayTiming();
		ScreenTiming mScreenTiming=super.getSpiritScreenTiming();
		
		mDisplayTiming.active=mScreenTiming.active;
		mDisplayTiming.type=mScreenTiming.type;
		mDisplayTiming.format=mScreenTiming.format;
		mDisplayTiming.face=mScreenTiming.face;
		mDisplayTiming.color=mScreenTiming.color;
		
		// Names change in this direction. For example, a ScreenTiming with hactive 800 and
		// hsync_len 48 gives x_act 800 and h_pw 48.
		mDisplayTiming.x_act=mScreenTiming.hactive;
	    mDisplayTiming.y_act=mScreenTiming.vactive;
	    mDisplayTiming.pclk=mScreenTiming.pixelclock;
	    mDisplayTiming.h_bp=mScreenTiming.hback_porch;
	    mDisplayTiming.h_fp=mScreenTiming.hfront_porch;
	    mDisplayTiming.v_bp=mScreenTiming.vback_porch;
	    mDisplayTiming.v_fp=mScreenTiming.vfront_porch;
	    mDisplayTiming.h_pw=mScreenTiming.hsync_len;
	    mDisplayTiming.v_pw=mScreenTiming.vsync_len;
	    mDisplayTiming.pin_hsync=mScreenTiming.hsync_active;
	    mDisplayTiming.pin_vsync=mScreenTiming.vsync_active;
	    mDisplayTiming.pin_dclk=mScreenTiming.pixelclk_active;
	    mDisplayTiming.pin_den=mScreenTiming.de_active;
		return mDisplayTiming;
	}
	/**
	 * Every field is copied, including ones the caller left alone. A DisplayTiming made with new
	 * sends zeros for every unset field. To change one value, start from getDisplayTiming's
	 * result.
	 */
	public void setDisplayTiming(DisplayTiming mTiming){
		
		ScreenTiming mScreenTiming=new ScreenTiming();
		mScreenTiming.active=mTiming.active;
		mScreenTiming.type=mTiming.type;
		mScreenTiming.format=mTiming.format;
		mScreenTiming.face=mTiming.face;
		mScreenTiming.color=mTiming.color;
		
		mScreenTiming.hactive=mTiming.x_act;
		mScreenTiming.vactive=mTiming.y_act;
		mScreenTiming.pixelclock=mTiming.pclk;
		mScreenTiming.hback_porch=mTiming.h_bp;
		mScreenTiming.hfront_porch=mTiming.h_fp;
		mScreenTiming.vback_porch=mTiming.v_bp;
		mScreenTiming.vfront_porch=mTiming.v_fp;
		mScreenTiming.hsync_len=mTiming.h_pw;
		mScreenTiming.vsync_len=mTiming.v_pw;
		mScreenTiming.hsync_active=mTiming.pin_hsync;
		mScreenTiming.vsync_active=mTiming.pin_vsync;
		mScreenTiming.pixelclk_active=mTiming.pin_dclk;
		mScreenTiming.de_active=mTiming.pin_den;
		   super.setSpiritScreenTiming(mScreenTiming,true);

	}
	/**
	 * Like getDisplayTiming, this builds a new holder per call and dereferences the superclass
	 * result directly.
	 */
	public DisplayBacklight getDisplayBacklight(){
		
		DisplayBacklight mDisplayBacklight=new DisplayBacklight();
		
		ScreenBacklight mScreenBacklight = super.getSpiritScreenBacklight();
		
	    mDisplayBacklight.polarity=mScreenBacklight.polarity;
	    mDisplayBacklight.frequency=mScreenBacklight.frequency;
	    mDisplayBacklight.active=mScreenBacklight.active;
		return mDisplayBacklight;
		
		
	}
	/**
	 * Sends all three fields. A backlight made with new and left partly unset passes 0 for the
	 * rest, so start from getDisplayBacklight to change one value.
	 */
	public void setDisplayBacklight(DisplayBacklight mBacklight){
		
		ScreenBacklight mScreenBacklight=new ScreenBacklight();
		mScreenBacklight.active=mBacklight.active;
		mScreenBacklight.polarity=mBacklight.polarity;
		mScreenBacklight.frequency=mBacklight.frequency;
		super.setSpiritScreenBacklight(mScreenBacklight);
	}
	

}
