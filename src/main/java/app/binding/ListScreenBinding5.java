/*
 * Binds the same list panel as ListPanelBinding, with the same ResourceIds and the same root type,
 * but under different field names: the progress bar is exposed as progressLoading and the footer
 * layout as vgPromoCodeNotFound. inflate and bind follow the same flow. The layout is inflated
 * unattached, added to the parent only when asked, and then each child is looked up in order. A
 * NullPointerException names the first missing id.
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

public final class ListScreenBinding5 implements androidx.viewbinding.ViewBinding {
	private final ConstraintLayout rootView;

	public final ProgressBar progressLoading;

	public final RecyclerView recyclerView;

	public final NestedScrollView scrollView;

	public final SwipeRefreshLayout refreshLayout;

	/**
	 * This view is looked up with ResourceIds.footerLayout, so it is the view the other list
	 * bindings expose as their footer or bottom layout.
	 */
	public final LinearLayout vgPromoCodeNotFound;

	private ListScreenBinding5(ConstraintLayout rootView, ProgressBar progressLoading, RecyclerView recyclerView,
			NestedScrollView scrollView, SwipeRefreshLayout refreshLayout, LinearLayout vgPromoCodeNotFound) {
		this.rootView = rootView;
		this.progressLoading = progressLoading;
		this.recyclerView = recyclerView;
		this.scrollView = scrollView;
		this.refreshLayout = refreshLayout;
		this.vgPromoCodeNotFound = vgPromoCodeNotFound;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static ListScreenBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The view is inflated unattached and added afterwards only when asked, so bind sees the
		// inflated root (the list panel layout: the ConstraintLayout root and the ids bind reads).
		View root = inflater.inflate(LayoutIds.listPanel, parent, false);
		if (attachToParent) {
			// parent must be non-null when attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Any view from the list panel layout can be passed here; e.g. the root of a ListPanelBinding
	 * yields a second binding over the same child views, since the same ids are searched under the
	 * same root.
	 */
	public static ListScreenBinding5 bind(View rootView) {
		int id;
		// Leaving this block early means the view with the current id is missing.
		missingId: {
			id = ResourceIds.progressBar;
			ProgressBar progressLoading = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (progressLoading == null) {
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
			// The footer id fills vgPromoCodeNotFound, so a missing footer is reported under that
			// id's resource name.
			LinearLayout vgPromoCodeNotFound = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (vgPromoCodeNotFound == null) {
				break missingId;
			}

			return new ListScreenBinding5((ConstraintLayout) rootView, progressLoading,
					recyclerView, scrollView, refreshLayout, vgPromoCodeNotFound);
		}
		// Reached only after a break, with id holding the lookup that returned null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
