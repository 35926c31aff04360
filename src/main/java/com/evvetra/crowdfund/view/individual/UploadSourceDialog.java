/*
 * Shows a borderless dialog with two camera choices and a cancel option. The document type is read
 * from the arguments, and a choice is reported to the host activity through
 * OnSourceSelectedListener before the dialog closes.
 */
package com.evvetra.crowdfund.view.individual;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.ResourceIds2;
import app.ui.binding.PhotoPanelBinding;
import app.ui2.BaseViewBindingFragment;

import com.evvetra.crowdfund.MyApplication;

/**
 * getDialog() is dereferenced throughout, so this fragment must be shown as a dialog.
 */
public class UploadSourceDialog extends BaseViewBindingFragment<PhotoPanelBinding> {

    private Bundle arguments;
    private String documentType;

    @Override
    public void setupViews() {}

    @Override
    public PhotoPanelBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return PhotoPanelBinding.inflate(inflater, container, false);
    }

    public void bindClickListeners() {
        getBinding().photo.setOnClickListener(this::onCancelClick);
        getBinding().rightPanel.setOnClickListener(this::onDefaultCameraClick);
        getBinding().leftPanel.setOnClickListener(this::onRearCameraClick);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the content is inflated, which is why this
        // runs before the superclass call. The transparent background lets the layout's own shape
        // show.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        arguments = getArguments();
        if (arguments != null) {
            // documentType stays null without arguments and is passed on as-is.
            documentType = arguments.getString("UPLOAD_DOCUMENT_TYPE");
        }
        
        bindClickListeners();
    }

    private void onCancelClick(View view) {
        getDialog().dismiss();
    }

    /**
     * Records the route and reports "DEFAULT" with hideContent set to true. The callback is
     * skipped if the activity is not a listener, but the dialog always closes.
     */
    private void onDefaultCameraClick(View view) {
        MyApplication.setLastRoute(getString(ResourceIds2.defaultCamera));
        if (getActivity() instanceof OnSourceSelectedListener) {
            ((OnSourceSelectedListener) getActivity()).onSourceSelected(documentType, "DEFAULT", true);
        }
        getDialog().dismiss();
    }

    /**
     * Same as the default choice, but reports "REAR" with hideContent set to false.
     */
    private void onRearCameraClick(View view) {
        MyApplication.setLastRoute(getString(ResourceIds2.rearCamera));
        if (getActivity() instanceof OnSourceSelectedListener) {
            ((OnSourceSelectedListener) getActivity()).onSourceSelected(documentType, "REAR", false);
        }
        getDialog().dismiss();
    }

    /**
     * Implemented by the host activity to receive the document type, camera type and hideContent
     * flag.
     */
    public interface OnSourceSelectedListener {
        void onSourceSelected(String uploadDocumentType, String cameraType, boolean hideContent);
    }
}
