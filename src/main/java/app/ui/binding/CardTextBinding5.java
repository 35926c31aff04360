/*
 * Wraps a card layout whose root is a CardView and keeps direct references to its two text views,
 * so callers skip repeated id lookups. Callers either use inflate, which builds the layout and
 * hands it to bind, or call bind on a view they already hold; both end in the private constructor
 * or in a NullPointerException that names the first missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardTextBinding5 implements ViewBinding {
  private final CardView rootView;

  public final TextView primaryText;

  public final TextView secondaryText;

  private CardTextBinding5(CardView rootView, TextView primaryText,
      TextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CardTextBinding5 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater apply the parent's layout params without
    // attaching; addView then runs only on request, so the parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds2.card_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardTextBinding5 bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds.card_primary_text;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = ResourceIds.card_secondary_text;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // Both text views were found, but a root of any class other than CardView still fails here
      // with ClassCastException.
      return new CardTextBinding5((CardView) rootView, primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
