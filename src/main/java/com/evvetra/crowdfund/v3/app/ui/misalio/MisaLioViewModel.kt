package com.evvetra.crowdfund.v3.app.ui.misalio

import app.auth.GetProfileUseCase
import app.ui2.BaseViewModel

/**
 * The view model MisaLio_Factory builds from the profile use case; the use case is registered so
 * it is cleared together with this view model.
 */
class MisaLioViewModel(private val getProfileUseCase: GetProfileUseCase) : BaseViewModel() {
    init {
        registerUseCase(getProfileUseCase)
    }
}
