/*
 * Runs the company-identity step of lender registration: a Compose screen drawn from the view
 * model's state, with single-selection bottom sheets and date pickers for the fields that need a
 * chosen value. Data flows from view-model LiveData of SingleUseHolder values into the show*Sheet
 * methods, which build or reuse a sheet found by its fragment tag. Each sheet reports the picked
 * pair through a small listener class that calls the matching view-model setter. setupViews must
 * run the injection before the view model is first read, and observeViewModel is registered in
 * onCreate before the content is set.
 */
package com.evvetra.lender.ui.register.company.identity

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui2.BaseActivity
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet
import com.evvetra.design.popup.DateUtils
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.register.company.bank.RegisterLenderCompanyBankActivity
import app.di3.AppComponents
import app.di3.ScreenInjector
import extensions.toLinkedMap
import app.ui.util.openPage
import resources.ResourceIds
import app.theme.AppTheme
import java.util.Date

class RegisterCompanyIdentityActivity : BaseActivity() {

    /**
     * The lazy delegate reads viewModelFactory only on first access, so the injection done in
     * setupViews has to have run before observeViewModel touches viewModel.
     */
    private val viewModel: RegisterCompanyIdentityViewModel by viewModels {
        viewModelFactory
    }

    companion object {
        /**
         * Opens this screen from any activity through openPage, with no extras passed.
         */
        fun launch(activity: Activity) {
            activity.openPage(RegisterCompanyIdentityActivity::class.java)
        }
    }

    /**
     * A fixed string, so renaming the class does not change the reported screen name.
     */
    override fun getScreenName() = "RegisterLenderCompanyIdentityActivity"

    /**
     * Registers every observer with the activity as lifecycle owner. The view model outlives
     * recreation, and LiveData hands its latest value to a new observer, so each handler can
     * receive a holder that was already taken before the activity was rebuilt.
     */
    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.errorEvent.observe(this) {
            // The holder is cast to a String payload here, so errorEvent must carry only string
            // messages.
            showErrorMessage(it as SingleUseHolder<String>)
        }

        viewModel.backAndSaveResult.observe(this) {
            navigateAfterSubmit(it)
        }

        viewModel.companyTypeList.observe(this) {
            showCompanyTypeSheet(it)
        }

        viewModel.businessFieldList.observe(this) {
            showBusinessFieldSheet(it)
        }

        viewModel.licenseFormList.observe(this) {
            showLicenseFormSheet(it)
        }

        viewModel.dorvoTraList.observe(this) {
            showDorvoTraSheet(it)
        }

        viewModel.companyIncomeList.observe(this) {
            showCompanyIncomeSheet(it)
        }

        viewModel.provinceList.observe(this) {
            showProvinceSheet(it)
        }

