/*
 * Wraps a long RelativeLayout form with twenty-one required children: three section containers,
 * five EditText inputs, six text labels, five icons, a progress bar and a footer. inflate builds
 * the layout and passes its root to bind, which walks the IDs in the same order the fields are
 * declared and stops at the first one not found. The error names that resource; if none is
 * missing, the private constructor stores every view, so each public field is non-null for the
 * binding's lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class LongFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Header, body and footer sections are checked first in bind, so a layout missing a whole
   * section reports the section rather than a view inside it.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final RelativeLayout bodyContainer;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final TextView cityLabel;

  /**
   * icon1 to icon5 are looked up one after another; when several are absent the error names the
   * lowest-numbered one.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView footerLabel;

  /**
   * Private, so instances come only from bind, which passes a view for every parameter only after
   * each lookup returned non-null.
   */
  private LongFormBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout headerContainer,
      @NonNull RelativeLayout bodyContainer, @NonNull RelativeLayout footerContainer,
      @NonNull EditText firstName, @NonNull EditText lastName, @NonNull TextView titleLabel,
      @NonNull EditText emailInput, @NonNull TextView emailLabel, @NonNull TextView phoneLabel,
      @NonNull TextView addressLabel, @NonNull EditText addressInput, @NonNull EditText cityInput,
      @NonNull TextView cityLabel, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull ProgressBar progress, @NonNull RelativeLayout footer,
      @NonNull TextView footerLabel) {
    this.root = root;
    this.headerContainer = headerContainer;
    this.bodyContainer = bodyContainer;
    this.footerContainer = footerContainer;
    this.firstName = firstName;
    this.lastName = lastName;
    this.titleLabel = titleLabel;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.phoneLabel = phoneLabel;
    this.addressLabel = addressLabel;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.cityLabel = cityLabel;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.progress = progress;
    this.footer = footer;
    this.footerLabel = footerLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LongFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout parameters, and the manual addView
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds2.longForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongFormBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Lookup order matters only for the error: if both emailLabel and icon3 are absent, the break
    // happens at emailLabel, since it is checked earlier, and icon3 is never looked up.
    missingId: {
      id = ResourceIds.headerContainer;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = ResourceIds.bodyContainer;
      RelativeLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = ResourceIds.footerContainer;
      RelativeLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = ResourceIds.firstName;
      // findChildViewById is generic, so a view under this ID that is not an EditText throws
      // ClassCastException at the assignment instead of breaking out as missing.
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = ResourceIds.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = ResourceIds.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = ResourceIds.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = ResourceIds.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = ResourceIds.addressLabel;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = ResourceIds.addressInput;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = ResourceIds.cityInput;
      EditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = ResourceIds.cityLabel;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = ResourceIds.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = ResourceIds.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      // With icon1 and icon2 present and icon3 absent, the error names the resource behind
      // ResourceIds.icon3 after fifteen successful lookups.
      id = ResourceIds.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = ResourceIds.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = ResourceIds.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = ResourceIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.formFooter;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The last check; passing it means all twenty-one lookups succeeded.
      id = ResourceIds.footerLabel;
      TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; many neighbours share
      // a type, so a swap such as emailLabel with phoneLabel would compile and silently bind the
      // wrong views.
      return new LongFormBinding((RelativeLayout) rootView, headerContainer, bodyContainer,
          footerContainer, firstName, lastName, titleLabel, emailInput, emailLabel, phoneLabel,
          addressLabel, addressInput, cityInput, cityLabel, icon1, icon2, icon3, icon4, icon5,
          progress, footer, footerLabel);
    }
    // id still holds the ID of the failed lookup; getResourceName renders it as
    // package:type/entry, and would throw Resources.NotFoundException for an ID the resources do
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
