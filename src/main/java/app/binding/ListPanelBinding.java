/*
 * Binds a list panel inside a ConstraintLayout: a progress bar, a RecyclerView, a
 * NestedScrollView, a SwipeRefreshLayout and a footer LinearLayout. inflate creates the list panel
 * layout without attaching it, adds it to the parent only when asked, then passes it to bind. bind
 * finds each child by id and stops at the first missing one with a NullPointerException naming it.
 * Otherwise it wraps the found views together with the cast root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources4.LayoutIds;
import app.resources.ResourceIds;

public final class ListPanelBinding implements androidx.viewbinding.ViewBinding {
	private final ConstraintLayout rootView;

	public final ProgressBar progressBar;

	public final RecyclerView recyclerView;

	public final NestedScrollView scrollView;

	public final SwipeRefreshLayout refreshLayout;

	public final LinearLayout footerLayout;

	private ListPanelBinding(ConstraintLayout rootView, ProgressBar progressBar, RecyclerView recyclerView,
			NestedScrollView scrollView, SwipeRefreshLayout refreshLayout, LinearLayout footerLayout) {
		this.rootView = rootView;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.scrollView = scrollView;
		this.refreshLayout = refreshLayout;
		this.footerLayout = footerLayout;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static ListPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflating unattached keeps root as the panel's own view; with true, inflate would return
		// the parent, which bind would then search and cast.
		View root = inflater.inflate(LayoutIds.listPanel, parent, false);
		if (attachToParent) {
			// A null parent with attachToParent true throws here.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * The ids read here are the same ones AppBarListBinding reads for its progress bar, list,
	 * scroll view, refresh layout and bottom layout, so both bindings resolve the same resource
	 * ids.
	 */
	public static ListPanelBinding bind(View rootView) {
		int id;
		// Leaving this block early means the view with the current id is missing.
		missingId: {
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
			LinearLayout footerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (footerLayout == null) {
				break missingId;
			}

			// The root is cast last; a root that is not a ConstraintLayout fails with
			// ClassCastException rather than with the missing-view error.
			return new ListPanelBinding((ConstraintLayout) rootView, progressBar,
					recyclerView, scrollView, refreshLayout, footerLayout);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
