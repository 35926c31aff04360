/*
 * Declares campaign and investment calls as RxJava types. Single calls emit one typed result or an
 * error, and Completable calls report only completion or failure. No state is held and no call
 * order is imposed.
 */
package api;

import app.campaign.debitur.CampaignDetailResponse2;
import app.campaign.debitur.GroupCampaignListDebitur;
import app.company.CalculateInvestment;
import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail;
import com.evvetra.crowdfund.view.campaign.detail.model.paymentloanschedule.CampaignPaymentLoanSchedule;
import com.evvetra.crowdfund.view.investasi.model.agreement.InvestasiAgreement;
import com.evvetra.crowdfund.view.investasi.model.calculator.InvestasiCalculator;
import com.evvetra.crowdfund.view.investasi.model.history.InvestasiHistory;
import com.evvetra.crowdfund.view.portofolio.model.dashboard.CampaignDashboard;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kotlin.Pair;

public interface CampaignApi {
   Single<InvestasiAgreement> updateCampaignAmount(String campaignId, String type, long amount);

   Completable createCampaignRequest(String campaignId, int quantity, String type, long amount);

   Single<InvestasiHistory> setCampaignNotification(String campaignId, String type, boolean enabled);

   /**
    * Documents travel as a list of Kotlin Pairs of a String and a Number, and the result is a
    * single String.
    */
   Single<String> updateCampaignDocuments(String campaignId, String type, List<Pair<String, Number>> documents);

   /**
    * Takes the same document list as updateCampaignDocuments plus an int count, and signals only
    * completion or failure.
    */
   Completable submitCampaignDocuments(String campaignId, String type, List<Pair<String, Number>> documents, int count);

   /**
    * A single code yields a whole list of GroupCampaignListDebitur entries inside one emission.
    */
   Single<List<GroupCampaignListDebitur>> getCampaignByCode(String code);

   Single<InvestasiCalculator> createCampaign(CalculateInvestment request);

   Single<CampaignDashboard> getCampaignDashboard(String type, String sort, String search);

   Single<CampaignDetail> getCampaignDetail(String code, String campaignId);

   /**
    * Unlike getCampaignDetail, which takes String ids, this takes an int campaign id and an int
    * page.
    */
   Single<CampaignPaymentLoanSchedule> getCampaignPaymentLoanSchedule(int campaignId, int page);

   Single<CampaignDetailResponse2> getGroupCampaignDetail(String groupId);
}
