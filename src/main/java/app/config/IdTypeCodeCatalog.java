/*
 * Holds fixed configuration values behind two singletons. The outer class exposes a list of
 * supported integer codes and a default size, and the nested RemoteConfigKeys exposes string keys
 * through getters. Neither class has instance fields. Private constructors keep each static
 * instance the only one, and because the getters are instance methods, callers read values through
 * those instance fields.
 */
package app.config;

public final class IdTypeCodeCatalog {

    /**
     * Created during class initialization before supportedIds is assigned; the constructor is
     * empty and the getter reads the array only when called, so this order does not leave callers
     * with a null array.
     */
    public static final IdTypeCodeCatalog instance = new IdTypeCodeCatalog();

    /**
     * Private and empty, so instance is the only IdTypeCodeCatalog and construction has no side
     * effects.
     */
    private IdTypeCodeCatalog() {

    }

    /**
     * Fourteen boxed codes in ascending order with gaps (6 and 9 are among the absent values), so
     * a lookup has to test membership rather than a range.
     */
    private static final Integer[] supportedIds = new Integer[]{
            3,
            4,
            5,
            7,
            8,
            10,
            11,
            15,
            16,
            17,
            21,
            23,
            24,
            26
    };

    /**
     * A compile-time constant that is not derived from supportedIds, whose length is 14; changing
     * one does not update the other.
     */
    public static final int defaultSize = 8;

    /**
     * Returns the static array itself, not a copy, so an element written through the result
     * changes what every later caller sees.
     */
    public final Integer[] getSupportedIds() {
        return supportedIds;
    }

    /**
     * Nested singleton holding string keys; it is static, so it needs no outer instance.
     */
    public static final class RemoteConfigKeys {

        public static final RemoteConfigKeys instance = new RemoteConfigKeys();

        /**
         * Private, so RemoteConfigKeys.instance stays the only instance.
         */
        private RemoteConfigKeys() {}

        /**
         * The keys are private static constants, read from outside through the instance getters
         * below; changing a literal changes what every caller of that getter receives.
         */
        private static final String cashloanFeature = "cashloan_feature";

        private static final String lanviraUrlRemoteConfig = "lanvira_url_remote_config";

        private static final String mutualFundImprovement = "mutual_fund_improvement";

        private static final String groupButton = "group_evvetra_button";

        private static final String groupIcon = "group_evvetra_icon";

        private static final String transferTypeConfig = "transfer_type_config";

        private static final String expiredMaster = "expired_master";

        private static final String androidRearCameraxAutoCrop = "android_rear_camerax_auto_crop";

        private static final String rdlBankName = "rdl_bank_name";

        private static final String rdlBankAbbreviationName = "rdl_bank_abbreviation_name";

        private static final String promoValue = "promo_value";

        private static final String referralPercentage = "referral_percentage";

        private static final String loanGuaranteePercentage = "loan_guarantee_percentage";

        private static final String insuranceProtectionPercentage = "insurance_protection_percentage";

        private static final String insuranceProtectionImage = "insurance_protection_image";

        private static final String investInterest = "invest_interest";

        private static final String lenderAgreementContent = "lender_agreement_content";

        private static final String borrowerAgreementContent = "borrower_agreement_content";

        private static final String emergencyContactsRelationship = "emergency_contacts_relationship";


        private static final String lenderPrivacyPolicyData = "lender_privacy_policy_data";

        private static final String borrowerPrivacyPolicyData = "borrower_privacy_policy_data";

        private static final String androidSystemInfo = "android_system_info";

        /**
         * Every getter returns its constant unchanged, and because string literals are interned,
         * each call returns the same String object.
         */
        public final String getCashloanFeature() {
            return cashloanFeature;
        }

        public final String getLanviraUrlRemoteConfig() {
            return lanviraUrlRemoteConfig;
        }

        public final String getMutualFundImprovement() {
            return mutualFundImprovement;
        }

        public final String getGroupIcon() {
            return groupIcon;
        }

        public final String getGroupButton() {
            return groupButton;
        }

        public final String getExpiredMaster() {
            return expiredMaster;
        }

        public final String getAndroidRearCameraxAutoCrop() {
            return androidRearCameraxAutoCrop;
        }

        public final String getRdlBankName() {
            return rdlBankName;
        }

        public final String getRdlBankAbbreviationName() {
            return rdlBankAbbreviationName;
        }

        public final String getPromoValue() {
            return promoValue;
        }

        public final String getReferralPercentage() {
            return referralPercentage;
        }

        public final String getLoanGuaranteePercentage() {
            return loanGuaranteePercentage;
        }

        public final String getInsuranceProtectionPercentage() {
            return insuranceProtectionPercentage;
        }

        public final String getInsuranceProtectionImage() {
            return insuranceProtectionImage;
        }

        public final String getInvestInterest() {
            return investInterest;
        }


        public final String getLenderAgreementContent() {
            return lenderAgreementContent;
        }

        public final String getBorrowerAgreementContent() {
            return borrowerAgreementContent;
        }

        public final String getEmergencyContactsRelationship() {
            return emergencyContactsRelationship;
        }


        public final String getLenderPrivacyPolicyData() {
            return lenderPrivacyPolicyData;
        }


        public final String getBorrowerPrivacyPolicyData() {
            return borrowerPrivacyPolicyData;
        }


        /**
         * Like the other getters, it returns its constant directly; adding a key means adding a
         * private constant plus a matching final getter of the same shape.
         */
        public final String getAndroidSystemInfo() {
            return androidSystemInfo;
        }
    }
}
