package features;

/**
 * One "name/version" entry of the header HeaderProvider builds.
 */
public final class FeatureInfo {
    private final String name;
    private final String version;

    private FeatureInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static FeatureInfo create(String name, String version) {
        return new FeatureInfo(name, version);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
