package com.evvetra.crowdfund.v2.data.model.cashloan

/**
 * Data of the borrower cash-loan reply (see CashLoanApi); the app reads no fields of it here.
 */
class CashloanOutstandingResponse
