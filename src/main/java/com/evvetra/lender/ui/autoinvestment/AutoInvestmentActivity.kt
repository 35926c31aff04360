/*
 * Hosts the lender's auto-investment screen: a two-tab pager of active and inactive lists, a terms
 * text with a tappable link, and an add button. Tapping add asks AutoInvestmentViewModel for a
 * transaction check through CheckKycStatusUseCase. The LiveData result then either records an
 * analytics event and opens the add screen, or shows a block sheet. onCreate must create the
 * fragments before it builds the pager. A backHome intent flag sends both back paths to the lender
 * home instead of closing the screen.
 */
package com.evvetra.lender.ui.autoinvestment

import app.ui.dialog2.TabPagerAdapter
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ui2.BindingActivity
import app.ui2.SingleUseHolder
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.crowdfund.view.autoinvestment.add.AutoInvestmentAddActivityV3
import com.evvetra.crowdfund.view.autoinvestment.list.AutoInvestTermsAndConditionActivity
import com.evvetra.crowdfund.view.autoinvestment.list.AutoInvestmentListInactiveFragment
import com.evvetra.lender.ui.autoinvestment.listactive.AutoInvestmentListActiveFragment
import app.ui.binding.AutoInvestmentBinding
import app.di3.AppComponents
import app.di3.ScreenInjector
import host.AddButtonHost
import kyc.dialog.KycDialogs
import app.ui.ActivityNavigator
import navigation.HomeLenderNavigator
import app.resources4.DrawableRes
import resources.ResourceIds

class AutoInvestmentActivity : BindingActivity<AutoInvestmentBinding>(), AddButtonHost {

  private lateinit var pagerAdapter: TabPagerAdapter
  private lateinit var autoInvestmentListActiveFragment: AutoInvestmentListActiveFragment
  private lateinit var autoInvestmentListInactiveFragment: AutoInvestmentListInactiveFragment
  val viewModel: AutoInvestmentViewModel by viewModels { viewModelFactory }

  /**
   * Read from the BACK_HOME intent extra in initViews. When true, both the toolbar back button and
   * system back open the lender home on the INVESTMENT menu instead of finishing this activity.
   */
  private var backHome = false
  /**
   * Assigned in onCreate after the observers are attached. handleTransactionResult uses it, so it
   * has to be set before any add-button result is handled.
   */
  private lateinit var analyticManager: AnalyticManager

  private fun initFragments() {
    autoInvestmentListActiveFragment = AutoInvestmentListActiveFragment.newInstance()
    autoInvestmentListInactiveFragment = AutoInvestmentListInactiveFragment.create()
  }

  private fun checkTransactionAllowed() {
    viewModel.requestTransactionCheck()
  }

  private fun setupClickListeners() {
    viewBinding.tabPage.addButton.setOnClickListener { view ->
      onAddButtonClicked(view)
    }

    viewBinding.tabPage.backButton.setOnClickListener { view ->
      onBackButtonClicked(view)
    }
  }

  private fun onAddButtonClicked(view: View) {
    onAddInvestment()
  }

  private fun onBackButtonClicked(view: View) {
    if (backHome) {
      startHomeFromLogo()
    } else {
      onBackPressed()
    }
  }

  private fun observeViewModel() {
    super.observeViewModel(viewModel)

    viewModel.transactionResult.observe(this) { holder ->
      handleTransactionResult(holder)
    }
  }

  /**
   * take() yields the wrapped value. A null value does nothing. true records ADD_AUTO_LENDING and
   * opens the add screen, and false shows the transaction block sheet.
   */
  private fun handleTransactionResult(holder: SingleUseHolder<*>) {
    (holder.take() as Boolean?)?.let { isTransactionAllowed ->
      if (isTransactionAllowed) {
        analyticManager.trackEventWithProperties(Event.ADD_AUTO_LENDING, runAnalytics = listOf(AnalyticType.EVVETRA))
        AutoInvestmentAddActivityV3.start(this)
      } else {
        KycDialogs.showBlockTransactionSheet(this, supportFragmentManager)
      }
    }
  }

  private fun setupTermsLink() {
    val termsText = SpannableStringBuilder(getString(ResourceIds.auto_investment_terms))

    val clickableSpan = object : ClickableSpan() {
      override fun onClick(widget: View) {
        ActivityNavigator.startActivity(this@AutoInvestmentActivity, AutoInvestTermsAndConditionActivity::class.java, false)
      }
    }

    // The link range is counted back from the end of the string. For a 100-character text it
    // starts at index 48 and stops before index 79. The text must therefore be at least 52
    // characters long, or setSpan throws.
    termsText.setSpan(
      clickableSpan,
      termsText.length - 52,
      termsText.length - 21,
      0
    )

    // LinkMovementMethod is what lets the ClickableSpan receive taps on this TextView.
    viewBinding.toolbarTitle.movementMethod = LinkMovementMethod.getInstance()
    viewBinding.toolbarTitle.setText(termsText, TextView.BufferType.SPANNABLE)
  }

