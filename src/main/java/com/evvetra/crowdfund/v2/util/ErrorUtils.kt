package com.evvetra.crowdfund.v2.util

import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R

/**
 * Tells the user that the server could not handle the request.
 */
object ErrorUtils {
    fun handleServerError() {
        ToastUtils.showShortToast(MyApplication.getInstance().getString(R.string.general_error))
    }
}
