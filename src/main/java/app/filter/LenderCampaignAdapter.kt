/*
 * Binds campaign list items to shimmer cards in a RecyclerView. Items without a uuid show as
 * loading placeholders, and the rest show as filled cards. onCreateViewHolder inflates the card,
 * onBindViewHolder chooses placeholder or content, and CampaignViewHolder.bindCampaign fills the
 * texts, image and progress bar from one HomeCampaignListItemResponse. Each holder sets its click
 * listener once. On a tap, the listener reads the item and the login state, then passes a uuid to
 * lenderEntryPoint.
 */
package app.filter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import config.AppEnvironment
import app.di.provider.LenderEntryPoint
import app.format.PairFormat
import app.format2.MoneyFormat
import app.format2.loadUrl
import app.resources4.DrawableIds
import app.resources4.LayoutIds2
import app.resources4.ResourceIds2
import app.ui.binding.ShimmerCardBinding
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.home.HomeCampaignListItemResponse
import com.evvetra.crowdfund.v2.util.CampaignFormatter
import ui.view.setVisible

class LenderCampaignAdapter(
    val lenderEntryPoint: LenderEntryPoint
) : BaseListAdapter() {
    /**
     * The binding is created once per holder and reused every time the holder is rebound.
     */
    inner class CampaignViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ShimmerCardBinding.bind(itemView)

        init {
            itemView.setOnClickListener {

                // The item is looked up from adapterPosition at tap time, not captured at bind
                // time, so the listener set once in init follows whatever item the holder
                // currently shows.
                val item = getItem(adapterPosition) as HomeCampaignListItemResponse

                val groupUuid = item.groupCampaignUuid
                // A non-blank group uuid takes precedence over the item's own uuid. Both login
                // branches pass the group uuid and differ only in which lenderEntryPoint method
                // receives it.
                if (!groupUuid.isNullOrBlank()) {
                    if ((itemView.context.applicationContext as MyApplication).isLoggedIn()) {
                        lenderEntryPoint.openCampaignDetail(
                            itemView.context as Activity,
                            item.groupCampaignUuid!!
                        )
                    } else {
                        lenderEntryPoint.openGroupCampaignDetail(
                            itemView.context as Activity,
                            item.groupCampaignUuid!!,
                            false
                        )
                    }
                } else {
                    if ((itemView.context.applicationContext as MyApplication).isLoggedIn()) {
                        // When logged in, a null uuid means nothing opens. The guest branch does
                        // the same.
                        item.uuid?.let {
                            lenderEntryPoint.openCampaignDetail(itemView.context as Activity, it)
                        }
                    } else {
                        (getItem(adapterPosition) as HomeCampaignListItemResponse).uuid?.let {
                            lenderEntryPoint.openCampaignDetail(
                                itemView.context as Activity,
                                it
                            )
                        }
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindCampaign(
            campaign: HomeCampaignListItemResponse,
            position: Int
        ) {
            val context = itemView.context
            // The cover path is appended to the image base URL. With no cover the image is
            // cleared, so a recycled card does not keep the previous campaign's picture.
            campaign.cover?.let {
                binding.avatar.loadUrl(
                    AppEnvironment.ApiConfigInstance.getImageBaseUrl() + it
                )
            } ?: run {
                binding.avatar.setImageDrawable(null)
            }

            // The subtitle is hidden, not blanked, when the name is null.
            campaign.campaign_name?.let {
                binding.subtitle.setVisible(true)
                binding.subtitle.text = CampaignFormatter.normalizeCampaignName(it)
            } ?: run {
                binding.subtitle.setVisible(false)
            }

            val detailThree = campaign.campaign_time_remaining

            detailThree?.let {
                binding.detailThree.setVisible(true)
                // Text equal to the plain time-remaining resource is shown as it is; any other
                // text is rebuilt from its first word. For "3 days", time is "3", splitting on "3"
                // gives ["", " days"], and the result is "3" plus a space plus " days".
                binding.detailThree.text =
                    if (it != context.getString(ResourceIds2.campaignTimeRemainingPlain)) {
                        // Keep the first word, followed by the text after its first occurrence
                        val time = it.split(" ")[0]

                        val newVal = it.split(time)

                        // A single piece means the separator was not found, and the whole text is
                        // used.
                        val result = if (newVal.size > 1) {
                            newVal[1]
                        } else {
                            newVal[0]
                        }
                        time + " " + result
                    } else {
                        it
                    }
            } ?: run {
                binding.detailThree.setVisible(false)
            }

            // detailTwo is written only when a credit-rating range exists. If toPair gives null,
            // the text is set to null.
            campaign.rangeLoanCreditRating?.let {
                binding.detailTwo.text =
                    it.toPair()?.let { ratingRange ->
                        PairFormat.formatPairWithLabel(
                            ratingRange,
                            binding.detailTwo.context
                        )
                    }
            }

            // The format resource receives the percentage as a Float, a literal "%" and the
            // investor count, so its placeholders must accept them in that order.
            binding.titleTwo.text = context.getString(
                ResourceIds2.fundedProgressFormat,
                campaign.funded_percentage.toFloat(),
                "%",
                campaign.total_investors
            )
            binding.progressBar.progress = campaign.funded_percentage.toInt()
            binding.progressBar.progressDrawable =
                ContextCompat.getDrawable(
                    itemView.context,
                    DrawableIds.campaignProgressDrawable
                )

            binding.footerThree.text = MoneyFormat.formatRupiah(campaign.max_funding)

            // footerOne is the dash-formatted installment-length range, a space, then the unit
            // label.
            val footerOne = campaign.rangeInstallmentLength?.toPair()?.let {
                PairFormat.formatPairDash(it)
            }

            // A unit matching either installment-unit resource shows that resource string. Any
            // other value shows unchanged, and a null value shows as empty text.
            val footerTwoBtn = campaign.installment_length_unit?.let {
                if (it.value == context.getString(
                        ResourceIds2.installmentUnitPrimary
                    )
                ) {
                    context.getString(ResourceIds2.installmentUnitPrimary)
                } else if (it.value == context.getString(ResourceIds2.installmentUnitSecondary)) {
                    context.getString(ResourceIds2.installmentUnitSecondary)
                } else {
                    it.value.orEmpty()
                }
            }

            binding.footerOne.text = "$footerOne $footerTwoBtn"

            binding.titleThree.text = campaign.rangeEffectiveInterest?.toPair()?.let {
                PairFormat.formatPercentRange(it)
            }

            // Bullet payment frequency is shown with its own label
            campaign.rangeInstallmentLength?.let {
                // The match on "Bullet Payment" is exact and case-sensitive, and the check runs
                // only when an installment-length range exists. Other frequencies show as given,
                // and null shows as empty.
                binding.detailOne.text =
                    if (campaign.installment_payment_freq == "Bullet Payment") context.getString(
                        ResourceIds2.bulletPaymentLabel
                    ) else campaign.installment_payment_freq.orEmpty()
            }

            // A when used as a value with only true and false branches compiles only for a
            // non-null Boolean, so have_collateral is never null here.
            binding.titleOne.text = when (campaign.have_collateral) {
                true -> context.getString(
                    ResourceIds2.withCollateral
                )
                false -> context.getString(
                    ResourceIds2.withoutCollateral
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder {
        val inflatedView = inflateView(
            parent,
            LayoutIds2.itemCampaignCard
        )
        return CampaignViewHolder(inflatedView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Both casts assume every holder comes from onCreateViewHolder and every item is a
        // HomeCampaignListItemResponse; anything else throws ClassCastException.
        val holder = viewHolder as CampaignViewHolder
        val item = getItem(position) as HomeCampaignListItemResponse

        // A null uuid marks a placeholder row: the card is hidden and the shimmer runs. With a
        // uuid, content is bound first, then the shimmer is stopped if running and swapped for the
        // card.
        if (item.uuid != null) {
            holder.bindCampaign(item, position)
            if (holder.binding.shimmer.isShimmerStarted) {
                holder.binding.shimmer.stopShimmer()
            }
            holder.binding.card.visibility = View.VISIBLE
            holder.binding.shimmer.visibility = View.GONE
        } else {
            holder.binding.shimmer.startShimmer()

            holder.binding.card.visibility = View.GONE
            holder.binding.shimmer.visibility = View.VISIBLE
        }
    }
}
