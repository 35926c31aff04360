package app.resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class ResourceIdBlockD {

    public static int HOME_NEWS_PROMOTIONS_COUNTDOWN_BANNER = R.layout.HOME_NEWS_PROMOTIONS_COUNTDOWN_BANNER;
    public static int HOME_NEWS_PROMOTIONS_SNACK_BAR = R.layout.HOME_NEWS_PROMOTIONS_SNACK_BAR;
    public static int appBarLayoutId = R.layout.appBarLayoutId;
    public static int bottomSheetNotGenerated = R.layout.bottomSheetNotGenerated;
    public static int bottomSheetYoutube = R.layout.bottomSheetYoutube;
    public static int card_header = R.layout.card_header;
    public static int card_item = R.layout.card_item;
    public static int detail_item = R.layout.detail_item;
    public static int formLayoutId = R.layout.formLayoutId;
    public static int formScroll = R.layout.formScroll;
    public static int frameLayoutId = R.layout.frameLayoutId;
    public static int homeLayoutId = R.layout.homeLayoutId;
    public static int icon_row = R.layout.icon_row;
    public static int imageItem = R.layout.imageItem;
    public static int imageText = R.layout.imageText;
    public static int image_text_text_card = R.layout.image_text_text_card;
    public static int itemPromo = R.layout.itemPromo;
    public static int item_payout_transaction = R.layout.item_payout_transaction;
    public static int kycSubmitConfirmationBottomSheet = R.layout.kycSubmitConfirmationBottomSheet;
    public static int longForm = R.layout.longForm;
    public static int main_screen = R.layout.main_screen;
    public static int recyclerRefresh = R.layout.recyclerRefresh;
    public static int recycler_refresh = R.layout.recycler_refresh;
    public static int refresh_list = R.layout.refresh_list;
    public static int refresh_list_screen = R.layout.refresh_list_screen;
    public static int row = R.layout.row;
    public static int shimmerHeader = R.layout.shimmerHeader;
    public static int text_list = R.layout.text_list;
}
