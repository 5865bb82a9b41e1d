/*
 * Immutable prompt text made of a title, a cancel button text and an optional subtitle, with
 * equality, hashing and a text form. Each accessor and Object method sends a fixed key to
 * dispatchImpl, which reduces it by the runtime modulus and switches to the field read,
 * comparison, hash or string build. Title and cancel text are used without null checks, while a
 * null subtitle is handled separately in the equality, hash and text cases. Keys that match no
 * case return null.
 */
package app.auth;

import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.KeyErrors;
import unnamed.Appender;

final class PromptInfoData extends PromptInfo {
    private final String title;
    private final String cancelButtonText;
    /**
     * The only field that may be null; the equality and hash cases test it for null before use.
     */
    private final String subtitle;

    @Override
    public String title() {
        return (String) dispatchImpl(121275);
    }

    @Override
    public String cancelButtonText() {
        return (String) dispatchImpl(226197);
    }

    @Override
    public String subtitle() {
        return (String) dispatchImpl(2897);
    }

    // The key, reduced by the runtime modulus, selects the member to run
    private Object dispatchImpl(int i, Object... args) {
        boolean z = true;
        // The modulus is recomputed from EntropySource on every call, so the case reached by a
        // fixed key depends on its current value.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return this.subtitle;
            case 309:
                return this.cancelButtonText;
            case 636:
                // Equality: identity returns true, anything outside PromptInfo is unequal, then
                // title and cancel text must match before the nullable subtitle is checked.
                Object fallback = args[0];
                if (fallback == this) {
                    return true;
                }
                if (!(fallback instanceof PromptInfo)) {
                    return false;
                }
                PromptInfo that = (PromptInfo) fallback;
                // Requires a non-null title and cancel text on this object; the other object's
                // values may be null and then compare unequal.
                if (!this.title.equals(that.title()) || !this.cancelButtonText.equals(that.cancelButtonText())) {
                    return false;
                }
                // A null subtitle matches only a null subtitle on the other side.
                if (this.subtitle == null ? that.subtitle() != null : !this.subtitle.equals(that.subtitle())) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1352:
                // Chains the fields with the multiplier: title hash XOR the constant, times
                // 1000003, XOR the cancel hash, times 1000003, XOR the subtitle hash or 0 for
                // null.
                return Integer.valueOf(((((this.title.hashCode() ^ 0xf4243) * 1000003) ^ this.cancelButtonText.hashCode()) * 1000003) ^ (this.subtitle == null ? 0 : this.subtitle.hashCode()));
            case 2539:
                return this.title;
            case 2562: {
                // Text form: a decoded prefix, the title, a decoded piece, the cancel text,
                // encoded codes, the subtitle, then an encoded suffix, in that order.
                StringBuilder builder = new StringBuilder();
                builder.append(SystemUtil2.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffaac1), (short) (KeyStream.getIntValue() ^ 0xffffbd19)));
                builder.append(this.title);
                builder.append(ReflectionUtils2.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x6fea)));
                builder.append(this.cancelButtonText);
                short seed = (short) (RandomSource.nextInt() ^ 0xffffd6d1);
                // Each loop step writes one slot, so the cursor must yield at most 22 codes.
                int[] codes = new int[22];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int code = cursor.nextCode();
                    CharCodec codec = CharCodec.of(code);
                    codes[count] = codec.encode(CharDecoderF.decode(seed, seed, seed, count, codec.width(code)));
                    count++;
                }
                Appender.append(codes, 0, count, builder);
                // A null subtitle is appended as the text "null" by StringBuilder.
                StringBuilder tail = builder.append(this.subtitle);
                short suffixSeed = (short) (EntropySource.nextInt2() ^ 0xffff82a2);
                int[] suffixCodes = new int[1];
                CharCursor suffixCursor = new CharCursor("");
                int suffixCount = 0;
                while (suffixCursor.hasMore()) {
                    int code = suffixCursor.nextCode();
                    CharCodec codec = CharCodec.of(code);
                    suffixCodes[suffixCount] = CharDecoderD.decode(suffixSeed, suffixCount, codec.width(code), codec);
                    suffixCount++;
                }
                return KeyErrors.appendAndBuild(suffixCodes, 0, suffixCount, tail);
            }
            default:
                // Unmatched keys give null, with no superclass fallback.
                return null;
        }
    }

    private PromptInfoData(String title, String cancelButtonText, String subtitle) {
        this.title = title;
        this.cancelButtonText = cancelButtonText;
        this.subtitle = subtitle;
    }

    /**
     * The access argument is not kept; only the three strings are stored.
     */
    public PromptInfoData(String title, String cancelButtonText, String subtitle, PromptInfoAccess access) {
        this(title, cancelButtonText, subtitle);
    }

    @Override
    public boolean equals(Object that) {
        // The argument travels as args[0], which the equality case reads as the compared object.
        return ((Boolean) dispatchImpl(3532, that)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchImpl(230136)).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatchImpl(251618);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
