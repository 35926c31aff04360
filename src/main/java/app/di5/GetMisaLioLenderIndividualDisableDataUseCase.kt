/*
 * Builds the lender's individual identity fields by taking each one from a remote fetch, or from
 * the locally stored record when the remote value is missing. Both sources are requested together
 * with Single.zip, so nothing is delivered until both succeed. If either source fails, the error
 * goes to crashlytic and handleError, with no fallback. Each OutputData field pairs the chosen
 * value with a flag that is true when the local value was used. The caller receives the result on
 * the main thread through the callback given to executeUseCase, and the subscription is registered
 * through addDisposable.
 */
package app.di5

import app.auth.GetProfileUseCase
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.lender.domain.repository.MisaLioRepository
import com.evvetra.lender.domain.repository.UserRepository
import contract.SchedulerProvider
import io.reactivex.functions.Consumer
import app.platform.CrashlyticsLogger
import io.reactivex.Single
import java.util.Date

class GetMisaLioLenderIndividualDisableDataUseCase(
    baseUseCaseImpl: UseCase,
    private val misaLioRepository: MisaLioRepository,
    private val userRepository: UserRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * The callback is called at most once per execution, and only on success. It is not kept after
     * the call, unlike the Output field of the sibling use case.
     */
    fun executeUseCase(callback: (OutputData) -> Unit) {

        // profile.id must be non-null, because the !! inside the callback throws before the zip is
        // built.
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            callback = GetProfileUseCase.GetProfileCallback(
                success = { profile ->
                    Single
                        .zip(
                            misaLioRepository.getLenderIndividualData(profile.id!!),
                            userRepository.fetchLenderIndividual(true),
                            { db, api ->
                                // Each value comes from the API when present, else from the local copy (flag true)
                                OutputData(
                                    ktpNumber = if (api.identityNumber.isNullOrBlank()) {
                                        // A blank or null remote value falls back to the local
                                        // one, and orEmpty turns a missing local value into "".
                                        // When both are missing, the result is ("", true).
                                        db.identityNumber.orEmpty() to true
                                    } else {
                                        // The !! cannot fail here, because the branch is only
                                        // taken when identityNumber is not blank.
                                        api.identityNumber!! to false
                                    },
                                    fullName = if (api.fullName.isNullOrBlank()) {
                                        db.fullName.orEmpty() to true
                                    } else {
                                        api.fullName!! to false
                                    },
                                    countryOfBirth = if (api.birthCountryId.isNullOrBlank() || api.birthCountryId == "0") {
                                        (db.birthCountryId.orEmpty() to db.birthCountryName.orEmpty()) to true
                                    } else {
                                        (api.birthCountryId!! to api.birthCountryName.orEmpty()) to false
                                    },
                                    placeOfBirth = if (api.placeOfBirth.isNullOrBlank()) {
                                        // Same rule as fullName: a blank remote value means the
                                        // local copy is used, and a missing local copy becomes "".
                                        db.placeOfBirth.orEmpty() to true
                                    } else {
                                        api.placeOfBirth!! to false
                                    },
                                    dateOfBirth = if (api.dateOfBirth == null) {
                                        // Only null counts as missing for the date, so the local
                                        // date, which may itself be null, is passed through
                                        // unchanged.
                                        db.dateOfBirth to true
                                    } else {
                                        api.dateOfBirth to false
                                    },
                                    gender = if (api.gender == null) {
                                        // As with the date, only a null remote gender triggers the
                                        // fallback, and the local gender may be null.
                                        db.gender to true
                                    } else {
                                        api.gender to false
                                    }
                                )
                            }
                        )
                        .observeOn(schedulers.mainThread)
                        .subscribe(
                            {
                                // Runs on the main thread after observeOn.
                                callback.invoke(it)
                            },
                            Consumer<Throwable> {
                                crashlytic.log("class: GetMisaLioLenderIndividualDisableDataUseCase")
                                // Errors from either zipped source end here, after the class name
                                // has been logged.
                                handleError(it)
                            }
                        )
                        .also { addDisposable(it) }
                }
            )
        )

    }

    /**
     * countryOfBirth nests an id-to-name pair inside the usual value-and-flag pair. The remote id
     * "0" counts as missing, so ("0", name) from the remote record yields the local (id, name)
     * with flag true.
     */
    data class OutputData(
        val ktpNumber: Pair<String, Boolean>,
        val fullName: Pair<String, Boolean>,
        val countryOfBirth: Pair<Pair<String, String>, Boolean>,
        val placeOfBirth: Pair<String, Boolean>,
        val dateOfBirth: Pair<Date?, Boolean>,
        val gender: Pair<Gender?, Boolean>
    )

}
