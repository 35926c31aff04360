/*
 * Abstract value type for an install record with app version, install source, package name, SDK
 * version and timestamp; instances are made through builder(), which returns the
 * InstallEventValue.BuilderImpl implementation, and CONFIG encodes them to protobuf.
 */
package telemetry.event;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public abstract class InstallEvent {
  /**
   * Built once at class load from the proto descriptor and shared by all callers.
   */
  public static final ProtobufEncoder CONFIG =
      new ProtobufEncoder.Builder().configureWith(InstallEventProto.DESCRIPTOR).build();

  public static Builder builder() {
    return new InstallEventValue.BuilderImpl();
  }

  public abstract String getAppVersion();

  public abstract String getInstallSource();

  public abstract String getPackageName();

  public abstract String getSdkVersion();

  public abstract long getTimestamp();

  public static abstract class Builder {
    public abstract InstallEvent build();

    public abstract Builder setAppVersion(String appVersion);

    public abstract Builder setInstallSource(String installSource);

    public abstract Builder setPackageName(String packageName);

    public abstract Builder setSdkVersion(String sdkVersion);

    public abstract Builder setTimestamp(long timestamp);
  }
}
