/*
 * Shows a confirmation after a sale request returns a TanamDuitSell body. A tap on either the icon
 * or the inner layout dismisses the dialog and tells the hosting activity which follow-up to show,
 * chosen by the current time. The host activity is cast to TanamDuitSellActivity, so the dialog
 * must be shown from that activity.
 */
package com.evvetra.crowdfund.view.tanamduit;

import app.ui.binding.ImageItemBinding;

import app.ui.DateUtils2;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui2.BaseViewBindingFragment;

public class TanamDuitConfirmDialog extends BaseViewBindingFragment<ImageItemBinding> {

    @Override 
    public ImageItemBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ImageItemBinding.inflate(inflater, container, false);
    }

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window changes are made before super.onCreateView builds the content, since window
        // features must be requested before content is added.
        getDialog().getWindow().requestFeature(1);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override 
    public void setupViews() {
        
    }

    @Override 
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().iconImage.setOnClickListener(new View.OnClickListener() { 
            @Override 
            public void onClick(View v) {
                onConfirmClicked();
            } 
        });
        getBinding().innerLayout.setOnClickListener(new View.OnClickListener() { 
            @Override 
            public void onClick(View v) {
                onConfirmClicked();
            } 
        });
    }

    // The activity is told which follow-up to show depending on whether the current time is in the given range
    public void onConfirmClicked() {
        // Dismissed before the activity callback in both branches, so the dialog is gone whichever
        // follow-up the activity shows.
        if (DateUtils2.isInTimeRange("12:55-23:59")) {
            getDialog().dismiss();
            ((TanamDuitSellActivity) getActivity()).onSellConfirmedAfterCutoff();
        } else {
            getDialog().dismiss();
            ((TanamDuitSellActivity) getActivity()).onSellConfirmedBeforeCutoff();
        }
    }
}
