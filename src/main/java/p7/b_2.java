/*
 * Holds a b0_2 in field a. The shared instance b is built with b0_2(10) and the main looper.
 */
package p7;

import android.os.Looper;

import app.handlers.b0_2;

public final class b_2 {
    public static final b_2 b = new b_2(new b0_2(10), Looper.getMainLooper());
    public final b0_2 a;

    public b_2(b0_2 a, Looper looper) {
        this.a = a;
    }
}
