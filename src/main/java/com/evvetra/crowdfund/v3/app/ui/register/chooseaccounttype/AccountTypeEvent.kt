/*
 * Events the account-type screen sends to its caller: a chosen type with its preference, or a
 * request to go back.
 */
package com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType

sealed class AccountTypeEvent {
    class AccountTypeSelected(val accountType: UserType, val accountPreference: UserPreference) : AccountTypeEvent()

    data object Back : AccountTypeEvent()
}
