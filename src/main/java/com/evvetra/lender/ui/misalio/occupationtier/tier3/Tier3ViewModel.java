/*
 * Holds a DataOccupationTier and its index as mutable state with no checks. Both start null, and a
 * null tierIndex throws a NullPointerException if it is unboxed to int.
 */
package com.evvetra.lender.ui.misalio.occupationtier.tier3;

import com.evvetra.lender.ui.misalio.occupationtier.DataOccupationTier;

import app.ui2.BaseViewModel;

public final class Tier3ViewModel extends BaseViewModel {
  private DataOccupationTier tier;

  private Integer tierIndex;

  public final DataOccupationTier getTier() {
    return tier;
  }

  public final void setTier(DataOccupationTier tier) {
    this.tier = tier;
  }

  public final Integer getTierIndex() {
    return tierIndex;
  }

  public final void setTierIndex(Integer tierIndex) {
    this.tierIndex = tierIndex;
  }
}
