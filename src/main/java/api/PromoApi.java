/*
 * Declares promo calls. Deletes and usage updates are Completables keyed by an int promo id, while
 * lookups emit promo entities through Singles.
 */
package api;

import com.evvetra.lender.domain.entity.promo.PromoMode;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.promo.PromoCountDown;
import app.promo.PromoEntity;
import app.promo.PromosEntity;

import com.evvetra.crowdfund.view.promo.model.applied.PromoApplied;

public interface PromoApi {
   Completable deletePromo(int promoId);

   Completable removePromoApplied(int promoId);

   /**
    * Takes a PromoMode, page and size, a String code and a nullable Boolean active flag, and emits
    * a PromosEntity.
    */
   Single<PromosEntity> applyPromo(PromoMode mode, int page, int size, String code, Boolean active);

   Completable updatePromoUsage(int promoId, Integer amount);

   Single<PromoEntity> getPromo(int promoId, Integer amount);

   Single<PromoApplied> getPromoApplied();

   Single<PromoCountDown> getPromoCountDown();
}
