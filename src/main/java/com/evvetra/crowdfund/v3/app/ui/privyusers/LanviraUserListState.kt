/*
 * Screen state whose defaults mean loading, no users and a visible add button.
 */
package com.evvetra.crowdfund.v3.app.ui.privyusers

import com.evvetra.crowdfund.v3.app.domain.entity.privyusers.LanviraUser

data class LanviraUserListState(
    val lanviraUsers: List<LanviraUser> = emptyList(),
    val loading: Boolean = true,
    val buttonVisible: Boolean = true,
)
