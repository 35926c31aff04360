/*
 * Binds the views of an inflated layout that holds an app bar, a progress bar, a RecyclerView, a
 * NestedScrollView, a SwipeRefreshLayout and a bottom LinearLayout, and exposes them as final
 * fields. inflate inflates the layout without attaching it, adds it to the parent only when asked,
 * then hands the view to bind. bind looks up each required child by id, in order, and either
 * builds the binding or throws for the first one it cannot find. The root view is also used as
 * contentLayout, so getRoot and contentLayout return the same LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds;
import app.resources.ResourceIds;

public final class AppBarListBinding implements androidx.viewbinding.ViewBinding {
	/**
	 * The root must be a LinearLayout; bind casts it without a check, so any other root type fails
	 * with ClassCastException rather than with the missing-view error.
	 */
	private final LinearLayout rootView;

	public final EvvetraAppBar appBar;

	public final LinearLayout contentLayout;

	public final ProgressBar progressBar;

	public final RecyclerView recyclerView;

	public final NestedScrollView scrollView;

	public final SwipeRefreshLayout refreshLayout;

	public final LinearLayout bottomLayout;

	private AppBarListBinding(LinearLayout rootView, EvvetraAppBar appBar, LinearLayout contentLayout,
			ProgressBar progressBar, RecyclerView recyclerView, NestedScrollView scrollView,
			SwipeRefreshLayout refreshLayout, LinearLayout bottomLayout) {
		this.rootView = rootView;
		this.appBar = appBar;
		this.contentLayout = contentLayout;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.scrollView = scrollView;
		this.refreshLayout = refreshLayout;
		this.bottomLayout = bottomLayout;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static AppBarListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflating with attach set to false keeps root pointing at the inflated view itself, not
		// at the parent, which is the view bind needs to search and cast.
		View root = inflater.inflate(LayoutIds.appBarList, parent, false);
		if (attachToParent) {
			// When attachToParent is true, parent must be non-null, or this call throws.
			parent.addView(root);
		}
		return bind(root);
	}

	public static AppBarListBinding bind(View rootView) {
		// id is declared outside the labelled block so that, after a break, the error path can
		// still read which lookup failed.
		int id;
		// Leaving this block early means the view with the current id is missing.
		missingId: {
			id = ResourceIds.appBar;
			EvvetraAppBar appBar = (EvvetraAppBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (appBar == null) {
				break missingId;
			}

			// contentLayout is not looked up by id: the root is reused, so the constructor
			// receives the same object as both rootView and contentLayout.
			LinearLayout contentLayout = (LinearLayout) rootView;

			id = ResourceIds.progressBar;
			ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}

			id = ResourceIds.recyclerView;
			RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = ResourceIds.nestedScrollView;
			NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (scrollView == null) {
				break missingId;
			}

			id = ResourceIds.refreshLayout;
			SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (refreshLayout == null) {
				break missingId;
			}

			id = ResourceIds.footerLayout;
			LinearLayout bottomLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (bottomLayout == null) {
				break missingId;
			}

			return new AppBarListBinding(contentLayout, appBar,
					contentLayout, progressBar, recyclerView, scrollView,
					refreshLayout, bottomLayout);
		}
		// Example: if the progress bar lookup returns null, id still holds
		// ResourceIds.progressBar, and that id's full resource name goes into the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
