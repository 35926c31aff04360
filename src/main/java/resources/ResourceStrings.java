package resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class ResourceStrings {

    public static int campaignCategoriesTitle = R.string.campaignCategoriesTitle;
    public static int collateralTitle = R.string.collateralTitle;
    public static int companyCityTitle = R.string.companyCityTitle;
    public static int companyProvinceTitle = R.string.companyProvinceTitle;
    public static int fundingPurposeTitle = R.string.fundingPurposeTitle;
    public static int register_success_company_borrower = R.string.register_success_company_borrower;
    public static int register_success_company_lender = R.string.register_success_company_lender;
    public static int register_success_individual_borrower = R.string.register_success_individual_borrower;
    public static int register_success_individual_lender = R.string.register_success_individual_lender;
}
