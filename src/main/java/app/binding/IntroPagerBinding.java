/*
 * Binds the intro pager layout to typed final fields under a RelativeLayout root. The fields are a
 * nested RelativeLayout container, four FrameLayouts, a ViewPager with a CircleIndicator, a
 * progress bar, a title and a LinearLayout. inflate builds from LayoutIds.introPager and defers to
 * bind, which looks up the ten children in order and throws on the first missing one, so a built
 * instance never holds a null field.
 */
package app.binding;

import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds;
import app.resources.ResourceIds;
import me.relex.circleindicator.CircleIndicator;

public final class IntroPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child RelativeLayout distinct from the root. findChildViewById searches only inside the
   * root's children, so the root itself never satisfies this lookup, even if it carries the same
   * id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final FrameLayout frameEnd;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout frameExtra;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout totalPortfolioContainer;

  private IntroPagerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull FrameLayout frameTop, @NonNull CircleIndicator indicator,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout frameBottom,
      @NonNull FrameLayout frameEnd, @NonNull TextView titleText,
      @NonNull FrameLayout frameExtra, @NonNull ViewPager pager,
      @NonNull LinearLayout totalPortfolioContainer) {
    this.rootView = rootView;
    this.container = container;
    this.frameTop = frameTop;
    this.indicator = indicator;
    this.progressBar = progressBar;
    this.frameBottom = frameBottom;
    this.frameEnd = frameEnd;
    this.titleText = titleText;
    this.frameExtra = frameExtra;
    this.pager = pager;
    this.totalPortfolioContainer = totalPortfolioContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand means bind always works on the inflated root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.introPager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroPagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // break exits with id set to the failed lookup. If frameTop and pager are both missing, only
    // frameTop is reported, because the lookups stop there.
    missingId: {
      id = ResourceIds.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.frameTop;
      FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = ResourceIds.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The progressBar field is filled from ResourceIds.introProgressBar, and titleText below
      // from ResourceIds.introTitleText.
      id = ResourceIds.introProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.frameBottom;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = ResourceIds.frameEnd;
      FrameLayout frameEnd = ViewBindings.findChildViewById(rootView, id);
      if (frameEnd == null) {
        break missingId;
      }

      id = ResourceIds.introTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.frameExtra;
      FrameLayout frameExtra = ViewBindings.findChildViewById(rootView, id);
      if (frameExtra == null) {
        break missingId;
      }

      id = ResourceIds.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // This id is read from the app's generated R class rather than ResourceIds.
      id = com.evvetra.crowdfund.R.id.totalPortfolioContainer;
      LinearLayout totalPortfolioContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalPortfolioContainer == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException.
      return new IntroPagerBinding((RelativeLayout) rootView, container, frameTop, indicator,
          progressBar, frameBottom, frameEnd, titleText, frameExtra, pager, totalPortfolioContainer);
    }
    // Reached only through break; the failing id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
