/*
 * Builds a labelled autocomplete form field from an inflated layout, reading XML attributes into
 * private flags and texts and then pushing them onto the child views. Construction runs in a fixed
 * order: find the child views, read attributes, apply visibility and text, then attach an
 * empty-field validator if the attributes ask for it. Focus changes open the suggestion list only
 * while the typed text is no longer than the inner view's customThreshold. Item clicks from
 * whatever adapter is set are forwarded to a listener registered separately, and errors are shown
 * by reusing the tips text view.
 */
package com.evvetra.crowdfund.v2.component

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Filterable
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources4.LayoutIds2
import app.resources4.ResourceIds
import app.resources4.ResourceIds2
import app.resources4.StringIds
import app.resources4.StyleableRes
import com.evvetra.crowdfund.component.InstantAutoComplete
import com.google.android.material.textfield.TextInputLayout
import listener.OnDropDownItemClickListener

class CustomDropDownAutoComplete(
    context: Context,
    attrs: AttributeSet?
) : FormField(context, attrs) {

    companion object

    private var dropDownItemClickListener: OnDropDownItemClickListener? = null

    private var textWatcherAdded = false
    private var textWatcherEnabled = false
    private var showStartIcon = false
    private var showTips = false
    private var showChevron = false

    // Attributes
    private var labelText: String? = null
    private var hintText: String? = null
    private var tipsText: String? = null
    private var inputTypeName: String? = null
    var showDropDownOnBeginning = true

    private var tvLabel: TextView? = null
    private var ivStartIcon: ImageView? = null
    private var tilInput: TextInputLayout? = null
    private var etInput: InstantAutoComplete? = null
    private var ivChevron: ImageView? = null
    private var tvTips: TextView? = null

    init {
        // Inflated without attaching and then added on the next line; the findViewById calls below
        // only find these views once they are children of this field.
        val view = LayoutInflater.from(context).inflate(LayoutIds2.Y2, this, false)
        addView(view)

        // Initialize ViewRefs
        tvLabel = findViewById(ResourceIds.kh)
        ivStartIcon = findViewById(ResourceIds.Ra)
        tilInput = findViewById(ResourceIds.b6)
        etInput = findViewById(ResourceIds.a6)
        ivChevron = findViewById(ResourceIds.Ka)
        tvTips = findViewById(ResourceIds.ci)

        // Attributes must be read before applyViewState and setupTextWatcher, since both act on
        // the flags and texts set here.
        readAttributes(attrs)
        applyViewState()
        setupTextWatcher()

        etInput?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && (etInput?.text?.length ?: 0) <= (etInput?.customThreshold ?: 0)) {

                showDropDown()
            } else {
                hideDropDown()
            }
        }
    }

    private fun applyViewState() {
        // Each flag only ever switches its view one way, so otherwise the visibility set in the
        // layout stays.
        if (showStartIcon) ivStartIcon!!.visibility = View.VISIBLE
        if (showTips) tvTips!!.visibility = View.VISIBLE
        if (!showChevron) ivChevron!!.visibility = View.GONE

        tvLabel!!.text = labelText
        tvTips!!.text = tipsText

        etInput!!.hint = hintText
        // The same hint goes to both the inner field and its TextInputLayout wrapper.
        tilInput!!.hint = hintText
        // Runs after the hints so every instance starts as a one-line, word-capitalized field.
        setCapWordsInputType()
        setMaxLines(1)


    }

    private fun setupTextWatcher() {

        // The validator is attached only when the attribute enabled it; otherwise no text listener
        // is added here.
        if (!this.textWatcherEnabled) return

        etInput!!.addTextChangedListener(
            EmptyFieldValidator.createWithMessage(
                this,
                ResourceIds2.zk
            )
        )
        setValid(true)

    }

    private fun readAttributes(attrs: AttributeSet?) {

        attrs?.let {
            // With null attrs this block is skipped and the field initializers stay, so
            // showChevron remains false and the chevron is hidden, unlike the true default used
            // when attributes exist.
            val typedArray = context.obtainStyledAttributes(it, StyleableRes.s)

            textWatcherEnabled = typedArray.getBoolean(StyleableRes.B, false)
            showTips = typedArray.getBoolean(StyleableRes.v, false)
            showStartIcon = typedArray.getBoolean(StyleableRes.w, false)
            showChevron = typedArray.getBoolean(StyleableRes.t, true)

            labelText = typedArray.getString(StyleableRes.A)
            hintText = typedArray.getString(StyleableRes.y)
            tipsText = typedArray.getString(StyleableRes.C)
            inputTypeName = typedArray.getString(StyleableRes.z)

            inputTypeName = inputTypeName ?: "text"

            // Recycled after the last read; typedArray must not be read after this.
            typedArray.recycle()
        }
    }

    private fun setTipsText(s: String?) {
        tvTips!!.text = s
    }

    override fun showError(s: String?) {
        setTipsText(s)
        tvTips!!.visibility = View.VISIBLE
        // Error display reuses the tips view and recolors it; hideError only hides it, so the text
        // and color remain until the next change.
        tvTips!!.setTextColor(ContextCompat.getColor(context, StringIds.x))
    }

    override fun hideError() {
        tvTips!!.visibility = View.GONE
    }

    override fun setValid(valid: Boolean) {
        textWatcherAdded = valid
    }

    fun showDropDown() {
        try {
            // Any exception thrown while showing the list is caught and dropped, so callers never
            // see a failure from this call.
            etInput?.showDropDown()
        } catch (ignored: Exception) {
        }
    }

    fun hideDropDown() {
        etInput!!.dismissDropDown()
    }

    // Plain text input that capitalizes each word (TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_CAP_WORDS)
    fun setCapWordsInputType() {
        etInput!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
    }


    fun getEditText(): InstantAutoComplete? {
        return etInput
    }

    fun setEditText(editText: InstantAutoComplete?) {
        // Only swaps the reference used by later calls; the focus and text listeners set during
        // construction stay on the previous view.
        this.etInput = editText
    }

    fun getEditTextContent(): String {
        return etInput!!.text.toString()
    }

    fun setEditTextContent(email: String?) {
        etInput!!.setText(email)
    }


    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        etInput!!.isEnabled = enabled
    }

    /**
     * T must be both a ListAdapter and Filterable, the pair the inner view's setAdapter takes.
     */
    fun <T> setAdapter(adapter: T) where T : ListAdapter, T : Filterable {
        etInput!!.setAdapter(adapter)
        // The listener field is read at click time, so setOnCustomDropDownAutoCompleteClicked can
        // be called before or after this; with none set, clicks do nothing.
        etInput!!.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            if (dropDownItemClickListener != null) dropDownItemClickListener!!.onItemClick(
                parent,
                view,
                position,
                id
            )
        }
    }

    fun setOnCustomDropDownAutoCompleteClicked(onCustomDropDownAutoCompleteClicked: OnDropDownItemClickListener) {
        this.dropDownItemClickListener = onCustomDropDownAutoCompleteClicked
    }

    fun setThreshold(threshold: Int) {
        // Drives the focus check in init: a field holding at most this many characters opens the
        // list on focus.
        etInput!!.customThreshold = threshold
    }

    fun setHintDisplay(hint: String?) {
        etInput!!.hint = hint
    }

    fun setLabelText(label: String?) {
        tvLabel!!.text = label
    }

    fun setMaxLines(maxLines: Int) {
        etInput!!.maxLines = maxLines
    }
}
