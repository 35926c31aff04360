/*
 * Binds the check_box_group layout, a LinearLayoutCompat holding ten check boxes, a title, a
 * caption and an icon, to final fields. bind walks thirteen lookups in a nested chain, where each
 * success opens the next step. Only the innermost step builds the object, so a binding exists only
 * when all thirteen views are found. Any null ends the chain, and the shared id variable lets the
 * final exception name the missing view. inflate is the one entry point that also creates the
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class CheckBoxGroupBinding implements androidx.viewbinding.ViewBinding {
	/**
	 * Holds the view passed to bind, cast to LinearLayoutCompat; it is private and exposed only
	 * through getRoot.
	 */
	private final LinearLayoutCompat rootView;
	public final CheckBox optionOne;
	public final TextView titleText;
	public final CheckBox optionTwo;
	public final CheckBox optionThree;
	public final AppCompatImageView iconView;
	public final CheckBox optionFour;
	public final CheckBox optionFive;
	public final CheckBox optionSix;
	public final CheckBox optionSeven;
	public final CheckBox optionEight;
	public final CheckBox optionNine;
	public final TextView captionText;
	public final CheckBox optionTen;

	private CheckBoxGroupBinding(LinearLayoutCompat rootView, CheckBox optionOne, TextView titleText, CheckBox optionTwo, CheckBox optionThree, AppCompatImageView iconView, CheckBox optionFour, CheckBox optionFive, CheckBox optionSix, CheckBox optionSeven, CheckBox optionEight, CheckBox optionNine, TextView captionText, CheckBox optionTen) {
		this.rootView = rootView;
		this.optionOne = optionOne;
		this.titleText = titleText;
		this.optionTwo = optionTwo;
		this.optionThree = optionThree;
		this.iconView = iconView;
		this.optionFour = optionFour;
		this.optionFive = optionFive;
		this.optionSix = optionSix;
		this.optionSeven = optionSeven;
		this.optionEight = optionEight;
		this.optionNine = optionNine;
		this.captionText = captionText;
		this.optionTen = optionTen;
	}

	public static CheckBoxGroupBinding bind(View view) {
		// Lookups follow the constructor's parameter order, with the title after option one, the
		// icon after option three and the caption after option nine. If both optionFive and
		// optionsCaption are missing, id last holds ResourceIds.optionFive when the chain breaks,
		// so only optionFive is reported.
		int id = ResourceIds.optionOne;
		CheckBox optionOne = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (optionOne != null) {
			id = ResourceIds.optionsTitle;
			TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
			if (titleText != null) {
				id = ResourceIds.optionTwo;
				CheckBox optionTwo = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
				if (optionTwo != null) {
					id = ResourceIds.optionThree;
					CheckBox optionThree = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
					if (optionThree != null) {
						id = ResourceIds.optionsIcon;
						// A view at this id that is not an AppCompatImageView throws
						// ClassCastException instead of the missing-view exception.
						AppCompatImageView iconView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
						if (iconView != null) {
							id = ResourceIds.optionFour;
							CheckBox optionFour = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
							if (optionFour != null) {
								id = ResourceIds.optionFive;
								CheckBox optionFive = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
								if (optionFive != null) {
									id = ResourceIds.optionSix;
									CheckBox optionSix = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
									if (optionSix != null) {
										id = ResourceIds.optionSeven;
										CheckBox optionSeven = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
										if (optionSeven != null) {
											id = ResourceIds.optionEight;
											CheckBox optionEight = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
											if (optionEight != null) {
												id = ResourceIds.optionNine;
												CheckBox optionNine = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
												if (optionNine != null) {
													id = ResourceIds.optionsCaption;
													TextView captionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
													if (captionText != null) {
														id = ResourceIds.optionTen;
														CheckBox optionTen = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
														if (optionTen != null) {
															return new CheckBoxGroupBinding((LinearLayoutCompat) view, optionOne, titleText, optionTwo, optionThree, iconView, optionFour, optionFive, optionSix, optionSeven, optionEight, optionNine, captionText, optionTen);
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
		// Reached whenever any check fails; getResourceName converts the int id held at that
		// moment into the name shown in the message.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static CheckBoxGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The view is inflated detached so bind gets the layout root rather than parent, and then
		// added by hand; attachToParent true requires a non-null parent.
		View root = inflater.inflate(LayoutIds.check_box_group, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	public LinearLayoutCompat getRoot() {
		return rootView;
	}
}
