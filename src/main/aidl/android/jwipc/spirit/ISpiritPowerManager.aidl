package android.jwipc.spirit;

/**
 * The "spirit-power" service, used by SpiritPowerManager and SpiritPower.
 */
interface ISpiritPowerManager {
    void setScreenState(int onoff);
    void setDevicePowerState(int state);
}
