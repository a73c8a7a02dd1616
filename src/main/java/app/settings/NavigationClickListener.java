package app.settings;

import android.view.View;

/**
 * Index 0 goes back. Indices 1 to 5 toggle the matching switch, and any other index toggles
 * switch6.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int index;
    public final PermissionsFragment fragment;

    public NavigationClickListener(PermissionsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        c.m_2 activity;
        switch (this.index) {
            case 0:
                b5.a0_2 baseFragment = this.fragment;
                baseFragment.P = true;
                // Go back through the hosting activity, if there is one.
                b5.d0_2 host = baseFragment.F;
                if (host == null) {
                    activity = null;
                }
                else {
                    activity = host.l;
                }
                // Without a host, the click sets the flag but triggers no back press.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            case 1:
                // toggle() flips the checked state, so clicking the row has the same effect as
                // tapping the switch and reaches its change listener.
                this.fragment.getBinding().switch1.toggle();
                return;
            case 2:
                this.fragment.getBinding().switch2.toggle();
                return;
            case 3:
                this.fragment.getBinding().switch3.toggle();
                return;
            case 4:
                this.fragment.getBinding().switch4.toggle();
                return;
            case 5:
                this.fragment.getBinding().switch5.toggle();
                return;
            default:
                this.fragment.getBinding().switch6.toggle();
                return;
        }
    }
}
