/*
 * Fills a LinearLayout with one inflated option row per configured text, taken from XML attributes
 * while the view is constructed. When a row is tapped, that row's text is passed to an
 * ItemClickListener. The rows exist only after construction, so the listener is wired by walking
 * the current children.
 */
package com.evvetra.crowdfund.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources4.LayoutIds
import app.resources4.ResourceIds
import app.resources4.StyleableRes

class EvvetraOptionItem(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    init {
        setUpLayout(attrs)
    }

    fun interface ItemClickListener {
        /**
         * Item selected event fired after item is clicked
         * @param item : clicked item text content
         */
        fun onItemSelected(item: String)
    }

    /**
     * Inflates without attaching so the row can be added explicitly, then sets its text. Each call
     * adds one child, in call order.
     */
    private fun addOption(itemText: String) {
        LayoutInflater.from(context)
            .inflate(LayoutIds.optionItem, this, false)
            .also { view ->
                addView(view)

                view.findViewById<TextView>(ResourceIds.optionItemText).apply {
                    text = itemText
                }
            }
    }

    private fun setUpLayout(attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, StyleableRes.optionItem)

        val itemTextArray = attributes.getTextArray(StyleableRes.optionTextArray)
        val itemText = attributes.getString(StyleableRes.optionText)

        // A single optionText takes precedence and the array is then ignored. When neither
        // attribute is set, the layout has no rows.
        if (itemText != null) {
            addOption(itemText)
            return
        }

        itemTextArray?.forEach { seq ->
            addOption(seq.toString())
        }
    }

    /**
     * Only children present at call time get a listener. Each click reads the row's text at that
     * moment, so text changed after wiring is what gets reported.
     */
    fun setOnItemClickListener(listener: ItemClickListener) {
        val numberOfItem = childCount

        for (child in 0 until numberOfItem) {
            val view = getChildAt(child)

            view.setOnClickListener(OptionClickListener(listener, view))
        }
    }

    companion object {
        class OptionClickListener(private val listener: ItemClickListener, private val view: View) : View.OnClickListener {
            override fun onClick(clickedView: View?) {
                listener.onItemSelected(view.findViewById<TextView>(ResourceIds.optionItemText).text.toString())
            }
        }
    }

}
