/*
 * Shows an About menu with three rows and a version label, and a tap on a row opens
 * AboutContentActivityV3 with a PAGE number chosen by that row. onViewCreated sets things up in a
 * fixed order: it fetches the analytics manager, sets the version text, creates and attaches the
 * adapter with its click listener, and only then adds the rows. onResume reports a screen view
 * through the analytics manager fetched earlier. A tap looks up the row by its position and passes
 * the resulting bundle to ActivityNavigator.
 */
package com.evvetra.crowdfund.view.about.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import app.resources4.DrawableRes
import app.resources4.ResourceIds2
import app.ui.ActivityNavigator
import app.ui.binding.NestedScrollBinding
import app.ui2.BaseFragment
import adapter.MenuAdapter
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.view.about.activity.AboutContentActivityV3
import com.evvetra.crowdfund.view.other.OtherMenu
import java.util.Locale

class AboutMenuFragment : BaseFragment<NestedScrollBinding>() {

    /**
     * Null until setupMenuList runs. Every later use forces it with !!, so calling buildMenu or
     * openMenuPage before setupMenuList throws a NullPointerException.
     */
    private var menuAdapter: MenuAdapter? = null
    private lateinit var analyticManager: AnalyticManager

    companion object {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NestedScrollBinding {
        return NestedScrollBinding.inflate(inflater, container, false)
    }

    private fun initAnalyticManager() {
        // The !! throws if the application holds no analytics manager. onResume reads the lateinit
        // field, which throws if this has not already run in onViewCreated.
        analyticManager = MyApplication.getInstance().analyticManager!!
    }

    private fun buildMenu() {
        val items = ArrayList<OtherMenu>()

        items.add(
            OtherMenu(
                1,
                DrawableRes.icAboutUs,
                getString(ResourceIds2.aboutUsMenuTitle),
                false,
                DrawableRes.icChevronRight
            )
        )

        items.add(
            OtherMenu(
                2,
                DrawableRes.icAboutInvestment,
                getString(ResourceIds2.aboutInvestmentMenuTitle),
                false,
                DrawableRes.icChevronRight
            )
        )

        items.add(
            OtherMenu(
                3,
                DrawableRes.icAboutStatistic,
                getString(ResourceIds2.aboutStatisticMenuTitle),
                false,
                DrawableRes.icChevronRight
            )
        )

        // Rows are appended in list order, so adapter positions 0, 1 and 2 match the three entries
        // above, as long as the adapter started empty.
        for (item in items) {
            menuAdapter!!.addItem(item)
            menuAdapter!!.notifyItemInserted(menuAdapter!!.itemCount - 1)
        }
        menuAdapter!!.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        AboutMenuFragment::class.simpleName?.let {
            analyticManager.trackScreen("about", it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: setupMenuList must create the adapter before buildMenu adds rows to
        // it, and the analytics manager must be set before onResume reads it.
        initAnalyticManager()
        showVersion()
        setupMenuList()
        buildMenu()
    }

    private fun showVersion() {
        val versionName = "3.24.3"
        val versionCode = 395
        // With the values above, this yields "V 3.24.3 (395)".
        binding.textView.text = String.format(Locale.getDefault(), "V %s (%d)", versionName, versionCode)
    }

    private fun setupMenuList() {
        menuAdapter = MenuAdapter()
        binding.recyclerView.adapter = menuAdapter
        menuAdapter!!.setOnItemClickListener { parent, view, position, id ->
            openMenuPage(parent, view, position, id)
        }
    }

    private fun openMenuPage(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Throws if getItem returns null for the tapped position. The other click parameters are
        // not used.
        val item = (menuAdapter!!.getItem(position) as OtherMenu?)!!
        val bundle = Bundle()

        // An id of 1 maps PAGE to 80 and an id of 2 maps it to 81. Any other id, not only 3, falls
        // through to 82.
        when(item.id) {
            1 -> {
                bundle.putInt("PAGE", 80)
            }
            2 -> {
                bundle.putInt("PAGE", 81)
            }
            else -> {
                bundle.putInt("PAGE", 82)
            }
        }

        ActivityNavigator.startActivityWithBundle(
            activity,
            AboutContentActivityV3::class.java,
            false,
            bundle
        )
    }

    override fun initView() {

    }

}
