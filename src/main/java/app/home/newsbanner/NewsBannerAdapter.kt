/*
 * Displays news banner cards in a RecyclerView, ordered by an integer priority. Callers push
 * PrioritizedItem values through addItem, which stores them in a sorted set and redraws the whole
 * list. onBindViewHolder sizes each card from the item count and the screen width, then hands the
 * item to the holder's bind. The holder shows either a bundled drawable or a remote image, and
 * starts a view intent when the image is tapped.
 */
package app.home.newsbanner

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import config.AppEnvironment
import app.format2.loadUrlNoCache
import app.resources4.DrawableIds
import app.resources4.LayoutIds2
import app.ui.binding.CardImageBinding
import com.evvetra.crowdfund.v2.data.model.home.NewsBannerItem
import java.util.TreeSet
import kotlin.math.ceil

class NewsBannerAdapter(private val listener: NewsBannerListener, private val handler: Handler) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sorted by PrioritizedItem.compareTo, lowest priority first. That comparison never reports
     * equality, so the set cannot detect duplicates, and lookups or removals by value never match.
     */
    private var items = TreeSet<PrioritizedItem>()

    /**
     * elementAt walks the set from its start, so each bind costs time in proportion to the
     * position.
     */
    private fun itemAt(position: Int): Any = items.elementAt(position).item

    private fun inflateView(view: ViewGroup, layout: Int): View {
        return LayoutInflater.from(view.context).inflate(layout, view, false)
    }

    /**
     * An item whose priority equals that of existing items lands after them, because the
     * comparison then returns 1. The insert position is not tracked, so the whole list is redrawn.
     */
    fun addItem(item: PrioritizedItem) {
        items.add(item)
        notifyDataSetChanged()
    }

    class NewsBannerViewHolder(view: View) : RecyclerView.ViewHolder(view), ItemBinder {
        private val binding: Lazy<CardImageBinding> = lazy { CardImageBinding.bind(view) }

        private fun openReferralLink(view: View) {
            itemView.context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.lending-portal.example/blog/kode-referral"))
            )
        }

        private fun openBannerLink(newsBanner: NewsBannerItem, view: View) {
            itemView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(newsBanner.linkUrl)))
        }

        override fun bind(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: Any,
            listener: NewsBannerListener
        ) {
            // Items that are not NewsBannerItem make bind return without touching the view.
            val newsBanner = item as? NewsBannerItem
                ?: return

            with(binding.value) {
                // Titles containing "Static" use the bundled drawable and a fixed link. All other
                // banners load their image from the base URL plus mobileBanner and open the item's
                // own linkUrl.
                if (newsBanner.title?.contains("Static") == true) {
                    image.setImageResource(DrawableIds.drawableSlot024)
                    image.setOnClickListener { openReferralLink(it) }
                } else {
                    image.loadUrlNoCache(AppEnvironment.baseUrl + newsBanner.mobileBanner)
                    image.setOnClickListener { openBannerLink(newsBanner, it) }
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    interface ItemBinder {
        fun bind(holder: RecyclerView.ViewHolder, position: Int, item: Any, listener: NewsBannerListener)
    }

    interface NewsBannerListener

    class PrioritizedItem(val item: Any, private val priority: Int) : Comparable<PrioritizedItem> {
        override fun equals(other: Any?) = when {
            this === other -> true
            other !is PrioritizedItem -> false
            (item != other.item) -> false
            else -> priority == other.priority
        }

        override fun hashCode(): Int {
            var result = item.hashCode()
            result = 31 * result + priority
            return result
        }

        // Never returns 0, so items with equal priority are all kept in the set.
        override fun compareTo(other: PrioritizedItem): Int {
            return priority.compareTo(other.priority).let {
                if (it == 0) it + 1 else it
            }
        }

        override fun toString() = "Item(item=$item, priority=$priority)"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NewsBannerViewHolder(inflateView(parent, LayoutIds2.newsBannerLayout))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A single card fills the width. With more cards, each is 80% of the screen width and a
        // third of that tall, rounded up: on a 1080 px wide screen that is 864 by 288.
        if (itemCount == 1) {
            (holder.itemView.layoutParams as RecyclerView.LayoutParams).also {
                it.width = RecyclerView.LayoutParams.MATCH_PARENT
                it.height = RecyclerView.LayoutParams.WRAP_CONTENT
                holder.itemView.layoutParams = it
            }
        } else {
            (holder.itemView.layoutParams as RecyclerView.LayoutParams).also {
                val width =
                    holder.itemView.context.resources.displayMetrics.widthPixels * 0.8
                it.width = ceil(width).toInt()
                it.height = ceil(width / 3).toInt()
                holder.itemView.layoutParams = it
            }
        }
        (holder as ItemBinder).bind(holder, position, itemAt(position), listener)
    }
}
