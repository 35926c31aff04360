/*
 * Backs a RecyclerView with a raw list of employee-loan Data rows that callers fill through
 * getItems(). Each row shows the approved loan amount, the working duration and the gross income.
 * A row click is forwarded to an optional AdapterView.OnItemClickListener.
 */
package app.campaign.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import app.ui.NumberFormatter;

import com.evvetra.crowdfund.view.campaign.detail.model.emloyeeloanlistdebitor.Data;

import java.util.ArrayList;
import java.util.List;

public class EmployeeLoanAdapter extends RecyclerView.Adapter {
	/**
	 * Every element must be a Data, or the cast in bindViewHolder fails. getItems() hands out this
	 * live list, so whoever changes it must also notify the adapter.
	 */
	private ArrayList items;
	private Context context;
	private AdapterView.OnItemClickListener itemClickListener;

	public EmployeeLoanAdapter(Context context) {
		this.context = context;
		items = new ArrayList();
	}

	/**
	 * The views get different data from their names: dateText gets the formatted approved loan
	 * amount, and amountText gets the gross income. A null working duration leaves descriptionText
	 * unchanged.
	 */
	public void bindViewHolder(EmployeeLoanViewHolder viewHolder, int position) {
		Data item = ((Data) items.get(position));

		viewHolder.dateText.setText(NumberFormatter.formatRupiahLong(item.getLoanAmountApproved()));
		if (item.getWorkingDuration() != null)
			viewHolder.descriptionText.setText(item.getWorkingDuration());
		viewHolder.amountText.setText(NumberFormatter.formatRupiahLong(item.getGrossIncome()));
	}

	public List getItems() {
		return items;
	}

	@Override
	public EmployeeLoanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself; passing the parent
		// still lets the row's layout params resolve.
		LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(LayoutIds2.employeeLoanItem, parent, false);
		return new EmployeeLoanViewHolder(view);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		itemClickListener = listener;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * An inner class rather than a static one, so it can read the adapter's itemClickListener.
	 */
	class EmployeeLoanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		TextView dateText;
		TextView descriptionText;
		TextView amountText;
		int position;

		public EmployeeLoanViewHolder(View v) {
			super(v);
			v.setOnClickListener(this);

			dateText = (TextView) v.findViewById(ResourceIds.loanAmountText);
			descriptionText = (TextView) v.findViewById(ResourceIds.workingDurationText);
			amountText = (TextView) v.findViewById(ResourceIds.grossIncomeText);
		}

		@Override
		public void onClick(View view) {
			// With no listener set, clicks are ignored. Listeners get a null AdapterView and an id
			// of 0, so they must not rely on either.
			if (itemClickListener != null) {
				itemClickListener.onItemClick(null, view, position, 0);
			}
		}
	}

	/**
	 * The cast holds because onCreateViewHolder only creates EmployeeLoanViewHolder instances.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		bindViewHolder((EmployeeLoanViewHolder) viewHolder, position);
	}

}
