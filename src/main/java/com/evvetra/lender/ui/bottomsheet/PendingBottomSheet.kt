/*
 * Shows a pending-status bottom sheet with three actions: the title hands over to a complaint
 * sheet, the icon closes it, and the subtitle opens a customer-service web page in an external
 * viewer. Every action dismisses this sheet, and the companion helpers receive the fragment as an
 * argument because the companion has no instance.
 */
package com.evvetra.lender.ui.bottomsheet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import common.AppBottomSheetFragment
import app.binding.ItemInfoBinding

class PendingBottomSheet : AppBottomSheetFragment<ItemInfoBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ItemInfoBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().let { views ->
            views.titleText.setOnClickListener { showDialogOnClick(this, it) }
            views.icon.setOnClickListener { closeOnClick(this, it) }
            views.subtitleText.setOnClickListener { openHaloBcaOnClick(this, it) }
        }
    }

    companion object {

        fun newInstance(): PendingBottomSheet {
            return PendingBottomSheet()
        }

        /**
         * Shows the complaint sheet on the activity's manager rather than the child manager, so it
         * survives the dismiss that follows; on a child manager it would be removed together with
         * this sheet.
         */
        private fun showDialogOnClick(fragment: PendingBottomSheet, view: View) {
            ComplaintBottomSheet.create().apply {
                show(fragment.requireActivity().supportFragmentManager, null)
            }

            fragment.dismiss()
        }

        private fun closeOnClick(fragment: PendingBottomSheet, view: View) {
            fragment.dismiss()
        }

        private fun openHaloBcaOnClick(fragment: PendingBottomSheet, view: View) {
            fragment.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.bca.co.id/id/Individu/layanan/Customer-Service/HaloBCA")
                )
            )
            fragment.dismiss()
        }

    }

}
