package com.evvetra.lender.ui.register.company.identity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.design.theme.getHeadline2
import app.resources4.DrawableIds
import app.resources4.StringIds
import app.theme.TextDefaults
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleranbutton.ButtonVariant
import com.evvetra.design.v2.component.akseleranbutton.EvvetraButtonLarge
import com.evvetra.design.v2.component.akseleranform.EvvetraForm
import com.evvetra.design.v2.component.akseleranform.FormInputType
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import resources.ResourceIds

/**
 * The company identity form of the company lender registration. Typed fields keep the user's text
 * locally (null until typed, then it wins over state) and report each edit; the pickers report a
 * Choose... event and show what state holds. Back in the app bar raises BackEvent, the two buttons
 * BackAndSaveEvent and NextEvent. The licence expiry is asked only for licences that expire (SIUP,
 * TDP).
 */
@Composable
fun CompanyIdentityScreen(
    state: RegisterCompanyIdentityState,
    onEvent: (IdentityEvent) -> Unit,
) {
    val context = LocalContext.current
    val scrollState = rememberScrollState()

    Scaffold(
        topBar = { EvvetraAppBar(onClickLeftIcon = { onEvent(IdentityEvent.BackEvent) }) },
        containerColor = MaterialTheme.colors.background,
    ) { paddings ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings)
                .padding(horizontal = 20.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            EvvetraTextPlain(
                text = context.getString(R.string.company_identity_title),
                style = TextDefaults.defaultTextStyle.getHeadline2()
            )
            TypedField(state.companyName, context.getString(R.string.company_name_label), state.errorCompanyName?.resolve(context)) {
                onEvent(IdentityEvent.CompanyNameEvent(it))
            }
            Picker(context.getString(ResourceIds.title_company_type), state.businessForm, state.errorBusinessForm?.resolve(context)) {
                onEvent(IdentityEvent.ChooseBusinessFormEvent)
            }
            Picker(context.getString(ResourceIds.title_business_field), state.businessField, state.errorBusinessField?.resolve(context)) {
                onEvent(IdentityEvent.ChooseBusinessFieldEvent)
            }
            Picker(context.getString(ResourceIds.title_date_established), state.dateEstablishment, state.errorDateEstablishment?.resolve(context)) {
                onEvent(IdentityEvent.ChooseDateEstablishedEvent)
            }
            Picker(context.getString(ResourceIds.title_license_form), state.licenseForm?.name.orEmpty(), state.errorLicenseForm?.resolve(context)) {
                onEvent(IdentityEvent.ChooseLicenseFormEvent)
            }
            TypedField(state.licenseNumber, context.getString(R.string.license_number_label), state.errorLicenseNumber?.resolve(context)) {
                onEvent(IdentityEvent.StringValueEvent(it))
            }
            if (BusineesLisence.isValid(state.licenseForm?.name)) {
                Picker(context.getString(ResourceIds.title_license_expiry), state.licenseExpiry, state.errorLicenseExpiry?.resolve(context)) {
                    onEvent(IdentityEvent.ChooseLicenseExpiryEvent)
                }
            }
            Picker(context.getString(ResourceIds.title_source_fund), state.dorvoTra, state.errorDorvoTra?.resolve(context)) {
                onEvent(IdentityEvent.ChooseDorvoTraEvent)
            }
            Picker(context.getString(ResourceIds.title_company_income), state.grossIncome, state.errorGrossIncome?.resolve(context)) {
                onEvent(IdentityEvent.ChooseGrossIncomeEvent)
            }
            TypedField(state.address, context.getString(R.string.company_address_label), state.errorAddress?.resolve(context), singleLine = false) {
                onEvent(IdentityEvent.SelectedValueEvent(it))
            }
            Picker(context.getString(R.string.company_country_label), state.country, state.errorCountry?.resolve(context))
            Picker(context.getString(ResourceIds.title_province), state.province, state.errorProvince?.resolve(context)) {
                onEvent(IdentityEvent.ChooseProvinceEvent)
            }
            Picker(context.getString(ResourceIds.title_city), state.city, state.errorCity?.resolve(context)) {
                onEvent(IdentityEvent.ChooseCityEvent)
            }
            Picker(context.getString(R.string.company_district_label), state.district, state.errorDistrict?.resolve(context))
            TypedField(state.village, context.getString(R.string.company_village_label), state.errorVillage?.resolve(context)) {
                onEvent(IdentityEvent.InputValueEvent(it))
            }
            TypedField(state.postalCode, context.getString(R.string.postal_code), state.errorPostalCode?.resolve(context), inputType = FormInputType.NUMBER, maxChar = 5) {
                onEvent(IdentityEvent.TextValueEvent(it))
            }
            TypedField(state.phoneNumber, context.getString(R.string.phone_number), state.errorPhoneNumber?.resolve(context), inputType = FormInputType.NUMBER) {
                onEvent(IdentityEvent.ValueEvent(it))
            }
            Picker(context.getString(R.string.company_alt_phone_number_label), state.altPhoneNumber)
            Spacer(modifier = Modifier.height(16.dp))
            BackAndSaveNextButtons(
                onBackAndSave = { onEvent(IdentityEvent.BackAndSaveEvent) },
                onNext = { onEvent(IdentityEvent.NextEvent) },
            )
        }
    }
}

/** A read-only field; with onChoose, it opens a chooser when it or its dropdown icon is tapped. */
@Composable
private fun Picker(label: String, value: String, error: String? = null, onChoose: (() -> Unit)? = null) {
    EvvetraForm(
        value = value,
        onValueChange = {},
        label = label,
        rightIcon = onChoose?.let { DrawableIds.dropdownIcon },
        errorText = error,
        readOnly = true,
        onClick = onChoose,
        onClickRightIcon = onChoose,
    )
}

/** A typed field: keeps the user's text (null until typed, then it wins over stateValue) and reports each edit. */
@Composable
private fun TypedField(
    stateValue: String,
    label: String,
    error: String?,
    inputType: FormInputType = FormInputType.TEXT,
    singleLine: Boolean = true,
    maxChar: Int = Int.MAX_VALUE,
    onEdit: (String) -> Unit,
) {
    var typed by rememberSaveable { mutableStateOf<String?>(null) }
    EvvetraForm(
        value = typed ?: stateValue,
        onValueChange = {
            typed = it
            onEdit(it)
        },
        label = label,
        errorText = error,
        inputType = inputType,
        singleLine = singleLine,
        maxChar = maxChar,
    )
}

/** The registration steps' button row: "back and save" and "next", side by side at the bottom. */
@Composable
fun ColumnScope.BackAndSaveNextButtons(onBackAndSave: () -> Unit, onNext: () -> Unit, nextEnabled: Boolean = true) {
    Row(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        EvvetraButtonLarge(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .weight(1f),
            variant = ButtonVariant.SECONDARY,
            text = LocalContext.current.getString(StringIds.backAndSaveLabel),
        ) { onBackAndSave() }
        EvvetraButtonLarge(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .weight(1f),
            enabled = nextEnabled,
            text = LocalContext.current.getString(StringIds.nextLabel),
        ) { onNext() }
    }
}
