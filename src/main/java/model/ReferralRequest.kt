package model

import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.ReferralSharingType

/**
 * A referral event to report: the user, the referral code (refName), the referrer's id (refSrc),
 * how it was shared, when, and which event it was.
 */
data class ReferralRequest(
    val userId: Int? = null,
    val refName: String? = null,
    val refSrc: Int? = null,
    val refType: ReferralSharingType? = null,
    val sharedAt: String? = null,
    val event: Event? = null
)
