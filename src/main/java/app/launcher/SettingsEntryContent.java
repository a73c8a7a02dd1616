/*
 * Holds sixteen shared instances, one per kind from 0 to 15, and a two-argument callback that
 * switches on kind to emit a single item. Kinds 0, 6, 7, 8, 9 and 13 look up a string resource
 * with q1_2.S and pass it to a6_2.b. Kinds 1, 3, 10 and 14 call p1_2.b with cc.j.u() and a tint
 * read from the composer. The remaining kinds load a drawable with b5_2.O and pass it to p1_2.a at
 * a square size. Every branch tests the same skip condition first and returns gb.a0_2.a.
 */
package app.launcher;

import app.ui.compose.a6_2;
import app.ui.compose.p1_2;
import app.ui.compose.r0_2;
import app.ui.compose.t0_2;

import app.settings.AmberColor;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.play_billing.q1_2;
import com.brasadex.android.edge4.R;

/**
 * Composable lambdas for the icons and labels of settings entries.
 * Contains 16 lambda implementations.
 */
public final class SettingsEntryContent implements tb.e_2 {
    /**
     * Each constant fixes one kind from 0 to 15. The field names are only labels, and the switch
     * branch for that kind decides what is emitted; for example, kind 15 reaches the default
     * branch.
     */
    public static final SettingsEntryContent aboutLabel = new SettingsEntryContent(0);
    public static final SettingsEntryContent dividerFirst = new SettingsEntryContent(1);
    public static final SettingsEntryContent infoIcon = new SettingsEntryContent(2);
    public static final SettingsEntryContent dividerSecond = new SettingsEntryContent(3);
    public static final SettingsEntryContent searchIcon = new SettingsEntryContent(4);
    public static final SettingsEntryContent closeIcon = new SettingsEntryContent(5);
    public static final SettingsEntryContent renameLabel = new SettingsEntryContent(6);
    public static final SettingsEntryContent changeIconLabel = new SettingsEntryContent(7);
    public static final SettingsEntryContent resetLabel = new SettingsEntryContent(8);
    public static final SettingsEntryContent appNameLabel = new SettingsEntryContent(9);
    public static final SettingsEntryContent dividerThird = new SettingsEntryContent(10);
    public static final SettingsEntryContent proLabelIcon = new SettingsEntryContent(11);
    public static final SettingsEntryContent helpIcon = new SettingsEntryContent(12);
    public static final SettingsEntryContent permissionsLabel = new SettingsEntryContent(13);
    public static final SettingsEntryContent dividerFourth = new SettingsEntryContent(14);
    public static final SettingsEntryContent fallbackInfoIcon = new SettingsEntryContent(15);

    /**
     * kind is fixed at construction. Values outside 0 to 14, including ones passed to the public
     * constructor, all reach the default branch.
     */
    public final int kind;

