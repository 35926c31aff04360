/*
 * Feeds a RecyclerView with mutual fund products and draws each row as one of two cards. Products
 * with active units get a holdings card showing value, cost, gain or loss and units; all others
 * get an offer card showing launch date, minimum buy and total assets. Callers fill the list from
 * getItems() with Data objects and register five click callbacks through setOnItemClickListeners.
 * Each view holder sends taps on the row, three tap areas and the status area to those callbacks
 * with the current adapter position. The user profile passed to the constructor decides whether
 * the offer card's status button looks active.
 */
package portfolio.campaign.summary;

import app.ui.NumberFormatter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel;
import com.evvetra.crowdfund.view.tanamduit.model.product.Data;
import com.bumptech.glide.Glide;

import app.resources4.DrawableIds;
import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import app.resources4.StringIds;

import app.ui.DateUtils2;

import java.util.ArrayList;
import java.util.List;

public class PortfolioProductAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Raw list that callers change through getItems(). Every element must be a Data, because
     * bindItem casts without checking, and the adapter sends no change notifications of its own.
     */
    private List items;
    private UserProfileResponseModel userProfile;
    /**
     * All five stay null until setOnItemClickListeners runs, and each tap handler calls its
     * listener directly. Registration must therefore happen before the user can tap a row.
     */
    private AdapterView.OnItemClickListener itemClickListener, detailClickListener, editClickListener, deleteClickListener, toggleClickListener;

    public PortfolioProductAdapter(Context context, UserProfileResponseModel userProfile) {
        this.context = context;
        this.userProfile = userProfile;
        items = new ArrayList();
    }

    public List getItems() {
        return items;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView cardPrimary;
        ImageView imageIcon;
        RelativeLayout layoutPrimaryTap;
        ImageView imageHeader;
        TextView  nameText;
        TextView  balanceText;
        TextView  incomeText;
        TextView  profitText;
        TextView changeText;
        TextView changeAmountText;
        TextView riskText;
        TextView valueText;
        TextView dateText;
        RelativeLayout layoutSecondaryTap;
        RelativeLayout layoutThirdTap;

        CardView cardSecondary;
        ImageView imageSecondary;
        TextView  nameTextSecondary;
        TextView  ownerText;
        TextView  startDateText;
        TextView  amountText;
        TextView descriptionText;
        RelativeLayout layoutStatus;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            cardPrimary = (CardView) itemView.findViewById(ResourceIds.cardPrimary);
            imageIcon = (ImageView) itemView.findViewById(ResourceIds.imageIcon);
            layoutPrimaryTap = (RelativeLayout) itemView.findViewById(ResourceIds.layoutPrimaryTap);
            imageHeader = (ImageView) itemView.findViewById(ResourceIds.imageHeader);
            nameText = (TextView) itemView.findViewById(ResourceIds.nameText);
            balanceText = (TextView) itemView.findViewById(ResourceIds.balanceText);
            incomeText = (TextView) itemView.findViewById(ResourceIds.incomeText);
            profitText = (TextView) itemView.findViewById(ResourceIds.profitText);
            changeText = (TextView) itemView.findViewById(ResourceIds.changeText);
            changeAmountText = (TextView) itemView.findViewById(ResourceIds.changeAmountText);
            riskText = (TextView) itemView.findViewById(ResourceIds.riskText);
            valueText = (TextView) itemView.findViewById(ResourceIds.valueText);
            dateText = (TextView) itemView.findViewById(ResourceIds.dateText);
            layoutSecondaryTap = (RelativeLayout) itemView.findViewById(ResourceIds.layoutSecondaryTap);
            layoutThirdTap = (RelativeLayout) itemView.findViewById(ResourceIds.layoutThirdTap);

            cardSecondary = (CardView) itemView.findViewById(ResourceIds.cardSecondary);
            imageSecondary = (ImageView) itemView.findViewById(ResourceIds.imageSecondary);
            nameTextSecondary = (TextView) itemView.findViewById(ResourceIds.nameTextSecondary);
            ownerText = (TextView) itemView.findViewById(ResourceIds.ownerText);
            startDateText = (TextView) itemView.findViewById(ResourceIds.startDateText);
            amountText = (TextView) itemView.findViewById(ResourceIds.amountText);
            descriptionText = (TextView) itemView.findViewById(ResourceIds.descriptionText);
            layoutStatus = (RelativeLayout) itemView.findViewById(ResourceIds.layoutStatus);
            // Must come after all the findViewById calls, because the listener setup dereferences
            // the tap layouts.
            onClick(itemView);
        }

        // Installs the per-view listeners; called once from the constructor
        @Override
        public void onClick(final View v) {
            // Installs these listeners and triggers no callback; actions fire from the first tap.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The parent argument is passed as null and the id as 0, so callers get only
                    // the view and the position. getBindingAdapterPosition() is read at tap time,
                    // so a moved row reports its current index, and a removed row reports
                    // NO_POSITION (-1).
                    itemClickListener.onItemClick(null, v, getBindingAdapterPosition(), 0);
                }
            });

            layoutPrimaryTap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    detailClickListener.onItemClick(null, layoutPrimaryTap, getBindingAdapterPosition(), 0);
                }
            });

            // Mapping: layoutThirdTap goes to the edit callback (the third argument of
            // setOnItemClickListeners), and layoutSecondaryTap goes to the delete callback (the
            // fourth).
            layoutThirdTap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editClickListener.onItemClick(null, layoutThirdTap, getBindingAdapterPosition(), 0);
                }
            });

            layoutSecondaryTap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteClickListener.onItemClick(null, layoutSecondaryTap, getBindingAdapterPosition(), 0);
                }
            });

            layoutStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleClickListener.onItemClick(null, layoutStatus, getBindingAdapterPosition(), 0);
                }
            });
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int position) {

        // Inflates with attachToRoot false so that RecyclerView attaches the row itself. The view
        // type argument, named position here, is ignored, so every row uses the same layout
        // holding both cards.
        View view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(LayoutIds2.portfolioProductItem, parent, false);

        return new ItemViewHolder(view);
    }

    public void bindItem(ItemViewHolder holder, int position) {
        // The position parameter is not used; the holder's own binding position is used instead. A
        // holder not bound to a position is left untouched.
        if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;

        Data item = (Data) items.get(holder.getBindingAdapterPosition());

        // Exactly one card is shown per row. Both visibilities are set every time because a
        // recycled holder keeps the state of its previous item.
        if (item.isHaveActiveUnit()) {
            holder.cardPrimary.setVisibility(View.VISIBLE);
            holder.cardSecondary.setVisibility(View.GONE);

            Glide.with(context).load(item.getProductImage()).into(holder.imageIcon);
            holder.nameText.setText(item.getProductName());
            holder.balanceText.setText(NumberFormatter.formatRupiah(item.getPortfolio().getMarketValue()));
            holder.incomeText.setText(NumberFormatter.formatRupiah(item.getPortfolio().getCost()));
            holder.profitText.setText(NumberFormatter.formatRupiah(item.getPortfolio().getGainLoss()));

            // Zero gain uses the neutral color and truncates the percentage to an int, so 0.4
            // shows as "0%". The other branches keep two decimals.
            if (item.getPortfolio().getGainLoss() == 0) {
                holder.changeText.setTextColor(ContextCompat.getColor(context, StringIds.neutralChange));
                holder.changeText.setText(String.valueOf((int) item.getPortfolio().getGainLossPercentage()) + "%");
                holder.changeAmountText.setTextColor(ContextCompat.getColor(context, StringIds.neutralChange));
            } else {
                if (item.getPortfolio().getGainLoss() > 0) {
                    // Two decimals with the dot turned into a comma, so 12.5 becomes "12.50" and
                    // shows as "+12,50%".
                    String formattedNumber = String.format("%.2f", item.getPortfolio().getGainLossPercentage()).replace('.', ',');

                    holder.changeText.setTextColor(ContextCompat.getColor(context, StringIds.positiveChange));
                    holder.changeText.setText("+" + formattedNumber + "%");
                    holder.changeAmountText.setTextColor(ContextCompat.getColor(context, StringIds.positiveChange));
                } else {
                    // The sign is written by hand, so the absolute value is formatted. For
                    // example, -3.5 shows as "-3,50%".
                    String formattedNumber = String.format("%.2f", Math.abs(item.getPortfolio().getGainLossPercentage())).replace('.', ',');

                    holder.changeText.setTextColor(ContextCompat.getColor(context, StringIds.negativeChange));
                    holder.changeText.setText("-" + formattedNumber + "%");
                    holder.changeAmountText.setTextColor(ContextCompat.getColor(context, StringIds.negativeChange));
                }
            }

            // The amount text is set after both branches; only its color depends on the sign.
            holder.changeAmountText.setText(NumberFormatter.formatSignedRupiah(item.getPortfolio().getGainLoss()));
            // riskText and valueText receive the pending and available amounts, and dateText
            // receives the total units via formatRateDecimal.
            holder.riskText.setText(NumberFormatter.formatRupiah(item.getPortfolio().getPendingProcessAmount()));
            holder.valueText.setText(NumberFormatter.formatRupiah(item.getPortfolio().getAvailableAmount()));
            holder.dateText.setText(NumberFormatter.formatRateDecimal(item.getPortfolio().getTotalUnits()));

        } else {
            holder.cardPrimary.setVisibility(View.GONE);
            holder.cardSecondary.setVisibility(View.VISIBLE);

            Glide.with(context).load(item.getProductImage()).into(holder.imageSecondary);
            holder.nameTextSecondary.setText(item.getProductName());
            // ownerText shows last-year performance, and descriptionText shows the total asset
            // value as returned by the model.
            holder.ownerText.setText(item.getPerformanceHistory().getLastYear());
            holder.startDateText.setText(DateUtils2.reformatDateTime(item.getProductLaunchDate(), "dd/MM/yyyy"));
            // The minimum buy is cast to long before formatting, which drops any fraction:
            // 100000.9 shows as 100000.
            holder.amountText.setText(NumberFormatter.formatRupiahLong((long) item.getProductMinBuy()));
            holder.descriptionText.setText(item.getProductTotalAsset());

            // Only the exact value "ACCOUNT_ACTIVE" gets the active background. The whole profile
            // chain must be non-null whenever a row has no active units.
            if (userProfile.getDetailsModel().getAccountStatus().getValue().equals("ACCOUNT_ACTIVE")) {
                holder.layoutStatus.setBackgroundResource(DrawableIds.activeButtonBackground);
            } else {
                holder.layoutStatus.setBackgroundResource(DrawableIds.inactiveButtonBackground);
            }
        }
    }

    /**
     * Argument order is row, primary tap (detail), third tap (edit), secondary tap (delete),
     * status (toggle). Holders read these fields at tap time, so calling this again also replaces
     * the callbacks for rows already on screen.
     */
    public void setOnItemClickListeners(AdapterView.OnItemClickListener listener1, AdapterView.OnItemClickListener listener2, AdapterView.OnItemClickListener listener3, AdapterView.OnItemClickListener listener4, AdapterView.OnItemClickListener listener5) {
        itemClickListener = listener1;
        detailClickListener = listener2;
        editClickListener = listener3;
        deleteClickListener = listener4;
        toggleClickListener = listener5;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }
}
