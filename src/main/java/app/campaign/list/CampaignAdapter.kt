/*
 * Shows DataCampaign rows in a RecyclerView. Each row inflates a CardTextBinding card, and on bind
 * a new CampaignFormatter turns the campaign into date, fee-label and amount text. Row clicks go
 * to an optional AdapterView.OnItemClickListener.
 */
package app.campaign.list

import app.ui.binding.CardTextBinding
import com.evvetra.crowdfund.view.campaign.detail.model.paymentloanschedule.DataCampaign

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.recyclerview.widget.RecyclerView

class CampaignAdapter :
    RecyclerView.Adapter<CampaignAdapter.ViewHolder>() {

    /**
     * Read by onBindViewHolder and getItemCount; getItems returns this same list typed as
     * read-only.
     */
    private val items = mutableListOf<DataCampaign>()

    private var itemClickListener: AdapterView.OnItemClickListener? = null

    fun getItems(): List<DataCampaign> {
        return items
    }

    fun setItemClickListener(listener: AdapterView.OnItemClickListener?) {
        itemClickListener = listener
    }

    inner class ViewHolder(
        val binding: CardTextBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = CardTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = items[position]

        val formatter = CampaignFormatter(
            campaign = item,
            context = holder.binding.titleText.context
        )

        holder.binding.titleText.text = formatter.formatDate()
        holder.binding.valueText.text = formatter.buildFeeLabel()
        holder.binding.captionText.text = formatter.formatAmount()

        // The listener receives a null parent, the clicked view, the position at bind time and id
        // 0; with no listener set, a click does nothing.
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(
                null,
                it,
                position,
                0L
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
