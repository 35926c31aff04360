/*
 * A bottom sheet on a card layout whose three views act as buttons. The icon dismisses the sheet,
 * the title opens a mailto link in an external app, and the subtitle opens a terms page under the
 * environment's web base URL. Instances come from Factory.create, which takes no arguments.
 */
package com.evvetra.lender.ui.bottomsheet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.binding.ImageTextTextCardBinding
import app.resources.ResourceIdBlockD
import config.AppEnvironment
import base.BaseBottomSheet

class ComplaintBottomSheet : BaseBottomSheet() {

    override fun getLayoutId(): Int {
        return ResourceIdBlockD.image_text_text_card
    }

    lateinit var binding: ImageTextTextCardBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding attaches to the view inflated from getLayoutId; because it is lateinit,
        // reading it before onViewCreated throws.
        binding = ImageTextTextCardBinding.bind(view)

        binding.icon.setOnClickListener{
            onCloseClicked()
        }

        binding.title.setOnClickListener{
            onEmailClicked()
        }

        binding.subtitle.setOnClickListener{
            onTermsClicked()
        }
    }

    private fun onCloseClicked() {
        dismiss()
    }

    private fun onEmailClicked() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("mailto:support@mail.example")
        // If no installed app handles the mailto intent, startActivity throws
        // ActivityNotFoundException.
        startActivity(intent)
    }

    private fun onTermsClicked() {
        // The URL is the configured web base URL, a single slash, and a fixed path segment joined
        // in that order.
        val termsLink = AppEnvironment.ApiConfigInstance.webBaseUrl()+"/"+"ketentuan-layanan-pengaduan-pengguna"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(termsLink))
        startActivity(intent)
    }

    companion object Factory {

        fun create(): ComplaintBottomSheet {
            return ComplaintBottomSheet()
        }
    }
}
