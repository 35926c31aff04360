package app.api.services;

import reactive.Single;

public interface LoanApplicationApi {
    /**
     * Four lookups, none of which take parameters.
     */
    Single getBanners();
    Single getNews();
    Single getFaqs();
    Single getTerms();
}
