/*
 * Shows a confirmation dialog that turns the values in its argument Bundle into a JSON request
 * body and, when the user confirms, hands that body on. onViewCreated reads the int "PAGE"
 * argument, or a "PAGE_CORRECTION" marker when no page code matches, and fills the shared body
 * field with the fields for that page. onConfirmClick reads the same args and body, so it relies
 * on onViewCreated having run first. It gives the body to a parent fragment or activity that
 * implements ConfirmListener, or else casts the host activity to the type expected for the page
 * and calls its submit method. The close and cancel targets only dismiss the dialog.
 */
package com.evvetra.crowdfund.view.individual;

import app.ui.binding.IconRowBinding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.view.individual.individualedit.IndividualEditActivity;
import com.evvetra.crowdfund.view.my.MyActivity;
import com.google.gson.JsonObject;

import static kotlin.text.StringsKt.removePrefix;

import com.evvetra.crowdfund.R;
import app.ui2.BaseViewBindingFragment;

/**
 * Hosts can take the body by implementing ConfirmListener. Without one, the host activity must be
 * the exact type that onConfirmClick casts to for the given page, or the cast fails.
 */
public class ConfirmDataDialog extends BaseViewBindingFragment<IconRowBinding> {

    /**
     * Page codes compared with the "PAGE" argument in both onViewCreated and onConfirmClick. For
     * some pages the same value is also stored as the application's tier level before the submit
     * call.
     */
    private static final int USER_PASSWORD_PAGE = 17;
    private static final int USER_EMAIL_PAGE = 18;
    private static final int USER_INFO_PAGE = 19;
    private static final int USER_NPWP_PAGE = 20;
    private static final int COMPANY_INFO_PAGE = 23;
    private static final int PIC_INFO_PAGE = 24;
    private static final int BANK_PAGE = 52;
    private static final int USER_PERSONAL_INFO_CORRECTION_PAGE = 58;
    private static final int USER_PIC_INFO_CORRECTION_PAGE = 59;

    /**
     * Cached from getArguments in onViewCreated and read again in onConfirmClick. It stays null
     * when the dialog was created without arguments.
     */
    private Bundle args;
    private int page;
    /**
     * Built once in onViewCreated and passed unchanged to whichever receiver onConfirmClick picks.
     * It stays null when no branch matches: for example, PAGE 0 with no PAGE_CORRECTION string.
     */
    private JsonObject body;

