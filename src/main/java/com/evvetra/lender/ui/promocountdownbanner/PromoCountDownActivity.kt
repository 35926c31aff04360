/*
 * Shows the promo countdown detail screen. setupViews injects this activity through a component
 * kept on the application, and onCreate starts the fetch and renders the content once the view
 * model's state is non-null. Back events call onBackPressed, and campaign events open the lender
 * home on the investment menu.
 */
package com.evvetra.lender.ui.promocountdownbanner

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui2.BaseActivity
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import app.di3.AppComponents
import app.di3.ScreenInjector
import com.evvetra.lender.ui.home.HomeLenderActivity
import java.util.Locale
import app.theme.AppTheme

class PromoCountDownActivity : BaseActivity() {

	/**
	 * Created lazily on first read, so viewModelFactory must already be injected when onCreate
	 * first touches viewModel.
	 */
	private val viewModel: PromoCountDownViewModel by viewModels { viewModelFactory }

	override fun setupViews() {
		val app = application as MyApplication
		// Build the lender component on first use and keep it on the application
		if (app.syncStore !is ScreenInjector) {
			// Throws if the application's base appComponent is null; a component of another type
			// stored there is replaced.
			app.syncStore = AppComponents.componentFactory().create(app.appComponent!!, this)
		}
		(app.syncStore as ScreenInjector).injectPromoCountDownActivity(this)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Called on every creation, including recreation after a configuration change, so the
		// request can run again.
		viewModel.fetchCountDown()

		setContent {
			AppTheme(false) {
				Surface(
					modifier = Modifier.fillMaxSize(),
					color = MaterialTheme.colors.surface
				) {
					// Collection pauses while the lifecycle is below STARTED; the state stays null
					// until the fetch delivers data, leaving only an empty surface.
					val promoCountDown by viewModel.state.collectAsStateWithLifecycle()
					promoCountDown?.let {
						// The language follows the device, but the country is always ID; for
						// example, device language en gives the locale en_ID.
						val locale = Locale(MyApplication.getDeviceLanguage(), "ID")
						PromoBannerDetailContent(
							state = it,
							locale = locale
						) { event ->
							when (event) {
								is CountdownBannerEvent.BackEvent -> onBackPressed()
								is CountdownBannerEvent.NavigateCampaignsEvent -> {
									HomeLenderActivity.launcher.launch(
										this, LenderMenuEnum.INVESTMENT
									)
								}
							}
						}
					}
				}
			}
		}
	}

	companion object {
		/**
		 * Entry point for other screens: opens this activity from the given one through
		 * ActivityNavigator.
		 */
		fun launch(activity: Activity) {
			ActivityNavigator.openScreen(activity, PromoCountDownActivity::class.java, false)
		}
	}
}
