package com.evvetra.crowdfund.view.tanamduit;

import app.network.ApiResult;

import app.resources4.ResourceIds2;

import app.ui.ApiEndpoints;
import app.ui.ToastUtils;
import app.ui.binding.ItemDetailBinding;
import app.ui2.BaseFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.R;
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel;
import com.evvetra.crowdfund.view.tanamduit.model.registration.TanamDuitRegistration;
import com.google.gson.JsonObject;

/**
 * Mutual-fund (TanamDuit) account registration: shows the agreement, takes the digital signature
 * from TanamDuitSignatureActivity (its result comes back through TanamDuitRegistrationActivity,
 * which passes it on here) and sends the registration through TanamDuitViewModel. On success the
 * lender goes to the portfolio tab of the home screen.
 */
public class TanamDuitAgreementFragment extends BaseFragment<ItemDetailBinding> {

    private static final int REQUEST_SIGNATURE = 100;

    private TanamDuitViewModel viewModel;

    private String signatureImage;

    public static TanamDuitAgreementFragment newInstance() {
        return new TanamDuitAgreementFragment();
    }

    @Override
    public ItemDetailBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ItemDetailBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TanamDuitViewModel.class);
        getBinding().titleText.setText(getString(R.string.tanamduit_agreement_title));
        getBinding().webView.loadData(getString(R.string.tanamduit_agreement_content), "text/html; charset=utf-8", "UTF-8");
        // The signature card opens the signature pad; the activity started for result is the host's,
        // so the host's onActivityResult hands the image back to this fragment.
        getBinding().card.setOnClickListener((View v) ->
                getActivity().startActivityForResult(new Intent(getActivity(), TanamDuitSignatureActivity.class), REQUEST_SIGNATURE));
        getBinding().actionButton.setOnClickListener((View v) -> submitRegistration());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SIGNATURE && resultCode == Activity.RESULT_OK && data != null) {
            signatureImage = data.getStringExtra("DIGITAL_SIGNATURE_IMAGE");
            Glide.with(this).load(signatureImage).into(getBinding().thumbnail);
        }
    }

    private void submitRegistration() {
        if (!getBinding().checkBox.isChecked()) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.error_agreement_required));
            return;
        }
        if (TextUtils.isEmpty(signatureImage)) {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.signatureRequired));
            return;
        }
        UserProfileResponseModel userProfile = MyApplication.getInstance().buildUserProfile();
        // Keys as in TanamDuitRegistration.
        JsonObject body = new JsonObject();
        body.addProperty("digital_signature_image", signatureImage);
        body.addProperty("tanamduit_agreement", true);
        body.addProperty("user_uuid", userProfile.getUuid());
        getBinding().actionButton.setEnabled(false);
        viewModel.register(ApiEndpoints.getConnectionManager(), body);
        // register() puts a new LiveData in place, so the observer is added after the call.
        viewModel.getRegistrationResult().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult result) {
                getBinding().actionButton.setEnabled(true);
                if (result != null && result.getBody() instanceof TanamDuitRegistration) {
                    ((TanamDuitRegistrationActivity) getActivity()).openHomeMenu();
                }
            }
        });
    }
}
