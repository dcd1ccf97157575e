/*
 * Plain mutable holder of three int backlight settings, with no behavior.
 */
package android.jwipc.spirit;

public final class ScreenBacklight {
	public int active;
	public int frequency;
	public int polarity;
}
