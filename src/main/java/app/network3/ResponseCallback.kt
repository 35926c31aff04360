/*
 * Adapts Retrofit's Callback to two optional lambdas; onSuccess also receives HTTP error
 * responses, and an unset lambda drops that outcome.
 */
package app.network3

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseCallback : Callback<Any?> {

    var onSuccess: ((Response<Any?>) -> Unit)? = null
    var onFailure: ((Throwable) -> Unit)? = null

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        onFailure?.invoke(t)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        onSuccess?.invoke(response)
    }
}
