/*
 * Mutable holder of display timing ints: pixel clock, active sizes, porches, sync lengths and the
 * *_active flags, plus face, format, type, color and active. It has no methods or checks.
 */
package android.jwipc.spirit;

public final class ScreenTiming {
	public int pixelclock;
	public int hactive;
	public int vactive;
	public int hback_porch;
	public int hfront_porch;
	public int vback_porch;
	public int vfront_porch;
	public int hsync_len;
	public int vsync_len;
	public int hsync_active;
	public int vsync_active;
	public int de_active;
	public int pixelclk_active;

	public int face;
	public int format;
	public int type;
	public int color;
	public int active;
}
