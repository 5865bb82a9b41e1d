package app.auth;

public abstract class FlagsBuilder {
  public abstract Object invoke(int a, Object... args);

  public abstract FingerprintEnrollmentBase buildFlags();

  public abstract FlagsBuilder withFirstFlag(boolean flag);

  public abstract FlagsBuilder withSecondFlag(boolean flag);

  public abstract FlagsBuilder withThirdFlag(boolean flag);

  // The names the authenticators use: the second flag is "enrolled", the first "enrolled with a
  // class 2 or class 3 sensor".

  public FlagsBuilder setEnrolled(boolean enrolled) {
    return withSecondFlag(enrolled);
  }

  public FlagsBuilder withEnrollment(boolean enrolled) {
    return withSecondFlag(enrolled);
  }

  public FlagsBuilder withDeviceSecure(boolean enrolled) {
    return withSecondFlag(enrolled);
  }

  public FlagsBuilder setConfigured(boolean strongSensor) {
    return withFirstFlag(strongSensor);
  }

  public FlagsBuilder withBiometrics(boolean strongSensor) {
    return withFirstFlag(strongSensor);
  }

  public FlagsBuilder withSecure(boolean strongSensor) {
    return withFirstFlag(strongSensor);
  }

  public FingerprintEnrollmentBase build() {
    return buildFlags();
  }
}
