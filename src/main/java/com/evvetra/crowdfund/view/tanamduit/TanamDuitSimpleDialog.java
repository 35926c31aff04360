/*
 * Transparent, title-less notice dialog that, when its panel is tapped, dismisses itself and hands
 * control back to its host. The PAGE argument picks the host: 95 calls openHomeMenu on
 * TanamDuitProductDetailActivity, and any other value, 0 included when no arguments are set, calls
 * onConfirmed on a host implementing TanamDuitDialogListener.
 */
package com.evvetra.crowdfund.view.tanamduit;

import app.ui.binding.LoadingPanelBinding;

import app.ui2.BaseViewBindingFragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class TanamDuitSimpleDialog extends BaseViewBindingFragment<LoadingPanelBinding> {
    private Bundle arguments;
    /**
     * Stays 0 when the dialog is shown without arguments, which selects the listener branch.
     */
    private int page;

    /**
     * The dialog is dismissed before navigating; a host that does not match the page throws
     * ClassCastException on the cast.
     */
    private void dismissAndNavigate() {
        getDialog().dismiss();
        if (page == 95) {
            ((TanamDuitProductDetailActivity) getActivity()).openHomeMenu();
        } else ((TanamDuitDialogListener) getActivity()).onConfirmed();
    }

    private void setupClickListeners() {
        getBinding().contentPanel.setOnClickListener((View view) -> dismissAndNavigate());
    }

    @Override
    public void setupViews() {

    }

    @Override
    public LoadingPanelBinding createBinding(LayoutInflater inflater,
                                             ViewGroup container) {
        return LoadingPanelBinding.inflate(inflater, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before super.onCreateView sets the dialog content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read before the click listener is attached, so a tap always sees the final
        // page value.
        readArguments();
        setupClickListeners();
    }

    private void readArguments() {
        arguments = getArguments();
        if (arguments != null) {
            page = arguments.getInt("PAGE");
        }
    }

    /**
     * Implemented by hosts shown with a page other than 95; onConfirmed runs after the dialog is
     * dismissed.
     */
    public interface TanamDuitDialogListener {
        void onConfirmed();
    }
}
