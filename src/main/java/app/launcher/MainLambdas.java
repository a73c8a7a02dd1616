/*
 * Builds four ComposableLambda holders at class load, pairing fixed integer keys with
 * SettingsEntryContent instances and with AboutScreenLambda.AboutContent, the only holder in these
 * classes for the padded about column.
 */
package app.launcher;

import app.launcher.AboutScreenLambda;
import app.launcher.SettingsEntryContent;

import composable.ComposableLambda;

public abstract class MainLambdas {
    public static final ComposableLambda aboutLambda;
    public static final ComposableLambda bodyLambda;
    public static final ComposableLambda menuLambda;
    public static final ComposableLambda titleLambda;

    static {
        // The aboutLabel content is held in a local only to build menuLambda.
        SettingsEntryContent settingsEntryContent = SettingsEntryContent.aboutLabel;
        menuLambda = new ComposableLambda(-1135486702, settingsEntryContent, false);
        titleLambda = new ComposableLambda(1091857555, SettingsEntryContent.dividerFirst, false);
        bodyLambda = new ComposableLambda(-558614492, SettingsEntryContent.infoIcon, false);
        aboutLambda = new ComposableLambda(-2028651264, AboutScreenLambda.AboutContent, false);
    }
}
