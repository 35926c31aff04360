/*
 * Binds the recycler_status layout, which holds a RecyclerView, a ProgressBar and two status
 * TextViews under a RelativeLayout root. inflate creates the tree, optionally attaches it, and
 * then hands it to bind. bind requires all four children and throws with the first missing ID's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.crowdfund.R;

public final class RecyclerStatusBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView listViewL2;

  /**
   * Bound from R.id.progress, not from an ID named after this field.
   */
  public final ProgressBar progressL0;

  public final TextView textT1Status;

  public final TextView textT2Status;

  private RecyclerStatusBinding(RelativeLayout rootView, RecyclerView listViewL2,
      ProgressBar progressL0, TextView textT1Status, TextView textT2Status) {
    this.rootView = rootView;
    this.listViewL2 = listViewL2;
    this.progressL0 = progressL0;
    this.textT1Status = textT1Status;
    this.textT2Status = textT2Status;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false and attaches manually when asked. Passing a null parent with
   * attachToParent true makes addView throw.
   */
  public static RecyclerStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is list_view_l2, progress, text_t1_status, text_t2_status, and the first one that
   * returns null is named in the exception.
   */
  public static RecyclerStatusBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.list_view_l2;
      RecyclerView listViewL2 = ViewBindings.findChildViewById(rootView, id);
      if (listViewL2 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressL0 = ViewBindings.findChildViewById(rootView, id);
      if (progressL0 == null) {
        break missingId;
      }

      id = R.id.text_t1_status;
      TextView textT1Status = ViewBindings.findChildViewById(rootView, id);
      if (textT1Status == null) {
        break missingId;
      }

      id = R.id.text_t2_status;
      TextView textT2Status = ViewBindings.findChildViewById(rootView, id);
      if (textT2Status == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children were found.
      return new RecyclerStatusBinding((RelativeLayout) rootView, listViewL2, progressL0,
          textT1Status, textT2Status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
