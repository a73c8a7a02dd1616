/*
 * Holds one l1.c_2 built at class load around SettingsCheckedListener.scaffoldContent.
 */
package app.quicksettings2;

public abstract class ScaffoldLambdas {
    public static final l1.c_2 lambda = new l1.c_2(-1210435819, SettingsCheckedListener.scaffoldContent, false);
}
