/*
 * Holds the one event a voucher's button tap sends to callers.
 */
package com.evvetra.design.v2.component.akseleranvoucher

sealed class VoucherCallback {
    data object ButtonCallback : VoucherCallback() {
        override fun toString(): String {
            return "ButtonCallback"
        }
    }
}
