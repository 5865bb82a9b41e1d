package app.auth;

import unnamed.EnrollmentState;

public abstract class FingerprintEnrollmentBase implements EnrollmentState.Checker {
  public static FlagsBuilder getSensor() {
    return new OptionsBuilder2().withThirdFlag(false);
  }

  public abstract boolean isAvailable();

  @Override
  public abstract boolean isEnrolled();

  @Override
  public abstract boolean isEnrolledWithClass2OrClass3Sensor();
}
