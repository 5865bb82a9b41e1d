/*
 * Holds a Metadata key, a label, a list of ResultData entries and a list of ClientSettings
 * extensions in final fields, and the constructor requires all four to be non-null. Most public
 * members pass a selector number to dispatch. Dispatch picks a case by the remainder of that
 * number modulo a value computed at runtime. getEntries and getExtensions read their fields
 * directly. The dispatch cases hold an equality test over all four fields against any
 * AdapterFactory5, a hash over the same four fields, and a text form that joins them, so equality
 * and hash cover one field set.
 */
package app.auth;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.CharDecoder;
import unnamed.StringHelper;
import unnamed.KeyErrors;
import unnamed.Appender;
import unnamed.FlagMixerE;

abstract class ResourceDescriptor extends AdapterFactory5
{
    /**
     * Gives callers access to dispatch with any selector; a selector whose remainder matches no
     * case yields null.
     */
    @Override
    public Object invoke(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
    
    /**
     * Casts the dispatch result to String; a null from the default case passes through the cast
     * unchanged.
     */
    @Override
    public String getLabel() {
        return (String)this.dispatch(220097, new Object[0]);
    }
    
    /**
     * Required label, checked non-null in the constructor and read directly by the equality, hash
     * and text cases.
     */
    private final String label;
    /**
     * Unboxes the dispatch result, so a null from the default case would make the boolean cast
     * throw NullPointerException.
     */
    @Override
    public boolean equals(final Object o) {
        return (boolean)this.dispatch(243900, o);
    }
    
    /**
     * The entries list is stored as passed, without a copy, so later changes by the caller show
     * through getEntries and through the equality and hash cases.
     */
    private final List<ResultData> entries;
    
    /**
     * Checks the arguments in parameter order and stops at the first null one, so only that
     * argument is reported; each field is assigned right after its own check.
     */
    public ResourceDescriptor(final Metadata key, final String label, final List<ResultData> entries, final List<ClientSettings> extensions) {
        if (key == null) {
            // On a null key, fills up to 20 code points into an int array, prints them through
            // StringHelper, and then throw null raises a NullPointerException.
            final short n = (short)(RandomGenerator.seedInt() ^ 0x7B8C);
            final int[] array = new int[20];
            int n2 = 0;
            final CharCursor charCursor = new CharCursor("");
            while (charCursor.hasNext()) {
                final int nextChar = charCursor.nextChar();
                final CodePointType of = CodePointType.of(nextChar);
                array[n2] = of.encode(of.width(nextChar) + (n ^ n2));
                ++n2;
            }
            StringHelper.printCodePoints(0, n2, array);
            throw null;
        }
        this.key = key;
        if (label == null) {
            // On a null label, the result of Helpers.decodeSpec goes to
            // ParameterChecks.reportNull, and then throw null raises a NullPointerException.
            ParameterChecks.reportNull(Helpers.decodeSpec("", (short)(SeedCounter.current() ^ 0xFFFF9CBC), (short)(SeedCounter.current() ^ 0xFFFFAB57)));
            throw null;
        }
        this.label = label;
        if (entries == null) {
            // Same pattern for null entries, with room for 30 code points, each computed by
            // CharDecoder.decodeAlt.
            final short n5 = (short)(RandomGenerator.seedInt() ^ 0x2690);
            final int[] array3 = new int[30];
            int n6 = 0;
            final CharCursor charCursor3 = new CharCursor("");
            while (charCursor3.hasNext()) {
                final int nextChar3 = charCursor3.nextChar();
                final CodePointType of3 = CodePointType.of(nextChar3);
                array3[n6] = CharDecoder.decodeAlt(n5, n5, n6, of3.width(nextChar3), of3);
                ++n6;
            }
            StringHelper.printCodePoints(0, n6, array3);
            throw null;
        }
        this.entries = entries;
        if (extensions == null) {
            // Same pattern for null extensions, with room for 15 code points.
            final short n7 = (short)(RandomGenerator.seedInt() ^ 0xFCD);
            final int[] array4 = new int[15];
            int n8 = 0;
            final CharCursor charCursor4 = new CharCursor("");
            while (charCursor4.hasNext()) {
                final int nextChar4 = charCursor4.nextChar();
                final CodePointType of4 = CodePointType.of(nextChar4);
                array4[n8] = of4.encode(of4.width(nextChar4) - (n7 ^ n8));
                ++n8;
            }
            StringHelper.printCodePoints(0, n8, array4);
            throw null;
        }
        this.extensions = extensions;
    }
    
    /**
     * Casts the dispatch result to String; the text case returns whatever KeyErrors.appendChars
     * returns, so that return value must be a String for the cast to succeed.
     */
    @Override
    public String toString() {
        return (String)this.dispatch(51794, new Object[0]);
    }
    
    /**
     * Unboxes the dispatch result; the hash case returns an int, while a null from the default
     * case would throw NullPointerException here.
     */
    @Override
    public int hashCode() {
        return (int)this.dispatch(27416, new Object[0]);
    }
    
    /**
     * Casts the dispatch result to Metadata; one dispatch case returns the key field.
     */
    @Override
    public Metadata getKey() {
        return (Metadata)this.dispatch(133218, new Object[0]);
    }
    
    /**
     * Returns the stored list itself, without going through dispatch.
     */
    @Override
    @SerializedName("tcDisplayPNGCharacteristics")
    public List<ResultData> getEntries() {
        return this.entries;
    }
    
    /**
     * Like label and entries, key and extensions are set once in the constructor and are never
     * null afterwards.
     */
    private final Metadata key;
    private final List<ClientSettings> extensions;
    
    // Selects the member implementation from the remainder of the given number
    private Object dispatch(final int n, final Object... array) {
        // Starts as true, so the identical-object case reaches return true without any field
        // checks.
        boolean equal = true;
        // The modulus comes from EntropySource.nextInt2() on each call, so the case a selector
        // reaches depends on that value as well as on n.
        switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            // Equality case: the same instance is equal, and anything that is not an
            // AdapterFactory5, null included, is not; otherwise all four fields must match the
            // other object's getters.
            case 636: {
                final Object o = array[0];
                if (o != this) {
                    if (o instanceof AdapterFactory5) {
                        final AdapterFactory5 other = (AdapterFactory5)o;
                        // Reads the other object through its getters rather than its fields, and
                        // stops at the first field that differs.
                        if (!this.key.equals(other.getKey()) || !this.label.equals(other.getLabel())
                                || !this.entries.equals(other.getEntries()) || !this.extensions.equals(other.getExtensions())) {
                            equal = false;
                        }
                    }
                    else {
                        equal = false;
                    }
                }
                return equal;
            }
            // These two cases return the stored key and label fields directly.
            case 2: {
                return key;
            }
            case 1: {
                return label;
            }
            // Starts from 0xF4243 (which is 1000003) XORed with the key hash, then multiplies by
            // 1000003 and XORs in each next field hash. For example, a key hash of 1 gives 1 ^
            // 1000003 = 1000002 before the first multiply. Overflow wraps silently under Java int
            // arithmetic.
            case 1352: {
                final int hash = (((this.key.hashCode() ^ 0xF4243) * 1000003 ^ this.label.hashCode()) * 1000003 ^ this.entries.hashCode())
                        * 1000003;
                return this.extensions.hashCode() ^ hash;
            }
            // Text case: appends fixed pieces built from code-point arrays between key, label,
            // entries and extensions. The arrays hold at most 51, 28, 13 and 1 code points; a
            // longer piece would throw ArrayIndexOutOfBoundsException.
            case 2562: {
                final StringBuilder sb2 = new StringBuilder();
                final short n8 = (short)(SeedGenerator.getIntValue() ^ 0x78B3);
                final short n9 = (short)(SeedGenerator.getIntValue() ^ 0x7EE3);
                final int[] array8 = new int[51];
                int n10 = 0;
                final CharCursor charCursor = new CharCursor("");
                while (charCursor.hasNext()) {
                    final int nextChar = charCursor.nextChar();
                    final CodePointType of = CodePointType.of(nextChar);
                    array8[n10] = of.encode((n10 * n9 ^ n8) + of.width(nextChar));
                    ++n10;
                }
                Appender.append(array8, 0, n10, sb2);
                sb2.append(this.key);
                sb2.append(ReflectionUtils.decodeLiteral("", (short)(SeedSource.nextInt3() ^ 0x2B2F)));
                sb2.append(this.label);
                final short n11 = (short)(EntropySource.nextInt2() ^ 0xFFFFD1C7);
                final short n12 = (short)(EntropySource.nextInt2() ^ 0xFFFFCAED);
                final int[] array9 = new int[28];
                int n13 = 0;
                final CharCursor charCursor2 = new CharCursor("");
                while (charCursor2.hasNext()) {
                    final int nextChar2 = charCursor2.nextChar();
                    final CodePointType of2 = CodePointType.of(nextChar2);
                    array9[n13] = of2.encode(of2.width(nextChar2) - (n11 ^ n13 * n12));
                    ++n13;
                }
                Appender.append(array9, 0, n13, sb2);
                sb2.append(this.entries);
                final short n14 = (short)(SeedMixer.hashSeed() ^ 0x57B1);
                final int[] array10 = new int[13];
                int n15 = 0;
                final CharCursor charCursor3 = new CharCursor("");
                while (charCursor3.hasNext()) {
                    final int nextChar3 = charCursor3.nextChar();
                    final CodePointType of3 = CodePointType.of(nextChar3);
                    array10[n15] = of3.encode(of3.width(nextChar3) - (KeyTable.values[n15 % KeyTable.values.length] ^ n14 + n15));
                    ++n15;
                }
                Appender.append(array10, 0, n15, sb2);
                // sb3 is the same builder as sb2, since append returns its receiver;
                // KeyErrors.appendChars adds the last piece, and its result is returned.
                final StringBuilder sb3 = sb2.append(this.extensions);
                final short n16 = (short)(RandomGenerator.seedInt() ^ 0xB03);
                final int[] array11 = new int[1];
                int n17 = 0;
                final CharCursor charCursor4 = new CharCursor("");
                while (charCursor4.hasNext()) {
                    final int nextChar4 = charCursor4.nextChar();
                    final CodePointType of4 = CodePointType.of(nextChar4);
                    array11[n17] = FlagMixerE.mix(n16, n16, n17, of4.width(nextChar4), of4);
                    ++n17;
                }
                return KeyErrors.appendChars(array11, 0, n17, sb3);
            }
            // Selectors whose remainder matches no case return null.
            default: {
                return null;
            }
        }
    }
    
    /**
     * Returns the stored extensions list directly, so the caller shares it.
     */
    @Override
    @SerializedName("exts")
    public List<ClientSettings> getExtensions() {
        return this.extensions;
    }
}
