/*
 * Fetches occupation offers, and loan options for a tenor and an amount passed as Integer, so
 * either may be null, plus an int product.
 */
package app.api.services;

import app.checkresult.CheckPositionAndBusinessResult;
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupation;
import java.util.List;

import io.reactivex.Single;

public interface OccupationApi {
    Single<List<DataOccupation>> getOffers();
    Single<CheckPositionAndBusinessResult> getLoanOptions(Integer tenor, Integer amount, int product);
}
