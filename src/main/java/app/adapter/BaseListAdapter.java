package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Keeps items in a list and uses each position as both its stable ID and its view type.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter {
    protected List items;

    protected BaseListAdapter() {
        items = new ArrayList();
        // Turns on stable IDs, which h supplies from the item position.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int i) {
        // The ID follows the position, so it changes when an earlier item is removed.
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

    public void addItem(Object obj) {
        items.add(obj);
        // Refreshes the whole list rather than only the added range.
        notifyDataSetChanged();
    }

    public void addItems(Collection collection) {
        // A null collection is ignored and no refresh is sent.
        if (collection != null) {
            items.addAll(collection);
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public Object getItem(int i) {
        // A negative index returns the first item; an empty list still throws.
        return i < 0 ? items.get(0) : items.get(i);
    }

    public List getItems() {
        // Returns the live list, so changes made by callers skip the refresh calls.
        return items;
    }

    public View inflateView(ViewGroup viewGroup, int i) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
    }

    public void removeItem(int i) {
        items.remove(i);
        // Reports only the removed position.
        notifyItemRemoved(i);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
