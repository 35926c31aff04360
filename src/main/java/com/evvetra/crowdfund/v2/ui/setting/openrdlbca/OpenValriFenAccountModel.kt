/*
 * Holds the account data gathered across the account-opening screens as a Parcelable, so it can
 * travel in an Intent.
 */
package com.evvetra.crowdfund.v2.ui.setting.openrdlbca

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenValriFenAccountModel(val accountHolderName: String, val accountNumber: String, val birthMothersName: String?, val skprAprroveTimestamp: String) :
    Parcelable
