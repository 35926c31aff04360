/*
 * Shows a dialog with a title, a description and three tappable views, each of which dismisses it.
 * The title, the description and a PAGE number come from the arguments read in onViewCreated.
 * Confirming with PAGE 46, the value ChangePasswordFragment2 passes, first asks the host
 * IndividualEditActivity to refresh its details. The window is styled in onCreateView through
 * getDialog, so the fragment must be shown as a dialog.
 */
package com.evvetra.crowdfund.view.individual;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.ui2.BaseViewBindingFragment;
import app.ui.binding.ImageTextBinding5;

import com.evvetra.crowdfund.view.individual.individualedit.IndividualEditActivity;

public class InfoDialogFragment extends BaseViewBindingFragment<ImageTextBinding5> {

    private Bundle arguments;
    /**
     * 0 when no PAGE argument is given, and then confirm only dismisses.
     */
    private int page;
    private String title;
    private String description;

    private void onCloseClicked(View view) {
        getDialog().dismiss();
    }

    private void onConfirmClicked(View view) {
        // Only page 46 triggers the refresh, and the cast then requires the host to be
        // IndividualEditActivity.
        if (page == 46 /*this is password change page*/) {
            ((IndividualEditActivity) getActivity()).refreshDetails();
        }
        getDialog().dismiss();
    }

    private void onDismissClicked(View view) {
        getDialog().dismiss();
    }

    @Override
    public void setupViews() {
    }

    @Override
    public ImageTextBinding5 createBinding(LayoutInflater inflater, ViewGroup container) {
        return ImageTextBinding5.inflate(inflater, container, false);
    }

    public void setupClickListeners() {
        getBinding().imageView.setOnClickListener(view -> onCloseClicked(view));
        getBinding().section2.setOnClickListener(view -> onConfirmClicked(view));
        getBinding().section1.setOnClickListener(view -> onDismissClicked(view));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature is requested before super inflates the content, as
        // Window.requestFeature must come before content is added; the transparent drawable
        // removes the default window background.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        arguments = getArguments();
        if (arguments != null) {
            // Read only after the view exists, because the values go straight into the binding's
            // text views.
            page = arguments.getInt("PAGE");
            title = arguments.getString("TITLE");
            description = arguments.getString("DESCRIPTION");

            getBinding().textView2.setText(title);
            getBinding().textView1.setText(description);
        }

        setupClickListeners();
    }

}
