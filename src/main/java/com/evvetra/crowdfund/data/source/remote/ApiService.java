/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit builds the implementation,
 * and each method only prepares a Call that sends nothing until execute or enqueue runs it. Paths
 * without a leading slash are joined to the base URL's path, while the two that begin with a slash
 * resolve from the host root. Request data arrives as caller-built JsonObject or RequestBody
 * bodies, typed models run through the converter, query and path values from parameters, or
 * multipart parts for files. Replies are parsed into the listed model types, and some paths are
 * declared more than once with different body or result types.
 */
package com.evvetra.crowdfund.data.source.remote;

import com.evvetra.analytic.api.model.UseLoanCalculatorEventRequest;
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel;
import com.evvetra.crowdfund.v2.data.model.tormerio.BoDocumentResponseModel;
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityRequestModel;
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityResponseModel;
import com.evvetra.crowdfund.v2.data.model.tormerio.BoRelationshipResponseModel;
import com.evvetra.crowdfund.v2.data.model.tormerio.businessfield.BoBusinessFieldResponseModel;
import com.evvetra.crowdfund.v2.data.model.valrifen.OpenValriFenRequestModel;
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel;
import com.evvetra.crowdfund.v2.ui.master.companyincomelevels.CompanyIncomeLevels;
import com.evvetra.crowdfund.v3.app.api.user.response.WalletResponse;
import com.evvetra.crowdfund.view.about.model.calender.EventCalendar;
import com.evvetra.crowdfund.view.about.model.statistic.StatisticDashboard;
import com.evvetra.crowdfund.view.autoinvestment.model.AutoInvestmentAgreement;
import com.evvetra.crowdfund.view.autoinvestment.model.AutoInvestmentDetail;
import com.evvetra.crowdfund.view.autoinvestment.model.AutoInvestmentPortfolio;
import com.evvetra.crowdfund.view.autoinvestment.model.Collateral;
import com.evvetra.crowdfund.view.autoinvestment.model.CreditBehaviour;
import com.evvetra.crowdfund.view.autoinvestment.model.InterestRates;
import com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentcriteria.AutoInvestmentCriterionInvestmentList;
import com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentduplicate.AutoInvestmentDuplicate;
import com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentlist.AutoInvestmentList;
import com.evvetra.crowdfund.view.campaign.detail.model.emloyeeloanlistdebitor.CampaignEmployeeLoanListDebitor;
import com.evvetra.crowdfund.view.campaign.detail.model.loanhistorry.CampaignDetailLoanHistory;
import com.evvetra.crowdfund.view.campaign.detail.model.loanpurchaselistdebitor.CampaignLoanPurchaseListDebitor;
import com.evvetra.crowdfund.view.campaign.detail.model.paymentloanschedule.CampaignPaymentLoanSchedule;
import com.evvetra.crowdfund.view.campaign.filter.model.CampaignCategory;
import com.evvetra.crowdfund.view.financialcalculator.model.FinancialCalculatorFutureValue;
import com.evvetra.crowdfund.view.financialcalculator.model.FinancialCalculatorMonthlyPayment;
import com.evvetra.crowdfund.view.financialcalculator.model.FinancialCalculatorTotalMonth;
import com.evvetra.crowdfund.view.individual.occupation.model.PositionBusinessFieldResponse;
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.Occupation;
import com.evvetra.crowdfund.view.investasi.model.agreement.InvestasiAgreement;
import com.evvetra.crowdfund.view.investasi.model.calculator.InvestasiCalculator;
import com.evvetra.crowdfund.view.maintenance.SystemStatus;
import com.evvetra.crowdfund.view.master.bank.model.Bank;
import com.evvetra.crowdfund.view.master.companytype.model.CompanyType;
import com.evvetra.crowdfund.view.master.country.Country;
import com.evvetra.crowdfund.view.master.district.District;
import com.evvetra.crowdfund.view.master.education.model.Education;
import com.evvetra.crowdfund.view.master.kabupaten.Kabupaten;
import com.evvetra.crowdfund.view.master.maritalstatus.model.MaritalStatus;
import com.evvetra.crowdfund.view.master.monthlygrossincome.model.MonthlyGrossIncome;
import com.evvetra.crowdfund.view.master.paymentmethod.model.PaymentMethod;
import com.evvetra.crowdfund.view.master.province.Province;
import com.evvetra.crowdfund.view.master.religion.model.Religion;
import com.evvetra.crowdfund.view.master.dorvotra.company.CompanyDorvoTra;
import com.evvetra.crowdfund.view.master.dorvotra.model.DorvoTra;
import com.evvetra.crowdfund.view.master.village.Village;
import com.evvetra.crowdfund.view.my.document.approval.model.MyDocumentApproval;
import com.evvetra.crowdfund.view.my.report.model.detail.ReportProjectionDetail;
import com.evvetra.crowdfund.view.my.report.model.list.ReportProjectionList;
import com.evvetra.crowdfund.view.portofolio.model.quantity_v2.PortofolioQuantityV2;
import com.evvetra.crowdfund.view.portofolio.model.tanamduitonprocess.PortofolioTanamDuitOnProcess;
import com.evvetra.crowdfund.view.portofolio.model.tanamduitsummary.PortofolioTanamDuitSummary;
import com.evvetra.crowdfund.view.signature.UserLanvira;
import com.evvetra.crowdfund.view.tanamduit.model.history.TanamDuitProductDetailHistory;
import com.evvetra.crowdfund.view.tanamduit.model.product.TanamDuitProduct;
import com.evvetra.crowdfund.view.tanamduit.model.registration.TanamDuitRegistration;
import com.evvetra.crowdfund.view.tanamduit.model.sell.TanamDuitSell;
import com.evvetra.crowdfund.view.user.model.UserIdentityUpload;
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity;
import com.evvetra.crowdfund.view.user.model.ocr.UserOCR;
import com.evvetra.crowdfund.view.user.model.update.UserIdentityUpdate;
import com.evvetra.crowdfund.view.wallet.model.transactionhistory.WalletTransactionHistory;
import com.evvetra.crowdfund.view.wallet.model.transferfund.WalletPortfolioTransferFund;
import com.evvetra.crowdfund.view.wallet.model.userpayout.WalletUserPayout;
import com.evvetra.crowdfund.view.wallet.topup.WalletTopupTransaction;
import com.evvetra.crowdfund.view.wallet.topup.paymentmethod.WalletFixedVA;
import com.evvetra.crowdfund.view.wallet.topup.paymentmethod.WalletPaymentClose;
import com.evvetra.crowdfund.view.wallet.topup.paymentmethod.WalletPaymentUpload;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each returned Call can be executed only once; a retry needs clone(), and cancel() abandons a
 * request in flight.
 */
