/*
 * Carries the inputs of a Google registration as an immutable value; code, phoneNumber,
 * phoneNumberToken, companyName and boType may be null, and only here is phoneNumber nullable.
 */
package app.register3

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType

data class RegisterGoogleEntity(
    val code: String?,
    val userPreference: UserPreference,
    val userType: UserType,
    val phoneNumber: String?,
    val referralCode: String,
    val boType: BoType?,
    val fullname: String,
    val companyName: String?,
    val phoneNumberToken: String?,
    val preVerifcation: Boolean
)
