/*
 * Base RecyclerView adapter keeping rows in one untyped list; each add or clear calls
 * notifyDataSetChanged and a removal calls notifyItemRemoved. Item IDs and view types both equal
 * the position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseListAdapter extends RecyclerView.Adapter {
    protected List items;

    protected BaseListAdapter() {
        items = new ArrayList();
        // Turns on stable IDs, which getItemId supplies from the item position.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }

    public void addItem(Object item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void addItems(Collection collection) {
        if (collection != null) {
            items.addAll(collection);
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        // A negative position falls back to the first item: getItem(-1) returns items.get(0),
        // which still throws on an empty list.
        return position < 0 ? items.get(0) : items.get(position);
    }

    public List getItems() {
        // Returns the live list; edits made through it skip the notify calls.
        return items;
    }

    public View inflateView(ViewGroup viewGroup, int layoutId) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
