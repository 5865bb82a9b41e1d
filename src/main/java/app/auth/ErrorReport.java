/*
 * Abstract failure with a description and an optional cause. create passes a fixed selector to
 * dispatchStatic, which builds a DescribedFailure3 with a decoded message and an empty cause only
 * when the selector's remainder is 2. Any other selector gives null, so create can return null.
 */
package app.auth;

import java.util.Optional;

import unnamed.m86;

public abstract class ErrorReport implements m86.b, unnamed.FailureInfo {
    public static ErrorReport create() {
        return (ErrorReport) dispatchStatic(66610);
    }

    public static Object dispatchStatic(final int selector, final Object... args) {
        if (selector % (ConstantProvider.nextInt() ^ 0x512bda34) == 2) {
            return new DescribedFailure3(
                    MethodNameTable.decodeString("", (short) (ConstantPool.hashSeed() ^ 0x4a92)),
                    OptionalEmpty8.empty());
        }
        return null;
    }

    @Override
    public abstract String description();

    @Override
    public abstract Optional cause();
}
