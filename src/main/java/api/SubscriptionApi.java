/*
 * Declares one call that fetches subscription plans for a raw list of ids and a pagination
 * request.
 */
package api;

import app.identity.PaginationRequest;

import io.reactivex.Single;

import java.util.List;

public interface SubscriptionApi {
   Single getSubscriptionPlans(List ids, PaginationRequest pagination);
}
