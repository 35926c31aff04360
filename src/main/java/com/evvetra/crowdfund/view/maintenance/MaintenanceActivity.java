/*
 * Shows a maintenance panel that the user taps to check the system status again. onCreate gets the
 * SystemStatusViewModel before it sets the click listener, so a tap never finds the view model
 * unset. Each tap shows the progress bar, disables the panel, starts the load and attaches a
 * StatusObserver, which undoes both changes when a result arrives.
 */
package com.evvetra.crowdfund.view.maintenance;

import app.ui.binding.ProgressPanelBinding;

import app.ui.ApiEndpoints;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BindingActivity;

import viewmodel2.SystemStatusViewModel;

public class MaintenanceActivity extends BindingActivity<ProgressPanelBinding> {

    SystemStatusViewModel viewModel;

    @Override
    public void setupViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViewModel();
        setupListeners();
    }

    private void setupViewModel(){
        viewModel = new ViewModelProvider(this).get(SystemStatusViewModel.class);
    }

    private void setupListeners(){
        getViewBinding().contentPanel.setOnClickListener(view->{
            refreshStatus( view);
        });
    }

    private void refreshStatus(View view){
                getViewBinding().progressBar.setVisibility(View.VISIBLE);
                // A disabled view does not fire its click listener, so no second load starts until
                // StatusObserver enables the panel again.
                getViewBinding().contentPanel.setEnabled(false);
                viewModel.loadSystemStatus(ApiEndpoints.getEndpoint());
                // loadSystemStatus makes a new result holder on each tap, so each result reaches
                // only the observer added by its own tap.
                viewModel.getResultLiveData().observe(this, new StatusObserver(this));
    }


    @Override
    public ProgressPanelBinding inflateViewBinding() {
        return ProgressPanelBinding.inflate(getLayoutInflater());
    }
}
