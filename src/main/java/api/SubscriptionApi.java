package api;

import app.identity.PaginationRequest;

import Gd.v_2;

import java.util.List;

public interface SubscriptionApi {
   /**
    * Filters plans by ids, with paging from the request object.
    */
   v_2 getSubscriptionPlans(List ids, PaginationRequest pagination);
}
