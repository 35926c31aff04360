/*
 * Collects a user's bank account holder, account number and bank, and then either returns them for
 * a correction flow or saves them through the identity update API. On view creation it sets the
 * host activity's current page and gets the view model and analytics manager. It then adjusts the
 * labels for lender individual users and fetches the stored identity to prefill the fields, bankId
 * and bankName. setBankData changes the same bank fields as the identity load. Saving checks that
 * all four values are present. If the arguments mark a correction page, it starts
 * IndividualActivity with the values in the bundle. Otherwise it posts a JSON body and, on
 * success, moves the host to the data type choice fragment.
 */
package com.evvetra.crowdfund.view.individual;

import app.network.ApiResult;
import app.bank.ui.BankSelectDialogFragment;
import app.ui.binding.EditFormBinding;
import app.ui.ActivityNavigator;
import app.ui.ApiEndpoints;
import app.ui.DialogHelper;
import app.ui.ToastUtils;
import app.ui2.BaseFragment;
import app.resources4.ResourceIds2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.view.master.bank.model.Data;
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity;
import com.evvetra.crowdfund.view.user.model.update.UserIdentityUpdate;
import com.google.gson.JsonObject;

import java.util.Objects;

/**
 * The host must be an IndividualActivity, because onResume, onViewCreated and the success path all
 * cast getActivity() to it.
 */
public class AddBankAccountFragment extends BaseFragment<EditFormBinding> {

    private AnalyticManager analyticManager;
    private IndividualViewModel viewModel;
    
    private Data bankData;
    private UserIdentity userIdentity;
    private String bankName;
    /**
     * -1 means no bank is chosen yet, and onSaveClick refuses to save while it is -1. An identity
     * that has only a plain bank name, with no bank object, therefore still needs a bank picked
     * from the dialog.
     */
    private int bankId = -1;

    public static String KEY_HAVE_NO_BCA_ACCOUNT_KEY = "KEY_HAVE_NO_BCA_ACCOUNT";

    @Override
    public void initView() {}

    @Override
    public void onResume() {
        super.onResume();
        // analyticManager is assigned in onViewCreated, which the fragment lifecycle runs before
        // onResume.
        analyticManager.trackScreen("individual add bank account", AddBankAccountFragment.class.getSimpleName());

        // The page depends on the profile. Role LENDER with type INDIVIDUAL gives
        // INDIVIDUAL_ACCOUNT_BANK_FRAGMENT, and any other pair, such as LENDER with another type,
        // gives INDIVIDUAL_ADD_BANK_ACCOUNT. It is set again on each resume, so coming back to
        // this fragment restores the page.
        if (MyApplication.getInstance().buildUserProfile().getUserRole()
            .getValue().equals("LENDER") &&
            MyApplication.getInstance().buildUserProfile().getUserType()
            .getValue().equals("INDIVIDUAL")
            ) {
            ((IndividualActivity) getActivity()).setCurrentPage("INDIVIDUAL_ACCOUNT_BANK_FRAGMENT");
        } else {
            ((IndividualActivity) getActivity()).setCurrentPage("INDIVIDUAL_ADD_BANK_ACCOUNT");
        }
    }

     @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The same page selection as in onResume, applied as soon as the view exists.
        if (MyApplication.getInstance().buildUserProfile().getUserRole()
                .getValue().equals("LENDER") &&
                MyApplication.getInstance().buildUserProfile().getUserType()
                .getValue().equals("INDIVIDUAL")
                ) {
            ((IndividualActivity) getActivity()).setCurrentPage("INDIVIDUAL_ACCOUNT_BANK_FRAGMENT");
        } else {
            ((IndividualActivity) getActivity()).setCurrentPage("INDIVIDUAL_ADD_BANK_ACCOUNT");
        }

        // The view model must exist before initBankData, which starts the identity fetch through
        // it.
        initViewModel();
        analyticManager =
                ((MyApplication) getActivity().getApplication()).analyticManager;

