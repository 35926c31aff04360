/*
 * Handles the submit tap on the data-type screen for its owning IndividualChooseDataTypeFragment,
 * reading that fragment's package-private profile, identity, view model and analytics fields
 * directly. onClick decides by user type and preference whether the required steps are filled. If
 * they are, it shows the loading bar, disables bodyLayout, asks the view model to update the
 * identity and observes the result. handleChangeSuccess handles the result for individual lenders
 * and handleRegisterSuccess for company lenders; each restores the button and, on a
 * UserIdentityUpdate body, logs analytics and opens a success fragment in IndividualActivity.
 * Individual lenders who are not complete are sent to the lender home screen instead, and company
 * lenders who are not complete get a toast.
 */
package com.evvetra.crowdfund.view.individual;

import app.network.ApiResult;
import app.resources4.ResourceIds2;
import app.ui.ApiEndpoints;
import app.ui.ToastUtils;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.evvetra.analytic.AnalyticType;
import com.evvetra.analytic.domain.entity.Event;
import com.evvetra.analytic.domain.entity.Properties;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel;
import com.evvetra.crowdfund.view.user.model.update.UserIdentityUpdate;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;

class ChooseDataTypeClickListener implements View.OnClickListener {

    /**
     * Every field this listener reads goes through the owner, so the owner's loaders must have
     * finished before a tap can do anything useful.
     */
    final IndividualChooseDataTypeFragment owner;

    ChooseDataTypeClickListener(IndividualChooseDataTypeFragment owner) {
        this.owner = owner;
    }

    /**
     * Handler for individual lenders; a failed update only hides the loading and enables the
     * button again.
     */
    private void handleChangeSuccess(ApiResult result) {
        // Any other body, null included since instanceof is then false, counts as failure: the UI
        // is unlocked so the user can tap again, and nothing is logged or opened.
        if (!(result.getBody() instanceof UserIdentityUpdate)) {
            owner.binding().loadingBar.setVisibility(View.GONE);
            owner.binding().bodyLayout.setEnabled(true);
            return;
        }
        Log. i("registerLender", "hereher");
      owner.analyticManager.trackEventWithProperties(Event.LOG, Collections.singletonList(new Properties.Value("IndividualChooseDataTypeFragment change identity API Response")), Collections.singletonList(AnalyticType.CLEVERTAP));
        // Track conversion event
        owner.analyticManager.trackEventWithProperties(Event.REGISTERED_LENDER, new ArrayList<>(), Collections.singletonList(AnalyticType.FACEBOOK));

        // Hide loading
        owner.binding().loadingBar.setVisibility(View.GONE);

        // Enable button
        owner.binding().bodyLayout.setEnabled(true);
        // Log Firebase event
        owner.firebaseAnalytics.logEvent("ANDROID_CONVERSION_COMPLETE_DATA", null);

        // Get user info for bundle
        UserProfileResponseModel userProfile = MyApplication.getInstance().buildUserProfile();
        // Type and preference are read back through MyApplication.buildUserProfile here, not from
        // the owner's userProfile field.
        String userType = userProfile.getUserType().getCode();
        String userPreference = userProfile.getUserPreference().getCode();

        // Create bundle
        Bundle bundle = new Bundle();
        bundle.putString("USER_TYPE", userType);
        bundle.putString("USER_PREFERENCE", userPreference);

        // Navigate to success fragment
        RegistrationSuccessFragment successFragment = new RegistrationSuccessFragment();
        // Opening the next fragment casts the host to IndividualActivity, so any other host throws
        // ClassCastException.
        successFragment.setArguments(bundle);
        ((IndividualActivity) owner.getActivity()).showFragment(successFragment);


    }

    /**
     * Follows the same steps as handleChangeSuccess but for company lenders: type and preference
     * are the values captured when the button was tapped, and the destination is
     * IndividualSuccessRegistrationFragment.
     */
    private void handleRegisterSuccess(String userType, String userPreference, ApiResult result) {
        if (!(result.getBody() instanceof UserIdentityUpdate)) {
            owner.binding().loadingBar.setVisibility(View.GONE);
            owner.binding().bodyLayout.setEnabled(true);
            return;
        }

        owner.analyticManager.trackEventWithProperties(Event.LOG, Collections.singletonList(new Properties.Value("IndividualChooseDataTypeFragment change identity API Response")), Collections.singletonList(AnalyticType.CLEVERTAP));
        // Track conversion event
        owner.analyticManager.trackEventWithProperties(Event.REGISTERED_LENDER, new ArrayList<>(), Collections.singletonList(AnalyticType.FACEBOOK));
        // Hide loading
        owner.binding().loadingBar.setVisibility(View.GONE);

        // Enable button
        owner.binding().bodyLayout.setEnabled(true);

        // Log Firebase event
        owner.firebaseAnalytics.logEvent("ANDROID_CONVERSION_COMPLETE_DATA", null);

        // Create bundle
        Bundle bundle = new Bundle();
        bundle.putString("USER_TYPE", userType);
        bundle.putString("USER_PREFERENCE", userPreference);

        // Navigate to success fragment
        IndividualSuccessRegistrationFragment successFragment = new IndividualSuccessRegistrationFragment();
        successFragment.setArguments(bundle);
        ((IndividualActivity) owner.getActivity()).showFragment(successFragment);
    }


