/*
 * Renders a compound button from a layout and switches it between an enabled and a disabled look.
 * The look comes from XML attributes. The constructor reads the attributes first and then inflates
 * and attaches the layout. When inflation from XML finishes, onFinishInflate finds the title and
 * background views and applies the text, the typeface and the style for the initial state. After
 * that, applyEnabledStyle and applyDisabledStyle can be called at any time to switch the look;
 * both depend on titleView having been found.
 */
package com.evvetra.crowdfund.v2.component.button

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.evvetra.crowdfund.R
import app.image.drawable.DrawableLoader

class CustomButton(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private var text: String? = null
    private var enabledTextSize: Float = 0f
    private var enabledTextColor: Int = 0
    private var fontStyle: Int = 0
    private var enabledBackground: Drawable? = null
    private var disabledTextSize: Float = 0f
    private var disabledTextColor: Int = 0
    private var disabledFontStyle: Int = 0
    private var disabledBackground: Drawable? = null

    private var titleView: TextView? = null
    private var backgroundView: RelativeLayout? = null
    /**
     * Holds the XML state attribute: 1 means enabled, and any other value means disabled.
     */
    private var state: Int = 0

    /**
     * Attributes are read before the layout is inflated, so applyTypeface runs while titleView is
     * still null and sets no typeface; onFinishInflate applies it again once titleView is found.
     */
    init {
        readAttributes(attrs)
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context?) {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated without attaching (attachToRoot false) and then added explicitly,
        // so it becomes the single child of this RelativeLayout.
        val view = inflater.inflate(R.layout.custom_button, this, false)
        this.addView(view)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = this.context.obtainStyledAttributes(it, R.styleable.CustomButton)
            text = typedArray.getString(R.styleable.CustomButton_app_text)
            enabledTextSize = typedArray.getDimension(R.styleable.CustomButton_enabled_text_size, 0f)
            // If the colour attribute is missing, the fallback is -1, which as an ARGB int is
            // opaque white.
            enabledTextColor = typedArray.getColor(
                R.styleable.CustomButton_app_textColor,
                -1
            )
            fontStyle = typedArray.getInt(R.styleable.CustomButton_app_textStyle, 0)
            val enabledBgResId = typedArray.getResourceId(R.styleable.CustomButton_enabled_background, 0)
            enabledBackground = DrawableLoader.loadDrawable(context, enabledBgResId, null)
            disabledTextSize = typedArray.getDimension(R.styleable.CustomButton_disabled_text_size, 0f)
            disabledTextColor = typedArray.getColor(
                R.styleable.CustomButton_app_textColor,
                -1
            )
            disabledFontStyle = typedArray.getInt(R.styleable.CustomButton_app_textStyle, 0)
            val disabledBgResId = typedArray.getResourceId(R.styleable.CustomButton_disabled_background, 0)
            disabledBackground = DrawableLoader.loadDrawable(context, disabledBgResId, null)
            // The state defaults to 1, so a button without the attribute starts enabled.
            state = typedArray.getInt(R.styleable.CustomButton_state, 1)
            typedArray.recycle()
            applyTypeface(fontStyle, disabledFontStyle, state)
        }
    }

    // State 1 uses the enabled font style, any other state the disabled one.
    private fun applyTypeface(fontStyle: Int, disabledFontStyle: Int, state: Int) {
        // Font style 0 picks regular and 2 picks bold; any other value gives null, which leaves
        // the TextView's typeface unchanged.
        var typeface = when (state) {
            1 -> when (fontStyle) {
                0 -> Typeface.createFromAsset(context.assets, "font/calibri_regular.ttf")
                2 -> Typeface.createFromAsset(context.assets, "font/calibri_bold.ttf")
                else -> null
            }
            else -> when (disabledFontStyle) {
                0 -> Typeface.createFromAsset(context.assets, "font/calibri_regular.ttf")
                2 -> Typeface.createFromAsset(context.assets, "font/calibri_bold.ttf")
                else -> null
            }
        }
        typeface?.let {
            titleView?.typeface = it
        }
    }

    fun applyDisabledStyle() {
        // The !! throws if this runs before onFinishInflate has assigned titleView.
        titleView!!.setTextColor(disabledTextColor)
        titleView!!.textSize = disabledTextSize
        // This pixel-based call comes after the plain textSize assignment, so the final size is
        // the raw pixel dimension read from the attributes.
        titleView!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, disabledTextSize)
        // Disabling the container, not just restyling it, stops it from handling clicks while it
        // looks disabled.
        this.isEnabled = false
        backgroundView?.background = disabledBackground
    }

    fun applyEnabledStyle() {
        titleView!!.setTextColor(enabledTextColor)
        titleView!!.textSize = enabledTextSize
        titleView!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, enabledTextSize)
        this.isEnabled = true
        backgroundView?.background = enabledBackground
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // These ids belong to the custom_button layout that init added as a child, so they are
        // only found once that layout is attached.
        titleView = this.findViewById(R.id.tv_buttonText)
        backgroundView = this.findViewById(R.id.rl_buttonBg)
        titleView!!.text = text
        applyTypeface(fontStyle, disabledFontStyle, state)
        // The state read at construction picks the initial style, for example state 1 gives
        // enabled colours, size and background.
        if (state == 1) {
            applyEnabledStyle()
        } else {
            applyDisabledStyle()
        }
    }
}
