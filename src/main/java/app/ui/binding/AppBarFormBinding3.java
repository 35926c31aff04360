/*
 * Holds typed references to the views of one form layout whose root is a ConstraintLayout: an app
 * bar, four RelativeLayout sections, an EditTextCursorWatcher, a frame, an image, four text views
 * and a nested included layout. Callers either inflate the layout through inflate, which hands the
 * result to bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by resource ID in a fixed order. It throws a NullPointerException naming the first ID it
 * cannot find, and otherwise passes every view to the private constructor, so a built instance
 * never holds a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

import com.evvetra.crowdfund.component.EditTextCursorWatcher;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

public final class AppBarFormBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final RelativeLayout section1;

  @NonNull
  public final RelativeLayout section2;

  @NonNull
  public final RelativeLayout section3;

  @NonNull
  public final RelativeLayout section4;

  @NonNull
  public final EditTextCursorWatcher editTextWatcher;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Binding of the included layout, built by IncludedBinding.bind from the view found under its
   * own ID, so that layout's children are reached through this object rather than through fields
   * here.
   */
  @NonNull
  public final IncludedBinding includedHeader;

  private AppBarFormBinding3(@NonNull ConstraintLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull RelativeLayout section1, @NonNull RelativeLayout section2,
      @NonNull RelativeLayout section3, @NonNull RelativeLayout section4,
      @NonNull EditTextCursorWatcher editTextWatcher, @NonNull FrameLayout frame,
      @NonNull ImageView imageView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull IncludedBinding includedHeader) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.editTextWatcher = editTextWatcher;
    this.frame = frame;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.includedHeader = includedHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the inflated root gets no layout parameters from
   * any container.
   */
  @NonNull
  public static AppBarFormBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false still lets the inflater build layout
    // parameters suited to that parent; the addView below does the attaching only when asked.
    View root = inflater.inflate(LayoutIds2.n, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById infers its return type from the variable it is assigned to, so a view under
   * the right ID but of another class fails with ClassCastException rather than the missing-view
   * error; the cast in the return also requires the root to be a ConstraintLayout.
   */
  @NonNull
  public static AppBarFormBinding3 bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is overwritten before every lookup, so on a break it still holds the ID that was not
    // found; for example, if the app bar and first section exist but the included header does not,
    // the error is built from ResourceIds.p0.
    missingId: {
      id = ResourceIds.l;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.T;
      RelativeLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = ResourceIds.p0;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // Any exception from IncludedBinding.bind surfaces here, before the remaining lookups run.
      IncludedBinding binding_includedHeader = IncludedBinding.bind(includedHeader);

      id = ResourceIds.F2;
      RelativeLayout section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = ResourceIds.M2;
      RelativeLayout section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = ResourceIds.V4;
      EditTextCursorWatcher editTextWatcher = ViewBindings.findChildViewById(rootView, id);
      if (editTextWatcher == null) {
        break missingId;
      }

      id = ResourceIds.t8;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.fb;
      RelativeLayout section4 = ViewBindings.findChildViewById(rootView, id);
      if (section4 == null) {
        break missingId;
      }

      id = ResourceIds.Ud;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ResourceIds.Zi;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ResourceIds.al;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ResourceIds.tl;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ResourceIds.vn;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new AppBarFormBinding3((ConstraintLayout) rootView, appBar, section1, section2,
          section3, section4, editTextWatcher, frame, imageView, textView1, textView2, textView3,
          textView4, binding_includedHeader);
    }
    // Reached only through a break, so id is always set; getResourceName turns the numeric ID into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
