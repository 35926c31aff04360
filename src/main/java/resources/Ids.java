package resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class Ids {

    public static int card_promo_layout = R.id.card_promo_layout;
    public static int fragment_container_bo_corporate_bank_form = R.id.fragment_container_bo_corporate_bank_form;
    public static int promo_action_layout = R.id.promo_action_layout;
    public static int promo_footer_text_view = R.id.promo_footer_text_view;
    public static int promo_icon_image_view = R.id.promo_icon_image_view;
    public static int promo_subtitle_text_view = R.id.promo_subtitle_text_view;
    public static int promo_title_text_view = R.id.promo_title_text_view;
    public static int txv_promo_status_text_view = R.id.txv_promo_status_text_view;
}
