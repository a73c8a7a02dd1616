/*
 * Wraps a CardBody in k2_2.b, using the caller's modifier plus k2_2.h applied to the p entry of
 * the t0_2.a value and k2_2.i(62, 1). The seven remaining constructor arguments are stored as they
 * are and forwarded to CardBody.
 */
package app.quicksettings2;

import app.ui.compose.k2_2;
import app.ui.compose.t0_2;

import d1.a1_2;
import d1.g1_2;

public final class RingModeScaffold implements tb.e_2 {
    public final p1.r_2 modifier;
    public final boolean enabled;
    /**
     * colors receives the n1.r_2 list argument and onClick receives the supportingContent
     * argument; CardBody gets them as its second and third arguments.
     */
    public final n1.r_2 colors;
    public final tb.a_2 onClick;
    public final g1_2 shapes;
    public final a1_2 ringState;
    public final tb.a_2 onDismiss;
    public final tb.c_2 content;

    public RingModeScaffold(p1.r_2 modifier, boolean enabled, n1.r_2 list,
                            tb.a_2 supportingContent,
                            g1_2 shapes,
                            a1_2 ringState,
                            tb.a_2 onDismiss,
                            tb.c_2 content) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = list;
        this.onClick = supportingContent;
        this.shapes = shapes;
        this.ringState = ringState;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        d1.p_2 composer = (d1.p_2) obj;
        int changed = ((Number) obj2).intValue();
        // When flags & 3 equals 2 and composer.B() is true, only R() runs; for example, 2 and 6
        // qualify and 3 does not.
        if ((changed & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            a1.f0_2 defaultBottomAppBarColors = k2_2.h(((a1.r0_2) composer.k(t0_2.a)).p, composer);
            a1.g0_2 defaultBottomAppBarSettings = k2_2.i(62, 1);
            tb.a_2 dismissAction = this.onDismiss;
            tb.c_2 contentFunction = this.content;
            boolean isEnabled = this.enabled;
            n1.r_2 itemList = this.colors;
            tb.a_2 clickAction = this.onClick;
            g1_2 actionState = this.shapes;
            a1_2 snapshotHolder = this.ringState;
            // CardBody takes its arguments as enabled, list, supportingContent, shapes, ringState,
            // onDismiss, content, which differs from this class's constructor order.
            l1.c_2 body = l1.i_2.d(988899497, new CardBody(isEnabled, itemList, clickAction, actionState, snapshotHolder, dismissAction, contentFunction), composer);
            k2_2.b(modifier, null, defaultBottomAppBarColors, defaultBottomAppBarSettings, body, composer, 196608, 18);
        }
        return gb.a0_2.a;
    }
}
