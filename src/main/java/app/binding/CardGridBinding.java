package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.crowdfund.R;

/**
 * Binds the card grid layout. Each card has a region, a card view and title or text views, all of
 * them required.
 */
public final class CardGridBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout regionCardAccountName;

  public final RelativeLayout regionCardAccountPosition;

  public final RelativeLayout regionCardEventsCount;

  public final RelativeLayout regionCardKb0name;

  public final RelativeLayout regionCardKb2name;

  public final RelativeLayout regionCardKb3name;

  public final RelativeLayout regionCardPeriodicalName;

  public final RelativeLayout regionCardKb1name;

  public final CardView viewCardAccountName;

  public final CardView viewCardAccountPosition;

  public final CardView viewCardEventsCount;

  public final CardView viewCardKb0name;

  public final CardView viewCardKb2name;

  public final CardView viewCardKb3name;

  public final CardView viewCardPeriodicalName;

  public final CardView viewCardKb1name;

  public final CardView viewCardOverview;

  public final LinearLayout cardView;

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
   * Argument order must match the field list in bind's return statement. Many parameters share a
   * type, so a swapped pair would still compile and quietly bind the wrong views.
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
      TextView textCardOverview) {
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
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves all required children in a fixed order and throws on the first one missing. Later IDs
   * are never looked up once an earlier one fails, so the error names only the first gap.
   */
  public static CardGridBinding bind(View rootView) {
    // Always holds the ID of the most recent lookup, which is the one that failed when control
    // reaches the error path.
    int id;
    // Each null check breaks out of this block. Falling past its end therefore means some required
    // view was absent.
    missingId: {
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

      // The Kb1 region and card are looked up after Kb3 and periodical, matching their position in
      // the field and constructor order rather than numeric order.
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

      // This ID is in camel case, unlike its neighbours, and its field is named cardView even
      // though its type is LinearLayout, not CardView.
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

      // The ID is spelled text_cardperiodicals_count, and the field follows that spelling.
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

      // The root is cast to LinearLayout. Binding a view of any other type throws
      // ClassCastException here, after all lookups pass.
      return new CardGridBinding((LinearLayout) rootView, regionCardAccountName,
          regionCardAccountPosition, regionCardEventsCount, regionCardKb0name, regionCardKb2name,
          regionCardKb3name, regionCardPeriodicalName, regionCardKb1name, viewCardAccountName,
          viewCardAccountPosition, viewCardEventsCount, viewCardKb0name, viewCardKb2name,
          viewCardKb3name, viewCardPeriodicalName, viewCardKb1name, viewCardOverview, cardView,
          textCardAccountTitle, textCardAccountUser, textCardAccountPosition, titleCardEventsCount,
          textCardEvents, textCardKb0, titleCardKb0, titleCardPeriodicalName,
          textCardperiodicalsCount, titleCardAccountPosition, titleCardAccountName, textCardKb2,
          titleCardKb2, textCardKb3, titleCardKb3, textCardOverview);
    }
    // Turns the failing integer ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name, for example a layout lacking the overview text reports the
    // name of text_card_overview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
