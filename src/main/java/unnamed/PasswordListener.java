package unnamed;

/**
 * Takes the password the user chose during a password enrolment, or a cancel.
 */
public interface PasswordListener {

    void password(char[] password);

    void cancel();
}
