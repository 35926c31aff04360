/*
 * Collects color resource IDs as public static fields: twenty numbered fields hold integer
 * literals, and the named fields below copy their values from resource entries by name. Java runs
 * these initializers in textual order when the class first loads. The class has no methods and is
 * abstract, so it is never built with new and callers just read the fields.
 */
package app.res2;

import com.evvetra.crowdfund.R;

public abstract class ColorIds {
   /**
    * Unlike the other ID holders, these numbered fields are set by field initializers rather than
    * a static block; the result is the same.
    */
   public static int colorId1 = 2131099683;
   public static int colorId2 = 2131099711;
   public static int colorId3 = 2131099712;
   public static int colorId4 = 2131099713;
   public static int colorId5 = 2131099714;
   public static int colorId6 = 2131099717;
   public static int colorId7 = 2131099724;
   public static int colorId8 = 2131099725;
   public static int colorId9 = 2131099726;
   public static int colorId10 = 2131099732;
   public static int colorId11 = 2131099735;
   public static int colorId12 = 2131099736;
   public static int colorId13 = 2131099737;
   public static int colorId14 = 2131099747;
   public static int colorId15 = 2131099753;
   public static int colorId16 = 2131099765;
   public static int colorId17 = 2131099766;
   public static int colorId18 = 2131099772;
   public static int colorId19 = 2131099778;
   /**
    * Values rise with the suffix, but not by one each time. colorId2 to colorId5 run from
    * 2131099711 to 2131099714, then colorId6 jumps to 2131099717, so the suffix counts fields, not
    * IDs.
    */
   public static int colorId20 = 2131099790;

   // Named fields, joined to the R that aapt2 generates.
   public static int accent = R.color.accent;
   /**
    * None of these fields is final, so any code may reassign one, and every reader then sees the
    * new value instead of a compile-time constant.
    */
   public static int appBarBackground = R.color.appBarBackground;
   public static int checkBoxText = R.color.checkBoxText;
   public static int chip_text_default = R.color.chip_text_default;
   public static int chip_text_selected = R.color.chip_text_selected;
   public static int colorAccent = R.color.colorAccent;
   public static int color_status_invalid = R.color.color_status_invalid;
   public static int color_status_unregistered = R.color.color_status_unregistered;
   public static int color_status_verified = R.color.color_status_verified;
   public static int color_status_waiting = R.color.color_status_waiting;
   public static int defaultDayText = R.color.defaultDayText;
   public static int default_label = R.color.default_label;
   public static int disabledText = R.color.disabledText;
   public static int enabledText = R.color.enabledText;
   public static int error = R.color.error;
   public static int errorText = R.color.errorText;
   public static int inactiveHeader = R.color.inactiveHeader;
   public static int inactiveProgress = R.color.inactiveProgress;
   public static int inactiveText = R.color.inactiveText;
   public static int initialDayText = R.color.initialDayText;
   public static int link = R.color.link;
   public static int linkColor = R.color.linkColor;
   public static int normalText = R.color.normalText;
   public static int overdueText = R.color.overdueText;
   public static int panelBackground = R.color.panelBackground;
   public static int refreshColor = R.color.refreshColor;
   public static int refreshIndicator = R.color.refreshIndicator;
   public static int rounded_label = R.color.rounded_label;
   public static int selectedColor = R.color.selectedColor;
   public static int selectedDayText = R.color.selectedDayText;
   public static int selectedText = R.color.selectedText;
   public static int status_text = R.color.status_text;
   public static int swipeRefresh = R.color.swipeRefresh;
   public static int tabTextSelected = R.color.tabTextSelected;
   public static int tabTextUnselected = R.color.tabTextUnselected;
   public static int termLinkColor = R.color.termLinkColor;
   public static int text_error = R.color.text_error;
   public static int text_primary = R.color.text_primary;
   public static int text_secondary = R.color.text_secondary;
   public static int text_tertiary = R.color.text_tertiary;
   public static int tipsText = R.color.tipsText;
   public static int unselectedStrokeColor = R.color.unselectedStrokeColor;
   public static int unselectedText = R.color.unselectedText;
   /**
    * Each named field is read on its own, so similarly named pairs such as link and linkColor can
    * hold different IDs.
    */
   public static int unselectedTextColor = R.color.unselectedTextColor;
}
