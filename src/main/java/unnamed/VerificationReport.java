package unnamed;

/** The device information check's report. */
public interface VerificationReport extends CheckResult {
}
