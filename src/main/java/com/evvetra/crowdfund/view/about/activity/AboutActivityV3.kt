/*
 * Hosts the about menu below a toolbar. onCreate hides the toolbar footer and sets a back icon,
 * adds AboutMenuFragment once, and makes taps on the toolbar row use the same back handling as the
 * system back button.
 */
package com.evvetra.crowdfund.view.about.activity

import android.os.Bundle
import android.view.View
import app.ui2.BindingActivity
import com.evvetra.crowdfund.view.about.fragment.AboutMenuFragment
import app.ui.binding.SectionBinding
import app.resources4.DrawableRes
import app.resources4.ResourceIds
import app.ui.ActivityFragmentUtils

class AboutActivityV3 : BindingActivity<SectionBinding>() {

    private fun setupToolbar() {
        viewBinding.includedItem.apply {
            footer.visibility = View.GONE
            leftIcon.setImageResource(DrawableRes.back)
        }
    }

    private fun showFragmentAndBindBack() {
        // After recreation the fragment manager has already restored the menu fragment, so this
        // check stops a second copy being stacked on top.
        if (supportFragmentManager.findFragmentById(ResourceIds.fragmentContainer) == null) {
            ActivityFragmentUtils.addFragment(
                supportFragmentManager,
                AboutMenuFragment(),
                ResourceIds.fragmentContainer,
                false
            )
        }
        viewBinding.includedItem.actionRow.setOnClickListener(this::onBackClicked)
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    override fun setupViews() {
    }

    /**
     * Finishes after the default back handling and then applies the shared transition animation,
     * so the toolbar row and system back leave the same way.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        ActivityFragmentUtils.applyTransitionAnimation(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        showFragmentAndBindBack()
    }

    override fun inflateViewBinding() = SectionBinding.inflate(layoutInflater)
}
