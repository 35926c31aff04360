/*
 * Builds a lighter form field around a TextInputLayout whose prefix text shows inside the input,
 * with a TextInputEditText and a tips line. Construction follows the same order as the other box:
 * it reads attributes, pushes them into the views, attaches an EmptyFieldValidator when requested,
 * then adds a watcher that only forwards each change to the OnCustomInputBoxTextListener. Unlike
 * CustomInputHintBox, this watcher does not hide the tips on edits. It recognises five input types
 * and adds a length filter only when setMaxLength is called.
 */
package com.evvetra.crowdfund.v2.component

import listeners.OnCustomInputBoxListener
import listeners.OnCustomInputBoxTextListener
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources4.DimenIds
import app.resources4.LayoutIds2
import app.resources4.StringIds
import app.resources4.StyleableRes
import app.res2.ViewIds
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class CustomInputHintPrefixBox(
    context: Context,
    attrs: AttributeSet?
) : FormField(context, attrs) {
    private var tipsView: TextView? = null
    private var inputLayout: TextInputLayout? = null
    private var editText: TextInputEditText? = null

    private var useValidator: Boolean = false
    private var showIcon: Boolean = false
    private var showPadding: Boolean = false

    private var label: String? = null
    private var prefix: String? = null
    private var hint: String? = null
    private var tips: String? = null
    private var inputType: String? = null
    private var passwordToggle: Boolean? = null
    private var textWatcherAttached: Boolean = false
    private var toggleDrawable: Drawable? = null
    private var textListener: OnCustomInputBoxTextListener? = null

    init {
        // Only three child views are looked up. The prefix reaches the screen only through
        // inputLayout.prefixText.
        addView(LayoutInflater.from(context).inflate(LayoutIds2.custom_input_hint_prefix_box, this, false))

        tipsView = findViewById(ViewIds.prefix_box_tips)
        editText = findViewById(ViewIds.prefix_box_edit_text)
        inputLayout = findViewById(ViewIds.input_layout)

        // updateViews and attachTextWatcher read fields set by readAttributes, so this order
        // matters. A null AttributeSet leaves inputType null, and setInputType then changes
        // nothing.
        readAttributes(attrs)
        updateViews()
        attachTextWatcher()
        // This watcher is added after any validator's watcher, so it is called second on each
        // change. It only forwards the change and never calls hideError.
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                textListener?.onTextChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun setValid(valid: Boolean) {
        textWatcherAttached = valid
    }

    /**
     * Shares the tips view, so the error text replaces the tips attribute text, which this class
     * has no method to restore.
     */
    override fun showError(errorMessage: String?) {
        setTipsText(errorMessage)
        tipsView!!.visibility = View.VISIBLE
        tipsView!!.setTextColor(ContextCompat.getColor(context, StringIds.stringSlot33))
    }

    override fun hideError() {
        tipsView!!.visibility = View.GONE
    }

    /**
     * Uses safe calls, so a view missing from the layout is skipped here. updatePadding,
     * setMaxLines and setInputType still use !! and would throw.
     */
    private fun updateViews() {
        tipsView?.text = tips

        editText?.hint = hint

        inputLayout?.hint = hint
        inputLayout?.prefixText = prefix

        setMaxLines(1)
        setImeDone()
        updatePadding()
        setInputType(inputType)
    }

    /**
     * Gated by showPadding. It converts the dimension the same way as the other box and leaves
     * only a left padding.
     */
    private fun updatePadding() {
        if (!showPadding) return
        val density = resources.displayMetrics.density
        val typedValue = TypedValue()
        resources.getValue(DimenIds.dimenSlot7, typedValue, true)
        val paddingInDp = TypedValue.complexToFloat(typedValue.data)
        val paddingInPx = (paddingInDp * density + 0.5f).toInt()
        editText!!.setPadding(paddingInPx, 0, 0, 0)
    }

    /**
     * The inputType fallback to "text" happens in the same expression. No maxLength attribute is
     * read here.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, StyleableRes.CustomInputBox)

            useValidator = a.getBoolean(StyleableRes.CustomInputBox_useValidator, false)
            showIcon = a.getBoolean(StyleableRes.CustomInputBox_showTips, false)
            showPadding = a.getBoolean(StyleableRes.CustomInputBox_showPrefix, false)
            label = a.getString(StyleableRes.CustomInputBox_label)
            hint = a.getString(StyleableRes.CustomInputBox_hint)
            prefix = a.getString(StyleableRes.CustomInputBox_prefix)

            tips = a.getString(StyleableRes.CustomInputBox_tips)
            inputType = a.getString(StyleableRes.CustomInputBox_inputType) ?: "text"
            passwordToggle = a.getBoolean(StyleableRes.CustomInputBox_showIcon, false)
            toggleDrawable = a.getDrawable(StyleableRes.CustomInputBox_toggleDrawable)

            a.recycle()
        }
    }

    private fun attachTextWatcher() {
        if (!useValidator) return
        val validator = EmptyFieldValidator.create(this)
        editText!!.addTextChangedListener(validator)
        setValid(true)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText!!.isEnabled = enabled

        if (enabled) {
            editText!!.setTextColor(ContextCompat.getColor(context, StringIds.stringSlot15))
        } else {
            editText!!.setTextColor(ContextCompat.getColor(context, StringIds.stringSlot16))
        }
    }

    private fun setNumberInput() {
        editText!!.inputType = InputType.TYPE_CLASS_NUMBER
    }

    private fun setTextPasswordInput() {
        editText!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText!!.transformationMethod = PasswordTransformationMethod()
    }

    private fun setNumberPasswordInput() {
        editText!!.inputType = InputType.TYPE_CLASS_NUMBER
        editText!!.transformationMethod = PasswordTransformationMethod()
    }

    private fun setEmailInput() {
        editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    private fun setTextInput() {
        editText!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
    }

    fun setImeDone() {
        editText?.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    // Copies the current filters into an array with one free slot at the end
    private fun createFilterArray(): Array<InputFilter?> {
        // With no prior filters the new array has a single null slot, which setMaxLength fills.
        val originalFilters = editText!!.filters
        val newFilters = arrayOfNulls<InputFilter>(originalFilters.size + 1)
        System.arraycopy(originalFilters, 0, newFilters, 0, originalFilters.size)
        return newFilters
    }

    private fun setTipsText(tips: String?) {
        tipsView?.text = tips
    }

    fun getEditText(): TextInputEditText? {
        return editText
    }

    /**
     * Only five names are recognised. "text_multiline", "currency" and "rt_rw" fall through and
     * leave the input type unchanged.
     */
    fun setInputType(inputType: String?) {
        when (inputType) {
            "text" -> setTextInput()
            "number" -> setNumberInput()
            "text_password" -> setTextPasswordInput()
            "number_password" -> setNumberPasswordInput()
            "email" -> setEmailInput()
        }
    }

    /**
     * Replaces the reference only, and the watchers added in init remain on the earlier view.
     */
    fun setEditText(editText: TextInputEditText?) {
        this.editText = editText
    }

    fun getEditTextContent(): String {
        return editText!!.text.toString()
    }

    fun setEditTextContent(text: String?) {
        editText!!.setText(text)
    }

    fun setCustomInputBoxOnTextListener(listener: OnCustomInputBoxTextListener) {
        this.textListener = listener
    }

    fun setHint(hint: String?) {
        editText!!.hint = hint
        inputLayout!!.hint = hint
    }

    fun setCustomInputBoxToggleOnListener(onCustomInputBoxListener: OnCustomInputBoxListener) {

    }

    fun setOnCustomInputBoxListener(onCustomInputBoxListener: OnCustomInputBoxListener) {
    }

    /**
     * Each call adds one more LengthFilter beside the existing ones, so the smallest limit set so
     * far applies. If editText is null, createFilterArray throws before the safe call is reached.
     */
    fun setMaxLength(maxLength: Int) {
        val updateFilter = createFilterArray()
        updateFilter[updateFilter.size - 1] = InputFilter.LengthFilter(maxLength)
        editText?.filters = updateFilter
    }

    fun setMaxLines(maxLines: Int) {
        editText!!.maxLines = maxLines
    }
}
