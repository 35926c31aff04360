/*
 * Wraps an inflated R.layout.submit_form tree with a ConstraintLayout root: two text inputs with
 * their RelativeLayout containers, a progress bar, an EvvetraSpinner, four labels, and a header
 * held as a nested ContentFrameBinding. inflate builds the tree and passes it to bind. bind
 * resolves each child by id in a fixed order, binds the header's own subtree before the rest, and
 * throws a NullPointerException naming the first id that resolves to nothing.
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

import com.evvetra.design.component.akseleranspinner.EvvetraSpinner;

import com.evvetra.crowdfund.R;

public final class SubmitFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding rather than a view: bind finds the view at R.id.header and passes it to
   * ContentFrameBinding.bind, so the header's children are reached through this object.
   */
  @NonNull
  public final ContentFrameBinding header;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final RelativeLayout layoutSecond;

  /**
   * Bound to R.id.form_progress_bar, not to R.id.progress_bar as in the other bindings of this
   * package.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EvvetraSpinner spinner;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  private SubmitFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentFrameBinding header, @NonNull EditText firstInput,
      @NonNull EditText secondInput, @NonNull RelativeLayout layoutFirst,
      @NonNull RelativeLayout layoutSecond, @NonNull ProgressBar progressBar,
      @NonNull EvvetraSpinner spinner, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull TextView labelFour) {
    this.rootView = rootView;
    this.header = header;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.progressBar = progressBar;
    this.spinner = spinner;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps attaching optional. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.submit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitFormBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the view with the current id was not found.
    missingId: {
      // The header is looked up first, so a missing header is reported before any other absent
      // view.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure inside it surfaces
      // before the form's own ids are checked.
      ContentFrameBinding binding_header = ContentFrameBinding.bind(header);

      id = R.id.first_input;
      EditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.second_input;
      EditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.layout_first;
      RelativeLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_second;
      RelativeLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.form_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The lookup is generic, so the found view is cast to EvvetraSpinner. A different view
      // type under this id fails with ClassCastException.
      EvvetraSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.label_four;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups succeed. Arguments
      // follow the constructor order, and several share the types EditText, RelativeLayout and
      // TextView, so swapping two of them still compiles.
      return new SubmitFormBinding((ConstraintLayout) rootView, binding_header, firstInput,
          secondInput, layoutFirst, layoutSecond, progressBar, spinner, labelOne, labelTwo,
          labelThree, labelFour);
    }
    // Reached only through a break, when id still holds the failed lookup. getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
