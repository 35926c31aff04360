package config;

/**
 * The web addresses the about pages load. They live on the web host, which AppEnvironment reads
 * from the url-preference store (BASE_URL).
 */
public final class Domains {

    private Domains() {
    }

    public static String aboutDomain() {
        return AppEnvironment.webBaseUrl();
    }
}
