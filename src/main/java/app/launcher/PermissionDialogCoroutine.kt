/*
 * Shows a snackbar about a missing critical permission with a fix action and suspends until it is
 * resolved, so show must be called from a coroutine. Tapping the action opens the
 * overlay-permission settings through the view model; dismissal does nothing.
 */
package app.launcher

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.edge.EdgeViewModel
import com.brasadex.android.edge4.R

class PermissionDialogCoroutine (
    val context: Context, val permissionRequester: SnackbarHostState, val viewModel: EdgeViewModel, val branch: Int
) {

    suspend fun show() {
        val result = permissionRequester.showSnackbar(
            message = context.getString(R.string.missing_critical_permission),
            actionLabel = context.getString(R.string.fix)
        )

        when (result) {
            SnackbarResult.ActionPerformed -> {
                viewModel.openOverlaySettings()

            }
            SnackbarResult.Dismissed -> { }

        }
    }
}
