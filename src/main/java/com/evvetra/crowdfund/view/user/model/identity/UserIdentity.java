/*
 * Holds one user's identity profile, with each public field bound by Gson's @SerializedName to a
 * JSON key, and converts it into the flatter UserIdentity2 through toUserIdentity2. Nested lookup
 * objects such as Religion, Province, Village, Bank or Occupation carry an id and a name, which
 * the conversion copies into separate id and name setters, often through String.valueOf. The
 * getters only return fields. toUserIdentity2 reads most fields directly and is the one method
 * that combines them. The class is Serializable, so an instance and all its nested objects can
 * also travel in Java-serialized form.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import app.identity.UserIdentity2;

import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence;
import com.evvetra.crowdfund.v2.util.DatePickerUtil;
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender;
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MailingAddress;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are public and mutable, so getters and direct field access read the same state, and
 * toUserIdentity2 mixes both ways of reading it.
 */
public class UserIdentity implements Serializable {

    public String getAccountNameBcaForRdl() {
        return this.account_name_bca_for_rdl;
    }

    public String getAccountNumberBcaForRdl() {
        return this.account_number_bca_for_rdl;
    }

    public String getAddress() {
        return this.address;
    }

    public District getAddressKec() {
        return this.address_kec;
    }

    public Village getAddressKel() {
        return this.address_kel;
    }

    public String getAddressRtRwPerum() {
        return this.address_rt_rw_perum;
    }

    public Bank getBank() {
        return this.bank;
    }

    public String getBankAccountHolder() {
        return this.bank_account_holder;
    }

    public String getBankAccountNumber() {
        return this.bank_account_number;
    }

    public String getBankName() {
        return this.bank_name;
    }

    public String getBusinessField() {
        return this.business_field;
    }

    public String getCitizenship() {
        return this.citizenship;
    }

    public City getCity() {
        return this.city;
    }

    public CompanyIncomeLevel getCompanyIncomeLevel() {
        return this.company_income_level;
    }

    public CompanyNatureBusiness getCompanyNatureBusiness() {
        return this.company_nature_business;
    }

    /**
     * Returns the company_source_fund field even though the accessor and its type carry a
     * different name; the company source-fund setters in toUserIdentity2 read through this getter.
     */
    public CompanyDorvoTra getCompanyDorvoTra() {
        return this.company_source_fund;
    }

    public CompanyType getCompanyType() {
        return this.company_type;
    }

    public Correspondence getCorrespondence() {
        return this.correspondence;
    }

    public CountryOfOrigin getCountryOfOrigin() {
        return this.countryOfOrigin;
    }

    public CountryOfBirth getCountryOfBirth() {
        return this.country_of_birth;
    }

    public String getCpPhoneNumber() {
        return this.cp_phone_number;
    }

    public String getDateOfEstablishment() {
        return this.date_of_establishment;
    }

    public String getDigitalSignatureImage() {
        return this.digital_signature_image;
    }

    public String getDob() {
        return this.dob;
    }

    public String getDomicileAddress() {
        return this.domicile_address;
    }

    public District getDomicileAddressKec() {
        return this.domicile_address_kec;
    }

    /**
     * Each field takes the JSON key named in its annotation. When a key is missing from the input,
     * object and Boolean fields stay null, and the int gender stays 0.
     */
    @SerializedName("account_name_bca_for_rdl")
    public String account_name_bca_for_rdl;

    @SerializedName("account_number_bca_for_rdl")
    public String account_number_bca_for_rdl;

    @SerializedName("adart_file")
    public String adart_file;

    @SerializedName("address")
    public String address;

    @SerializedName("address_kec")
    public District address_kec;

    @SerializedName("address_kel")
    public Village address_kel;

    @SerializedName("address_rt_rw_perum")
    public String address_rt_rw_perum;

    @SerializedName("aoa_number")
    public String aoa_number;