    public SettingsEntryContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object obj1, Object obj2) {
        switch (kind) {
            case 0: {
                d1.p_2 $composer = (d1.p_2) obj1;
                // This skip rule is shared by every branch: when (obj2 & 3) equals 2 and B() is
                // true, R() is called and nothing is emitted. For example, obj2 of 2 or 6 skips,
                // while 1 or 3 renders.
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    // The mask 131070 and the zero, null and false arguments are repeated in every
                    // text branch, so the only difference between kinds 0, 6, 7, 8, 9 and 13 is
                    // the resource id.
                    a6_2.b(q1_2.S(R.string.about, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, $composer, 0, 0, 131070);
                }
                return gb.a0_2.a;
            }
            case 1: {
                d1.p_2 $composer = (d1.p_2) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    // The tint is the s field of the r0_2 value read from the composer through
                    // t0_2.a, the same source the 24-unit icons use.
                    p1_2.b(cc.j.u(), null, null, ((r0_2) $composer.k(t0_2.a)).s, $composer, 48, 4);
                }
                return gb.a0_2.a;
            }
            case 2: {
                d1.p_2 $composer = (d1.p_2) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    // Kinds 2, 4, 5 and 12 and the default branch share size 24 via c_2.k on
                    // p1.o_2.l and the flags 432 and 0; only the drawable id changes between them.
                    a2.b_2 painter = b5_2.O(R.drawable.ic_fluent_info_24_regular, $composer, 0);
                    long tint = ((r0_2) $composer.k(t0_2.a)).s;
                    p1_2.a(painter, null, androidx.compose.foundation.layout.c_2.k(p1.o_2.l, 24), tint, $composer,
                            432, 0);
                }
                return gb.a0_2.a;
            }
            case 3: {
                d1.p_2 $composer = (d1.p_2) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    // Kind 3 repeats kind 1 exactly, as do kinds 10 and 14.
                    p1_2.b(cc.j.u(), null, null, ((r0_2) $composer.k(t0_2.a)).s, $composer, 48, 4);
                }
                return gb.a0_2.a;
            }
            case 4: {
                d1.p_2 $composer = (d1.p_2) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    a2.b_2 painter = b5_2.O(R.drawable.ic_fluent_search_24_regular, $composer, 0);
                    long tint = ((r0_2) $composer.k(t0_2.a)).s;
                    p1_2.a(painter, null, androidx.compose.foundation.layout.c_2.k(p1.o_2.l, 24), tint, $composer,
                            432, 0);
                }
                return gb.a0_2.a;
            }
            case 5: {
                d1.p_2 $composer = (d1.p_2) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    a2.b_2 painter = b5_2.O(R.drawable.ic_close, $composer, 0);
                    long tint = ((r0_2) $composer.k(t0_2.a)).s;
                    p1_2.a(painter, null, androidx.compose.foundation.layout.c_2.k(p1.o_2.l, 24), tint, $composer,
                            432, 0);
                }
                return gb.a0_2.a;
            }
            case 6: {
                d1.p_2 $composer = (d1.p_2) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    a6_2.b(q1_2.S(R.string.rename, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, $composer, 0, 0, 131070);
                }
                return gb.a0_2.a;
            }
            case 7: {
                d1.p_2 $composer = (d1.p_2) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    a6_2.b(q1_2.S(R.string.change_icon, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, $composer, 0, 0, 131070);
                }
                return gb.a0_2.a;
            }
            case 8: {
                d1.p_2 $composer = (d1.p_2) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    a6_2.b(q1_2.S(R.string.reset, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, $composer, 0, 0, 131070);
                }
                return gb.a0_2.a;
            }
            case 9: {
                d1.p_2 $composer = (d1.p_2) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    a6_2.b(q1_2.S(R.string.app_name, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, $composer, 0, 0, 131070);
                }
                return gb.a0_2.a;
            }
            case 10: {
                d1.p_2 $composer = (d1.p_2) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    p1_2.b(cc.j.u(), null, null, ((r0_2) $composer.k(t0_2.a)).s, $composer, 48, 4);
                }
                return gb.a0_2.a;
            }
            case 11: {
                d1.p_2 $composer = (d1.p_2) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    a2.b_2 painter = b5_2.O(R.drawable.pro_label, $composer, 0);
                    // Unlike the other icons, kind 11 takes a fixed tint from AmberColor.primary
                    // instead of the composer-provided value, and uses size 36 rather than 24.
                    long tint = AmberColor.primary.a;
                    p1_2.a(painter, null, androidx.compose.foundation.layout.c_2.k(p1.o_2.l, 36), tint, $composer,
                            432, 0);
                }
                return gb.a0_2.a;
            }
            case 12: {
                d1.p_2 $composer = (d1.p_2) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    // Kind 12 uses the 24-unit icon layout with its own drawable.
                    a2.b_2 painter = b5_2.O(R.drawable.ic_fluent_chat_help_24_regular, $composer, 0);
                    long tint = ((r0_2) $composer.k(t0_2.a)).s;
                    p1_2.a(painter, null, androidx.compose.foundation.layout.c_2.k(p1.o_2.l, 24), tint, $composer,
                            432, 0);
                }
                return gb.a0_2.a;
            }
            case 13: {
                d1.p_2 $composer = (d1.p_2) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    a6_2.b(q1_2.S(R.string.permissions, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, $composer, 0, 0, 131070);
                }
                return gb.a0_2.a;
            }
            case 14: {
                d1.p_2 $composer = (d1.p_2) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    p1_2.b(cc.j.u(), null, null, ((r0_2) $composer.k(t0_2.a)).s, $composer, 48, 4);
                }
                return gb.a0_2.a;
            }
            default: {
                d1.p_2 $composer = (d1.p_2) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
                    $composer.R();
                } else {
                    // This branch is identical to kind 2, so any kind not matched above still
                    // draws the info drawable with the composer-provided tint.
                    a2.b_2 painter = b5_2.O(R.drawable.ic_fluent_info_24_regular, $composer, 0);
                    long tint = ((r0_2) $composer.k(t0_2.a)).s;
                    p1_2.a(painter, null, androidx.compose.foundation.layout.c_2.k(p1.o_2.l, 24), tint, $composer,
                            432, 0);
                }
                return gb.a0_2.a;
            }
        }
    }
}
