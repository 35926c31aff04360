package com.evvetra.design.v2.component.akseleranvoucher

import app.text.FieldError

/**
 * Both texts are FieldError values resolved with a Context at draw time.
 */
data class EvvetraVoucherState (
    val status: Status,
    val promoText: FieldError,
    val buttonText: FieldError
) {

    enum class Status {
        INACTIVE, ACTIVE, ERROR,
    }

}
