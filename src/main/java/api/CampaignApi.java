package api;

import app.company.CalculateInvestment;

import Gd.a_2;
import Gd.v_2;

import java.util.List;

public interface CampaignApi {
   v_2 updateCampaignAmount(String campaignId, String type, long amount);

   /**
    * quantity and amount are sent together with the campaign id and type.
    */
   a_2 createCampaignRequest(String campaignId, int quantity, String type, long amount);

   v_2 setCampaignNotification(String campaignId, String type, boolean enabled);

   v_2 updateCampaignDocuments(String campaignId, String type, List documents);

   /**
    * count goes along with the document list.
    */
   a_2 submitCampaignDocuments(String campaignId, String type, List documents, int count);

   v_2 getCampaignByCode(String code);

   v_2 createCampaign(CalculateInvestment request);

   /**
    * All three filters are free-form strings.
    */
   v_2 getCampaignDashboard(String type, String sort, String search);

   v_2 getCampaignDetail(String code, String campaignId);

   /**
    * Results are paged by page number for the numeric campaign id.
    */
   v_2 getCampaignPaymentLoanSchedule(int campaignId, int page);

   v_2 getGroupCampaignDetail(String groupId);
}
