package app.auth;

import unnamed.Enrollment;

public abstract class FingerprintEnrollmentBase implements Enrollment.Checker {
  public static FlagsBuilder getSensor() {
    return new OptionsBuilder2().withThirdFlag(false);
  }

  public abstract boolean isAvailable();

  @Override
  public abstract boolean isEnrolled();

  @Override
  public abstract boolean isEnrolledWithClass2OrClass3Sensor();

  public abstract Object invoke(int selector, Object... args);
}
