/*
 * Shows one image loaded from a URL, with a progress bar that stays visible until loading ends.
 * launch() puts the URL in the start bundle. onCreate reads it back, wires the back tap and starts
 * the load. Both the success and error callbacks hide the progress bar, and tapping firstImage
 * goes back.
 */
package com.evvetra.crowdfund.v2.ui.previewimage

import android.app.Activity
import android.os.Bundle
import app.ui2.BindingActivity
import app.format2.loadUrl
import app.ui.ActivityNavigator
import app.ui.binding.ImageProgressBinding
import ui.view.hide

class PreviewImageActivity : BindingActivity<ImageProgressBinding>() {
    override fun setupViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindBackButton()
        // A missing extra becomes an empty string, so loadUrl always gets a non-null argument.
        val imageUrl = intent.getStringExtra(KEY_IMAGE_URL) ?: ""
        loadImage(
            imageUrl
        )
    }

    private fun loadImage(url: String) {
        // hideProgress runs in both onReady and onError, so the progress bar never stays up after
        // a load finishes, whatever the outcome.
        viewBinding.secondImage.loadUrl(
            url = url,
            onReady = {
                hideProgress()
            },
            onError = {
                hideProgress()
            }
        )
    }

    private fun hideProgress() {
        viewBinding.progressBar.hide()
    }

    private fun bindBackButton() {
        viewBinding.firstImage.setOnClickListener{
            onBackPressed()
        }
    }

    override fun inflateViewBinding() = ImageProgressBinding.inflate(layoutInflater)

    companion object {
        private const val KEY_IMAGE_URL = "KEY_IMAGE_URL"

        fun launch(
            activity: Activity,
            imageUrl: String
        ) {
            ActivityNavigator.startActivityWithBundle(activity, PreviewImageActivity::class.java, false, Bundle().apply {
                // The key must match the one read in onCreate, or the activity gets an empty URL.
                putString(KEY_IMAGE_URL, imageUrl)
            })
        }
    }
}
