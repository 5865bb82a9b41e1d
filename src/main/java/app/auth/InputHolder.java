package app.auth;

import android.widget.EditText;

/** The input field the SDK was given to watch. */
public final class InputHolder {
    public static EditText editField;

    private InputHolder() {
    }
}
