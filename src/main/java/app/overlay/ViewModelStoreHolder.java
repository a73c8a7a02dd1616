/*
 * Supplies a ViewModelStoreOwner whose store is created with the instance and returned on every
 * getViewModelStore call; nothing here clears it.
 */
package app.overlay;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

// ── ViewModelStoreOwner backed by its own store ───────────────────────────────
public final class ViewModelStoreHolder implements ViewModelStoreOwner {
    public final ViewModelStore viewModelStore = new ViewModelStore();

	@Override
	public final ViewModelStore getViewModelStore() {
		return viewModelStore;
	}
}
