/*
 * Shows the "other" menu for guests as a Compose screen inside a fragment and turns menu taps into
 * screen launches. onCreateView first subscribes to the view model's navigation events, then
 * builds a ComposeView that reads language and loading state from OtherViewModel and passes taps
 * back through onMenuEvent. onMenuEvent looks the tapped entry up in one of two Runnable maps, so
 * entries missing from both maps do nothing. Announcement and disclaimer go through the view
 * model, whose navigation event opens WebViewActivity with a URL.
 */
package com.evvetra.crowdfund.v3.app.ui.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.ui.user.login.LoginActivity
import com.evvetra.crowdfund.v3.app.ui.onboarding.OnBoardingActivity
import com.evvetra.crowdfund.v3.app.ui.settingbasedev.SettingBaseDevActivity
import com.evvetra.crowdfund.v3.app.ui.webview.WebViewActivity
import com.evvetra.crowdfund.view.about.activity.AboutActivityV3
import com.evvetra.crowdfund.view.financialcalculator.FinancialCalculatorActivity
import com.evvetra.crowdfund.view.help.HelpActivity
import com.evvetra.crowdfund.view.other.compose.model.OtherMenuContent
import app.ui.ActivityNavigator
import app.menu.event.UiEvent
import app.theme.AppTheme

class OtherGuestFragment : BaseOtherFragment() {

  /**
   * The factory is read only when viewModel is first accessed, which happens in observeState
   * during onCreateView.
   */
  private val viewModelLazy = viewModels<OtherViewModel> { this.provideViewModelFactory() }
  private val viewModel: OtherViewModel by viewModelLazy

  private fun observeState() {
    observeViewModel(viewModel)
    // Bound to viewLifecycleOwner, so the observer is removed when the fragment's view is
    // destroyed and added again for a new view.
    viewModel.getNavigationEvents().observe(viewLifecycleOwner) { event -> openWebView(event) }
  }

  private fun openWebView(event: SingleUseHolder<*>) {
    // Each holder opens at most once: after take() a redelivered event is skipped, and a null URL
    // opens nothing.
    if (!event.isTaken()) {
      val url = event.take() as String?

      url?.let { WebViewActivity.open(requireActivity(), it) }
    }
  }

  private fun openDevSettings() {
    SettingBaseDevActivity.launch(requireActivity())
  }

  private fun openOnboarding() {
    OnBoardingActivity.launch(requireActivity())
  }

  private fun openFinancialCalculator() {
    ActivityNavigator.startActivity(requireActivity(), FinancialCalculatorActivity::class.java, false)
  }

  private fun openAbout() {
    ActivityNavigator.startActivity(requireActivity(), AboutActivityV3::class.java, false)
  }

  private fun openHelp() {
    val bundle = Bundle()
    // Passes BACK_HOME as false to HelpActivity.
    bundle.putBoolean("BACK_HOME", false)

    ActivityNavigator.startActivityWithBundle(requireActivity(), HelpActivity::class.java, false, bundle)
  }

  // Click handlers for the menu entries shown to guests
  private val guestMenuActions = hashMapOf(
    OtherMenuContent.CALCULATOR_FINANCIAL to Runnable { openFinancialCalculator() },
    OtherMenuContent.ABOUT to Runnable { openAbout() },
    OtherMenuContent.HELP to Runnable { openHelp() },
    OtherMenuContent.ANNOUNCEMENT to Runnable { openAnnouncement() },
    OtherMenuContent.DISCLAIMER to Runnable { openDisclaimer() },
    OtherMenuContent.SETTING_DEV to Runnable { openDevSettings() },
    OtherMenuContent.SETTING_ONBOARDING to Runnable { openOnboarding() }
  )

  /**
   * Only LANGUAGE is mapped, so a switch event for any other entry is ignored.
   */
  private val languageMenuActions = hashMapOf(
    OtherMenuContent.LANGUAGE to Runnable { openLanguage() }
  )

  /** Runs the action of a tapped menu row; OtherGuestContent hands every tap here. */
  internal fun onMenuEvent(event: UiEvent) {
    // Click and switch events look up separate maps, and a lookup that finds nothing returns null,
    // so ?.run() skips it without error.
    when (event) {
      is UiEvent.MenuClickedEvent -> guestMenuActions[event.content]?.run()
      is UiEvent.MenuSwitchEvent -> languageMenuActions[event.content]?.run()
      is UiEvent.LoginButtonClicked -> LoginActivity.openWithRoute(requireActivity(), LoginActivity.BackRoute.HOME)
    }
  }

  private fun openAnnouncement() {
    viewModel.openAnnouncement()
  }

  private fun openDisclaimer() {
    viewModel.openDisclaimer()
  }

  private fun openLanguage() {
    openLanguageSetting()
  }

  private fun provideViewModelFactory() = this.viewModelFactory

  /**
   * Injection sets the viewModelFactory read by provideViewModelFactory, so it has to run before
   * viewModel is first accessed.
   */
  override fun setupViews() {
    (requireActivity().application as MyApplication).appComponent.inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Subscribes before the composition is built, so navigation events are observed for the whole
    // life of this view.
    observeState()

    return ComposeView(requireContext()).apply {
      // Disposes the composition when the view tree's lifecycle is destroyed, which ties the
      // Compose UI to the fragment's view.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // The language flow is collected only while that lifecycle is at least STARTED, and
        // loadingState is observed as LiveData.
        val languageState = viewModel.languageState.collectAsStateWithLifecycle()
        val loadingState = viewModel.loadingState.observeAsState()

        AppTheme(false) {
          Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.surface,
          ) {
            // Passes this fragment so that OtherGuestContent can send menu taps to onMenuEvent.
            OtherGuestContent(this@OtherGuestFragment, languageState, loadingState)
          }
        }
      }
    }
  }

  companion object {

    /**
     * Takes no arguments and returns a new fragment.
     */
    fun newInstance(): OtherGuestFragment {
      return OtherGuestFragment()
    }
  }
}
