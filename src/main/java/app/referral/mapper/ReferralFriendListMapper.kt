/*
 * Maps a referral friend response to a PaginationList of ReferralFriend. Register and expiry dates
 * are parsed as year-month-day, amounts become Double, and the id becomes a string.
 */
package app.referral.mapper

import app.identity.PaginationList
import com.evvetra.crowdfund.MyApplication
import com.evvetra.lender.api.referral.response.ReferralFriendResponse
import java.text.SimpleDateFormat
import java.util.Locale
import referral.model.ReferralFriend

fun ReferralFriendResponse.toList(): PaginationList {
	val yearMonthDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale(MyApplication.getDeviceLanguage(), "ID"))
	return PaginationList(
		list = referralFriends?.map {
			ReferralFriend(
				id = "${it.referralId}",
				name = it.referralName,
				registerDate = it.referralRegisterDate?.let { yearMonthDateFormat.parse(it) },
				expiredDate = it.referralExpiredDate?.let { yearMonthDateFormat.parse(it) },
				bonusAmount = it.referrerBonusAmount?.toDouble()
			)
		} ?: emptyList<ReferralFriend>(),
		total = total,
		perPage = limit,
		page = offset,
	)
}
