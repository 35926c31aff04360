/*
 * Holds typed references to the views of the app-bar form layout so callers use fields instead of
 * repeated view lookups. inflate creates the layout and hands its root to bind. bind finds each
 * required child by resource id and either returns a filled binding or throws on the first one it
 * cannot find. The constructor is private, so bind is the only way to get an instance, and every
 * public field is non-null once one exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;

import app.resources4.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarFormBinding implements ViewBinding {

  public final Guideline guideline;

  public final EvvetraButton secondaryButton;

  public final EvvetraButton primaryButton;

  public final EvvetraEditText2 nameField;

  public final ProgressBar progressBar;

  public final EvvetraAppBar appBar;

  public final TextView hintLabel;

  public final EvvetraEditText phoneField;

  /**
   * Kept private and returned through getRoot, typed as ConstraintLayout because bind casts the
   * root view to that class.
   */
  private final ConstraintLayout root;

  public final EvvetraEditText emailField;

  public final NestedScrollView contentScroll;

  public final TextView titleLabel;

  private AppBarFormBinding(ConstraintLayout root, EvvetraAppBar appBar,
      EvvetraButton primaryButton, EvvetraButton secondaryButton, EvvetraEditText2 nameField,
      EvvetraEditText phoneField, EvvetraEditText emailField, Guideline guideline,
      ProgressBar progressBar, NestedScrollView contentScroll, TextView titleLabel,
      TextView hintLabel) {
    this.guideline = guideline;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
    this.nameField = nameField;
    this.progressBar = progressBar;
    this.appBar = appBar;
    this.hintLabel = hintLabel;
    this.phoneField = phoneField;
    this.root = root;
    this.emailField = emailField;
    this.contentScroll = contentScroll;
    this.titleLabel = titleLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a ConstraintLayout; any other root fails with a ClassCastException at the
   * final cast, which runs only after all eleven lookups have succeeded.
   */
  public static AppBarFormBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing id, so
    // the code after the block knows what to report; a successful run returns from inside and
    // never gets there.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so if both the app bar and the
      // hint label are missing, only the app bar is named.
      id = ResourceIds.appBar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.primaryButton;
      EvvetraButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.secondaryButton;
      EvvetraButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.nameField;
      EvvetraEditText2 nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = ResourceIds.phoneField;
      EvvetraEditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = ResourceIds.emailField;
      EvvetraEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = ResourceIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ResourceIds.progressOverlay;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = ResourceIds.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = ResourceIds.hintLabel;
      TextView hintLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      return new AppBarFormBinding((ConstraintLayout) rootView, appBar, primaryButton, secondaryButton, nameField, phoneField, emailField, guideline, progressBar, contentScroll, titleLabel, hintLabel);
    }
    // For example, if only the phone field is absent, id still equals ResourceIds.phoneField here,
    // and getResourceName turns it into a package:type/entry name, so the message reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AppBarFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters, and it makes
    // inflate return the layout's own root instead of the parent, which is what bind must receive.
    View root = inflater.inflate(LayoutIds.appBarForm, parent, false);
    // The view is added by hand only when asked; with false, the caller owns the attach step, and
    // with true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
