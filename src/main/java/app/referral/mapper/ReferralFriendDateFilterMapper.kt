/*
 * Converts a date filter response into the model. Start and end dates are parsed as year-month-day
 * with a locale built from the device language and country ID. Null strings stay null, and
 * malformed ones throw ParseException.
 */
package app.referral.mapper

import com.evvetra.crowdfund.MyApplication
import com.evvetra.lender.api.referral.response.ReferralFriendDateFilterResponse
import java.text.SimpleDateFormat
import java.util.Locale
import referral.model.ReferralFriendDateFilter

fun ReferralFriendDateFilterResponse.toFilter(): ReferralFriendDateFilter {
	val yearMonthDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale(MyApplication.getDeviceLanguage(), "ID"))
	return ReferralFriendDateFilter(
		name = name,
		startDate = startDate?.let { yearMonthDateFormat.parse(it) },
		endDate = endDate?.let { yearMonthDateFormat.parse(it) }
	)
}
