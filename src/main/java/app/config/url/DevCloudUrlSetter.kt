package app.config.url

import com.evvetra.crowdfund.v3.app.domain.repository.UrlRepository

class DevCloudUrlSetter(
    private val urlRepository: UrlRepository
) {
    fun applyDevCloudServer(serverNumber: Int) {
        urlRepository.apply {
            // The number is inserted into the host unchecked, so zero or a negative value still
            // builds a host.
            webUrl = "https://devcloud$serverNumber.lendingplatform.example"
            assetUrl = "https://api.devcloud$serverNumber.lendingplatform.example"
            helpUrl = "https://core.devcloud$serverNumber.lendingplatform.example"
            supportUrl = "https://cas.devcloud$serverNumber.lendingplatform.example"
            privacyUrl = "https://log.devcloud$serverNumber.lendingplatform.example"
        }
    }

}
