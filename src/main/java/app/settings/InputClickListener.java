/*
 * Dialog button handler that reads the EditText's current text as a String on any button press and
 * passes it to the NameSetter's invoke; the button id is ignored.
 */
package app.settings;

import android.content.DialogInterface;
import android.widget.EditText;

public final class InputClickListener implements DialogInterface.OnClickListener {
    public final NameSetter owner;
    public final EditText input;

    public InputClickListener(NameSetter nameSetter, EditText editText) {
        this.owner = nameSetter;
        this.input = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int btnId) {
        String text = this.input.getText().toString();
        this.owner.invoke(text);
    }
}
