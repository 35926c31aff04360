/*
 * Maps a monthly referral report detail: the effective period is parsed as month-year, and bonus
 * amounts become Double.
 */
package app.referral.mapper

import com.evvetra.crowdfund.MyApplication
import com.evvetra.lender.api.referral.response.ReferralMonthlyReportDetailResponse
import java.text.SimpleDateFormat
import java.util.Locale
import referral.model.MonthlyReportReferral
import referral.model.MonthlyReportTieredReferral
import referral.model.ReferralMonthlyReportDetail

fun ReferralMonthlyReportDetailResponse.toDetail(): ReferralMonthlyReportDetail {
	val yearMonthDateFormat = SimpleDateFormat("MM-yyyy", Locale(MyApplication.getDeviceLanguage(), "ID"))
	return ReferralMonthlyReportDetail(
		effectivePeriod = effectivePeriod?.let {
			yearMonthDateFormat.parse(it)
		},
		referrals = referrals?.map {
			MonthlyReportReferral(
				fullName = it.fullName,
				referralBonus = it.referralBonus?.toDouble()
			)
		},
		totalReferralBonus = totalReferralBonus.toDouble(),
		newActiveReferral = newActiveReferral?.map {
			MonthlyReportTieredReferral(
				fullName = it.fullName
			)
		},
		totalNewActiveReferral = totalNewActiveReferral,
		totalTieredReferralBonus = totalTieredReferralBonus.toDouble()
	)
}
