/*
 * Opens the partner promo detail screen. The companion start packs the promo id, look-code flag
 * and generate code into a bundle and passes it to ActivityNavigator to replace the current
 * screen. onCreate reads those extras back and repacks them under the fragment's own argument
 * keys. It then places PartnerPromoDetailFragment in the content frame.
 */
package com.evvetra.lender.ui.promo.detail.partner

import android.app.Activity
import android.os.Bundle
import app.ui2.BindingActivity
import app.binding.AppBarFrameBinding
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import app.resources.ResourceIds

class PartnerPromoDetailActivity : BindingActivity<AppBarFrameBinding>() {
    companion object {
        fun start(activity: Activity, promoId: Int, isLookCode: Boolean, generateCode: Int) {
            val data = Bundle()
            data.putInt("KEY_PROMO_ID", promoId)
            data.putBoolean("KEY_IS_LOOK_CODE", isLookCode)
            data.putInt("KEY_GENERATE_CODE", generateCode)
            ActivityNavigator.replaceScreenWithData(activity, PartnerPromoDetailActivity::class.java, false, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fallbacks 0, false and -1 apply only when extras is null; if a bundle exists but
        // lacks a key, getInt and getBoolean return 0 or false instead.
        val promoId = intent.extras?.getInt("KEY_PROMO_ID") ?: 0
        val isLookCode = intent.extras?.getBoolean("KEY_IS_LOOK_CODE") ?: false
        val generateCode = intent.extras?.getInt("KEY_GENERATE_CODE") ?: -1

        val fragment = PartnerPromoDetailFragment()
        val data = Bundle()
        // These keys differ from the KEY_ extras and must match the names
        // PartnerPromoDetailFragmentArgs.fromBundle looks up.
        data.putInt("promoId", promoId)
        data.putBoolean("isLookCode", isLookCode)
        data.putInt("generateCode", generateCode)
        fragment.arguments = data
        replaceFragment(fragment, ResourceIds.content_frame)

        // The app bar's back button is routed to the normal back handling.
        binding.appBar.setButtonBackListener { onBackPressed() }
    }

    override fun inflateViewBinding(): AppBarFrameBinding {
        return AppBarFrameBinding.inflate(layoutInflater)
    }

    override fun setupViews() {}
}
