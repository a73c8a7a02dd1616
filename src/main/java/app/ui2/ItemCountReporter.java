/*
 * Sends one number to callback on each call: 0 in mode 0, the setting's defaultValue in mode 1,
 * and maxValue in any other mode.
 */
package app.ui2;

import app.model.NumberSetting;

/** Passes zero or one of the setting's values to the callback, chosen by mode. */
public final class ItemCountReporter implements tb.a_2 {
    public final int mode;
    public final tb.c_2 callback;
    public final NumberSetting source;

    public ItemCountReporter(tb.c_2 callback, NumberSetting source, int mode) {
        this.mode     = mode;
        this.callback = callback;
        this.source   = source;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                // This makes a null source throw a NullPointerException even though none of its
                // values are read in this mode.
                this.source.getClass();
                this.callback.f(0);
                return gb.a0_2.a;
            case 1:
                this.callback.f(this.source.defaultValue);
                return gb.a0_2.a;
            default:
                this.callback.f(this.source.maxValue);
                return gb.a0_2.a;
        }
    }
}
