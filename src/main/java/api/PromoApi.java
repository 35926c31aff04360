package api;

import com.evvetra.lender.domain.entity.promo.PromoMode;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface PromoApi {
   Completable deletePromo(int promoId);

   Completable removePromoApplied(int promoId);

   /**
    * code and active are optional filters, and active may be null.
    */
   Single applyPromo(PromoMode mode, int page, int size, String code, Boolean active);

   /**
    * amount is boxed, so it may be null.
    */
   Completable updatePromoUsage(int promoId, Integer amount);

   Single getPromo(int promoId, Integer amount);

   Single getPromoApplied();

   Single getPromoCountDown();
}
