/*
 * Gives typed access to the views of an already-inflated card layout, so callers read fields
 * instead of repeating ID lookups. The static bind method searches the root's descendants for each
 * required ID in a fixed order. It stops at the first lookup that returns null and throws an
 * exception naming that ID's resource. Otherwise it passes every found view, plus the root cast to
 * LinearLayout, to the private constructor. All fields are final and set once, and getRoot hands
 * back the root given to bind.
 */
package app.binding;

import android.widget.Button;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.crowdfund.R;

/**
 * Instances come only from bind, which needs a root view that the caller has already inflated from
 * the matching layout; the class adds no listeners and changes no view state.
 */
public final class CardGridBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the root to LinearLayout after all child
   * lookups succeed, so a layout with a different root class passes every ID check and then fails
   * with ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * First of eight RelativeLayout region fields. Like every public view field here, it is never
   * null once bind returns, because bind throws instead of constructing when any lookup yields
   * null.
   */
  public final RelativeLayout regionCardAccountName;

  public final RelativeLayout regionCardAccountPosition;

  public final RelativeLayout regionCardEventsCount;

  public final RelativeLayout regionCardKb0name;

  public final RelativeLayout regionCardKb2name;

  public final RelativeLayout regionCardKb3name;

  public final RelativeLayout regionCardPeriodicalName;

  public final RelativeLayout regionCardKb1name;

  /**
   * First of nine CardView fields, each found by the view_card_* ID whose spelling matches the
   * field, ending with viewCardOverview.
   */
  public final CardView viewCardAccountName;

  public final CardView viewCardAccountPosition;

  public final CardView viewCardEventsCount;

  public final CardView viewCardKb0name;

  public final CardView viewCardKb2name;

  public final CardView viewCardKb3name;

  public final CardView viewCardPeriodicalName;

  public final CardView viewCardKb1name;

  public final CardView viewCardOverview;

  /**
   * Filled from R.id.viewCard, not from an ID spelled like the field name, so search for viewCard
   * when tracing this view back to the layout file.
   */
  public final LinearLayout cardView;

  /**
   * Sixteen TextView fields follow, mixing text_* and title_* IDs. The field for
   * R.id.text_cardperiodicals_count keeps that ID's lower-case p, as textCardperiodicalsCount, so
   * renaming either side alone breaks the pairing.
   */
  public final TextView textCardAccountTitle;

  public final TextView textCardAccountUser;

  public final TextView textCardAccountPosition;

  public final TextView titleCardEventsCount;

  public final TextView textCardEvents;

  public final TextView textCardKb0;

  public final TextView titleCardKb0;

  public final TextView titleCardPeriodicalName;

  public final TextView textCardperiodicalsCount;

  public final TextView titleCardAccountPosition;

  public final TextView titleCardAccountName;

  public final TextView textCardKb2;

  public final TextView titleCardKb2;

  public final TextView textCardKb3;

  public final TextView titleCardKb3;

  public final TextView textCardOverview;

  /**
   * Ten Button fields start here. Three are bound from IDs spelled unlike the field: detailButton
   * from loanHistoryButton, moreInfoButton from peluangSayaButton and shareButton from
   * turutBerpartisipasiButton.
   */
  public final Button investButton;

  public final Button detailButton;

  public final Button moreInfoButton;

  public final Button shareButton;

  public final Button termsButton;

  public final Button faqButton;

  public final Button reportButton;

  public final Button docsButton;

  public final Button helpButton;

  public final Button loanGroupButton;

  /**
   * Ten further TextView fields, each bound from an ID spelled the same as the field.
   */
  public final TextView businessText;

  public final TextView campaignEndText;

  public final TextView campaignStartText;

  public final TextView collateralTypeText;

  public final TextView groupLabel;

  public final TextView guaranteeText;

  public final TextView loanGroupName;

  public final TextView loanPurposeText;

  public final TextView ltvText;

  public final TextView partnerText;

  /**
   * Fourteen LinearLayout row fields, each bound from the ID with the field's name. bind requires
   * every one, so removing any row from the layout, even a hidden one, makes bind throw.
   */
  public final LinearLayout distributorRow;

  public final LinearLayout interestRow;

  public final LinearLayout loanGroupRow;

  public final LinearLayout loanTypeRow;

  public final LinearLayout partnerRow;

  public final LinearLayout primaryRow;

  public final LinearLayout ratingRow;

  public final LinearLayout revenueRow;

  public final LinearLayout salesRow;

  public final LinearLayout secondaryRow;

  public final LinearLayout tenorRow;

  public final LinearLayout termRow;

  public final LinearLayout tertiaryRow;

  public final LinearLayout transactionRow;

  /**
   * Called only from bind. The parameter order must match bind's argument list exactly, because
   * many neighbouring parameters share a type, and a swap would still compile but would store
   * views in the wrong fields.
   */
  private CardGridBinding(LinearLayout rootView, RelativeLayout regionCardAccountName,
      RelativeLayout regionCardAccountPosition, RelativeLayout regionCardEventsCount,
      RelativeLayout regionCardKb0name, RelativeLayout regionCardKb2name,
      RelativeLayout regionCardKb3name, RelativeLayout regionCardPeriodicalName,
      RelativeLayout regionCardKb1name,
      CardView viewCardAccountName, CardView viewCardAccountPosition, CardView viewCardEventsCount,
      CardView viewCardKb0name, CardView viewCardKb2name, CardView viewCardKb3name,
      CardView viewCardPeriodicalName, CardView viewCardKb1name, CardView viewCardOverview,
      LinearLayout cardView, TextView textCardAccountTitle,
      TextView textCardAccountUser, TextView textCardAccountPosition, TextView titleCardEventsCount,
      TextView textCardEvents, TextView textCardKb0, TextView titleCardKb0,
      TextView titleCardPeriodicalName, TextView textCardperiodicalsCount,
      TextView titleCardAccountPosition, TextView titleCardAccountName, TextView textCardKb2,
      TextView titleCardKb2, TextView textCardKb3, TextView titleCardKb3,
      TextView textCardOverview,
      Button investButton,
      Button detailButton,
      Button moreInfoButton,
      Button shareButton,
      Button termsButton,
      Button faqButton,
      Button reportButton,
      Button docsButton,
      Button helpButton,
      Button loanGroupButton,
      TextView businessText,
      TextView campaignEndText,
      TextView campaignStartText,
      TextView collateralTypeText,
      TextView groupLabel,
      TextView guaranteeText,
      TextView loanGroupName,
      TextView loanPurposeText,
      TextView ltvText,
      TextView partnerText,
      LinearLayout distributorRow,
      LinearLayout interestRow,
      LinearLayout loanGroupRow,
      LinearLayout loanTypeRow,
      LinearLayout partnerRow,
      LinearLayout primaryRow,
      LinearLayout ratingRow,
      LinearLayout revenueRow,
      LinearLayout salesRow,
      LinearLayout secondaryRow,
      LinearLayout tenorRow,
      LinearLayout termRow,
      LinearLayout tertiaryRow,
      LinearLayout transactionRow) {
    // Plain assignments with no further checks; bind has already rejected every null before
    // calling here.
    this.rootView = rootView;
    this.regionCardAccountName = regionCardAccountName;
    this.regionCardAccountPosition = regionCardAccountPosition;
    this.regionCardEventsCount = regionCardEventsCount;
    this.regionCardKb0name = regionCardKb0name;
    this.regionCardKb2name = regionCardKb2name;
    this.regionCardKb3name = regionCardKb3name;
    this.regionCardPeriodicalName = regionCardPeriodicalName;
    this.regionCardKb1name = regionCardKb1name;
    this.viewCardAccountName = viewCardAccountName;
    this.viewCardAccountPosition = viewCardAccountPosition;
    this.viewCardEventsCount = viewCardEventsCount;
    this.viewCardKb0name = viewCardKb0name;
    this.viewCardKb2name = viewCardKb2name;
    this.viewCardKb3name = viewCardKb3name;
    this.viewCardPeriodicalName = viewCardPeriodicalName;
    this.viewCardKb1name = viewCardKb1name;
    this.viewCardOverview = viewCardOverview;
    this.cardView = cardView;
    this.textCardAccountTitle = textCardAccountTitle;
    this.textCardAccountUser = textCardAccountUser;
    this.textCardAccountPosition = textCardAccountPosition;
    this.titleCardEventsCount = titleCardEventsCount;
    this.textCardEvents = textCardEvents;
    this.textCardKb0 = textCardKb0;
    this.titleCardKb0 = titleCardKb0;
    this.titleCardPeriodicalName = titleCardPeriodicalName;
    this.textCardperiodicalsCount = textCardperiodicalsCount;
    this.titleCardAccountPosition = titleCardAccountPosition;
    this.titleCardAccountName = titleCardAccountName;
    this.textCardKb2 = textCardKb2;
    this.titleCardKb2 = titleCardKb2;
    this.textCardKb3 = textCardKb3;
    this.titleCardKb3 = titleCardKb3;
    this.textCardOverview = textCardOverview;
    this.investButton = investButton;
    this.detailButton = detailButton;
    this.moreInfoButton = moreInfoButton;
    this.shareButton = shareButton;
    this.termsButton = termsButton;
    this.faqButton = faqButton;
    this.reportButton = reportButton;
    this.docsButton = docsButton;
    this.helpButton = helpButton;
    this.loanGroupButton = loanGroupButton;
    this.businessText = businessText;
    this.campaignEndText = campaignEndText;
    this.campaignStartText = campaignStartText;
    this.collateralTypeText = collateralTypeText;
    this.groupLabel = groupLabel;
    this.guaranteeText = guaranteeText;
    this.loanGroupName = loanGroupName;
    this.loanPurposeText = loanPurposeText;
    this.ltvText = ltvText;
    this.partnerText = partnerText;
    this.distributorRow = distributorRow;
    this.interestRow = interestRow;
    this.loanGroupRow = loanGroupRow;
    this.loanTypeRow = loanTypeRow;
    this.partnerRow = partnerRow;
    this.primaryRow = primaryRow;
    this.ratingRow = ratingRow;
    this.revenueRow = revenueRow;
    this.salesRow = salesRow;
    this.secondaryRow = secondaryRow;
    this.tenorRow = tenorRow;
    this.termRow = termRow;
    this.tertiaryRow = tertiaryRow;
    this.transactionRow = transactionRow;
  }

  /**
   * Returns the same root object that bind received and cast, so the caller can attach or inspect
   * the whole card through it.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates nothing; it expects the root of the matching layout and checks each required ID in
   * turn. For example, if region_card_account_name is found but region_card_account_position is
   * not, the second check breaks out, the exception names region_card_account_position, and none
   * of the later IDs are searched.
   */
  public static CardGridBinding bind(View rootView) {
    // Holds the ID currently being looked up, so the code after the labeled block knows which
    // lookup failed.
    int id;
    // Labeled block used as a forward jump. Any break missingId skips the constructor call and
    // lands on the exception code below, while a full pass returns from inside the block.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. Its
      // generic result is cast to the declared local type, so a view with this ID but a different
      // class throws ClassCastException here rather than yielding null.
      id = R.id.region_card_account_name;
      RelativeLayout regionCardAccountName = ViewBindings.findChildViewById(rootView, id);
      if (regionCardAccountName == null) {
        break missingId;
      }

      id = R.id.region_card_account_position;
      RelativeLayout regionCardAccountPosition = ViewBindings.findChildViewById(rootView, id);
      if (regionCardAccountPosition == null) {
        break missingId;
      }

      id = R.id.region_card_events_count;
      RelativeLayout regionCardEventsCount = ViewBindings.findChildViewById(rootView, id);
      if (regionCardEventsCount == null) {
        break missingId;
      }

      id = R.id.region_card_kb0name;
      RelativeLayout regionCardKb0name = ViewBindings.findChildViewById(rootView, id);
      if (regionCardKb0name == null) {
        break missingId;
      }

      id = R.id.region_card_kb2name;
      RelativeLayout regionCardKb2name = ViewBindings.findChildViewById(rootView, id);
      if (regionCardKb2name == null) {
        break missingId;
      }

      id = R.id.region_card_kb3name;
      RelativeLayout regionCardKb3name = ViewBindings.findChildViewById(rootView, id);
      if (regionCardKb3name == null) {
        break missingId;
      }

      id = R.id.region_card_periodical_name;
      RelativeLayout regionCardPeriodicalName = ViewBindings.findChildViewById(rootView, id);
      if (regionCardPeriodicalName == null) {
        break missingId;
      }

      id = R.id.region_card_kb1name;
      RelativeLayout regionCardKb1name = ViewBindings.findChildViewById(rootView, id);
      if (regionCardKb1name == null) {
        break missingId;
      }

      id = R.id.view_card_account_name;
      CardView viewCardAccountName = ViewBindings.findChildViewById(rootView, id);
      if (viewCardAccountName == null) {
        break missingId;
      }

      id = R.id.view_card_account_position;
      CardView viewCardAccountPosition = ViewBindings.findChildViewById(rootView, id);
      if (viewCardAccountPosition == null) {
        break missingId;
      }

      id = R.id.view_card_events_count;
      CardView viewCardEventsCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCardEventsCount == null) {
        break missingId;
      }

      id = R.id.view_card_kb0name;
      CardView viewCardKb0name = ViewBindings.findChildViewById(rootView, id);
      if (viewCardKb0name == null) {
        break missingId;
      }

      id = R.id.view_card_kb2name;
      CardView viewCardKb2name = ViewBindings.findChildViewById(rootView, id);
      if (viewCardKb2name == null) {
        break missingId;
      }

      id = R.id.view_card_kb3name;
      CardView viewCardKb3name = ViewBindings.findChildViewById(rootView, id);
      if (viewCardKb3name == null) {
        break missingId;
      }

      id = R.id.view_card_periodical_name;
      CardView viewCardPeriodicalName = ViewBindings.findChildViewById(rootView, id);
      if (viewCardPeriodicalName == null) {
        break missingId;
      }

      id = R.id.view_card_kb1name;
      CardView viewCardKb1name = ViewBindings.findChildViewById(rootView, id);
      if (viewCardKb1name == null) {
        break missingId;
      }

      id = R.id.view_card_overview;
      CardView viewCardOverview = ViewBindings.findChildViewById(rootView, id);
      if (viewCardOverview == null) {
        break missingId;
      }

      id = R.id.viewCard;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.text_card_account_title;
      TextView textCardAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCardAccountTitle == null) {
        break missingId;
      }

      id = R.id.text_card_account_user;
      TextView textCardAccountUser = ViewBindings.findChildViewById(rootView, id);
      if (textCardAccountUser == null) {
        break missingId;
      }

      id = R.id.text_card_account_position;
      TextView textCardAccountPosition = ViewBindings.findChildViewById(rootView, id);
      if (textCardAccountPosition == null) {
        break missingId;
      }

      id = R.id.title_card_events_count;
      TextView titleCardEventsCount = ViewBindings.findChildViewById(rootView, id);
      if (titleCardEventsCount == null) {
        break missingId;
      }

      id = R.id.text_card_events;
      TextView textCardEvents = ViewBindings.findChildViewById(rootView, id);
      if (textCardEvents == null) {
        break missingId;
      }

      id = R.id.text_card_kb0;
      TextView textCardKb0 = ViewBindings.findChildViewById(rootView, id);
      if (textCardKb0 == null) {
        break missingId;
      }

      id = R.id.title_card_kb0;
      TextView titleCardKb0 = ViewBindings.findChildViewById(rootView, id);
      if (titleCardKb0 == null) {
        break missingId;
      }

      id = R.id.title_card_periodical_name;
      TextView titleCardPeriodicalName = ViewBindings.findChildViewById(rootView, id);
      if (titleCardPeriodicalName == null) {
        break missingId;
      }

      id = R.id.text_cardperiodicals_count;
      TextView textCardperiodicalsCount = ViewBindings.findChildViewById(rootView, id);
      if (textCardperiodicalsCount == null) {
        break missingId;
      }

      id = R.id.title_card_account_position;
      TextView titleCardAccountPosition = ViewBindings.findChildViewById(rootView, id);
      if (titleCardAccountPosition == null) {
        break missingId;
      }

      id = R.id.title_card_account_name;
      TextView titleCardAccountName = ViewBindings.findChildViewById(rootView, id);
      if (titleCardAccountName == null) {
        break missingId;
      }

      id = R.id.text_card_kb2;
      TextView textCardKb2 = ViewBindings.findChildViewById(rootView, id);
      if (textCardKb2 == null) {
        break missingId;
      }

      id = R.id.title_card_kb2;
      TextView titleCardKb2 = ViewBindings.findChildViewById(rootView, id);
      if (titleCardKb2 == null) {
        break missingId;
      }

      id = R.id.text_card_kb3;
      TextView textCardKb3 = ViewBindings.findChildViewById(rootView, id);
      if (textCardKb3 == null) {
        break missingId;
      }

      id = R.id.title_card_kb3;
      TextView titleCardKb3 = ViewBindings.findChildViewById(rootView, id);
      if (titleCardKb3 == null) {
        break missingId;
      }

      id = R.id.text_card_overview;
      TextView textCardOverview = ViewBindings.findChildViewById(rootView, id);
      if (textCardOverview == null) {
        break missingId;
      }

      // From here on, IDs are written with the fully qualified R. That is the same class as the
      // imported R, so both spellings resolve to the same constants.
      id = com.evvetra.crowdfund.R.id.investButton;
      Button investButton = ViewBindings.findChildViewById(rootView, id);
      if (investButton == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.loanHistoryButton;
      Button detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.peluangSayaButton;
      Button moreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.turutBerpartisipasiButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.termsButton;
      Button termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.faqButton;
      Button faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.reportButton;
      Button reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.docsButton;
      Button docsButton = ViewBindings.findChildViewById(rootView, id);
      if (docsButton == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.helpButton;
      Button helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.loanGroupButton;
      Button loanGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (loanGroupButton == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.businessText;
      TextView businessText = ViewBindings.findChildViewById(rootView, id);
      if (businessText == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.campaignEndText;
      TextView campaignEndText = ViewBindings.findChildViewById(rootView, id);
      if (campaignEndText == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.campaignStartText;
      TextView campaignStartText = ViewBindings.findChildViewById(rootView, id);
      if (campaignStartText == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.collateralTypeText;
      TextView collateralTypeText = ViewBindings.findChildViewById(rootView, id);
      if (collateralTypeText == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.groupLabel;
      TextView groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.guaranteeText;
      TextView guaranteeText = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeText == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.loanGroupName;
      TextView loanGroupName = ViewBindings.findChildViewById(rootView, id);
      if (loanGroupName == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.loanPurposeText;
      TextView loanPurposeText = ViewBindings.findChildViewById(rootView, id);
      if (loanPurposeText == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.ltvText;
      TextView ltvText = ViewBindings.findChildViewById(rootView, id);
      if (ltvText == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.partnerText;
      TextView partnerText = ViewBindings.findChildViewById(rootView, id);
      if (partnerText == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.distributorRow;
      LinearLayout distributorRow = ViewBindings.findChildViewById(rootView, id);
      if (distributorRow == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.interestRow;
      LinearLayout interestRow = ViewBindings.findChildViewById(rootView, id);
      if (interestRow == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.loanGroupRow;
      LinearLayout loanGroupRow = ViewBindings.findChildViewById(rootView, id);
      if (loanGroupRow == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.loanTypeRow;
      LinearLayout loanTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (loanTypeRow == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.partnerRow;
      LinearLayout partnerRow = ViewBindings.findChildViewById(rootView, id);
      if (partnerRow == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.primaryRow;
      LinearLayout primaryRow = ViewBindings.findChildViewById(rootView, id);
      if (primaryRow == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.ratingRow;
      LinearLayout ratingRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingRow == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.revenueRow;
      LinearLayout revenueRow = ViewBindings.findChildViewById(rootView, id);
      if (revenueRow == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.salesRow;
      LinearLayout salesRow = ViewBindings.findChildViewById(rootView, id);
      if (salesRow == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.secondaryRow;
      LinearLayout secondaryRow = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRow == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.tenorRow;
      LinearLayout tenorRow = ViewBindings.findChildViewById(rootView, id);
      if (tenorRow == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.termRow;
      LinearLayout termRow = ViewBindings.findChildViewById(rootView, id);
      if (termRow == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.tertiaryRow;
      LinearLayout tertiaryRow = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryRow == null) {
        break missingId;
      }

      id = com.evvetra.crowdfund.R.id.transactionRow;
      LinearLayout transactionRow = ViewBindings.findChildViewById(rootView, id);
      if (transactionRow == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast of rootView to LinearLayout happens
      // here, after all child checks.
      return new CardGridBinding((LinearLayout) rootView, regionCardAccountName,
          regionCardAccountPosition, regionCardEventsCount, regionCardKb0name, regionCardKb2name,
          regionCardKb3name, regionCardPeriodicalName, regionCardKb1name, viewCardAccountName,
          viewCardAccountPosition, viewCardEventsCount, viewCardKb0name, viewCardKb2name,
          viewCardKb3name, viewCardPeriodicalName, viewCardKb1name, viewCardOverview, cardView,
          textCardAccountTitle, textCardAccountUser, textCardAccountPosition, titleCardEventsCount,
          textCardEvents, textCardKb0, titleCardKb0, titleCardPeriodicalName,
          textCardperiodicalsCount, titleCardAccountPosition, titleCardAccountName, textCardKb2,
          titleCardKb2, textCardKb3, titleCardKb3, textCardOverview, investButton, detailButton, moreInfoButton, shareButton, termsButton, faqButton, reportButton, docsButton, helpButton, loanGroupButton, businessText, campaignEndText, campaignStartText, collateralTypeText, groupLabel, guaranteeText, loanGroupName, loanPurposeText, ltvText, partnerText, distributorRow, interestRow, loanGroupRow, loanTypeRow, partnerRow, primaryRow, ratingRow, revenueRow, salesRow, secondaryRow, tenorRow, termRow, tertiaryRow, transactionRow);
    }
    // The local String reuses the label's name, which Java allows because labels have their own
    // namespace. At this point id still holds the first ID whose lookup returned null.
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a required view absent from the layout as NullPointerException; the caller never
    // receives a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
