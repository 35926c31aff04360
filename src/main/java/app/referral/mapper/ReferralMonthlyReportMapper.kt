/*
 * Joins each report's month and year with a dash and parses the result with the month-year
 * pattern. A one-digit month still parses, because the dash separates the fields. A null list
 * gives an empty page.
 */
package app.referral.mapper

import app.identity.PaginationList
import com.evvetra.crowdfund.MyApplication
import com.evvetra.lender.api.referral.response.ReferralMonthlyReportResponse
import java.text.SimpleDateFormat
import java.util.Locale
import referral.model.ReferralMonthlyReport

fun ReferralMonthlyReportResponse.toReport(): PaginationList {
	val yearMonthDateFormat = SimpleDateFormat("MM-yyyy", Locale(MyApplication.getDeviceLanguage(), "ID"))
	return PaginationList(
		list = monthlyReports?.map {
			ReferralMonthlyReport(
				effectivePeriod = yearMonthDateFormat.parse("${it.effectivePeriodMonth}-${it.effectivePeriodYear}"),
				monthBonus = it.monthBonus
			)
		} ?: emptyList<ReferralMonthlyReport>(),
		total = total,
		perPage = perPage,
		page = page,
	)
}
