/*
 * Binds a form screen: an app bar, a top bar, an included search bar, form, action and footer
 * containers, a drop-down, a text input with a clear icon, an overlay frame and four labels.
 * inflate produces the tree, and bind resolves each ID in turn, building the binding only when
 * every lookup returns a view. The search bar is stored as a nested IncludedBinding built from its
 * include root, so its children are reached through searchBar. Everything is assigned once in the
 * private constructor and never changes afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.crowdfund.component.CustomDropDown;
import com.evvetra.crowdfund.component.EditTextCursorWatcher;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

/**
 * Typed view binding for the form screen layout.
 */
public final class FormScreenBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Nested binding for the included layout found under form_search_bar.
   */
  @NonNull
  public final IncludedBinding searchBar;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final RelativeLayout actionContainer;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final CustomDropDown dropDown;

  @NonNull
  public final EditTextCursorWatcher inputField;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RelativeLayout formContainer;

  @NonNull
  public final RelativeLayout footerContainer;

  /**
   * Parameter order differs from the field order. bind passes its arguments in this parameter
   * order, so the several same-typed TextView and RelativeLayout parameters must line up by
   * position.
   */
  private FormScreenBinding3(@NonNull ConstraintLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull RelativeLayout topBar, @NonNull IncludedBinding searchBar,
      @NonNull RelativeLayout formContainer, @NonNull RelativeLayout actionContainer,
      @NonNull CustomDropDown dropDown, @NonNull EditTextCursorWatcher inputField,
      @NonNull ImageView clearIcon, @NonNull RelativeLayout footerContainer,
      @NonNull FrameLayout overlay, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull TextView labelFour) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.overlay = overlay;
    this.topBar = topBar;
    this.searchBar = searchBar;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.actionContainer = actionContainer;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.dropDown = dropDown;
    this.inputField = inputField;
    this.clearIcon = clearIcon;
    this.formContainer = formContainer;
    this.footerContainer = footerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScreenBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormScreenBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. With attachToParent true,
    // the root is added to the parent explicitly, so the parent must be non-null.
    View root = inflater.inflate(LayoutIds2.form_screen_form_screen_binding3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScreenBinding3 bind(@NonNull View rootView) {
    // Tracks the lookup under way. The labeled block is left by a break on the first null, which
    // leaves id naming the missing view.
    int id;
    missingId: {
      id = ResourceIds.app_bar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.form_top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = ResourceIds.form_search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Reached only when the include root was found, so IncludedBinding.bind gets a non-null view
      // from here.
      IncludedBinding binding_searchBar = IncludedBinding.bind(searchBar);

      id = ResourceIds.form_container;
      RelativeLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = ResourceIds.form_action_container;
      RelativeLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = ResourceIds.form_drop_down;
      CustomDropDown dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = ResourceIds.form_input_field;
      EditTextCursorWatcher inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = ResourceIds.form_clear_icon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = ResourceIds.form_footer_container;
      RelativeLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = ResourceIds.progress;
      // Found under the progress ID but typed as FrameLayout. findChildViewById is generic, so a
      // view of another class under this ID makes the assignment throw ClassCastException rather
      // than yield null. AppBarCardsBinding reads the same ID name as a ProgressBar, so each
      // layout must put the matching class under it.
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = ResourceIds.form_label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ResourceIds.form_label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ResourceIds.form_label_three;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = ResourceIds.form_label_four;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root. A different root type throws
      // ClassCastException, and it does so only after all lookups have succeeded.
      return new FormScreenBinding3((ConstraintLayout) rootView, appBar, topBar, binding_searchBar,
          formContainer, actionContainer, dropDown, inputField, clearIcon, footerContainer, overlay,
          labelOne, labelTwo, labelThree, labelFour);
    }
    // Example: if every view up to form_label_three exists but form_label_four does not, id is
    // form_label_four here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
