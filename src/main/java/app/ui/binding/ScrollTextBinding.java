/*
 * Binds a scrolling text layout to six typed TextViews: title, body, price, date, status and
 * footer. inflate builds the view tree under a ScrollView root and passes it to bind. bind looks
 * up each child by ID and calls the private constructor only after all six are found; otherwise it
 * throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

/**
 * Typed view binding for the scroll text layout.
 */
public final class ScrollTextBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  private ScrollTextBinding(@NonNull ScrollView rootView, @NonNull TextView bodyText,
      @NonNull TextView dateText, @NonNull TextView footerText, @NonNull TextView priceText,
      @NonNull TextView statusText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.dateText = dateText;
    this.footerText = footerText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists. The root is inflated without attaching so that the
   * returned view is the layout root. When attachToParent is true, the root is added to the parent
   * afterwards, so the parent must be non-null.
   */
  @NonNull
  public static ScrollTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.scroll_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollTextBinding bind(@NonNull View rootView) {
    // Records the ID being searched. A null result breaks out with id still set; for example, it
    // is scroll_price_text when title and body exist but price does not.
    int id;
    missingId: {
      id = ResourceIds.scroll_title_text;
      // findChildViewById searches the root's descendants and does not match the root itself, so
      // each TextView must sit below the ScrollView.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.scroll_body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = ResourceIds.scroll_price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.scroll_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ResourceIds.scroll_status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.scroll_footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Constructor arguments are ordered body, date, footer, price, status, title, unlike the
      // lookup order. All six are TextViews, so a misordered argument would still compile.
      return new ScrollTextBinding((ScrollView) rootView, bodyText, dateText, footerText, priceText,
          statusText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
