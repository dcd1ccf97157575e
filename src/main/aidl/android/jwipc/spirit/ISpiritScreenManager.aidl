package android.jwipc.spirit;

/**
 * The "spirit-screen" service, used by SpiritScreenManager.
 */
interface ISpiritScreenManager {
    int[] getSpiritScreenTiming();
    void setSpiritScreenTiming(in int[] timing, boolean reboot);
    int[] getSpiritScreenBacklight();
    void setSpiritScreenBacklight(in int[] backlight);
}