public interface ApiService {
    /**
     * The JsonObject is serialized as the body, and the declared Content-Type replaces whatever
     * media type the converter gave that body, so it goes out as application/json.
     */
    @POST("auto-invest/user-criteria")
    @Headers({"Content-Type: application/json"})
    Call<String> AutoInvestmentAdd(@Body JsonObject body);

    /**
     * Query values are appended in declared order, e.g. criterionId 5, offset 20, limit 10,
     * keywords loan, lang en gives ?criterion_id=5&offset=20&limit=10&keywords=loan&lang=en; a
     * null keywords or lang is left out, while the ints are always sent.
     */
    @GET("auto-invest/user-criteria/investment-list")
    @Headers({"Content-Type: application/json"})
    Call<AutoInvestmentCriterionInvestmentList> AutoInvestmentCriterionInvestmentList(
            @Query("criterion_id") int criterionId,
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("keywords") String keywords,
            @Query("lang") String lang
    );

    /**
     * Retrofit's plain DELETE annotation cannot carry a body, so the generic HTTP form with
     * hasBody true is what lets this JsonObject travel with a DELETE.
     */
    @HTTP(method = "DELETE", path = "auto-invest/user-criteria", hasBody = true)
    @Headers({"Content-Type: application/json"})
    Call<String> AutoInvestmentDelete(@Body JsonObject body);

    @GET("auto-invest/user-criteria/duplicate")
    @Headers({"Content-Type: application/json"})
    Call<AutoInvestmentDuplicate> AutoInvestmentDuplicate(
            @Query("criterion_id") int criterionId,
            @Query("lang") String lang
    );

