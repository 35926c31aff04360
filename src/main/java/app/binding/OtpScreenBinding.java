/*
 * Binds the OTP screen, whose ConstraintLayout root holds an app bar, two buttons, an OTP input, a
 * progress bar and three texts (title, message and timer). The one-argument inflate delegates with
 * no parent; the three-argument form inflates ResourceLayouts.otpScreenLayout, attaches by hand if
 * asked, and calls bind. bind walks the eight children in a fixed order, and the first null result
 * ends the chain and throws, naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranotp.EvvetraOtpInput;

import app.resources.ResourceIds;
import app.resources.ResourceLayouts;

public final class OtpScreenBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final EvvetraAppBar appBar;

    /**
     * Located by ResourceIds.buttonId, the id FormScreenBinding3 uses for its secondary button.
     */
    public final EvvetraButton button;

    public final EvvetraButton secondaryButton;

    public final EvvetraOtpInput otpInput;

    /**
     * Found by the shared progressId, which ProfileScreenBinding also reads.
     */
    public final ProgressBar progress;

    public final TextView titleText;

    public final TextView messageText;

    public final TextView timerText;

    private OtpScreenBinding(
            ConstraintLayout root,
            EvvetraAppBar appBar,
            EvvetraButton button,
            EvvetraButton secondaryButton,
            EvvetraOtpInput otpInput,
            ProgressBar progress,
            TextView titleText,
            TextView messageText,
            TextView timerText
    ) {
        this.root = root;
        this.appBar = appBar;
        this.button = button;
        this.secondaryButton = secondaryButton;
        this.otpInput = otpInput;
        this.progress = progress;
        this.titleText = titleText;
        this.messageText = messageText;
        this.timerText = timerText;
    }

    public static OtpScreenBinding bind(View rootView) {
        // Order is app bar, button, secondary button, OTP input, progress, title, message, timer.
        // Because id is updated before each lookup, a missing timer text leaves otpTimerId in id
        // for the message.
        int id = ResourceIds.appBarId;
        EvvetraAppBar appBar = (EvvetraAppBar) ViewBindings.findChildViewById(rootView, id);

        if (appBar != null) {
            id = ResourceIds.buttonId;

            EvvetraButton button = (EvvetraButton) ViewBindings.findChildViewById(rootView, id);

            if (button != null) {
                id = ResourceIds.secondaryButtonId;

                EvvetraButton secondaryButton = (EvvetraButton) ViewBindings.findChildViewById(
                        rootView,
                        id
                );

                if (secondaryButton != null) {
                    id = ResourceIds.otpInputId;

                    // The OTP field must be exactly an EvvetraOtpInput or a subclass; any other
                    // class under otpInputId throws ClassCastException here rather than the
                    // missing-view error.
                    EvvetraOtpInput otpInput = (EvvetraOtpInput) ViewBindings.findChildViewById(rootView, id);

                    if (otpInput != null) {
                        id = ResourceIds.progressId;

                        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);

                        if (progress != null) {
                            id = ResourceIds.otpTitleId;

                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);

                            if (titleText != null) {
                                id = ResourceIds.otpMessageId;

                                TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);

                                if (messageText != null) {
                                    id = ResourceIds.otpTimerId;

                                    TextView timerText = (TextView) ViewBindings.findChildViewById(rootView, id);

                                    if (timerText != null) {
                                        // Built only once all eight lookups succeed; rootView is
                                        // cast to ConstraintLayout at this point.
                                        return new OtpScreenBinding(
                                                (ConstraintLayout) rootView,
                                                appBar,
                                                button,
                                                secondaryButton,
                                                otpInput,
                                                progress,
                                                titleText,
                                                messageText,
                                                timerText
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only null lookups get here; the message carries the resource name of the id last tried.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }

    public static OtpScreenBinding inflate(LayoutInflater inflater) {
        // Passing null with false inflates without parent layout params and attaches nowhere, so
        // the caller adds getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static OtpScreenBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false makes inflate return the layout root instead of parent, so bind
        // receives the view it expects. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(ResourceLayouts.otpScreenLayout, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
