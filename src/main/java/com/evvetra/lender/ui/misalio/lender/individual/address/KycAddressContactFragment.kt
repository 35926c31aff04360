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
import views.visible

class KycAddressContactFragment : BaseFragment<RegisterFormBinding>() {

    @Inject
    lateinit var lenderIndividualRouter: KycOptionMenuBuilder

    @Inject
    lateinit var analyticManager: AnalyticManager

    private val viewModel: MisaLioLenderIndividualAddressViewModel by viewModels { viewModelFactory }

    override fun initView() {
        val application = requireActivity().application as MyApplication
        // The component is created once and kept on the application for later screens
        if (application.syncStore !is ScreenInjector) {
            val appComponent = (requireActivity().application as MyApplication).appComponent
            application.syncStore = AppComponents.factory().create(appComponent, requireContext())
        }
        (application.syncStore as ScreenInjector).injectKycAddressContactFragment(this@KycAddressContactFragment)
    }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RegisterFormBinding = RegisterFormBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a picker or another screen logs the screen view
        // again.
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data is requested before the click listeners and observers are attached. The result
        // arrives through observers that are registered in observeViewModel().
        loadInitialData()
        // The listeners must be attached before observeViewModel(). Setting the checkbox while
        // restoring saved data then runs its listener, and the restore code later re-applies the
        // mailing selection that the listener clears.
        setupClickListeners()
        observeViewModel()
    }

    private fun loadInitialData() {
        viewModel.loadKycData()
    }

    private fun setupDomicileChoosers() {
        binding.o.e.customChooseCallback = { onDomicileProvinceClick() }
        binding.o.c.customChooseCallback = { onDomicileCityClick() }
    }

    private inner class CityCallback(
        private val isDomicile: Boolean,
        private val isOffice: Boolean
    ) :
        FilterSingleSelectionBottomSheet.Listener {
        /**
         * The flags pick the target field group. The domicile flag is checked first, so the office
         * flag only matters when the domicile flag is false. When both are false, the main address
         * fields are updated.
         */
        override fun onItemSelected(item: Pair<String, String>) {
            if (isDomicile) {
                binding.n.c.setEditTextContent(item.second)
                viewModel.setSelectedHamlet(item)
                // A new parent pick makes the dependent lower-level picks stale, so they are
                // cleared. Only the section matching the flag is touched.
                clearMailingSection(isDomicile)
            } else if (isOffice) {
                binding.o.c.setEditTextContent(item.second)
                viewModel.setSelectedMailingDistrict(item)
            } else {
                binding.f.setEditTextContent(item.second)
                viewModel.setSelectedProvince(item)
                clearMailingSection(isDomicile)
            }
        }
    }

    private inner class DistrictCallback(
        private val isDomicile: Boolean
    ) :
        FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            if (isDomicile) {
                binding.n.g.setEditTextContent(item.second)
                viewModel.setSelectedNeighborhood(item)
            } else {
                binding.g.setEditTextContent(item.second)
                viewModel.setSelectedDistrict(item)
            }
            // Changing this level clears only the one level below it. Higher levels are kept.
            clearVillageSection(isDomicile)
        }
    }

    private inner class ProvinceCallback(
        private val isDomicile: Boolean,
        private val isOffice: Boolean
    ) :
        FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            if (isDomicile) {
                binding.n.e.setEditTextContent(item.second)
                viewModel.setSelectedMailingProvince(item)
            } else if (isOffice) {
                binding.o.e.setEditTextContent(item.second)
                viewModel.setSelectedMailingVillage(item)
            } else {
                binding.j.setEditTextContent(item.second)
                viewModel.setSelectedCity(item)
            }
            // This runs after the new value is stored. Only the fields below the chosen one are
            // emptied, never the one that was just set.
            clearAddressSections(isDomicile, isOffice)
        }
    }

    private inner class VillageCallback(
        private val isDomicile: Boolean
    ) :
        FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            if (isDomicile) {
                binding.n.h.setEditTextContent(item.second)
                viewModel.setSelectedMailingCity(item)
            } else {
                binding.l.setEditTextContent(item.second)
                viewModel.setSelectedVillage(item)
            }
        }
    }

    private fun trackScreenView() {
        // simpleName is null for anonymous or local classes. In that case no screen view is
        // logged.
        KycAddressContactFragment::class.simpleName?.let {
            analyticManager.trackScreen("kyc address contact", it)
        }
    }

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

    private fun handleProvinceOptionsDomicile() = Observer<SingleUseHolder<List<Pair<String, String>>>> { event ->
        event.take()?.let { showProvincePicker(it, false, true) }
    }

    private fun handleCityOptionsDomicile() = Observer<SingleUseHolder<List<Pair<String, String>>>> { event ->
        event.take()?.let { showCityPicker(it, false, true) }
    }

    private fun showProvincePicker(
        options: List<Pair<String, String>>,
        isDomicile: Boolean,
        isOffice: Boolean
    ) {
        // The options must be an ArrayList at runtime. Any other List implementation makes the
        // cast throw ClassCastException.
        val sheet = FilterSingleSelectionBottomSheet.newInstance(
            getString(ResourceIds2.select_province),
            options as ArrayList<Pair<String, String>>
        )
        sheet.show(
            childFragmentManager, "provinceBottomSheet"
        )
        // The listener is attached after show() and is not restored with the sheet. A sheet that
        // is recreated by the fragment manager has no callback.
        sheet.listener = ProvinceCallback(isDomicile, isOffice)
    }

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
                // item.first must be the exact name of a MailingAddress constant. valueOf throws
                // IllegalArgumentException for any other string.
                viewModel.setSelectedMailingAddress(MailingAddress.valueOf(item.first))
                binding.r.setEditTextContent(item.second)
            }
        }
    }

    private fun submitForm() {
        with(binding) {
            val addressKTP = h.getEditTextContent()
            val officePostalCode = k.getEditTextContent()
            val cityId = viewModel.selectedProvince?.first
            val cityName = viewModel.selectedProvince?.second
            val provinceId = viewModel.selectedCity?.first
            val provinceName = viewModel.selectedCity?.second
            val districtId = viewModel.selectedDistrict?.first
            val districtName = viewModel.selectedDistrict?.second
            val officeCityId = viewModel.selectedVillage?.first
            val officeCityName = viewModel.selectedVillage?.second
            val postalCode = i.getEditTextContent()
            val isDomicileSameWithAddress = e.isChecked
            val mailingAddress = viewModel.selectedMailingAddress
            val domicileRtRwId = n.b.getEditTextContent()
            val domicilePostalCode = n.f.getEditTextContent()
            val neighborhood = viewModel.selectedNeighborhood?.first
            val neighborhoodName = viewModel.selectedNeighborhood?.second
            val hamlet = viewModel.selectedHamlet?.first
            val hamletName = viewModel.selectedHamlet?.second
            val domicileProvinceId = viewModel.selectedMailingProvince?.first
            val domicileProvinceName = viewModel.selectedMailingProvince?.second
            val domicileCityId = viewModel.selectedMailingCity?.first
            val domicileCityName = viewModel.selectedMailingCity?.second
            val domicileAddress = n.d.getEditTextContent()
            val occupationId = viewModel.selectedAddressIndex
            val officeAddress = o.b.getEditTextContent()
            val subdistrictId = viewModel.selectedMailingVillage?.first
            val subdistrictNAme = viewModel.selectedMailingVillage?.second
            val districtId1 = viewModel.selectedMailingDistrict?.first
            val districtName1 = viewModel.selectedMailingDistrict?.second
            val officePostalCode1 = o.d.getEditTextContent()

            // The arguments are positional, so their order must match the model constructor.
            // Swapping two String values compiles but stores them in the wrong fields.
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
            viewModel.saveAddress(model)

        }
    }

    /**
     * Field states and the stored scroll target are reset before validation. Errors from this
     * submit then set a fresh target instead of comparing against the previous attempt.
     */
    private fun onSaveClick(view: View) {
        resetFieldStates()
        // Every value is read at submit time. Picker fields come from the view model selections,
        // which can be null, and text fields come straight from the inputs.
        submitForm()
    }

    private fun onBackButtonClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onHelpClick(view: View) {
        KycDialogs.showCancelConfirmation(requireContext(), childFragmentManager)
    }

    private fun onProvinceChooseClick() {
        viewModel.loadProvinces(isOffice = false, isDomicile = false)
    }

    private fun onCityChooseClick() {
        // Nothing is loaded until a parent has been picked. The id must be a decimal integer,
        // otherwise toInt() throws NumberFormatException.
        viewModel.selectedProvince?.first?.let { id ->
            viewModel.loadCities(id.toInt(), isOffice = false, isDomicile = false)
        }
    }

    private fun onDistrictChooseClick() {
        viewModel.selectedCity?.first?.let { id ->
            viewModel.loadDistricts(id.toInt(), isDomicile = false)
        }
    }

    private fun onVillageChooseClick() {
        viewModel.selectedDistrict?.first?.let { id ->
            viewModel.loadVillages(id.toLong(), isForOffice = false)
        }
    }

    private fun onMailingProvinceChooseClick() {
        viewModel.loadProvinces(isOffice = true, isDomicile = false)
    }

    private fun onMailingCityChooseClick() {
        viewModel.selectedNeighborhood?.first?.let { id ->
            viewModel.loadCities(id.toInt(), isOffice = true, isDomicile = false)
        }
    }

    private fun onMailingDistrictChooseClick() {
        viewModel.selectedHamlet?.first?.let { id ->
            viewModel.loadDistricts(id.toInt(), isDomicile = true)
        }
    }

    private fun onMailingVillageChooseClick() {
        viewModel.selectedMailingProvince?.first?.let { id ->
            viewModel.loadVillages(id.toLong(), isForOffice = true)
        }
    }

    private fun onMailingAddressChooseClick() {
        // True when the selected address index is one of the catalog ids
        val isManual = viewModel.selectedAddressIndex != null &&
            IdTypeCodeCatalog.all().any { id -> id == viewModel.selectedAddressIndex }
        viewModel.loadMailingAddresses(
            requireContext(),
            isDomicile = !binding.e.isChecked,
            isManual = isManual
        )
    }

    private fun onDomicileProvinceClick() {
        viewModel.loadProvinces(isOffice = false, isDomicile = true)
    }

    private fun onDomicileCityClick() {
        viewModel.selectedMailingVillage?.first?.let { id ->
            viewModel.loadCities(id.toInt(), isOffice = false, isDomicile = true)
        }
    }

    companion object {
        private fun getDefaultTag(): Int {
            return R.string.kyc_menu_lender_ind_address
        }
    }

    private fun resetFieldStates() {
        with(binding) {
            h.clearInput()
            k.resetState()
            j.resetState()
            f.resetState()
            g.resetState()
            l.resetState()
            i.clearInput()
            r.resetState()
            n.b.clearInput()
            n.f.resetState()
            n.e.resetState()
            n.c.resetState()
            n.g.resetState()
            n.h.resetState()
            n.d.clearInput()
            o.b.clearInput()
            o.e.resetState()
            o.c.resetState()
            o.d.clearInput()
        }

        // updateMinDistance() is called for each error field after this. Resetting first lets the
        // scroll target reflect only the current errors.
        viewModel.resetMinDistance()
    }

    private fun clearMailingSection(
        isDomicile: Boolean
    ) {
        if (isDomicile) {
            binding.n.g.setEditTextContent("")
            viewModel.setSelectedNeighborhood(null)
            binding.n.h.setEditTextContent("")
            viewModel.setSelectedMailingCity(null)
        } else {
            binding.g.setEditTextContent("")
            viewModel.setSelectedDistrict(null)
            binding.l.setEditTextContent("")
            viewModel.setSelectedVillage(null)
        }
    }

    private fun clearVillageSection(
        isDomicile: Boolean
    ) {
        if (isDomicile) {
            binding.n.h.setEditTextContent("")
            viewModel.setSelectedMailingCity(null)
        } else {
            binding.l.setEditTextContent("")
            viewModel.setSelectedVillage(null)
        }
    }


    private fun clearAddressSections(
        isDomicile: Boolean,
        isOffice: Boolean
    ) {
        if (isDomicile) {
            binding.n.c.setEditTextContent("")
            viewModel.setSelectedHamlet(null)
            binding.n.g.setEditTextContent("")
            viewModel.setSelectedNeighborhood(null)
            binding.n.h.setEditTextContent("")
            viewModel.setSelectedMailingCity(null)
        } else if (isOffice) {
            binding.o.c.setEditTextContent("")
            viewModel.setSelectedMailingDistrict(null)
        } else {
            binding.f.setEditTextContent("")
            viewModel.setSelectedProvince(null)
            binding.g.setEditTextContent("")
            viewModel.setSelectedDistrict(null)
            binding.l.setEditTextContent("")
            viewModel.setSelectedVillage(null)
        }
    }

    private fun setupDomicileCheckbox() {
        // Any toggle clears the chosen mailing address, including one caused by setting isChecked
        // in code. The domicile container is shown only while the box is unchecked.
        binding.e.setOnCheckedChangeListener { _, isChecked ->
            val container = binding.n.root
            container.visible(!isChecked)
            clearDomicileSelection()
        }

        binding.n.apply {
            e.customChooseCallback = { onMailingProvinceChooseClick() }
            c.customChooseCallback = { onMailingCityChooseClick() }
            g.customChooseCallback = { onMailingDistrictChooseClick() }
            h.customChooseCallback = { onMailingVillageChooseClick() }
        }
    }

    private fun clearDomicileSelection() {
        viewModel.setSelectedMailingAddress(null)
        // The picker field text is cleared together with the view model value, so the two stay
        // consistent.
        with(binding.r) { setEditTextContent("") }
    }

    private fun observeFormFields() {
        viewModel.provinceOptions.observe(viewLifecycleOwner, handleProvinceOptions())
        viewModel.cityOptions.observe(viewLifecycleOwner, handleCityOptions())
        viewModel.districtOptions.observe(viewLifecycleOwner, handleDistrictOptions())
        viewModel.villageOptions.observe(viewLifecycleOwner, handleVillageOptions())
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

    private fun observeRegionOptions() {
        observeMailingFields()
        observeFormFieldsAddress()

        viewModel.streetAddress.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.h.setHint(it)
                // Child y is relative to the parent layout. Each error reports its position so the
                // view model can pick where to scroll.
                viewModel.updateMinDistance(binding.h.y)
            }
        }

        viewModel.addressNote.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.j.showErrorText(it)
                viewModel.updateMinDistance(binding.j.y)
            }
        }
        viewModel.provinceName.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.f.showErrorText(it)
                viewModel.updateMinDistance(binding.f.y)
            }
        }
        viewModel.cityName.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.g.showErrorText(it)
                viewModel.updateMinDistance(binding.g.y)
            }
        }
        viewModel.districtName.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.l.showErrorText(it)
                viewModel.updateMinDistance(binding.l.y)
            }
        }
        viewModel.villageName.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.i.setHint(it)
                viewModel.updateMinDistance(binding.i.y)
            }
        }

        viewModel.postalCodeInput.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.k.showErrorText(it)
                viewModel.updateMinDistance(binding.k.y)
            }
        }
        viewModel.phoneNumber.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.r.showErrorText(it)
                viewModel.updateMinDistance(binding.r.y)
            }
        }

        viewModel.distance.observe(viewLifecycleOwner) { event ->
            event.take()?.let { distance ->
                binding.q.smoothScrollTo(0, distance.toInt())
            }
        }
    }

    private fun observeMailingFields() {
        viewModel.mailingStreet.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.n.b.setHint(it)
                // Fields inside the nested layout report y relative to that layout, so the
                // layout's own y is added. For example, a layout at 800 with the field at 120
                // gives a scroll target of 920.
                viewModel.updateMinDistance(binding.n.root.y + binding.n.b.y)
            }
        }

        viewModel.mailingVillage.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.n.e.showErrorText(it)
                viewModel.updateMinDistance(binding.n.root.y + binding.n.e.y)
            }
        }
        viewModel.mailingCity.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.n.c.showErrorText(it)
                viewModel.updateMinDistance(binding.n.root.y + binding.n.c.y)
            }
        }
        viewModel.mailingDistrict.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.n.g.showErrorText(it)
                viewModel.updateMinDistance(binding.n.root.y + binding.n.g.y)
            }
        }
        viewModel.blockName.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.n.h.showErrorText(it)
                viewModel.updateMinDistance(binding.n.root.y + binding.n.h.y)
            }
        }
        viewModel.floorNumber.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.n.d.setHint(it)
                viewModel.updateMinDistance(binding.n.root.y + binding.n.d.y)
            }
        }
        viewModel.mailingPostalCode.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.n.f.showErrorText(it)
                viewModel.updateMinDistance(binding.n.root.y + binding.n.f.y)
            }
        }
    }

    private fun observeFormFieldsAddress() {
        viewModel.buildingName.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.o.b.setHint(it)
                // The same offset rule applies to the office section, which is a separate nested
                // layout.
                viewModel.updateMinDistance(binding.o.root.y + binding.o.b.y)
            }
        }
        viewModel.domicileProvinceOptions.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.o.e.showErrorText(it)
                viewModel.updateMinDistance(binding.o.root.y + binding.o.e.y)
            }
        }
        viewModel.domicileCityOptions.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.o.c.showErrorText(it)
                viewModel.updateMinDistance(binding.o.root.y + binding.o.c.y)
            }
        }
        viewModel.domicileDistrictOptions.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                binding.o.d.setHint(it)
                viewModel.updateMinDistance(binding.o.root.y + binding.o.d.y)
            }
        }
    }

    /**
     * A value is restored only when both the id and the name of a pair are present. A half-filled
     * pair leaves the field and the selection untouched.
     */
    private fun fillPermanentAddress(address: AddressLenderIndividualModel) {
        val mailing = binding.n
        mailing.b.setEditTextContent(address.getOfficeAddress())
        mailing.f.setEditTextContent(address.getMailingPostalCode())
        address.getOfficeProviceId()?.let { provinceId ->
            address.getOfficeProviceName()?.let { provinceName ->
                mailing.e.setEditTextContent(provinceName)
                viewModel.setSelectedMailingProvince(provinceId to provinceName)
            }
        }
        address.getRtRw()?.let { rt ->
            address.getSubDistrictId()?.let { subdistrictName ->
                mailing.c.setEditTextContent(subdistrictName)
                viewModel.setSelectedHamlet(rt to subdistrictName)
            }
        }
        address.getDomicileCityId()?.let { cityId ->
            address.getDomicileCityName()?.let { cityName ->
                mailing.g.setEditTextContent(cityName)
                viewModel.setSelectedNeighborhood(cityId to cityName)
            }
        }
        address.getDomicileProvinceId()?.let { provinceId ->
            address.getDomicileProvinceName()?.let { provinceName ->
                mailing.h.setEditTextContent(provinceName)
                viewModel.setSelectedMailingCity(provinceId to provinceName)
            }
        }
        mailing.d.setEditTextContent(address.getDomicilePostalCode())
    }


    private fun fillDomicileAddress(address: AddressLenderIndividualModel) {
        val office = binding.o
        office.b.setEditTextContent(address.getDomicileAddress())
        office.d.setEditTextContent(address.getOfficeZipCode())
        // Both the id and the name must be present. Otherwise the previous selection is kept.
        address.getDomicileSubdistrictId()?.let { subdistrictId ->
            address.getDomicileSubdistrictName()?.let { subdistrictName ->
                office.e.setEditTextContent(subdistrictName)
                viewModel.setSelectedMailingVillage(subdistrictId to subdistrictName)
            }
        }

        address.getDomicileDistrictId()?.let { districtId ->
            address.getDomicileDistrictName()?.let { districtName ->
                office.c.setEditTextContent(districtName)
                viewModel.setSelectedMailingDistrict(districtId to districtName)
            }
        }
    }

    private fun observeAddressState() {
        viewModel.kycData.observe(viewLifecycleOwner) { event ->
            event.take()?.let { address ->
                with(binding) {
                    h.setEditTextContent(address.getAddressKtp())
                    k.setEditTextContent(address.getOfficePostalCode())
                    // The view model selection is set together with the displayed text. This way
                    // the child pickers can load using the restored parent id.
                    address.getCityId()?.let { cityId ->
                        address.getCityName()?.let { cityName ->
                            viewModel.setSelectedCity(cityId to cityName)
                            j.setEditTextContent(cityName)
                        }
                    }
                    address.getProvinceId()?.let { provinceId ->
                        address.getProvinceName()?.let { provinceName ->
                            viewModel.setSelectedProvince(provinceId to provinceName)
                            f.setEditTextContent(provinceName)
                        }
                    }
                    address.getDistrictId()?.let { districtId ->
                        address.getDistrictName()?.let { districtName ->
                            viewModel.setSelectedDistrict(districtId to districtName)
                            g.setEditTextContent(districtName)
                        }
                    }

                    address.getOfficeCityId()?.let { prevId ->
                        address.getOfficeCityName()?.let { prevName ->
                            viewModel.setSelectedVillage(prevId to prevName)
                            l.setEditTextContent(prevName)
                        }
                    }

                    i.setEditTextContent(address.getPostalCode())
                    // This assignment fires the checkbox listener when the value changes, which
                    // clears the mailing selection. The mailing address is therefore re-applied
                    // only after this line.
                    e.isChecked = address.isDomicileSameWithAddress()
                    // When the domicile is the same and the mailing choice is DOMICILE, no mailing
                    // selection is kept and the field is left empty.
                    if (address.isDomicileSameWithAddress() &&
                        address.getMailingAddress() == MailingAddress.DOMICILE
                    ) {
                        viewModel.setSelectedMailingAddress(null)
                        r.setEditTextContent(null)
                    } else {
                        // A null mailing address leaves both the selection and the field as they
                        // were.
                        address.getMailingAddress()?.also { mailing ->
                            viewModel.setSelectedMailingAddress(mailing)
                            r.setEditTextContent(viewModel.formatMailingAddress(requireContext(), mailing))
                        }
                    }

                    // This runs after the checkbox is set, so the restored domicile fields are not
                    // cleared by the listener.
                    fillPermanentAddress(address)

                    address.getOccupationId()?.also { occupationId ->
                        viewModel.setSelectedAddressIndex(occupationId)
                        // The office section is filled and made visible only when the id is in the
                        // catalog. Otherwise it keeps its layout default.
                        if (IdTypeCodeCatalog.all().any { id -> id == occupationId }) {
                            fillDomicileAddress(address)
                            o.root.visible()
                        }
                    }
                }
            }
        }
    }

    private fun setupClickListeners() {
        with(binding) {
            setupDomicileCheckbox()
            setupDomicileChoosers()
            j.customChooseCallback = { onProvinceChooseClick() }
            f.customChooseCallback = { onCityChooseClick() }
            g.customChooseCallback = { onDistrictChooseClick() }
            l.customChooseCallback = { onVillageChooseClick() }
            r.customChooseCallback = { onMailingAddressChooseClick() }
            d.setOnClickListener(::onSaveClick)
            b.setButtonBackListener(::onBackButtonClick)
            c.setOnClickListener(::onHelpClick)
        }
    }

    private fun observeViewModel() {
        // The base observers are registered before the screen-specific ones.
        super.observeViewModel(viewModel)
        observeAddressState()
        observeFormFields()
        observeRegionOptions()
        viewModel.progress.observe(viewLifecycleOwner) { progress ->
            binding.p.visible(progress > 0)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            message.take()?.let { showToast(it) }
        }

        viewModel.mailingAddressLabels.observe(viewLifecycleOwner) { labels ->
            labels.take()?.let(::showMailingPicker)
        }

        viewModel.refreshTrigger.observe(viewLifecycleOwner) { event ->
            if (event.take() != null) {
                // A null label becomes empty. Empty means there is no next menu entry, so the
                // submit confirmation is shown instead of navigating.
                val menu = lenderIndividualRouter.findEnabledLabel(getString(getDefaultTag())).orEmpty()
                if (menu.isNotEmpty()) {
                    // The label is used as a deep link URI. It must match a destination in the
                    // navigation graph, or navigate throws.
                    findNavController().navigate(Uri.parse(menu))
                } else {
                    KycDialogs.showSubmitConfirmation(requireContext(), childFragmentManager)
                }
            }
        }
    }

}
