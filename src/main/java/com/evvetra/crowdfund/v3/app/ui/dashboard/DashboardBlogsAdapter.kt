/*
 * Shows blog cards in a list built on BaseListAdapter and opens a card's link with an ACTION_VIEW
 * intent when it is tapped. onCreateViewHolder inflates the blog layout into a BlogViewHolder, and
 * onBindViewHolder hands that holder to bindBlog, which fills the texts and loads the banner
 * image. The holder's click handler looks up its current item again at tap time.
 */
package com.evvetra.crowdfund.v3.app.ui.dashboard

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import config.AppEnvironment
import app.format2.loadUrlNoCache
import app.resources4.LayoutIds2
import app.ui.binding.CardHeaderBinding
import com.evvetra.crowdfund.v2.data.model.home.BlogItem

class DashboardBlogsAdapter: BaseListAdapter() {

    class BlogViewHolder(
        view: View
    ): RecyclerView.ViewHolder(view) {

        val binding by lazy {
            createBinding(view)
        }

        init {
            // The listener is set once per holder, and the item is read at click time from
            // bindingAdapterPosition, so a recycled holder opens the URL of whatever item it
            // currently shows.
            binding.root.setOnClickListener { view -> openBlogUrl(view) }
        }

        private fun openBlogUrl(view: View) {
            val context = itemView.context
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    ((
                            bindingAdapter as DashboardBlogsAdapter
                    ).getItem(
                        bindingAdapterPosition
                    ) as BlogItem).url
                )
            )
            context.startActivity(
                intent
            )
        }

        private fun createBinding(
            view: View
        ): CardHeaderBinding {
            return CardHeaderBinding.bind(view)
        }
    }

    fun bindBlog(
        holder: BlogViewHolder,
        position: Int
    ) {
        // Every stored item must be a BlogItem, because any other type fails this cast.
        val item = getItem(position) as BlogItem
        val binding = holder.binding
        binding.subtitleText.setText(item.title)
        binding.titleText.setText(item.description)
        val iconImage = binding.iconImage
        // The banner path is appended to the base URL as it is, so item.blogBanner must be a path
        // relative to that base.
        iconImage.loadUrlNoCache(
            AppEnvironment.ApiConfigInstance.baseUrl() + item.blogBanner
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogViewHolder {
        return BlogViewHolder(
            view = inflateView(
                parent,
                LayoutIds2.blogItem
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindBlog(
            holder = holder as BlogViewHolder,
            position = position
        )
    }
}
