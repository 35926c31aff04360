/*
 * Binds a login screen built from design-system views into non-null fields of a RelativeLayout
 * root. The fields are an app bar, a button, two edit texts, five image views, two sections, a
 * progress bar, three relative-layout panels and two labels. inflate builds the tree from the
 * checkoutForm layout resource and passes its root to bind. bind looks up seventeen ids in a fixed
 * order and stops at the first missing one, throwing with its resource name; otherwise it builds
 * the instance. Several fields are filled from ids whose names differ from the field, so bind is
 * the place to check which view each field refers to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class V2LoginActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final EvvetraButton submitButton;

  @NonNull
  public final EvvetraEditText nameInput;

  @NonNull
  public final EvvetraEditText emailInput;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final LinearLayout section2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView imageLoginFingerprint;

  @NonNull
  public final RelativeLayout panel1;

  @NonNull
  public final RelativeLayout panel2;

  @NonNull
  public final RelativeLayout panel3;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  /**
   * Eighteen parameters, the root plus one per field, in the same order as the final call in bind.
   * Many share a type, so a swapped argument still compiles.
   */
  private V2LoginActivityBinding(@NonNull final RelativeLayout rootView,
      @NonNull final EvvetraAppBar appBar, @NonNull final EvvetraButton submitButton,
      @NonNull final EvvetraEditText nameInput, @NonNull final EvvetraEditText emailInput,
      @NonNull final ImageView icon1, @NonNull final ImageView icon2,
      @NonNull final ImageView icon3, @NonNull final ImageView icon4,
      @NonNull final LinearLayout section1, @NonNull final LinearLayout section2,
      @NonNull final ProgressBar progressBar, @NonNull final ImageView imageLoginFingerprint,
      @NonNull final RelativeLayout panel1,
      @NonNull final RelativeLayout panel2, @NonNull final RelativeLayout panel3,
      @NonNull final TextView label1, @NonNull final TextView label2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.section1 = section1;
    this.section2 = section2;
    this.progressBar = progressBar;
    this.imageLoginFingerprint = imageLoginFingerprint;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.panel3 = panel3;
    this.label1 = label1;
    this.label2 = label2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2LoginActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LoginActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout resource used is checkoutForm. bind requires that layout's root to be a
    // RelativeLayout and its descendants to carry every id looked up below.
    final View root = inflater.inflate(LayoutIds.checkoutForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LoginActivityBinding bind(@NonNull final View rootView) {
    // A missing view breaks out to the error below, which names the last id looked up.
    int id;
    missingId: {
      id = ResourceIds.appBar;
      final EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.loginButton;
      // submitButton is found under the loginButton id and must be an EvvetraButton.
      final EvvetraButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.inputBox;
      // nameInput uses inputBox, the same id FormWithAppBarBinding binds to a CustomInputHintBox.
      // Here the view must be an EvvetraEditText or the assignment throws ClassCastException.
      final EvvetraEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = ResourceIds.emailInput;
      final EvvetraEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // icon1/icon3/section2/panel3 are bound from the id of the same name; the views LoginActivity's
      // onClick tells apart are bound from the ids it compares.
      id = ResourceIds.icon1;
      final ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = ResourceIds.registerLink;
      // icon2 maps to registerLink, and icon4 below maps to closePanelButton; both must be
      // ImageViews.
      final ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = ResourceIds.icon3;
      final ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = ResourceIds.closePanelButton;
      final ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = ResourceIds.registerButton;
      // section1 is looked up under registerButton, and the view carrying that id must be a
      // LinearLayout for the assignment to succeed.
      final LinearLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = ResourceIds.section2;
      final LinearLayout section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.fingerprintLoginButton;
      // imageLoginFingerprint is typed ImageView under fingerprintLoginButton.
      final ImageView imageLoginFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (imageLoginFingerprint == null) {
        break missingId;
      }

      id = ResourceIds.facebookLoginButton;
      // panel1 and panel2 are both RelativeLayouts found under two button ids, so only those ids
      // tell the two fields apart.
      final RelativeLayout panel1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1 == null) {
        break missingId;
      }

      id = ResourceIds.googleLoginButton;
      final RelativeLayout panel2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2 == null) {
        break missingId;
      }

      id = ResourceIds.panel3;
      final RelativeLayout panel3 = ViewBindings.findChildViewById(rootView, id);
      if (panel3 == null) {
        break missingId;
      }

      // label1 is the forgot-password link; label2 is found under formLabel2.
      id = ResourceIds.forgotPasswordButton;
      final TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = ResourceIds.formLabel2;
      // If formLabel2 is the only id missing, all sixteen earlier lookups have run, and the error
      // names formLabel2.
      final TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // The argument order matches the constructor. The five ImageViews and the two TextViews each
      // share a type, so order mistakes among them compile.
      return new V2LoginActivityBinding((RelativeLayout) rootView, appBar, submitButton, nameInput,
          emailInput, icon1, icon2, icon3, icon4, section1, section2, progressBar, imageLoginFingerprint, panel1, panel2,
          panel3, label1, label2);
    }
    // id still holds the failed lookup's id, because each step assigns it before searching and
    // breaks right after a null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
