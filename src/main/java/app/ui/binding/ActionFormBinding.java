/*
 * Gives typed field access to the views of the LayoutIds2.action_form layout. Callers either use
 * inflate, which inflates the layout and passes the new root to bind, or call bind directly on a
 * tree that is already inflated. bind resolves each required child by its ResourceIds entry in a
 * fixed order. It constructs the object only when every lookup succeeds, and otherwise throws with
 * the name of the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranbutton.EvvetraButton;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ActionFormBinding implements ViewBinding {
  @NonNull
  public final EvvetraButton actionBtn;

  @NonNull
  public final EditText input1;

  @NonNull
  public final EditText input2;

  @NonNull
  public final EditText input3;

  /**
   * Refers to the root view itself rather than a child, because bind fills it by casting rootView
   * instead of looking it up by ID.
   */
  @NonNull
  public final RelativeLayout layout;

  /**
   * Private and exposed only through getRoot, it is the same object as the public layout field,
   * since bind passes the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout section;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  private ActionFormBinding(@NonNull RelativeLayout rootView, @NonNull EvvetraButton actionBtn,
      @NonNull EditText input1, @NonNull EditText input2, @NonNull EditText input3,
      @NonNull RelativeLayout layout, @NonNull ConstraintLayout section,
      @NonNull ProgressBar progressBar, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.layout = layout;
    this.section = section;
    this.progressBar = progressBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach forced to false lets parent supply layout parameters
    // for the root, while the returned view stays the inflated root that bind needs.
    View root = inflater.inflate(LayoutIds2.action_form, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it, and
    // the root is attached before bind checks it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionFormBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is reassigned before each search, so after a break it holds exactly the ID whose lookup
    // returned null.
    missingId: {
      id = ResourceIds.actionButton;
      EvvetraButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = ResourceIds.input_1;
      EditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = ResourceIds.input_2;
      EditText input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = ResourceIds.input_3;
      EditText input3 = ViewBindings.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException after the first
      // four lookups have passed, and the missing-ID path is never reached.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = ResourceIds.section;
      ConstraintLayout section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = ResourceIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.text_view_1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ResourceIds.text_view_2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ResourceIds.text_view_3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ResourceIds.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = ResourceIds.text_view_5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActionFormBinding((RelativeLayout) rootView, actionBtn, input1, input2, input3,
          layout, section, progressBar, textView1, textView2, textView3, textView4, textView5);
    }
    // For example, with input_2 absent, the actionButton and input_1 lookups pass, the break
    // leaves id at ResourceIds.input_2, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
