/*
 * Exposes a KYC deadline date and the profile's rejection texts to the screen as LiveData, each
 * wrapped in a SingleUseHolder. Callers start a load with fetchKycDeadline or fetchProfile, and
 * the use case's success callback then posts the result to deadlineDateState or
 * snackbarMessageState. Both use cases are registered with the base class in init, before any
 * fetch can run.
 */
package com.evvetra.lender.ui.snackbar

import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.identity.Profile
import java.util.Date
import app.di.factory2.GetMisaLioTormeRioCompanyDataUseCase
import snackbar.SnackbarMessage

class KycDeadlineViewModel(
  private val profileUseCase: GetProfileUseCase,
  private val misaLioDeadlineUseCase: GetMisaLioTormeRioCompanyDataUseCase
) : BaseViewModel() {

  private val misaLioState = MutableLiveData<SingleUseHolder<Profile>>()
  private val deadlineDateState = MutableLiveData<SingleUseHolder<Date>>()
  private val snackbarMessageState = MutableLiveData<SingleUseHolder<SnackbarMessage?>>()

  init {
    registerUseCase(profileUseCase)
    registerUseCase(misaLioDeadlineUseCase)
  }

  /**
   * These getters return the MutableLiveData objects themselves rather than read-only views.
   */
  fun getSnackbarMessage() = snackbarMessageState
  fun getMisaLioStateValue() = misaLioState
  fun getDeadlineDate() = deadlineDateState

  private fun onDeadlineLoaded(date: Date) {
    deadlineDateState.value = SingleUseHolder(date)
  }

  private fun onProfileLoaded(it: Profile) {
    // A missing details object or a null rejection field becomes an empty string, so
    // SnackbarMessage always receives two non-null texts.
    var rejectionUser = it.details?.rejectionUser ?: ""
    var rejectionBo = it.details?.rejectionBo ?: ""
    snackbarMessageState.value = SingleUseHolder(SnackbarMessage(rejectionUser, rejectionBo))
  }

  fun fetchKycDeadline() {
    misaLioDeadlineUseCase.fetchTormeRioCompanyData(
      GetMisaLioTormeRioCompanyDataUseCase.Output(
        success = { onDeadlineLoaded(it) }
      )
    )
  }

  fun fetchProfile() {
    profileUseCase.execute(
      GetProfileUseCase.GetProfileParams(false),
      GetProfileUseCase.GetProfileCallback(success = { onProfileLoaded(it) })
    )
  }
}
