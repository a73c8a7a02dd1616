/*
 * Holds two l1.c_2 instances around SettingsCheckedListener's dismiss and confirm contents;
 * RingModeCard passes them to k2_2.g and k2_2.a.
 */
package app.quicksettings2;

public abstract class SheetLambdas {
    public static final l1.c_2 lambda = new l1.c_2(-778859627, SettingsCheckedListener.dismissContent, false);
    public static final l1.c_2 secondLambda = new l1.c_2(368076424, SettingsCheckedListener.confirmContent, false);

}
