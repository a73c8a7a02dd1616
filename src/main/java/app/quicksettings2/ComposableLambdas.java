/*
 * Builds two shared static wrappers once, at class load, around the AgreeButton and NotNowButton
 * label contents, each with its own fixed integer.
 */
package app.quicksettings2;

public abstract class ComposableLambdas {
    public static final l1.c_2 agreeButtonLambda;
    public static final l1.c_2 notNowButtonLambda;
    static {
        LabeledButtonContent instance = LabeledButtonContent.AgreeButton;
        agreeButtonLambda = new l1.c_2(-2121593113, instance, false);
        notNowButtonLambda = new l1.c_2(-1381086476, LabeledButtonContent.NotNowButton, false);
    }
}
