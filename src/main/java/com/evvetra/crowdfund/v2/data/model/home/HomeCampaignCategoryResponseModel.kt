package com.evvetra.crowdfund.v2.data.model.home

import com.google.gson.annotations.SerializedName

/**
 * Holds one campaign category from JSON, with parent_id kept as a string; isSelected is a plain,
 * non-null flag that starts false.
 */
data class HomeCampaignCategoryResponseModel(
    @field:SerializedName("id")
    var id: Int? = null,

    @field:SerializedName("category_name")
    var categoryName: String? = null,


    @field:SerializedName("parent_id")
    var parent_id:String? = null,

    @field:SerializedName("isSelected")
    var isSelected: Boolean = false
)
