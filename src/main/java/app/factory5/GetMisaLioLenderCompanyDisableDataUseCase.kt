/*
 * Builds the company name, type and establishment date by merging the stored lender company record
 * with the user status fetched from the API. requestCompanyDetail first obtains the profile
 * through GetProfileUseCase, then zips both sources by profile id. The merge prefers each API
 * value and falls back to the stored one, flagging which source it used. The result reaches the
 * callback on the main thread; on failure it is logged and passed to handleError, and the callback
 * is not called.
 */
package app.factory5

import app.auth.GetProfileUseCase
import app.company.LenderCompany
import app.platform.CrashlyticsLogger
import app.identity.Profile
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.MisaLioRepository
import com.evvetra.lender.domain.repository.UserRepository
import contract.SchedulerProvider
import io.reactivex.Single
import java.util.Date

class GetMisaLioLenderCompanyDisableDataUseCase(
    baseUseCaseImpl: UseCase,
    private val misaLioRepository: MisaLioRepository,
    private val userRepository: UserRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger,
) : BaseUseCase(baseUseCaseImpl) {

    // Each Boolean is true when the value was taken from the local copy instead of the API.
    data class CompanyDisableStatus(
        val companyName: Pair<String, Boolean>,
        val companyType: Pair<Pair<String, String>, Boolean>,
        val dateOfEstablished: Pair<Date?, Boolean>
    ) {

        override fun toString(): String {
            return "OutputData(companyName=$companyName, companyType=$companyType, dateOfEstablished=$dateOfEstablished)"
        }
    }

    fun requestCompanyDetail(callback: (CompanyDisableStatus) -> Unit) {
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback(
                success = { profile ->
                    fetchCompanyDetails(callback, profile)
                }
            )
        )
    }

    private fun fetchCompanyDetails(callback: (CompanyDisableStatus) -> Unit, profile: Profile) {
        // zip emits only after both sources succeed; if either fails, the error branch runs.
        Single.zip(
            misaLioRepository.getLenderCompanyData(profile.id!!),
            userRepository.fetchUserStatus()
        ) { db, api ->
            combineCompanyData(db, api)
        }.observeOn(schedulers.mainThread)
            .subscribe(
                {
                    callback(it)
                }, {
                    crashlytic.log(
                        "class: GetMisaLioLenderCompanyDisableDataUseCase",
                    )
                    handleError(it)
                }
            ).apply { addDisposable(this) }
    }

    private fun combineCompanyData(
        db: LenderCompany,
        api: LenderCompany
    ) = CompanyDisableStatus(
        companyName = api.companyName?.run {
            if (isNotBlank()) {
                this to false
            } else null
        } ?: ((db.companyName ?: "") to true),
        companyType = api.companyTypeId?.run {
            // An id of "0" counts as unset. With a valid API id, the API type name is used even if
            // empty.
            if (isNotBlank() && this != "0") {
                (this to api.companyTypeName.orEmpty()) to false
            } else null
        } ?: ((db.companyTypeId.orEmpty() to db.companyTypeName.orEmpty()) to true),
        dateOfEstablished = if (api.dateOfEstablished == null) {
            db.dateOfEstablished to true
        } else {
            api.dateOfEstablished to false
        },
    )
}
