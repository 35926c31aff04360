package com.evvetra.crowdfund.v3.app.api.user

import account.UserData
import app.api.services.AccountApi
import app.contract.AccountSettings
import app.biometric2.BiometricUserMapper
import app.identity.Ocr
import app.identity.Profile
import app.register3.RegisterEmailEntity
import app.register3.RegisterFacebookEntity
import app.register3.RegisterGoogleEntity
import app.util4.toFormDataPart
import app.util4.toRequestBody
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel
import com.evvetra.crowdfund.v3.app.api.ApiResponse
import com.evvetra.crowdfund.v3.app.api.user.request.ChangeEmailRequest
import com.evvetra.crowdfund.v3.app.api.user.request.CheckIdentityRequest
import com.evvetra.crowdfund.v3.app.api.user.request.LoginBiometricRequest
import com.evvetra.crowdfund.v3.app.api.user.request.LoginEmailRequest
import com.evvetra.crowdfund.v3.app.api.user.request.LoginFacebookRequest
import com.evvetra.crowdfund.v3.app.api.user.request.LoginGoogleRequest
import com.evvetra.crowdfund.v3.app.api.user.request.OtpRequest
import com.evvetra.crowdfund.v3.app.api.user.request.OtpVerificationRequest
import com.evvetra.crowdfund.v3.app.api.user.request.RegisterEmailRequest
import com.evvetra.crowdfund.v3.app.api.user.request.RegisterFacebookRequest
import com.evvetra.crowdfund.v3.app.api.user.request.RegisterFieldValidationRequest
import com.evvetra.crowdfund.v3.app.api.user.request.RegisterFirebaseTokenRequest
import com.evvetra.crowdfund.v3.app.api.user.request.RegisterBiometricRequest
import com.evvetra.crowdfund.v3.app.api.user.request.RegisterGoogleRequest
import com.evvetra.crowdfund.v3.app.api.user.request.UpdateStatusBiometricRequest
import com.evvetra.crowdfund.v3.app.api.user.requestmodel.ChangePasswordRequest
import com.evvetra.crowdfund.v3.app.domain.entity.BiometricUser
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.OtpSendingMethod
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.io.File

/**
 * AccountApi over the three user services. The interface's parameter names do not say what the
 * repository passes; each method below names its parameters after what UserRepository hands in.
 * The app language is AccountSettings.name. Login and register calls emit the authorization
 * token of the response.
 */
