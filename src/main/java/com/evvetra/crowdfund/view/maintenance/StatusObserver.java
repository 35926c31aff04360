/*
 * Handles a system status result for MaintenanceActivity. It restores the panel, then opens the
 * lender home screen when the reported status is anything other than the maintenance value.
 */
package com.evvetra.crowdfund.view.maintenance;

import app.network.ApiResult;

import navigation.HomeLenderNavigator;

import android.view.View;

import androidx.lifecycle.Observer;

class StatusObserver implements Observer<ApiResult> {
    final MaintenanceActivity activity;

    StatusObserver(MaintenanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ApiResult apiResult) {
        // These two steps run before any check, so the panel comes back even for a null result or
        // a body of another type.
        activity.getViewBinding().progressBar.setVisibility(View.GONE);
        activity.getViewBinding().contentPanel.setEnabled(true);

        if (apiResult != null) {
            if (apiResult.getBody() instanceof SystemStatus) {
                SystemStatus data = (SystemStatus) apiResult.getBody();

                // Leave the maintenance screen once the system is no longer under maintenance
                if (data != null && !data.getSystemStatus().equals("UNDER_MAINTENANCE")) {
                    new HomeLenderNavigator().openHomeLender(activity, null);
                }

            }
        }
    }
}
