/*
 * Runs a withdrawal when the user presses Next on the confirmation screen. setConfirmationState
 * stores the amount and transfer method, and onEvent logs the press to analytics, then passes them
 * to withdraw. withdraw starts the use case and turns on the base loading indicator. Each use case
 * callback turns that indicator off and sets the exposed loading flow to true, which only
 * hideLoading sets back to false.
 */
package com.evvetra.lender.ui.wallet.withdrawconfirmation

import app.di.factory.DoWithdrawUseCase
import app.ui2.BaseViewModel
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class WithdrawConfirmationViewModel(
    private val doWithdrawUseCase: DoWithdrawUseCase,
    private val analyticManager: AnalyticManager
) : BaseViewModel() {

    init {
        registerUseCase(doWithdrawUseCase)
    }

    private var confirmationState: WithdrawConfirmationState? = null
    private val _loading = MutableStateFlow(false)
    /**
     * Stays false until a withdraw callback fires.
     */
    val loading = _loading.asStateFlow()

    private fun onWithdrawSuccess() {
        setLoading(false)
        _loading.value = true
    }

    private fun onWithdrawError() {
        setLoading(false)
        _loading.value = true
    }

    fun onEvent(event: WithdrawConfirmationEvent) {
        // Events other than NextEvent are ignored.
        when (event) {
            is WithdrawConfirmationEvent.NextEvent -> {
                analyticManager.trackEventWithProperties(
                    Event.LOG,
                    listOf(Properties.Value("WalletWithdrawConfirmationViewModel button press Next")),
                    listOf(AnalyticType.CLEVERTAP)
                )
                // setConfirmationState must have been given a non-null state first, or the !!
                // throws.
                withdraw(confirmationState!!.balance, confirmationState!!.transferMethodKey)
            }
            else -> {}
        }
    }

    fun setConfirmationState(state: WithdrawConfirmationState?) {
        confirmationState = state
    }

    fun hideLoading() {
        _loading.value = false
    }

    /**
     * Nothing here stops a second call while one is still pending.
     */
    fun withdraw(balance: Double, transferType: String) {
        setLoading(true)
        doWithdrawUseCase.execute(DoWithdrawUseCase.Input(balance, transferType),
            DoWithdrawUseCase.Output(
                success = { onWithdrawSuccess() },
                multipleWithdrawError = { onWithdrawError() })
        )
    }
}