class UserApiImpl(
    private val coreService: CoreUserApiService,
    private val userService: UserApiService,
    private val casService: CasUserApiService,
    private val settings: AccountSettings
) : AccountApi {

    // A response without a token fails the Single, so no blank token is ever stored.
    private fun token(token: String?): String =
        requireNotNull(token) { "no authorization token in response" }

    private fun profile(response: ApiResponse<UserProfileResponseModel>): Profile =
        requireNotNull(response.data) { "no profile in response" }.toDomainModel()

    /** Email login: language, email, password, AppsFlyer id. */
    override fun loginWithEmail(lang: String, email: String, password: String, appsflyerId: String): Single<String> =
        userService.loginEmail(lang, LoginEmailRequest(email, password, appsflyerId, PLATFORM))
            .map { token(it.data?.authorizationToken) }

    /** Google login with the server auth code. */
    override fun loginWithGoogle(code: String, appsflyerId: String): Single<String> =
        userService.loginGoogle(LoginGoogleRequest(code, SOURCE_GOOGLE, appsflyerId, PLATFORM))
            .map { token(it.data?.authorizationToken) }

    /** Facebook login with the access token. */
    override fun loginWithFacebook(accessToken: String, appsflyerId: String): Single<String> =
        userService.loginFacebook(LoginFacebookRequest(accessToken, SOURCE_FACEBOOK, appsflyerId, PLATFORM))
            .map { token(it.data?.authorizationToken) }

    /** Biometric login: user id, device id, biometric token, AppsFlyer id. */
    override fun loginWithDevice(userId: Int, deviceId: String, token: String, appsflyerId: String): Single<String> =
        userService.loginBiometric(
            LoginBiometricRequest(userId, deviceId, PLATFORM, AUTH_TYPE, token, appsflyerId)
        ).map { token(it.data?.authorizationToken) }

    /** Change email: new email, password, user uuid. */
    override fun register(newEmail: String, password: String, userUuid: String): Completable =
        userService.changeEmail(ChangeEmailRequest(newEmail, password, userUuid))

    /** Change password: new password, current password, user uuid. */
    override fun resetPassword(newPassword: String, currentPassword: String, userUuid: String): Completable =
        userService.changePassword(ChangePasswordRequest(newPassword, currentPassword, userUuid))

    /** Identity number validation, in the app language. */
    override fun checkPhone(identityNumber: String): Completable =
        userService.checkIdentity(CheckIdentityRequest(identityNumber), settings.name)

    override fun requestOtp(receiver: String, method: OtpSendingMethod): Completable =
        userService.requestOtp(OtpRequest(receiver, method))

    /** Verifies an OTP code sent to the receiver; emits the verified code. */
    override fun resendOtp(receiver: String, code: String, method: OtpSendingMethod): Single<String> =
        userService.verifyOtpCode(OtpVerificationRequest(receiver, code, method))
            .map { code }

    /** Biometric on/off for a device. */
    override fun updateSetting(deviceId: String?, token: String, enabled: Boolean): Single<Boolean> =
        userService.updateStatusBiometric(
            UpdateStatusBiometricRequest(deviceId, PLATFORM, AUTH_TYPE, token, enabled)
        ).map { enabled }

    /** Uploads a user document; fileType names it (identity_card, npwp_card ...). */
    override fun uploadSignature(file: File, fileType: String): Completable =
        casService.uploadIdentity(file.toFormDataPart("file_image", mediaType(file)), fileType.toRequestBody("text/plain"))

    /** Reads an identity card photo by OCR. */
    override fun uploadAvatar(file: File): Single<Ocr> =
        casService.uploadOcr(file.toFormDataPart("image", mediaType(file))).map { it.toOcrData() }

    /** The lender identity. */
    override fun setNotification(hasCrowdfund: Boolean): Single<UserIdentity> =
        casService.getUserIdentity()

    override fun getProfile(): Single<Profile> =
        userService.getProfile().map { profile(it) }

    override fun getProfileFlow(): Flow<Profile> =
        userService.getProfileFlow().map { profile(it) }

    override fun logout(): Completable = userService.logout()

    override fun agreeTnC(): Completable = userService.agreeTnC()

    /** Register with email and password. */
    override fun verifyOtp(data: RegisterEmailEntity, appsflyerId: String): Single<String> =
        userService.registerEmailV2(
            RegisterEmailRequest(
                email = data.email,
                password = data.password,
                userPreference = data.userPreference,
                userType = data.userType,
                phoneNumber = data.phoneNumber,
                isTncAgree = true,
                referralCode = data.referralCode,
                BoType = data.BoType?.value,
                hasBo = data.BoType != null,
                appsflyerId = appsflyerId,
                platform = PLATFORM,
                fullname = data.fullname,
                companyName = data.companyName,
                phoneNumberToken = data.phoneNumberToken,
                emailToken = data.emailToken,
                isPefindoConsentAgree = data.preVerifcation
            )
        ).map { token(it.data?.authorization_token) }

    /** Register with a Facebook account. */
    override fun registerUser(data: RegisterFacebookEntity, appsflyerId: String): Single<String> =
        userService.registerFacebook(
            RegisterFacebookRequest(
                accesToken = data.accessToken,
                loginSource = SOURCE_FACEBOOK,
                userPreference = data.userPreference,
                userType = data.userType,
                phoneNumber = data.phoneNumber,
                isTncAgree = true,
                referralCode = data.referralCode,
                appsflyerId = appsflyerId,
                platform = PLATFORM,
                BoType = data.boType?.value,
                hasBo = data.boType != null,
                fullname = data.fullname,
                companyName = data.companyName,
                isPefindoAgree = data.preVerifcation,
                phoneNumberToken = data.phoneNumberToken
            )
        ).map { token(it.data?.authorizationToken) }

    /** Register with a Google account. */
    override fun uploadDocument(data: RegisterGoogleEntity, appsflyerId: String): Single<String> =
        userService.registerGoogle(
            RegisterGoogleRequest(
                code = data.code,
                loginSource = SOURCE_GOOGLE,
                userPreference = data.userPreference,
                userType = data.userType,
                phoneNumber = data.phoneNumber,
                isTncAgree = true,
                referralCode = data.referralCode,
                appsflyerId = appsflyerId,
                platform = PLATFORM,
                BoType = data.boType?.value,
                hasBo = data.boType != null,
                phoneNumberToken = data.phoneNumberToken,
                fullname = data.fullname,
                companyName = data.companyName,
                isPefindoAgree = data.preVerifcation
            )
        ).map { token(it.data?.authorizationToken) }

    /** Registers the push token of a user. */
    override fun deleteContact(userId: Int, token: String): Completable =
        coreService.registerFirebaseToken(RegisterFirebaseTokenRequest(userId, token, PLATFORM))

    /** Sends the password reset mail. */
    override fun checkEmail(email: String?): Single<Boolean> =
        userService.forgotPassword(JsonObject().apply { addProperty("email", email) }, settings.name)
            .map { true }

    /** Validates user data (email, phone number, password, referral code) on the server. */
    override fun updateProfile(data: UserData): Single<UserData> =
        userService.registerFieldValidation(
            RegisterFieldValidationRequest(data.email, data.phoneNumber, data.password, data.referralCode)
        ).toSingleDefault(data)

    /** Registers this device (its DEVICE_ID) for biometric login; emits the biometric user. */
    override fun registerBiometric(deviceId: String): Single<BiometricUser> =
        userService.registerBiometric(RegisterBiometricRequest(deviceId))
            .map { BiometricUserMapper.toBiometricUser(it.data) }

    private fun mediaType(file: File): String =
        if (file.extension != "jpg" && file.extension != "jpeg") "image/png" else "image/jpeg"

    companion object {
        private const val PLATFORM = "ANDROID"
        private const val AUTH_TYPE = "FINGERID"
        private const val SOURCE_GOOGLE = "google"
        private const val SOURCE_FACEBOOK = "facebook"
    }
}
