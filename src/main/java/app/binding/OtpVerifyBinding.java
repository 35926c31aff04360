/*
 * Binds a ConstraintLayout screen with an app bar, two buttons, a custom one-time-code input and
 * three text views. inflate builds from LayoutIds.otpVerify, attaches to parent only on request,
 * and delegates to bind. bind resolves the seven children by id in field order and constructs the
 * binding only when all are present. The two buttons share one type and are told apart solely by
 * their ids, buttonPrimary and buttonSecondary.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranotp.EvvetraOtpInput;

import app.resources4.LayoutIds;
import app.resources.ResourceIds;

public final class OtpVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final EvvetraButton buttonPrimary;

  @NonNull
  public final EvvetraButton buttonSecondary;

  @NonNull
  public final EvvetraOtpInput otpInput;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textTimer;

  private OtpVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull EvvetraButton buttonPrimary, @NonNull EvvetraButton buttonSecondary,
      @NonNull EvvetraOtpInput otpInput, @NonNull TextView textError, @NonNull TextView textHint,
      @NonNull TextView textTimer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.otpInput = otpInput;
    this.textError = textError;
    this.textHint = textHint;
    this.textTimer = textTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated layout itself is returned and parent only supplies
    // layout parameters, so bind always receives the new root.
    View root = inflater.inflate(LayoutIds.otpVerify, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves with id holding the failed lookup. For example, if otpInput is absent, appBar
    // and both buttons have already resolved, the message names otpInput, and the three text views
    // are never searched.
    missingId: {
      id = ResourceIds.appBar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.buttonPrimary;
      // findChildViewById searches below the root and returns the match as the declared type; a
      // view of another type with this id throws ClassCastException at this assignment.
      EvvetraButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = ResourceIds.buttonSecondary;
      EvvetraButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = ResourceIds.otpInput;
      EvvetraOtpInput otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = ResourceIds.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = ResourceIds.textHint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = ResourceIds.textTimer;
      TextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // seven children resolved.
      return new OtpVerifyBinding((ConstraintLayout) rootView, appBar, buttonPrimary,
          buttonSecondary, otpInput, textError, textHint, textTimer);
    }
    // getResourceName yields the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
