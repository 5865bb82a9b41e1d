/*
 * Immutable error value holding a description, an optional cause, the RegistrationInput it
 * concerns and an optional HttpError. The constructor rejects each null argument. description,
 * server, equals, hashCode and toString forward fixed opcodes to a private dispatcher. Its
 * remainder-selected branches return fields, compare with another UafError field by field, combine
 * the field hashes, or build a text form. cause and httpError return their fields directly.
 */
package app.auth;

import java.util.Optional;

import unnamed.HttpError;
import unnamed.RegistrationInput;

final class FailureDetails4 extends UafError {
    private final String description;
    private final Optional<Exception> cause;
    private final RegistrationInput server;
    private final Optional<HttpError> httpError;

    public FailureDetails4(String str, Optional<Exception> optional, RegistrationInput registrationInput, Optional<HttpError> optional2) {
        // Each null check first passes a decoded message to Validator, then stops construction
        // with the NullPointerException raised by throw null. Checks run in parameter order, so
        // only the first null argument is reported.
        if (str == null) {
            Validator.validate(ByteDecoder.decodeString("", (short) (EntropySource.nextInt2() ^ 51748), (short) (EntropySource.nextInt2() ^ 57694)));
            throw null;
        }
        this.description = str;
        if (optional == null) {
            Validator.validate(ReflectionHelper.decodeString("", (short) (KeyProviderE.nextInt3() ^ 8818), (short) (KeyProviderE.nextInt3() ^ 29026)));
            throw null;
        }
        this.cause = optional;
        if (registrationInput == null) {
            Validator.validate(ReflectUtil.decodeString("", (short) (RandomGenerator.seedInt() ^ 1685), (short) (RandomGenerator.seedInt() ^ 19163)));
            throw null;
        }
        this.server = registrationInput;
        if (optional2 == null) {
            Validator.validate(NetworkUtil.decodeString("", (short) (EntropySource.nextInt2() ^ 41738), (short) (EntropySource.nextInt2() ^ 43958)));
            throw null;
        }
        this.httpError = optional2;
    }

    // Selects the operation from the remainder of the opcode.
    private Object dispatch(int opcode, Object... args) {
        int sel = opcode % (EntropySource.nextInt2() ^ 1361828404);
        if (sel != 528) {
            // Equality branch: true for the same instance. Otherwise it is true only for a
            // UafError whose description and server are equal and whose two optionals match
            // through the helper classes.
            if (sel == 636) {
                Object o = args[0];
                boolean z = false;
                if (o != this) {
                    if (o instanceof UafError) {
                        UafError other = (UafError) o;
                        if (this.description.equals(other.description()) && OptionalEquals16.equalsOptional(this.cause, other.cause()) && this.server.equals(other.server()) && OptionalEquality9.equalsValue(this.httpError, other.httpError())) {
                            z = true;
                        }
                    }
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            if (sel != 1352) {
                if (sel != 2334) {
                    if (sel != 2562) {
                        // equals and hashCode unbox this result, so they depend on their opcodes
                        // reaching a listed branch.
                        return null;
                    }
                    // The text form interleaves decoded labels with the four fields in declaration
                    // order.
                    return ReflectionUtil.decodeName("", (short) (KeyStream.getIntValue() ^ 58695)) + this.description + RuntimeProbe2.decodeString("", (short) (RandomGenerator.seedInt() ^ 13017)) + this.cause + Helpers.decodeString("", (short) (SeedMixer.hashSeed() ^ 19327), (short) (SeedMixer.hashSeed() ^ 20441)) + this.server + SystemUtil.decodeString("", (short) (SeedGenerator.getIntValue() ^ 18796)) + this.httpError + ReflectionHelper3.decodeString("", (short) (RandomSource.nextInt() ^ 40732), (short) (RandomSource.nextInt() ^ 61871));
                }
                return this.server;
            }
            // Hash chain with multiplier 1000003: start from description hash XOR 1000003. For
            // each later field, multiply by 1000003 and XOR in that field's hash, with httpError
            // XORed last. Overflow wraps silently in int arithmetic.
            int i2 = (((this.description.hashCode() ^ 1000003) * 1000003 ^ OptionalHash9.hashOf(this.cause)) * 1000003 ^ this.server.hashCode()) * 1000003;
            return Integer.valueOf(OptionalHashing9.hashOf(this.httpError) ^ i2);
        }
        return this.description;
    }

    @Override // app.auth.UafError
    public Optional<Exception> cause() {
        return this.cause;
    }

    @Override // app.auth.UafError
    public String description() {
        return (String) dispatch(142432, new Object[0]);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        return ((Boolean) dispatch(29596, o)).booleanValue();
    }

    @Override // java.lang.Object
    public int hashCode() {
        return ((Integer) dispatch(261992, new Object[0])).intValue();
    }

    @Override // app.auth.UafError
    public Optional<HttpError> httpError() {
        return this.httpError;
    }

    @Override // app.auth.UafError
    public RegistrationInput server() {
        return (RegistrationInput) dispatch(123966, new Object[0]);
    }

    @Override // java.lang.Object
    public String toString() {
        return (String) dispatch(40210, new Object[0]);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
