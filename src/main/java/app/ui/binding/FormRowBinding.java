/*
 * Binds a form row layout rooted at a RelativeLayout, exposing a check box, an edit text, an
 * image, a frame, five RelativeLayout sections and two text views. Only the three-argument inflate
 * exists here; it inflates the layout and then hands the root to bind. bind resolves the eleven
 * children in a fixed order and either builds the binding with all of them or throws a
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class FormRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout section1;

  @NonNull
  public final RelativeLayout section2;

  @NonNull
  public final RelativeLayout section3;

  @NonNull
  public final RelativeLayout section4;

  @NonNull
  public final RelativeLayout section5;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private FormRowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout section1,
      @NonNull RelativeLayout section2, @NonNull CheckBox checkBox,
      @NonNull RelativeLayout section3, @NonNull EditText editText, @NonNull ImageView imageView,
      @NonNull RelativeLayout section4, @NonNull RelativeLayout section5,
      @NonNull FrameLayout frame, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editText = editText;
    this.frame = frame;
    this.imageView = imageView;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.section5 = section5;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create matching layout parameters; attachToRoot
    // stays false because attaching is done by hand below.
    View root = inflater.inflate(LayoutIds2.l2, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must pass a non-null parent, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order R, w0, g2, F2, p5, A8, zb, Ab, Ud, tl, vn, and only the first missing
   * one is reported, so correcting one ID in the layout can expose the next.
   */
  @NonNull
  public static FormRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // When any lookup returns null, the break skips the constructor and leaves id at the missing
    // view's ID for the message below.
    missingId: {
      id = ResourceIds.R;
      RelativeLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = ResourceIds.w0;
      RelativeLayout section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = ResourceIds.g2;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.F2;
      RelativeLayout section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = ResourceIds.p5;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ResourceIds.A8;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.zb;
      RelativeLayout section4 = ViewBindings.findChildViewById(rootView, id);
      if (section4 == null) {
        break missingId;
      }

      id = ResourceIds.Ab;
      RelativeLayout section5 = ViewBindings.findChildViewById(rootView, id);
      if (section5 == null) {
        break missingId;
      }

      // The same ResourceIds.Ud is bound as a FrameLayout here but as a ProgressBar in
      // PdfViewBinding, RecyclerProgressBinding6 and WebProgressBinding3; each binding expects
      // whatever class its own layout places under that ID.
      id = ResourceIds.Ud;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ResourceIds.tl;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ResourceIds.vn;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException; getRoot later
      // returns this same object.
      return new FormRowBinding((RelativeLayout) rootView, section1, section2, checkBox, section3,
          editText, imageView, section4, section5, frame, textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
