/*
 * Shows the signature-choice screen, with two option cards whose visibility starts from the stored
 * profile's preference and type. It then chains two fetches. The user profile comes first: it is
 * saved to the application and sets the first card's selection. The identity comes next and
 * decides the second card's visibility and selection. updateViews runs on view creation and on
 * every resume, so both fetches repeat each time the screen returns, including after the
 * activities the cards open.
 */
package com.evvetra.crowdfund.view.individual;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.network.ApiResult;
import app.resources4.DrawableRes;
import app.ui.ApiEndpoints;
import app.ui.binding.CardPairBinding;
import app.ui.util.ActivityUtilsKt;
import app.ui2.BaseFragment;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel;
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel;
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity;

public class SignatureFragment extends BaseFragment<CardPairBinding> {

    private AnalyticManager analyticManager;
    /**
     * These hold the most recent fetched results and are overwritten on each reload.
     */
    private UserProfileResponseModel userProfile;
    private UserIdentity userIdentity;
    private IndividualViewModel viewModel;

    @Override
    public void initView() {}

    @Override
    public CardPairBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return CardPairBinding.inflate(inflater, container, false);
    }

    /**
     * The page name and analytics are set on each resume, and the profile is requested here as
     * well as in onViewCreated.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateViews();
        ((IndividualActivity) getActivity()).setCurrentPage("INDIVIDUAL_CHOOSE_SIGNATURE");
        analyticManager.trackScreen("individual choose signature", SignatureFragment.class.getSimpleName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((IndividualActivity) getActivity()).setCurrentPage("INDIVIDUAL_CHOOSE_SIGNATURE");

        this.analyticManager = ((MyApplication) getActivity().getApplication()).analyticManager;

        initViewModel();

        updateViews();
        setClickListeners();
    }

    private void updateViews() {
        // LENDER with INDIVIDUAL shows both cards, and COMPANY shows only the first. Other pairs,
        // such as INDIVIDUAL with BORROWER, leave the visibility set in the layout until the
        // identity result arrives.
        if(MyApplication.getInstance().buildUserProfile().getUserPreference().getValue().equals("LENDER") && MyApplication.getInstance().buildUserProfile().getUserType().getValue().equals("INDIVIDUAL")) {
            getBinding().primaryCard.setVisibility(View.VISIBLE);
            getBinding().secondaryCard.setVisibility(View.VISIBLE);
        } else if(MyApplication.getInstance().buildUserProfile().getUserType().getValue().equals("COMPANY")) {
            getBinding().primaryCard.setVisibility(View.VISIBLE);
            getBinding().secondaryCard.setVisibility(View.GONE);
        }
        loadProfile();
    }

    /**
     * The spinner is shown here and hidden by onProfileLoaded.
     */
    private void loadProfile() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        viewModel.fetchUserProfile(ApiEndpoints.getDefault());
        viewModel.getUserProfileResult().observe(getViewLifecycleOwner(), this::onProfileLoaded);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(IndividualViewModel.class);
    }

    private void loadIdentity() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        viewModel.fetchIdentity(ApiEndpoints.getDefault());
        viewModel.getIdentityResult().observe(getViewLifecycleOwner(), this::onIdentityLoaded);
    }

    /**
     * The second card is shown only when the preference is explicitly TRUE. Null or false hides
     * it, overriding updateViews. The card is marked selected when a digital signature image is
     * present.
     */
    private void onIdentityLoaded(ApiResult result) {
        getBinding().progressBar.setVisibility(View.GONE);
        if (result != null && result.getBody() instanceof UserIdentity) {
            userIdentity = (UserIdentity) result.getBody();

            if (userIdentity != null ) {
                if (userIdentity.rdl_user_preference != null && userIdentity.rdl_user_preference) {
                    getBinding().secondaryCard.setVisibility(View.VISIBLE);

                    if (TextUtils.isEmpty(userIdentity.getDigitalSignatureImage())) {
                        deselectSecondOption();
                    } else{
                        selectSecondOption();
                    }

                } else {
                    getBinding().secondaryCard.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * The body must be a BaseResponseModel, and its data is cast to UserProfileResponseModel. The
     * saved profile is what later buildUserProfile reads see. Boolean.TRUE.equals treats null as
     * not chosen.
     */
    private void onProfileLoaded(ApiResult result) {
        getBinding().progressBar.setVisibility(View.GONE);
        if (result != null && result.getBody() instanceof BaseResponseModel) {
            BaseResponseModel response = (BaseResponseModel) result.getBody();

            if (response != null) {
                userProfile = (UserProfileResponseModel) response.getData();

                if (userProfile != null) {
                    MyApplication.getInstance().saveUserProfile(userProfile);

                    if (Boolean.TRUE.equals(userProfile.getHaveLanviraIdChosen())) {
                        selectFirstOption();
                    } else {
                        deselectFirstOption();
                    }

                    // The identity is requested only after a profile has been parsed, so a failed
                    // profile fetch leaves the second card as updateViews set it.
                    loadIdentity();
                }
            }
        }
    }

    private void setClickListeners() {
        getBinding().primaryCard.setOnClickListener(this::openLanviraRegistration);
        getBinding().secondaryCard.setOnClickListener(this::openSpecimenGuideline);
        getBinding().header.setOnClickListener(this::goBack);
    }

    private void goBack(View view) {
        getActivity().onBackPressed();
    }

    private void openSpecimenGuideline(View view) {
        // The target activity is named by a string, so the compiler does not check it against any
        // class.
        ActivityUtilsKt.openPageByName(requireActivity(), "com.evvetra.lender.ui.register.individual.specimenguideline.SpecimenGuidelineActvitity", null, false );
    }

    private void openLanviraRegistration(View view) {
        ActivityUtilsKt.openPageByName(requireActivity(), "com.evvetra.lender.ui.register.lanvira.RegisterLanviraActivity", null, false );

    }

    /**
     * Selection state is shown only through the background of each card's image.
     */
    private void selectFirstOption() {
        getBinding().primaryImage.setBackgroundResource(DrawableRes.bg_option_selected);
    }

    private void selectSecondOption() {
        getBinding().secondaryImage.setBackgroundResource(DrawableRes.bg_option_selected);
    }

    private void deselectFirstOption() {
        getBinding().primaryImage.setBackgroundResource(DrawableRes.bg_option_unselected);
    }

    private void deselectSecondOption() {
        getBinding().secondaryImage.setBackgroundResource(DrawableRes.bg_option_unselected);
    }

    public static SignatureFragment newInstance() {
        return new SignatureFragment();
    }
}
