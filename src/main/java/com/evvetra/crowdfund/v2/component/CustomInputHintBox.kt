/*
 * Builds a labelled form field from an inflated layout that holds a TextInputLayout, an
 * EditTextCursorWatcher, label, prefix and tips text, and optional icons. Construction runs in a
 * fixed order. Child views are looked up, XML attributes are read into fields, and updateViews
 * pushes those fields into the views and sets the input type. Only then are the optional
 * empty-field validator and the forwarding text watcher registered. Errors and tips share one
 * TextView and differ only by text colour.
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
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources4.DimenIds
import app.resources4.LayoutIds2
import app.resources4.StringIds
import app.resources4.StyleableRes
import app.res2.ViewIds
import com.evvetra.crowdfund.component.EditTextCursorWatcher
import com.evvetra.crowdfund.v2.util.TextInputFormatter
import com.google.android.material.textfield.TextInputLayout
import ui.view.setVisible

class CustomInputHintBox(
    context: Context,
    attrs: AttributeSet?
) : FormField(context, attrs) {
    private var leadingIcon: ImageView? = null
    private var labelView: TextView? = null
    private var prefixView: TextView? = null
    private var tipsView: TextView? = null
    private var inputLayout: TextInputLayout? = null
    private var editText: EditTextCursorWatcher? = null
    private var toggleView: ImageView? = null
    private var infoView: ImageView? = null

    private var useValidator: Boolean = false
    private var showTips: Boolean = false
    private var showPrefix: Boolean = false
    private var showIcon: Boolean = false

    private var label: String? = null
    private var prefix: String? = null
    private var hint: String? = null
    private var tips: String? = null
    private var inputType: String? = null
    private var passwordToggle: Boolean? = null
    private var textWatcherAttached: Boolean = false
    private var toggleDrawable: Drawable? = null
    private var textListener: OnCustomInputBoxTextListener? = null
    /**
     * Defaults to Int.MAX_VALUE, so the LengthFilter that readAttributes always adds sets no
     * practical limit when the attribute is absent.
     */
    private var maxLength: Int = Int.MAX_VALUE

    init {
        addView(LayoutInflater.from(context).inflate(LayoutIds2.custom_input_hint_box, this, false))

        leadingIcon = findViewById(ViewIds.leading_icon)
        labelView = findViewById(ViewIds.label)
        prefixView = findViewById(ViewIds.prefix)
        tipsView = findViewById(ViewIds.tips_and_hint)
        inputLayout = findViewById(ViewIds.input_layout)
        editText = findViewById(ViewIds.edit_text)
        toggleView = findViewById(ViewIds.toggle_password)
        infoView = findViewById(ViewIds.info_button)
        toggleView?.setOnClickListener { }

        // readAttributes must run before updateViews and attachTextWatcher, because both read the
        // flags and strings it fills. With a null AttributeSet all flags stay false and inputType
        // stays null.
        readAttributes(attrs)
        updateViews()
        attachTextWatcher()
        // This watcher is added after any validator from attachTextWatcher, so on each change the
        // validator's watcher is called first. This one hides the tips view on every change,
        // including default tips made visible by the showTips attribute.
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                hideError()
                textListener?.onTextChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun setValid(valid: Boolean) {
        textWatcherAttached = valid
    }

    /**
     * Uses the same view as the tips text, so an error replaces whatever tip was shown until
     * hideError or the next keystroke hides it.
     */
    override fun showError(errorMessage: String?) {
        tipsView!!.visibility = View.VISIBLE
        setTipsText(errorMessage)
        tipsView!!.setTextColor(ContextCompat.getColor(context, StringIds.stringSlot33))
    }

    override fun hideError() {
        tipsView!!.visibility = View.GONE
    }

    /**
     * Visibility is only switched to VISIBLE here. A false flag leaves each view as the layout
     * declared it, and showIcon drives both the leading icon and the toggle view. setInputType
     * runs last, after the single-line and IME-done settings are applied.
     */
    private fun updateViews() {
        if (showIcon) leadingIcon!!.visibility = View.VISIBLE
        if (showTips) tipsView!!.visibility = View.VISIBLE
        if (showPrefix) prefixView!!.visibility = View.VISIBLE
        if (showIcon) toggleView!!.visibility = View.VISIBLE

        labelView!!.text = label
        prefixView!!.text = prefix
        tipsView!!.text = tips

        editText!!.hint = hint
        inputLayout!!.hint = hint
        inputLayout!!.prefixText = prefix

        setMaxLines(1)
        setImeDone()
        updatePadding()
        setInputType(inputType)
    }

    /**
     * Reads the dimension's raw TypedValue and converts it by hand. setPadding replaces all four
     * paddings, so top, right and bottom become zero.
     */
    private fun updatePadding() {
        if (!showPrefix) return
        val density = resources.displayMetrics.density
        val typedValue = TypedValue()
        resources.getValue(DimenIds.dimenSlot7, typedValue, true)
        val paddingInDp = TypedValue.complexToFloat(typedValue.data)
        // The dimension is read as its dp value and rounded to pixels; for example 12 dp at
        // density 2.0 gives 24.5, truncated to 24 px.
        val paddingInPx = (paddingInDp * density + 0.5f).toInt()
        editText!!.setPadding(paddingInPx, 0, 0, 0)
    }

    /**
     * Does nothing when attrs is null. Otherwise it also calls setMaxLength, so a LengthFilter is
     * always appended, with Int.MAX_VALUE when no maxLength attribute is given. A missing
     * inputType becomes "text" before updateViews maps it.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, StyleableRes.CustomInputBox)

            useValidator = a.getBoolean(StyleableRes.CustomInputBox_useValidator, false)
            showTips = a.getBoolean(StyleableRes.CustomInputBox_showTips, false)
            showPrefix = a.getBoolean(StyleableRes.CustomInputBox_showPrefix, false)
            showIcon = a.getBoolean(StyleableRes.CustomInputBox_showIcon, false)
            label = a.getString(StyleableRes.CustomInputBox_label)
            prefix = a.getString(StyleableRes.CustomInputBox_prefix)
            hint = a.getString(StyleableRes.CustomInputBox_hint)
            tips = a.getString(StyleableRes.CustomInputBox_tips)
            inputType = a.getString(StyleableRes.CustomInputBox_inputType)
            maxLength = a.getInt(StyleableRes.CustomInputBox_maxLength, Int.MAX_VALUE)
            setMaxLength(maxLength)
            inputType = inputType ?: "text"
            passwordToggle = a.getBoolean(StyleableRes.CustomInputBox_showIcon, false)
            toggleDrawable = a.getDrawable(StyleableRes.CustomInputBox_toggleDrawable)
            infoView?.setVisible(a.getBoolean(StyleableRes.CustomInputBox_showInfo, false))

            toggleDrawable?.let {
                toggleView?.setImageDrawable(it)
            }

            a.recycle()
        }
    }

    /**
     * Runs only when the useValidator attribute was true. The EmptyFieldValidator is built around
     * this box as its FormField and watches the inner EditText.
     */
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
            labelView!!.setTextColor(ContextCompat.getColor(context, StringIds.stringSlot15))
            editText!!.setTextColor(ContextCompat.getColor(context, StringIds.stringSlot15))
        } else {
            labelView!!.setTextColor(ContextCompat.getColor(context, StringIds.stringSlot16))
            editText!!.setTextColor(ContextCompat.getColor(context, StringIds.stringSlot16))
        }
    }

    /**
     * The numeric keyboard is set first, then the EditText is passed to
     * TextInputFormatter.applyCurrencyFormat.
     */
    private fun setCurrencyInput() {
        setNumberInput()
        TextInputFormatter.applyCurrencyFormat(editText!!)
    }

    private fun setRtRwInput() {
        setNumberInput()
        TextInputFormatter.applyDateFormat(editText!!)
    }

    private fun setNumberInput() {
        editText!!.inputType = InputType.TYPE_CLASS_NUMBER
    }

    private fun setTextPasswordInput() {
        // The password variation is set together with TYPE_CLASS_TEXT, as in the prefix box.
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

    /**
     * Used for "text_multiline". It runs after updateViews has already called setMaxLines(1).
     * Scrolling inside the field comes from ScrollingMovementMethod, with the scrollbar drawn
     * inside the padded area.
     */
    private fun setMultilineInput() {
        editText?.setSingleLine(false)
        editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        editText?.isVerticalScrollBarEnabled = true
        editText?.movementMethod = ScrollingMovementMethod.getInstance()
        editText?.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
    }

    fun setImeDone() {
        editText!!.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    // Copies the current filters into an array with one free slot at the end
    private fun createFilterArray(): Array<InputFilter?> {
        // With one existing filter the result has length 2. Index 0 holds that filter, and index 1
        // is null for setMaxLength to fill.
        val originalFilters = editText!!.filters
        val newFilters = arrayOfNulls<InputFilter>(originalFilters.size + 1)
        System.arraycopy(originalFilters, 0, newFilters, 0, originalFilters.size)
        return newFilters
    }

    private fun setTipsText(tips: String?) {
        tipsView!!.text = tips
    }

    fun setInfoListener(callback: () -> Unit) {
        infoView?.setOnClickListener {
            callback()
        }
    }

    fun getEditText(): EditTextCursorWatcher? {
        return editText
    }

    /**
     * Restores the text from the tips attribute in the tips colour, overwriting any error text
     * left by showError.
     */
    fun showDefaultTips() {
        setTipsText(tips)
        tipsView!!.visibility = View.VISIBLE
        tipsView!!.setTextColor(ContextCompat.getColor(context, StringIds.stringSlot23))
    }

    /**
     * Same colour and visibility as showDefaultTips but with caller-supplied text. The next edit
     * hides it through the text watcher.
     */
    fun showTipsMessage(message: String?) {
        setTipsText(message)
        tipsView!!.visibility = View.VISIBLE
        tipsView!!.setTextColor(ContextCompat.getColor(context, StringIds.stringSlot23))
    }

    fun setImageToggle(id: Int?) {
        if (id != null) toggleView!!.setImageResource(id)
    }

    /**
     * Maps the string names used by the inputType attribute to keyboard setups. Any other value,
     * including null, leaves the EditText unchanged.
     */
    fun setInputType(inputType: String?) {
        when (inputType) {
            "text" -> setTextInput()
            "number" -> setNumberInput()
            "text_password" -> setTextPasswordInput()
            "number_password" -> setNumberPasswordInput()
            "email" -> setEmailInput()
            "text_multiline" -> setMultilineInput()
            "currency" -> setCurrencyInput()
            "rt_rw" -> setRtRwInput()
        }
    }

    /**
     * Only swaps the reference. Watchers and filters added during construction stay on the
     * previous view, and a null here makes the later !! calls throw.
     */
    fun setEditText(editText: EditTextCursorWatcher?) {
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

    fun setLabelText(text: String?) {
        labelView!!.text = text
    }

    fun setHint(hint: String?) {
        editText!!.hint = hint
        inputLayout!!.hint = hint
    }

    fun setCustomInputBoxListener(onCustomInputBoxListener: OnCustomInputBoxListener) {

    }

    fun setOnCustomInputBoxListener(onCustomInputBoxListener: OnCustomInputBoxListener) {
    }

    /**
     * Each call appends another LengthFilter and keeps the earlier ones, all of which still apply.
     * After setMaxLength(10) and then setMaxLength(20), input is still capped at 10 characters.
     */
    fun setMaxLength(maxLength: Int) {
        val updateFilter = createFilterArray()
        updateFilter[updateFilter.size - 1] = InputFilter.LengthFilter(maxLength)
        editText!!.filters = updateFilter
    }

    fun setMaxLines(maxLines: Int) {
        editText!!.maxLines = maxLines
    }
}
