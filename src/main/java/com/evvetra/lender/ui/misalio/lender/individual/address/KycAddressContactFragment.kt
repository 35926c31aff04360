/*
 * Runs a KYC address form for an individual lender. It loads saved data from the view model into
 * the fields, lets the user pick regions from single-selection bottom sheets, and sends everything
 * back as one AddressLenderIndividualModel. Region choice is a cascade: a chooser click asks the
 * view model for options under the parent already picked, an observer opens a bottom sheet, and
 * the sheet's callback stores the pick in a field and a view model property, then clears the
 * levels below it. Three groups share this path: the main form, the addressSection container and
 * the contactSection container, told apart by the isDomicile and isOffice flags. Error events mark
 * a field and report its vertical position, and the distance event then scrolls the form there.
 */
package com.evvetra.lender.ui.misalio.lender.individual.address

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.config.IdTypeCodeCatalog
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MailingAddress
import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import app.binding.RegisterFormBinding
import app.di3.AppComponents
import app.di3.ScreenInjector
import kyc.dialog.KycDialogs
import javax.inject.Inject
import com.evvetra.crowdfund.R
import app.lender.address.AddressLenderIndividualModel
import app.resources4.ResourceIds2
import menu.KycOptionMenuBuilder
import util.showMessage as showToast
import ui.view.setVisible as visible

/**
 * Binding fields are reused for other content. usernameInput shows the main-form province,
 * captchaInput the district, emailInput the village and passwordInput the mailing address.
 * rememberBox is the flag for a domicile that matches the main address.
 */
class KycAddressContactFragment : BaseFragment<RegisterFormBinding>() {

    /**
     * Used only by the refreshTrigger observer, to find the next menu destination by the label of
     * getDefaultTag.
     */
    @Inject
    lateinit var lenderIndividualRouter: KycOptionMenuBuilder

    /**
     * Receives a screen event on every onResume through trackScreenView.
     */
    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * The factory producer runs on first access, so viewModelFactory, which is not declared in
     * this class, must be ready before any code here touches viewModel.
     */
    private val viewModel: MisaLioLenderIndividualAddressViewModel by viewModels { viewModelFactory }

    override fun initView() {
        val application = requireActivity().application as MyApplication
        // The component is created once and kept on the application for later screens
        if (application.syncStore !is ScreenInjector) {
            // Reads the same application object as the local above; the new component is built
            // from its appComponent and this fragment's context.
            val appComponent = (requireActivity().application as MyApplication).appComponent
            application.syncStore = AppComponents.factory().create(appComponent, requireContext())
        }
        (application.syncStore as ScreenInjector).injectKycAddressContactFragment(this@KycAddressContactFragment)
    }
    /**
     * Passing false leaves attaching the root to the fragment framework, as fragments require.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RegisterFormBinding = RegisterFormBinding.inflate(inflater, container, false)

    /**
     * Runs on every resume, so each return to this screen is tracked again.
     */
    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    /**
     * The load is requested before the observers attach. LiveData hands its latest value to a new
     * observer, so a result posted in between still reaches observeAddressState.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadInitialData()
        setupClickListeners()
        observeViewModel()
    }

    /**
     * The result arrives through viewModel.kycData and is handled in observeAddressState.
     */
    private fun loadInitialData() {
        viewModel.loadKycData()
    }

    /**
     * Wires the two-level contactSection group: its addressInput requests grouped provinces and
     * its emailInput requests grouped cities.
     */
    private fun setupDomicileChoosers() {
        binding.contactSection.addressInput.customChooseCallback = { onDomicileProvinceClick() }
        binding.contactSection.emailInput.customChooseCallback = { onDomicileCityClick() }
    }

    /**
     * Handles a city pick. isDomicile is tested first, so it wins if both flags are true. Each
     * branch shows the name (second) and stores the whole id/name pair.
     */
    private inner class CityCallback(
        private val isDomicile: Boolean,
        private val isOffice: Boolean
    ) :
        FilterSingleSelectionBottomSheet.Listener {
        /**
         * For example, with isDomicile false and isOffice false, picking ("12", "Name") fills
         * cityInput with "Name", sets selectedCity, then clears the main district and village.
         */
        override fun onItemSelected(item: Pair<String, String>) {
            if (isDomicile) {
                binding.addressSection.countryInput.setEditTextContent(item.second)
                viewModel.selectedHamlet = item
                // A new addressSection city invalidates its lower levels; with true,
                // clearMailingSection drops selectedMailingProvince and selectedMailingCity.
                clearMailingSection(isDomicile)
            } else if (isOffice) {
                binding.contactSection.emailInput.setEditTextContent(item.second)
                // The contactSection group has no level under city, so nothing is cleared here.
                viewModel.selectedGroupedCity = item
            } else {
                binding.cityInput.setEditTextContent(item.second)
                viewModel.selectedCity = item
                // isDomicile is false on this branch, so clearMailingSection clears the main
                // form's district and village.
                clearMailingSection(isDomicile)
            }
        }
    }

