/*
 * Binds the recycler_progress layout, a RelativeLayout with an icon, a RecyclerView, a progress
 * bar and an empty-state text, into final fields. bind looks them up in that order and builds the
 * object only when all four are found. Otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class RecyclerProgressBinding4 implements androidx.viewbinding.ViewBinding {
	private final RelativeLayout rootView;
	public final ImageView icon;
	public final RecyclerView recyclerView;
	public final ProgressBar progressBar;
	/**
	 * Resolved from ResourceIds.emptyText; like the other fields, it is never null once the
	 * binding exists.
	 */
	public final TextView emptyText;

	private RecyclerProgressBinding4(RelativeLayout rootView, ImageView icon, RecyclerView recyclerView, ProgressBar progressBar, TextView emptyText) {
		this.rootView = rootView;
		this.icon = icon;
		this.recyclerView = recyclerView;
		this.progressBar = progressBar;
		this.emptyText = emptyText;
	}

	public static RecyclerProgressBinding4 bind(View view) {
		int id = ResourceIds.icon;
		ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (icon != null) {
			id = ResourceIds.recyclerView;
			RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
			if (recyclerView != null) {
				id = ResourceIds.progressBar;
				ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
				if (progressBar != null) {
					id = ResourceIds.emptyText;
					TextView emptyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
					if (emptyText != null) {
						// The root is cast only here, after all four children are found, so a root
						// that is not a RelativeLayout throws ClassCastException instead of the
						// missing-view exception.
						return new RecyclerProgressBinding4((RelativeLayout) view, icon, recyclerView, progressBar, emptyText);
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static RecyclerProgressBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflating detached returns the layout root for bind rather than parent; the root is
		// added to parent only when attachToParent is true.
		View root = inflater.inflate(LayoutIds.recycler_progress, parent, false);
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
