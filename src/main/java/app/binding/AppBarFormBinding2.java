/*
 * Wraps an inflated form layout and exposes its app bar, button, progress bar and three text views
 * as final fields, so callers reach them without repeated lookups. inflate builds the layout and
 * passes it to bind. Callers that already have the view call bind directly. Only bind calls the
 * private constructor, and only after every child has been found, so a returned binding has every
 * field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;

import app.resources4.LayoutIds;
import app.resources.ResourceIds;

public final class AppBarFormBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final EvvetraButton button;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textFooter;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private AppBarFormBinding2(@NonNull ConstraintLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull EvvetraButton button, @NonNull ProgressBar progress,
      @NonNull TextView textFooter, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.button = button;
    this.progress = progress;
    this.textFooter = textFooter;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new layout itself and uses parent only for
    // layout parameters; attaching separately below keeps the inflated view as the bound root.
    View root = inflater.inflate(LayoutIds.appBarForm, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarFormBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id still holding the failed lookup. For example, if appBar
    // and button resolve but textFooterForm does not, the error names textFooterForm and later
    // children are never searched.
    missingId: {
      id = ResourceIds.appBar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.button;
      EvvetraButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.textFooterForm;
      TextView textFooter = ViewBindings.findChildViewById(rootView, id);
      if (textFooter == null) {
        break missingId;
      }

      id = ResourceIds.progressForm;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.textSubtitleForm;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.textTitleForm;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a non-ConstraintLayout root even when all six
      // children were found.
      return new AppBarFormBinding2((ConstraintLayout) rootView, appBar, button, progress,
          textFooter, textSubtitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
