/*
 * Wraps the card_pair layout: inflate builds a detached RelativeLayout root, optionally attaches
 * it, and bind resolves six required children by id into final fields. The lookups run in a fixed
 * order: header, primary card, secondary card, both images, then the progress bar. The first
 * lookup that returns null ends the chain with an exception naming that id. The root must be a
 * RelativeLayout, because bind casts it before constructing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class CardPairBinding implements androidx.viewbinding.ViewBinding {
	private final RelativeLayout rootView;
	public final RelativeLayout header;
	public final CardView primaryCard;
	public final CardView secondaryCard;
	public final ImageView primaryImage;
	public final ImageView secondaryImage;
	public final ProgressBar progressBar;

	private CardPairBinding(RelativeLayout rootView, RelativeLayout header, CardView primaryCard, CardView secondaryCard, ImageView primaryImage, ImageView secondaryImage, ProgressBar progressBar) {
		this.rootView = rootView;
		this.header = header;
		this.primaryCard = primaryCard;
		this.secondaryCard = secondaryCard;
		this.primaryImage = primaryImage;
		this.secondaryImage = secondaryImage;
		this.progressBar = progressBar;
	}

	public static CardPairBinding bind(View view) {
		// The header comes from ResourceIds.headerLayout, and each later step reassigns id before
		// its lookup so the throw below reports the view that was not found.
		int id = ResourceIds.headerLayout;
		RelativeLayout header = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
		if (header != null) {
			id = ResourceIds.primaryCard;
			CardView sign_in_with_google_card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
			if (sign_in_with_google_card != null) {
				id = ResourceIds.secondaryCard;
				CardView sign_in_with_phone_card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
				if (sign_in_with_phone_card != null) {
					id = ResourceIds.primaryImage;
					ImageView google_signin_icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
					if (google_signin_icon != null) {
						id = ResourceIds.secondaryImage;
						ImageView phone_signin_icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
						if (phone_signin_icon != null) {
							id = ResourceIds.progressBar;
							ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
							if (progressBar != null) {
								return new CardPairBinding((RelativeLayout) view, header, sign_in_with_google_card, sign_in_with_phone_card, google_signin_icon, phone_signin_icon,progressBar);
							}
						}
					}
				}
			}
		}
		// Reached only when some lookup returned null; getResourceName turns the int id into a
		// readable resource name for the message.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static CardPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflating detached and adding by hand means bind always receives the card_pair root, not
		// the parent; a true attachToParent needs a non-null parent.
		View root = inflater.inflate(LayoutIds.card_pair, parent, false);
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
