package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;

/** Holds the views of the content_frame layout; bind() throws if any of them is missing. */
public final class ContentFrameBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView backButton;
    public final ImageView buttonBack;
    public final TextView textStep;
    public final TextView textButtonNext;
    public final RelativeLayout positiveButton;
    public final TextView positiveButtonLabel;
    public final RelativeLayout submitButton;
    public final TextView submitLabel;
    public final Button saveButton;

    private ContentFrameBinding(LinearLayout rootView, ImageView backButton, ImageView buttonBack, TextView textStep, TextView textButtonNext, RelativeLayout positiveButton, TextView positiveButtonLabel, RelativeLayout submitButton, TextView submitLabel, Button saveButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.buttonBack = buttonBack;
        this.textStep = textStep;
        this.textButtonNext = textButtonNext;
        this.positiveButton = positiveButton;
        this.positiveButtonLabel = positiveButtonLabel;
        this.submitButton = submitButton;
        this.submitLabel = submitLabel;
        this.saveButton = saveButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContentFrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentFrameBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.content_frame_button_back;
            ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.content_frame_text_step;
            TextView textStep = ViewBindings.findChildViewById(rootView, id);
            if (textStep == null) {
                break missingId;
            }

            id = R.id.content_frame_text_button_next;
            TextView textButtonNext = ViewBindings.findChildViewById(rootView, id);
            if (textButtonNext == null) {
                break missingId;
            }

            id = R.id.content_frame_positive_button;
            RelativeLayout positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.content_frame_positive_button_label;
            TextView positiveButtonLabel = ViewBindings.findChildViewById(rootView, id);
            if (positiveButtonLabel == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            RelativeLayout submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.content_frame_submit_label;
            TextView submitLabel = ViewBindings.findChildViewById(rootView, id);
            if (submitLabel == null) {
                break missingId;
            }

            id = R.id.content_frame_save_button;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            return new ContentFrameBinding((LinearLayout) rootView, backButton, buttonBack, textStep, textButtonNext, positiveButton, positiveButtonLabel, submitButton, submitLabel, saveButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