    /**
     * Offset is declared before limit here, the reverse of several list calls below, so positional
     * arguments must follow this order; isActive is sent as the text true or false.
     */
    @GET("auto-invest/user-criteria")
    @Headers({"Content-Type: application/json"})
    Call<AutoInvestmentList> AutoInvestmentList(
            @Query("user_uuid") String userUuid,
            @Query("is_active") boolean isActive,
            @Query("offset") int offset,
            @Query("limit") int limit
    );

    @PUT("auto-invest/user-criteria/toggle")
    @Headers({"Content-Type: application/json"})
    Call<String> AutoInvestmentToggle(@Body JsonObject body);

    /**
     * The three calculator calls declare no header, so their bodies keep whatever media type the
     * converter assigns.
     */
    @POST("finance/calculators/future-value")
    Call<FinancialCalculatorFutureValue> CalculateFutureValue(@Body JsonObject body);

    @POST("finance/calculators/monthly-payment")
    Call<FinancialCalculatorMonthlyPayment> CalculateMonthlyPayment(@Body JsonObject body);

    @POST("finance/calculators/total-month")
    Call<FinancialCalculatorTotalMonth> CalculateTotalMonth(@Body JsonObject body);

    @PUT("users/email/change")
    @Headers({"Content-Type: application/json"})
    Call<BaseResponseModel<String>> ChangeEmail(@Body JsonObject body);

    @POST("auth/password/change")
    @Headers({"Content-Type: application/json"})
    Call<BaseResponseModel<Object>> ChangePassword(@Body JsonObject body);

    /**
     * user_uuid is URL-encoded into its path segment, so a slash in the value becomes %2F rather
     * than an extra segment; the reply stays an untyped Object.
     */
    @GET("investments/check-for-first-investment/{user_uuid}")
    @Headers({"Content-Type: application/json"})
    Call<Object> CheckFirstInvestment(@Path("user_uuid") String userUuid);

    @POST("users/checkout/final")
    @Headers({"Content-Type: application/json"})
    Call<String> CheckOutFinal(@Body JsonObject body);

    @GET("system-status")
    Call<SystemStatus> CheckSystemStatus();

    /**
     * Same countries path as GetCountries; only this variant adds all_countries, sent as the given
     * text and dropped when null.
     */
    @GET("countries")
    Call<List<Country>> GetAllCountry(@Query("all_countries") String allCountries);

    @GET("auto-invest/user-criteria/fetch-one")
    @Headers({"Content-Type: application/json"})
    Call<AutoInvestmentDetail> GetAutoInvestDetail(@Query("criterion_id") int criterionId);

    @GET("auto-invest/user-criteria/portfolio")
    @Headers({"Content-Type: application/json"})
    Call<AutoInvestmentPortfolio> GetAutoInvestmentPortfolio(@Query("criterion_id") int criterionId);

    /**
     * With no body to label, the declared Content-Type is sent as a plain request header, as on
     * the other bodiless calls that declare it.
     */
    @GET("banks")
    @Headers({"Content-Type: application/json"})
    Call<Bank> GetBanks();

    /**
     * The leading slash makes this path absolute, so any path the base URL has, such as /x/, is
     * dropped and the request goes to /api/v1/company-nature-business on that host.
     */
    @GET("/api/v1/company-nature-business")
    Call<BoBusinessFieldResponseModel> GetBusinnessFields(@Query("lang") String lang);

    @GET("campaigns/categories")
    @Headers({"Content-Type: application/json"})
    Call<List<CampaignCategory>> GetCampaignCategories(@Query("lang") String lang);

    @GET("campaigns/borrower/history")
    @Headers({"Content-Type: application/json"})
    Call<CampaignDetailLoanHistory> GetCampaignLoanHistory(@Query("user_id") int userId);

    @GET("payments/loan/schedules")
    @Headers({"Content-Type: application/json"})
    Call<CampaignPaymentLoanSchedule> GetCampaignPaymentLoanSchedule(
            @Query("loan_id") int loanId,
            @Query("user_id") int userId
    );

    /**
     * Location lists are keyed by the parent picked one level up: provinces by country_id, cities
     * by province_id, districts by city_id, villages by district_id, so each level needs the id
     * chosen at the level above.
     */
    @GET("cities")
    @Headers({"Content-Type: application/json"})
    Call<List<Kabupaten>> GetCities(@Query("province_id") int provinceId);

    @GET("campaigns/campaign-collaterals")
    @Headers({"Content-Type: application/json"})
    Call<List<Collateral>> GetCollateral(@Query("lang") String lang);

