package api;

import io.reactivex.Single;

public interface ReferralApi {
   /**
    * Search with paging, status, sort and a date range given as strings.
    */
   Single getReferralFriend(String keyword, int page, int size, String status, String sort, String startDate, String endDate);

   Single getReferralFriendDateFilter();

   Single getReferralFriendDetail(String referralCode, String userId, int page, int size);

   Single getReferralFriendSortFilter();

   /**
    * month and year may be null.
    */
   Single getReferralMonthlyReport(int page, int size, Integer month, Integer year);

   Single getReferralMonthlyReportDetail(String reportId);

   Single getReferralProgram();
}
