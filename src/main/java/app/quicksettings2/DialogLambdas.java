/*
 * Holds one l1.c_2 built at class load around SettingsCheckedListener.dialogContent.
 */
package app.quicksettings2;

public abstract class DialogLambdas {
    public static final l1.c_2 lambda = new l1.c_2(1378934840, SettingsCheckedListener.dialogContent, false);

}
