/*
 * Gives typed access to the six children of a form layout under a ConstraintLayout root: an app
 * bar, a button, an edit text, an image, a list and a text view. inflate creates the tree from the
 * formScreen4 layout and passes it to bind. bind resolves each child by id, then either builds the
 * holder or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;
import app.resources4.LayoutIds;
import app.resources.ResourceIds;

public final class FormScreenBinding4 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final EvvetraButton button;

  @NonNull
  public final EvvetraEditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Stores only; bind has already confirmed every argument is non-null. Arguments are positional,
   * so their order must match the call in bind.
   */
  private FormScreenBinding4(@NonNull final ConstraintLayout rootView,
      @NonNull final EvvetraAppBar appBar, @NonNull final EvvetraButton button,
      @NonNull final EvvetraEditText editText, @NonNull final ImageView imageView,
      @NonNull final RecyclerView recyclerView, @NonNull final TextView textView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.button = button;
    this.editText = editText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached so the parent only supplies layout params, then adds the view when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static FormScreenBinding4 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds.formScreen4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself is not searched by id, only cast at the end; a root that is not a
   * ConstraintLayout fails with ClassCastException after all six lookups pass.
   */
  @NonNull
  public static FormScreenBinding4 bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order; with the app bar present and the button missing, id stays at
      // ResourceIds.button and that name is reported.
      id = ResourceIds.appBar;
      final EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.button;
      final EvvetraButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.editText;
      final EvvetraEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ResourceIds.imageView;
      final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.textView;
      final TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FormScreenBinding4((ConstraintLayout) rootView, appBar, button, editText, imageView, recyclerView, textView);
    }
    // Converts the failed id to its resource name for the message; an id with no name makes this
    // throw Resources.NotFoundException.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
