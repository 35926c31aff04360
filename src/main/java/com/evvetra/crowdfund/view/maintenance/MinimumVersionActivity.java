package com.evvetra.crowdfund.view.maintenance;

import app.ui.binding.ProgressPanelBinding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.ui2.BindingActivity;

/**
 * Screen shown when the installed version is below the minimum the server accepts (forced
 * update); tapping the panel opens this app's page in the store. MyApplication.openMinimumVersionScreen
 * opens it with a cleared task, so there is no screen to go back to.
 */
public class MinimumVersionActivity extends BindingActivity<ProgressPanelBinding> {

    @Override
    public void setupViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupListeners();
    }

    private void setupListeners(){
        getViewBinding().contentPanel.setOnClickListener(view -> openStore());
    }

    /**
     * The store app is tried first; without one the store page opens in the browser.
     */
    private void openStore() {
        String packageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @Override
    public ProgressPanelBinding inflateViewBinding() {
        return ProgressPanelBinding.inflate(getLayoutInflater());
    }
}