    @GET("company-source-funds")
    @Headers({"Content-Type: application/json"})
    Call<CompanyDorvoTra> GetCompanySourceFunds(@Query("lang") String lang);

    @GET("company-types")
    @Headers({"Content-Type: application/json"})
    Call<CompanyType> GetCompanyTypes(@Query("lang") String lang);

    /**
     * Same request path as GetAllCountry, but with no query and no header annotation.
     */
    @GET("countries")
    Call<List<Country>> GetCountries();

    /**
     * isInsurance is a boolean here, always sent as true or false, while GetMinimumInterestRate
     * takes the same key as free text.
     */
    @GET("credit-behaviours")
    @Headers({"Content-Type: application/json"})
    Call<BaseResponseModel<List<CreditBehaviour>>> GetCreditBehaviour(
            @Query("is_insurance") boolean isInsurance,
            @Query("lang") String lang
    );

    @GET("campaigns/loan/ratings")
    @Headers({"Content-Type: application/json"})
    Call<Object> GetCreditRating(@Query("credit_rating_type") String type);

    @GET("districts")
    @Headers({"Content-Type: application/json"})
    Call<List<District>> GetDistricts(@Query("city_id") int cityId);

    @GET("educations")
    @Headers({"Content-Type: application/json"})
    Call<Education> GetEducations(@Query("lang") String lang);

    /**
     * campaign_uuid fills the path, then offset, limit and lang follow as query values, e.g. 0, 10
     * and en give ?offset=0&limit=10&lang=en.
     */
    @GET("campaigns/employee-loan/debitors/{campaign_uuid}")
    @Headers({"Content-Type: application/json"})
    Call<CampaignEmployeeLoanListDebitor> GetEmployeeLoanListDebitor(
            @Path("campaign_uuid") String campaignUuid,
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("lang") String lang
    );

    /**
     * Limit comes before offset here, as in UserTransactionHistory and GetUserLanviraDocs, so
     * swapped arguments quietly fetch a different page.
     */
    @GET("events")
    @Headers({"Content-Type: application/json"})
    Call<EventCalendar> GetEventCalendar(
            @Query("limit") int limit,
            @Query("offset") int offset
    );

    @GET("user/identity")
    @Headers({"Content-Type: application/json"})
    Call<UserIdentity> GetIdentity();

    /**
     * Absolute path with a fixed query string: campaign_uuid replaces its placeholder,
     * sections=DEBTOR_VERIFICATION is always sent, and the leading slash drops the base URL's own
     * path.
     */
    @GET("/borrower-facility/loan-requests/details/{campaign_uuid}?sections=DEBTOR_VERIFICATION")
    @Headers({"Content-Type: application/json"})
    Call<BaseResponseModel<CampaignLoanPurchaseListDebitor>> GetListDebitor(
            @Path("campaign_uuid") String campaignUuid
    );

    @GET("marital-status")
    @Headers({"Content-Type: application/json"})
    Call<MaritalStatus> GetMaritalStatuses(@Query("lang") String lang);

    /**
     * Both values are Strings, URL-encoded and left out when null, so unlike GetCreditBehaviour
     * the insurance flag can be omitted entirely.
     */
    @GET("credit-behaviours/minimum-interests")
    @Headers({"Content-Type: application/json"})
    Call<BaseResponseModel<InterestRates>> GetMinimumInterestRate(
            @Query("rating") String rating,
            @Query("is_insurance") String isInsurance
    );

    @GET("monthly-gross-incomes")
    @Headers({"Content-Type: application/json"})
    Call<MonthlyGrossIncome> GetMonthlyGrossIncomes(@Query("lang") String lang);

    /**
     * Same occupations request and lang query as GetOccupations; the two differ only in the parsed
     * result, a typed Occupation here and an untyped Object there.
     */
    @GET("occupations")
    @Headers({"Content-Type: application/json"})
    Call<Occupation> GetOccupation(@Query("lang") String lang);

    @GET("occupations")
    @Headers({"Content-Type: application/json"})
    Call<Object> GetOccupations(@Query("lang") String lang);

    @GET("partners")
    @Headers({"Content-Type: application/json"})
    Call<Object> GetPartners(
            @Query("user_uuid") String userUuid,
            @Query("partner_type") String partnerType
    );

