/*
 * Two constants, INDIVIDUAL and COMPANY, with an empty companion object.
 */
package com.evvetra.analytic.domain.entity.enum_

enum class BoTypeEnum {
    INDIVIDUAL,
    COMPANY;

    companion object
}
