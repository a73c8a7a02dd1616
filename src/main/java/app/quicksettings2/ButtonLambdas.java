/*
 * Holds one l1.c_2 built at class load around SettingsCheckedListener.buttonContent.
 */
package app.quicksettings2;

public abstract class ButtonLambdas {
    public static final l1.c_2 lambda = new l1.c_2(-2102850945, SettingsCheckedListener.buttonContent, false);

}
