package telemetry.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

/**
 * How an {@link InstallEvent} is written as a protobuf message: one field per getter, tagged 1 to 5.
 */
public final class InstallEventProto {
  private static final FieldDescriptor APP_VERSION = field("appVersion", 1);
  private static final FieldDescriptor INSTALL_SOURCE = field("installSource", 2);
  private static final FieldDescriptor PACKAGE_NAME = field("packageName", 3);
  private static final FieldDescriptor SDK_VERSION = field("sdkVersion", 4);
  private static final FieldDescriptor TIMESTAMP = field("timestamp", 5);

  private static final ObjectEncoder<InstallEvent> ENCODER = new ObjectEncoder<InstallEvent>() {
    @Override
    public void encode(InstallEvent event, ObjectEncoderContext context) throws IOException {
      context.add(APP_VERSION, event.getAppVersion());
      context.add(INSTALL_SOURCE, event.getInstallSource());
      context.add(PACKAGE_NAME, event.getPackageName());
      context.add(SDK_VERSION, event.getSdkVersion());
      context.add(TIMESTAMP, event.getTimestamp());
    }
  };

  public static final Configurator DESCRIPTOR = config -> config.registerEncoder(InstallEvent.class, ENCODER);

  private InstallEventProto() {
  }

  private static FieldDescriptor field(String name, int tag) {
    return FieldDescriptor.builder(name).withProperty(AtProtobuf.builder().tag(tag).build()).build();
  }
}
