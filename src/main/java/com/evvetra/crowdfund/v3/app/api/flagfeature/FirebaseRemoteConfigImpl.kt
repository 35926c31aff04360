/*
 * Serves feature flags, links, version limits and agreement texts from the values
 * RemoteConfigHelper reports. The class keeps no state of its own, so each getter reads again and
 * parses again on every access. Plain flags and strings come straight from getBoolean or
 * getString. Structured entries are JSON strings that Gson turns into response classes and then
 * into domain objects. getRemoteConfig, isEnabled, getDefaultConfig and getFetchedConfig are all
 * views over the one kyc_update entry exposed as misaLioFeature.
 */
package com.evvetra.crowdfund.v3.app.api.flagfeature

import api.RemoteConfigApi
import app.identity.FlagFeature
import app.identity.LanviraWebview
import app.identity.UserAgreement
import app.config.RemoteConfigSource
import com.google.firebase.Firebase
import app.remoteconfig.RemoteConfigHelper
import app.config.IdTypeCodeCatalog
import app.version.Version
import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.evvetra.crowdfund.v3.app.api.flagfeature.response.AndroidVersionResponse
import com.evvetra.crowdfund.v3.app.api.flagfeature.response.EmergencyContactResponse
import com.evvetra.crowdfund.v3.app.api.flagfeature.response.FlagFeatureResponse
import com.evvetra.crowdfund.v3.app.api.flagfeature.response.LanviraWebviewResponse
import com.evvetra.crowdfund.v3.app.api.flagfeature.response.UserAgreementResponse
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.entity.version.SystemInfo
import com.evvetra.crowdfund.v3.app.domain.entity.version.SystemInfo.SystemStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Implements the firebase config
 */
class FirebaseRemoteConfigImpl : RemoteConfigSource, RemoteConfigApi {

    override val cashloanFeature: FlagFeature
        get() {
            val json = RemoteConfigHelper.getInstance(Firebase).getString("cashloan_feature_v2")
            // The key holds a JSON object that Gson maps onto FlagFeatureResponse, whose converter
            // builds the FlagFeature.
            return Gson().fromJson(json, FlagFeatureResponse::class.java).toFlagFeatureConfig()
        }

    override val isDocumentUploaderFeatureEnabled: Boolean
        get() = RemoteConfigHelper.getInstance(Firebase).getBoolean("document_uploader_feature")

    override val emergencyContacts: List<Item>
        get() {
            val json = RemoteConfigHelper.getInstance(Firebase).getString(IdTypeCodeCatalog.RemoteConfigKeys.instance.emergencyContactsRelationship)
            // A contact with a missing name or value gets an empty string instead, so every Item
            // has non-null text, and the list keeps the order of the JSON contacts.
            return Gson().fromJson(json, EmergencyContactResponse::class.java).contacts.map {
                val name = it.name ?: ""
                val value = it.value ?: ""
                Item(name, value)
            }
        }

    override val lanviraWebviewConfig: LanviraWebview
        get() {
            val json = RemoteConfigHelper.getInstance(Firebase).getString("lanvira_url_remote_config")
            return Gson().fromJson(json, LanviraWebviewResponse::class.java).toLanviraWebviewConfig()
        }

    override val isLenderPreverificationEnabled: Boolean
        get() = RemoteConfigHelper.getInstance(Firebase).getBoolean("lender_preverification")

    override val isSkipCheckKycStatusTransactionEnabled: Boolean
        get() = RemoteConfigHelper.getInstance(Firebase).getBoolean("skip_check_kyc_status_transaction")

    override val links: Map<String, String>
        get() {
            val json = RemoteConfigHelper.getInstance(Firebase).getString("link")
            // Gson reads an untyped JSON object into a map of Any values, so each key and value is
            // turned into text with toString. A numeric value such as 5 arrives as a Double and
            // comes out as "5.0", and nested objects come out in map form rather than as JSON.
            val map = Gson().fromJson(json, Map::class.java)

            val linkMap: MutableMap<String, String> = mutableMapOf()
            map.forEach {
                linkMap[it.key.toString()] = it.value.toString()
            }
            return linkMap
        }

