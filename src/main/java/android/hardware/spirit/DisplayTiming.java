/*
 * Mutable holder of display timing integers that SpiritParameterManager copies to and from
 * ScreenTiming, renaming each field.
 */
package android.hardware.spirit;

public final class DisplayTiming {
	public int x_act;
	public int y_act;
	public int pclk;
	public int h_bp;
	public int h_fp;
	public int v_bp;
	public int v_fp;
	public int h_pw;
	public int v_pw;
	public int pin_hsync;
	public int pin_vsync;
	public int pin_dclk;
	public int pin_den;
	public int face;
	public int color;
	public int format;
	public int type;
	public int active;
	
}
