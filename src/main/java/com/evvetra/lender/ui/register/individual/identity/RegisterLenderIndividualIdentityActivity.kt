/*
 * Hosts the lender identity registration form: a Compose IdentityScreen renders the view model's
 * form state and sends events back, which are either handled here by opening a date picker or
 * bottom sheets, or forwarded to the view model. Picker results come back through the date
 * callback, onAreaSelected and the three single-selection listeners, each of which calls one view
 * model method. The view model in turn posts errors, option lists and the next-screen decision
 * wrapped in SingleUseHolder, which this activity consumes with take(). The screen's dependency
 * component is kept on the application and removed on destroy only when this activity created it.
 */
package com.evvetra.lender.ui.register.individual.identity

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.util.openPage
import app.ui2.BaseActivity
import app.ui2.SingleUseHolder
import app.resources.ResourceIdBlockF
import app.resources4.ResourceIds2
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.theme.AppTheme
import app.util5.toArrayList
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.ui.choosearea.ChooseAreaBottomSheet
import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet
import com.evvetra.design.popup.DateUtils
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.register.individual.occupation.RegisterIndividualOccupationActivity
import java.util.Date

class RegisterLenderIndividualIdentityActivity : BaseActivity(),
    ChooseAreaBottomSheet.Listener {

    /**
     * Created lazily on first access, which happens in observeViewModel during onCreate, so
     * viewModelFactory must already be usable by then; internal so the listener classes can call
     * into it.
     */
    internal val viewModel: RegisterIndividualIdentityViewModel by viewModels { viewModelFactory }

    /**
     * Set only when this activity created the component itself; onDestroy compares against it to
     * tell its own component from one made by another screen.
     */
    private var screenComponent: Any? = null

    override fun getScreenName(): String = "RegisterLenderIndividualIdentityActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per activity instance; after recreation LiveData hands back its latest
        // values, which is why the sheet handlers check SingleUseHolder.isTaken before calling
        // take().
        observeViewModel()
        viewModel.loadLenderIndividual()
        setContent {
            AppTheme.ThemeContent(false) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.surface
                ) {
                    val formState by viewModel.formStateFlow.collectAsStateWithLifecycle()
                    // Read as a count; it is null until the LiveData has a value, and is then
                    // treated as zero.
                    val loadingCount by viewModel.loadingState.observeAsState()
                    Box(contentAlignment = Alignment.Center) {
                        // Events that need an Android picker or sheet are handled here, and every
                        // other event falls through to viewModel.onEvent. Area events open the
                        // sheet tagged 323 (residential) or 221, passing the levels already
                        // chosen: ChooseDistrictEvent, for example, passes residentialProvince and
                        // residentialCity, with null for district and village. The 221 events are
                        // prefilled from the birth fields, matching onAreaSelected, which sends
                        // every result that is not 323 to onBirthAddressSelect.
                        IdentityScreen(state = formState) { event ->
                            when (event) {
                                is IdentityEvent.BackEvent -> onBackPressedDispatcher.onBackPressed()
                                is IdentityEvent.ChooseBirthDateEvent -> DateUtils.showDatePicker(
                                    supportFragmentManager, getString(ResourceIdBlockF.birth_date), null, Date()
                                ) { date ->
                                    viewModel.onDateSelect(date)
                                }

                                is IdentityEvent.ChooseProvinceEvent -> showAreaSheet(
                                    323,
                                    null,
                                    null,
                                    null,
                                    null,
                                )

                                is IdentityEvent.ChooseCityEvent -> showAreaSheet(
                                    323,
                                    viewModel.residentialProvince,
                                    null,
                                    null,
                                    null,
                                )

                                is IdentityEvent.ChooseDistrictEvent -> showAreaSheet(
                                    323,
                                    viewModel.residentialProvince,
                                    viewModel.residentialCity,
                                    null,
                                    null,
                                )

                                is IdentityEvent.ChooseVillageEvent -> showAreaSheet(
                                    323,
                                    viewModel.residentialProvince,
                                    viewModel.residentialCity,
                                    viewModel.residentialDistrict,
                                    null,
                                )

                                is IdentityEvent.ChooseDomicileProvinceEvent -> showAreaSheet(
                                    221,
                                    null,
                                    null,
                                    null,
                                    null,
                                )

                                is IdentityEvent.ChooseDomicileCityEvent -> showAreaSheet(
                                    221,
                                    viewModel.birthProvince,
                                    null,
                                    null,
                                    null,
                                )

                                is IdentityEvent.ChooseDomicileDistrictEvent -> showAreaSheet(
                                    221,
                                    viewModel.birthProvince,
                                    viewModel.birthCity,
                                    null,
                                    null,
                                )

                                is IdentityEvent.ChooseDomicileVillageEvent -> showAreaSheet(
                                    221,
                                    viewModel.birthProvince,
                                    viewModel.birthCity,
                                    viewModel.birthDistrict,
                                    null,
                                )

                                else -> viewModel.onEvent(event)
                            }
                        }
                        // Drawn after IdentityScreen inside the centered Box, so it sits on top of
                        // the form while the count is above zero.
                        EvvetraProgressBarCircular(isLoading = (loadingCount ?: 0) > 0)
                    }
                }
            }
        }
    }

    /**
     * The screen injector is kept on the application until this screen is destroyed; screens opened
     * meanwhile reuse it when it is already a ScreenInjector.
     */
    override fun setupViews() {
        val application = application as MyApplication
        // appComponent!! throws if the application has no component yet; a newly built component
        // is recorded in screenComponent so that only this activity removes it later.
        if (application.syncStore !is ScreenInjector) application.syncStore =
            AppComponents.factory().create(application.appComponent!!, this).also { screenComponent = it }
        (application.syncStore as ScreenInjector).injectRegisterLenderIndividualIdentityActivity(this)
    }

    override fun onDestroy() {
        val application = application as MyApplication
        // Identity comparison: the stored injector is cleared only while it is still the one this
        // activity created, so a component reused from another screen, or replaced since, stays in
        // place.
        if (screenComponent != null && application.syncStore === screenComponent) application.syncStore = null
        super.onDestroy()
    }

    private fun observeViewModel() {
        viewModel.errorEvent.observe(this) { showErrorToast(it as SingleUseHolder<String>) }
        viewModel.countries.observe(this, ::showCountryOfBirthSheet)
        viewModel.religions.observe(this, ::showReligionSheet)
        viewModel.maritalStatuses.observe(this, ::showMaritalStatusSheet)
        // Despite its name, this stream carries the navigation decision made after saving; see
        // openNextScreen.
        viewModel.loadingState2.observe(
            this,
            ::openNextScreen
        )
    }

    private fun openNextScreen(singleOneTimeUseHolder: SingleUseHolder<Boolean>) {
        // Nothing happens when take() returns null; false opens the occupation step, and true
        // starts the lender home with its menu.
        singleOneTimeUseHolder.take()?.let { needSync ->
            if (!needSync) RegisterIndividualOccupationActivity.launch(this) else
                HomeLenderActivity.launcher.startWithMenu(this)
        }
    }

    private fun showErrorToast(error: SingleUseHolder<String>) {
        val msg = error.take()
        if (msg != null) ToastUtils.showShortToast(msg)
    }

    private fun showCountryOfBirthSheet(item: SingleUseHolder<List<Item>>) {
        // An already consumed holder means the list was shown before, so only a sheet restored
        // under the same tag needs a listener that points at this activity.
        if (item.isTaken) reattachSheet("country_of_birth", CountryOfBirthListener(this))
        item.take()?.let { items ->
            val availableCountries =
                items.map { Pair(it.name, it.value) }
            val choices = availableCountries.toArrayList()
            val tag = "country_of_birth"
            // A sheet already attached under the tag is reused as it is and keeps the choices it
            // was created with; the new list is used only when a sheet is created.
            val bottomSheet =
                supportFragmentManager.findFragmentByTag(tag) as? FilterSingleSelectionBottomSheet
                    ?: FilterSingleSelectionBottomSheet.newInstance(
                        getString(ResourceIds2.country_of_birth),
                        choices
                    )
            // Set on both paths because a reused sheet may still hold a listener bound to the
            // activity that created it.
            bottomSheet.listener = (CountryOfBirthListener(this@RegisterLenderIndividualIdentityActivity))
            // isAdded keeps a reused sheet from being shown a second time.
            if (!bottomSheet.isAdded) bottomSheet.show(supportFragmentManager, tag)
        }
    }

    // A redelivered (already taken) list means a sheet the FragmentManager restored under this tag
    // may be open; its listener was lost with the old activity.
    private fun reattachSheet(tag: String, listener: FilterSingleSelectionBottomSheet.Listener) {
        (supportFragmentManager.findFragmentByTag(tag) as? FilterSingleSelectionBottomSheet)?.listener = listener
    }

    private fun showReligionSheet(item: SingleUseHolder<List<Item>>) {
        // Same flow as the country sheet, with the tag "religion" written identically here and in
        // the lookup below.
        if (item.isTaken) reattachSheet("religion", ReligionListener(this))
        item.take()?.let { items ->
            val availableReligions = items.map { Pair(it.name, it.value) }
            val choices = availableReligions.toArrayList()
            val tag = "religion"
            val bottomSheet =
                supportFragmentManager.findFragmentByTag(tag) as? FilterSingleSelectionBottomSheet
                    ?: FilterSingleSelectionBottomSheet.newInstance(getString(ResourceIds2.religion), choices)
            bottomSheet?.listener = (ReligionListener(this))
            if (!bottomSheet.isAdded) bottomSheet.show(supportFragmentManager, tag)
        }
    }

    private fun showMaritalStatusSheet(item: SingleUseHolder<List<Item>>) {
        // This tag contains a space and must be spelled exactly the same here and in the lookup
        // below, or the restored sheet is not found.
        if (item.isTaken) reattachSheet("marital status", MaritalStatusListener(this))
        item.take()?.let { items ->
            val availableMaritalStatuses = items.map { Pair(it.name, it.value) }
            val choices = availableMaritalStatuses.toArrayList()
            val tag = "marital status"
            val bottomSheet =
                supportFragmentManager.findFragmentByTag(tag) as? FilterSingleSelectionBottomSheet
                    ?: FilterSingleSelectionBottomSheet.newInstance(getString(ResourceIds2.marital_status), choices)
            bottomSheet?.listener = (MaritalStatusListener(this@RegisterLenderIndividualIdentityActivity))
            if (!bottomSheet.isAdded) bottomSheet.show(supportFragmentManager, tag)
        }
    }

    private fun showAreaSheet(
        tag: Int,
        selectedProvince: Item?,
        selectedCity: Item?,
        selectedDistrict: Item?,
        selectedVillage: Item?
    ) {
        // The numeric address type doubles as the fragment tag, so the 323 and 221 sheets are
        // separate fragments; the same number is also passed to newInstance.
        val tagString = tag.toString()
        // An already attached sheet is reused and only gets the new selection
        val bottomSheet =
            (supportFragmentManager.findFragmentByTag(tagString) as? ChooseAreaBottomSheet)?.also {
                it.selectProvince(selectedProvince)
                it.selectCity(selectedCity)
                it.selectDistrict(selectedDistrict)
                it.selectVillage(selectedVillage)
            } ?: ChooseAreaBottomSheet.newInstance(
                tag,
                selectedProvince,
                selectedCity,
                selectedDistrict,
                selectedVillage
            )
        // tag.toString() equals tagString, so the lookup above finds this sheet the next time an
        // area event arrives.
        if (!bottomSheet.isAdded) bottomSheet.show(supportFragmentManager, tag.toString())
    }

    /**
     * Receives the full chosen path from the area sheet; all four levels are declared non-null, so
     * a result always carries a province, city, district and sub-district.
     */
    override fun onAreaSelected(
        addressType: Int,
        provinces: Item,
        city: Item,
        district: Item,
        subDistrict: Item
    ) {
        // 323 is the residential address, any other type the birth address
        if (addressType == 323) viewModel.onResidentialAddressSelect(
            provinces,
            city,
            district,
            subDistrict
        ) else viewModel.onBirthAddressSelect(
            provinces,
            city,
            district,
            subDistrict
        )
    }

    companion object {
        /**
         * Entry point for other screens; it hands openPage only this activity's class.
         */
        fun start(activity: Activity) {
            activity.openPage(RegisterLenderIndividualIdentityActivity::class.java)
        }
    }
}
