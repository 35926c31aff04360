package com.evvetra.crowdfund.v2.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.network3.ApiRequestExecutor
import com.evvetra.crowdfund.MyApplication

/**
 * The request executors the v2 screens hand to their view models, under the names the screens
 * use, and the network check the executor makes before sending.
 */
class ApiUtils {
    companion object {
        @JvmField
        val INSTANCE: Companion = this

        @JvmField
        val instance: Companion = this

        val accessToken: ApiRequestExecutor
            get() = ApiRequestExecutor()

        fun getAuthToken(): ApiRequestExecutor = ApiRequestExecutor()

        fun getAuthHeader(): ApiRequestExecutor = ApiRequestExecutor()

        fun authHeader(): ApiRequestExecutor = ApiRequestExecutor()

        fun getHeaders(): ApiRequestExecutor = ApiRequestExecutor()

        fun getToken(): ApiRequestExecutor = ApiRequestExecutor()

        fun requestParams(): ApiRequestExecutor = ApiRequestExecutor()

        fun getAuthorization(): ApiRequestExecutor = ApiRequestExecutor()

        fun authorizationToken(): ApiRequestExecutor = ApiRequestExecutor()

        fun getCallExecutor(): ApiRequestExecutor = ApiRequestExecutor()

        fun getBaseUrl(): ApiRequestExecutor = ApiRequestExecutor()

        /** True when the active network has internet access. */
        fun isNetworkAvailable(): Boolean {
            val manager = MyApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }
}
