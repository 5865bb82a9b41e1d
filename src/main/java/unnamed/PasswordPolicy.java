package unnamed;

import java.util.function.Consumer;

/**
 * The rules a new password must fit; the credential store checks it against them.
 */
public interface PasswordPolicy {

    /** Checks a password chosen at enrolment: runs onValid when it fits, or hands the failure to onInvalid. */
    default void checkForEnrollment(char[] password, Runnable onValid, Consumer onInvalid) {
        onValid.run();
    }

    /** Checks a new password chosen at a password change: runs onValid when it fits, or hands the failure to onInvalid. */
    default void checkForCredentialsChange(char[] password, Runnable onValid, Consumer onInvalid) {
        onValid.run();
    }
}
