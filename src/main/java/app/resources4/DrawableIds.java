/*
 * Exposes drawable resource ids as public static int fields so that other code can reach them
 * through this class. Slots 001 to 142 are assigned literal values, and the named fields take
 * their values from R.drawable during class initialization. Nothing here is final, so each field
 * is a plain variable. It is not a compile-time constant, it cannot be used as a switch case label
 * or an annotation value, and an assignment anywhere else changes what every later reader sees.
 */
package app.resources4;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers.
 */
public abstract class DrawableIds {

    /**
     * Slot values are not in ascending order, and neighbouring slots do not hold neighbouring ids,
     * so look up each slot by its name and never step from one slot to the next by adding to an
     * id.
     */
    public static int drawableSlot001 = 2131231002;

    public static int drawableSlot002 = 2131231171;

    public static int drawableSlot003 = 2131231369;

    public static int drawableSlot004 = 2131231003;

    public static int drawableSlot005 = 2131231172;

    public static int drawableSlot006 = 2131231370;

    public static int drawableSlot007 = 2131231027;

    public static int drawableSlot008 = 2131231174;

    public static int drawableSlot009 = 2131231371;

    public static int drawableSlot010 = 2131231036;

    public static int drawableSlot011 = 2131231175;

    public static int drawableSlot012 = 2131231380;

    public static int drawableSlot013 = 2131231041;

    public static int drawableSlot014 = 2131231177;

    public static int drawableSlot015 = 2131231381;

    public static int drawableSlot016 = 2131231042;

    public static int drawableSlot017 = 2131231185;

    public static int drawableSlot018 = 2131231382;

    public static int drawableSlot019 = 2131231046;

    public static int drawableSlot020 = 2131231190;

    public static int drawableSlot021 = 2131231383;

    public static int drawableSlot022 = 2131231051;

    public static int drawableSlot023 = 2131231191;

    public static int drawableSlot024 = 2131231384;

    public static int drawableSlot025 = 2131231054;

    public static int drawableSlot026 = 2131231192;

    public static int drawableSlot027 = 2131231387;

    public static int drawableSlot028 = 2131231062;

    public static int drawableSlot029 = 2131231197;

    public static int drawableSlot030 = 2131231389;

    public static int drawableSlot031 = 2131231063;

    public static int drawableSlot032 = 2131231201;

    public static int drawableSlot033 = 2131231403;

    public static int drawableSlot034 = 2131231064;

    public static int drawableSlot035 = 2131231202;

    public static int drawableSlot036 = 2131231404;

    public static int drawableSlot037 = 2131231068;

    public static int drawableSlot038 = 2131231203;

    public static int drawableSlot039 = 2131231070;

    public static int drawableSlot040 = 2131231204;

    public static int drawableSlot041 = 2131231073;

    public static int drawableSlot042 = 2131231205;

    public static int drawableSlot043 = 2131231081;

    public static int drawableSlot044 = 2131231207;

    public static int drawableSlot045 = 2131231083;

    public static int drawableSlot046 = 2131231208;

    public static int drawableSlot047 = 2131231085;

    public static int drawableSlot048 = 2131231209;

    public static int drawableSlot049 = 2131231089;

    public static int drawableSlot050 = 2131231210;

    public static int drawableSlot051 = 2131231090;

    public static int drawableSlot052 = 2131231211;

    public static int drawableSlot053 = 2131231091;

    public static int drawableSlot054 = 2131231212;

    public static int drawableSlot055 = 2131231092;

    public static int drawableSlot056 = 2131231214;

    public static int drawableSlot057 = 2131231097;

    public static int drawableSlot058 = 2131231215;

    public static int drawableSlot059 = 2131231098;

    public static int drawableSlot060 = 2131231216;

    public static int drawableSlot061 = 2131231099;

    public static int drawableSlot062 = 2131231217;

    public static int drawableSlot063 = 2131231100;

    public static int drawableSlot064 = 2131231218;

    /**
     * From this slot on, lower values are mixed in with the later ones; the slot numbers give no
     * hint of how the values are ordered.
     */
    public static int drawableSlot065 = 2131230845;

