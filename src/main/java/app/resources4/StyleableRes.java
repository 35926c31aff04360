package app.resources4;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class StyleableRes {

    public static int A = R.styleable.s_labelText;
    public static int B = R.styleable.s_textWatcherEnabled;
    public static int C = R.styleable.s_tipsText;
    public static int[] CustomDropDown = R.styleable.CustomDropDown;
    public static int CustomDropDown_hintText = R.styleable.CustomDropDown_hintText;
    public static int CustomDropDown_labelText = R.styleable.CustomDropDown_labelText;
    public static int CustomDropDown_showArrow = R.styleable.CustomDropDown_showArrow;
    public static int CustomDropDown_showIcon = R.styleable.CustomDropDown_showIcon;
    public static int CustomDropDown_showTips = R.styleable.CustomDropDown_showTips;
    public static int CustomDropDown_textWatched = R.styleable.CustomDropDown_textWatched;
    public static int CustomDropDown_tipsText = R.styleable.CustomDropDown_tipsText;
    public static int[] CustomInputBox = R.styleable.CustomInputBox;
    public static int CustomInputBox_addPadding = R.styleable.CustomInputBox_addPadding;
    public static int CustomInputBox_attachWatcher = R.styleable.CustomInputBox_attachWatcher;
    public static int CustomInputBox_endIcon = R.styleable.CustomInputBox_endIcon;
    public static int CustomInputBox_hint = R.styleable.CustomInputBox_hint;
    public static int CustomInputBox_hintLabelText = R.styleable.CustomInputBox_hintLabelText;
    public static int CustomInputBox_hintText = R.styleable.CustomInputBox_hintText;
    public static int CustomInputBox_inputType = R.styleable.CustomInputBox_inputType;
    public static int CustomInputBox_label = R.styleable.CustomInputBox_label;
    public static int CustomInputBox_labelText = R.styleable.CustomInputBox_labelText;
    public static int CustomInputBox_maxLength = R.styleable.CustomInputBox_maxLength;
    public static int CustomInputBox_prefix = R.styleable.CustomInputBox_prefix;
    public static int CustomInputBox_showIcon = R.styleable.CustomInputBox_showIcon;
    public static int CustomInputBox_showInfo = R.styleable.CustomInputBox_showInfo;
    public static int CustomInputBox_showPadding = R.styleable.CustomInputBox_showPadding;
    public static int CustomInputBox_showPrefix = R.styleable.CustomInputBox_showPrefix;
    public static int CustomInputBox_showTips = R.styleable.CustomInputBox_showTips;
    public static int CustomInputBox_suffix = R.styleable.CustomInputBox_suffix;
    public static int CustomInputBox_textWatched = R.styleable.CustomInputBox_textWatched;
    public static int CustomInputBox_tips = R.styleable.CustomInputBox_tips;
    public static int CustomInputBox_tipsText = R.styleable.CustomInputBox_tipsText;
    public static int CustomInputBox_toggleDrawable = R.styleable.CustomInputBox_toggleDrawable;
    public static int CustomInputBox_useValidator = R.styleable.CustomInputBox_useValidator;
    public static int autoValidate = R.styleable.customChooseHint_autoValidate;
    public static int[] confirmButtonsView = R.styleable.confirmButtonsView;
    public static int[] customChooseHint = R.styleable.customChooseHint;
    public static int description = R.styleable.customChooseHint_description;
    public static int hint = R.styleable.customChooseHint_hint;
    public static int icon = R.styleable.customChooseHint_icon;
    public static int inputType = R.styleable.customChooseHint_inputType;
    public static int label = R.styleable.customChooseHint_label;
    public static int[] optionItem = R.styleable.optionItem;
    public static int optionText = R.styleable.optionItem_optionText;
    public static int optionTextArray = R.styleable.optionItem_optionTextArray;
    public static int primaryText = R.styleable.confirmButtonsView_primaryText;
    public static int[] s = R.styleable.s;
    public static int secondaryText = R.styleable.confirmButtonsView_secondaryText;
    public static int showHint = R.styleable.customChooseHint_showHint;
    public static int showIcon = R.styleable.customChooseHint_showIcon;
    public static int showTips = R.styleable.customChooseHint_showTips;
    public static int t = R.styleable.s_showChevron;
    public static int tips = R.styleable.customChooseHint_tips;
    public static int v = R.styleable.s_showTips;
    public static int w = R.styleable.s_showStartIcon;
    public static int y = R.styleable.s_hintText;
    public static int z = R.styleable.s_inputTypeName;
}
