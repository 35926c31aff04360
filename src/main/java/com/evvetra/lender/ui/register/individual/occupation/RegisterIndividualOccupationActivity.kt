/*
 * Runs the individual lender's occupation registration screen: a Compose form drawn from the view
 * model's state, plus picker bottom sheets and navigation driven by one-shot LiveData events. Form
 * events reach handleUiEvent. Back and job choice are handled here, and everything else goes to
 * the view model. The view model answers by posting option lists, which open single-selection
 * sheets, and each pick flows back into a view-model select call. The occupation itself comes from
 * a separate activity whose parcelable result is handed to the view model. onDestroy releases the
 * shared component that setupViews stored on the application.
 */
package com.evvetra.lender.ui.register.individual.occupation

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.register.RegisterAskRdlBottomsheet
import resources.ResourceStrings
import labels.LabelStrings
import app.util5.toArrayList
import app.theme.AppTheme
import app.ui2.BaseActivity
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet
import com.evvetra.lender.ui.chooseoccupation.ChooseOccupationActivity
import com.evvetra.lender.ui.chooseoccupation.SelectedOccupation
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.register.individual.bank.RegisterLenderIndividualBankActivity
import com.evvetra.lender.ui.register.individual.rdl.RegisterLenderIndividualRdlActivity

/**
 * Besides hosting the form, the activity is the RegisterAskRdlBottomsheet listener and receives
 * the user's yes/no answer from that sheet.
 */
class RegisterIndividualOccupationActivity : BaseActivity(), RegisterAskRdlBottomsheet.Listener {
    /**
     * The delegate is lazy, so viewModelFactory is only read at the first access of viewModel,
     * which is bindViewModel in onCreate, not at construction.
     */
    private val viewModel: OccupationViewModel
            by viewModels { viewModelFactory }

