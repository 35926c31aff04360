package com.evvetra.crowdfund.v3.app.ui.privyusers

import com.evvetra.crowdfund.v3.app.domain.entity.privyusers.LanviraUser

/**
 * What the Lanvira user list reports to its host: a user tapped, back pressed, or add-new tapped.
 */
sealed class LanviraUserEvent {
    data class ClickLanviraUser(val lanviraUser: LanviraUser) : LanviraUserEvent()

    object Back : LanviraUserEvent()

    object AddNew : LanviraUserEvent()
}
