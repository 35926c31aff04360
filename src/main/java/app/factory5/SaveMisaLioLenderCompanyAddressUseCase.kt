/*
 * Collects company address fields from setters and checks each one as it is set, storing a
 * validity flag and reporting field errors through the callbacks. On submit, it loads the profile,
 * fetches the lender company data, overwrites the address fields and saves the result. The
 * disposed flag works as a busy lock from submit until the save finishes or the profile request
 * fails.
 */
package app.factory5

import io.reactivex.CompletableSource
import app.auth.GetProfileUseCase
import app.company.LenderCompany
import app.identity.Profile
import app.platform.CrashlyticsLogger
import message.MessageProvider
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider

class SaveMisaLioLenderCompanyAddressUseCase(
  baseUseCaseImpl: UseCase,
  private val message: MessageProvider,
  private val misaLioRepository: MisaLioRepository,
  private val getProfileUseCase: GetProfileUseCase,
  private val schedulers: SchedulerProvider,
  private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

  /**
   * Each Pair holds the value and whether it passed validation. Required fields start invalid, so
   * a submit before their setters run fails.
   */
  private var companyAddress: Pair<String?, Boolean> = null to false
  private var province: Pair<String?, Boolean> = null to false
  private var provinceId: String? = null
  private var city: Pair<String?, Boolean> = null to false
  private var cityId: String? = null
  private var postalCode: Pair<String?, Boolean> = null to false
  /**
   * The phone number is optional, so it starts out valid.
   */
  private var phoneNumber: Pair<String?, Boolean> = null to true

  private var callbacks: Output? = null

  /**
   * Returns silently while a submit is in flight. Otherwise it checks the flags in order, and the
   * first invalid one fires completeWithError and stops; the per-field messages were already sent
   * by the setters.
   */
  private fun runIfValid(valid: () -> Unit) {
    if (isDisposed()) {
      return
    }

    if (!companyAddress.second) {
      callbacks?.completeWithError?.invoke()
      return
    }

    if (!province.second) {
      callbacks?.completeWithError?.invoke()
      return
    }

    if (!city.second) {
      callbacks?.completeWithError?.invoke()
      return
    }

    if (!postalCode.second) {
      callbacks?.completeWithError?.invoke()
      return
    }

    if (!phoneNumber.second) {
      callbacks?.completeWithError?.invoke()
      return
    }

    valid()
  }

  /**
   * A blank number is stored as "-" and still counts as valid. For example, "081234567890" has no
   * prefix to remove and loses its leading zero, giving "81234567890" (11 characters, starting
   * with 8), which is stored as "+6281234567890".
   */
  fun setPhoneNumber(phoneNumber: String?) {
    this.phoneNumber = if (phoneNumber.isNullOrBlank()) {
      "-" to true
    } else {
      // Strip the country code and leading zeros to get the national number
      val inputPhoneNumber = phoneNumber
        .removePrefix("62")
        .removePrefix("+62")
        .dropWhile { it == '0' }

      val issMobilePhoneNumber = inputPhoneNumber.firstOrNull() == '8'

      // Anything else is rejected and reported through errorAlternativePhoneNumber.
      if (issMobilePhoneNumber && inputPhoneNumber.length in 9..13) {
        "+62$inputPhoneNumber" to true
      } else {
        callbacks?.errorAlternativePhoneNumber?.invoke(message.invalidPhoneNumber())
        null to false
      }
    }
  }

  /**
   * Clearing the name also clears the id, so a stale id from an earlier choice is not saved.
   */
  fun setCity(name: String?, id: String?) {
    if (name.isNullOrBlank()) {
      city = "" to false
      cityId = null
      callbacks?.errorCity?.invoke(message.fieldRequired())
    } else {
      city = name to true
      cityId = id
    }
  }

  fun setCompanyAddress(companyAddress: String?) {
    if (companyAddress.isNullOrBlank()) {
      this.companyAddress = null to false
      callbacks?.errorCompanyAddress?.invoke(message.fieldRequired())
    } else {
      this.companyAddress = companyAddress to true
    }
  }

  /**
   * Only the length is checked: "1234" gets invalidPostalCode and "12345" is accepted. The
   * characters are not checked to be digits.
   */
  fun setPostalCode(postalCode: String?) {
    if (postalCode.isNullOrBlank()) {
      this.postalCode = null to false
      callbacks?.errorPostalCode?.invoke(message.fieldRequired())
    } else if (postalCode.length != 5) {
      this.postalCode = null to false
      callbacks?.errorPostalCode?.invoke(message.invalidPostalCode())
    } else {
      this.postalCode = postalCode to true
    }
  }

  /**
   * Same rules as setCity: a blank name also drops the stored id.
   */
  fun setProvince(name: String?, id: String?) {
    if (name.isNullOrBlank()) {
      province = "" to false
      provinceId = null
      callbacks?.errorProvince?.invoke(message.fieldRequired())
    } else {
      province = name to true
      provinceId = id
    }
  }

  fun setCallbacks(callbacks: Output?) {
    this.callbacks = callbacks
  }

  override fun clearDisposables() {
    super.clearDisposables()
    getProfileUseCase.clearDisposables()
  }

  fun submit() {
    runIfValid { loadProfile() }
  }

  data class Output(
    val errorCompanyAddress: ((String) -> Unit)?,
    val errorProvince: ((String) -> Unit)?,
    val errorCity: ((String) -> Unit)?,
    val errorPostalCode: ((String) -> Unit)?,
    val errorPhoneNumber: ((String) -> Unit)?,
    val errorAlternativePhoneNumber: ((String) -> Unit)?,
    val success: (() -> Unit)?,
    val completeWithError: (() -> Unit)?
  )

  private fun loadProfile() {
    /**
     * Blocks further submits until the doFinally block below, or a failed profile request,
     * re-enables the use case.
     */
    setDisposed(true)
    /**
     * If the profile fails to load, only the busy flag is reset, and no callback reaches the
     * caller.
     */
    getProfileUseCase.fetchProfile(
      GetProfileUseCase.GetProfileParams(false),
      GetProfileUseCase.GetProfileCallback(
        success = ::onProfileLoaded,
        error = { setDisposed(false) }
      )
    )
  }

  /**
   * Fetches the current company data and saves a modified copy. doFinally releases the busy flag
   * whether the save succeeds or fails, and results are delivered on the main thread.
   */
  private fun onProfileLoaded(model: Profile) {
    val profileId = model.id!!
    val disposable = misaLioRepository
      .getLenderCompanyData(profileId)
      .flatMapCompletable {
        buildUpdateRequest(
          profile = model,
          lenderIndividual = it
        )
      }
      .doFinally { setDisposed(false) }
      .observeOn(schedulers.mainThread)
      .subscribe(
        { callbacks?.success?.invoke() }
      ) {
        // The failure is logged with this class name and then passed to the base class error
        // handling.
        crashlytic.log("class: SaveMisaLioLenderCompanyAddressUseCase")
        handleError(it)
      }

    addDisposable(disposable)
  }

  /**
   * Changes the fetched object in place. Only the address fields are overwritten, so every other
   * field keeps its fetched value.
   */
  private fun buildUpdateRequest(profile: Profile, lenderIndividual: LenderCompany): CompletableSource {
    lenderIndividual.companyAddress = companyAddress.first
    lenderIndividual.provinceId = provinceId
    lenderIndividual.provinceName = province.first
    lenderIndividual.cityId = cityId
    lenderIndividual.cityName = city.first
    lenderIndividual.postalCode = postalCode.first
    lenderIndividual.companyOtherPhoneNumber = phoneNumber.first
    return misaLioRepository
      .saveLenderCompanyData(
        userId = profile.id!!,
        lenderData = lenderIndividual
      )
  }
}
