package com.evvetra.crowdfund.v2.data.model.user.userprofile

import app.identity.Profile
import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.evvetra.crowdfund.v3.app.api.user.response.ProfileDeactiveAccountResponse
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor. Gson
 * can then build the object and keep these defaults for any key missing from the JSON. An explicit
 * JSON null is different: Gson writes it by reflection even into non-null fields such as
 * valriFenRemark or hasAutoLending, so code reading those fields can still meet null. The class is
 * Serializable, so every nested response type it holds must also be Serializable, or Java
 * serialization of this model fails.
 */
data class UserProfileResponseModel(
    @SerializedName("details") var details: UserProfileDetailResponseModel? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("email_verified") var email_verified: Boolean = false,
    @SerializedName("uuid") var uuid: String? = null,
    @SerializedName("fname") var fname: String? = null,
    @SerializedName("lname") var lname: String? = null,
    @SerializedName("company_name") var company_name: String? = null,
    @SerializedName("status") var status: UserProfileUserStatusResponseModel? = null,
    @SerializedName("t_minus_two_status") var t_minus_two_status: Boolean? = null,
    @SerializedName("user_preference") var user_preference: UserProfileUserPreferenceResponseModel? = null,
    @SerializedName("user_type") var user_type: UserProfileUserTypeResponseModel? = null,
    @SerializedName("avatar_url") var avatar_url: String? = null,
    @SerializedName("referral_code") var referral_code: String? = null,
    @SerializedName("is_tnc_agree") var is_tnc_agree: Boolean? = false,
    @SerializedName("have_lanvira_id") var have_lanvira_id: Boolean? = false,
    @SerializedName("full_name") var full_name: String? = null,
    @SerializedName("have_lanvira_id_chosen") var have_lanvira_id_chosen: Boolean? = null,
    @SerializedName("is_allow_transaction") var is_allow_transaction: Boolean? = null,
    @SerializedName("identity_filled") var identity_filled: Boolean? = null,
    @SerializedName("bank_data_filled") var bank_data_filled: Boolean? = null,
    @SerializedName("badan_filled") var badan_filled: Boolean? = null,
    @SerializedName("signature_filled") var signature_filled: Boolean? = null,
    @SerializedName("rdl_data_filled") var rdl_data_filled: Boolean? = null,
    @SerializedName("bo_identity_filled") var bo_identity_filled: Boolean? = null,
    @SerializedName("bo_bank_data_filled") var bo_bank_data_filled: Boolean? = null,
    @SerializedName("any_unsigned_document") var any_unsigned_document: Boolean? = null,
    @SerializedName("correction_exist") var correction_exist: String? = null,
    @SerializedName("kyc_update_status") var kyc_update_status: KeyValueResponse? = null,
    @SerializedName("deactivation_account") var deactiveAccount: ProfileDeactiveAccountResponse? = null,
    @SerializedName("has_signed_member_doc") var hasSignedMemberDoc: Boolean? = null,
    @SerializedName("has_auto_lending") var hasAutoLending: Boolean = false,
    @SerializedName("unread_notification") var unreadNotification: Int = 0,
    @SerializedName("rdl_bca_remark") var valriFenRemark: String = "",
    @SerializedName("is_new_tnc_agreed") var isNewTncAgreed: Boolean? = null
) : Serializable {
    val detailsModel: UserProfileDetailResponseModel? get() = details

    val userPreferenceModel: UserProfileUserPreferenceResponseModel? get() = user_preference

    val userTypeModel: UserProfileUserTypeResponseModel? get() = user_type

    val statusModel: UserProfileUserStatusResponseModel? get() = status

    // Null means the server sent no value, which is different from false. The constructor default
    // is false, but an explicit JSON null replaces it.
    val tncAgreed: Boolean? get() = is_tnc_agree

    // Reads rdl_data_filled, the flag for whether the data is filled in. It does not return the
    // data itself.
    val rdlData: Boolean? get() = rdl_data_filled

    val rdlDataFilled: Boolean? get() = rdl_data_filled

    // Names the older screens read the same fields under.
    fun getUserType(): UserProfileUserTypeResponseModel? = user_type
    fun getUserPreference(): UserProfileUserPreferenceResponseModel? = user_preference
    fun getUserRole(): UserProfileUserPreferenceResponseModel? = user_preference
    fun getDataStatus(): UserProfileUserStatusResponseModel? = status
    fun getUserUuid(): String? = uuid
    fun getIdentityFilled(): Boolean? = identity_filled
    fun getBankDataFilled(): Boolean? = bank_data_filled
    fun getSignatureFilled(): Boolean? = signature_filled
    fun getBadanFilled(): Boolean? = badan_filled
    fun getHaveLanviraIdChosen(): Boolean? = have_lanvira_id_chosen
    fun getBoIdentityFilled(): Boolean? = bo_identity_filled
    // Bank data sent for review but not yet accepted; the lender KYC checklist shows it as partial.
    @SerializedName("bank_data_pending") var bank_data_pending: Boolean? = null
    fun getBankDataPending(): Boolean? = bank_data_pending

    // A missing is_new_tnc_agreed is treated as agreed (true), so the newer terms flow runs only
    // when the server sends false explicitly. A kyc_update_status name must match a
    // MisaLioStatus constant exactly, including case. A name that doesn't match, or a missing
    // one, gives null instead of throwing. Nested models are converted only when present, so each
    // absent block stays null in Profile.
    fun toDomainModel(): Profile =
        Profile(
            details = this.details?.toDomainModel(),
            id = this.id,
            email = this.email,
            emailVerified = this.email_verified,
            uuid = this.uuid,
            firstName = this.fname,
            lastName = this.lname,
            companyName = this.company_name,
            status = this.status?.toUserStatus(),
            tMinusTwoStatus = this.t_minus_two_status,
            userPreference = this.user_preference?.toUserPreference(),
            userType = this.user_type?.toUserType(),
            avatarUrl = this.avatar_url,
            referralCode = this.referral_code,
            isTncAgree = this.is_tnc_agree,
            haveLanviraId = this.have_lanvira_id,
            fullName = this.full_name,
            haveLanviraIdChosen = this.have_lanvira_id_chosen,
            isAllowTransaction = this.is_allow_transaction,
            identityFilled = this.identity_filled,
            bankDataFilled = this.bank_data_filled,
            badanFilled = this.badan_filled,
            signatureFilled = this.signature_filled,
            rdlDataFilled = this.rdl_data_filled,
            boIdentityFilled = this.bo_identity_filled,
            bobBankDataFilled = this.bo_bank_data_filled,
            anyUnsignedDocument = this.any_unsigned_document,
            correctionExist = this.correction_exist,
            deactiveAccount = this.deactiveAccount?.toModel(),
            // An unknown status value maps to null
            misaLioStatus = runCatching { this.kyc_update_status?.name?.let { MisaLioStatus.valueOf(it) } }.getOrNull(),
            hasSignedMemberDoc = this.hasSignedMemberDoc,
            hasAutoLending = this.hasAutoLending,
            unreadNotification = this.unreadNotification,
            valriFenRemark = this.valriFenRemark,
            isNewTncAgreed = this.isNewTncAgreed ?: true

        )
}
