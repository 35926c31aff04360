/*
 * Shows news banners, snack-bar items and promo countdown banners in one RecyclerView, ordered by
 * each Item's priority. Items live in a TreeSet, so positions follow priority order, and every
 * add, remove or snack-bar swap changes that set before notifying the RecyclerView.
 * getItemViewType maps each payload class to an enum ordinal, and onCreateViewHolder turns that
 * ordinal back into a holder; each holder then fills itself through ViewHolderBinder.bind.
 * Countdown holders call back when their promo ends, and the adapter then removes that item at the
 * holder's current position.
 */
package com.evvetra.lender.ui.home.dashboardnewspromotionsadapter

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardImageBinding
import app.resources4.DrawableIds
import app.resources4.LayoutIds2
import app.identity.Profile
import config.AppEnvironment
import app.format2.loadUrlNoCache
import app.promo.PromoCountDown
import app.resources.ResourceIdBlockD
import com.evvetra.crowdfund.v2.data.model.home.NewsBannerItem
import com.evvetra.crowdfund.v3.app.domain.entity.NewsPromotionsSnackBarItem
import java.util.TreeSet
import kotlin.math.ceil

class DashboardNewsPromotionsAdapter(
    private val listener: ActionListener,
    private val handler: Handler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed to every holder's bind, so what reaches onAction depends on the holder.
     */
    interface ActionListener {
        fun onAction(data: Any)
    }

    data class Item(val item: Any, val priority: Int) : Comparable<Item> {
        override fun compareTo(other: Item): Int {
            // Equal priorities never compare as equal, so the TreeSet keeps every item
            return (priority.compareTo(other.priority)).let {
                // Example: adding a priority-1 item while another priority-1 item is present
                // yields +1, so the newer one sorts after it; lower priorities come first.
                if (it == 0) it + 1 else it
            }
        }
    }

    /**
     * Interface for binding views to their respective ViewHolders.
     * Implemented by the ViewHolder classes.
     */
    interface ViewHolderBinder {
        fun bind(holder: RecyclerView.ViewHolder, position: Int, data: Any, listener: ActionListener)
    }

    /**
     * The iteration order of this set defines the adapter positions, so elementAt(position) walks
     * the set from the lowest priority.
     */
    private val items: MutableSet<Item> = TreeSet()

    /**
     * Posting defers the removal past the current binding or layout pass; NO_POSITION means the
     * holder no longer stands for an item, and then nothing is removed.
     */
    private fun removeItemLater(holder: RecyclerView.ViewHolder, adapter: DashboardNewsPromotionsAdapter, position: Int) {
        holder.itemView.post {
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) {
                removeItemAt(adapter, current)
            }
        }
    }

    private fun removeItemAt(adapter: DashboardNewsPromotionsAdapter, position: Int) {
        adapter.removeItem(position)
    }

    /**
     * An insert can shift the positions of every later item, so the whole list is refreshed
     * instead of one row.
     */
    fun addItem(item: Item) {
        items.add(item)
        notifyDataSetChanged()
    }

    private fun getItem(position: Int): Any {
        return items.elementAt(position).item
    }

    private fun inflate(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    // TreeSet.remove looks elements up through compareTo, which never returns 0, so remove by identity instead
    private fun removeElement(element: Item) {
        items.removeAll { it === element }
    }

    /**
     * The element is looked up by position before removal, so the notify matches the row that held
     * it; a position outside 0 until getItemCount makes elementAt throw.
     */
    fun removeItem(position: Int) {
        removeElement(items.elementAt(position))
        Log.d("sample_user", "remove size ${items.size}")
        notifyItemRemoved(position)
    }

    /**
     * Drops the first NewsPromotionsSnackBarItem found in priority order, then inserts the new
     * item; the full refresh in addItem also covers the removal, so no separate notify is sent.
     */
    fun replaceSnackBar(item: Item) {
        // Remove existing SnackBar if any
        val index = items.indexOfFirst { it.item is NewsPromotionsSnackBarItem }
        if (index != -1) {
            removeElement(items.elementAt(index))
            Log.d("sample_user", "remove size ${items.size}")
        }
        addItem(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any payload class not listed here is typed as SNACK_BAR, which matches the fallback holder
     * in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position) is NewsBannerItem -> NewsPromotionsType.NEWS_BANNER.ordinal
            getItem(position) is NewsPromotionsSnackBarItem -> NewsPromotionsType.SNACK_BAR.ordinal
            getItem(position) is PromoCountDown -> NewsPromotionsType.PROMOTIONS_BANNER.ordinal
            else -> NewsPromotionsType.SNACK_BAR.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // If there is only one item
        if (itemCount == 1) {
            // Make it fill the parent width
            val holderView = holder.itemView.layoutParams as RecyclerView.LayoutParams
            holderView.width = RecyclerView.LayoutParams.MATCH_PARENT
            holderView.height = RecyclerView.LayoutParams.WRAP_CONTENT
            holder.itemView.layoutParams = holderView
        } else {
            // Make Item 80% width of screen
            val holderView = holder.itemView.layoutParams as RecyclerView.LayoutParams

            // Example: with widthPixels 1080 the card is ceil(864.0) = 864 px wide and ceil(288.0)
            // = 288 px high, a 3:1 shape.
            holderView.width =
                ceil(
                    holder.itemView.context.resources.displayMetrics.widthPixels * 0.80
                ).toInt()

            holderView.height =
                ceil(
                    holder.itemView.context.resources.displayMetrics.widthPixels * 0.80 / 3
                ).toInt()

            holder.itemView.layoutParams = holderView
        }

        // Call holder-specific bind logic
        (holder as ViewHolderBinder).bind(holder, position, getItem(position), listener)

        // Assign auto-remove for PromoCountdownBanner
        if (holder is PromotionsBannerViewHolder) {
            // The holder's current adapter position is looked up when the removal runs, so earlier
            // removals or inserts do not make it point at a different item.
            holder.setOnFinished { removeItemLater(holder, this@DashboardNewsPromotionsAdapter, position) }
        }
    }

    /**
     * Reverses getItemViewType; only the countdown holder gets the shared handler that drives its
     * per-second refresh.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when {
            viewType == NewsPromotionsType.NEWS_BANNER.ordinal -> NewsBannerViewHolder(
                inflate(
                    parent,
                    LayoutIds2.HOME_NEWS_BANNER_CARD_IMAGE
                )
            )

            viewType == NewsPromotionsType.SNACK_BAR.ordinal -> NewsPromotionsViewHolder(
                inflate(
                    parent,
                    ResourceIdBlockD.HOME_NEWS_PROMOTIONS_SNACK_BAR
                )
            )

            viewType == NewsPromotionsType.PROMOTIONS_BANNER.ordinal -> PromotionsBannerViewHolder(
                inflate(
                    parent,
                    ResourceIdBlockD.HOME_NEWS_PROMOTIONS_COUNTDOWN_BANNER
                ),
                handler
            )

            else -> NewsPromotionsViewHolder(inflate(parent, ResourceIdBlockD.HOME_NEWS_PROMOTIONS_SNACK_BAR))
        }
    }

    enum class NewsPromotionsType {
        NEWS_BANNER, PROMOTIONS_BANNER, SNACK_BAR
    }

    var callback: Profile? = null

    class NewsBannerViewHolder(view: View, // The root view of the item
    ) : RecyclerView.ViewHolder(view), ViewHolderBinder {

        /**
         * Bound on first use and then reused each time this holder is rebound.
         */
        private val binding by lazy { CardImageBinding.bind(view) }

        /**
         * A title containing the marker text shows a bundled drawable with a fixed page; any other
         * banner loads its image from the API base URL joined with mobileBanner and opens its own
         * linkUrl.
         */
        override fun bind(holder: RecyclerView.ViewHolder, position: Int, data: Any, listener: ActionListener) {
            if (data is NewsBannerItem) {
                if (data.title?.contains("Static") == true) {
                    binding.image.setImageResource(DrawableIds.drawableSlot024)
                    binding.image.setOnClickListener(::openReferralLink)
                } else {
                    binding.image.loadUrlNoCache(
                        AppEnvironment.ApiConfigInstance.getBaseUrl()
                                + data.mobileBanner
                    )
                    binding.image.setOnClickListener(
                        openBannerLink(data)
                    )
                }
            }
        }

        /**
         * Returns a function value that captures the bound item, and each bind installs a new
         * listener, so a click opens the linkUrl of the item shown now.
         */
        private fun openBannerLink(data: NewsBannerItem) = fun(_: View) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(data.linkUrl))
            itemView.context.startActivity(browserIntent)
        }

        private fun openReferralLink(view: View) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.lending-app.example/blog/kode-referral"))
            itemView.context.startActivity(browserIntent)
        }
    }

}
