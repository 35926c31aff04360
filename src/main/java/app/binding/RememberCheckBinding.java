/*
 * Binds a layout with a ConstraintLayout root that holds a single checkbox. inflate creates it,
 * and bind looks the checkbox up, throwing a NullPointerException that names the id if it is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RememberCheckBinding implements ViewBinding {

  private final ConstraintLayout root;

  public final CheckBox rememberCheck;

  private RememberCheckBinding(ConstraintLayout root, CheckBox rememberCheck) {
    this.root = root;
    this.rememberCheck = rememberCheck;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a ConstraintLayout; the checkbox is found under ResourceIds.rememberCheck,
   * not the rememberBox id that RegisterFormBinding uses.
   */
  public static RememberCheckBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.rememberCheck;
      CheckBox rememberCheck = ViewBindings.findChildViewById(rootView, id);
      if (rememberCheck == null) {
        break missingId;
      }

      return new RememberCheckBinding((ConstraintLayout) rootView, rememberCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RememberCheckBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than parent.
    View root = inflater.inflate(LayoutIds.rememberCheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
