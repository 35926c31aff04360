/*
 * Resolves a link to a URL from remote config: the lowercased enum name is the key
 * (POLICY_TIERED_REFERRAL reads "policy_tiered_referral"), http(s) values pass through, and other
 * values are appended to the secondary base URL after a slash.
 */
package com.evvetra.crowdfund.v3.app.domain.usecase.link

import app.config.url.UrlSelector
import com.evvetra.crowdfund.v3.app.domain.repository.RemoteConfigRepository

class GetLinkUseCase(
    private val getUrlUseCase: UrlSelector,
    private val featureFlagRepository: RemoteConfigRepository
) {
    enum class LINK {
        POLICY_TIERED_REFERRAL
    }

    data class Input(val link: LINK)

    fun execute(input: Input, output: (String) -> Unit) {
        val map = featureFlagRepository.getRemoteConfigMap()
        /**
         * With no entry, output is never called.
         */
        val url = map[input.link.name.lowercase()] ?: return

        if (url.startsWith("https://") || url.startsWith("http://")) {
            output(map[input.link.name.lowercase()].toString())
        } else {
            val baseUrl = getUrlUseCase.selectSecondaryUrl()
            output("$baseUrl/$url")
        }
    }
}
