package com.evvetra.design.v2.component.akseleranvoucher

import app.text.UiText

/**
 * Both texts are UiText values resolved with a Context at draw time.
 */
data class EvvetraVoucherState (
    val status: Status,
    val promoText: UiText,
    val buttonText: UiText
) {

    enum class Status {
        INACTIVE, ACTIVE, ERROR,
    }

}
