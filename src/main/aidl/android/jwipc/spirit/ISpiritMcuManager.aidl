package android.jwipc.spirit;

/**
 * The "spirit-mcu" service, used by SpiritMcuManager.
 */
interface ISpiritMcuManager {
    String getMcuVersion();
    int setAutoPower(int inFp8_OnOff);
    int setAlarmRtc(int inFp8_OnOff);
    int setNetWake(int inFp8_OnOff);
    int updateMcuFirmware(in byte[] firmwareBuffer, int firmwareSize);
    int getAutoPower();
    int getAlarmRtc();
    int getNetWake();
    int getUpdatePercent();
}
