/*
 * Shows a borderless dialog that lets the user choose how to capture an identity document: the top
 * area picks FRONT, the bottom area DEFAULT, and the image view just closes. The PAGE argument
 * decides which host activity receives the choice, and UPLOAD_DOCUMENT_TYPE is passed on with it.
 * For a recognised page the handler sets the document type and camera type on the host and then
 * asks it for camera permission. The dialog is dismissed afterwards whatever the page.
 */
package com.evvetra.crowdfund.view.individual;

import app.ui.binding.ImageCardBinding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.resources4.ResourceIds2;
import app.ui2.BaseViewBindingFragment;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.view.individual.individualedit.IndividualEditActivity;

public class IndividualUploadDialog extends BaseViewBindingFragment<ImageCardBinding> {

    private Bundle arguments;
    private String uploadDocumentType;
    /**
     * 0 when no arguments are supplied, which matches no branch, so both capture areas then only
     * close the dialog.
     */
    private int page;

    @Override
    public void setupViews() {

    }

    @Override
    public ImageCardBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ImageCardBinding.inflate(inflater, container, false);
    }

    public void setupListeners() {
        getBinding().imageView.setOnClickListener((View v) -> {
            onCancelClicked(v);
        });
        getBinding().bottomLayout.setOnClickListener((View v) -> {
            onDefaultClicked(v);
        });
        getBinding().topLayout.setOnClickListener((View v) -> {
            onFrontClicked(v);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title removal and the transparent background are applied before super inflates the
        // content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once per view creation; a missing key leaves uploadDocumentType null, and it is
        // passed on to the host as null.
        arguments = getArguments();
        if (arguments != null) {
            page = arguments.getInt("PAGE");
            uploadDocumentType = arguments.getString("UPLOAD_DOCUMENT_TYPE");
        }
        setupListeners();
    }

    private void onCancelClicked(View v) {
        getDialog().dismiss();
    }

    private void onFrontClicked(View v) {
        // Page 45 needs an IndividualActivity host, 46 an IndividualEditActivity, and 58, 59, 69
        // and 70 an IndividualCorrectionActivity; a host of another class makes the cast throw. In
        // each branch the type setters come before requestCameraPermission, so the host holds both
        // values when the request is made.
        if (page == 45) {
            ((IndividualActivity) getActivity()).setUploadDocumentType(uploadDocumentType);
            ((IndividualActivity) getActivity()).setCameraType("FRONT");
            ((IndividualActivity) getActivity()).requestCameraPermission();
        } else if (page == 46) {
            ((IndividualEditActivity) getActivity()).setDocumentType(uploadDocumentType);
            ((IndividualEditActivity) getActivity()).setCameraType("FRONT");
            ((IndividualEditActivity) getActivity()).requestCameraPermission();
        } else if (page == 58) {
            // Only page 58 records a screen name, here the front title, before handing over the
            // choice.
            MyApplication.setLastScreenName(getString(ResourceIds2.frontTitle));
            ((IndividualCorrectionActivity) getActivity()).setDocumentType(uploadDocumentType);
            ((IndividualCorrectionActivity) getActivity()).setCameraType("FRONT");
            ((IndividualCorrectionActivity) getActivity()).requestCameraPermission();
        } else if (page == 69) {
            ((IndividualCorrectionActivity) getActivity()).setDocumentType(uploadDocumentType);
            ((IndividualCorrectionActivity) getActivity()).setCameraType("FRONT");
            ((IndividualCorrectionActivity) getActivity()).requestCameraPermission();
        } else if (page == 59) {
            ((IndividualCorrectionActivity) getActivity()).setDocumentType(uploadDocumentType);
            ((IndividualCorrectionActivity) getActivity()).setCameraType("FRONT");
            ((IndividualCorrectionActivity) getActivity()).requestCameraPermission();
        } else if (page == 70) {
            ((IndividualCorrectionActivity) getActivity()).setDocumentType(uploadDocumentType);
            ((IndividualCorrectionActivity) getActivity()).setCameraType("FRONT");
            ((IndividualCorrectionActivity) getActivity()).requestCameraPermission();
        }
        // Runs for every page value, including ones no branch handles.
        getDialog().dismiss();
    }

    private void onDefaultClicked(View v) {
        // Same page-to-host mapping as onFrontClicked, with camera type DEFAULT instead of FRONT.
        if (page == 45) {
            ((IndividualActivity) getActivity()).setUploadDocumentType(uploadDocumentType);
            ((IndividualActivity) getActivity()).setCameraType("DEFAULT");
            ((IndividualActivity) getActivity()).requestCameraPermission();
        } else if (page == 46) {
            ((IndividualEditActivity) getActivity()).setDocumentType(uploadDocumentType);
            ((IndividualEditActivity) getActivity()).setCameraType("DEFAULT");
            ((IndividualEditActivity) getActivity()).requestCameraPermission();
        } else if (page == 58) {
            // As on the front path, only page 58 records a screen name, here the default title.
            MyApplication.setLastScreenName(getString(ResourceIds2.defaultTitle));
            ((IndividualCorrectionActivity) getActivity()).setDocumentType(uploadDocumentType);
            ((IndividualCorrectionActivity) getActivity()).setCameraType("DEFAULT");
            ((IndividualCorrectionActivity) getActivity()).requestCameraPermission();
        } else if (page == 69) {
            ((IndividualCorrectionActivity) getActivity()).setDocumentType(uploadDocumentType);
            ((IndividualCorrectionActivity) getActivity()).setCameraType("DEFAULT");
            ((IndividualCorrectionActivity) getActivity()).requestCameraPermission();
        } else if (page == 59) {
            ((IndividualCorrectionActivity) getActivity()).setDocumentType(uploadDocumentType);
            ((IndividualCorrectionActivity) getActivity()).setCameraType("DEFAULT");
            ((IndividualCorrectionActivity) getActivity()).requestCameraPermission();
        } else if (page == 70) {
            ((IndividualCorrectionActivity) getActivity()).setDocumentType(uploadDocumentType);
            ((IndividualCorrectionActivity) getActivity()).setCameraType("DEFAULT");
            ((IndividualCorrectionActivity) getActivity()).requestCameraPermission();
        }
        getDialog().dismiss();
    }

}
