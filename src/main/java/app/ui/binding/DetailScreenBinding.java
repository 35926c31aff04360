/*
 * Binds a detail screen layout whose root is a RelativeLayout and exposes twenty-seven required
 * children: nine containers including a scroll view, one progress bar and seventeen text views.
 * The inflate method creates the view tree and then calls bind. bind looks each child up from the
 * root in a fixed order: containers first, then the scroll view and progress bar, then the text
 * views. The first id that finds nothing ends the search with a NullPointerException naming that
 * resource, so a returned instance has every field set. The root is cast only after all lookups
 * succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class DetailScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionsLayout;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Filled from the sectionLayout id, not an id named after items; the layout must define a
   * LinearLayout there.
   */
  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final LinearLayout extrasLayout;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final RelativeLayout summaryLayout;

  /**
   * Because each lookup searches the whole tree beneath the root, views nested inside this scroll
   * view are still found from rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView phoneText;

  /**
   * Resolved with the progress id, so the layout must hold a ProgressBar under that id.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  private DetailScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionsLayout, @NonNull RelativeLayout detailsLayout,
      @NonNull RelativeLayout footerLayout, @NonNull RelativeLayout headerLayout,
      @NonNull LinearLayout itemsLayout, @NonNull LinearLayout extrasLayout,
      @NonNull RelativeLayout priceLayout, @NonNull RelativeLayout summaryLayout,
      @NonNull ScrollView scrollView, @NonNull TextView addressText, @NonNull TextView amountText,
      @NonNull TextView codeText, @NonNull TextView dateText, @NonNull TextView discountText,
      @NonNull TextView emailText, @NonNull TextView feeText, @NonNull TextView totalText,
      @NonNull TextView taxText, @NonNull TextView nameText, @NonNull TextView noteText,
      @NonNull TextView phoneText, @NonNull ProgressBar progressBar, @NonNull TextView referenceText,
      @NonNull TextView statusText, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.detailsLayout = detailsLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.itemsLayout = itemsLayout;
    this.extrasLayout = extrasLayout;
    this.priceLayout = priceLayout;
    this.summaryLayout = summaryLayout;
    this.scrollView = scrollView;
    this.addressText = addressText;
    this.amountText = amountText;
    this.codeText = codeText;
    this.dateText = dateText;
    this.discountText = discountText;
    this.emailText = emailText;
    this.feeText = feeText;
    this.totalText = totalText;
    this.taxText = taxText;
    this.nameText = nameText;
    this.noteText = noteText;
    this.phoneText = phoneText;
    this.progressBar = progressBar;
    this.referenceText = referenceText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields this layout's own root with layout params
    // taken from parent; attaching happens manually afterwards.
    View root = inflater.inflate(LayoutIds2.detailScreen, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that could not be found.
    int id;
    // Found views are kept in locals and only handed to the constructor after all twenty-seven
    // lookups pass, so a failure leaves no binding behind.
    missingId: {
      // The header and footer use detail-prefixed ids, so a layout that names them differently
      // fails here with that id in the message.
      id = ResourceIds.detailHeaderLayout;
      // findChildViewById is generic; a view of another class under this id makes the assignment
      // throw ClassCastException instead of breaking out.
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.summaryLayout;
      RelativeLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = ResourceIds.detailsLayout;
      RelativeLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = ResourceIds.actionsLayout;
      RelativeLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = ResourceIds.detailFooterLayout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.priceLayout;
      RelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // The items container is read from the sectionLayout id; renaming either the field or the id
      // needs the layout to match.
      id = ResourceIds.sectionLayout;
      LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = ResourceIds.extrasLayout;
      LinearLayout extrasLayout = ViewBindings.findChildViewById(rootView, id);
      if (extrasLayout == null) {
        break missingId;
      }

      // The scroll view is checked after all eight other containers, so when several are missing
      // the error names the first one in this sequence.
      id = ResourceIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Title and subtitle use detail-prefixed ids, unlike the other text views, which use
      // unprefixed ones.
      id = ResourceIds.detailTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.detailSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ResourceIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ResourceIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = ResourceIds.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = ResourceIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = ResourceIds.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = ResourceIds.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = ResourceIds.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // These text views are ordinary required children like the others; the first missing one
      // here is the one reported.
      id = ResourceIds.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = ResourceIds.feeText;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = ResourceIds.taxText;
      TextView taxText = ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      id = ResourceIds.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      // This is the last lookup, so its id appears in an error only when every earlier view was
      // found.
      id = ResourceIds.referenceText;
      TextView referenceText = ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is close to alphabetical, not
      // the lookup order. Seventeen of them are TextView, so two swapped arguments still compile
      // but would silently bind the wrong view to a field.
      return new DetailScreenBinding((RelativeLayout) rootView, actionsLayout, detailsLayout,
          footerLayout, headerLayout, itemsLayout, extrasLayout, priceLayout, summaryLayout,
          scrollView, addressText, amountText, codeText, dateText, discountText, emailText, feeText,
          totalText, taxText, nameText, noteText, phoneText, progressBar, referenceText, statusText,
          subtitleText, titleText, typeText);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
