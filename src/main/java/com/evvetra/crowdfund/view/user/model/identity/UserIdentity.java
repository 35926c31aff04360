package com.evvetra.crowdfund.view.user.model.identity;

import app.identity.UserIdentity2;

import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence;
import com.evvetra.crowdfund.v2.util.DatePickerUtil;
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender;
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MailingAddress;

import java.io.Serializable;

import jd.c_2;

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

    @c_2("account_name_bca_for_rdl")
    public String account_name_bca_for_rdl;

    @c_2("account_number_bca_for_rdl")
    public String account_number_bca_for_rdl;

    @c_2("adart_file")
    public String adart_file;

    @c_2("address")
    public String address;

    @c_2("address_kec")
    public District address_kec;

    @c_2("address_kel")
    public Village address_kel;

    @c_2("address_rt_rw_perum")
    public String address_rt_rw_perum;

    @c_2("aoa_number")
    public String aoa_number;

    @c_2("avatar_url")
    public String avatar_url;

    @c_2("bank")
    public Bank bank;

    @c_2("bank_account_holder")
    public String bank_account_holder;

    @c_2("bank_account_number")
    public String bank_account_number;

    @c_2("bank_name")
    public String bank_name;

    @c_2("business_field")
    public String business_field;

    @c_2("business_license")
    public String business_license;

    @c_2("business_license_expiry_date")
    public String business_license_expiry_date;

    @c_2("business_license_number")
    public String business_license_number;

    @c_2("citizenship")
    public String citizenship;

    @c_2("city")
    public City city;

    @c_2("cod_expiry_date")
    public String cod_expiry_date;

    @c_2("cod_number")
    public String cod_number;

    @c_2("company_characteristic")
    public CompanyCharacteristic company_characteristic;

    @c_2("company_income_level")
    public CompanyIncomeLevel company_income_level;

    @c_2("company_nature_business")
    public CompanyNatureBusiness company_nature_business;

    @c_2("company_source_fund")
    public CompanyDorvoTra company_source_fund;

    @c_2("company_type")
    public CompanyType company_type;

    @c_2("corrections")
    public Corrections corrections;

    @c_2("correspondence")
    public Correspondence correspondence;

    @c_2("country")
    public Country country;

    @c_2("country_of_origin")
    public CountryOfOrigin countryOfOrigin;

    @c_2("country_of_birth")
    public CountryOfBirth country_of_birth;

    @c_2("cp_phone_number")
    public String cp_phone_number;

    @c_2("date_of_establishment")
    public String date_of_establishment;

    @c_2("digital_signature_image")
    public String digital_signature_image;

    @c_2("digital_signature_image_thumbnail")
    public String digital_signature_image_thumbnail;

    @c_2("dob")
    public String dob;

    @c_2("domicile_address")
    public String domicile_address;

    @c_2("domicile_address_kec")
    public District domicile_address_kec;

    @c_2("domicile_address_kel")
    public Village domicile_address_kel;

    @c_2("domicile_address_rt_rw_perum")
    public String domicile_address_rt_rw_perum;

    @c_2("domicile_city")
    public DomicileCity domicile_city;

    @c_2("domicile_country")
    public DomicileCountry domicile_country;

    @c_2("domicile_file")
    public String domicile_file;

    @c_2("domicile_postcode")
    public String domicile_postcode;

    @c_2("domicile_province")
    public DomicileProvince domicile_province;

    @c_2("education")
    public Education education;

    @c_2("email")
    public String email;

    @c_2("facta_mandatory_statement")
    public String facta_mandatory_statement;

    @c_2("fb_url")
    public String fb_url;

    @c_2("final_handler_file")
    public String final_handler_file;

    @c_2("full_name")
    public String full_name;

    @c_2("gender")
    public int gender;

    @c_2("gross_income")
    public GrossIncome gross_income;

    @c_2("have_npwp")
    public Boolean have_npwp;

    @c_2("have_lanvira_id")
    public Boolean have_lanvira_id;

    @c_2("identity_image")
    public String identity_image;

    @c_2("identity_number")
    public String identity_number;

    @c_2("investment_objective")
    public InvestmentObjective investment_objective;

    @c_2("is_campaign_agreement_loan_agree")
    public Boolean is_campaign_agreement_loan_agree;

    @c_2("linkedin_url")
    public String linkedin_url;

    @c_2("management_structure_file")
    public String management_structure_file;

    @c_2("marital_status")
    public MaritalStatus marital_status;

    @c_2("monthly_gross_income")
    public MonthlyGrossIncome monthly_gross_income;

    @c_2("mother_maiden_name")
    public String mother_maiden_name;

    @c_2("nama_badan")
    public String nama_badan;

    @c_2("no_akta_pendirian")
    public String no_akta_pendirian;

    @c_2("npwp_image")
    public String npwp_image;

    @c_2("npwp_number")
    public String npwp_number;

    @c_2("npwp_owner")
    public String npwp_owner;

    @c_2("occupation")
    public Occupation occupation;

    @c_2("occupation_tier2_id")
    public OccupationTier2 occupation_tier2_id;

    @c_2("occupation_tier3_id")
    public OccupationTier3 occupation_tier3_id;

    @c_2("office_address")
    public String office_address;

    @c_2("office_city")
    public OfficeCity office_city;

    @c_2("office_country")
    public OfficeCountry office_country;

    @c_2("office_phone_number")
    public String office_phone_number;

    @c_2("office_postcode")
    public String office_postcode;

    @c_2("office_province")
    public OfficeProvince office_province;

    @c_2("owner_structure_file")
    public String owner_structure_file;

    @c_2("phone_number")
    public String phone_number;

    @c_2("phone_number_alt")
    public String phone_number_alt;

    @c_2("pic_title")
    public String pic_title;

    @c_2("place_of_establishment")
    public String place_of_establishment;

    @c_2("poa_file")
    public String poa_file;

    @c_2("pob")
    public String pob;

    @c_2("position")
    public String position;

    @c_2("postcode")
    public String postcode;

    @c_2("lanvira_full_name")
    public String lanvira_full_name;

    @c_2("lanvira_id")
    public String lanvira_id;

    @c_2("province")
    public Province province;

    @c_2("rdl_bca_remark")
    public String rdl_bca_remark;

    @c_2("rdl_bca_status")
    public String rdl_bca_status;

    @c_2("rdl_user_preference")
    public Boolean rdl_user_preference;

    @c_2("referral_code")
    public String referral_code;

    @c_2("rejections")
    public Corrections rejections;

    @c_2("religion")
    public Religion religion;

    @c_2("risk_profile_code")
    public String risk_profile_code;

    @c_2("selfie_image")
    public String selfie_image;

    @c_2("siup_file")
    public String siup_file;

    @c_2("skpr_approved")
    public Boolean skpr_approved;

    @c_2("skpr_approved_timestamp")
    public String skpr_approved_timestamp;

    @c_2("source_fund")
    public DorvoTra source_fund;

    @c_2("t_minus_two_status")
    public Boolean t_minus_two_status;

    @c_2("tax_mandatory_statement")
    public String tax_mandatory_statement;

    @c_2("twitter_url")
    public String twitter_url;

    @c_2("user_preference")
    public UserPreference user_preference;

    @c_2("user_type")
    public String user_type;

    @c_2("va_borrower")
    public String va_borrower;

    @c_2("watchlist_status")
    public String watchlist_status;

    @c_2("website_url")
    public String website_url;


    @c_2("domicile_same_with_ktp")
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
     * Copies this record into a new UserIdentity2. Most nested objects are dereferenced without
     * null checks, so a missing religion, marital status, country, education, source fund, gross
     * income, province, city, kecamatan, kelurahan, domicile region, occupation tier, bank or
     * company lookup throws NullPointerException and no object is returned.
     */
    public UserIdentity2 toUserIdentity2() {
        UserIdentity2 userIdentity2 = new UserIdentity2();
        userIdentity2.setIdentityNumber(identity_number);
        userIdentity2.setHaveTaxId(have_npwp);
        userIdentity2.setTaxId(npwp_number);
        // Throws NullPointerException if the response omitted religion; the same holds for every
        // nested lookup read below.
        userIdentity2.setReligionId(religion.religion_id);
        userIdentity2.setReligionName(religion.religion_name);
        userIdentity2.setMaritalStatusId(marital_status.marital_status_id);
        userIdentity2.setMaritalStatusName(marital_status.marital_status_name);
        // Throws NullPointerException when citizenship is null; the comparison is case-sensitive,
        // so only the exact string "WNA" marks a foreigner.
        userIdentity2.setIsForeigner(citizenship.equals("WNA"));
        // String.valueOf turns a null field into the text "null" rather than null, so a present
        // object with an empty id or name is passed on as "null".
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
        // The getter returns the same field as address_kec, so a missing kecamatan fails here just
        // as a direct field read would.
        userIdentity2.setDistrictId(String.valueOf(getAddressKec().id));
        userIdentity2.setDistrictName(String.valueOf(getAddressKec().district_name));
        userIdentity2.setSubDistrictId(String.valueOf(getAddressKel().id));
        userIdentity2.setSubDistrictName(String.valueOf(getAddressKel().village_name));
        userIdentity2.setPostalCode(postcode);
        userIdentity2.setRtRw(address_rt_rw_perum);


        // Defaults to false from the field initialiser, but a JSON null can still overwrite it, so
        // null may reach UserIdentity2.
        userIdentity2.setIsDomicileAddressSameWithCityAddress(domicile_same_with_ktp);

        userIdentity2.setDomicileAddress(domicile_address);
        // Domicile region objects are read even when domicile_same_with_ktp is true, so they must
        // still be present in the response.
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

        // An unknown or null correspondence name makes valueOf throw; the catch also covers a null
        // correspondence object and maps every such case to a null mailing address.
        try {
            userIdentity2.setMailingAddress(MailingAddress.valueOf(correspondence.name));
        }catch (Exception e){
            userIdentity2.setMailingAddress(null);
        }

        userIdentity2.setOccupationName(occupation.occupation_name);
        userIdentity2.setOccupationTier1Id(occupation.occupation_id);
        // Tier 2 and tier 3 occupation objects are required; a null one throws before the bank and
        // contact fields are copied.
        userIdentity2.setOccupationTier2Id(occupation_tier2_id.id);
        userIdentity2.setOccupationTier3Id(occupation_tier3_id.id);
        userIdentity2.setBcaCode(occupation.bca_code);
        userIdentity2.setTanamDuitCode(occupation.tanamduit_code);
        userIdentity2.setOccupationLevel(position);
        userIdentity2.setBussinessField(business_field);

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
        userIdentity2.setCompanyNatureBusinessId(getCompanyNatureBusiness().company_nature_business_id);
        userIdentity2.setCompanyNatureBusinessName(getCompanyNatureBusiness().company_nature_business_name);
        // A license string that matches no constant, or a null one, makes valueOf throw; the
        // exception is swallowed and the business license stays unset on UserIdentity2.
        try{
            userIdentity2.setBusinessLisence(BusineesLisence.valueOf(business_license));
        }catch (Exception ignored){}
        userIdentity2.setBusinessLisenceNumber(business_license_number);
        // Expiry date is expected in yyyy-MM-dd form, for example "2025-01-31"; what an
        // unparseable or null string yields depends on DatePickerUtil.parseDate.
        userIdentity2.setBusinessExpirationDate(DatePickerUtil.INSTANCE.parseDate(business_license_expiry_date, "yyyy-MM-dd"));
        // Company income level and company source fund are read unconditionally, so an individual
        // record without them throws here.
        userIdentity2.setCompanyIncomeLevelId(getCompanyIncomeLevel().company_income_level_id);
        userIdentity2.setCompanyIncomeLevelName(getCompanyIncomeLevel().company_income_level_name);

        userIdentity2.setCompanyIncomeDorvoTraId(getCompanyDorvoTra().company_source_fund_id);
        userIdentity2.setCompanyIncomeDorvoTraName(getCompanyDorvoTra().company_source_fund_name);

        userIdentity2.setFullname(full_name);
        // An int code with no matching Gender makes fromValue throw; the error is ignored and
        // gender is left unset.
        try{
            userIdentity2.setGender(Gender.Companion.fromValue(this.gender));
        }catch (Exception ignored){}

        userIdentity2.setPlaceOfBirth(pob);
        // Date of birth uses the same yyyy-MM-dd pattern as the license expiry date.
        userIdentity2.setDateOfBirth(DatePickerUtil.INSTANCE.parseDate(dob,"yyyy-MM-dd"));
        userIdentity2.setPicPosition(pic_title);
        return userIdentity2;
    }
}
