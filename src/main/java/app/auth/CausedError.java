/*
 * Carries an error description and an optional underlying exception, and exposes them through the
 * CredentialError accessors, equality, hashing and a text form. The constructor rejects null for
 * both arguments, so the other methods use detail and cause without null checks. An absent
 * exception is an empty Optional, not null. cause() reads its field directly, while the other
 * members go through dispatchInternal.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorDescriptor;

final class CausedError extends CredentialError {
    private final String detail;
    private final Optional<Exception> cause;

    public CausedError(String detail,
                         Optional<Exception> cause) {
        // A null detail or cause calls Validator.validate with a message and then throws null,
        // which raises a NullPointerException before the object exists.
        if (detail == null) {
            Validator.validate(FieldCipher.decode("",
                    (short) (KeyStream.value() ^ 0xffffbb45), (short) (KeyStream.value() ^ 0xffff9cc2)));
            throw null;
        }
        this.detail = detail;
        if (cause == null) {
            Validator.validate(WordCipher.decode("", (short) (KeyStream.value() ^ 0xffffff3b)));
            throw null;
        }
        this.cause = cause;
    }

    @Override
    public Optional<Exception> cause() {
        return cause;
    }

    @Override
    public String description() {
        return (String) dispatchInternal(165600);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatchInternal(67244, other);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchInternal(111400);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(216866);
    }

    public Object dispatch(int command, Object... arguments) {
        return dispatchInternal(command, arguments);
    }

    // Routes a command code to the member selected by the runtime dispatch key.
    private Object dispatchInternal(int command, Object... arguments) {
        switch (command % (DispatchKey.value() ^ 0x512bda34)) {
                case 2562: {
                    // Concatenation calls cause.toString(), so the text shows Optional.empty or
                    // Optional[...] around the exception rather than the bare exception.
                    return StringCipher.decode("", (short) (SaltSource.value() ^ 0xffffe9ca)) + detail
                            + KeyCipher.decode("", (short) (MaskSource.value() ^ 0xffffdd3f)) + cause
                            + PartCipher.decode("", (short) (MaskSource.value() ^ 0xffffd840));
                }
                case 1352: {
                    // This uses the same 1000003 mix as the other classes, with
                    // OptionalHashes.hashCodeOf supplying the cause's share.
                    int hash = (detail.hashCode() ^ 0xf4243) * 1000003;
                    return OptionalHashes.hashCodeOf(cause) ^ hash;
                }
                case 528: {
                    return detail;
                }
                case 636: {
                    // The result is true for the same reference, or for a CredentialError whose
                    // description() equals detail and whose cause OptionalEquality.equalsOptional
                    // accepts against this cause.
                    boolean result = false;
                    Object other = arguments[0];
                    if (other != this) {
                        if (other instanceof CredentialError) {
                            ErrorDescriptor that = (CredentialError) other;
                            if (detail.equals(that.description()) && OptionalEquality.equalsOptional(cause, that.cause())) {
                                result = true;
                            }
                        }
                    } else {
                        result = true;
                    }
                    return result;
                }
        }

        return null;
    }


}
