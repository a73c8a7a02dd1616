/*
 * Looks up the action bar's views under a given root and keeps them as final fields, so screens
 * that include this bar get typed access to its icon, title and buttons.
 */
package app.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/action_bar: the back icon, the title and the two optional buttons. */
public final class ActionBarBinding {
    public final View root;
    public final ImageView icon;
    public final TextView title;
    public final AppCompatImageButton leftButton;
    public final AppCompatImageButton rightButton;

    /**
     * Private, so an instance comes only from bind.
     */
    private ActionBarBinding(View root, ImageView icon, TextView title, AppCompatImageButton leftButton, AppCompatImageButton rightButton) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    /**
     * findChildViewById gives null when root holds no view with that id, so a layout without one
     * of the buttons leaves that field null rather than failing. Each result takes the field's
     * declared type, so an id that sits on a view of another type throws ClassCastException here.
     */
    public static ActionBarBinding bind(View root) {
        return new ActionBarBinding(root,
                ViewBindings.findChildViewById(root, com.brasadex.android.edge4.R.id.icon),
                ViewBindings.findChildViewById(root, com.brasadex.android.edge4.R.id.title),
                ViewBindings.findChildViewById(root, com.brasadex.android.edge4.R.id.left_button),
                ViewBindings.findChildViewById(root, com.brasadex.android.edge4.R.id.right_button));
    }
}
