/*
 * Shows a small popup with a text and an image, both passed as fragment arguments by newInstance
 * and applied in onViewCreated. onStart shrinks the dialog window to wrap its content.
 */
package com.evvetra.design.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import com.evvetra.crowdfund.R

class PopupDialogs: DialogFragment() {
    companion object PopupDialogBuilder {
        fun newInstance(text: String, @DrawableRes res: Int): PopupDialogs {
            val bundle = Bundle().apply {
                putString("KEY_TEXT", text)
                putInt("KEY_IMAGE", res)
            }
            val fragment = PopupDialogs()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var textPopup: TextView
    private lateinit var imagePopup: ImageView


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_popup_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog and its window exist, so the size set here applies to the shown
        // popup.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are looked up locally here because they are used only for this one-time fill from
        // the arguments.
        textPopup = view.findViewById(R.id.pop_up_text)
        imagePopup = view.findViewById(R.id.pop_up_image)

        arguments?.let {
            it.getString("KEY_TEXT")?.let { text -> textPopup.text = text }
            // getInt yields 0 when the key is absent, and that value is passed straight to
            // setImageResource.
            val bgImage = it.getInt("KEY_IMAGE")
            imagePopup.setImageResource(bgImage)
        }
    }

}