        initBankData();
        bindClickListeners();
    }

    private void initViewModel() {
        // The view model is scoped to this fragment, not to the host activity.
        viewModel = new ViewModelProvider(this).get(IndividualViewModel.class);
    }

    @Override
    public EditFormBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return EditFormBinding.inflate(inflater, container, false);
    }

    /**
     * The back and save buttons sit in searchBar. Tapping the form layout opens the bank picker,
     * and tapping the helper text opens the info dialog.
     */
    public void bindClickListeners() {
        getBinding().searchBar.backButton.setOnClickListener(this::onBackClick);
        getBinding().searchBar.saveButton.setOnClickListener(this::onSaveClick);
        getBinding().formLayout.setOnClickListener(this::onHelpClick);
        getBinding().helperText.setOnClickListener(this::onInfoClick);
    }

    /**
     * For lender individual users only, the submit text becomes the bank account title and
     * errorText is shown. Every user then gets the identity fetch.
     */
    private void initBankData() {
        if (MyApplication.getInstance().buildUserProfile().getUserType()
                .getValue().equals("INDIVIDUAL") &&
                MyApplication.getInstance().buildUserProfile().getUserRole()
                .getValue().equals("LENDER")
                ) {
            getBinding().submitText.setText(getString(ResourceIds2.bankAccountTitle));
            getBinding().errorText.setVisibility(android.view.View.VISIBLE);
        }
        
        loadUserIdentity();
    }

    private void loadUserIdentity() {
        // The loading bar stays visible until bindIdentity receives a result.
        getBinding().loadingBar.setVisibility(android.view.View.VISIBLE);
        viewModel.fetchIdentity(ApiEndpoints.getToken());
        // The observer is tied to the view lifecycle, so it stops receiving results once the view
        // is destroyed.
        viewModel.getIdentityResult().observe(getViewLifecycleOwner(), 
            result -> bindIdentity((ApiResult) result));
    }

    /**
     * A null result, or a body that is not a UserIdentity, only hides the loading bar and leaves
     * the fields as they are.
     */
    private void bindIdentity(ApiResult result) {
        getBinding().loadingBar.setVisibility(android.view.View.GONE);
        if (result != null && result.getBody() instanceof UserIdentity) {
            userIdentity = (UserIdentity) result.getBody();
            if (userIdentity != null) {
                String bankAccountHolder = userIdentity.getBankAccountHolder();
                String bankAccountNumber = userIdentity.getBankAccountNumber();
                
                // A nested bank object supplies both the id and the name. Otherwise only the plain
                // name is taken and bankId keeps its earlier value, which is -1 on a fresh
                // fragment, so saving still asks for a bank.
                if (userIdentity.getBank() != null) {
                    bankId = userIdentity.getBank().getId();
                    bankName = userIdentity.getBank().getName();
                } else {
                    bankName = userIdentity.getBankName();
                }
                
                getBinding().firstInput.setText(bankAccountHolder);
                getBinding().secondInput.setText(bankAccountNumber);
                getBinding().labelText.setText(bankName);
            }
        }
    }

    private void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    /**
     * The checks run in order: holder, number, bank name, bank id. The first failure shows a toast
     * and stops. For example, holder "A" with an empty number shows the account-number-required
     * toast.
     */
    private void onSaveClick(View view) {
        String bankAccountHolder = getBinding().firstInput.getText().toString();
        String bankAccountNumber = getBinding().secondInput.getText().toString();

        if (TextUtils.isEmpty(bankAccountHolder)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.bankAccountHolderRequired));
        } else if (TextUtils.isEmpty(bankAccountNumber)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.bankAccountNumberRequired));
        } else if (TextUtils.isEmpty(bankName)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.bankRequired));
        } else if (bankId == -1) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.bankRequired));
        } else {
            Bundle arguments = getArguments();

            // Correction mode requires PAGE_CORRECTION to equal "PAGE_CORRECTION". The values are
            // then written into the same arguments bundle and a new IndividualActivity is started
            // with it, with no API call.
            if (arguments != null && arguments.getString("PAGE_CORRECTION") != null
                    && Objects.equals(arguments.getString("PAGE_CORRECTION"), "PAGE_CORRECTION")) {
                arguments.putInt("BANK_ID", bankId);
                arguments.putString("BANK_NAME", bankName);
                arguments.putString("BANK_ACCOUNT_HOLDER", bankAccountHolder);
                arguments.putString("BANK_ACCOUNT_NUMBER", bankAccountNumber);
                arguments.putInt("PAGE", 102);

                ActivityNavigator.startActivityWithBundle(getActivity(), IndividualActivity.class,
                        false, arguments);
            } else {
                // The flag is false when there are no arguments or the key is absent.
                boolean haveBca = arguments != null ? arguments.getBoolean("HAVE_BCA", false) : false;

                JsonObject body = new JsonObject();
                body.addProperty("bank", bankId);
                body.addProperty("bank_name", bankName);
                body.addProperty("bank_account_holder", bankAccountHolder);
                body.addProperty("bank_account_number", bankAccountNumber);
                // rdl_user_preference carries the flag read above.
                body.addProperty("rdl_user_preference", haveBca);
                
                // have_npwp is added only if the identity was loaded; otherwise the key is left
                // out of the body.
                if (userIdentity != null) {
                    body.addProperty("have_npwp", userIdentity.have_npwp);
                }
                
                body.addProperty("user_type", MyApplication.getInstance().buildUserProfile().getUserType().getValue());

                submitBankAccount(body);
            }
        }
    }

    /**
     * Opens the bank selection dialog, which can be dismissed, on the parent fragment manager with
     * an empty tag. The arguments carry the ACTIVITY value 45 and the title.
     */
    private void onHelpClick(View view) {
        Bundle arguments = new Bundle();
        arguments.putInt("ACTIVITY", 45);
        arguments.putString("TITLE", getString(ResourceIds2.selectBank));

        BankSelectDialogFragment bankSelectDialog = new BankSelectDialogFragment();
        bankSelectDialog.setCancelable(true);
        bankSelectDialog.setArguments(arguments);
        bankSelectDialog.show(getFragmentManager(), "");
    }

    private void onInfoClick(android.view.View view) {
        DialogHelper.INSTANCE.showInfoDialog(requireContext(), getChildFragmentManager());
    }

    /**
     * The loading bar is shown and save is disabled until a response arrives. Both are restored on
     * any response, including a null one.
     */
    private void submitBankAccount(JsonObject body) {
        getBinding().loadingBar.setVisibility(android.view.View.VISIBLE);
        getBinding().searchBar.saveButton.setEnabled(false);
        viewModel.updateIdentityWithProgress(ApiEndpoints.getToken(), body, true);
        viewModel.getUpdateIdentityResult().observe(getViewLifecycleOwner(), 
            new Observer<ApiResult>() {
                @Override
                public void onChanged(ApiResult result) {
                    getBinding().loadingBar.setVisibility(android.view.View.GONE);
                    getBinding().searchBar.saveButton.setEnabled(true);
                    if (result != null) {
                        // A UserIdentityUpdate body counts as success, and the host switches to
                        // IndividualChooseDataTypeFragment.
                        if (result.getBody() instanceof UserIdentityUpdate) {
                            UserIdentityUpdate data = (UserIdentityUpdate) result.getBody();
                            if (data != null) {
                                ((IndividualActivity) getActivity()).showFragment(IndividualChooseDataTypeFragment.newInstance());
                            }
                        } else if (result.getBody() instanceof String) {
                            String message = (String) result.getBody();
                            if (message.contains("identity_number already exist")) {
                                ToastUtils.showToastOnUiThread(getString(ResourceIds2.identityNumberExists));
                            } else if (message.contains("bank_account_number already exist") ||
                                       message.contains("account_number_bca_for_rdl already exist")) {
                                ToastUtils.showToastOnUiThread(getString(ResourceIds2.bankAccountNumberExists));
                            }
                        }
                    }
                }
            });
    }

    /**
     * Sets bankId and bankName, which onSaveClick needs, and shows the name. bankData must be
     * non-null, and the view must exist because getBinding() is used.
     */
    public void setBankData(Data bankData) {
        this.bankData = bankData;
        bankId = bankData.getId();
        bankName = this.bankData.getName();
        getBinding().labelText.setText(bankData.getName());
    }

    /**
     * Creates the fragment with no arguments, so saving takes the API path unless arguments are
     * set afterwards.
     */
    public static AddBankAccountFragment newInstance() {
        return new AddBankAccountFragment();
    }
}
