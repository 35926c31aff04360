/*
 * Fetches one monthly referral report for the month containing a given Date. It delivers the
 * result on the main thread to Output.success, or the error text to Output.error. Each call to
 * requestReport starts its own request, and the subscription is registered with the base class
 * through addDisposable.
 */
package app.injection.usecase

import app.platform.CrashlyticsLogger
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.MyApplication
import com.evvetra.lender.domain.repository.Repository
import contract.SchedulerProvider
import referral.model.ReferralMonthlyReportDetail
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GetReferralMonthlyReportDetailUseCase(
    baseUseCaseImpl: UseCase,
    private val referralRepository: Repository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {
    private var outputCallbacks: Output? = null
    /**
     * Formats as a two-digit month, a dash, and a four-digit year, so the day and time of the Date
     * are dropped.
     */
    private val dateFormat = SimpleDateFormat("MM-yyyy", Locale(MyApplication.getDeviceLanguage(),"ID"))

    fun requestReport(effectivePeriod: Date) {
        executeAllowed { fetchReport(period = effectivePeriod) }
    }

    fun setOutputCallbacks(outputCallbacks: Output?) {
        this.outputCallbacks = outputCallbacks
    }

    private fun fetchReport(period: Date) {
        val disposable = this.referralRepository
            .getReferralMonthlyReportDetail(effectivePeriod = dateFormat.format(period))
            .observeOn(
                schedulers.mainThread,
            )
            .subscribe({
                notifySuccess(it)
            }, { error ->
                onFetchError(error)
            })
        addDisposable(disposable)
    }

    private fun notifySuccess(report: ReferralMonthlyReportDetail) {
        outputCallbacks?.success?.invoke(report)
    }

    private fun onFetchError(error: Throwable) {
        crashlytic.log("class: GetReferralMonthlyReportDetailUseCase")
        // A null error message is passed on as an empty string, and the callback runs before the
        // base class's handleError.
        outputCallbacks?.error?.invoke(error.message ?: "")
        handleError(error)
    }

    data class Output(
        val success: ((ReferralMonthlyReportDetail) -> Unit)?,
        val error: ((String) -> Unit)?
    )
}
