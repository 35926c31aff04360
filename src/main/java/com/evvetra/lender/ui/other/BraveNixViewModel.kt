/*
 * Holds the state for the lender's other-menu screen and drives its use cases. Each use case
 * reports back through an Output object kept as a field, and init attaches those outputs and
 * starts the language, biometric-status and profile loads. Results go into the OtherLenderState
 * flow that the screen reads. One-off actions such as logout, a URL to open, a missing biometric
 * user or an error message are posted as SingleUseHolder LiveData, and the loading flag is posted
 * as plain LiveData.
 */
package com.evvetra.lender.ui.other

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.LogoutUseCase
import app.config.url.UrlSelector
import app.factory3.GetLanguageUseCase
import profile.ProfileResult
import app.bravenix.GetBraveNixUseCase
import app.resources4.ResourceIds
import app.ui2.SingleUseHolder
import app.ui2.BaseViewModel
import app.upload.UploadIdentityUseCase
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.entity.BiometricUser
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.GetStatusBiometricUseCase
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.UpdateStatusBiometricUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.io.File

class BraveNixViewModel(
    private val updateStatusBiometricUseCase: UpdateStatusBiometricUseCase,
    private val getStatusBiometricUseCase: GetStatusBiometricUseCase,
    private val getBraveNixUseCase: GetBraveNixUseCase,
    private val uploadIdentityUseCase: UploadIdentityUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val analyticManager: AnalyticManager,
    private val getUrlUseCase: UrlSelector,
    private val getLanguageUseCase: GetLanguageUseCase,
) : BaseViewModel() {

    /**
     * Set only by the biometric status callback. While it is null, submitBiometricUser emits
     * biometricUserCallback instead of sending an update.
     */
    private var currentUser: BiometricUser? = null

    private val _logoutEvent = MutableLiveData<SingleUseHolder<Any>>()
    val logoutEvent: MutableLiveData<SingleUseHolder<Any>> get() = _logoutEvent

    private val _url = MutableLiveData<SingleUseHolder<String>>()
    val url: MutableLiveData<SingleUseHolder<String>> get() = _url

    private val _biometricUserCallback = MutableLiveData<SingleUseHolder<Any>>()
    val biometricUserCallback: MutableLiveData<SingleUseHolder<Any>> get() = _biometricUserCallback

    private val _errorEvent = MutableLiveData<SingleUseHolder<Int>>()
    val errorMessageResEvent: MutableLiveData<SingleUseHolder<Int>> get() = _errorEvent

    private val _uiState = MutableStateFlow(OtherLenderState())
    val uiState: StateFlow<OtherLenderState> = _uiState.asStateFlow()

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * The flag is true for any language code other than "en": "en" gives false, while "in" or "fr"
     * gives true.
     */
    private val languageOutput = GetLanguageUseCase.Output { language ->
        _uiState.value = _uiState.value.copy(
            languageSelected = language == "in" || language != "en"
        )
    }

    /**
     * The status request reports through three callbacks. updateSwitch copies the stored switch
     * into state, removeMenu hides the biometric entry, and setFitBiometricUser keeps the user for
     * a later submission.
     */
    private val getStatusBiometricOutput = GetStatusBiometricUseCase.Output(
        updateSwitch = { isActive ->
            _uiState.value = _uiState.value.copy(
                biometricSelected = isActive
            )
        },
        removeMenu = {
            _uiState.value = _uiState.value.copy(
                showBiometric = false
            )
        },
        setFitBiometricUser = { biometricUser ->
            currentUser = biometricUser
        }
    )

    /**
     * Turns the fetched profile into display data and clears the loading flag that loadBraveNix
     * set.
     */
    private val getBraveNixOutput = GetBraveNixUseCase.Output { profile ->
        setLoading(false)

        var avatar: String? = null
        // A non-null avatar path is prefixed with the URL from selectQuaternaryUrl. A null path
        // leaves avatar null.
        if (profile.avatarUrl != null) {
            avatar = getUrlUseCase.selectQuaternaryUrl() + profile.avatarUrl
        }

        var name: String? = null
        // Individuals show their full name and companies show their company name. Any other user
        // type leaves the name null.
        when (profile.userType) {
            UserType.INDIVIDUAL -> name = profile.fullName
            UserType.COMPANY -> name = profile.companyName
            else -> {}
        }

        _uiState.value = _uiState.value.copy(
            profile = ProfileResult(
                avatar,
                name,
                profile.status,
                profile.emailVerified
            )
        )

        // Reads the value written just above, so the profile from the first copy is kept. The
        // promo shows only for VERIFIED users.
        _uiState.value = _uiState.value.copy(
            showPromo = profile.status == UserStatus.VERIFIED
        )
    }

    /**
     * Success and error act the same: loading is cleared and the status is requested again, so the
     * switch shows the stored state.
     */
    private val updateStatusBiometricCallbacks = UpdateStatusBiometricUseCase.Output(
        success = {
            setLoading(false)
            loadBiometricStatus()
        },
        error = {
            setLoading(false)
            loadBiometricStatus()
        }
    )

    /**
     * On error the profile is reloaded, which keeps the loading flag on until that profile
     * arrives, and the upload error message resource is posted.
     */
    private val uploadIdentityOutput = UploadIdentityUseCase.Output(
        error = {
            loadBraveNix()
            _errorEvent.value = SingleUseHolder(ResourceIds.uploadIdentityMessage)
        },
        success = {
            setLoading(false)
        }
    )

    /**
     * Every use case is registered with the base class first. The outputs for language, status and
     * profile are attached before their first run. The update and upload callbacks are attached
     * afterwards because those use cases only run on later calls.
     */
    init {
        registerUseCase(updateStatusBiometricUseCase)
        registerUseCase(getBraveNixUseCase)
        registerUseCase(uploadIdentityUseCase)
        registerUseCase(logoutUseCase)
        registerUseCase(getLanguageUseCase)
        registerUseCase(getStatusBiometricUseCase)

        getLanguageUseCase.setListener(languageOutput)
        getLanguageUseCase.execute()
        getStatusBiometricUseCase.setCallbacks(getStatusBiometricOutput)
        loadBiometricStatus()
        getBraveNixUseCase.setOutput(getBraveNixOutput)
        loadBraveNix()
        updateStatusBiometricUseCase.setCallbacks(updateStatusBiometricCallbacks)
        uploadIdentityUseCase.setCallbacks(uploadIdentityOutput)
    }

    fun loadBraveNix() {
        setLoading(true)
        getBraveNixUseCase.execute(GetBraveNixUseCase.Input(fresh = true))
    }

    fun loadBiometricStatus() {
        getStatusBiometricUseCase.requestBiometricStatus()
    }

    private fun setLoading(state: Boolean) {
        _loading.value = state
    }

    private fun startUpdateStatusBiometric(user: BiometricUser) {
        setLoading(true)
        updateStatusBiometricUseCase.execute(UpdateStatusBiometricUseCase.Input(user))
    }

    /**
     * Only success is handled: it posts the logout event and then calls cleanAppsFlyerPage with
     * the view model's scope.
     */
    fun logout() {
        logoutUseCase.logout(object : LogoutUseCase.LogoutCallback {
            override fun onSuccess() {
                _logoutEvent.value = SingleUseHolder(Any())
                analyticManager.cleanAppsFlyerPage(this@BraveNixViewModel.viewModelScope)
            }
        })
    }

    fun openAnnouncement() {
        _url.value =
            SingleUseHolder(getUrlUseCase.selectSecondaryUrl() + "/pengumuman?view=mobile")
    }

    /**
     * Unlike the announcement URL, this one carries the app's current language code as the lang
     * parameter.
     */
    fun openDisclaimer() {
        _url.value =
            SingleUseHolder(getUrlUseCase.selectSecondaryUrl() + "/static-contents/disclaimer?view=mobile&lang=" + MyApplication.getLanguageCode())
    }

    fun submitBiometricUser() {
        currentUser?.let { user ->
            val email = MyApplication.getInstance().loginInfoEmail
            // The stored user keeps its token and switch flags, but its id and email are replaced
            // with the logged-in account's values, read from the "ID" preference and the login
            // info.
            val id =
                MyApplication.getEvvetraPreference().getInt("ID")
            startUpdateStatusBiometric(
                BiometricUser(
                    userId = id,
                    email = email,
                    token = user.token,
                    isActive = user.isActive,
                    isFingerprint = user.isFingerprint,
                    isPopUpFingerprint = user.isPopUpFingerprint
                )
            )
        } ?: run {
            _biometricUserCallback.value = SingleUseHolder(Unit)
        }
    }

    /**
     * Sets loading before the upload. Success clears it, and failure hands off to loadBraveNix.
     */
    fun uploadIdentity(file: File, fileType: String) {
        setLoading(true)
        uploadIdentityUseCase.upload(UploadIdentityUseCase.Input(file, fileType))
    }
}
