/*
 * Requests one runtime permission, chosen by kind, when invoked. If the checker already reports
 * the permission granted, the view model is told through onPermissionGranted; otherwise the
 * activity launcher is asked to request it.
 */
package app.launcher;

import permission.PermissionStatusUtils;

import app.edge.EdgeViewModel;

import activity.ActivityLauncher;

import core.Unit;

import functions.ContentLambda;

import permissionstate.PermissionChecker;

public final class PermissionRequestAction implements ContentLambda {
    public final PermissionChecker permissionStatus;
    public final EdgeViewModel viewModel;
    public final ActivityLauncher launcher;
    /**
     * 0 means camera, 1 Bluetooth connect, and any other value read contacts.
     */
    public final int kind;

    public PermissionRequestAction(PermissionChecker permissionChecker, EdgeViewModel edgeViewModel, ActivityLauncher activityLauncher, int i) {
        this.kind = i;
        this.permissionStatus = permissionChecker;
        this.viewModel = edgeViewModel;
        this.launcher = activityLauncher;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Each branch tests the same permissionStatus, so the checker passed in must watch
                // the permission that its kind requests.
                if (PermissionStatusUtils.isGranted(permissionStatus.status())) {
                    viewModel.onPermissionGranted();
                    return Unit.INSTANCE;
                } else {
                    // The launcher receives the standard Android manifest permission name.
                    this.launcher.launch("android.permission.CAMERA");
                    return Unit.INSTANCE;
                }
            case 1:
                if (PermissionStatusUtils.isGranted(permissionStatus.status())) {
                    viewModel.onPermissionGranted();
                    return Unit.INSTANCE;
                } else {
                    this.launcher.launch("android.permission.BLUETOOTH_CONNECT");
                    return Unit.INSTANCE;
                }
            default:
                if (PermissionStatusUtils.isGranted(permissionStatus.status())) {
                    viewModel.onPermissionGranted();
                    return Unit.INSTANCE;
                } else {
                    this.launcher.launch("android.permission.READ_CONTACTS");
                    return Unit.INSTANCE;
                }
        }
    }
}
