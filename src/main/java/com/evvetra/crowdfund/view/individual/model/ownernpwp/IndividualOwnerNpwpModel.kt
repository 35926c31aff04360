package com.evvetra.crowdfund.view.individual.model.ownernpwp

/**
 * The NPWP owner choices offered by the NPWP forms, in the order the option dialog shows them.
 */
class IndividualOwnerNpwpModel {
    var data: List<Data> = emptyList()
}
