/*
 * Displays one auto-investment criterion passed in as a Parcelable extra, with a header and two
 * tabs. The Campaign tab comes first, and the Detail tab is an AutoInvestTabDetailFragment.
 * onCreate reads the extra, builds both fragments from its id, binds the header and wires the
 * ViewPager. The Detail fragment is told to load only when its page is selected. Pause, stop and
 * duplicate each send a request through the shared view model and observe its result. A String
 * body from pause or stop ends the screen with RESULT_OK. A usable duplicate opens the add screen
 * prefilled with it.
 */
package com.evvetra.crowdfund.view.autoinvestment.detail

import app.ui.dialog2.TabPagerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import autoinvest.AutoInvestmentDetailContract
import viewmodel.AutoInvestmentViewModel
import app.ui2.BindingActivity
import app.ui.binding.CoordinatorTabsBinding
import com.evvetra.crowdfund.view.autoinvestment.add.AutoInvestmentAddActivityV3
import com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentduplicate.AutoInvestmentDuplicate
import com.evvetra.crowdfund.view.autoinvestment.modelview.AutoInvestMV
import com.google.gson.JsonObject
import app.network.ApiResult
import app.res2.ColorIds
import app.resources4.ResourceIds
import app.resources4.StringIds
import app.ui.ApiEndpoints
import app.ui.DateUtils2

