/*
 * Builds a referral friend detail from its response. Each redemption becomes a bonus with a
 * year-month-day date and a Double amount, the bonuses are wrapped with paging values, and the
 * total bonus is added as a Double.
 */
package app.referral.mapper

import app.identity.PaginationList
import com.evvetra.crowdfund.MyApplication
import com.evvetra.lender.api.referral.response.ReferralFriendDetailResponse
import java.text.SimpleDateFormat
import java.util.Locale
import referral.model.ReferralBonus
import referral.model.ReferralFriendDetail

fun ReferralFriendDetailResponse.toDetail(): ReferralFriendDetail {
	val yearMonthDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale(MyApplication.getDeviceLanguage(), "ID"))
	return ReferralFriendDetail(
		referralBonuses = PaginationList(
			list = referralsRedemption?.map {
				ReferralBonus(
					bonusDate = it.redemptionDate?.let { yearMonthDateFormat.parse(it) },
					bonusAmount = it.referrerBonusAmount?.toDouble()
				)
			} ?: emptyList<ReferralBonus>(),
			total = total,
			perPage = limit,
			page = offset,
		),
		totalReferralBonus = totalReferrerBonus?.toDouble()
	)
}
