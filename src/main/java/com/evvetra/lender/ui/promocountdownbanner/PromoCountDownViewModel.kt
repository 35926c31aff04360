/*
 * Keeps the latest promo countdown in a read-only StateFlow that starts as null. fetchCountDown
 * runs the use case only for logged-in users, and its callback replaces the state that the
 * activity collects.
 */
package com.evvetra.lender.ui.promocountdownbanner

import app.ui2.BaseViewModel
import com.evvetra.crowdfund.MyApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.promo.PromoCountDown
import app.promo.usecase.GetPromoCountDownUseCase

class PromoCountDownViewModel(
	private val getPromoCountDownUseCase: GetPromoCountDownUseCase
) : BaseViewModel() {

	init {
		this.registerUseCase(getPromoCountDownUseCase)
	}

	private val _state: MutableStateFlow<PromoCountDown?> = MutableStateFlow(null)

	val state: StateFlow<PromoCountDown?> = _state.asStateFlow()

	fun fetchCountDown() {
		// Logged-out users trigger no request, so the state stays null and the screen shows
		// nothing.
		if (!MyApplication.getInstance().isLoggedIn) {
			return
		}
		getPromoCountDownUseCase.execute(
			false,
			GetPromoCountDownUseCase.Params { data: PromoCountDown ->
				_state.value = data
			}
		)
	}
}
