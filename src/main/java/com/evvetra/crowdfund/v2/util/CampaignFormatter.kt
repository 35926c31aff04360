package com.evvetra.crowdfund.v2.util

import com.evvetra.crowdfund.MyApplication
import java.util.regex.Pattern
import app.resources4.LayoutIds
import app.resources4.ResourceIds2

object CampaignFormatter {
    @JvmStatic
    fun normalizeCampaignName(originalCampaignName: String): String {
        var campaignName = originalCampaignName
        // Matches a "digits/LETTERS/digits-digits/LETTERS/digits" range and only its first
        // occurrence is normalised.
        val pattern =
            Pattern.compile("\\d+\\/[A-Z]+\\/\\d+\\-\\d+\\/[A-Z]+\\/\\d+")
        val matcher = pattern.matcher(originalCampaignName)
        if (matcher.find()) {
            val filterPart = matcher.group()
            var filterValue = stripLeadingZeros(filterPart)
            // replace swaps every occurrence of the matched text, not just the first one found.
            campaignName = originalCampaignName.replace(filterPart, filterValue)
        }
        return campaignName
    }

    /**
     * Removes leading zeros from each slash-separated part, e.g. "007/ABC/0012-03/XY/0" becomes
     * "7/ABC/12-3/XY/". A part made only of zeros becomes empty rather than "0".
     */
    private fun stripLeadingZeros(stringValue: String): String {
        val values = stringValue.split("/").toTypedArray()
        val filteredValues: MutableList<String> = ArrayList()
        for (value in values) {
            var index = 0
            val n = value.length
            while (index < n) {
                if (value[index] == '0') {
                } else {
                    filteredValues.add(value.substring(index))
                    break
                }
                index++
            }
            // index reaches n only when no non-zero character was found, including an empty part,
            // so each input part yields exactly one output part.
            if (index == n) {
                filteredValues.add("")
            }
        }
        return filteredValues.joinToString("/")
    }

    fun formatRupiah(value: Long): String {
        return formatNumber("Rp", value, '.', "")
    }

    /**
     * "%,d" groups thousands with the default locale's separator before the comma is swapped, e.g.
     * 1500000 with '.' gives "Rp1.500.000" when that separator is a comma. Negative values keep
     * their minus sign after the prefix.
     */
    fun formatNumber(prefix: String, value: Long, separator: Char, end: String): String {
        var formattedValue = String.format("%,d", value)
        formattedValue = formattedValue.replace(',', separator)
        return prefix + formattedValue + end
    }

    /**
     * Maps a localised month label to its two-digit code, e.g. the March label gives "03"; null or
     * any unmatched label gives "". Comparison uses the current locale's strings.
     */
    fun getCodeForLabel(label: String?): String {
        val application = MyApplication.getInstance()
        return if (label == application.getString(ResourceIds2.january)) "01" else if (label == application.getString(
                ResourceIds2.february
            )
        ) "02" else if (label == application.getString(
                ResourceIds2.march
            )
        ) "03" else if (label == application.getString(
                ResourceIds2.april
            )
        ) "04" else if (label == application.getString(
                ResourceIds2.may
            )
        ) "05" else if (label == application.getString(
                ResourceIds2.june
            )
        ) "06" else if (label == application.getString(
                ResourceIds2.july
            )
        ) "07" else if (label == application.getString(
                ResourceIds2.august
            )
        ) "08" else if (label == application.getString(
                ResourceIds2.september
            )
        ) "09" else if (label == application.getString(
                ResourceIds2.october
            )
        ) "10" else if (label == application.getString(
                ResourceIds2.november
            )
        ) "11" else if (label == application.getString(
                ResourceIds2.december
            )
        ) "12" else ""
    }

    fun getResourceItem(index: Int): String {
        val application = MyApplication.getInstance()
        val resource = application.resources
        val stringArray = resource.getStringArray(LayoutIds.layoutSlot6)
        // index is 1-based; 0 or less throws, and an index past the array size returns "".
        return if (stringArray.size >= index) stringArray[index - 1] else ""
    }
}
