/*
 * Empty abstract base class with no members, so it can't be instantiated directly.
 */
package com.evvetra.lender.ui.invest;

public abstract class InvestUiState {}
