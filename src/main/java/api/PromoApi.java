package api;

import com.evvetra.lender.domain.entity.promo.PromoMode;

import Gd.a_2;
import Gd.v_2;

public interface PromoApi {
   a_2 deletePromo(int promoId);

   a_2 removePromoApplied(int promoId);

   /**
    * code and active are optional filters, and active may be null.
    */
   v_2 applyPromo(PromoMode mode, int page, int size, String code, Boolean active);

   /**
    * amount is boxed, so it may be null.
    */
   a_2 updatePromoUsage(int promoId, Integer amount);

   v_2 getPromo(int promoId, Integer amount);

   v_2 getPromoApplied();

   v_2 getPromoCountDown();
}
