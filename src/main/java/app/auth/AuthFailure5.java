/*
 * Value object for an auth failure: a required description string and an Optional cause exception.
 * The constructor rejects null for either argument. description, equals, hashCode and toString go
 * through read, which branches on the remainder of the call code against the DispatchKey-derived
 * divisor. cause returns its field directly.
 */
package app.auth;

import java.util.Optional;

import unnamed.FailureDescription;

final class AuthFailure5 extends DescribedError5 {
    private final Optional<Exception> cause;
    private final String description;

    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }

    @Override
    public String description() {
        return (String) read(180080, new Object[0]);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) read(128060, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) read(94024, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) read(74962, new Object[0]);
    }

    private Object read(int i, Object... objArr) {
        // Remainder 528 returns the description, 636 compares, 1352 hashes and 2562 builds the
        // text form; any other remainder returns null.
        int findSplit = i % (DispatchKey.value() ^ 0x512bda34);
        if (findSplit != 528) {
            if (findSplit != 636) {
                if (findSplit != 1352) {
                    return findSplit != 2562 ? null : OpeningDecoder.decode("", (short) (CaptionKey.value() ^ 0x340d), (short) (CaptionKey.value() ^ 0x2e60)) + this.description + ClosingDecoder.decode("", (short) (FieldKey.value() ^ 0xffff99a9)) + this.cause + TrailerDecoder.decode("", (short) (SuffixKey.value() ^ 0xffff901d), (short) (SuffixKey.value() ^ 0xffff91b4));
                }
                // The hash is ((description hash XOR 1000003) * 1000003) XOR the hash of the cause
                // Optional, covering the same two fields that equals compares.
                return Integer.valueOf(OptionalHash15.optionalHash(this.cause) ^ ((this.description.hashCode() ^ 1000003) * 1000003));
            }
            boolean z2;
            Object obj = objArr[0];
            if (obj != this) {
                if (obj instanceof DescribedError5) {
                    FailureDescription describedError5 = (DescribedError5) obj;
                    // Compares against any DescribedError5 through its accessors, so the other
                    // object need not be an AuthFailure5.
                    if (this.description.equals(describedError5.description()) && OptionalEquals3.matches(this.cause, describedError5.cause())) {
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                } else {
                    z2 = false;
                }
            } else {
                z2 = true;
            }
            return Boolean.valueOf(z2);
        }
        return this.description;
    }

    public Object dispatch(int i, Object... objArr) {
        return read(i, objArr);
    }

    public AuthFailure5(String str, Optional<Exception> optional) {
        if (str == null) {
            Failures.nullPointer(ArgumentDecoder.decode("", (short) (CaptionKey.value() ^ 0x68ac)));
            // If Failures.nullPointer returns normally, throw null still raises a
            // NullPointerException, so construction never finishes with a null field.
            throw null;
        }
        this.description = str;
        if (optional == null) {
            Failures.nullPointer(PairKeyDecoder.decode("", (short) (TextKey.value() ^ 0x17d0), (short) (TextKey.value() ^ 0x73fa)));
            throw null;
        }
        this.cause = optional;
    }
}
