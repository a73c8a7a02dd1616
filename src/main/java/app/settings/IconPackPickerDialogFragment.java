package app.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasadex.android.edge4.R;

import java.util.List;

import n9.StartStopBinding;
import app.quicksettings.ActionSuspendLambda;
import app.ui.AppListAdapter;
import w7.ResourceUtils;

/**
 * Dialog listing icon packs. It starts a background job before inflating its view, and it is not
 * cancelable.
 */
public final class IconPackPickerDialogFragment extends b5.s_2 {
  public StartStopBinding binding;
  public AlertDialog dialog;
  public SharedPreferences preferences;

  @Override
  public Dialog O() {
    // Same preference file as the color picker: the package name plus the _prefs string, opened
    // with mode 4.
    SharedPreferences sharedPreferences = I().getSharedPreferences((new StringBuilder()).append(I().getPackageName()).append(I().getString(R.string._prefs)).toString(), 4);
    this.preferences = sharedPreferences;

    // Holds the icon pack list, filled in by the background job
    final ub.v_2 packages = new ub.v_2();
    // Seeded before the job is launched, so the adapter below receives a value even if the job has
    // not finished.
    packages.l = hb.t_2.l;
    fc.a0_2.t(fc.a0_2.a(kc.m_2.a), fc.i0_2.a, new ActionSuspendLambda(packages, this, null, 10), 2);

    LayoutInflater inflater = W;
    if (inflater == null) {
      inflater = z(null);
      W = inflater;
    }
    View view = inflater.inflate(R.layout.dialog_icon_pack_picker, null, false);
    RelativeLayout root = (RelativeLayout) view;
    // Id reported when a required child view is missing
    int missingId = R.id.listview_icon_packs;
    // The list is looked up first, then the progress bar. missingId is advanced before each lookup
    // so the exception names the first absent view.
    RecyclerView iconPacksView = (RecyclerView) ResourceUtils.findChildViewById(view, R.id.listview_icon_packs);
    if (iconPacksView != null) {
      missingId = R.id.progress_bar_icon_packs;
      ProgressBar progressBar = (ProgressBar) ResourceUtils.findChildViewById(view, R.id.progress_bar_icon_packs);
      if (progressBar != null) {
        binding = new StartStopBinding(root, iconPacksView, progressBar, 9);
        ((RecyclerView) getBinding().second).setLayoutManager(new LinearLayoutManager(1));
        Context context = j();
        ((RecyclerView) getBinding().second).setAdapter(new AppListAdapter(
                this,
                context,
                (List) packages.l
        ));


        // The color picker passes 0 to DialogClickListener and this dialog passes 1. Back presses
        // and outside taps do not close it.
        AlertDialog alertDialog = (new AlertDialog.Builder(j())).setView((RelativeLayout) getBinding().first).setNegativeButton(n(R.string.close), (new DialogClickListener(this, 1))).setCancelable(false).create();

        this.dialog = alertDialog;
        return dialog;
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  public final StartStopBinding getBinding() {
    return binding;
  }
}
