/*
 * Collects typed references to every required view of the LayoutIds2.form_layout2 screen,
 * including a nested binding for an included sub-layout. Control enters through either inflate
 * overload, which inflates the layout and passes the root to bind, or through bind directly on an
 * existing tree. bind resolves each child by its ResourceIds entry in a fixed sequence and hands
 * the included container to FormBinding3.bind. It builds the instance only after the last lookup
 * succeeds. A missing child ends the sequence early with a NullPointerException naming that
 * child's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.crowdfund.component.CustomInputBox;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranspinner.EvvetraSpinner;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

/**
 * Binds the root RelativeLayout of LayoutIds2.form_layout2 and every required child view inside it.
 * Each public field is guaranteed non-null once bind returns, so callers never need to null-check
 * them.
 */
public final class FormLayoutBinding3 implements ViewBinding {
  /**
   * Private and exposed only through getRoot, it is filled by bind casting the view it was handed,
   * so it is the top of the inflated tree rather than a child found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved first in bind, so when the layout lacks it the error names app_bar even if later
   * children are absent too.
   */
  @NonNull
  public final EvvetraAppBar appBar;

  /**
   * Unlike the root, this RelativeLayout is located by ResourceIds.content under the root, so it
   * must sit below the root and carry that ID.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * The EditText fields are not looked up as one run: label1 sits between editText2 and editText3,
   * and label2 sits between editText5 and editText6. This order decides which ID is reported first
   * when several are missing.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final TextView label1;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final TextView label2;

  @NonNull
  public final EditText editText6;

  /**
   * This ConstraintLayout Guideline is still treated as a required child, so removing it from the
   * layout makes bind throw even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The six CustomInputBox fields are resolved in numeric order right after frameLayout, so
   * inputBox1 is the one reported when several of them are absent.
   */
  @NonNull
  public final CustomInputBox inputBox1;

  @NonNull
  public final CustomInputBox inputBox2;

  @NonNull
  public final CustomInputBox inputBox3;

  @NonNull
  public final CustomInputBox inputBox4;

  @NonNull
  public final CustomInputBox inputBox5;

  @NonNull
  public final CustomInputBox inputBox6;

  /**
   * Holds a second binding rather than a view: the container found under ResourceIds.included is
   * passed to FormBinding3.bind. Views inside that container are reached through this field
   * instead of through fields of this class.
   */
  @NonNull
  public final FormBinding3 included;

  /**
   * layout1 to layout7 are resolved back to back, but layout8 comes only after progressBar.
   */
  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final RelativeLayout layout5;

  @NonNull
  public final RelativeLayout layout6;

  @NonNull
  public final RelativeLayout layout7;

  /**
   * Looked up under ResourceIds.progress_bar, an ID that ActionFormBinding also resolves; each
   * binding searches only below the root it was given, so the two lookups do not collide.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout layout8;

  /**
   * spinner1 to spinner15 are each required and are resolved consecutively after layout8.
   */
  @NonNull
  public final EvvetraSpinner spinner1;

  @NonNull
  public final EvvetraSpinner spinner2;

  @NonNull
  public final EvvetraSpinner spinner3;

  @NonNull
  public final EvvetraSpinner spinner4;

  @NonNull
  public final EvvetraSpinner spinner5;

  @NonNull
  public final EvvetraSpinner spinner6;

  @NonNull
  public final EvvetraSpinner spinner7;

  @NonNull
  public final EvvetraSpinner spinner8;

  @NonNull
  public final EvvetraSpinner spinner9;

  @NonNull
  public final EvvetraSpinner spinner10;

  @NonNull
  public final EvvetraSpinner spinner11;

  @NonNull
  public final EvvetraSpinner spinner12;

  @NonNull
  public final EvvetraSpinner spinner13;

  @NonNull
  public final EvvetraSpinner spinner14;

  @NonNull
  public final EvvetraSpinner spinner15;

  /**
   * label3 to label13 are the final lookups of bind, whereas label1 and label2 are resolved early,
   * so a missing label13 is detected only after every other child has been found.
   */
  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label12;

  @NonNull
  public final TextView label13;

