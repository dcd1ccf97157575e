/*
 * Mutable holder of three backlight integers that SpiritParameterManager copies to and from
 * ScreenBacklight.
 */
package android.hardware.spirit;

public final class DisplayBacklight {
	public int polarity;
	public int frequency;
	public int active;
	
}
