/*
 * Static helpers only, behind a private constructor. getUserStatus opens the shared prefs file
 * named by the package name plus the _prefs string, the same name the billing and favourites code
 * use.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brasadex.android.edge4.R;

/** Small helpers of the settings screens. */
public final class MiscUtils {
    private MiscUtils() {
    }

    /**
     * Hands a request ("request": startService, stopService, updatePreferences or
     * startPurchaseFlow) to the activity, which listens for the "requestToActivity" result.
     */
    public static void saveRequestResult(Fragment fragment, Bundle result) {
        // A result set for a key that no listener has taken yet replaces the pending one.
        fragment.getParentFragmentManager().setFragmentResult("requestToActivity", result);
    }

    /** 1 once pro has been bought (pref_user_status, which the billing helper writes), else 0. */
    public static int getUserStatus(Context context) {
        return context.getSharedPreferences(context.getPackageName() + context.getString(R.string._prefs), Context.MODE_MULTI_PROCESS)
                .getInt(context.getString(R.string.pref_user_status), 0);
    }

    public static int dpToPx(Context context, int dp) {
        // Example: 8 dp at density 2.75 gives 22 px; 3 dp at density 1.5 gives 4.5, which
        // Math.round turns into 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
