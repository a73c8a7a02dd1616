/*
 * Maps animation time to progress with a fifth-power curve chosen by the type given at
 * construction.
 */
package app.widget;

import android.view.animation.Interpolator;

public final class EaseInterpolator implements Interpolator {

    public final int type;

    public EaseInterpolator(int type) {
        this.type = type;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        // Quintic ease-in for type 2, quintic ease-out otherwise.
        switch (this.type) {
            case 2:
                return input * input * input * input * input;
            default:
                // Example for input 0.5: type 2 gives 0.03125, the other curve gives (-0.5)^5 + 1
                // = 0.96875; both map 0 to 0 and 1 to 1.
                float shifted = input - 1.0f;
                return shifted * shifted * shifted * shifted * shifted + 1.0f;
        }
    }
}
