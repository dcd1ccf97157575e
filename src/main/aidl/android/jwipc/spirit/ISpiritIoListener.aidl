package android.jwipc.spirit;

/**
 * Declared for imports only; ISpiritIoListener.java is the hand-written binder.
 */
oneway interface ISpiritIoListener {
    void ReportIoEvent(int io, int state);
}
