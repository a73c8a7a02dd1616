/*
 * Draws a section from either a NumberSetting or a List. The constructor used fixes mode, and e
 * then calls y7.e_2.e for the setting or a_2.i for the list, passing the same click callback,
 * enabled flag and p1.r_2 value.
 */
package app.ui2;

import java.util.List;

import app.model.NumberSetting;

/** Calls a section composable with either a setting or a list, chosen by mode. */
public final class ItemsSectionContent implements tb.e_2 {
    public final int mode;
    public final Object source;
    public final tb.c_2 onClick;
    public final boolean enabled;
    public final p1.r_2 modifier;

    /**
     * Sets mode 1; as in the other constructor, the trailing int is not stored.
     */
    public ItemsSectionContent(List list, tb.c_2 onClick, boolean enabled, p1.r_2 modifier, int i) {
        this.mode     = 1;
        this.source   = list;
        this.onClick  = onClick;
        this.enabled  = enabled;
        this.modifier = modifier;
    }

    public ItemsSectionContent(boolean enabled, NumberSetting setting, tb.c_2 onClick, p1.r_2 modifier, int i) {
        this.mode     = 0;
        this.enabled  = enabled;
        this.source   = setting;
        this.onClick  = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                NumberSetting source = (NumberSetting) this.source;
                d1.p_2 composer = (d1.p_2) obj;
                ((Integer) obj2).getClass();
                // The value given to A is the fixed 3073 in both branches, not taken from obj2 or
                // from any field.
                int changed = d1.c_2.A(3073);
                y7.e_2.e(this.enabled, source, this.onClick, this.modifier, composer, changed);
                break;
            }
            default: {
                List sectionKeys = (List) this.source;
                d1.p_2 composer = (d1.p_2) obj;
                ((Integer) obj2).getClass();
                int changed = d1.c_2.A(3073);
                // This call takes the list first and enabled third, whereas the setting branch
                // takes enabled first.
                android.support.v4.media.session.a_2.i(sectionKeys, this.onClick, this.enabled, this.modifier,
                        composer, changed);
                break;
            }
        }
        return gb.a0_2.a;
    }
}
