/*
 * Hosts the promo detail screen by moving its launch extras into arguments for an
 * EvvetraPromoDetailFragment placed in ResourceIds.frame. start writes PROMO_ID,
 * PROMO_GENERATE_CODE and KEY_DEEP_LINK, and onCreate reads those same keys back. The deep-link
 * flag is kept in a field so that the back button can route to the lender home.
 */
package com.evvetra.lender.ui.promo.detail

import android.app.Activity
import android.os.Bundle
import app.binding.FrameProgressBinding
import app.resources.ResourceIds
import app.ui.ActivityFragmentUtils
import app.ui2.BindingActivity
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.lender.ui.promo.detail.evvetra.EvvetraPromoDetailFragment
import navigation.HomeLenderNavigator

class PromoDetailActivity : BindingActivity<FrameProgressBinding>() {

  companion object {
    /**
     * The three extra keys must match the ones onCreate reads, or the fragment would receive the
     * defaults 0, 0 and false.
     */
    fun start(activity: Activity, promoId: Int, generateCode: Int, deepLink: Boolean = false) {
      val extras = Bundle().also {
        it.putInt("PROMO_ID", promoId)
        it.putInt("PROMO_GENERATE_CODE", generateCode)
        it.putBoolean("KEY_DEEP_LINK", deepLink)
      }
      ActivityNavigator.openScreenWithData(
        activity,
        PromoDetailActivity::class.java,
        false,
        extras
      )
    }
  }

  /**
   * This stays false until onCreate reads the extras, and stays false if the activity was started
   * without any extras.
   */
  private var deepLink = false

  override fun inflateViewBinding(): FrameProgressBinding {
    return FrameProgressBinding.inflate(layoutInflater)
  }

  override fun setupViews() {

  }

  override fun onBackPressed() {
    // Screens opened from a deep link have no back stack, so go to the lender home instead
    if (deepLink) HomeLenderNavigator().openHomeLender(this)
    else finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // When the intent carries no extras, no fragment is added and the frame stays empty.
    val strings = intent.extras
    if (strings != null) {
      val promoId = strings.getInt("PROMO_ID", 0)
      val generateCode = strings.getInt("PROMO_GENERATE_CODE", 0)
      deepLink = strings.getBoolean("KEY_DEEP_LINK", false)
      // The values are re-keyed as promoId, generateCode and deeplink, the names passed to the
      // fragment as its arguments.
      val bundle = Bundle().also {
        it.putInt("promoId", promoId)
        it.putInt("generateCode", generateCode)
        it.putBoolean("deeplink", deepLink)
      }
      ActivityFragmentUtils.addFragmentWithArguments(
        supportFragmentManager, EvvetraPromoDetailFragment(), ResourceIds.frame, bundle, false
      )
    }
  }
}
