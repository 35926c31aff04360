/*
 * Mirrors a full user identity record as JSON, holding a person's profile and a company's details
 * in one flat set of fields. Gson reads and writes each private field by its @SerializedName key,
 * so the key, not the Java name, is what the JSON must match. Lookup choices are nested objects,
 * while documents and images are plain strings. A missing key leaves the Java default: null, 0 or
 * false.
 */
package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike UserOCR, this class does not implement Serializable, so it goes through Gson but not
 * through Java object serialization.
 */
public class UserIdentityUpdate {
    @SerializedName("adart_file")
    private String adart_file;

    @SerializedName("address")
    private String address;

    @SerializedName("aoa_number")
    private String aoa_number;

    @SerializedName("avatar_url")
    private String avatar_url;

    /**
     * This field is null when the bank key is absent or null, so check it before reading.
     * bank_name is a separate plain string kept beside it.
     */
    @SerializedName("bank")
    private Bank bank;

    @SerializedName("bank_account_holder")
    private String bank_account_holder;

    @SerializedName("bank_account_number")
    private String bank_account_number;

    @SerializedName("bank_name")
    private String bank_name;

    @SerializedName("business_license")
    private String business_license;

    @SerializedName("city")
    private City city;

    @SerializedName("cod_expiry_date")
    private String cod_expiry_date;

    @SerializedName("cod_number")
    private String cod_number;

    @SerializedName("company_characteristic")
    private CompanyCharacteristic company_characteristic;

    @SerializedName("company_income_level")
    private CompanyIncomeLevel company_income_level;

    @SerializedName("company_nature_business")
    private CompanyNatureBusiness company_nature_business;

    @SerializedName("company_source_fund")
    private CompanyDorvoTra company_source_fund;

    @SerializedName("company_type")
    private CompanyType company_type;

    /**
     * This is one Corrections object, not a list, so a JSON array under this key fails to parse.
     */
    @SerializedName("corrections")
    private Corrections corrections;

    @SerializedName("correspondence")
    private Correspondence correspondence;

    @SerializedName("cp_phone_number")
    private String cp_phone_number;

    @SerializedName("date_of_establishment")
    private String date_of_establishment;

    @SerializedName("digital_signature_image")
    private String digital_signature_image;

    /**
     * Holds the birth date as one string, unlike UserOCR's three ints, so copying an OCR result
     * here means joining day, month and year into this text.
     */
    @SerializedName("dob")
    private String dob;

    @SerializedName("domicile_address")
    private String domicile_address;

    @SerializedName("domicile_city")
    private DomicileCity domicile_city;

    @SerializedName("domicile_country")
    private DomicileCountry domicile_country;

    @SerializedName("domicile_file")
    private String domicile_file;

    @SerializedName("domicile_postcode")
    private String domicile_postcode;

    @SerializedName("domicile_province")
    private DomicileProvince domicile_province;

    @SerializedName("education")
    private Education education;

    @SerializedName("email")
    private String email;

    @SerializedName("fb_url")
    private String fb_url;

    @SerializedName("final_handler_file")
    private String final_handler_file;

    @SerializedName("full_name")
    private String full_name;

    @SerializedName("gender")
    private int gender;

    @SerializedName("gross_income")
    private GrossIncome gross_income;

    /**
     * A missing key also gives false, the same as an explicit false. npwp_number and npwp_image
     * are set only from their own keys, not from this flag.
     */
    @SerializedName("have_npwp")
    private boolean have_npwp;

    @SerializedName("identity_image")
    private String identity_image;

    @SerializedName("identity_number")
    private String identity_number;

    @SerializedName("investment_objective")
    private InvestmentObjective investment_objective;

    @SerializedName("jenis_badan")
    private String jenis_badan;

    @SerializedName("linkedin_url")
    private String linkedin_url;

    @SerializedName("management_structure_file")
    private String management_structure_file;

    @SerializedName("marital_status")
    private MaritalStatus marital_status;

    @SerializedName("nama_badan")
    private String nama_badan;

    @SerializedName("no_akta_pendirian")
    private String no_akta_pendirian;

    @SerializedName("npwp_image")
    private String npwp_image;

    @SerializedName("npwp_number")
    private String npwp_number;

    @SerializedName("occupation")
    private Occupation occupation;

    @SerializedName("office_address")
    private String office_address;

    /**
     * OfficeCity, OfficeProvince and OfficeCountry have the same fields as the domicile types but
     * are separate classes, so values cannot be assigned between them.
     */
    @SerializedName("office_city")
    private OfficeCity office_city;

    @SerializedName("office_country")
    private OfficeCountry office_country;

    @SerializedName("office_phone_number")
    private String office_phone_number;

    @SerializedName("office_postcode")
    private String office_postcode;

    @SerializedName("office_province")
    private OfficeProvince office_province;

    @SerializedName("owner_structure_file")
    private String owner_structure_file;

    @SerializedName("phone_number")
    private String phone_number;

    @SerializedName("phone_number_alt")
    private String phone_number_alt;

    @SerializedName("pic_title")
    private String pic_title;

    @SerializedName("place_of_establishment")
    private String place_of_establishment;

    @SerializedName("poa_file")
    private String poa_file;

    @SerializedName("pob")
    private String pob;

    @SerializedName("postcode")
    private String postcode;

    @SerializedName("province")
    private Province province;

    @SerializedName("referral_code")
    private String referral_code;

    @SerializedName("religion")
    private Religion religion;

    @SerializedName("risk_profile_code")
    private String risk_profile_code;

    @SerializedName("selfie_image")
    private String selfie_image;

    @SerializedName("siup_file")
    private String siup_file;

    /**
     * DorvoTra and CompanyDorvoTra use different JSON keys for id and name, so this field and
     * company_source_fund cannot share one type.
     */
    @SerializedName("source_fund")
    private DorvoTra source_fund;

    @SerializedName("tgl_pendirian")
    private String tgl_pendirian;

    @SerializedName("twitter_url")
    private String twitter_url;

    /**
     * Holds one UserPreference object, not a list, with the same name and value shape as
     * correspondence.
     */
    @SerializedName("user_preference")
    private UserPreference user_preference;

    @SerializedName("user_type")
    private String user_type;

    @SerializedName("va_borrower")
    private String va_borrower;

    @SerializedName("website_url")
    private String website_url;
}
