/*
 * Pairs a direction code with the float level that ThresholdAnimator compares progress against;
 * direction 0 means below, any other value means above.
 */
package app.widget;

public final class ThresholdConfig {

    public final int direction;

    public final float value;

    public ThresholdConfig(int direction, float value) {
        this.direction = direction;
        this.value = value;
    }
}
