/*
 * Builds five page links once, in the constructor, by joining three parts: the web base URL from
 * AppEnvironment.instance, a fixed static-contents path, and the current language code as the lang
 * query value. The values are captured when the object is built, so a later language change does
 * not show until a new instance is made.
 */
package app.resources4;

import config.AppEnvironment;

import com.evvetra.crowdfund.MyApplication;

public class InstructionUrls {
    public String bcaWithRdlInstructionsUrl;
    public String otherWithRdlInstructionsUrl;
    public String permataWithoutRdlInstructionsUrl;
    public String otherWithoutRdlInstructionsUrl;
    public String bcaBorrowerInstructionsUrl;

    public InstructionUrls() {
        // For example, with base URL B and language code L, this field becomes B followed by the
        // path, then ?view=mobile&lang= and L; L is appended as given, with no encoding.
        bcaWithRdlInstructionsUrl = AppEnvironment.instance.getWebBaseUrl() + "/static-contents/lender_bca_with_rdl_instructions?view=mobile&lang=" + MyApplication.getLanguageCode();
        otherWithRdlInstructionsUrl = AppEnvironment.instance.getWebBaseUrl() + "/static-contents/lender_other_with_rdl_instructions?view=mobile&lang=" + MyApplication.getLanguageCode();
        permataWithoutRdlInstructionsUrl = AppEnvironment.instance.getWebBaseUrl() + "/static-contents/lender_permata_without_rdl_instructions?view=mobile&lang=" + MyApplication.getLanguageCode();
        otherWithoutRdlInstructionsUrl = AppEnvironment.instance.getWebBaseUrl() + "/static-contents/lender_other_without_rdl_instructions?view=mobile&lang=" + MyApplication.getLanguageCode();
        bcaBorrowerInstructionsUrl = AppEnvironment.instance.getWebBaseUrl() + "/static-contents/borrower_bca_instructions?view=mobile&lang=" + MyApplication.getLanguageCode();
    }
}