    @SerializedName("avatar_url")
    public String avatar_url;

    @SerializedName("bank")
    public Bank bank;

    @SerializedName("bank_account_holder")
    public String bank_account_holder;

    @SerializedName("bank_account_number")
    public String bank_account_number;

    @SerializedName("bank_name")
    public String bank_name;

    @SerializedName("business_field")
    public String business_field;

    @SerializedName("business_license")
    public String business_license;

    @SerializedName("business_license_expiry_date")
    public String business_license_expiry_date;

    @SerializedName("business_license_number")
    public String business_license_number;

    @SerializedName("citizenship")
    public String citizenship;

    @SerializedName("city")
    public City city;

    @SerializedName("cod_expiry_date")
    public String cod_expiry_date;

    @SerializedName("cod_number")
    public String cod_number;

    @SerializedName("company_characteristic")
    public CompanyCharacteristic company_characteristic;

    @SerializedName("company_income_level")
    public CompanyIncomeLevel company_income_level;

    @SerializedName("company_nature_business")
    public CompanyNatureBusiness company_nature_business;

    @SerializedName("company_source_fund")
    public CompanyDorvoTra company_source_fund;

    @SerializedName("company_type")
    public CompanyType company_type;

    /**
     * corrections and rejections share the Corrections type but are filled from two different JSON
     * keys, and only rejections has a getter.
     */
    @SerializedName("corrections")
    public Corrections corrections;

    @SerializedName("correspondence")
    public Correspondence correspondence;

    /**
     * No getter exposes country; toUserIdentity2 reads its id and country_name directly.
     */
    @SerializedName("country")
    public Country country;

    @SerializedName("country_of_origin")
    public CountryOfOrigin countryOfOrigin;

    @SerializedName("country_of_birth")
    public CountryOfBirth country_of_birth;

    @SerializedName("cp_phone_number")
    public String cp_phone_number;

    @SerializedName("date_of_establishment")
    public String date_of_establishment;

    @SerializedName("digital_signature_image")
    public String digital_signature_image;

    @SerializedName("digital_signature_image_thumbnail")
    public String digital_signature_image_thumbnail;

    @SerializedName("dob")
    public String dob;

    @SerializedName("domicile_address")
    public String domicile_address;

    @SerializedName("domicile_address_kec")
    public District domicile_address_kec;

    @SerializedName("domicile_address_kel")
    public Village domicile_address_kel;

    @SerializedName("domicile_address_rt_rw_perum")
    public String domicile_address_rt_rw_perum;

    @SerializedName("domicile_city")
    public DomicileCity domicile_city;

    @SerializedName("domicile_country")
    public DomicileCountry domicile_country;

    @SerializedName("domicile_file")
    public String domicile_file;

    @SerializedName("domicile_postcode")
    public String domicile_postcode;

    @SerializedName("domicile_province")
    public DomicileProvince domicile_province;

    @SerializedName("education")
    public Education education;

    @SerializedName("email")
    public String email;

    @SerializedName("facta_mandatory_statement")
    public String facta_mandatory_statement;

    @SerializedName("fb_url")
    public String fb_url;

    @SerializedName("final_handler_file")
    public String final_handler_file;

    @SerializedName("full_name")
    public String full_name;

    /**
     * A plain int, so an absent key gives 0 rather than null; toUserIdentity2 turns it into a
     * Gender through Gender.Companion.fromId.
     */
    @SerializedName("gender")
    public int gender;

    @SerializedName("gross_income")
    public GrossIncome gross_income;

    /**
     * Boxed Boolean, so it is null when the key is absent, and it is passed to setHaveTaxId
     * unchanged.
     */
    @SerializedName("have_npwp")
    public Boolean have_npwp;

    @SerializedName("have_lanvira_id")
    public Boolean have_lanvira_id;

    @SerializedName("identity_image")
    public String identity_image;

    @SerializedName("identity_number")
    public String identity_number;

