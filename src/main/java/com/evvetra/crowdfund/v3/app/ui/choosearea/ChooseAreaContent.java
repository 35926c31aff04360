/*
 * Captures every argument of an area picker call so the call can be replayed later as a Function2:
 * four lists with their selected items, four change callbacks, a confirm action and two change
 * masks. invoke takes a Composer as its first argument, re-runs ChooseAreaKt.ChooseArea with the
 * stored values and returns Unit.
 */
package com.evvetra.crowdfund.v3.app.ui.choosearea;

import androidx.compose.runtime.Composer;

import com.evvetra.crowdfund.v3.app.domain.entity.Item;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ChooseAreaContent implements Function2 {
   /**
    * Each list is paired with the selected Item declared right after it: provinces, cities,
    * districts, then streets.
    */
   public final List provinces;
   public final Item selectedProvince;
   public final List cities;
   public final Item selectedCity;
   public final List districts;
   public final Item selectedDistrict;
   public final List streets;
   public final Item selectedStreet;
   public final Function1 onProvinceChanged;
   public final Function1 onCityChanged;
   public final Function1 onDistrictChanged;
   public final Function1 onStreetChanged;
   public final Function0 confirmAction;
   /**
    * Bit masks passed through to ChooseArea; changed gets its low bit set on replay, while
    * changed1 is passed unchanged.
    */
   public final int changed;
   public final int changed1;

   public ChooseAreaContent(List provinces, Item selectedProvince, List cities, Item selectedCity, List districts, Item selectedDistrict, List streets, Item selectedStreet, Function1 onProvinceChanged, Function1 onCityChanged, Function1 onDistrictChanged, Function1 onStreetChanged, Function0 confirmAction, int changed, int changed1) {
      this.provinces = provinces;
      this.selectedProvince = selectedProvince;
      this.cities = cities;
      this.selectedCity = selectedCity;
      this.districts = districts;
      this.selectedDistrict = selectedDistrict;
      this.streets = streets;
      this.selectedStreet = selectedStreet;
      this.onProvinceChanged = onProvinceChanged;
      this.onCityChanged = onCityChanged;
      this.onDistrictChanged = onDistrictChanged;
      this.onStreetChanged = onStreetChanged;
      this.confirmAction = confirmAction;
      this.changed = changed;
      this.changed1 = changed1;
   }

   // Recomposes the area picker with the captured state.
   @Override
   public final Object invoke(Object o, Object o1) {
      Integer force = (Integer) o1;
      // The Composer comes from the first invoke argument. OR-ing 1 sets the lowest bit of
      // changed, so 6 becomes 7 and 7 stays 7.
      ChooseAreaKt.ChooseArea(this.provinces, this.selectedProvince, this.cities, this.selectedCity, this.districts, this.selectedDistrict, this.streets, this.selectedStreet, this.onProvinceChanged, this.onCityChanged, this.onDistrictChanged, this.onStreetChanged, this.confirmAction, (Composer) o, this.changed | 1, this.changed1);
      // Returns Unit because the generic Function2 must return an Object.
      return Unit.INSTANCE;
   }
}
