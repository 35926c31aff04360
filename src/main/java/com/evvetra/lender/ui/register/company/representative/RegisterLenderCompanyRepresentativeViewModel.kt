/*
 * Backs the screen where a lender company's representative enters identity details. At start it
 * loads the stored company, shows its values and copies the non-blank ones into the registration
 * use case. The screen then sends text, gender and date input through handleEvent. Validation
 * results come back through the use case's Output callbacks, which either set per-field error
 * messages in the StateFlow or report completion through submitResult. A loading flag is raised
 * before each async step and cleared in the matching callback.
 */
package com.evvetra.lender.ui.register.company.representative

import androidx.lifecycle.MutableLiveData
import app.company.LenderCompany
import app.factory.RegisterLenderCompanyRepresentativeUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.text.UiText
import com.evvetra.crowdfund.v2.util.DatePickerUtil
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.lender.domain.usecase.user.UserPreferenceUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Date

class RegisterLenderCompanyRepresentativeViewModel(
    private val registerUseCase: RegisterLenderCompanyRepresentativeUseCase,
    private val getLenderCompanyUseCase: UserPreferenceUseCase
) : BaseViewModel() {

    /**
     * Only this class writes the state; the screen observes the read-only copy exposed below.
     */
    private val mutableState = MutableStateFlow(RegisterRepresentativeState())
    val state: StateFlow<RegisterRepresentativeState> = mutableState.asStateFlow()

    /**
     * Wrapped in SingleUseHolder so each result is handled once. The Boolean is true after
     * BackAndSaveEvent and false after NextEvent.
     */
    val submitResult = MutableLiveData<SingleUseHolder<Boolean>>()

    /**
     * Records which submit event started the last revalidate, so publishConsentState can report it
     * once the use case succeeds.
     */
    private var isConsentAccepted = false

    init {
        registerUseCase(registerUseCase)
        registerUseCase(getLenderCompanyUseCase)

        setLoading(true)

        // The callbacks are set before load() so that a result delivered during load() still
        // reaches onCompanyLoaded.
        getLenderCompanyUseCase.setCallbacks(
            UserPreferenceUseCase.UserPreferenceOutput(
                success = { onCompanyLoaded(it) }
            )
        )

        getLenderCompanyUseCase.load()

        // On success, publishConsentState runs; on a general error, only the loading flag is
        // cleared. Each field error goes through one handler into one error field of the state. Go
        // by the field written, not the handler's name: for example, errorGender goes through
        // onEmailChanged into errorGender.
        registerUseCase.output = (
            RegisterLenderCompanyRepresentativeUseCase.Output(
                success = { publishConsentState() },
                completeWithError = { finishLoading() },
                errorIdentityNumber = { onLastNameChanged(it) },
                errorPicName = { onFirstNameChanged(it) },
                errorPosition = { onPhoneChanged(it) },
                errorPhoneNumber = { onAddressChanged(it) },
                errorDob = { onIdNumberChanged(it) },
                errorPob = { onPositionChanged(it) },
                errorGender = { onEmailChanged(it) }
            )
        )
    }

    /**
     * Ends the loading started in init. Null text fields are shown as empty strings. A birth date
     * of 5 March 1990 is shown as "05/03/1990".
     */
    private fun onCompanyLoaded(it: LenderCompany) {
        setLoading(false)
        mutableState.value = state.value.copy(

            name = it.picName ?: "",
            position = it.picPosition ?: "",
            picPhoneNumber = it.picPhoneNumber ?: "",
            gender = it.genderId?.id,
            pob = it.placeOfBirth ?: "",
            dob = it.dateOfBirth?.let { date -> DatePickerUtil.formatDate(date, "dd/MM/yyyy") } ?: ""
        )

        // Only non-blank values are pushed into the use case, so empty stored fields leave its
        // values unset. The phone number below is passed as-is, even when null.
        it.picName?.takeIf { it.isNotBlank() }?.let { name ->
            registerUseCase.setPicName(name)
        }
        it.picPosition?.takeIf { it.isNotBlank() }?.let { position ->
            registerUseCase.setPosition(position)
        }
        it.placeOfBirth?.takeIf { it.isNotBlank() }?.let { pob ->
            registerUseCase.setPob(pob)
        }
        it.dateOfBirth?.let { dob ->
            registerUseCase.setDob(dob)
        }
        it.genderId?.let { gender ->
            registerUseCase.setGender(gender)
        }
        registerUseCase.setPhoneNumber(it.picPhoneNumber)
    }

    /**
     * The comparison skips rewriting the state when the same message is already shown.
     */
    private fun onEmailChanged(it: String) {
        if (state.value.errorGender != UiText.InputErrorText(it)) {
            mutableState.value = mutableState.value.copy(errorGender = UiText.InputErrorText(it))
        }
    }

    /**
     * Called after a successful revalidate. It tells the screen which submit event succeeded.
     */
    private fun publishConsentState() {
        setLoading(false)
        submitResult.value = SingleUseHolder(isConsentAccepted)
    }

    private fun finishLoading() = setLoading(false)

    private fun onLastNameChanged(it: String) {
        if (state.value.errorIdNumber != UiText.InputErrorText(it)) {
            mutableState.value = mutableState.value.copy(errorIdNumber = UiText.InputErrorText(it))
        }
    }

    private fun onFirstNameChanged(it: String) {
        if (state.value.errorName != UiText.InputErrorText(it)) {
            mutableState.value = mutableState.value.copy(errorName = UiText.InputErrorText(it))
        }
    }

    private fun onPhoneChanged(it: String) {
        if (state.value.errorPosition != UiText.InputErrorText(it)) {
            mutableState.value = mutableState.value.copy(errorPosition = UiText.InputErrorText(it))
        }
    }

    private fun onAddressChanged(it: String) {
        if (state.value.errorPicPhoneNumber != UiText.InputErrorText(it)) {
            mutableState.value = mutableState.value.copy(errorPicPhoneNumber = UiText.InputErrorText(it))
        }
    }

    private fun onIdNumberChanged(it: String) {
        if (state.value.errorDob != UiText.InputErrorText(it)) {
            mutableState.value = mutableState.value.copy(errorDob = UiText.InputErrorText(it))
        }
    }

    private fun onPositionChanged(it: String) {
        if (state.value.errorPob != UiText.InputErrorText(it)) {
            mutableState.value = mutableState.value.copy(errorPob = UiText.InputErrorText(it))
        }
    }

    /**
     * The use case gets the raw Date. The state gets the same day formatted as dd/MM/yyyy for
     * display.
     */
    fun onBirthDateSelected(date: Date) {
        registerUseCase.setDob(date)

        val date = DatePickerUtil.formatDate(date, "dd/MM/yyyy")
        mutableState.value = mutableState.value.copy(dob = date)
    }

    /**
     * The pair's first element is parsed as the gender id, so "2" gives 2. Text that is not a
     * number gives null, and that null goes both to Gender.fromId and to the state.
     */
    private fun chooseGender(value: Pair<String, *>) {
        registerUseCase.setGender(Gender.fromId(value.first.toIntOrNull()))
        mutableState.value = mutableState.value.copy(gender = value.first.toIntOrNull())
    }

    /**
     * Text events update only the use case, not the state. Event types not listed fall through to
     * else and are ignored.
     */
    fun handleEvent(event: RegisterRepresentativeEvent) {
        when (event) {
            is RegisterRepresentativeEvent.IdNumberInputEvent -> {
                registerUseCase.setIdentityNumber(event.value)
            }

            is RegisterRepresentativeEvent.NameInputEvent -> {
                registerUseCase.setPicName(event.value)
            }

            is RegisterRepresentativeEvent.PositionInputEvent -> {
                registerUseCase.setPosition(event.value)
            }

            is RegisterRepresentativeEvent.ChooseGenderEvent -> {
                chooseGender(event.value)
            }

            is RegisterRepresentativeEvent.PicPhoneNumberInputEvent -> {
                registerUseCase.setPob(event.value)
            }

            is RegisterRepresentativeEvent.BackAndSaveEvent -> {
                // Both submit events revalidate the same way. Only this flag differs, and it
                // decides the value sent through submitResult on success.
                isConsentAccepted = true
                setLoading(true)
                registerUseCase.revalidate()
            }

            is RegisterRepresentativeEvent.NextEvent -> {
                isConsentAccepted = false
                setLoading(true)
                registerUseCase.revalidate()
            }

            else -> Unit
        }
    }
}
