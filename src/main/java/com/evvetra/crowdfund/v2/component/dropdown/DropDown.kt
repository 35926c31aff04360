/*
 * Shows a labelled text field that, when tapped, opens a popup list of CustomDropDownData names
 * below itself and records the chosen item. Init inflates the layout, looks up its views, reads
 * the XML attributes and then binds label, hint and tips text, so binding sees the attribute
 * values. Each tap builds a fresh popup from the current items, so setOptions must be called
 * before a tap for the list to have entries. Choosing an entry updates the shown text, stores
 * selectedItem and notifies the ActivityRouter listener; the getItem*Selected properties read from
 * that stored item. Errors reuse the tips view, switching it to the error colour.
 */
package com.evvetra.crowdfund.v2.component.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.v2.component.FormField
import dropdown.CustomDropDownData
import listener.ActivityRouter

class DropDown
constructor(context: Context, attrs: AttributeSet?) : FormField(context, attrs),
    View.OnClickListener {

    private var label: String? = null
    private var tips: String? = null
    private var hint: String? = null
    private var items: ArrayList<CustomDropDownData> = ArrayList()
    private var styleId = 0

    private var isLabelHided = true
    private var isTipsHided = false
    private var listener: ActivityRouter? = null

    // A positive value is used as the popup width in pixels; 0 means use this view's current
    // width.
    private var popupWidth = 0

    private var customDropDown: TextView?
    private var tvLabel: TextView?
    private var tvTips: TextView?

    private var selectedItem: CustomDropDownData? = null

    init {
        val customDropDown =
            LayoutInflater.from(context).inflate(R.layout.custom_drop_down, this, false)
        addView(customDropDown)

        // This lookup must come after addView, because the ids live in the inflated
        // custom_drop_down layout.
        this.customDropDown = findViewById(R.id.tv_customdropdown)

        this.tvLabel = findViewById(R.id.tv_label)
        this.tvTips = findViewById(R.id.tv_tips)

        readAttributes(attrs)
        bindViews()
    }

    private fun bindViews() {
        // The label is hidden only when isLabelHided is false.
        if (!isLabelHided) {
            tvLabel?.visibility = View.GONE
        }

        // True makes the tips visible; false leaves whatever visibility the layout sets.
        if (isTipsHided) {
            tvTips?.visibility = View.VISIBLE
        }

        // The !! throws if the layout has no tv_label.
        tvLabel!!.text = label
        this.customDropDown!!.hint = hint
        this.tvTips!!.text = tips

        this.customDropDown?.setOnClickListener(this)
    }

    override fun hideError() {
        tvTips?.visibility = View.GONE
    }

    override fun setValid(valid: Boolean) {}

    override fun showError(errorMessage: String?) {
        // This overwrites the tips text with the error message, and hideError does not restore it;
        // the original tips come back only through setTipsText.
        setTipsText(errorMessage)
        tvTips?.visibility = View.VISIBLE
        tvTips?.setTextColor(ContextCompat.getColor(context, R.color.colorError))
    }

    private fun onItemSelected(
        dropDown: DropDown,
        popupWindow: PopupWindow,
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // The position indexes items directly, which works because the adapter was built from
        // items in the same order when the popup opened.
        customDropDown?.text = items[position].name
        this.selectedItem = items[position]
        val customDropDownData = items[position]
        listener?.onDropDownItemSelected(customDropDownData.id, customDropDownData.name)
        popupWindow.dismiss()
    }

    // Builds a new popup for each tap. With six items, for example, the list is capped at a fixed
    // height of 700 px, while four or fewer items wrap their content.
    private fun buildPopup(context: Context): PopupWindow {
        val popupWindow = PopupWindow(context)
        if (popupWidth > 0) {
            popupWindow.width = popupWidth
        } else {
            popupWindow.width = width
        }

        val itemsString = items.map { it.name }
        val arrayAdapter = ArrayAdapter(context, R.layout.dropdown_text, itemsString)
        val dropDownView = ListView(context)
        dropDownView.adapter = arrayAdapter
        // The lambda captures this popup, so a selection dismisses the window it came from.
        dropDownView.setOnItemClickListener { parent, view, position, id ->
            onItemSelected(
                this,
                popupWindow,
                parent,
                view,
                position,
                id
            )
        }
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_white_with_stroke))
        if (items.size <= 4) {
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            popupWindow.height = 700
        }
        popupWindow.contentView = dropDownView
        return popupWindow
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropDown)
            isLabelHided = typedArray.getBoolean(R.styleable.DropDown_labelHided, true)
            isTipsHided = typedArray.getBoolean(R.styleable.DropDown_tipsHided, false)
            label = typedArray.getString(R.styleable.DropDown_labelText)
            hint = typedArray.getString(R.styleable.DropDown_hintText)
            tips = typedArray.getString(R.styleable.DropDown_tipsText)
            // The width is read as a plain integer, not as a dimension, so XML gives raw pixels.
            popupWidth = typedArray.getInt(R.styleable.DropDown_popupWidth, 0)
            styleId = typedArray.getInt(R.styleable.DropDown_styleId, 0)
            typedArray.recycle()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only taps on the text view open the popup; it is anchored directly under the tapped
            // view with no offset.
            R.id.tv_customdropdown -> this.buildPopup(v.context).showAsDropDown(v, 0, 0)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        val dropDown = this.customDropDown
        dropDown?.isEnabled = enabled
        // Clearing clickable together with enabled stops taps from opening the popup while
        // disabled.
        this.customDropDown?.isClickable = enabled
        if (enabled) {
            tvLabel?.setTextColor(ContextCompat.getColor(context, R.color.colorSecondary))
            this.customDropDown?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorSecondary
                )
            )
        } else {
            tvLabel?.setTextColor(ContextCompat.getColor(context, R.color.colorSubtleSubHeader))
            this.customDropDown?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorSubtleSubHeader
                )
            )
        }
    }

    fun setOnCustomInputBoxListener(onCustomDropDownClicked: ActivityRouter) {
        this.listener = onCustomDropDownClicked
    }

    fun setOptions(options: List<CustomDropDownData>) {
        // The cast keeps the caller's list object, so later changes to it show up in the next
        // popup; a List that is not an ArrayList throws ClassCastException.
        items = options as ArrayList<CustomDropDownData>
    }

    fun setSelected(selected: String?) {
        // Matching is by name and the first match wins; if nothing matches, or selected is null,
        // the selection and the shown text are cleared, so the hint shows again.
        val item = items.find { i: CustomDropDownData -> i.name == selected }
        selectedItem = item
        this.customDropDown?.text = item?.name
    }

    // The setters are empty, so assigning to these properties has no effect; they only read
    // selectedItem.
    var getItemIdSelected: Int?
        get() {
            return selectedItem?.id
        }
        set(value) {}

    var getItemNameSelected: String?
        get() {
            // This returns the name as a String, or null when nothing is selected or the name is
            // null.
            return if (selectedItem?.name != null) selectedItem?.name.toString() else null
        }
        set(value) {}

    var getItemEnumSelected: String?
        get() {
            return if (selectedItem?.enum != null) selectedItem?.enum.toString() else null
        }
        set(value) {}

    fun setTipsText(tipsText: String?) {
        tvTips?.text = tipsText
    }
}
