/*
 * Abstract failure with a description and an Optional cause. create passes its arguments to
 * createInternal, which wraps the cause with OptionalNullable4.ofNullable and builds a CauseDetail
 * only when the opcode reduces to 2; any other opcode returns null.
 */
package app.auth;

import java.util.Optional;

import app.auth.Outcome;

public abstract class AuthError5 implements Outcome.Failure, unnamed.Failure {

    @Override
    public abstract String description();

    @Override
    public abstract Optional cause();

    public static AuthError5 create(String description, Exception cause) {
        return (AuthError5) createInternal(52130, description, cause);
    }

    public static Object createInternal(int opcode, Object... rest) {
        int key = opcode % (EntropySource.nextInt2() ^ 0x512bda34);
        if (key != 2) {
            return null;
        } else {
            String description = (String) rest[0];
            Exception cause = (Exception) rest[1];
            Optional causeOpt = OptionalNullable4.ofNullable(cause);
            return new CauseDetail(description, causeOpt);
        }
    }
}
