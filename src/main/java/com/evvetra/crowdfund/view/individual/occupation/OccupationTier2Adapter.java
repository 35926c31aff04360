/*
 * Binds a list of second-tier occupations to RecyclerView rows and passes row taps to an
 * AdapterView.OnItemClickListener. setItems supplies the list. Each bind reads the entry at the
 * holder's current position, shows its name, and picks an icon from its tier 3 list and its
 * selection flag. Taps reach the listener with the row position, which indexes getItems().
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

import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupationTier2;

import java.util.List;

import app.resources4.DrawableRes;
import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public class OccupationTier2Adapter extends RecyclerView.Adapter {
  /**
   * Kept by reference, so entries changed through getItems() show up on the next bind. Entries
   * must be model.occupation.DataOccupationTier2, or the cast in bindViewHolder throws a
   * ClassCastException.
   */
  private List items;
  
  private AdapterView.OnItemClickListener itemClickListener;
  
  public List getItems() {
    return this.items;
  }
  
  @Override
  public OccupationTier2ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    View view = inflater.inflate(LayoutIds2.item_occupation, viewGroup, false);
    return new OccupationTier2ViewHolder(view);
  }
  
  /**
   * Reads the item through holder.getBindingAdapterPosition() and not through the position argument, which is unused here.
   */
  public void bindViewHolder(OccupationTier2ViewHolder holder, int position) {
    // The holder is no longer bound to a position
    if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION)
      return;
    DataOccupationTier2 occupation = (DataOccupationTier2)this.items.get(holder.getBindingAdapterPosition());
    holder.nameText.setText(occupation.getOccupationName());
    // Items with a tier 3 list get the sub-list icon, selected leaf items the selection icon
    if (occupation.getOccupationTier3() != null) {
      holder.icon.setVisibility(View.VISIBLE);
      holder.icon.setImageResource(DrawableRes.ic_has_children);
    } else if (occupation.getIsSelected() != null && occupation
      .getIsSelected().booleanValue() && occupation
      .getOccupationTier3() == null) {
      holder.icon.setVisibility(View.VISIBLE);
      holder.icon.setImageResource(DrawableRes.ic_selected);
    } else {
      // The icon has to be hidden here because holders are reused, and a row would otherwise keep
      // the icon of the item it showed before.
      holder.icon.setVisibility(View.GONE);
    } 
  }
  
  /**
   * A null list is ignored and the previous list stays. No notify call is made here, so rows
   * already on screen change only once the adapter is notified.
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
    bindViewHolder((OccupationTier2ViewHolder)holder, position);
  }
  
  class OccupationTier2ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final TextView nameText;
    
    final RelativeLayout container;
    
    final ImageView icon;
    
    OccupationTier2ViewHolder(View view) {
      super(view);
      this.nameText = (TextView)view.findViewById(ResourceIds.item_name);
      this.container = (RelativeLayout)view.findViewById(ResourceIds.item_container);
      this.icon = (ImageView)view.findViewById(ResourceIds.item_icon);
      view.setOnClickListener(this);
    }
    
    @Override
    public void onClick(View view) {
      // The listener gets a null parent and an id of 0. The position can be
      // RecyclerView.NO_POSITION once the row has left the adapter.
      if (OccupationTier2Adapter.this.itemClickListener != null)
        OccupationTier2Adapter.this.itemClickListener.onItemClick(null, view, 
            getBindingAdapterPosition(), 0L); 
    }
  }
}
