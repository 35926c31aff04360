/*
 * Fetches a loan's payment schedule from the campaign repository by loan and user id and hands it
 * to the success function of the registered Output on the main thread, sending errors to
 * handleError. execute starts the request only while isDisposed() is false, and the stream calls
 * setDisposed(true) on subscribe and setDisposed(false) when it ends. setCallback should be called
 * before execute, because the callback is read only when the result arrives.
 */
package com.evvetra.lender.domain.usecase.campaign

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.view.campaign.detail.model.paymentloanschedule.CampaignPaymentLoanSchedule
import com.evvetra.lender.domain.repository.CampaignRepository
import contract.SchedulerProvider
import app.util5.addTo

class CampaignPaymentScheduleUseCase(
        iBaseUseCase: UseCase,
        private val campaignRepository: CampaignRepository,
        private val schedulers: SchedulerProvider
) : BaseUseCase(iBaseUseCase) {

    data class Input(val loanId: Int, val userId: Int)
    data class Output(val success: (CampaignPaymentLoanSchedule) -> Unit)

    private var callback: Output? = null


    fun setCallback(callback: Output?) {
        this.callback = callback
    }

    fun execute(input: Input) {
        runIfNotCancelled {
            loadSchedule(input)

        }
    }

    private fun loadSchedule(input: Input) {
        addTo(
                campaignRepository.fetchPaymentLoanSchedule(input.loanId, input.userId)
                        .doOnSubscribe { showLoading() }
                        .doFinally { hideLoading() }
                        .observeOn(schedulers.mainThread)
                        .subscribe(
                                {
                                    deliverSchedule(it)
                                }, {
                                    handleError(it)
                                }
                        ), this
        )
    }

    private fun runIfNotCancelled(block: () -> Unit) {
        if (isDisposed()) return
        block()
    }

    private fun showLoading() {
        setDisposed(true)

    }

    private fun hideLoading() {

        setDisposed(false)
    }


    private fun deliverSchedule(schedule: CampaignPaymentLoanSchedule) {

            // The callback is read at delivery time, so clearing or replacing it while a request
            // is in flight drops or redirects the result.
            callback?.success?.invoke(schedule)

    }



}
