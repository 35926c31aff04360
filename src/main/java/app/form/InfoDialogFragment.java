/*
 * Shows a small info dialog. onCreateView removes the window title and clears the background
 * before the base class inflates the binding. onViewCreated then fills the texts from the
 * arguments and makes tapping the image dismiss the dialog. Both steps dereference getDialog(), so
 * the fragment must be shown as a dialog.
 */
package app.form;

import app.ui.binding.ImageTextBinding3;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui2.BaseViewBindingFragment;

public class InfoDialogFragment extends BaseViewBindingFragment<ImageTextBinding3> {

    private Bundle mArgs;

    /**
     * Empty on purpose of effect: text and click handling are set in onViewCreated instead.
     */
    @Override
    public void setupViews() {

    }

    @Override
    public ImageTextBinding3 createBinding(LayoutInflater inflater, ViewGroup container) {
        return ImageTextBinding3.inflate(inflater, container, false);
    }
    public void setupDismissListener()
	{
        getBinding().image.setOnClickListener(v -> dismissDialog());
	}

    private void bindArguments() {
        mArgs = getArguments();

        // "TITLE" fills subtitleText and hides it when absent, while "INFO" fills titleText.
        // Without arguments, the layout keeps its own texts.
        if (mArgs != null) {
            String title = mArgs.getString("TITLE");
            if (title == null) {
                getBinding().subtitleText.setVisibility(View.GONE);
            } else {
                getBinding().subtitleText.setText(title);
            }
            getBinding().titleText.setText(mArgs.getString("INFO"));
        }
    }

    private void dismissDialog() {
        getDialog().dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window.requestFeature must run before the window's content is set, so it happens here
        // rather than after the view exists.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are bound before the listener is set; both rely on the binding already made by
        // the base class.
        bindArguments();
        setupDismissListener();
    }
}
