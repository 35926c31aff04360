/*
 * Inflates a layout with a text view inside a card into this container and styles it once, during
 * construction, from the InfoTextView XML attributes: text color, text and card background color.
 * Both child views are looked up right after inflation, so the lateinit fields are set before any
 * caller can reach setText.
 */
package com.evvetra.design.component.infotext

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.evvetra.crowdfund.R
import ui.widget.StateSavingConstraintLayout

class InfoTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    StateSavingConstraintLayout(context, attrs) {
    private lateinit var textView: TextView
    private lateinit var vgCard: CardView

    init {
        setupLayout(attrs)
    }

    private fun setupLayout(attrs: AttributeSet) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        inflater.inflate(R.layout.layout_info_text_view, this, true).apply {
            textView = findViewById(R.id.info_text_view_text)
            vgCard = findViewById(R.id.info_text_card)
        }

        context.obtainStyledAttributes(attrs,R.styleable.InfoTextView).apply {
            val textColor = getColor(
                R.styleable.InfoTextView_info_text_color,
                ContextCompat.getColor(context, R.color.dm_black)
            )
            // Without the color attribute, the text falls back to the dm_black color resource.
            textView.setTextColor(textColor)

            // getText returns null when the attribute is absent, which leaves the text view empty.
            val text = getText(R.styleable.InfoTextView_info_text)
            textView.text = text

            // Without this attribute the card uses a fixed hex color, not a theme value.
            val backgroundColor = getColor(
                R.styleable.InfoTextView_info_background_color, Color.parseColor("#E5F2FF")
            )
            vgCard.setCardBackgroundColor(backgroundColor)
        }
    }

    fun setText(value: CharSequence) {
        textView.text = value
    }
}
