package com.evvetra.crowdfund.view.financialcalculator

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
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

/** The financial calculator as the "other" menu opens it: the planning-period and nominal pages ask the server and show its answer. */
@RunWith(AndroidJUnit4::class)
class FinancialCalculatorTest {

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
        val years = { page.supportFragmentManager.fragments.single().childFragmentManager.fragments
            .filterIsInstance<DialogFragment>().singleOrNull()?.dialog?.window?.decorView }
        assertTrue(idleUntil { years()?.let { clickText(it, "2 ${page.getString(R.string.yearLabel)}") } == true })
        root.findViewById<View>(R.id.formLayoutTop).performClick()

        val sent = JSONObject(LocalServer.request("/finance/calculators/monthly-payment")!!.body.readUtf8())
        assertEquals(10000000L, sent.getLong("future_value"))
        assertEquals(1000000L, sent.getLong("initial_deposit"))
        assertEquals(24, sent.getInt("total_month"))
        assertTrue(idleUntil { "Rp250.000" in shownTexts(root) })
    }
}
