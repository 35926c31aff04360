/*
 * Binds a RelativeLayout-rooted summary row with a LinearLayout header and four TextViews for
 * title, subtitle, amount and status. inflate builds the summaryRow layout and hands it to bind.
 * bind resolves the five children in order and constructs the holder only when each is present;
 * otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class SummaryRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with ResourceIds.contentContainer, the same constant ContainerBinding2 uses for its
   * content LinearLayout.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView status;

  private SummaryRowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView amount,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.header = header;
    this.title = title;
    this.subtitle = subtitle;
    this.amount = amount;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot false keeps the return value the row
    // root, and the manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds2.summaryRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the id of the missing view.
    int id;
    // The header is checked first, so a layout missing both header and status reports
    // contentContainer.
    missingId: {
      id = ResourceIds.contentContainer;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.summaryTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.summarySubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.summaryAmount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = ResourceIds.summaryStatus;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Every TextView argument shares one type, so the order title, subtitle, amount, status must
      // match the constructor's parameters or the fields would silently swap.
      return new SummaryRowBinding((RelativeLayout) rootView, header, title, subtitle, amount,
          status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
