/*
 * Holds two l1.c_2 instances built at class load around SettingsCheckedListener's two list
 * contents, each with its own integer.
 */
package app.quicksettings2;

public abstract class ListLambdas {
    public static final l1.c_2 lambda = new l1.c_2(-1219120526, SettingsCheckedListener.listContent, false);
    public static final l1.c_2 secondLambda = new l1.c_2(-72184475, SettingsCheckedListener.listSecondContent, false);

}
