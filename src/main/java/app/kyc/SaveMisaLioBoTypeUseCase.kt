/*
 * Loads the user's profile, fetches the stored lender record for its user type, overwrites that
 * record's beneficial owner type with the input value, and saves the record back. Success invokes
 * the optional callback on the main thread. Failures are logged with a class tag and passed to
 * handleError.
 */
package app.kyc

import app.company.LenderCompany
import app.company.LenderIndividual
import app.identity.Profile
import app.platform.CrashlyticsLogger
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import io.reactivex.Completable

class SaveMisaLioBoTypeUseCase(
        baseUseCaseImpl: UseCase,
        private val misaLioRepository: MisaLioRepository,
        private val userRepository: UserRepository,
        private val schedulers: SchedulerProvider,
        private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {


    fun save(input: Input, ouput: Ouput) {
        addDisposable(
            userRepository.getProfile(false)
                .flatMapCompletable {
                    selectProfileUpdate(input, it)
                }
                .observeOn(schedulers.mainThread)
                .subscribe({ ouput.success?.invoke() }) {
                    crashlytic.log("class: SaveMisaLioBoTypeUseCase")
                    handleError(it)
                }
        )
    }

    private fun selectProfileUpdate(input: Input, profile: Profile): Completable {

        // Only individual and company profiles get a fetch and save. Any other type returns
        // Completable.error, so the failure goes through the error consumer in save.
        if (profile.userType == UserType.INDIVIDUAL) {
            return misaLioRepository.getLenderIndividualData(profile.id!!)
                .flatMapCompletable { api ->
                    updateIndividualProfile(input, profile, api)

                }

        } else if (profile.userType == UserType.COMPANY) {
            return misaLioRepository.getLenderCompanyData(profile.id!!)
                .flatMapCompletable { company ->
                    updateCompanyProfile(input, profile, company)
                }

        } else {
            return Completable.error(RuntimeException("no user type"))
        }
    }

    private fun updateIndividualProfile(input: Input, profile: Profile, api: LenderIndividual): Completable? {

        // The fetched object is changed in place and sent back whole, so its other fields keep
        // their stored values. A null Input.boType is written as null.
        api.boType = input.boType
        return misaLioRepository.saveLenderIndividualData(profile.id!!, api)

    }

    private fun updateCompanyProfile(input: Input, profile: Profile, company: LenderCompany): Completable? {
        company.boType = input.boType
        return misaLioRepository.saveLenderCompanyData(profile.id!!, company)
    }


    /**
     * Carries the beneficial owner type to store. Null is allowed and saved as is.
     */
    data class Input(
            val boType: BoType?
    )

    data class Ouput(
            val success: (() -> Unit)?
    )
}