    public static int drawableSlot066 = 2131231101;

    public static int drawableSlot067 = 2131231219;

    public static int drawableSlot068 = 2131230846;

    public static int drawableSlot069 = 2131231102;

    public static int drawableSlot070 = 2131231220;

    public static int drawableSlot071 = 2131230847;

    public static int drawableSlot072 = 2131231103;

    public static int drawableSlot073 = 2131231221;

    public static int drawableSlot074 = 2131230848;

    public static int drawableSlot075 = 2131231104;

    public static int drawableSlot076 = 2131231222;

    public static int drawableSlot077 = 2131230852;

    public static int drawableSlot078 = 2131231106;

    public static int drawableSlot079 = 2131231228;

    public static int drawableSlot080 = 2131230857;

    public static int drawableSlot081 = 2131231107;

    public static int drawableSlot082 = 2131231229;

    public static int drawableSlot083 = 2131230861;

    public static int drawableSlot084 = 2131231109;

    public static int drawableSlot085 = 2131231230;

    public static int drawableSlot086 = 2131230862;

    public static int drawableSlot087 = 2131231121;

    public static int drawableSlot088 = 2131231231;

    public static int drawableSlot089 = 2131230863;

    public static int drawableSlot090 = 2131231122;

    public static int drawableSlot091 = 2131231232;

    public static int drawableSlot092 = 2131230864;

    public static int drawableSlot093 = 2131231124;

    public static int drawableSlot094 = 2131231233;

    public static int drawableSlot095 = 2131230867;

    public static int drawableSlot096 = 2131231127;

    public static int drawableSlot097 = 2131231240;

    public static int drawableSlot098 = 2131230868;

    public static int drawableSlot099 = 2131231128;

    public static int drawableSlot100 = 2131231243;

    public static int drawableSlot101 = 2131230869;

    public static int drawableSlot102 = 2131231129;

    public static int drawableSlot103 = 2131231252;

    public static int drawableSlot104 = 2131230874;

    public static int drawableSlot105 = 2131231141;

    public static int drawableSlot106 = 2131231254;

    public static int drawableSlot107 = 2131230887;

    public static int drawableSlot108 = 2131231142;

    public static int drawableSlot109 = 2131231255;

    public static int drawableSlot110 = 2131230888;

    public static int drawableSlot111 = 2131231143;

    public static int drawableSlot112 = 2131231256;

    public static int drawableSlot113 = 2131230901;

    public static int drawableSlot114 = 2131231144;

    public static int drawableSlot115 = 2131231278;

    public static int drawableSlot116 = 2131230902;

    public static int drawableSlot117 = 2131231145;

    public static int drawableSlot118 = 2131231294;

    public static int drawableSlot119 = 2131230907;

    public static int drawableSlot120 = 2131231146;

    public static int drawableSlot121 = 2131231346;

    public static int drawableSlot122 = 2131230926;

    public static int drawableSlot123 = 2131231147;

    public static int drawableSlot124 = 2131231349;

    public static int drawableSlot125 = 2131230927;

    public static int drawableSlot126 = 2131231148;

    public static int drawableSlot127 = 2131231350;

    public static int drawableSlot128 = 2131230928;

    public static int drawableSlot129 = 2131231149;

    public static int drawableSlot130 = 2131231351;

    public static int drawableSlot131 = 2131230929;

    public static int drawableSlot132 = 2131231150;

    public static int drawableSlot133 = 2131231352;

    public static int drawableSlot134 = 2131230930;

    public static int drawableSlot135 = 2131231151;

    public static int drawableSlot136 = 2131231353;

    public static int drawableSlot137 = 2131230949;

    public static int drawableSlot138 = 2131231152;

    public static int drawableSlot139 = 2131231354;

    public static int drawableSlot140 = 2131231001;

    public static int drawableSlot141 = 2131231153;

    /**
     * Unlike the named fields after it, each slot is a fixed literal. Regenerating resources
     * changes R but never changes these numbers, so nothing keeps a slot in step with R.
     */
    public static int drawableSlot142 = 2131231364;

