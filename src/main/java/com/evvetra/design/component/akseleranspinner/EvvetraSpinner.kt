/*
 * Wraps an inflated layout into a labelled dropdown field: a Spinner opened by tapping the
 * container, a text view showing the chosen value or the hint, a label, and one text view shared
 * by tips and errors. Construction inflates and binds the views, wires the adapter, then applies
 * the XML attributes. Selection state lives in two places that must agree, selectedItem here and
 * the adapter's selectedValue key, and each selection path sets both. Instance state saves the
 * selected key and item list, then restores them through setSelectedKey.
 */
package com.evvetra.design.component.akseleranspinner

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.res2.ColorIds
import app.res2.DrawableIds
import app.res2.LayoutIds
import app.res2.StyleIds
import app.res2.StyleableIds
import app.res2.ViewIds
import ui.view.hide
import ui.view.show
import ui.widget.StateSavingConstraintLayout

/**
 * EvvetraSpinner is a custom spinner component based on StateSavingConstraintLayout.
 * It supports different styles, labels, hints, and error states.
 */
class EvvetraSpinner (context: Context, attrs: AttributeSet?) : StateSavingConstraintLayout(context, attrs) {

    /**
     * Order matters: the style attribute is read as an int and used directly as an index into
     * values(), so 0 is NO_RECTANGLE, 1 is ROUNDED_RECTANGLE, and any other value has no entry.
     */
    enum class EvvetraSpinnerEnum {
        NO_RECTANGLE, ROUNDED_RECTANGLE
    }

    /**
     * Stays null when the view is built without attributes, and then setLabel and updateStateViews
     * leave the label colour as it is.
     */
    private var style : EvvetraSpinnerEnum? = null

    /**
     * Kept so updateStateViews can put the tip back into the shared text view after an error
     * message replaced it.
     */
    private var tips : String? = null

    private var errorText : String? = null

    /**
     * Mirrors the adapter's selectedValue key, but can be null while that key is set, which
     * getSelectedItem handles by searching the items.
     */
    private var selectedItem: EvvetraSpinnerModel? = null

    lateinit var evvetraSpinnerAdapter: EvvetraSpinnerAdapter

    /**
     * Shown in the selected-item text whenever no item matches the selected key.
     */
    private var hint: String = ""

    /**
     * Fired only by the adapter's selection listener, not by selectItem, setSelectedKey or
     * setData.
     */
    private var selectedItemCallback: ((EvvetraSpinnerModel) -> Unit)? = null
    private var clickedListener: (() -> Unit)? = null

    fun setSelectedItemCallback(callback: ((EvvetraSpinnerModel) -> Unit)?) { selectedItemCallback = callback }

    fun setClickedListener(listener: (() -> Unit)?) { clickedListener = listener }

    private lateinit var spinner: Spinner
    private lateinit var imageViewDropdown: ImageView
    private lateinit var labelText: TextView
    private lateinit var tvSelectedItemText: TextView
    private lateinit var spinnerContainer: View
    private lateinit var textviewTips : TextView
    private lateinit var bottomLine: View

    /**
     * initViews must run first, because every setter used by applyAttributes writes to the
     * lateinit views.
     */
    init {
        initViews()

        applyAttributes(attrs)
    }