class AutoInvestmentDetailActivity :
    BindingActivity<CoordinatorTabsBinding>(),
    AutoInvestmentDetailContract,
    View.OnClickListener {

    /**
     * Scoped to this activity, so each action observes result data from the same view model
     * instance.
     */
    private val viewModelDelegate: AutoInvestmentViewModel by viewModels()

    /**
     * Read from the intent in readIntentExtras. It feeds the header, the fragment ids and the
     * criterion_id in request bodies.
     */
    private var autoInvestMV: AutoInvestMV? = null
    private lateinit var pagerAdapter: TabPagerAdapter
    private lateinit var autoInvestTabCampaignFragment: AutoInvestTabCampaignFragment
    private lateinit var autoInvestTabDetailFragment: AutoInvestTabDetailFragment

    override fun inflateViewBinding(): CoordinatorTabsBinding =
        CoordinatorTabsBinding.inflate(layoutInflater)

    override fun setupViews() {}

    /**
     * initialize must run before setClickListeners reads the bound views and the included button
     * row.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
        setClickListeners()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The duplicate and back buttons get this listener by id in setClickListeners.
            ResourceIds.stopButton -> stopAutoInvestment()
            ResourceIds.pauseButton -> pauseAutoInvestment()
            ResourceIds.duplicateButton -> duplicateAutoInvestment()
            ResourceIds.backButton -> onBackPressed()
        }
    }

    /**
     * Acts only when the criterion is known to be inactive. A null criterion gives null, which is
     * not false, so nothing changes.
     */
    override fun showActiveAction() {
        if (autoInvestMV?.isActive == false) {
            viewBinding.includedRow.activeButton.visibility = View.VISIBLE
            viewBinding.includedRow.pendingButton.visibility = View.GONE
        }
    }

    override fun showPendingAction() {
        if (autoInvestMV?.isActive == false) {
            viewBinding.includedRow.pendingButton.visibility = View.VISIBLE
            viewBinding.includedRow.activeButton.visibility = View.GONE
        }
    }

    private fun readIntentExtras() {
        intent.extras?.let { extras ->
            autoInvestMV = extras.getParcelable("BUNDLE_AUTO_INVESTMENT")
        }
    }

    private fun bindHeader() {
        // Only an active criterion gets the pause button. Inactive or null gets the inactive
        // header colour instead.
        if (autoInvestMV?.isActive == true) {
            viewBinding.includedRow.pauseButton.visibility = View.VISIBLE
        } else {
            viewBinding.appBarLayout.setBackgroundColor(
                ContextCompat.getColor(this, ColorIds.inactiveHeader)
            )
        }
        viewBinding.titleText.text = autoInvestMV?.title()
        // The date is shown after the subtitle label, formatted by DateUtils2.toShortDate. A null
        // criterion passes a null date.
        viewBinding.subtitleText.text =
            "${getString(StringIds.subtitleLabel)} ${DateUtils2.toShortDate(autoInvestMV?.date())}"
    }

    /**
     * Both tabs receive the same criterion id. Only the campaign tab is also given the active
     * flag.
     */
    private fun initFragments() {
        autoInvestMV?.let { mv ->
            autoInvestTabCampaignFragment = AutoInvestTabCampaignFragment.newInstance(
                mv.id(), mv.isActive
            )
            autoInvestTabDetailFragment = AutoInvestTabDetailFragment.newInstance(mv.id())
        }
    }

    /**
     * The order matters: the extras must be read before the fragments and header use them, and the
     * pager needs the fragments already built.
     */
    private fun initialize() {
        readIntentExtras()
        initFragments()
        bindHeader()
        setupViewPager()
    }

    private fun setupViewPager() {
        pagerAdapter = TabPagerAdapter(supportFragmentManager)
        pagerAdapter.addPage(autoInvestTabCampaignFragment, getString(StringIds.campaignTabTitle))
        // Added second, so the detail tab sits at page position 1.
        pagerAdapter.addPage(autoInvestTabDetailFragment, "Detail")
        viewBinding.viewPager.adapter = pagerAdapter
        // With the limit equal to the page count (2), ViewPager keeps both pages created while off
        // screen, rather than destroying the unseen one.
        viewBinding.viewPager.offscreenPageLimit = pagerAdapter.count
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
        registerPageChangeListener()
    }

    private fun registerPageChangeListener() {
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(pos: Int, offset: Float, px: Int) {}
            // ViewPager does not report the initial page here, so the detail fetch waits until the
            // user first opens that tab.
            override fun onPageSelected(pos: Int) {
                // The detail tab loads its data only once it is shown
                val fragment = pagerAdapter.instantiateItem(viewBinding.viewPager, pos) as Fragment
                if (fragment is AutoInvestTabDetailFragment) {
                    fragment.loadDetail()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * The body is a JSON object with a single "criterion_id" field. stopAutoInvestment builds the
     * same shape.
     */
    private fun pauseAutoInvestment() {
        val body = JsonObject().apply {
            addProperty("criterion_id", autoInvestMV?.id())
        }
        viewBinding.progressBar.visibility = View.VISIBLE
        viewModelDelegate.pause(ApiEndpoints.authHeader(), body)
        viewModelDelegate.pauseResult().observe(this) { handlePauseResponse(it) }
    }

    private fun handlePauseResponse(apiResponse: ApiResult) {
        viewBinding.progressBar.visibility = View.GONE
        // Success is judged only by the body being a String. Any other body hides the progress bar
        // and leaves the screen open.
        if (apiResponse.body is String) {
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    private fun stopAutoInvestment() {
        val body = JsonObject().apply {
            addProperty("criterion_id", autoInvestMV?.id())
        }
        viewBinding.progressBar.visibility = View.VISIBLE
        viewModelDelegate.stop(ApiEndpoints.authHeader(), body)
        viewModelDelegate.stopResult().observe(this) { handleStopResponse(it) }
    }

    private fun handleStopResponse(apiResponse: ApiResult) {
        viewBinding.progressBar.visibility = View.GONE
        if (apiResponse.body is String) {
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The request is sent only when a criterion is present, but the progress bar and the observer
     * are set up either way.
     */
    private fun duplicateAutoInvestment() {
        viewBinding.progressBar.visibility = View.VISIBLE
        autoInvestMV?.let { mv ->
            viewModelDelegate.duplicate(ApiEndpoints.authHeader(), mv.id())
        }
        viewModelDelegate.duplicateResult().observe(this) { handleDuplicateResponse(it) }
    }

    private fun handleDuplicateResponse(apiResponse: ApiResult) {
        val duplicate = apiResponse.body as? AutoInvestmentDuplicate
        viewBinding.progressBar.visibility = View.GONE
        duplicate?.let {
            // A non-null planned amount marks a duplicate the add screen can use. Otherwise the
            // server message is shown as a toast.
            if (it.autoInvestAmountPlanned != null) {
                AutoInvestmentAddActivityV3.startWithDuplicate(this, it)
            } else {
                Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The duplicate and back buttons are found by id with a null check. If one is absent from the
     * layout, it gets no listener.
     */
    private fun setClickListeners() {
        viewBinding.includedRow.stopButton.setOnClickListener(this)
        viewBinding.includedRow.pauseButton.setOnClickListener(this)
        viewBinding.includedRow.activeButton.setOnClickListener(this)
        viewBinding.includedRow.pendingButton.setOnClickListener(this)
        findViewById<View>(ResourceIds.duplicateButton)?.setOnClickListener(this)
        findViewById<View>(ResourceIds.backButton)?.setOnClickListener(this)
    }

    companion object {
        /**
         * Stores the criterion under "BUNDLE_AUTO_INVESTMENT", the key that readIntentExtras
         * reads. A null argument leaves autoInvestMV null.
         */
        fun createIntent(context: Context, mv: AutoInvestMV?): Intent {
            return Intent(context, AutoInvestmentDetailActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putParcelable("BUNDLE_AUTO_INVESTMENT", mv)
                }
                putExtras(bundle)
            }
        }
    }
}
