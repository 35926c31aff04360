package provider.factory

import app.config.url.UrlSelector
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The Google sign-in server client id, exactly as stored in remote config.
 */
class GetGoogleClientIdUseCase(
    private val urlSelector: UrlSelector,
    private val remoteConfig: FirebaseRemoteConfig
) {
    fun getClientId(): String = remoteConfig.getString("google_client_id")

    operator fun invoke(): String = getClientId()

    fun execute(): String = getClientId()
}
