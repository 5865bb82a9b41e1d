/*
 * Holds a failure's description, error code and optional cause behind the AppFailure accessors. It
 * adds value-based equals and hashCode, a labelled toString, and an invoke that reaches each of
 * these by a numeric code.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.Config;
import unnamed.KeyErrors;

final class ErrorDetail6 extends AppFailure {


    /**
     * No argument is checked; description and errorCode must be non-null for equals and hashCode,
     * while cause may be null.
     */
    public ErrorDetail6(final String description, final Config errorCode, final Exception cause) {
        super();

        
        this.description = description;

        
        this.errorCode = errorCode;

        
        this.cause = cause;

    }


    private final String description;


    private final Config errorCode;


    private final Exception cause;


    @Override
    public String description() {
        
        return this.description;

    }


    @Override
    public Config errorCode() {
        
        return this.errorCode;

    }


    @Override
    public Exception getFailure() {
        
        return this.cause;

    }


    @Override
    public boolean equals(final Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof final AppFailure rhs)) {
            return false;
        }

        // Matches any AppFailure through its accessors; a null cause equals only a null cause.
        return this.description.equals(rhs.description()) && this.errorCode.equals(rhs.errorCode()) &&
                (this.cause == null ? rhs.getFailure() == null : this.cause.equals(rhs.getFailure()));

    }


    @Override
    public int hashCode() {

        int h = 1;
        h *= 1000003;
        h ^= this.description.hashCode();
        h *= 1000003;
        h ^= this.errorCode.hashCode();
        h *= 1000003;
        // A null cause adds 0, so it still takes a step in the multiply-and-XOR chain.
        h ^= (this.cause == null) ? 0 : this.cause.hashCode();
        return h;

    }


    @Override
    public String toString() {

        // Each field follows its own decoded label; a null cause is appended as the text null.
        StringBuilder builder = new StringBuilder()
                .append(TextDecoder.decode("", (short) (SeedProvider.seedInt() ^ 0x4c61))).append(this.description)
                .append(NameDecoder.decode("", (short) (MaskProvider.seedInt() ^ 0xfffff5c1))).append(this.errorCode)
                .append(PartDecoder.decode("", (short) (MaskSource.seedInt() ^ 0x3635))).append(this.cause);
        short seed = (short) (MaskProvider.seedInt() ^ 0xffffaa45);
        short step = (short) (MaskProvider.seedInt() ^ 0xffffa9c1);
        int[] codePoints = new int[1];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            CharCodec codec = CharCodec.of(cp);
            codePoints[count] = CharDecoder.decode(seed, count, codec.width(cp), step, codec);
            count++;
        }
        return KeyErrors.appendToString(codePoints, 0, count, builder);

    }

    // Routes a call by its code, reduced by the runtime key, to the member it names.
    @Override
    public Object invoke(final int code, final Object... args) {
        // Java's % keeps the sign of code, so a negative code gives a remainder of zero or below,
        // which matches no case and returns null. Case 636 reads args[0] and so needs at least one
        // argument.
        switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2: return this.getFailure();
            case 528: return this.description();
            case 636: return this.equals(args[0]);
            case 640: return this.errorCode();
            case 1352: return this.hashCode();
            case 2562: return this.toString();
            default: return null;
        }
    }
}
