/*
 * Builds a per-field view of the user's individual data, pairing each value with a flag that tells
 * whether it came from the MisaLio cache. The profile id keys a zip of the cached read and a
 * TormeRio fetch. For each field the API value wins when present; otherwise the cached value is
 * used and the flag is true. The result reaches the callback through the main-thread scheduler.
 */
package kyc.tormerio2

import io.reactivex.Single
import app.auth.GetProfileUseCase
import app.identity.Profile
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.lender.domain.repository.TormeRioRepository
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger
import java.util.Date

class GetMisaLioTormeRioIndividualDisableDataUseCase(
    baseUseCaseImpl: UseCase,
    private val misaLioRepository: MisaLioRepository,
    private val tormeRioRepository: TormeRioRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Neither source has a fallback. If either the cached read or the fetch fails, the callback is
     * not invoked and the error goes to crashlytic and handleError.
     */
    fun execute(callback: (OutputData) -> Unit) {
        getProfileUseCase.execute(GetProfileUseCase.GetProfileParams(false), GetProfileUseCase.GetProfileCallback(
            { profile ->
                val actualProfile = (profile as Profile)
                // Both Singles must emit before the combiner runs, and the combined result depends
                // only on their values, not on which one finishes first.
                addDisposable(Single.zip(
                    misaLioRepository.getTormeRioIndividualData(actualProfile.id!!),
                    tormeRioRepository.fetchTormeRio(actualProfile.id!!, true)
                ) { db, api ->
                        // identity number
                        val ktpNumber = if (api.identityNumber.isNullOrBlank().not()) {
                            // The Boolean is false when the value comes from the API and true when
                            // it falls back to the cache. A null cached value becomes an empty
                            // string, so the String half is never null.
                            Pair(api.identityNumber!!, false)
                        } else {
                            Pair(db.identityNumber ?: "", true)
                        }

                        // full name
                        val fullName = if (api.fullName.isNullOrBlank().not()) {
                            Pair(api.fullName!!, false)
                        } else {
                            Pair(db.fullName ?: "", true)
                        }

                        // country of birth
                        val countryOfBirth = if (api.birthCountryId.isNullOrBlank().not() && api.birthCountryId != "0") {
                            // A country id of "0" counts as missing just like a blank one, so an
                            // API value of "0" falls back to the cached id.
                            Pair(api.birthCountryId!!, false)
                        } else {
                            Pair(db.birthCountryId ?: "", true)
                        }

                        // place of birth
                        val placeOfBirth = if (api.placeOfBirth.isNullOrBlank().not()) {
                            Pair(api.placeOfBirth!!, false)
                        } else {
                            Pair(db.placeOfBirth ?: "", true)
                        }

                        // date of birth
                        val dateOfBirth = if (api.dateOfBirth == null) {
                            // Dates and genders are checked only for null. The cached value may
                            // itself be null, so these Pairs can hold null with the flag still
                            // true.
                            Pair(db.dateOfBirth, true)
                        } else {
                            Pair(api.dateOfBirth, false)
                        }

                        // gender
                        val gender = if (api.gender == null) {
                            Pair(db.gender, true)
                        } else {
                            Pair(api.gender, false)
                        }

                        // Each field is resolved on its own, so a single OutputData can mix API
                        // and cached values.
                        OutputData(
                            ktpNumber = ktpNumber,
                            fullName = fullName,
                            countryOfBirth = countryOfBirth,
                            placeOfBirth = placeOfBirth,
                            dateOfBirth = dateOfBirth,
                            gender = gender
                        )
                    }
                    .observeOn(schedulers.mainThread)
                    .subscribe({
                        callback.invoke(it)
                    }, {
                        crashlytic.log("class: GetMisaLioTormeRioIndividualDisableDataUseCase")
                        handleError(it)
                    }))
            }
        ))
    }

    /**
     * In each Pair, the first value is the chosen value and the second is true when that value
     * came from the cached record.
     */
    data class OutputData(
        val ktpNumber: Pair<String, Boolean>,
        val fullName: Pair<String, Boolean>,
        val countryOfBirth: Pair<String, Boolean>,
        val placeOfBirth: Pair<String, Boolean>,
        val dateOfBirth: Pair<Date?, Boolean>,
        val gender: Pair<Gender?, Boolean>
    )
}
