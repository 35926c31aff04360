package app.network;

import app.network3.ApiClient;
import com.evvetra.crowdfund.data.source.remote.ApiService;
import config.AppEnvironment;

/**
 * Builds the legacy ApiService against a base URL, the API host unless a caller sets another.
 */
public class ApiServiceProvider {

    private String baseUrl = AppEnvironment.getBaseUrl();

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** With auth set, every request carries the stored token as a bearer Authorization header. */
    public ApiService createApiService(boolean auth) {
        return ApiClient.INSTANCE.createRetrofit(baseUrl, auth).create(ApiService.class);
    }
}
