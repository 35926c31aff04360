package com.evvetra.crowdfund.view.user.model.update;

import jd.c_2;

/**
 * User profile payload holding both personal and company fields. Every field is private and has no
 * accessor, so its values can only be read or written through reflection. Nested lookups are
 * objects, and any of them may be null when its key is absent.
 */
public class UserIdentityUpdate {
    @c_2("adart_file")
    private String adart_file;

    @c_2("address")
    private String address;

    @c_2("aoa_number")
    private String aoa_number;

    @c_2("avatar_url")
    private String avatar_url;

    /**
     * The structured Bank sits beside the plain bank_name String, and nothing in this class keeps
     * the two consistent.
     */
    @c_2("bank")
    private Bank bank;

    @c_2("bank_account_holder")
    private String bank_account_holder;

    @c_2("bank_account_number")
    private String bank_account_number;

    @c_2("bank_name")
    private String bank_name;

    @c_2("business_license")
    private String business_license;

    @c_2("city")
    private City city;

    @c_2("cod_expiry_date")
    private String cod_expiry_date;

    @c_2("cod_number")
    private String cod_number;

    @c_2("company_characteristic")
    private CompanyCharacteristic company_characteristic;

    @c_2("company_income_level")
    private CompanyIncomeLevel company_income_level;

    @c_2("company_nature_business")
    private CompanyNatureBusiness company_nature_business;

    @c_2("company_source_fund")
    private CompanyDorvoTra company_source_fund;

    @c_2("company_type")
    private CompanyType company_type;

    /**
     * Holds a single Corrections object, not a list.
     */
    @c_2("corrections")
    private Corrections corrections;

    @c_2("correspondence")
    private Correspondence correspondence;

    @c_2("cp_phone_number")
    private String cp_phone_number;

    @c_2("date_of_establishment")
    private String date_of_establishment;

    @c_2("digital_signature_image")
    private String digital_signature_image;

    /**
     * The birth date is kept as one String here, while UserOCR splits it into three ints. Any
     * conversion between the two has to happen elsewhere.
     */
    @c_2("dob")
    private String dob;

    @c_2("domicile_address")
    private String domicile_address;

    @c_2("domicile_city")
    private DomicileCity domicile_city;

    @c_2("domicile_country")
    private DomicileCountry domicile_country;

    @c_2("domicile_file")
    private String domicile_file;

    @c_2("domicile_postcode")
    private String domicile_postcode;

    @c_2("domicile_province")
    private DomicileProvince domicile_province;

    @c_2("education")
    private Education education;

    @c_2("email")
    private String email;

    @c_2("fb_url")
    private String fb_url;

    @c_2("final_handler_file")
    private String final_handler_file;

    @c_2("full_name")
    private String full_name;

    /**
     * Gender is a bare int rather than a lookup object, so a missing value reads as 0.
     */
    @c_2("gender")
    private int gender;

    @c_2("gross_income")
    private GrossIncome gross_income;

    /**
     * A primitive boolean, so a missing value reads as false, the same as an explicit false.
     */
    @c_2("have_npwp")
    private boolean have_npwp;

    @c_2("identity_image")
    private String identity_image;

    /**
     * This may carry the same value as UserOCR.nik, but nothing here links the two.
     */
    @c_2("identity_number")
    private String identity_number;

    @c_2("investment_objective")
    private InvestmentObjective investment_objective;

    @c_2("jenis_badan")
    private String jenis_badan;

    @c_2("linkedin_url")
    private String linkedin_url;

    @c_2("management_structure_file")
    private String management_structure_file;

    /**
     * Uses MaritalStatus, which has no tanamduit code, unlike most of the other lookups.
     */
    @c_2("marital_status")
    private MaritalStatus marital_status;

    @c_2("nama_badan")
    private String nama_badan;

    @c_2("no_akta_pendirian")
    private String no_akta_pendirian;

    @c_2("npwp_image")
    private String npwp_image;

    @c_2("npwp_number")
    private String npwp_number;

    @c_2("occupation")
    private Occupation occupation;

    @c_2("office_address")
    private String office_address;

    @c_2("office_city")
    private OfficeCity office_city;

    @c_2("office_country")
    private OfficeCountry office_country;

    @c_2("office_phone_number")
    private String office_phone_number;

    @c_2("office_postcode")
    private String office_postcode;

    @c_2("office_province")
    private OfficeProvince office_province;

    @c_2("owner_structure_file")
    private String owner_structure_file;

    @c_2("phone_number")
    private String phone_number;

    @c_2("phone_number_alt")
    private String phone_number_alt;

    @c_2("pic_title")
    private String pic_title;

    @c_2("place_of_establishment")
    private String place_of_establishment;

    @c_2("poa_file")
    private String poa_file;

    @c_2("pob")
    private String pob;

    @c_2("postcode")
    private String postcode;

    @c_2("province")
    private Province province;

    @c_2("referral_code")
    private String referral_code;

    @c_2("religion")
    private Religion religion;

    @c_2("risk_profile_code")
    private String risk_profile_code;

    @c_2("selfie_image")
    private String selfie_image;

    @c_2("siup_file")
    private String siup_file;

    @c_2("source_fund")
    private DorvoTra source_fund;

    /**
     * The keys tgl_pendirian and date_of_establishment are separate fields, as are
     * no_akta_pendirian and aoa_number, and nothing here keeps each pair in sync.
     */
    @c_2("tgl_pendirian")
    private String tgl_pendirian;

    @c_2("twitter_url")
    private String twitter_url;

    @c_2("user_preference")
    private UserPreference user_preference;

    @c_2("user_type")
    private String user_type;

    @c_2("va_borrower")
    private String va_borrower;

    @c_2("website_url")
    private String website_url;
}
