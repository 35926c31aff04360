/*
 * Models a user's account profile as a data class, with nested records for extra personal details
 * and for an account deactivation request. Every constructor parameter has a default, so a Profile
 * can be built from partial data. The generated equals, hashCode and copy cover only these
 * constructor properties, and nested Detail and DeactiveAccount values are compared by their own
 * generated equality.
 */
package app.identity

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.DeactiveAccountStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.ValriFenStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.TanamDuitStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType

/**
 * Most fields are nullable with a null default, so null means the value was not supplied. A few do
 * not follow this: some flags default to false or true, and unreadNotification and valriFenRemark
 * are non-null with set defaults, so a default there cannot be told apart from a supplied value.
 * The var fields can be changed after construction, which also changes the instance's equality and
 * hash code.
 */
data class Profile(
    var details: Detail? = null,
    var id: Int? = null,
    var email: String? = null,
    var emailVerified: Boolean = false,
    var uuid: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var companyName: String? = null,
    var status: UserStatus? = null,
    var tMinusTwoStatus: Boolean? = null,
    var userPreference: UserPreference? = null,
    var userType: UserType? = null,
    val avatarUrl: String? = null,
    val referralCode: String? = null,
    var isTncAgree: Boolean? = false,
    var haveLanviraId: Boolean? = false,
    var fullName: String? = null,
    var haveLanviraIdChosen: Boolean? = null,
    var isAllowTransaction: Boolean? = null,
    var identityFilled: Boolean? = null,
    var bankDataFilled: Boolean? = null,
    var badanFilled: Boolean? = null,
    var signatureFilled: Boolean? = null,
    var rdlDataFilled: Boolean? = null,
    var boIdentityFilled: Boolean? = null,
    val bobBankDataFilled: Boolean? = null,
    var anyUnsignedDocument: Boolean? = null,
    var correctionExist: String? = null,
    var deactiveAccount: DeactiveAccount? = null,
    var misaLioStatus: MisaLioStatus? = null,
    val hasSignedMemberDoc: Boolean? = null,
    val hasAutoLending: Boolean? = null,
    val unreadNotification: Int = 0,
    val valriFenRemark: String = "",
    val isNewTncAgreed: Boolean = true,
) {
    /**
     * Stored in details. Every field defaults to null, so Detail() with no arguments is a valid
     * empty record.
     */
    data class Detail(
        var identityNumber: String? = null,
        var registeredPhoneNumber: String? = null,
        var phoneNumberVerified: Boolean? = null,
        val hasBo: Boolean? = null,
        var boType: BoType? = null,
        val isCampaignAgreementLoanAgree: Boolean? = null,
        var valriFenStatus: ValriFenStatus? = null,
        val rdlUserPreference: Boolean? = null,
        var tanamDuitStatus: TanamDuitStatus? = null,
        var otpEnabled: Boolean? = null,
        var rejectionUser: String? = null,
        var rejectionBo: String? = null,
    )

    /**
     * Stored in deactiveAccount. Both timestamps are held as plain strings, with no parsing or
     * format checking here.
     */
    data class DeactiveAccount(
        var id: Int? = null,
        var deactiveDuration: Int? = null,
        var deactiveStatus: DeactiveAccountStatus? = null,
        var requestTimestamp: String? = null,
        val updateTimestamp: String? = null,
    )
}