    /**
     * Rounds to the nearest pixel: at density 2.625, 9 dp gives 23.625 + 0.5 = 24.125, which
     * truncates to 24.
     */
    private fun dpToPx(dp: Int): Int {
        val scale = resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    private fun applyAttributes(attrs: AttributeSet?) {

        attrs?.let {

            // A missing hint, label or tips attribute comes back null, and the setters ignore
            // null.
            val typedArray = context.obtainStyledAttributes(it, StyleableIds.EvvetraSpinner)
            val styleIndex = typedArray.getInt(StyleableIds.EvvetraSpinner_style, 0)
            // Style is applied before the label so setLabel already knows which label colour to
            // use.
            this.setStyle(EvvetraSpinnerEnum.values()[styleIndex])
            this.setHint(typedArray.getString(StyleableIds.EvvetraSpinner_hint))
            this.setLabel(typedArray.getString(StyleableIds.EvvetraSpinner_label))
            this.setTips(typedArray.getString(StyleableIds.EvvetraSpinner_tips))
            typedArray.recycle()

        }
    }

    private fun setupAdapter() {

        // Runs for selections made in the adapter. It shows the value, stores the item, notifies
        // the caller and clears any error. It then gives the adapter the new key and refreshes it.
        evvetraSpinnerAdapter.setSelectionListener { item ->

            tvSelectedItemText.text = item.value

            selectedItem = item

            selectedItemCallback?.invoke(item)

            updateStateViews()

            spinner.adapter?.let {
                (it as? EvvetraSpinnerAdapter)?.apply {
                    selectedValue = item.key
                    notifyDataSetChanged()
                }
            }

        }

        // Every later cast of spinner.adapter to EvvetraSpinnerAdapter relies on this assignment.
        spinner.adapter = evvetraSpinnerAdapter
    }

    private fun initViews() {

        // Attaches the layout to this view, so the findViewById calls below search its children.
        LayoutInflater.from(context).inflate(LayoutIds.evvetra_spinner, this, true)

        spinner = findViewById(ViewIds.spinner)

        imageViewDropdown = findViewById(ViewIds.imageViewDropdown)

        labelText = findViewById(ViewIds.labelText)

        tvSelectedItemText = findViewById(ViewIds.tvSelectedItemText)

        spinnerContainer = findViewById(ViewIds.spinnerContainer)

        textviewTips = findViewById(ViewIds.textviewTips)

        bottomLine = findViewById(ViewIds.bottomLine)

        // Created before setupAdapter, which registers the listener on it and installs it.
        evvetraSpinnerAdapter = EvvetraSpinnerAdapter(this.context)

        // A tap anywhere on the container opens the spinner's dropdown through performClick, then
        // notifies clickedListener.
        spinnerContainer.setOnClickListener {
            spinner.performClick()
            clickedListener?.invoke()
        }

        setupAdapter()

    }

    /**
     * Only ROUNDED_RECTANGLE changes the views, and NO_RECTANGLE keeps what the inflated layout
     * provides.
     */
    private fun setStyle(style: EvvetraSpinnerEnum) {

        this.style = style

        when (style) {

            EvvetraSpinnerEnum.ROUNDED_RECTANGLE -> {

                // At density 2.625 these come to 24 px and 42 px (42 + 0.5 truncates to 42).
                val bottomPadding9dp = dpToPx(9)
                val horizontalPadding16dp = dpToPx(16)

                spinnerContainer.setBackgroundResource(DrawableIds.bg_rounded_rectangle)

                labelText.setPadding(0, 0, 0, bottomPadding9dp)
                tvSelectedItemText.setPadding(horizontalPadding16dp, 0, horizontalPadding16dp, 0)
                imageViewDropdown.setImageResource(DrawableIds.ic_dropdown)

                bottomLine.hide()

                // setTextAppearance(int) exists only from API 23, so older devices use the
                // overload that also takes a context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    labelText.setTextAppearance(StyleIds.spinner_label_text)
                    tvSelectedItemText.setTextAppearance(StyleIds.spinner_selected_item_text)
                } else {
                    labelText.setTextAppearance(context, StyleIds.spinner_label_text)
                    tvSelectedItemText.setTextAppearance(context, StyleIds.spinner_selected_item_text)
                }

            }

            else -> {}

        }

    }

    /**
     * Resets the error look. The label goes back to the style's colour, and the shared text view
     * goes back to the tip, or is hidden when there is none.
     */
    fun updateStateViews() {

        errorText = null

        when (style) {

            EvvetraSpinnerEnum.ROUNDED_RECTANGLE -> {

                labelText.setTextColor(ContextCompat.getColor(context, ColorIds.rounded_label))

            }

            EvvetraSpinnerEnum.NO_RECTANGLE -> {

                labelText.setTextColor(ContextCompat.getColor(context, ColorIds.default_label))

            }

            else -> {}

        }

        if (tips.isNullOrBlank()) {

            textviewTips.hide()

        } else {

            // Re-running setTips restores the tip text and the normal colour over any error
            // message.
            setTips(tips)

        }

    }

    /**
     * Sets the adapter key and selectedItem without checking that the key exists in the items. It
     * does not call selectedItemCallback and does not refresh the adapter.
     */
    fun selectItem(key: String, value: String) {
        (spinner.adapter as EvvetraSpinnerAdapter).selectedValue = key
        selectedItem = EvvetraSpinnerModel(key, value)
        tvSelectedItemText.text = value
        updateStateViews()
    }

    /**
     * Null is ignored. The message takes over the tips view, and it and the label stay in the
     * error colour until the next updateStateViews.
     */
    fun setError(error: String?) {

        val error = error ?: return

        errorText = error
        textviewTips.text = errorText
        textviewTips.show()
        textviewTips.setTextColor(ContextCompat.getColor(context, ColorIds.error))
        labelText.setTextColor(ContextCompat.getColor(context, ColorIds.error))

    }

    /**
     * Replaces the items and matches the adapter's current key against them. The hint is shown
     * when nothing matches, and with duplicate keys the last match wins, so a selection survives a
     * reload when its key still exists.
     */
    fun setData(data: List<EvvetraSpinnerModel>) {

        evvetraSpinnerAdapter.items = data

        tvSelectedItemText.text = hint

        selectedItem = null

        evvetraSpinnerAdapter.items.forEach { item ->

            if (item.key == evvetraSpinnerAdapter.selectedValue) {
                selectedItem = item
                tvSelectedItemText.text = item.value
            }

        }

    }

    fun getData() : List<EvvetraSpinnerModel>{

        return evvetraSpinnerAdapter.items
    }

    /**
     * Searches the items by key only when selectedItem is null but a key is set. The return inside
     * forEach leaves the whole method, so the first matching item is returned.
     */
    fun getSelectedItem() : EvvetraSpinnerModel? {

        if (selectedItem == null && !evvetraSpinnerAdapter.selectedValue.isNullOrBlank()) {

            evvetraSpinnerAdapter.items.forEach { item ->

                if (item.key == evvetraSpinnerAdapter.selectedValue) {
                    return item
                }

            }

        }

        return selectedItem
    }

