/*
 * Pairs a MaterialCheckBox, fixed at construction, with a CheckBoxState that starts null and may
 * be assigned later.
 */
package app.checkbox;

import com.google.android.material.checkbox.MaterialCheckBox;

import widget.CheckBoxState;

public final class CheckBoxHolder {
    public final MaterialCheckBox checkBox;
    public CheckBoxState stateHolder;

    public CheckBoxHolder(MaterialCheckBox materialCheckBox) {
        this.checkBox = materialCheckBox;
    }
}
