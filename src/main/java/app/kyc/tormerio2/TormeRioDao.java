package app.kyc.tormerio2;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.kyc.tormerio.TormeRioEntity;
import app.kyc.tormerio.TormeRioIvEntity;

/**
 * updateItem takes a TormeRioEntity, while saveItem takes a TormeRioIvEntity.
 */
public interface TormeRioDao {
    Single get(int id);
    Single observeItem(int id);
    Completable updateItem(TormeRioEntity tormeRio);
    Completable saveItem(TormeRioIvEntity tormeRio);
    Completable removeItem(int id);
    Completable deleteItem(int id);
}
