/*
 * Creates seven ComposableLambda holders once at class load, six wrapping SettingsEntryContent
 * instances and one wrapping AboutScreenLambda.AboutPreviewOne; each field keeps its fixed integer
 * key and the same object for the life of the class.
 */
package app.launcher;

import app.launcher.AboutScreenLambda;
import app.launcher.SettingsEntryContent;

import composable.ComposableLambda;

public abstract class SettingsLambdas {
    public static final ComposableLambda dividerSecondLambda;
    public static final ComposableLambda searchIconLambda;
    public static final ComposableLambda closeIconLambda;
    public static final ComposableLambda aboutPreviewOneLambda;
    public static final ComposableLambda renameLabelLambda;
    public static final ComposableLambda changeIconLabelLambda;
    public static final ComposableLambda resetLabelLambda;

    static {
        dividerSecondLambda = new ComposableLambda(1514312040, SettingsEntryContent.dividerSecond, false);
        searchIconLambda = new ComposableLambda(806244604, SettingsEntryContent.searchIcon, false);
        closeIconLambda = new ComposableLambda(-418268653, SettingsEntryContent.closeIcon, false);
        // AboutPreviewOne runs branch 1 of AboutScreenLambda, rendering a MessageData through
        // MessageViews.message.
        aboutPreviewOneLambda = new ComposableLambda(500175382, AboutScreenLambda.AboutPreviewOne, false);
        renameLabelLambda = new ComposableLambda(-1899873572, SettingsEntryContent.renameLabel, false);
        changeIconLabelLambda = new ComposableLambda(608985349, SettingsEntryContent.changeIconLabel, false);
        resetLabelLambda = new ComposableLambda(-1870207900, SettingsEntryContent.resetLabel, false);
    }
}
