/*
 * Rewrites an OkHttp URL using JSON rules keyed by URL substring. reRouting parses the JSON into a
 * map of Model and tries each rule whose key appears in the URL. A rule must also pass every
 * CriteriaPath and match the method. The first rule that passes replaces the key with replaceUrl.
 * Any exception leaves the URL unchanged.
 */
package com.evvetra.crowdfund.v3.app.api.routing

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.HttpUrl

object RoutingUtil {
    fun reRouting(url: HttpUrl, method: String, json: String): HttpUrl {
        var result: HttpUrl = url
        try {
            val type: Type = object : TypeToken<HashMap<String, Model>>() {}.type
            val endpoints: HashMap<String, Model> = Gson().fromJson(json, type)
            // HashMap order is unspecified, so if several keys match, JSON order does not decide
            // which rule wins.
            rules@ for ((key, value) in endpoints) {
                // A leading slash yields an empty first segment: "/a/b" splits to ["", "a", "b"],
                // so position 1 is "a".
                val paths: List<String> = url.toUrl().path.split("/")

                if (url.toUrl().toString().contains(key)) {
                    if (value.criteriaPaths.isNotEmpty()) {
                        for (i in value.criteriaPaths) {
                            // A position past the last segment throws, and the outer catch then
                            // returns the original URL.
                            val path: String = paths[i.position]
                            // a rule applies only when every criteria path matches
                            if (path != i.path) {
                                continue@rules
                            }
                        }
                    }

                    // The comparison is exact and case-sensitive. On a mismatch, the loop moves on
                    // to the next rule.
                    if (method == value.criterialMethod) {
                        result = url
                            .newBuilder(url.toString().replace(key, value.replaceUrl))
                            ?.build()
                            ?: return url
                        break
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        return result
    }
}
