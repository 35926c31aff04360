package com.evvetra.lender.ui.misalio.tormerio.individual.address

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet
import app.ui.binding.FragmentMisaLioTormeRioAddressBinding

/**
 * Hosts the residential, mailing and birth address fields; each picker result is written both to
 * the visible field and to the view model.
 */
class KycTormeRioAddressFragment : Fragment() {

    private lateinit var binding: FragmentMisaLioTormeRioAddressBinding

    val tormeRioAddressViewModel: TormeRioAddressViewModel by viewModels()

    // Province picked for the residential, mailing or birth address.
    private class ProvinceSelectedListener(
        private val fragment: KycTormeRioAddressFragment,
        private val isSecondary: Boolean,
        private val isPrimary: Boolean
    ) : FilterSingleSelectionBottomSheet.Listener {
        // isPrimary is checked before isSecondary, so when both are true the residential branch
        // wins; with both false the item goes to the birth fields.
        override fun onItemSelected(item: Pair<Int, String>) {
            if (isPrimary) {
                fragment.binding.residentialAddressGroup.title.setEditTextContent(item.second)
                fragment.tormeRioAddressViewModel.setProvinceSelectedData(item)
                // Only residential and birth province picks notify the fragment; a mailing
                // province pick updates just its field and view model.
                fragment.onProvinceSelected(isPrimary)
            } else if (isSecondary) {
                fragment.binding.mailingAddressGroup.title.setEditTextContent(item.second)
                fragment.tormeRioAddressViewModel.setSecondaryProvinceSelectedData(item)
            } else {
                fragment.binding.birthPlaceTextInputLayout.setEditTextContent(item.second)
                fragment.tormeRioAddressViewModel.setBirthProvinceSelectedData(item)
                fragment.onBirthProvinceSelected()
            }
        }
    }

    /**
     * With isPrimary false the pick goes to the birth district fields, although the view model
     * setter used is the secondary one.
     */
    private class DistrictSelectedListener(
        private val fragment: KycTormeRioAddressFragment,
        private val isPrimary: Boolean
    ) : FilterSingleSelectionBottomSheet.Listener {
        override fun onItemSelected(item: Pair<Int, String>) {
            if (isPrimary) {
                fragment.binding.residentialAddressGroup.district.setEditTextContent(item.second)
                fragment.tormeRioAddressViewModel.setDistrictSelectedData(item)
            } else {
                fragment.binding.birthDistrict.setEditTextContent(item.second)
                fragment.tormeRioAddressViewModel.setSecondaryDistrictSelectedData(item)
            }
            // Called for both branches, passing isPrimary so the fragment can tell the residential
            // district from the birth district.
            fragment.onDistrictSelected(isPrimary)
        }
    }

    private class CitySelectedListener(
        private val fragment: KycTormeRioAddressFragment,
        private val isSecondary: Boolean,
        private val isPrimary: Boolean
    ) : FilterSingleSelectionBottomSheet.Listener {
        /**
         * Uses the same residential, mailing, then birth order as province selection.
         */
        override fun onItemSelected(item: Pair<Int, String>) {
            if (isPrimary) {
                fragment.binding.residentialAddressGroup.city.setEditTextContent(item.second)
                fragment.tormeRioAddressViewModel.setCitySelectedData(item)
            } else if (isSecondary) {
                fragment.binding.mailingAddressGroup.city.setEditTextContent(item.second)
                fragment.tormeRioAddressViewModel.setSecondaryCitySelectedData(item)
            } else {
                fragment.binding.birthCity.setEditTextContent(item.second)
                fragment.tormeRioAddressViewModel.setBirthCitySelectedData(item)
            }
            // Both flags are passed so the fragment can tell which of the three city fields
            // changed.
            fragment.onCitySelected(isPrimary, isSecondary)
        }
    }

    private class SubdistrictSelectedListener(
        private val fragment: KycTormeRioAddressFragment,
        private val isPrimary: Boolean
    ) : FilterSingleSelectionBottomSheet.Listener {
        /**
         * Non-primary picks go to the birth subdistrict; no follow-up callback runs after a
         * subdistrict pick.
         */
        override fun onItemSelected(item: Pair<Int, String>) {
            if (isPrimary) {
                fragment.binding.residentialAddressGroup.subdistrict.setEditTextContent(item.second)
                fragment.tormeRioAddressViewModel.setSubdistrictSelectedData(item)
            } else {
                fragment.binding.birthSubdistrict.setEditTextContent(item.second)
                fragment.tormeRioAddressViewModel.setSecondarySubdistrictSelectedData(item)
            }
        }
    }
}
