/*
 * Binds a scrolling list screen to final typed fields: two RecyclerViews and six TextViews under a
 * NestedScrollView root. inflate builds from LayoutIds.listScreenScroll and passes the root to
 * bind. bind looks up each child in order and creates an instance only when all eight are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds;
import app.resources.ResourceIds;

public final class ListScreenBinding2 implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The binding only holds the two lists; no adapter or layout manager is set on them here.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView secondaryListView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private ListScreenBinding2(@NonNull NestedScrollView rootView, @NonNull RecyclerView listView,
      @NonNull RecyclerView secondaryListView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.listView = listView;
    this.secondaryListView = secondaryListView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false plus the manual addView means bind always gets the inflated root; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(LayoutIds.listScreenScroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The first null lookup breaks out with id naming that view. For example, a layout missing
    // listText2 fails after both lists and listText1 resolve, and the message reports listText2.
    missingId: {
      id = ResourceIds.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ResourceIds.secondaryListView;
      RecyclerView secondaryListView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryListView == null) {
        break missingId;
      }

      // The six ids listText1 to listText6 map in order to textView1 to textView6.
      id = ResourceIds.listText1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ResourceIds.listText2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ResourceIds.listText3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ResourceIds.listText4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = ResourceIds.listText5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = ResourceIds.listText6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new ListScreenBinding2((NestedScrollView) rootView, listView, secondaryListView,
          textView1, textView2, textView3, textView4, textView5, textView6);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