    /**
     * The path is relative, so the v3 prefix is appended under the base URL's path rather than
     * replacing it.
     */
    @GET("v3/users/portfolio-quantity")
    @Headers({"Content-Type: application/json"})
    Call<PortofolioQuantityV2> GetPortfolioQuantityV2();

    @GET("users/portfolio-transfer-fund-detail/{transaction_code}")
    @Headers({"Content-Type: application/json"})
    Call<WalletPortfolioTransferFund> GetPortfolioTransferFund(
            @Path("transaction_code") String transactionCode
    );

    /**
     * bcaCode is an int and always sent; the tier ids are boxed Integers, so null drops that key,
     * e.g. (7, 3, null, en) gives ?bca_code=7&tier_2_id=3&lang=en.
     */
    @GET("position-business-field")
    @Headers({"Content-Type: application/json"})
    Call<PositionBusinessFieldResponse> GetPositionAndBusinessField(
            @Query("bca_code") int bcaCode,
            @Query("tier_2_id") Integer tier2Id,
            @Query("tier_3_id") Integer tier3Id,
            @Query("lang") String lang
    );

    @GET("provinces")
    @Headers({"Content-Type: application/json"})
    Call<List<Province>> GetProvinces(@Query("country_id") int countryId);

    @GET("religions")
    @Headers({"Content-Type: application/json"})
    Call<Religion> GetReligions(@Query("lang") String lang);

    /**
     * The due date string is URL-encoded into the path, so characters such as slashes are escaped
     * instead of adding path segments.
     */
    @GET("reports/payout-projections/{payment_due_date}")
    @Headers({"Content-Type: application/json"})
    Call<ReportProjectionDetail> GetReportProjectionDetail(
            @Path("payment_due_date") String paymentDueDate
    );

    @GET("reports/payout-projections")
    @Headers({"Content-Type: application/json"})
    Call<ReportProjectionList> GetReportProjectionList();

    @GET("source-funds")
    @Headers({"Content-Type: application/json"})
    Call<DorvoTra> GetSourceFunds(@Query("lang") String lang);

    @GET("dashboards/statistic")
    @Headers({"Content-Type: application/json"})
    Call<StatisticDashboard> GetStatisticDashboard();

    @GET("transactions/{transaction_code}")
    @Headers({"Content-Type: application/json"})
    Call<WalletTopupTransaction> GetTopupTransaction(@Path("transaction_code") String transactionCode);

    @GET("users/payouts/{transaction_code}")
    @Headers({"Content-Type: application/json"})
    Call<WalletUserPayout> GetUserPayout(@Path("transaction_code") String transactionCode);

    /**
     * The token travels as a URL-encoded path segment and UserLanvira is parsed directly, while
     * V2GetUserLanviraByToken posts a JsonObject and unwraps a BaseResponseModel.
     */
    @GET("lanvira/profile/{token}")
    @Headers({"Content-Type: application/json"})
    Call<UserLanvira> GetUserLanviraByToken(@Path("token") String token);

    /**
     * documentStatus is text and omitted when null; limit then offset follow, the reverse of
     * AutoInvestmentList.
     */
    @GET("lanvira/document/{user_uuid}")
    @Headers({"Content-Type: application/json"})
    Call<MyDocumentApproval> GetUserLanviraDocs(
            @Path("user_uuid") String userUuid,
            @Query("document_status") String documentStatus,
            @Query("limit") int limit,
            @Query("offset") int offset
    );

    @GET("users/profile")
    @Headers({"Content-Type: application/json"})
    Call<BaseResponseModel<UserProfileResponseModel>> GetUserProfile();

    @GET("fixedva/users/{user_uuid}")
    @Headers({"Content-Type: application/json"})
    Call<WalletFixedVA> GetVAFixed(@Path("user_uuid") String userUuid);

    @GET("villages")
    @Headers({"Content-Type: application/json"})
    Call<List<Village>> GetVillages(@Query("district_id") int districtId);

    /**
     * No header annotation; both flags are boxed Booleans, so null drops that key and a value is
     * sent as text, e.g. (true, null) gives ?ud_only=true under the base URL's path.
     */
    @GET("api/v1/users/fund-invest")
    Call<WalletResponse> GetWallet(
            @Query("ud_only") Boolean udOnly,
            @Query("investment_summary") Boolean investmentSummary
    );

