/*
 * Holds the state for a change-email form and turns it into calls on two use cases. The screen
 * pushes the typed email and password in through the setters. submitChangeEmail only asks
 * ChangeEmailUseCase to validate them, routing the verdict and any field errors to their own
 * LiveData streams. checkAllowUpdate is a separate step: it turns loading on, asks
 * AllowUpdateUserDataUseCase for permission and, only when granted, sends the stored email and
 * password to changeEmail. Every outcome is published as a SingleUseHolder so an observer handles
 * each event once, and loading is cleared on success, on error or on a refused permission.
 */
package com.evvetra.crowdfund.v3.app.ui.changeemail.submission

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.account.email.ChangeEmailUseCase
import app.auth.AllowUpdateUserDataUseCase
import app.resources4.ResourceIds2
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.MyApplication

class ChangeEmailViewModel(
    private val context: Context,
    private val changeEmailUseCase: ChangeEmailUseCase,
    private val isAllowUpdateUserDataUseCase: AllowUpdateUserDataUseCase
) : BaseViewModel() {

    /**
     * Both values start empty and change only through the setters. submitChangeEmail and
     * changeEmailIfAllowed read whatever they hold at call time, so the setters must run before
     * either is called.
     */
    private var newEmail = ""
    private var password = ""

    private val _changeEmailSuccess = MutableLiveData<SingleUseHolder<Boolean>>()
    private val _emailError = MutableLiveData<SingleUseHolder<String>>()
    private val _passwordError = MutableLiveData<SingleUseHolder<String>>()
    private val _allowUpdate = MutableLiveData<SingleUseHolder<Boolean>>()
    private val _userTypeTitle = MutableLiveData<SingleUseHolder<String>>()
    private val _currentEmail = MutableLiveData<SingleUseHolder<String>>()
    private val _errorMessage = MutableLiveData<SingleUseHolder<String>>()

    val errorMessage: MutableLiveData<SingleUseHolder<String>> get() = _errorMessage

    init {
        registerUseCase(changeEmailUseCase)
    }

    val emailError: MutableLiveData<SingleUseHolder<String>> get() = _emailError
    val currentEmail: MutableLiveData<SingleUseHolder<String>> get() = _currentEmail
    val passwordError: MutableLiveData<SingleUseHolder<String>> get() = _passwordError
    val changeEmailSuccess: MutableLiveData<SingleUseHolder<Boolean>> get() = _changeEmailSuccess
    val userTypeTitle: MutableLiveData<SingleUseHolder<String>> get() = _userTypeTitle
    val allowUpdate: MutableLiveData<SingleUseHolder<Boolean>> get() = _allowUpdate

    fun setNewEmail(newEmail: String) {
        this.newEmail = newEmail
    }

    fun loadCurrentEmail() {
        val email = MyApplication.getEvvetraPreference().getString("EMAIL")
        _currentEmail.setValue(SingleUseHolder(email.toString()))
    }

    fun setPassword(password: String) {
        this.password = password
    }

    fun loadUserTypeTitle() {
        val userProfile = MyApplication.instance.buildUserProfile()
        val userType = userProfile.user_preference
        // The title follows the profile's user_preference name: "LENDER" or "BORROWER" picks the
        // matching title, and any other name or a null preference falls back to the generic
        // change_email_title.
        val userTypeLabel = if (userType != null) {
            when (userType.name) {
                "LENDER" -> context.getString(ResourceIds2.change_email_title_lender)
                "BORROWER" -> context.getString(ResourceIds2.change_email_title_borrower)
                else -> context.getString(ResourceIds2.change_email_title)
            }
        } else {
            context.getString(ResourceIds2.change_email_title)
        }
        _userTypeTitle.setValue(SingleUseHolder(userTypeLabel))
    }

    fun submitChangeEmail() {
        // Nothing is sent to the server here. The first callback forwards the validation verdict
        // to allowUpdate, the second publishes an email error and the third a password error.
        changeEmailUseCase.validateInput(
            ChangeEmailUseCase.InputValidateModel(newEmail, password),
            ChangeEmailUseCase.OutputValidateModel(
                { allowed -> onAllowUpdateResult(allowed) },
                { error -> onEmailError(error) },
                { error -> _passwordError.setValue(SingleUseHolder(error)) }
            )
        )
    }

    fun checkAllowUpdate(uuid: String) {
        // Loading is switched off in the change success or error callbacks, or when the
        // permission result is false.
        setLoading(true)
        // The uuid is captured in the callback, so the change request goes to the same user the
        // permission check was started for.
        isAllowUpdateUserDataUseCase.checkKycStatus(
            AllowUpdateUserDataUseCase.Output { allowed -> changeEmailIfAllowed(uuid, allowed) }
        )
    }

    /**
     * When the update is not allowed nothing is sent and loading is cleared.
     */
    private fun changeEmailIfAllowed(uuid: String, allowed: Boolean) {
        if (allowed) {
            // The error listener receives a list, and only its first entry reaches the screen. An
            // empty list becomes an empty message through orEmpty.
            changeEmailUseCase.changeEmail(
                ChangeEmailUseCase.InputValidateModel(newEmail, password),
                ChangeEmailUseCase.OutputValidateModel(
                    changeEmailSuccessListener = { onChangeEmailSuccess() },
                    errorListener = { error -> onChangeEmailError(error.firstOrNull().orEmpty()) }
                ),
                uuid
            )
        } else {
            // A refused permission sends no request and publishes no event; clearing loading is
            // the only visible effect.
            setLoading(false)
        }
    }

    private fun onAllowUpdateResult(allowed: Boolean) {
        _allowUpdate.setValue(SingleUseHolder(allowed))
    }

    private fun onEmailError(errorMessage: String) {
        _emailError.setValue(SingleUseHolder(errorMessage))
    }

    private fun onChangeEmailSuccess() {
        // Loading is cleared before the success event goes out, so the spinner switched on in
        // checkAllowUpdate is always turned off first.
        setLoading(false)
        _changeEmailSuccess.setValue(SingleUseHolder(true))
    }

    private fun onChangeEmailError(error: String) {
        setLoading(false)
        // Clears the loading started in checkAllowUpdate, then hands the single error string to
        // the screen.
        _errorMessage.setValue(SingleUseHolder(error))
    }
}
