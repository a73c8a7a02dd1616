package app.launcher;

import app.launcher.AboutScreenLambda;
import app.launcher.SettingsEntryContent;

import composable.ComposableLambda;

public abstract class PermissionLambdas {
    public static final ComposableLambda permissionsLabelLambda;
    public static final ComposableLambda dividerFourthLambda;
    public static final ComposableLambda fallbackInfoIconLambda;
    public static final ComposableLambda aboutPreviewThreeLambda;

    static {
        // Built once, when the class initializes. Each wrapper pairs one content entry with its
        // own fixed integer.
        permissionsLabelLambda = new ComposableLambda(1203733505, SettingsEntryContent.permissionsLabel, false);
        dividerFourthLambda = new ComposableLambda(-369545888, SettingsEntryContent.dividerFourth, false);
        fallbackInfoIconLambda = new ComposableLambda(-258380625, SettingsEntryContent.fallbackInfoIcon, false);
        // Wraps the shared `AboutPreviewThree` instance. Any `kind` above 2 falls to the same
        // message view.
        aboutPreviewThreeLambda = new ComposableLambda(1649744142, AboutScreenLambda.AboutPreviewThree, false);
    }
}
