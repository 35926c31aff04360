/*
 * Shows a corporate address form, fills it from saved data and sends the edited values back to
 * CorporateAddressViewModel. onViewCreated calls setupForm, which requests the saved address and
 * fills the fields when saveResult emits, then setupListeners, then observeViewModel. Province and
 * city are picked in bottom sheets fed by provinceOptions and cityOptions, and the chosen pairs
 * are kept on viewModel.selectedProvince and viewModel.selectedCountry until submitForm reads
 * them. Field errors and results arrive as SingleUseHolder payloads, and each error passes the
 * field's y position to the view model, which may emit a scroll target on distanceLiveData.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpaddress

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.TextInputFormatter
import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet
import com.evvetra.design.component.akseleranspinner.EvvetraSpinnerModel
import app.binding.SpinnerFormBinding
import app.di3.AppComponents
import app.di3.ScreenInjector
import kyc.dialog.KycDialogs
import ui.view.ViewVisibility.setVisible
import javax.inject.Inject
import util.ToastHelper
import app.model.lender.AddressLenderCompanyModel
import app.resources.ResourceIdBlockF
import router.LenderCompanyRouter
import app.resources4.ResourceIds2

/**
 * The two injected fields are set only by initView, so every listener and observer that uses them
 * relies on that injection having run first.
 */
class KycCorporateAddressFragment : BaseFragment<SpinnerFormBinding>() {

    /**
     * Built on first access through viewModelFactory and scoped to this fragment.
     */
    private val viewModel by viewModels<CorporateAddressViewModel> { viewModelFactory }

    @Inject
    lateinit var lenderCompanyRouter: LenderCompanyRouter

    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * Clears the error state on all six inputs so that only errors from the coming save attempt
     * are shown.
     */
    private fun SpinnerFormBinding.resetViews() {
        amountInput.resetState() // address
        detailInput.resetState() // province
        titleInput.resetState() // city
        noteInput.resetState() // postal code
        hintBoxOne.hideError() // phone
        hintBoxTwo.hideError() // other phone
        // Clearing the stored minimum lets the scroll target be recomputed from this attempt's
        // errors only.
        viewModel.resetMinDistance()
    }

    private fun setupListeners() {
        binding.apply {
            // The province and city fields use custom choose callbacks, which open the bottom
            // sheets instead of taking typed text.
            detailInput.customChooseCallback = { onCustomChooseProvince() }
            titleInput.customChooseCallback = { onCustomChooseCity() }
            cancelButton.setOnClickListener { onSubmitClicked(it) }
            submitButton.setOnClickListener { onShowDialogClicked(it) }
            appBar.setButtonBackListener { onBackClicked(it) }
        }
    }

    /**
     * Loads cities only when a province is selected; its id is the first item of the pair and must
     * be a decimal integer string, because toInt throws otherwise.
     */
    private fun onCustomChooseCity() {
        with(viewModel.selectedProvince?.first) {
            this?.toInt()?.let {
                viewModel.loadCities(it)
            }
        }
    }

    private fun onSubmitClicked(view: View) {
        // Errors are reset before submitForm so that validation errors from this save are not
        // cleared straight after they appear.
        binding.resetViews()
        submitForm()
    }

    private fun onShowDialogClicked(view: View) {
        KycDialogs.showCancelConfirmation(requireContext(), childFragmentManager)
    }

    private fun onBackClicked(it: View) {
        requireActivity().onBackPressed()
    }

