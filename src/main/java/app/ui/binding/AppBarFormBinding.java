/*
 * Wraps one inflated form tree whose root is a RelativeLayout and hands out typed references to
 * its app bar, two inner layouts and five text views. Both inflate overloads build the tree from
 * the layout resource and then pass it to bind, which can also be called on a tree inflated
 * elsewhere. bind looks up every child by ID once, in a fixed order, and only then builds the
 * holder, so a returned binding has every field set. A missing child stops construction with an
 * exception naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class AppBarFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  /**
   * Private, so bind is the only caller; it stores the views exactly as bind found them and checks
   * nothing itself.
   */
  private AppBarFormBinding(@NonNull RelativeLayout root, @NonNull EvvetraAppBar appBar,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout footerLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull TextView dateText, @NonNull TextView statusText) {
    this.root = root;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  /**
   * Returns the RelativeLayout that was passed to bind, declared with the narrower type so callers
   * need no cast from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppBarFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from and the tree stays
    // detached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root rather than the parent; parent,
    // when given, only supplies layout params, and attaching is done just below.
    View root = inflater.inflate(LayoutIds.appBarForm_app_bar_form_binding, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarFormBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out while id still holds the ID that failed. The eight lookups run
    // in field order, so if both the date and status views are absent, only formDateText is
    // reported.
    missingId: {
      id = ResourceIds.formAppBar;
      // findChildViewById yields null when no child carries the ID; a view with the ID but of
      // another class fails the implicit cast on assignment with ClassCastException rather than
      // being reported as missing.
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.footerLayout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.formTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.formSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.formPriceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.formDateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ResourceIds.formStatusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast runs only after all eight children are found, so a root that is not a
      // RelativeLayout surfaces as ClassCastException, never as the missing-view error.
      return new AppBarFormBinding((RelativeLayout) rootView, appBar, contentLayout, footerLayout,
          titleText, subtitleText, priceText, dateText, statusText);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
