/*
 * Holds an HTTP failure as final fields: a description, a Config error code, a RegistrationInput
 * server, an Exception cause and an HttpError response, implementing HttpFailure3. Every accessor
 * and the equals, hashCode and toString overrides send a fixed key to invoke, whose case is chosen
 * by the key's remainder modulo a divisor derived from EntropySource.nextInt2(). Cause and detail
 * are handled as possibly null, while the other three fields are dereferenced directly in equals
 * and hashCode.
 */
package app.auth;

import unnamed.HttpError;
import unnamed.Config;
import unnamed.RegistrationInput;

final class ServerFailure2
        extends HttpFailure3 {
    private final String description;
    private final Config errorCode;
    private final RegistrationInput server;
    private final Exception cause;
    private final HttpError detail;

    private ServerFailure2(String description, Config errorCode, RegistrationInput server, Exception cause, HttpError detail) {
        this.description = description;
        this.errorCode = errorCode;
        this.server = server;
        this.cause = cause;
        this.detail = detail;
    }

    /**
     * Delegates its first five arguments to the private constructor.
     */
    public ServerFailure2(String string, Config config, RegistrationInput registrationInput, Exception exception, HttpError apiErrorModel3, Placeholder12 placeholder12) {
        this(string, config, registrationInput, exception, apiErrorModel3);
    }

    @Override
    public String description() {
        return (String) invoke(67136);
    }

    @Override
    public Config errorCode() {
        return (Config) invoke(38288);
    }

    @Override
    public RegistrationInput server() {
        return (RegistrationInput) invoke(242702);
    }

    @Override
    public String toString() {
        return (String) invoke(129986);
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean) invoke(122268, object);
    }

    @Override
    public int hashCode() {
        return (Integer) invoke(241720);
    }

    @Override
    public HttpError response() {
        return (HttpError) invoke(173761);
    }

    @Override
    public Exception getFailure() {
        return (Exception) invoke(254850);
    }

    // Resolves a call key to the member it stands for.
    public Object invoke(int seed, Object... args) {
        // Cases 1 and 2 return detail and cause, 528 returns description, 640 errorCode and 2334
        // server; 636 backs equals, 1352 hashCode and 2562 toString.
        switch (seed % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return this.detail;
            case 2:
                return this.cause;
            case 528:
                return this.description;
            case 636: {
                Object object = args[0];
                if (object == this) {
                    return true;
                }
                if (!(object instanceof HttpFailure3)) {
                    return false;
                }
                HttpFailure3 httpFailure3 = (HttpFailure3) object;
                // Fields are compared in declaration order, and the first mismatch ends the check;
                // cause and detail match when both sides are null or when equals holds.
                return this.description.equals(httpFailure3.description())
                        && this.errorCode.equals(httpFailure3.errorCode())
                        && this.server.equals(httpFailure3.server())
                        && (this.cause == null ? httpFailure3.getFailure() == null : this.cause.equals(httpFailure3.getFailure()))
                        && (this.detail == null ? httpFailure3.response() == null : this.detail.equals(httpFailure3.response()));
            }
            case 640:
                return this.errorCode;
            case 1352: {
                // 0xf4243 equals 1000003, so this follows the same seed-and-multiply chain as the
                // other fields: each field's hash is XORed in and the total is multiplied by
                // 1000003, with a null cause or detail contributing 0.
                int n = (((this.description.hashCode() ^ 0xf4243) * 1000003 ^ this.errorCode.hashCode()) * 1000003 ^ this.server.hashCode())
                        * 1000003;
                int n2 = (n ^ (this.cause == null ? 0 : this.cause.hashCode())) * 1000003;
                return n2 ^ (this.detail != null ? this.detail.hashCode() : 0);
            }
            case 2334:
                return this.server;
            case 2562:
                // Interleaves decoded label text with all five fields; a null cause or detail
                // prints as null through string concatenation.
                return ReflectionHelper.decodeString("", (short) (EntropySource.nextInt2() ^ 0xfffff147), (short) (EntropySource.nextInt2() ^ 0xffffd154)) + this.description
                        + ByteDecoder.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffe4a2), (short) (RandomSource.nextInt() ^ 0xfffff401)) + this.errorCode
                        + ReflectionUtil.decodeName("", (short) (RandomSource.nextInt() ^ 0xffff88b4)) + this.server
                        + RuntimeProbe2.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffbcb5)) + this.cause
                        + Helpers.decodeString("", (short) (SeedSource.nextInt3() ^ 0x353a), (short) (SeedSource.nextInt3() ^ 0x5c0d)) + this.detail
                        + SystemUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffa2b4));
        }
        return null;
    }

    public Object skeleton(int seed, Object... args) {
        return invoke(seed, args);
    }
}
