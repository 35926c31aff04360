package com.evvetra.crowdfund.v2.data.model.user.userprofile

import app.identity.Profile
import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.TanamDuitStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.ValriFenStatus
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The "details" block of the user profile. boType is "p" (individual) or "b" (company); the RDL
 * and TanamDuit statuses carry a status constant as name.
 */
data class UserProfileDetailResponseModel(
    @SerializedName("identity_number") var identityNumber: String? = null,
    @SerializedName("registered_phone_number") var registeredPhoneNumber: String? = null,
    @SerializedName("phone_number_verified") var phoneNumberVerified: Boolean? = null,
    @SerializedName("has_bo") var hasBo: Boolean? = null,
    @SerializedName("bo_type") var boType: String? = null,
    @SerializedName("owner_type") var ownerType: String? = null,
    @SerializedName("is_campaign_agreement_loan_agree") var isCampaignAgreementLoanAgree: Boolean? = null,
    @SerializedName("rdl_status") var rdlStatus: UserProfileDetailRdlStatusResponseModel? = null,
    @SerializedName("rdl_user_preference") var rdlUserPreference: Boolean? = null,
    @SerializedName("tanamduit_status") var tanamduitStatus: KeyValueResponse? = null,
    @SerializedName("otp_enabled") var otpEnabled: Boolean? = null,
    @SerializedName("rejection_user") var rejectionUser: String? = null,
    @SerializedName("rejection_bo") var rejectionBo: String? = null
) : Serializable {
    val valriFenStatus: UserProfileDetailRdlStatusResponseModel? get() = rdlStatus

    val tanamDuitStatus: KeyValueResponse? get() = tanamduitStatus

    // The TanamDuit account status, read by the portfolio cards under this name.
    fun getAccountStatus(): KeyValueResponse? = tanamduitStatus

    // Statuses and bo type that match no constant map to null.
    fun toDomainModel(): Profile.Detail =
        Profile.Detail(
            identityNumber = identityNumber,
            registeredPhoneNumber = registeredPhoneNumber,
            phoneNumberVerified = phoneNumberVerified,
            hasBo = hasBo,
            boType = runCatching { boType?.let { BoType.fromValue(it) } }.getOrNull(),
            isCampaignAgreementLoanAgree = isCampaignAgreementLoanAgree,
            valriFenStatus = runCatching { rdlStatus?.name?.let { ValriFenStatus.valueOf(it) } }.getOrNull(),
            rdlUserPreference = rdlUserPreference,
            tanamDuitStatus = runCatching { tanamduitStatus?.name?.let { TanamDuitStatus.valueOf(it) } }.getOrNull(),
            otpEnabled = otpEnabled,
            rejectionUser = rejectionUser,
            rejectionBo = rejectionBo
        )
}
