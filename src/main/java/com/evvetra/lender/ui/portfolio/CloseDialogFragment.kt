/*
 * Shows the image-item layout as a dialog with no title bar and a transparent background, and
 * closes the dialog when the image is tapped. onCreateView sets up the dialog window, then hands
 * inflation to the base class through createBinding; onViewCreated then attaches the click
 * handler.
 */
package com.evvetra.lender.ui.portfolio

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.binding.ImageItemBinding
import app.ui2.BaseViewBindingFragment

class CloseDialogFragment : BaseViewBindingFragment<ImageItemBinding>() {

    override fun setupViews() {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ImageItemBinding {
        return ImageItemBinding.inflate(inflater, container,false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window features must be requested before the window gets its content, so this runs
        // before super inflates the view. The dialog and its window must both be non-null here, or
        // !! throws.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.setOnClickListener(this::onCloseClick)
    }

    private fun dismissDialog() {
        dialog!!.dismiss()
    }

    /**
     * The tapped view is ignored; any click just calls dismissDialog.
     */
    private fun onCloseClick(view: View) {
        dismissDialog()
    }
}
