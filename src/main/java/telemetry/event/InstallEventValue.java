package telemetry.event;

/**
 * The value {@link InstallEvent#builder()} builds: the five fields as set on the builder.
 */
final class InstallEventValue extends InstallEvent {
  private final String appVersion;
  private final String installSource;
  private final String packageName;
  private final String sdkVersion;
  private final long timestamp;

  private InstallEventValue(String appVersion, String installSource, String packageName, String sdkVersion, long timestamp) {
    this.appVersion = appVersion;
    this.installSource = installSource;
    this.packageName = packageName;
    this.sdkVersion = sdkVersion;
    this.timestamp = timestamp;
  }

  @Override
  public String getAppVersion() {
    return appVersion;
  }

  @Override
  public String getInstallSource() {
    return installSource;
  }

  @Override
  public String getPackageName() {
    return packageName;
  }

  @Override
  public String getSdkVersion() {
    return sdkVersion;
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  static final class BuilderImpl extends InstallEvent.Builder {
    private String appVersion;
    private String installSource;
    private String packageName;
    private String sdkVersion;
    private long timestamp;

    @Override
    public InstallEvent build() {
      return new InstallEventValue(appVersion, installSource, packageName, sdkVersion, timestamp);
    }

    @Override
    public InstallEvent.Builder setAppVersion(String appVersion) {
      this.appVersion = appVersion;
      return this;
    }

    @Override
    public InstallEvent.Builder setInstallSource(String installSource) {
      this.installSource = installSource;
      return this;
    }

    @Override
    public InstallEvent.Builder setPackageName(String packageName) {
      this.packageName = packageName;
      return this;
    }

    @Override
    public InstallEvent.Builder setSdkVersion(String sdkVersion) {
      this.sdkVersion = sdkVersion;
      return this;
    }

    @Override
    public InstallEvent.Builder setTimestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
    }
  }
}
