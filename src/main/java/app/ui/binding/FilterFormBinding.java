/*
 * Binds a large filter form layout, rooted at a RelativeLayout, to typed fields: a header layout,
 * a custom drop-down, three linear layouts, a progress bar and eleven text views. inflate creates
 * the tree from its layout resource and hands it to bind, which also serves trees inflated
 * elsewhere. bind checks the eighteen children one by one in declaration order and builds the
 * holder only when all are present; the first absent one ends the call with a NullPointerException
 * that carries its resource name. After that the binding only exposes the found views through
 * public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.crowdfund.component.CustomDropDown;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class FilterFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CustomDropDown dropDown;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView zipText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView totalText;

  /**
   * Takes nineteen views in the order bind finds them. Eleven parameters are TextViews and three
   * are LinearLayouts, so swapping two of the same type in the call below would still compile
   * while wiring the wrong views to fields.
   */
  private FilterFormBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout headerLayout,
      @NonNull CustomDropDown dropDown, @NonNull LinearLayout filterLayout,
      @NonNull LinearLayout sectionLayout, @NonNull LinearLayout buttonLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView nameText, @NonNull TextView emailText,
      @NonNull TextView phoneText, @NonNull TextView addressText, @NonNull TextView cityText,
      @NonNull TextView zipText, @NonNull TextView countryText, @NonNull TextView amountText,
      @NonNull TextView dateText, @NonNull TextView noteText, @NonNull TextView statusText,
      @NonNull TextView totalText) {
    this.root = root;
    this.headerLayout = headerLayout;
    this.dropDown = dropDown;
    this.filterLayout = filterLayout;
    this.sectionLayout = sectionLayout;
    this.buttonLayout = buttonLayout;
    this.progressBar = progressBar;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.cityText = cityText;
    this.zipText = zipText;
    this.countryText = countryText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.totalText = totalText;
  }

  /**
   * Returns the RelativeLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FilterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the form root rather than the parent; parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(LayoutIds.filterForm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFormBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A break from any step leaves id holding the ID that failed, and the code after the block
    // turns it into the error message.
    missingId: {
      id = ResourceIds.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.dropDown;
      // A view that carries this ID but is not a CustomDropDown fails the implicit cast on
      // assignment with ClassCastException instead of being reported as missing.
      CustomDropDown dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = ResourceIds.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = ResourceIds.sectionLayout;
      LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = ResourceIds.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Eleven TextView lookups follow in a fixed order; with zipText and noteText both absent,
      // the search stops at zipText and noteText is never checked.
      id = ResourceIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = ResourceIds.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = ResourceIds.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = ResourceIds.cityText;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = ResourceIds.zipText;
      TextView zipText = ViewBindings.findChildViewById(rootView, id);
      if (zipText == null) {
        break missingId;
      }

      id = ResourceIds.countryText;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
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

      id = ResourceIds.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = ResourceIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root cast runs only once all eighteen children are found, so a root that is not a
      // RelativeLayout shows up as ClassCastException.
      return new FilterFormBinding((RelativeLayout) rootView, headerLayout, dropDown, filterLayout,
          sectionLayout, buttonLayout, progressBar, nameText, emailText, phoneText, addressText,
          cityText, zipText, countryText, amountText, dateText, noteText, statusText, totalText);
    }
    // getResourceName gives the package-qualified name of the failing ID, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
