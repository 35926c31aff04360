/*
 * Binds the signature layout, rooted in a RelativeLayout, to two RelativeLayouts, a LinearLayout,
 * a progress bar and a SignatureView. inflate inflates without attaching, optionally adds the root
 * to the parent, then calls bind. bind checks each ID in turn and throws a NullPointerException
 * naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

import com.evvetra.crowdfund.view.signature.SignatureView;

public final class SignatureBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout linearList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SignatureView signatureView;

  private SignatureBinding2(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout linearList,
      @NonNull ProgressBar progressBar, @NonNull SignatureView signatureView) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.linearList = linearList;
    this.progressBar = progressBar;
    this.signatureView = signatureView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind expects. addView below fails if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(LayoutIds2.signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs do not follow field names: layoutTop reads layout_signature and layoutBottom reads
      // layout_secondary.
      id = ResourceIds.layout_signature;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = ResourceIds.layout_secondary;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // linearList reads layout_middle and is typed LinearLayout. The view under that ID in this
      // layout must be a LinearLayout, or this assignment throws ClassCastException.
      id = ResourceIds.layout_middle;
      LinearLayout linearList = ViewBindings.findChildViewById(rootView, id);
      if (linearList == null) {
        break missingId;
      }

      id = ResourceIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.signature_view;
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new SignatureBinding2((RelativeLayout) rootView, layoutTop, layoutBottom, linearList,
          progressBar, signatureView);
    }
    // Example: with signature_view missing, id is signature_view and the message gives its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
