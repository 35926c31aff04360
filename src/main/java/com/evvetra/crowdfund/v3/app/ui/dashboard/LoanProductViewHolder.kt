/*
 * Fills one loan product card from parallel per-position tables: two string arrays for the texts,
 * seven drawables for the thumbnail, and seven product page URLs. Each bind also attaches a click
 * handler to the action icon. That handler opens the matching URL in WebViewActivity with mobile
 * view and language query parameters added.
 */
package com.evvetra.crowdfund.v3.app.ui.dashboard

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources4.DrawableIds
import app.resources4.LayoutIds
import app.ui.binding.CardItemBinding2
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.ui.webview.WebViewActivity

class LoanProductViewHolder(view: View): RecyclerView.ViewHolder(view), HomeDashboardItemsAdapter.ItemBinder {

    /**
     * This array also sets the adapter's item count for LOAN_PRODUCTS, so its length must not
     * exceed the seven icons and seven URLs.
     */
    private val titles = view.context.resources.getStringArray(LayoutIds.layoutSlot4)

    private val descriptions = view.context.resources.getStringArray(LayoutIds.layoutSlot5)

    private val icons = intArrayOf(
        DrawableIds.drawableSlot029,
        DrawableIds.drawableSlot050,
        DrawableIds.drawableSlot054,
        DrawableIds.drawableSlot032,
        DrawableIds.drawableSlot040,
        DrawableIds.drawableSlot048,
        DrawableIds.drawableSlot035
    )

    private val urls = listOf(
        "https://www.lending-platform.example/fasilitas-pinjaman/pengajuan/pinjaman-bisnis",
        "https://www.lending-platform.example/fasilitas-pinjaman/pengajuan/online-merchant-financing",
        "https://www.lending-platform.example/fasilitas-pinjaman/pengajuan/supply-chain-financing",
        "https://www.lending-platform.example/fasilitas-pinjaman/pengajuan/distributor-buyer-financing",
        "https://www.lending-platform.example/fasilitas-pinjaman/pengajuan/paylater-bisnis",
        "https://www.lending-platform.example/fasilitas-pinjaman/pengajuan/merchant-cash-advance",
        "https://www.lending-platform.example/fasilitas-pinjaman/pengajuan/pinjaman-karyawan"
    )

    private val binding by lazy {
        createBinding(view)
    }

    private fun createBinding(
        view: View
    ): CardItemBinding2 {
        return CardItemBinding2.bind(view)
    }

    // Opens the product page in the in-app web view, in mobile layout and the app's language
    private fun openLoanProductUrl(position: Int, view: View) {
        // With position 0 and a language code such as en, the result is the pinjaman-bisnis URL
        // followed by ?view=mobile&lang=en. The cast requires the holder's view to be inflated
        // with an Activity context.
        WebViewActivity.open(itemView.context as Activity, urls[position] + "?view=mobile&lang=" + MyApplication.getLanguageCode())
    }

    override fun bind(position: Int) {
        with(binding) {
            subtitleText.setText(titles[position])
            titleText.setText(descriptions[position])
            thumbnail.setImageResource(icons[position])
            val actionIcon = binding.actionIcon
            // Rebinding replaces the previous listener, and the position captured here is the one
            // passed to this bind call.
            actionIcon.setOnClickListener {
                view -> openLoanProductUrl(position, view)
            }
        }
    }
}
