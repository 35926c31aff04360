/*
 * Binds an edit form layout whose root is a ConstraintLayout. It exposes an app bar, an
 * EditTextCursorWatcher input field, several container layouts, an icon, four text views, and a
 * nested binding for an included layout. Both inflate overloads create the tree and call bind.
 * bind finds each child by id in a fixed order, and any missing view ends in a
 * NullPointerException naming its id. The included view is found like any other child and is then
 * passed to IncludedBinding.bind. The resulting nested binding, not the raw view, is stored in
 * toolbarBinding.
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

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

import com.evvetra.crowdfund.component.EditTextCursorWatcher;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

public final class EditFormBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Filled from the progress id rather than an id of its own, so the layout must place a
   * FrameLayout under progress.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final EditTextCursorWatcher inputField;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from the sectionLayout id, not an id named after the top area.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView actionText;

  /**
   * Holds the result of IncludedBinding.bind on the included view; the view itself is not kept as
   * a field.
   */
  @NonNull
  public final IncludedBinding toolbarBinding;

  private EditFormBinding3(@NonNull ConstraintLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout footerLayout, @NonNull FrameLayout frameContainer,
      @NonNull EditTextCursorWatcher inputField, @NonNull ImageView icon,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull RelativeLayout topLayout, @NonNull TextView valueText,
      @NonNull TextView actionText, @NonNull IncludedBinding toolbarBinding) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.frameContainer = frameContainer;
    this.inputField = inputField;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.valueText = valueText;
    this.actionText = actionText;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false makes inflate return this layout's root; parent, if given, only supplies
    // layout params here.
    View root = inflater.inflate(LayoutIds2.editForm, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding3 bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that could not be found.
    int id;
    // All found views wait in locals until the last lookup passes, so failure never produces a
    // partial binding.
    missingId: {
      id = ResourceIds.appBar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The included view is checked for null here, before it is bound, so a missing include is
      // reported through the same missing-id message as any other view.
      id = ResourceIds.toolbarInclude;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // Runs before the remaining lookups; an exception thrown inside IncludedBinding.bind
      // propagates straight out and skips the missing-id message below.
      IncludedBinding binding_toolbarBinding = IncludedBinding.bind(toolbarBinding);

      id = ResourceIds.sectionLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = ResourceIds.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ResourceIds.inputField;
      // Typed as EditTextCursorWatcher; a plain EditText under this id would fail the generic cast
      // on assignment with ClassCastException.
      EditTextCursorWatcher inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = ResourceIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.footerLayout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.progress;
      // The progress id must resolve to a FrameLayout here; a view of another type makes the
      // assignment throw ClassCastException rather than break out.
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the nested binding goes last;
      // because several are TextView or RelativeLayout, a swapped pair still compiles.
      return new EditFormBinding3((ConstraintLayout) rootView, appBar, bottomLayout, contentLayout,
          footerLayout, frameContainer, inputField, icon, subtitleText, titleText, topLayout,
          valueText, actionText, binding_toolbarBinding);
    }
    // Reached only by break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
