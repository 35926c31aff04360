/*
 * Collects a lender's identity and personal data field by field, validates it, and saves it by
 * merging it into the lender record fetched from the repository. Each setter stores its value
 * paired with a validity flag and reports a required-field message through resultListener.
 * submit() runs validate(), which checks those flags in a fixed order, then loads the profile and
 * the current record and hands both to submit's merge-and-save block. Six identity fields are
 * optional and are accepted, checked and written only when their enabled flag is set, so the flags
 * must be set before the values. The KTP number is checked asynchronously, and submit() waits for
 * that check to report back.
 */
package app.di5

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.lender.domain.repository.MisaLioRepository
import app.platform.CrashlyticsLogger
import portfolio.factory.CheckIdentityUseCase
import app.company.LenderIndividual
import message.MessageProvider
import app.auth.GetProfileUseCase
import contract.SchedulerProvider
import app.validation.TaxIdValidator
import java.io.IOException
import java.util.Date

class SaveMisaLioLenderIndividualIdentityPersonalDataUseCase(
    baseUseCaseImpl: UseCase,
    private val messageProvider: MessageProvider,
    private val checkTaxIdUseCase: TaxIdValidator,
    private val misaLioRepository: MisaLioRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val checkIdentityUseCase: CheckIdentityUseCase,
    private val schedulers: SchedulerProvider,
    private val crashlyticsLogger: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {
    /**
     * Callbacks supplied by the caller. Each is nullable and invoked with a safe call, so any left
     * null is skipped. The field-specific ones receive a message from messageProvider when a
     * setter rejects input. completeWithError signals that validate() stopped on an invalid field,
     * and success fires after the save completes.
     */
    data class Output(
        val errorKtpNumber: ((String) -> Unit)?,
        val errorFullName: ((String) -> Unit)?,
        val errorCountryOfBirth: ((String) -> Unit)?,
        val errorPlaceOfBirth: ((String) -> Unit)?,
        val errorDateOfBirth: ((String) -> Unit)?,
        val errorGender: ((String) -> Unit)?,
        val errorTaxId: ((String) -> Unit)?,
        val errorReligionId: ((String) -> Unit)?,
        val errorMaritalStatusId: ((String) -> Unit)?,
        val errorisForeigner: ((String) -> Unit)?,
        val errorCountryId: ((String) -> Unit)?,
        val errorEducationId: ((String) -> Unit)?,
        val errorSourceIncomeId: ((String) -> Unit)?,
        val errorGrossIncomeId: ((String) -> Unit)?,
        val errorLendingPurposeId: ((String) -> Unit)?,
        val errorOtherLendingPurposeId: ((String) -> Unit)?,
        val success: (() -> Unit)?,
        val completeWithError: (() -> Unit)?
    )

    /**
     * Must be assigned before the setters and submit() are called, otherwise their errors and
     * results are dropped silently.
     */
    var resultListener: Output? = null

    // Retries submit() once the asynchronous KTP number check has finished
    private var successCallback: (() -> Unit)? = null

    /**
     * The enabled flags default to false. While a flag is false, the matching setter ignores its
     * input, validate() skips the field and submit() writes null for it. Enabling a field after
     * its value was ignored leaves its pair in the initial invalid state, so validation fails
     * until the value is set again.
     */
    private var isGenderEnabled: Boolean = false

    private var isDateOfBirthEnabled: Boolean = false

    private var isBirthPlaceEnabled: Boolean = false

    private var isCountryOfBirthEnabled: Boolean = false

    private var isFullNameEnabled: Boolean = false

    /**
     * A null second element means the identity check has not reported yet, which is also the
     * initial state. True means the check passed and first holds the checked digits; false means
     * it failed.
     */
    private var ktpNumber: Pair<String?, Boolean?> = null to null
    private var religionOther: String? = null
    private var maritalStatusOther: String? = null
    private var taxIdSource: String? = null
    private var educationOther: String? = null
    private var sourceOfIncomeOther: String? = null
    private var grossIncomeOther: String? = null
    private var lendingPurposeOther: String? = null


    private var isKtpNumberEnabled: Boolean = false
    /**
     * In the other pairs, first is the value and second records whether it passed its setter's
     * check. They all start out not valid, so each required field must be set at least once before
     * submit() can succeed.
     */
    private var fullName: Pair<String?, Boolean?> = null to false

    /**
     * first is a pair of country id and name, written to birthCountryId and birthCountryName in
     * submit().
     */
    private var birthPlace: Pair<Pair<String?, String?>?, Boolean?> = null to false

    private var countryOfBirth: Pair<String?, Boolean?> = null to false

    private var dateOfBirth: Pair<Date?, Boolean?> = null to false

    private var gender: Pair<Gender?, Boolean?> = null to false

    private var religionId: Pair<Int?, Boolean?> = null to false

    private var maritalStatusId: Pair<Int?, Boolean?> = null to false

    /**
     * Starts as false to false: the value is false but unconfirmed, so setIsForeigner must be
     * called before validation passes.
     */
    private var isForeigner: Pair<Boolean?, Boolean?> = false to false

    /**
     * first goes to data.countryId, and taxIdSource goes to data.countryName, in submit().
     */
    private var taxId: Pair<String?, Boolean?> = "" to false

    private var educationId: Pair<Int?, Boolean?> = null to false

    private var sourceOfIncomeId: Pair<Int?, Boolean?> = null to false

    private var grossIncomeId: Pair<Int?, Boolean?> = null to false

    private var lendingPurposeId: Pair<String?, Boolean?> = null to false
    private var otherLendingPurposeId: Pair<String?, Boolean?> = null to false


    /**
     * Also clears getProfileUseCase, because validate() starts its profile lookup through it.
     */
    override fun clearDisposables() {
        super.clearDisposables()
        getProfileUseCase.clearDisposables()
    }

    fun isBirthPlaceEnabled(): Boolean = isBirthPlaceEnabled

    fun isGenderEnabled(): Boolean = isGenderEnabled

    fun setKtpNumberEnabled(isEnabled: Boolean) {
        isKtpNumberEnabled = isEnabled
    }

    fun setFullNameEnabled(isEnabled: Boolean) {
        isFullNameEnabled = isEnabled
    }

    fun setBirthPlaceEnabled(isEnabled: Boolean) {
        isBirthPlaceEnabled = isEnabled
    }

    fun setCountryOfBirthEnabled(isEnabled: Boolean) {
        isCountryOfBirthEnabled = isEnabled
    }

    fun setDateOfBirthEnabled(isEnabled: Boolean) {
        isDateOfBirthEnabled = isEnabled
    }

    fun setGenderEnabled(isEnabled: Boolean) {
        isGenderEnabled = isEnabled
    }

    /**
     * The block passed to validate() runs only once the profile and the current lender record are
     * loaded, so the save overwrites that fetched record rather than building a new one.
     */
    fun submit() {
        validate { id, data ->
            isDisposed = true
            // The optional identity fields are cleared first and refilled only when enabled, so a
            // disabled field is sent as null instead of keeping its stored value.
            data.identityNumber = null
            data.fullName = null
            data.birthCountryId = null
            data.birthCountryName = null
            data.placeOfBirth = null
            data.dateOfBirth = null
            data.gender = null

            if (isKtpNumberEnabled) data.identityNumber = ktpNumber.first
            if (isFullNameEnabled) data.fullName = fullName.first
            if (isBirthPlaceEnabled) {
                data.birthCountryId = birthPlace.first?.first
                data.birthCountryName = birthPlace.first?.second
            }
            if (isCountryOfBirthEnabled) data.placeOfBirth = countryOfBirth.first
            if (isDateOfBirthEnabled) data.dateOfBirth = dateOfBirth.first
            if (isGenderEnabled) data.gender = gender.first
            // The remaining fields are written unconditionally, including the free-text names,
            // which stay null when their setter received none.
            data.religionId = religionId.first
            data.religionName = religionOther
            data.maritalStatusId = maritalStatusId.first
            data.maritalStatusName = maritalStatusOther
            data.isForeigner = isForeigner.first
            data.countryId = taxId.first
            data.countryName = taxIdSource
            data.educationId = educationId.first
            data.educationName = educationOther
            data.sourceIncomeId = sourceOfIncomeId.first
            data.sourceIncomeName = sourceOfIncomeOther
            data.monthlyGrossIncomeId = grossIncomeId.first
            data.monthlyGrossIncomeName = grossIncomeOther
            data.lendingPurposeId = lendingPurposeId.first
            data.lendingPurposeName = lendingPurposeOther
            data.otherLendingPurpose = otherLendingPurposeId.first

            addDisposable(misaLioRepository.saveLenderIndividualData(id, data)
                .doFinally {
                    isDisposed = false
                }
                .observeOn(schedulers.getMainThread())
                .subscribe({
                    resultListener?.success?.invoke()
                }, {
                    // The failure is logged and passed to the base error handling;
                    // completeWithError is not called on this path.
                    crashlyticsLogger.log("class: SaveMisaLioLenderIndividualIdentityPersonalDataUseCase")
                    handleError(it)
                }))
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first invalid one, calling
     * completeWithError once; the field-specific messages were already sent by the setters. Only
     * when every check passes does it load the profile, then the lender record, and call valid on
     * the main thread.
     */
    private fun validate(valid: (Int, LenderIndividual) -> Unit) {
        if (isDisposed) {
            return
        }

        if (isKtpNumberEnabled) {
            // Cleared on each run so that a retry stored by an earlier deferred submit() does not
            // fire again after this run.
            successCallback = null
            // The check is still pending, which includes the case where setKtpNumber was never
            // called. A retry is stored and nothing is reported; when setKtpNumber's callback
            // fires, submit() runs again and passes or fails on the stored result.
            if (ktpNumber.second == null) {
                successCallback = {
                    submit()
                }
                return
            }

            if (ktpNumber.second == false) {
                resultListener?.completeWithError?.invoke()
                return
            }
        }

        if (isFullNameEnabled) {
            if (fullName.second != true) {
                resultListener?.completeWithError?.invoke()
                return
            }
        }

        if (isBirthPlaceEnabled) {
            if (birthPlace.second != true) {
                resultListener?.completeWithError?.invoke()
                return
            }
        }

        if (isCountryOfBirthEnabled) {
            if (countryOfBirth.second != true) {
                resultListener?.completeWithError?.invoke()
                return
            }
        }

        if (isDateOfBirthEnabled) {
            if (dateOfBirth.second != true) {
                resultListener?.completeWithError?.invoke()
                return
            }
        }

        if (isGenderEnabled) {
            if (gender.second != true) {
                resultListener?.completeWithError?.invoke()
                return
            }
        }

        if (religionId.second != true) {
            resultListener?.completeWithError?.invoke()
            return
        }

        if (maritalStatusId.second != true) {
            resultListener?.completeWithError?.invoke()
            return
        }

        if (isForeigner.second != true) {
            resultListener?.completeWithError?.invoke()
            return
        }

        // After setIsForeigner(false) this passes with an empty tax id. After setIsForeigner(true)
        // it needs a later setTaxId call with a non-blank id.
        if (taxId.second != true) {
            resultListener?.completeWithError?.invoke()
            return
        }

        if (educationId.second != true) {
            resultListener?.completeWithError?.invoke()
            return
        }

        if (sourceOfIncomeId.second != true) {
            resultListener?.completeWithError?.invoke()
            return
        }

        if (grossIncomeId.second != true) {
            resultListener?.completeWithError?.invoke()
            return
        }

        if (lendingPurposeId.second != true) {
            resultListener?.completeWithError?.invoke()
            return
        }

        // Lending purpose "5" also requires the free-text other lending purpose
        if (lendingPurposeId.first == "5" && otherLendingPurposeId.second != true) {
            resultListener?.completeWithError?.invoke()
            return
        }

        // If the profile has no id, nothing further happens and no result callback fires.
        getProfileUseCase.execute(
            params = GetProfileUseCase.GetProfileParams(
                fresh = false
            ),
            callback = GetProfileUseCase.GetProfileCallback(
                success = { profile ->
                    profile.id?.let { id ->
                        addDisposable(
                            misaLioRepository.getLenderIndividualData(id)
                                .observeOn(schedulers.getMainThread())
                                .subscribe(
                                    {
                                        // profile.id was non-null when checked in let. It is
                                        // handed, together with the fetched record, to submit's
                                        // block.
                                        valid(profile.id!!, it)
                                    },
                                    {
                                        crashlyticsLogger.log("class: ${SaveMisaLioLenderIndividualIdentityPersonalDataUseCase::class.java.simpleName}")
                                        handleError(it)
                                    }
                                )
                        )
                    }
                }
            )
        )
    }

    /**
     * Marks the number pending before anything else, so a result from an earlier check is
     * discarded even when KTP is disabled. Non-digits are stripped before the check, e.g. "3201-12
     * 34" becomes "32011234", and null is sent as an empty string.
     */
    @Throws(IOException::class)
    fun setKtpNumber(number: String?) {
        ktpNumber = null to null
        if (!isKtpNumberEnabled) {
            return
        }
        val digits = number?.filter { it.isDigit() }
        checkIdentityUseCase.submitIdentityNumber(digits ?: "", object : CheckIdentityUseCase.Callback {
            override fun onSuccess() {
                ktpNumber = digits to true
                // Runs the retry left by validate(), if any, so a deferred submit() continues now.
                successCallback?.invoke()
            }

            override fun onError(error: String) {
                ktpNumber = null to false
                resultListener?.errorKtpNumber?.invoke(error)
                // Runs the retry as well, which then stops validate() with completeWithError
                // because the flag is now false.
                successCallback?.invoke()
            }
        })
    }

    fun setFullName(name: String?) {
        if (!isFullNameEnabled) {
            return
        }
        if (name.isNullOrBlank()) {
            fullName = null to false
            resultListener?.errorFullName?.invoke(messageProvider.getRequiredMessage())
        } else {
            fullName = name to true
        }
    }

    /**
     * A blank or "0" country id counts as missing. Otherwise the whole pair is stored, with the id
     * first and the name second.
     */
    fun setBirthPlace(place: Pair<String?, String?>?) {
        if (!isBirthPlaceEnabled) {
            return
        }
        if (place?.first.isNullOrBlank() || place?.first == "0") {
            birthPlace = null to false
            resultListener?.errorCountryOfBirth?.invoke(messageProvider.getRequiredMessage())
        } else {
            birthPlace = place to true
        }
    }

    fun setDateOfBirth(dateOfBirth: Date?) {
        if (!isDateOfBirthEnabled) {
            return
        }
        if (dateOfBirth == null) {
            this.dateOfBirth = null to false
            resultListener?.errorDateOfBirth?.invoke(messageProvider.getRequiredMessage())
        } else {
            this.dateOfBirth = dateOfBirth to true
        }
    }

    fun setGender(gender: Gender?) {
        if (!isGenderEnabled) {
            return
        }
        if (gender == null) {
            this.gender = null to false
            resultListener?.errorGender?.invoke(messageProvider.getRequiredMessage())
        } else {
            this.gender = gender to true
        }
    }

    fun setCountryOfBirth(place: String?) {
        if (!isCountryOfBirthEnabled) {
            return
        }
        if (place.isNullOrBlank()) {
            countryOfBirth = null to false
            resultListener?.errorPlaceOfBirth?.invoke(messageProvider.getRequiredMessage())
        } else {
            countryOfBirth = place to true
        }
    }

    /**
     * A non-null answer also resets the tax id. true sets it to "" to false, so a tax id must
     * follow, while false sets it to "" to true, so none is needed. Call setTaxId after this,
     * because this overwrites any earlier tax id.
     */
    fun setIsForeigner(isForeigner: Boolean?) {
        if (isForeigner == null) {
            this.isForeigner = false to false
            resultListener?.errorisForeigner?.invoke(messageProvider.getRequiredMessage())
        } else {
            this.isForeigner = isForeigner to true
            this.taxId = if (isForeigner) "" to false else "" to true
        }
    }

    /**
     * A blank id marks the tax id not valid and clears the source. A non-blank id stores the
     * source exactly as given, without checking it.
     */
    fun setTaxId(id: String?, source: String?) {
        if (id.isNullOrBlank()) {
            this.taxId = "" to false
            this.taxIdSource = null
            resultListener?.errorCountryId?.invoke(messageProvider.getRequiredMessage())
        } else {
            this.taxId = id to true
            this.taxIdSource = source
        }
    }

    /**
     * Only the id decides validity. The name is stored alongside as given, and both are cleared on
     * a null id; the setters below for marital status, education, income source and gross income
     * follow the same rule.
     */
    fun setReligion(id: Int?, name: String?) {
        if (id == null) {
            this.religionId = null to false
            this.religionOther = null
            resultListener?.errorReligionId?.invoke(messageProvider.getRequiredMessage())
        } else {
            this.religionId = id to true
            this.religionOther = name
        }
    }

    fun setMaritalStatus(id: Int?, name: String?) {
        if (id == null) {
            this.maritalStatusId = null to false
            this.maritalStatusOther = null
            resultListener?.errorMaritalStatusId?.invoke(messageProvider.getRequiredMessage())
        } else {
            this.maritalStatusId = id to true
            this.maritalStatusOther = name
        }
    }

    fun setEducation(id: Int?, name: String?) {
        if (id == null) {
            this.educationId = null to false
            this.educationOther = null
            resultListener?.errorEducationId?.invoke(messageProvider.getRequiredMessage())
        } else {
            this.educationId = id to true
            this.educationOther = name
        }
    }

    fun setSourceOfIncome(id: Int?, name: String?) {
        if (id == null) {
            this.sourceOfIncomeId = null to false
            this.sourceOfIncomeOther = null
            resultListener?.errorSourceIncomeId?.invoke(messageProvider.getRequiredMessage())
        } else {
            this.sourceOfIncomeId = id to true
            this.sourceOfIncomeOther = name
        }
    }

    fun setGrossIncome(id: Int?, name: String?) {
        if (id == null) {
            this.grossIncomeId = null to false
            this.grossIncomeOther = null
            resultListener?.errorGrossIncomeId?.invoke(messageProvider.getRequiredMessage())
        } else {
            this.grossIncomeId = id to true
            this.grossIncomeOther = name
        }
    }

    /**
     * A non-blank id also resets the other lending purpose. Id "5" gives null to false, so
     * setOtherLendingPurpose must follow; any other id, e.g. "3", gives null to true, so the extra
     * check in validate passes. A blank id leaves otherLendingPurposeId as it was.
     */
    fun setLendingPurpose(id: String?, name: String?) {
        if (id.isNullOrBlank()) {
            this.lendingPurposeId = null to false
            this.lendingPurposeOther = null
            resultListener?.errorLendingPurposeId?.invoke(messageProvider.getRequiredMessage())
        } else {
            this.lendingPurposeId = id to true
            this.otherLendingPurposeId = if (id.toInt() == 5) null to false else null to true
            this.lendingPurposeOther = name
        }
    }

    /**
     * Ignored unless the current lending purpose parses to 5, so set the purpose first; for any
     * other purpose the value is discarded.
     */
    fun setOtherLendingPurpose(value: String?) {
        if (lendingPurposeId.first?.toIntOrNull() == 5) {
            if (value.isNullOrBlank()) {
                this.otherLendingPurposeId = null to false
                resultListener?.errorOtherLendingPurposeId?.invoke(messageProvider.getRequiredMessage())
            } else {
                this.otherLendingPurposeId = value to true
            }
        }
    }
}
