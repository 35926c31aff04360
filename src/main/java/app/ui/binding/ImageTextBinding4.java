/*
 * Binds the image_text layout: bind looks up an icon and two text views, in that order, inside a
 * RelativeLayout root and stores them in final fields. The first one that is absent triggers an
 * exception naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class ImageTextBinding4 implements androidx.viewbinding.ViewBinding {
	private final RelativeLayout rootView;
	public final ImageView icon;
	public final TextView titleText;
	public final TextView subtitleText;

	private ImageTextBinding4(RelativeLayout rootView, ImageView icon, TextView titleText, TextView subtitleText) {
		this.rootView = rootView;
		this.icon = icon;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	public static ImageTextBinding4 bind(View view) {
		// id is reassigned before each lookup so the throw below can name the view that was null,
		// e.g. ResourceIds.subtitleText when only the subtitle is absent.
		int id = ResourceIds.icon;
		ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (icon != null) {
			id = ResourceIds.titleText;
			TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
			if (titleText != null) {
				id = ResourceIds.subtitleText;
				TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
				if (subtitleText != null) {
					return new ImageTextBinding4((RelativeLayout) view, icon, titleText, subtitleText);
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static ImageTextBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The view is inflated detached so bind sees the layout root; attachToParent true requires
		// a non-null parent.
		View root = inflater.inflate(LayoutIds.image_text, parent, false);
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
