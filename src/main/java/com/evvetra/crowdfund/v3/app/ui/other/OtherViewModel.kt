/*
 * Supplies the other menu's language flag and its page URLs. On creation it subscribes to
 * GetLanguageUseCase and runs it, turning each reported code into OtherGuestState. The open
 * methods push a one-shot URL, wrapped in SingleUseHolder, onto navigationEvents for an observer
 * to consume.
 */
package com.evvetra.crowdfund.v3.app.ui.other

import androidx.lifecycle.MutableLiveData
import com.evvetra.crowdfund.MyApplication
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.factory3.GetLanguageUseCase
import app.config.url.UrlSelector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OtherViewModel(
    private val getUrlUseCase: UrlSelector,
    private val getLanguageUseCase: GetLanguageUseCase
) : BaseViewModel() {

    private val navigationEvents = MutableLiveData<SingleUseHolder<String>>()
    private val mutableLanguageState = MutableStateFlow(OtherGuestState())
    val languageState: StateFlow<OtherGuestState> =
        mutableLanguageState.asStateFlow()

    init {
        // The listener is registered before execute, so any result produced by execute reaches
        // updateLanguageState.
        getLanguageUseCase.setListener(GetLanguageUseCase.Output { updateLanguageState(it) })
        getLanguageUseCase.execute()
    }

    private fun updateLanguageState(languageCode: String) {
        // Only the code "in" marks the language as selected; for example, "en" gives false.
        mutableLanguageState.value = languageState.value.copy(
            languageSelected = languageCode == "in"
        )
    }

    fun getNavigationEvents(): MutableLiveData<SingleUseHolder<String>> {
        return navigationEvents
    }

    fun openAnnouncement() {
        navigationEvents.value = SingleUseHolder(getUrlUseCase.selectSecondaryUrl() + "/pengumuman?view=mobile")
    }
    fun openDisclaimer() {
        // Unlike openAnnouncement, this appends the current language code as the lang query
        // parameter.
        navigationEvents.value = SingleUseHolder(getUrlUseCase.selectSecondaryUrl() + "/static-contents/disclaimer?view=mobile&lang=${MyApplication.getLanguageCode()}")
    }
}
