/*
 * Value object for a point given by latitude and longitude plus a radius; the fields are set only
 * by the constructor and read through getters, and equality, hashing and the text form all use all
 * three.
 */
package geo;

public final class GeoRadius {
  private double latitude;
  private double longitude;
  private double radius;

  public GeoRadius(double latitude, double longitude, double radius) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.radius = radius;
  }

  public final double getLatitude() {
    return this.latitude;
  }

  public final double getLongitude() {
    return this.longitude;
  }

  public final double getRadius() {
    return this.radius;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof GeoRadius)) {
      return false;
    }
    GeoRadius geoRadius = (GeoRadius) obj;
    // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, matching
    // Double.hashCode below, so equal objects always hash alike.
    if (Double.compare(this.latitude, geoRadius.latitude) == 0 && Double.compare(this.longitude,
        geoRadius.longitude) == 0 && Double.compare(this.radius, geoRadius.radius) == 0) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return ((Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude)) * 31 +
        Double.hashCode(this.radius));
  }

  @Override
  public String toString() {
    return "TriggerGeoRadius(latitude=" + this.latitude + ", longitude=" + this.longitude + ", " +
        "radius=" + this.radius + ")";
  }
}
