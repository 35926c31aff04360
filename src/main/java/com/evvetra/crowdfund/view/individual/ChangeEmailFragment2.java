/*
 * Lets the user request a change of account email. It shows the stored email read-only, loads the
 * identity record in the background, and, once the form passes validation, opens a
 * ConfirmDataDialog carrying page 18, the new email, the password and the user UUID. onViewCreated
 * sets things up in a fixed order: the view model first, then the read-only fields and the
 * identity fetch, then the click listeners on the submit header and the show/hide password text.
 * The identity fetch only supplies the have_npwp flag to the dialog.
 */
package com.evvetra.crowdfund.view.individual;

import app.network.ApiResult;

import app.ui.binding.FormBinding7;

import app.ui.InputMasks;
import app.ui.ApiEndpoints;
import app.ui.ToastUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity;

import app.ui2.BaseFragment;

import com.evvetra.crowdfund.R;

public class ChangeEmailFragment2 extends BaseFragment<FormBinding7> {

    private IndividualViewModel viewModel;

    boolean passwordVisible;

    /**
     * Stays null until the identity fetch delivers a UserIdentity body. submitEmailChange reads it
     * only for the HAVE_NPWP flag.
     */
    private UserIdentity userIdentity;

    @Override
    public FormBinding7 inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FormBinding7.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void initView() {

    }

    private void loadIdentity() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        viewModel.fetchIdentity(ApiEndpoints.getAuthorization());
        // The view lifecycle owner ties this observer to the current view. A null result or a body
        // of another type only hides the spinner and leaves userIdentity as it was.
        viewModel.getIdentityResult().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult apiResult) {
                getBinding().progressBar.setVisibility(View.GONE);
                if(apiResult != null) {
                    if(apiResult.getBody() instanceof UserIdentity) {
                        userIdentity = (UserIdentity) apiResult.getBody();
                    }
                }
            }
        });
    }

    private void bindUserInfo() {
        // The label is chosen by comparing the role value with the literal strings LENDER and
        // BORROWER. Any other role gets the generic email label.
        if(MyApplication.getInstance().buildUserProfile().getUserRole().getValue().equals("LENDER")) {
            getBinding().labelText.setText(getString(R.string.lender_email_label));
        } else if(MyApplication.getInstance().buildUserProfile().getUserRole().getValue().equals("BORROWER")) {
            getBinding().labelText.setText(getString(R.string.borrower_email_label));
        } else {
            getBinding().labelText.setText(getString(R.string.email_label));
        }

        // The current email comes from the stored preference and is shown disabled, so only the
        // second input carries the new address.
        getBinding().firstInput.setText(MyApplication.getEvvetraPreference().getString("EMAIL"));
        getBinding().firstInput.setEnabled(false);
        loadIdentity();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(IndividualViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model must exist before bindUserInfo runs, because that method ends by calling
        // loadIdentity, which uses viewModel.
        initViewModel();

        bindUserInfo();

        setClickListeners();
    }

    private void submitEmailChange(View v) {
        String newEmail = getBinding().secondInput.getText().toString();
        String password = getBinding().thirdInput.getText().toString();

        // The checks run in order and stop at the first failure. With both fields empty, only the
        // email error appears. The password is checked only after the email is non-empty and
        // passes InputMasks.isValidEmail.
        if(TextUtils.isEmpty(newEmail)) {
            getBinding().secondInput.setError(getString(R.string.forgot_password_email_required_error));
        } else if(!InputMasks.isValidEmail(newEmail)) {
            getBinding().secondInput.setError(getString(R.string.sign_up_email_format_hint));
        } else if(TextUtils.isEmpty(password)) {
            getBinding().thirdInput.setError(getString(R.string.sign_in_password_hint));
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("PAGE", 18);
            bundle.putString("new_email", newEmail);
            bundle.putString("password", password);
            bundle.putString("user_uuid", MyApplication.getEvvetraPreference().getString("UUID"));
            // If the identity fetch has not returned yet, the HAVE_NPWP key is left out of the
            // bundle rather than sent as false.
            if(userIdentity != null) {
                bundle.putBoolean("HAVE_NPWP", userIdentity.have_npwp);
            }
            ConfirmDataDialog newFragment = new ConfirmDataDialog();
            newFragment.setCancelable(true);
            newFragment.setArguments(bundle);
            newFragment.show(getFragmentManager(), "");
        }
    }

    private void togglePasswordVisibility(View v) {
        String password = getBinding().thirdInput.getText().toString();

        // An empty password does not toggle anything. It shows the password hint toast and leaves
        // passwordVisible unchanged.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToastOnUiThread(getString(R.string.sign_in_password_hint));
        } else if (!passwordVisible){
            getBinding().thirdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordVisible = true;
            getBinding().hintText.setText(R.string.signin_hide_password);
        } else {
            getBinding().thirdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordVisible = false;
            getBinding().hintText.setText(R.string.signin_show_password);
        }
    }

    public void setClickListeners() {
        getBinding().headerLayout.setOnClickListener(this::submitEmailChange);

        getBinding().hintText.setOnClickListener(this::togglePasswordVisibility);
    }

    public static ChangeEmailFragment2 newInstance() { return new ChangeEmailFragment2(); }

}
