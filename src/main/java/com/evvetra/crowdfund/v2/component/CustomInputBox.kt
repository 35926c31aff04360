/*
 * A composite form field that inflates its own layout and exposes a single EditText together with
 * a label, an optional suffix, a tips line and an icon. Construction runs in a fixed order: child
 * views are looked up, XML attributes are read into fields, those fields configure the views, and
 * finally an optional validator watcher is attached. The input-type string chosen in XML picks a
 * setup routine that sets the keyboard class, masking, formatting or tap-to-choose behaviour.
 * Error display works by switching the EditText background drawable and the visibility and colour
 * of the tips line.
 */
package com.evvetra.crowdfund.v2.component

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
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources4.DimenIds
import app.resources4.DrawableIds
import app.resources4.LayoutIds2
import app.resources4.ResourceIds
import app.resources4.StringIds
import app.resources4.StyleableRes
import com.evvetra.crowdfund.v2.util.TextInputFormatter

class CustomInputBox(context: Context, attrs: AttributeSet?) : FormField(context, attrs) {
    private var addPadding = false
    private var attachWatcher = false
    private var chooseCallback: (() -> Unit)? = null
    private var endIcon: Drawable? = null
    private var hintText: String? = null
    private var iconView: ImageView? = null
    private var inputTypeName: String? = null
    private var labelText: String? = null

    /**
     * Holds whatever value was last passed to setValid; attachWatcher sets it to true after adding
     * the validator.
     */
    private var listenerAttached = false

    private var labelView: TextView? = null
    private var suffixText: String? = null
    private var suffixView: TextView? = null

    private var tipsText: String? = null
    private var tipsView: TextView? = null

    private var editText: EditText? = null
    private var maxLength = Int.MAX_VALUE

    private lateinit var vgRoot: ConstraintLayout
    private var showIconView = false
    private var showTipsView = false
    private var textChangeCallback: ((String) -> Unit)? = null

    /**
     * readAttributes must run before initViews, because initViews only applies values that
     * readAttributes has already stored in fields.
     */
    init {
        val root = LayoutInflater.from(context).inflate(LayoutIds2.customInputBox, this, false)
        addView(root)

        iconView = findViewById(ResourceIds.inputIcon)

        labelView = findViewById(ResourceIds.inputLabel)

        suffixView = findViewById(ResourceIds.inputSuffix)

        tipsView = findViewById(ResourceIds.inputTips)

        editText = findViewById(ResourceIds.inputField)

        vgRoot = findViewById(ResourceIds.inputRoot)

        readAttributes(attrs)
        initViews()
        attachWatcher()
    }

    /**
     * Shows the message in the tips line with its error colour and swaps in the error background.
     * hideError reverses both changes, but it leaves the tips text as it is.
     */
    override fun showError(message: String?) {
        setTipsText(message)
        tipsView!!.visibility = View.VISIBLE
        tipsView!!.setTextColor(ContextCompat.getColor(context, StringIds.stringSlot33))

        editText!!.setBackground(
            ContextCompat.getDrawable(context, DrawableIds.drawableSlot027)
        )
    }

    override fun hideError() {
        tipsView!!.visibility = View.GONE
        editText!!.setBackground(
            ContextCompat.getDrawable(context, DrawableIds.drawableSlot003)
        )
    }

    override fun setValid(valid: Boolean) {
        listenerAttached = valid
    }

    fun getEditText(): EditText? = editText

    fun getEditTextContent(): String {
        return editText!!.text.toString()
    }

    fun setEditTextContent(text: String?) {
        editText!!.setText(text)
    }

    fun setLabelText(text: String?) {
        labelView!!.text = text
    }

    /**
     * Each call adds a new length filter after the filters already on the field and keeps the
     * existing ones. For example, a field with two filters ends up with three, and the
     * LengthFilter sits at index 2.
     */
    fun setMaxLength(max: Int) {
        val filters = expandFilters()
        filters[filters.size - 1] = InputFilter.LengthFilter(max)
        editText!!.filters = filters
    }

    fun setMaxLines(maxLines: Int) {
        editText!!.maxLines = maxLines
    }

    fun getCustomChooseCallback(): (() -> Unit)? {
        return chooseCallback
    }

    fun setCustomChooseCallback(callback: (() -> Unit)?) {
        chooseCallback = callback
    }

    /**
     * Calls super first and then applies the same flag to the inner EditText. It also switches the
     * label and the input text together between the enabled and disabled colours.
     */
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

    private fun applyPadding() {
        // Only boxes with the addPadding attribute get a start inset. Other padding set earlier in
        // initViews stays untouched.
        if (!addPadding) return

        // Converts the dimension value to pixels, rounded to the nearest pixel
        val density = resources.displayMetrics.density
        val tv = TypedValue()
        resources.getValue(DimenIds.dimenSlot7, tv, true)
        // The number stored in the dimension is scaled by screen density. For example, 12 at
        // density 2.0 gives 24.5, and truncation after adding 0.5 yields 24 px.
        val paddingStart = (TypedValue.complexToFloat(tv.data) * density + 0.5f).toInt()
        editText!!.setPadding(paddingStart, 0, 0, 0)
    }