    @SerializedName("investment_objective")
    public InvestmentObjective investment_objective;

    @SerializedName("is_campaign_agreement_loan_agree")
    public Boolean is_campaign_agreement_loan_agree;

    @SerializedName("linkedin_url")
    public String linkedin_url;

    @SerializedName("management_structure_file")
    public String management_structure_file;

    @SerializedName("marital_status")
    public MaritalStatus marital_status;

    @SerializedName("monthly_gross_income")
    public MonthlyGrossIncome monthly_gross_income;

    @SerializedName("mother_maiden_name")
    public String mother_maiden_name;

    @SerializedName("nama_badan")
    public String nama_badan;

    @SerializedName("no_akta_pendirian")
    public String no_akta_pendirian;

    @SerializedName("npwp_image")
    public String npwp_image;

    @SerializedName("npwp_number")
    public String npwp_number;

    @SerializedName("npwp_owner")
    public String npwp_owner;

    @SerializedName("occupation")
    public Occupation occupation;

    /**
     * Despite the _id suffix, this field and occupation_tier3_id hold whole objects, and
     * toUserIdentity2 copies only their id.
     */
    @SerializedName("occupation_tier2_id")
    public OccupationTier2 occupation_tier2_id;

    @SerializedName("occupation_tier3_id")
    public OccupationTier3 occupation_tier3_id;

    @SerializedName("office_address")
    public String office_address;

    @SerializedName("office_city")
    public OfficeCity office_city;

    @SerializedName("office_country")
    public OfficeCountry office_country;

    @SerializedName("office_phone_number")
    public String office_phone_number;

    @SerializedName("office_postcode")
    public String office_postcode;

    @SerializedName("office_province")
    public OfficeProvince office_province;

    @SerializedName("owner_structure_file")
    public String owner_structure_file;

    @SerializedName("phone_number")
    public String phone_number;

    @SerializedName("phone_number_alt")
    public String phone_number_alt;

    @SerializedName("pic_title")
    public String pic_title;

    @SerializedName("place_of_establishment")
    public String place_of_establishment;

    @SerializedName("poa_file")
    public String poa_file;

    @SerializedName("pob")
    public String pob;

    @SerializedName("position")
    public String position;

    @SerializedName("postcode")
    public String postcode;

    @SerializedName("lanvira_full_name")
    public String lanvira_full_name;

    @SerializedName("lanvira_id")
    public String lanvira_id;

    @SerializedName("province")
    public Province province;

    @SerializedName("rdl_bca_remark")
    public String rdl_bca_remark;

    @SerializedName("rdl_bca_status")
    public String rdl_bca_status;

    @SerializedName("rdl_user_preference")
    public Boolean rdl_user_preference;

    @SerializedName("referral_code")
    public String referral_code;

    @SerializedName("rejections")
    public Corrections rejections;

    @SerializedName("religion")
    public Religion religion;

    @SerializedName("risk_profile_code")
    public String risk_profile_code;

    @SerializedName("selfie_image")
    public String selfie_image;

    @SerializedName("siup_file")
    public String siup_file;

    @SerializedName("skpr_approved")
    public Boolean skpr_approved;

    @SerializedName("skpr_approved_timestamp")
    public String skpr_approved_timestamp;

    /**
     * Exposed through getDorvoTra and copied into the source-income id and name in
     * toUserIdentity2.
     */
    @SerializedName("source_fund")
    public DorvoTra source_fund;

    @SerializedName("t_minus_two_status")
    public Boolean t_minus_two_status;

    @SerializedName("tax_mandatory_statement")
    public String tax_mandatory_statement;

    @SerializedName("twitter_url")
    public String twitter_url;

    @SerializedName("user_preference")
    public UserPreference user_preference;

    @SerializedName("user_type")
    public String user_type;

    @SerializedName("va_borrower")
    public String va_borrower;

