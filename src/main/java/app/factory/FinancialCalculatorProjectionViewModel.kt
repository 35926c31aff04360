/*
 * Collects a lender company's registration fields through public setters, reports a per-field
 * error message through an optional set of callbacks, and sends the finished record through the
 * user repository. Each validating setter stores its value, pushes either a required-field message
 * or an empty string to its callback, and clears the shared `valid` flag when the value is
 * missing. `submit` resets that flag, replays every stored value through the same setters, and
 * stops with `completeWithError` if any check fails. Otherwise it builds a `LenderCompany` and
 * subscribes to the repository call. Call `setOutput` before the setters if their error messages
 * are to reach the screen.
 */
package app.factory

import app.company.LenderCompany
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger
import message.MessageProvider
import app.util5.addTo
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence
import com.evvetra.lender.domain.repository.UserRepository
import java.util.Date

class RegisterLenderCompanyIdentityUseCase constructor(
    iBaseUseCase: UseCase,
    private val userRepository: UserRepository,
    private val messageProvider: MessageProvider,
    private val schedulers: SchedulerProvider,
    private val crashlyticsLogger: CrashlyticsLogger
) :
    BaseUseCase(iBaseUseCase) {

    /**
     * Callbacks for the form's outcome and per-field errors; each error callback gets an empty
     * string when its field passes. Only `errorCompanyName` may be null, and the setters skip it
     * safely in that case. `errorCountry`, `errorDistrict` and `errorVillage` are never invoked by
     * this class.
     */
    data class Output(val success: () -> Unit,
                      val completeWithError: () -> Unit,
                      val errorCompanyName: ((String) -> Unit)?,
                      val errorBusinessForm: (String) -> Unit,
                      val errorBusinessField: (String) -> Unit,
                      val errorEstablishDate: (String) -> Unit,
                      val errorLicenseForm: (String) -> Unit,
                      val errorLicenseNumber: (String) -> Unit,
                      val errorLicenseExpiry: (String) -> Unit,
                      val errorDorvoTra: (String) -> Unit,
                      val errorGrossIncome: (String) -> Unit,
                      val errorAddress: (String) -> Unit,
                      val errorCountry: (String) -> Unit,
                      val errorProvince: (String) -> Unit,
                      val errorCity: (String) -> Unit,
                      val errorDistrict: (String) -> Unit,
                      val errorVillage: (String) -> Unit,
                      val errorPostalCode: (String) -> Unit,
                      val errorPhoneNumber: (String) -> Unit
    )

    /**
     * While this is null, setters still store values and update `valid`, but no message or outcome
     * reaches the caller.
     */
    private var output: Output? = null
    private var companyName: String? = null
    private var businessForm: String? = null
    private var businessField: String? = null
    private var establishDate: Date? = null
    private var license: BusineesLisence? = null
    private var licenseNumber: String? = null
    private var licenseExpiry: Date? = null
    private var sourceOfFund: String? = null
    private var grossIncome: String? = null
    private var address: String? = null
    private var country: String? = null
    private var province: String? = null
    private var city: String? = null
    private var district: String? = null
    private var ward : String? = null
    private var postalCode: String? = null
    private var phoneNumber: String? = null
    private var village: String? = null
    /**
     * Starts each validation pass as true; any failing setter turns it false through
     * `updateValidity`, and only `validateAndRun` sets it back to true.
     */
    private var valid: Boolean = true
    
    /**
     * Validation runs first, and `allow` runs only when every replayed check passes, so a form
     * with one blank required field never reaches the repository.
     */
    private fun validateAndRun(allow: () -> Unit) {
        // The reset must come before the setters run, or a failure left by an earlier pass or a
        // direct setter call would block a now-complete form.
        valid = true
        if (isDisposed) return

        setCompanyName(companyName)
        setBusinessForm(businessForm)
        setBusinessField(businessField)
        setEstablishDate(establishDate)
        setLicense(license)
        setLicenseNumber(licenseNumber)
        // The expiry date is required only when the license's name passes
        // `BusineesLisence.isValid`. For any other license, the expiry is not checked here, and
        // `submitForm` sends null instead.
        if (BusineesLisence.isValid(license?.name)) {
            setLicenseExpiry(licenseExpiry)
        }
        setGrossIncome(grossIncome)
        setSourceOfFund(sourceOfFund)
        setPhoneNumber(phoneNumber)
        setAddress(address)
        setCountry(country)
        setCity(city)
        setProvince(province)

        setPostalCode(postalCode)
        setVillage(village)

        // Every setter above has already pushed its message, so all failing fields show their
        // errors together before this single error outcome.
        if (!valid) {
            output?.completeWithError?.invoke()
            return
        }
        executeAllowed { allow() }
    }

    /**
     * Public entry point; `submitForm` runs only inside the `executeAllowed` block.
     */
    fun submit() = validateAndRun { submitForm() }

    private fun submitForm() {
        // These ids arrive as strings; a non-numeric value such as "abc" becomes null here rather
        // than throwing. The string fields below are passed through unchanged.
        val sourceOfFundId = sourceOfFund?.toIntOrNull()
        val grossIncomeId = grossIncome?.toIntOrNull()
        val districtId = district?.toIntOrNull()
        val businessFieldId = businessField?.toIntOrNull()

        // Mirrors the condition used in validation, so an expiry date entered for a license that
        // doesn't pass `isValid` is dropped from the request.
        val expiryDate = if (BusineesLisence.isValid(license?.name)) licenseExpiry else null

        val lenderCompany = LenderCompany(
            companyTypeId = businessForm,
            companyName = companyName,
            dateOfEstablished = establishDate,
            businessFieldId = businessFieldId,
            businessLisence = license,
            businessLisenceNumber = licenseNumber,
            businessLisenceExpirationDate = expiryDate,
            sourceOfIncomeId = sourceOfFundId,
            companyAnnualIncomeId = grossIncomeId,
            companyAddress = address,
            countryId = country,
            provinceId = province,
            cityId = city,
            districtId = districtId,
            companyOtherPhoneNumber = village,
            postalCode = postalCode,
            companyPhoneNumber = phoneNumber,
            villageId = ward
        )

        // The loading indicator is switched on in doOnSubscribe and off in doFinally around the request.
        // The success or error callback then runs on the scheduler from mainThread.
        userRepository.submitLenderCompany(lenderCompany).doFinally {
            setLoading(false)
        }.doOnSubscribe {
            setLoading(true)
        }
            .observeOn(schedulers.mainThread)
            .subscribe({
                output?.success?.invoke()
            }, {
                // Logs a fixed class marker before passing the throwable to `handleError`. No
                // `Output` callback is invoked on this path.
                crashlyticsLogger.log("class: RegisterLenderCompanyIdentityUseCase")
                handleError(it)
            })
            .addTo(this)
    }

    /**
     * The argument means "this field failed". For example, `updateValidity(true)` clears the flag,
     * while `updateValidity(false)` leaves it as it was, so a later passing field can never undo
     * an earlier failure.
     */
    private fun updateValidity(valid: Boolean) {
        if (valid) this.valid = false
    }

    /**
     * Null, empty and whitespace-only names all count as missing. The same check and message
     * pattern repeats in each validating setter below.
     */
    fun setCompanyName(companyName: String?) {
        output?.errorCompanyName?.invoke(if (companyName.isNullOrBlank()) messageProvider.requiredFieldMessage() else "")
        this.companyName = companyName

        updateValidity(companyName.isNullOrBlank())
    }

    fun setBusinessForm(businessForm: String?) {
        output?.errorBusinessForm?.invoke(if (businessForm.isNullOrBlank()) messageProvider.requiredFieldMessage() else "")
        this.businessForm = businessForm

        updateValidity(businessForm.isNullOrBlank())
    }

    fun setBusinessField(businessField: String?) {
        output?.errorBusinessField?.invoke(if (businessField.isNullOrBlank()) messageProvider.requiredFieldMessage() else "")

        this.businessField = businessField
        updateValidity(businessField.isNullOrBlank())

    }

    fun setEstablishDate(establishDate: Date?) {
        output?.errorEstablishDate?.invoke(if (establishDate == null) messageProvider.requiredFieldMessage() else "")
        this.establishDate = establishDate
        updateValidity(establishDate == null)
    }

    fun setLicense(license: BusineesLisence?) {
        output?.errorLicenseForm?.invoke(if (license == null) messageProvider.requiredFieldMessage() else "")
        this.license = license
        updateValidity(license == null)
    }

    fun setLicenseNumber(licenseNumber: String?) {
        output?.errorLicenseNumber?.invoke(if (licenseNumber.isNullOrBlank()) messageProvider.requiredFieldMessage() else "")
        this.licenseNumber = licenseNumber
        updateValidity(licenseNumber.isNullOrBlank())
    }

    fun setLicenseExpiry(licenseExpiry: Date?) {
        output?.errorLicenseExpiry?.invoke(if (licenseExpiry == null) messageProvider.requiredFieldMessage() else "")
        this.licenseExpiry = licenseExpiry
        updateValidity(licenseExpiry == null)
    }

    fun setSourceOfFund(sourceOfFund: String?) {
        output?.errorDorvoTra?.invoke(if (sourceOfFund.isNullOrBlank()) messageProvider.requiredFieldMessage() else "")
        this.sourceOfFund = sourceOfFund
        updateValidity(sourceOfFund.isNullOrBlank())
    }

    /**
     * The parameter is named `sourceOfFund`, but the value is stored as `grossIncome` and reported
     * through `errorGrossIncome`.
     */
    fun setGrossIncome(sourceOfFund: String?) {
        output?.errorGrossIncome?.invoke(if (sourceOfFund.isNullOrBlank()) messageProvider.requiredFieldMessage() else "")
        this.grossIncome = sourceOfFund
        updateValidity(sourceOfFund.isNullOrBlank())
    }

    fun setAddress(address: String?) {
        output?.errorAddress?.invoke(if (address.isNullOrBlank()) messageProvider.requiredFieldMessage() else "")
        this.address = address
        updateValidity(address.isNullOrBlank())
    }

    /**
     * Stores only. Country never affects `valid`, so an empty country does not block submission.
     */
    fun setCountry(country: String?) {
        this.country = country
    }

    fun setProvince(province: String?) {
        output?.errorProvince?.invoke(if (province.isNullOrBlank()) messageProvider.requiredFieldMessage() else "")
        this.province = province
        updateValidity(province.isNullOrBlank())
    }

    fun setCity(city: String?) {
        output?.errorCity?.invoke(if (city.isNullOrBlank()) messageProvider.requiredFieldMessage() else "")
        this.city = city
        updateValidity(city.isNullOrBlank())
    }

    /**
     * Stores only, with no message and no effect on `valid`. In `submitForm` this value is sent as
     * `companyOtherPhoneNumber`.
     */
    fun setVillage(village: String?) {
        this.village = village
    }

    /**
     * Two failure cases share one callback. A null or blank value such as "" gets the
     * required-field message. A filled value of the wrong length, such as "1234" (4 characters),
     * gets the invalid-postal-code message. Only a 5-character value, such as "12345", clears the
     * error. Length is not checked for digits.
     */
    fun setPostalCode(postalCode: String?) {
        output?.errorPostalCode?.invoke(
            if (postalCode.isNullOrBlank()) messageProvider.requiredFieldMessage()
            else if (postalCode.length != 5) messageProvider.invalidPostalCodeMessage() else ""
        )
        this.postalCode = postalCode
        updateValidity(postalCode.isNullOrBlank() || postalCode.length != 5)
    }

    fun setPhoneNumber(phoneNumber: String?) {
        output?.errorPhoneNumber?.invoke(if (phoneNumber.isNullOrBlank()) messageProvider.requiredFieldMessage() else "")
        this.phoneNumber = phoneNumber
        updateValidity(phoneNumber.isNullOrBlank())
    }

    /**
     * May be replaced or cleared at any time; every later setter or submit outcome goes to
     * whichever `Output` is current then.
     */
    fun setOutput(output: Output?) {
        this.output = output
    }
}
