/*
 * Shows a title and description from its arguments in a borderless dialog. On confirm, it starts
 * the host activity's camera-permission flow chosen by the PAGE argument. Both cancel and confirm
 * end by dismissing the dialog.
 */
package com.evvetra.crowdfund.view.individual;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import binding.ConfirmationDialogBinding;

import app.ui2.BaseViewBindingFragment;

import com.evvetra.crowdfund.view.wallet.topup.WalletTopUpActivity;

public class ConfirmationDialogFragment extends BaseViewBindingFragment<ConfirmationDialogBinding> {
    /**
     * Read once in onViewCreated; with no arguments they keep their defaults, and page 0 makes
     * confirm only dismiss.
     */
    private Bundle arguments;
    private int page;
    private String title;
    private String description;
    private String uploadDocumentType;

    @Override
    public ConfirmationDialogBinding createBinding(LayoutInflater inflater,
                                                   ViewGroup container) {
        return ConfirmationDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupViews() {
        // Views are setup in onViewCreated
    }

    public void setupClickListeners() {
        getBinding().cancelButton.setOnClickListener(this::onCancelClick);
        getBinding().confirmButton.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature must be requested before content is added, so it comes before super
        // inflates the view; the transparent background lets the layout's own shape show.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        arguments = getArguments();
        
        if (arguments != null) {
            page = arguments.getInt("PAGE");
            title = arguments.getString("TITLE");
            description = arguments.getString("DESCRIPTION");
            uploadDocumentType = arguments.getString("UPLOAD_DOCUMENT_TYPE");
            
            getBinding().titleText.setText(title);
            getBinding().descriptionText.setText(description);
        }
        
        setupClickListeners();
    }

    private void onCancelClick(View view) {
        getDialog().dismiss();
    }

    /**
     * The page must match the host activity: 45 casts it to IndividualActivity and 51 to
     * WalletTopUpActivity, so a mismatch throws ClassCastException. The upload and camera types
     * are set before the permission request.
     */
    private void onConfirmClick(View view) {
        // 45: document upload page, 51: wallet top-up page
        if (page == 45) {
            ((IndividualActivity) getActivity()).setUploadDocumentType(uploadDocumentType);
            ((IndividualActivity) getActivity()).setCameraType("DEFAULT");
            ((IndividualActivity) getActivity()).requestCameraPermission();
        } else if (page == 51) {
            ((WalletTopUpActivity) getActivity()).requestCameraPermission();
        }
        
        // Runs for every page, including values that match neither branch.
        getDialog().dismiss();
    }
}
