/*
 * Wraps a view tree whose root is a RelativeLayout holding a chips row, a text field, a progress
 * bar and a ViewPager2, and exposes each as a typed, final, non-null field. inflate builds the
 * tree from Layouts.chipsPager and always hands it to bind. bind resolves the four children in a
 * fixed order and returns a populated instance. If any lookup fails, it throws instead, naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evvetra.design.component.chips.Chips;

import resources.Layouts;
import app.resources.ResourceIds;

public final class ChipsPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chips chips;

  /**
   * Resolved from ResourceIds.searchInput, so the field name and the id differ.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ChipsPagerBinding(@NonNull RelativeLayout rootView, @NonNull Chips chips,
      @NonNull EditText input, @NonNull ProgressBar progressBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.chips = chips;
    this.input = input;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only uses parent for layout params. Attaching is done
    // by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(Layouts.chipsPager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipsPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. For example, a layout lacking the progress bar exits at the third check with id equal
    // to ResourceIds.progressIndicator.
    missingId: {
      id = ResourceIds.chips;
      Chips chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = ResourceIds.searchInput;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = ResourceIds.progressIndicator;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ChipsPagerBinding((RelativeLayout) rootView, chips, input, progressBar, viewPager);
    }
    // getResourceName returns the full package:type/entry form of id, which becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
