package app.api.services;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.evvetra.crowdfund.v3.app.domain.entity.Item;

/**
 * Only submitItem takes a token; the other calls take no arguments.
 */
public interface ItemRequestApi {
    Single submitItem(String token, Item request);
    Single getStatus();
    Completable activate();
    Completable deactivate();
    Completable cancelDeactive();
}
