package app.api.services;

import io.reactivex.Single;

public interface OfferApi {
    Single getOffers();
    /**
     * tenor and amount are boxed, so they accept null; product does not.
     */
    Single getLoanOptions(Integer tenor, Integer amount, int product);
}
