/*
 * Names each kind of analytics event as a constant. getEntries returns the same EnumEntries list
 * on every call, built once from values() and kept in declaration order.
 */
package com.evvetra.analytic.domain.entity;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Event {
  USE_CALCULATOR_PINJAMAN,
  ADD_AUTO_LENDING,
  AUTO_LENDING_CREATED,
  VIEW_TAMBAH_DANA_PAGE,
  VIEW_TAMBAH_DANA_BCA_PAGE,
  VIEW_TAMBAH_DANA_OTHER_PAGE,
  VIEW_DETAIL_PELUANG_PAGE,
  VIEW_PEMBERIAN_PINJAMAN_PAGE,
  VIEW_IDENTITAS_USAHA_PAGE,
  VIEW_HIGHLIGHT_KEUANGAN_PAGE,
  VIEW_JADWAL_ANGSURAN_PAGE,
  VIEW_HISTORI_PINJAMAN_PAGE,
  VIEW_AUTO_LENDING_PAGE,
  ANDROID_CONVERSION_SHARE_REFERRAL,
  SHARE_REFERRAL,
  VIEW_REFERRAL_PAGE,
  CLICK_REFERRAL_INVITES,
  LOGIN,
  REGISTER,
  FORGOT_PASSWORD,
  LOGOUT,
  DOCUMENT_UPLOAD,
  VIEW_FACILITY,
  VIEW_APPLY_LOAN_FACILITY,
  VIEW_CAMPAIGN,
  VIEW_PORTOFOLIO_CAMPAIGN,
  SEARCH,
  SEARCH_FILTER,
  FUNDS_WITHDRAWN,
  LENDER_RE_INVEST,
  LENDER_FIRST_INVEST,
  ERROR,
  LOG,
  SUCCESS,
  ACTIVE_LENDER,
  REGISTERED_LENDER,
  REGISTERED_BORROWER,
  PAGE;

  /**
   * Built once when the class loads, and ordinals follow declaration order, so inserting a
   * constant shifts the ordinal of every constant after it.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
