/*
 * Holds four l1.c_2 instances built at class load: two around LabelContent's name and url labels
 * and two around SettingsCheckedListener settings contents, each with its own integer.
 */
package app.quicksettings2;

public abstract class SettingsLambdas {
    public static final l1.c_2 nameLambda = new l1.c_2(-136121918, LabelContent.nameLabel, false);
    public static final l1.c_2 urlLambda = new l1.c_2(-1491225543, LabelContent.urlLabel, false);
    public static final l1.c_2 thirdLambda = new l1.c_2(1437934120, SettingsCheckedListener.settingsContent, false);
    public static final l1.c_2 fourthLambda = new l1.c_2(-369481573, SettingsCheckedListener.settingsSecondContent, false);
}