    // Named fields, joined to the R that aapt2 generates.
    public static int activeButtonBackground = R.drawable.activeButtonBackground;
    /**
     * Each named field repeats its R.drawable name exactly, so renaming a drawable breaks
     * compilation here until the right-hand side is updated. The field name on the left can stay
     * as it is.
     */
    public static int appBarBackground = R.drawable.appBarBackground;
    public static int arrowLeft = R.drawable.arrowLeft;
    public static int arrowRight = R.drawable.arrowRight;
    public static int bankBannerBackground = R.drawable.bankBannerBackground;
    public static int bankBannerImage = R.drawable.bankBannerImage;
    public static int bankChooserIcon = R.drawable.bankChooserIcon;
    /**
     * bgStatusDefault here and bg_status_default further down read two different R entries; their
     * names differ only in style, so changing one resource leaves the other as it was.
     */
    public static int bgStatusDefault = R.drawable.bgStatusDefault;
    public static int bgStatusSuccess = R.drawable.bgStatusSuccess;
    public static int bg_drop_down_default = R.drawable.bg_drop_down_default;
    public static int bg_field_error = R.drawable.bg_field_error;
    public static int bg_input_box_default = R.drawable.bg_input_box_default;
    public static int bg_status_alert = R.drawable.bg_status_alert;
    public static int bg_status_default = R.drawable.bg_status_default;
    public static int campaignProgressDrawable = R.drawable.campaignProgressDrawable;
    public static int chevronCollapsed = R.drawable.chevronCollapsed;
    public static int chevronExpanded = R.drawable.chevronExpanded;
    public static int close = R.drawable.close;
    public static int companyAccountIcon = R.drawable.companyAccountIcon;
    public static int confirmationIcon = R.drawable.confirmationIcon;
    public static int dateIcon = R.drawable.dateIcon;
    public static int draftLineBackground = R.drawable.draftLineBackground;
    public static int dropdownIcon = R.drawable.dropdownIcon;
    public static int emailIcon = R.drawable.emailIcon;
    public static int emptyMissionIcon = R.drawable.emptyMissionIcon;
    public static int emptyPromoImage = R.drawable.emptyPromoImage;
    public static int evvetra_icon_info_circle_red = R.drawable.evvetra_icon_info_circle_red;
    public static int facebookIcon = R.drawable.facebookIcon;
    public static int filterPillIcon = R.drawable.filterPillIcon;
    /**
     * flash_off and flash_on here, and ic_flash_off and ic_flash_on below, are four separate R
     * entries; choosing between the two pairs means choosing different drawables.
     */
    public static int flash_off = R.drawable.flash_off;
    public static int flash_on = R.drawable.flash_on;
    public static int googleIcon = R.drawable.googleIcon;
    /**
     * The guide fields come in numbered sets: two badges, four examples and two frames, each its
     * own R entry. Adding another step needs both a drawable with the matching name and a new
     * field here.
     */
    public static int guideBadgeFirst = R.drawable.guideBadgeFirst;
    public static int guideBadgeSecond = R.drawable.guideBadgeSecond;
    public static int guideExampleFirst = R.drawable.guideExampleFirst;
    public static int guideExampleFourth = R.drawable.guideExampleFourth;
    public static int guideExampleSecond = R.drawable.guideExampleSecond;
    public static int guideExampleThird = R.drawable.guideExampleThird;
    public static int guideFrameFirst = R.drawable.guideFrameFirst;
    public static int guideFrameSecond = R.drawable.guideFrameSecond;
    public static int headerIcon = R.drawable.headerIcon;
    public static int icCheckboxEnd = R.drawable.icCheckboxEnd;
    public static int icChecklist = R.drawable.icChecklist;
    public static int icDisbursement = R.drawable.icDisbursement;
    public static int icFailed = R.drawable.icFailed;
    public static int icInfo = R.drawable.icInfo;
    public static int icReferralCount = R.drawable.icReferralCount;
    /**
     * icSuccess and success_icon, further down, are separate resources; the same holds for
     * confirmationIcon, ic_withdraw_confirmation and updateConfirmationIcon.
     */
    public static int icSuccess = R.drawable.icSuccess;
    public static int icTooltip = R.drawable.icTooltip;
    public static int icTotalBenefit = R.drawable.icTotalBenefit;
    public static int icVerified = R.drawable.icVerified;
    public static int ic_calendar = R.drawable.ic_calendar;
    public static int ic_check_white_small = R.drawable.ic_check_white_small;
    public static int ic_flash_off = R.drawable.ic_flash_off;
    public static int ic_flash_on = R.drawable.ic_flash_on;
    public static int ic_sort = R.drawable.ic_sort;
    public static int ic_time = R.drawable.ic_time;
    public static int ic_withdraw_confirmation = R.drawable.ic_withdraw_confirmation;
    /**
     * The icon-prefixed fields are single, independent entries; nothing groups them, so a menu
     * built from them has to list each field itself.
     */
    public static int iconAbout = R.drawable.iconAbout;
    public static int iconAnnouncement = R.drawable.iconAnnouncement;
    public static int iconCalculatorFinancial = R.drawable.iconCalculatorFinancial;
    public static int iconCheckmark = R.drawable.iconCheckmark;
    public static int iconDisclaimer = R.drawable.iconDisclaimer;
    public static int iconHelp = R.drawable.iconHelp;
    public static int iconLanguage = R.drawable.iconLanguage;
    public static int iconOnboarding = R.drawable.iconOnboarding;
    public static int iconSettingDev = R.drawable.iconSettingDev;
    /**
     * inactiveButtonBackground and activeButtonBackground, at the top of the named fields, are two
     * resources, as are tabBackgroundSelected and tabBackgroundUnselected. Code that switches
     * state has to reference both members of a pair.
     */
    public static int inactiveButtonBackground = R.drawable.inactiveButtonBackground;
    public static int individualAccountIcon = R.drawable.individualAccountIcon;
    /**
     * The Secondary suffix is part of the R name, so these are two separate drawables and not one
     * resource with a variant.
     */
    public static int isoCertificationLogo = R.drawable.isoCertificationLogo;
    public static int isoCertificationLogoSecondary = R.drawable.isoCertificationLogoSecondary;
    /**
     * lineDefault, linePending, draftLineBackground and paidLineBackground are four unrelated
     * fields here; any mapping from a state to one of them is done by the caller.
     */
    public static int lineDefault = R.drawable.lineDefault;
    public static int linePending = R.drawable.linePending;
    public static int menuEndIcon = R.drawable.menuEndIcon;
    /**
     * onboardingImage1 to onboardingImage6 are six separate fields, not an array, so code that
     * walks them by index needs its own list, and adding a seventh needs both a drawable and a
     * field.
     */
    public static int onboardingImage1 = R.drawable.onboardingImage1;
    public static int onboardingImage2 = R.drawable.onboardingImage2;
    public static int onboardingImage3 = R.drawable.onboardingImage3;
    public static int onboardingImage4 = R.drawable.onboardingImage4;
    public static int onboardingImage5 = R.drawable.onboardingImage5;
    public static int onboardingImage6 = R.drawable.onboardingImage6;
    public static int paidLineBackground = R.drawable.paidLineBackground;
    public static int panelIcon = R.drawable.panelIcon;
    public static int rdlAdditionalInfoImage = R.drawable.rdlAdditionalInfoImage;
    public static int selectorIcon = R.drawable.selectorIcon;
    public static int snDefaultRtl = R.drawable.snDefaultRtl;
    public static int success_icon = R.drawable.success_icon;
    public static int tabBackgroundSelected = R.drawable.tabBackgroundSelected;
    public static int tabBackgroundUnselected = R.drawable.tabBackgroundUnselected;
    public static int updateConfirmationIcon = R.drawable.updateConfirmationIcon;
    public static int verificationEmailIcon = R.drawable.verificationEmailIcon;
    public static int verificationPhoneNumberIcon = R.drawable.verificationPhoneNumberIcon;
    /**
     * Static fields are initialized in the order they are written, but no field here depends on
     * another, so new entries can go anywhere in the list.
     */
    public static int waiting_illustration = R.drawable.waiting_illustration;
}
