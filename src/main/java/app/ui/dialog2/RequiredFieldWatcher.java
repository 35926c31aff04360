/*
 * Required-field watcher that records whether the text is empty on each edit and shows the
 * resolved error message while it is empty. The message string is resolved once, at construction,
 * from a resource id through the layout's Context.
 */
package app.ui.dialog2;

import app.resources4.ResourceIds2;

public class RequiredFieldWatcher extends BaseFieldWatcher {

    /**
     * Starts as false, so validate() called before any edit hides the message.
     */
    private boolean empty = false;

    public RequiredFieldWatcher(FieldErrorLayout errorLayout) {
        this(errorLayout, ResourceIds2.required_field_message);
    }

    public static RequiredFieldWatcher create(FieldErrorLayout errorLayout) {
        return new RequiredFieldWatcher(errorLayout);
    }

    public static RequiredFieldWatcher createWithMessage(FieldErrorLayout errorLayout, int resId) {
        return new RequiredFieldWatcher(errorLayout, resId);
    }

    public void validate() {
        applyState(empty);
    }

    public RequiredFieldWatcher(FieldErrorLayout errorLayout, int resId) {
        super(errorLayout, errorLayout.getContext().getString(resId));

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Example: deleting the last character gives length 0, so empty becomes true and the
        // message is shown; typing "a" gives length 1 and hides it again.
        empty = charSequence.length() <= 0;
        validate();
    }
}
