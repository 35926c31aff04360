package config;

import app.di.factory3.UrlPreferences;
import com.evvetra.crowdfund.MyApplication;

/**
 * The server addresses the legacy clients use. Every address comes from the url-preference store,
 * where a stored value overrides the built-in default: API_URL for the API, CORE_URL for the core
 * host, CAS_URL for the connection (master data) host and BASE_URL for web pages.
 */
public final class AppEnvironment {

    private AppEnvironment() {
    }

    private static UrlPreferences store() {
        return new UrlPreferences(MyApplication.getInstance());
    }

    /** The same address set under each name its callers use. */
    public static final ApiConfig ApiConfigInstance = new ApiConfig();
    public static final ApiConfig apiConfig = ApiConfigInstance;
    public static final ApiConfig instance = ApiConfigInstance;
    public static final ApiConfig INSTANCE = ApiConfigInstance;

    /** Read once, when this class is first used; the methods below read the store on every call. */
    public static final String baseUrl = getBaseUrl();
    public static final String apiBaseUrl = baseUrl;
    public static final String calculatorBaseUrl = baseUrl;

    public static String getBaseUrl() {
        return store().getApiUrl();
    }

    public static String baseUrl() {
        return getBaseUrl();
    }

    public static String getOcrBaseUrl() {
        return getBaseUrl();
    }

    public static String getAltBaseUrl() {
        return store().getCoreUrl();
    }

    public static String getConnectionUrl() {
        return store().getCasUrl();
    }

    public static String webBaseUrl() {
        return store().getBaseUrl();
    }

    public static String getImageBaseUrl() {
        return getBaseUrl();
    }

    public static String imageBaseUrl() {
        return getImageBaseUrl();
    }

    public static String baseImageUrl() {
        return getImageBaseUrl();
    }

    /**
     * The per-feature addresses; all legacy features live on the API host.
     */
    public static final class ApiConfig {

        public String getBaseUrl() {
            return AppEnvironment.getBaseUrl();
        }

        public String baseUrl() {
            return getBaseUrl();
        }

        public String getDefaultBaseUrl() {
            return getBaseUrl();
        }

        public String getApiBaseUrl() {
            return getBaseUrl();
        }

        public String getLegacyApiBaseUrl() {
            return getBaseUrl();
        }

        public String getMasterDataUrl() {
            return getBaseUrl();
        }

        public String getBusinessFieldUrl() {
            return getBaseUrl();
        }

        public String getTransactionBaseUrl() {
            return getBaseUrl();
        }

        public String getWalletBaseUrl() {
            return getBaseUrl();
        }

        public String getMissionBaseUrl() {
            return getBaseUrl();
        }

        public String getProfileUrl() {
            return getBaseUrl();
        }

        public String getProfileBaseUrl() {
            return getBaseUrl();
        }

        public String getIdentityUrl() {
            return getBaseUrl();
        }

        public String getCountryBaseUrl() {
            return getBaseUrl();
        }

        public String getOccupationBaseUrl() {
            return getBaseUrl();
        }

        public String getOcrBaseUrl() {
            return AppEnvironment.getOcrBaseUrl();
        }

        public String getImageBaseUrl() {
            return AppEnvironment.getImageBaseUrl();
        }

        public String getWebBaseUrl() {
            return AppEnvironment.webBaseUrl();
        }

        public String webBaseUrl() {
            return getWebBaseUrl();
        }
    }
}
