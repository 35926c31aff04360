/*
 * Collects a company address field by field and saves it into the stored company record when start
 * is called. Each setter stores a value with a validity flag in a Pair and reports an empty or bad
 * value through the matching Output callback, so setOutput should be called before the setters.
 * start checks only those flags, then loads the profile, fetches the company data for its id,
 * overwrites the address fields and saves the record back. isDisposed stays set while a save runs,
 * and start does nothing during that time.
 */
package app.kyc.tormerio3

import io.reactivex.CompletableSource
import app.auth.GetProfileUseCase
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.MisaLioRepository
import app.company.TormeRioCompany
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger
import app.identity.Profile
import message.MessageProvider

class SaveMisaLioTormeRioCompanyAddressUseCase(
    baseUseCaseImpl: UseCase,

    private val message: MessageProvider,
    private val misaLioRepository: MisaLioRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Every callback is invoked through safe calls, so a null output or null callback is skipped
     * silently.
     */
    private var output: Output? = null
    private var address: Pair<String?, Boolean> = Pair(null, false)
    private var provinceId: String? = null
    private var province: Pair<String?, Boolean> = Pair(null, false)
    private var cityId: String? = null
    private var city: Pair<String?, Boolean> = Pair(null, false)
    private var postalCode: Pair<String?, Boolean> = Pair(null, false)
    private var alternativePhoneNumber: Pair<String?, Boolean> = Pair(null, false)
    /**
     * Unlike the other fields, this one starts valid because the phone number is optional; a blank
     * value is stored as "-".
     */
    private var phoneNumber: Pair<String?, Boolean> = Pair(null, true)

    /**
     * Checks the flags in a fixed order and stops at the first invalid one with a single
     * completeWithError call. Field-specific messages were already sent by the setters, so a field
     * that was never set counts as invalid without getting its own message.
     */
    private fun runIfValid(callback: () -> Unit) {
        if (isDisposed) return

        if (!address.second) {
            output?.completeWithError?.invoke()
            return
        }

        if (!province.second) {
            output?.completeWithError?.invoke()
            return
        }

        if (!city.second) {
            output?.completeWithError?.invoke()
            return
        }

        if (!postalCode.second) {
            output?.completeWithError?.invoke()
            return
        }

        if (!alternativePhoneNumber.second) {
            output?.completeWithError?.invoke()
            return
        }

        if (!phoneNumber.second) {
            output?.completeWithError?.invoke()
            return
        }

        callback.invoke()
    }

    private fun fetchProfile() {
        // hideLoading clears this on the profile error path and when the save chain ends, which
        // lets start run again.
        isDisposed = true

        // A failed profile load only clears the busy flag and sends no Output callback.
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback(
                success = { saveCompanyAddress(it) },
                error = { hideLoading() }
            )
        )
    }

    private fun saveCompanyAddress(profile: Profile) {
        // Fetch, fill and save run as one chain. An error from either repository call reaches
        // handleSaveError, doFinally clears the busy flag on success or failure, and results are
        // delivered on the main thread.
        val fetcher = misaLioRepository.getTormeRioCompanyData(profile.id!!)
                .flatMapCompletable {
                    fillCompanyAddress(profile, it)
                }
                .doFinally(::hideLoading)
                .observeOn(schedulers.mainThread)
                .subscribe(::notifySuccess, ::handleSaveError)

        // Registered here so that clearDisposables cancels a save in progress.
        addDisposable(fetcher)
    }

    /**
     * Mutates the fetched record in place, so fields not set here keep their stored values. The
     * alternative number goes to companyPhoneNumber and the optional phone number goes to
     * companyOtherPhoneNumber.
     */
    private fun fillCompanyAddress(profile: Profile, it: TormeRioCompany): CompletableSource {
        it.companyAddress = address.first
        it.provinceId = provinceId
        // provinceName and cityName take the names from the Pair fields, while provinceId and
        // cityId take the stored ids.
        it.provinceName = province.first
        it.cityId = cityId
        it.cityName = city.first
        it.postalCode = postalCode.first
        it.companyPhoneNumber = alternativePhoneNumber.first
        it.companyOtherPhoneNumber = phoneNumber.first

        return misaLioRepository.saveTormeRioCompanyData(profile.id!!, it)
    }

    private fun hideLoading() {
        isDisposed = false
    }

    private fun notifySuccess() {
        output?.success?.invoke()
    }

    private fun handleSaveError(error: Throwable) {
        crashlytic.log("class: SaveMisaLioTormeRioCompanyAddressUseCase")

        handleError(error)
    }

    fun setPhoneNumber(phoneNumber: String?) {
        this.phoneNumber = if (phoneNumber.isNullOrBlank()) {
            Pair("-", true)
        } else {
            // Drop the country code and leading zeros, then prefix +62
            val number = phoneNumber.removePrefix("62").removePrefix("+62")

            // Example: "620812" becomes "0812", the loop skips the zero and the result is
            // "+62812"; an empty or all-zero number leaves cleared empty, giving just "+62".
            var cleared = ""

            for (i in number.indices) {
                if (number[i] != '0') {
                    cleared = number.substring(i)
                    break
                }
            }

            Pair("+62${cleared}", true)
        }
    }

    /**
     * When the name is present, the id is stored as given, even if it is null; a blank name also
     * clears the id so that no stale id remains.
     */
    fun setCity(name: String?, id: String?) {
        if (name.isNullOrBlank()) {
            city = Pair("", false)
            cityId = null

            output?.errorCity?.invoke(message.emptyFieldMessage())
        } else {
            city = Pair(name, true)
            cityId = id
        }
    }

    fun setAddress(address: String?) {
        if (address.isNullOrBlank()) {
            this.address = Pair(null, false)
            output?.errorCompanyAddress?.invoke(message.emptyFieldMessage())
        } else {
            this.address = Pair(address, true)
        }
    }

    fun setOutput(output: Output?) {
        this.output = output
    }

    fun setAlternativePhoneNumber(phoneNumber: String?) {
        // Uses the same normalisation as setPhoneNumber, but this number is required: a blank
        // value is invalid and is reported through errorPhoneNumber.
        alternativePhoneNumber = if (phoneNumber.isNullOrBlank()) {
            output?.errorPhoneNumber?.invoke(message.emptyFieldMessage())
            Pair("", false)
        } else {
            val number = phoneNumber.removePrefix("62").removePrefix("+62")

            var cleared = ""

            for (i in number.indices) {
                if (number[i] != '0') {
                    cleared = number.substring(i)
                    break
                }
            }

            Pair("+62${cleared}", true)
        }
    }

    fun setPostalCode(postalCode: String?) {
        // Uses isNullOrEmpty rather than isNullOrBlank, so whitespace counts as characters. Only
        // the length is checked: "1234" gets the invalid message, and any five characters pass.
        when {
            postalCode.isNullOrEmpty() -> {
                this.postalCode = Pair(null, false)

                output?.errorPostalCode?.invoke(message.emptyFieldMessage())
            }
            postalCode.count() != 5 -> {
                this.postalCode = Pair(null, false)

                output?.errorPostalCode?.invoke(message.invalidPostalCodeMessage())
            }
            else -> {
                this.postalCode = Pair(postalCode, true)
            }
        }
    }

    fun setProvince(name: String?, id: String?) {
        if (name.isNullOrBlank()) {
            province = Pair("", false)
            provinceId = null

            output?.errorProvince?.invoke(message.emptyFieldMessage())
        } else {
            province = Pair(name, true)
            provinceId = id
        }
    }

    /**
     * Also clears the profile use case, since fetchProfile starts its work there.
     */
    override fun clearDisposables() {
        super.clearDisposables()

        getProfileUseCase.clearDisposables()
    }

    fun start() {
        runIfValid { fetchProfile() }
    }

    data class Output(val errorCompanyAddress: ((String) -> Unit)?,
                      val errorProvince: ((String) -> Unit)?,
                      val errorCity: ((String) -> Unit)?,
                      val errorPostalCode: ((String) -> Unit)?,
                      val errorPhoneNumber: ((String) -> Unit)?,
                      val errorAlternativePhoneNumber: ((String) -> Unit)?,
                      val success: (() -> Unit)?,
                      val completeWithError: (() -> Unit)?)

}
