/*
 * Backs a RecyclerView with a raw list of Loan rows that callers fill through getItems(). Each row
 * shows a 1-based row number in a format string, the formatted total loan and the collateral
 * value. A row click reports the holder's current adapter position to an optional
 * AdapterView.OnItemClickListener.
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
import app.resources4.ResourceIds2;
import app.ui.NumberFormatter;

import com.evvetra.crowdfund.view.campaign.detail.model.loanpurchaselistdebitor.Loan;

import java.util.ArrayList;
import java.util.List;

public class LoanPurchaseAdapter extends RecyclerView.Adapter {
    /**
     * Every element must be a Loan, or the cast in bindViewHolder fails. getItems() hands out this
     * live list, so whoever changes it must also notify the adapter.
     */
    private ArrayList items;
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * Used in bindViewHolder to resolve the row-number format string.
     */
    private Context context;

    public LoanPurchaseAdapter(Context context) {
        this.context = context;
        items = new ArrayList();
    }

    public void bindViewHolder(LoanPurchaseViewHolder viewHolder, int position) {
        Loan item = ((Loan) items.get(position));

        // The number comes from the bound position, not from the Loan: position 0 shows "1" in the
        // format. Rows must therefore be rebound to renumber after an insertion above them.
        viewHolder.numberText.setText(context.getResources().getString(
                ResourceIds2.loanNumberFormat, String.valueOf(position + 1)));
        viewHolder.amountText.setText(NumberFormatter.formatRupiahLong(item.getTotalLoan()));
        // dateText shows the formatted collateral value, despite its name.
        viewHolder.dateText.setText(NumberFormatter.formatRupiahLong(item.getCollateralValue()));
    }

    public List getItems() {
        return items;
    }

    @Override
    public LoanPurchaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row's layout params resolve.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(LayoutIds2.loanPurchaseItem, parent, false);
        return new LoanPurchaseViewHolder(view);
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
    class LoanPurchaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView numberText;
        TextView amountText;
        TextView dateText;
        /**
         * Never assigned; clicks report the holder's adapter position instead.
         */
        int position;

        public LoanPurchaseViewHolder(View v) {
            super(v);

            v.setOnClickListener(this);

            numberText = (TextView) v.findViewById(ResourceIds.loanNumberText);
            amountText = (TextView) v.findViewById(ResourceIds.totalLoanText);
            dateText = (TextView) v.findViewById(ResourceIds.collateralValueText);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while a layout is
                // pending, and that value is passed on unchanged. The AdapterView argument is null
                // and the id is 0.
                itemClickListener.onItemClick(null, view, getAdapterPosition(), 0);
            }
        }
    }

    /**
     * The cast holds because onCreateViewHolder only creates LoanPurchaseViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindViewHolder((LoanPurchaseViewHolder) viewHolder, position);
    }
}
