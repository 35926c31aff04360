package app.res2;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class StyleableIds {

    public static int[] Chips = R.styleable.Chips;
    public static int Chips_height = R.styleable.Chips_height;
    public static int Chips_title = R.styleable.Chips_title;
    public static int Chips_width = R.styleable.Chips_width;
    public static int[] EvvetraAppBar = R.styleable.EvvetraAppBar;
    public static int[] EvvetraCardInfo = R.styleable.EvvetraCardInfo;
    public static int EvvetraCardInfo_cardBackgroundColor = R.styleable.EvvetraCardInfo_cardBackgroundColor;
    public static int EvvetraCardInfo_description = R.styleable.EvvetraCardInfo_description;
    public static int EvvetraCardInfo_horizontalMargin = R.styleable.EvvetraCardInfo_horizontalMargin;
    public static int EvvetraCardInfo_image = R.styleable.EvvetraCardInfo_image;
    public static int EvvetraCardInfo_title = R.styleable.EvvetraCardInfo_title;
    public static int EvvetraCardInfo_verticalMargin = R.styleable.EvvetraCardInfo_verticalMargin;
    public static int[] EvvetraPhoneNumberField = R.styleable.EvvetraPhoneNumberField;
    public static int[] EvvetraSpinner = R.styleable.EvvetraSpinner;
    public static int EvvetraSpinner_hint = R.styleable.EvvetraSpinner_hint;
    public static int EvvetraSpinner_label = R.styleable.EvvetraSpinner_label;
    public static int EvvetraSpinner_style = R.styleable.EvvetraSpinner_style;
    public static int EvvetraSpinner_tips = R.styleable.EvvetraSpinner_tips;
    public static int closeIcon = R.styleable.EvvetraAppBar_closeIcon;
    public static int enableBackButton = R.styleable.EvvetraAppBar_enableBackButton;
    public static int enableRightButton = R.styleable.EvvetraAppBar_enableRightButton;
    public static int hint = R.styleable.EvvetraPhoneNumberField_hint;
    public static int maxLength = R.styleable.EvvetraPhoneNumberField_maxLength;
    public static int prefix = R.styleable.EvvetraPhoneNumberField_prefix;
    public static int rightText = R.styleable.EvvetraAppBar_rightText;
    public static int textSize = R.styleable.EvvetraPhoneNumberField_textSize;
    public static int tips = R.styleable.EvvetraPhoneNumberField_tips;
    public static int title = R.styleable.EvvetraAppBar_title;
}
