/*
 * Binds a screen layout rooted at a ConstraintLayout to final, typed fields. inflate creates the
 * view tree from its layout resource and hands the root to bind. bind resolves each required child
 * by id in a fixed order and wraps the header view in a nested HeaderBinding. It throws, naming
 * the first id it cannot find, before any binding is built. Once constructed, the fields never
 * change, so they keep the views found at bind time even if the tree is altered later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext2.EvvetraEditText2;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources.ResourceIds;
import app.resources.ResourceLayouts;

public final class CheckFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final EvvetraButton primaryButton;

  /**
   * Filled from the view with id checkFormBackButton, which the constructor receives as
   * backButton, so the field name and the id differ.
   */
  @NonNull
  public final ImageButton btnEditNpwp;

  @NonNull
  public final EvvetraButton actionButton;

  @NonNull
  public final CheckBox checkboxHaveNpwp;

  @NonNull
  public final EvvetraEditText2 dropdownNpwpOwnership;

  @NonNull
  public final Guideline guideline;

  /**
   * A nested binding rather than a view: bind finds the view with id checkFormHeader and passes it
   * as the root to HeaderBinding.bind.
   */
  @NonNull
  public final HeaderBinding headerBinding;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imgNpwp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerNpwp;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Parameter names follow the lookups in bind, not the field names. backButton becomes
   * btnEditNpwp, checkBox becomes checkboxHaveNpwp and inputField becomes dropdownNpwpOwnership.
   * Likewise container becomes imageContainer, imageView becomes imgNpwp and shimmerLayout becomes
   * shimmerNpwp. The order matters because several parameters share a type.
   */
  private CheckFormBinding(@NonNull ConstraintLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull EvvetraButton primaryButton, @NonNull ImageButton backButton,
      @NonNull EvvetraButton actionButton, @NonNull CheckBox checkBox,
      @NonNull EvvetraEditText2 inputField, @NonNull Guideline guideline,
      @NonNull HeaderBinding headerBinding, @NonNull FrameLayout container,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.primaryButton = primaryButton;
    this.btnEditNpwp = backButton;
    this.actionButton = actionButton;
    this.checkboxHaveNpwp = checkBox;
    this.dropdownNpwpOwnership = inputField;
    this.guideline = guideline;
    this.headerBinding = headerBinding;
    this.imageContainer = container;
    this.imgNpwp = imageView;
    this.progressBar = progressBar;
    this.shimmerNpwp = shimmerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching and adds the root to parent afterwards, so bind receives the
   * layout's own root. LayoutInflater would return the parent instead if asked to attach. Passing
   * parent even when not attaching lets it supply layout parameters for the root. parent must be
   * non-null whenever attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static CheckFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceLayouts.check_form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout. The cast happens only at the end, after every
   * lookup succeeds, so a missing view is reported ahead of a wrong root type.
   */
  @NonNull
  public static CheckFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed. For
    // example, with both the app bar and the footer missing, only the app bar's id appears in the
    // message.
    missingId: {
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

      id = ResourceIds.checkFormBackButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.actionButton;
      EvvetraButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.inputField;
      EvvetraEditText2 inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = ResourceIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ResourceIds.checkFormHeader;
      // Looked up as a plain View, since it only serves as the root handed to HeaderBinding.bind
      // for the header's own lookups.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Runs before the remaining lookups of this layout, so anything raised while binding the
      // header surfaces ahead of a later missing view here.
      HeaderBinding binding_headerBinding = HeaderBinding.bind(headerBinding);

      id = ResourceIds.checkFormContainer;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.checkFormImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.checkFormShimmer;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.checkFormSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new CheckFormBinding((ConstraintLayout) rootView, appBar, primaryButton, backButton,
          actionButton, checkBox, inputField, guideline, binding_headerBinding, container,
          imageView, progressBar, shimmerLayout, titleText, subtitleText, footerText);
    }
    // Reached only by a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
