/*
 * Binds a card layout whose root is a LinearLayoutCompat, fetching its header and body layouts,
 * several text views, an icon image, a frame layout and a badge text view. No inflate method is
 * offered, so callers pass an already inflated view to bind. bind checks each id in turn and stops
 * at the first missing one, turning its resource name into a NullPointerException message.
 * Otherwise every view it found goes into the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.resources.ResourceIds;

public final class CardInfoBinding implements androidx.viewbinding.ViewBinding {
	/**
	 * This is the same object as actionLayout; both come from casting the view passed to bind.
	 */
	private final LinearLayoutCompat rootView;

	public final LinearLayoutCompat headerLayout;

	public final LinearLayoutCompat bodyLayout;

	public final TextView titleText;

	public final LinearLayoutCompat actionLayout;

	public final TextView subtitleText;

	public final AppCompatImageView iconImage;

	public final FrameLayout frameLayout;

	public final TextView valueText;

	public final TextView labelText;

	public final AppCompatTextView badgeText;

	public final TextView noteText;

	private CardInfoBinding(LinearLayoutCompat rootView,
			LinearLayoutCompat headerLayout, LinearLayoutCompat bodyLayout, TextView titleText,
			LinearLayoutCompat actionLayout, TextView subtitleText, AppCompatImageView iconImage,
			FrameLayout frameLayout, TextView valueText, TextView labelText,
			AppCompatTextView badgeText, TextView noteText) {
		this.rootView = rootView;
		this.headerLayout = headerLayout;
		this.bodyLayout = bodyLayout;
		this.titleText = titleText;
		this.actionLayout = actionLayout;
		this.subtitleText = subtitleText;
		this.iconImage = iconImage;
		this.frameLayout = frameLayout;
		this.valueText = valueText;
		this.labelText = labelText;
		this.badgeText = badgeText;
		this.noteText = noteText;
	}

	@Override
	public LinearLayoutCompat getRoot() {
		return rootView;
	}

	/**
	 * Lookups run in a fixed order, so when several views are missing only the first one reaches
	 * the exception message; e.g. with both subtitleText and noteText absent, the message names
	 * the subtitleText resource.
	 */
	public static CardInfoBinding bind(View rootView) {
		int id;
		// Leaving this block early means the view with the current id is missing.
		missingId: {
			id = ResourceIds.headerLayout;
			LinearLayoutCompat headerLayout = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (headerLayout == null) {
				break missingId;
			}

			id = ResourceIds.bodyLayout;
			LinearLayoutCompat bodyLayout = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (bodyLayout == null) {
				break missingId;
			}

			id = ResourceIds.titleText;
			TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			// actionLayout is not searched by id; the root view itself is cast and used, so the
			// root must be a LinearLayoutCompat or this cast throws ClassCastException.
			LinearLayoutCompat actionLayout = (LinearLayoutCompat) rootView;

			id = ResourceIds.subtitleText;
			TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) {
				break missingId;
			}

			id = ResourceIds.iconImage;
			AppCompatImageView iconImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (iconImage == null) {
				break missingId;
			}

			id = ResourceIds.frameLayout;
			FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (frameLayout == null) {
				break missingId;
			}

			id = ResourceIds.valueText;
			TextView valueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (valueText == null) {
				break missingId;
			}

			id = ResourceIds.labelText;
			TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (labelText == null) {
				break missingId;
			}

			id = ResourceIds.badgeText;
			AppCompatTextView badgeText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (badgeText == null) {
				break missingId;
			}

			id = ResourceIds.noteText;
			TextView noteText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (noteText == null) {
				break missingId;
			}

			// actionLayout fills both the root slot and the actionLayout slot of the constructor.
			return new CardInfoBinding(actionLayout, headerLayout,
					bodyLayout, titleText, actionLayout, subtitleText,
					iconImage, frameLayout, valueText, labelText,
					badgeText, noteText);
		}
		// Reached only through a break, when id holds the failing lookup; getResourceName turns
		// that numeric id into its full resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
