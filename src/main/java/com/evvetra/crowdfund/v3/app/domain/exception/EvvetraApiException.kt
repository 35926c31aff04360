/*
 * Signals an API failure with a numeric code and message; the message also goes to Exception, and
 * every other detail defaults to null.
 */
package com.evvetra.crowdfund.v3.app.domain.exception

import com.evvetra.crowdfund.v3.app.domain.entity.OTPStatus

class EvvetraApiException(
    val code: Int,
    val errorMessage: String,
    val errors: Map<String, List<String>>? = null,
    val data: Data? = null,
    val remainingAttempt: Int? = null,
    val status: OTPStatus? = null
) : Exception(errorMessage) {
    data class Data(val data: Any?)
}
