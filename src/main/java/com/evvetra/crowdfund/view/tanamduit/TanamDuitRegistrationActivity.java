/*
 * Hosts TanamDuitAgreementFragment in fragment_container and forwards activity results to it.
 * onCreate wires the back button and adds a fresh agreement fragment each time the activity is
 * created; openHomeMenu opens the lender home on the portfolio menu.
 */
package com.evvetra.crowdfund.view.tanamduit;

import app.resources4.ResourceIds;

import app.ui.ActivityFragmentUtils;

import app.ui.binding.AppBarContentBinding;

import app.ui2.BindingActivity;

import navigation.HomeLenderNavigator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public class TanamDuitRegistrationActivity extends BindingActivity<AppBarContentBinding> {
    private TanamDuitAgreementFragment fragment;

    @Override
    public void setupViews() {

    }

    /**
     * Only a fragment whose class is exactly TanamDuitAgreementFragment receives the result; the
     * equality check excludes subclasses.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
        if (fragment.getClass().equals(TanamDuitAgreementFragment.class)) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // finish and the transition animation follow the default back handling, so back always
        // closes this screen with the shared animation.
        super.onBackPressed();
        finish();
        ActivityFragmentUtils.applyTransitionAnimation(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewBinding().appBar.setButtonBackListener((View v) -> {
            onBackPressed();
            // The back-button callback is declared to return a value, so null is returned after
            // handling the press.
            return null;
        });
        setupToolbar();
        fragment = TanamDuitAgreementFragment.newInstance();
        replaceFragment(fragment);
    }


    @Override
    public AppBarContentBinding inflateViewBinding() {
        return AppBarContentBinding.inflate(getLayoutInflater());
    }

    public void openHomeMenu() {
        Bundle bundle = new Bundle();
        // TO_HOME_MENU set to PORTFOLIO asks the lender home to open on its portfolio menu.
        bundle.putString("TO_HOME_MENU", "PORTFOLIO");
        new HomeLenderNavigator().openHomeLender(this, bundle);
    }

    public void replaceFragment(Fragment fragment) {
        ActivityFragmentUtils.addFragment(
                getSupportFragmentManager(),
                fragment,
                ResourceIds.fragment_container,
                false);
    }

    public void setupToolbar() {
        getViewBinding().appBar.showBackButton();
    }
}
