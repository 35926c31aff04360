/*
 * Binds a progress row whose LinearLayoutCompat root holds a progress bar, a content container and
 * three text views. bind is the only factory. It takes an already inflated root, looks up the five
 * required children in order, and either returns a binding with all of them or throws, naming the
 * first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class ProgressStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private ProgressStatusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout contentLayout,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView detailText,
      @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so leaving this block keeps the failing id. For
    // example, if progress_bar and progress_content_layout are found but label_text is not, the
    // exception names label_text and the last two lookups never run.
    missingId: {
      id = ResourceIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.progress_content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.label_text;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.progress_detail_text;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.footer_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // All five views were found. The cast needs the root to be a LinearLayoutCompat and throws
      // ClassCastException otherwise.
      return new ProgressStatusBinding((LinearLayoutCompat) rootView, progressBar, contentLayout,
          labelText, detailText, footerText);
    }
    // The resource name replaces the bare number in the message, and the method throws instead of
    // returning a binding with missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
