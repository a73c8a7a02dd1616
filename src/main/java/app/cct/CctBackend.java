/*
 * Dispatches three kinds of Android callbacks (fragment results, an image-picker result and popup
 * menu clicks) to the object passed in at construction. Each callback casts captured to the type
 * it needs: an ActivityEdge for fragment results, a SelectItemsFragment for picked images, and a
 * SettingsFragment for menu clicks. The registering code must pair each object with the matching
 * interface, or the cast throws ClassCastException.
 */
package app.cct;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentResultListener;

import billing.ProUnlockBilling;

import com.brasadex.android.edge4.R;
import com.brasadex.android.edge4.legacy.ActivityEdge;

import app.data.AppItem;
import app.settings.ContactsAdapter;
import app.settings.SelectItemsFragment;
import app.settings.SettingsFragment;
import app.settings.SupportDialogClickListener;

import java.io.IOException;
import java.util.Objects;

import app.iconpack.IconEncoder;

import kotlin.jvm.internal.Intrinsics;

// Bundles several small callbacks; kind selects which one runs on the captured object: 10 the
// activity's request listener, 12 the settings screen's more menu, any other the picked-image result
// of the favourites screen. (The library code R8 merged in here stands in CctTransportBackend.java.)
public final class CctBackend implements FragmentResultListener, ActivityResultCallback<Uri>, PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object captured;

    public CctBackend(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        handleControlMessage(result);
    }

    /**
     * Reads the "request" entry and acts only on three exact strings; a missing key or any other
     * value does nothing.
     */
    public void handleControlMessage(Bundle bundle) {
        ActivityEdge activityEdge = (ActivityEdge) this.captured;
        Objects.toString(bundle.get("request"));
        Object request = bundle.get("request");
        if (Objects.equals(request, "startService")) {
            ActivityEdge.startServiceIfNeeded(activityEdge.getContext());
        } else if (Objects.equals(request, "stopService")) {
            ActivityEdge.stopServices(activityEdge.getContext());
        } else if (Objects.equals(request, "startPurchaseFlow")) {
            ProUnlockBilling billing = activityEdge.billing;
            // A billing field that was never set throws before any purchase flow starts.
            if (billing != null) {
                billing.launchPurchaseFlow(activityEdge);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("billing");
                throw null;
            }
        }
    }

    @Override
    public void onActivityResult(Uri result) {
        int kind = this.kind;
        Object value = this.captured;
        // The switch has only a default branch, so every kind runs the image handler.
        switch (kind) {
            default:
                SelectItemsFragment fragment = (SelectItemsFragment) value;
                // A null Uri means the user picked nothing, and the item stays unchanged.
                if (result != null) {
                    Drawable drawable;
                    try {
                        // An IOException from opening the stream is rethrown unchecked, so this
                        // callback needs no throws clause.
                        drawable = Drawable.createFromStream(fragment.requireContext().getContentResolver().openInputStream(result), result.toString());
                    } catch (IOException e) {
                        throw rethrowUnchecked(e);
                    }
                    IconEncoder encoder = new IconEncoder(fragment.getContext());
                    // createFromStream can return null for data it cannot decode, which makes this
                    // line throw a NullPointerException.
                    Objects.requireNonNull(drawable);
                    String encoded = encoder.encode(drawable);
                    // Both the icon and its encoded string are stored on the item at
                    // selectedPosition, so the picker must set that index before it launches.
                    fragment.getGridAdapterSelected().items.get(fragment.selectedPosition).icon = drawable;
                    fragment.getGridAdapterSelected().items.get(fragment.selectedPosition).filePath = String.valueOf(encoded);
                    ContactsAdapter adapter = fragment.getGridAdapterSelected();
                    int position = fragment.selectedPosition;
                    // Only one item is redrawn; for example, selectedPosition 3 refreshes item 3
                    // alone.
                    adapter.notifyItemRangeChanged(position, 1);
                    return;
                }
                return;
        }
    }

    /** The more menu: rate the app on its store page, or write to support. */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        SettingsFragment fragment = (SettingsFragment) this.captured;
        // The rate entry reuses the support dialog's listener with mode 1 and no dialog.
        if (item.getItemId() == R.id.menu_rate) {
            new SupportDialogClickListener(fragment, 1).onClick(null, 0);
            return true;
        }
        // Every other item opens a mail composer, with the app name as the subject.
        try {
            fragment.startActivity(new android.content.Intent(android.content.Intent.ACTION_SENDTO, Uri.parse("mailto:support@launcher.example"))
                    .putExtra(android.content.Intent.EXTRA_SUBJECT, fragment.getString(R.string.app_name)));
        } catch (android.content.ActivityNotFoundException noMailApp) {
            // No mail app is installed; the menu just closes.
        }
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because generics are erased, this cast is never checked at runtime, so the checked
        // exception passes through unchanged. The RuntimeException return type lets callers write
        // throw.
        throw (T) thrown;
    }
}