    @SerializedName("watchlist_status")
    public String watchlist_status;

    @SerializedName("website_url")
    public String website_url;


    /**
     * Gson builds this class through its implicit no-arg constructor, so the initializer runs and
     * the flag stays false when the key is absent from the JSON.
     */
    @SerializedName("domicile_same_with_ktp")
    public Boolean domicile_same_with_ktp = false;

    public Village getDomicileAddressKel() {
        return domicile_address_kel;
    }

    public String getDomicileAddressRtRwPerum() {
        return domicile_address_rt_rw_perum;
    }

    public DomicileCity getDomicileCity() {
        return domicile_city;
    }

    public String getDomicilePostcode() {
        return domicile_postcode;
    }

    public DomicileProvince getDomicileProvince() {
        return domicile_province;
    }

    public Education getEducation() {
        return education;
    }

    public String getFullName() {
        return full_name;
    }

    public int getGender() {
        return gender;
    }

    public String getIdentityImage() {
        return identity_image;
    }

    public String getIdentityNumber() {
        return identity_number;
    }

    public MaritalStatus getMaritalStatus() {
        return marital_status;
    }

    public MonthlyGrossIncome getMonthlyGrossIncome() {
        return monthly_gross_income;
    }

    public String getMotherMaidenName() {
        return mother_maiden_name;
    }

    public String getNamaBadan() {
        return nama_badan;
    }

    public String getNpwpImage() {
        return npwp_image;
    }

    public String getNpwpNumber() {
        return npwp_number;
    }

    public String getNpwpOwner() {
        return npwp_owner;
    }

    public Occupation getOccupation() {
        return occupation;
    }

    public OccupationTier2 getOccupationTier2Id() {
        return occupation_tier2_id;
    }

    public OccupationTier3 getOccupationTier3Id() {
        return occupation_tier3_id;
    }

    public String getOfficeAddress() {
        return office_address;
    }

    public OfficeCity getOfficeCity() {
        return office_city;
    }

    public String getOfficePhoneNumber() {
        return office_phone_number;
    }

    public String getOfficePostcode() {
        return office_postcode;
    }

    public OfficeProvince getOfficeProvince() {
        return office_province;
    }

    public String getPhoneNumber() {
        return phone_number;
    }

    public String getPhoneNumberAlt() {
        return phone_number_alt;
    }

    public String getPicTitle() {
        return pic_title;
    }

    public String getPob() {
        return pob;
    }

