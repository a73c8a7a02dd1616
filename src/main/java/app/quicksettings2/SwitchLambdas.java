/*
 * Holds one l1.c_2 built at class load around SettingsCheckedListener.switchContent.
 */
package app.quicksettings2;

public abstract class SwitchLambdas {
    public static final l1.c_2 lambda = new l1.c_2(2064948264, SettingsCheckedListener.switchContent, false);

}
