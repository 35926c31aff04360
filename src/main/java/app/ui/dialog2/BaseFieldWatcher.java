/*
 * Base TextWatcher that shows or hides a fixed error message on a FieldErrorLayout. Subclasses
 * decide in onTextChanged whether the field is empty, then call applyState.
 */
package app.ui.dialog2;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class BaseFieldWatcher implements TextWatcher {

    private FieldErrorLayout host;
    private String message;

    protected BaseFieldWatcher(FieldErrorLayout host, String message) {
        this.host = host;
        this.message = message;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * For empty true, the message area is made visible and showMessage(message) runs; for false,
     * the area is hidden and hideMessage() runs.
     */
    protected void applyState(boolean empty) {
        host.setMessageVisible(empty);

        if (!empty) {
            host.hideMessage();
        } else {
            host.showMessage(message);
        }
    }
}
