/*
 * Lets Retrofit service methods return a Flow. The factory handles only Flow return types and
 * hands back an adapter whose Flow runs the HTTP call each time it is collected. The call is
 * cloned and executed synchronously on Dispatchers.IO, and it either emits one body or throws
 * HttpException. Failures then pass through a retry step and a catch step, and the catch step
 * turns HTTP error bodies into EvvetraApiException.
 */
package com.evvetra.crowdfund.v3.app.api.flow

import com.evvetra.crowdfund.v3.app.api.rx.ErrorResponse
import com.evvetra.crowdfund.v3.app.domain.entity.OTPStatus
import com.evvetra.crowdfund.v3.app.domain.exception.EvvetraApiException
import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit

class FlowCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null tells Retrofit that this factory does not handle the type, so Retrofit
        // tries the other registered adapter factories.
        if (getRawType(returnType) != Flow::class.java) {
            return null
        }
        // A raw Flow with no type argument fails here with IllegalStateException, because the
        // element type is needed as the response type.
        check(returnType is ParameterizedType) {
            "Flow return type must be parameterized as Flow<Foo> or Flow<out Foo>"
        }
        // Takes the upper bound of the first type argument, so Flow<out Foo> resolves to Foo.
        // Retrofit's converter deserializes the body into that type.
        val responseType = getParameterUpperBound(0, returnType)
        return FlowCallAdapterWrapper(responseType)
    }

    private class FlowCallAdapterWrapper(private val responseType: Type) :
        CallAdapter<Any, Any> {

        override fun responseType(): Type = responseType

        // Retries up to 3 times on retryable errors, then maps HTTP errors to API exceptions.
        override fun adapt(call: Call<Any>): Any {
            // retry collects CallFlow again, and each collection clones the call, so every retry
            // sends a fresh request. A call that keeps returning 500 is therefore sent at most
            // four times. catch sees only the error that is left once retrying stops.
            return CallFlow(call).retry(3) { throwable -> isRetryable(throwable) }
                .catch { error -> throw toApiException(error) }.flowOn(Dispatchers.IO)
        }

        // Parses the error body of an HTTP error into an EvvetraApiException;
        // falls back to the raw body text when it cannot be parsed.
        private fun toApiException(throwable: Throwable): Throwable {
            if (throwable is HttpException) {
                // Any non-HTTP error, such as a timeout that has used up its retries, and any HTTP
                // error without a body falls through and is rethrown unchanged.
                val errorResponse = throwable.response()?.errorBody()
                if (errorResponse != null) {
                    // The body is read once into a string, so the same text can serve as the
                    // fallback message if parsing fails.
                    val string = errorResponse.charStream().readText()
                    try {
                        val errorResponseConverted =
                            Gson().fromJson(string, ErrorResponse::class.java)
                        return EvvetraApiException(
                            code = throwable.code(),
                            errorMessage = errorResponseConverted.message ?: "",
                            errors = errorResponseConverted.errors
                                ?.filterValues { it is List<*> || it is String }
                                ?.mapValues {
                                    if (it.value is List<*>) {
                                        it.value as List<String>
                                    } else {
                                        listOf(it.value as String)
                                    }
                                },
                            data = errorResponseConverted.data?.let { EvvetraApiException.Data(it) },
                            remainingAttempt = errorResponseConverted.remainingAttempt,
                            status = try {
                                // A status that is missing or matches no OTPStatus constant yields
                                // null instead of failing, since valueOf("") throws and is caught.
                                OTPStatus.valueOf(
                                    errorResponseConverted.status ?: ""
                                )
                            } catch (e: Exception) {
                                null
                            },
                        )
                    } catch (e: Exception) {
                        // Any parse failure, including a body that is not JSON, keeps the HTTP
                        // code and uses the raw body text as the message.
                        return EvvetraApiException(
                            code = throwable.code(),
                            errorMessage = string
                        )
                    }
                }
            }
            return throwable
        }

        private fun isRetryable(throwable: Throwable): Boolean {
            return if (throwable is HttpException) {
                // Only status 500 and socket timeouts are retried. Other codes such as 404 or 502,
                // and other I/O errors, fail at once.
                throwable.code() == 500
            } else {
                throwable is SocketTimeoutException
            }
        }

        private class CallFlow(private val call: Call<Any>) :
            Flow<Any> {

            override suspend fun collect(collector: FlowCollector<Any>) {
                // The call must be cloned because a Retrofit Call can be executed only once, while
                // this Flow may be collected or retried several times.
                val response = call.clone().execute()
                if (response.isSuccessful) {
                    collector.emit(response.body()!!)
                } else {
                    throw HttpException(response)
                }
            }
        }
    }

    companion object {
        /**
         * Only way to get an instance, since the constructor is private.
         */
        fun create(): FlowCallAdapterFactory {
            return FlowCallAdapterFactory()
        }
    }
}
