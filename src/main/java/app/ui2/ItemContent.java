/*
 * Draws one row of a lazy list, taking the list scope, item index, composer and changed mask as
 * its four arguments, with kind choosing the layout. Kind 0 draws a tinted, clickable
 * quick-setting icon that slides and fades in. Kind 1 passes an app and its activities to
 * AppUtils.AppWithActivities. Kind 2 shows an in-app shortcut with fallback text for missing
 * names. Every branch builds the same dirty mask and reuses its click handler from composer.L()
 * unless its inputs changed. ScreenAction builds kind 1 and kind 2.
 */
package app.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.ClickLambda;
import app.remote.AppUtils;
import app.iconpack.AppItem;
import app.iconpack.InAppShortcut;
import app.iconpack.QuickSettingItem;
import app.quicksettings2.CallbackRelay;

import com.google.android.gms.internal.measurement.g4_2;
import com.brasadex.android.edge4.R;

import d1.q2_2;
import d1.r2;

import java.util.List;
import java.util.Map;

public final class ItemContent extends ub.k implements tb.g {
    public final int kind;
    /**
     * Read with the index argument; elements are QuickSettingItem for kind 0, Map.Entry of AppItem
     * to activity list for kind 1, and InAppShortcut for kind 2.
     */
    public final List items;
    /**
     * Holds the visibility state for kind 0, the secondary callback for kind 1, and the Context
     * used for fallback strings for kind 2.
     */
    public final Object extra;
    public final tb.c_2 callback;

    /**
     * Fixes kind 2 and keeps the given Context in extra.
     */
    public ItemContent(List items, Context context, tb.c_2 callback) {
        super(4);
        this.kind = 2;
        this.items = items;
        this.extra = context;
        this.callback = callback;
    }