    @Override
    public IconRowBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment returns this view and the framework
        // attaches it.
        return IconRowBinding.inflate(inflater, container, false);
    }

    /**
     * Left empty because all view setup happens in onViewCreated.
     */
    @Override
    public void setupViews() {
    }

    /**
     * Binds the three tap targets: icon closes, container cancels, row confirms. Close and cancel
     * behave the same way. Only the row path builds a result.
     */
    public void bindClickListeners() {
        getBinding().icon.setOnClickListener(this::onCloseClick);
        getBinding().container.setOnClickListener(this::onCancelClick);
        getBinding().row.setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View v){
        getDialog().dismiss();
    }

    private void onCancelClick(View view) {
        getDialog().dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A window feature has to be requested before the window's content is set, so this runs
        // before super builds the view. Both calls need the dialog and its window to exist at this
        // point.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background removes the default dialog frame, so only the inflated
        // layout is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are bound before args are checked, so close and cancel work even when there
        // are no arguments.
        bindClickListeners();
        args = getArguments();
        // Every page gets the same title, whatever its PAGE value.
        getBinding().primaryText.setText(getString(R.string.bottom_sheet_confirm_title));

        if (args != null) {
            // Bundle.getInt returns 0 for a missing key. No page constant is 0, so a missing PAGE
            // can only be handled by the PAGE_CORRECTION branch at the end of the chain.
            page = args.getInt("PAGE");

            // The chain is tested in order and only the first match builds the body. The
            // fixed-page branches write every listed field even when its key is absent. A missing
            // int becomes 0, a missing boolean becomes false, and a missing string becomes JSON
            // null, because Gson's addProperty stores null strings as JsonNull.
            if (page == USER_PASSWORD_PAGE) {
                body = new JsonObject();
                body.addProperty("new_password", args.getString("new_password"));
                body.addProperty("current_password", args.getString("current_password"));
                // The user uuid comes from the app's stored preference, not from the arguments.
                body.addProperty("user_uuid", MyApplication.getEvvetraPreference().getString("UUID"));

                // have_npwp is added only when the caller supplied the key, so false and "not
                // given" can be told apart.
                if(args.containsKey("HAVE_NPWP"))
                    body.addProperty("have_npwp", args.getBoolean("HAVE_NPWP"));
            }
            else if (page == USER_EMAIL_PAGE) {
                body = new JsonObject();
                body.addProperty("new_email", args.getString("new_email"));
                body.addProperty("password", args.getString("password"));
                body.addProperty("user_uuid", MyApplication.getEvvetraPreference().getString("UUID"));
            }
            else if (page == USER_INFO_PAGE) {
                body = new JsonObject();
                // user_type comes from the profile built by the application object, not from the
                // arguments.
                body.addProperty("user_type", MyApplication.getInstance().buildUserProfile().getUserType().getCode());
                body.addProperty("identity_number", args.getString("IDENTITY_NUMBER"));
                body.addProperty("full_name", args.getString("NAME"));
                body.addProperty("gender", args.getInt("GENDER"));
                body.addProperty("pob", args.getString("BIRTH_PLACE"));
                body.addProperty("dob", args.getString("BIRTH_DATE"));
                body.addProperty("address", args.getString("ADDRESS"));
                body.addProperty("country", args.getInt("COUNTRY_ID"));
                body.addProperty("province", args.getInt("PROVINCE_ID"));
                body.addProperty("city", args.getInt("CITY_ID"));
                body.addProperty("postcode", args.getString("POST_CODE"));
                // Phone numbers are sent without a leading "0", "62" or "+62"
                body.addProperty("phone_number", removePrefix(removePrefix(removePrefix(args.getString("PHONE_NUMBER", ""), "0"), "62"), "+62"));
                // The "" default means a missing number goes through the prefix chain as an empty
                // string instead of null. The next four branches call getString without a default,
                // so those keys are expected to be present.
                body.addProperty("phone_number_alt", removePrefix(removePrefix(removePrefix(args.getString("PHONE_NUMBER_ALT", ""), "0"), "62"), "+62"));

                // From here on, each optional field is added only when its key exists. A stored 0
                // is still sent, unlike the presence checks in the correction branch.
                if(args.containsKey("OCCUPATION"))
                    body.addProperty("occupation", args.getInt("OCCUPATION"));
                if(args.containsKey("OCCUPATION_TIER2"))
                    body.addProperty("occupation_tier2_id", args.getInt("OCCUPATION_TIER2"));
                if(args.containsKey("OCCUPATION_TIER3"))
                    body.addProperty("occupation_tier3_id", args.getInt("OCCUPATION_TIER3"));
                if(args.containsKey("POSITION"))
                    body.addProperty("position", args.getString("POSITION"));
                if(args.containsKey("BUSINESS_FIELD"))
                    body.addProperty("business_field", args.getString("BUSINESS_FIELD"));
                if(args.containsKey("ADDRESS_OFFICE"))
                    body.addProperty("office_address", args.getString("ADDRESS_OFFICE"));
                if(args.containsKey("NPWP_NUMBER"))
                    body.addProperty("npwp_number", args.getString("NPWP_NUMBER"));
                if(args.containsKey("HAVE_NPWP"))
                    body.addProperty("have_npwp", args.getBoolean("HAVE_NPWP"));
            }
            else if (page == PIC_INFO_PAGE) {
                body = new JsonObject();
                body.addProperty("user_type", MyApplication.getInstance().buildUserProfile().getUserType().getCode());
                body.addProperty("full_name", args.getString("full_name"));
                // removePrefix drops at most one copy of each prefix, in the order "0", then "62",
                // then "+62". So "0812" becomes "812", "62812" becomes "812", and "+62812" becomes
                // "812" at the last step. "00812" becomes "0812", because only one leading zero is
                // removed.
                body.addProperty("cp_phone_number", removePrefix(removePrefix(removePrefix(args.getString("cp_phone_number"), "0"), "62"), "+62"));
                body.addProperty("user_uuid", MyApplication.getEvvetraPreference().getString("UUID"));

                if(args.containsKey("HAVE_NPWP"))
                    body.addProperty("have_npwp", args.getBoolean("HAVE_NPWP"));
            }
            else if (page == COMPANY_INFO_PAGE) {
                body = new JsonObject();
                body.addProperty("user_type", MyApplication.getInstance().buildUserProfile().getUserType().getCode());
                // The company name is sent under nama_badan. The same key is used in the PIC
                // correction branch below.
                body.addProperty("nama_badan", args.getString("COMPANY_NAME"));
                body.addProperty("company_type", args.getInt("BUSINESS_ENTITY"));
                body.addProperty("address", args.getString("ADDRESS"));
                body.addProperty("country", args.getInt("COUNTRY_ID"));
                body.addProperty("province", args.getInt("PROVINCE_ID"));
                body.addProperty("city", args.getInt("CITY_ID"));
                body.addProperty("postcode", args.getString("POST_CODE"));
                body.addProperty("phone_number", removePrefix(removePrefix(removePrefix(args.getString("PHONE_NUMBER"), "0"), "62"), "+62"));
                body.addProperty("phone_number_alt", removePrefix(removePrefix(removePrefix(args.getString("PHONE_NUMBER_ALT"), "0"), "62"), "+62"));
                body.addProperty("user_uuid", MyApplication.getEvvetraPreference().getString("UUID"));

                if(args.containsKey("HAVE_NPWP"))
                    body.addProperty("have_npwp", args.getBoolean("HAVE_NPWP"));
            }
            else if (page == USER_NPWP_PAGE) {
                body = new JsonObject();
                body.addProperty("user_type", MyApplication.getInstance().buildUserProfile().getUserType().getCode());
                body.addProperty("npwp_number", args.getString("NPWP_NUMBER"));
                // have_npwp is always sent as true here, whatever HAVE_NPWP says.
                body.addProperty("have_npwp",true);
            }
            else if (page == BANK_PAGE) {
                body = new JsonObject();
                body.addProperty("user_type", MyApplication.getInstance().buildUserProfile().getUserType().getCode());
                // bank is read as an int and bank_name as a string. Both go into the body as
                // given.
                body.addProperty("bank", args.getInt("bank"));
                body.addProperty("bank_name", args.getString("bank_name"));
                body.addProperty("bank_account_holder", args.getString("bank_account_holder"));
                body.addProperty("bank_account_number", args.getString("bank_account_number"));

                if(args.containsKey("HAVE_NPWP"))
                    body.addProperty("have_npwp", args.getBoolean("HAVE_NPWP"));
            }
            else if (page == USER_PERSONAL_INFO_CORRECTION_PAGE) {
                body = new JsonObject();
                body.addProperty("user_type", MyApplication.getInstance().buildUserProfile().getUserType().getCode());
                body.addProperty("identity_number", args.getString("IDENTITY_NUMBER"));
                body.addProperty("full_name", args.getString("NAME"));
                // This branch has no presence checks. Every listed field is sent, with 0, false or
                // JSON null standing in for missing keys.
                body.addProperty("marital_status", args.getInt("MARITAL_STATUS"));
                body.addProperty("gender", args.getInt("GENDER"));
                body.addProperty("pob", args.getString("BIRTH_PLACE"));
                body.addProperty("dob", args.getString("BIRTH_DATE"));
                body.addProperty("mother_maiden_name", args.getString("MOTHER_MAIDEN_NAME"));
                body.addProperty("religion", args.getInt("RELIGION"));
                body.addProperty("education", args.getInt("EDUCATION"));
                body.addProperty("occupation", args.getInt("OCCUPATION"));
                body.addProperty("monthly_gross_income", args.getInt("MONTHLY_GROSS_INCOME_ID"));
                body.addProperty("source_fund", args.getInt("SOURCE_FUND"));
                body.addProperty("investment_objective", args.getInt("INVESTMENT_OBJECTIVE"));
                body.addProperty("address", args.getString("ADDRESS"));
                body.addProperty("country", args.getInt("COUNTRY_ID"));
                body.addProperty("province", args.getInt("PROVINCE_ID"));
                body.addProperty("city", args.getInt("CITY_ID"));
                body.addProperty("address_rt_rw_perum", args.getString("ADDRESS_RT_RW_PERUM"));
                body.addProperty("address_kec", args.getInt("ADDRESS_KEC"));
                body.addProperty("address_kel", args.getString("ADDRESS_KEL"));
                body.addProperty("postcode", args.getString("POST_CODE"));
                body.addProperty("phone_number", removePrefix(removePrefix(removePrefix(args.getString("PHONE_NUMBER"), "0"), "62"), "+62"));
                body.addProperty("phone_number_alt", removePrefix(removePrefix(removePrefix(args.getString("PHONE_NUMBER_ALT"), "0"), "62"), "+62"));

                // domicile_same_with_ktp is written in both arms. The domicile details are added
                // only when the flag is false, which is also what a missing key yields. In that
                // case they come through as 0s and JSON nulls.
                if (args.getBoolean("DOMICILE_SAME_WITH_KTP"))
                {
                    body.addProperty("domicile_same_with_ktp", args.getBoolean("DOMICILE_SAME_WITH_KTP"));
                }
                else {
                    body.addProperty("domicile_same_with_ktp", args.getBoolean("DOMICILE_SAME_WITH_KTP"));
                    body.addProperty("domicile_address",  args.getString("ADDRESS_DOMICILE"));
                    body.addProperty("domicile_country", args.getInt("COUNTRY_DOMICILE_ID"));
                    body.addProperty("domicile_province", args.getInt("PROVINCE_DOMICILE_ID"));
                    body.addProperty("domicile_city", args.getInt("CITY_DOMICILE_ID"));
                    body.addProperty("domicile_postcode", args.getString("POST_CODE_DOMICILE"));
                    body.addProperty("domicile_address_rt_rw_perum", args.getString("DOMICILE_ADDRESS_RT_RW_PERUM"));
                    body.addProperty("domicile_address_kec", args.getInt("DOMICILE_ADDRESS_KEC"));
                    body.addProperty("domicile_address_kel", args.getString("DOMICILE_ADDRESS_KEL"));
                }

                // Office fields are added only when the code string exactly equals one of the
                // seven listed values; "03", for example, does not match. Unlike the correction
                // branch, this one calls equals without first checking that the key exists.
                if(args.getString("OCCUPATION_TANAMDUIT_CODE").equals("3") ||
                        args.getString("OCCUPATION_TANAMDUIT_CODE").equals("4") ||
                        args.getString("OCCUPATION_TANAMDUIT_CODE").equals("5") ||
                        args.getString("OCCUPATION_TANAMDUIT_CODE").equals("7") ||
                        args.getString("OCCUPATION_TANAMDUIT_CODE").equals("8") ||
                        args.getString("OCCUPATION_TANAMDUIT_CODE").equals("10") ||
                        args.getString("OCCUPATION_TANAMDUIT_CODE").equals("11"))
                {
                    body.addProperty("office_address", args.getString("ADDRESS_OFFICE"));
                    body.addProperty("office_country",args.getInt("COUNTRY_OFFICE_ID"));
                    body.addProperty("office_province",args.getInt("PROVINCE_OFFICE_ID"));
                    body.addProperty("office_city",args.getInt("CITY_OFFICE_ID"));
                    body.addProperty("office_postcode", args.getString("POST_CODE_OFFICE"));
                    // The office phone gets the same prefix stripping as the other numbers.
                    body.addProperty("office_phone_number", removePrefix(removePrefix(removePrefix(args.getString("PHONE_NUMBER_OFFICE"), "0"), "62"), "+62"));
                }

                body.addProperty("correspondence", args.getString("CORRESPONDENCE"));
                body.addProperty("npwp_number", args.getString("NPWP_NUMBER"));
                body.addProperty("have_npwp", args.getBoolean("HAVE_NPWP"));

                // Here -1 is the "no bank" marker. A missing key gives 0, which passes the test,
                // so bank 0 is sent.
                if(args.getInt("BANK")!=-1)
                    body.addProperty("bank", args.getInt("BANK"));
                body.addProperty("bank_account_holder", args.getString("BANK_ACCOUNT_HOLDER"));
                body.addProperty("bank_account_number", args.getString("BANK_ACCOUNT_NUMBER"));
                body.addProperty("have_lanvira_id", args.getBoolean("HAVE_LANVIRA_ID"));

                // The lanvira id and name are added only when have_lanvira_id is true. Otherwise just
                // the false flag is sent.
                if(args.getBoolean("HAVE_LANVIRA_ID")) {
                    body.addProperty("lanvira_id", args.getString("LANVIRA_ID"));
                    body.addProperty("lanvira_full_name", args.getString("LANVIRA_FULL_NAME"));
                }
            }
            else if (page == USER_PIC_INFO_CORRECTION_PAGE) {
                body = new JsonObject();
                body.addProperty("user_type", MyApplication.getInstance().buildUserProfile().getUserType().getCode());
                body.addProperty("identity_number", args.getString("CONTACT_PERSON_IDENTITY_NUMBER"));
                body.addProperty("full_name", args.getString("CONTACT_PERSON_NAME"));
                body.addProperty("gender", args.getInt("CONTACT_PERSON_GENDER"));
                body.addProperty("pob", args.getString("CONTACT_PERSON_BIRTH_PLACE"));
                body.addProperty("dob", args.getString("CONTACT_PERSON_BIRTH_DATE"));
                body.addProperty("cp_phone_number", removePrefix(removePrefix(removePrefix(args.getString("CONTACT_PERSON_NUMBER"), "0"), "62"), "+62"));
                body.addProperty("pic_title", args.getString("CONTACT_PERSON_TITLE"));
                body.addProperty("nama_badan", args.getString("COMPANY_NAME"));
                // The company fields are read from keys spelled as shown, including
                // BUSINESS_LISENCE and COMPANY_INCOME_LEVEl. A key written any other way reads as
                // null or 0.
                body.addProperty("company_type", args.getInt("COMPANY_TYPE"));
                body.addProperty("company_nature_business", args.getInt("COMPANY_NATURE_BUSINESS"));
                body.addProperty("business_license", args.getString("BUSINESS_LISENCE"));
                body.addProperty("business_license_number", args.getString("BUSINESS_LISENCE_NUMBER"));
                body.addProperty("business_license_expiry_date", args.getString("BUSINESS_LISENCE_END_DATE"));
                body.addProperty("company_income_level", args.getInt("COMPANY_INCOME_LEVEl"));
                body.addProperty("company_source_fund", args.getInt("COMPANY_SOURCE_FUND"));
                body.addProperty("date_of_establishment", args.getString("ESTABLISHED_DATE"));
                body.addProperty("address", args.getString("ADDRESS"));
                body.addProperty("country",args.getInt("COUNTRY_ID"));
                body.addProperty("province", args.getInt("PROVINCE_ID"));
                body.addProperty("city", args.getInt("CITY_ID"));
                body.addProperty("postcode", args.getString("POST_CODE"));
                body.addProperty("phone_number", removePrefix(removePrefix(removePrefix(args.getString("PHONE_NUMBER"), "0"), "62"), "+62"));
                body.addProperty("phone_number_alt", removePrefix(removePrefix(removePrefix(args.getString("PHONE_NUMBER_ALT"), "0"),"62"), "+62"));
                body.addProperty("user_uuid", MyApplication.getEvvetraPreference().getString("UUID"));
                body.addProperty("npwp_number", args.getString("NPWP_NUMBER"));
                body.addProperty("have_npwp", args.getBoolean("HAVE_NPWP"));

                // Same -1 rule as the personal correction page: only -1 leaves bank out. Unlike
                // that page, this one also sends bank_name.
                if(args.getInt("BANK")!=-1)
                    body.addProperty("bank", args.getInt("BANK"));
                body.addProperty("bank_name", args.getString("BANK_NAME"));
                body.addProperty("bank_account_holder", args.getString("BANK_ACCOUNT_HOLDER"));
                body.addProperty("bank_account_number", args.getString("BANK_ACCOUNT_NUMBER"));
                body.addProperty("have_lanvira_id", args.getBoolean("HAVE_LANVIRA_ID"));

                if(args.getBoolean("HAVE_LANVIRA_ID")) {
                    body.addProperty("lanvira_id", args.getString("LANVIRA_ID"));
                    body.addProperty("lanvira_full_name", args.getString("LANVIRA_FULL_NAME"));
                }
            }
            else if (args.getString("PAGE_CORRECTION") != null &&  args.getString("PAGE_CORRECTION").equals("PAGE_CORRECTION")) {

                body = new JsonObject();
                body.addProperty("user_type", MyApplication.getInstance().buildUserProfile().getUserType().getCode());
                if (args.getString("IDENTITY_NUMBER")!=null){
                    body.addProperty("identity_number", args.getString("IDENTITY_NUMBER"));
                }
                if (args.getString("NAME")!=null){
                    body.addProperty("full_name", args.getString("NAME"));
                }
                // A value of 0 cannot be sent through this check, because 0 is treated as
                // "absent".
                if (args.getInt("GENDER")!=0){
                    body.addProperty("gender", args.getInt("GENDER"));
                }
                if (args.getString("BIRTH_PLACE")!=null){
                    body.addProperty("pob", args.getString("BIRTH_PLACE"));
                }
                if (args.getString("BIRTH_DATE")!=null){
                    body.addProperty("dob", args.getString("BIRTH_DATE"));
                }
                if (args.getString("MOTHER_MAIDEN_NAME")!=null){
                    body.addProperty("mother_maiden_name", args.getString("MOTHER_MAIDEN_NAME"));
                }
                if(args.getString("ADDRESS")!=null){
                    body.addProperty("address", args.getString("ADDRESS"));
                }
                if(args.getString("CITIZENSHIP")!=null){
                    body.addProperty("citizenship", args.getString("CITIZENSHIP"));
                }
                // Uses > 0, so negative values are left out as well as 0.
                if(args.getInt("country_of_origin")>0){
                    body.addProperty("country_of_origin", args.getInt("country_of_origin"));
                }
                if (args.getInt("PROVINCE_ID")!=0){
                    body.addProperty("province", args.getInt("PROVINCE_ID"));
                }
                if (args.getInt("CITY_ID")!=0){
                    body.addProperty("city", args.getInt("CITY_ID"));
                }
                if (args.getString("ADDRESS_RT_RW_PERUM")!=null){
                    body.addProperty("address_rt_rw_perum", args.getString("ADDRESS_RT_RW_PERUM"));
                }
                if (args.getInt("ADDRESS_KEC")!=0){
                    body.addProperty("address_kec", args.getInt("ADDRESS_KEC"));
                }
                if (args.getString("ADDRESS_KEL")!=null){
                    body.addProperty("address_kel", args.getString("ADDRESS_KEL"));
                }
                if(args.getString("POST_CODE")!=null){
                    body.addProperty("postcode", args.getString("POST_CODE"));
                }
                if(args.getString("PHONE_NUMBER")!=null){
                    // Phone prefixes are stripped only after the null check, so a missing number
                    // is left out of the body instead of going into removePrefix.
                    body.addProperty("phone_number", removePrefix(removePrefix(removePrefix(args.getString("PHONE_NUMBER"), "0"), "62"), "+62"));
                }
                if(args.getString("PHONE_NUMBER_ALT")!=null){
                    body.addProperty("phone_number_alt", removePrefix(removePrefix(removePrefix(args.getString("PHONE_NUMBER_ALT"), "0"), "62"), "+62"));
                }
                // getSerializable returns null only when the key is missing, so this tells a
                // stored false apart from no value. Once the flag is present, its arms behave like
                // the fixed personal correction branch.
                if(args.getSerializable("DOMICILE_SAME_WITH_KTP")!=null){
                    if (args.getBoolean("DOMICILE_SAME_WITH_KTP"))
                    {
                        body.addProperty("domicile_same_with_ktp", args.getBoolean("DOMICILE_SAME_WITH_KTP"));
                    }
                    else {
                        body.addProperty("domicile_same_with_ktp", args.getBoolean("DOMICILE_SAME_WITH_KTP"));
                        body.addProperty("domicile_address",  args.getString("ADDRESS_DOMICILE"));
                        body.addProperty("domicile_country", args.getInt("COUNTRY_DOMICILE_ID"));
                        body.addProperty("domicile_province", args.getInt("PROVINCE_DOMICILE_ID"));
                        body.addProperty("domicile_city", args.getInt("CITY_DOMICILE_ID"));
                        body.addProperty("domicile_postcode", args.getString("POST_CODE_DOMICILE"));
                        body.addProperty("domicile_address_rt_rw_perum", args.getString("DOMICILE_ADDRESS_RT_RW_PERUM"));
                        body.addProperty("domicile_address_kec", args.getInt("DOMICILE_ADDRESS_KEC"));
                        body.addProperty("domicile_address_kel", args.getString("DOMICILE_ADDRESS_KEL"));
                    }
                }
                // The presence check comes first, so a missing code skips the office block instead
                // of calling equals on null.
                if( args.getSerializable("OCCUPATION_TANAMDUIT_CODE")!=null && (
                        args.getString("OCCUPATION_TANAMDUIT_CODE").equals("3") ||
                        args.getString("OCCUPATION_TANAMDUIT_CODE").equals("4") ||
                        args.getString("OCCUPATION_TANAMDUIT_CODE").equals("5") ||
                        args.getString("OCCUPATION_TANAMDUIT_CODE").equals("7") ||
                        args.getString("OCCUPATION_TANAMDUIT_CODE").equals("8") ||
                        args.getString("OCCUPATION_TANAMDUIT_CODE").equals("10") ||
                        args.getString("OCCUPATION_TANAMDUIT_CODE").equals("11")))
                {
                    body.addProperty("office_address", args.getString("ADDRESS_OFFICE"));
                    body.addProperty("office_country",args.getInt("COUNTRY_OFFICE_ID"));
                    body.addProperty("office_province",args.getInt("PROVINCE_OFFICE_ID"));
                    body.addProperty("office_city",args.getInt("CITY_OFFICE_ID"));
                    body.addProperty("office_postcode", args.getString("POST_CODE_OFFICE"));
                    body.addProperty("office_phone_number", removePrefix(removePrefix(removePrefix(args.getString("PHONE_NUMBER_OFFICE"), "0"), "62"), "+62"));
                }
                if(args.getString("CORRESPONDENCE")!=null){
                    body.addProperty("correspondence", args.getString("CORRESPONDENCE"));
                }
                if(args.getInt("MARITAL_STATUS")!=0){
                    body.addProperty("marital_status", args.getInt("MARITAL_STATUS"));
                }
                if(args.getInt("RELIGION")!=0){
                    body.addProperty("religion", args.getInt("RELIGION"));
                }
                if(args.getInt("EDUCATION")!=0){
                    body.addProperty("education", args.getInt("EDUCATION"));
                }
                if(args.getInt("OCCUPATION")!=0){
                    body.addProperty("occupation", args.getInt("OCCUPATION"));
                }
                // -1 is sent as an explicit 0, while 0 (also what a missing key gives) leaves the
                // field out. For example, TIER2 = -1 sends occupation_tier2_id 0, TIER2 = 0 sends
                // nothing, and TIER2 = 5 sends 5.
                if(args.getInt("OCCUPATION_TIER2")== -1){
                    body.addProperty("occupation_tier2_id", 0);
                }else if(args.getInt("OCCUPATION_TIER2")!=0){
                    body.addProperty("occupation_tier2_id", args.getInt("OCCUPATION_TIER2"));
                }
                if(args.getInt("OCCUPATION_TIER3")== -1){
                    body.addProperty("occupation_tier3_id", 0);
                }else if(args.getInt("OCCUPATION_TIER3")!=0){
                    body.addProperty("occupation_tier3_id", args.getInt("OCCUPATION_TIER3"));
                }
                if(args.getInt("COUNTRY_OF_BIRTH")!=0){
                    body.addProperty("country_of_birth", args.getInt("COUNTRY_OF_BIRTH"));
                }
                if(args.getString("POSITION")!=null){
                    body.addProperty("position", args.getString("POSITION"));
                }
                if(args.getString("BUSINESS_FIELD")!=null){
                    body.addProperty("business_field", args.getString("BUSINESS_FIELD"));
                }
                if(args.getString("NPWP_OWNER")!=null){
                    body.addProperty("npwp_owner", args.getString("NPWP_OWNER"));
                }
                if(args.getString("NPWP_NUMBER")!=null){
                    body.addProperty("npwp_number", args.getString("NPWP_NUMBER"));
                }
                // have_npwp is sent only when the key exists, so a stored false still goes out.
                if( args.getSerializable("HAVE_NPWP")!=null && args.getSerializable("HAVE_NPWP")!=null){
                    body.addProperty("have_npwp", args.getBoolean("HAVE_NPWP"));
                }
                if(args.getInt("MONTHLY_GROSS_INCOME_ID")!=0){
                    body.addProperty("monthly_gross_income", args.getInt("MONTHLY_GROSS_INCOME_ID"));
                }
                if(args.getInt("SOURCE_FUND")!=0){
                    body.addProperty("source_fund", args.getInt("SOURCE_FUND"));
                }
                if(args.getInt("INVESTMENT_OBJECTIVE")!=0){
                    body.addProperty("investment_objective", args.getInt("INVESTMENT_OBJECTIVE"));
                }
                // "bank" is written here first. BANK_ID below can replace it.
                if(args.getInt("BANK")!=0){
                    body.addProperty("bank", args.getInt("BANK"));
                }
                // BANK_ACCOUNT_NAME fills bank_name, and BANK_NAME below can replace it.
                if(args.getString("BANK_ACCOUNT_NAME")!=null){
                    body.addProperty("bank_name", args.getString("BANK_ACCOUNT_NAME"));
                }
                if(args.getString("BANK_ACCOUNT_HOLDER")!=null){
                    body.addProperty("bank_account_holder", args.getString("BANK_ACCOUNT_HOLDER"));
                }
                if(args.getString("BANK_ACCOUNT_NUMBER")!=null){
                    body.addProperty("bank_account_number", args.getString("BANK_ACCOUNT_NUMBER"));
                }
                Log.d("testui","ACCOUNT_NAME_BCA_FOR_RDL: ");
                if(args.getString("ACCOUNT_NAME_BCA_FOR_RDL")!=null){
                    body.addProperty("account_name_bca_for_rdl", args.getString("ACCOUNT_NAME_BCA_FOR_RDL"));
                }
                Log.d("testui","ACCOUNT_NUMBER_BCA_FOR_RDL: ");
                if(args.getString("ACCOUNT_NUMBER_BCA_FOR_RDL")!=null){
                    body.addProperty("account_number_bca_for_rdl", args.getString("ACCOUNT_NUMBER_BCA_FOR_RDL"));
                }
                // rdl_user_preference is always in the body and falls back to false when HAVE_BCA
                // is missing.
                body.addProperty("rdl_user_preference", args.getBoolean("HAVE_BCA", false));
                Log.d("testui"+args.getBoolean("SKPR_APPROVED"),"SKPR_APPROVED_TIMESTAMP: ");
                // skpr_approved is added only when the key exists, so a stored false is still
                // sent.
                if(args.getSerializable("SKPR_APPROVED")!=null){
                    body.addProperty("skpr_approved", args.getBoolean("SKPR_APPROVED"));
                }
                Log.d("testui"+args.getString("SKPR_APPROVED_TIMESTAMP"),"SKPR_APPROVED_TIMESTAMP: ");
                if(args.getString("SKPR_APPROVED_TIMESTAMP")!=null){
                    body.addProperty("skpr_approved_timestamp", args.getString("SKPR_APPROVED_TIMESTAMP"));
                }
                Log.d("testui"+args.getInt("BANK_ID"),"BANK_ID: ");
                // Gson's addProperty replaces an existing member with the same name. So when both
                // BANK = 3 and BANK_ID = 9 are given, the body ends with bank 9.
                if(args.getInt("BANK_ID")!=0){
                    body.addProperty("bank", args.getInt("BANK_ID"));
                }
                Log.d("testui"+args.getString("BANK_NAME"),"BANK_NAME: ");
                // Replaces any bank_name taken from BANK_ACCOUNT_NAME above. For example,
                // BANK_ACCOUNT_NAME "A" plus BANK_NAME "B" leaves bank_name "B".
                if(args.getString("BANK_NAME")!=null){
                    body.addProperty("bank_name", args.getString("BANK_NAME"));
                }
                Log.d("testui","BANK_ACCOUNT_HOLDER: ");
                // Writes the same key and value as the earlier check, so the body does not change.
                if(args.getString("BANK_ACCOUNT_HOLDER")!=null){
                    body.addProperty("bank_account_holder", args.getString("BANK_ACCOUNT_HOLDER"));
                }
                Log.d("testui","BANK_ACCOUNT_NUMBER: ");
                if(args.getString("BANK_ACCOUNT_NUMBER")!=null){
                    body.addProperty("bank_account_number", args.getString("BANK_ACCOUNT_NUMBER"));
                }
                // have_lanvira_id and its details are sent only when the key was supplied. The id
                // and name follow only when it is true.
                if(args.getSerializable("HAVE_LANVIRA_ID")!=null){
                    body.addProperty("have_lanvira_id", args.getBoolean("HAVE_LANVIRA_ID"));
                    if(args.getBoolean("HAVE_LANVIRA_ID")) {
                        body.addProperty("lanvira_id", args.getString("LANVIRA_ID"));
                        body.addProperty("lanvira_full_name", args.getString("LANVIRA_FULL_NAME"));
                    }
                }
            }
        }
    }

    private void onConfirmClick(View view) {
        if (args != null) {
            // page is read again from args. It gives the same value onViewCreated read, because
            // both use the same Bundle.
            page = args.getInt("PAGE");

            // A listening parent fragment or activity takes precedence over the page-based routing
            if (getParentFragment() instanceof ConfirmDataDialog.ConfirmListener) {
                ((ConfirmDataDialog.ConfirmListener) getParentFragment()).onConfirmed(body);
                // Each listener path dismisses and returns, so the dismiss at the end of the
                // method is not reached a second time.
                getDialog().dismiss();
                return;
            }
            else if (getActivity() instanceof ConfirmDataDialog.ConfirmListener) {
                ((ConfirmDataDialog.ConfirmListener) getActivity()).onConfirmed(body);
                getDialog().dismiss();
                return;
            }

            // Each branch below casts getActivity() to the named activity type. The host must be
            // that type for the given page, or a ClassCastException is thrown.
            if(page == USER_EMAIL_PAGE)
            {
                // Records the page code on the application object before the activity call.
                MyApplication.getInstance().setTierLevel(USER_EMAIL_PAGE);
                ((IndividualEditActivity)getActivity()).submitIndividualEdit(body);
            }
            else if(page == USER_PASSWORD_PAGE)
            {
                MyApplication.getInstance().setTierLevel(USER_PASSWORD_PAGE);
                ((IndividualEditActivity)getActivity()).changePassword(body);
            }
            else if(page == USER_INFO_PAGE)
            {
                MyApplication.getInstance().setTierLevel(USER_INFO_PAGE);
                ((IndividualEditActivity)getActivity()).updateProfile(body);
            }
            else if(page == USER_NPWP_PAGE)
            {
                MyApplication.getInstance().setTierLevel(USER_NPWP_PAGE);
                ((IndividualEditActivity)getActivity()).updateProfile(body);
            }
            else if(page == PIC_INFO_PAGE)
            {
                MyApplication.getInstance().setTierLevel(PIC_INFO_PAGE);
                ((IndividualEditActivity)getActivity()).updateProfile(body);
            }
            else if(page == BANK_PAGE)
            {
                MyApplication.getInstance().setTierLevel(BANK_PAGE);
                ((MyActivity)getActivity()).updateProfile(body);
            }
            else if(page == USER_PERSONAL_INFO_CORRECTION_PAGE)
            {
                ((IndividualCorrectionActivity)getActivity()).onConfirmed(body);
            }
            else if(page == USER_PIC_INFO_CORRECTION_PAGE)
            {
                ((IndividualCorrectionActivity)getActivity()).onConfirmed(body);
            }
            else if(args.getString("PAGE_CORRECTION") != null)
            {
                // The correction flow chooses its receiver from PAGE_FROM. Only the personal
                // correction code goes to the correction activity. Any other value, including a
                // missing key (0), goes to IndividualActivity.loadData.
                if(args.getInt("PAGE_FROM") == USER_PERSONAL_INFO_CORRECTION_PAGE)
                    ((IndividualCorrectionActivity)getActivity()).onConfirmed(body);
                else
                    ((IndividualActivity)getActivity()).loadData(body);
            }
            else {
                // Catches every page with no branch of its own, such as COMPANY_INFO_PAGE without
                // a PAGE_CORRECTION marker. These are treated like the user info page for both the
                // tier level and the call.
                MyApplication.getInstance().setTierLevel(USER_INFO_PAGE);
                ((IndividualEditActivity)getActivity()).updateProfile(body);
            }
        }

        // Runs after any routing branch, and also when args is null. In that case the dialog just
        // closes without sending anything.
        getDialog().dismiss();
    }

    /**
     * Implemented by a parent fragment or host activity that wants the built body directly. The
     * parent fragment is checked first. The data can be null when onViewCreated built no body.
     */
    public interface ConfirmListener {
        void onConfirmed(JsonObject data);
    }
}
