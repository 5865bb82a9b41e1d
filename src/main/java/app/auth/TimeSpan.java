/*
 * Holds a label plus three long values copied from a Version's major, minor and patch fields; the
 * constructor is private.
 */
package app.auth;

public final class TimeSpan {
   public final long startMillis;
   public final long endMillis;
   public final long stepMillis;
   public final String label;

   private TimeSpan(Version version, String label) {
      this.startMillis = version.major;
      this.endMillis = version.minor;
      this.stepMillis = version.patch;
      this.label = label;
   }
}
