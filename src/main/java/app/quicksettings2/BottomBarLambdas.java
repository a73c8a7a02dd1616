/*
 * Holds three l1.c_2 instances built once at class load, wrapping LabelContent.itemNameLabel and
 * two SettingsCheckedListener bottom-bar contents, each with its own fixed integer.
 */
package app.quicksettings2;

public abstract class BottomBarLambdas {
    public static final l1.c_2 lambda = new l1.c_2(-476189210, LabelContent.itemNameLabel, false);
    public static final l1.c_2 secondLambda = new l1.c_2(1334185152, SettingsCheckedListener.bottomBarContent, false);
    public static final l1.c_2 thirdLambda = new l1.c_2(-82647571, SettingsCheckedListener.bottomBarSecondContent, false);

}
