package com.evvetra.lender.ui.register.individual.identity

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.text.UiText.InputErrorText
import appresources.ResourceIdBlockE
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.composeRoots
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.settleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v3.app.ui.choosearea.ChooseAreaBottomSheet
import com.evvetra.lender.ui.register.individual.occupation.RegisterIndividualOccupationActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The lender's identity step: the religion and province fields open pickers with the religions / provinces the server lists;
 * the identity on record is sent on Next, which leads on to the occupation step. */
@RunWith(AndroidJUnit4::class)
class RegisterIdentityReligionTest {

    @Test
    fun theReligionPickerListsTheServersReligions() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer(
            "/api/v1/religions",
            """{"total": 2, "limit": 10, "offset": 0,
               "data": [{"religion_id": 1, "religion_name": "Islam"}, {"religion_id": 4, "religion_name": "Hindu"}]}"""
        )
        // As the ID card guideline's next step opens it: no extras.
        val activity = Robolectric.buildActivity(RegisterLenderIndividualIdentityActivity::class.java).setup().get()
        // The religion field's tap sends this event (its text field shows no text to tap by).
        activity.viewModel.onEvent(IdentityEvent.ChooseReligionEvent)
        assertTrue(idleUntil {
            val sheet = activity.supportFragmentManager.findFragmentByTag("religion") as? DialogFragment
            val shown = sheet?.dialog?.window?.decorView?.let { shownTexts(it) } ?: emptyList()
            shown.containsAll(listOf("Islam", "Hindu"))
        })
    }

    @Test
    fun theProvinceFieldOpensTheAreaPickerWithTheServersProvinces() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/api/v1/provinces", """[{"id": 31, "province_name": "DKI Jakarta", "country_id": 1}, {"id": 32, "province_name": "Jawa Barat", "country_id": 1}]""")
        val activity = Robolectric.buildActivity(RegisterLenderIndividualIdentityActivity::class.java).setup().get()
        // The province field is the address section's first field with a dropdown icon (its hint shows only when focused,
        // and the field itself reacts to a finger's press only).
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        val section = activity.getString(ResourceIdBlockE.addressSectionTitle)
        val icon = {
            composeRoots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
                .dropWhile { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == section } != true }
                .filter { SemanticsProperties.EditableText in it.config }
                .firstNotNullOfOrNull { field -> all(field).firstOrNull { SemanticsActions.OnClick in it.config && it != field } }
        }
        assertTrue(settleUntil { icon() != null })
        icon()!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(settleUntil {
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ChooseAreaBottomSheet>().singleOrNull()
            val shown = sheet?.dialog?.window?.decorView?.let { shownTexts(it) } ?: emptyList()
            shown.containsAll(listOf("DKI Jakarta", "Jawa Barat"))
        })
    }

    @Test
    fun theIdentityOnRecordIsSentOnNextThenTheOccupationStepOpens() {
        ShadowChoreographer.setPaused(true)
        LocalServer.answer("/api/v1/user/identity", """{"identity_number": "3171234567890001", "full_name": "Budi Santoso",
            "country_of_birth": {"id": 1, "country_name": "Indonesia"}, "pob": "Bandung", "dob": "1990-03-05", "gender": 1,
            "religion": {"religion_id": 1, "religion_name": "Islam"}, "mother_maiden_name": "Siti",
            "marital_status": {"marital_status_id": 2, "marital_status_name": "Kawin"}, "address": "Jl. Merdeka 1",
            "address_rt_rw_perum": "001/002", "province": {"id": 32, "province_name": "Jawa Barat"},
            "city": {"id": 3273, "city_name": "Bandung"}, "address_kec": {"id": 327301, "district_name": "Sukasari"},
            "address_kel": {"id": "3273011001", "village_name": "Gegerkalong"}, "postcode": "40153", "domicile_same_with_ktp": true}""")
        val activity = Robolectric.buildActivity(RegisterLenderIndividualIdentityActivity::class.java).setup().get()
        val root = activity.window.decorView
        // The record on the server fills the form.
        assertTrue(settleUntil { activity.viewModel.formStateFlow.value.village == "Gegerkalong" })
        // The form on record is complete: "next" sends it and moves on to the occupation step.
        assertTrue(clickText(root, activity.getString(ResourceIdBlockE.nextButtonText)))
        val put = generateSequence { LocalServer.request("/api/v1/user/identity") }.first { it.method == "PUT" }.body.readUtf8()
        assertTrue(put, "3171234567890001" in put && "Budi Santoso" in put && "001/002" in put)
        assertTrue(settleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(RegisterIndividualOccupationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aRejectedIdentityNumberWithoutAMessageEntryIsMarkedUnderTheField() {
        ShadowChoreographer.setPaused(true)
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("check_identity" to true))
        assertTrue(idleUntil { config.isComplete })
        MyApplication.getEvvetraPreference().putString("USER_TYPE_NAME", "INDIVIDUAL")
        LocalServer.answer("/users/profile", """{"data":{"id":7,"uuid":"u-7","user_type":{"name":"INDIVIDUAL"}}}""")
        LocalServer.answer("/api/v1/user/identity", """{"identity_number": "3171234567890001", "full_name": "Budi Santoso"}""")
        // The server rejects the number with field errors only.
        LocalServer.answer("/users/identity-number-validation",
            """{"message": "The given data was invalid.", "errors": {"identity_number": ["NIK sudah terdaftar"]}}""", 422)
        val activity = Robolectric.buildActivity(RegisterLenderIndividualIdentityActivity::class.java).setup().get()
        assertTrue(settleUntil { activity.viewModel.formStateFlow.value.errorIdentityNumber == InputErrorText("The given data was invalid.") })
    }

    @Test
    fun openingTheScreenAgainBuildsItFromAnInjectorOfItsOwn() {
        ShadowChoreographer.setPaused(true)
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        val closed = Robolectric.buildActivity(RegisterLenderIndividualIdentityActivity::class.java).setup()
        val first = app.syncStore
        closed.pause().stop().destroy()
        // The screen opened again is not injected from the injector bound to the closed one.
        Robolectric.buildActivity(RegisterLenderIndividualIdentityActivity::class.java).setup()
        assertNotSame(first, app.syncStore)
    }
}
