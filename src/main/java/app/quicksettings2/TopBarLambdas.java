/*
 * Holds three l1.c_2 instances built at class load around SettingsCheckedListener's three top-bar
 * contents, each with its own integer.
 */
package app.quicksettings2;

public abstract class TopBarLambdas {
    public static final l1.c_2 lambda = new l1.c_2(-118992064, SettingsCheckedListener.topBarContent, false);
    public static final l1.c_2 secondLambda = new l1.c_2(1901186615, SettingsCheckedListener.topBarSecondContent, false);
    public static final l1.c_2 thirdLambda = new l1.c_2(-1229168653, SettingsCheckedListener.topBarThirdContent, false);

}
