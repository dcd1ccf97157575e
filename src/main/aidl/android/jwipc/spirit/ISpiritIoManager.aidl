package android.jwipc.spirit;

import android.jwipc.spirit.ISpiritIoListener;

/**
 * The "spirit-io" service, used by SpiritIoManager.
 */
interface ISpiritIoManager {
    int getSpiritIoNum();
    int setIoOutput(int ionum, int status);
    int getIoinput(int ionum);
    int setIoBlink(int ionum, int freq);
    int getSpiritAdc();
    int getSpiritAdcGpionum();
    void registerIoListener(ISpiritIoListener listener);
    void unregisterIoListener(ISpiritIoListener listener);
    int getIoMode(int ionum);
    int getIoBlink(int ionum);
}
