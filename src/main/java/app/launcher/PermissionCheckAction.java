/*
 * Re-checks permissions when invoked and acts on one pending permission request. It refreshes the
 * view model and launches a permission dialog coroutine in scope whenever permissions are still
 * missing. It then consumes the pending request: the accessibility request just sets
 * permissionGranted to true, while any other permission is handed to a SuspendTask together with
 * the activity launcher.
 */
package app.launcher;

import app.ui.compose.PermissionRequester;

import android.content.Context;

import app.edge.EdgeViewModel;

import runtime.BoolState;
import runtime.SnapshotHolder;

import activity.ActivityLauncher;

import core.Unit;

import coroutines.LaunchScope;
import coroutines.Launchers;

import functions.ContentLambda;

import intrinsics.KotlinIntrinsics;

import tasks.SuspendTask;

public final class PermissionCheckAction implements ContentLambda {
    public final EdgeViewModel viewModel;
    public final LaunchScope scope;
    public final Context context;
    public final PermissionRequester settings;
    public final SnapshotHolder permissionGranted;
    public final ActivityLauncher launcher;

    public PermissionCheckAction(EdgeViewModel edgeViewModel, LaunchScope launchScope, Context context, PermissionRequester permissionRequester, SnapshotHolder snapshotHolder, ActivityLauncher activityLauncher) {
        this.viewModel = edgeViewModel;
        this.scope = launchScope;
        this.context = context;
        this.settings = permissionRequester;
        this.permissionGranted = snapshotHolder;
        this.launcher = activityLauncher;
    }

    @Override
    public final Object invoke() {
        Context context;
        EdgeViewModel viewModel = this.viewModel;
        viewModel.refresh();
        // Holds the pending request state object itself, so values read below reflect any change
        // updatePermissions makes to it.
        BoolState pending = viewModel.pendingPermission;
        viewModel.updatePermissions();
        if (!viewModel.hasPermissions()) {
            Launchers.launch(scope, null, new PermissionDialogCoroutine(this.context, this.settings, viewModel, null, 1), 3);
        }
        // Both the dialog coroutine and a request handler can start in one call; a null pending
        // value skips this part.
        if (pending.getValue() != null) {
            if (KotlinIntrinsics.areEqual(pending.getValue(), "permission_accessibility")) {
                pending.setValue(null);
                this.permissionGranted.setValue(Boolean.TRUE);
            } else {
                context = this.context;
                // The name is copied before the state is cleared, since reading it after
                // setValue(null) would give null.
                String permission = (String) pending.getValue();
                pending.setValue(null);
                Launchers.launch(scope, null, new SuspendTask(permission, context, this.settings, viewModel, this.launcher, null, 10), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
