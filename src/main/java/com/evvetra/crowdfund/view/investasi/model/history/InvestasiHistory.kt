package com.evvetra.crowdfund.view.investasi.model.history

import java.util.Date
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Without values, total is 0.0 and created is null.
 */
data class InvestasiHistory(

	@SerializedKey("total")
	val total : Double = 0.0,
	@SerializedKey("created")
	val created : Date? = null

)
