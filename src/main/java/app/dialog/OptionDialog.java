/*
 * Shows a full-screen list of strings under a caption and reports the tapped position to a
 * DialogInterface.OnClickListener. newInstance puts the caption and the list into the arguments
 * Bundle and keeps the listener in a field. onViewCreated reads the arguments back, fills a
 * StringListAdapter and wires the icon to dismiss. Item taps go from the adapter to
 * onItemSelected, which passes the position on together with this dialog.
 */
package app.dialog;

import app.ui.binding.RecyclerItemBinding;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.ui2.BaseViewBindingFragment;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

public class OptionDialog extends BaseViewBindingFragment<RecyclerItemBinding> {

  /**
   * The listener is held only in this field, while the title and the data are kept in the
   * arguments Bundle.
   */
  private DialogInterface.OnClickListener clickListener;



  public static OptionDialog newInstance(String title, List data, DialogInterface.OnClickListener listener) {

    OptionDialog dialog = new OptionDialog();

    Bundle args = new Bundle();
    args.putString("DIALOG_TITLE", title);
    // data must really be an ArrayList of strings, because it is cast before it is stored in the
    // Bundle.
    args.putStringArrayList("DIALOG_DATA", (ArrayList<String>) data);

    dialog.setArguments(args);
    dialog.setClickListener(listener);

    return dialog;
  }

  private void bindDialogData() {

    // The arguments are read without a null check, so the instance must come from newInstance.
    String title = getArguments().getString("DIALOG_TITLE");
    ArrayList<String> data =  getArguments().getStringArrayList("DIALOG_DATA");

    getBinding().captionText.setText(title);

    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

    // This tells RecyclerView that adapter changes don't change the list's own size, so it can
    // skip relayout when items change.
    getBinding().listView.setHasFixedSize(true);
    getBinding().listView.setLayoutManager(layoutManager);

    StringListAdapter adapter = new StringListAdapter(data);
    adapter.setOnItemClickListener(this::onItemSelected);
    getBinding().listView.setAdapter(adapter);
    getBinding().iconView.setOnClickListener(this::onDismissClicked);

  }

  /**
   * Only the position reaches the listener: tapping the third row sends 2, an index into the list
   * given to newInstance. The dialog stays open unless the listener dismisses it.
   */
  private void onItemSelected(String s, int position) {
    if (clickListener != null) {
      clickListener.onClick(getDialog(), position);
    }
  }

  private void onDismissClicked(View v) {
    dismiss();
  }



  @Override
  public void setupViews() {

  }

  @Override
  public RecyclerItemBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    return RecyclerItemBinding.inflate(inflater, container, false);
  }

  public void setClickListener(DialogInterface.OnClickListener listener) {
    this.clickListener = listener;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    Dialog dialog = super.onCreateDialog(savedInstanceState);
    Window window = dialog.getWindow();
    // requestFeature has to run before the dialog's content view is set, which is why it runs here
    // while the dialog is being created.
    window.requestFeature(Window.FEATURE_NO_TITLE);
    window.setGravity(Gravity.CENTER);
    // The window fills the screen with a transparent background, so the inflated layout alone
    // decides what is drawn and where.
    window.setLayout(MATCH_PARENT, MATCH_PARENT);
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    dialog.setCanceledOnTouchOutside(true);

    dialog.setOnKeyListener((dia, code, key) ->
            onKeyEvent(dia, code, key)
    );

    return dialog;
  }

  private static boolean onKeyEvent(DialogInterface dialog, int keyCode, KeyEvent event) {

    return false;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Log.i("CustomSelectorDialog", "heheheehr");
    bindDialogData();
  }

}
