package unnamed;

/**
 * The registration that an out-of-band operation hands over, to be completed with the enrollers,
 * verifiers and device information.
 */
public interface RegistrationResult extends AuthenticationBuilder {
}
