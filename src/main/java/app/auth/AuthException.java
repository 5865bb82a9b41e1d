/*
 * A checked exception that passes its message and cause straight to Exception.
 */
package app.auth;

class AuthException extends Exception {
    public AuthException(String str, Throwable th) {
        super(str, th);
    }
}
