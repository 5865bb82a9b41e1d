package app.auth;

public abstract class FlagsBuilder {
  public abstract Object invoke(int a, Object... args);

  public abstract FingerprintEnrollmentBase buildFlags();

  /** Enrolled with a class 2 or class 3 sensor. */
  public abstract FlagsBuilder withFirstFlag(boolean flag);

  /** Enrolled. */
  public abstract FlagsBuilder withSecondFlag(boolean flag);

  public abstract FlagsBuilder withThirdFlag(boolean flag);
}
