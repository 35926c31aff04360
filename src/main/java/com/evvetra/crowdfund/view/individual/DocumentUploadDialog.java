/*
 * A dialog that asks the user to confirm photographing a document. Its title, description,
 * document type, source screen and a PAGE number come from the arguments. On confirm, PAGE decides
 * which host activity type receives the document type; that activity is also told to use the rear
 * camera and asked to request camera permission. The dialog then closes, and cancel just closes
 * it.
 */
package com.evvetra.crowdfund.view.individual;

import app.ui.binding.ImageTextBinding;
import app.ui2.BaseViewBindingFragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.evvetra.crowdfund.view.individual.individualedit.IndividualEditActivity;

public class DocumentUploadDialog extends BaseViewBindingFragment<ImageTextBinding> {

    /**
     * Selects the host activity cast in onConfirmClick: 46 expects IndividualEditActivity, 45
     * expects IndividualActivity, and 58, 59, 69 and 70 expect IndividualCorrectionActivity. A
     * host of another class makes the cast throw ClassCastException.
     */
    private int page;
    private String title;
    private String description;
    private String uploadDocumentType;
    /**
     * Read from the FROM argument and passed on only in the PAGE 45 branch.
     */
    private String from;

    private Bundle arguments;

    private void onCancelClick(View view) {
        getDialog().dismiss();
    }

    // Hands the document type to the hosting activity and opens the rear camera.
    private void onConfirmClick(View view) {
        // A PAGE value outside these six cases skips straight to dismissing the dialog without
        // starting the camera.
        if (this.page == 46) {
            ((IndividualEditActivity) getActivity()).setDocumentType(uploadDocumentType);
            ((IndividualEditActivity) getActivity()).setCameraType("REAR");
            ((IndividualEditActivity) getActivity()).requestCameraPermission();
        } else if (this.page == 45) {
            ((IndividualActivity) getActivity()).setUploadDocumentType(uploadDocumentType);
            ((IndividualActivity) getActivity()).setFromScreen(from);
            ((IndividualActivity) getActivity()).setCameraType("REAR");
            ((IndividualActivity) getActivity()).requestCameraPermission();
        } else if (this.page == 58) {
            ((IndividualCorrectionActivity) getActivity()).setDocumentType(uploadDocumentType);
            ((IndividualCorrectionActivity) getActivity()).setCameraType("REAR");
            ((IndividualCorrectionActivity) getActivity()).requestCameraPermission();
        } else if (this.page == 69) {
            ((IndividualCorrectionActivity) getActivity()).setDocumentType(uploadDocumentType);
            ((IndividualCorrectionActivity) getActivity()).setCameraType("REAR");
            ((IndividualCorrectionActivity) getActivity()).requestCameraPermission();
        } else if (this.page == 59) {
            ((IndividualCorrectionActivity) getActivity()).setDocumentType(uploadDocumentType);
            ((IndividualCorrectionActivity) getActivity()).setCameraType("REAR");
            ((IndividualCorrectionActivity) getActivity()).requestCameraPermission();
        } else if (this.page == 70) {
            ((IndividualCorrectionActivity) getActivity()).setDocumentType(uploadDocumentType);
            ((IndividualCorrectionActivity) getActivity()).setCameraType("REAR");
            ((IndividualCorrectionActivity) getActivity()).requestCameraPermission();
        }
        // Runs after every branch, so the dialog closes whether or not a camera flow was started.
        getDialog().dismiss();
    }

    @Override
    public ImageTextBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ImageTextBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void setupViews() {

    }

    public void bindClickListeners() {
        getBinding().icon.setOnClickListener(this::onCancelClick);
        getBinding().container.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window.requestFeature must be called before any content is added to the window, which is
        // why it comes before super.onCreateView inflates the layout.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // A ColorDrawable with color 0 is fully transparent, so only the inflated layout is drawn
        // and not the default dialog background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        arguments = getArguments();

        // Without arguments, PAGE stays 0 and the texts stay empty, so confirming only dismisses
        // the dialog.
        if (arguments != null) {
            this.page = arguments.getInt("PAGE");
            this.title = arguments.getString("TITLE");
            this.description = arguments.getString("DESCRIPTION");
            this.uploadDocumentType = arguments.getString("UPLOAD_DOCUMENT_TYPE");
            this.from = arguments.getString("FROM");
            // The TITLE argument goes into the subtitle view, and DESCRIPTION goes into the title
            // view.
            getBinding().subtitle.setText(title);
            getBinding().title.setText(description);
        }

        bindClickListeners();
    }
}
