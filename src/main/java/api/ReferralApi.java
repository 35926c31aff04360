/*
 * Declares referral queries that all return Singles. Friend lists and monthly reports come back as
 * PaginationList pages, while the filters, the details and the program come back as single objects
 * or lists.
 */
package api;

import app.identity.PaginationList;

import io.reactivex.Single;

import java.util.List;

import referral.model.ReferralFriendDateFilter;
import referral.model.ReferralFriendDetail;
import referral.model.ReferralFriendSortFilter;
import referral.model.ReferralMonthlyReportDetail;
import referral.model.ReferralProgram;

public interface ReferralApi {
   /**
    * Besides page and size, this takes a keyword, status, sort key and start and end dates, all as
    * Strings.
    */
   Single<PaginationList> getReferralFriend(String keyword, int page, int size, String status, String sort, String startDate, String endDate);

   Single<List<ReferralFriendDateFilter>> getReferralFriendDateFilter();

   /**
    * A friend's detail is keyed by both referral code and user id and is itself paged.
    */
   Single<ReferralFriendDetail> getReferralFriendDetail(String referralCode, String userId, int page, int size);

   Single<List<ReferralFriendSortFilter>> getReferralFriendSortFilter();

   /**
    * Month and year are nullable Integers, so callers may pass null for either.
    */
   Single<PaginationList> getReferralMonthlyReport(int page, int size, Integer month, Integer year);

   Single<ReferralMonthlyReportDetail> getReferralMonthlyReportDetail(String reportId);

   Single<ReferralProgram> getReferralProgram();
}
