/*
 * Inflates a layout holding a text view wrapped in a ShimmerFrameLayout placeholder, then applies
 * font, text color and text size from the ShimmeringTextView XML attributes. Callers later hand
 * over the final text through setTextAndShimmer, which writes it and may stop the shimmer. Both
 * views are bound in the constructor path, so the lateinit fields are ready before any public
 * call.
 */
package com.evvetra.design.component.shimmertextview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.evvetra.crowdfund.R
import com.facebook.shimmer.ShimmerFrameLayout
import ui.widget.StateSavingConstraintLayout

class ShimmeringTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    StateSavingConstraintLayout(context, attrs) {
    private lateinit var textView: TextView
    private lateinit var placeholder: ShimmerFrameLayout

    init {
        setupLayout(attrs)
    }

    private fun setupLayout(attrs: AttributeSet) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        inflater.inflate(R.layout.layout_shimmering_view, this, true).apply {
            placeholder = findViewById(R.id.info_shimmer)
            textView = findViewById(R.id.shimmerText)
        }

        context.obtainStyledAttributes(attrs,R.styleable.ShimmeringTextView).apply {
            // A resource id of 0 means the font attribute is missing, so takeIf drops it and the
            // default typeface stays.
            getResourceId(
                R.styleable.ShimmeringTextView_shimmering_font,
                0
            ).takeIf { it > 0 }?.let {
                textView.typeface = ResourcesCompat.getFont(context, it)
            }

            val textColor = getColor(
                R.styleable.ShimmeringTextView_shimmering_text_color,
                Color.parseColor("#5C5C5C")
            )
            textView.setTextColor(textColor)

            // The size is read as a raw string and applied only when it ends in sp. For example,
            // "14sp" becomes 14f in SP units, while "14dp" is ignored. A non-numeric prefix makes
            // toFloat throw.
            val textSize = getString(R.styleable.ShimmeringTextView_shimmering_text_size)
            if (textSize != null && textSize.endsWith("sp")) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    textSize.replace("sp", "")
                        .toFloat())
            }
        }
    }

    /**
     * Removes any background drawable from the text view. The shimmer is stopped and hidden only
     * when isLoaded is false; with true it is left in whatever state it already had.
     */
    fun setTextAndShimmer(text: String, isLoaded: Boolean) {
        textView.text = text
        textView.background = null

        if (!isLoaded) {
            placeholder.stopShimmer()
            placeholder.hideShimmer()
        }
    }
}
