/*
 * A CryptographyValidator whose checks do nothing. Both methods pass a fixed number to dispatch,
 * which computes the remainder and returns null whatever the selector is, so neither check can
 * fail or throw.
 */
package app.auth;

public class NoOpValidator implements CryptographyValidator {
    private Object dispatch(int selector, Object... args) {
        int remainder = selector % (SelectorSalt.value() ^ 0x512bda34);
        return null;
    }

    @Override // app.auth.CryptographyValidator
    public void checkKeyStore() {
        dispatch(286699, new Object[0]);
    }

    @Override // app.auth.CryptographyValidator
    public void validateCryptographyServices() {
        dispatch(43179, new Object[0]);
    }

    public Object dispatch2(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
