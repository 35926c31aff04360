/*
 * Reads page navigation rules from Firebase Remote Config's active values and parses them with
 * Gson. Each call reports its result through the callback, once, on the calling thread.
 */
package com.evvetra.navigation

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class RemoteConfig {

    private fun <T> fetchConfigGeneric(
        key: String,
        typeToken: Type,
        callback: (T?) -> Unit
    ) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val raw = firebaseRemoteConfig.getString(key)

        // An empty value, which getString returns for a key that has no value, reaches the
        // callback as null.
        if (raw.isNotEmpty()) {
            try {
                // A literal JSON "null" parses to null and is passed on as null; only JsonSyntaxException
                // is caught.
                val parsed: T? = Gson().fromJson<T>(raw, typeToken)
                callback(parsed)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                callback(null)
            }
        } else {
            callback(null)
        }
    }

    fun getConfig(callback: (HashMap<String, PageConfigResponse>?) -> Unit) {
        // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson builds
        // PageConfigResponse values rather than plain maps.
        val type: Type = object : TypeToken<HashMap<String, PageConfigResponse>>() {}.type
        fetchConfigGeneric("navigation_page_config", type, callback)
    }

}
