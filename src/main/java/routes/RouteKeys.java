package routes;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers of the KYC update menu titles a screen looks its next route up by
 * (KycOptionMenuBuilder keys its entries by these titles).
 */
public abstract class RouteKeys {

    public static int kycPersonalIdentity = R.string.kyc_client_update_menu_list_lender_individual_personal_identity_title;
}
