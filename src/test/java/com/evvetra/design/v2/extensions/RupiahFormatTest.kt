package com.evvetra.design.v2.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

class RupiahFormatTest {

    @Test
    fun formatRupiahGroupsThousandsWithDots() {
        assertEquals("Rp1.250.000", 1_250_000L.formatRupiah())
        assertEquals("Rp750", 750L.formatRupiah())
    }

    @Test
    fun formatAbbreviatedPicksTheLargestUnitReached() {
        assertEquals("750", 750L.formatAbbreviated())
        assertEquals("569 rb", 569_000L.formatAbbreviated())
        assertEquals("2.54 juta", 2_540_000L.formatAbbreviated())
        assertEquals("106 juta", 106_000_000L.formatAbbreviated())
        assertEquals("35 miliar", 35_000_000_000L.formatAbbreviated())
    }

    @Test
    fun formatAbbreviatedFallsBackToTheFullNumberWhenTooManyDecimals() {
        assertEquals("1.500", 1_500L.formatAbbreviated())
        assertEquals("2.545.000", 2_545_000L.formatAbbreviated())
    }
}
