/*
 * Inflates a card layout into this ConstraintLayout subclass and fills it from XML attributes. The
 * constructor inflates and binds the four child views, then reads the styled attributes and routes
 * each one through the same public setters that callers use later. Each setter ignores null, so a
 * missing attribute or a null argument keeps what the view already shows. The image is the
 * exception: it is hidden unless a drawable is given.
 */
package com.evvetra.design.component.akselerancard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.res2.LayoutIds
import app.res2.StyleableIds
import app.res2.ViewIds
import ui.view.hide
import ui.view.show
import ui.widget.StateSavingConstraintLayout

class EvvetraCardInfo(context: Context, attrs: AttributeSet?) : StateSavingConstraintLayout(context, attrs) {
    /**
     * Converts a dp count to pixels with the current display density and truncates toward zero,
     * e.g. 16 at density 2.625 gives 42.0, then 42.
     */
    private fun Int.dpToPx(): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), resources.displayMetrics).toInt()
    }

    /**
     * These are bound once by bindViews from the inflated layout, and every setter reads them.
     */
    private lateinit var baseCardInfo: CardView
    private lateinit var imageCardInfo: ImageView
    private lateinit var titleCardInfo: TextView
    private lateinit var descCardInfo: TextView

    /**
     * initView must run before applyAttributes, because the setters touch the lateinit views and
     * reading them before binding throws UninitializedPropertyAccessException.
     */
    init {
        initView()
        applyAttributes(attrs)
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(LayoutIds.evvetraCardInfo, this, true)
        bindViews()
    }

    private fun bindViews() {
        baseCardInfo = this.findViewById(ViewIds.baseCardInfo)
        imageCardInfo = this.findViewById(ViewIds.imageCardInfo)
        titleCardInfo = this.findViewById(ViewIds.titleCardInfo)
        descCardInfo = this.findViewById(ViewIds.descCardInfo)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // With no attribute set, nothing is applied and the inflated layout's defaults stay.
        attrs?.let { set ->
            val attributes = context.obtainStyledAttributes(set, StyleableIds.EvvetraCardInfo)

            setImage(attributes.getDrawable(StyleableIds.EvvetraCardInfo_image))
            setTitle(attributes.getString(StyleableIds.EvvetraCardInfo_title))
            setDescription(attributes.getString(StyleableIds.EvvetraCardInfo_description))
            setCardBackgroundColor(attributes.getColorStateList(StyleableIds.EvvetraCardInfo_cardBackgroundColor))
            // Both margins default to 16 when absent; they are read as plain integers, and
            // setMargins treats them as dp.
            setMargins(
                attributes.getInt(StyleableIds.EvvetraCardInfo_horizontalMargin, 16),
                attributes.getInt(StyleableIds.EvvetraCardInfo_verticalMargin, 16)
            )
        }
    }

    /**
     * Menetapkan margin horizontal dan vertikal pada kartu
     */
    fun setMargins(horizontal: Int?, vertical: Int?) {
        // The cast throws ClassCastException if the card's params are not MarginLayoutParams; a
        // null argument leaves that axis's two margins unchanged.
        val layoutParam = baseCardInfo.layoutParams as ViewGroup.MarginLayoutParams
        horizontal?.let {
            val h = it.dpToPx()
            layoutParam.leftMargin = h
            layoutParam.rightMargin = h
        }
        vertical?.let {
            val v = it.dpToPx()
            layoutParam.topMargin = v
            layoutParam.bottomMargin = v
        }
        // Reassigning the params makes the card request a new layout with the changed margins.
        baseCardInfo.layoutParams = layoutParam
    }

    /**
     * Menetapkan warna latar belakang kartu
     */
    fun setCardBackgroundColor(list: ColorStateList?) {
        list?.let {
            baseCardInfo.setCardBackgroundColor(it)
        }
    }

    /**
     * Menetapkan deskripsi pada kartu
     */
    fun setDescription(description: String?) {
        // Null keeps the current text, while an empty string still clears it.
        description?.let {
            descCardInfo.text = description
        }
    }

    /**
     * Menetapkan gambar pada kartu
     */
    fun setImage(drawable: Drawable?) {
        // hide() runs first and show() only for a non-null drawable, so a null drawable leaves the
        // image hidden instead of keeping a previous one visible.
        imageCardInfo.hide()
        drawable?.let {
            imageCardInfo.show()
            imageCardInfo.setImageDrawable(it)
        }
    }

    /**
     * Menetapkan judul pada kartu
     */
    fun setTitle(title: String?) {
        title?.let {
            titleCardInfo.text = title
        }
    }
}
