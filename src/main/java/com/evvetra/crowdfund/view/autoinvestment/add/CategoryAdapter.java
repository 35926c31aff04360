/*
 * RecyclerView adapter that shows campaign categories as checkboxes: onBindViewHolder hands each
 * row to bindItem, which draws the item's selection and name and then wires a listener that
 * reports the toggled model object to the CategoryCheckListener set by setListener. setItems or
 * clearItems swaps the backing list that getItemCount reads.
 */
package com.evvetra.crowdfund.view.autoinvestment.add;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.evvetra.crowdfund.view.autoinvestment.modelview.CampaignCategoriesMV;

import java.util.ArrayList;
import java.util.List;

import app.resources4.LayoutIds;
import app.res2.ViewIds;

public class CategoryAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CampaignCategoriesMV> items;
    private CategoryCheckListener listener;

    public CategoryAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    private void onItemChecked(CampaignCategoriesMV item, CompoundButton compoundButton, boolean isChecked) {
        // A listener must be set before any checkbox toggles.
        this.listener.onChecked(item, isChecked);
    }

    public void clearItems() {
        this.items = new ArrayList();
    }

    public void bindItem(CategoryViewHolder holder, int position) {
        final CampaignCategoriesMV item = this.items.get(position);
        // Clear the old listener first: bind calls setChecked, and on a recycled holder that would
        // fire the previous row's callback with a change the user never made.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.bind(item);
        // Captures the item itself, so the callback identifies the row by model object, not by
        // position.
        holder.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            CategoryAdapter.this.onItemChecked(item, compoundButton, isChecked);
        });
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_checkbox, parent, false));
    }

    public void setListener(CategoryCheckListener listener) {
        this.listener = listener;
    }

    public void setItems(List<CampaignCategoriesMV> items) {
        // Stores the caller's list itself, so later edits to it show through here.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CategoryViewHolder) holder, position);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        AppCompatCheckBox checkBox;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.checkBox = itemView.findViewById(ViewIds.checkbox);
        }

        public void bind(CampaignCategoriesMV item) {
            this.checkBox.setChecked(item.isSelected());
            this.checkBox.setText(item.getCategoryName());
        }
    }

    public interface CategoryCheckListener {
        void onChecked(CampaignCategoriesMV campaignCategoriesMV, boolean isChecked);
    }
}
