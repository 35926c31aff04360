/*
 * Binds a LinearLayoutCompat root that holds a left image, a right image and a WebView. There is
 * no inflate method, so bind takes an already inflated view, looks up the three children in order
 * and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.resources.ResourceIds;

public final class ImagePairWebBinding implements androidx.viewbinding.ViewBinding {
	private final LinearLayoutCompat rootView;

	public final AppCompatImageView leftImage;

	public final AppCompatImageView rightImage;

	public final WebView webView;

	private ImagePairWebBinding(LinearLayoutCompat rootView, AppCompatImageView leftImage,
			AppCompatImageView rightImage, WebView webView) {
		this.rootView = rootView;
		this.leftImage = leftImage;
		this.rightImage = rightImage;
		this.webView = webView;
	}

	@Override
	public LinearLayoutCompat getRoot() {
		return rootView;
	}

	/**
	 * Example: if rightImage is null, the block is left with id equal to ResourceIds.rightImage,
	 * so webView is never looked up and the message names the rightImage resource.
	 */
	public static ImagePairWebBinding bind(View rootView) {
		int id;
		// Leaving this block early means the view with the current id is missing.
		missingId: {
			id = ResourceIds.leftImage;
			AppCompatImageView leftImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (leftImage == null) {
				break missingId;
			}

			id = ResourceIds.rightImage;
			AppCompatImageView rightImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (rightImage == null) {
				break missingId;
			}

			id = ResourceIds.webView;
			WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (webView == null) {
				break missingId;
			}

			// The root is cast only here; a root that is not a LinearLayoutCompat throws
			// ClassCastException even when all three children exist.
			return new ImagePairWebBinding((LinearLayoutCompat) rootView, leftImage,
					rightImage, webView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
