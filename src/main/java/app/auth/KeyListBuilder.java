/*
 * Mutable builder that collects a list of names and a ShortPairAdapter policy, then produces an
 * ItemBundle holding both. withNames sets the list directly. withPolicy and build go through
 * invoke, whose branch is chosen by the selector modulo a runtime value. A null argument to either
 * setter is reported to AssertionHelper.validate, and the setter then returns null. Both values
 * must be set before build returns a bundle.
 */
package app.auth;

import java.util.List;

import unnamed.CodePointAppender;
import unnamed.FlagMixerE;

class KeyListBuilder extends ConfigBuilder5
{
    /**
     * Stored by reference, so later changes to the caller's list show up in the built ItemBundle.
     */
    private List<String> keys;
    /**
     * Stays null until withPolicy receives a non-null value; build checks it.
     */
    private ShortPairAdapter config;
    
    public KeyListBuilder() {
    }
    
    private Object invoke(final int n, final Object... array) {
        switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            default: {
                return null;
            }
            case 1: {
                // If either value is missing, a message naming the missing ones is put together in
                // sb, and build returns null instead of a bundle.
                if (this.config == null || this.keys == null) {
                    final StringBuilder sb = new StringBuilder();
                    if (this.config == null) {
                        sb.append(ReflectionUtils3.shiftChars("", (short)(SeedSource.nextInt3() ^ 0x7047), (short)(SeedSource.nextInt3() ^ 0x4D49)));
                    }
                    if (this.keys == null) {
                        sb.append(ReflectiveInvoker15.decodeText("", (short)(SeedGenerator.getIntValue() ^ 0x1767)));
                    }
                    final short key = (short)(MersenneTwister.nextInt() ^ 0xFFFF917E);
                    final int[] codePoints = new int[28];
                    final CharCursor charCursor = new CharCursor("");
                    int count = 0;
                    while (charCursor.hasNext()) {
                        final int codePoint = charCursor.nextChar();
                        final CodePointType type = CodePointType.of(codePoint);
                        // Each of the up to 28 code points comes from mixing the key, its index
                        // and the character's width.
                        codePoints[count] = FlagMixerE.mix(key, key, count, type.width(codePoint), type);
                        ++count;
                    }
                    CodePointAppender.append(codePoints, 0, count, sb);
                    return null;
                }
                // The bundle receives the same policy and list references this builder holds.
                return new ItemBundle(this.config, this.keys);
            }
            case 3: {
                final ShortPairAdapter config = (ShortPairAdapter)array[0];
                // A non-null policy is stored and the builder is returned for chaining. Null goes
                // to AssertionHelper.validate and yields null.
                if (config != null) {
                    this.config = config;
                    return this;
                }
                AssertionHelper.validate(SystemUtil2.decode("", (short)(KeyStream.getIntValue() ^ 0xFFFFA63D), (short)(KeyStream.getIntValue() ^ 0xFFFF8F77)));
                return null;
            }
        }
    }
    
    @Override
    public ConfigBuilder5 withNames(final List<String> keys) {
        // Same contract as withPolicy: a non-null list is stored and the builder is returned, and
        // null goes to validation and returns null.
        if (keys != null) {
            this.keys = keys;
            return this;
        }
        AssertionHelper.validate(ReflectionRunner.decode("", (short)(SeedGenerator.getIntValue() ^ 0x4A29)));
        return null;
    }
    
    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.invoke(n, array);
    }
    
    @Override
    public TypeAdapterHolder2 build() {
        return (TypeAdapterHolder2)this.invoke(214305, new Object[0]);
    }
    
    @Override
    public ConfigBuilder5 withPolicy(final ShortPairAdapter shortPairAdapter) {
        return (ConfigBuilder5)this.invoke(69507, shortPairAdapter);
    }
}
