/*
 * Shows a dialog with a title and a message that are passed in through fragment arguments.
 * newInstance stores both strings in a Bundle under DIALOG_TITLE and DIALOG_MESSAGE. Once the view
 * exists, the keyboard is hidden, the two strings are copied into the binding's text views and the
 * image view is wired to dismiss. onCreateDialog sets up the window through DialogUtils and lets a
 * touch outside cancel the dialog.
 */
package app.dialog;

import app.ui.binding.GuidelineBinding;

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

import app.ui2.BaseViewBindingFragment;

/*
 * Custom information dialog showing a title and a message.
 * */


@Deprecated
public class CustomInfoDialog extends BaseViewBindingFragment<GuidelineBinding> {

  public static CustomInfoDialog newInstance(String title, String subtitle) {
    CustomInfoDialog dialog = new CustomInfoDialog();

    Bundle args = new Bundle();
    args.putString("DIALOG_TITLE", title);
    args.putString("DIALOG_MESSAGE", subtitle);

    dialog.setArguments(args);
    return dialog;
  }

  /**
   * hideSoftInputFromWindow needs a window token, so the focused view supplies one; with no
   * focused view the method does nothing. HIDE_NOT_ALWAYS keeps a keyboard that was forced open.
   */
  private void hideKeyboard() {
    // Only when a view has focus:
    View view = getActivity().getCurrentFocus();
    if (view != null) {
      InputMethodManager inputManager = (InputMethodManager)
              getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      // hide keyboard
      inputManager.hideSoftInputFromWindow(view.getWindowToken(),
              InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  @Override
  public void setupViews() {
  }

  private void setupDismissButton() {
    getBinding().image.setOnClickListener(this::onDismissClicked);
  }


  private void bindArguments() {
    // Without arguments, the text views keep whatever text the layout gives them.
    if (getArguments() == null) {
      return;
    }
    String title = getArguments().getString("DIALOG_TITLE");
    String message = getArguments().getString("DIALOG_MESSAGE");

    getBinding().titleText.setText(title);
    getBinding().subtitleText.setText(message);
  }

  private void onDismissClicked(View v) {
    dismiss();
  }

  @Override
  public GuidelineBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    return GuidelineBinding.inflate(inflater, container, false);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);

    DialogUtils.setupDialog(dialog);

    dialog.setCanceledOnTouchOutside(true);

    // A listener that returns false consumes no key, so Back and other keys keep their default
    // dialog handling.
    dialog.setOnKeyListener((dialogInterface, i, keyEvent) ->
            onKeyEvent(dialogInterface, i, keyEvent)
    );

    return dialog;
  }

  private static boolean onKeyEvent(DialogInterface dialog, int keyCode, KeyEvent event) {

    return false;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Log.i("customInfoDialog", "custom info dialog created");
    // The steps below all work on the view that was just created: the keyboard is hidden, the text
    // is filled in, then the dismiss click is attached.
    hideKeyboard();
    bindArguments();
    setupDismissButton();
  }

}
