/*
 * Pairs an amount with a status and a date for the countdown total.
 */
package app.promo

import com.evvetra.crowdfund.v3.app.domain.entity.Item
import java.util.Date

data class PromoCountDownItem(val amount: Double, val status: Item, val date: Date)
