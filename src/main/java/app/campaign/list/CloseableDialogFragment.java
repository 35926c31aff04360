/*
 * Shows a dialog-style screen inflated from ImageTextBinding4, with no title bar and a transparent
 * window background, and closes the dialog when the binding's icon view is tapped.
 */
package app.campaign.list;

import app.ui.binding.ImageTextBinding4;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.ui2.BaseViewBindingFragment;

public class CloseableDialogFragment extends BaseViewBindingFragment<ImageTextBinding4> {
    @Override
    public ImageTextBinding4 createBinding(LayoutInflater inflater, ViewGroup container) {
        return ImageTextBinding4.inflate(inflater, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs before super.onCreateView builds the content, because window features must be
        // requested before any content is added to the window.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener is registered after super.onViewCreated. Since setupViews is empty, this
        // click handler is the dialog's only interaction.
        getBinding().icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getDialog().dismiss();
            }
        });
    }
}
