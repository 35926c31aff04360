/*
 * Turns report menu choices into one-shot events for the fragment. requestReport wraps a title and
 * position, and loadMonthlyReportUrl builds a web address. Both assign value directly, so LiveData
 * requires them to be called on the main thread.
 */
package com.evvetra.crowdfund.view.my.myreport

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.MyApplication
import app.config.url.UrlSelector

class MyReportViewModel(
    private val getUrlUseCase: UrlSelector
) : BaseViewModel() {
    val reportData = MutableLiveData<SingleUseHolder<Pair<String, Int>>>()
    val urlData = MutableLiveData<SingleUseHolder<String>>()
    fun loadMonthlyReportUrl() {
        // Joins the secondary base URL, a fixed report path, the stored preference under
        // "AUTH_TOKEN", and query parameters for mobile view and the current language code.
        urlData.value =
            SingleUseHolder("${getUrlUseCase.selectSecondaryUrl()}/laporan-saya/laporan-bulanan/${MyApplication.getEvvetraPreference().getString("AUTH_TOKEN")}?view=mobile&lang=${MyApplication.getLanguageCode()}")
    }
    fun requestReport(title: String, position: Int) {
        reportData.value = SingleUseHolder(Pair(title, position))
    }
}
