/*
 * Builds the contact page URL from the user details that are available and passes it to the caller
 * through an Output callback. A profile is loaded only when an access token exists. With no token
 * or a failed load, the URL carries no name, email or phone. The URL is delivered from inside the
 * analytics device-info callback, after the device and language parameters are added.
 */
package app.contactus.usecase

import android.util.Log
import app.config.url.UrlSelector
import app.contract.AccountSettings
import contract.SchedulerProvider
import app.identity.Profile
import app.storage.SessionStorage
import app.util3.UrlBuilder
import app.util5.addTo
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository

class ContactUsUseCase(
    private val preferenceRepo: SessionStorage,
    private val userRepository: UserRepository,
    private val getUrlUseCase: UrlSelector,
    private val appInfo: AccountSettings,
    private val analyticManager: AnalyticManager,
    private val rxSchedulers: SchedulerProvider,
    baseUseCaseImpl: UseCase
) : BaseUseCase(baseUseCaseImpl) {
    /**
     * This is read only at delivery time, so it must be set before fetchUserAndSubmit; while it is
     * null, the built URL is dropped.
     */
    private var outputCallback: Output? = null

    fun fetchUserAndSubmit() {
        if (preferenceRepo.accessToken.isNotBlank()) {
            // The result is observed on the main thread, and any error leads to the anonymous
            // form, so both outcomes reach submitContactForm.
            userRepository.getProfile(false)
                .observeOn(rxSchedulers.mainThread)
                .subscribe(::submitWithUser, ::submitAnonymous)
                .addTo(this)
        } else {
            // User not logged in, submit with empty user data
            submitContactForm(null, null, null)
        }
    }

    fun setOutputCallback(output: Output?) {
        outputCallback = output
    }

    private fun submitWithUser(profile: Profile) {
        // An empty last name leaves a trailing space, for example "Ana ", which the trim below
        // turns into "Ana".
        val userName = "${profile.firstName} ${profile.lastName}"
        val userEmail = profile.email
        // A profile without details gives no phone parameter.
        val phoneNumber = profile.details?.registeredPhoneNumber

        submitContactForm(userName, userEmail, phoneNumber)
    }

    private fun submitAnonymous(e: Throwable) {
        submitContactForm(null, null, null)
    }

    private fun submitContactForm(
        userName: String?,
        userEmail: String?,
        phoneNumber: String?
    ) {
        val builder =
             UrlBuilder("${getUrlUseCase.selectSecondaryUrl()}/hubungi-kami")

        // add parameter to url builder
        userName?.let { builder.addParam("userName", it.trim()) }
        userEmail?.let { builder.addParam("userEmail", it, false) }
        phoneNumber?.let { builder.addParam("phoneNumber", it, false) }
        builder.addParam("platformName", "Android", false)
        builder.addParam("osVersion", appInfo.address, false)
        builder.addParam(
            "applicationVersion",
            appInfo.bankInfo.asString(),
            false
        )

        // The last three parameters and the delivery wait for this callback, so no URL is emitted
        // unless it fires.
        analyticManager.registerCleverTapCallback { deviceInfo ->
            builder.addParam(
                "deviceType",
                "${appInfo.city} ${appInfo.email} $deviceInfo"
            )
            builder.addParam("view", "mobile")
            builder.addParam("lang", appInfo.name)

            Log.d("devuser", "contact url built")
            outputCallback?.url?.invoke(builder.build())
        }
    }

    data class Output(
        val url: (String) -> Unit
    )

    companion object
}
