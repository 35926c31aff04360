package com.evvetra.crowdfund.v3.app.api.master.business

import io.reactivex.Single
import app.api.services.MasterBusinessApi
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.ui.master.companyincomelevels.CompanyIncomeLevels
import com.evvetra.crowdfund.v3.app.api.master.business.response.CompanyTypeResponseModel
import com.evvetra.crowdfund.v3.app.api.master.business.response.FundPurposeResponseModel
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.view.master.bank.model.Bank
import com.evvetra.crowdfund.view.master.monthlygrossincome.model.MonthlyGrossIncome
import com.evvetra.crowdfund.view.master.dorvotra.company.CompanyDorvoTra
import com.evvetra.crowdfund.view.master.dorvotra.model.DorvoTra

/**
 * Serves master-data lists through the MasterBusinessApi methods and converts every entry to an id/name
 * Item.
 */
class MasterBusinessRepository(
    private val masterBusinessApiService: MasterBusinessApiService,
    private val coreMasterBusinessApiService: CoreMasterBusinessApiService
) : MasterBusinessApi {
    private fun CompanyIncomeLevels.toDomain() = data.map { Item(it.id.toString(), it.name) }
    /**
     * Reads company_source_fund_id and company_source_fund_name, unlike the DorvoTra converter,
     * which reads the source_fund fields.
     */
    private fun CompanyDorvoTra.toDomain() = data.map {
        Item(it.company_source_fund_id.toString(), it.company_source_fund_name)
    }

    override fun getIncomeSources(): Single<List<Item>> {
        return masterBusinessApiService.getBusinessFields(MyApplication.getLanguageCode()).map {
            it.data.map { Item(it.id.toString(), it.name) }
        }
    }

    private fun CompanyTypeResponseModel.toDomain() =
        data.map { Item(it.companyTypeId.toString(), it.companyTypeName) }

    private fun FundPurposeResponseModel.toDomain() = data.map { Item(it.id.toString(), it.name) }

    private fun MonthlyGrossIncome.toDomain() =
        data.map { Item(it.gross_income_id.toString(), it.gross_income_name) }

    private fun DorvoTra.toDomain() = data.map { Item(it.source_fund_id.toString(), it.source_fund_name) }

    /**
     * Bank names are nullable, so a missing name becomes an empty string rather than a null Item
     * name.
     */
    private fun Bank.toDomain() = data.map { Item(it.id.toString(), it.name ?: "") }

    override fun getOccupations() = masterBusinessApiService.getSourceOfFund(MyApplication.getLanguageCode()).map { it.toDomain() }

    override fun getEducations() = masterBusinessApiService.getCompanyTypes(MyApplication.getLanguageCode()).map { it.toDomain() }

    override fun getMaritalStatuses() = masterBusinessApiService.getCompanyDorvoTra(MyApplication.getLanguageCode()).map { it.toDomain() }

    override fun getPurposes() = masterBusinessApiService.getMonthlyIncomes(MyApplication.getLanguageCode()).map { it.toDomain() }

    override fun getReligions() = masterBusinessApiService.getFundPurpose(MyApplication.getLanguageCode()).map { it.toDomain() }

    override fun getRelations() = masterBusinessApiService.getCompanyIncome(MyApplication.getLanguageCode()).map { it.toDomain() }

    override fun getBank() = coreMasterBusinessApiService.getBanks().map { it.toDomain() }
}
