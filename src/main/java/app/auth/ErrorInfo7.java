/*
 * Abstract error outcome that exposes a description, an error-code Config and a SessionProvider,
 * and satisfies three error interfaces at once. provide() asks dispatchStatic for a new
 * ErrorResponseBuilder, which is built only when the key's remainder is 3; otherwise null is
 * returned.
 */
package app.auth;

import unnamed.Config;
import unnamed.ErrorDescriptor;
import unnamed.SessionProvider;

public abstract class ErrorInfo7 extends Outcome implements ErrorDescriptor, unnamed.ClientResponse.ErrorInfo, unnamed.AuthFailure {
    public static Object dispatchStatic(int i, Object... objArr) {
        if (i % (ConstantProvider.nextInt2() ^ 0x512bda34) != 3) {
            return null;
        }
        return new ErrorResponseBuilder();
    }

    @Override
    public abstract String description();

    @Override
    public abstract Config errorCode();

    @Override
    public abstract Object invoke(int i, Object... objArr);

    @Override
    public abstract SessionProvider sessionProvider();

    public static FailableResult provide() {
        // Returns the builder typed as FailableResult.
        return (FailableResult) dispatchStatic(75299, new Object[0]);
    }
}
