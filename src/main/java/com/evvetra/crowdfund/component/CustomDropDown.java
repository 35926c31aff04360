/*
 * Builds a labelled drop-down field from an inflated layout. XML attributes choose whether it
 * shows a tooltip icon, a tips line and an arrow. The constructor inflates the layout, reads the
 * attributes into fields, applies them, and then may attach a required-field watcher, in that
 * order. showMessage and hideMessage switch the field between its error look and its default look.
 * A key set with setKeyAndText is kept beside the shown text, so callers can read back a value
 * that differs from what the user sees.
 */
package com.evvetra.crowdfund.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.res2.ColorIds;
import app.resources4.DrawableIds;
import app.resources4.DrawableRes;
import app.resources4.LayoutIds;
import app.resources4.ResourceIds;
import app.resources4.StringIds;
import app.resources4.StyleableRes;

import app.ui.dialog2.FieldErrorLayout;
import app.ui.dialog2.RequiredFieldWatcher;

@Deprecated
public class CustomDropDown extends FieldErrorLayout {

    private ImageView iconTooltip;
    private ImageView arrowIcon;
    private TextView labelView;
    private TextView textView;
    /**
     * Stays null until setKeyAndText is called; getKey returns whatever was last passed, null
     * included.
     */
    private String key = null;
    private TextView tipsView;
    private String labelText;
    private String hintText;
    private String tipsText;
    private boolean showIcon;
    private boolean showTips;
    private boolean showArrow;
    /**
     * Only records the value given to setMessageVisible; no view changes with it.
     */
    private boolean tooltipShown;
    private boolean textWatched;

    public CustomDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and then added by hand; it must be attached before the
        // findViewById calls below can find its children.
        View view = inflater.inflate(LayoutIds.custom_drop_down, this, false);
        addView(view);
        iconTooltip = findViewById(ResourceIds.icon_tooltip);
        arrowIcon = findViewById(ResourceIds.icon_arrow);
        labelView = findViewById(ResourceIds.label_drop_down);
        textView = findViewById(ResourceIds.text_drop_down);
        tipsView = findViewById(ResourceIds.text_tips);
        // Attributes must be read before setupViews and setupTextWatcher, because both act on the
        // fields filled here.
        readAttributes(attrs);
        setupViews();
        setupTextWatcher();
    }

    private void setupViews() {
        // Each flag switches visibility one way only; when a flag keeps its default, the view
        // keeps the visibility the inflated layout gave it.
        if (showIcon) {
            iconTooltip.setVisibility(View.VISIBLE);
        }
        if (showTips) {
            tipsView.setVisibility(View.VISIBLE);
        }
        if (!showArrow) {
            arrowIcon.setVisibility(View.GONE);
        }
        labelView.setText(labelText);
        tipsView.setText(tipsText);
        textView.setHint(hintText);
        setTextInputType();
        setMaxLines(1);
    }

    private void setupTextWatcher() {
        // Nothing is registered unless the textWatched attribute is true, and then tooltipShown
        // stays false.
        if (!textWatched) return;
        textView.addTextChangedListener(RequiredFieldWatcher.createWithMessage(this, StringIds.drop_down_validation_message));
        setMessageVisible(true);
    }

    private void readAttributes(AttributeSet attrs) {
        // With no attributes every flag keeps Java's default of false, so the arrow is hidden here
        // even though a missing showArrow attribute in XML defaults to true; label, hint and tips
        // stay null.
        if (attrs == null) return;
        TypedArray styleRes = getContext().obtainStyledAttributes(attrs, StyleableRes.CustomDropDown);
        textWatched = styleRes.getBoolean(StyleableRes.CustomDropDown_textWatched, false);
        showTips = styleRes.getBoolean(StyleableRes.CustomDropDown_showTips, false);
        showIcon = styleRes.getBoolean(StyleableRes.CustomDropDown_showIcon, false);
        showArrow = styleRes.getBoolean(StyleableRes.CustomDropDown_showArrow, true);
        labelText = styleRes.getString(StyleableRes.CustomDropDown_labelText);
        hintText = styleRes.getString(StyleableRes.CustomDropDown_hintText);
        tipsText = styleRes.getString(StyleableRes.CustomDropDown_tipsText);
        styleRes.recycle();
    }

    private void setTipsText(String text) {
        tipsView.setText(text);
    }

    @Override
    public void hideMessage() {
        tipsView.setVisibility(View.GONE);
        textView.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.bg_drop_down_default));
    }

    @Override
    public void setMessageVisible(boolean status) {
        tooltipShown = status;
    }

    @Override
    public void showMessage(String message) {
        // The message overwrites the tips text taken from the attributes, and hideMessage only
        // hides the view, so the original tip does not come back.
        setTipsText(message);
        tipsView.setVisibility(View.VISIBLE);
        tipsView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.text_error));
        textView.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.bg_field_error));
    }

    public boolean isTooltipShown() {
        return tooltipShown;
    }

    public void setTextInputType() {
        textView.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    public ImageView getIconTooltip() {
        return iconTooltip;
    }

    /**
     * Key and shown text are independent: setTextViewContent later changes the text but leaves the
     * key.
     */
    public void setKeyAndText(String key, String value) {
        this.key = key;
        textView.setText(value);
    }

    public String getKey() {
        return key;
    }

    public TextView getTextView() {
        return textView;
    }

    public String getTextViewContent() {
        return textView.getText().toString();
    }

    @Override
    public void setEnabled(boolean value) {
        super.setEnabled(value);
        if (value) {
            labelView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.text_primary));
            textView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.text_primary));
            textView.setHintTextColor(ContextCompat.getColor(getContext(), ColorIds.text_secondary));
            arrowIcon.setImageResource(DrawableRes.ic_arrow_enabled);
        }
        else {
            labelView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.text_secondary));
            textView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.text_secondary));
            textView.setHintTextColor(ContextCompat.getColor(getContext(), ColorIds.text_tertiary));
            arrowIcon.setImageResource(DrawableRes.ic_arrow_disabled);
        }
        getTextView().setEnabled(value);
        getTextView().setClickable(value);
    }

    public void setHintDisplay(String text) {
        textView.setHint(text);
    }

    public void setLabelText(String text) {
        labelView.setText(text);
    }

    public void setMaxLines(int value) {
        textView.setMaxLines(value);
    }

    public void setTextViewContent(String value) {
        textView.setText(value);
    }
}
