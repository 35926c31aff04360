/*
 * Flattens a use-case status, in which each field arrives as a pair of a value and a flag, into
 * one model that holds the values and their enable flags side by side.
 */
package app.identity.model

import app.factory5.GetMisaLioLenderCompanyDisableDataUseCase
import java.util.Date

data class DisableIdentityLenderCompanyModel(
    val companyName: String?,
    val companyTypeId: String?,
    val companyTypeName: String?,
    val dateOfEstablished: Date?,
    val enableCompanyName: Boolean = false,
    val enableCompanyType: Boolean = false,
    val enableDateOfEstablish: Boolean = false,
) {
  companion object {
    /**
     * Each source pair keeps the value in first and the flag in second; company type nests an id
     * and name pair inside first.
     */
    fun fromData(data: GetMisaLioLenderCompanyDisableDataUseCase.CompanyDisableStatus): DisableIdentityLenderCompanyModel {
      return DisableIdentityLenderCompanyModel(
          companyName = data.companyName.first,
          companyTypeId = data.companyType.first.first,
          companyTypeName = data.companyType.first.second,
          dateOfEstablished = data.dateOfEstablished.first,
          enableCompanyName = data.companyName.second,
          enableCompanyType = data.companyType.second,
          enableDateOfEstablish = data.dateOfEstablished.second)
    }
  }
}
