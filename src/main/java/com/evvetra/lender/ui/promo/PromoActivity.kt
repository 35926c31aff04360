/*
 * Hosts the promo navigation graph: start packs the caller's page, promo flag and promo code into
 * extras, and onCreate reads them back into fields. It then re-packs them under the argument names
 * that PromosFragmentArgs.fromBundle expects and navigates into the graph. The back key is routed
 * to the lender home screen only when the BACK_HOME extra is true, and start never sets that
 * extra.
 */
package com.evvetra.lender.ui.promo

import android.app.Activity
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.binding.ContentBinding
import appresources.ResourceIdBlockE
import app.resources.ResourceIds
import app.ui.ActivityNavigator
import app.ui2.BindingActivity
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import navigation.HomeLenderNavigator

internal class PromoActivity : BindingActivity<ContentBinding>() {

    companion object {
        fun start(
            activity: Activity,
            from: Boolean = false,
            promoCode: String = "",
            page: Int = 0
        ) {
            // The extras use upper-case keys; onCreate renames them to the graph's argument names
            // before navigating.
            val bundle = Bundle()
            bundle.putInt("PAGE", page)
            bundle.putBoolean("IS_MY_PROMO", from)
            bundle.putString("PROMO_CODE", promoCode)
            ActivityNavigator.startActivityWithBundle(
                activity,
                PromoActivity::class.java,
                false,
                bundle
            )
        }
    }

    /**
     * Lazy, so the nav host is looked up only after setContentView has attached the layout.
     */
    private val navController: NavController by lazy {
        findNavController(ResourceIds.navHostId)
    }
    private var previousPage = 0
    private var isMyPromo = false
    private var promoCode = ""
    private var backHome = false

    override fun setupViews() {
    }

    /**
     * With backHome true, the home screen is opened with the OTHER menu and the default back
     * handling is skipped.
     */
    override fun onBackPressed() {
        if (backHome) HomeLenderNavigator().openHomeLenderWithMenuAndBackHome(
            activity = this,
            lenderMenu = LenderMenuEnum.OTHER
        ) else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        extras?.let {
            previousPage = it.getInt("PAGE", 0)
            isMyPromo = it.getBoolean("IS_MY_PROMO", false)
            promoCode = it.getString("PROMO_CODE", "")
            // Any missing key falls back to its default, so a bare intent gives page 0, an empty
            // code and both flags false.
            backHome = it.getBoolean("BACK_HOME", false)
        }
        val bundle = Bundle()
        bundle.putInt("previousPage", previousPage)
        bundle.putString("promoCode", promoCode)
        bundle.putBoolean("isMyPromo", isMyPromo)

        // The graph is entered only on first creation; after recreation the restored back stack is
        // kept, so the graph is not pushed twice.
        if (savedInstanceState == null) navController.navigate(
            ResourceIdBlockE.promoNavGraph,
            bundle
        )
    }

    fun finishWithResult() {
        // RESULT_OK is set before finish so the launching screen receives it.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun inflateViewBinding(): ContentBinding =
        ContentBinding.inflate(layoutInflater)
}
