/*
 * Holds the NPWP registration state and drives an upload through SubmitNpwpUseCase. Each setter
 * stores its value, mirrors it into the state flow the UI reads and passes it on to the use case,
 * so by the time execute runs from onAction the use case holds whatever the activity has set. The
 * use case reports back through three callbacks registered in init, which clear loading and then
 * either set an input error or post one navigation event.
 */
package com.evvetra.lender.ui.register.company.registernpwp

import androidx.lifecycle.MutableLiveData
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import npwp.NpwpAction
import npwp.form.NpwpState
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.factory.SubmitNpwpUseCase
import app.text.UiText
import java.io.File

class RegisterNpwpViewModel(
    private val uploadNpwpUseCase: SubmitNpwpUseCase
) : BaseViewModel() {

    private var npwpOwnership: NpwpOwnership? = null
    private var userType: UserType? = null
    private var photo: File? = null
    // When set, a successful upload leads home; otherwise on to the company identity step.
    private var submitted = false

    /**
     * Private mutable source; the UI sees only the read-only uiState, and every update copies the
     * current value so other fields are kept.
     */
    private val state = MutableStateFlow(NpwpState())
    /**
     * Each event is wrapped in a fresh SingleUseHolder so the activity can take it once; the Any()
     * payload only marks that it happened.
     */
    val identityNavigation = MutableLiveData<SingleUseHolder<Any>>()
    val homeNavigation = MutableLiveData<SingleUseHolder<Any>>()
    val uiState = state.asStateFlow()

    init {
        registerUseCase(uploadNpwpUseCase)
        // Callbacks are bound once in init; errorNpwpNumber delivers a message that becomes an
        // input error on the state.
        uploadNpwpUseCase.setCallbacks(
            SubmitNpwpUseCase.Output(
                success = ::onUploadSuccess,
                errorNpwpNumber = ::onFileSelected,
                error = ::onUploadFailed
            )
        )
    }

    /**
     * The route follows the last button pressed: after ContinueClicked, submitted is true and home
     * is posted; after SaveDraftClicked, the identity event is posted.
     */
    private fun onUploadSuccess() {
        state.value = uiState.value.copy(isLoading = setLoading(false))
        if (submitted) {
            homeNavigation.value = SingleUseHolder(Any())
        } else {
            identityNavigation.value = SingleUseHolder(Any())
        }
    }

    private fun onFileSelected(message: String) {
        // Skips the update when the same message is already shown; otherwise loading is cleared
        // and the new error replaces the old one.
        if (uiState.value.error != UiText.InputErrorText(message)) {
            state.value = uiState.value.copy(isLoading = setLoading(false), error = UiText.InputErrorText(message))
        }
    }

    /**
     * A failed upload only ends loading; no message or navigation is posted from here.
     */
    private fun onUploadFailed() {
        state.value = uiState.value.copy(isLoading = setLoading(false))

    }

    /**
     * Typing goes straight to the use case for validation; both buttons start the same upload and
     * differ only in the submitted flag that onUploadSuccess reads.
     */
    fun onAction(action: NpwpAction) {
        when (action) {
            is NpwpAction.NpwpNumberChanged -> {
                uploadNpwpUseCase.validateNpwp(action.value)
            }
            is NpwpAction.ContinueClicked -> {
                // Set before execute, so the flag is already in place even if the use case calls
                // back immediately.
                submitted = true
                state.value = uiState.value.copy(isLoading = setLoading(true))
                uploadNpwpUseCase.execute()
            }
            is NpwpAction.SaveDraftClicked -> {
                submitted = false
                state.value = uiState.value.copy(isLoading = setLoading(true))
                uploadNpwpUseCase.execute()
            }
        }
    }

    /**
     * Null is stored and forwarded as is.
     */
    fun setPhoto(value: File?) {
        photo = value
        state.value = uiState.value.copy(photo = photo)
        uploadNpwpUseCase.setNpwpFile(value)
    }

    fun setOwnership(value: NpwpOwnership?) {
        npwpOwnership = value
        state.value = uiState.value.copy(npwpOwnership = npwpOwnership)
        uploadNpwpUseCase.setOwnership(value)
    }

    fun setUserType(value: UserType?) {
        userType = value
        state.value = uiState.value.copy(userType = userType)
        uploadNpwpUseCase.setUserType(value)
    }
}
