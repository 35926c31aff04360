package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;

/** Holds the views of the promo_detail layout; bind() throws if any of them is missing. */
public final class PromoDetailBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final PromoHeaderBinding headerBinding;
    public final ImageView imgBanner;
    public final TextView titleText;
    public final TextView txtPromoTitle;
    public final TextView txtPromoType;
    public final TextView txtPromoAmount;
    public final TextView txtPromoDate;
    public final TextView txtRedeemType;
    public final TextView tvLabelPromoCode;
    public final TextView txtPromoCode;
    public final TextView txtPromoCodeCount;
    public final TextView txtPromoDescription;
    public final EvvetraButton btnTakePromo;
    public final EvvetraButton btnUsePromo;
    public final ProgressBar progressLoading;

    private PromoDetailBinding(LinearLayout rootView, PromoHeaderBinding headerBinding, ImageView imgBanner, TextView titleText, TextView txtPromoTitle, TextView txtPromoType, TextView txtPromoAmount, TextView txtPromoDate, TextView txtRedeemType, TextView tvLabelPromoCode, TextView txtPromoCode, TextView txtPromoCodeCount, TextView txtPromoDescription, EvvetraButton btnTakePromo, EvvetraButton btnUsePromo, ProgressBar progressLoading) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.imgBanner = imgBanner;
        this.titleText = titleText;
        this.txtPromoTitle = txtPromoTitle;
        this.txtPromoType = txtPromoType;
        this.txtPromoAmount = txtPromoAmount;
        this.txtPromoDate = txtPromoDate;
        this.txtRedeemType = txtRedeemType;
        this.tvLabelPromoCode = tvLabelPromoCode;
        this.txtPromoCode = txtPromoCode;
        this.txtPromoCodeCount = txtPromoCodeCount;
        this.txtPromoDescription = txtPromoDescription;
        this.btnTakePromo = btnTakePromo;
        this.btnUsePromo = btnUsePromo;
        this.progressLoading = progressLoading;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PromoDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PromoDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.promo_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PromoDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.promo_detail_header;
            View headerBindingView = ViewBindings.findChildViewById(rootView, id);
            if (headerBindingView == null) {
                break missingId;
            }
            PromoHeaderBinding headerBinding = PromoHeaderBinding.bind(headerBindingView);

            id = R.id.promo_detail_banner;
            ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgBanner == null) {
                break missingId;
            }

            id = R.id.promo_detail_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.promo_detail_promo_title;
            TextView txtPromoTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPromoTitle == null) {
                break missingId;
            }

            id = R.id.promo_detail_promo_type;
            TextView txtPromoType = ViewBindings.findChildViewById(rootView, id);
            if (txtPromoType == null) {
                break missingId;
            }

            id = R.id.promo_detail_promo_amount;
            TextView txtPromoAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtPromoAmount == null) {
                break missingId;
            }

            id = R.id.promo_detail_promo_date;
            TextView txtPromoDate = ViewBindings.findChildViewById(rootView, id);
            if (txtPromoDate == null) {
                break missingId;
            }

            id = R.id.promo_detail_redeem_type;
            TextView txtRedeemType = ViewBindings.findChildViewById(rootView, id);
            if (txtRedeemType == null) {
                break missingId;
            }

            id = R.id.promo_detail_label_promo_code;
            TextView tvLabelPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelPromoCode == null) {
                break missingId;
            }

            id = R.id.promo_detail_promo_code;
            TextView txtPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (txtPromoCode == null) {
                break missingId;
            }

            id = R.id.promo_detail_promo_code_count;
            TextView txtPromoCodeCount = ViewBindings.findChildViewById(rootView, id);
            if (txtPromoCodeCount == null) {
                break missingId;
            }

            id = R.id.promo_detail_promo_description;
            TextView txtPromoDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtPromoDescription == null) {
                break missingId;
            }

            id = R.id.promo_detail_take_button;
            EvvetraButton btnTakePromo = ViewBindings.findChildViewById(rootView, id);
            if (btnTakePromo == null) {
                break missingId;
            }

            id = R.id.promo_detail_use_button;
            EvvetraButton btnUsePromo = ViewBindings.findChildViewById(rootView, id);
            if (btnUsePromo == null) {
                break missingId;
            }

            id = R.id.promo_detail_progress;
            ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }

            return new PromoDetailBinding((LinearLayout) rootView, headerBinding, imgBanner, titleText, txtPromoTitle, txtPromoType, txtPromoAmount, txtPromoDate, txtRedeemType, tvLabelPromoCode, txtPromoCode, txtPromoCodeCount, txtPromoDescription, btnTakePromo, btnUsePromo, progressLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
