/*
 * Converts a TrustException into a Failure whose concrete type depends on the exception's subtype.
 * The result keeps the message and the original exception.
 */
package app.auth;

import unnamed.Failure;

class ExceptionWrapper2 {

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private ExceptionWrapper2() {
    }

    public static Failure wrap(TrustException trustException) {
        return (Failure) dispatch(40546, trustException);
    }

    public static Object dispatch(int i, Object... objArr) {
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2:
                TrustException trustException = (TrustException) objArr[0];
                // The message may be null, and it is passed on as is.
                String message = trustException.getMessage();
                // The checks run in order and the first match wins, so a subtype of an
                // earlier-tested class takes the earlier branch. Anything unmatched becomes a
                // FailureResult7.
                if (trustException instanceof ConnectionException) {
                    return AbstractFailure.create(message, trustException);
                }
                if (trustException instanceof WrappedException4) {
                    return DescribedError5.create(message, trustException);
                }
                if (trustException instanceof WrappedException3) {
                    return FailureResult3.create(message, trustException);
                }
                if (trustException instanceof ChainedException) {
                    return AuthError5.create(message, trustException);
                }
                if (trustException instanceof WrappedException5) {
                    return ErrorResult4.create(message, trustException);
                }
                return FailureResult7.create(message, trustException);
            default:
                return null;
        }
    }
}
