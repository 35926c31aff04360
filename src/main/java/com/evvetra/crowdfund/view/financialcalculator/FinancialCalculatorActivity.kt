/*
 * Shows a three-entry menu list and, on a tap, starts FinancialCalculatorContentActivity with a
 * PAGE number chosen from the tapped entry's id. onCreate runs setupScreen, which reads the
 * BACK_HOME extra written by launch, creates the recycler adapter and then fills it; onCreate then
 * wires the app bar back button. Both the app bar button and the system back key end in
 * onBackPressed, whose route depends on that stored flag.
 */
package com.evvetra.crowdfund.view.financialcalculator

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources4.DrawableRes
import app.resources4.ResourceIds2
import app.ui.ActivityFragmentUtils
import app.ui.ActivityNavigator
import app.ui2.BindingActivity
import app.ui.binding.ListScreenBinding
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import adapter.MenuAdapter
import com.evvetra.crowdfund.view.other.OtherMenu
import navigation.HomeLenderNavigator

class FinancialCalculatorActivity : BindingActivity<ListScreenBinding>() {

    /**
     * Created in setupMenuRecycler and read by populateMenu and the click handler, so
     * setupMenuRecycler must run first or the lateinit access throws.
     */
    private lateinit var menuAdapter: MenuAdapter

    /**
     * Copied from the intent in setupScreen; it is false when the extra is absent, which makes
     * back simply finish this screen.
     */
    private var backHome : Boolean = false

    companion object {

        /**
         * The flag is passed as "BACK_HOME" and must match the key read in setupScreen.
         */
        fun launch(activity: Activity, backHome : Boolean) {
            val bundle = Bundle()
            bundle.putBoolean("BACK_HOME", backHome)

            ActivityNavigator.startActivityWithBundle(
                activity,
                FinancialCalculatorActivity::class.java,
                true, bundle
            )
        }

    }

    private fun setupScreen() {
        backHome = intent.getBooleanExtra("BACK_HOME", false)
        viewBinding.emptyText.setText(ResourceIds2.gl)
        setupMenuRecycler()
        populateMenu()
    }

    override fun setupViews() {

    }

    private fun setupMenuRecycler() {
        menuAdapter = MenuAdapter()
        viewBinding.recyclerView.adapter = menuAdapter
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        menuAdapter.setOnItemClickListener{ parent, view, position, id ->
            onMenuItemClick(this, parent, view, position, id)
        }
    }

    private fun onMenuItemClick(activity: FinancialCalculatorActivity, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A null item or an id other than 1, 2 or 3 leaves the bundle without a PAGE entry, yet
        // the content activity is still started.
        val item : OtherMenu? = menuAdapter.getItem(position) as OtherMenu?
        val itemID = item?.id

        val bundle = Bundle()

        // Menu ids map to the content pages shown by FinancialCalculatorContentActivity
        when (itemID) {
            1 -> {
                bundle.putInt("PAGE",60)
            }
            2 -> {
                bundle.putInt("PAGE",61)
            }
            3 -> {
                bundle.putInt("PAGE", 62)
            }
        }
        ActivityNavigator.startActivityWithBundle(activity, FinancialCalculatorContentActivity:: class.java, false, bundle)

    }

    private fun onBackButtonClicked(activity: FinancialCalculatorActivity, view: View) {
        activity.onBackPressed()
    }

    private fun populateMenu() {
        val data = ArrayList<OtherMenu>()
        data.add(OtherMenu(1, DrawableRes.I, getString(ResourceIds2.pl), false, DrawableRes.s))
        data.add(OtherMenu(2, DrawableRes.H, getString(ResourceIds2.Fl), false, DrawableRes.s))
        data.add(OtherMenu(3, DrawableRes.G, getString(ResourceIds2.yg), false, DrawableRes.s))

        // Entries are added one at a time; their ids 1 to 3 are the ones onMenuItemClick maps to
        // PAGE values.
        for (index in 0 until data.size) {
            menuAdapter.addItem(data[index])
            menuAdapter.notifyItemInserted(menuAdapter.itemCount - 1)
        }
        menuAdapter.notifyDataSetChanged()
    }


    override fun onBackPressed() {
        // When true, back opens the lender home with the INVESTMENT menu selected instead of
        // returning to the previous screen; when false, it finishes this activity and applies the
        // shared transition animation.
        if (backHome){
            HomeLenderNavigator().openHomeLenderWithMenuAndBackHome(this, LenderMenuEnum.INVESTMENT)
        }else{
            finish()
            ActivityFragmentUtils.applyTransitionAnimation(this@FinancialCalculatorActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupScreen()
        setupBackButton()
    }

    override fun inflateViewBinding(): ListScreenBinding {
        return ListScreenBinding.inflate(layoutInflater)
    }

    fun setupBackButton(){
        // Sends the app bar back button through onBackPressed, so it follows the same BACK_HOME
        // rule as the system back key.
        viewBinding.appBar.setButtonBackListener{
            onBackButtonClicked(this, it)
        }
    }

}
