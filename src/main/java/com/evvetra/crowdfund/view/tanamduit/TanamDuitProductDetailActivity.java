/*
 * Hosts the product detail tabs for the Data passed in its intent, and offers the buy-confirmation
 * and notice dialogs plus a portfolio shortcut that TanamDuitBuyConfirmDialog and
 * TanamDuitSimpleDialog call back into when their page is 95. onCreate wires the back button,
 * shows it, and adds the detail fragment. The intent's "serializable_data" is passed on under the
 * same key, and each dialog's bundle keys match what that dialog reads.
 */
package com.evvetra.crowdfund.view.tanamduit;

import app.resources4.ResourceIds;

import app.ui.ActivityFragmentUtils;

import app.ui.binding.AppBarProgressBinding;

import app.ui2.BindingActivity;

import navigation.HomeLenderNavigator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evvetra.crowdfund.view.tanamduit.model.product.Data;

public class TanamDuitProductDetailActivity extends BindingActivity<AppBarProgressBinding> {
    private ProductDetailTabsFragment fragment;

    /**
     * The Data is copied into a new bundle for ProductDetailTabsFragment; the intent must carry
     * extras, since getExtras is dereferenced directly.
     */
    private void showDetailFragment() {
        Intent intent = getIntent();
        if (intent != null) {
            Data data = (Data) intent.getExtras().getSerializable("serializable_data");
            fragment = ProductDetailTabsFragment.newInstance();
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
        // finish and the transition animation run after the default back handling, so leaving the
        // screen always closes it with the shared animation.
        super.onBackPressed();
        finish();
        ActivityFragmentUtils.applyTransitionAnimation(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewBinding().appBar.setButtonBackListener((View v)-> {
            onBackPressed();
            // The back-button callback is declared to return a value, so null is returned after
            // handling the press.
            return null;
        });
        setupToolbar();
        showDetailFragment();
    }

    /**
     * Opens the lender home with TO_HOME_MENU set to PORTFOLIO; reached after a purchase on page
     * 95 outside the time range, or when the notice dialog is closed.
     */
    public void openHomeMenu() {
        Bundle bundle = new Bundle();
        bundle.putString("TO_HOME_MENU", "PORTFOLIO");
        new HomeLenderNavigator().openHomeLender(this, bundle);
    }

    /**
     * The keys PAGE, AMOUNT and serializable_data are the ones TanamDuitBuyConfirmDialog reads;
     * the dialog is not cancelable, so back and outside taps cannot dismiss it.
     */
    public void showBuyDialog(int page, long amount, Data data) {
        TanamDuitBuyConfirmDialog dialog = new TanamDuitBuyConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("PAGE", page);
        bundle.putLong("AMOUNT", amount);
        bundle.putSerializable("serializable_data", data);
        dialog.setArguments(bundle);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * The page is forwarded so that, when it is 95, closing the notice dialog calls openHomeMenu
     * on this activity.
     */
    public void showConfirmDialog(int page) {
        TanamDuitSimpleDialog dialog = new TanamDuitSimpleDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("PAGE", page);
        dialog.setArguments(bundle);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public AppBarProgressBinding inflateViewBinding() {
        return AppBarProgressBinding.inflate(getLayoutInflater());
    }

    /**
     * Delegates to ActivityFragmentUtils.addFragment, placing the fragment in fragment_container.
     */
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
