package api;

import app.company.CalculateInvestment;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface CampaignApi {
   Single updateCampaignAmount(String campaignId, String type, long amount);

   /**
    * quantity and amount are sent together with the campaign id and type.
    */
   Completable createCampaignRequest(String campaignId, int quantity, String type, long amount);

   Single setCampaignNotification(String campaignId, String type, boolean enabled);

   Single updateCampaignDocuments(String campaignId, String type, List documents);

   /**
    * count goes along with the document list.
    */
   Completable submitCampaignDocuments(String campaignId, String type, List documents, int count);

   Single getCampaignByCode(String code);

   Single createCampaign(CalculateInvestment request);

   /**
    * All three filters are free-form strings.
    */
   Single getCampaignDashboard(String type, String sort, String search);

   Single getCampaignDetail(String code, String campaignId);

   /**
    * Results are paged by page number for the numeric campaign id.
    */
   Single getCampaignPaymentLoanSchedule(int campaignId, int page);

   Single getGroupCampaignDetail(String groupId);
}
