package account

/**
 * User data sent for validation before it is saved: the fields the register field-validation
 * endpoint checks (email, phone number, password, referral code). A null field is not checked.
 */
data class UserData(
    val email: String? = null,
    val phoneNumber: String? = null,
    val password: String? = null,
    val referralCode: String? = null
)
