/*
 * Builds a labelled text input from an inflated layout. XML attributes choose whether it shows a
 * tooltip icon, a tips line, and a hint label with extra start padding. The constructor inflates
 * the layout, reads the attributes into fields, applies them, and then may add a required-field
 * watcher. The inputType attribute string picks one of five keyboard and masking setups.
 * showMessage and hideMessage switch between the error look (tips text in the error color, error
 * background) and the default background.
 */
package com.evvetra.crowdfund.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.res2.ColorIds;
import app.resources4.DimenIds;
import app.resources4.DrawableIds;
import app.resources4.LayoutIds;
import app.resources4.ResourceIds;
import app.resources4.StyleableRes;

import app.ui.dialog2.FieldErrorLayout;
import app.ui.dialog2.RequiredFieldWatcher;

@Deprecated
public class CustomInputBox extends FieldErrorLayout {

    private EditText editText;
    private ImageView iconTooltip;
    private TextView labelView;
    private TextView hintView;
    private TextView tipsView;
    private String labelText;
    private String hintLabelText;
    private String hintText;
    private String tipsText;
    private boolean showIcon;
    private boolean showTips;
    /**
     * One attribute drives two things: the hint label becomes visible and the edit text gets extra
     * start padding.
     */
    private boolean showPadding;
    private boolean tooltipShown;
    private boolean textWatched;
    /**
     * Raw inputType attribute string; readAttributes turns a missing value into "text".
     */
    private String inputType;

    public CustomInputBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(LayoutIds.custom_input_box, this, false);
        addView(view);
        iconTooltip = findViewById(ResourceIds.icon_tooltip);
        labelView = findViewById(ResourceIds.label_input_box);
        hintView = findViewById(ResourceIds.text_hint_label);
        tipsView = findViewById(ResourceIds.text_tips);
        editText = findViewById(ResourceIds.edit_text);

