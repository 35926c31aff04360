/*
 * Holds an immutable set of metering points, sorted into three lists by a bit mask, plus an
 * auto-cancel duration. A MeteringSettingsBuilder starts from one point or copies an existing
 * MeteringSettings. addPoint and clearPoints edit its lists bit by bit, and build passes the
 * builder to the package-private constructor, which wraps the lists read-only.
 */
package app.camera;

import androidx.camera.core.MeteringPoint;
import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeteringSettings {
    /**
     * These are read-only views over the builder's own lists, not copies, so points added to the
     * same builder after build() also appear here.
     */
    private final List afPoints;
    private final List aePoints;
    private final List awbPoints;
    private final long autoCancelDuration;


    MeteringSettings(MeteringSettingsBuilder builder) {
        this.afPoints = Collections.unmodifiableList(builder.afPointList);
        this.aePoints = Collections.unmodifiableList(builder.aePointList);
        this.awbPoints = Collections.unmodifiableList(builder.awbPointList);
        this.autoCancelDuration = builder.autoCancelDuration;
    }

    public long getAutoCancelDuration() {
        return autoCancelDuration;
    }
    public List getAePoints() {
        return aePoints;
    }

    public List getAfPoints() {
        return afPoints;
    }

    public List getAwbPoints() {
        return awbPoints;
    }

    /**
     * Any positive duration turns auto-cancel on; zero or a negative value turns it off.
     */
    public boolean isAutoCancelEnabled() {
        return autoCancelDuration > 0;
    }

    /**
     * A builder for specifying customized {@link MeteringSettings}.
     */
    public static class MeteringSettingsBuilder {
        final List afPointList;
        final List aePointList;
        final List awbPointList;
        long autoCancelDuration;
        public MeteringSettingsBuilder(MeteringPoint point) {
            // Mode 7 sets all three bits, so the point is added to the af, ae and awb lists.
            this(point, 7);
        }

        public MeteringSettingsBuilder(MeteringPoint point,
                                       int meteringMode) {
            afPointList = new ArrayList<>();
            aePointList = new ArrayList<>();
            awbPointList = new ArrayList<>();

            // Only new builders get 5000; the copy constructor keeps the source's duration, even
            // if it is zero.
            autoCancelDuration = 5000L; // default auto cancel duration

            addPoint(point, meteringMode);
        }

        /**
         * Copies each list's contents into new lists, so editing this builder never changes the
         * source settings; unlike the other constructors, it needs no point.
         */
        public MeteringSettingsBuilder(MeteringSettings settings) {
            afPointList = new ArrayList<>();
            aePointList = new ArrayList<>();
            awbPointList = new ArrayList<>();

            afPointList.addAll(settings.getAfPoints());
            aePointList.addAll(settings.getAePoints());
            awbPointList.addAll(settings.getAwbPoints());

            autoCancelDuration = settings.getAutoCancelDuration();
        }

        public MeteringSettingsBuilder addPoint(MeteringPoint point,
                                                int meteringMode) {
            Preconditions.checkArgument(point != null, "Point cannot be null.");
            // The range 1 to 7 covers every non-empty mix of bits 1, 2 and 4. For example, mode 5
            // adds the point to the af and awb lists, while 0 or 8 throws
            // IllegalArgumentException. Adding the same point twice stores it twice.
            Preconditions.checkArgument((meteringMode >= 1 && meteringMode <= 7),
                    "Invalid metering mode " + meteringMode);

            if ((meteringMode & 1)
                    != 0) {
                afPointList.add(point);
            }
            if ((meteringMode & 2) != 0) {
                aePointList.add(point);
            }
            if ((meteringMode & 4) != 0) {
                awbPointList.add(point);
            }
            return this;
        }

        /**
         * There is no range check here: mode 0 clears nothing and bits above 4 are ignored, and
         * build() accepts the empty lists this can leave.
         */
        public MeteringSettingsBuilder clearPoints(int meteringMode) {
            if ((meteringMode & 1)
                    != 0) {
                afPointList.clear();
            }
            if ((meteringMode & 2) != 0) {
                aePointList.clear();
            }
            if ((meteringMode & 4) != 0) {
                awbPointList.clear();
            }
            return this;
        }

        public MeteringSettings build() {
            return new MeteringSettings(this);
        }
    }
}
