/*
 * Declares an empty abstract class; it carries no members or state.
 */
package com.evvetra.lender.ui.referral.report.filterbottomsheet;

public abstract class FilterBottomSheetSection {}
