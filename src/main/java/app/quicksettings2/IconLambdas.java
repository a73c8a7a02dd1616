/*
 * Holds two l1.c_2 instances built at class load around SettingsCheckedListener's two icon
 * contents, each with its own integer.
 */
package app.quicksettings2;

public abstract class IconLambdas {
    public static final l1.c_2 lambda = new l1.c_2(1796765671, SettingsCheckedListener.iconContent, false);
    public static final l1.c_2 secondLambda = new l1.c_2(183141620, SettingsCheckedListener.iconSecondContent, false);

}
