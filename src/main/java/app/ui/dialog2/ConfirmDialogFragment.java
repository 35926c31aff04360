/*
 * Confirmation dialog with a title, a message, an optional negative button, a positive button and
 * a close image. newInstance, or ConfirmDialogBuilder, stores the texts in the argument Bundle and
 * the listeners in fields. onViewCreated then hides the soft keyboard, fills the views from the
 * arguments and attaches the click handlers. Each button runs its listener if one is set and then
 * dismisses the dialog.
 */
package app.ui.dialog2;

import app.ui.binding.GuidelineCardBinding;

import app.ui.DialogUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.ui2.BaseViewBindingFragment;

@Deprecated
public class ConfirmDialogFragment extends BaseViewBindingFragment<GuidelineCardBinding> {

    /**
     * Listeners are held only in fields and are not saved in the arguments, so a fragment
     * recreated from saved state has them null.
     */
    private ActionListener negativeListener;
    private ActionListener positiveListener;
    /**
     * Nothing in this class assigns this field, so it stays null unless set elsewhere in the class
     * hierarchy.
     */
    private DialogInterface.OnDismissListener dismissListener;

    @Override
    public GuidelineCardBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return GuidelineCardBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupViews() {

    }

    /**
     * topLayout acts as the negative button, bottomLayout as the positive one, and imageView
     * simply closes the dialog.
     */
    public void bindClickListeners() {
        getBinding().topLayout.setOnClickListener(v -> onNegativeClick(v));
        getBinding().bottomLayout.setOnClickListener(v -> onPositiveClick(v));
        getBinding().imageView.setOnClickListener(v -> onDismissClick(v));
    }

    public void setNegativeListener(ActionListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveListener(ActionListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        DialogUtils.setupDialog(dialog);
        // A touch outside the dialog cancels it without calling either listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnKeyListener((d, keyCode, event) -> onDialogKey(d, keyCode, event));
        return dialog;
    }

    private void onNegativeClick(View v) {
        if (negativeListener != null) {
            negativeListener.onAction();
        }
        dismiss();
    }

    /**
     * positiveListener may be null when the fragment was recreated from saved state; the dialog
     * is dismissed either way.
     */
    private void onPositiveClick(View v) {
        if (positiveListener != null) {
            positiveListener.onAction();
        }
        dismiss();
    }

    private void onDismissClick(View v) {
        dismiss();
    }

    /**
     * Runs for every back key event, whether the key is going down or up, because the action is
     * not checked. It returns false so the event is never consumed, which lets the dialog's
     * default back handling still run.
     */
    private boolean onDialogKey(DialogInterface d, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dismissListener != null) {
                dismissListener.onDismiss(d);
                dismiss();
            }
        }
        return false;
    }

    /**
     * Parameter order puts the positive listener before the negative one; build() keeps to that
     * order.
     */
    public static ConfirmDialogFragment newInstance(
            String title,
            String msg,
            String negativeLbl,
            String positiveLbl,
            ActionListener positiveListener,
            ActionListener negativeListener) {

        ConfirmDialogFragment dialogFragment = new ConfirmDialogFragment();
        dialogFragment.setNegativeListener(negativeListener);
        dialogFragment.setPositiveListener(positiveListener);

        Bundle args = new Bundle();
        args.putString("DIALOG_TITLE", title);
        args.putString("DIALOG_MESSAGE", msg);
        args.putString("BUTTON_NEGATIVE_LABEL", negativeLbl);
        args.putString("BUTTON_POSITIVE_LABEL", positiveLbl);
        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    /**
     * When nothing has focus there is no window token to hide the keyboard from, so nothing is
     * done. getActivity() must be non-null here, which holds while the view is being created.
     */
    private void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void populateViews() {
        String title = getArguments().getString("DIALOG_TITLE");
        String msg = getArguments().getString("DIALOG_MESSAGE");

        String negativeLbl = getArguments().getString("BUTTON_NEGATIVE_LABEL");
        String positiveLbl = getArguments().getString("BUTTON_POSITIVE_LABEL");

        // The title goes into subtitleView and the message into titleView, so any change to the
        // layout names must keep this mapping.
        getBinding().subtitleView.setText(title);
        getBinding().titleView.setText(msg);

        // A null or empty negative label hides the whole negative button; for example, a dialog
        // built only with positiveButton("OK", l) shows a single button.
        if (negativeLbl == null || negativeLbl.isEmpty()) {
            getBinding().topLayout.setVisibility(View.GONE);
        }

        getBinding().labelView.setText(negativeLbl);
        getBinding().valueView.setText(positiveLbl);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i("customConfirmAlert", "custom confirm alert created");
        // The keyboard is hidden first, then the views are filled, and only after that are the
        // listeners attached.
        hideKeyboard();
        populateViews();
        bindClickListeners();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Calling show a second time on a fragment that is already added does nothing, so tapping
        // twice cannot add it twice.
        if (!isAdded()) {
            super.show(manager, tag);
        }
    }

    public interface ActionListener {

        void onAction();
    }

    /**
     * Fluent builder; any part that is never set stays null and reaches newInstance as null.
     */
    public static class ConfirmDialogBuilder {

        private String title;
        private String message;
        private String negativeLabel;
        private ActionListener negativeListener;
        private String positiveLabel;
        private ActionListener positiveListener;

        public ConfirmDialogBuilder title(String title) {
            this.title = title;
            return this;
        }

        public ConfirmDialogBuilder message(String message) {
            this.message = message;
            return this;
        }

        public ConfirmDialogBuilder negativeButton(String negativeLabel, ActionListener listener) {
            this.negativeLabel = negativeLabel;
            this.negativeListener = listener;
            return this;
        }

        public ConfirmDialogBuilder positiveButton(String positiveLabel, ActionListener listener) {
            this.positiveLabel = positiveLabel;
            this.positiveListener = listener;
            return this;
        }

        public ConfirmDialogFragment build() {
            return newInstance(title, message, negativeLabel, positiveLabel, positiveListener, negativeListener);
        }
    }
}
