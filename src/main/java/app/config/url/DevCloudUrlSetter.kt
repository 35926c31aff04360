/*
 * Points the URL repository at one numbered dev-cloud server: each of the five setters gets a URL
 * built from the same server number under a different host prefix.
 */
package app.config.url

import com.evvetra.crowdfund.v3.app.domain.repository.UrlRepository

class DevCloudUrlSetter(
    private val urlRepository: UrlRepository
) {
    /**
     * Overwrites all five URLs on every call, so switching servers needs no reset first; for
     * serverNumber 3 each host contains devcloud3.
     */
    fun applyDevCloudServer(serverNumber: Int) {
        urlRepository.apply {
            setWebUrl("https://devcloud$serverNumber.lendingplatform.example")
            setAssetUrl("https://api.devcloud$serverNumber.lendingplatform.example")
            setHelpUrl("https://core.devcloud$serverNumber.lendingplatform.example")
            setSupportUrl("https://cas.devcloud$serverNumber.lendingplatform.example")
            setPrivacyUrl("https://log.devcloud$serverNumber.lendingplatform.example")
        }
    }

}
