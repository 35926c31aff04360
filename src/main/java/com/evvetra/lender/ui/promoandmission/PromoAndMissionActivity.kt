/*
 * Hosts the promo-and-mission screen. It injects itself through a lender component cached on the
 * application, renders PromoAndMissionScreen from the view model's state flow, and sends each UI
 * event either to another activity or back to the view model. Navigation that needs stored data
 * reads the view model's maps, which are keyed by card id, or by a tag prefix plus id for
 * promoItems. One-shot error and result LiveData show toasts and open the lender home.
 */
package com.evvetra.lender.ui.promoandmission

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
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.missioninvestmentdetail.MissionInvestmentDetailActivity
import com.evvetra.lender.ui.missioninvestmentdetail.MissionInvestmentDetailState
import com.evvetra.lender.ui.missioninvestments.MissionInvestmentCard
import com.evvetra.lender.ui.promo.PromoActivity
import com.evvetra.lender.ui.promo.detail.PromoDetailActivity
import com.evvetra.lender.ui.promo.detail.partner.PartnerPromoDetailActivity
import com.evvetra.lender.ui.promo.mypromo.PromoCard
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.company.MissionListItem
import app.theme.AppTheme

class PromoAndMissionActivity : BaseActivity() {
    /**
     * Resolved lazily on first access, so viewModelFactory must already be injected by then.
     */
    private val viewModel: PromoAndMissionViewModel by viewModels { viewModelFactory }

    override fun setupViews() {
        val app = application as MyApplication

        // Build the lender component once and keep it on the application
        if (app.syncStore !is ScreenInjector) {
            // The !! throws NullPointerException if the application component has not been built
            // yet.
            val appComponent = (application as MyApplication).appComponent
            app.syncStore = AppComponents.factory().create(appComponent!!, this)
        }
        (app.syncStore as ScreenInjector).injectPromoAndMissionActivity(this)
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.errorEvent.observe(this) {
            // The error payload is cast to String?, and a null message shows no toast.
            showMessage(it.take() as String?)
        }
        viewModel.resultLiveData.observe(this) {
            openHomeWhenReady(it.take())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes after super.onCreate, and this is the first access to viewModel in this
        // method.
        observeViewModel()

        setContent {
            AppTheme(
                darkTheme = false
            ) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    // Lifecycle-aware collection stops reading the flow while the activity is
                    // below STARTED, and each new state recomposes the screen.
                    val state by viewModel.state.collectAsStateWithLifecycle()

                    PromoAndMissionScreen(
                        state = state,
                        event = ::handleEvent
                    )
                }
            }
        }
    }

    private fun handleEvent(event: PromoAndMissionEvent) {
        // Singleton events are matched by equality and data-carrying ones by type, and anything
        // unmatched falls through to viewModel.handleEvent.
        when {
            event == PromoAndMissionEvent.Back -> onBackPressed()
            event == PromoAndMissionEvent.PromoTabClicked -> PromoActivity.start(this, false)
            event is PromoAndMissionEvent.UsePromo -> {
                val promo = event.card
                // An untaken promo is claimed first. A taken one opens the partner detail for
                // external partners or is applied directly otherwise.
                if (promo.isTaken.not()) {
                    viewModel.takePromo(promo.promoId, promo.promoGeneratedCode)
                } else {
                    if (promo.isExternalPartner) {
                        PartnerPromoDetailActivity.start(
                            this,
                            promo.promoId,
                            false,
                            promo.promoGeneratedCode
                        )
                    } else {
                        viewModel.applyPromo(promo.promoId)
                    }
                }
            }
            event is PromoAndMissionEvent.RemoveMissionItem -> {
                viewModel.removeInvestment(event.card)
            }
            // Inactive investments take precedence over active ones for the same id, and if
            // neither map holds the id, nothing opens.
            event is PromoAndMissionEvent.OpenDetail -> {
                (viewModel.inactiveInvestments[event.card.id]
                    ?: viewModel.activeInvestments[event.card.id])?.also {
                    MissionInvestmentDetailActivity.start(
                        this,
                        MissionInvestmentDetailState.fromMissionInvestment(it)
                    )
                }
            }
            // promoItems is keyed by tag plus id, so a mission card with id 42 looks up
            // "mission42" and a promo card with id 7 looks up "promo7".
            event is PromoAndMissionEvent.OpenItem -> {
                when (val item = event.item) {
                    is MissionInvestmentCard -> viewModel.promoItems[missionTag + item.id]?.also {
                        MissionInvestmentDetailActivity.start(
                            this,
                            MissionInvestmentDetailState.fromMissionInvestment((it as MissionListItem.InvestmentItem).investment)
                        )
                    }
                    is PromoCard -> viewModel.promoItems[promoTag + item.promoId]?.also {
                        (it as MissionListItem.MissionItem).mission.also { mission ->
                            if (mission.isExternalPartner) {
                                // A missing partnerId is passed as -1, as in the non-partner
                                // branch.
                                PartnerPromoDetailActivity.start(
                                    this,
                                    mission.id,
                                    true,
                                    mission.partnerId ?: -1
                                )
                            } else {
                                PromoDetailActivity.start(this, mission.id, mission.partnerId ?: -1)
                            }
                        }
                    }
                }
            }
            else -> viewModel.handleEvent(event)
        }
    }

    private fun showMessage(message: String?) {
        message?.let {
            ToastUtils.showShortToast(message)
        }
    }

    private fun openHomeWhenReady(finish: Boolean?) {
        // Any non-null value, true or false, opens the home screen.
        finish?.also {
            HomeLenderActivity.startWithRegisterPopup(this)
        }
    }

    /**
     * The getters expose the key prefixes that the promoItems lookups in handleEvent combine with
     * ids.
     */
    companion object {
        private const val promoTag = "promo"
        fun getPromoTag() = promoTag
        private const val missionTag = "mission"
        fun getMissionTag() = missionTag
    }
}
