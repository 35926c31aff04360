/*
 * Gives typed access to a RelativeLayout-rooted layout from Layouts.chipsViewPager with four
 * children: chips, a search field, a progress bar and a ViewPager2. inflate creates the tree and
 * delegates to bind. bind finds each child by id in turn and either returns a fully populated
 * instance or throws a NullPointerException naming the first id that had no match. The child
 * lookups use the same ids, in the same order, as ChipsPagerBinding; only the layout and the name
 * of the text-field member differ.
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

public final class ChipsViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chips chips;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ChipsViewPagerBinding(@NonNull RelativeLayout rootView, @NonNull Chips chips,
      @NonNull EditText searchInput, @NonNull ProgressBar progressBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.chips = chips;
    this.searchInput = searchInput;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The view is attached on the next line when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(Layouts.chipsViewPager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even right after inflation, so a layout missing a required child fails here rather
    // than later at use.
    return bind(root);
  }

  @NonNull
  public static ChipsViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor. id then still holds the id of the lookup
    // that returned null, and the code after the block reports it.
    missingId: {
      id = ResourceIds.chips;
      Chips chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = ResourceIds.searchInput;
      // findChildViewById is generic, so the cast to EditText happens at this assignment. A view
      // with this id but of another class throws ClassCastException rather than taking the
      // missing-id path.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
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

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ChipsViewPagerBinding((RelativeLayout) rootView, chips, searchInput, progressBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
