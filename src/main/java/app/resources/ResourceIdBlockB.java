package app.resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class ResourceIdBlockB {

    public static int bannerIcon = R.drawable.bannerIcon;
    public static int bgDefaultAction = R.drawable.bgDefaultAction;
    public static int bgPartnerAction = R.drawable.bgPartnerAction;
    public static int bg_countdown_promo_banner = R.drawable.bg_countdown_promo_banner;
    public static int evvetra_icon_calendar = R.drawable.evvetra_icon_calendar;
    public static int evvetra_icon_gift = R.drawable.evvetra_icon_gift;
    public static int icInfo = R.drawable.icInfo;
    public static int ic_blue_question = R.drawable.ic_blue_question;
    public static int missionTabIcon = R.drawable.missionTabIcon;
    public static int promoTabIcon = R.drawable.promoTabIcon;
    public static int this_is_fine = R.drawable.this_is_fine;
}