        viewModel.cityList.observe(this) {
            showCitySheet(it)
        }
    }

    /**
     * take() yields the message once; a null result skips the toast, so a redelivered holder shows
     * nothing.
     */
    private fun showErrorMessage(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            ToastUtils.showShortToast(it)
        }
    }

    /**
     * A false result moves on to the bank-details registration step, and true goes straight to the
     * lender home; a holder already taken does neither.
     */
    private fun navigateAfterSubmit(holder: SingleUseHolder<Boolean>) {
        holder.take()?.let {
            if (!it) {
                RegisterLenderCompanyBankActivity.open(this)
            } else {
                HomeLenderActivity.start(this)
            }
        }
    }

    // A redelivered (already taken) list means a sheet the FragmentManager restored under this tag
    // may be open; its listener was lost with the old activity.
    private fun reattachSheet(tag: String, listener: FilterSingleSelectionBottomSheet.Listener) {
        (supportFragmentManager.findFragmentByTag(tag) as? FilterSingleSelectionBottomSheet)?.listener = listener
    }

    /**
     * Maps each Item to a (name, value) pair and passes it through a linked map, keeping list
     * order; because the pairs pass through a map, two items with the same name cannot both appear
     * in the sheet.
     */
    private fun showCompanyTypeSheet(type: SingleUseHolder<List<Item>>) {
        // On redelivery take() returns null below, so this reattach is the only work done for a
        // holder that was already taken.
        if (type.isTaken) reattachSheet("company_type", CompanyTypeSelectionListener(this))
        type.take()?.let { list ->
            val companyTypeList = list.map { item ->
                Pair(item.name, item.value)
            }

            val linkedHashMap = companyTypeList.toLinkedMap()

            // Looking the sheet up by tag first stops a second delivery from stacking another
            // sheet; a reused sheet keeps the items it was created with, and the new list is
            // ignored.
            var sheet =
                supportFragmentManager.findFragmentByTag("company_type") as? FilterSingleSelectionBottomSheet

            if (sheet == null) {
                sheet = FilterSingleSelectionBottomSheet.newInstance(
                    title = getString(ResourceIds.title_company_type),
                    item = ArrayList(linkedHashMap.toList())
                )
            }

            // Set on both fresh and reused sheets, so the selection always reaches this activity
            // instance's view model.
            sheet.listener = CompanyTypeSelectionListener(this)

            // The isAdded check keeps show from running on a sheet that is already in the fragment
            // manager.
            if (!sheet.isAdded) sheet.show(supportFragmentManager, "company_type")
        }
    }

    /**
     * Same flow as showCompanyTypeSheet under the business_field tag; the choice goes to
     * onBusinessFieldSelected.
     */
    private fun showBusinessFieldSheet(type: SingleUseHolder<List<Item>>) {
        if (type.isTaken) reattachSheet("business_field", BusinessFieldSelectionListener(this))
        type.take()?.let { list ->
            val businessFieldList = list.map { item ->
                Pair(item.name, item.value)
            }

            val linkedHashMap = businessFieldList.toLinkedMap()

            var sheet =
                supportFragmentManager.findFragmentByTag("business_field") as? FilterSingleSelectionBottomSheet

            if (sheet == null) {
                sheet = FilterSingleSelectionBottomSheet.newInstance(
                    title = getString(ResourceIds.title_business_field),
                    item = ArrayList(linkedHashMap.toList())
                )
            }

            sheet.listener = BusinessFieldSelectionListener(this)

            if (!sheet.isAdded) sheet.show(supportFragmentManager, "business_field")
        }
    }

    /**
     * The list already holds pairs, so it goes straight into the linked map with no Item mapping
     * step.
     */
    private fun showLicenseFormSheet(list: SingleUseHolder<List<Pair<String, String>>>) {
        if (list.isTaken) reattachSheet("license_form", LicenseFormSelectionListener(this))
        list.take()?.let { items ->
            var sheet =
                supportFragmentManager.findFragmentByTag("license_form") as? FilterSingleSelectionBottomSheet

            if (sheet == null) {
                sheet = FilterSingleSelectionBottomSheet.newInstance(
                    title = getString(ResourceIds.title_license_form),
                    item = ArrayList(items.toLinkedMap().toList())
                )
            }

            sheet.listener = LicenseFormSelectionListener(this)

            if (!sheet.isAdded) sheet.show(supportFragmentManager, "license_form")
        }
    }

    /**
     * Uses the company_source_fund tag and the source-fund title; the choice goes to
     * onDorvoTraSelected.
     */
    private fun showDorvoTraSheet(list: SingleUseHolder<List<Item>>) {
        if (list.isTaken) reattachSheet("company_source_fund", CompanyDorvoTraSelectionListener(this))
        list.take()?.let { items ->
            val dorvoTraList = items.map { item ->
                Pair(item.name, item.value)
            }

            val linkedHashMap = dorvoTraList.toLinkedMap()

            var sheet =
                supportFragmentManager.findFragmentByTag("company_source_fund") as? FilterSingleSelectionBottomSheet

            if (sheet == null) {
                sheet = FilterSingleSelectionBottomSheet.newInstance(
                    title = getString(ResourceIds.title_source_fund),
                    item = ArrayList(linkedHashMap.toList())
                )
            }

            sheet.listener = CompanyDorvoTraSelectionListener(this)

            if (!sheet.isAdded) sheet.show(supportFragmentManager, "company_source_fund")
        }
    }

    /**
     * Same tag-based reuse under company_income; the choice goes to onGrossIncomeSelected.
     */
    private fun showCompanyIncomeSheet(list: SingleUseHolder<List<Item>>) {
        if (list.isTaken) reattachSheet("company_income", CompanyIncomeSelectionListener(this))
        list.take()?.let { items ->
            val incomeList = items.map { item ->
                Pair(item.name, item.value)
            }

            val linkedHashMap = incomeList.toLinkedMap()

            var sheet =
                supportFragmentManager.findFragmentByTag("company_income") as? FilterSingleSelectionBottomSheet

            if (sheet == null) {
                sheet = FilterSingleSelectionBottomSheet.newInstance(
                    title = getString(ResourceIds.title_company_income),
                    item = ArrayList(linkedHashMap.toList())
                )
            }

            sheet.listener = CompanyIncomeSelectionListener(this)

            if (!sheet.isAdded) sheet.show(supportFragmentManager, "company_income")
        }
    }

    /**
     * Same flow under company_province; the chosen pair goes to onProvinceSelected.
     */
    private fun showProvinceSheet(list: SingleUseHolder<List<Item>>) {
        if (list.isTaken) reattachSheet("company_province", CompanyProvinceSelectionListener(this))
        list.take()?.let { items ->
            val provinces = items.map { item ->
                Pair(item.name, item.value)
            }

            val linkedHashMap = provinces.toLinkedMap()

            var sheet =
                supportFragmentManager.findFragmentByTag("company_province") as? FilterSingleSelectionBottomSheet

            if (sheet == null) {
                sheet = FilterSingleSelectionBottomSheet.newInstance(
                    title = getString(ResourceIds.title_province),
                    item = ArrayList(linkedHashMap.toList())
                )
            }

            sheet.listener = CompanyProvinceSelectionListener(this)

            if (!sheet.isAdded) sheet.show(supportFragmentManager, "company_province")
        }
    }

    /**
     * Same flow under company_city; the chosen pair goes to onCitySelected.
     */
    private fun showCitySheet(list: SingleUseHolder<List<Item>>) {
        if (list.isTaken) reattachSheet("company_city", CompanyCitySelectionListener(this))
        list.take()?.let { items ->
            val cities = items.map { item ->
                Pair(item.name, item.value)
            }

            val linkedHashMap = cities.toLinkedMap()

            var sheet =
                supportFragmentManager.findFragmentByTag("company_city") as? FilterSingleSelectionBottomSheet

            if (sheet == null) {
                sheet = FilterSingleSelectionBottomSheet.newInstance(
                    title = getString(ResourceIds.title_city),
                    item = ArrayList(linkedHashMap.toList())
                )
            }

            sheet.listener = CompanyCitySelectionListener(this)

            if (!sheet.isAdded) sheet.show(supportFragmentManager, "company_city")
        }
    }

    override fun setupViews() {
        // Add Dependency Injection
        val application = application as MyApplication
        // The injector is built only when the application does not already hold a ScreenInjector,
        // so an existing one is reused; appComponent must be non-null here or the !! throws.
        if (application.syncStore !is ScreenInjector) {
            application.syncStore =
                AppComponents.factory().create((this.application as MyApplication).appComponent!!, this)
        }
        // Dagger injection
        (application.syncStore as ScreenInjector).injectRegisterCompanyIdentityActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers go in before setContent, so list and navigation events are handled from the
        // first frame.
        observeViewModel()

        setContent {
            AppTheme(darkTheme = false) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.surface
                ) {
                    // uiState is collected only while the lifecycle is active; the loading value
                    // comes from LiveData and can be null before its first emission.
                    val uiState by viewModel.state.collectAsStateWithLifecycle()
                    val progress by viewModel.loadingState.observeAsState()
                    // Keyed on the activity, so one event handler is built per activity instance
                    // and is not rebuilt on recomposition. Date events open pickers here, because
                    // they need the fragment manager; every other event goes to handleEvent.
                    val onEvent = remember(this) {
                        { event: IdentityEvent ->
                            when (event) {
                                is IdentityEvent.BackEvent -> {
                                    // Going through the dispatcher lets any registered back
                                    // callbacks run before the activity finishes.
                                    onBackPressedDispatcher.onBackPressed()
                                }
                                is IdentityEvent.ChooseDateEstablishedEvent -> DateUtils.showDatePicker(
                                    fragmentManager = supportFragmentManager,
                                    title = getString(ResourceIds.title_date_established),
                                    minusDate = null,
                                    plusDate = Date(),
                                    callback = { date ->
                                        viewModel.onEstablishDateSelected(date)
                                    }
                                )
                                is IdentityEvent.ChooseLicenseExpiryEvent -> DateUtils.showDatePicker(
                                    fragmentManager = supportFragmentManager,
                                    title = getString(ResourceIds.title_license_expiry),
                                    minusDate = null,
                                    plusDate = null,
                                    callback = { date ->
                                        viewModel.onLicenseExpirySelected(date)
                                    }
                                )

                                else -> viewModel.handleEvent(event)
                            }
                        }
                    }

                    // Children of a Box are drawn in order, so the progress indicator sits
                    // centered on top of the screen.
                    Box(
                        contentAlignment = Alignment.Center
                    ) {
                        CompanyIdentityScreen(
                            state = uiState,
                            onEvent = onEvent
                        )

                        // The loading value is a count: null counts as 0 and hides the indicator,
                        // while 1 or 2 shows it.
                        EvvetraProgressBarCircular(isLoading = (progress ?: 0) > 0)
                    }
                }
            }
        }
    }

    /**
     * Each listener holds the activity so it can reach its private viewModel; company-type choices
     * are reported through onBusinessFormSelected.
     */
    class CompanyTypeSelectionListener(private val activity: RegisterCompanyIdentityActivity) :
        FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            activity.viewModel.onBusinessFormSelected(item)
        }
    }

    /**
     * Routes business-field choices to onBusinessFieldSelected.
     */
    class BusinessFieldSelectionListener(private val activity: RegisterCompanyIdentityActivity) :
        FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            activity.viewModel.onBusinessFieldSelected(item)
        }
    }

    /**
     * Routes licence-form choices to onLicenseFormSelected.
     */
    class LicenseFormSelectionListener(private val activity: RegisterCompanyIdentityActivity) :
        FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            activity.viewModel.onLicenseFormSelected(item)
        }
    }

    /**
     * Routes the company_source_fund sheet's choice to onDorvoTraSelected.
     */
    class CompanyDorvoTraSelectionListener(private val activity: RegisterCompanyIdentityActivity) :
        FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            activity.viewModel.onDorvoTraSelected(item)
        }
    }

    /**
     * Routes company-income choices to onGrossIncomeSelected.
     */
    class CompanyIncomeSelectionListener(private val activity: RegisterCompanyIdentityActivity) :
        FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            activity.viewModel.onGrossIncomeSelected(item)
        }
    }

    /**
     * Routes province choices to onProvinceSelected.
     */
    class CompanyProvinceSelectionListener(private val activity: RegisterCompanyIdentityActivity) :
        FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            activity.viewModel.onProvinceSelected(item)
        }
    }

    /**
     * Routes city choices to onCitySelected.
     */
    class CompanyCitySelectionListener(private val activity: RegisterCompanyIdentityActivity) :
        FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            activity.viewModel.onCitySelected(item)
        }
    }
}
