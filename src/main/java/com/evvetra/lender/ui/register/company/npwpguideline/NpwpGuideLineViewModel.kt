package com.evvetra.lender.ui.register.company.npwpguideline

import app.factory.LoadUserUseCase
import app.ui2.BaseViewModel

/**
 * View model of NpwpGuideLineActivity; its use case is tied to the view model's lifetime.
 */
class NpwpGuideLineViewModel(
    private val npwpUseCase: LoadUserUseCase
) : BaseViewModel() {

    init {
        registerUseCase(npwpUseCase)
    }
}
