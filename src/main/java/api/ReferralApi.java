package api;

import Gd.v_2;

public interface ReferralApi {
   /**
    * Search with paging, status, sort and a date range given as strings.
    */
   v_2 getReferralFriend(String keyword, int page, int size, String status, String sort, String startDate, String endDate);

   v_2 getReferralFriendDateFilter();

   v_2 getReferralFriendDetail(String referralCode, String userId, int page, int size);

   v_2 getReferralFriendSortFilter();

   /**
    * month and year may be null.
    */
   v_2 getReferralMonthlyReport(int page, int size, Integer month, Integer year);

   v_2 getReferralMonthlyReportDetail(String reportId);

   v_2 getReferralProgram();
}
