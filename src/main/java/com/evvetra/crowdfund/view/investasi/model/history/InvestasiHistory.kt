/*
 * Gson model for one investment history entry, with total defaulting to 0.0 and created to null.
 */
package com.evvetra.crowdfund.view.investasi.model.history

import java.util.Date
import com.google.gson.annotations.SerializedName
data class InvestasiHistory(

	@SerializedName("total")
	val total : Double = 0.0,
	@SerializedName("created")
	val created : Date? = null

)
