/*
 * Carries the inputs of a Facebook registration; accessToken, code, companyName, phoneNumberToken
 * and boType may be null, and preVerifcation is the only field that can be reassigned after
 * construction.
 */
package app.register3

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType

data class RegisterFacebookEntity(
    val accessToken: String?,
    val code: String?,
    val userPreference: UserPreference,
    val userType: UserType,
    val phoneNumber: String,
    val referralCode: String,
    val boType: BoType?,
    val fullname: String,
    val companyName: String?,
    val phoneNumberToken: String?,
    var preVerifcation: Boolean
)