    /**
     * Choosing a province again clears the stored city pair and the city text, so a city from the
     * previous province cannot be submitted with the new one.
     */
    private fun onCustomChooseProvince() {
        with(viewModel) {
            loadProvinces()
            selectedCountry = null
            binding.titleInput.setEditTextContent("")
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        observeFieldState()
        viewModel.apply {
            loadingState.observe(viewLifecycleOwner) { it.updateProgress() }
            errorEvent.observe(viewLifecycleOwner) { it.showMessage() }
            countryOptions.observe(viewLifecycleOwner) { it.bindSpinnerData() }
            provinceOptions.observe(viewLifecycleOwner) { it.showProvinceSheet() }
            cityOptions.observe(viewLifecycleOwner) { it.showCitySheet() }
            submitSignal.observe(viewLifecycleOwner) { it.handleNavigation() }
        }
    }

    /**
     * The loading value works as a count: 2 shows the progress bar, and 0 or any negative value
     * hides it.
     */
    private fun Int.updateProgress() {
        setVisible(binding.progressBar, this > 0)
    }

    /**
     * Each handler below acts only on a non-null take() result and casts the payload to the type
     * its widget needs.
     */
    private fun SingleUseHolder<*>.showMessage() {
        take()?.let { ToastHelper.show(this@KycCorporateAddressFragment, it as String) }
    }

    private fun SingleUseHolder<*>.bindSpinnerData() {
        take()?.let { binding.spinner.setData(it as List<EvvetraSpinnerModel>) }
    }

    private fun SingleUseHolder<*>.showProvinceSheet() {
        take()?.let { showProvinceBottomSheet(it as List<Pair<String, String>>) }
    }

    private fun SingleUseHolder<*>.showCitySheet() {
        take()?.let { showCityBottomSheet(it as List<Pair<String, String>>) }
    }

    /**
     * The router looks up a label for the resolved title string. A non-empty result is parsed as a
     * URI and navigated to; a null or empty result shows the submit confirmation dialog instead.
     */
    private fun SingleUseHolder<*>.handleNavigation() {
        take()?.let {
            with(lenderCompanyRouter.findEnabledLabel(getString(title))) {
                if (this?.isNotEmpty() == true) {
                    findNavController().navigate(Uri.parse(this))
                } else {
                    KycDialogs.showSubmitConfirmation(
                        requireContext(), childFragmentManager
                    )
                }
            }
        }
    }

    /**
     * submit() is called before saveResult is observed, and fillForm writes whatever address that
     * observer delivers into the fields.
     */
    private fun setupForm() {
        viewModel.submit()
        // The first phone field is disabled, so its value comes only from the loaded address.
        binding.hintBoxOne.isEnabled = false
        viewModel.saveResult.observe(viewLifecycleOwner) { it.fillForm() }

        TextInputFormatter.applyPhoneNumberFormat(binding.hintBoxOne.getEditText())
        TextInputFormatter.applyPhoneNumberFormat(binding.hintBoxTwo.getEditText())
    }

    /**
     * Fills each input from the loaded model. Province and city are restored only when both the id
     * and the name are present, so a model with provinceId but no provinceName leaves the province
     * empty and unselected.
     */
    private fun SingleUseHolder<*>.fillForm() {
        take()?.let {
            val address = it as AddressLenderCompanyModel

            binding.amountInput.setEditTextContent(address.address)
            address.countryId?.let { binding.spinner.setSelectedKey(it) }

            address.provinceId?.let { id ->
                address.provinceName?.let { name ->
                    binding.detailInput.setEditTextContent(name)
                    viewModel.selectedProvince = Pair(id, name)
                }
            }

            address.cityId?.let { cityId ->
                address.cityName?.let { cityName ->
                    binding.titleInput.setEditTextContent(cityName)
                    // The city pair is stored in selectedCountry, and submitForm reads that field
                    // for cityId and cityName.
                    viewModel.selectedCountry = Pair(cityId, cityName)
                }
            }

            binding.noteInput.setEditTextContent(address.postalCode)
            binding.hintBoxOne.setEditTextContent(address.phoneNumber)
            binding.hintBoxTwo.setEditTextContent(address.otherPhoneNumber)
        }
    }

    /**
     * Each error stream marks one input and reports that input's y offset to the view model;
     * distanceLiveData then delivers the vertical position the scroll view moves to.
     */
    private fun observeFieldState() {
        viewModel.apply {
            addressLine1Error.observe(viewLifecycleOwner) { it.showAddressError() }
            addressLine2Error.observe(viewLifecycleOwner) { it.showDistrictError() }
            districtError.observe(viewLifecycleOwner) { it.showCityError() }
            subDistrictError.observe(viewLifecycleOwner) { it.showPostalCodeError() }
            postalCodeError.observe(viewLifecycleOwner) { it.showPhoneError() }
            phoneError.observe(viewLifecycleOwner) { it.showFaxError() }
            distanceLiveData.observe(viewLifecycleOwner) { it.animateProgress() }
        }
    }

    private fun SingleUseHolder<*>.showAddressError() {
        take()?.let {
            binding.amountInput.showErrorText(it as String)
            // y is the input's top edge within its parent.
            viewModel.updateMinDistance(binding.amountInput.y)
        }
    }

    private fun SingleUseHolder<*>.showDistrictError() {
        take()?.let {
            binding.detailInput.showErrorText(it as String)
            viewModel.updateMinDistance(binding.detailInput.y)
        }
    }

    private fun SingleUseHolder<*>.showCityError() {
        take()?.let {
            binding.titleInput.showErrorText(it as String)
            viewModel.updateMinDistance(binding.titleInput.y)
        }
    }

    private fun SingleUseHolder<*>.showPostalCodeError() {
        take()?.let {
            binding.noteInput.showErrorText(it as String)
            viewModel.updateMinDistance(binding.noteInput.y)
        }
    }

    private fun SingleUseHolder<*>.showPhoneError() {
        take()?.let {
            binding.hintBoxOne.showError(it as String)
            viewModel.updateMinDistance(binding.hintBoxOne.y)
        }
    }

    private fun SingleUseHolder<*>.showFaxError() {
        take()?.let {
            binding.hintBoxTwo.showError(it as String)
            viewModel.updateMinDistance(binding.hintBoxTwo.y)
        }
    }

    /**
     * The Float target is truncated toward zero, so 412.7 scrolls to pixel 412.
     */
    private fun SingleUseHolder<*>.animateProgress() {
        take()?.let { binding.scrollView.smoothScrollTo(0, (it as Float).toInt()) }
    }

    private fun showCityBottomSheet(
        cities: List<Pair<String, String>>,
    ) {
        // The cast requires the emitted list to be an ArrayList; any other List implementation
        // throws ClassCastException here.
        val currentKeys = cities as ArrayList<Pair<String, String>>
        FilterSingleSelectionBottomSheet.newInstance(
            getString(ResourceIds2.selectCityTitle), currentKeys
        ).apply {
            show(this@KycCorporateAddressFragment.childFragmentManager, "cityBottomSheet")
            // A selected city is stored as an (id, name) pair and its name alone is shown in the
            // input.
            listener = object : FilterSingleSelectionBottomSheet.Listener {
                override fun onItemSelected(item: Pair<String, String>) {
                    with(this@KycCorporateAddressFragment.binding) {
                        viewModel.selectedCountry = item
                        titleInput.setEditTextContent(item.second)
                    }
                }
            }
        }

    }

    private fun showProvinceBottomSheet(
        province: List<Pair<String, String>>,
    ) {
        // Same ArrayList requirement as the city sheet.
        val currentKeys = province as ArrayList<Pair<String, String>>
        FilterSingleSelectionBottomSheet.newInstance(
            getString(ResourceIds2.selectProvinceTitle), currentKeys
        ).apply {
            show(this@KycCorporateAddressFragment.childFragmentManager, "provinceBottomSheet")
            // Only the province is stored here; the city already stored is left in place until the
            // province picker is opened again.
            listener = object : FilterSingleSelectionBottomSheet.Listener {
                override fun onItemSelected(item: Pair<String, String>) {
                    with(this@KycCorporateAddressFragment.binding) {
                        viewModel.selectedProvince = item
                        detailInput.setEditTextContent(item.second)
                    }
                }
            }
        }
    }

    /**
     * Builds the model from the current field text and the stored pairs. Country comes from the
     * spinner's selected item, and any province, city or country that was never chosen is sent as
     * null.
     */
    private fun submitForm() {
        viewModel.saveAddress(
            AddressLenderCompanyModel(
                address = binding.amountInput.getEditTextContent(),
                countryId = binding.spinner.getSelectedItem()?.key,
                countryName = binding.spinner.getSelectedItem()?.value,
                provinceId = viewModel.selectedProvince?.first,
                provinceName = viewModel.selectedProvince?.second,
                cityId = viewModel.selectedCountry?.first,
                cityName = viewModel.selectedCountry?.second,
                postalCode = binding.noteInput.getEditTextContent(),
                phoneNumber = binding.hintBoxOne.getEditTextContent(),
                otherPhoneNumber = binding.hintBoxTwo.getEditTextContent(),
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Tracking runs on every resume, so returning to this screen records another screen view.
        trackScreenView()
    }

    private fun trackScreenView() {
        // simpleName is non-null for this named class, so the screen event is always sent.
        KycCorporateAddressFragment::class.simpleName?.let { analyticManager.trackScreen("kyc corporate address fragment", it) }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SpinnerFormBinding {
        return SpinnerFormBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The application object holds a shared component in syncStore, which is read and may be
        // replaced here.
        with(requireActivity().getApplication() as MyApplication) {
            // The lender component is created once and kept on the application.
            val injector = this.syncStore
            // The stored component is reused only when it is already a ScreenInjector; anything
            // else, including null, is replaced. appComponent must be set by then, or the !!
            // throws.
            if (injector == null || injector !is ScreenInjector) {
                val appComponent = (requireActivity().getApplication() as MyApplication).appComponent
                this.syncStore = AppComponents.factory().create(appComponent!!, requireContext())
            }
            (syncStore as ScreenInjector).injectKycCorporateAddressFragment(this@KycCorporateAddressFragment)
        }
    }

    /**
     * The form is set up before the listeners and observers, so the saved-address request is
     * already made when the other streams begin to be observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupForm()
        setupListeners()
        observeViewModel()
    }

    companion object {
        /**
         * Resource id of the string that handleNavigation passes to the router to find the next
         * route.
         */
        private val title: Int
            get() = ResourceIdBlockF.lenderCompanyRouteKey
    }
}
