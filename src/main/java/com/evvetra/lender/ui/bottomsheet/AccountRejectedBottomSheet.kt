/*
 * Shows a bottom sheet with a remark given at creation, a title that opens a complaint sheet and
 * an icon that closes it. newInstance puts the remark in the fragment arguments, and onViewCreated
 * reads it into the subtitle before wiring clicks to companion helpers.
 */
package com.evvetra.lender.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import common.AppBottomSheetFragment
import app.binding.TextImageTextRowBinding

class AccountRejectedBottomSheet : AppBottomSheetFragment<TextImageTextRowBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        TextImageTextRowBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument or null remark shows empty text rather than failing.
        requireBinding().subtitle.text =
            arguments?.getString("RDL_BCA_REMARK")
                .orEmpty()

        requireBinding().let { views ->
            views.title.setOnClickListener { openDialogOnClick(this, it) }
            views.icon.setOnClickListener { closeOnClick(this, it) }
        }
    }

    companion object {

        fun newInstance(remark: String): AccountRejectedBottomSheet {
            return AccountRejectedBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("RDL_BCA_REMARK", remark)
                }
            }
        }

        /**
         * Uses the child manager, so the complaint sheet is nested in this one and goes away with
         * it; this sheet is not dismissed here.
         */
        private fun openDialogOnClick(fragment: AccountRejectedBottomSheet, view: View) {
            ComplaintBottomSheet.create().apply {
                show(fragment.childFragmentManager, null)
            }
        }

        private fun closeOnClick(fragment: AccountRejectedBottomSheet, view: View) {
            fragment.dismiss()
        }

    }

}
