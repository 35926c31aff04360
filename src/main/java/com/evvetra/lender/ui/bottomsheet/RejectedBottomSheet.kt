/*
 * Shows a rejected-status bottom sheet whose title hands over to a complaint sheet, whose icon
 * closes it and whose subtitle opens a mail link to support. The companion helpers receive the
 * fragment explicitly, and each action ends by dismissing this sheet.
 */
package com.evvetra.lender.ui.bottomsheet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import common.AppBottomSheetFragment
import app.binding.TextImageTextCardBinding

class RejectedBottomSheet : AppBottomSheetFragment<TextImageTextCardBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        TextImageTextCardBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().let { views ->
            views.title.setOnClickListener { showDialogOnClick(this, it) }
            views.icon.setOnClickListener { closeOnClick(this, it) }
            views.subtitle.setOnClickListener { emailOnClick(this, it) }
        }
    }

    companion object {

        fun newInstance(): RejectedBottomSheet {
            return RejectedBottomSheet()
        }

        /**
         * Uses the activity's fragment manager so the complaint sheet outlives the dismiss below,
         * which would remove any child fragments.
         */
        private fun showDialogOnClick(fragment: RejectedBottomSheet, view: View) {
            ComplaintBottomSheet.create().apply {
                show(fragment.requireActivity().supportFragmentManager, null)
            }

            fragment.dismiss()
        }

        private fun closeOnClick(fragment: RejectedBottomSheet, view: View) {
            fragment.dismiss()
        }

        /**
         * ACTION_VIEW with a mailto URI lets the platform pick a mail app; startActivity throws
         * ActivityNotFoundException when none can handle it, and then dismiss is not reached.
         */
        private fun emailOnClick(fragment: RejectedBottomSheet, view: View) {
            fragment.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("mailto:support@helpdesk.example")
                )
            )
            fragment.dismiss()
        }

    }

}
