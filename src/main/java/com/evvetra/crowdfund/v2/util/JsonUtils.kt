package com.evvetra.crowdfund.v2.util

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Converts org.json trees into plain Kotlin maps and lists, recursing into nested objects and
 * arrays; scalars and JSONObject.NULL are stored as they are.
 */
object JsonUtils {
    @Throws(JSONException::class)
    fun toMap(json: JSONObject): Map<String, Any?> {
        // A JSONObject.NULL argument yields an empty map instead of a converted one.
        return if (json != JSONObject.NULL) {
            jsonObjectToMap(json)
        } else {
            HashMap()
        }
    }

    @Throws(JSONException::class)
    fun jsonArrayToList(array: JSONArray): List<Any?> {
        val list: MutableList<Any?> = ArrayList()
        for (i in 0 until array.length()) {
            // Element order is kept, so list index i matches array index i.
            var value = array[i]
            if (value is JSONArray) {
                value = jsonArrayToList(value)
            } else if (value is JSONObject) {
                value = jsonObjectToMap(value)
            }
            list.add(value)
        }
        return list
    }

    @Throws(JSONException::class)
    fun jsonObjectToMap(`object`: JSONObject): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        val keysItr = `object`.keys()
        while (keysItr.hasNext()) {
            val key = keysItr.next()
            // Keys are unique in a JSONObject, so no entry is overwritten; HashMap does not keep
            // key order.
            var value = `object`[key]
            if (value is JSONArray) {
                value = jsonArrayToList(value)
            } else if (value is JSONObject) {
                value = jsonObjectToMap(value)
            }
            map[key] = value
        }
        return map
    }
}
