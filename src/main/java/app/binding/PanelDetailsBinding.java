/*
 * Gives typed access to the views of an already-inflated details panel layout, with no inflate
 * step of its own. bind looks up each required child ID in a fixed order and stops at the first
 * null, throwing with that ID's resource name. When all lookups succeed, it builds an immutable
 * binding whose root is the given view cast to LinearLayout. Callers then read the public fields
 * directly and use getRoot for the whole panel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.crowdfund.R;

/**
 * Instances come only from bind; every public field is final and, once construction succeeds,
 * never null.
 */
public final class PanelDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast to LinearLayout only after all child lookups succeed, so a
   * different root class fails with ClassCastException rather than the missing-view exception.
   */
  private final LinearLayout rootView;

  /**
   * Two LinearLayout containers, found by layout_details_panel_content and
   * layout_details_panel_region.
   */
  public final LinearLayout layoutDetailsPanelContent;

  public final LinearLayout layoutDetailsPanelRegion;

  /**
   * An ImageView and a ProgressBar with matching m_board_link_* IDs. Both are required, so the
   * layout must contain both even if only one is shown at a time.
   */
  public final ImageView mBoardLinkIcon;

  public final ProgressBar mBoardLinkProgress;

  /**
   * Eleven TextViews bound from snake_case text_details_* and text_panel_* IDs that correspond to
   * the camelCase field names.
   */
  public final TextView textDetailsAnnouncements;

  public final TextView textDetailsApi;

  public final TextView textDetailsBoard;

  public final TextView textDetailsBoardIsLinked;

  public final TextView textDetailsFcmToken;

  public final TextView textDetailsNotificationCount;

  public final TextView textDetailsPanelApi;

  public final TextView textDetailsToken;

  public final TextView textDetailsUid;

  public final TextView textPanelUser;

  public final TextView textPanelUserLimit;

  /**
   * Eleven more TextViews start here, each bound from a camelCase ID spelled exactly like the
   * field.
   */
  public final TextView campaignNameText;

  public final TextView creditRatingText;

  public final TextView effectiveInterestText;

  public final TextView fundedPercentText;

  public final TextView installmentFreqText;

  public final TextView installmentLengthText;

  public final TextView interestFreqText;

  public final TextView investorsText;

  public final TextView maxFundingText;

  public final TextView statusBadge;

  public final TextView yieldStatusText;

  /**
   * Second ProgressBar in this binding, distinct from mBoardLinkProgress; bound from
   * fundedProgress.
   */
  public final ProgressBar fundedProgress;

  public final ImageView imgCampaignItem;

  /**
   * Bound from R.id.simpleDialogButton and typed as ImageView, not Button. Code that needs a
   * Button API must go through View methods, and searching for infoButton in the layout will not
   * find it.
   */
  public final ImageView infoButton;

  /**
   * Called only from bind. The argument order there must match these parameters exactly, because
   * runs of TextView parameters would still compile if swapped and would fill the wrong fields.
   */
  private PanelDetailsBinding(LinearLayout rootView, LinearLayout layoutDetailsPanelContent,
      LinearLayout layoutDetailsPanelRegion, ImageView mBoardLinkIcon, ProgressBar mBoardLinkProgress,
      TextView textDetailsAnnouncements, TextView textDetailsApi, TextView textDetailsBoard,
      TextView textDetailsBoardIsLinked, TextView textDetailsFcmToken,
      TextView textDetailsNotificationCount, TextView textDetailsPanelApi,
      TextView textDetailsToken, TextView textDetailsUid, TextView textPanelUser,
      TextView textPanelUserLimit,
      TextView campaignNameText,
      TextView creditRatingText,
      TextView effectiveInterestText,
      TextView fundedPercentText,
      TextView installmentFreqText,
      TextView installmentLengthText,
      TextView interestFreqText,
      TextView investorsText,
      TextView maxFundingText,
      TextView statusBadge,
      TextView yieldStatusText,
      ProgressBar fundedProgress,
      ImageView imgCampaignItem,
      ImageView infoButton) {
    this.rootView = rootView;
    this.layoutDetailsPanelContent = layoutDetailsPanelContent;
    this.layoutDetailsPanelRegion = layoutDetailsPanelRegion;
    this.mBoardLinkIcon = mBoardLinkIcon;
    this.mBoardLinkProgress = mBoardLinkProgress;
    this.textDetailsAnnouncements = textDetailsAnnouncements;
    this.textDetailsApi = textDetailsApi;
    this.textDetailsBoard = textDetailsBoard;
    this.textDetailsBoardIsLinked = textDetailsBoardIsLinked;
    this.textDetailsFcmToken = textDetailsFcmToken;
    this.textDetailsNotificationCount = textDetailsNotificationCount;
    this.textDetailsPanelApi = textDetailsPanelApi;
    this.textDetailsToken = textDetailsToken;
    this.textDetailsUid = textDetailsUid;
    this.textPanelUser = textPanelUser;
    this.textPanelUserLimit = textPanelUserLimit;
    this.campaignNameText = campaignNameText;
    this.creditRatingText = creditRatingText;
    this.effectiveInterestText = effectiveInterestText;
    this.fundedPercentText = fundedPercentText;
    this.installmentFreqText = installmentFreqText;
    this.installmentLengthText = installmentLengthText;
    this.interestFreqText = interestFreqText;
    this.investorsText = investorsText;
    this.maxFundingText = maxFundingText;
    this.statusBadge = statusBadge;
    this.yieldStatusText = yieldStatusText;
    this.fundedProgress = fundedProgress;
    this.imgCampaignItem = imgCampaignItem;
    this.infoButton = infoButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each step sets id before searching, so on failure the exception names the first missing ID in
   * this order. For example, a layout lacking only text_details_api reports text_details_api even
   * if later IDs are also missing.
   */
  public static PanelDetailsBinding bind(View rootView) {
    int id;
    // A break from any check jumps past the return to the exception code after this block.
    missingId: {
      // findChildViewById looks through the root's descendants, not the root. A matching view of
      // another class fails the implicit cast with ClassCastException instead of returning null.
      id = R.id.layout_details_panel_content;
      LinearLayout layoutDetailsPanelContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailsPanelContent == null) {
        break missingId;
      }

      id = R.id.layout_details_panel_region;
      LinearLayout layoutDetailsPanelRegion = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailsPanelRegion == null) {
        break missingId;
      }

      id = R.id.m_board_link_icon;
      ImageView mBoardLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (mBoardLinkIcon == null) {
        break missingId;
      }

      id = R.id.m_board_link_progress;
      ProgressBar mBoardLinkProgress = ViewBindings.findChildViewById(rootView, id);
      if (mBoardLinkProgress == null) {
        break missingId;
      }

      id = R.id.text_details_announcements;
      TextView textDetailsAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsAnnouncements == null) {
        break missingId;
      }

      id = R.id.text_details_api;
      TextView textDetailsApi = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsApi == null) {
        break missingId;
      }

      id = R.id.text_details_board;
      TextView textDetailsBoard = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsBoard == null) {
        break missingId;
      }

      id = R.id.text_details_board_is_linked;
      TextView textDetailsBoardIsLinked = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsBoardIsLinked == null) {
        break missingId;
      }

      id = R.id.text_details_fcm_token;
      TextView textDetailsFcmToken = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsFcmToken == null) {
        break missingId;
      }

      id = R.id.text_details_notification_count;
      TextView textDetailsNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsNotificationCount == null) {
        break missingId;
      }

      id = R.id.text_details_panel_api;
      TextView textDetailsPanelApi = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsPanelApi == null) {
        break missingId;
      }

      id = R.id.text_details_token;
      TextView textDetailsToken = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsToken == null) {
        break missingId;
      }

      id = R.id.text_details_uid;
      TextView textDetailsUid = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsUid == null) {
        break missingId;
      }

      id = R.id.text_panel_user;
      TextView textPanelUser = ViewBindings.findChildViewById(rootView, id);
      if (textPanelUser == null) {
        break missingId;
      }

      id = R.id.text_panel_user_limit;
      TextView textPanelUserLimit = ViewBindings.findChildViewById(rootView, id);
      if (textPanelUserLimit == null) {
        break missingId;
      }

      // The fully qualified R used from here is the same class as the imported R.
      id = com.evvetra.crowdfund.R.id.campaignNameText;
      TextView campaignNameText = ViewBindings.findChildViewById(rootView, id);
      if (campaignNameText == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.creditRatingText;
      TextView creditRatingText = ViewBindings.findChildViewById(rootView, id);
      if (creditRatingText == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.effectiveInterestText;
      TextView effectiveInterestText = ViewBindings.findChildViewById(rootView, id);
      if (effectiveInterestText == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.fundedPercentText;
      TextView fundedPercentText = ViewBindings.findChildViewById(rootView, id);
      if (fundedPercentText == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.installmentFreqText;
      TextView installmentFreqText = ViewBindings.findChildViewById(rootView, id);
      if (installmentFreqText == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.installmentLengthText;
      TextView installmentLengthText = ViewBindings.findChildViewById(rootView, id);
      if (installmentLengthText == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.interestFreqText;
      TextView interestFreqText = ViewBindings.findChildViewById(rootView, id);
      if (interestFreqText == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.investorsText;
      TextView investorsText = ViewBindings.findChildViewById(rootView, id);
      if (investorsText == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.maxFundingText;
      TextView maxFundingText = ViewBindings.findChildViewById(rootView, id);
      if (maxFundingText == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.statusBadge;
      TextView statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.yieldStatusText;
      TextView yieldStatusText = ViewBindings.findChildViewById(rootView, id);
      if (yieldStatusText == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.fundedProgress;
      ProgressBar fundedProgress = ViewBindings.findChildViewById(rootView, id);
      if (fundedProgress == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.imgCampaignItem;
      ImageView imgCampaignItem = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignItem == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.simpleDialogButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // Runs only after all required lookups are non-null; the root cast happens here.
      return new PanelDetailsBinding((LinearLayout) rootView, layoutDetailsPanelContent,
          layoutDetailsPanelRegion, mBoardLinkIcon, mBoardLinkProgress, textDetailsAnnouncements,
          textDetailsApi, textDetailsBoard, textDetailsBoardIsLinked, textDetailsFcmToken,
          textDetailsNotificationCount, textDetailsPanelApi, textDetailsToken, textDetailsUid,
          textPanelUser, textPanelUserLimit, campaignNameText, creditRatingText, effectiveInterestText, fundedPercentText, installmentFreqText, installmentLengthText, interestFreqText, investorsText, maxFundingText, statusBadge, yieldStatusText, fundedProgress, imgCampaignItem, infoButton);
    }
    // id still holds the failing ID. getResourceName formats it as package:type/entry, and the
    // resulting NullPointerException leaves the caller with no binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
