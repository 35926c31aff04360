/*
 * Exposes mostly string resource ids, plus seven color ids, as public static int fields.
 * Thirty-five numbered slots hold literal values, and the named fields take their values from
 * R.string or R.color when the class is initialized. A field's resource type is set by its
 * right-hand side, so read R.string fields as text and R.color fields as colors. None is final, so
 * none works as a switch case label or an annotation value, and any assignment elsewhere is seen
 * by every later reader.
 */
package app.resources4;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers.
 */
public abstract class StringIds {

    /**
     * The slot literals are not sorted: slot 10 holds a lower value than slot 01. They are also
     * fixed numbers, so they can drift away from a rebuilt R, while the named fields below follow
     * R on each build.
     */
    public static int stringSlot01 = 2131099782;

    public static int stringSlot02 = 2131099783;

    public static int stringSlot03 = 2131099790;

    public static int stringSlot04 = 2131099791;

    public static int stringSlot05 = 2131100472;

    public static int stringSlot06 = 2131100560;

    public static int stringSlot07 = 2131100561;

    public static int stringSlot08 = 2131100563;

    public static int stringSlot09 = 2131100570;

    public static int stringSlot10 = 2131099675;

    public static int stringSlot11 = 2131099713;

    public static int stringSlot12 = 2131099715;

    public static int stringSlot13 = 2131099723;

    public static int stringSlot14 = 2131099730;

    public static int stringSlot15 = 2131099732;

    public static int stringSlot16 = 2131099735;

    public static int stringSlot17 = 2131099737;

    public static int stringSlot18 = 2131099739;

    public static int stringSlot19 = 2131099740;

    public static int stringSlot20 = 2131099741;

    public static int stringSlot21 = 2131099742;

    public static int stringSlot22 = 2131099749;

    public static int stringSlot23 = 2131099753;

    public static int stringSlot24 = 2131099756;

    public static int stringSlot25 = 2131099757;

    public static int stringSlot26 = 2131099758;

    public static int stringSlot27 = 2131099759;

    public static int stringSlot28 = 2131099760;

    public static int stringSlot29 = 2131099765;

    public static int stringSlot30 = 2131099766;

    public static int stringSlot31 = 2131099767;

    public static int stringSlot32 = 2131099771;

    public static int stringSlot33 = 2131099772;

    public static int stringSlot34 = 2131099774;

    public static int stringSlot35 = 2131099778;

