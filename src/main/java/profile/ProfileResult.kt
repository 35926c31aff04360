package profile

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserStatus

/**
 * The signed-in user as the "other" tab shows it: the avatar address, the display name (full name
 * or company name), the verification status and whether the profile is complete (its email
 * verified). Built by BraveNixViewModel, drawn by the status card, read by the menu's handlers.
 */
data class ProfileResult(
    val avatarUrl: String? = null,
    val name: String? = null,
    val status: UserStatus? = null,
    val isProfileComplete: Boolean? = null
) {
    fun imageUrl(): String? = avatarUrl

    fun displayName(): String? = name

    fun status(): UserStatus? = status
}
