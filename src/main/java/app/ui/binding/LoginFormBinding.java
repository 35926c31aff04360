/*
 * Maps a login form layout onto eleven typed, non-null fields: two layout sections, a title,
 * username and password inputs, an icon, an included footer block, a progress bar and three more
 * text views. inflate creates the tree from its layout resource and passes the root to bind. bind
 * checks each id in declaration order and stops at the first absent one, reporting its resource
 * name in a NullPointerException. Otherwise it builds the instance with the root cast to
 * RelativeLayout, wrapping the block under the frame id in IncludedBinding along the way.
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

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class LoginFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final IncludedBinding footerBlock;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helpText;

  /**
   * Private, so instances come only from bind, which has checked that every argument is non-null.
   */
  private LoginFormBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RelativeLayout header, @NonNull final RelativeLayout body,
      @NonNull final TextView titleLabel, @NonNull final EditText usernameInput,
      @NonNull final EditText passwordInput, @NonNull final ImageView icon,
      @NonNull final IncludedBinding footerBlock, @NonNull final TextView hintText,
      @NonNull final ProgressBar progress, @NonNull final TextView errorText,
      @NonNull final TextView helpText) {
    this.rootView = rootView;
    this.header = header;
    this.body = body;
    this.titleLabel = titleLabel;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.icon = icon;
    this.footerBlock = footerBlock;
    this.hintText = hintText;
    this.progress = progress;
    this.errorText = errorText;
    this.helpText = helpText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only provides layout params. With attachToParent true the root is added afterwards,
    // which gives the same tree as inflating with attach but still hands the layout's own root to
    // bind.
    final View root = inflater.inflate(LayoutIds.loginForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull final View rootView) {
    // A missing view breaks out to the error below, which names the last id looked up.
    int id;
    missingId: {
      // Lookup order decides which id the error reports. With header and body both missing, only
      // the header id appears in the message.
      id = ResourceIds.headerLayout;
      final RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.bodyLayout;
      final RelativeLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = ResourceIds.titleLabel;
      final TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = ResourceIds.usernameInput;
      // Both inputs are typed as EditText, so an id carried by a plain TextView would throw
      // ClassCastException at this assignment instead of reaching the null check.
      final EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = ResourceIds.passwordInput;
      final EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = ResourceIds.icon;
      final ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // footerBlock is found under the frameBlock id. It is kept as an untyped View because it is
      // the root of an included layout that IncludedBinding wraps next.
      id = ResourceIds.frameBlock;
      final View footerBlock = ViewBindings.findChildViewById(rootView, id);
      if (footerBlock == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method, skipping the lookups
      // after it.
      final IncludedBinding binding_footerBlock = IncludedBinding.bind(footerBlock);

      id = ResourceIds.hintText;
      final TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ResourceIds.progress;
      final ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.errorText;
      final TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ResourceIds.helpText;
      final TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      // All eleven views follow the root in constructor order. rootView is passed as the cast
      // argument, not as a lookup result.
      return new LoginFormBinding((RelativeLayout) rootView, header, body, titleLabel, usernameInput,
          passwordInput, icon, binding_footerBlock, hintText, progress, errorText, helpText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
