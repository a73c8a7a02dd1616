/*
 * Holds one l1.c_2 built at class load around SettingsCheckedListener.fabContent.
 */
package app.quicksettings2;

public abstract class FabLambdas {
    public static final l1.c_2 lambda = new l1.c_2(-1449778123, SettingsCheckedListener.fabContent, false);
}
