/*
 * Shows one promo countdown card and keeps it current by re-posting its own refresh on the shared
 * Handler. bind cancels any refresh left from the previous item, then bindItem writes the amount
 * and asks updateCountdown for the next delay. While an active future period exists, bindItem
 * schedules itself again after that delay; once none is left, it invokes the callback set through
 * setOnFinished.
 */
package com.evvetra.lender.ui.home.dashboardnewspromotionsadapter

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ThreeTextCardBinding
import app.promo.PromoCountDown
import app.resources.ResourceIdBlockF
import app.resources4.StringIds
import app.ui.NumberFormatter
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.DatePickerUtil
import com.evvetra.lender.ui.promocountdownbanner.PromoCountDownActivity
import java.util.Date
import java.util.Locale

class PromotionsBannerViewHolder(view: View, private val handler: Handler) :
    RecyclerView.ViewHolder(view), DashboardNewsPromotionsAdapter.ViewHolderBinder {

    private val binding by lazy { ThreeTextCardBinding.bind(view) }
    private var countdownRunnable: Runnable? = null
    private var onFinished: (() -> Unit)? = null

    /**
     * Cancelling first keeps a recycled holder from running two refresh chains on the same
     * handler.
     */
    override fun bind(holder: RecyclerView.ViewHolder, position: Int, data: Any, listener: DashboardNewsPromotionsAdapter.ActionListener) {
        // Stop previous countdown if any
        countdownRunnable?.let { handler.removeCallbacks(it) }

        val promo = data as PromoCountDown
        val context = holder.itemView.context
        bindItem(promo, context)

        // The cast requires the item view's context to be an Activity.
        holder.itemView.setOnClickListener {
            PromoCountDownActivity.launch(holder.itemView.context as Activity)
        }
    }

    /**
     * The callback is only stored here; bindItem runs it once updateCountdown finds no active
     * period.
     */
    fun setOnFinished(callback: () -> Unit) {
        onFinished = callback
    }

    private fun bindItem(
        promo: PromoCountDown,
        context: Context
    ) {
        binding.bodyText.text =
            NumberFormatter.formatRupiah(promo.sumActiveAmount())

        val delay = updateCountdown(promo, context)

        if (delay != null) {
            countdownRunnable = Runnable {
                bindItem(promo, context)
            }
            handler.postDelayed(countdownRunnable!!, delay)
        } else {
            onFinished?.invoke()
        }
    }

    // Returns the delay until the next refresh, or null when no active period is left
    private fun updateCountdown(promo: PromoCountDown, context: Context): Long? {
        // Only the first entry in list order that is still in the future and has status "active",
        // ignoring case, is shown; after its date passes, null ends the refresh chain.
        val activePromo = promo.data.firstOrNull {
            it.date.after(Date()) &&
                    it.status.value.lowercase(Locale.ROOT) == "active".lowercase(Locale.ROOT)
        } ?: return null

        val end = activePromo.date.time

        val now = System.currentTimeMillis()
        val diff = end - now
        val secondsTotal = diff / 1000

        // Example: 3,725 s left shows 01:02:05 and refreshes each second; with 90,000 s left, the
        // date is shown until (90000 - 86400) * 1000 = 3,600,000 ms later, when the last day
        // starts.
        return if (secondsTotal < 86400) {
            val hours = secondsTotal / 3600
            val minutes = (secondsTotal % 3600) / 60
            val seconds = secondsTotal % 60

            binding.subtitleText.setText(context.getString(ResourceIdBlockF.SISA_WAKTU))
            binding.titleText.text =
                String.format("%02d:%02d:%02d", hours, minutes, seconds)

            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    context,
                    StringIds.stringSlot08
                )
            )

            1000L
        } else {
            binding.subtitleText.setText(context.getString(ResourceIdBlockF.MULAI4))
            // Dates use the device language with country ID.
            val locale = Locale(MyApplication.getDeviceLanguage(), "ID")
            val date = DatePickerUtil.formatDateWithLocale(
                activePromo.date,
                "dd MMM yyyy",
                locale
            )
            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    context,
                    StringIds.stringSlot05
                )
            )
            binding.titleText.text = date

            (secondsTotal - 86400) * 1000
        }
    }
}
