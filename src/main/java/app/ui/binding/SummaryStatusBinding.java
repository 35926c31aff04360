/*
 * Binds a status summary layout: a RelativeLayout root holding a LinearLayout summary, a progress
 * bar and six labels. inflate builds the tree from its resource and passes the root to bind. bind
 * looks up eight ids, each field from the id of the same name, in the order the fields are
 * declared. The first missing id stops the lookups and is reported in a NullPointerException.
 * Otherwise a new instance is built with the root cast to RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class SummaryStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout summary;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  /**
   * Parameters follow field order. Adding a view means extending this signature, the assignments
   * and the final call in bind together.
   */
  private SummaryStatusBinding(@NonNull final RelativeLayout rootView,
      @NonNull final LinearLayout summary, @NonNull final ProgressBar progress,
      @NonNull final TextView label1, @NonNull final TextView label2, @NonNull final TextView label3,
      @NonNull final TextView label4, @NonNull final TextView label5,
      @NonNull final TextView label6) {
    this.rootView = rootView;
    this.summary = summary;
    this.progress = progress;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryStatusBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // No parameterless inflate exists here, so callers pass a parent, which may be null, and the
    // attach flag. parent supplies only layout params, since attaching happens below.
    final View root = inflater.inflate(LayoutIds.summaryStatus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryStatusBinding bind(@NonNull final View rootView) {
    // A missing view breaks out to the error below, which names the last id looked up.
    int id;
    missingId: {
      // The summary container is looked up first, so a layout missing both it and any label
      // reports only the summary id.
      id = ResourceIds.summary;
      final LinearLayout summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = ResourceIds.progress;
      final ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // All six labels are TextViews, each taking the id of its own name. Their order here is the
      // order errors are reported in, label1 before label6.
      id = ResourceIds.label1;
      final TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = ResourceIds.label2;
      final TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = ResourceIds.label3;
      final TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = ResourceIds.label4;
      final TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = ResourceIds.label5;
      final TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = ResourceIds.label6;
      final TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      // Arguments must match the constructor order. Since all six labels share one type, swapping
      // two still compiles and binds the wrong views.
      return new SummaryStatusBinding((RelativeLayout) rootView, summary, progress, label1, label2,
          label3, label4, label5, label6);
    }
    // For example, with label4 missing the lookups stop there, id holds label4, and
    // getResourceName gives that entry's full package:type/name string.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
