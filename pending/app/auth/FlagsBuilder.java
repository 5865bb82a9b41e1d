package app.auth;

public abstract class FlagsBuilder {
  public abstract Object invoke(int a, Object... args);

  public abstract FingerprintEnrollmentBase buildFlags();

  public abstract FlagsBuilder withFirstFlag(boolean flag);

  public abstract FlagsBuilder withSecondFlag(boolean flag);

  public abstract FlagsBuilder withThirdFlag(boolean flag);
}