    private fun initViews() {
        // These flags can only make views visible; when they are false, the visibility from the
        // inflated layout is kept.
        if (showIconView) iconView!!.visibility = View.VISIBLE
        if (showTipsView) tipsView!!.visibility = View.VISIBLE
        if (addPadding) suffixView!!.visibility = View.VISIBLE

        labelView!!.text = labelText
        suffixView!!.text = suffixText
        tipsView!!.text = tipsText
        editText!!.hint = hintText

        if (endIcon != null) {
            editText?.setCompoundDrawablesWithIntrinsicBounds(null, null, endIcon, null)
        }

        // A non-blank suffix reveals the suffix view and clears all EditText padding. Because
        // applyPadding runs later, an addPadding box still gets its start inset afterwards.
        if (!suffixText.isNullOrBlank()) {
            suffixView?.visibility = View.VISIBLE
            val density = resources.displayMetrics
            val paddingPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f, density
            ).toInt()
            editText?.setPadding(0, 0, 0, 0)
        }
        // setInputType is called last, so the settings from the multiline branch are applied after
        // the single-line limit set here.
        setMaxLines(1)
        setMaxLength(maxLength)
        setImeActionDone()
        applyPadding()
        setInputType(inputTypeName)

        // After every edit, the full current text is forwarded to textChangeCallback if one is
        // set.
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                textChangeCallback?.invoke(s.toString())
            }
        })
    }

    private fun attachWatcher() {
        if (!attachWatcher) return

        // The validator receives this box, and the valid flag is raised straight after it is
        // attached.
        editText!!.addTextChangedListener(EmptyFieldValidator.create(this))
        setValid(true)
    }

    // Copies the current filters into an array with one free slot at the end
    private fun expandFilters(): Array<InputFilter?> {
        val size = editText!!.filters.size
        val expanded = arrayOfNulls<InputFilter>(size + 1)

        for (i in 0 until editText!!.filters.size) {
            expanded[i] = editText!!.filters[i]
        }
        return expanded
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // Without attributes every field keeps its default. inputTypeName stays null, so
        // setInputType matches no branch, and maxLength stays Int.MAX_VALUE.
        if (attrs == null) return

        val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.CustomInputBox)
        attachWatcher = typedArray.getBoolean(StyleableRes.CustomInputBox_attachWatcher, false)
        showTipsView = typedArray.getBoolean(StyleableRes.CustomInputBox_showTips, false)
        addPadding = typedArray.getBoolean(StyleableRes.CustomInputBox_addPadding, false)
        showIconView = typedArray.getBoolean(StyleableRes.CustomInputBox_showIcon, false)
        labelText = typedArray.getString(StyleableRes.CustomInputBox_label)
        suffixText = typedArray.getString(StyleableRes.CustomInputBox_suffix)
        hintText = typedArray.getString(StyleableRes.CustomInputBox_hint)
        tipsText = typedArray.getString(StyleableRes.CustomInputBox_tips)
        inputTypeName = typedArray.getString(StyleableRes.CustomInputBox_inputType)
        // When attributes are present but no inputType is given, the box falls back to plain text
        // input.
        inputTypeName = inputTypeName ?: "text"
        endIcon = typedArray.getDrawable(StyleableRes.CustomInputBox_endIcon)
        maxLength = typedArray.getInt(StyleableRes.CustomInputBox_maxLength, Int.MAX_VALUE)
        // The TypedArray is recycled only after every attribute has been copied into a field.
        typedArray.recycle()
    }

    fun setImeActionDone() {
        editText!!.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    private fun setCurrencyInput() {
        setNumberInput()
        TextInputFormatter.applyCurrencyFormat(editText!!)
    }

    /**
     * Because the field is not focusable, tapping it does not focus it for typing. Taps on the
     * root and on the field both run chooseCallback. The callback is read at click time, so
     * setCustomChooseCallback may be called after construction.
     */
    private fun setCustomChooseInput() {
        editText?.isFocusable = false
        vgRoot.setOnClickListener {
            chooseCallback?.invoke()
        }
        editText?.setOnClickListener {
            chooseCallback?.invoke()
        }
    }

    private fun setNumberInput() {
        editText!!.inputType = InputType.TYPE_CLASS_NUMBER
    }

    private fun setNumberPasswordInput() {
        editText!!.inputType = InputType.TYPE_CLASS_NUMBER
        editText!!.transformationMethod = PasswordTransformationMethod()
    }

    /**
     * Sets a numeric keyboard and then hands the field to TextInputFormatter.applyDateFormat.
     */
    private fun setRtRwInput() {
        setNumberInput()
        TextInputFormatter.applyDateFormat(editText!!)
    }

    private fun setTextInput() {
        editText!!.inputType = InputType.TYPE_CLASS_TEXT
    }

    private fun setEmailInput() {
        editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    private fun setMultilineInput() {
        editText?.apply {
            isSingleLine = false
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            isVerticalScrollBarEnabled = true
            movementMethod = ScrollingMovementMethod.getInstance()
            scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
        }
    }

    private fun setPasswordInput() {
        editText!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText!!.transformationMethod = PasswordTransformationMethod()
    }

    /**
     * Any string not listed here, including null, leaves the input type as the inflated layout
     * defines it.
     */
    private fun setInputType(type: String?) {
        when (type) {
            "text" -> setTextInput()
            "email" -> setEmailInput()
            "rt_rw" -> setRtRwInput()
            "currency" -> setCurrencyInput()
            "custom_choose" -> setCustomChooseInput()
            "number" -> setNumberInput()
            "number_password" -> setNumberPasswordInput()
            "text_password" -> setPasswordInput()
            "text_multiline" -> setMultilineInput()
        }
    }

    private fun setTipsText(text: String?) {
        tipsView!!.text = text
    }

    companion object {
        const val gone = 8
    }
}
