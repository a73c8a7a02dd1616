/*
 * Holds one shared `l1.c_2` wrapping `ComposableLambdas.visibilityLambda`, created once when the
 * class initialises.
 */
package app.ui2;

public abstract class AudioOutputLambdaHolder {
    public static final l1.c_2 audioOutputLambda;

    static {
        ComposableLambdas lambda = ComposableLambdas.visibilityLambda;
        audioOutputLambda = new l1.c_2(-1586830356, lambda, false);
    }
}
