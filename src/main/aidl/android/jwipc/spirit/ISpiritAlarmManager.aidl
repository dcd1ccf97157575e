package android.jwipc.spirit;

import android.jwipc.spirit.SpiritAlarmItem;

/**
 * The "spirit-alarm" service, used by SpiritAlarmManager.
 */
interface ISpiritAlarmManager {
    int setSpiritAlarmWithDay(int mday, int hour, int minute);
    int setSpiritAlarmWithWeek(int wday, int hour, int minute);
    void creatOneAlarmPower(String year, String month, String day, String on_hour,
            String on_minute, String on_second, String off_hour, String off_minute,
            String off_second, String on_am_pm, String off_am_pm);
    void removeOneAlarmPower(int position);
    void removeAllalarmPower();
    void updateAlarmPower(int position, String active, String year, String month, String day,
            String on_hour, String on_minute, String on_second, String off_hour,
            String off_minute, String off_second, String on_am_pm, String off_am_pm);
    void updateAlarmPowerActive(int position, String active);
    void updateAlarmPowerRepeat(int position, String if_repeat);
    boolean getAlarmPowerRepeat(int position);
    List<SpiritAlarmItem> getAlarmPowerList();
}
