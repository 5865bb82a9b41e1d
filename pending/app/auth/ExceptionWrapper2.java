package app.auth;

import unnamed.Failure;

class ExceptionWrapper2 {

    private ExceptionWrapper2() {
    }

    public static Failure wrap(TrustException trustException) {
        return (Failure) dispatch(40546, trustException);
    }

    public static Object dispatch(int i, Object... objArr) {
        switch (i % (EntropySource.nextInt2() ^ 1360254772)) {
            case 2:
                TrustException trustException = (TrustException) objArr[0];
                String message = trustException.getMessage();
                if (trustException instanceof ConnectionException) {
                    return AbstractFailure.create(message, trustException);
                }
                if (trustException instanceof CardException) {
                    return DescribedError5.create(message, trustException);
                }
                if (trustException instanceof EnableDeviceCredentialIntentException) {
                    return FailureResult3.create(message, trustException);
                }
                if (trustException instanceof FIDOException) {
                    return AuthError5.create(message, trustException);
                }
                if (trustException instanceof CryptoOperationException) {
                    return ErrorResult4.create(message, trustException);
                }
                return FailureResult7.create(message, trustException);
            default:
                return null;
        }
    }
}
