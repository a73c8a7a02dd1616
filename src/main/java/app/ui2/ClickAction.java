/*
 * Builds a no-argument click callback whose behaviour is picked by kind, with the captured first,
 * second and state objects cast differently in each branch. Kind 0 clears a boolean state and
 * stores a size as an int setting. Kind 1 toggles a boolean and reports an app. Kind 2 submits a
 * name together with a URL. Any other kind either clears a flag or saves the shortcut list and
 * then navigates to "main_screen". Every branch ends by returning gb.a0_2.a.
 */
package app.ui2;

import app.edge.EdgeViewModel;
import app.edge.MainViewModel;
import app.iconpack.AppItem;
import app.iconpack.BaseShortcut;

import d1.q2_2;

public final class ClickAction implements tb.a_2 {
    public final int kind;
    public final Object first;
    /**
     * The boolean or string state that each branch reads or writes; in kind 0 the size state is
     * held in second instead.
     */
    public final d1.a1_2 state;
    public final Object second;

    /**
     * Stores the same four fields as the other constructor, but takes the second object typed as a
     * state and lists state before it.
     */
    public ClickAction(Object first, d1.a1_2 state, d1.a1_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.state = state;
        this.second = second;
    }

    public ClickAction(Object first, Object second, d1.a1_2 state, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    MainViewModel viewModel = (MainViewModel) first;
                    d1.a1_2 sizeState = (d1.a1_2) second;
                    // The state is set to false before the size is read. The float is truncated by
                    // the int cast, so 47.8 is stored as 47 under key "p22".
                    state.setValue(Boolean.FALSE);
                    float size = w6.a_2.b(sizeState);
                    viewModel.settings.putInt((int) size, "p22");
                    break;
                }
            case 1:
                {
                    tb.c_2 callback = (tb.c_2) first;
                    AppItem app = (AppItem) second;
                    d1.a1_2 expanded = this.state;
                    // The toggle runs before the check. A false value becomes true and the
                    // callback gets the app; a true value becomes false and the callback is not
                    // called.
                    expanded.setValue(!(Boolean) expanded.getValue());
                    if ((Boolean) expanded.getValue()) {
                        callback.f(app);
                    }
                    return gb.a0_2.a;
                }
            case 2:
                {
                    tb.e_2 onSubmit = (tb.e_2) first;
                    q2_2 name = (d1.a1_2) second;
                    String value = (String) state.getValue();
                    // Adds a scheme when none is given
                    String url = !cc.p_2.O(value, "http://", false) && !cc.p_2.O(value, "https://", false)
                            ? "http://".concat(value) : value;
                    onSubmit.e((String) name.getValue(), url);
                    break;
                }
            default:
                {
                    EdgeViewModel edgeViewModel = (EdgeViewModel) first;
                    l5.z_2 navController = (l5.z_2) second;
                    d1.a1_2 flag = this.state;
                    // When the flag is set, the click only clears it; saving and navigating happen
                    // on a later click, once the flag is false.
                    if ((Boolean) flag.getValue()) {
                        flag.setValue(Boolean.FALSE);
                    } else {
                        n1.r_2 items = edgeViewModel.items;
                        // Serializes the current items as a list of BaseShortcut and stores the
                        // result under "p10" before the navigation check, so it is saved even when
                        // navigation is skipped.
                        edgeViewModel.settings.putString(
                                edgeViewModel.json.b(w6.a_2.c(BaseShortcut.Companion.serializer()), items), "p10");
                        // Navigation runs only when navController.m() returns false. Field b is
                        // set to true before l5.c0_2.a is applied, and the resulting fields are
                        // copied into l5.b0_2 with false in the fourth place.
                        if (!navController.m()) {
                            l5.c0_2 options = new l5.c0_2();
                            options.b = true;
                            l5.c0_2.a(options);
                            boolean b = options.b;
                            boolean c = options.c;
                            int d = options.d;
                            boolean e = options.e;
                            a1.k1_2 popUpTo = options.a;
                            l5.z_2.l(navController, "main_screen",
                                    new l5.b0_2(b, c, d, false, e, popUpTo.a, popUpTo.b), 4);
                        }
                    }
                    return gb.a0_2.a;
                }
        }
        return gb.a0_2.a;
    }
}
