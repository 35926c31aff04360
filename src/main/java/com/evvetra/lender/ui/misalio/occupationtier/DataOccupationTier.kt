/*
 * Bundles an occupation selection, its codes, chosen tier ids and tier option lists into one
 * Serializable value.
 */
package com.evvetra.lender.ui.misalio.occupationtier

import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupationTier2
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupationTier3
import java.io.Serializable

/**
 * Java serialization writes the lists too, so DataOccupationTier2 and DataOccupationTier3 must
 * also be Serializable.
 */
data class DataOccupationTier(
    val deeplinkInt: Int? = null,
    val backSource: Int? = null,
    val occupationName: String? = null,
    val bcaCode: Int? = null,
    val tanamduitCode: String? = null,
    val occupationId: Int? = null,
    var idTier2: Int? = null,
    var idTier3: Int? = null,
    val listDataTier2: List<DataOccupationTier2>? = null,
    var listDataTier3: List<DataOccupationTier3>? = null
) : Serializable
