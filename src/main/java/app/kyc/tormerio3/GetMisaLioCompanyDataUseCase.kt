/*
 * Fetches the user profile, then requests company data from two repositories in parallel and
 * merges them field by field into an OutputData passed to the caller's callback on the main
 * thread. The result from tormeRioRepository wins for each field when it has a usable value;
 * otherwise the misaLioRepository value is used. Each field's Boolean tells which source supplied
 * it. A failure in either request skips the callback, logs a line and goes to handleError.
 */
package app.kyc.tormerio3

import io.reactivex.Single
import app.company.TormeRioCompany
import app.platform.CrashlyticsLogger
import com.evvetra.core.domain.usecase.BaseUseCase
import app.usecase.BaseUseCaseImpl
import com.evvetra.lender.domain.repository.TormeRioRepository
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import java.util.Date
import javax.inject.Inject

class GetMisaLioCompanyDataUseCase @Inject constructor(
    baseUseCaseImpl: BaseUseCaseImpl,
    private val misaLioRepository: MisaLioRepository,
    private val tormeRioRepository: TormeRioRepository,
    private val getProfileUseCase: app.auth.GetProfileUseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger,
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Each Pair holds the chosen value and a flag: false when it came from fromAPI
     * (tormeRioRepository), true when it fell back to fromDB (misaLioRepository).
     */
    data class OutputData(
        val companyName: Pair<String, Boolean>,
        val companyType: Pair<String, Boolean>,
        val dateOfEstablished: Pair<Date?, Boolean>
    )

    /**
     * The callback runs only after the profile arrives and both repository Singles succeed; on a
     * repository error it is never invoked.
     */
    fun execute(callback: (OutputData) -> Unit) {
        getProfileUseCase.execute(
            app.auth.GetProfileUseCase.GetProfileParams(false),
            app.auth.GetProfileUseCase.GetProfileCallback({ profile ->
                fetchCompanyAndOwners(callback, profile)
            }))
    }

    private fun fetchCompanyAndOwners(
        callback: (OutputData) -> Unit,
        profile: app.identity.Profile
    ) {
        // Both requests use the same profile id; a null id throws NullPointerException here.
        val getCompanies = misaLioRepository
            .getTormeRioCompanyData(profile.id!!)
        val getOwners = tormeRioRepository
            .getTormeRio(profile.id!!)

        // zip waits for both sources and calls buildCompanyData once each has emitted; if either
        // fails, only the error handler runs.
        val dispose = Single.zip(
            getCompanies,
            getOwners,
        ) { companies, owners ->
            buildCompanyData(companies, owners)
        }
            .observeOn(schedulers.mainThread)
            .subscribe(
                { result ->
                    callback.invoke(result)
                },
                { e ->
                    onFetchError(e)
                }
            )
        // The subscription is handed to the base use case through addDisposable and is not kept in
        // this class.
        addDisposable(dispose)
    }

    private fun buildCompanyData(
        fromDB: TormeRioCompany,
        fromAPI: TormeRioCompany
    ): OutputData {
        // Determine the best value for each field
        val companyName = if (!fromAPI.companyName.isNullOrBlank()) {
            // A null or blank API name falls back, e.g. API " " with DB null gives ("", true).
            fromAPI.companyName!! to false
        } else {
            (fromDB.companyName ?: "") to true
        }

        // A type id of "0" is treated like a blank one, so API "0" with DB "5" gives ("5", true).
        val companyType = if (!fromAPI.companyTypeId.isNullOrBlank() && fromAPI.companyTypeId != "0") {
            (fromAPI.companyTypeId ?: "") to false
        } else {
            (fromDB.companyTypeId ?: "") to true
        }

        // Only null falls back; any non-null API date wins, and a null DB date gives (null, true).
        val dateOfEstablished = if (fromAPI.dateOfEstablished == null) {
            fromDB.dateOfEstablished to true
        } else {
            fromAPI.dateOfEstablished to false
        }
        return OutputData(
            companyName = companyName,
            companyType = companyType,
            dateOfEstablished = dateOfEstablished
        )
    }

    private fun onFetchError(e: Throwable) {
        crashlytic.log("class: GetMisaLioTormeRioCompanyDisableDataUseCase")
        // Logs a fixed marker line before passing the error to handleError.
        handleError(e)
    }

}
