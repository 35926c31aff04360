/*
 * Plays a video inside a bottom sheet by loading an iframe embed into a WebView. newInstance
 * stores the video URL in the arguments; onViewCreated binds the layout, wires the close and touch
 * handlers, then extracts the video id, escapes it and loads the embed HTML. The WebView's click
 * listener re-issues a click on the same view, guarded by a flag so it does not recurse.
 */
package com.evvetra.lender.ui.bottomsheet

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import base.BaseBottomSheet
import app.binding.ImagePairWebBinding
import ui.view.visible
import app.resources.ResourceIdBlockD

class YoutubeBottomSheet : BaseBottomSheet() {

    override fun layoutId(): Int =
        ResourceIdBlockD.bottomSheetYoutube

    lateinit var binding: ImagePairWebBinding

    /**
     * True only while triggerPlayClick is inside performClick.
     */
    private var playClickInProgress = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ImagePairWebBinding.bind(view)

        binding.leftImage.setOnClickListener { closeOnClick(this, it) }
        binding.rightImage.setOnTouchListener { touched, event -> onTouchDisallowParent(touched, event) }

        binding.webView.setOnClickListener { triggerPlayClick(this, it) }

        // For "watch?v=abc123" the split gives ["watch?", "abc123"], so the id is abc123; a URL
        // without "v=" comes back whole. htmlEncode turns quotes and ampersands into entities, so
        // the id cannot end the src attribute early.
        arguments?.let { data ->
            // The video id is whatever follows the last "v=" in the URL
            data.getString("URL")?.split("v=")?.last().let { id ->
                val embedId = TextUtils.htmlEncode(id.toString())
                // Enabled before loadData so scripts in the embedded page can run.
                binding.webView.settings.javaScriptEnabled = true
                binding.webView.webChromeClient = VideoChromeClient()
                binding.webView.loadData(
                    "<iframe width=\"100%\" height=\"100%\" " +
                            "src=\"https://www.youtube.com/embed/$embedId\" " +
                            "frameborder=\"0\" allowfullscreen></iframe>",
                    "text/html",
                    "utf-8"
                )
            }
        }
    }

    /**
     * Declares no overrides, so it behaves as a plain WebChromeClient.
     */
    class VideoChromeClient : WebChromeClient()

    companion object {

        fun newInstance(url: String): YoutubeBottomSheet {
            return YoutubeBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("URL", url)
                }
            }
        }

        private fun closeOnClick(fragment: YoutubeBottomSheet, view: View) {
            fragment.dismiss()
        }

        /**
         * Hides the touched view on its first touch; returning false leaves the event unconsumed,
         * so normal touch handling continues.
         */
        private fun onTouchDisallowParent(view: View, event: MotionEvent): Boolean {
            view.visible = false
            return false
        }

        private fun triggerPlayClick(fragment: YoutubeBottomSheet, view: View) {
            // performClick below calls this same listener again synchronously; the flag makes that
            // inner call return at once instead of recursing.
            if (fragment.playClickInProgress) return
            fragment.playClickInProgress = true
            try {
                fragment.binding.webView.performClick()
            } finally {
                fragment.playClickInProgress = false
            }
        }

    }

}
