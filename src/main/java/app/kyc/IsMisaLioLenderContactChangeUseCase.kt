/*
 * Works out whether the email and phone a lender has on file for this feature differ from the
 * user's profile. execute loads the profile without refreshing it, and dispatchByUserType sends it
 * to the individual or the company branch. Each branch reads an option record first and fetches
 * the lender's data only when that record's emailAndContactInformation flag is set. It then
 * compares the email and the normalised phone number and returns (email, emailChanged,
 * phoneChanged). The result reaches the Output callbacks on the main thread.
 */
package app.kyc

import app.identity.Profile
import app.platform.CrashlyticsLogger
import kyc.MisaLioLenderCompanyDataOption
import kyc.MisaLioLenderIndividualDataOption
import com.evvetra.core.domain.usecase.BaseUseCase
import app.usecase.BaseUseCaseImpl
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.lender.domain.repository.MisaLioRepository
import io.reactivex.Single
import contract.SchedulerProvider
class IsMisaLioLenderContactChangeUseCase(
    baseUseCaseImpl: BaseUseCaseImpl,
    private val userRepository: UserRepository,
    private val misaLioRepository: MisaLioRepository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

  /**
   * The subscription is registered through addDisposable, so the base use case owns its lifetime.
   */
  fun execute(output: Output ) {
    addDisposable(userRepository
        .getProfile(refresh = false)
        .flatMap(::dispatchByUserType)
        .observeOn(schedulers.mainThread)
        .subscribe(
      {
        val defaultEmail = it.first
        val isEmailChanged = it.second
        val isPhoneNumberChanged = it.third
        if (output.success != null) {
          output.success.invoke(defaultEmail, isEmailChanged, isPhoneNumberChanged)
        }
      }, {
      crashlytic.log("class: IsMisaLioLenderContactChangeUseCase")
      val isHandle = output.error?.invoke(it)
      // A missing error callback, or one that returns false, falls back to the base handleError;
      // the crash log line is written in every case.
      if (isHandle == null || !isHandle) {
        handleError(it)
      }
    }
    ))
  }

  private fun dispatchByUserType(profile: Profile): Single<Triple<String?, Boolean, Boolean>> {
    // NEED_CORRECTION reports no change at once and makes no repository call.
    return if (profile.misaLioStatus == MisaLioStatus.NEED_CORRECTION) {
      Single.just(Triple(null, false, false))
    } else {
      // A user type other than INDIVIDUAL or COMPANY throws inside flatMap, so the failure reaches
      // the error callback instead of escaping execute.
      when (profile.userType) {
        UserType.INDIVIDUAL -> checkIndividualContactChange(profile)
        UserType.COMPANY -> checkCompanyContactChange(profile)
        else -> throw RuntimeException("IsMisaLioLenderEmailChange no user type")
      }
    }
  }

  private fun checkCompanyContactChange(profile: Profile): Single<Triple<String?, Boolean, Boolean>> {
    return misaLioRepository
        .getLenderCompanyOptionData(profile.id!!)
        .flatMap {
          checkCompanyKycStatus(profile, it)
        }
  }

  private fun checkCompanyKycStatus(
      profile: Profile,
      companyDataOption: MisaLioLenderCompanyDataOption
  ): Single<Triple<String?, Boolean, Boolean>> {
    // When the option flag is off, the result is (null, false, false), the same as the
    // NEED_CORRECTION case.
    return if (!companyDataOption.emailAndContactInformation) {
      Single.just(Triple(null, false, false))
    } else {
      misaLioRepository
          .getLenderCompanyData(profile.id!!)
          .flatMap {
            val email = it.emailPic
            // A plain string comparison, so a difference in letter case counts as a change, while
            // two nulls count as equal.
            val isEmailChanged = it.emailPic != profile.email

            // Compare numbers without country code and leading zeros
            val phoneCompany = it.picPhoneNumber
                ?.removePrefix("62")
                ?.removePrefix("+62")
                ?.dropWhile {
                  it == '0' }

            val phone = profile.details?.registeredPhoneNumber
                ?.removePrefix("62")
                ?.removePrefix("+62")
                ?.dropWhile {
                  it == '0' }

            // Both numbers are normalised the same way, so "+62812", "62812" and "0812" all become
            // "812" and compare equal; a null number only matches another null.
            val isPhoneNumberChanged = phoneCompany != phone
            Single.just(Triple(email, isEmailChanged, isPhoneNumberChanged))
          }
    }
  }

  /**
   * Mirrors the company branch but uses the individual records, whose email and phoneNumber fields
   * are compared.
   */
  private fun checkIndividualContactChange(profile: Profile): Single<Triple<String?, Boolean, Boolean>> {
    return misaLioRepository
        .getLenderIndividualOptionData(profile.id!!)
        .flatMap {
          checkIndividualKycStatus(profile, it)
        }
  }

  private fun checkIndividualKycStatus(
      profile: Profile,
      kycData: MisaLioLenderIndividualDataOption
  ): Single<Triple<String?, Boolean, Boolean>> {
    return if (!kycData.emailAndContactInformation) {
      Single.just(Triple(null, false, false))
    } else {
      misaLioRepository
          .getLenderIndividualData(profile.id!!)
          .flatMap {
            val email =  it.email
            // Unlike the company branch, this compares the record's email field rather than
            // emailPic.
            val isEmailChanged = it.email != profile.email

            // Compare numbers without country code and leading zeros
            val phoneCompany = it.phoneNumber
                ?.removePrefix("62")
                ?.removePrefix("+62")
                ?.dropWhile {
                  it == '0' }

            val phone = profile.details?.registeredPhoneNumber
                ?.removePrefix("62")
                ?.removePrefix("+62")
                ?.dropWhile {
                  it == '0' }
            val isPhoneNumberChanged = phoneCompany != phone
            Single.just(Triple(email, isEmailChanged, isPhoneNumberChanged))
          }
    }
  }

  /**
   * Both callbacks are optional; when success is null, the result is dropped silently.
   */
  data class Output(
      val success: ((String?, Boolean, Boolean) -> Unit)? = null,
      val error: ((Throwable) -> Boolean)? = null
  )


}
