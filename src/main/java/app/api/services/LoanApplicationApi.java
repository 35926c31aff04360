package app.api.services;

import io.reactivex.Single;

public interface LoanApplicationApi {
    /**
     * Four lookups, none of which take parameters.
     */
    Single getBanners();
    Single getNews();
    Single getFaqs();
    Single getTerms();
}
