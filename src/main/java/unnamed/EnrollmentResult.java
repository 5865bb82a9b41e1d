package unnamed;

/** Why a password chosen at enrolment does not fit the password policy (CredentialValidator2). */
public interface EnrollmentResult extends Payload, ContextualInterface {
}
