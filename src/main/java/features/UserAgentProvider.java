package features;

/**
 * Gives the header value that names the app's features and their versions.
 */
public interface UserAgentProvider {
    String getHeaderValue();
}