  /**
   * Private, so bind is the only source of instances and every argument has already passed its
   * null check. The parameters are positional and many share a type, so swapping two EditText,
   * spinner or label arguments at the call in bind would still compile and wire fields to the
   * wrong views.
   */
  private FormLayoutBinding3(@NonNull RelativeLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull RelativeLayout content, @NonNull AppCompatCheckBox checkbox,
      @NonNull EditText editText1, @NonNull EditText editText2, @NonNull TextView label1,
      @NonNull EditText editText3, @NonNull EditText editText4, @NonNull EditText editText5,
      @NonNull TextView label2, @NonNull EditText editText6, @NonNull Guideline guideline,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull FrameLayout frameLayout, @NonNull CustomInputBox inputBox1,
      @NonNull CustomInputBox inputBox2, @NonNull CustomInputBox inputBox3,
      @NonNull CustomInputBox inputBox4, @NonNull CustomInputBox inputBox5,
      @NonNull CustomInputBox inputBox6, @NonNull FormBinding3 included,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout layout3, @NonNull RelativeLayout layout4,
      @NonNull RelativeLayout layout5, @NonNull RelativeLayout layout6,
      @NonNull RelativeLayout layout7, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout layout8, @NonNull EvvetraSpinner spinner1,
      @NonNull EvvetraSpinner spinner2, @NonNull EvvetraSpinner spinner3,
      @NonNull EvvetraSpinner spinner4, @NonNull EvvetraSpinner spinner5,
      @NonNull EvvetraSpinner spinner6, @NonNull EvvetraSpinner spinner7,
      @NonNull EvvetraSpinner spinner8, @NonNull EvvetraSpinner spinner9,
      @NonNull EvvetraSpinner spinner10, @NonNull EvvetraSpinner spinner11,
      @NonNull EvvetraSpinner spinner12, @NonNull EvvetraSpinner spinner13,
      @NonNull EvvetraSpinner spinner14, @NonNull EvvetraSpinner spinner15,
      @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5,
      @NonNull TextView label6, @NonNull TextView label7, @NonNull TextView label8,
      @NonNull TextView label9, @NonNull TextView label10, @NonNull TextView label11,
      @NonNull TextView label12, @NonNull TextView label13) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
    this.checkbox = checkbox;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.label1 = label1;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.label2 = label2;
    this.editText6 = editText6;
    this.guideline = guideline;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.frameLayout = frameLayout;
    this.inputBox1 = inputBox1;
    this.inputBox2 = inputBox2;
    this.inputBox3 = inputBox3;
    this.inputBox4 = inputBox4;
    this.inputBox5 = inputBox5;
    this.inputBox6 = inputBox6;
    this.included = included;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.progressBar = progressBar;
    this.layout8 = layout8;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.spinner5 = spinner5;
    this.spinner6 = spinner6;
    this.spinner7 = spinner7;
    this.spinner8 = spinner8;
    this.spinner9 = spinner9;
    this.spinner10 = spinner10;
    this.spinner11 = spinner11;
    this.spinner12 = spinner12;
    this.spinner13 = spinner13;
    this.spinner14 = spinner14;
    this.spinner15 = spinner15;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object bind cast from its argument, the top of the tree whose descendants the
    // public fields point to.
    return rootView;
  }

  @NonNull
  public static FormLayoutBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the addView branch is skipped and the null
    // parent is never dereferenced; the root then gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormLayoutBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for the root from
    // parent, while the return value stays the inflated root, which bind needs, instead of parent.
    View root = inflater.inflate(LayoutIds2.form_layout2, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before validation, so when bind throws here, the root has already been
    // added to parent if attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FormLayoutBinding3 bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is overwritten before every search, so after a break it holds exactly the ID whose lookup
    // came back null.
    missingId: {
      id = ResourceIds.app_bar;
      // findChildViewById searches only below rootView and returns null when rootView is not a
      // ViewGroup. A plain View argument therefore breaks out at this first step, and the message
      // names app_bar.
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.content;
      // If a view with this ID exists but is not a RelativeLayout, the generic assignment fails
      // with ClassCastException instead of taking the missing-ID path; the same holds for every
      // typed lookup below.
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = ResourceIds.edit_text_1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = ResourceIds.edit_text_2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = ResourceIds.label_1;
      // label1 is checked between the second and third EditText, so with label_1 and edit_text_4
      // both missing, the message names label_1.
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = ResourceIds.edit_text_3;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = ResourceIds.edit_text_4;
      EditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = ResourceIds.edit_text_5;
      EditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = ResourceIds.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = ResourceIds.edit_text_6;
      EditText editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = ResourceIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ResourceIds.image_view_1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = ResourceIds.image_view_2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ResourceIds.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ResourceIds.input_box_1;
      CustomInputBox inputBox1 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox1 == null) {
        break missingId;
      }

      id = ResourceIds.input_box_2;
      CustomInputBox inputBox2 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox2 == null) {
        break missingId;
      }

      id = ResourceIds.input_box_3;
      CustomInputBox inputBox3 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox3 == null) {
        break missingId;
      }

      id = ResourceIds.input_box_4;
      CustomInputBox inputBox4 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox4 == null) {
        break missingId;
      }

      id = ResourceIds.input_box_5;
      CustomInputBox inputBox5 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox5 == null) {
        break missingId;
      }

      id = ResourceIds.input_box_6;
      CustomInputBox inputBox6 = ViewBindings.findChildViewById(rootView, id);
      if (inputBox6 == null) {
        break missingId;
      }

      id = ResourceIds.included;
      // Fetched as a plain View because only its presence is checked here; the typed children
      // inside it are resolved by FormBinding3.bind on the next line.
      View includedView = ViewBindings.findChildViewById(rootView, id);
      if (includedView == null) {
        break missingId;
      }
      // Runs only after the container was found. Any exception from FormBinding3.bind leaves this
      // method directly and skips the message below, which names only IDs looked up in this class.
      FormBinding3 included = FormBinding3.bind(includedView);

      id = ResourceIds.layout_1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = ResourceIds.layout_2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = ResourceIds.layout_3;
      RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = ResourceIds.layout_4;
      RelativeLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = ResourceIds.layout_5;
      RelativeLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = ResourceIds.layout_6;
      RelativeLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = ResourceIds.layout_7;
      RelativeLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      // Checked between layout_7 and layout_8, so its position decides whether it or layout_8 is
      // reported when both are missing.
      id = ResourceIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.layout_8;
      RelativeLayout layout8 = ViewBindings.findChildViewById(rootView, id);
      if (layout8 == null) {
        break missingId;
      }

      id = ResourceIds.spinner_1;
      EvvetraSpinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = ResourceIds.spinner_2;
      EvvetraSpinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = ResourceIds.spinner_3;
      EvvetraSpinner spinner3 = ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
        break missingId;
      }

      id = ResourceIds.spinner_4;
      EvvetraSpinner spinner4 = ViewBindings.findChildViewById(rootView, id);
      if (spinner4 == null) {
        break missingId;
      }

      id = ResourceIds.spinner_5;
      EvvetraSpinner spinner5 = ViewBindings.findChildViewById(rootView, id);
      if (spinner5 == null) {
        break missingId;
      }

      id = ResourceIds.spinner_6;
      EvvetraSpinner spinner6 = ViewBindings.findChildViewById(rootView, id);
      if (spinner6 == null) {
        break missingId;
      }

      id = ResourceIds.spinner_7;
      EvvetraSpinner spinner7 = ViewBindings.findChildViewById(rootView, id);
      if (spinner7 == null) {
        break missingId;
      }

      id = ResourceIds.spinner_8;
      EvvetraSpinner spinner8 = ViewBindings.findChildViewById(rootView, id);
      if (spinner8 == null) {
        break missingId;
      }

      id = ResourceIds.spinner_9;
      EvvetraSpinner spinner9 = ViewBindings.findChildViewById(rootView, id);
      if (spinner9 == null) {
        break missingId;
      }

      id = ResourceIds.spinner_10;
      EvvetraSpinner spinner10 = ViewBindings.findChildViewById(rootView, id);
      if (spinner10 == null) {
        break missingId;
      }

      id = ResourceIds.spinner_11;
      EvvetraSpinner spinner11 = ViewBindings.findChildViewById(rootView, id);
      if (spinner11 == null) {
        break missingId;
      }

      id = ResourceIds.spinner_12;
      EvvetraSpinner spinner12 = ViewBindings.findChildViewById(rootView, id);
      if (spinner12 == null) {
        break missingId;
      }

      id = ResourceIds.spinner_13;
      EvvetraSpinner spinner13 = ViewBindings.findChildViewById(rootView, id);
      if (spinner13 == null) {
        break missingId;
      }

      id = ResourceIds.spinner_14;
      EvvetraSpinner spinner14 = ViewBindings.findChildViewById(rootView, id);
      if (spinner14 == null) {
        break missingId;
      }

      id = ResourceIds.spinner_15;
      EvvetraSpinner spinner15 = ViewBindings.findChildViewById(rootView, id);
      if (spinner15 == null) {
        break missingId;
      }

      id = ResourceIds.label_3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = ResourceIds.label_4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = ResourceIds.label_5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = ResourceIds.label_6;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = ResourceIds.label_7;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = ResourceIds.label_8;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = ResourceIds.label_9;
      TextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      id = ResourceIds.label_10;
      TextView label10 = ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      id = ResourceIds.label_11;
      TextView label11 = ViewBindings.findChildViewById(rootView, id);
      if (label11 == null) {
        break missingId;
      }

      id = ResourceIds.label_12;
      TextView label12 = ViewBindings.findChildViewById(rootView, id);
      if (label12 == null) {
        break missingId;
      }

      id = ResourceIds.label_13;
      TextView label13 = ViewBindings.findChildViewById(rootView, id);
      if (label13 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. Because rootView is cast only here,
      // a root that is not a RelativeLayout fails with ClassCastException only after all lookups
      // have succeeded.
      return new FormLayoutBinding3((RelativeLayout) rootView, appBar, content, checkbox,
          editText1, editText2, label1, editText3, editText4, editText5, label2, editText6,
          guideline, imageView1, imageView2, frameLayout, inputBox1, inputBox2, inputBox3,
          inputBox4, inputBox5, inputBox6, included, layout1, layout2, layout3, layout4, layout5,
          layout6, layout7, progressBar, layout8, spinner1, spinner2, spinner3, spinner4,
          spinner5, spinner6, spinner7, spinner8, spinner9, spinner10, spinner11, spinner12,
          spinner13, spinner14, spinner15, label3, label4, label5, label6, label7, label8,
          label9, label10, label11, label12, label13);
    }
    // For example, with spinner_4 and label_9 both absent, the break happens at spinner_4 and id
    // still holds ResourceIds.spinner_4. Only that name reaches the message, and label_9 is
    // reported only on a later call once spinner_4 exists.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate or bind are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
