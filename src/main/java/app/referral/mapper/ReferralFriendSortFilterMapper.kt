/*
 * Copies the name, sort field and direction from the response into the sort filter model.
 */
package app.referral.mapper

import com.evvetra.lender.api.referral.response.ReferralFriendSortFilterResponse
import referral.model.ReferralFriendSortFilter

fun ReferralFriendSortFilterResponse.toSortFilter() = ReferralFriendSortFilter(
	name = name,
	sortField = sortField,
	sortDirection = sortDirection
)
