/*
 * Binds the edit_form layout, a RelativeLayout root holding text inputs, a check box, labels, a
 * scroll view, a progress bar and several row containers. bind chains fifteen child lookups and
 * stores the root itself as rowLayout. It builds the object only once every lookup has returned a
 * view, and the first null ends the chain with an exception naming that id. One id in the chain
 * comes from the application's R class instead of ResourceIds. inflate creates the views detached,
 * optionally attaches them, and binds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvetra.design.component.akseleranedittext.EvvetraEditText;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class EditFormBinding2 implements androidx.viewbinding.ViewBinding {
	private final RelativeLayout rootView;
	public final RelativeLayout container;
	public final CheckBox checkBox;
	/**
	 * Resolved from ResourceIds.footerLayout in bind.
	 */
	public final RelativeLayout layoutB;
	public final EvvetraEditText nameInput;
	public final EvvetraEditText emailInput;
	public final EditText plainInput;
	public final EvvetraEditText phoneInput;
	/**
	 * Resolved from ResourceIds.inputFrame in bind.
	 */
	public final FrameLayout frameContainer;
	/**
	 * Not looked up: bind stores the root view here, so this is the same object as rootView.
	 */
	public final RelativeLayout rowLayout;
	public final ProgressBar progressBar;
	public final RelativeLayout rowLayoutTwo;
	public final ScrollView scrollView;
	public final TextView headerText;
	/**
	 * Resolved from ResourceIds.subheaderText in bind.
	 */
	public final TextView subtitleText;
	public final TextView hintText;
	public final TextView footerText;

	private EditFormBinding2(RelativeLayout rootView, RelativeLayout container, CheckBox checkBox, RelativeLayout layoutB, EvvetraEditText nameInput, EvvetraEditText emailInput, EditText plainInput, EvvetraEditText phoneInput, FrameLayout frameContainer, RelativeLayout rowLayout, ProgressBar progressBar, RelativeLayout rowLayoutTwo, ScrollView scrollView, TextView headerText, TextView subtitleText, TextView hintText, TextView footerText) {
		this.rootView = rootView;
		this.container = container;
		this.checkBox = checkBox;
		this.layoutB = layoutB;
		this.nameInput = nameInput;
		this.emailInput = emailInput;
		this.plainInput = plainInput;
		this.phoneInput = phoneInput;
		this.frameContainer = frameContainer;
		this.rowLayout = rowLayout;
		this.progressBar = progressBar;
		this.rowLayoutTwo = rowLayoutTwo;
		this.scrollView = scrollView;
		this.headerText = headerText;
		this.subtitleText = subtitleText;
		this.hintText = hintText;
		this.footerText = footerText;
	}

	public static EditFormBinding2 bind(View view) {
		// Each step sets id before its lookup. If hintText is the first missing view, the throw
		// names ResourceIds.hintText even when footerText is also missing.
		int id = ResourceIds.container;
		RelativeLayout container = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (container != null) {
			// The check box comes from ResourceIds.formCheckBox, not the ResourceIds.checkBox id
			// that ConstraintFormBinding uses.
			id = ResourceIds.formCheckBox;
			CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
			if (checkBox != null) {
				id = ResourceIds.footerLayout;
				RelativeLayout layoutB = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
				if (layoutB != null) {
					id = ResourceIds.nameInput;
					EvvetraEditText nameInput = (EvvetraEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
					if (nameInput != null) {
						id = ResourceIds.emailInput;
						EvvetraEditText emailInput = (EvvetraEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
						if (emailInput != null) {
							id = ResourceIds.plainInput;
							// plainInput is a plain EditText, while the neighbouring inputs are
							// EvvetraEditText. A layout swap between the two types breaks the
							// cast here.
							EditText plainInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
							if (plainInput != null) {
								id = ResourceIds.phoneInput;
								EvvetraEditText phoneInput = (EvvetraEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
								if (phoneInput != null) {
									id = ResourceIds.inputFrame;
									FrameLayout frameContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
									if (frameContainer != null) {
// The root is cast after the first eight lookups have passed; a root that is not a RelativeLayout
// throws ClassCastException here instead of the missing-view exception.
RelativeLayout rowLayout=(RelativeLayout)view;
										id = ResourceIds.progressBar;
										ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
										if (progressBar != null) {
											// Unlike every other lookup here, this id is read from
											// the application's generated R class rather than
											// ResourceIds.
											id = com.evvetra.crowdfund.R.id.rowLayoutTwo;
											RelativeLayout rowLayoutTwo = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
											if (rowLayoutTwo != null) {
												id = ResourceIds.scrollView;
												ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
												if (scrollView != null) {
													id = ResourceIds.headerText;
													TextView headerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
													if (headerText != null) {
														id = ResourceIds.subheaderText;
														TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
														if (subtitleText != null) {
															id = ResourceIds.hintText;
															TextView hintText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
															if (hintText != null) {
																id = ResourceIds.footerText;
																TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
																if (footerText != null) {
																	return new EditFormBinding2((RelativeLayout) view, container, checkBox, layoutB, nameInput, emailInput, plainInput, phoneInput, frameContainer, rowLayout, progressBar, rowLayoutTwo, scrollView, headerText, subtitleText, hintText, footerText);
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; the int id held at that point is turned into
		// its resource name for the message.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static EditFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToRoot false makes bind receive the edit_form root itself; addView
		// runs only for a true attachToParent, which needs a non-null parent.
		View root = inflater.inflate(LayoutIds.edit_form, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}
}
