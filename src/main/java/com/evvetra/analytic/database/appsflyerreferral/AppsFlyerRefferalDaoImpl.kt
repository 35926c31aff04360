/*
 * Keeps one Referral record in a preferences DataStore named "Referral" and exposes it as a Flow.
 * Saving writes each non-null field to its own key, deleting wipes the store, and clearDocuments
 * rebuilds a Referral from the stored keys.
 */
package com.evvetra.analytic.database.appsflyerreferral

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.analytics2.DocumentDataSource
import model.Referral
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppsFlyerRefferalDaoImpl(
    private val context: Context,
) : DocumentDataSource {
    private val dataStoreDelegate = preferencesDataStore(name = "Referral")

    private val Context.dataStore by dataStoreDelegate

    private val customerIdKey = intPreferencesKey("customerId")

    private val referralCodeKey = stringPreferencesKey("referralCode")

    private val lastUpdateKey = longPreferencesKey("lastUpdate")

    private var lastSendReferralCodeKey = stringPreferencesKey("lastSendReferralCode")

    override suspend fun deleteDocument(entity: Referral) {
        // The entity argument is not used, and clear() removes every key, so a later read yields a
        // Referral with all fields null.
        context.dataStore.edit { it.clear() }
    }

    override suspend fun saveDocument(entity: Referral) {
        // Null fields are skipped rather than removed, so a save merges into stored data: saving
        // only a referralCode keeps an earlier customerId.
        context.dataStore.edit {
            entity.customerId?.let { customerId ->
                it[customerIdKey] = customerId
            }
            entity.referralCode?.let { referralCode ->
                it[referralCodeKey] = referralCode
            }
            // createdAt is stored and read back under the lastUpdate key.
            entity.createdAt?.let { lastUpdate ->
                it[lastUpdateKey] = lastUpdate
            }
            entity.lastSendReferralCode?.let { lastSendReferralCode ->
                it[lastSendReferralCodeKey] = lastSendReferralCode
            }
        }
    }

    override suspend fun clearDocuments(): Flow<Referral> {
        // Emits a new Referral whenever the store changes, and keys never written come back null.
        return context.dataStore.data.map {
            Referral(
                customerId = it[customerIdKey],
                referralCode = it[referralCodeKey],
                createdAt = it[lastUpdateKey],
                lastSendReferralCode = it[lastSendReferralCodeKey]
            )
        }
    }
}
