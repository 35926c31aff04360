/*
 * Shows a bottom sheet for picking an area in four levels (province, city, district, village). It
 * reports the full choice to the host activity or parent fragment, whichever implements Listener.
 * newInstance stores any preselected items as name/value pairs in the arguments bundle, and
 * onViewCreated reads them back, seeds the view model's selections and loads each dependent list.
 * It then renders ChooseArea in Compose, whose callbacks update the view model and load the next
 * level's list. The select methods keep the arguments and the view model in step, and injection in
 * onAttach must run before the view model is first used.
 */
package com.evvetra.crowdfund.v3.app.ui.choosearea

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import base.BaseBottomSheet
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import app.ui2.ViewModelFactory
import app.design.theme.AppColors
import javax.inject.Inject
import app.resources4.LayoutIds
import app.resources4.ResourceIds
import app.theme.AppTheme

class ChooseAreaBottomSheet: BaseBottomSheet() {

    companion object {

        private const val KEY_REQUEST_CODE = "KEY_REQUEST_CODE"
        private const val KEY_PROVINCE = "KEY_PROVINCE"
        private const val KEY_CITY = "KEY_CITY"
        private const val KEY_DISTRICT = "KEY_DISTRICT"
        private const val KEY_VILLAGE = "KEY_VILLAGE"

        /**
         * Only non-null items are stored, so an omitted level is simply absent and
         * getItemFromBundle later returns null for it. Each Item is flattened to a Pair of name
         * and value, since Kotlin's Pair is Serializable.
         */
        fun newInstance(
            requestCode: Int,
            province: Item?, city: Item?, district: Item?, village: Item?
        ) = ChooseAreaBottomSheet().apply {
            arguments = Bundle().apply {
                putInt(KEY_REQUEST_CODE, requestCode)
                province?.let {
                    putSerializable(KEY_PROVINCE, Pair(it.name, it.value))
                }
                city?.let {
                    putSerializable(KEY_CITY, Pair(it.name, it.value))
                }
                district?.let {
                    putSerializable(KEY_DISTRICT, Pair(it.name, it.value))
                }
                village?.let {
                    putSerializable(KEY_VILLAGE, Pair(it.name, it.value))
                }
            }
        }

    }

    /**
     * Called once the last level is picked, with the request code passed to newInstance and all
     * four chosen items.
     */
    interface Listener {

        fun onAreaSelected(
            requestCode: Int,
            province: Item, city: Item, district: Item, village: Item
        )

    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, which must come after onAttach has injected
     * viewModelFactory; reading the lateinit field earlier throws.
     */
    private val viewModel by viewModels<ChooseAreaViewModel> { viewModelFactory }

    override fun getLayoutId(): Int = LayoutIds.chooseAreaBottomSheet

    /**
     * Rebuilds an Item from a stored Pair; for example Pair("12", "x") becomes Item(name = "12",
     * value = "x"). On API 33 and above it uses the typed getSerializable overload, below that it
     * casts the untyped result. A missing key or missing arguments gives null.
     */
    private fun getItemFromBundle(key: String): Item? {
        val bundleValue: Pair<String, String>? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(key) as? Pair<String, String>
        } else {
            arguments?.getSerializable(key, Pair::class.java) as Pair<String, String>?
        }
        if (bundleValue != null) {
            return Item(name = bundleValue.first, value = bundleValue.second)
        }
        return null
    }

    /**
     * A null province is ignored. A non-null one replaces the stored pair, so a recreated view
     * restores it, and sets the view model's selection without loading cities.
     */
    fun selectProvince(province: Item?) {
        if (province != null) {
            arguments?.remove(KEY_PROVINCE)
            arguments?.putSerializable(KEY_PROVINCE, Pair(province.name, province.value))
            viewModel.selectedProvince = province
        }
    }

    fun selectCity(city: Item?) {
        if (city != null) {
            arguments?.remove(KEY_CITY)
            arguments?.putSerializable(KEY_CITY, Pair(city.name, city.value))
            viewModel.selectedCity = city
        }
    }

    fun selectDistrict(district: Item?) {
        if (district != null) {
            arguments?.remove(KEY_DISTRICT)
            arguments?.putSerializable(KEY_DISTRICT, Pair(district.name, district.value))
            viewModel.selectedDistrict = district
        }
    }

