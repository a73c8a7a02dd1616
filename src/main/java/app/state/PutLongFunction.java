/*
 * Stores the delay given at construction by calling d on the input with
 * SettingsClickListener.delayKey, then returns null.
 */
package app.state;

public final class PutLongFunction implements tb.c_2 {
    public final long delayMillis;

    public PutLongFunction(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override // tb.c_2
    public final Object f(Object input) {
        u4.b_2 preferences = (u4.b_2) input;
        u4.c_2 key = SettingsClickListener.delayKey;
        preferences.d(key, this.delayMillis);
        return null;
    }
}
