/*
 * Names three installment length kinds, each with a mutable String value that defaults to empty.
 */
package com.evvetra.crowdfund.v2.enum_

enum class InstallmentLengthType(var value: String= "") {
    HARIAN(),
    BULANAN(),
    OTHER()
}
