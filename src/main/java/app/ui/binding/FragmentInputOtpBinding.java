package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;
import com.evvetra.crowdfund.v2.component.otp.OtpView;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;

/** Holds the views of the fragment_input_otp layout; bind() throws if any of them is missing. */
public final class FragmentInputOtpBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final LinearLayout containerRootLayout;
    public final TextView titleText;
    public final TextView phoneNumberText;
    public final OtpView otpView;
    public final Group timerGroup;
    public final TextView resendLabelText;
    public final TextView resendButton;
    public final EvvetraButton submitButton;
    public final ProgressBar progressView;

    private FragmentInputOtpBinding(ConstraintLayout rootView, LinearLayout containerRootLayout, TextView titleText, TextView phoneNumberText, OtpView otpView, Group timerGroup, TextView resendLabelText, TextView resendButton, EvvetraButton submitButton, ProgressBar progressView) {
        this.rootView = rootView;
        this.containerRootLayout = containerRootLayout;
        this.titleText = titleText;
        this.phoneNumberText = phoneNumberText;
        this.otpView = otpView;
        this.timerGroup = timerGroup;
        this.resendLabelText = resendLabelText;
        this.resendButton = resendButton;
        this.submitButton = submitButton;
        this.progressView = progressView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentInputOtpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInputOtpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_input_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInputOtpBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.input_otp_container_root;
            LinearLayout containerRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerRootLayout == null) {
                break missingId;
            }

            id = R.id.input_otp_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.input_otp_phone_number;
            TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberText == null) {
                break missingId;
            }

            id = R.id.input_otp_view;
            OtpView otpView = ViewBindings.findChildViewById(rootView, id);
            if (otpView == null) {
                break missingId;
            }

            id = R.id.input_otp_timer_group;
            Group timerGroup = ViewBindings.findChildViewById(rootView, id);
            if (timerGroup == null) {
                break missingId;
            }

            id = R.id.input_otp_resend_label;
            TextView resendLabelText = ViewBindings.findChildViewById(rootView, id);
            if (resendLabelText == null) {
                break missingId;
            }

            id = R.id.input_otp_resend_button;
            TextView resendButton = ViewBindings.findChildViewById(rootView, id);
            if (resendButton == null) {
                break missingId;
            }

            id = R.id.input_otp_submit_button;
            EvvetraButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.input_otp_progress;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            return new FragmentInputOtpBinding((ConstraintLayout) rootView, containerRootLayout, titleText, phoneNumberText, otpView, timerGroup, resendLabelText, resendButton, submitButton, progressView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
