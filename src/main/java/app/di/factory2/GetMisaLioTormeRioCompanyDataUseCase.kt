/*
 * Loads the MisaLio KYC record from the repository and passes its final deadline to the caller's
 * success callback on the main thread. fetchTormeRioCompanyData subscribes, dispatchDate filters
 * the result, and the subscription is registered with the base class through addDisposable.
 * Failures are logged and passed to handleError.
 */
package app.di.factory2

import app.identity.MisaLio
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import java.util.Date
import app.platform.CrashlyticsLogger

class GetMisaLioTormeRioCompanyDataUseCase(
    private val misaLioRepository: MisaLioRepository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger,
    baseUseCaseImpl: UseCase
): BaseUseCase(baseUseCaseImpl) {

    data class Output(
        val success: ((deadLine: Date) -> Unit)?
    )

    fun fetchTormeRioCompanyData(output: Output) {

        val disposable = misaLioRepository.getKyc()
            .observeOn(schedulers.getMainThread())
            .subscribe(
                {
                    dispatchDate(output, it)
                },
                {
                    crashlytic.log("class: GetMisaLioTormeRioCompanyDataUseCase")
                    handleError(it)
                }
            )

        addDisposable(disposable)
    }

    private fun dispatchDate(
        output: Output,
        kyc: MisaLio
    ) {
        // A record without a final deadline produces no callback at all, neither success nor
        // error.
        kyc.finalDeadline?.let {
            output.success?.invoke(it)
        }
    }
}
