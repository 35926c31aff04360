/*
 * Lets callers configure a ResponseCallback's lambdas in a block before enqueueing.
 */
package app.network3

import retrofit2.Call

fun Call<Any?>.enqueue(callback: ResponseCallback.() -> Unit) {
    val responseCallback = ResponseCallback()
    callback.invoke(responseCallback)
    enqueue(responseCallback)
}
