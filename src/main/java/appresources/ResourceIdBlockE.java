package appresources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class ResourceIdBlockE {

    public static int addressHint = R.string.addressHint;
    public static int addressSectionTitle = R.string.addressSectionTitle;
    public static int cityHint = R.string.cityHint;
    public static int districtHint = R.string.districtHint;
    public static int domicileAddressHint = R.string.domicileAddressHint;
    public static int firstGenderOption = R.string.firstGenderOption;
    public static int navigationAction = R.navigation.navigationAction;
    public static int nextButtonText = R.string.nextButtonText;
    public static int postalCodeHint = R.string.postalCodeHint;
    public static int previousButtonText = R.string.previousButtonText;
    public static int promoNavGraph = R.id.promoNavGraph;
    public static int provinceHint = R.string.provinceHint;
    public static int rtRwHint = R.string.rtRwHint;
    public static int secondGenderOption = R.string.secondGenderOption;
    public static int villageHint = R.string.villageHint;
}