    public ItemContent(List items, tb.c_2 callback, Object extra, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object g(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (kind) {
            case 0:
                {
                    i0.c_2 scope = (i0.c_2) arg1;
                    int index = ((Number) arg2).intValue();
                    d1.p_2 composer = (d1.p_2) arg3;
                    int changed = ((Number) arg4).intValue();
                    q2_2 visible = (d1.a1_2) this.extra;
                    int dirty;
                    // When bits 6 of changed are clear, the scope is tested: 4 if
                    // composer.g(scope) is true, 2 otherwise. Index bits are added the same way
                    // with 32 or 16. Example: changed 0 with nothing changed gives 2|16=18, and 18
                    // & 0x93 is 18, not 146.
                    if ((changed & 6) == 0) {
                        dirty = (composer.g(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.e(index) ? 32 : 16;
                    }
                    // The item is drawn only when composer.O returns true; otherwise composer.R()
                    // is called.
                    if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
                        // The index must lie within items, or get throws.
                        QuickSettingItem quickSettingItem = (QuickSettingItem) items.get(index);
                        composer.W(-1691888351);
                        r2 localContext = AndroidCompositionLocals_androidKt.b;
                        // A new image loader is built on each pass from the Context read through
                        // the composition local.
                        b5.c1_2 loaderBuilder = new b5.c1_2((Context) composer.k(localContext));
                        loaderBuilder.b();
                        f6.g imageLoader = loaderBuilder.e();
                        // A hidden item sits 8 units back and at alpha 0. When visible changes,
                        // both values animate toward 0 offset and alpha 1 with the same per-index
                        // delay.
                        float offset = ((Boolean) visible.getValue()).booleanValue() ? 0 : -(float) 8;
                        // Items appear one after another, 25 ms apart
                        int delay = index * 25;
                        w.t_2 easing = w.a0_2.a;
                        // Example: index 3 gets a delay of 75, so it moves after the items at 0, 1
                        // and 2.
                        q2_2 offsetState = w.f_2.a(offset, w.e_2.q(0, delay, easing, 1), composer, 0, 12);
                        q2_2 alphaState = w.f_2.b(((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.0F,
                                w.e_2.q(0, delay, easing, 1), null, composer, 0, 28);
                        q6.h_2 requestBuilder = new q6.h_2((Context) composer.k(localContext));
                        requestBuilder.c = quickSettingItem.iconDrawable;
                        q6.i_2 request = requestBuilder.a();
                        w1.i_2 colorFilter;
                        // The tint is field a of the color scheme when the item is on and field s
                        // when it is off; each choice sits in its own W/p(false) group.
                        if (quickSettingItem.isOn) {
                            composer.W(1746564976);
                            long color = ((a1.r0_2) composer.k(a1.t0_2.a)).a;
                            colorFilter = new w1.i_2(5, color);
                            composer.p(false);
                        } else {
                            composer.W(1746567033);
                            long color = ((a1.r0_2) composer.k(a1.t0_2.a)).s;
                            colorFilter = new w1.i_2(5, color);
                            composer.p(false);
                        }
                        // Starts from a size of 36, then applies the animated offset and alpha
                        // before the shape clip and click handler are added.
                        p1.r_2 modifier = a.a_2.e(androidx.compose.foundation.layout.a_2.h(
                                androidx.compose.foundation.layout.c_2.k(p1.o_2.l, 36),
                                ((k3.f_2) offsetState.getValue()).l, 0.0F, 2),
                                ((Number) alphaState.getValue()).floatValue());
                        o0.d_2 shape = o0.e_2.a;
                        p1.r_2 clipped = android.support.v4.media.session.a_2.k(modifier, shape);
                        composer.W(1746573382);
                        boolean changedItem = composer.i(quickSettingItem);
                        tb.c_2 callback = this.callback;
                        boolean invalid = changedItem | composer.g(callback);
                        Object remembered = composer.L();
                        // A new ClickLambda is stored when the item or callback changed, or when
                        // nothing was remembered yet; otherwise the earlier one is reused.
                        if (invalid || remembered == d1.l_2.a) {
                            remembered = new ClickLambda(1, quickSettingItem, callback);
                            composer.h0(remembered);
                        }
                        tb.a_2 onClick = (tb.a_2) remembered;
                        composer.p(false);
                        p1.r_2 clickable = androidx.compose.foundation.a_2.f(clipped, false, null, onClick, 7);
                        long background;
                        // The background uses field e when on and field H when off, drawn in the
                        // same shape as the clip.
                        if (quickSettingItem.isOn) {
                            composer.W(1746579063);
                            background = ((a1.r0_2) composer.k(a1.t0_2.a)).e;
                            composer.p(false);
                        } else {
                            composer.W(1746580832);
                            background = ((a1.r0_2) composer.k(a1.t0_2.a)).H;
                            composer.p(false);
                        }
                        g6.w_2.b(request, null, imageLoader,
                                androidx.compose.foundation.layout.a_2.j(
                                        androidx.compose.foundation.a_2.a(clickable, background, shape), 6),
                                colorFilter, composer, 48, 0, 7664);
                        // Closes the group opened by W(-1691888351) at the start of the item.
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return gb.a0_2.a;
                }
            case 1:
                {
                    i0.c_2 scope = (i0.c_2) arg1;
                    int index = ((Number) arg2).intValue();
                    d1.p_2 composer = (d1.p_2) arg3;
                    int changed = ((Number) arg4).intValue();
                    tb.c_2 secondary = (tb.c_2) this.extra;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.g(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.e(index) ? 32 : 16;
                    }
                    if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
                        // Each entry pairs an AppItem key with its list of activities.
                        Map.Entry entry = (Map.Entry) items.get(index);
                        composer.W(722345753);
                        AppItem app = (AppItem) entry.getKey();
                        List activities = (List) entry.getValue();
                        composer.W(-1916358206);
                        tb.c_2 callback = this.callback;
                        boolean changedCallback = composer.g(callback);
                        Object remembered = composer.L();
                        d1.w0 empty = d1.l_2.a;
                        // The two relays are remembered in separate groups, each keyed only on its
                        // own callback, so a change to one does not rebuild the other.
                        if (changedCallback || remembered == empty) {
                            remembered = new CallbackRelay(callback, 0);
                            composer.h0(remembered);
                        }
                        tb.c_2 onApp = (tb.c_2) remembered;
                        composer.p(false);
                        composer.W(-1916356439);
                        boolean changedSecondary = composer.g(secondary);
                        Object remembered1 = composer.L();
                        if (changedSecondary || remembered1 == empty) {
                            remembered1 = new CallbackRelay(secondary, 1);
                            composer.h0(remembered1);
                        }
                        tb.c_2 onActivity = (tb.c_2) remembered1;
                        composer.p(false);
                        AppUtils.AppWithActivities(app, activities, onApp, onActivity, null, composer, 0);
                        // Closes the group opened by W(722345753).
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return gb.a0_2.a;
                }
            default:
                {
                    i0.c_2 scope = (i0.c_2) arg1;
                    int index = ((Number) arg2).intValue();
                    d1.p_2 composer = (d1.p_2) arg3;
                    int changed = ((Number) arg4).intValue();
                    Context context = (Context) this.extra;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.g(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.e(index) ? 32 : 16;
                    }
                    if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
                        InAppShortcut inAppShortcut = (InAppShortcut) items.get(index);
                        composer.W(2097770979);
                        Drawable drawable = inAppShortcut.iconDrawable;
                        String str = inAppShortcut.name;
                        // A null name or activity name is replaced by the unknown string from the
                        // stored Context, not from the composition.
                        if (str == null) {
                            str = context.getString(R.string.unknown);
                        }
                        String str2 = inAppShortcut.activityName;
                        if (str2 == null) {
                            str2 = context.getString(R.string.unknown);
                        }
                        composer.W(621866017);
                        tb.c_2 callback = this.callback;
                        // Rebuilds the ClickLambda when either the callback or the shortcut
                        // changed.
                        boolean invalid = composer.g(callback) | composer.i(inAppShortcut);
                        Object remembered = composer.L();
                        if (invalid || remembered == d1.l_2.a) {
                            remembered = new ClickLambda(3, callback, inAppShortcut);
                            composer.h0(remembered);
                        }
                        tb.a_2 onClick = (tb.a_2) remembered;
                        composer.p(false);
                        g4_2.d(drawable, str, str2, onClick, null, composer, 0);
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return gb.a0_2.a;
                }
        }
    }
}
