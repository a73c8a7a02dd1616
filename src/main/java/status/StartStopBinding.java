/*
 * Holds the three views of the start/stop row in final fields, so callers reach them directly
 * instead of looking each one up again. The constructor only stores what it is given and checks
 * nothing.
 */
package status;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

/** View binding of the start/stop row of the settings screen (its edge_status part). */
public final class StartStopBinding {
    public final RelativeLayout edgeStatus;
    public final SwitchMaterial toggle;
    public final TextView statusText;

    public StartStopBinding(RelativeLayout edgeStatus, SwitchMaterial toggle, TextView statusText) {
        this.edgeStatus = edgeStatus;
        this.toggle = toggle;
        this.statusText = statusText;
    }
}
