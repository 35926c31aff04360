/*
 * Filter values for friends: a name plus sort field and direction text.
 */
package referral.model

data class ReferralFriendSortFilter(
    val name: String?,
    val sortField: String?,
    val sortDirection: String?,
)
