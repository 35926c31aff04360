/*
 * Lets the user work through identity documents on three cards: the first opens the KTP upload
 * dialog, the second opens the NPWP guideline activity and the third opens the selfie upload
 * dialog, while layoutTop acts as "next". onViewCreated registers a "npwp_update" receiver,
 * creates the view model, lays out the cards by user type and then fetches the stored identity.
 * The fetch and later broadcasts set the hasIdentity, hasNpwp and hasSignature flags and the card
 * backgrounds, and onNextClick reads these flags. The checkbox means "no NPWP": checking it hides
 * the second card and sends have_npwp=false to the server.
 */
package com.evvetra.crowdfund.view.individual;

import app.network.ApiResult;

import app.ui.ApiEndpoints;
import app.ui.ToastUtils;

import app.ui.util.ActivityUtilsKt;

import app.ui.binding.CardGridBinding3;

import app.resources4.DrawableRes;
import app.resources4.ResourceIds2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType;
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity;
import com.google.gson.JsonObject;

import app.ui2.BaseFragment;

public class ChooseDocumentFragment extends BaseFragment<CardGridBinding3> {
    /**
     * Set in onViewCreated and used in onResume for screen tracking, so it must be assigned before
     * the first resume.
     */
    private AnalyticManager analytics;

    private IndividualViewModel viewModel;

    /**
     * Stays null until the identity fetch delivers a UserIdentity body; onNextClick does nothing
     * while it is null.
     */
    private UserIdentity userIdentity;
    /**
     * True when the stored identity image is non-empty.
     */
    private boolean hasIdentity;
    /**
     * True only when both the NPWP image and the NPWP number are non-empty, or when a broadcast
     * reports an NPWP upload.
     */
    private boolean hasNpwp;
    /**
     * Derived from the selfie image, not from a drawn signature.
     */
    private boolean hasSignature;

