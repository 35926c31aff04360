/*
 * Shows a two-field form for a corporate contact's name and phone number, pre-filled from the
 * user's identity fetched through IndividualViewModel. onViewCreated creates the view model, sets
 * whether the phone field is editable, starts the identity fetch and installs the submit handler.
 * That order matters, because the fetch needs the view model. On submit both fields are validated,
 * and if both are filled a ConfirmDataDialog opens with the entered values and profile data in its
 * arguments.
 */
package ui.corporate.contact;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ui.ApiEndpoints;
import app.ui2.BaseFragment;
import app.ui.binding.EditTextFormBinding;
import app.network.ApiResult;
import app.resources4.StringIds;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.view.individual.ConfirmDataDialog;
import com.evvetra.crowdfund.view.individual.IndividualViewModel;
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity;

public class CorporateEditContactFragment extends BaseFragment<EditTextFormBinding> {

    /**
     * Set when the identity result arrives and null until then; submit adds HAVE_NPWP only once it
     * is set.
     */
    private UserIdentity identity;
    private IndividualViewModel viewModel;

    @Override
    public EditTextFormBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return EditTextFormBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {

    }

    public static CorporateEditContactFragment newInstance() {
        return new CorporateEditContactFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Log.i("CorporateEditContact", "hehrehehere");

        // Must run before updateSubmitState, which calls loadIdentity, which in turn uses
        // viewModel.
        initViewModel();
        updateSubmitState();
        bindClickListeners();
    }

    private void bindClickListeners() {
        // The submit handler hangs on formContainer, so tapping that container starts validation.
        getBinding().formContainer.setOnClickListener(this::onSubmitClicked);
    }

    private void updateSubmitState() {
        // the phone number can't be edited while the contact state is locked
        if (MyApplication.getInstance().buildUserProfile().getDetails() != null
                && Boolean.TRUE.equals(MyApplication.getInstance().buildUserProfile().getDetails().getPhoneNumberVerified())) {
            // Reached only when profile details exist and the verified flag is Boolean.TRUE; a
            // null flag counts as not verified.
            getBinding().passwordInput.setEnabled(false);
        } else {
            getBinding().passwordInput.setEnabled(true);
        }

        // Every call also starts a fetch and registers an observer on the identity result.
        loadIdentity();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(IndividualViewModel.class);
    }

    private void onSubmitClicked(View view) {
        // emailInput holds the full name and passwordInput the phone number, both read as plain
        // strings.
        String full_name = getBinding().emailInput.getText().toString();
        String cpPhoneNumber = getBinding().passwordInput.getText().toString();


        // Only the first empty field gets an error, and the name is checked before the phone.
        if (TextUtils.isEmpty(full_name)) {
            getBinding().emailInput.setError(getString(StringIds.company_name_empty_message));
        } else if (TextUtils.isEmpty(cpPhoneNumber)) {
            getBinding().passwordInput.setError(getString(StringIds.phone_number_cp_register));
        } else {
            Bundle args = new Bundle();
            args.putInt("PAGE", 24);
            args.putString("full_name", full_name);
            args.putString("cp_phone_number", cpPhoneNumber);
            args.putString("user_type", MyApplication.getInstance().buildUserProfile().getUserType().getValue());
            args.putString("user_uuid", MyApplication.getEvvetraPreference().getString("UUID"));
            // If the identity has not loaded yet, the Bundle has no HAVE_NPWP key at all rather
            // than a false value.
            if (identity != null) {
                args.putBoolean("HAVE_NPWP", identity.have_npwp);
            }

            ConfirmDataDialog confirmDataDialog = new ConfirmDataDialog();
            confirmDataDialog.setCancelable(true);
            confirmDataDialog.setArguments(args);
            confirmDataDialog.show(getFragmentManager(), "");

        }
    }

    private void loadIdentity() {
        // The progress indicator stays visible until the first result reaches the observer.
        getBinding().submitProgress.setVisibility(View.VISIBLE);

        viewModel.fetchIdentity(ApiEndpoints.getBaseUrl());

        // Observing with the view lifecycle owner stops delivery once the fragment's view is
        // destroyed.
        viewModel.getIdentityResult().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult result) {
                getBinding().submitProgress.setVisibility(View.GONE);

                if (result != null) {
                    // A null result or a body of any other type leaves identity and the fields
                    // unchanged; progress is hidden either way.
                    if (result.getBody() instanceof UserIdentity) {
                        identity = (UserIdentity) result.getBody();

                        if (identity != null) {
                            getBinding().emailInput.setText(identity.getFullName());
                            getBinding().passwordInput.setText(identity.getCpPhoneNumber());
                        }
                    }
                }
            }
        });
    }
}
