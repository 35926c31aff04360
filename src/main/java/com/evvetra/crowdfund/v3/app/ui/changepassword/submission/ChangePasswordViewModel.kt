/*
 * Collects the current and new password text through setters and passes it to
 * ChangePasswordUseCase, either for validation or for the change itself, exposing the outcomes as
 * LiveData. submit() routes validation callbacks into loading, currentPasswordError and
 * newPasswordError. changePassword() posts true to success when the use case reports success. Both
 * read the stored fields, so the setters must run first.
 */
package com.evvetra.crowdfund.v3.app.ui.changepassword.submission

import androidx.lifecycle.MutableLiveData
import app.changepassword.ChangePasswordUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder

/**
 * Holds the two password fields until submit() validates them or changePassword() sends them; each
 * call wraps a fresh ChangePasswordUseCase.InputValidateModel from the latest values.
 */
class ChangePasswordViewModel(
    private val changePasswordUseCase: ChangePasswordUseCase
) : BaseViewModel() {
    /**
     * Only ever receives true here; no failure value is posted to it.
     */
    val success = MutableLiveData<SingleUseHolder<Boolean>>()
    val currentPasswordError = MutableLiveData<SingleUseHolder<String>>()
    val newPasswordError = MutableLiveData<SingleUseHolder<String>>()
    val loading = MutableLiveData<SingleUseHolder<Boolean>>()
    private val pendingState = MutableLiveData<SingleUseHolder<Any>>()
    /**
     * Both fields start empty, so calling submit() before any setter validates two empty strings.
     */
    private var currentPassword: String = ""
    private var newPassword: String = ""

    init {
        registerUseCase(changePasswordUseCase)
    }

    fun setNewPassword(value: String) {
        newPassword = value
    }

    fun setCurrentPassword(value: String) {
        currentPassword = value
    }

    fun submit() {
        // The Boolean from validSubmitListener goes to loading, not success, so loading observers
        // react to a passing validation.
        changePasswordUseCase.validateInput(
            ChangePasswordUseCase.InputValidateModel(currentPassword, newPassword),
            ChangePasswordUseCase.OutputValidateModel(
                validSubmitListener = {
                    loading.postValue(SingleUseHolder(it))
                },
                oldPasswordInvalidError = {
                    currentPasswordError.postValue(SingleUseHolder(it))
                },
                newPasswordInvalidError = {
                    newPasswordError.postValue(SingleUseHolder(it))
                }
            )
        )
    }

    fun changePassword(userId: String) {
        // Loading is set before the request starts, and userId is passed separately from the
        // password model.
        setLoading(true)
        changePasswordUseCase.changePassword(
            ChangePasswordUseCase.InputValidateModel(currentPassword, newPassword),
            ChangePasswordUseCase.OutputValidateModel(
                changePasswordSuccessListener = {
                    success.postValue(SingleUseHolder(true))
                }
            ),
            userId
        )
    }

}
