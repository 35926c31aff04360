/*
 * Holds one facility document entry read by Gson, with its status, signing URL and each borrower's
 * sign status. Identity comes only from the constructor's timestamp and type, so equality, hashing
 * and the string form ignore every serialized field.
 */
package com.evvetra.crowdfund.v2.data.model.facility

import com.google.gson.annotations.SerializedName
class FacilityDocumentListResponseModel(private val timestamp: String, private val type: String) {
	@SerializedName("id")
	private var id: Int = 0

	@SerializedName("facility_id")
	private var facility_id: Int = 0

	@SerializedName("document_status")
	var document_status: String? = null

	@SerializedName("upload_date")
	val upload_date: String = ""

	@SerializedName("created_at")
	private val created_at: String = ""

	@SerializedName("document_id")
	private var document_id: Int = 0

	@SerializedName("document_name")
	val document_name: String = ""

	@SerializedName("document_path")
	private val document_path: String = ""

	@SerializedName("document_sign_url")
	var document_sign_url: String? = null

	@SerializedName("is_completed")
	private var is_completed: Boolean = false

	@SerializedName("borrower")
	var borrower: List<UserDocumentSignStatus>? = null

	data class UserDocumentSignStatus(
			@SerializedName("email")
			val email: String? = null,
			@SerializedName("status")
			val status: String? = null
	)

	/**
	 * Two entries with different ids or document names still compare equal when timestamp and type
	 * match, so sets or map keys of this class merge them.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FacilityDocumentListResponseModel) return false

		if (timestamp != other.timestamp) return false
		if (type != other.type) return false

		return true
	}

	override fun hashCode(): Int {
		// Built from the same two fields equals checks, keeping equal objects at equal hashes.
		var result = timestamp.hashCode()
		result = 31 * result + type.hashCode()
		return result
	}

	override fun toString(): String {
		return "FacilityDocumentListResponseModel(timestamp=$timestamp, type=$type)"
	}
}
