/*
 * Hosts TanamDuitBuyFragment for the Data passed in its intent and handles what follows a
 * confirmed sale: a notice dialog or a direct jump to the lender home's portfolio menu. The
 * activity implements TanamDuitDialogListener, so TanamDuitSimpleDialog closes by calling
 * onConfirmed here. onCreate wires the back button, shows it, then adds the product fragment.
 */
package com.evvetra.crowdfund.view.tanamduit;

import app.resources4.ResourceIds;

import app.ui.ActivityFragmentUtils;

import app.ui.binding.AppBarLinearBinding;

import app.ui2.BindingActivity;

import navigation.HomeLenderNavigator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evvetra.crowdfund.view.tanamduit.model.product.Data;

public class TanamDuitSellActivity extends BindingActivity<AppBarLinearBinding>
        implements TanamDuitSimpleDialog.TanamDuitDialogListener {
    private TanamDuitBuyFragment fragment;

    private void showProductFragment() {
        Intent intent = getIntent();
        if (intent != null) {
            // The intent must carry extras, since getExtras is dereferenced directly; the Data is
            // passed on under the same key.
            Data data = (Data) intent.getExtras().getSerializable("serializable_data");
            fragment = TanamDuitBuyFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putSerializable("serializable_data", data);
            fragment.setArguments(bundle);
            replaceFragment(fragment);
        }
    }

    @Override
    public void setupViews() {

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
        showProductFragment();
    }


    @Override
    public AppBarLinearBinding inflateViewBinding() {
        return AppBarLinearBinding.inflate(getLayoutInflater());
    }

    public void replaceFragment(Fragment fragment) {
        ActivityFragmentUtils.addFragment(
                getSupportFragmentManager(),
                fragment,
                ResourceIds.fragment_container,
                false);
    }

    public void openHomeMenu() {
        Bundle bundle = new Bundle();
        // TO_HOME_MENU set to PORTFOLIO asks the lender home to open on its portfolio menu.
        bundle.putString("TO_HOME_MENU", "PORTFOLIO");
        new HomeLenderNavigator().openHomeLender(this, bundle);
    }

    public void setupToolbar() {
        getViewBinding().appBar.showBackButton();
    }

    public void showConfirmDialog() {
        // TanamDuitConfirmDialog gets no arguments and cannot be cancelled by back or outside
        // taps.
        TanamDuitConfirmDialog dialog = new TanamDuitConfirmDialog();
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * A sale confirmed inside the "12:55-23:59" range: like a purchase in that range, a notice
     * dialog is shown first, and closing it opens the portfolio through onConfirmed.
     */
    public void onSellConfirmedAfterCutoff() {
        // No arguments are set, so the dialog's page stays 0 and closing it takes the listener
        // branch, calling onConfirmed on this activity.
        TanamDuitSimpleDialog dialog = new TanamDuitSimpleDialog();
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "");
    }

    /** A sale confirmed outside that range goes straight to the portfolio, as a purchase does. */
    public void onSellConfirmedBeforeCutoff() {
        openHomeMenu();
    }

    @Override
    public void onConfirmed() {
        openHomeMenu();
    }
}
