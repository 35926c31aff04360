/*
 * Form field showing a label, an optional description, a tips line, leading and toggle icons, and
 * a material text input, all configured from XML attributes during construction. Taps on the
 * container or the edit text go to an OnCustomChooseListener. Text changes go to an
 * OnCustomInputBoxTextListener. Both listeners are set later and are ignored while null. The init
 * block fixes the order: inflate and look up views, read attributes, apply visibility and input
 * settings, then attach watchers. Errors are shown on the tips line through the FormField
 * overrides.
 */
package com.evvetra.crowdfund.v2.component

import listeners.OnCustomChooseListener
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
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.res2.ColorIds
import app.resources4.DimenIds
import app.resources4.LayoutIds
import app.resources4.ResourceIds
import app.resources4.StyleableRes
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class CustomChooseHint(context: Context, attrs: AttributeSet?) : FormField(context, attrs) {



    private var container: ConstraintLayout? = null

    private var leadingIcon: ImageView? = null

    private var labelView: TextView? = null

    private var descriptionView: TextView? = null

    private var tipsView: TextView? = null

    private var inputLayout: TextInputLayout? = null

    private var editText: TextInputEditText? = null

    private var toggleImage: ImageView? = null


    /**
     * When true, an EmptyFieldValidator watcher is attached during construction.
     */
    private var autoValidate: Boolean = false

    private var showIcon: Boolean = false

    private var showTips: Boolean = false

    private var showHint: Boolean = false

    private var label: String? = null

    private var description: String? = null

    private var hint: String? = null

    private var tips: String? = null

    private var inputType: String? = null

    /**
     * Read from the same showIcon attribute as showIcon.
     */
    private var toggleEnabled: Boolean? = null

    private var icon: Drawable? = null

    private var textWatcherEnabled = false

    private var customChooseListener: OnCustomChooseListener? = null

    private var inputBoxTextListener: OnCustomInputBoxTextListener? = null




    companion object {
        const val DEFAULT_MAX_LINES = 8

    }

    init {
        // layout inflation
        val inflater = LayoutInflater.from(context).inflate(
            LayoutIds.customChooseHint,
            this
        , false)
        addView(inflater)

        // view binding
        container = findViewById(ResourceIds.chooseContainer)
        container?.setOnClickListener(this::onContainerClick)

        leadingIcon = findViewById(ResourceIds.leadingIcon)
        labelView = findViewById(ResourceIds.labelText)
        descriptionView = findViewById(ResourceIds.descriptionText)
        tipsView = findViewById(ResourceIds.tipsText)
        inputLayout = findViewById(ResourceIds.inputLayout)
        editText = findViewById(ResourceIds.inputEditText)

        editText?.setOnClickListener(this::onEditTextClick)

        toggleImage = findViewById(ResourceIds.toggleImage)

        // set attrs
        readAttributes(attrs)
        // Runs after readAttributes, which fills the flags and texts used here. readAttributes
        // must itself follow the view lookups because it puts the icon into toggleImage.
        applyVisibility()

        attachTextWatcher()

        // This watcher is always attached and checks the listener on each change, so a listener
        // set after construction still receives later edits.
        editText?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if(inputBoxTextListener != null) {
                    inputBoxTextListener!!.onTextChanged(s, start, before, count);
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun applyPadding() {
        // apply if showhint only
        if(showHint) {
            val scale = this.resources.displayMetrics.density
            val padding: Int
            val value = TypedValue()
            this.resources.getValue(DimenIds.hintPadding, value,true)
            // Takes the dimension's number, drops its unit and scales it by density, rounding half
            // up. For example, 16 at density 2.75 gives 16 × 2.75 + 0.5 = 44.5, truncated to 44.
            padding = (TypedValue.complexToFloat(value.data) * scale + 0.5f).toInt()

            editText!!.setPadding(padding, 0, 0, 0)
        }
    }

    /**
     * The flags only make views visible and never hide them, so a view keeps its layout visibility
     * when its flag is false. showIcon drives both the leading icon and the toggle image.
     */
    private fun applyVisibility() {
        if(showIcon) {
            leadingIcon!!.visibility = View.VISIBLE
        }

        if(showTips) {
            tipsView!!.visibility = View.VISIBLE
        }

        if(showHint) {
            descriptionView!!.visibility = View.VISIBLE
        }

        if(showIcon) {
            toggleImage!!.visibility = View.VISIBLE
        }

        if(!this.label.isNullOrBlank()) {
            this.labelView?.visibility = View.VISIBLE
        }

        labelView!!.text = label
        descriptionView!!.text = description
        tipsView!!.text = tips
        editText!!.hint = hint
        inputLayout!!.hint = hint

        // Forces single-line editing with a Done action. The input type from the attributes is
        // applied last.
        setMaxLines(1)

        setImeActionDone()
        applyPadding()

        setInputType(inputType)
    }

    /**
     * Does nothing unless autoValidate was read as true, so it must run after readAttributes.
     */
    private fun attachTextWatcher() {
        if(!autoValidate) return

        editText!!.addTextChangedListener(EmptyFieldValidator.create(this))
        setValid(true)
    }

    /**
     * Returns an array one slot longer than the current filters, with the last slot left null for
     * the caller to fill. With two filters, slots 0 and 1 are copied and slot 2 stays null.
     */
    private fun copyFilters(): Array<InputFilter?> {
        val inputFilters = arrayOfNulls<InputFilter>(editText!!.filters.size + 1)

        for(i in 0 until editText!!.filters.size) {
            inputFilters[i] = editText!!.filters[i]
        }

        return inputFilters
    }

    /**
     * With null attrs, every flag stays false and the texts and inputType stay null, so
     * setInputType later leaves the edit text's type unchanged.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        // Load attributes
        if(attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, StyleableRes.customChooseHint)

            autoValidate = attributes.getBoolean(StyleableRes.autoValidate, false)
            showTips = attributes.getBoolean(StyleableRes.showTips, false)
            showHint = attributes.getBoolean(StyleableRes.showHint, false)
            showIcon = attributes.getBoolean(StyleableRes.showIcon, false)

            label = attributes.getString(StyleableRes.label)
            description = attributes.getString(StyleableRes.description)
            hint = attributes.getString(StyleableRes.hint)
            tips = attributes.getString(StyleableRes.tips)

            inputType = attributes.getString(StyleableRes.inputType)

            inputType = inputType ?: "text"

            toggleEnabled = attributes.getBoolean(StyleableRes.showIcon, false)

            icon = attributes.getDrawable(StyleableRes.icon)

            // The icon only replaces the toggle image's drawable; its visibility is still decided
            // by showIcon.
            if(icon != null && toggleImage != null) {
                toggleImage!!.setImageDrawable(icon)
            }

            attributes.recycle()
        }
    }

    private fun setNumberInput() {
        this.editText!!.inputType = InputType.TYPE_CLASS_NUMBER
    }

    private fun setNumberPasswordInput() {
        this.editText!!.inputType = InputType.TYPE_CLASS_NUMBER
        this.editText!!.transformationMethod = PasswordTransformationMethod()
    }

    private fun setTextInput() {
        this.editText!!.inputType = InputType.TYPE_CLASS_TEXT
    }

    private fun setEmailInput() {
        this.editText?.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    private fun setTextPasswordInput() {
        this.editText!!.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_PASSWORD
        this.editText!!.transformationMethod = PasswordTransformationMethod()
    }

    private fun setTipsText(text: String?) {
        tipsView!!.text = text
    }

    /**
     * Only hides the tips line. The error message and error color stay on it until something
     * overwrites them.
     */
    override fun hideError() {
        tipsView!!.visibility = GONE
    }

    override fun setValid(valid: Boolean) {
        textWatcherEnabled = valid
    }

    /**
     * Reuses the tips line for the message and switches its color to the error color.
     */
    override fun showError(message: String?) {
        setTipsText(message)
        tipsView!!.visibility = VISIBLE
        tipsView!!.setTextColor(ContextCompat.getColor(
            context,
            ColorIds.errorText))
    }

    fun setImeActionDone() {
        this.editText!!.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    fun getEditText(): TextInputEditText? {
        return editText;
    }

    fun getEditTextContent(): String {
        return this.editText!!.text.toString();
    }

    fun setCustomChooseListener(
        onCustomChooseListener: OnCustomChooseListener
    ) {
        this.customChooseListener = onCustomChooseListener
    }

    fun setCustomInputBoxOnTextListener(
        onCustomInputBoxOnTextListener: OnCustomInputBoxTextListener
    ) {
        this.inputBoxTextListener = onCustomInputBoxOnTextListener;
    }

    /**
     * Container taps and edit-text taps both end in onCustomChoose; without a listener they do
     * nothing.
     */
    private fun onContainerClick(view: View) {
        if(customChooseListener != null) {
            customChooseListener!!.onCustomChoose()
        }
    }

    private fun onEditTextClick(view: View) {
        if(customChooseListener != null) {
            customChooseListener!!.onCustomChoose()
        }
    }

    /**
     * Replaces the reference used by later calls. The click listener and text watchers attached in
     * init stay on the previous edit text.
     */
    fun setEditText(editText: TextInputEditText?) {
        this.editText = editText
    }

    fun setEditTextContent(editTextContent: String?) {
        this.editText!!.setText(editTextContent)
    }

    /**
     * Calls super first, then mirrors the state on the edit text and switches the label and input
     * text between the enabled and disabled colors.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        this.editText!!.isEnabled = enabled

        if(enabled) {
            this.labelView!!.setTextColor(ContextCompat.getColor(
                this.context,
                ColorIds.enabledText))
            this.editText!!.setTextColor(ContextCompat.getColor(
                this.context,
                ColorIds.enabledText))
        }
        else {
            this.labelView!!.setTextColor(ContextCompat.getColor(
                this.context,
                ColorIds.disabledText))
            this.editText!!.setTextColor(ContextCompat.getColor(
                this.context,
                ColorIds.disabledText))
        }
    }

    /**
     * Null keeps the current image, which may be the icon set from attributes.
     */
    fun setImageToggle(image: Int?) {
        if(image != null) {
            this.toggleImage!!.setImageResource(image)
        }
    }

    /**
     * Only the five listed names change the type; null or any other string leaves it as is. The
     * two password names also mask input with a PasswordTransformationMethod.
     */
    fun setInputType(input: String?) {
        if(input != null) {
            when(input) {
                "text" -> this.setTextInput()
                "email" -> this.setEmailInput()
                "number" -> this.setNumberInput()
                "text_password" -> this.setTextPasswordInput()
                "number_password" -> this.setNumberPasswordInput()

            }
        }
    }

    fun setLabelText(labelText: String?) {
        this.labelView!!.text = labelText
    }

    /**
     * Each call appends another LengthFilter after the existing filters instead of replacing an
     * earlier one. For example, setMaxLength(10) followed by setMaxLength(5) keeps both, and input
     * passes through each.
     */
    fun setMaxLength(count: Int) {
        val filters: Array<InputFilter?> = copyFilters()
        filters[filters.size - 1] = InputFilter.LengthFilter(count)
        this.editText!!.filters =filters
    }

    fun setMaxLines(lines: Int) {
        this.editText!!.maxLines = lines
    }
}
