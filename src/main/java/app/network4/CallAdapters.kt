/*
 * Wraps RxJava2's Retrofit call adapters so that Single and Completable calls retry transient
 * failures and turn HTTP errors into EvvetraApiException. get asks a lazily built
 * RxJava2CallAdapterFactory for an adapter and wraps any adapter it returns. The wrapper's adapt
 * resubscribes on HTTP 500 or socket timeouts, at most three extra times. It then passes the
 * remaining error through parseApiError. Results of other Rx types are returned unchanged.
 */
package app.network4

import com.evvetra.crowdfund.v3.app.api.rx.ErrorResponse
import com.evvetra.crowdfund.v3.app.domain.entity.OTPStatus
import com.evvetra.crowdfund.v3.app.domain.exception.EvvetraApiException
import com.google.gson.Gson
import contract.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.Type
import java.net.SocketTimeoutException

/**
 * Factory for creating Retrofit CallAdapters that handle error mapping and retry logic.
 */
class CallAdapters private constructor(
    schedulers: SchedulerProvider,
    private val gson: Gson
) : CallAdapter.Factory() {

    /**
     * Built on the first get call, so schedulers.io is read then rather than at
     * construction.
     */
    private val rxFactory = lazy { createRxFactory(schedulers) }

    @Suppress("UNCHECKED_CAST")
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // A null result means the Rx factory cannot handle this return type, and null is passed
        // back so Retrofit can try other factories.
        val callAdapter = rxFactory.value.get(returnType, annotations, retrofit)
        return callAdapter?.let { ErrorMappingCallAdapter(retrofit, it as CallAdapter<Any, Any>) }
    }

    private inner class ErrorMappingCallAdapter(
        private val retrofit: Retrofit,
        private val wrappedAdapter: CallAdapter<Any, Any>
    ) : CallAdapter<Any, Any> {

        override fun responseType(): Type {
            return wrappedAdapter.responseType()
        }
        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<Any>): Any? {
            val result = wrappedAdapter.adapt(call)
            // retry(3L) resubscribes, which reissues the request, so a call that keeps returning
            // 500 runs four times before its last error is mapped; a 404 is mapped at once.
            return when (result) {
                is Single<*> -> {
                    (result as Single<Any>)
                        .retry(3L) { throwable ->
                            throwable.shouldRetry()
                        }
                        .onErrorResumeNext { throwable -> throwable.toSingleError() }
                }
                is Completable -> {
                    result
                        .retry(3L) { throwable ->
                            throwable.shouldRetry()
                        }
                        .onErrorResumeNext { throwable -> throwable.toObservableError() }
                }
                else -> result
            }
        }

        /**
         * Only status 500 is retried; other 5xx codes and other IO errors fail immediately.
         */
        private fun Throwable.shouldRetry(): Boolean {
            return when (this) {
                is HttpException -> code() == 500
                is SocketTimeoutException -> true
                else -> false
            }
        }

        private fun Throwable.toSingleError(): Single<Any> {
            return Single.error(parseApiError())
        }

        private fun Throwable.toObservableError(): Completable {
            return Completable.error(parseApiError())
        }

        /**
         * Parses the error response body of an HTTP error into an `EvvetraApiException`.
         * If the error response body is not valid JSON or does not conform to the expected format,
         * returns a new instance of `EvvetraApiException` with the raw error body as its message.
         *
         * @return The parsed API exception, or this throwable if it carries no error body.
         */
        private fun Throwable.parseApiError(): Throwable {
            // Errors that are not HTTP errors, such as a timeout that outlasted the retries, pass
            // through unchanged.
            if (this !is HttpException) return this

            // The error body stream is read fully here, and an HttpException without a response or
            // error body is returned as is.
            val errorResponseBody = this.response()
                ?.errorBody()
                ?.charStream()
                ?.readText()
                ?: return this

            return try {
                // An empty body makes Gson return null, giving an exception with an empty message
                // and null fields.
                val errorResponse = Gson().fromJson(errorResponseBody, ErrorResponse::class.java)

                EvvetraApiException(
                    code = code(),
                    errorMessage = errorResponse?.message ?: "",
                    errors = if (errorResponse != null && errorResponse.errors != null) {
                        // List values are kept as they are, and a single string is wrapped, so
                        // {"email":"taken"} becomes email to ["taken"]; numbers and objects are
                        // dropped.
                        errorResponse.errors
                            .mapNotNull { (key, value) ->
                                when (value) {
                                    is List<*> -> key to (value as List<String>)

                                    is String -> key to listOf(value)

                                    else -> null
                                }
                            }
                            .toMap(HashMap())
                    } else null,
                    data = if (errorResponse != null && errorResponse.data != null) {
                        EvvetraApiException.Data(errorResponse.data)
                    } else null,
                    remainingAttempt = errorResponse?.remainingAttempt,
                    status = try {
                        // A missing status becomes an empty name, which valueOf rejects; this and
                        // unknown names yield null instead of failing the whole parse.
                        OTPStatus.valueOf(errorResponse?.status ?: "")
                    } catch (_: Exception) {
                        null
                    },
                )
            } catch (ex: Exception) {
                // Malformed JSON keeps the raw body text as the message, so the server's text is
                // not lost.
                EvvetraApiException(code = code(), errorMessage = errorResponseBody)
            }
        }
    }

    companion object {
        fun create(
            schedulers: SchedulerProvider,
            gson: Gson
        ): CallAdapter.Factory = CallAdapters(schedulers, gson)

        /**
         * With createWithScheduler, calls made through these adapters subscribe on the io
         * scheduler by default.
         */
        private fun createRxFactory(schedulers: SchedulerProvider): RxJava2CallAdapterFactory =
            RxJava2CallAdapterFactory.createWithScheduler(schedulers.io)
    }
}
