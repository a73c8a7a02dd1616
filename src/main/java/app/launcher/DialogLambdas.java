/*
 * Creates five ComposableLambda holders once, in the static initializer, each binding a fixed
 * integer key to one SettingsEntryContent instance or, for the last, to
 * AboutScreenLambda.AboutPreviewTwo.
 */
package app.launcher;

import app.launcher.AboutScreenLambda;
import app.launcher.SettingsEntryContent;

import composable.ComposableLambda;

public abstract class DialogLambdas {
    public static final ComposableLambda appNameLabelLambda;
    public static final ComposableLambda dividerThirdLambda;
    public static final ComposableLambda proLabelIconLambda;
    public static final ComposableLambda helpIconLambda;
    public static final ComposableLambda aboutPreviewTwoLambda;

    static {
        appNameLabelLambda = new ComposableLambda(-533616340, SettingsEntryContent.appNameLabel, false);
        dividerThirdLambda = new ComposableLambda(-1076549395, SettingsEntryContent.dividerThird, false);
        proLabelIconLambda = new ComposableLambda(1765822681, SettingsEntryContent.proLabelIcon, false);
        helpIconLambda = new ComposableLambda(56927422, SettingsEntryContent.helpIcon, false);
        // AboutPreviewTwo runs branch 2 of AboutScreenLambda, which takes a MessageData argument
        // and renders it as a message.
        aboutPreviewTwoLambda = new ComposableLambda(712392086, AboutScreenLambda.AboutPreviewTwo, false);
    }
}
