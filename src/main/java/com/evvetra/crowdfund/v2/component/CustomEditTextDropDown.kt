/*
 * Builds a labelled text form field with an optional start icon, a chevron and a tips line from an
 * inflated layout, following the same construct-then-configure path as the autocomplete variant
 * but over a plain EditText with no list behavior. Construction finds the child views, reads XML
 * attributes into private fields, pushes them onto the views, and attaches an empty-field
 * validator only when the attributes ask for it. Errors reuse the tips view, and setters let
 * callers change label, hints and enabled state afterwards.
 */
package com.evvetra.crowdfund.v2.component

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources4.LayoutIds2
import app.resources4.ResourceIds
import app.resources4.ResourceIds2
import app.resources4.StringIds
import app.resources4.StyleableRes
import com.google.android.material.textfield.TextInputLayout

class CustomEditTextDropDown(
    context: Context,
    attrs: AttributeSet?
) : FormField(context, attrs) {

    companion object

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
    private var etInput: EditText? = null
    /**
     * Public, unlike the other view references, so callers can reach the chevron directly.
     */
    var ivChevron: ImageView? = null
    private var tvTips: TextView? = null

    init {
        // Inflated unattached and then added, so the lookups below find its views as children of
        // this field.
        val view = LayoutInflater.from(context).inflate(LayoutIds2.Z2, this, false)
        addView(view)

        // Initialize ViewRefs
        tvLabel = findViewById(ResourceIds.kh)
        ivStartIcon = findViewById(ResourceIds.Ra)
        tilInput = findViewById(ResourceIds.b6)
        etInput = findViewById(ResourceIds.a6)
        ivChevron = findViewById(ResourceIds.Ka)
        tvTips = findViewById(ResourceIds.ci)

        // Order matters: applyViewState and setupTextWatcher both read flags that only
        // readAttributes sets.
        readAttributes(attrs)
        applyViewState()
        setupTextWatcher()
    }

    private fun applyViewState() {
        if (showStartIcon) ivStartIcon!!.visibility = View.VISIBLE
        if (showTips) tvTips!!.visibility = View.VISIBLE
        // Visibility changes only one way per flag; if attrs was null, showChevron keeps its false
        // initializer and the chevron is hidden.
        if (!showChevron) ivChevron!!.visibility = View.GONE

        tvLabel!!.text = labelText
        tvTips!!.text = tipsText

        etInput!!.hint = hintText
        // Both the inner EditText and the TextInputLayout get the same hint at start; later they
        // can be set separately with setHintDisplay and setHintLabelDisplay.
        tilInput!!.hint = hintText
        setCapWordsInputType()
        setMaxLines(1)


    }

    private fun setupTextWatcher() {

        if (!this.textWatcherEnabled) return

        // Attached only when the validator attribute was true, with this field and a message
        // resource id.
        etInput!!.addTextChangedListener(
            EmptyFieldValidator.createWithMessage(
                this, ResourceIds2.zk
            )
        )
        setValid(true)

    }

    private fun readAttributes(attrs: AttributeSet?) {

        attrs?.let {
            // String attributes missing from the XML come back null; the booleans fall back to the
            // defaults given here.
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

            // Must run after the last typedArray read.
            typedArray.recycle()
        }
    }

    private fun setTipsText(s: String?) {
        tvTips!!.text = s
    }

    override fun showError(s: String?) {
        setTipsText(s)
        tvTips!!.visibility = View.VISIBLE
        // Makes the tips view the error line; hideError hides it without clearing, so the error
        // text and color remain until replaced.
        tvTips!!.setTextColor(ContextCompat.getColor(context, StringIds.x))
    }

    override fun hideError() {
        tvTips!!.visibility = View.GONE
    }

    override fun setValid(valid: Boolean) {
        textWatcherAdded = valid
    }

    // Plain text input that capitalizes each word (TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_CAP_WORDS)
    fun setCapWordsInputType() {
        etInput!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
    }


    fun getEditText(): EditText? {
        return etInput
    }

    fun setEditText(editText: EditText?) {
        // Later setters act on the new view; the validator attached during construction stays on
        // the old one.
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
        // Also disables the inner input, since disabling the container alone does not disable its
        // children.
        etInput!!.isEnabled = enabled
    }

    fun setHintDisplay(hint: String?) {
        etInput!!.hint = hint
    }

    fun setHintLabelDisplay(hint: String?) {
        // Sets the floating hint on the wrapper, while setHintDisplay sets the hint inside the
        // input.
        tilInput!!.hint = hint
    }

    fun setLabelText(label: String?) {
        tvLabel!!.text = label
    }

    fun setMaxLines(maxLines: Int) {
        etInput!!.maxLines = maxLines
    }
}
