/*
 * Loads the user's profile from the repository. For fresh loads, it pushes the user id, type and
 * preference to crash logging and analytics before the result reaches the caller. fetchProfile
 * subscribes and runs trackProfile in doOnSuccess. It then switches to the main thread and calls
 * the success lambda, or on failure calls the base error handler followed by the optional error
 * lambda. execute makes the same call.
 */
package app.auth

import model.AnalyticConfig
import app.identity.Profile
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.enum_.UserPreferenceEnum
import com.evvetra.analytic.domain.entity.enum_.UserTypeEnum
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger

class GetProfileUseCase(
    baseUseCaseImpl: UseCase,
    private val userApiRepository: UserRepository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger,
    private val analyticManager: AnalyticManager,
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Cached loads skip tracking entirely. profile.id!! throws on a null id, and inside
     * doOnSuccess that exception becomes an error routed to handleProfileError.
     */
    private fun trackProfile(input: GetProfileParams, profile: Profile) {
        if (input.fresh) {
            crashlytic.setUserId(profile.id!!)

            // A null user type or name leaves userType null in the analytics config.
            val userType = profile.userType?.name?.let {
                UserTypeEnum.fromName(it)
            }

            val userPreference = profile.userPreference?.name?.let {
                UserPreferenceEnum.fromName(it)
            }

            val analyticConfig = AnalyticConfig(
                userId = profile.id!!,
                userType = userType,
                userPreference = userPreference
            )

            analyticManager.propagateUserId(analyticConfig)
            profile.userType?.name?.let { crashlytic.setUserType(it) }
            profile.userPreference?.name?.let { crashlytic.setUserPreference(it) }
        }
    }

    private fun invokeSuccess(output: GetProfileCallback, profile: Profile) {
        output.success(profile)
    }

    /**
     * The base handler runs first, then the caller's error lambda if one was given.
     */
    private fun handleProfileError(output: GetProfileCallback, e: Throwable) {
        handleError(e)
        output.error?.invoke(e)
    }

    fun fetchProfile(
        input: GetProfileParams,
        output: GetProfileCallback,
    ) {
        // doOnSuccess sits before observeOn, so tracking runs on the thread the repository emits
        // on, not the main thread.
        val disposable = userApiRepository.getProfile(input.fresh)
            .doOnSuccess { profile ->
                trackProfile(input, profile)
            }
            .observeOn(schedulers.mainThread)
            .subscribe({ data ->
                invokeSuccess(output, data)
            }, { e ->
                handleProfileError(output, e)
            })

        addDisposable(disposable)
    }

    fun execute(params: GetProfileParams, callback: GetProfileCallback) = fetchProfile(params, callback)

    data class GetProfileCallback(
        val success: (data: Profile) -> Unit,
        val error: ((error: Throwable) -> Unit)? = null,
    )

    data class GetProfileParams(
        val fresh: Boolean,
    )
}
