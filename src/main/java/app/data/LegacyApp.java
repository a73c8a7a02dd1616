/*
 * Models an app favourite by package name. The constructor sets both label and originalLabel from
 * the given label and fixes type at 0, open launches the package's launcher activity, and identity
 * rests on packageName alone.
 */
package app.data;

import android.content.Context;
import android.content.Intent;

/** A favourite app, known by its package. */
public class LegacyApp extends AppItem {
    public String packageName;
    /** The app's own label, which "Reset" brings back after a rename. */
    public String originalLabel;

    public LegacyApp(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
        this.originalLabel = label;
        this.type = 0;
    }

    @Override
    public void open(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // The intent is null for a package that has no launcher activity or is not installed, and
        // then open does nothing. NEW_TASK lets a context that is not an activity start it.
        if (launch != null) {
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** The same app, whatever its label or icon, so a favourite loaded again matches its listing. */
    @Override
    public boolean equals(Object other) {
        // packageName must be set before an item is compared or hashed, since both methods read it
        // directly.
        return other instanceof LegacyApp && packageName.equals(((LegacyApp) other).packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }
}
