/*
 * Transparent, title-less dialog that, when its layout is tapped, opens
 * IndividualCorrectionActivity with PAGE 58, but only for a user whose type is "INDIVIDUAL" and
 * whose preference is "LENDER". The profile is rebuilt from the application instance on each tap.
 */
package com.evvetra.crowdfund.view.tanamduit;

import app.ui.ActivityNavigator;

import app.ui.binding.LoadingBinding;

import app.ui2.BaseViewBindingFragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel;
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity;

public class TanamDuitCorrectionDialog extends BaseViewBindingFragment<LoadingBinding> {

    @Override
    public void setupViews() {

    }

    @Override
    public LoadingBinding createBinding(LayoutInflater inflater,
                                        ViewGroup container) {
        return LoadingBinding.inflate(inflater, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before super.onCreateView sets the dialog content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().layout.setOnClickListener(view1 -> {
            openCorrectionIfIndividual();
        });
    }

    /**
     * Both values are compared by exact string match. For any other user the tap does nothing and
     * the dialog stays open; for a matching user it is dismissed before the correction screen
     * starts.
     */
    private void openCorrectionIfIndividual() {
        UserProfileResponseModel userProfile = MyApplication.getInstance().buildUserProfile();
        Bundle bundle = new Bundle();

        if (userProfile.getUserType().getValue().equals("INDIVIDUAL") && userProfile.getUserPreference().getValue().equals("LENDER")) {
            getDialog().dismiss();
            bundle.putInt("PAGE", 58);
            ActivityNavigator.startActivityWithBundle(getActivity(), IndividualCorrectionActivity.class, false, bundle);
        }
    }
}
