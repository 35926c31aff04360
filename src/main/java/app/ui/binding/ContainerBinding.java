/*
 * Binds a LinearLayout root that holds two sections: the view under header_section is bound as a
 * DropDownFormBinding, and the one under footer_section as an AutoCompleteFormBinding. Each
 * section is bound right after it is found, so the header's own bind runs before the footer is
 * looked up. The resulting binding stores the two nested bindings rather than the section views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownFormBinding headerSection;

  @NonNull
  public final AutoCompleteFormBinding footerSection;

  private ContainerBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownFormBinding headerSection,
      @NonNull AutoCompleteFormBinding footerSection) {
    this.rootView = rootView;
    this.headerSection = headerSection;
    this.footerSection = footerSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.header_section;
      // Looked up as a plain View because the whole section is handed on to another binding's
      // bind.
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves the method directly, bypassing the missingId
      // path, and the footer is never searched.
      DropDownFormBinding binding_headerSection = DropDownFormBinding.bind(headerSection);

      id = ResourceIds.footer_section;
      View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      // Same pattern as the header: the footer view found above is bound by
      // AutoCompleteFormBinding, and any failure there propagates unchanged.
      AutoCompleteFormBinding binding_footerSection = AutoCompleteFormBinding.bind(footerSection);

      // The fields receive the nested binding objects, not the raw section views.
      return new ContainerBinding((LinearLayout) rootView, binding_headerSection,
          binding_footerSection);
    }
    // If rootView is not a ViewGroup, findChildViewById finds nothing, so the message names
    // header_section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