    fun selectVillage(village: Item?) {
        if (village != null) {
            arguments?.remove(KEY_VILLAGE)
            arguments?.putSerializable(KEY_VILLAGE, Pair(village.name, village.value))
            viewModel.selectedVillage = village
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Assumes the application object is MyApplication; any other application class makes this
        // cast throw.
        val appComponent = (requireActivity().application as MyApplication).appComponent
        appComponent
            .inject(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Provinces are loaded on every view creation. The request code defaults to 0 when there
        // are no arguments.
        viewModel.loadProvinces()
        viewModel.selectedIndex = arguments?.getInt(KEY_REQUEST_CODE) ?: 0
        val province = getItemFromBundle(KEY_PROVINCE)
        province?.let {
            viewModel.selectedProvince = it
            // The item's name is parsed as the numeric id for the next level's query, so a
            // non-numeric name throws NumberFormatException. Provinces and cities use toInt, while
            // districts use toLong at the village step.
            viewModel.loadCities(it.name.toInt())
        }
        val city = getItemFromBundle(KEY_CITY)
        city?.let {
            viewModel.selectedCity = it
            viewModel.loadDistricts(it.name.toInt())
        }
        val district = getItemFromBundle(KEY_DISTRICT)
        district?.let {
            viewModel.selectedDistrict = it
            viewModel.loadVillages(it.name.toLong())
        }

        val composeView: ComposeView = view.findViewById(ResourceIds.composeView)
        composeView.apply {
            // Ties disposal of the composition to the fragment view's lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                AppTheme(false) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(6.dp),
                        color = AppColors.surface
                    ) {
                        // observeAsState yields null until the LiveData emits, and the empty-list
                        // fallback lets ChooseArea render while a level is still loading or was
                        // never requested.
                        val provincesState = viewModel.provinces.observeAsState()
                        val provinces = provincesState.value?.data ?: emptyList()

                        val citiesState = viewModel.cities.observeAsState()
                        val cities = citiesState.value?.data ?: emptyList()

                        val districtsState = viewModel.districts.observeAsState()
                        val districts = districtsState.value?.data ?: emptyList()

                        val villagesState = viewModel.villages.observeAsState()
                        val villages = villagesState.value?.data ?: emptyList()

                        // Read inside the composition, so each recomposition rereads the arguments
                        // bundle, including a village set through selectVillage.
                        val village = getItemFromBundle(KEY_VILLAGE)

                        // The selected province, city and district passed here are the values read
                        // when the view was created, while the callbacks update only the view
                        // model. The village callback looks for a Listener on the activity first,
                        // then on the parent fragment, and does nothing if neither matches. Its
                        // non-null assertions throw unless a province, city and district are
                        // already selected in the view model and the picked village is non-null.
                        ChooseArea(
                            provinces = provinces,
                            selectedProvince = province,
                            selectedProvinceCallback = {
                                if (it != null) {
                                    // Picking a province records it and requests its cities,
                                    // leaving any earlier city, district and village selections in
                                    // the view model untouched.
                                    viewModel.selectedProvince = it
                                    viewModel.loadCities(it.name.toInt())
                                }
                            },
                            cities = cities,
                            selectedCity = city,
                            selectedCityCallback = {
                                if (it != null) {
                                    viewModel.selectedCity = it
                                    viewModel.loadDistricts(it.name.toInt())
                                }
                            },
                            districts = districts,
                            selectedDistrict = district,
                            selectedDistrictCallback = {
                                if (it != null) {
                                    // Districts are identified by a Long id when loading villages,
                                    // unlike the Int ids used for the two levels above.
                                    viewModel.selectedDistrict = it
                                    viewModel.loadVillages(it.name.toLong())
                                }
                            },
                            subDistricts = villages,
                            selectedSubDistrict = village,
                            selectedSubDistrictCallback = {
                                (requireActivity() as? Listener ?: parentFragment as? Listener)
                                    ?.onAreaSelected(viewModel.selectedIndex, viewModel.selectedProvince!!, viewModel.selectedCity!!, viewModel.selectedDistrict!!, it!!)
                            },
                            dismiss = {
                                dismiss()
                            }
                        )
                    }
                }
            }
        }

    }

}
