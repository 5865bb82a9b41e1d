/*
 * RegistrationException subtype whose constructor passes the message and cause unchanged to the
 * superclass.
 */
package app.auth;

public class WrappedException extends RegistrationException {

    public WrappedException(final String s, final Exception e) {
        super(s, e);
    }

}
