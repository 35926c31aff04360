/*
 * Dialog fragment that shows an ImageBinding layout with no title bar and a transparent window
 * background, and closes when the image is tapped. Binding creation and view setup come from
 * BaseViewBindingFragment; this class only adjusts the dialog window and wires the tap to dismiss.
 */
package app.mission;

import app.ui.binding.ImageBinding;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui2.BaseViewBindingFragment;

public class SecondaryDialogFragment extends BaseViewBindingFragment<ImageBinding> {

    @Override
    public ImageBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return ImageBinding.inflate(inflater, container, false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both window calls run before super.onCreateView, because Android requires window
        // features to be requested before content is added.
        getDialog().getWindow().requestFeature(1);
        // Color 0 is fully transparent in ARGB, so only the inflated layout is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecondaryDialogFragment.this.getDialog().dismiss();
            }
        });
    }

    @Override
    public void setupViews() {

    }
}
