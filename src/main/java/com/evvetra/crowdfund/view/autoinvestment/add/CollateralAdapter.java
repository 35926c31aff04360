/*
 * RecyclerView adapter that lists collateral types as checkboxes: bindItem shows the item's
 * selection and type, then wires a listener that reports the row position to the
 * CollateralCheckListener from setListener. setItems or clearItems replaces the backing list, and
 * getItemCount reports its size.
 */
package com.evvetra.crowdfund.view.autoinvestment.add;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.evvetra.crowdfund.view.autoinvestment.modelview.CampaignCollateralMV;

import java.util.ArrayList;
import java.util.List;

import app.resources4.LayoutIds;
import app.res2.ViewIds;

public class CollateralAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CampaignCollateralMV> items;
    private CollateralCheckListener listener;

    public CollateralAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    private void onItemChecked(int pos, CompoundButton compoundButton, boolean isChecked) {
        // Needs a listener set through setListener before any box is toggled.
        this.listener.onChecked(pos, isChecked);
    }

    public void clearItems() {
        this.items = new ArrayList();
    }

    public void bindItem(CollateralViewHolder holder, int position) {
        // pos is fixed when the row binds; if items shift without a rebind, the callback reports
        // the old position.
        final int pos = position;
        final CampaignCollateralMV item = this.items.get(pos);
        // Detached before bind, so setChecked on a recycled holder cannot fire the previous row's
        // listener.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.bind(item);
        holder.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            CollateralAdapter.this.onItemChecked(pos, compoundButton, isChecked);
        });
    }

    @Override
    public CollateralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollateralViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_checkbox, parent, false));
    }

    public void setListener(CollateralCheckListener listener) {
        this.listener = listener;
    }

    public void setItems(List<CampaignCollateralMV> items) {
        // The list is held by reference, not copied.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CollateralViewHolder) holder, position);
    }

    public class CollateralViewHolder extends RecyclerView.ViewHolder {
        AppCompatCheckBox checkBox;

        public CollateralViewHolder(View itemView) {
            super(itemView);
            // Uses the same item_checkbox layout and checkbox view id as CategoryAdapter.
            this.checkBox = itemView.findViewById(ViewIds.checkbox);
        }

        public void bind(CampaignCollateralMV item) {
            this.checkBox.setChecked(item.isSelected());
            this.checkBox.setText(item.getCollateralType());
        }
    }

    public interface CollateralCheckListener {
        /**
         * Reports the adapter position, so the caller maps it back to its own list.
         */
        void onChecked(int position, boolean isChecked);
    }
}
