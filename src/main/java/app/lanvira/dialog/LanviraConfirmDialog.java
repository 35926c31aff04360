/*
 * Full-screen, transparent, untitled dialog fragment whose text comes from its arguments bundle.
 * onViewCreated reads the arguments and then wires two clickable views, and both clicks run the
 * same confirm-then-dismiss path. The listener must be set with setConfirmListener before a click
 * for it to be told.
 */
package app.lanvira.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.ui.binding.MediaItemBinding;

import app.ui2.BaseViewBindingFragment;

import app.resources4.ResourceIds2;

/*
Dialog showing the user's Lanvira ID; either button notifies the listener and closes it.
 */
public class LanviraConfirmDialog extends BaseViewBindingFragment<MediaItemBinding> {

    /**
     * Read from the PAGE argument; stays 0 when no arguments are set.
     */
    private int page;

    private Bundle args;

    private ConfirmListener listener;

    /**
     * The listener is optional; the dialog is dismissed whether or not one is set.
     */
    private void confirmAndDismiss() {
        if (listener != null) listener.onConfirm();
        dismiss();
    }

    private void bindClickListeners() {
        getBinding().thumbnailView.setOnClickListener(this::onPositiveClick);
        getBinding().cardLayout.setOnClickListener(this::onNegativeClick);
    }

    /**
     * Without arguments the text view keeps its layout content; a missing LANVIRA_ID is formatted
     * by String.format as the text null before HTML parsing.
     */
    private void bindArguments() {
        args = getArguments();
        if (args != null) {
            page = args.getInt("PAGE");
            String lanviraId = args.getString("LANVIRA_ID");
            getBinding().primaryText.setText(Html.fromHtml(String.format(
                    getResources().getString(ResourceIds2.lanvira_id_format),
                    lanviraId
            )));
        }
    }

    private void onPositiveClick(View v) {
        confirmAndDismiss();
    }

    private void onNegativeClick(View v) {
        confirmAndDismiss();
    }

    @Override
    public void setupViews() {
        /*no-op*/
    }

    @Override
    public MediaItemBinding createBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return MediaItemBinding.inflate(layoutInflater, container, false);
    }

    /**
     * Kept only in a field, so a recreated fragment starts with no listener and clicks then just
     * dismiss.
     */
    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, hence before super
        // builds the view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied after super.onStart, once the dialog window is shown, so the window fills the
        // screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindArguments();
        bindClickListeners();
    }

    public interface ConfirmListener {

        void onConfirm();
    }
}
