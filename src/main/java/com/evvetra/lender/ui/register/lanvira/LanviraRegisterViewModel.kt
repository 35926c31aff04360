package com.evvetra.lender.ui.register.lanvira

import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.lender.domain.usecase.user.UserPreferenceUseCase
import com.evvetra.lender.domain.usecase.user.UserProfileUseCase
import app.company.LenderCompany
import app.company.LenderIndividual
import app.factory.SubmitKycVerificationUseCase
import app.factory.LanviraIdentityVerify
import app.identity.Profile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Drives the Lanvira registration screen: loads the profile first, then the individual or company
 * record, and only then lets registerLanvira start the use case.
 */
class LanviraRegisterViewModel(
  private val registerNoLanviraUseCase: SubmitKycVerificationUseCase,
  private val registerLanviraUseCase: LanviraIdentityVerify,
  private val lenderIndividualUseCase: UserProfileUseCase,
  private val lenderCompanyUseCase: UserPreferenceUseCase,
  private val profileUseCase: GetProfileUseCase
) : BaseViewModel() {

  private var lenderIndividual: LenderIndividual? = null
  private var lenderCompany: LenderCompany? = null
  private var userType: UserType? = null

  private val _lanviraRegisterSuccessFlow = MutableStateFlow(false)
  val lanviraRegisterSuccessFlow = _lanviraRegisterSuccessFlow.asStateFlow()

  private val _noLanviraRegisterSuccessFlow = MutableStateFlow(false)
  val noLanviraRegisterSuccessFlow = _noLanviraRegisterSuccessFlow.asStateFlow()

  private val _lenderVerifiedFlow = MutableStateFlow(false)
  val lenderVerifiedFlow = _lenderVerifiedFlow.asStateFlow()

  private val _loadingFlow = MutableStateFlow(false)
  val loadingFlow = _loadingFlow.asStateFlow()

  val invalidPhoneEvent = MutableLiveData<SingleUseHolder<Boolean>>()
  val errorEvent5 = MutableLiveData<SingleUseHolder<Any>>()

  init {

    registerUseCase(registerNoLanviraUseCase)
    registerUseCase(registerLanviraUseCase)
    registerUseCase(lenderIndividualUseCase)
    registerUseCase(lenderCompanyUseCase)
    registerUseCase(profileUseCase)

    registerNoLanviraUseCase.setCallbacks(SubmitKycVerificationUseCase.Output { onNoLanviraRegisterSuccess() })
    registerLanviraUseCase.setCallbacks(
      LanviraIdentityVerify.Output(success = { onLanviraRegisterSuccess() },
                                     errorIdentityNumberNotMatch = { onLanviraRegisterFailure() })
    )

    lenderCompanyUseCase.setCallbacks(
      UserPreferenceUseCase.UserPreferenceOutput(
        success = { onCompanyLoaded(it) }
      )
    )
  }

  private fun onLanviraRegisterSuccess() {
    _loadingFlow.value = setLoading(false)
    _lanviraRegisterSuccessFlow.value = true
  }

  private fun onLanviraRegisterFailure() {
    _loadingFlow.value = setLoading(false)
    // The payload is a fresh placeholder object; observers only need to know that an error
    // happened.
    errorEvent5.value = SingleUseHolder(Any())
  }

  private fun onCompanyLoaded(lenderCompany: LenderCompany) {
    _loadingFlow.value = setLoading(false)
    this.lenderCompany = lenderCompany
    // A null haveLanvira leaves the verified flag at its last value instead of resetting it to
    // false.
    lenderCompany.haveLanvira?.let {
      _lenderVerifiedFlow.value = it
    }
  }

  private fun onProfileLoaded(profile: Profile) {

    // Stored before the branch, so a user type other than INDIVIDUAL or COMPANY is remembered but
    // never loads a record, and the loading flag stays on.
    userType = profile.userType

    if (profile.userType == UserType.INDIVIDUAL) {
      lenderIndividualUseCase.load(true,
                                   UserProfileUseCase.UserProfileOutput(
                                     success = { onIndividualLoaded(it) }
                                   ))
    } else if (profile.userType == UserType.COMPANY) {
      // The result arrives through the callback set in init, not through a callback passed here.
      lenderCompanyUseCase.load()
    }
  }

  private fun onIndividualLoaded(lenderIndividual: LenderIndividual) {
    _loadingFlow.value = setLoading(false)
    this.lenderIndividual = lenderIndividual
    lenderIndividual.haveLanvira?.let {
      _lenderVerifiedFlow.value = it
    }
  }

  private fun onNoLanviraRegisterSuccess() {
    _loadingFlow.value = setLoading(false)
    _noLanviraRegisterSuccessFlow.value = true
  }

  fun registerLanvira() {
    // The first call after creation only loads data; the caller must call registerLanvira again once
    // loading finishes, because no callback here retries it.
    if (userType == null) {
      fetchProfile()
      return
    } else if (userType == UserType.INDIVIDUAL && lenderIndividual == null) {
      fetchProfile()
      return
    } else if (userType == UserType.COMPANY && lenderCompany == null) {
      fetchProfile()
      return
    }

    // Only the individual record carries the lanvira id read here, so a company user always ends in
    // the invalid phone event.
    var lanviraId = lenderIndividual?.lanviraId
    if (!lanviraId.isNullOrBlank()) {

      _loadingFlow.value = setLoading(true)
      registerLanviraUseCase.setLanviraId(lanviraId)
      registerLanviraUseCase.verifyIdentity()

    } else {
      // A blank or missing lanvira id is reported as an invalid phone rather than sent to the use
      // case.
      invalidPhoneEvent.value = SingleUseHolder(true)
    }
  }

  fun fetchProfile() {
    _loadingFlow.value = setLoading(true)
    profileUseCase.execute(GetProfileUseCase.GetProfileParams(false),
                           GetProfileUseCase.GetProfileCallback(success = { onProfileLoaded(it) }))
  }

  fun registerNoLanvira() {
    _loadingFlow.value = setLoading(true)
    registerNoLanviraUseCase.execute()
  }

  /**
   * Reuses the Lanvira use case with a token instead of a lanvira id; whichever was set last goes to
   * execute.
   */
  fun submitLanviraToken(token: String) {
    _loadingFlow.value = setLoading(true)
    registerLanviraUseCase.setIdentityNumber(token)
    registerLanviraUseCase.verifyIdentity()
  }
}
