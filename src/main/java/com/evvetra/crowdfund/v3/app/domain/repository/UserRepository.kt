package com.evvetra.crowdfund.v3.app.domain.repository

import account.UserData
import app.contract.AccountSettings
import com.evvetra.analytic.Feature
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.OtpSendingMethod
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.exception.EvvetraApiException
import app.coroutines.DispatcherProvider
import app.identity.Profile
import app.identity.UserAgreement
import app.identity.UserIdentity2
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.io.File
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.register3.RegisterGoogleEntity
import app.register3.RegisterEmailEntity
import app.register3.RegisterFacebookEntity
import app.api.services.AccountApi
import app.config.RemoteConfigSource
import contract.SchedulerProvider
import app.storage.ProfileStorage
import app.storage.UserIdentityStorage

class UserRepository(
    private val api: AccountApi,
    private val schedulers: SchedulerProvider,
    private val dispatchers: DispatcherProvider,
    private val userIdentityPreferenceRepository: UserIdentityStorage,
    private val appInfo: AccountSettings,
    private val profilePreferenceRepository: ProfileStorage,
    private val firebaseRemoteConfig: RemoteConfigSource
) {
    // Cached identity number validation errors, keyed by identity number + app name
    private val identityErrors: HashMap<String, Any?> by lazy { hashMapOf() }

    /**
     * Also drops cached identity number errors, so rejections from one session are not replayed in
     * the next.
     */
    private fun clearLocalData() {
        identityErrors.clear()
        userIdentityPreferenceRepository.clear()
        profilePreferenceRepository.clear()
    }

    /**
     * Send verification OTP to given receiver.
     *
     * @param receiver the destination. can be email or phone number.
     * @param sendingMethod indicate how the otp will be sent.
     */
    fun registerOtp(receiver: String, sendingMethod: OtpSendingMethod) =
        api.requestOtp(receiver, sendingMethod)
            .subscribeOn(schedulers.io)

    /**
     * Update user data.
     *
     * @param data user data.
     */
    fun registerProfile(data: UserData) =
        api.updateProfile(data)
            .subscribeOn(schedulers.io)

    /**
     * Cache user profile.
     *
     * @param profile user profile.
     */
    fun cacheProfile(profile: Profile) {
        // Writes on the caller's thread, with no scheduler applied.
        profilePreferenceRepository.setProfile(profile)
    }

    /**
     * Agree to terms & condition.
     *
     * @return Completable object.
     */
    fun agreeTnC() =
        api.agreeTnC()
            .subscribeOn(schedulers.io)

    /**
     * Register this device for biometric login.
     *
     * @param deviceId the device id.
     */
    fun requestPasswordReset(deviceId: String) = api.registerBiometric(deviceId)
        .subscribeOn(schedulers.io)

    /**
     * Update user settings.
     *
     * @param settings setting names.
     * @param token user token.
     * @param isActive status of the settings.
     */
    fun updateUserSettings(
        settings: String?,
        token: String,
        isActive: Boolean
    ) = api.updateSetting(settings, token, isActive)
        .subscribeOn(schedulers.io)

    /**
     * Change user email.
     *
     * @param newEmail new email.
     * @param password user password.
     * @param userId user id.
     */
    fun changeEmail(newEmail: String, password: String, userId: String) =
        api.register(newEmail, password, userId)
            .subscribeOn(schedulers.io)

    /**
     * Upload specific file.
     *
     * @param file File object.
     * @param fileType file type.
     */
    fun uploadFile(file: File, fileType: String) =
        api.uploadSignature(file, fileType)
            .subscribeOn(schedulers.io)

    /**
     * Change user password.
     *
     * @param oldPassword old password.
     * @param newPassword new password.
     * @param userId user id.
     */
    fun changePassword(oldPassword: String, newPassword: String, userId: String) =
        api.resetPassword(newPassword, oldPassword, userId)
            .subscribeOn(schedulers.io)

    /**
     * Upload image file.
     *
     * @param file File object.
     */
    fun uploadDocument(file: File) =
        api.uploadAvatar(file)
            .subscribeOn(schedulers.io)

    /**
     * Check validity of identification number.
     *
     * @param identityNumber user identification number.
     */
    fun checkIdentityNumber(identityNumber: String): Completable {
        // Cache key is the identity number followed by the app name, e.g. "123" with name "app"
        // gives "123app". The same concatenation is rebuilt at the write below, so both must
        // change together.
        val key = (identityNumber + appInfo.name)
        // Only a non-null, non-blank cached message short-circuits; an entry with a null or blank
        // value still goes to the api. The value is cast to CharSequence, so anything else stored
        // here would throw ClassCastException.
        if (identityErrors.containsKey(key) && !(identityErrors[key] as CharSequence?).isNullOrBlank()) {
            // Repeats a cached rejection without calling the api. The entry stays until
            // clearLocalData runs on logout.
            return Completable.error(IllegalArgumentException(identityErrors[key] as String?))
        }
        return api.checkPhone(identityNumber)
            .subscribeOn(schedulers.io)
            .doOnError {
                // doOnError only records the message; the original error still reaches the
                // subscriber.
                if (it is EvvetraApiException) {
                    val errors = it.errors
                    // Only a 422 whose errors map has a "message" list is cached; other failures
                    // are retried on the next call.
                    if (it.code == 422 && errors != null) {
                        if (errors.isNotEmpty()) {
                            val arr = errors["message"] as List<*>?
                            if (arr != null) {
                                // The first message in the list becomes the cached text for this
                                // number and app name.
                                identityErrors[identityNumber + appInfo.name] = arr[0]
                            }
                        }
                    }
                }
            }
    }

    /**
     * Send OTP code of the given receiver.
     *
     * @param receiver the destination. can be email or phone number.
     * @param code OTP code.
     * @param sendingMethod indicate how the otp was sent.
     */
    fun resendOtp(receiver: String, code: String, sendingMethod: OtpSendingMethod) =
        api.resendOtp(receiver, code, sendingMethod)

    /**
     * Needed because flatMapMerge is a FlowPreview API.
     */
    @OptIn(FlowPreview::class)
    suspend fun getProfileFlow(refresh: Boolean): Flow<Profile> {
        val profileFlow = if (refresh) {
            // flowOn here moves only the remote call to mainDispatcher. The operators after it run
            // on ioDispatcher through the flowOn at the end.
            val flow = api.getProfileFlow()
                .flowOn(dispatchers.mainDispatcher)
                .flatMapMerge { profile ->
                    flow {
                        // The collector receives the remote profile before it is written to the
                        // cache.
                        emit(profile)
                        profilePreferenceRepository.setProfile(profile)
                    }
                }.catch {
                    // When the remote call fails, a cached profile with a non-blank uuid is
                    // emitted in its place. With no usable cache, the error is logged and
                    // rethrown.
                    val profile = profilePreferenceRepository.getProfile()
                    if (!profile.uuid.isNullOrBlank()) {
                        emit(profile)
                    } else {
                        MyApplication
                            .getInstance()
                            .logErrorEvent(it, listOf(), Feature.PROFILE, "Retrieve profile")
                        throw it
                    }
                }
            flow
        } else {
            flow {
                val profile = profilePreferenceRepository.getProfile()
                if (!profile.uuid.isNullOrBlank()) {
                    emit(profile)
                } else {
                    // The exception only signals that no profile is cached and is handled by the
                    // catch below.
                    throw Exception("profile not found")
                }
            }.catch {
                // No cached profile, fall back to the remote profile
                emitAll(
                    api.getProfileFlow()
                        .flowOn(dispatchers.mainDispatcher)
                        .flatMapMerge { profile ->
                            flow {
                                emit(profile)
                                profilePreferenceRepository.setProfile(profile)
                            }
                        }
                )
            }
        }
        // Applies to everything upstream not already bound by an inner flowOn, including the cache
        // reads and writes.
        return profileFlow.flowOn(dispatchers.ioDispatcher)
    }

    fun getProfile(refresh: Boolean): Single<Profile> {
        return if (refresh) {
            api.getProfile()
                .doOnSuccess {
                    profilePreferenceRepository.setProfile(it)
                }
                .onErrorResumeNext(Function<Throwable, SingleSource<Profile>> {
                    Single.create<Profile> { emitter ->
                        val profile = profilePreferenceRepository.getProfile()
                        if (!profile.uuid.isNullOrBlank()) {
                            emitter.onSuccess(profile)
                        } else {
                            MyApplication
                                .getInstance()
                                .logErrorEvent(it, listOf(), Feature.PROFILE, "Retrieve profile")
                            emitter.onError(it)
                        }
                    }.subscribeOn(schedulers.database)
                })
        } else {
            // Reads the cache first. A profile with a null or blank uuid counts as absent and
            // switches to the remote profile below, which is subscribed to only when this lookup
            // fails.
            Single.create<Profile> {
                val profile = profilePreferenceRepository.getProfile()
                if (!profile.uuid.isNullOrBlank()) {
                    it.onSuccess(profile)
                } else {
                    it.onError(Exception("profile not found"))
                }
            }.subscribeOn(schedulers.io)
                .onErrorResumeNext(api.getProfile().doOnSuccess {
                    // This cache write is its own subscription on database, so the profile is
                    // emitted without waiting for it to finish.
                    Completable.create { emitter ->
                        profilePreferenceRepository.setProfile(it)
                        emitter.onComplete()
                    }.subscribeOn(schedulers.database)
                        .subscribe()
                }.subscribeOn(schedulers.io))
        }

    }

    fun getPreference(userPreference: UserPreference, lang: String): UserAgreement =
        firebaseRemoteConfig.getUserAgreement(userPreference, lang)

    fun identity(refresh: Boolean, hasCrowdfund: Boolean = false): Single<UserIdentity2> {
        return when (refresh) {
            // refresh=true always goes to the api, and the result is not stored here. false reads
            // only the stored identity.
            true -> api.setNotification(hasCrowdfund).map { it.toUserIdentity2() }
                .subscribeOn(schedulers.io)

            else -> Single.create<UserIdentity2> {
                it.onSuccess(userIdentityPreferenceRepository.getUserIdentity())
            }.subscribeOn(schedulers.database)
        }

    }

    /**
     * Log in with email and password.
     *
     * Stores the auth token after success.
     *
     * @param language the app language.
     * @param email user email address.
     * @param password user password.
     * @param appsflyerId the AppsFlyer id.
     */
    fun loginWithEmail(
        language: String,
        email: String,
        password: String,
        appsflyerId: String
    ) = api.loginWithEmail(language, email, password, appsflyerId)
        .subscribeOn(schedulers.io)
        .doOnSuccess { persistSessionToken(it) }

    /**
     * Log in with the device id and biometric token.
     *
     * Stores the returned auth token.
     *
     * @param id the id.
     * @param deviceId the device id.
     * @param token the token.
     * @param appsflyerId the AppsFlyer id.
     */
    fun loginWithDevice(
        id: Int,
        deviceId: String,
        token: String,
        appsflyerId: String
    ) = api.loginWithDevice(id, deviceId, token, appsflyerId)
        .subscribeOn(schedulers.io)
        .map { storeRegisteredToken(it) }

    /**
     * Log in with a Facebook access token.
     *
     * @param accessToken the access token.
     * @param appsflyerId the AppsFlyer id.
     */
    fun loginWithFacebook(
        accessToken: String,
        appsflyerId: String,
    ) = api.loginWithFacebook(accessToken, appsflyerId)
        .subscribeOn(schedulers.io)
        .map {
            // The map result is the same token, so subscribers receive it after it has been
            // stored.
            storeLoginToken(it)
        }

    /**
     * Log in with a Google server auth code.
     *
     * @param code the code.
     * @param appsflyerId the AppsFlyer id.
     */
    fun loginWithGoogle(
        code: String,
        appsflyerId: String,
    ) = api.loginWithGoogle(code, appsflyerId)
        .subscribeOn(schedulers.io)
        .map {
            storeOtpToken(it)
        }

    /**
     * Logout user and clear all the stored data.
     */
    fun logout() = api.logout()
        .doOnComplete {
            // Local data is cleared only when the logout call completes. A failed logout leaves
            // the cache and the stored identity in place.
            clearLocalData()
        }
        .subscribeOn(schedulers.io)

    /**
     * Send password reset request.
     *
     * @param email user email address.
     */
    fun resetPassword(email: String?) =
        api.checkEmail(email)
            .subscribeOn(schedulers.io)

    /**
     * Sign-up user with registration data.
     *
     * Saves the login email and the auth token after success.
     *
     * @param data user registration data.
     * @param appsflyerId the AppsFlyer id.
     */
    fun signUp(
        data: RegisterEmailEntity,
        appsflyerId: String
    ) = api.verifyOtp(data, appsflyerId)
        .subscribeOn(schedulers.io)
        .subscribeOn(schedulers.io)
        .map {
            // The email is saved before the token, and the token is returned so the Single emits
            // it.
            storeDataToken(data, it)
        }

    /**
     * Sign-up user with registration form.
     *
     * @param data user registration form.
     * @param appsflyerId the AppsFlyer id.
     */
    fun signUp(
        data: RegisterFacebookEntity,
        appsflyerId: String
    ) = api.registerUser(data, appsflyerId)
        .subscribeOn(schedulers.io)
        .subscribeOn(schedulers.io)
        .map {
            storeTokenOnly(it)
        }

    /**
     * Update user setting
     *
     * @param settings the setting.
     * @param token user token.
     */
    fun updateUserSetting(settings: Int, token: String) = api.deleteContact(settings, token)
        .subscribeOn(schedulers.io)

    /**
     * Sign-up user with Google acc.
     *
     * @param data user registration form.
     * @param appsflyerId the AppsFlyer id.
     */
    fun signUp(
        data: RegisterGoogleEntity,
        appsflyerId: String
    ) = api.uploadDocument(data, appsflyerId)
        .subscribeOn(schedulers.io)
        .subscribeOn(schedulers.io)
        .map {

            storeAuthToken(mToken = it)
        }

    companion object {
        /**
         * Store auth token
         *
         * Store auth token into shared preference.
         *
         * @param mToken auth token
         */
        private fun storeAuthToken(
            mToken: String,
        ): String {
            // save token to shared pref
            MyApplication.getEvvetraPreference().putBoolean("IS_LOGIN", true)
            // IS_LOGIN is written before AUTH_TOKEN, so there is a moment when the flag is true
            // and the token is not yet stored.
            MyApplication.getEvvetraPreference().putString("AUTH_TOKEN", mToken)
            return mToken
        }

        /**
         * Store auth token
         *
         * Store auth token into shared preference.
         *
         * @param mToken auth token
         */
        private fun storeRegisteredToken(
            mToken: String,
        ): String {
            // save token to shared pref
            MyApplication.getEvvetraPreference().putBoolean("IS_LOGIN", true)
            MyApplication.getEvvetraPreference().putString("AUTH_TOKEN", mToken)
            return mToken
        }

        /**
         * Store auth token
         *
         * Store auth token into shared preference.
         *
         * @param mToken auth token
         */
        private fun storeLoginToken(
            mToken: String,
        ): String {
            // save token to shared pref
            MyApplication.getEvvetraPreference().putBoolean("IS_LOGIN", true)
            MyApplication.getEvvetraPreference().putString("AUTH_TOKEN", mToken)
            return mToken
        }

        /**
         * Store auth token
         *
         * Store auth token into shared preference.
         *
         * @param mToken auth token
         */
        private fun storeOtpToken(
            mToken: String,
        ): String {
            // save token to shared pref
            MyApplication.getEvvetraPreference().putBoolean("IS_LOGIN", true)
            MyApplication.getEvvetraPreference().putString("AUTH_TOKEN", mToken)
            return mToken
        }

        /**
         * Store auth token
         *
         * Store auth token into shared preference.
         *
         * @param mToken auth token
         */
        private fun storeTokenOnly(
            mToken: String,
        ): String {
            // save token to shared pref
            MyApplication.getEvvetraPreference().putBoolean("IS_LOGIN", true)
            MyApplication.getEvvetraPreference().putString("AUTH_TOKEN", mToken)
            return mToken
        }

        /**
         * Store auth token
         *
         * Store login email and auth token into shared preference.
         *
         * @param formData user registration data
         * @param mToken auth token
         */
        private fun storeDataToken(
            formData: RegisterEmailEntity,
            mToken: String,
        ): String {
            // save user email
            MyApplication.getInstance().saveLoginEmail(formData.email)
            // save token to shared pref
            MyApplication.getEvvetraPreference().putBoolean("IS_LOGIN", true)
            MyApplication.getEvvetraPreference().putString("AUTH_TOKEN", mToken)
            return mToken
        }

        /**
         * Store auth token
         *
         * Store auth token into shared preference.
         *
         * @param authToken auth token
         */
        private fun persistSessionToken(
            authToken: String,
        ) {
            // save token to shared pref
            MyApplication.getEvvetraPreference().putBoolean("IS_LOGIN", true)
            // Returns nothing because it runs in doOnSuccess, and the Single still emits the api
            // result unchanged.
            MyApplication.getEvvetraPreference().putString("AUTH_TOKEN", authToken)
        }
    }

}
