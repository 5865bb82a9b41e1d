/*
 * Builder that collects a status source, a list of entries and four strings, then creates a
 * UafRequestDataImpl from them. Most setters and createResult route a number through one switch
 * whose case depends on its remainder by a runtime value, and remainders it does not handle go to
 * the parent's invoke. withItems sets the list directly. Building needs both the source and the
 * list: if either is null, a message naming each missing part is printed and null is returned
 * instead of a result, while the four strings may stay null.
 */
package app.auth;

import java.util.List;

import unnamed.AuthenticatorStatus2;
import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.CodePointPrinter;
import unnamed.StringHelper;

class ResultBuilder12 extends ResultBuilder9 {
    /**
     * Required for building; set only through withItems, which refuses null.
     */
    private List<AdapterFactory3> entries;
    /**
     * Required for building; the case that sets it reports null through Validator.validate instead
     * of storing it.
     */
    private AuthenticatorStatus2 source;
    /**
     * The four strings are passed to the result unchecked and stay null if their setter was never
     * called.
     */
    private String label;
    private String prefix;
    private String description;
    private String suffix;

    public ResultBuilder12() {
    }

    private Object dispatchBuild(int i, Object... args) {
        int selector = i % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (selector) {
            case 2:
                // Both required parts are checked together so that one message can report every
                // missing part; for example, if only entries is null, just its fragment is
                // appended, followed by the common closing text.
                if (source == null || entries == null) {
                    StringBuilder logMessage = new StringBuilder();
                    if (source == null) {
                        short key = (short) (EntropySource.nextInt2() ^ 0xffff89cc);
                        int[] codePoints = new int[11];
                        CodePointCursor cursor = new CodePointCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[count] = CharDecoderD.decode(key, count, codec.width(codePoint), codec);
                            count++;
                        }
                        Appender.appendCodePoints(codePoints, 0, count, logMessage);
                    }
                    if (entries == null) {
                        short key = (short) (SeedSource.nextInt3() ^ 0xe82);
                        short secondKey = (short) (SeedSource.nextInt3() ^ 0x406a);
                        int[] codePoints = new int[17];
                        CodePointCursor cursor = new CodePointCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[count] = CharDecoderF.mixKeys(key, count, codec.width(codePoint), secondKey, codec);
                            count++;
                        }
                        Appender.appendCodePoints(codePoints, 0, count, logMessage);
                    }
                    // The common closing text is added after the per-field fragments and the whole
                    // message is printed; returning null signals the failure to the caller.
                    short key = (short) (MersenneTwister.nextInt() ^ 0xffffd2ef);
                    short secondKey = (short) (MersenneTwister.nextInt() ^ 0xfffff499);
                    int[] codePoints = new int[28];
                    CodePointCursor cursor = new CodePointCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[count] = CharDecoderA.decodeAlt(key, count, codec.width(codePoint), secondKey, codec);
                        count++;
                    }
                    CodePointPrinter.print(codePoints, 0, count, logMessage);
                    return null;
                } else
                    return new UafRequestDataImpl(source, entries, suffix, prefix, label, description);
            case 4:
                // Each string case stores its argument without checks, null included, and returns
                // this for chaining.
                this.suffix = (String) args[0];
                return this;
            case 5:
                this.prefix = (String) args[0];
                return this;
            case 6:
                this.description = (String) args[0];
                return this;
            case 7:
                this.label = (String) args[0];
                return this;
            case 11:
                AuthenticatorStatus2 arg = (AuthenticatorStatus2) args[0];

                // A null source yields null instead of this, so a chained call on that return
                // value would throw NullPointerException.
                if (arg != null) {
                    this.source = arg;
                    return this;
                } else {
                    Validator.validate(ReflectionHelper.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffc480), (short) (RandomSource.nextInt() ^ 0xfffffe4a)));
                    return null;
                }
            default:
                // Unhandled remainders go to the parent's invoke with the computed selector, not
                // the original number.
                return super.invoke(selector, args);
        }
    }

    @Override
    public ServiceRequest createResult() {
        return (ServiceRequest) dispatchBuild(162178, new Object[0]);
    }

    @Override
    public ResultBuilder9 withItems(List<AdapterFactory3> list) {
        // A null list prints a message and returns null, leaving any list stored earlier in place.
        if (list != null) {
            this.entries = list;
            return this;
        } else {
            short key = (short) (RandomSource.nextInt() ^ 0xffffed83);
            int[] codePoints = new int[21];
            CodePointCursor cursor = new CodePointCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[count] = codec.encode(CharDecoder.combine(key, key, key, count, codec.width(codePoint)));
                count++;
            }
            StringHelper.printCodePoints(0, count, codePoints);
            return null;
        }
    }

    @Override
    public ResultBuilder9 withPrefix(String prefix) {
        return (ResultBuilder9) dispatchBuild(78197, prefix);
    }

    @Override
    public ResultBuilder9 withSpec(AuthenticatorStatus2 spec) {
        return (ResultBuilder9) dispatchBuild(205627, spec);
    }

    @Override
    public ResultBuilder9 withValue(String value) {
        return (ResultBuilder9) dispatchBuild(283812, value);
    }

    @Override
    public ResultBuilder9 withLabel(String label) {
        return (ResultBuilder9) dispatchBuild(156390, label);
    }

    @Override
    public ResultBuilder9 withSegment(String segment) {
        return (ResultBuilder9) dispatchBuild(170871, segment);
    }

    @Override
    public Object invoke(int i, Object... args) {
        // Exposes the same switch to callers, including the parent's fallthrough cases.
        return dispatchBuild(i, args);
    }
}
