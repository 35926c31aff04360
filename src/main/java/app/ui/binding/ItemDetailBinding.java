/*
 * Binds an item-detail layout into a holder of seven required views. inflate builds the tree from
 * the layout resource, optionally adds it to a parent and passes the root to bind, which looks
 * each view up by id and throws a NullPointerException naming the first absent one. The root must
 * be a ConstraintLayout, since bind casts it after all lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraButton actionButton;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final WebView webView;

  /**
   * Parameter order differs from field order, with thumbnail before contentFrame and titleText, so
   * bind's argument list must follow this signature, not the declarations above.
   */
  private ItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EvvetraButton actionButton, @NonNull CardView card,
      @NonNull AppCompatCheckBox checkBox, @NonNull ImageView thumbnail,
      @NonNull FrameLayout contentFrame, @NonNull TextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.card = card;
    this.checkBox = checkBox;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.thumbnail = thumbnail;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; parent, when present, only
    // supplies layout parameters until the explicit addView, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds2.itemDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run top to bottom, so with both card and webView missing the message names card; the
    // WebView is found like any other child, with no extra setup here.
    missingId: {
      id = ResourceIds.actionButton;
      EvvetraButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = ResourceIds.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ItemDetailBinding((ConstraintLayout) rootView, actionButton, card, checkBox,
          thumbnail, contentFrame, titleText, webView);
    }
    // Reached only by a break from the block above, with id holding the id of the lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
