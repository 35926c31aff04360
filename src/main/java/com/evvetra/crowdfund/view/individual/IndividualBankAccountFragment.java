package com.evvetra.crowdfund.view.individual;

import app.network.ApiResult;
import app.resources4.ResourceIds2;
import app.ui.ApiEndpoints;
import app.ui.ToastUtils;
import app.ui.binding.CheckBoxCardBinding;
import app.ui2.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.R;
import com.evvetra.crowdfund.view.user.model.update.UserIdentityUpdate;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The BCA step of the bank-account onboarding, shown by BankAccountFragment when the lender has a
 * BCA account: the lender approves the power of attorney (SKPR) for opening the BCA fund account
 * (RDL) with the account given there (BANK_ACCOUNT_NAME / BANK_ACCOUNT_NUMBER). In correction mode
 * the approval is added to the arguments and the flow goes on to the Lanvira intro (PAGE 102),
 * where ConfirmDataDialog sends it; otherwise it is saved at once and the data-type chooser shows.
 */
public class IndividualBankAccountFragment extends BaseFragment<CheckBoxCardBinding> {

    private IndividualViewModel viewModel;

    public static IndividualBankAccountFragment newInstance() {
        return new IndividualBankAccountFragment();
    }

    @Override
    public CheckBoxCardBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return CheckBoxCardBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(IndividualViewModel.class);
        getBinding().titleText.setText(R.string.rdl_agreement_title);
        getBinding().descriptionText.setText(R.string.rdl_agreement_description);
        getBinding().secondRow.setOnClickListener(this::onApproveClick);
        getBinding().thirdRow.setOnClickListener((View v) -> getActivity().onBackPressed());
    }

    private void onApproveClick(View view) {
        if (!getBinding().agreeCheckBox.isChecked()) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.error_agreement_required));
            return;
        }
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        String accountName = arguments.getString("BANK_ACCOUNT_NAME");
        String accountNumber = arguments.getString("BANK_ACCOUNT_NUMBER");
        String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

        if ("PAGE_CORRECTION".equals(arguments.getString("PAGE_CORRECTION"))) {
            // Keys as ConfirmDataDialog reads them.
            arguments.putString("ACCOUNT_NAME_BCA_FOR_RDL", accountName);
            arguments.putString("ACCOUNT_NUMBER_BCA_FOR_RDL", accountNumber);
            arguments.putBoolean("HAVE_BCA", true);
            arguments.putBoolean("SKPR_APPROVED", true);
            arguments.putString("SKPR_APPROVED_TIMESTAMP", timestamp);
            arguments.putInt("PAGE", 102);
            ((IndividualActivity) getActivity()).getIndividualSignatureLanviraIntroFragment().setArguments(arguments);
            ((IndividualActivity) getActivity()).showFragment(((IndividualActivity) getActivity()).getIndividualSignatureLanviraIntroFragment());
        } else {
            JsonObject body = new JsonObject();
            body.addProperty("account_name_bca_for_rdl", accountName);
            body.addProperty("account_number_bca_for_rdl", accountNumber);
            body.addProperty("rdl_user_preference", true);
            body.addProperty("skpr_approved", true);
            body.addProperty("skpr_approved_timestamp", timestamp);
            body.addProperty("user_type", MyApplication.getInstance().buildUserProfile().getUserType().getValue());
            submit(body);
        }
    }

    private void submit(JsonObject body) {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        getBinding().secondRow.setEnabled(false);
        viewModel.updateIdentityWithProgress(ApiEndpoints.getToken(), body, true);
        viewModel.getUpdateIdentityResult().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult result) {
                getBinding().progressBar.setVisibility(View.GONE);
                getBinding().secondRow.setEnabled(true);
                if (result == null) {
                    return;
                }
                if (result.getBody() instanceof UserIdentityUpdate) {
                    ((IndividualActivity) getActivity()).showFragment(IndividualChooseDataTypeFragment.newInstance());
                } else if (result.getBody() instanceof String
                        && ((String) result.getBody()).contains("account_number_bca_for_rdl already exist")) {
                    ToastUtils.showToastOnUiThread(getString(ResourceIds2.bankAccountNumberExists));
                }
            }
        });
    }
}
