/*
 * Click handler that flips isSelected on one QuickSettingItem and copies the new value into
 * selectedFlag. Selecting is refused through onMaxReached when five or more items are already
 * selected outside selection mode; deselecting is never limited. Selecting the item with id 10
 * also passes extraInt to selectionHandler and sets showDialog.
 */
package app.quicksettings2;

import app.iconpack.QuickSettingItem;

import d1.a1_2;
import d1.g1_2;

import java.util.ArrayList;
import java.util.ListIterator;

public final class ToggleSelection implements tb.a_2 {
    public final QuickSettingItem state;
    public final n1.r_2 items;
    public final boolean selectionMode;
    public final tb.a_2 onMaxReached;
    public final a1_2 selectedFlag;
    public final g1_2 selectionHandler;
    public final a1_2 showDialog;

    public ToggleSelection(QuickSettingItem quickSettingItem, n1.r_2 itemList, boolean selectionMode, tb.a_2 onMaxReached, a1_2 selectedFlag, g1_2 selectionHandler, a1_2 showDialog) {
        this.state = quickSettingItem;
        this.items = itemList;
        this.selectionMode = selectionMode;
        this.onMaxReached = onMaxReached;
        this.selectedFlag = selectedFlag;
        this.selectionHandler = selectionHandler;
        this.showDialog = showDialog;
    }

    @Override
    public final Object a() {
        QuickSettingItem quickSettingItem = this.state;
        if (!quickSettingItem.isSelected) {
            // At most five items may be selected unless selection mode is active.
            ArrayList list = new ArrayList();
            ListIterator iterator = this.items.listIterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                QuickSettingItem other = (QuickSettingItem) element;
                if (other.isSelected) {
                    list.add(element);
                }
            }
            int size = list.size();
            // Example: with five other items selected, size is 5, so onMaxReached runs and the
            // item stays unselected; with four, size is 4 and the toggle goes ahead. The item
            // itself is unselected in this branch, so it is never counted.
            if (size >= 5 && !this.selectionMode) {
                this.onMaxReached.a();
                return gb.a0_2.a;
            }
        }
        Boolean toggled = Boolean.valueOf(!quickSettingItem.isSelected);
        // The item's field is written directly and then copied into selectedFlag, so both hold the
        // same value.
        quickSettingItem.isSelected = toggled.booleanValue();
        boolean isNowSelected = toggled.booleanValue();
        a1_2 selected = this.selectedFlag;
        selected.setValue(Boolean.valueOf(isNowSelected));
        // Only selecting id 10 calls h(extraInt) and sets showDialog to true; deselecting it
        // changes only the two flags.
        if (quickSettingItem.id == 10) {
            int extraValue = quickSettingItem.extraInt;
            if (((Boolean) selected.getValue()).booleanValue()) {
                this.selectionHandler.h(extraValue);
                this.showDialog.setValue(Boolean.TRUE);
            }
        }
        return gb.a0_2.a;
    }
}
