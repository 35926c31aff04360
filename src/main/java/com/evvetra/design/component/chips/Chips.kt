/*
 * Builds a titled group of single-choice text chips. The title and an optional fixed chip size
 * come from XML attributes, setChips creates one TextView per label inside a FlexboxLayout, and
 * taps or setSelectedChip mark one chip as selected and report its text to selectedListener.
 * selectedChipView holds the current choice, and resetChipStyles followed by applyChipStyle leaves
 * one chip, or none, in the selected look. Chip size is read from chipWidth and chipHeight when
 * setChips runs, so setWidthChips and setHeightChips must be called before setChips to affect the
 * chips.
 */
package com.evvetra.design.component.chips

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.flexbox.FlexboxLayout
import ui.view.hide
import extensions.toPx
import app.res2.ColorIds
import app.res2.DrawableIds
import app.res2.IntegerIds
import app.res2.LayoutIds
import app.res2.StyleableIds
import app.res2.ViewIds
import ui.widget.StateSavingConstraintLayout

class Chips(context: Context, attrs: AttributeSet) : StateSavingConstraintLayout(
    context, attrs
) {

    private val chipViews: ArrayList<TextView> = arrayListOf()
    private lateinit var vgChips: FlexboxLayout
    private lateinit var tvTitle: TextView
    /**
     * Sizes in pixels, or WRAP_CONTENT when no positive size was given.
     */
    private var chipHeight = 0
    private var chipWidth = 0
    private var selectedChipView: TextView? = null

    init {
        setupLayout(attrs)
    }

    fun getSelectedChipValue(): String {
        // With no chip selected, selectedChipView?.text is null and its toString() gives the
        // string "null" rather than an empty string.
        return selectedChipView?.text.toString()
    }

    fun setSelectedChip(value: String) {
        // When labels repeat, the first chip whose text equals value wins; an unknown value leaves
        // the selection and styles unchanged and fires no callback.
        val selectedView = chipViews.firstOrNull { it.text == value }

        if (selectedView != null) {
            resetChipStyles()
            applyChipStyle(selectedView)
            selectedChipView = selectedView
            // The listener fires for programmatic selection as well as for taps.
            selectedListener?.invoke(selectedView.text.toString())
        }
    }

    var selectedListener: ((String) -> Unit)? = null

    fun setChips(chips: ArrayList<String>) {
        chipViews.clear()
        vgChips.removeAllViews()

        for (chip in chips) {
            val lp = FlexboxLayout.LayoutParams(chipWidth, chipHeight).apply {
                // applyDimension scales dp by display density and toInt truncates, e.g. 4 dp at
                // density 2.625 gives 10.5, stored as 10 px.
                val margin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f,
                    resources.displayMetrics
                ).toInt()

                val paddingVertical = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f,
                    resources.displayMetrics
                ).toInt()

                setMargins(margin, paddingVertical, margin, margin)
            }

            val chipView = TextView(context).apply {
                layoutParams = lp

                // Horizontal padding is four times the vertical: 16 dp versus 4 dp, e.g. 32 px and
                // 8 px at density 2.0.
                setPadding(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f,
                        resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4f,
                        resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f,
                        resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4f,
                        resources.displayMetrics
                    ).toInt()
                )

                text = chip

                textAlignment = View.TEXT_ALIGNMENT_CENTER

                typeface = ResourcesCompat.getFont(context, IntegerIds.chip_font)
            }

            vgChips.addView(chipView)
            chipViews.add(chipView)

            chipView.setOnClickListener {
                onChipClicked(chipView, it)
            }
        }

        // New chips start in the default style, so no chip looks selected after the list is
        // replaced.
        resetChipStyles()
    }

    private fun onChipClicked(chipView: TextView, it: View) {
        selectedChipView = it as TextView

        // Every chip is reset before the tapped one is styled, so the previous selection loses its
        // selected look.
        resetChipStyles()
        applyChipStyle(chipView)

        selectedListener?.invoke(chipView.text.toString())
    }

    private fun resetChipStyles() {
        for (view in chipViews) {
            view.background = ContextCompat.getDrawable(context, DrawableIds.bg_chip_default)
            view.setTextColor(ContextCompat.getColor(context, ColorIds.chip_text_default))
        }
    }

    private fun applyChipStyle(chipView: TextView) {
        chipView.background = ContextCompat.getDrawable(context, DrawableIds.bg_chip_selected)
        chipView.setTextColor(ContextCompat.getColor(context, ColorIds.chip_text_selected))
    }

    private fun setupLayout(attributes: AttributeSet) {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater

        // attachToRoot is true, so the layout's views become children of this view and rootView
        // refers to this view.
        val rootView = inflater.inflate(LayoutIds.view_chips, this, true)

        vgChips = rootView.findViewById(
            ViewIds.vg_chips
        )

        tvTitle = rootView.findViewById(
            ViewIds.tv_title
        )

        val typedArray = context.obtainStyledAttributes(
            attributes,
            StyleableIds.Chips
        )

        val title = typedArray.getString(StyleableIds.Chips_title)
        // A missing width or height attribute reads as 0, which the setters turn into
        // WRAP_CONTENT.
        val width = typedArray.getInt(
            StyleableIds.Chips_width,
            0
        )
        val height = typedArray.getInt(
            StyleableIds.Chips_height,
            0
        )

        setWidthChips(width)
        setHeightChips(height)

        tvTitle.text = title

        if (title.isNullOrBlank()) {
            tvTitle.hide()
        }
    }

    fun setWidthChips(width: Int) {
        // Only chips created by later setChips calls use the new width; existing chips keep their
        // layout params.
        chipWidth = if (width > 0) {
            width.toPx.toInt()
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    fun setHeightChips(height: Int) {
        chipHeight = if (height > 0) {
            height.toPx.toInt()
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

}
