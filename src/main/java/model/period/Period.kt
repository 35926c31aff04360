/*
 * Holds an optionally named date range with optional start and end dates; toString prints it under
 * another label.
 */
package model.period

import java.util.Date

data class Period(
    val name: String?,
    val startDate: Date?,
    val endDate: Date?,
) {

    override fun toString(): String {
        return "ModelPeriodeBottomSheet(name=$name, startDate=$startDate, endDate=$endDate)"
    }
}
