/*
 * Checked exception that passes its message and cause unchanged to Exception.
 */
package app.auth;

class EnrollmentException extends Exception {

    public EnrollmentException(String message, Throwable cause) {
        super(message, cause);
    }
}
