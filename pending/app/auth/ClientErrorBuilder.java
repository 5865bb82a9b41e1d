/*
 * Builds a DescribedError from a message and an optional cause. Each public override hands a fixed
 * operation code to dispatchOverride, which passes it to dispatchPrivate. There the code is
 * reduced modulo a value computed from ConstantProvider.nextInt2(), and the remainder picks a
 * branch; remainders with no case go to the superclass dispatcher. The description and cause
 * setters fill the two fields that build reads, so they must run before build for their values to
 * appear in the error.
 */
package app.auth;

import unnamed.BuilderApi;
import unnamed.FlagMixerE;
import unnamed.StringHelper;

final class ClientErrorBuilder extends AbstractErrorBuilder {

    /**
     * Description text. Build produces an error only when this is non-null, and a null description
     * never overwrites it.
     */
    private String message;

    /**
     * Optional underlying exception; it may stay null and is handed to DescribedError as given.
     */
    private Exception cause;

    public ClientErrorBuilder() {}

    @Override
    public FailureBase2 newBuilder() {
        return (FailureBase2) this.dispatchOverride(98465);
    }

    @Override
    public AbstractErrorBuilder withDescription(String description) {
        return (AbstractErrorBuilder) this.dispatchOverride(78195, description);
    }

    @Override
    public BuilderApi.Builder.DescriptionBuilder description(String description) {
        return (BuilderApi.Builder.DescriptionBuilder) this.dispatchOverride(78717, description);
    }

    @Override
    public AbstractErrorBuilder setCause(Exception cause) {
        return (AbstractErrorBuilder) this.dispatchOverride(272228, cause);
    }

    @Override
    public BuilderApi.Builder build() {
        return (BuilderApi.Builder) this.dispatchOverride(23437);
    }

    private Object dispatchPrivate(int op, Object... p) {
        // The remainder, not op itself, selects the branch, and the default case forwards this
        // remainder to the superclass.
        int index = op % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (index) {
            case 525:
                return this.withDescription((String) p[0]);
            case 1: {
                // With a message present, the error is built from the stored cause, which may be
                // null, and a null third argument.
                if (message != null) {
                    return new DescribedError(message, cause, null);
                }
                // decodes the detail of the missing description failure
                short seed = (short) (KeyProviderC.nextInt() ^ 0xffffdf87);
                // The array holds at most 12 code points, and the loop writes one per character
                // read from the cursor.
                int[] codePoints = new int[12];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int encoded = cursor.nextChar();
                    CodePointType type = CodePointType.of(encoded);
                    codePoints[count] = FlagMixerE.decodeStep(seed, seed, count, type.width(encoded), type);
                    count++;
                }
                // Only the first count entries become the detail string, so unused slots are
                // ignored.
                String detail = new String(codePoints, 0, count);
                // StateChecks.fail receives the detail; the null return after it is reached only
                // if that call returns normally.
                StateChecks.fail(ReflectionRunner.decode("", (short) (ConstantsC.nextInt() ^ 0xffff8422)), detail);
                return null;
            }
            case 4: {
                // The cause is stored without a null check, so passing null clears a previously
                // set cause.
                Exception error = (Exception) p[0];
                this.cause = error;
                return this;
            }
            case 3: {
                String text = (String) p[0];
                // A null text leaves the stored message untouched, and the branch then returns
                // null rather than this builder.
                if (text != null) {
                    this.message = text;
                    return this;
                }
                // decodes and reports the message for a null description
                short base = (short) (SeedMixer.hashSeed() ^ 0x7312);
                short step = (short) (SeedMixer.hashSeed() ^ 0x5a71);
                int[] codePoints = new int[16];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int encoded = cursor.nextChar();
                    CodePointType type = CodePointType.of(encoded);
                    int value = type.width(encoded);
                    short[] keys = KeyTable.keys;
                    // Each code point is the width value minus a KeyTable entry XORed with count *
                    // step + base; addition binds tighter than XOR. The table index wraps by its
                    // length, so text longer than the table reuses keys.
                    codePoints[count] = type.encode(value - (keys[count % keys.length] ^ count * step + base));
                    count++;
                }
                StringHelper.printCodePoints(0, count, codePoints);
                return null;
            }
            case 269:
                return this.newBuilder();
            default:
                // The reduced index, not the original op, is what the superclass receives.
                return super.dispatchOverride(index, p);
        }
    }

    @Override
    public Object dispatchOverride(int op, Object... p) {
        return dispatchPrivate(op, p);
    }
}
