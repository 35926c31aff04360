/*
 * Serves the session's access token as the UserInfo value, reading it from SessionStorage on each
 * call.
 */
package app.platform

import app.monitoring.UserInfo
import app.storage.SessionStorage

class PreferenceStringSource(private val preference: SessionStorage) : UserInfo {
    override fun getValue(): String {
        return preference.getAccessToken()
    }
}