        readAttributes(attrs);
        setupViews();
        setupTextWatcher();
    }

    private void applyPadding() {
        // Returns at once when showPadding is false, so the edit text keeps its layout padding.
        if (!showPadding) return;
        // converts the dimension value from dp to pixels, rounded
        float scale = getResources().getDisplayMetrics().density;
        TypedValue valueRes = new TypedValue();
        getResources().getValue(DimenIds.input_box_padding_start, valueRes, true);
        // complexToFloat takes the number out of the resource value, and adding 0.5 before the int
        // cast rounds to the nearest pixel. For example, 11 at density 1.5 gives 16.5 + 0.5 = 17.
        int finalValue = (int) (TypedValue.complexToFloat(valueRes.data)*scale + 0.5f);
        // Only the left edge gets the computed value; top, right and bottom are set to 0,
        // replacing any padding from the layout.
        editText.setPadding(finalValue, 0, 0, 0);
    }

    private void setupViews() {
        if (showIcon) {
            iconTooltip.setVisibility(View.VISIBLE);
        }
        if (showTips) {
            tipsView.setVisibility(View.VISIBLE);
        }
        if (showPadding) {
            hintView.setVisibility(View.VISIBLE);
        }
        labelView.setText(labelText);
        hintView.setText(hintLabelText);
        tipsView.setText(tipsText);
        editText.setHint(hintText);
        // Applies one line, the Done keyboard action, the padding and then the input type, each
        // taken from the fields read above.
        setMaxLines(1);
        setImeActionDone();
        applyPadding();
        setInputType(inputType);
    }

    private void setupTextWatcher() {
        // No watcher is added unless textWatched is true, and then tooltipShown stays false.
        if (!textWatched) {
            return;
        }
        editText.addTextChangedListener(RequiredFieldWatcher.create(this));
        setMessageVisible(true);
    }

    // copies the current filters, leaving the last slot free
    private InputFilter[] copyFilters() {
        // The array is one slot longer than the current filters. For example, with two filters it
        // has three slots: 0 and 1 are copied, and slot 2 is left null for setMaxLength to fill.
        InputFilter[] filters = new InputFilter[editText.getFilters().length + 1];
        for (int c=0; c<editText.getFilters().length; c++) {
            filters[c] = editText.getFilters()[c];
        }
        return filters;
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray styleRes = getContext().obtainStyledAttributes(attrs, StyleableRes.CustomInputBox);
        textWatched = styleRes.getBoolean(StyleableRes.CustomInputBox_textWatched, false);

        showTips = styleRes.getBoolean(StyleableRes.CustomInputBox_showTips, false);
        showPadding = styleRes.getBoolean(StyleableRes.CustomInputBox_showPadding, false);
        showIcon = styleRes.getBoolean(StyleableRes.CustomInputBox_showIcon, false);
        labelText = styleRes.getString(StyleableRes.CustomInputBox_labelText);
        hintLabelText = styleRes.getString(StyleableRes.CustomInputBox_hintLabelText);
        hintText = styleRes.getString(StyleableRes.CustomInputBox_hintText);
        tipsText = styleRes.getString(StyleableRes.CustomInputBox_tipsText);
        inputType = styleRes.getString(StyleableRes.CustomInputBox_inputType);
        // A missing inputType attribute falls back to "text", so setInputType gives plain text by
        // default.
        inputType = null == inputType ? "text" : inputType;
        styleRes.recycle();
    }

    private void setNumberInputType() {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    private void setNumberPasswordInputType() {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The masking comes from the transformation method; the input type itself is plain number
        // with no password variation.
        editText.setTransformationMethod(new PasswordTransformationMethod());
    }

    private void setTextInputType() {
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    private void setEmailInputType() {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    private void setTextPasswordInputType() {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setTransformationMethod(new PasswordTransformationMethod());
    }

    private void setInputType(String type) {
        // A string that matches no case changes nothing and leaves the input type from the layout.
        switch (type) {
            case "number":
                setNumberInputType();
                break;
            case "number_password":
                setNumberPasswordInputType();
                break;
            case "text_password":
                setTextPasswordInputType();
                break;
            case "email":
                setEmailInputType();
                break;
            case "text":
                setTextInputType();
                break;
        }
    }

    private void setTipsText(String text) {
        tipsView.setText(text);
    }

    @Override
    public void hideMessage() {
        tipsView.setVisibility(View.GONE);
        editText.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.bg_input_box_default));
    }

    @Override
    public void setMessageVisible(boolean status) {
        tooltipShown = status;
    }

    @Override
    public void showMessage(String message) {
        // The message overwrites the tips text from the attributes, and hideMessage only hides the
        // tips view, so the original tip is not put back.
        setTipsText(message);
        tipsView.setVisibility(View.VISIBLE);
        tipsView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.text_error));
        editText.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.bg_field_error));
    }

    public boolean isTooltipShown() {
        return tooltipShown;
    }

    public void setImeActionDone() {
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    public EditText getEditText() {
        return editText;
    }

    public String getEditTextContent() {
        return editText.getText().toString();
    }

    public ImageView getIconTooltip() {
        return iconTooltip;
    }

    public void setEditTextContent(String value) {
        editText.setText(value);
    }

    @Override
    public void setEnabled(boolean value) {
        super.setEnabled(value);
        editText.setEnabled(value);
        // Only the label and text colors change here; the hint color and tooltip icon are left as
        // they are.
        if (value) {
            labelView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.text_primary));
            editText.setTextColor(ContextCompat.getColor(getContext(), ColorIds.text_primary));
        }
        else {
            labelView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.text_secondary));
            editText.setTextColor(ContextCompat.getColor(getContext(), ColorIds.text_secondary));
        }
    }

    public void setLabelText(String text) {
        labelView.setText(text);
    }

    public void setMaxLength(int value) {
        // Each call appends one more LengthFilter after the existing filters, so limits from
        // earlier calls stay in force beside the new one.
        InputFilter[] filters = copyFilters();
        filters[filters.length-1] = new InputFilter.LengthFilter(value);
        editText.setFilters(filters);
    }

    public void setMaxLines(int value) {
        editText.setMaxLines(value);
    }

    public void setToolTipIcon(int resourceId) {
        iconTooltip.setImageResource(resourceId);
    }
}
