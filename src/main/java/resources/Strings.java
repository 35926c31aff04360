package resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class Strings {

    public static int benefitDescription = R.string.benefitDescription;
    public static int benefitSubtitle = R.string.benefitSubtitle;
    public static int benefitTitle = R.string.benefitTitle;
    public static int cameraConfirmMessage = R.string.cameraConfirmMessage;
    public static int cameraConfirmNegative = R.string.cameraConfirmNegative;
    public static int cameraConfirmPositive = R.string.cameraConfirmPositive;
    public static int citizenshipTitle = R.string.citizenshipTitle;
    public static int clipboard_label = R.string.clipboard_label;
    public static int clipboard_text = R.string.clipboard_text;
    public static int copied_message = R.string.copied_message;
    public static int countFormat = R.string.countFormat;
    public static int countLabel = R.string.countLabel;
    public static int countryOfBirthTitle = R.string.countryOfBirthTitle;
    public static int countryTitle = R.string.countryTitle;
    public static int dateOfBirthTitle = R.string.dateOfBirthTitle;
    public static int educationTitle = R.string.educationTitle;
    public static int evvetra_promos = R.string.evvetra_promos;
    public static int expired_promo = R.string.expired_promo;
    public static int firstPartLabel = R.string.firstPartLabel;
    public static int firstValueLabel = R.string.firstValueLabel;
    public static int fundPurposeTitle = R.string.fundPurposeTitle;
    public static int genderTitle = R.string.genderTitle;
    public static int grossIncomeTitle = R.string.grossIncomeTitle;
    public static int help_description = R.string.help_description;
    public static int help_title = R.string.help_title;
    public static int ktpPhotoTitle = R.string.ktpPhotoTitle;
    public static int lbl_business_loan = R.string.lbl_business_loan;
    public static int lbl_choose_birth_date = R.string.lbl_choose_birth_date;
    public static int lbl_consumptive_needs = R.string.lbl_consumptive_needs;
    public static int lbl_daily_needs = R.string.lbl_daily_needs;
    public static int lbl_education = R.string.lbl_education;
    public static int lbl_maternity = R.string.lbl_maternity;
    public static int lbl_medical_expenses = R.string.lbl_medical_expenses;
    public static int lbl_next = R.string.lbl_next;
    public static int lbl_others = R.string.lbl_others;
    public static int lbl_renovation = R.string.lbl_renovation;
    public static int lbl_vacation = R.string.lbl_vacation;
    public static int lbl_wedding = R.string.lbl_wedding;
    public static int maritalStatusTitle = R.string.maritalStatusTitle;
    public static int monthlyBenefitDescription = R.string.monthlyBenefitDescription;
    public static int monthlyBenefitTitle = R.string.monthlyBenefitTitle;
    public static int non_expired_promo = R.string.non_expired_promo;
    public static int partner_promos = R.string.partner_promos;
    public static int photoSourceMessage = R.string.photoSourceMessage;
    public static int photoSourceNegative = R.string.photoSourceNegative;
    public static int photoSourcePositive = R.string.photoSourcePositive;
    public static int photoSourceTitle = R.string.photoSourceTitle;
    public static int rearCameraHint = R.string.rearCameraHint;
    public static int relationshipTitle = R.string.relationshipTitle;
    public static int religionTitle = R.string.religionTitle;
    public static int secondPartLabel = R.string.secondPartLabel;
    public static int secondValueLabel = R.string.secondValueLabel;
    public static int sourceIncomeTitle = R.string.sourceIncomeTitle;
    public static int totalLabel = R.string.totalLabel;
    public static int voucher_total = R.string.voucher_total;
}
