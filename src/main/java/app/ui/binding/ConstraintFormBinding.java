/*
 * Binds the constraint_form layout, whose ConstraintLayout root holds a header include, a
 * container, a check box, a scroll view, a Group, a progress bar, a list and a footer include.
 * bind resolves those eight children in order. The two included layouts are found as plain Views
 * and handed to ToolbarBinding.bind and ItemListBinding.bind, so their children become reachable
 * through headerBinding and footerBinding. The first null lookup stops the chain, and the final
 * exception names that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class ConstraintFormBinding implements androidx.viewbinding.ViewBinding {
	private final ConstraintLayout rootView;
	/**
	 * A nested binding for the view found under ResourceIds.appBar, not a view itself; its fields
	 * reach the children of the included header.
	 */
	public final ToolbarBinding headerBinding;
	public final RelativeLayout container;
	public final AppCompatCheckBox checkBox;
	public final NestedScrollView scrollView;

	/**
	 * Found like any other child, since a Group is itself a View in the hierarchy; the cast fails
	 * if the id points at another type.
	 */
	public final Group group;
	public final ProgressBar progressBar;
	public final RecyclerView recyclerView;
	public final ItemListBinding footerBinding;

	private ConstraintFormBinding(ConstraintLayout rootView,
	                              ToolbarBinding headerBinding,
	                              RelativeLayout container,
	                              AppCompatCheckBox checkBox,
	                              NestedScrollView scrollView,
	                              Group group,
	                              ProgressBar progressBar,
	                              RecyclerView recyclerView,
	                              ItemListBinding footerBinding) {
		this.rootView = rootView;
		this.headerBinding = headerBinding;
		this.container = container;
		this.checkBox = checkBox;
		this.scrollView = scrollView;
		this.group = group;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.footerBinding = footerBinding;
	}

	public static ConstraintFormBinding bind(View view) {
		int id = ResourceIds.appBar;
		View headerBinding = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (headerBinding != null) {
			// The header binding is created as soon as its view is found, before the remaining
			// lookups, so it is built even when a later view is missing and the method throws.
			ToolbarBinding headerBindingBinding = ToolbarBinding.bind(headerBinding);
			id = ResourceIds.container;
			RelativeLayout container = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
			if (container != null) {
				id = ResourceIds.checkBox;
				AppCompatCheckBox checkBox = (AppCompatCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
				if (checkBox != null) {
					id = ResourceIds.nestedScrollView;
					NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
					if (scrollView != null) {
						id = ResourceIds.group;
						Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
						if (group != null) {
							id = ResourceIds.progressBar;
							ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
							if (progressBar != null) {
								id = ResourceIds.listRecyclerView;
								RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
								if (recyclerView != null) {
									id = ResourceIds.footer;
									View footerBinding = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
									if (footerBinding != null) {
										// The footer is bound last, only after every other view is
										// present, and the result becomes footerBinding.
										ItemListBinding footerBindingBinding = ItemListBinding.bind(footerBinding);
										return new ConstraintFormBinding(
												(ConstraintLayout) view,
												headerBindingBinding,
												container,
												checkBox,
												scrollView,
												group,
												progressBar,
												recyclerView,
												footerBindingBinding
										);
									}
								}
							}
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static ConstraintFormBinding inflate(LayoutInflater inflater) {
		return inflateWithParent(inflater, null, false);
	}

	public static ConstraintFormBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToRoot false returns the layout root itself for bind, and parent
		// only supplies layout params; a true attachToParent with a null parent fails at addView.
		View root = inflater.inflate(LayoutIds.constraint_form, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}
}
