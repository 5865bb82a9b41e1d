/*
 * Abstract builder for an AttestationStatement: subclasses implement four setters and
 * getAttestation, and the with* methods forward to those setters for fluent use. build requires
 * exactly one of three attestation kinds (surrogate basic, full basic, ECDAA) to be present.
 * Otherwise it logs and throws a FidoException whose message includes the count. Any throwable,
 * checked or not, leaves build unchanged through rethrow.
 */
package app.auth;

import unnamed.DescribedApi;
import unnamed.KeyErrors;

public abstract class AttestationResultBuilder {

    public abstract AttestationResultBuilder setSource(TlvValue format);

    public abstract AttestationResultBuilder setTarget(TlvMessage2 data);

    public abstract AttestationResultBuilder setOptions(TlvWrapper statement);

    public abstract AttestationResultBuilder setHandler(BiometricTlvRequest biometricRequest);

    public AttestationResultBuilder withRequest(BiometricTlvRequest request) {
        return setHandler(request);
    }

    /**
     * Returns null for every selector.
     */
    public Object invoke(int selector, Object... args) {
        return null;
    }

    public AttestationResultBuilder withAttestationStatement(TlvWrapper stmt) {
        return setOptions(stmt);
    }

    public AttestationResultBuilder withAttestationFormat(TlvValue format) {
        return setSource(format);
    }

    public AttestationResultBuilder withAuthenticatorData(TlvMessage2 authData) {
        return setTarget(authData);
    }

    public abstract AttestationStatement getAttestation();

    public AttestationStatement build() {
        try {
            AttestationStatement statement = getAttestation();
            // Example: if both surrogate basic and full basic are present, the count is 2 and
            // build fails; if none is present, the count is 0 and build also fails.
            int attestationCount = 0;
            if (OptionalPresence27.isPresent(statement.attestationSurrogateBasic())) attestationCount++;
            if (OptionalPresence29.isPresent(statement.attestationFullBasic())) attestationCount++;
            if (OptionalsHasValue.isPresent(statement.attestationEcdaa())) attestationCount++;
            if (attestationCount != 1) {
                AppLogger.debug(AttestationStatement.getFormat(), Command.ATTESTATION.describe());
                // The message joins a decoded prefix, the count, and the characters built below,
                // which KeyErrors.appendChars appends.
                StringBuilder message = new StringBuilder()
                        .append(TextDecoder.decode("",
                                (short) (ShiftSource.nextInt() ^ 0x2442))).append(attestationCount);
                short key = (short) (ShiftSource.nextInt() ^ 0x790);
                short mask = (short) (ShiftSource.nextInt() ^ 0x49b2);
                // The buffer holds at most 39 characters.
                int[] chars = new int[39];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    chars[count] = DescribedApi.decode(key, count, type.width(codePoint), mask, type);
                    count++;
                }
                throw new FidoException(Command.FAILURE, KeyErrors.appendChars(chars, 0, count, message));
            }
            return statement;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so this cast does no check and the original throwable is thrown;
        // the declared RuntimeException is never returned, which lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