    public static ChooseDocumentFragment newInstance() {
        return new ChooseDocumentFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public CardGridBinding3 createBinding(LayoutInflater inflater, ViewGroup container) {
        return CardGridBinding3.inflate(inflater, container, false);
    }

    public void bindClickListeners() {
        getBinding().cardFirst.setOnClickListener(this::onKtpUploadClick);
        getBinding().cardSecond.setOnClickListener(this::onNpwpClick);
        getBinding().cardThird.setOnClickListener(this::onSelfieClick);
        getBinding().layoutTop.setOnClickListener(this::onNextClick);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so every view creation registers the
        // receiver and every view destruction unregisters it.
        if (npwpUpdateReceiver != null) {
            requireContext().unregisterReceiver(npwpUpdateReceiver);
        }
    }

    private void loadUserIdentity() {
        // The request starts before the observer is attached, and the result arrives through the
        // view model's LiveData. Because the observer is tied to the view lifecycle, it stops
        // receiving results after onDestroyView.
        viewModel.fetchIdentity(ApiEndpoints.getToken());
        viewModel.getIdentityResult().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult apiResult) {
                // The progress bar hides on any result. A null result or a body that is not a
                // UserIdentity leaves the flags and cards unchanged.
                getBinding().progressBar.setVisibility(View.GONE);

                if (apiResult != null) {
                    if (apiResult.getBody() instanceof UserIdentity) {
                        userIdentity = (UserIdentity)apiResult.getBody();

                        if (userIdentity != null) {
                            getBinding().cardFirst.setVisibility(View.VISIBLE);
                            getBinding().cardThird.setVisibility(View.VISIBLE);
                            // Only company users get NPWP-driven layout here. If have_npwp is
                            // true, the checkbox is unchecked and the second card is shown;
                            // otherwise the checkbox is checked and the card is hidden. For
                            // individuals, the second card keeps the GONE state set in
                            // setupViewsByUserType.
                            if (MyApplication.getInstance().buildUserProfile().getUserType().getCode().equals(UserType.COMPANY.name())) {
                                getBinding().cardSecond.setVisibility(View.VISIBLE);
                                if (userIdentity.have_npwp) {
                                    getBinding().checkBox.setChecked(false);
                                    getBinding().cardSecond.setVisibility(View.VISIBLE);
                                } else {
                                    getBinding().checkBox.setChecked(true);
                                    getBinding().cardSecond.setVisibility(View.GONE);
                                }
                            }

                            String identityImage = userIdentity.getIdentityImage();
                            String npwpImage = userIdentity.getNpwpImage();
                            String selfieImage = userIdentity.getSelfieImage();

                            String npwpNumber = userIdentity.getNpwpNumber();
                            String npwpOwner = userIdentity.getNpwpOwner();

                            String userType = MyApplication.getInstance().buildUserProfile().getUserType().getCode();

                            if (TextUtils.isEmpty(identityImage)) {
                                hasIdentity = false;
                                resetIdentityCard();
                            } else {
                                hasIdentity = true;
                                highlightIdentityCard();
                            }

                            // Example: an NPWP image is present but the number is empty, so
                            // hasNpwp becomes false and the card returns to its default
                            // background.
                            if (TextUtils.isEmpty(npwpImage) || TextUtils.isEmpty(npwpNumber)) {
                                hasNpwp = false;
                                resetNpwpCard();
                            } else {
                                hasNpwp = true;
                                highlightNpwpCard();
                            }

                            if (TextUtils.isEmpty(selfieImage)) {
                                hasSignature = false;
                                resetSignatureCard();
                            } else {
                                hasSignature = true;
                                highlightSignatureCard();
                            }

                        }
                    }
                }
            }
        });
    }

    /**
     * Handles "npwp_update" broadcasts. npwp_upload sets hasNpwp and the second card's background,
     * and npwp_checked sets the checkbox and hides the card when it is true. Missing extras
     * default to false, which resets the card and shows it.
     */
    private final BroadcastReceiver npwpUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if(intent.getAction() == "npwp_update"){
                final boolean isNpwpUpload = intent.getBooleanExtra("npwp_upload", false);
                if(isNpwpUpload){
                    hasNpwp = true;
                    highlightNpwpCard();
                }else{
                    hasNpwp = false;
                    resetNpwpCard();
                }

                final boolean isNpwpChecked = intent.getBooleanExtra("npwp_checked", false);
                // This programmatic setChecked fires the checkbox listener, but that listener acts
                // only on pressed changes, so no identity update is sent from here.
                getBinding().checkBox.setChecked(isNpwpChecked);
                if(isNpwpChecked){
                    getBinding().cardSecond.setVisibility(View.GONE);
                }else{
                    getBinding().cardSecond.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    private void submitNpwpStatus() {
        getBinding().progressBar.setVisibility(View.VISIBLE);

        JsonObject jsonObject = new JsonObject();
        // The value is the inverse of the checkbox: a checked "no NPWP" box sends have_npwp=false.
        jsonObject.addProperty("have_npwp", !getBinding().checkBox.isChecked());
        jsonObject.addProperty("user_type", MyApplication.getInstance().buildUserProfile().getUserType().getCode());

        viewModel.updateIdentity(ApiEndpoints.getToken(), jsonObject);
        viewModel.getUpdateIdentityResult().observe(this, new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult apiResult) {
                // The response content is not examined; the result only hides the progress bar.
                getBinding().progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * All three cards are made visible first. Company users then get their own labels on the first
     * and second cards. Individual users get labels on the first and third cards, and their second
     * card is hidden. Both types hide layoutBottom, while any other user type keeps every card and
     * layoutBottom. The identity load runs last, so its result can change card visibility again.
     */
    private void setupViewsByUserType() {
        getBinding().cardFirst.setVisibility(View.VISIBLE);
        getBinding().cardSecond.setVisibility(View.VISIBLE);
        getBinding().cardThird.setVisibility(View.VISIBLE);
        if (MyApplication.getInstance().buildUserProfile().getUserType().getCode().equals(UserType.COMPANY.name())) {
            getBinding().layoutBottom.setVisibility(View.GONE);
            getBinding().textFirst.setText(getString(ResourceIds2.companyFirstCardLabel));
            getBinding().textSecond.setText(getString(ResourceIds2.companySecondCardLabel));
        } else if (MyApplication.getInstance().buildUserProfile().getUserType().getCode().equals(UserType.INDIVIDUAL.name())) {
            getBinding().textFirst.setText(getString(ResourceIds2.individualFirstCardLabel));
            getBinding().textThird.setText(getString(ResourceIds2.individualThirdCardLabel));
            getBinding().cardSecond.setVisibility(View.GONE);
            getBinding().layoutBottom.setVisibility(View.GONE);
        }

        loadUserIdentity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((IndividualActivity)getActivity()).setCurrentPage("INDIVIDUAL_CHOOSE_DOCUMENT");

        analytics = ((MyApplication) getActivity().getApplication()).analyticManager;
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app. The
        // receiver is registered before the identity fetch starts, so an update that arrives
        // during the fetch is still handled.
        ContextCompat.registerReceiver(requireContext(), npwpUpdateReceiver,
                new IntentFilter("npwp_update"), ContextCompat.RECEIVER_NOT_EXPORTED);
        initViewModel();
        setupViewsByUserType();
        bindNpwpCheckListener();
        bindClickListeners();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(IndividualViewModel.class);
    }

    /**
     * cardBackgroundDone marks a card's document as present; the matching reset methods restore
     * cardBackgroundDefault.
     */
    private void highlightIdentityCard() {
        getBinding().imageFirst.setBackgroundResource(DrawableRes.cardBackgroundDone);
    }

    void highlightNpwpCard() {
        getBinding().imageSecond.setBackgroundResource(DrawableRes.cardBackgroundDone);
    }

    private void highlightSignatureCard() {
        getBinding().imageThird.setBackgroundResource(DrawableRes.cardBackgroundDone);
    }

    private void onKtpUploadClick(View v) {
        final String title = getString(ResourceIds2.ktpUploadTitle);
        final String description = getString(ResourceIds2.ktpUploadDescription);

        showUploadSourceDialog(title, description);
    }

    /**
     * The user type is passed as a serialized UserType under KEY_USER_TYPE. Any other type gets an
     * empty bundle. The target activity is opened by its class name string.
     */
    private void onNpwpClick(View v) {
        Bundle bundle = new Bundle();
        if (MyApplication.getInstance().buildUserProfile().getUserType().getCode().equals(UserType.INDIVIDUAL.name())) {
            bundle.putSerializable("KEY_USER_TYPE", UserType.INDIVIDUAL);
        } else if (MyApplication.getInstance().buildUserProfile().getUserType().getCode().equals(UserType.COMPANY.name())) {
            bundle.putSerializable("KEY_USER_TYPE", UserType.COMPANY);
        }

        ActivityUtilsKt.openPageByName(requireActivity(), "com.evvetra.lender.ui.register.company.npwpguideline.NpwpGuideLineActivity", bundle, false);

    }

    /**
     * The host activity records SELFIE as the upload type before the dialog opens. The dialog also
     * receives the same type in its arguments.
     */
    private void onSelfieClick(View v) {
        ((IndividualActivity)getActivity()).setUploadDocumentType("SELFIE");

        final String title = getString(ResourceIds2.selfieUploadTitle);
        final String description = getString(ResourceIds2.selfieUploadDescription);

        showSelfieDialog(title, description);
    }

    /**
     * Individuals need both identity and signature. With both present, the identity activity
     * opens; otherwise a toast names what is missing. For example, hasIdentity true and
     * hasSignature false falls through to the signatureMissing toast. Every other user type is
     * checked through getStatusMessage.
     */
    private void onNextClick(View v) {
        if (userIdentity != null) {
            if (MyApplication.getInstance().buildUserProfile().getUserType().getCode().equals(UserType.INDIVIDUAL.name())) {
                if (hasIdentity && hasSignature) {
                    // open identity fill
                    ActivityUtilsKt.openPageByName(getActivity(), "com.evvetra.lender.ui.register.individual.identity.RegisterLenderIndividualIdentityActivity", null, false);

                } else if (!hasIdentity && !hasSignature) {
                    ToastUtils.showToastOnUiThread(getString(ResourceIds2.identityAndSignatureMissing));
                } else if (!hasIdentity && hasSignature) {
                    ToastUtils.showToastOnUiThread(getString(ResourceIds2.identityMissing));
                } else if (!hasSignature) {
                    ToastUtils.showToastOnUiThread(getString(ResourceIds2.signatureMissing));
                }
            } else {
                String errorMessage = getStatusMessage();
                if (errorMessage != null) {
                    // The returned text doubles as the status, so matching the documentsComplete
                    // string is what allows the corporate preview to be shown.
                    if (errorMessage.equals(getResources().getString(ResourceIds2.documentsComplete))) {
                        CorporatePreviewFragment cpFragment =
                                ((IndividualActivity)getActivity()).getPreviewLenderCorporate();
                        ((IndividualActivity)getActivity()).showFragment(cpFragment);
                    } else {
                        ToastUtils.showToastOnUiThread(errorMessage);
                    }
                }
            }
        }
    }

    /**
     * Maps the identity and NPWP flags to a message and ignores hasSignature. For example,
     * hasIdentity false and hasNpwp true returns identityMissing. The four branches above the
     * final else cover every combination of the two flags.
     */
    private String getStatusMessage() {
        if (hasIdentity && hasNpwp) {
            return getResources().getString(ResourceIds2.documentsComplete);
        } else if (!hasIdentity && !hasNpwp) {
            return getResources().getString(ResourceIds2.identityAndNpwpMissing);
        } else if (!hasIdentity && hasNpwp) {
            return getResources().getString(ResourceIds2.identityMissing);
        } else if (hasIdentity && !hasNpwp) {
            return getResources().getString(ResourceIds2.npwpMissing);
        } else {
            return null;
        }
    }

    private void resetIdentityCard() {
        getBinding().imageFirst.setBackgroundResource(DrawableRes.cardBackgroundDefault);
    }

    private void resetNpwpCard(){
        getBinding().imageSecond.setBackgroundResource(DrawableRes.cardBackgroundDefault);
    }

    private void resetSignatureCard() {
        getBinding().imageThird.setBackgroundResource(DrawableRes.cardBackgroundDefault);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((IndividualActivity)getActivity()).setCurrentPage("INDIVIDUAL_CHOOSE_DOCUMENT");
        analytics.trackScreen("individual choose document", ChooseDocumentFragment.class.getSimpleName());
    }

    /**
     * The arguments carry the title, description and UPLOAD_DOCUMENT_TYPE "KTP", which tells the
     * dialog which document it is uploading. The PAGE value is the same one showSelfieDialog
     * passes.
     */
    private void showUploadSourceDialog(String title, String description) {
        Bundle bundle = new Bundle();
        bundle.putInt("PAGE", 45);
        bundle.putString("TITLE", title);
        bundle.putString("DESCRIPTION", description);
        bundle.putString("UPLOAD_DOCUMENT_TYPE", "KTP");
        UploadSourceDialog uploadSourceDialog = new UploadSourceDialog();
        uploadSourceDialog.setArguments(bundle);
        uploadSourceDialog.setCancelable(true);
        uploadSourceDialog.show(getFragmentManager(), "");
    }

    /**
     * Same argument layout as showUploadSourceDialog, but the type is "SELFIE" and the dialog is
     * IndividualUploadDialog.
     */
    private void showSelfieDialog(String title, String description) {
        Bundle bundle = new Bundle();
        bundle.putInt("PAGE", 45);
        bundle.putString("TITLE", title);
        bundle.putString("DESCRIPTION", description);
        bundle.putString("UPLOAD_DOCUMENT_TYPE", "SELFIE");
        IndividualUploadDialog individualUploadDialog = new IndividualUploadDialog();
        individualUploadDialog.setArguments(bundle);
        individualUploadDialog.setCancelable(true);
        individualUploadDialog.show(getFragmentManager(), "");
    }

    private void bindNpwpCheckListener() {
        getBinding().checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Filtering on isPressed keeps calls to setChecked from loadUserIdentity or the
                // broadcast receiver from posting an update to the server.
                if (buttonView.isPressed()) {
                    // Changed by the user, not programmatically
                    if (isChecked) {
                        getBinding().cardSecond.setVisibility(View.GONE);
                        submitNpwpStatus();
                    } else {
                        // Unchecking "no NPWP" restores the default card background and shows the
                        // card before the new status is sent.
                        resetNpwpCard();
                        getBinding().cardSecond.setVisibility(View.VISIBLE);
                        submitNpwpStatus();
                    }
                }
            }
        });
    }
}
