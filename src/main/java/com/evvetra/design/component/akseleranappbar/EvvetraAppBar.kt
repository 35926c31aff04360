/*
 * A custom app bar that inflates its layout into itself, looks up its child views, and then
 * applies XML attributes through its public setters. The close icon and the right text share one
 * slot: showing one hides the other, so whichever setter runs last decides what is shown. The
 * style methods set the background, the text colors and a SRC_ATOP color filter on the back and
 * close drawables. The listener and enable setters act on the back button and on the frame around
 * the right button.
 */
package com.evvetra.design.component.akseleranappbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.res2.ColorIds
import app.res2.DrawableIds
import app.res2.LayoutIds
import app.res2.StyleableIds
import app.res2.ViewIds
import ui.view.ViewVisibility
import ui.widget.StateSavingConstraintLayout

class EvvetraAppBar(
    context: Context,
    attrs: AttributeSet?
) : StateSavingConstraintLayout(context, attrs) {

    private lateinit var root: View
    private lateinit var textTitle: TextView
    private lateinit var btnBack: ImageView
    private lateinit var btnClose: ImageView
    private lateinit var rightText: TextView
    private lateinit var frameRightButton: FrameLayout

    init {
        // initViews must run first, because the setters in applyAttributes use these lateinit
        // views; in the reverse order they would throw UninitializedPropertyAccessException.
        initViews()
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, StyleableIds.EvvetraAppBar)
            setTitle(array.getString(StyleableIds.title))
            setRightText(array.getString(StyleableIds.rightText))
            // setCloseIcon runs after setRightText, so a valid closeIcon attribute hides the right
            // text. A missing attribute gives -1, which hides the close button.
            setCloseIcon(array.getResourceId(StyleableIds.closeIcon, -1))
            // Both buttons start enabled when the attributes are absent.
            setEnableRightButton(array.getBoolean(StyleableIds.enableRightButton, true))
            setEnableBackButton(array.getBoolean(StyleableIds.enableBackButton, true))
            array.recycle()
        }
    }

    private fun initViews() {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated without attaching and then added explicitly; the findViewById
        // calls below search this view's subtree.
        val contentView = inflater.inflate(LayoutIds.appBar, this, false)
        addView(contentView)
        root = findViewById(ViewIds.root)
        textTitle = findViewById(ViewIds.textTitle)
        btnBack = findViewById(ViewIds.btnBack)
        btnClose = findViewById(ViewIds.btnClose)
        rightText = findViewById(ViewIds.rightText)
        frameRightButton = findViewById(ViewIds.frameRightButton)
    }

    fun hideBackButton() {
        ViewVisibility.hide(btnBack)
    }

    fun showBackButton() {
        ViewVisibility.show(btnBack)
    }

    fun setWhiteStyle() {
        root.setBackgroundColor(ContextCompat.getColor(context, ColorIds.accent))
        textTitle.setTextColor(Color.WHITE)
        rightText.setTextColor(Color.WHITE)
        // The filter is set on the drawable object currently shown, not on the ImageView.
        btnBack.drawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
        btnClose.drawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
    }

    fun setDarkStyle() {
        root.setBackgroundColor(ContextCompat.getColor(context, ColorIds.appBarBackground))
        // The back image is swapped before tinting, so the filter below lands on the new drawable.
        btnBack.setImageResource(DrawableIds.backIcon)
        val color = ContextCompat.getColor(context, ColorIds.accent)
        textTitle.setTextColor(color)
        rightText.setTextColor(color)
        btnBack.drawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
        btnClose.drawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
    }

    fun setCloseIcon(@DrawableRes icon: Int?, @ColorInt color : Int? = null) {
        // Only non-negative ids show the icon. Null, or the -1 default from applyAttributes, takes
        // the else branch and hides it.
        if (icon != null && icon > -1) {
            try {
                ViewVisibility.show(btnClose)
                ViewVisibility.hide(rightText)
                // The show and hide calls above have already run if loading the resource throws.
                btnClose.setImageResource(icon)
                color?.let {
                    // This filter goes on the ImageView itself, unlike the drawable filters in the
                    // style methods.
                    btnClose.setColorFilter(it)
                }
            } catch (e: Exception) {
                // Invalid icon resources are ignored
            }
        } else {
            ViewVisibility.hide(btnClose)
        }
    }

    fun setTransparentStyle() {
        root.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        textTitle.setTextColor(Color.WHITE)
        rightText.setTextColor(Color.WHITE)
        btnBack.drawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
        btnClose.drawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
    }

    fun setButtonBackListener(listener: (View) -> Unit) {
        // Each call replaces the previous listener.
        btnBack.setOnClickListener(listener)
    }

    fun setButtonRightListener(listener: (View) -> Unit) {
        frameRightButton.setOnClickListener(listener)
    }

    fun setEnableBackButton(isEnabled: Boolean) {
        btnBack.isEnabled = isEnabled
    }

    fun setEnableRightButton(isEnabled: Boolean) {
        frameRightButton.isEnabled = isEnabled
    }

    fun setRightText(text: String?) {
        if (text.isNullOrBlank()) ViewVisibility.hide(rightText)
        // Any non-null text takes over the shared slot and hides the close icon.
        text?.let {
            ViewVisibility.hide(btnClose)
            ViewVisibility.show(rightText)
            rightText.text = it
        }
    }

    fun setTitle(text: String?) {
        // A null title leaves the current text unchanged.
        text?.let {
            textTitle.text = it
        }
    }
}
