/*
 * Builds a labelled text field whose keyboard, formatting and click behaviour are picked by a
 * string input type read from XML, and whose tips line switches between a normal helper state and
 * an error state. Construction inflates and binds the child views, reads attributes, optionally
 * starts the Compose suggestion row, then runs applyViewState, which installs filters, input type
 * and listeners, so attribute-derived fields must be set before that last step. Every text edit
 * calls resetState, so an error shown with showErrorText lasts only until the next change. For
 * currency, the text watcher writes the parsed amount into the shared suggestion state, the amount
 * setters copy new limits into it, and a chip selection writes back into the EditText.
 */
package com.evvetra.design.component.akseleranedittext2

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
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import com.evvetra.design.v2.component.akseleranamountsuggestion.EvvetraAmountSuggestion
import com.evvetra.design.v2.component.akseleranamountsuggestion.EvvetraAmountSuggestionState
import com.evvetra.crowdfund.R
import ui.view.hide
import ui.view.setVisible
import ui.view.show
import ui.widget.StateSavingLayout

/**
 * Compound input field built from the inflated evvetra_edit_text2 layout, configured from XML
 * attributes; with input type "currency" it also hosts a Compose amount-suggestion row kept in
 * step with the typed amount.
 */
open class EvvetraEditText2(
    context: Context,
    attributes: AttributeSet?,
) : StateSavingLayout(context, attributes) {
    companion object

    private var useDefaultStyle = false

    /**
     * Read from is_icon_shown; applyViewState only ever makes the icon visible, so when false the
     * layout's own visibility stays in effect.
     */
    private var showIcon = false

    private lateinit var vgRoot: ConstraintLayout

    /**
     * Read from is_text_below_enabled; like showIcon it can only turn the tips view on.
     */
    private var showTips = false

    /**
     * Read from is_text_above_enabled; besides showing the helper view it also gates the start
     * padding set in applyPadding.
     */
    private var showHelper = false

    private var label: String? = null

    private var helperText: String? = null

    private var hint: String? = null

    /**
     * Default tips text that resetState and showHelperText restore after an error has replaced it.
     */
    private var tips: String? = null

    /**
     * Selects the setup branch in setInputType and turns on the currency behaviour; it becomes
     * "text" when XML attributes exist but omit it, and stays null when built without attributes,
     * in which case no input-type setup runs.
     */
    private var inputType: String? = null

    /**
     * Before the suggestion row first composes the state is null, so the value is only stored and
     * later read once when that state is created; afterwards each set copies the state with the
     * new min and keeps amount, remaining and max.
     */
    var minAmount: Long = 0L
        set(value) {
            amountSuggestionState?.value?.let {
                amountSuggestionState?.value = it.copy(it.amount, it.remainingAmount, value, it.max)
            }
            field = value
        }

    /**
     * Same rule as minAmount, replacing only the max of the suggestion state.
     */
    var maxAmount: Long = 0L
        set(value) {
            amountSuggestionState?.value?.let {
                amountSuggestionState?.value = it.copy(it.amount, it.remainingAmount, it.min, value)
            }
            field = value
        }

    /**
     * Same rule as minAmount, replacing only the remaining amount; no XML attribute sets it, so
     * callers must set it before first composition for it to seed the state.
     */
    var remainingAmount: Long = 0L
        set(value) {
            amountSuggestionState?.value?.let {
                amountSuggestionState?.value = it.copy(it.amount, value, it.min, it.max)
            }
            field = value
        }

    private var compoundDrawable: Drawable? = null

    /**
     * Invoked by clicks on the root or the EditText, but those click listeners are installed only
     * for the custom_choose type.
     */
    var customChooseCallback: (() -> Unit)? = null

    /**
     * Stored by setOnTextChange and also invoked when a suggestion chip is picked.
     */
    private var amountCallback: ((String) -> Unit)? = null

    private var textWatcher: TextWatcher? = null
    /**
     * Assigned from inside the composition, so it is null until the ComposeView first composes and
     * never assigned for other input types; every writer uses a safe call and does nothing while
     * it is null.
     */
    var amountSuggestionState: MutableState<EvvetraAmountSuggestionState?>? = null

    /**
     * No attribute sets this, so unless setMaxLength is called the LengthFilter installed by
     * applyViewState allows Int.MAX_VALUE characters.
     */
    private var maxLength = Int.MAX_VALUE

    private lateinit var underlineView: View

    private var iconView: ImageView? = null

    private var labelView: TextView? = null

    private var helperView: TextView? = null

    private var tipsView: TextView? = null

    private var editText: EditText? = null

    private var composeView: ComposeView? = null

    /**
     * Sets only a start padding on the EditText, taken from a dimension resource and scaled by
     * screen density; other sides become zero.
     */
    private fun applyPadding() {
        if (!showHelper) {
            return
        }
        val density = resources.displayMetrics.density
        TypedValue().apply {
            resources.getValue(R.dimen.spacing01EvvetraDesignCommon, this, true)
        }.float.let {
            // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 4 at density 2.75
            // gives 11.5, which becomes 11.
            val paddingStartInPx = (it * density + 0.5f).toInt()
            editText!!.setPadding(paddingStartInPx, 0, 0, 0)
        }
    }

    /**
     * Pushes the attribute-derived fields into the views and installs filters, input type and
     * listeners; it runs once, at the end of init.
     */
    private fun applyViewState() {
        // set icons visibility
        if (showIcon) {
            iconView!!.visibility = VISIBLE
        }

        if (showTips) {
            tipsView!!.visibility = VISIBLE
        }

        if (showHelper) {
            helperView!!.visibility = VISIBLE
        }

        // The label is hidden when null, empty or whitespace only, so callers get no empty gap
        // above the field.
        if (label.isNullOrBlank()) {
            labelView?.hide()
        } else {
            labelView?.show()
        }

        labelView!!.text = label
        helperView!!.text = helperText
        tipsView!!.text = tips
        editText!!.hint = hint

        compoundDrawable?.let {
            editText?.setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
        }

        if (!helperText.isNullOrBlank()) {
            helperView?.visibility = VISIBLE

            val paddingStartInPx =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    resources.displayMetrics,
                )
            // Clears all padding; applyPadding, called further down, then restores a start padding
            // when showHelper is set.
            editText?.setPadding(0, 0, 0, 0)
        }

        setMaxLines(1)

        setMaxLength(maxLength)

        setImeActionDone()

        applyPadding()

        // Input type is applied after max lines and IME options, so each setup branch can override
        // those earlier settings on the EditText.
        setInputType(inputType)
        editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // Each edit first resets error styling; for currency it then stores the typed
                // amount into the suggestion state while keeping remaining, min and max.
                override fun afterTextChanged(s: Editable?) {
                    resetState()
                    if (inputType == "currency") {
                        val currentState = amountSuggestionState?.value
                        currentState?.let {
                            // Dots are removed before parsing, so "1.500.000" becomes 1500000;
                            // empty or non-numeric text yields null and the amount falls back to
                            // 0.
                            val cleanAmount = s.toString().replace(".", "").toLongOrNull()
                            val newState =
                                currentState.copy(
                                    cleanAmount ?: 0L,
                                    currentState.remainingAmount,
                                    currentState.min,
                                    currentState.max,
                                )
                            amountSuggestionState?.value = newState
                        }
                    }
                }
            },
        )

        // The suggestion row is visible only while the field has focus and the type is currency;
        // focus also switches underline and label between active and default colours.
        editText?.setOnFocusChangeListener { _, hasFocus ->
            composeView?.setVisible(hasFocus && inputType == "currency")

            if (hasFocus) {
                underlineView.background = ContextCompat.getDrawable(context, R.drawable.design_component_underline_active)
                labelView?.setTextColor(ContextCompat.getColor(context, R.color.primary))
            } else {
                underlineView.background = ContextCompat.getDrawable(context, R.drawable.design_component_underline_default)
                labelView?.setTextColor(ContextCompat.getColor(context, R.color.labelTextColor))
            }
        }
    }

    /**
     * Returns a copy of the current filters with one extra slot at the end left null, which the
     * caller must fill before assigning the array back.
     */
    private fun copyFilters(): Array<InputFilter?> {
        val currentFilters = editText!!.filters
        val newFilters = arrayOfNulls<InputFilter>(currentFilters.size + 1)
        for (i in 0 until currentFilters.size) {
            newFilters[i] = currentFilters[i]
        }
        return newFilters
    }

    /**
     * Both click handlers ignore the view and only forward to customChooseCallback.
     */
    private fun onEditTextClick(v: View) {
        customChooseCallback?.invoke()
    }

    private fun onRootClick(v: View) {
        customChooseCallback?.invoke()
    }

    /**
     * Leaves every field at its default when attributes is null; the typed array is recycled after
     * all values are read.
     */
    private fun readAttributes(attributes: AttributeSet?) {
        attributes?.let { attr ->
            val styledAttrs = context.obtainStyledAttributes(attr, R.styleable.EvvetraEditText)
            useDefaultStyle = styledAttrs.getBoolean(R.styleable.EvvetraEditText_use_default_style, false)
            showTips = styledAttrs.getBoolean(R.styleable.EvvetraEditText_is_text_below_enabled, false)
            showHelper = styledAttrs.getBoolean(R.styleable.EvvetraEditText_is_text_above_enabled, false)
            showIcon = styledAttrs.getBoolean(R.styleable.EvvetraEditText_is_icon_shown, false)
            label = styledAttrs.getString(R.styleable.EvvetraEditText_text_above)
            helperText = styledAttrs.getString(R.styleable.EvvetraEditText_prefix_text)
            hint = styledAttrs.getString(R.styleable.EvvetraEditText_android_hint)
            tips = styledAttrs.getString(R.styleable.EvvetraEditText_tips_text)
            inputType = styledAttrs.getString(R.styleable.EvvetraEditText_input_type)
            inputType = inputType ?: "text"
            compoundDrawable = styledAttrs.getDrawable(R.styleable.EvvetraEditText_icon_button)
            // min and max are read as strings, so a value that is not a whole number, or is
            // absent, gives 0 instead of failing.
            minAmount = try {
                styledAttrs.getString(R.styleable.EvvetraEditText_min)?.toLongOrNull() ?: 0L
            } catch (e: Exception) {
                0L
            }
            maxAmount = try {
                styledAttrs.getString(R.styleable.EvvetraEditText_max)?.toLongOrNull() ?: 0L
            } catch (e: Exception) {
                0L
            }
            styledAttrs.recycle()
        }
    }

    /**
     * The number class is set before the formatter is attached, so the keyboard is numeric
     * whatever the formatter does.
     */
    private fun setupCurrencyInput() {
        setupNumberInput()
        EditTextFormatter.formatCurrency(editText!!)
    }

    /**
     * Making the EditText non-focusable stops the keyboard and focus changes, so a tap is routed
     * to customChooseCallback instead.
     */
    private fun setupCustomChoose() {
        editText?.isFocusable = false
        vgRoot.setOnClickListener(::onRootClick)
        editText?.setOnClickListener(::onEditTextClick)
    }

    private fun setupKtpInput() {
        setupNumberInput()
        EditTextFormatter.formatCardNumber(editText!!)
    }

    private fun setupNpwpInput() {
        setupNumberInput()
        EditTextFormatter.formatNpwp(editText!!)
    }

    private fun setupNumberInput() {
        editText!!.inputType = InputType.TYPE_CLASS_NUMBER
    }

    private fun setupNumberPasswordInput() {
        editText!!.inputType = InputType.TYPE_CLASS_NUMBER
        editText!!.transformationMethod = PasswordTransformationMethod()
    }

    private fun setupRtRwInput() {
        setupNumberInput()
        EditTextFormatter.formatExpiryDate(editText!!)
    }

    private fun setupTextInput() {
        editText!!.inputType = InputType.TYPE_CLASS_TEXT
    }

    private fun setupEmailInput() {
        editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    /**
     * Overrides the single line set earlier in applyViewState and lets long text scroll inside the
     * field.
     */
    private fun setupMultilineInput() {
        editText?.isSingleLine = false
        editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        editText?.isVerticalScrollBarEnabled = true
        editText?.movementMethod = ScrollingMovementMethod.getInstance()
        editText?.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
    }

    private fun setupPasswordInput() {
        // The text class is combined with the password variation flag.
        editText!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText!!.transformationMethod = PasswordTransformationMethod()
    }

    /**
     * Strings not listed leave the input type from the inflated layout unchanged.
     */
    private fun setInputType(inputType: String?) {
        inputType?.let {
            when (it) {
                "custom_choose" -> setupCustomChoose()
                "currency" -> setupCurrencyInput()
                "email" -> setupEmailInput()
                "ktp" -> setupKtpInput()
                "npwp" -> setupNpwpInput()
                "number" -> setupNumberInput()
                "number_password" -> setupNumberPasswordInput()
                "rt_rw" -> setupRtRwInput()
                "text" -> setupTextInput()
                "text_multiline" -> setupMultilineInput()
                "text_password" -> setupPasswordInput()
            }
        }
    }

    private fun setTipsText(text: String?) {
        tipsView!!.text = text
    }

    /**
     * With no default tips text the tips line is hidden; otherwise it goes back to the default
     * text in the normal colour, so any error text is replaced.
     */
    fun resetState() {
        if (tips.isNullOrBlank()) {
            tipsView!!.visibility = GONE
        } else {
            showHelperText()
        }

        underlineView.background = ContextCompat.getDrawable(context, R.drawable.design_component_underline_default)
        labelView?.setTextColor(ContextCompat.getColor(context, R.color.labelTextColor))
    }

    /**
     * Adds a second text listener next to the one from applyViewState; each call adds another
     * listener, and textWatcher keeps only the latest.
     */
    fun setOnTextChange(callback: (String) -> Unit) {
        amountCallback = callback

        textWatcher = editText?.addTextChangedListener(
            afterTextChanged = { text ->
                resetState()
                callback(text.toString())
            },
        )
    }

    fun setImeActionDone() {
        editText!!.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    fun showHelperText() {
        setTipsText(tips)
        tipsView!!.visibility = VISIBLE
        tipsView!!.setTextColor(ContextCompat.getColor(context, R.color.textColor))
        underlineView.background = ContextCompat.getDrawable(context, R.drawable.design_component_underline_default)
    }

    /**
     * Shows the error in the tips line and colours tips, label and underline red; the next text
     * change or setEditTextContent call undoes it through resetState.
     */
    fun showErrorText(text: String?) {
        setTipsText(text)
        tipsView!!.visibility = VISIBLE
        tipsView!!.setTextColor(ContextCompat.getColor(context, R.color.errorRed))
        labelView?.setTextColor(ContextCompat.getColor(context, R.color.errorRed))
        underlineView.background = ContextCompat.getDrawable(context, R.drawable.design_component_underline_error)
    }

    fun getEditTextContent(): String? = editText!!.text.toString()

    /**
     * setText also fires the text listeners, so for currency the suggestion amount is updated from
     * the new text as well.
     */
    fun setEditTextContent(text: String?) {
        resetState()
        editText!!.setText(text)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText!!.isEnabled = enabled

        if (enabled) {
            labelView!!.setTextColor(ContextCompat.getColor(context, R.color.labelTextColor))
            editText!!.setTextColor(ContextCompat.getColor(context, R.color.labelTextColor))
            helperView!!.setTextColor(ContextCompat.getColor(context, R.color.labelTextColor))
        } else {
            labelView!!.setTextColor(ContextCompat.getColor(context, R.color.disabledTextColor))
            editText!!.setTextColor(ContextCompat.getColor(context, R.color.disabledTextColor))
            helperView!!.setTextColor(ContextCompat.getColor(context, R.color.disabledTextColor))
        }
    }

    fun setLabelText(text: String?) {
        labelView!!.text = text
    }

    /**
     * Appends a new LengthFilter rather than replacing earlier ones, so after repeated calls every
     * installed limit applies and the smallest one wins.
     */
    fun setMaxLength(length: Int) {
        val max = copyFilters()
        max.set(max.size - 1, InputFilter.LengthFilter(length))
        editText!!.filters = max
    }

    fun setMaxLines(lines: Int) {
        editText!!.maxLines = lines
    }

    /**
     * The XML-derived fields must be read before the currency check and before applyViewState,
     * which both depend on them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.evvetra_edit_text2, this, true)

        // bind views
        iconView = findViewById(R.id.imageViewIcon)
        labelView = findViewById(R.id.textViewLabel)
        helperView = findViewById(R.id.textViewPrefix)
        tipsView = findViewById(R.id.textViewTips)
        editText = findViewById(R.id.editText)
        vgRoot = findViewById(R.id.root)
        underlineView = findViewById(R.id.viewUnderline)

        readAttributes(attributes)
        composeView = findViewById(R.id.text_field_amount_suggestion_chip)
        if (inputType == "currency") {
            composeView?.show()
            composeView?.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The composition is disposed when the view tree's lifecycle is destroyed, and the
            // amount state lives only inside it.
            composeView?.setContent {
                // remember keeps the same state object across recompositions, so it is created
                // once with amount 0 and the limits held in the fields at that moment.
                amountSuggestionState = remember {
                    mutableStateOf<EvvetraAmountSuggestionState?>(
                        EvvetraAmountSuggestionState(
                            0,
                            remainingAmount,
                            minAmount,
                            maxAmount,
                        ),
                    )
                }
                amountSuggestionState?.let { state ->
                    Column {
                        state.value?.let {
                            // Picking a chip writes the amount into the EditText, which also
                            // updates the suggestion state through the text watcher, then notifies
                            // amountCallback and clears error styling.
                            EvvetraAmountSuggestion(
                                state = it,
                                selected = { amount ->
                                    editText?.setText(amount.toString())
                                    amountCallback?.invoke(amount.toString())
                                    resetState()
                                },
                            )
                        }
                    }
                }
            }
        }

        // Runs last, after the views are bound and attributes read, since it dereferences every
        // bound view and uses the parsed fields.
        applyViewState()
    }
}
