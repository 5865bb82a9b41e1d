package unnamed;

import java.util.Set;

/**
 * The user's enrollment of an authenticator: for a PIN or password authenticator the accounts the
 * SDK enrolled, for a fingerprint or biometric authenticator what the operating system holds.
 */
public interface Enrollment {

    /** An enrollment the SDK keeps: the accounts that have set up the credential. */
    interface EnrollmentView extends Enrollment {

        Set<Content> enrolledAccounts();

        boolean isEnrolled(String username);
    }

    /** An enrollment the operating system keeps: whether fingerprints or faces are enrolled. */
    interface Checker extends Enrollment {

        boolean isEnrolled();

        boolean isEnrolledWithClass2OrClass3Sensor();
    }
}
