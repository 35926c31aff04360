/*
 * Maps calendar months to 1-based ids and looks up month names for the device language.
 */
package com.evvetra.crowdfund.v3.app.domain.entity

import com.evvetra.crowdfund.MyApplication
import java.text.DateFormatSymbols
import java.util.Locale

enum class Month(val id: Int) {
    JANUARY(1),
    FEBRUARY(2),
    MARCH(3),
    APRIL(4),
    MAY(5),
    JUNE(6),
    JULY(7),
    AUGUST(8),
    SEPTEMBER(9),
    OCTOBER(10),
    NOVEMBER(11),
    DECEMBER(12);

    companion object {
        /**
         * Scans all twelve constants, so any id outside 1 to 12 returns null.
         */
        fun fromId(id: Int): Month? {
            for (month in Month.values()) {
                if (month.id == id) {
                    return month
                }
            }
            return null
        }

        /**
         * monthIndex is 0-based as in DateFormatSymbols.months (0 gives January), so pass Month.id
         * minus 1; negative indexes throw.
         */
        fun getMonthName(monthIndex: Int): String {
            val arguments = Locale(MyApplication.getDeviceLanguage(), "ID")
            return DateFormatSymbols.getInstance(arguments).months[monthIndex]
        }
    }
}
