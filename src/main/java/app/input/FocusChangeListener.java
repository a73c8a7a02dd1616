/*
 * Hides the soft keyboard through the input method service whenever the watched view loses focus,
 * taking the context from the fragment at the moment focus changes.
 */
package app.input;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.settings.SelectItemsFragment;

/** Focus of the favourites screen's search field: the keyboard goes away with the focus. */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final SelectItemsFragment fragment;

    public FocusChangeListener(SelectItemsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus does nothing here, so this listener only ever dismisses the keyboard and
        // never shows it.
        if (!hasFocus) {
            ((InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