    public String getPosition() {
        return position;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getLanviraId() {
        return lanvira_id;
    }

    public Province getProvince() {
        return province;
    }

    public Boolean getRdlUserPreference() {
        return rdl_user_preference;
    }

    public Corrections getRejections() {
        return rejections;
    }

    public Religion getReligion() {
        return religion;
    }

    public String getSelfieImage() {
        return selfie_image;
    }

    /**
     * Returns the source_fund field under a differently named accessor.
     */
    public DorvoTra getDorvoTra() {
        return source_fund;
    }

    public String getUserType() {
        return user_type;
    }

    public String getVaBorrower() {
        return va_borrower;
    }

    /**
     * Builds a new UserIdentity2 on every call and copies the profile into it section by section:
     * personal data, identity address, domicile address, mailing address, occupation, bank,
     * contact, document images, company data, and finally name, gender and birth data. Only the
     * mailing address, business license and gender lookups are wrapped in try blocks; every other
     * nested object is dereferenced directly.
     */
    public UserIdentity2 toUserIdentity2() {
        UserIdentity2 userIdentity2 = new UserIdentity2();
        userIdentity2.setIdentityNumber(identity_number);
        userIdentity2.setHaveTaxId(have_npwp);
        userIdentity2.setTaxId(npwp_number);
        // From here on, religion, marital_status, citizenship, country, education, source_fund and
        // gross_income are dereferenced outside any try block, so each must be non-null or the
        // call ends in NullPointerException before anything is returned.
        userIdentity2.setReligionId(religion.religion_id);
        userIdentity2.setReligionName(religion.religion_name);
        userIdentity2.setMaritalStatusId(marital_status.marital_status_id);
        userIdentity2.setMaritalStatusName(marital_status.marital_status_name);
        // Only the exact text WNA marks the user as a foreigner. Any other value, including a
        // different letter case, gives false.
        userIdentity2.setForeigner(citizenship.equals("WNA"));
        // String.valueOf turns a null field into the four-letter text null rather than a null
        // reference, so the target can receive that text instead of an empty value.
        userIdentity2.setCountryId(String.valueOf(country.id));
        userIdentity2.setCountryName(String.valueOf(country.country_name));
        userIdentity2.setEducationId(education.education_id);
        userIdentity2.setEducationName(String.valueOf(education.education_name));
        userIdentity2.setSourceIncomeId(source_fund.source_fund_id);
        userIdentity2.setSourceIncomeName(String.valueOf(source_fund.source_fund_name));
        userIdentity2.setGrossIncomeId(gross_income.gross_income_id);
        userIdentity2.setGrossIncomeName(String.valueOf(gross_income.gross_income_name));

        userIdentity2.setIdentityAddress(address);
        userIdentity2.setProvinceId(String.valueOf(province.id));
        userIdentity2.setProvinceName(String.valueOf(province.province_name));
        userIdentity2.setCityId(String.valueOf(city.id));
        userIdentity2.setCityName(String.valueOf(city.city_name));
        userIdentity2.setDistrictId(String.valueOf(getAddressKec().id));
        userIdentity2.setDistrictName(String.valueOf(getAddressKec().district_name));
        // Village.id and village_name are Strings, so String.valueOf returns them unchanged,
        // except that null becomes the text null.
        userIdentity2.setSubDistrictId(String.valueOf(getAddressKel().id));
        userIdentity2.setSubDistrictName(String.valueOf(getAddressKel().village_name));
        userIdentity2.setPostalCode(postcode);
        userIdentity2.setRtRw(address_rt_rw_perum);


        // The domicile fields below are copied whether or not this flag is true, so
        // domicile_province, domicile_city, domicile_address_kec and domicile_address_kel must be
        // present even when the domicile matches the identity address.
        userIdentity2.setDomicileAddressSameWithCityAddress(domicile_same_with_ktp);

        userIdentity2.setDomicileAddress(domicile_address);
        userIdentity2.setDomicileProvinceId(String.valueOf(domicile_province.id));
        userIdentity2.setDomicileProvinceName(String.valueOf(domicile_province.province_name));
        userIdentity2.setDomicileCityId(String.valueOf(domicile_city.id));
        userIdentity2.setDomicileCityName(String.valueOf(domicile_city.city_name));
        userIdentity2.setDomicileDistrictId(String.valueOf(domicile_address_kec.id));
        userIdentity2.setDomicileDistrictName(String.valueOf(domicile_address_kec.district_name));
        userIdentity2.setDomicileSubDistrictId(String.valueOf(getDomicileAddressKel().id));
        userIdentity2.setDomicileSubDistrictName(String.valueOf(getDomicileAddressKel().village_name));
        userIdentity2.setDomicilePostalCode(getDomicilePostcode());
        userIdentity2.setDomicileRtRw(domicile_address_rt_rw_perum);

        // Looks up MailingAddress by the exact text in correspondence.name. The catch covers any
        // exception here, including one from a null correspondence.
        try {
            userIdentity2.setMailingAddress(MailingAddress.valueOf(correspondence.name));
        }catch (Exception e){
            // Unlike the business license and gender lookups, a failed lookup here sets the
            // mailing address to null explicitly instead of leaving the field untouched.
            userIdentity2.setMailingAddress(null);
        }

        userIdentity2.setOccupationName(occupation.occupation_name);
        userIdentity2.setOccupationTier1Id(occupation.occupation_id);
        // Both tier objects must be non-null, because only their id is read and nothing guards the
        // access.
        userIdentity2.setOccupationTier2Id(occupation_tier2_id.id);
        userIdentity2.setOccupationTier3Id(occupation_tier3_id.id);
        userIdentity2.setBcaCode(occupation.bca_code);
        userIdentity2.setTanamDuitCode(occupation.tanamduit_code);
        // position feeds the occupation level here, while pic_title further down feeds the PIC
        // position, so the two fields are not interchangeable.
        userIdentity2.setOccupationLevel(position);
        userIdentity2.setBussinessField(business_field);

        // bank is dereferenced without a check, so a profile without a bank object cannot be
        // converted.
        userIdentity2.setBankId(bank.id);
        userIdentity2.setBankName(bank.name);
        userIdentity2.setBankAccountHolder(bank_account_holder);
        userIdentity2.setBankAccountNumber(bank_account_number);

        userIdentity2.setEmail(email);
        userIdentity2.setPhoneNumber(phone_number);
        userIdentity2.setAlternativePhoneNumber(phone_number_alt);

        userIdentity2.setIdentityUrl(identity_image);
        userIdentity2.setIdentitySelfieUrl(selfie_image);
        userIdentity2.setNpwpUrl(npwp_image);

        // company information
        userIdentity2.setCpPhoneNumber(cp_phone_number);
        // The company objects are read through their getters without null checks, so
        // company_nature_business, company_income_level and company_source_fund must all be
        // present, even for a profile with no company data.
        userIdentity2.setCompanyNatureBusinessId(getCompanyNatureBusiness().company_nature_business_id);
        userIdentity2.setCompanyNatureBusinessName(getCompanyNatureBusiness().company_nature_business_name);
        // Looks up BusineesLisence by the exact business_license text. Any exception is ignored,
        // so the target keeps whatever license value it started with.
        try{
            userIdentity2.setBusinessLisence(BusineesLisence.valueOf(business_license));
        }catch (Exception ignored){}
        userIdentity2.setBusinessLisenceNumber(business_license_number);
        // Parses business_license_expiry_date with the pattern yyyy-MM-dd: a four-digit year,
        // two-digit month and two-digit day joined by hyphens. It is not wrapped in a try block,
        // so any exception from parseDate propagates to the caller.
        userIdentity2.setBusinessExpirationDate(DatePickerUtil.INSTANCE.parseDate(business_license_expiry_date, "yyyy-MM-dd"));
        userIdentity2.setCompanyIncomeLevelId(getCompanyIncomeLevel().company_income_level_id);
        userIdentity2.setCompanyIncomeLevelName(getCompanyIncomeLevel().company_income_level_name);

        // Fills the company income source-fund id and name from company_source_fund, read through
        // getCompanyDorvoTra.
        userIdentity2.setCompanyIncomeDorvoTraId(getCompanyDorvoTra().company_source_fund_id);
        userIdentity2.setCompanyIncomeDorvoTraName(getCompanyDorvoTra().company_source_fund_name);

        userIdentity2.setFullname(full_name);
        try{
            // Any exception from fromId is ignored, so an unknown id or the default 0 leaves the
            // target's gender at its initial value.
            userIdentity2.setGender(Gender.Companion.fromId(this.gender));
        }catch (Exception ignored){}

        userIdentity2.setPlaceOfBirth(pob);
        // dob uses the same yyyy-MM-dd pattern as the license expiry date and is likewise not
        // protected by a try block.
        userIdentity2.setDateOfBirth(DatePickerUtil.INSTANCE.parseDate(dob,"yyyy-MM-dd"));
        userIdentity2.setPicPosition(pic_title);
        // The returned object shares no reference to this UserIdentity itself, but any values the
        // setters keep directly still point at this instance's data.
        return userIdentity2;
    }
}