  private fun initViews() {
    backHome = intent.getBooleanExtra(BACK_HOME, false)

    // The add button starts hidden, and only updateAddButtonVisibility makes it visible.
    viewBinding.tabPage.addButton.visibility = View.INVISIBLE
    viewBinding.tabPage.backIcon.setImageResource(DrawableRes.ic_back)

    setupTermsLink()
    setupViewPager()
  }

  private fun setupViewPager() {
    pagerAdapter = TabPagerAdapter(supportFragmentManager).apply {
      addPage(
        autoInvestmentListActiveFragment,
        getString(ResourceIds.auto_investment_active)
      )
      addPage(
        autoInvestmentListInactiveFragment,
        getString(ResourceIds.auto_investment_inactive)
      )
    }

    viewBinding.pager.apply {
      adapter = pagerAdapter
      // Setting the limit to the page count, two here, keeps both list fragments alive while
      // swiping, so neither is torn down when off screen.
      offscreenPageLimit = pagerAdapter.count
    }

    viewBinding.tabs.setupWithViewPager(viewBinding.pager)
    setupPageChangeListener()
  }

  private fun setupPageChangeListener() {
    viewBinding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
      ) {
        // Do Nothing
      }

      override fun onPageSelected(position: Int) {
        // The fragment for the newly selected position is fetched from the adapter. Only the
        // inactive list is acted on, through its refreshIfEmpty call.
        val fragment = pagerAdapter.instantiateItem(viewBinding.pager, position) as Fragment
        if (fragment is AutoInvestmentListInactiveFragment) {
          fragment.refreshIfEmpty()
        }
      }

      override fun onPageScrollStateChanged(state: Int) {
        // Do nothing
      }

    })
  }

  override fun inflateViewBinding(): AutoInvestmentBinding {
    val inflater = layoutInflater

    val binding = AutoInvestmentBinding.inflate(inflater)

    return binding
  }

  override fun setupViews() {
    val myApplication = application as MyApplication
    val component = myApplication.syncStore
    // The screen component is cached on the application in syncStore. It is rebuilt from
    // appComponent only when it is missing or not a ScreenInjector, and is then used to inject
    // this activity.
    if (component == null || component !is ScreenInjector) {
      val appComponent = (application as MyApplication).appComponent
      val componentFactory = AppComponents.factory()
      myApplication.syncStore = componentFactory.create(appComponent!!, this)
    }

    val injector = myApplication.syncStore as ScreenInjector
    injector.injectAutoInvestmentActivity(this)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    super.onActivityResult(requestCode, resultCode, intent)
  }

  override fun onBackPressed() {
    if (backHome) {
      startHomeFromLogo()
    } else {
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The fragments must exist before initViews runs, because setupViewPager reads these lateinit
    // fields.
    initFragments()
    initViews()
    setupClickListeners()
    observeViewModel()

    analyticManager = (application as MyApplication).analyticManager

    analyticManager.trackEventWithProperties(Event.VIEW_AUTO_LENDING_PAGE, runAnalytics = listOf(AnalyticType.EVVETRA))
  }

  private fun startHomeFromLogo(){
    val lenderNavigator = HomeLenderNavigator()
    lenderNavigator.openHomeLenderWithMenuAndBackHome(this@AutoInvestmentActivity, LenderMenuEnum.INVESTMENT)
  }

  override fun updateAddButtonVisibility() {
    val deactiveProfile = MyApplication.getInstance().buildUserProfile().deactiveAccount
    val deactiveStatus = deactiveProfile?.deactiveStatus?.name
    // The button is shown only for a non-null status whose name, ignoring case, starts with
    // neither WAITING_FOR_APPROVAL nor SUCCESS. For example, a null or SUCCESS status leaves the
    // button as it was, because this method never hides it; only hideAddButton does.
    val isDeactiveExist = deactiveStatus != null &&
      (!deactiveStatus.startsWith("WAITING_FOR_APPROVAL", true) &&
        !deactiveStatus.startsWith("SUCCESS", true))
    if (isDeactiveExist){
      viewBinding.tabPage.addButton.visibility = View.VISIBLE
    }
  }

  fun onAddInvestment() {
    checkTransactionAllowed()
  }

  override fun hideAddButton() {
    viewBinding.tabPage.addButton.visibility = View.INVISIBLE
  }

  companion object {
    private const val BACK_HOME = "BACK_HOME"
  }
}
