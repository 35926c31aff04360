package model

/**
 * A referral received through an AppsFlyer link: who referred (customerId), the code, when it was
 * stored, and the last code already reported to the server.
 */
data class Referral(
    val customerId: Int? = null,
    val referralCode: String? = null,
    val createdAt: Long? = null,
    val referrerName: String? = null,
    var lastSendReferralCode: String? = null
)