    /**
     * Only the main form and addressSection have a district level; a false flag means the main
     * form.
     */
    private inner class DistrictCallback(
        private val isDomicile: Boolean
    ) :
        FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            if (isDomicile) {
                // In addressSection the district pick is stored in selectedMailingProvince, which
                // onMailingVillageChooseClick later uses as the parent id.
                binding.addressSection.firstNameInput.setEditTextContent(item.second)
                viewModel.selectedMailingProvince = item
            } else {
                binding.captchaInput.setEditTextContent(item.second)
                viewModel.selectedDistrict = item
            }
            // Any district pick clears the village level under it, in the same group.
            clearVillageSection(isDomicile)
        }
    }

    /**
     * Handles a province pick, the top level of every group, with isDomicile tested before
     * isOffice.
     */
    private inner class ProvinceCallback(
        private val isDomicile: Boolean,
        private val isOffice: Boolean
    ) :
        FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            if (isDomicile) {
                binding.addressSection.addressInput.setEditTextContent(item.second)
                // selectedNeighborhood holds the addressSection province and is the parent id for
                // onMailingCityChooseClick.
                viewModel.selectedNeighborhood = item
            } else if (isOffice) {
                binding.contactSection.addressInput.setEditTextContent(item.second)
                viewModel.selectedGroupedProvince = item
            } else {
                binding.usernameInput.setEditTextContent(item.second)
                viewModel.selectedProvince = item
            }
            // Clears every level under the new province in the same group. For example, a
            // main-form pick empties city, district and village, while an office pick empties only
            // the grouped city.
            clearAddressSections(isDomicile, isOffice)
        }
    }

    /**
     * Village is the lowest level, so a pick clears nothing.
     */
    private inner class VillageCallback(
        private val isDomicile: Boolean
    ) :
        FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            if (isDomicile) {
                binding.addressSection.birthInput.setEditTextContent(item.second)
                // selectedMailingCity holds the addressSection village pick and is filled from
                // domicileSubdistrictId on load.
                viewModel.selectedMailingCity = item
            } else {
                binding.emailInput.setEditTextContent(item.second)
                viewModel.selectedVillage = item
            }
        }
    }

    /**
     * simpleName is null only for anonymous or local classes; for this named class the let always
     * runs.
     */
    private fun trackScreenView() {
        KycAddressContactFragment::class.simpleName?.let {
            analyticManager.trackScreen("kyc address contact", it)
        }
    }

    /**
     * Each handler builds a new Observer. When take() returns null no sheet opens, otherwise the
     * list is shown with the main-form flags.
     */
    private fun handleProvinceOptions() = Observer<SingleUseHolder<List<Pair<String, String>>>> { event ->
        event.take()?.let { showProvincePicker(it, false, false) }
    }

    private fun handleCityOptions() = Observer<SingleUseHolder<List<Pair<String, String>>>> { event ->
        event.take()?.let { showCityPicker(it, false, false) }
    }

    private fun handleDistrictOptions() = Observer<SingleUseHolder<List<Pair<String, String>>>> { event ->
        event.take()?.let { showDistrictPicker(it, false) }
    }

    private fun handleVillageOptions() = Observer<SingleUseHolder<List<Pair<String, String>>>> { event ->
        event.take()?.let { showVillagePicker(it, false) }
    }

    /**
     * The Mailing variants pass isDomicile = true, so their picks fill the addressSection group.
     */
    private fun handleProvinceOptionsMailing() = Observer<SingleUseHolder<List<Pair<String, String>>>> { event ->
        event.take()?.let { showProvincePicker(it, true, false) }
    }

    private fun handleCityOptionsMailing() = Observer<SingleUseHolder<List<Pair<String, String>>>> { event ->
        event.take()?.let { showCityPicker(it, true, false) }
    }

    private fun handleDistrictOptionsMailing() = Observer<SingleUseHolder<List<Pair<String, String>>>> { event ->
        event.take()?.let { showDistrictPicker(it, true) }
    }

    private fun handleVillageOptionsMailing() = Observer<SingleUseHolder<List<Pair<String, String>>>> { event ->
        event.take()?.let { showVillagePicker(it, true) }
    }

    /**
     * The Domicile variants pass isOffice = true, so their picks fill the contactSection group.
     */
    private fun handleProvinceOptionsDomicile() = Observer<SingleUseHolder<List<Pair<String, String>>>> { event ->
        event.take()?.let { showProvincePicker(it, false, true) }
    }

    private fun handleCityOptionsDomicile() = Observer<SingleUseHolder<List<Pair<String, String>>>> { event ->
        event.take()?.let { showCityPicker(it, false, true) }
    }

    /**
     * The cast succeeds only if the emitted list really is an ArrayList; any other List
     * implementation throws ClassCastException here.
     */
    private fun showProvincePicker(
        options: List<Pair<String, String>>,
        isDomicile: Boolean,
        isOffice: Boolean
    ) {
        val sheet = FilterSingleSelectionBottomSheet.newInstance(
            getString(ResourceIds2.select_province),
            options as ArrayList<Pair<String, String>>
        )
        sheet.show(
            childFragmentManager, "provinceBottomSheet"
        )
        // The listener carries the flags that decide which group and view model property the pick
        // fills.
        sheet.listener = ProvinceCallback(isDomicile, isOffice)
    }

    /**
     * Same pattern as showProvincePicker, with the same ArrayList requirement; CityCallback
     * receives the group flags.
     */
    private fun showCityPicker(
        options: List<Pair<String, String>>,
        isDomicile: Boolean,
        isOffice: Boolean
    ) {
        val sheet = FilterSingleSelectionBottomSheet.newInstance(
            getString(ResourceIds2.select_city),
            options as ArrayList<Pair<String, String>>
        )
        sheet.show(
            childFragmentManager, "cityBottomSheet"
        )
        sheet.listener = CityCallback(isDomicile, isOffice)
    }

    /**
     * District pickers take only isDomicile, since the contactSection group has no district level.
     */
    private fun showDistrictPicker(
        options: List<Pair<String, String>>,
        isDomicile: Boolean
    ) {
        val sheet = FilterSingleSelectionBottomSheet.newInstance(
            getString(ResourceIds2.select_district),
            options as ArrayList<Pair<String, String>>
        )
        sheet.show(
            childFragmentManager, "districtBottomSheet"
        )
        sheet.listener = DistrictCallback(isDomicile)
    }

    /**
     * Opens the lowest-level picker; VillageCallback clears nothing after a pick.
     */
    private fun showVillagePicker(
        options: List<Pair<String, String>>,
        isDomicile: Boolean
    ) {
        val sheet = FilterSingleSelectionBottomSheet.newInstance(
            getString(ResourceIds2.select_village),
            options as ArrayList<Pair<String, String>>
        )
        sheet.show(
            childFragmentManager, "villageBottomSheet"
        )
        sheet.listener = VillageCallback(isDomicile)
    }

    /**
     * Opens the mailing-address choice, whose options come from viewModel.mailingAddressLabels.
     */
    private fun showMailingPicker(
        options: List<Pair<String, String>>
    ) {
        val sheet = FilterSingleSelectionBottomSheet.newInstance(
            getString(ResourceIds2.select_mailing_address),
            options as ArrayList<Pair<String, String>>
        )
        sheet.show(
            childFragmentManager, "mailingBottomSheet"
        )
        sheet.listener = object :
            FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                // item.first must be the exact name of a MailingAddress constant, or valueOf
                // throws IllegalArgumentException.
                viewModel.selectedMailingAddress = MailingAddress.valueOf(item.first)
                // Unlike the region pickers, nothing else is cleared after this pick.
                binding.passwordInput.setEditTextContent(item.second)
            }
        }
    }

    /**
     * Takes a snapshot of every field and stored selection and hands it to saveAddress. Pickers
     * that were never used give null ids and names. Validation answers come back as error events
     * handled in observeRegionOptions and its helpers.
     */
    private fun submitForm() {
        with(binding) {
            val addressKTP = addressInput.getEditTextContent()
            val officePostalCode = phoneInput.getEditTextContent()
            // The model's cityId and cityName come from selectedProvince, which usernameInput's
            // picker sets, and provinceId comes from selectedCity. Each value's slot is fixed only
            // by argument position below.
            val cityId = viewModel.selectedProvince?.first
            val cityName = viewModel.selectedProvince?.second
            val provinceId = viewModel.selectedCity?.first
            val provinceName = viewModel.selectedCity?.second
            val districtId = viewModel.selectedDistrict?.first
            val districtName = viewModel.selectedDistrict?.second
            val officeCityId = viewModel.selectedVillage?.first
            val officeCityName = viewModel.selectedVillage?.second
            val postalCode = zipInput.getEditTextContent()
            // The addressSection values are read and sent whether or not the box is checked.
            val isDomicileSameWithAddress = rememberBox.isChecked
            val mailingAddress = viewModel.selectedMailingAddress
            val domicileRtRwId = addressSection.lastNameInput.getEditTextContent()
            val domicilePostalCode = addressSection.zipInput.getEditTextContent()
            val neighborhood = viewModel.selectedNeighborhood?.first
            val neighborhoodName = viewModel.selectedNeighborhood?.second
            val hamlet = viewModel.selectedHamlet?.first
            val hamletName = viewModel.selectedHamlet?.second
            val domicileProvinceId = viewModel.selectedMailingProvince?.first
            val domicileProvinceName = viewModel.selectedMailingProvince?.second
            val domicileCityId = viewModel.selectedMailingCity?.first
            val domicileCityName = viewModel.selectedMailingCity?.second
            val domicileAddress = addressSection.cityInput.getEditTextContent()
            // selectedAddressIndex is set from loaded data in observeAddressState and is sent as
            // occupationId.
            val occupationId = viewModel.selectedAddressIndex
            val officeAddress = contactSection.nameInput.getEditTextContent()
            val subdistrictId = viewModel.selectedGroupedProvince?.first
            val subdistrictNAme = viewModel.selectedGroupedProvince?.second
            val districtId1 = viewModel.selectedGroupedCity?.first
            val districtName1 = viewModel.selectedGroupedCity?.second
            val officePostalCode1 = contactSection.phoneInput.getEditTextContent()

            // The arguments are positional, so moving a line here shifts values into other model
            // fields.
            val model = AddressLenderIndividualModel(
                addressKTP,
                officePostalCode,
                cityId,
                cityName,
                provinceId,
                provinceName,
                districtId,
                districtName,
                officeCityId,
                officeCityName,
                postalCode,
                isDomicileSameWithAddress,
                domicileRtRwId,
                domicilePostalCode,
                neighborhood,
                neighborhoodName,
                hamlet,
                hamletName,
                domicileProvinceId,
                domicileProvinceName,
                domicileCityId,
                domicileCityName,
                domicileAddress,
                mailingAddress,
                occupationId,
                officeAddress,
                subdistrictId,
                subdistrictNAme,
                districtId1,
                districtName1,
                officePostalCode1
            )
            // The outcome comes back through error events, or through refreshTrigger, which moves
            // on to the next screen.
            viewModel.saveAddress(model)

        }
    }

    /**
     * Field states and the view model's minimum distance are reset before each submit, so a save
     * starts without marks from the one before.
     */
    private fun onSaveClick(view: View) {
        resetFieldStates()
        submitForm()
    }

    private fun onBackButtonClick(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * Bound to cancelButton; it shows the cancel confirmation dialog.
     */
    private fun onHelpClick(view: View) {
        KycDialogs.showCancelConfirmation(requireContext(), childFragmentManager)
    }

    /**
     * Province is the top level, so no parent id is needed.
     */
    private fun onProvinceChooseClick() {
        viewModel.loadProvinces(isSelected = false, isGrouped = false)
    }

    /**
     * Does nothing until a province is picked. The stored id must parse as an Int, or toInt throws
     * NumberFormatException.
     */
    private fun onCityChooseClick() {
        viewModel.selectedProvince?.first?.let { id ->
            viewModel.loadCities(id.toInt(), isSelected = false, isGrouped = false)
        }
    }

    private fun onDistrictChooseClick() {
        viewModel.selectedCity?.first?.let { id ->
            viewModel.loadDistricts(id.toInt(), isSelected = false)
        }
    }

    /**
     * The district id is converted with toLong rather than toInt; a non-numeric id throws
     * NumberFormatException.
     */
    private fun onVillageChooseClick() {
        viewModel.selectedDistrict?.first?.let { id ->
            viewModel.loadVillages(id.toLong(), isSelected = false)
        }
    }

    private fun onMailingProvinceChooseClick() {
        viewModel.loadProvinces(isSelected = true, isGrouped = false)
    }

    /**
     * The addressSection cascade reads its own selections: selectedNeighborhood holds its
     * province.
     */
    private fun onMailingCityChooseClick() {
        viewModel.selectedNeighborhood?.first?.let { id ->
            viewModel.loadCities(id.toInt(), isSelected = true, isGrouped = false)
        }
    }

    /**
     * selectedHamlet holds the addressSection city, so it is the parent id for that group's
     * districts.
     */
    private fun onMailingDistrictChooseClick() {
        viewModel.selectedHamlet?.first?.let { id ->
            viewModel.loadDistricts(id.toInt(), isSelected = true)
        }
    }

    /**
     * selectedMailingProvince holds the addressSection district, so it is the parent id for that
     * group's villages.
     */
    private fun onMailingVillageChooseClick() {
        viewModel.selectedMailingProvince?.first?.let { id ->
            viewModel.loadVillages(id.toLong(), isSelected = true)
        }
    }

    private fun onMailingAddressChooseClick() {
        // True when the selected address index is one of the catalog ids
        val isManual = viewModel.selectedAddressIndex != null &&
            IdTypeCodeCatalog.instance.supportedIds.any { id -> id == viewModel.selectedAddressIndex }
        // isSelected is the inverse of rememberBox and isGrouped is the catalog check above, so
        // the loaded labels depend on both.
        viewModel.loadMailingAddresses(
            requireContext(),
            isSelected = !binding.rememberBox.isChecked,
            isGrouped = isManual
        )
    }

    /**
     * Grouped requests serve the contactSection group.
     */
    private fun onDomicileProvinceClick() {
        viewModel.loadProvinces(isSelected = false, isGrouped = true)
    }

    /**
     * Does nothing until a grouped province is picked; the id must parse as an Int.
     */
    private fun onDomicileCityClick() {
        viewModel.selectedGroupedProvince?.first?.let { id ->
            viewModel.loadCities(id.toInt(), isSelected = false, isGrouped = true)
        }
    }

    companion object {
        /**
         * Returns a string resource id; its text is the label the router looks up after a save.
         */
        private fun getDefaultTag(): Int {
            return R.string.kyc_menu_lender_ind_address
        }
    }

    /**
     * Resets every input of all three groups, then the view model's minimum distance used for
     * scrolling to errors.
     */
    private fun resetFieldStates() {
        with(binding) {
            addressInput.resetState()
            phoneInput.resetState()
            usernameInput.resetState()
            cityInput.resetState()
            captchaInput.resetState()
            emailInput.resetState()
            zipInput.resetState()
            passwordInput.resetState()
            addressSection.lastNameInput.resetState()
            addressSection.zipInput.resetState()
            addressSection.addressInput.resetState()
            addressSection.countryInput.resetState()
            addressSection.firstNameInput.resetState()
            addressSection.birthInput.resetState()
            addressSection.cityInput.resetState()
            contactSection.nameInput.resetState()
            contactSection.addressInput.resetState()
            contactSection.emailInput.resetState()
            contactSection.phoneInput.resetState()
        }

        viewModel.resetMinDistance()
    }

    /**
     * Called after a city pick. It clears the district and village of the same group, both in the
     * field and in the view model.
     */
    private fun clearMailingSection(
        isDomicile: Boolean
    ) {
        if (isDomicile) {
            binding.addressSection.firstNameInput.setEditTextContent("")
            viewModel.selectedMailingProvince = null
            binding.addressSection.birthInput.setEditTextContent("")
            viewModel.selectedMailingCity = null
        } else {
            binding.captchaInput.setEditTextContent("")
            viewModel.selectedDistrict = null
            binding.emailInput.setEditTextContent("")
            viewModel.selectedVillage = null
        }
    }

    /**
     * Called after a district pick. Only the village of the same group is cleared.
     */
    private fun clearVillageSection(
        isDomicile: Boolean
    ) {
        if (isDomicile) {
            binding.addressSection.birthInput.setEditTextContent("")
            viewModel.selectedMailingCity = null
        } else {
            binding.emailInput.setEditTextContent("")
            viewModel.selectedVillage = null
        }
    }


    /**
     * Called after a province pick. It clears every level below it; the office group has only the
     * city below.
     */
    private fun clearAddressSections(
        isDomicile: Boolean,
        isOffice: Boolean
    ) {
        if (isDomicile) {
            binding.addressSection.countryInput.setEditTextContent("")
            viewModel.selectedHamlet = null
            binding.addressSection.firstNameInput.setEditTextContent("")
            viewModel.selectedMailingProvince = null
            binding.addressSection.birthInput.setEditTextContent("")
            viewModel.selectedMailingCity = null
        } else if (isOffice) {
            binding.contactSection.emailInput.setEditTextContent("")
            viewModel.selectedGroupedCity = null
        } else {
            binding.cityInput.setEditTextContent("")
            viewModel.selectedCity = null
            binding.captchaInput.setEditTextContent("")
            viewModel.selectedDistrict = null
            binding.emailInput.setEditTextContent("")
            viewModel.selectedVillage = null
        }
    }

    /**
     * Checking the box hides addressSection and unchecking shows it. Either way the mailing
     * address choice is cleared, because onMailingAddressChooseClick builds its options from the
     * box state.
     */
    private fun setupDomicileCheckbox() {
        binding.rememberBox.setOnCheckedChangeListener { _, isChecked ->
            val container = binding.addressSection.root
            container.visible(!isChecked)
            clearDomicileSelection()
        }

        // Wires the four-level addressSection cascade: province, city, district, village.
        binding.addressSection.apply {
            addressInput.customChooseCallback = { onMailingProvinceChooseClick() }
            countryInput.customChooseCallback = { onMailingCityChooseClick() }
            firstNameInput.customChooseCallback = { onMailingDistrictChooseClick() }
            birthInput.customChooseCallback = { onMailingVillageChooseClick() }
        }
    }

    /**
     * passwordInput holds the mailing address text, so both the text and the enum choice are
     * emptied together.
     */
    private fun clearDomicileSelection() {
        viewModel.selectedMailingAddress = null
        with(binding.passwordInput) { setEditTextContent("") }
    }

    /**
     * Connects each option stream to the handler that opens the matching picker with the right
     * group flags.
     */
    private fun observeFormFields() {
        viewModel.provinceOptions.observe(viewLifecycleOwner, handleProvinceOptions())
        viewModel.cityOptions.observe(viewLifecycleOwner, handleCityOptions())
        viewModel.districtOptions.observe(viewLifecycleOwner, handleDistrictOptions())
        viewModel.villageOptions.observe(viewLifecycleOwner, handleVillageOptions())
        // The selected* streams open addressSection pickers and the *Grouped streams open
        // contactSection pickers.
        viewModel.selectedProvinceOptions.observe(
            viewLifecycleOwner,
            handleProvinceOptionsMailing()
        )
        viewModel.selectedCityOptions.observe(viewLifecycleOwner, handleCityOptionsMailing())
        viewModel.selectedDistrictOptions.observe(
            viewLifecycleOwner,
            handleDistrictOptionsMailing()
        )
        viewModel.selectedVillageOptions.observe(
            viewLifecycleOwner,
            handleVillageOptionsMailing()
        )
        viewModel.provinceOptionsGrouped.observe(
            viewLifecycleOwner,
            handleProvinceOptionsDomicile()
        )
        viewModel.cityOptionsGrouped.observe(viewLifecycleOwner, handleCityOptionsDomicile())
    }

    /**
     * Each error event writes text on its field and passes the field's y to updateMinDistance. The
     * distance event then scrolls to the value the view model derives from those positions.
     */
    private fun observeRegionOptions() {
        observeMailingFields()
        observeFormFieldsAddress()

        viewModel.streetAddress.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                // View.y is relative to the parent, so top-level fields pass their y directly.
                binding.addressInput.showErrorText(it)
                viewModel.updateMinDistance(binding.addressInput.y)
            }
        }

        viewModel.addressNote.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.usernameInput.showErrorText(it)
                viewModel.updateMinDistance(binding.usernameInput.y)
            }
        }
        viewModel.provinceName.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.cityInput.showErrorText(it)
                viewModel.updateMinDistance(binding.cityInput.y)
            }
        }
        viewModel.cityName.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.captchaInput.showErrorText(it)
                viewModel.updateMinDistance(binding.captchaInput.y)
            }
        }
        viewModel.districtName.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.emailInput.showErrorText(it)
                viewModel.updateMinDistance(binding.emailInput.y)
            }
        }
        viewModel.villageName.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.zipInput.showErrorText(it)
                viewModel.updateMinDistance(binding.zipInput.y)
            }
        }

        viewModel.postalCodeInput.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.phoneInput.showErrorText(it)
                viewModel.updateMinDistance(binding.phoneInput.y)
            }
        }
        viewModel.phoneNumber.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.passwordInput.showErrorText(it)
                viewModel.updateMinDistance(binding.passwordInput.y)
            }
        }

        // The scroll stays at x 0, and toInt drops any fraction; for example, 920.6 scrolls to
        // 920.
        viewModel.distance.observe(viewLifecycleOwner) { event ->
            event.take()?.let { distance ->
                binding.scrollView.smoothScrollTo(0, distance.toInt())
            }
        }
    }

    /**
     * Errors for the addressSection group. Its fields sit inside root, so the container's y is
     * added to put each position in the same space as the top-level fields.
     */
    private fun observeMailingFields() {
        viewModel.mailingStreet.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.addressSection.lastNameInput.showErrorText(it)
                // For example, with root.y 800 and lastNameInput.y 120, 920 is reported.
                viewModel.updateMinDistance(binding.addressSection.root.y + binding.addressSection.lastNameInput.y)
            }
        }

        viewModel.mailingVillage.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.addressSection.addressInput.showErrorText(it)
                viewModel.updateMinDistance(binding.addressSection.root.y + binding.addressSection.addressInput.y)
            }
        }
        viewModel.mailingCity.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.addressSection.countryInput.showErrorText(it)
                viewModel.updateMinDistance(binding.addressSection.root.y + binding.addressSection.countryInput.y)
            }
        }
        viewModel.mailingDistrict.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.addressSection.firstNameInput.showErrorText(it)
                viewModel.updateMinDistance(binding.addressSection.root.y + binding.addressSection.firstNameInput.y)
            }
        }
        viewModel.blockName.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.addressSection.birthInput.showErrorText(it)
                viewModel.updateMinDistance(binding.addressSection.root.y + binding.addressSection.birthInput.y)
            }
        }
        viewModel.floorNumber.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.addressSection.cityInput.showErrorText(it)
                viewModel.updateMinDistance(binding.addressSection.root.y + binding.addressSection.cityInput.y)
            }
        }
        viewModel.rtNumber.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.addressSection.zipInput.showErrorText(it)
                viewModel.updateMinDistance(binding.addressSection.root.y + binding.addressSection.zipInput.y)
            }
        }
    }

    /**
     * Errors for the contactSection group. The same container offset is added, here with
     * contactSection.root.y.
     */
    private fun observeFormFieldsAddress() {
        viewModel.buildingName.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.contactSection.nameInput.showErrorText(it)
                viewModel.updateMinDistance(binding.contactSection.root.y + binding.contactSection.nameInput.y)
            }
        }
        viewModel.rwNumber.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.contactSection.addressInput.showErrorText(it)
                viewModel.updateMinDistance(binding.contactSection.root.y + binding.contactSection.addressInput.y)
            }
        }
        viewModel.houseNumber.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.contactSection.emailInput.showErrorText(it)
                viewModel.updateMinDistance(binding.contactSection.root.y + binding.contactSection.emailInput.y)
            }
        }
        viewModel.landmark.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.contactSection.phoneInput.showErrorText(it)
                viewModel.updateMinDistance(binding.contactSection.root.y + binding.contactSection.phoneInput.y)
            }
        }
    }

    /**
     * Fills addressSection from loaded data. An id/name pair is stored only when both parts are
     * non-null, otherwise that field and selection are left as they were.
     */
    private fun fillPermanentAddress(address: AddressLenderIndividualModel) {
        val mailing = binding.addressSection
        mailing.lastNameInput.setEditTextContent(address.domicileAddress)
        mailing.zipInput.setEditTextContent(address.domicileRtRw)
        // domicileDistrict goes to firstNameInput and selectedMailingProvince, the slots
        // DistrictCallback(true) writes.
        address.domicileDistrictId?.let { provinceId ->
            address.domicileDistrictName?.let { provinceName ->
                mailing.firstNameInput.setEditTextContent(provinceName)
                viewModel.selectedMailingProvince = provinceId to provinceName
            }
        }
        // domicileCity goes to countryInput and selectedHamlet, the slots CityCallback(true,
        // false) writes.
        address.domicileCityId?.let { rt ->
            address.domicileCityName?.let { subdistrictName ->
                mailing.countryInput.setEditTextContent(subdistrictName)
                viewModel.selectedHamlet = rt to subdistrictName
            }
        }
        // domicileProvince goes to addressInput and selectedNeighborhood, the slots
        // ProvinceCallback(true, false) writes.
        address.domicileProvinceId?.let { cityId ->
            address.domicileProvinceName?.let { cityName ->
                mailing.addressInput.setEditTextContent(cityName)
                viewModel.selectedNeighborhood = cityId to cityName
            }
        }
        // domicileSubdistrict goes to birthInput and selectedMailingCity, the slots
        // VillageCallback(true) writes.
        address.domicileSubdistrictId?.let { provinceId ->
            address.domicileSubdistrictName?.let { provinceName ->
                mailing.birthInput.setEditTextContent(provinceName)
                viewModel.selectedMailingCity = provinceId to provinceName
            }
        }
        // submitForm reads this section's lastNameInput, zipInput and cityInput back as
        // domicileRtRwId, domicilePostalCode and domicileAddress.
        mailing.cityInput.setEditTextContent(address.domicilePostalCode)
    }


    /**
     * Fills the contactSection group; as above, a pair is stored only when both its id and name
     * are present.
     */
    private fun fillDomicileAddress(address: AddressLenderIndividualModel) {
        val office = binding.contactSection
        office.nameInput.setEditTextContent(address.officeAddress)
        office.phoneInput.setEditTextContent(address.officePostalCode)
        // The grouped province pair matches the slot ProvinceCallback(false, true) writes.
        address.officeProviceId?.let { subdistrictId ->
            address.officeProviceName?.let { subdistrictName ->
                office.addressInput.setEditTextContent(subdistrictName)
                viewModel.selectedGroupedProvince = subdistrictId to subdistrictName
            }
        }

        // The grouped city pair matches the slot CityCallback(false, true) writes.
        address.officeCityId?.let { districtId ->
            address.officeCityName?.let { districtName ->
                office.emailInput.setEditTextContent(districtName)
                viewModel.selectedGroupedCity = districtId to districtName
            }
        }
    }

    /**
     * Applies loaded data once for each non-null take(): the main form, the mailing choice,
     * addressSection, then contactSection if the occupation id qualifies.
     */
    private fun observeAddressState() {
        viewModel.kycData.observe(viewLifecycleOwner) { event ->
            event.take()?.let { address ->
                with(binding) {
                    addressInput.setEditTextContent(address.addressKtp)
                    phoneInput.setEditTextContent(address.rtRw)
                    // A selection is stored only when both id and name are present, so a
                    // half-filled level stays unselected.
                    address.cityId?.let { cityId ->
                        address.cityName?.let { cityName ->
                            viewModel.selectedCity = cityId to cityName
                            cityInput.setEditTextContent(cityName)
                        }
                    }
                    address.provinceId?.let { provinceId ->
                        address.provinceName?.let { provinceName ->
                            viewModel.selectedProvince = provinceId to provinceName
                            usernameInput.setEditTextContent(provinceName)
                        }
                    }
                    address.districtId?.let { districtId ->
                        address.districtName?.let { districtName ->
                            viewModel.selectedDistrict = districtId to districtName
                            captchaInput.setEditTextContent(districtName)
                        }
                    }

                    address.subDistrictId?.let { prevId ->
                        address.subDistrictName?.let { prevName ->
                            viewModel.selectedVillage = prevId to prevName
                            emailInput.setEditTextContent(prevName)
                        }
                    }

                    zipInput.setEditTextContent(address.postalCode)
                    // When the state changes, setting isChecked fires the listener from
                    // setupDomicileCheckbox. That shows or hides addressSection and clears the
                    // mailing choice, so the mailing value is set only after this line.
                    rememberBox.isChecked = address.isDomicileSameWithAddress
                    // When the box is checked and the mailing address is DOMICILE, the choice is
                    // left empty. Otherwise a non-null loaded value is stored and shown through
                    // formatMailingAddress.
                    if (address.isDomicileSameWithAddress &&
                        address.mailingAddress == MailingAddress.DOMICILE
                    ) {
                        viewModel.selectedMailingAddress = null
                        passwordInput.setEditTextContent(null)
                    } else {
                        address.mailingAddress?.also { mailing ->
                            viewModel.selectedMailingAddress = mailing
                            passwordInput.setEditTextContent(viewModel.formatMailingAddress(requireContext(), mailing))
                        }
                    }

                    fillPermanentAddress(address)

                    // selectedAddressIndex is stored for any non-null id. contactSection is filled
                    // and made visible only when the id is in the catalog, and nothing here hides
                    // it.
                    address.occupationId?.also { occupationId ->
                        viewModel.selectedAddressIndex = occupationId
                        if (IdTypeCodeCatalog.instance.supportedIds.any { id -> id == occupationId }) {
                            fillDomicileAddress(address)
                            contactSection.root.visible(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the checkbox listener and every chooser before loaded data is applied, which is why
     * setting rememberBox during loading reaches the listener.
     */
    private fun setupClickListeners() {
        with(binding) {
            setupDomicileCheckbox()
            setupDomicileChoosers()
            usernameInput.customChooseCallback = { onProvinceChooseClick() }
            cityInput.customChooseCallback = { onCityChooseClick() }
            captchaInput.customChooseCallback = { onDistrictChooseClick() }
            emailInput.customChooseCallback = { onVillageChooseClick() }
            passwordInput.customChooseCallback = { onMailingAddressChooseClick() }
            // The bound references ignore the clicked View they receive.
            saveButton.setOnClickListener(::onSaveClick)
            appBar.setButtonBackListener(::onBackButtonClick)
            cancelButton.setOnClickListener(::onHelpClick)
        }
    }

    /**
     * Registers every observer against viewLifecycleOwner, so they stop when the view is destroyed
     * and are added again on each new view.
     */
    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        observeAddressState()
        observeFormFields()
        observeRegionOptions()
        // Any positive value shows the progress bar; zero or less hides it.
        viewModel.loadingState.observe(viewLifecycleOwner) { progress ->
            binding.progressBar.visible(progress > 0)
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { message ->
            message.take()?.let { showToast(it.toString()) }
        }

        viewModel.mailingAddressLabels.observe(viewLifecycleOwner) { labels ->
            labels.take()?.let(::showMailingPicker)
        }

        // Any non-null event moves on. If the router has a label for this screen's tag, it is
        // parsed as a URI and opened through navigation; a null or empty result shows the submit
        // confirmation instead.
        viewModel.refreshTrigger.observe(viewLifecycleOwner) { event ->
            if (event.take() != null) {
                // orEmpty turns a null lookup into an empty string, so a single isNotEmpty check
                // covers both.
                val menu = lenderIndividualRouter.findEnabledLabel(getString(getDefaultTag())).orEmpty()
                if (menu.isNotEmpty()) {
                    findNavController().navigate(Uri.parse(menu))
                } else {
                    KycDialogs.showSubmitConfirmation(requireContext(), childFragmentManager)
                }
            }
        }
    }

}
