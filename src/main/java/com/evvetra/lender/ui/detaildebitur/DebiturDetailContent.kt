package com.evvetra.lender.ui.detaildebitur

import android.app.Activity
import androidx.compose.runtime.Composable

/**
 * The debtor detail screen inside its activity: the back event closes the activity.
 */
@Composable
fun DebiturDetailContent(activity: Activity, data: LenderMenuRouter) {
    DetailDebiturScreen(state = data) { event ->
        if (event is DetailDebiturEvent.BackEvent) {
            activity.finish()
        }
    }
}
