/*
 * Stores a single AppsFlyerDocumentPage in a Preferences DataStore named "DocumentPage" and reads
 * it back as a Flow. One method overwrites all five keys, one wipes the store, and one maps each
 * store emission to a new page object.
 */
package com.evvetra.analytic.database.appsflyerdocumentpage

import app.analytics2.DocumentPageRepository
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.evvetra.analytic.domain.entity.AppsFlyerDocumentPage
import com.evvetra.analytic.domain.entity.enum_.DeeplinkStatusEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppsFlyerDocumentPageDaoImpl(private val context: Context) : DocumentPageRepository {

    /**
     * The delegate gives one DataStore for this file name, and every key below is read and written
     * through it.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "DocumentPage")

    private val campaignIdKey = stringPreferencesKey("campaignId")
    private val pageKey = stringPreferencesKey("page")
    private val promoIdKey = intPreferencesKey("promoId")
    private val subpageKey = stringPreferencesKey("subpage")
    private val statusKey = stringPreferencesKey("status")


    /**
     * Removes every key, so later reads give a page with all fields null.
     */
    override suspend fun fetchPages() {
        context.dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    /**
     * Writes all five keys in one edit, so only the latest page is kept.
     */
    override suspend fun uploadPage(data: AppsFlyerDocumentPage) {
        context.dataStore.edit { preferences ->
            preferences[campaignIdKey] = data.campaignId ?: ""
            preferences[pageKey] = data.page ?: ""
            // An int key cannot hold null, so -1 is stored when promoId is absent.
            preferences[promoIdKey] = data.promoId ?: -1
            preferences[subpageKey] = data.subpage ?: ""
            preferences[statusKey] = data.status?.name ?: ""
        }
    }

    /**
     * Emits again after each edit or clear.
     */
    override suspend fun clearPages(): Flow<AppsFlyerDocumentPage> {
        return context.dataStore.data.map { preferences ->
            AppsFlyerDocumentPage(
                page = preferences[pageKey],
                campaignId = preferences[campaignIdKey],
                promoId = preferences[promoIdKey],
                subpage = preferences[subpageKey],
                status = DeeplinkStatusEnum.fromName(preferences[statusKey] ?: ""),

            )
        }
    }

}