    @POST("users/invest")
    @Headers({"Content-Type: application/json"})
    Call<Object> Invest(@Body JsonObject body);

    @POST("documents/generate/investment-agreement")
    @Headers({"Content-Type: application/json"})
    Call<InvestasiAgreement> InvestmentAgreement(@Body JsonObject body);

    /**
     * The body is a typed request object serialized by the converter instead of a hand-built
     * JsonObject.
     */
    @POST("investments/calculators")
    @Headers({"Content-Type: application/json"})
    Call<InvestasiCalculator> InvestmentCalculator(@Body UseLoanCalculatorEventRequest body);

    /**
     * A multipart form with one part; a MultipartBody.Part carries its own name and filename, so
     * the annotation names none, and Retrofit sets the multipart content type with its boundary.
     */
    @Multipart
    @POST("ocr")
    Call<UserOCR> Ocr(@Part MultipartBody.Part file);

    @POST("payments/midtrans/charge/close")
    @Headers({"Content-Type: application/json"})
    Call<WalletPaymentClose> PaymentClose(@Body JsonObject body);

    /**
     * Parts are written in parameter order: user_uuid as a named text part, then the file part
     * that names itself.
     */
    @Multipart
    @POST("uploader/payments/documents")
    Call<WalletPaymentUpload> PaymentUpload(
            @Part("user_uuid") RequestBody userUuid,
            @Part MultipartBody.Part file
    );

    /**
     * No parameters; Retrofit sends an empty request body, since OkHttp requires one for POST.
     */
    @POST("user/open-bca-email")
    Call<String> SendEmailBca();

    /**
     * Paging here uses a page number and per_page size, not offset and limit, e.g. perPage 20 with
     * page 3 sends per_page=20&page=3 after product_code.
     */
    @GET("reksadana/v1/transaction/history")
    @Headers({"Content-Type: application/json"})
    Call<TanamDuitProductDetailHistory> TanamDuitTransactionHistory(
            @Query("product_code") String productCode,
            @Query("per_page") int perPage,
            @Query("page") int page
    );

    /**
     * Two buy calls on different paths share the JsonObject body and untyped reply; TanamduitBuyV2
     * targets the v1 transaction route.
     */
    @POST("reksadana/tanamduit/buy")
    @Headers({"Content-Type: application/json"})
    Call<Object> TanamduitBuy(@Body JsonObject body);

    @POST("reksadana/v1/transaction/buy")
    @Headers({"Content-Type: application/json"})
    Call<Object> TanamduitBuyV2(@Body JsonObject body);

    @GET("reksadana/v1/portfolio/on-progress/{user_uuid}")
    @Headers({"Content-Type: application/json"})
    Call<PortofolioTanamDuitOnProcess> TanamduitPortfolioOnProcess(
            @Path("user_uuid") String userUuid
    );

    /**
     * TanamduitPortfolioSummary and TanamduitPortfolioSummaryV2 parse different paths into one
     * shared PortofolioTanamDuitSummary type.
     */
    @GET("reksadana/tanamduit/summary")
    @Headers({"Content-Type: application/json"})
    Call<PortofolioTanamDuitSummary> TanamduitPortfolioSummary();

    @GET("reksadana/v1/transaction/summary-mf")
    @Headers({"Content-Type: application/json"})
    Call<PortofolioTanamDuitSummary> TanamduitPortfolioSummaryV2();

    @GET("reksadana/v1/products")
    @Headers({"Content-Type: application/json"})
    Call<TanamDuitProduct> TanamduitProduct(@Query("lang") String lang);

    @POST("reksadana/v1/user/register")
    @Headers({"Content-Type: application/json"})
    Call<TanamDuitRegistration> TanamduitRegistration(@Body JsonObject body);

    @POST("reksadana/v1/transaction/sell")
    @Headers({"Content-Type: application/json"})
    Call<TanamDuitSell> TanamduitSell(@Body JsonObject body);

    @POST("users/deposit/topup")
    @Headers({"Content-Type: application/json"})
    Call<PaymentMethod> TopUpDeposit(@Body JsonObject body);

    /**
     * PUT user/identity is declared by UpdateIdentity, UpdateIdentity2, openValriFen and updateBank
     * with different body or result types, so all share one server handler.
     */
    @PUT("user/identity")
    @Headers({"Content-Type: application/json"})
    Call<UserIdentityUpdate> UpdateIdentity(@Body JsonObject body);

