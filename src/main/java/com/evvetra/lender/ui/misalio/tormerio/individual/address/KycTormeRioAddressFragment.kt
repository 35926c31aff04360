/*
 * Runs the address step of a KYC flow for residential, mailing and birth places, each built as a
 * chain of province, city, district and subdistrict. Bottom-sheet listeners write the picked
 * pair's second value into the matching field and store the whole pair in the view model. They
 * then call the fragment's clearing helpers, which walk down the chain and empty every lower field
 * and pick. The residential and birth chains clear through all levels, while the mailing chain
 * stops at the city. Injection runs in initView through a component held on the application, so
 * the injected fields are set only after that call.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.ui2.BaseFragment
import app.ui.binding.FragmentMisaLioTormeRioAddressBinding
import router.BeneficialOwnerRouter
import javax.inject.Inject

class KycTormeRioAddressFragment : BaseFragment<FragmentMisaLioTormeRioAddressBinding>() {

    @Inject
    lateinit var beneficialRouter: BeneficialOwnerRouter

    @Inject
    lateinit var analyticManager: AnalyticManager

    /**
     * viewModels is lazy, so the factory lambda runs and the view model is fetched only on first
     * access of this property.
     */
    val tormeRioAddressViewModel: TormeRioAddressViewModel by viewModels { viewModelFactory }

    override fun initView() {
        // The cast assumes the host's application is MyApplication and throws ClassCastException
        // otherwise.
        val application = requireActivity().application as MyApplication
        // The component is created once and kept on the application for later screens.
        if (application.syncStore !is ScreenInjector) {
            application.syncStore = AppComponents.factory().create(application.appComponent, requireContext())
        }
        (application.syncStore as ScreenInjector).injectKycTormeRioAddressFragment(this)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMisaLioTormeRioAddressBinding = FragmentMisaLioTormeRioAddressBinding.inflate(inflater, container, false)

    // Follow-ups of a pick: the fields below the changed one (and their view model picks) are
    // emptied, so a city or district left over from another parent is never submitted.
    private fun onProvinceSelected(isPrimary: Boolean) {
        // Residential: after the city is emptied, onCitySelected(true, false) empties the district
        // and then, through onDistrictSelected(true), the subdistrict.
        if (isPrimary) {
            binding.residentialAddressGroup.city.setEditTextContent(null)
            tormeRioAddressViewModel.selectedCity = null
            onCitySelected(isPrimary, false)
        } else {
            // Any non-primary call here is handled as the birth chain.
            onBirthProvinceSelected()
        }
    }

    /**
     * Example: a birth province pick empties the birth city, then onCitySelected(false, false)
     * empties the birth district, then onDistrictSelected(false) empties the birth subdistrict.
     */
    private fun onBirthProvinceSelected() {
        binding.birthCity.setEditTextContent(null)
        tormeRioAddressViewModel.setBirthCitySelectedData(null)
        onCitySelected(false, false)
    }

    // The district pickers fill only the residential and birth fields (the secondary district
    // pick goes to the birth district), so a mailing city pick has nothing below it to clear.
    private fun onCitySelected(isPrimary: Boolean, isSecondary: Boolean) {
        // isPrimary is tested first, so a call with both flags true is handled as residential.
        if (isPrimary) {
            binding.residentialAddressGroup.district.setEditTextContent(null)
            tormeRioAddressViewModel.selectedDistrict = null
        } else if (!isSecondary) {
            binding.birthDistrict.setEditTextContent(null)
            tormeRioAddressViewModel.setSecondaryDistrictSelectedData(null)
        } else {
            // Mailing city: nothing is cleared and onDistrictSelected is skipped.
            return
        }
        onDistrictSelected(isPrimary)
    }

    /**
     * The subdistrict is the last level, so this method makes no further call.
     */
    private fun onDistrictSelected(isPrimary: Boolean) {
        if (isPrimary) {
            binding.residentialAddressGroup.subdistrict.setEditTextContent(null)
            tormeRioAddressViewModel.selectedVillage = null
        } else {
            binding.birthSubdistrict.setEditTextContent(null)
            tormeRioAddressViewModel.setSecondarySubdistrictSelectedData(null)
        }
    }

    // Province picked for the residential, mailing or birth address.
    private class ProvinceSelectedListener(
        private val fragment: KycTormeRioAddressFragment,
        private val isSecondary: Boolean,
        private val isPrimary: Boolean
    ) : FilterSingleSelectionBottomSheet.Listener {
        /**
         * isPrimary wins if both flags are true. The constructor takes isSecondary before
         * isPrimary, so positional arguments must follow that order.
         */
        override fun onItemSelected(item: Pair<String, String>) {
            if (isPrimary) {
                fragment.binding.residentialAddressGroup.title.setEditTextContent(item.second)
                fragment.tormeRioAddressViewModel.selectedProvince = item
                // Only residential and birth province picks notify the fragment; a mailing
                // province pick updates its field and view model and empties its city here.
                fragment.onProvinceSelected(isPrimary)
            } else if (isSecondary) {
                fragment.binding.mailingAddressGroup.title.setEditTextContent(item.second)
                fragment.tormeRioAddressViewModel.setSecondaryProvinceSelectedData(item)
                // The mailing chain clears only its city, so this line is the whole cascade for a
                // mailing province pick.
                fragment.binding.mailingAddressGroup.city.setEditTextContent(null)
                fragment.tormeRioAddressViewModel.setSecondaryCitySelectedData(null)
            } else {
                // Both flags false means the birth place; the province name goes to
                // birthPlaceTextInputLayout.
                fragment.binding.birthPlaceTextInputLayout.setEditTextContent(item.second)
                fragment.tormeRioAddressViewModel.setBirthProvinceSelectedData(item)
                fragment.onBirthProvinceSelected()
            }
        }
    }

    private class DistrictSelectedListener(
        private val fragment: KycTormeRioAddressFragment,
        private val isPrimary: Boolean
    ) : FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            if (isPrimary) {
                fragment.binding.residentialAddressGroup.district.setEditTextContent(item.second)
                fragment.tormeRioAddressViewModel.selectedDistrict = item
            } else {
                fragment.binding.birthDistrict.setEditTextContent(item.second)
                fragment.tormeRioAddressViewModel.setSecondaryDistrictSelectedData(item)
            }
            // This runs after the new district is stored, so only the subdistrict below it is
            // emptied and the picked district stays.
            fragment.onDistrictSelected(isPrimary)
        }
    }

    private class CitySelectedListener(
        private val fragment: KycTormeRioAddressFragment,
        private val isSecondary: Boolean,
        private val isPrimary: Boolean
    ) : FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<String, String>) {
            if (isPrimary) {
                fragment.binding.residentialAddressGroup.city.setEditTextContent(item.second)
                fragment.tormeRioAddressViewModel.selectedCity = item
            } else if (isSecondary) {
                fragment.binding.mailingAddressGroup.city.setEditTextContent(item.second)
                fragment.tormeRioAddressViewModel.setSecondaryCitySelectedData(item)
            } else {
                fragment.binding.birthCity.setEditTextContent(item.second)
                fragment.tormeRioAddressViewModel.setBirthCitySelectedData(item)
            }
            // Both flags pass through so onCitySelected can choose the chain: a residential or
            // birth pick empties district and subdistrict, and a mailing pick returns at once.
            fragment.onCitySelected(isPrimary, isSecondary)
        }
    }

    private class SubdistrictSelectedListener(
        private val fragment: KycTormeRioAddressFragment,
        private val isPrimary: Boolean
    ) : FilterSingleSelectionBottomSheet.Listener {
        /**
         * There is no follow-up call: a pick at the lowest level changes only its own field and
         * view model value.
         */
        override fun onItemSelected(item: Pair<String, String>) {
            if (isPrimary) {
                fragment.binding.residentialAddressGroup.subdistrict.setEditTextContent(item.second)
                fragment.tormeRioAddressViewModel.selectedVillage = item
            } else {
                fragment.binding.birthSubdistrict.setEditTextContent(item.second)
                fragment.tormeRioAddressViewModel.setSecondarySubdistrictSelectedData(item)
            }
        }
    }
}
