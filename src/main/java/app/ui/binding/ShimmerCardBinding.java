/*
 * Binds a RelativeLayout-rooted loading card that wraps a ShimmerFrameLayout, a CardView, an
 * avatar, rows of title, detail and footer texts, an info row and a progress bar. It offers only
 * bind, so the caller supplies an already-inflated view. bind looks up fifteen children by id in a
 * fixed order and constructs the holder once all are present. Any absent child ends the chain, and
 * the thrown exception names its resource. The root itself is also exposed as contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources4.ResourceIds;

public final class ShimmerCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final CardView card;

  /**
   * The root itself, not a child; bind casts rootView into both this field and the private root.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView detailOne;

  @NonNull
  public final AppCompatTextView detailThree;

  @NonNull
  public final AppCompatTextView detailTwo;

  @NonNull
  public final AppCompatTextView footerOne;

  @NonNull
  public final AppCompatTextView footerThree;

  @NonNull
  public final AppCompatTextView footerTwo;

  @NonNull
  public final LinearLayoutCompat infoRow;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found by the shimmerLayout id as a descendant of the root.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView titleOne;

  @NonNull
  public final AppCompatTextView titleThree;

  @NonNull
  public final AppCompatTextView titleTwo;

  /**
   * Private; only bind calls it, after all fifteen lookups return non-null.
   */
  private ShimmerCardBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView avatar,
      @NonNull CardView card, @NonNull RelativeLayout contentLayout,
      @NonNull AppCompatTextView detailOne, @NonNull AppCompatTextView detailThree,
      @NonNull AppCompatTextView detailTwo, @NonNull AppCompatTextView footerOne,
      @NonNull AppCompatTextView footerThree, @NonNull AppCompatTextView footerTwo,
      @NonNull LinearLayoutCompat infoRow, @NonNull ProgressBar progressBar,
      @NonNull ShimmerFrameLayout shimmer, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView titleOne, @NonNull AppCompatTextView titleThree,
      @NonNull AppCompatTextView titleTwo) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.card = card;
    this.contentLayout = contentLayout;
    this.detailOne = detailOne;
    this.detailThree = detailThree;
    this.detailTwo = detailTwo;
    this.footerOne = footerOne;
    this.footerThree = footerThree;
    this.footerTwo = footerTwo;
    this.infoRow = infoRow;
    this.progressBar = progressBar;
    this.shimmer = shimmer;
    this.subtitle = subtitle;
    this.titleOne = titleOne;
    this.titleThree = titleThree;
    this.titleTwo = titleTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the id of the missing view.
    int id;
    // id is reassigned before each lookup, so the throw below names the view whose lookup failed.
    // For example, card and titleOne present but titleTwo absent reports shimmerTitleTwo.
    missingId: {
      id = ResourceIds.shimmerCard;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.shimmerTitleOne;
      AppCompatTextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = ResourceIds.shimmerTitleTwo;
      AppCompatTextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = ResourceIds.shimmerTitleThree;
      AppCompatTextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      // The progress bar is looked up between the titles and the avatar, and this position decides
      // which id is reported when several views are missing.
      id = ResourceIds.shimmerProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.shimmerAvatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.shimmerSubtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.shimmerInfoRow;
      LinearLayoutCompat infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      // Cast in the middle of the chain: a root that is not a RelativeLayout fails here with
      // ClassCastException, but only after the first eight lookups succeed.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = ResourceIds.shimmerDetailOne;
      AppCompatTextView detailOne = ViewBindings.findChildViewById(rootView, id);
      if (detailOne == null) {
        break missingId;
      }

      id = ResourceIds.shimmerDetailTwo;
      AppCompatTextView detailTwo = ViewBindings.findChildViewById(rootView, id);
      if (detailTwo == null) {
        break missingId;
      }

      id = ResourceIds.shimmerDetailThree;
      AppCompatTextView detailThree = ViewBindings.findChildViewById(rootView, id);
      if (detailThree == null) {
        break missingId;
      }

      // The shimmer container is searched after all detail texts, so a missing detail text is
      // reported even if the shimmer layout is missing too.
      id = ResourceIds.shimmerLayout;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = ResourceIds.shimmerFooterOne;
      AppCompatTextView footerOne = ViewBindings.findChildViewById(rootView, id);
      if (footerOne == null) {
        break missingId;
      }

      id = ResourceIds.shimmerFooterTwo;
      AppCompatTextView footerTwo = ViewBindings.findChildViewById(rootView, id);
      if (footerTwo == null) {
        break missingId;
      }

      id = ResourceIds.shimmerFooterThree;
      AppCompatTextView footerThree = ViewBindings.findChildViewById(rootView, id);
      if (footerThree == null) {
        break missingId;
      }

      // Arguments follow field declaration order, which is alphabetical by name, so detailThree
      // precedes detailTwo. The order must match the constructor's parameters, since the detail,
      // footer and title texts share one type and a swap would still compile.
      return new ShimmerCardBinding((RelativeLayout) rootView, avatar, card, contentLayout,
          detailOne, detailThree, detailTwo, footerOne, footerThree, footerTwo, infoRow,
          progressBar, shimmer, subtitle, titleOne, titleThree, titleTwo);
    }
    // Reached only through a break; the resource name comes from the id value at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
