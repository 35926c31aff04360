package com.evvetra.crowdfund.v3.app.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.riskwarning.DismissHintContent
import app.theme.AppTheme
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.TKB
import com.evvetra.crowdfund.v3.app.ui.dashboard.HomeDashboardItemsAdapter.HomeDashboardItemsType
import com.evvetra.crowdfund.v3.app.ui.tkb.Tkb
import com.evvetra.crowdfund.v3.app.ui.tkbdialog.TkbDialog
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import javax.inject.Inject
import theme.getBodyRegular
import theme.getTypography

/**
 * The guest's home tab (HomeGuestActivity): the TKB figures (a tap opens their explanation), the
 * platform's advantages and its loan products, and once the OJK risk warning until it is
 * dismissed. Injected by AppComponent.inject, which sets the base fragment's members and
 * analyticManager (HomeGuestDashboardFragment_MembersInjector).
 */
class HomeGuestDashboardFragment : BaseFragment<ViewBinding>() {

    @Inject
    lateinit var analyticManager: AnalyticManager

    private val viewModel: HomeDashboardViewModel by viewModels { viewModelFactory }

    /**
     * Runs on attach (BaseFragment), so the factory is set before the view model is first read.
     */
    override fun initView() {
        (requireActivity().application as MyApplication).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        observeViewModel(viewModel)

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val tkbList by viewModel.tkbList.collectAsStateWithLifecycle()
                val selectedTkb by viewModel.selectedTkb.collectAsStateWithLifecycle()
                val showWarning by viewModel.showWarning.collectAsStateWithLifecycle()

                AppTheme(false) {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colors.surface,
                    ) {
                        HomeGuestDashboardContent(
                            tkbList = tkbList,
                            selectedTkb = selectedTkb,
                            showWarning = showWarning,
                            onTkbClick = { viewModel.selectTkb(it) },
                            onTkbDismiss = { viewModel.clearSelectedTkb() },
                            onWarningDismiss = { viewModel.dismissWarning() }
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun HomeGuestDashboardContent(
    tkbList: List<Pair<TKB, String>>,
    selectedTkb: TKB?,
    showWarning: Boolean,
    onTkbClick: (TKB) -> Unit,
    onTkbDismiss: () -> Unit,
    onWarningDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = 16.dp)
    ) {
        // The figures appear once the statistic has arrived.
        if (tkbList.isNotEmpty()) {
            Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                Tkb(items = tkbList) { onTkbClick(it.first) }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        SectionTitle(stringResource(R.string.guest_dashboard_advantages))
        DashboardItems(HomeDashboardItemsType.ADVANTAGES)
        Spacer(modifier = Modifier.height(16.dp))
        SectionTitle(stringResource(R.string.guest_dashboard_loan_products))
        DashboardItems(HomeDashboardItemsType.LOAN_PRODUCTS)
    }

    if (selectedTkb != null) {
        TkbDialog(selectedTKB = selectedTkb, tkb = tkbList, onDismissRequest = onTkbDismiss)
    }

    // The warning closes on a touch anywhere, as its hint line says.
    if (showWarning) {
        Dialog(onDismissRequest = onWarningDismiss) {
            Box(modifier = Modifier.clickable { onWarningDismiss() }) {
                DismissHintContent()
            }
        }
    }
}

@Composable
private fun SectionTitle(text: String) {
    EvvetraTextPlain(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        text = text,
        style = getTypography().getBodyRegular().copy(fontWeight = FontWeight.Bold)
    )
}

/**
 * The resource-backed cards of HomeDashboardItemsAdapter in a horizontal list. Inflated in the
 * activity's context, which LoanProductViewHolder needs to open its web page.
 */
@Composable
private fun DashboardItems(type: HomeDashboardItemsType) {
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { context ->
            RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = HomeDashboardItemsAdapter(context, type)
            }
        }
    )
}
