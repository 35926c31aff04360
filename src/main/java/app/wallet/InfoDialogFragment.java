/*
 * Shows a dialog with an optional subtitle and an info label, both filled from the fragment's
 * arguments once the view exists. onCreateView removes the dialog window's title bar and makes its
 * background transparent before the base class builds the ImageTextBinding2 layout.
 */
package app.wallet;

import app.ui.binding.ImageTextBinding2;
import app.ui2.BaseViewBindingFragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class InfoDialogFragment extends BaseViewBindingFragment<ImageTextBinding2> {
    private Bundle args;

    /**
     * With no arguments, both views keep their inflated content. A missing TITLE hides the
     * subtitle with GONE, so it takes no space, instead of leaving it empty.
     */
    private void bindArguments() {
        args = getArguments();
        if (args == null) {
            return;
        }
        String title = args.getString("TITLE");
        if (title == null) {
            getBinding().subtitle.setVisibility(View.GONE);
        } else {
            getBinding().subtitle.setText(title);
        }
        getBinding().label.setText(args.getString("INFO"));
    }

    @Override
    public void setupViews() {
    }

    @Override
    public ImageTextBinding2 createBinding(LayoutInflater inflater, ViewGroup container) {
        return ImageTextBinding2.inflate(inflater, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The feature is requested here, before super.onCreateView adds any content, because a
        // window feature must be requested before content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super, so getBinding already returns the inflated views.
        bindArguments();
    }
}
