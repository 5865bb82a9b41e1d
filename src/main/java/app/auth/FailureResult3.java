/*
 * Abstract failure with a description and an optional cause; the static create factory goes
 * through dispatch to build a DescribedFailure4 from a message and an exception.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorSource;

public abstract class FailureResult3 implements ErrorSource.Described, unnamed.Failure {

    public static
    FailureResult3 create(String string, Exception exception) {
        return (FailureResult3) dispatch(159283, string, exception);
    }

    @Override
    public abstract
                String description();

    @Override
    public abstract
                Optional cause();

    public static Object dispatch(int n, Object ... objectArray) {
        switch (n % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 3: {
                String string = (String)objectArray[0];
                Exception exception = (Exception)objectArray[1];
                // The exception is wrapped with NullableOptional21.ofNullable before storing,
                // matching the Optional that cause() returns.
                return new DescribedFailure4(string, NullableOptional21.ofNullable(exception));
            }
        }
        // Any other remainder returns null, which create passes on unchanged.
        return null;
    }
}
