/*
 * Carries the fields of one promo. Every field has a default, so an instance can be built from
 * partial data, and only promoBanner can be changed after construction.
 */
package app.promo

import com.evvetra.lender.domain.entity.promo.enums.PromoType
import com.evvetra.lender.domain.entity.promo.enums.RedeemType
import java.util.Date

data class PromoEntity(
    val promoId: Int = 0,
    val promoGeneratedCode: Int? = -1,
    val promoTitle: String = "",
    val redeemType: RedeemType? = null,
    val redeemTypeValue: String = "",
    val promoType: PromoType = PromoType.OTHER,
    val promoTypeValue: String = "",
    val redeemCount: Int = 0,
    val maxRedeemPerUser: Int = 0,
    var promoBanner: String? = null,
    val endDate: Date? = null,
    val minimumInvestment: Double = 0.0,
    val title: String? = null,
    val description: String = "",
    val isTaken: Boolean = false,
    val promoCode: String? = null,
    val promoDeepLink: String? = null,
    val partnerName: String? = null,
    val isExternal: Boolean = false
) {
    /**
     * Subtracts redeemCount from maxRedeemPerUser with no lower bound. For example, a maximum of 3
     * with 5 redeems gives -2, and both defaults give 0.
     */
    fun getRemainingRedeems(): Int {
        return maxRedeemPerUser - redeemCount
    }
}