    /**
     * Same PUT and JsonObject body as UpdateIdentity, but the reply is kept as an untyped Object
     * instead of UserIdentityUpdate.
     */
    @PUT("user/identity")
    @Headers({"Content-Type: application/json"})
    Call<Object> UpdateIdentity2(@Body JsonObject body);

    /**
     * The file part comes first and the named file_type text part second, written in that order.
     */
    @Multipart
    @POST("uploader/user/identity")
    Call<UserIdentityUpload> UploadIdentity(
            @Part MultipartBody.Part file,
            @Part("file_type") RequestBody fileType
    );

    @GET("user/auto-investment-agreement/{user_uuid}")
    @Headers({"Content-Type: application/json"})
    Call<AutoInvestmentAgreement> UserAutoInvestmentAgreement(@Path("user_uuid") String userUuid);

    @PUT("user/auto-investment-agreement")
    @Headers({"Content-Type: application/json"})
    Call<String> UserAutoInvestmentAgreementUpdate(@Body JsonObject body);

    /**
     * Limit then offset, e.g. (20, 40) gives ?limit=20&offset=40, the third page of twenty.
     */
    @GET("transactions/users")
    @Headers({"Content-Type: application/json"})
    Call<WalletTransactionHistory> UserTransactionHistory(
            @Query("limit") int limit,
            @Query("offset") int offset
    );

    @POST("digital-signature/lanvira/get-profile")
    @Headers({"Content-Type: application/json"})
    Call<BaseResponseModel<UserLanvira>> V2GetUserLanviraByToken(@Body JsonObject body);

    /**
     * The int id fills the relative path, e.g. 12 gives api/v1/bo/12 under the base URL; no header
     * annotation.
     */
    @GET("api/v1/bo/{id}")
    Call<BoIdentityResponseModel> getBoIdentity(@Path("id") int id);

    @GET("company-income-levels")
    @Headers({"Content-Type: application/json"})
    Call<CompanyIncomeLevels> getCompanyIncomeLevels(@Query("lang") String lang);

    @GET("api/v1/bo/relationship")
    Call<BoRelationshipResponseModel> getRelationship(@Query("lang") String lang);

    /**
     * Another user/identity PUT, but its body is a typed OpenValriFenRequestModel serialized by
     * the converter rather than a JsonObject.
     */
    @PUT("user/identity")
    @Headers({"Content-Type: application/json"})
    Call<String> openValriFen(@Body OpenValriFenRequestModel body);

    /**
     * The RequestBody is passed through without conversion, and the declared Content-Type replaces
     * the media type it was created with; postMissionData works the same way.
     */
    @PUT("marketing-analytics/onboardings/status")
    @Headers({"Content-Type: application/json"})
    Call<JsonElement> postCompleteTooltipStatus(@Body RequestBody body);

    @POST("marketing-analytics/onboardings")
    @Headers({"Content-Type: application/json"})
    Call<JsonElement> postMissionData(@Body RequestBody body);

    /**
     * No parameters; Retrofit sends an empty body, since OkHttp rejects a PUT without one.
     */
    @PUT("marketing-analytics/onboardings")
    @Headers({"Content-Type: application/json"})
    Call<JsonElement> putCleverTapAnalytics();

    /**
     * A further user/identity PUT with a JsonObject body; it differs from UpdateIdentity2 only in
     * reading the reply as a String.
     */
    @PUT("user/identity")
    @Headers({"Content-Type: application/json"})
    Call<String> updateBank(@Body JsonObject body);

    /**
     * The relative api/v1/bo path joins the base URL with a typed BoIdentityRequestModel body,
     * while getBoIdentity reads single records by id under the same prefix.
     */
    @PUT("api/v1/bo")
    @Headers({"Content-Type: application/json"})
    Call<String> updateBoIdentity(@Body BoIdentityRequestModel body);

    /**
     * Same part order as UploadIdentity but on the relative api/v1 uploader path: the self-named
     * file part, then the named file_type text part.
     */
    @Multipart
    @POST("api/v1/uploader/user/identity")
    Call<BoDocumentResponseModel> uploadBoDocument(
            @Part MultipartBody.Part file,
            @Part("file_type") RequestBody fileType
    );
}
