/* Stand-in for Firebase Remote Config's Kotlin extension (library not served here; see FirebaseRemoteConfig). */
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
