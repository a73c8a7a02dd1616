package app.launcher;

import app.iconpack.BaseShortcut;

import d1.a1_2;

public final class ImagePickAction implements tb.a_2 {
    public final BaseShortcut $item;
    public final d.h_2 $launcher;
    public final a1_2 $pickerVisible;
    public final a1_2 $selectedItem;

    public ImagePickAction(BaseShortcut item, d.h_2 launcher, a1_2 pickerVisible, a1_2 selectedItem) {
        this.$item = item;
        this.$launcher = launcher;
        this.$pickerVisible = pickerVisible;
        this.$selectedItem = selectedItem;
    }

    @Override
    public final Object a() {
        SelectedItemsScreen.updateFlag(this.$pickerVisible, false);
        this.$selectedItem.setValue(this.$item);
        this.$launcher.a("image/*");
        return gb.a0_2.a;
    }
}
