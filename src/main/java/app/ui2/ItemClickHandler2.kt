/*
 * Click callback for a shortcut. A type-1 item with rank -1 opens a dialog for it as the selected
 * contact when preference p31 is true. Any other click is passed to handleClick in a new coroutine
 * on the given scope.
 */
package app.ui2

import app.edge.MainViewModel
import app.iconpack.BaseShortcut
import app.iconpack.Contact
import d1.a1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemClickHandler2(
    val viewModel: MainViewModel,
    val scope: CoroutineScope,
    val selectedItemState: a1_2,
    val dialogState: a1_2,
    val onClick: (Any?) -> Any,
) : (Any?) -> Any {
    override fun invoke(clickedItem: Any?): Any {
        // The argument must be a BaseShortcut, and in the dialog branch a Contact; otherwise the
        // cast throws ClassCastException.
        val item = clickedItem as BaseShortcut
        if (item.getType() == 1 && item.getRank() == -1 && viewModel.settings.prefs["p31"] as Boolean) {
            selectedItemState.setValue(item as Contact)
            dialogState.setValue(true)
        } else {
            scope.launch(block = handleClick(onClick, viewModel, item))
        }
        // Unit is returned only to satisfy the (Any?) -> Any shape.
        return Unit
    }
}
