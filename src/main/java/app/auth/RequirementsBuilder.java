/*
 * Builder that collects two sets, requiredFacets and optionalFacets, and builds a MismatchReport
 * from them, with a null third argument. Both setters and build() route through handle by the id's
 * remainder modulo a runtime divisor. Setters reject null and otherwise return this for chaining.
 * build() needs both sets present; for each one still missing, it appends a message fragment
 * before reporting failure.
 */
package app.auth;

import java.util.Set;

import unnamed.CharDecoderE;
import unnamed.ErrorApi;
import unnamed.AuthenticatorMismatch;
import unnamed.StringHelper;

final class RequirementsBuilder extends ResultBuilder6 {

    /**
     * Required for build(). The set is stored as given, so later changes to the caller's set are
     * visible here.
     */
    private Set<AuthenticatorMismatch> requiredFacets;

    /**
     * Required for build(). The set is stored as given, not copied.
     */
    private Set<ErrorApi> optionalFacets;

    public RequirementsBuilder() {}

    private Object handle(final int id, final Object ... args) {
        switch (id % (EntropySource.nextInt2() ^ 0x512BDA34)) {
        case 1: {
            // Both sets must be non-null. An empty set counts as present, so two empty sets still
            // build a report.
            if (requiredFacets != null && optionalFacets != null) {
                return new MismatchReport(requiredFacets, optionalFacets, null);
            }
            // Fragments accumulate in order, required first and then optional, so the message
            // names every missing set.
            StringBuilder sb = new StringBuilder();
            if (requiredFacets == null) {
                sb.append(TwoKeyDecoder.decode("", (short) (XorSeed.get() ^ 0xffffb33a),
                        (short) (XorSeed.get() ^ 0xfffff960)));
            }
            if (optionalFacets == null) {
                sb.append(OneKeyDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xfffff1ca)));
            }
            // A separately derived prefix and the accumulated fragments go to BuildErrors.fail.
            // Null is returned only if that call returns normally.
            BuildErrors.fail(PairKeyDecoder.decode("",
                    (short) (ShortMask.get() ^ 0x3dfb), (short) (ShortMask.get() ^ 0x5451)), sb);
            return null;
        }
        case 2: {
            // The raw Set is assigned without element checks; the element type rests on the typed
            // setter's signature.
            Set val = (Set) args[0];
            if (val != null) {
                this.optionalFacets = val;
                return this;
            }
            // On null, a failure message is built by a keyed per-character transform and passed to
            // StringHelper.fail.
            short key = (short) (SeedMixer.hashSeed() ^ 0x4ee0);
            int[] codes = new int[11];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[count] = CharDecoderE.decode(key, count, codec.width(codePoint), codec);
                count++;
            }
            // The builder is left unchanged, so an earlier value for this set stays in place.
            StringHelper.fail(0, count, codes);
            return null;
        }
        case 3: {
            Set val = (Set) args[0];
            if (val != null) {
                this.requiredFacets = val;
                return this;
            }
            // Same null handling as the optional set, with its own key and step for the message.
            short key = (short) (MaskSource.get() ^ 0x5a50);
            short step = (short) (MaskSource.get() ^ 0x359e);
            int[] codes = new int[15];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[count] = codec.encode(codec.width(codePoint) - (count * step ^ key));
                count++;
            }
            StringHelper.fail(0, count, codes);
            return null;
        }
        }
        // Unmatched remainders return null and leave both sets untouched.
        return null;
    }

    /**
     * Sets the optional facets.
     *
     * @param val
     *         the optional facets.
     *
     * @return a reference to this {@code Builder}.
     */
    @Override
    public ResultBuilder6 setFirst(Set<ErrorApi> val) {
        // A null value results in a failure report, not a stored null.
        return (ResultBuilder6) handle(2, val);
    }

    @Override
    public Object dispatch(final int id, final Object ... args) {
        // Gives holders of the ResultBuilder6 type the same id routing that the typed methods use.
        return handle(id, args);
    }

    /**
     * Sets the required facets.
     *
     * @param val
     *         the required facets.
     *
     * @return a reference to this {@code Builder}.
     */
    @Override
    public ResultBuilder6 setSecond(Set<AuthenticatorMismatch> val) {
        // A null value results in a failure report, not a stored null.
        return (ResultBuilder6) handle(3, val);
    }

    @Override
    public ValidationResult build() {
        // The cast accepts a MismatchReport when both sets are present, or null after a failed
        // report.
        return (ValidationResult) handle(69505);
    }
}
