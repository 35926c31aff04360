/*
 * Sums the amounts of items whose status name matches active in any case and whose date is still
 * ahead.
 */
package app.promo

import java.util.Date

data class PromoCountDown(
    val data: List<PromoCountDownItem>,
) {
    fun sumActiveAmount(): Double {
        var sum = 0.0
        data.filter { it.status.name.lowercase() == "ACTIVE".lowercase() && it.date.after(Date()) }
            .forEach { sum += it.amount }
        return sum
    }
}
