/*
 * Runs a password-change form with two text fields, emailInput and nameInput, where nameInput
 * holds the password. submitText toggles whether nameInput shows its text, headerLayout validates
 * both fields and opens an InfoDialogFragment, and labelText opens the forgot-password screen.
 * Listeners are attached in onViewCreated, after the base class has created the binding.
 * submitPasswordChange reads the same two fields into a JSON body and passes it to the host
 * activity, which must be an IndividualEditActivity for the cast to succeed.
 */
package com.evvetra.crowdfund.view.individual;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources4.ResourceIds2;
import app.ui.ToastUtils;
import app.ui.binding.TwoFieldFormBinding;
import app.ui2.BaseFragment;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.ui.user.forgotpassword.ForgotPasswordActivity;
import com.evvetra.crowdfund.v2.util.ActivityNavigator;
import com.evvetra.crowdfund.view.individual.individualedit.IndividualEditActivity;
import com.google.gson.JsonObject;

public class ChangePasswordFragment2 extends BaseFragment<TwoFieldFormBinding> {
    /**
     * Starts false, and only onTogglePasswordClick flips it, each time it swaps the
     * transformation, so the flag and submitText's label stay in step with the field.
     */
    boolean passwordVisible;

    private void onTogglePasswordClick(View view) {
        // Check if password field is empty
        if (TextUtils.isEmpty(getBinding().nameInput.getText().toString())) {
            // An empty field is not toggled: the flag, the transformation and the label all stay
            // as they were, and only a toast is shown.
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.errorPasswordRequired));
            return;
        }

        // Toggle password visibility
        if (!passwordVisible) {
            // Show password
            getBinding().nameInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordVisible = true;
            // submitText is the toggle control itself, so its label is switched to offer the
            // opposite action to the one just done.
            getBinding().submitText.setText(ResourceIds2.buttonHidePassword);
        } else {
            // Hide password
            getBinding().nameInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordVisible = false;
            getBinding().submitText.setText(ResourceIds2.buttonShowPassword);
        }
    }

    private void onChangePasswordClick(View view) {
        // Get form values
        String email = getBinding().emailInput.getText().toString();
        String password = getBinding().nameInput.getText().toString();

        // Validate email field
        if (TextUtils.isEmpty(email)) {
            // Checks run in order and stop at the first failure, so only one field gets an error
            // at a time; for example, an empty email leaves an empty password unflagged.
            getBinding().emailInput.setError(getString(ResourceIds2.errorEmailRequired));
            return;
        }

        // Validate password field
        if (TextUtils.isEmpty(password)) {
            getBinding().nameInput.setError(getString(ResourceIds2.errorPasswordRequired));
            return;
        }

        // Validate password length
        if (password.length() < 8) {
            // A 7-character password fails here and 8 or more passes on to the dialog; length
            // counts the raw text as typed, spaces included.
            getBinding().nameInput.setError(getString(ResourceIds2.errorPasswordTooShort));
            return;
        }

        // Show confirmation dialog
        InfoDialogFragment dialog = new InfoDialogFragment();

        // Pass data to dialog
        Bundle bundle = new Bundle();
        // PAGE 46 is the value InfoDialogFragment compares on confirm before calling
        // refreshDetails on IndividualEditActivity, so the two numbers must match.
        bundle.putInt("PAGE", 46);
        bundle.putString("TITLE", getString(ResourceIds2.titlePasswordChange));
        bundle.putString("DESCRIPTION", getString(ResourceIds2.descriptionPasswordChange));
        dialog.setArguments(bundle);

        // Passing validation only opens the dialog; this method sends no request of its own.
        dialog.show(getFragmentManager(), "");
    }

    private void onForgotPasswordClick(View view) {
        // Navigate to forgot password activity
        Bundle bundle = new Bundle();
        // The bundle is empty, so ForgotPasswordActivity gets no extras from this screen.
        ActivityNavigator.navigateTo(getActivity(), ForgotPasswordActivity.class, bundle, false);
    }

    public static ChangePasswordFragment2 newInstance() {
        return new ChangePasswordFragment2();
    }

    @Override
    public void initView() {

    }

    @Override
    public TwoFieldFormBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return TwoFieldFormBinding.inflate(inflater, parent, false);
    }

    public void setupClickListeners() {
        // Set up click listeners
        getBinding().submitText.setOnClickListener(view -> onTogglePasswordClick(view));
        // headerLayout, not submitText, starts validation, because submitText is already used by
        // the visibility toggle.
        getBinding().headerLayout.setOnClickListener(view -> onChangePasswordClick(view));
        getBinding().labelText.setOnClickListener(view -> onForgotPasswordClick(view));

    }

    public void submitPasswordChange() {
        String email = getBinding().emailInput.getText().toString();
        String password = getBinding().nameInput.getText().toString();

        JsonObject requestBody = new JsonObject();
        // No checks run here, so the values go in exactly as typed, and emailInput's text is
        // stored under current_password.
        requestBody.addProperty("new_password", password);
        requestBody.addProperty("current_password", email);
        // The user id comes from the app preference store under the key UUID.
        requestBody.addProperty("user_uuid", MyApplication.getEvvetraPreference().getString("UUID"));

        MyApplication.getInstance().setTierLevel(17);

        // Submit to API
        ((IndividualEditActivity) getActivity()).changePassword(requestBody);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup click listeners
        setupClickListeners();
    }
}
