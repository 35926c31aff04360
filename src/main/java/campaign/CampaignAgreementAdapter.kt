package campaign

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardTextBinding5
import com.evvetra.crowdfund.view.my.document.model.CampaignAgreements

/**
 * Adapter that lists one kind of agreement (MyDocumentListActivity): the agreement date as primary text,
 * the agreement type as secondary text; a tap reports the row's position.
 */
open class AgreementAdapter<T>(
    private val agreementDate: (T) -> String?,
    private val agreementType: (T) -> String?,
) : RecyclerView.Adapter<AgreementAdapter<T>.AgreementViewHolder>() {

    val items = ArrayList<T>()
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    inner class AgreementViewHolder(val binding: CardTextBinding5) : RecyclerView.ViewHolder(binding.root)

    private fun bindAgreement(holder: AgreementViewHolder, position: Int) {
        val agreement = items[position]
        holder.binding.primaryText.text = agreementDate(agreement)
        holder.binding.secondaryText.text = agreementType(agreement)
        holder.itemView.setOnClickListener { notifyItemClick(position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgreementViewHolder =
        AgreementViewHolder(CardTextBinding5.inflate(LayoutInflater.from(parent.context), parent, false))

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AgreementViewHolder, position: Int) = bindAgreement(holder, position)

    private fun notifyItemClick(position: Int, view: View) {
        // Like the other agreement lists: no AdapterView and an id of 0.
        onItemClickListener?.onItemClick(null, view, position, 0L)
    }
}

/** The campaign agreements' list. */
class CampaignAgreementAdapter : AgreementAdapter<CampaignAgreements>({ it.agreementDate }, { it.agreementType })