    /**
     * Items are restored before the key so setSelectedKey can find the matching item. A state of
     * any other type returns early without reaching super.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SpinnerSaveState) return

        evvetraSpinnerAdapter.items = state.getItems()

        state.getSelectedKey()?.let {
            setSelectedKey(it)
        }

        super.onRestoreInstanceState(state.getSuperState())
    }

    override fun onSaveInstanceState(): Parcelable {

        val superState = super.onSaveInstanceState()

        // Needs the parent to return a non-null state, and saves the adapter's key rather than
        // selectedItem.
        return SpinnerSaveState(superState!!, evvetraSpinnerAdapter.selectedValue, evvetraSpinnerAdapter.items)
    }

    /**
     * Sets the adapter key, then shows the hint unless an item with that key exists. With
     * duplicate keys the last match wins.
     */
    fun setSelectedKey(key: String) {

        (spinner.adapter as EvvetraSpinnerAdapter).selectedValue = key

        selectedItem = null

        tvSelectedItemText.text = hint

        (spinner.adapter as EvvetraSpinnerAdapter).items.forEach { item ->

            if (item.key == key) {
                selectedItem = item
                tvSelectedItemText.text = item.value
            }

        }

    }

    /**
     * Null leaves the label unchanged. The colour follows style and is not touched while style is
     * null.
     */
    fun setLabel(label: String?) {

        val label = label ?: return

        labelText.text = label

        when (style) {

            EvvetraSpinnerEnum.ROUNDED_RECTANGLE -> {

                labelText.setTextColor(ContextCompat.getColor(context, ColorIds.rounded_label))

            }

            EvvetraSpinnerEnum.NO_RECTANGLE -> {

                labelText.setTextColor(ContextCompat.getColor(context, ColorIds.default_label))

            }

            else -> {}
        }

    }

    /**
     * Null is ignored, so a tip once set cannot be cleared through this method.
     */
    fun setTips(tips: String?) {

        val tips = tips ?: return

        this.tips = tips
        textviewTips.text = tips
        textviewTips.show()
        textviewTips.setTextColor(ContextCompat.getColor(context, ColorIds.default_label))

    }

    /**
     * Replaces the shown text at once, even when an item is currently selected.
     */
    fun setHint(hint: String?) {

        val hint = hint ?: return

        this.hint = hint
        tvSelectedItemText.text = hint

    }

    /**
     * Carries the parent's saved state, the selected key and the item list through a Parcel.
     */
    class SpinnerSaveState(
        private val saveState: Parcelable,
        private val selectedKey: String?,
        private val items: List<EvvetraSpinnerModel>
    ) : Parcelable {

        fun getSelectedKey() = selectedKey

        fun getSuperState() = saveState

        fun getItems() = items

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SpinnerSaveState) return false

            if (saveState != other.saveState) return false
            if (selectedKey != other.selectedKey) return false
            if (items != other.items) return false

            return true
        }

        override fun hashCode(): Int {
            var result = saveState.hashCode()
            result = 31 * result + (selectedKey?.hashCode() ?: 0)
            result = 31 * result + items.hashCode()
            return result
        }

        override fun toString(): String {
            return "SpinnerSaveState(saveState=$saveState, selectedKey=$selectedKey, items=$items)"
        }

        /**
         * The write order must match createFromParcel: parent state, key, item count, then each
         * item's key and value. Two items give an int 2 followed by four strings.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(saveState, flags)
            out.writeString(selectedKey)
            out.writeInt(items.size)
            items.forEach {
                it.writeToParcel(out, flags)
            }


        }

        /**
         * Android reads the static CREATOR field, which naming the companion CREATOR provides.
         * Each call delegates to a new nested creator.
         */
        companion object CREATOR : Parcelable.Creator<SpinnerSaveState> {

            class SpinnerSaveStateCreator() : Parcelable.Creator<SpinnerSaveState> {

                @Suppress("DEPRECATION")
                override fun createFromParcel(parcel: Parcel): SpinnerSaveState {
                    // The parent state is rebuilt with this class's class loader, and a null
                    // result makes the !! below throw.
                    val superState = parcel.readParcelable<Parcelable>(SpinnerSaveState::class.java.classLoader)
                    val selectedKey = parcel.readString()
                    val size = parcel.readInt()

                    // Reads exactly size items, so the parcel position ends right after the list.
                    val items = ArrayList<EvvetraSpinnerModel>(size)

                    (0 until size).forEach { _ ->
                        items.add(EvvetraSpinnerModel.createFromParcel(parcel))
                    }

                    return SpinnerSaveState(superState!!, selectedKey, items)
                }

                override fun newArray(size: Int): Array<SpinnerSaveState?> {
                    return arrayOfNulls(size)
                }

            }

            override fun createFromParcel(parcel: Parcel): SpinnerSaveState {
                return SpinnerSaveStateCreator().createFromParcel(parcel)
            }

            override fun newArray(size: Int): Array<SpinnerSaveState?> {
                return SpinnerSaveStateCreator().newArray(size)
            }

        }

    }

}