    /**
     * Registered in a property initializer so registration happens before the activity is STARTED,
     * as the Activity Result API requires; results arrive in onOccupationResult.
     */
    private val selectOccupationLauncher =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onOccupationResult(it)
        }

    private fun bindViewModel() {
        super.observeViewModel(viewModel)
        viewModel.errorEvent.observe(this) { showToast(it as SingleUseHolder<String>) }
        // This resolves to the private onRdlAnswered overload taking a SingleUseHolder<Boolean>,
        // not the Listener override of the same name.
        viewModel.editingState.observe(this, ::onRdlAnswered)
        // Each option list opens its own sheet under a fixed tag, and that tag is how the sheet is
        // found again after recreation.
        viewModel.educationList.observe(this) { showEducationSheet(it as SingleUseHolder<List<Item>>) }
        viewModel.sourceOfFundList.observe(this) { showSourceOfFundSheet(it as SingleUseHolder<List<Item>>) }
        viewModel.monthlyIncomeList.observe(this) { showMonthlyIncomeSheet(it as SingleUseHolder<List<Item>>) }
        viewModel.fundPurposeList.observe(this) { showFundingPurposeSheet(it as SingleUseHolder<List<Item>>) }
        viewModel.provinceList.observe(this) { showCompanyProvinceSheet(it as SingleUseHolder<List<Item>>) }
        viewModel.cityList.observe(this) { showCompanyCitySheet(it as SingleUseHolder<List<Item>>) }
    }

    private fun showSourceOfFundSheet(result: SingleUseHolder<List<Item>>) {
        // take() yields the list once and null afterwards, so a LiveData redelivery (for example
        // after rotation) does not open the sheet a second time; a sheet restored then gets this
        // activity's listener back.
        val data = result.take() ?: return reattachSheet("source of fund", viewModel::selectSourceOfFund)
        val items = data.map { Pair(it.name, it.value) }.toArrayList()
        // An existing sheet with this tag is reused and keeps the items it was created with; only
        // when none exists is a new one built from the fresh list.
        val sheet = supportFragmentManager
            .findFragmentByTag("source of fund") as? FilterSingleSelectionBottomSheet
            ?: FilterSingleSelectionBottomSheet.newInstance(
                getString(LabelStrings.sourceOfFundTitle),
                items
            )
        // The listener is set on every delivery, so a reused sheet reports to this activity
        // instance and its view model.
        sheet?.listener = (object :
            FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                viewModel.selectSourceOfFund(item)
            }
        })
        // Skipping show for an already-added sheet keeps a second fragment from being added under
        // the same tag.
        if (!sheet.isAdded) sheet.show(supportFragmentManager, "source of fund")
    }

    // A sheet the FragmentManager restored under this tag lost its listener with the old activity.
    private fun reattachSheet(tag: String, select: (Pair<String, String>) -> Unit) {
        (supportFragmentManager.findFragmentByTag(tag) as? FilterSingleSelectionBottomSheet)?.listener =
            object : FilterSingleSelectionBottomSheet.Listener {
                // Forwards to the passed view-model method reference, which lets all six picker
                // sheets share this helper.
                override fun onItemSelected(item: Pair<String, String>) = select(item)
            }
    }

    /**
     * Same flow as the source-of-fund sheet, with its own tag and title; a pick calls
     * selectGrossIncome.
     */
    private fun showMonthlyIncomeSheet(result: SingleUseHolder<List<Item>>) {
        val data = result.take() ?: return reattachSheet("monthly gross income", viewModel::selectGrossIncome)
        val items = data.map { Pair(it.name, it.value) }.toArrayList()
        val sheet = supportFragmentManager
            .findFragmentByTag("monthly gross income") as? FilterSingleSelectionBottomSheet
            ?: FilterSingleSelectionBottomSheet.newInstance(
                getString(LabelStrings.monthlyGrossIncomeTitle),
                items
            )
        sheet?.listener = (object :
            FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                viewModel.selectGrossIncome(item)
            }
        })
        if (!sheet.isAdded) sheet.show(supportFragmentManager, "monthly gross income")
    }

    private fun showFundingPurposeSheet(result: SingleUseHolder<List<Item>>) {
        val data = result.take() ?: return reattachSheet("funding purpose", viewModel::selectFundingPurpose)
        val items = data.map { Pair(it.name, it.value) }.toArrayList()
        val sheet = supportFragmentManager
            .findFragmentByTag("funding purpose") as? FilterSingleSelectionBottomSheet
            ?: FilterSingleSelectionBottomSheet.newInstance(
                getString(ResourceStrings.fundingPurposeTitle),
                items
            )
        sheet?.listener = (object :
            FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                viewModel.selectFundingPurpose(item)
            }
        })
        if (!sheet.isAdded) sheet.show(supportFragmentManager, "funding purpose")
    }

    /**
     * Province and city use separate tags and select calls, so each sheet can be restored and
     * reattached on its own.
     */
    private fun showCompanyProvinceSheet(result: SingleUseHolder<List<Item>>) {
        val data = result.take() ?: return reattachSheet("company province", viewModel::selectProvince)
        val items = data.map { Pair(it.name, it.value) }.toArrayList()
        val sheet = supportFragmentManager
            .findFragmentByTag("company province") as? FilterSingleSelectionBottomSheet
            ?: FilterSingleSelectionBottomSheet.newInstance(
                getString(ResourceStrings.companyProvinceTitle),
                items
            )
        sheet?.listener = (object :
            FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                viewModel.selectProvince(item)
            }
        })
        if (!sheet.isAdded) sheet.show(supportFragmentManager, "company province")
    }

    private fun showCompanyCitySheet(result: SingleUseHolder<List<Item>>) {
        val data = result.take() ?: return reattachSheet("company city", viewModel::selectCity)
        val items = data.map { Pair(it.name, it.value) }.toArrayList()
        val sheet = supportFragmentManager
            .findFragmentByTag("company city") as? FilterSingleSelectionBottomSheet
            ?: FilterSingleSelectionBottomSheet.newInstance(
                getString(ResourceStrings.companyCityTitle),
                items
            )
        sheet?.listener = (object :
            FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                viewModel.selectCity(item)
            }
        })
        if (!sheet.isAdded) sheet.show(supportFragmentManager, "company city")
    }

    /**
     * A holder that has already been taken shows no toast.
     */
    private fun showToast(result: SingleUseHolder<String>) {
        val message = result.take() ?: return
        ToastUtils.showShortToast(message)
    }

    /**
     * Driven by the view model's editingState. For example, true sends the user to the lender home
     * with its menu, and false asks whether they already have an RDL before choosing the next
     * registration step.
     */
    private fun onRdlAnswered(result: SingleUseHolder<Boolean>) {
        when (result.take() ?: return) {
            true -> {
                HomeLenderActivity.startWithMenu(this)
            }

            false -> {
                showAskHaveRdlSheet()
            }
        }
    }

    /**
     * Listener callback from the RDL question sheet: true continues to RDL registration and false
     * to bank-account registration.
     */
    override fun onRdlAnswered(isRdl: Boolean) {
        if (isRdl)
            RegisterLenderIndividualRdlActivity.start(this)
        else
            RegisterLenderIndividualBankActivity.start(this)
    }

    private fun showEducationSheet(result: SingleUseHolder<List<Item>>) {
        val data = result.take() ?: return reattachSheet("education", viewModel::selectEducation)
        val items = data.map { Pair(it.name, it.value) }.toArrayList()
        val sheet = supportFragmentManager
            .findFragmentByTag("education") as? FilterSingleSelectionBottomSheet
            ?: FilterSingleSelectionBottomSheet.newInstance(
                getString(LabelStrings.educationTitle),
                items
            )
        sheet.listener = (object :
            FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                viewModel.selectEducation(item)
            }
        })
        if (!sheet.isAdded) sheet.show(supportFragmentManager, "education")
    }

    /**
     * Cancelled or failed picks are ignored, so the current occupation stays unchanged.
     */
    private fun onOccupationResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        // On API 33 and above the typed getParcelable overload is used; older releases fall back
        // to the untyped call plus a safe cast.
        val response = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.data?.extras?.getParcelable(
                "KEY_SELECTED_OCCUPATION",
                SelectedOccupation::class.java
            )
        } else {
            result.data?.extras?.getParcelable("KEY_SELECTED_OCCUPATION") as? SelectedOccupation
        }

        // A missing intent, missing extra or wrong type all end up null here, and the view model
        // is not touched.
        response ?: return
        viewModel.selectOccupation(response)
    }

    /**
     * Reuses a sheet restored under this tag, so recreation does not stack a second copy.
     */
    private fun showAskHaveRdlSheet() {
        val sheet = supportFragmentManager
            .findFragmentByTag("openAskHaveRdlBottomSheet") as? RegisterAskRdlBottomsheet
            ?: RegisterAskRdlBottomsheet()
        // Not cancelable, so back presses and outside taps do not dismiss it; the flow waits for
        // an answer through the listener.
        sheet.isCancelable = false
        if (!sheet.isAdded) sheet.show(supportFragmentManager, "openAskHaveRdlBottomSheet")
    }

    private fun handleUiEvent(event: OccupationEvent) {
        when (event) {
            is OccupationEvent.BackEvent -> {
                // Routed through the dispatcher so any registered back callbacks run, the same as
                // for a system back.
                onBackPressedDispatcher.onBackPressed()
            }

            is OccupationEvent.ChooseJobEvent -> {
                val intent = Intent(this, ChooseOccupationActivity::class.java)
                selectOccupationLauncher.launch(intent)
            }

            else -> {
                // Every other form event, such as opening a picker or editing a field, is the view
                // model's to handle.
                viewModel.onEvent(event)
            }
        }
    }

    /**
     * Holds the component this instance put on the application, so onDestroy can compare it by
     * identity.
     */
    private var builtStore: Any? = null

    // Builds the lender component for this activity instance and injects this screen.
    override fun setupViews() {
        // The application class must be MyApplication, or this cast throws.
        val app = application as MyApplication
        // The component is rebuilt for every activity instance, so it never holds an older
        // activity. appComponent must already be set, or the !! throws.
        app.syncStore =
            AppComponents.factory()
                .create(app.appComponent!!, this)
        builtStore = app.syncStore
        (app.syncStore as ScreenInjector).injectRegisterIndividualOccupationActivity(this)
    }

    override fun onDestroy() {
        val app = application as MyApplication
        // Clears only a component this instance built. For example, if instance A stores X and
        // instance B later stores Y, destroying A leaves Y in place because Y !== X.
        if (app.syncStore === builtStore) app.syncStore = null
        builtStore = null
        super.onDestroy()
    }

    override fun getScreenName(): String =
        "RegisterLenderIndividualOccupationActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViewModel()
        // Called on every onCreate, so a recreated activity starts the load again even though the
        // view model survives.
        viewModel.loadLenderIndividual()
        setContent {
            AppTheme.ThemeContent(false) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.surface,
                ) {
                    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
                    val isLoading by viewModel.loadingState.observeAsState()
                    // Keyed on the activity, this keeps one lambda instance across recompositions,
                    // so renderOccupationForm receives a stable callback.
                    val itemEvent = remember(this@RegisterIndividualOccupationActivity) {
                        { event: OccupationEvent -> handleUiEvent(event) }
                    }
                    // A null loading state, before the first value, counts as 0; any positive
                    // value shows the loader, so 2 gives true and 0 gives false.
                    renderOccupationForm(loader = (isLoading ?: 0) > 0, state, itemEvent)
                }
            }
        }
    }

    companion object {
        /**
         * The entry point for other screens passes no extras; the screen fetches its own data
         * through loadLenderIndividual.
         */
        fun launch(activity: Activity) {
            ActivityNavigator.replaceScreen(
                activity,
                RegisterIndividualOccupationActivity::class.java,
                false
            )
        }
    }
}
