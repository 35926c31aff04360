/*
 * Shows a fixed bottom sheet from a layout id, binds its views once the view exists, and routes
 * clicks to companion helpers: the title and icon both dismiss the sheet, and the subtitle starts
 * OpenValriFenAccountActivity.
 */
package com.evvetra.lender.ui.bottomsheet

import android.os.Bundle
import android.view.View
import base.BaseBottomSheet
import com.evvetra.crowdfund.v2.ui.setting.openrdlbca.account.OpenValriFenAccountActivity
import app.binding.ImageTextTextRowBinding
import app.resources.ResourceIdBlockD

class NotGeneratedBottomSheet : BaseBottomSheet() {

    override fun layoutId() =
        ResourceIdBlockD.bottomSheetNotGenerated

    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ImageTextTextRowBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ImageTextTextRowBinding.bind(view)

        binding.let { views ->
            views.title.setOnClickListener { closeOnClick(this, it) }
            views.icon.setOnClickListener { dismissOnClick(this, it) }
            views.subtitle.setOnClickListener { openAccountOnClick(this, it) }
        }
    }

    companion object {

        fun newInstance(): NotGeneratedBottomSheet {
            return NotGeneratedBottomSheet()
        }

        private fun closeOnClick(fragment: NotGeneratedBottomSheet, view: View) {
            fragment.dismiss()
        }

        private fun dismissOnClick(fragment: NotGeneratedBottomSheet, view: View) {
            fragment.dismiss()
        }

        /**
         * Needs the fragment to be attached, since requireActivity throws otherwise; the sheet is
         * left open behind the started activity.
         */
        private fun openAccountOnClick(fragment: NotGeneratedBottomSheet, view: View) {
            OpenValriFenAccountActivity.start(fragment.requireActivity())
        }

    }

}
