package resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class StringRes {

    public static int all_borrower_documents = R.string.all_borrower_documents;
    public static int all_documents = R.string.all_documents;
    public static int approval_document = R.string.approval_document;
    public static int dialogNeutralButton = R.string.dialogNeutralButton;
    public static int errorDocumentsRequired = R.string.errorDocumentsRequired;
    public static int errorIdentityRequired = R.string.errorIdentityRequired;
    public static int errorNpwpRequired = R.string.errorNpwpRequired;
    public static int identityDocumentTitle = R.string.identityDocumentTitle;
    public static int identityImageTitle = R.string.identityImageTitle;
    public static int letter_of_commitment = R.string.letter_of_commitment;
    public static int loan_offer_document = R.string.loan_offer_document;
    public static int master_agreement_doc = R.string.master_agreement_doc;
    public static int npwpDocumentTitle = R.string.npwpDocumentTitle;
    public static int npwpImageTitle = R.string.npwpImageTitle;
    public static int otpLimitReachedMessage = R.string.otpLimitReachedMessage;
    public static int otpSentToNumber = R.string.otpSentToNumber;
    public static int phoneVerifiedMessage = R.string.phoneVerifiedMessage;
    public static int phoneVerifyError = R.string.phoneVerifyError;
    public static int phoneVerifyFailedMessage = R.string.phoneVerifyFailedMessage;
    public static int remainingAttemptsMessage = R.string.remainingAttemptsMessage;
    public static int sendOtpCountdown = R.string.sendOtpCountdown;
    public static int uploadDocumentMessage = R.string.uploadDocumentMessage;
}
