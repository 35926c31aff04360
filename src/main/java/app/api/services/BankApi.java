package app.api.services;

import io.reactivex.Single;

/**
 * Every lookup here takes no parameters.
 */
public interface BankApi {
    Single getBank();
    Single getOccupations();
    Single getIncomeSources();
    Single getEducations();
    Single getRelations();
    Single getMaritalStatuses();
    Single getPurposes();
    Single getReligions();
}
