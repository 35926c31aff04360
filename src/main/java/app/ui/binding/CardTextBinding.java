/*
 * Gives typed access to a card layout rooted at a CardView holding three text views for a title, a
 * value and a caption. inflate creates the tree from its layout resource and passes it to bind;
 * bind finds each text view by ID and either returns a complete holder or throws, naming the first
 * absent view. The held views are fixed at construction and never replaced.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class CardTextBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView captionText;

  /**
   * Only bind calls this, and only after confirming all three views exist.
   */
  private CardTextBinding(@NonNull CardView root, @NonNull TextView titleText,
      @NonNull TextView valueText, @NonNull TextView captionText) {
    this.root = root;
    this.titleText = titleText;
    this.valueText = valueText;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.cardText, parent, false);
    if (attachToParent) {
      // When attachToParent is true parent must not be null; addView appends the card after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTextBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that
    // failed, for example captionText when the title and value were found.
    missingId: {
      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The cast to CardView happens after the lookups, so a wrong root type is reported as
      // ClassCastException.
      return new CardTextBinding((CardView) rootView, titleText, valueText, captionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
