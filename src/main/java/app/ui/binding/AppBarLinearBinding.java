/*
 * Holds typed references to the views of the app_bar_linear layout so callers can reach them
 * without repeated lookups. Either inflate path creates a detached root, optionally adds it to a
 * parent, and passes it to bind. bind looks up each required child by id and throws as soon as one
 * is absent. Once constructed, every field is non-null and final, and contentLayout and getRoot()
 * return the same root LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class AppBarLinearBinding implements androidx.viewbinding.ViewBinding {
	private final LinearLayout rootView;
	public final EvvetraAppBar appBar;
	public final View divider;
	public final FrameLayout frameContainer;
	/**
	 * Not found by a child lookup: bind stores the root view here, so this is the same object as
	 * rootView.
	 */
	public final LinearLayout  contentLayout;
	public final ProgressBar progressBar;
	public final TextView messageText;

	private AppBarLinearBinding(LinearLayout rootView, EvvetraAppBar appBar, View divider, FrameLayout frameContainer, LinearLayout linearLayout, ProgressBar progressBar, TextView messageText) {
		this.rootView = rootView;
		this.appBar = appBar;
		this.divider = divider;
		this.frameContainer = frameContainer;
		this.contentLayout = linearLayout;
		this.progressBar = progressBar;
		this.messageText = messageText;
	}

	public static AppBarLinearBinding bind(View view) {
		// id always holds the id of the lookup in progress, so the exception at the end names
		// exactly the view that failed; a missing progressBar, for example, leaves id at
		// ResourceIds.progressBar.
		int id = ResourceIds.appBar;
		EvvetraAppBar appBar = (EvvetraAppBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (appBar != null) {
			id = ResourceIds.divider;
			View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
			if (divider != null) {
				id = ResourceIds.frameContainer;
				FrameLayout frameContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
				if (frameContainer != null) {
// The root is cast here, so a layout whose root is not a LinearLayout throws ClassCastException
// rather than the missing-view exception.
LinearLayout linearLayout = (LinearLayout)view;
					id = ResourceIds.progressBar;
					ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
					if (progressBar != null) {
						id = ResourceIds.messageText;
						TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
						if (messageText != null) {
							return new AppBarLinearBinding((LinearLayout) view, appBar, divider, frameContainer,linearLayout, progressBar, messageText);
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static AppBarLinearBinding inflate(LayoutInflater inflater) {
		return inflateWithParent(inflater, null, false);
	}

	public static AppBarLinearBinding inflateWithParent(
			LayoutInflater inflater,
			ViewGroup parent,
			boolean attachToParent) {
		// Inflating with attachToRoot false makes inflate return the layout's own root, with
		// parent used only for layout params; with true it would return parent and bind would
		// search the wrong view. A true attachToParent with a null parent throws
		// NullPointerException at addView.
		View root = inflater.inflate(LayoutIds.app_bar_linear, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
}