    override val systemInfo: SystemInfo
        get() {
            val json = RemoteConfigHelper.getInstance(Firebase).getString(IdTypeCodeCatalog.RemoteConfigKeys.instance.androidSystemInfo)
            // Any exception while parsing drops the whole result to an online status with no
            // version bounds and empty update texts. This includes a status name that
            // SystemStatus.valueOf does not know, or one that is missing.
            return try {
                val subscribeDataResponse = Gson().fromJson(json, AndroidVersionResponse::class.java)

                // An unparsable version is treated as absent
                return SystemInfo(
                    subscribeDataResponse.minVersion?.let {
                        // Blank strings also count as absent, and each bound is judged on its own:
                        // a blank minVersion with a valid maxVersion still keeps the maximum.
                        if (it.isBlank()) null else try {
                            Version.parse(it)
                        } catch (e: Exception) {
                            null
                        }
                    },
                    subscribeDataResponse.maxVersion?.let {
                        if (it.isBlank()) null else try {
                            Version.parse(it)
                        } catch (e: Exception) {
                            null
                        }
                    },
                    SystemStatus.valueOf(subscribeDataResponse.systemStatus),
                    subscribeDataResponse.recommendUpdateTitle ?: "",
                    subscribeDataResponse.recommendUpdateMessage ?: ""
                )
            } catch (e: Exception) {
                SystemInfo(null, null, SystemStatus.ONLINE, "", "")
            }
        }

    override val isCheckIdentityEnabled: Boolean
        get() = RemoteConfigHelper.getInstance(Firebase).getBoolean("check_identity")

    override val googleClientId: String
        get() = RemoteConfigHelper.getInstance(Firebase).getString("google_client_id")

    override val misaLioFeature: FlagFeature
        get() {
            // Changing this key or its parsing also changes getRemoteConfig, isEnabled,
            // getDefaultConfig and getFetchedConfig, which all return this value.
            val json = RemoteConfigHelper.getInstance(Firebase).getString("kyc_update")
            return Gson().fromJson(json, FlagFeatureResponse::class.java).toFlagFeatureConfig()
        }

    override fun getUserAgreement(userPreference: UserPreference, lang: String): UserAgreement {
        // Only the LENDER preference reads the lender agreement key; every other preference reads
        // the borrower key.
        val json = if (userPreference == UserPreference.LENDER) {
            RemoteConfigHelper.getInstance(Firebase).getString(IdTypeCodeCatalog.RemoteConfigKeys.instance.lenderAgreementContent)
        } else {
            RemoteConfigHelper.getInstance(Firebase).getString(IdTypeCodeCatalog.RemoteConfigKeys.instance.borrowerAgreementContent)
        }

        // The JSON is an object keyed by language code, with one agreement as each value.
        // TypeToken keeps the generic type, so Gson builds UserAgreementResponse values rather
        // than plain maps.
        val dataMap: HashMap<String, UserAgreementResponse> =
            Gson().fromJson(json, object : TypeToken<HashMap<String, UserAgreementResponse>>() {}.type)
        // The caller must pass a lang present in that object: for an absent key the safe call
        // yields null and the !! throws NullPointerException.
        return dataMap[lang]?.toUserAgreementConfig()!!
    }

    override val isLanviraSignatureIndividualBorrowerEnabled: Boolean
        get() = RemoteConfigHelper.getInstance(Firebase)
            .getBoolean("lanvira_signature_individual_borrower")

    override val cashloanMinimumLoanFine: String
        get() = RemoteConfigHelper.getInstance(Firebase).getString("cashloan_minimum_loan_fine")

    override val notifPreference: FlagFeature
        get() {
            val json = RemoteConfigHelper.getInstance(Firebase).getString("notif_preference")
            return Gson().fromJson(json, FlagFeatureResponse::class.java).toFlagFeatureConfig()
        }

    override val appUrls: Map<String, String>
        get() {
            val json = RemoteConfigHelper.getInstance(Firebase).getString("app_urls")
            // Same conversion as links: every key and value goes through toString, so numbers come
            // back in Double form.
            val map = Gson().fromJson(json, Map::class.java)

            val linkMap: MutableMap<String, String> = mutableMapOf()
            map.forEach {
                linkMap[it.key.toString()] = it.value.toString()
            }
            return linkMap
        }

    override fun getRemoteConfig(): FlagFeature = misaLioFeature

    /**
     * Every remote config key with its value as a string.
     */
    override fun getConfigMap(): Map<String, String> =
        RemoteConfigHelper.getInstance(Firebase).all.mapValues { it.value.asString() }

    /**
     * The flag's value field decides the enabled state, read again from kyc_update on each call.
     */
    override fun isEnabled(): Boolean = misaLioFeature.value

    /**
     * This reads a plain boolean under its own key, separate from the status parsed in systemInfo.
     */
    override fun isForceUpdate(): Boolean = RemoteConfigHelper.getInstance(Firebase).getBoolean("force_update")

    /**
     * Both read the active values: the in-app defaults until a fetched config is activated.
     */
    override fun getDefaultConfig(): FlagFeature = misaLioFeature

    override fun getFetchedConfig(): FlagFeature = misaLioFeature
}
