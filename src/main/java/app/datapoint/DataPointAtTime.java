/*
 * Holds one mutable float sample paired with a long time value, with value equality over both
 * fields. equals compares the floats with Float.compare, so NaN equals NaN while 0.0 and -0.0
 * differ. hashCode uses floatToIntBits, which treats floats the same way, so equal points always
 * hash alike.
 */
package app.datapoint;

public final class DataPointAtTime {
   private long time;
   private float dataPoint;

   public DataPointAtTime(long time, float dataPoint) {
      this.time = time;
      this.dataPoint = dataPoint;
   }

   public final float getDataPoint() {
      return this.dataPoint;
   }

   public final long getTime() {
      return this.time;
   }

   public final void setDataPoint(float dataPoint) {
      this.dataPoint = dataPoint;
   }

   public final void setTime(long time) {
      this.time = time;
   }

   @Override
   public String toString() {
      return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ')';
   }

   @Override
   public int hashCode() {
      // Example: time 1 and a data point whose int bits are b hash to 1 * 31 + b.
      return Long.hashCode(this.time) * 31 + Float.floatToIntBits(this.dataPoint);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DataPointAtTime)) {
         return false;
      } else {
         DataPointAtTime that = (DataPointAtTime)other;
         if (this.time != that.time) {
            return false;
         } else {
            return Float.compare(this.dataPoint, that.dataPoint) == 0;
         }
      }
   }
}
