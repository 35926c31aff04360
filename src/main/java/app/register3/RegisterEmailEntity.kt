/*
 * Carries the inputs of an email registration as one immutable value: every field is required
 * except companyName and BoType, which may be null, and equality compares all twelve fields.
 */
package app.register3

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType

data class RegisterEmailEntity(
        val fullname: String,
        val companyName: String?,
        val emailToken: String,
        val email: String,
        val password: String,
        val userPreference: UserPreference,
        val userType: UserType,
        val phoneNumberToken: String,
        val phoneNumber: String,
        val referralCode: String,
        val BoType: BoType?,
        val preVerifcation: Boolean
)
