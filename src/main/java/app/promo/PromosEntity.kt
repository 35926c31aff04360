/*
 * Holds one page of promo items together with its total, offset and limit; the item list may be
 * null and the three counts default to zero.
 */
package app.promo

import com.evvetra.lender.domain.entity.promo.enums.RedeemType
import java.util.Date

data class PromosEntity(
    val data: List<PromoItem>? = null,
    val total: Int = 0,
    val offset: Int = 0,
    val limit: Int = 0
) {
    data class PromoItem(
        var promoId: Int,
        val promoGeneratedCode: Int?,
        val promoTitle: String,
        val redeemType: RedeemType?,
        val redeemTypeValue: String,
        val redeemCount: Int,
        val maxRedeemPerUser: Int,
        var promoBanner: String?,
        val redeemDate: Date?,
        val expired: Int,
        val isExternalPartner: Boolean
    ) {
        /**
         * Recomputed on every read: maxRedeemPerUser 3 and redeemCount 1 give 2, and it goes
         * negative if redeemCount exceeds the maximum.
         */
        val remainingRedeemCount: Int
            get() = maxRedeemPerUser - redeemCount
    }
}
