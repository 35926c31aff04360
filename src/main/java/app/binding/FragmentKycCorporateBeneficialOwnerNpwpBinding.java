/*
 * Binds the layout from LayoutIds.shimmerScreen to typed fields, including a nested binding for an
 * included sub-layout. inflate creates the tree, and bind resolves thirteen children in a fixed
 * order, failing on the first missing id with its resource name. The private constructor is called
 * with the ConstraintLayout root only when all of them are found. The included layout is the one
 * child held not as a view but as a binding object built from that child's root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources4.LayoutIds;
import app.resources.ResourceIds;

public final class FragmentKycCorporateBeneficialOwnerNpwpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final EvvetraButton primaryButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EvvetraButton secondaryButton;

  @NonNull
  public final Guideline guideline;

  /**
   * Built by ConstraintImageTextBinding.bind from the included layout's root view, so that
   * layout's children are reached through this object rather than directly.
   */
  @NonNull
  public final ConstraintImageTextBinding includedLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView imgDocument;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private FragmentKycCorporateBeneficialOwnerNpwpBinding(@NonNull ConstraintLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull EvvetraButton primaryButton, @NonNull ImageButton backButton,
      @NonNull EvvetraButton secondaryButton, @NonNull Guideline guideline,
      @NonNull ConstraintImageTextBinding includedLayout, @NonNull FrameLayout contentFrame,
      @NonNull ImageView imgDocument, @NonNull ProgressBar progressBar,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.primaryButton = primaryButton;
    this.backButton = backButton;
    this.secondaryButton = secondaryButton;
    this.guideline = guideline;
    this.includedLayout = includedLayout;
    this.contentFrame = contentFrame;
    this.imgDocument = imgDocument;
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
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
  public static FragmentKycCorporateBeneficialOwnerNpwpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.shimmerScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycCorporateBeneficialOwnerNpwpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id naming the failing lookup. For example, a layout without backButton fails
    // after appBar and primaryButton succeed, and the message names backButton.
    missingId: {
      id = ResourceIds.appBar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.primaryButton;
      EvvetraButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.secondaryButton;
      EvvetraButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ResourceIds.includedLayout;
      // Fetched as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind call below.
      View includedView = ViewBindings.findChildViewById(rootView, id);
      if (includedView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a real view. Nothing
      // here catches what it throws, so any such exception leaves this method without the
      // missing-view message.
      ConstraintImageTextBinding includedLayout = ConstraintImageTextBinding.bind(includedView);

      id = ResourceIds.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The id is ResourceIds.imageView but the field is imgDocument; this lookup is the only
      // place that ties them together.
      id = ResourceIds.imageView;
      ImageView imgDocument = ViewBindings.findChildViewById(rootView, id);
      if (imgDocument == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The three shimmer text ids map in order to textView1, textView2 and textView3.
      id = ResourceIds.shimmerText1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ResourceIds.shimmerText2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ResourceIds.shimmerText3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException.
      return new FragmentKycCorporateBeneficialOwnerNpwpBinding((ConstraintLayout) rootView, appBar, primaryButton, backButton,
          secondaryButton, guideline, includedLayout, contentFrame, imgDocument, progressBar,
          shimmerLayout, textView1, textView2, textView3);
    }
    // getResourceName gives the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
