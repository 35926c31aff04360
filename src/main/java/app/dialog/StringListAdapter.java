/*
 * Adapts a list of strings to RecyclerView rows. Each row is inflated from LayoutIds2.itemString
 * and shows its text in the ResourceIds.itemText view. onBindViewHolder attaches a click handler
 * that looks the item up by position and passes both the string and the position to the listener
 * set through setOnItemClickListener.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public class StringListAdapter extends RecyclerView.Adapter {

  /**
   * The list is raw: elements are cast to CharSequence when bound and to String when clicked, so
   * they must be strings.
   */
  private List items;
  private OnItemClickListener listener;

  public StringListAdapter(List items) {
    this.items = items;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds2.itemString, parent, false);
    return new TextViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    TextViewHolder h = (TextViewHolder) holder;
    h.titleView.setText((CharSequence) items.get(position));
    // The position is captured at bind time, so the list must keep the same order while rows are
    // shown.
    h.itemView.setOnClickListener(v -> onItemClicked(position, v));
  }


  private void onItemClicked(int position, View v) {
    listener.onItemClick((String) items.get(position), position);
  }


  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  static class TextViewHolder extends RecyclerView.ViewHolder {

    TextView titleView;

    TextViewHolder(View itemView) {
      super(itemView);
      titleView = itemView.findViewById(ResourceIds.itemText);
    }
  }

  interface OnItemClickListener {

    void onItemClick(String s, int position);

  }
}
