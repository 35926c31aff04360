package com.evvetra.crowdfund.v2.ui.master.companyincomelevels;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Master list of company income levels (GET api/v1/company-income-levels).
 */
public class CompanyIncomeLevels implements Serializable {
    @SerializedName("data")
    public List<CompanyIncomeLevel> data;

    @SerializedName("total")
    public int total;

    public List<CompanyIncomeLevel> getData() {
        return data;
    }

    public static class CompanyIncomeLevel implements Serializable {
        @SerializedName("company_income_level_id")
        public int id;

        @SerializedName("company_income_level_name")
        public String name;
    }
}
