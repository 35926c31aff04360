/*
 * Gives typed access to the views of a screen layout with an app bar, an action button, two info
 * cards, a scrolling content area, a message text and a progress bar. inflate builds the view tree
 * and passes it to bind. bind looks up each required child by id and either returns a binding
 * holding every view or throws, naming the first id it could not find. All fields are set once at
 * construction, so a binding reflects the view tree as it was when bind ran.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akselerancard.EvvetraCardInfo;

import app.resources4.LayoutIds;
import app.resources.ResourceIds;

public final class AppBarScreenBinding2 implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It is private, so callers reach it only
   * through the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final EvvetraButton actionButton;

  @NonNull
  public final EvvetraCardInfo infoCard;

  @NonNull
  public final EvvetraCardInfo secondaryInfoCard;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private AppBarScreenBinding2(@NonNull ConstraintLayout rootView,
      @NonNull EvvetraAppBar appBar, @NonNull EvvetraButton actionButton,
      @NonNull EvvetraCardInfo infoCard, @NonNull EvvetraCardInfo secondaryInfoCard,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameContainer,
      @NonNull ScrollView scrollView, @NonNull TextView messageText,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.infoCard = infoCard;
    this.secondaryInfoCard = secondaryInfoCard;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.scrollView = scrollView;
    this.messageText = messageText;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the layout's own root rather than
    // parent, while parent still supplies layout parameters. The view is then attached by hand
    // when asked, so bind always receives the layout root.
    View root = inflater.inflate(LayoutIds.app_bar_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarScreenBinding2 bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // naming the view that was missing. For example, if app_bar and action_button are found but
    // info_card is not, the exception names info_card and the remaining six lookups are skipped.
    missingId: {
      id = ResourceIds.app_bar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.action_button;
      EvvetraButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.info_card;
      EvvetraCardInfo infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = ResourceIds.secondary_info_card;
      EvvetraCardInfo secondaryInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInfoCard == null) {
        break missingId;
      }

      id = ResourceIds.screen_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ResourceIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups return views. The cast expects the
      // layout's root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new AppBarScreenBinding2((ConstraintLayout) rootView, appBar, actionButton, infoCard,
          secondaryInfoCard, contentLayout, frameContainer, scrollView, messageText, progressbar);
    }
    // Turns the numeric id into its full resource name so the message is readable. A missing view
    // therefore surfaces as NullPointerException and never as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
