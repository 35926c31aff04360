package app.config.url

import app.contract.AccountSettings
import com.evvetra.crowdfund.v3.app.domain.repository.UrlRepository

/**
 * Chooses each URL from the repository by whether the account is deleted. A deleted account gets
 * one set of URLs and any other account gets a different set.
 */
class UrlSelector(
    private val appInfo: AccountSettings,
    private val urlRepository: UrlRepository
) {
    /**
     * Every selector follows the same rule: the isDeleted branch first, then the other branch for
     * every other account.
     */
    fun selectPrimaryUrl(): String = when {
        appInfo.isDeleted -> urlRepository.assetUrl
        else -> urlRepository.termsUrl
    }
    fun selectSecondaryUrl(): String = when {
        appInfo.isDeleted -> urlRepository.webUrl
        else -> urlRepository.apiBaseUrl
    }
    fun selectTertiaryUrl(): String = when {
        appInfo.isDeleted -> urlRepository.supportUrl
        else -> urlRepository.cdnUrl
    }

    fun selectQuaternaryUrl(): String = when {
        appInfo.isDeleted -> urlRepository.helpUrl
        else -> urlRepository.imageUrl
    }
    fun selectQuinaryUrl(): String = when {
        appInfo.isDeleted -> urlRepository.privacyUrl
        else -> urlRepository.socialUrl
    }
}
