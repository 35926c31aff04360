/*
 * Binds a form layout whose root is a ConstraintLayout: inflate creates the view tree and hands it
 * to bind, which resolves ten child views by id plus a header view that it wraps in its own nested
 * binding. Lookups run in a fixed order and stop at the first absent id, whose resource name goes
 * into the thrown NullPointerException, so a returned binding has every field non-null.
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

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import com.evvetra.design.component.akseleranspinner.EvvetraSpinner;

public final class FormInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentFrameBinding formHeader;

  @NonNull
  public final EditText formInput1;

  @NonNull
  public final EditText formInput2;

  @NonNull
  public final RelativeLayout formRelative1;

  @NonNull
  public final RelativeLayout formRelative2;

  @NonNull
  public final ProgressBar formProgress;

  @NonNull
  public final EvvetraSpinner formSpinner;

  @NonNull
  public final TextView formSubtitle;

  /**
   * The three text fields come from ids formText1 to formText3, so field names and id names differ
   * here.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private FormInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentFrameBinding formHeader, @NonNull EditText formInput1,
      @NonNull EditText formInput2, @NonNull RelativeLayout formRelative1,
      @NonNull RelativeLayout formRelative2, @NonNull ProgressBar formProgress,
      @NonNull EvvetraSpinner formSpinner, @NonNull TextView formSubtitle,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.formHeader = formHeader;
    this.formInput1 = formInput1;
    this.formInput2 = formInput2;
    this.formRelative1 = formRelative1;
    this.formRelative2 = formRelative2;
    this.formProgress = formProgress;
    this.formSpinner = formSpinner;
    this.formSubtitle = formSubtitle;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflated root is returned
    // rather than the parent, while the parent still supplies layout parameters; with
    // attachToParent true a null parent throws at addView.
    View root = inflater.inflate(LayoutIds2.formInput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.formHeader;
      // Looked up as a plain View because its children are bound separately in the next step.
      View _formHeader = ViewBindings.findChildViewById(rootView, id);
      if (_formHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the header's binding leaves this
      // method before the later ids are checked.
      ContentFrameBinding _formHeader_binding = ContentFrameBinding.bind(_formHeader);

      id = ResourceIds.formInput1;
      EditText formInput1 = ViewBindings.findChildViewById(rootView, id);
      if (formInput1 == null) {
        break missingId;
      }

      id = ResourceIds.formInput2;
      EditText formInput2 = ViewBindings.findChildViewById(rootView, id);
      if (formInput2 == null) {
        break missingId;
      }

      id = ResourceIds.formRelative1;
      RelativeLayout formRelative1 = ViewBindings.findChildViewById(rootView, id);
      if (formRelative1 == null) {
        break missingId;
      }

      id = ResourceIds.formRelative2;
      RelativeLayout formRelative2 = ViewBindings.findChildViewById(rootView, id);
      if (formRelative2 == null) {
        break missingId;
      }

      id = ResourceIds.formProgress;
      ProgressBar formProgress = ViewBindings.findChildViewById(rootView, id);
      if (formProgress == null) {
        break missingId;
      }

      id = ResourceIds.formSpinner;
      EvvetraSpinner formSpinner = ViewBindings.findChildViewById(rootView, id);
      if (formSpinner == null) {
        break missingId;
      }

      id = ResourceIds.formSubtitle;
      TextView formSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (formSubtitle == null) {
        break missingId;
      }

      // Each id assignment comes just before its lookup so that, on a break, id still names the
      // view that was not found; a new view needs the same pairing.
      id = ResourceIds.formText1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ResourceIds.formText2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ResourceIds.formText3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, such as the two EditTexts and three
      // TextViews, so swapping them compiles yet binds the wrong views; the cast requires a
      // ConstraintLayout root.
      return new FormInputBinding((ConstraintLayout) rootView, _formHeader_binding, formInput1,
          formInput2, formRelative1, formRelative2, formProgress, formSpinner, formSubtitle,
          textView1, textView2, textView3);
    }
    // Reached only through a break; it turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