    // Named fields, joined to the R that aapt2 generates.
    public static int accountHolderLabel = R.string.accountHolderLabel;
    /**
     * The account-holder, account-number and bank fields each include a label plus separate
     * required or error messages. errorEmptyAccountHolder and accountHolderRequired are different
     * R entries, so change the text in the resource the caller actually reads.
     */
    public static int accountHolderPlaceholder = R.string.accountHolderPlaceholder;
    public static int accountHolderRequired = R.string.accountHolderRequired;
    public static int accountNumberLabel = R.string.accountNumberLabel;
    public static int accountNumberRequired = R.string.accountNumberRequired;
    public static int agreeButton = R.string.agreeButton;
    /**
     * Named fields appear in name order, not grouped by screen. agreementCheckboxLabel and
     * agreementCheckboxLink are separate strings, and nothing here joins them.
     */
    public static int agreementAccept = R.string.agreementAccept;
    public static int agreementCheckboxLabel = R.string.agreementCheckboxLabel;
    public static int agreementCheckboxLink = R.string.agreementCheckboxLink;
    public static int agreementPrimaryAction = R.string.agreementPrimaryAction;
    public static int agreementRequired = R.string.agreementRequired;
    public static int agreementSecondaryAction = R.string.agreementSecondaryAction;
    public static int agreementTitle = R.string.agreementTitle;
    public static int aliasLabel = R.string.aliasLabel;
    public static int allOption = R.string.allOption;
    public static int annualIncomeTitle = R.string.annualIncomeTitle;
    /**
     * ascending pairs with descending further down and with sort_by near the end; because of the
     * name order, related entries are often far apart.
     */
    public static int ascending = R.string.ascending;
    public static int autoWithdrawal = R.string.autoWithdrawal;
    public static int autolendingTerms = R.string.autolendingTerms;
    public static int backAndSaveLabel = R.string.backAndSaveLabel;
    public static int backButton = R.string.backButton;
    public static int bankAccountInformation = R.string.bankAccountInformation;
    public static int bankAccountNumberExists = R.string.bankAccountNumberExists;
    public static int bankChooserHint = R.string.bankChooserHint;
    public static int bankChooserTitle = R.string.bankChooserTitle;
    public static int bankFormSubtitle = R.string.bankFormSubtitle;
    public static int bankLabel = R.string.bankLabel;
    public static int bankRequired = R.string.bankRequired;
    public static int blockTransactionButton = R.string.blockTransactionButton;
    public static int blockTransactionContent = R.string.blockTransactionContent;
    public static int blockTransactionTitle = R.string.blockTransactionTitle;
    public static int boAgreementTitle = R.string.boAgreementTitle;
    public static int businessFieldTitle = R.string.businessFieldTitle;
    public static int businessLicenseTitle = R.string.businessLicenseTitle;
    /**
     * buyAmountColor reads from R.color, not R.string, as do colorPrimary, linkColor,
     * negativeChange, neutralChange, positiveChange and sellAmountColor; pass these ids to a color
     * lookup.
     */
    public static int buyAmountColor = R.color.buyAmountColor;
    public static int campaignTabTitle = R.string.campaignTabTitle;
    public static int cancel = R.string.cancel;
    public static int cancelConfirmationContent = R.string.cancelConfirmationContent;
    public static int cancelConfirmationPrimaryButton = R.string.cancelConfirmationPrimaryButton;
    public static int cancelConfirmationSecondaryButton = R.string.cancelConfirmationSecondaryButton;
    public static int cancelConfirmationTitle = R.string.cancelConfirmationTitle;
    public static int citizenshipTitle = R.string.citizenshipTitle;
    public static int codeCopied = R.string.codeCopied;
    public static int collateralRuleRequired = R.string.collateralRuleRequired;
    public static int collateralTypeRequired = R.string.collateralTypeRequired;
    public static int colorPrimary = R.color.colorPrimary;
    public static int companyTypeTitle = R.string.companyTypeTitle;
    public static int company_name_empty_message = R.string.company_name_empty_message;
    public static int confirmation_action = R.string.confirmation_action;
    public static int confirmation_title = R.string.confirmation_title;
    public static int contactUs = R.string.contactUs;
    public static int correspondenceDomicile = R.string.correspondenceDomicile;
    public static int correspondenceKtp = R.string.correspondenceKtp;
    public static int correspondenceOffice = R.string.correspondenceOffice;
    public static int countryOfBirthTitle = R.string.countryOfBirthTitle;
    public static int countryTitle = R.string.countryTitle;
    public static int creditBehaviourTitle = R.string.creditBehaviourTitle;
    public static int creditInsuranceTerms = R.string.creditInsuranceTerms;
    public static int dataValid = R.string.dataValid;
    public static int dateOfBirthTitle = R.string.dateOfBirthTitle;
    public static int datePickerTitle = R.string.datePickerTitle;
    public static int daysLeftLabel = R.string.daysLeftLabel;
    public static int descending = R.string.descending;
    public static int dividerLabel = R.string.dividerLabel;
    public static int downloading = R.string.downloading;
    public static int drop_down_validation_message = R.string.drop_down_validation_message;
    public static int dueDatePrefix = R.string.dueDatePrefix;
    public static int educationTitle = R.string.educationTitle;
    public static int emailOption = R.string.emailOption;
    /**
     * The empty-state fields come as title and status pairs for delinquent, ongoing, paid, problem
     * and uncollectible. doubtful, special_mention and sub_standard have a title only, so code
     * that picks a status by category has no field here for those three.
     */
    public static int empty_delinquent_status = R.string.empty_delinquent_status;
    public static int empty_delinquent_title = R.string.empty_delinquent_title;
    public static int empty_doubtful_title = R.string.empty_doubtful_title;
    public static int empty_ongoing_status = R.string.empty_ongoing_status;
    public static int empty_ongoing_title = R.string.empty_ongoing_title;
    public static int empty_paid_status = R.string.empty_paid_status;
    public static int empty_paid_title = R.string.empty_paid_title;
    public static int empty_problem_status = R.string.empty_problem_status;
    public static int empty_problem_title = R.string.empty_problem_title;
    public static int empty_special_mention_title = R.string.empty_special_mention_title;
    public static int empty_sub_standard_title = R.string.empty_sub_standard_title;
    public static int empty_uncollectible_status = R.string.empty_uncollectible_status;
    public static int empty_uncollectible_title = R.string.empty_uncollectible_title;
    public static int errorEmptyAccountHolder = R.string.errorEmptyAccountHolder;
    public static int errorEmptyAccountNumber = R.string.errorEmptyAccountNumber;
    public static int errorSelectBank = R.string.errorSelectBank;
    public static int exitDialogMessage = R.string.exitDialogMessage;
    public static int exitDialogNegative = R.string.exitDialogNegative;
    public static int exitDialogPositive = R.string.exitDialogPositive;
    public static int exitDialogTitle = R.string.exitDialogTitle;
    public static int facebookOption = R.string.facebookOption;
    public static int faq = R.string.faq;
    public static int fingerprint_not_recognized = R.string.fingerprint_not_recognized;
    public static int formIncomplete = R.string.formIncomplete;
    public static int fundPurposeTitle = R.string.fundPurposeTitle;
    public static int fundingPurposeTitle = R.string.fundingPurposeTitle;
    public static int genderTitle = R.string.genderTitle;
    public static int googleOption = R.string.googleOption;
    public static int grossIncomeTitle = R.string.grossIncomeTitle;
    public static int help = R.string.help;
    public static int holderNameRequired = R.string.holderNameRequired;
    public static int identityNumberExists = R.string.identityNumberExists;
    public static int infoCardTitle = R.string.infoCardTitle;
    public static int installmentPrefix = R.string.installmentPrefix;
    public static int insuranceRuleRequired = R.string.insuranceRuleRequired;
    public static int interestAmountLabel = R.string.interestAmountLabel;
    public static int interestRateTitle = R.string.interestRateTitle;
    public static int interestRateTooltipMessage = R.string.interestRateTooltipMessage;
    public static int investmentCountSuffix = R.string.investmentCountSuffix;
    public static int lanvira_user_item_label = R.string.lanvira_user_item_label;
    public static int lanvira_user_list_add = R.string.lanvira_user_list_add;
    public static int lanvira_user_list_title = R.string.lanvira_user_list_title;
    public static int linkColor = R.color.linkColor;
    public static int loanAgreement = R.string.loanAgreement;
    public static int loanAmountLabel = R.string.loanAmountLabel;
    public static int loanGroupListTitle = R.string.loanGroupListTitle;
    public static int loanInfoLabel = R.string.loanInfoLabel;
    public static int loanNumberLabel = R.string.loanNumberLabel;
    public static int loanPurposeTitle = R.string.loanPurposeTitle;
    public static int loanPurposeTooltipMessage = R.string.loanPurposeTooltipMessage;
    public static int loanPurposeTooltipTitle = R.string.loanPurposeTooltipTitle;
    public static int maritalStatusTitle = R.string.maritalStatusTitle;
    /**
     * The max and planned amount groups each have TooHigh, TooLow and a tooltip title and message;
     * maxAmountAbovePlanned is the one extra entry that only the max group has.
     */
    public static int maxAmountAbovePlanned = R.string.maxAmountAbovePlanned;
    public static int maxAmountTooHigh = R.string.maxAmountTooHigh;
    public static int maxAmountTooLow = R.string.maxAmountTooLow;
    public static int maxAmountTooltipMessage = R.string.maxAmountTooltipMessage;
    public static int maxAmountTooltipTitle = R.string.maxAmountTooltipTitle;
    public static int maxInstallmentTitle = R.string.maxInstallmentTitle;
    public static int minInstallmentTitle = R.string.minInstallmentTitle;
    public static int months = R.string.months;
    public static int needApprovalMessage = R.string.needApprovalMessage;
    public static int negativeChange = R.color.negativeChange;
    public static int neutralChange = R.color.neutralChange;
    public static int nextLabel = R.string.nextLabel;
    public static int nextTierInformation = R.string.nextTierInformation;
    public static int ongoing = R.string.ongoing;
    /**
     * otpDefaultColor and otpErrorColor are R.string entries despite their names; what they hold
     * is read as text through a string lookup, not as a color int.
     */
    public static int otpDefaultColor = R.string.otpDefaultColor;
    public static int otpErrorColor = R.string.otpErrorColor;
    public static int paid = R.string.paid;
    public static int penaltyLabel = R.string.penaltyLabel;
    public static int periodUnit = R.string.periodUnit;
    public static int phone_number_cp_register = R.string.phone_number_cp_register;
    public static int plannedAmountTooHigh = R.string.plannedAmountTooHigh;
    public static int plannedAmountTooLow = R.string.plannedAmountTooLow;
    public static int plannedAmountTooltipMessage = R.string.plannedAmountTooltipMessage;
    public static int plannedAmountTooltipTitle = R.string.plannedAmountTooltipTitle;
    public static int positiveChange = R.color.positiveChange;
    public static int privacyPolicy = R.string.privacyPolicy;
    public static int process_failed = R.string.process_failed;
    /**
     * There are eight reason_ strings, each its own entry; a list built from them has to name
     * every field, since nothing here collects them.
     */
    public static int reason_annoyed_notification = R.string.reason_annoyed_notification;
    public static int reason_change_preference = R.string.reason_change_preference;
    public static int reason_design_application = R.string.reason_design_application;
    public static int reason_dont_borrow = R.string.reason_dont_borrow;
    public static int reason_loan_rejected = R.string.reason_loan_rejected;
    public static int reason_other = R.string.reason_other;
    public static int reason_other_application = R.string.reason_other_application;
    public static int reason_problem_application = R.string.reason_problem_application;
    public static int redeemConfirmationMessage = R.string.redeemConfirmationMessage;
    public static int redeemConfirmationTitle = R.string.redeemConfirmationTitle;
    public static int referralCountLabel = R.string.referralCountLabel;
    public static int registerRdlContent = R.string.registerRdlContent;
    public static int registerRdlTitle = R.string.registerRdlTitle;
    public static int religionTitle = R.string.religionTitle;
    public static int remainingLabel = R.string.remainingLabel;
    public static int repaymentTargetLabel = R.string.repaymentTargetLabel;
    public static int riskAcceptingLoan = R.string.riskAcceptingLoan;
    public static int riskAssessment = R.string.riskAssessment;
    public static int riskGivingLoan = R.string.riskGivingLoan;
    /**
     * The s_ fields are ordinary string ids like the rest; the prefix is part of each resource
     * name in R.
     */
    public static int s_dialog_confirm_action_message = R.string.s_dialog_confirm_action_message;
    public static int s_dialog_confirm_action_title = R.string.s_dialog_confirm_action_title;
    public static int s_dialog_message_take_photo = R.string.s_dialog_message_take_photo;
    public static int s_dialog_positive_button_take_photo = R.string.s_dialog_positive_button_take_photo;
    public static int s_dialog_title_take_photo = R.string.s_dialog_title_take_photo;
    public static int s_error_nik = R.string.s_error_nik;
    public static int s_field_required = R.string.s_field_required;
    public static int s_file_provider_authorities = R.string.s_file_provider_authorities;
    public static int s_image_required = R.string.s_image_required;
    public static int s_positive_button_no = R.string.s_positive_button_no;
    public static int s_positive_button_yes = R.string.s_positive_button_yes;
    public static int s_save = R.string.s_save;
    public static int selectBankTitle = R.string.selectBankTitle;
    public static int sellAmountColor = R.color.sellAmountColor;
    public static int sort_by = R.string.sort_by;
    public static int sourceOfFundTitle = R.string.sourceOfFundTitle;
    public static int sourceOfIncomeTitle = R.string.sourceOfIncomeTitle;
    public static int statusDefault = R.string.statusDefault;
    public static int statusPassDueDate = R.string.statusPassDueDate;
    public static int status_active = R.string.status_active;
    /**
     * The five string_ fields are separate account-state texts; mapping a state to one of them is
     * left to the callers.
     */
    public static int string_account_verified = R.string.string_account_verified;
    public static int string_invalid = R.string.string_invalid;
    public static int string_new_account = R.string.string_new_account;
    public static int string_unregistered_account = R.string.string_unregistered_account;
    public static int string_waiting_verification = R.string.string_waiting_verification;
    public static int submitConfirmationPrimaryButton = R.string.submitConfirmationPrimaryButton;
    public static int submitConfirmationSecondaryButton = R.string.submitConfirmationSecondaryButton;
    public static int submitConfirmationSubtitle = R.string.submitConfirmationSubtitle;
    public static int submitConfirmationTitle = R.string.submitConfirmationTitle;
    public static int subtitleLabel = R.string.subtitleLabel;
    public static int summaryNote = R.string.summaryNote;
    public static int summaryNoteTitle = R.string.summaryNoteTitle;
    public static int tierBottomSheetDescription = R.string.tierBottomSheetDescription;
    public static int tieredReferralTerms = R.string.tieredReferralTerms;
    public static int tieredReferralTitle = R.string.tieredReferralTitle;
    public static int titleMyDocumentApproval = R.string.titleMyDocumentApproval;
    /**
     * tkb0Detail, tkb30Detail, tkb60Detail and tkb90Detail are four separate entries. No table
     * here links them to their numbers, so code that chooses one by a numeric value has to do that
     * mapping itself.
     */
    public static int tkb0Detail = R.string.tkb0Detail;
    public static int tkb30Detail = R.string.tkb30Detail;
    public static int tkb60Detail = R.string.tkb60Detail;
    public static int tkb90Detail = R.string.tkb90Detail;
    public static int tkbDefaultDenominator = R.string.tkbDefaultDenominator;
    public static int tkbDialogNote = R.string.tkbDialogNote;
    public static int tkbFormulaTitle = R.string.tkbFormulaTitle;
    public static int tkbKeyFormat = R.string.tkbKeyFormat;
    public static int tkbTotalDenominator = R.string.tkbTotalDenominator;
    public static int tkbTotalDetail = R.string.tkbTotalDetail;
    public static int totalAmountLabel = R.string.totalAmountLabel;
    public static int totalBenefitLabel = R.string.totalBenefitLabel;
    public static int totalLoanLabel = R.string.totalLoanLabel;
    public static int uncollectible = R.string.uncollectible;
    /**
     * The updateConfirmation strings share a name prefix with updateConfirmationIcon in
     * DrawableIds, but nothing here links them.
     */
    public static int updateConfirmationButton = R.string.updateConfirmationButton;
    public static int updateConfirmationContent = R.string.updateConfirmationContent;
    public static int updateConfirmationTitle = R.string.updateConfirmationTitle;
    public static int validationSuccess = R.string.validationSuccess;
    /**
     * withInsurance, withWithoutInsurance and withoutInsurance are three separate entries; the
     * middle one is its own string and is not built from the other two.
     */
    public static int withInsurance = R.string.withInsurance;
    public static int withWithoutInsurance = R.string.withWithoutInsurance;
    public static int withoutInsurance = R.string.withoutInsurance;
    public static int x = R.string.x;
}
