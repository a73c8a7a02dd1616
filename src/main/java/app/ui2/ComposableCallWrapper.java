/*
 * Captures every argument of ActionBarContent.render and replays that call when invoked with a
 * composer as its first argument. Before the call, both changed masks go through d1.c_2.A, and the
 * first mask gets its low bit set. The defaults mask is forwarded unchanged, and the second
 * argument of e is ignored.
 */
package app.ui2;

import app.actionbar.ActionBarContent;
import app.iconpack.MessageType;

public final class ComposableCallWrapper implements tb.e_2 {
    public final int index;
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final boolean enabled;
    public final boolean visible;
    public final tb.a_2 onClick;
    public final tb.a_2 onLongClick;
    public final p1.r_2 modifier;
    public final MessageType messageType;
    public final tb.e_2 content;
    /**
     * Caller-supplied bit masks; e passes them through d1.c_2.A rather than handing them to render
     * directly.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ComposableCallWrapper(int index, String title, String subtitle, boolean checked, boolean enabled,
            boolean visible, tb.a_2 onClick, tb.a_2 onLongClick, p1.r_2 modifier, MessageType messageType,
            tb.e_2 content, int changed, int changed1, int defaults) {
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.messageType = messageType;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object arg, Object arg2) {
        d1.p_2 composer = (d1.p_2) arg;
        // OR-ing 1 sets the lowest bit of the first mask only, so changed 6 becomes 7 before
        // conversion, while changed1 is converted as given.
        int updated = d1.c_2.A(changed | 1);
        int updated1 = d1.c_2.A(changed1);
        ActionBarContent.render(index, title, subtitle, checked, enabled, visible, onClick, onLongClick, modifier,
                messageType, content, composer, updated, updated1, defaults);
        return gb.a0_2.a;
    }
}
