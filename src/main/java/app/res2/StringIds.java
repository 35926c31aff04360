/*
 * Gathers string resource IDs. Seventeen numbered fields get literals in the static block, and the
 * named fields then copy IDs by resource name; all of this runs once, in textual order, when the
 * class loads.
 */
package app.res2;

import com.evvetra.crowdfund.R;

public abstract class StringIds {
   public static int stringId1;
   public static int stringId2;
   public static int stringId3;
   public static int stringId4;
   public static int stringId5;
   public static int stringId6;
   public static int stringId7;
   public static int stringId8;
   public static int stringId9;
   public static int stringId10;
   public static int stringId11;
   public static int stringId12;
   public static int stringId13;
   public static int stringId14;
   public static int stringId15;
   public static int stringId16;
   public static int stringId17;

   static {
      // Values ascend with the suffix. stringId13 to stringId16 are four consecutive IDs,
      // 2132020326 to 2132020329, while stringId1 and stringId2 lie far apart.
      stringId1 = 2132017304;
      stringId2 = 2132017538;
      stringId3 = 2132018025;
      stringId4 = 2132018794;
      stringId5 = 2132019808;
      stringId6 = 2132019989;
      stringId7 = 2132019990;
      stringId8 = 2132020101;
      stringId9 = 2132020102;
      stringId10 = 2132020146;
      stringId11 = 2132020184;
      stringId12 = 2132020274;
      stringId13 = 2132020326;
      stringId14 = 2132020327;
      stringId15 = 2132020328;
      stringId16 = 2132020329;
      stringId17 = 2132020512;
   }

   // Named fields, joined to the R that aapt2 generates.
   public static int captureImageLabel = R.string.captureImageLabel;
   /**
    * Each named field mirrors the resource entry of the same name, so renaming the resource means
    * changing the right-hand side as well.
    */
   public static int date_period_default = R.string.date_period_default;
   public static int date_period_input_manual = R.string.date_period_input_manual;
   public static int developer_title = R.string.developer_title;
   public static int endDateSheetTitle = R.string.endDateSheetTitle;
   public static int passwordRuleDigit = R.string.passwordRuleDigit;
   public static int passwordRuleLetterCase = R.string.passwordRuleLetterCase;
   public static int passwordRuleMinLength = R.string.passwordRuleMinLength;
   public static int passwordRuleSymbol = R.string.passwordRuleSymbol;
   public static int privacyPolicyLink = R.string.privacyPolicyLink;
   public static int referralDescription = R.string.referralDescription;
   public static int referralHeadline = R.string.referralHeadline;
   public static int referralNodeText = R.string.referralNodeText;
   /**
    * Like every field here, this one is public and non-final, so code elsewhere can reassign any
    * ID after loading.
    */
   public static int startDatePickerTitle = R.string.startDatePickerTitle;
}
