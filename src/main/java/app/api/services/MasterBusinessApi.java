/*
 * Reference lists for forms, such as banks, occupations, income sources and religions. Each call
 * takes no argument and emits one List of Item or an error.
 */
package app.api.services;

import com.evvetra.crowdfund.v3.app.domain.entity.Item;
import java.util.List;

import io.reactivex.Single;

public interface MasterBusinessApi {
    Single<List<Item>> getBank();
    Single<List<Item>> getOccupations();
    Single<List<Item>> getIncomeSources();
    Single<List<Item>> getEducations();
    Single<List<Item>> getRelations();
    Single<List<Item>> getMaritalStatuses();
    Single<List<Item>> getPurposes();
    Single<List<Item>> getReligions();
}
