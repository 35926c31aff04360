package referral

import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.ReferralSharingType

/**
 * A referral event as recorded on the device: the user, the code, how and when it was shared,
 * which event it was and when the referral link was clicked.
 */
data class CalculatorResult(
    val userId: Int? = null,
    val referralCode: String? = null,
    val referralSharingType: ReferralSharingType? = null,
    val referralSharingDate: String? = null,
    val event: Event? = null,
    val referralClickDate: String? = null
)
