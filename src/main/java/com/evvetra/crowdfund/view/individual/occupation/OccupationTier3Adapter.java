/*
 * Binds a list of third-tier occupations to RecyclerView rows, showing each name and a selection
 * icon for entries whose flag is true. setItems supplies the list, and bindViewHolder reads the
 * entry at the holder's current position. Taps reach an AdapterView.OnItemClickListener with that
 * position.
 */
package com.evvetra.crowdfund.view.individual.occupation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupationTier3;

import java.util.List;

import app.resources4.DrawableRes;
import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public class OccupationTier3Adapter extends RecyclerView.Adapter {
  /**
   * Kept by reference and cast to model.occupation.DataOccupationTier3 on bind. getItemCount reads
   * it directly, so setItems has to have stored a list before the adapter is queried.
   */
  private List items;
  
  private AdapterView.OnItemClickListener itemClickListener;
  
  public List getItems() {
    return this.items;
  }
  
  @Override
  public OccupationTier3ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    View view = inflater.inflate(LayoutIds2.item_occupation, viewGroup, false);
    return new OccupationTier3ViewHolder(view);
  }
  
  public void bindViewHolder(OccupationTier3ViewHolder holder, int position) {
    // The holder is no longer bound to a position
    if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION)
      return; 
    // The index comes from the holder, not from the position parameter, so it matches the
    // adapter's current view of the list.
    DataOccupationTier3 occupation = (DataOccupationTier3)this.items.get(holder.getBindingAdapterPosition());
    holder.nameText.setText(occupation.getOccupationName());
    // A null flag counts as not selected. The else branch clears the icon so that a reused holder
    // drops the previous row's state.
    if (occupation.getIsSelected() != null && occupation.getIsSelected().booleanValue()) {
      holder.icon.setVisibility(View.VISIBLE);
      holder.icon.setImageResource(DrawableRes.ic_selected);
    } else {
      holder.icon.setVisibility(View.GONE);
    } 
  }
  
  /**
   * Null is ignored and the old list is kept. Nothing is notified here.
   */
  void setItems(List items) {
    if (items == null)
      return; 
    this.items = items;
  }
  
  public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }
  
  @Override
  public int getItemCount() {
    return this.items.size();
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindViewHolder((OccupationTier3ViewHolder)holder, position);
  }
  
  class OccupationTier3ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final TextView nameText;
    
    final RelativeLayout container;

    final ImageView icon;
    
    OccupationTier3ViewHolder(View view) {
      super(view);
      this.nameText = (TextView)view.findViewById(ResourceIds.item_name);
      this.container = (RelativeLayout)view.findViewById(ResourceIds.item_container);
      this.icon = (ImageView)view.findViewById(ResourceIds.item_icon);
      view.setOnClickListener(this);
    }
    
    @Override
    public void onClick(View view) {
      // The listener receives a null parent and an id of 0. The position may be
      // RecyclerView.NO_POSITION once the row has left the adapter.
      if (OccupationTier3Adapter.this.itemClickListener != null)
        OccupationTier3Adapter.this.itemClickListener.onItemClick(null, view, 
            getBindingAdapterPosition(), 0L); 
    }
  }
}
