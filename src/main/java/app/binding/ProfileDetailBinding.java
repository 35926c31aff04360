/*
 * Binds the views of the profile detail layout, whose root is a FrameLayout, into one object of
 * typed fields. Some entries are included sub-layouts. For each of these, bind finds the include's
 * root by id, passes it to that sub-layout's own binding class, and stores the resulting binding
 * object rather than the view. inflate produces the root and delegates to bind, and the private
 * constructor means only bind creates instances.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;

import app.resources4.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileDetailBinding implements ViewBinding {

  public final FrameLayout bottomFrame;

  /**
   * This is the same object as scrollFrame, since bind passes rootView for both; getRoot returns
   * it typed as FrameLayout.
   */
  private final FrameLayout root;

  public final LinearLayoutCompat buttonRow;

  /**
   * Nested binding for an included layout; its inner views are reached through this object, not
   * through fields of this class.
   */
  public final CardListItemBinding infoSection;

  public final LinearLayoutCompat formRow;

  public final ProgressStatusBinding noticeSection;

  public final AppCompatImageView logoImage;

  public final ScrollView scrollView;

  public final ComposeView composeHost;

  public final FourCardLayoutBinding dialogSection;

  public final ShimmerListWithTextBinding passwordSection;

  public final ShimmerCardItemBinding header;

  public final FrameLayout contentFrame;

  public final LinearLayoutCompat footerRow;

  public final ShimmerListBinding2 footerSection;

  public final FrameLayout scrollFrame;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final ShimmerListBinding itemSection;

  public final LinearLayoutCompat checkRow;

  public final CardInfoBinding inputSection;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView actionText;

  public final FrameLayout overlayFrame;

  public final CardInfoBinding emailSection;

  public final FrameLayout toastFrame;

  /**
   * Many parameters share a type (FrameLayout, LinearLayoutCompat, AppCompatTextView,
   * CardInfoBinding), so passing two of them in swapped order would compile and silently wire the
   * wrong view to a field.
   */
  private ProfileDetailBinding(FrameLayout root, ShimmerCardItemBinding header,
      LinearLayoutCompat buttonRow, FrameLayout contentFrame, AppCompatImageView logoImage,
      LinearLayoutCompat formRow, LinearLayoutCompat footerRow, FrameLayout leftFrame,
      FrameLayout rightFrame, LinearLayoutCompat checkRow, CardInfoBinding inputSection,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView actionText,
      ComposeView composeHost, ShimmerListBinding itemSection, CardInfoBinding emailSection,
      ShimmerListWithTextBinding passwordSection, FrameLayout bottomFrame,
      FourCardLayoutBinding dialogSection, CardListItemBinding infoSection,
      ProgressStatusBinding noticeSection, ShimmerListBinding2 footerSection,
      FrameLayout scrollFrame, ScrollView scrollView, FrameLayout overlayFrame,
      FrameLayout toastFrame) {
    this.root = root;
    this.infoSection = infoSection;
    this.buttonRow = buttonRow;
    this.inputSection = inputSection;
    this.formRow = formRow;
    this.noticeSection = noticeSection;
    this.logoImage = logoImage;
    this.scrollView = scrollView;
    this.composeHost = composeHost;
    this.dialogSection = dialogSection;
    this.passwordSection = passwordSection;
    this.header = header;
    this.contentFrame = contentFrame;
    this.footerRow = footerRow;
    this.footerSection = footerSection;
    this.scrollFrame = scrollFrame;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.itemSection = itemSection;
    this.checkRow = checkRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.overlayFrame = overlayFrame;
    this.emailSection = emailSection;
    this.bottomFrame = bottomFrame;
    this.toastFrame = toastFrame;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a FrameLayout for the casts below; children are resolved in a fixed order,
   * and the first missing id ends the lookup.
   */
  public static ProfileDetailBinding bind(View rootView) {
    int id;
    // A failed lookup breaks to the code after this block with its id held in id; every successful
    // path returns from inside.
    missingId: {
      id = ResourceIds.header;
      // An include's root is fetched as a plain View, and the typed sub-binding is made from it in
      // the next step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The sub-binding is built at once, before later ids are searched, so any exception thrown
      // by the nested bind leaves this method directly, skips the handler after the block, and
      // stops all later lookups.
      ShimmerCardItemBinding headerBinding = ShimmerCardItemBinding.bind(header);

      id = ResourceIds.buttonRow;
      // findChildViewById is generic and returns whatever view carries the id, so a view of
      // another class under this id fails with a ClassCastException at this assignment rather than
      // yielding null.
      LinearLayoutCompat buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = ResourceIds.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ResourceIds.logoImage;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ResourceIds.formRow;
      LinearLayoutCompat formRow = ViewBindings.findChildViewById(rootView, id);
      if (formRow == null) {
        break missingId;
      }

      id = ResourceIds.footerRow;
      LinearLayoutCompat footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = ResourceIds.leftFrame;
      FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftFrame == null) {
        break missingId;
      }

      id = ResourceIds.rightFrame;
      FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }

      id = ResourceIds.checkRow;
      LinearLayoutCompat checkRow = ViewBindings.findChildViewById(rootView, id);
      if (checkRow == null) {
        break missingId;
      }

      id = ResourceIds.inputSection;
      View inputSection = ViewBindings.findChildViewById(rootView, id);
      if (inputSection == null) {
        break missingId;
      }
      // Two includes share the CardInfoBinding layout; each is found by its own id (inputSection
      // here, emailSection later), so the two bindings wrap separate views.
      CardInfoBinding inputSectionBinding = CardInfoBinding.bind(inputSection);

      id = ResourceIds.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = ResourceIds.composeHost;
      ComposeView composeHost = ViewBindings.findChildViewById(rootView, id);
      if (composeHost == null) {
        break missingId;
      }

      id = ResourceIds.itemSection;
      View itemSection = ViewBindings.findChildViewById(rootView, id);
      if (itemSection == null) {
        break missingId;
      }
      ShimmerListBinding itemSectionBinding = ShimmerListBinding.bind(itemSection);

      id = ResourceIds.emailSection;
      View emailSection = ViewBindings.findChildViewById(rootView, id);
      if (emailSection == null) {
        break missingId;
      }
      CardInfoBinding emailSectionBinding = CardInfoBinding.bind(emailSection);

      id = ResourceIds.passwordSection;
      View passwordSection = ViewBindings.findChildViewById(rootView, id);
      if (passwordSection == null) {
        break missingId;
      }
      ShimmerListWithTextBinding passwordSectionBinding = ShimmerListWithTextBinding.bind(passwordSection);

      id = ResourceIds.bottomFrame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = ResourceIds.dialogSection;
      View dialogSection = ViewBindings.findChildViewById(rootView, id);
      if (dialogSection == null) {
        break missingId;
      }
      FourCardLayoutBinding dialogSectionBinding = FourCardLayoutBinding.bind(dialogSection);

      id = ResourceIds.infoSection;
      View infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }
      CardListItemBinding infoSectionBinding = CardListItemBinding.bind(infoSection);

      id = ResourceIds.noticeSection;
      View noticeSection = ViewBindings.findChildViewById(rootView, id);
      if (noticeSection == null) {
        break missingId;
      }
      ProgressStatusBinding noticeSectionBinding = ProgressStatusBinding.bind(noticeSection);

      id = ResourceIds.footerSection;
      View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      ShimmerListBinding2 footerSectionBinding = ShimmerListBinding2.bind(footerSection);

      // The root view itself doubles as the scroll frame.
      FrameLayout scrollFrame = (FrameLayout) rootView;

      id = ResourceIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.progressOverlay;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = ResourceIds.toastFrame;
      FrameLayout toastFrame = ViewBindings.findChildViewById(rootView, id);
      if (toastFrame == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order; rootView is
      // passed twice, once as root and once as scrollFrame.
      return new ProfileDetailBinding((FrameLayout) rootView, headerBinding, buttonRow, contentFrame, logoImage, formRow, footerRow, leftFrame, rightFrame, checkRow, inputSectionBinding, titleText, subtitleText, actionText, composeHost, itemSectionBinding, emailSectionBinding, passwordSectionBinding, bottomFrame, dialogSectionBinding, infoSectionBinding, noticeSectionBinding, footerSectionBinding, scrollFrame, scrollView, overlayFrame, toastFrame);
    }
    // Example: if toastFrame is the only absent view, every earlier lookup succeeds, id ends as
    // ResourceIds.toastFrame, and the message names that resource as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a ProfileDetailBinding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ProfileDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout parameters at this point; the attach step is done separately
    // so that bind always receives the layout's own root, which it casts to FrameLayout.
    View root = inflater.inflate(LayoutIds.profileDetail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }
}
