/*
 * Builds a two-button row from an inflated text-pair layout and sends taps on its first and second
 * text views to one optional ClickListener. The constructor inflates and binds the layout, then
 * reads the primaryText and secondaryText attributes into the two views. The enable setters later
 * act on those same bound views.
 */
package com.evvetra.crowdfund.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.LinearTextPairBinding
import app.resources4.LayoutIds
import app.resources4.StyleableRes
import ui.widget.StateSavingConstraintLayout

class EvvetraConfirmButtonsView(context: Context, attrs: AttributeSet?) : StateSavingConstraintLayout(context, attrs) {

    private lateinit var binding: LinearTextPairBinding

    /**
     * Inflation must come first because applyAttributes writes through the lateinit binding, and
     * reading that binding before inflateLayout assigns it would throw.
     */
    init {
        inflateLayout()
        applyAttributes(attrs)
    }

    interface ClickListener {
        fun onPrimaryClick()
        fun onSecondaryClick()
    }

    /**
     * Stays null until setListener is called, so taps before then are ignored.
     */
    private var listener: ClickListener? = null

    fun setListener(listener: ClickListener){
        this.listener = listener
    }

    fun setPrimaryEnable(enabled: Boolean) {
        binding.firstText.isEnabled = enabled
    }

    fun setSecondaryEnable(enabled: Boolean) {
        binding.secondText.isEnabled = enabled
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Load attributes
        val attributes = context.obtainStyledAttributes(attrs, StyleableRes.confirmButtonsView)

        // An attribute that is not set yields null, which leaves that text view empty.
        binding.firstText.text = attributes.getString(StyleableRes.primaryText)
        binding.secondText.text = attributes.getString(StyleableRes.secondaryText)
    }

    private fun inflateLayout() {
        val view = LayoutInflater.from(context).inflate(LayoutIds.confirmButtonsView, this, false)
        this.addView(view)

        binding = LinearTextPairBinding.bind(view)

        binding.firstText.setOnClickListener { onPrimaryClick(this) }
        binding.secondText.setOnClickListener { onSecondaryClick(this) }
    }

    companion object {
        private fun onPrimaryClick(view: EvvetraConfirmButtonsView) {
            view.listener?.onPrimaryClick()
        }

        private fun onSecondaryClick(view: EvvetraConfirmButtonsView) {
            view.listener?.onSecondaryClick()
        }
    }

}
