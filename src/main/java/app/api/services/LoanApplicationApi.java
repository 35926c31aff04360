/*
 * Four content lists, each fetched with no arguments and emitted once as a List of Item.
 */
package app.api.services;

import com.evvetra.crowdfund.v3.app.domain.entity.Item;
import java.util.List;

import io.reactivex.Single;

public interface LoanApplicationApi {
    Single<List<Item>> getBanners();
    Single<List<Item>> getNews();
    Single<List<Item>> getFaqs();
    Single<List<Item>> getTerms();
}
