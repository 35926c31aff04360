/*
 * Implements LoanApplicationApi over MasterPersonalApiService, turning personal master data into
 * Item lists. By what the code fetches, the banners call returns marital statuses, FAQs return
 * religions, news returns relationship options and terms return education levels. Each request
 * sends the language code read from MyApplication at call time, so the labels follow the app's
 * current language.
 */
package com.evvetra.crowdfund.v3.app.api.master.personal

import io.reactivex.Single
import com.evvetra.crowdfund.v2.data.model.tormerio.BoRelationshipResponseModel
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.view.master.education.model.Education
import com.evvetra.crowdfund.view.master.maritalstatus.model.MaritalStatus
import com.evvetra.crowdfund.view.master.religion.model.Religion
import app.api.services.LoanApplicationApi
import com.evvetra.crowdfund.MyApplication

class MasterPersonalApi(private val apiService: MasterPersonalApiService):
    LoanApplicationApi {
    override fun getBanners(): Single<List<Item>> =
        apiService.getMaritalStatus(MyApplication.getLanguageCode()).map(::maritalStatusToItems)

    override fun getFaqs(): Single<List<Item>> =
        apiService.getReligions(MyApplication.getLanguageCode()).map(::religionToItems)

    override fun getNews(): Single<List<Item>> =
        apiService.getRelationship(MyApplication.getLanguageCode()).map(::boRelationshipToItems)

    override fun getTerms(): Single<List<Item>> =
        apiService.getEducation(MyApplication.getLanguageCode()).map(::educationToItems)


    /**
     * The id is stringified into Item.name and the localized label becomes Item.value.
     */
    private fun educationToItems(education: Education): List<Item> =
        education.data.map {
            Item(name = it.education_id.toString(), value = it.education_name)
        }

    private fun maritalStatusToItems(status: MaritalStatus): List<Item> =
        status.data.map {
            Item(it.marital_status_id.toString(), it.marital_status_name)
        }

    /**
     * Both fields go through toString(), so a null name or value becomes the text "null".
     */
    private fun boRelationshipToItems(model: BoRelationshipResponseModel): List<Item> =
        model.data.map {
            Item(name = it.name.toString(), it.value.toString())
        }


    private fun religionToItems(religion: Religion): List<Item> =
        religion.data.map {
            Item(name = it.religion_id.toString(), value = it.religion_name)
        }
}
