/*
 * Loads the referral friend sort-filter list from the repository and hands it to a callback on the
 * main-thread scheduler. execute runs the load through the base class's executeAllowed, and the
 * subscription is registered with addDisposable so the base use case holds it. setOutput should
 * come before execute, because a result that arrives while output is null is dropped.
 */
package app.injection.usecase

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.Repository
import contract.SchedulerProvider
import referral.model.ReferralFriendSortFilter
import app.platform.CrashlyticsLogger

class GetReferralFriendSortFilterUseCase(
    baseUseCaseImpl: UseCase,
    private val referralRepository: Repository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Each setOutput call replaces this value; passing null stops later results from reaching any
     * callback.
     */
    private var output: Output? = null

    data class Output(
        val success: ((List<ReferralFriendSortFilter>) -> (Unit))?
    )

    fun execute() {
        executeAllowed {
            getReferralFriend()
        }
    }

    fun setOutput(output: Output?) {
        this.output = output
    }

    private fun getReferralFriend() {
        addDisposable(referralRepository.getReferralFriendSortFilter()
            .observeOn(schedulers.mainThread)
            .subscribe({ result ->
                output?.success?.invoke(result)
            }, { error ->
                crashlytic.log("class: GetReferralFriendSortFilterUseCase")
                handleError(error)
            })
        )
    }
}
