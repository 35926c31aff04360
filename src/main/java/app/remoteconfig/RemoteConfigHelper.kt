package app.remoteconfig

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig

/**
 * Java-callable access to the Firebase.remoteConfig extension.
 */
object RemoteConfigHelper {

    @JvmStatic
    fun getRemoteConfig(firebase: Firebase): FirebaseRemoteConfig = firebase.remoteConfig

    @JvmStatic
    fun getInstance(firebase: Firebase): FirebaseRemoteConfig = getRemoteConfig(firebase)
}
