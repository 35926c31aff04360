/*
 * Runs the transaction check for AutoInvestmentActivity and publishes each result through
 * transactionResult.
 */
package com.evvetra.lender.ui.autoinvestment

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import javax.inject.Inject
import app.auth.CheckKycStatusUseCase

class AutoInvestmentViewModel @Inject constructor(
  private val isTransactionAllowUseCase: CheckKycStatusUseCase
) : BaseViewModel() {

  init {
    registerUseCase(isTransactionAllowUseCase)
  }

  /**
   * Each result is wrapped in a new SingleUseHolder so the observer can consume it once.
   */
  val transactionResult = MutableLiveData<SingleUseHolder<*>>()

  fun requestTransactionCheck() {
    isTransactionAllowUseCase.checkKycStatus(CheckKycStatusUseCase.Output { result ->
      transactionResult.value = SingleUseHolder(result)
    })
  }

}
