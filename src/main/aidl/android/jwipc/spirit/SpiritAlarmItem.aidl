package android.jwipc.spirit;

parcelable SpiritAlarmItem;
