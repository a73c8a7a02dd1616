/*
 * Shows the icon pack picker. It opens the shared preferences and starts a coroutine with an
 * ActionSuspendLambda that is handed the list holder and this fragment. It then inflates the
 * layout, checks for the list and the progress bar, and puts a vertical list with an
 * AppListAdapter into a non-cancelable AlertDialog with a Close button.
 */
package app.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasadex.android.edge4.R;

import java.util.List;

import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.quicksettings.ActionSuspendLambda;
import app.ui.AppListAdapter;

public final class IconPackPickerDialogFragment extends DialogFragment {
  public DialogIconPackPickerBinding binding;
  public AlertDialog dialog;
  public SharedPreferences preferences;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    SharedPreferences sharedPreferences = requireContext().getSharedPreferences((new StringBuilder()).append(requireContext().getPackageName()).append(requireContext().getString(R.string._prefs)).toString(), Context.MODE_MULTI_PROCESS);
    this.preferences = sharedPreferences;

    // Holds the icon pack list, filled in by the background job
    final Ref.ObjectRef packages = new Ref.ObjectRef();
    // Starting with an empty list keeps element non-null for the adapter below if the job has not
    // assigned it yet.
    packages.element = CollectionsKt.emptyList();
    // The scope is tied to the main dispatcher, but this launch runs on the IO dispatcher and is
    // asynchronous, so its work may finish after the dialog is built.
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ActionSuspendLambda(packages, this));

    LayoutInflater inflater = getLayoutInflater();
    View view = inflater.inflate(R.layout.dialog_icon_pack_picker, null, false);
    RelativeLayout root = (RelativeLayout) view;
    // Id reported when a required child view is missing
    int missingId = R.id.listview_icon_packs;
    // The list is checked before the progress bar, with missingId advanced before each lookup so
    // the exception names the first missing view.
    RecyclerView iconPacksView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listview_icon_packs);
    if (iconPacksView != null) {
      missingId = R.id.progress_bar_icon_packs;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar_icon_packs);
      if (progressBar != null) {
        binding = new DialogIconPackPickerBinding(root, iconPacksView, progressBar);
        getBinding().list.setLayoutManager(new LinearLayoutManager(requireContext()));
        Context context = getContext();
        getBinding().list.setAdapter(new AppListAdapter(
                this,
                context,
                (List) packages.element
        ));


        // DialogClickListener gets code 1 here, versus 0 in the color picker; back press and
        // outside taps cannot cancel this dialog.
        AlertDialog alertDialog = (new AlertDialog.Builder(getContext())).setView(getBinding().root).setNegativeButton(getString(R.string.close), (new DialogClickListener(this, 1))).setCancelable(false).create();

        this.dialog = alertDialog;
        return dialog;
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  /**
   * Returns null until onCreateDialog has built the binding.
   */
  public final DialogIconPackPickerBinding getBinding() {
    return binding;
  }
}
