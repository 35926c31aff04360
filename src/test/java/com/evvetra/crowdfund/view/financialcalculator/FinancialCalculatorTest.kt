package com.evvetra.crowdfund.view.financialcalculator

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.design.component.akseleranedittext.EvvetraEditText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The financial calculator as the "other" menu opens it: the projection, planning-period and nominal pages ask the
 * server, show its answer, and open their plan summary with the calculated values.
 */
@RunWith(AndroidJUnit4::class)
class FinancialCalculatorTest {

    /** The window of the dialog the page's fragment shows, if one is up. */
    private fun dialog(page: FragmentActivity) = page.supportFragmentManager.fragments.single().childFragmentManager.fragments
        .filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.takeIf { it.isShowing }?.window?.decorView

    @Test
    fun projectionPageSendsTheSavingsAndOpensTheMonthlyPlan() {
        val list = Robolectric.buildActivity(FinancialCalculatorActivity::class.java).setup().get()
        assertTrue(idleUntil { clickText(list.window.decorView, list.getString(R.string.pl)) })

        LocalServer.answer("/finance/calculators/future-value", """{"future_value":13500000}""")
        val page = Robolectric.buildActivity(FinancialCalculatorContentActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val root = page.window.decorView
        root.findViewById<EvvetraEditText>(R.id.emailFieldId).setEditTextContent("1.000.000")
        root.findViewById<EvvetraEditText>(R.id.passwordFieldId).setEditTextContent("500.000")
        root.findViewById<EditText>(R.id.plainInputId).setText("8")
        // The duration: the month picker lists 0 to 11 months; 6 is chosen.
        root.findViewById<View>(R.id.formContentPanelId).performClick()
        assertTrue(idleUntil { dialog(page)?.let { clickText(it, "6 ${page.getString(R.string.monthLabel)}") } == true })
        root.findViewById<View>(R.id.headerPanelId).performClick()

        val sent = JSONObject(LocalServer.request("/finance/calculators/future-value")!!.body.readUtf8())
        assertEquals(1000000L, sent.getLong("initial_deposit"))
        assertEquals(500000L, sent.getLong("monthly_payment"))
        assertEquals(6, sent.getInt("total_month"))
        assertTrue(idleUntil { "Rp13.500.000" in shownTexts(root) })
        // The monthly plan summarises what was calculated.
        root.findViewById<View>(R.id.statusPanelId).performClick()
        assertTrue(idleUntil { dialog(page)?.let { shownTexts(it).containsAll(listOf("Rp500.000", "8.0%")) } == true })
    }

    @Test
    fun periodPageSendsTheInputsAndShowsTheTotalMonths() {
        val list = Robolectric.buildActivity(FinancialCalculatorActivity::class.java).setup().get()
        assertTrue(idleUntil { clickText(list.window.decorView, list.getString(R.string.Fl)) })
        val next = shadowOf(list).nextStartedActivity
        assertEquals(FinancialCalculatorContentActivity::class.java.name, next.component?.className)

        LocalServer.answer("/finance/calculators/total-month", """{"total_month":30}""")
        val page = Robolectric.buildActivity(FinancialCalculatorContentActivity::class.java, next).setup().get()
        val root = page.window.decorView
        root.findViewById<EvvetraEditText>(R.id.phoneInput).setEditTextContent("10.000.000")
        root.findViewById<EvvetraEditText>(R.id.nameInput).setEditTextContent("1.000.000")
        root.findViewById<EditText>(R.id.plainInput).setText("10")
        root.findViewById<View>(R.id.container).performClick()

        val sent = JSONObject(LocalServer.request("/finance/calculators/total-month")!!.body.readUtf8())
        assertEquals(10000000L, sent.getLong("future_value"))
        assertEquals(1000000L, sent.getLong("initial_deposit"))
        val shown = "2 ${page.getString(R.string.tx_years)} 6 ${page.getString(R.string.month)}"
        assertTrue(idleUntil { shown in shownTexts(root) })
        // The full plan summarises the target and the amounts.
        root.findViewById<View>(R.id.rowLayoutTwo).performClick()
        assertTrue(idleUntil { dialog(page)?.let { shownTexts(it).containsAll(listOf("Rp10.000.000", "Rp1.000.000")) } == true })
    }

    @Test
    fun nominalPageSendsTheAmountsAndShowsTheMonthlyPayment() {
        val list = Robolectric.buildActivity(FinancialCalculatorActivity::class.java).setup().get()
        assertTrue(idleUntil { clickText(list.window.decorView, list.getString(R.string.yg)) })
        val next = shadowOf(list).nextStartedActivity

        LocalServer.answer("/finance/calculators/monthly-payment", """{"monthly_payment":250000}""")
        val page = Robolectric.buildActivity(FinancialCalculatorContentActivity::class.java, next).setup().get()
        val root = page.window.decorView
        root.findViewById<EvvetraEditText>(R.id.editTextEmail).setEditTextContent("10.000.000")
        root.findViewById<EvvetraEditText>(R.id.editTextName).setEditTextContent("1.000.000")
        root.findViewById<EditText>(R.id.editTextPlain).setText("10")
        // The period: the year picker's dialog lists the years; 2 is chosen.
        root.findViewById<View>(R.id.formLayoutBottom).performClick()
        assertTrue(idleUntil { dialog(page)?.let { clickText(it, "2 ${page.getString(R.string.yearLabel)}") } == true })
        root.findViewById<View>(R.id.formLayoutTop).performClick()

        val sent = JSONObject(LocalServer.request("/finance/calculators/monthly-payment")!!.body.readUtf8())
        assertEquals(10000000L, sent.getLong("future_value"))
        assertEquals(1000000L, sent.getLong("initial_deposit"))
        assertEquals(24, sent.getInt("total_month"))
        assertTrue(idleUntil { "Rp250.000" in shownTexts(root) })
        // The target plan summarises the target and the period.
        root.findViewById<View>(R.id.layoutSection).performClick()
        assertTrue(idleUntil { dialog(page)?.let { shownTexts(it).containsAll(listOf("Rp10.000.000", "2 ${page.getString(R.string.yearLabel)}")) } == true })
    }
}
