/*
 * Binds the detail_panel layout: a RelativeLayout root with sections, lists, images, a progress
 * bar, a divider and one included layout. bind performs twelve lookups in a fixed chain and builds
 * the object only when all of them succeed. The included view under ResourceIds.detail is wrapped
 * by LinearImageBinding.bind and stored as detailBinding. Several fields take ids whose names
 * differ from the field names, so the ids in bind decide which views are wired.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class DetailPanelBinding2 implements androidx.viewbinding.ViewBinding {
	private final RelativeLayout rootView;
	public final RelativeLayout topSection;
	/**
	 * Resolved from ResourceIds.headerLayout in bind.
	 */
	public final RelativeLayout middleSection;
	public final LinearLayout infoList;
	/**
	 * Resolved from ResourceIds.footerLayout in bind.
	 */
	public final RelativeLayout footerSection;
	public final ImageView iconView;
	public final LinearLayout actionRow;
	public final LinearLayout contentList;
	/**
	 * Resolved from ResourceIds.progressBar in bind.
	 */
	public final ProgressBar loadingBar;
	public final RelativeLayout badgeSection;
	public final ImageView thumbnail;
	/**
	 * A binding for the included layout found at ResourceIds.detail, giving access to its children
	 * rather than to a single view.
	 */
	public final LinearImageBinding detailBinding;
	/**
	 * Resolved from ResourceIds.separator, the last lookup in bind.
	 */
	public final View dividerView;

	private DetailPanelBinding2(RelativeLayout rootView, RelativeLayout topSection, RelativeLayout middleSection, LinearLayout infoList, RelativeLayout footerSection, ImageView iconView, LinearLayout actionRow, LinearLayout contentList, ProgressBar loadingBar, RelativeLayout badgeSection, ImageView thumbnail, LinearImageBinding detailBinding, View dividerView) {
		this.rootView = rootView;
		this.topSection = topSection;
		this.middleSection = middleSection;
		this.infoList = infoList;
		this.footerSection = footerSection;
		this.iconView = iconView;
		this.actionRow = actionRow;
		this.contentList = contentList;
		this.loadingBar = loadingBar;
		this.badgeSection = badgeSection;
		this.thumbnail = thumbnail;
		this.detailBinding = detailBinding;
		this.dividerView = dividerView;
	}

	public static DetailPanelBinding2 bind(View view) {
		int id = ResourceIds.topSection;
		RelativeLayout topSection = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (topSection != null) {
			id = ResourceIds.headerLayout;
			RelativeLayout middleSection = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
			if (middleSection != null) {
				id = ResourceIds.infoList;
				LinearLayout infoList = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
				if (infoList != null) {
					id = ResourceIds.footerLayout;
					RelativeLayout footerSection = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
					if (footerSection != null) {
						id = ResourceIds.iconView;
						ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
						if (iconView != null) {
							id = ResourceIds.actionRow;
							LinearLayout actionRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
							if (actionRow != null) {
								id = ResourceIds.contentList;
								LinearLayout contentList = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
								if (contentList != null) {
									id = ResourceIds.progressBar;
									ProgressBar loadingBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
									if (loadingBar != null) {
										id = ResourceIds.badgeSection;
										RelativeLayout badgeSection = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
										if (badgeSection != null) {
											id = ResourceIds.thumbnail;
											ImageView thumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
											if (thumbnail != null) {
												id = ResourceIds.detail;
												View detailBinding = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
												if (detailBinding != null) {
													// The nested binding is built before the separator
													// check, so it exists even if the separator lookup
													// then fails and this method throws.
													LinearImageBinding detaillinearImageBinding=LinearImageBinding.bind(detailBinding);
													id = ResourceIds.separator;
													View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
													if (dividerView != null) {
														return new DetailPanelBinding2((RelativeLayout) view, topSection, middleSection, infoList, footerSection, iconView, actionRow, contentList, loadingBar, badgeSection, thumbnail, detaillinearImageBinding, dividerView);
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
		// If thumbnail is the first absent view, for example, id last held ResourceIds.thumbnail
		// and the message names that resource.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static DetailPanelBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The view is inflated detached so bind receives the detail_panel root rather than parent,
		// then added by hand only when requested; that needs a non-null parent.
		View root = inflater.inflate(LayoutIds.detail_panel, parent, false);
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
