/*
 * Holds one l1.c_2 built at class load around SettingsCheckedListener.cardContent.
 */
package app.quicksettings2;

public abstract class CardLambdas {
    public static final l1.c_2 lambda = new l1.c_2(1115896747, SettingsCheckedListener.cardContent, false);

}
