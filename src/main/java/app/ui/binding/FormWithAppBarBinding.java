/*
 * Binds a form screen that combines an app bar, two included sub-layouts, a hint box and two
 * containers into one object of typed, non-null fields. inflate builds the tree from the layout
 * resource and passes its root to bind. bind looks up six views by id in a fixed order and wraps
 * the two included blocks in InputNameBinding and FooterBinding. It then either builds the
 * instance or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.crowdfund.v2.component.CustomInputHintBox;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class FormWithAppBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final InputNameBinding inputName;

  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final CustomInputHintBox hintBox;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RelativeLayout container;

  private FormWithAppBarBinding(@NonNull final RelativeLayout rootView,
      @NonNull final EvvetraAppBar appBar, @NonNull final InputNameBinding inputName,
      @NonNull final FooterBinding footer, @NonNull final CustomInputHintBox hintBox,
      @NonNull final FrameLayout content, @NonNull final RelativeLayout container) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.inputName = inputName;
    this.footer = footer;
    this.hintBox = hintBox;
    this.content = content;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormWithAppBarBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormWithAppBarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only supplies layout params; the addView
    // below attaches the root when asked.
    final View root = inflater.inflate(LayoutIds.formWithAppBar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormWithAppBarBinding bind(@NonNull final View rootView) {
    // A missing view breaks out to the error below, which names the last id looked up.
    int id;
    missingId: {
      id = ResourceIds.appBar;
      // findChildViewById returns its result typed to the receiving variable. A view of another
      // class under this id therefore fails with ClassCastException rather than returning null.
      final EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.inputNameBlock;
      final View inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }
      // The included block's root is handed to its own binding at this point. An exception from
      // that call leaves bind before the remaining ids are looked up.
      final InputNameBinding binding_inputName = InputNameBinding.bind(inputName);

      id = ResourceIds.footerBlock;
      final View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      final FooterBinding binding_footer = FooterBinding.bind(footer);

      id = ResourceIds.inputBox;
      final CustomInputHintBox hintBox = ViewBindings.findChildViewById(rootView, id);
      if (hintBox == null) {
        break missingId;
      }

      id = ResourceIds.content;
      final FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.mainContainer;
      final RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout. container is found
      // by id among the root's descendants, so it is a different view from the root.
      return new FormWithAppBarBinding((RelativeLayout) rootView, appBar, binding_inputName,
          binding_footer, hintBox, content, container);
    }
    // Lookups stop at the first failure. If both content and container are missing, id holds the
    // content id and only that resource name appears in the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
