/*
 * Abstract ConstraintLayout that defines how an error message is shown, made visible or hidden.
 * BaseFieldWatcher calls setMessageVisible first and then either showMessage or hideMessage.
 */
package app.ui.dialog2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class FieldErrorLayout extends ConstraintLayout {

    public FieldErrorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setMessageVisible(boolean visible);
    public abstract void showMessage(String message);
    public abstract void hideMessage();
}
