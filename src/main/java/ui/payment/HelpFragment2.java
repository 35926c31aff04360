/*
 * Help page fragment whose two views react to taps: the content area opens a cancelable
 * confirmation dialog filled with help text, and the title copies a fixed string to the system
 * clipboard and confirms with a toast.
 */
package ui.payment;

import app.ui2.BaseFragment;
import app.ui.binding.ImageTextTripleBinding;
import app.ui.ToastUtils;
import resources.Strings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvetra.crowdfund.view.individual.ConfirmationDialogFragment;

public class HelpFragment2 extends BaseFragment<ImageTextTripleBinding> {

	public static HelpFragment2 newInstance() {
		return new HelpFragment2();
	}

	@Override
	public ImageTextTripleBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
		return ImageTextTripleBinding.inflate(inflater, viewGroup, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Listeners are wired after the base onViewCreated, since they reach the views through
		// getBinding().
		setupClickListeners();
	}

	@Override
	public void initView() {

	}

	public void setupClickListeners() {

		getBinding().contentLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle args = new Bundle();
				// Arguments travel by key, so ConfirmationDialogFragment must read the same PAGE,
				// TITLE and DESCRIPTION keys.
				args.putInt("PAGE", 51);
				args.putString("TITLE", getString(Strings.help_title));
				args.putString("DESCRIPTION", getString(Strings.help_description));

				ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
				dialog.setArguments(args);
				dialog.setCancelable(true);
				// getFragmentManager() is the manager this fragment is attached to; the dialog is
				// shown under an empty tag.
				dialog.show(getFragmentManager(), "");
			}
		});

		getBinding().titleText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = getString(Strings.clipboard_text);
				// getActivity is assumed attached when clicked.
				ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
				// The clipboard label comes from a string resource separate from the copied text.
				ClipData clip = ClipData.newPlainText(getString(Strings.clipboard_label), text);
				clipboard.setPrimaryClip(clip);
				ToastUtils.showToastOnUiThread(getString(Strings.copied_message));
			}
		});
	}
}
