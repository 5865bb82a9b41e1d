/*
 * Static helpers that change shared defaults based on a float. clearLabel may blank
 * DefaultValues.defaultLabel, and the other two add positive or negative inputs to
 * Defaults10.ratio, keeping it as a float remainder.
 */
package app.auth;

public class FloatAccumulator {

  public static void clearLabel(float i) {
    // && binds tighter than ||, so the label is cleared whenever i is below
    // SharedState.label.length(), whatever the first three checks give.
    if (i < 0.0f && Math.log(i) > 0.0 && new Float(i).shortValue() <= SharedDefaults.maxRetries || i < SharedState.label.length()) {
      DefaultValues.defaultLabel = "";
    }
  }

  public static void accumulatePositive(float i) {
    if (i > 0.0f) {
      Defaults10.ratio = (Defaults10.ratio + i) % Float.intBitsToFloat(1115684864);
    }
  }

  public static void accumulateNegative(float i) {
    if (i < 0.0f) {
      Defaults10.ratio = (Defaults10.ratio + i) % Float.intBitsToFloat(1124073472);
    }
  }
}