    @Override
    public void onClick(View v) {
        // Both fields are filled in by the owner's async loaders, so a tap before those loaders
        // finish only shows a toast.
        if (owner.userProfile == null || owner.userIdentity == null) {
            ToastUtils.showToastOnUiThread(owner.getString(ResourceIds2.errorFillRequired));
            return;
        }

        // These come from the owner's field, as set by the most recent profile response.
        String userType = owner.userProfile.getUserType().getCode();
        String userPreference = owner.userProfile.getUserPreference().getCode();

        // Handle different flows based on user type
        if (userType.equals("INDIVIDUAL") && userPreference.equals("LENDER")) {
            // Special handling for individual lenders
            if ((owner.isProfileComplete() && owner.userProfile.getIdentityFilled() &&
                    owner.userProfile.getBankDataFilled() && owner.userProfile.getSignatureFilled() &&
                    owner.userProfile.getHaveLanviraIdChosen())

            ||
            (owner.isProfileComplete() && owner.userProfile.getIdentityFilled() &&
                    owner.userProfile.getBankDataFilled() && (owner.userIdentity.rdl_user_preference == null ||
                    !owner.userIdentity.rdl_user_preference) && owner.userProfile.getHaveLanviraIdChosen())) {

                // Call change identity API
                JsonObject params = new JsonObject();

                // Show loading
                owner.binding().loadingBar.setVisibility(View.VISIBLE);

                // Disable button to prevent double clicks
                owner.binding().bodyLayout.setEnabled(false);

                // This point is reached when isProfileComplete, identity, bank data and the
                // Lanvira ID choice all hold, plus either a filled signature or an
                // rdl_user_preference that is null or false. For example, a missing signature with
                // rdl_user_preference true goes to the else branch. params is empty, so the
                // request carries only the endpoint parameters.
                owner.analyticManager.trackEventWithProperties(Event.LOG, Collections.singletonList(new Properties.Value("IndividualChooseDataTypeFragment call change identity API")), Collections.singletonList(AnalyticType.CLEVERTAP));

                // Call API to update identity
                owner.viewModel.updateIdentity(ApiEndpoints.getEndpointParams(), params);

                // Observe results
                owner.viewModel.getUpdateIdentityResult().observe(owner.getViewLifecycleOwner(), result -> {
                    // The observer is tied to the owner's view lifecycle, so LiveData stops
                    // delivering results once that view is destroyed.
                    handleChangeSuccess((ApiResult) result);
                });
            } else {
                // Go to appropriate lender flow
                if (owner.userProfile.getUserPreference().getCode().equals("LENDER")) {
                    // Inside this branch the preference is already LENDER, so this test holds and
                    // the lender home screen opens rather than launchIdentityFlow's borrower home.
                    owner.launchCompanyFlow();
                } else {
                    owner.launchIdentityFlow();
                }
            }
        } else if (userType.equals("COMPANY") && userPreference.equals("LENDER")) {
            // Handle company lender flow
            if (owner.userProfile.getBadanFilled() && owner.userProfile.getBankDataFilled() &&
                    owner.userProfile.getSignatureFilled()) {
                // Company lenders need badan, bank data and signature filled; isProfileComplete
                // and the RDL preference play no part in this branch.
                JsonObject params = new JsonObject();

                // Call change identity API
                owner.binding().loadingBar.setVisibility(View.VISIBLE);

                // Disable button to prevent double clicks
                owner.binding().bodyLayout.setEnabled(false);

                owner.analyticManager.trackEventWithProperties(Event.LOG, Collections.singletonList(new Properties.Value("IndividualChooseDataTypeFragment call change identity API")), Collections.singletonList(AnalyticType.CLEVERTAP));

                // Call API to update identity
                owner.viewModel.updateIdentity(ApiEndpoints.getEndpointParams(), params);

                // Observe results
                owner.viewModel.getUpdateIdentityResult().observe(owner.getViewLifecycleOwner(), result -> {
                    // userType and userPreference are locals captured from this tap, not read
                    // again when the result arrives.
                    handleRegisterSuccess(userType, userPreference, (ApiResult) result);
                });
            } else {
                // An incomplete company lender sees only this toast; a type and preference pair
                // that matches neither outer branch gets no feedback at all.
                ToastUtils.showToastOnUiThread(owner.getString(ResourceIds2.errorFillRequired));
            }
        }
    }
}
