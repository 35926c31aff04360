/*
 * Fetches the language through GetLanguageUseCase and publishes it as a one-shot holder on
 * languageState.
 */
package com.evvetra.crowdfund.v3.app.ui.other

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.factory3.GetLanguageUseCase

class LanguageViewModel(private val getLanguageUseCase: GetLanguageUseCase) : BaseViewModel() {

  init {
    registerUseCase(getLanguageUseCase)
  }

  val languageState = MutableLiveData<SingleUseHolder<String>>()

  private fun postLanguage(language: String) {
    languageState.postValue(SingleUseHolder(language))
  }

  fun loadLanguage() {
    // The listener is set before execute, so the result is posted to languageState via postValue.
    getLanguageUseCase.setListener(GetLanguageUseCase.Output { postLanguage(it) })
    getLanguageUseCase.execute()
  }
}
