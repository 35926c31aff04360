/*
 * Shows a confirmation dialog whose texts and identity number come from its arguments. The cancel
 * and close areas only dismiss the dialog. Confirm dismisses it and asks the host
 * IndividualActivity to show the photo preview for that identity number.
 */
package com.evvetra.crowdfund.view.individual;

import app.ui.binding.ListItemBinding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.ui2.BaseViewBindingFragment;

public class ConfirmIdentityDialogFragment extends BaseViewBindingFragment<ListItemBinding> {

    private String identityNumber;
    private String title, description;
    private Bundle args;


    @Override
    public void setupViews() {

    }

    @Override
    public ListItemBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ListItemBinding.inflate(inflater, container, false);
    }

    public void bindClickListeners() {
        getBinding().iconImage.setOnClickListener(this::onCancelClick);
        getBinding().itemLayout.setOnClickListener(this::onCloseClick);
        getBinding().badgeLayout.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this runs ahead of
        // super.onCreateView. The transparent background lets the layout's own shape show instead
        // of the default dialog frame.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        args = getArguments();
        // Without arguments, the texts stay as defined in the layout and identityNumber stays
        // null, which confirm passes on as it is.
        if (args != null) {
            title = args.getString("TITLE");
            description = args.getString("DESCRIPTION");
            identityNumber = args.getString("IDENTITY_NUMBER");

            // TITLE goes into subtitleText and DESCRIPTION into titleText.
            getBinding().subtitleText.setText(title);
            getBinding().titleText.setText(description);
        }

        bindClickListeners();
    }

    private void onCancelClick(View v) {
        getDialog().dismiss();
    }

    private void onCloseClick(View v) {
        getDialog().dismiss();
    }

    private void onConfirmClick(View v) {
        // The dialog closes first, then the host activity is cast to IndividualActivity, so this
        // dialog must be shown from that activity.
        getDialog().dismiss();
        ((IndividualActivity)getActivity()).showPhotoPreview(identityNumber);
    }
}
