/*
 * Shows the registration-success screen inside IndividualActivity and, on continue, opens the
 * lender or borrower home according to the USER_PREFERENCE argument.
 */
package com.evvetra.crowdfund.view.individual;

import app.ui.binding.TwoColumnBinding;

import navigation.HomeLenderNavigator;
import navigation.HomeBorrowerNavigator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui2.BaseFragment;

public class RegistrationSuccessFragment extends BaseFragment<TwoColumnBinding> {

    @Override
    public TwoColumnBinding createBinding(LayoutInflater inflater,
                                          ViewGroup container) {
        return TwoColumnBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
    }

    public void setupClickListeners() {
        getBinding().leftLayout.setOnClickListener(this::onContinueClick);
    }

    @Override
    public void onResume() {
        // Set again on resume so the activity's current page is right when the user returns here,
        // not only on first creation.
        super.onResume();
        ((IndividualActivity) getActivity()).setCurrentPage("INDIVIDUAL_SUCCESS_REGISTRATION");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        ((IndividualActivity) getActivity()).setCurrentPage("INDIVIDUAL_SUCCESS_REGISTRATION");
        ((IndividualActivity) getActivity()).hideProgress();
        
        setupClickListeners();
    }

    private void onContinueClick(View view) {
        // Requires a USER_PREFERENCE argument; only the exact value "LENDER" starts the lender
        // flow, and any other value starts the borrower flow.
        if (getArguments().getString("USER_PREFERENCE").equals("LENDER")) {
            startLenderFlow();
        } else {
            startBorrowerFlow();
        }
    }

    private void startBorrowerFlow() {
        HomeBorrowerNavigator navigator = new HomeBorrowerNavigator();
        // The borrower navigator gets an empty bundle, while the lender navigator below gets null.
        navigator.openHomeBorrower(requireActivity(), new Bundle());
    }

    private void startLenderFlow() {
        HomeLenderNavigator navigator = new HomeLenderNavigator();
        navigator.openHomeLender(requireActivity(), null);
    }
}
