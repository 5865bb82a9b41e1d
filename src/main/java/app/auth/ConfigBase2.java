/*
 * Immutable ProfileConfig value made of a label and two sets, with equals, hashCode and toString.
 * The getters and Object overrides each send a fixed selector through dispatch80, and the
 * remainder picks the branch: 1 returns the label, 2 the flags, 3 the options, 636 compares, 1352
 * hashes and 2562 formats text. The constructor rejects a null argument before any field is
 * assigned, so later branches dereference all three fields without checks.
 */
package app.auth;

import java.util.Set;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharShifter;
import unnamed.KeyErrors;
import unnamed.StringHelper;

abstract class ConfigBase2 extends ProfileConfig {
    /**
     * Compared against getLabel of other configs in the equality branch.
     */
    private final String label;
    /**
     * Compared against getEntries of another ProfileConfig, so this set stands for the entries
     * view.
     */
    private final Set<FactoryBase> options;
    /**
     * Compared against getRules of another ProfileConfig, so this set stands for the rules view.
     */
    private final Set<DispatchTarget> flags;

    /**
     * Arguments are checked in the order label, entries set, rules set. The first null one ends
     * construction with an exception, and the remaining fields stay unassigned.
     */
    public ConfigBase2(String str, Set<FactoryBase> set, Set<DispatchTarget> set2) {
        if (str != null) {
            this.label = str;
            if (set != null) {
                this.options = set;
                if (set2 != null) {
                    this.flags = set2;
                    return;
                }
                // Reached when only the rules set is null; a message is built through NameDecoder2
                // and handed to Validator.validate.
                Validator.validate(NameDecoder2.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffa6b6), (short) (KeyStream.getIntValue() ^ 0xffff87ae)));
                // throw null raises a NullPointerException, so the constructor cannot complete on
                // this path even if the call above returns.
                throw null;
            }
            // Null entries set: a message is assembled code point by code point from a CharCursor,
            // each transformed with two key values, and passed to KeyErrors.fail.
            short intValue = (short) (KeyStream.getIntValue() ^ 0xffffc374);
            short intValue2 = (short) (KeyStream.getIntValue() ^ 0xffffe50d);
            int[] iArr = new int[23];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int nextChar = charCursor.nextChar();
                CodePointType codePointType = CodePointType.of(nextChar);
                iArr[i] = CharDecoder.decode(intValue, i, codePointType.width(nextChar), intValue2, codePointType);
                i++;
            }
            KeyErrors.fail(0, i, iArr);
            throw null;
        }
        // Null label: the message comes from StringUtilF.decodeString and goes to
        // Validator.validate before the same throw.
        Validator.validate(StringUtilF.decodeString("", (short) (SeedGenerator.getIntValue() ^ 29631), (short) (SeedGenerator.getIntValue() ^ 1033)));
        throw null;
    }

    private Object dispatch80(int messageWhat, Object... objArr) {
        // Remainders not listed below return null, so callers that cast or unbox the result depend
        // on their selector landing on a listed remainder.
        int i = messageWhat % (EntropySource.nextInt2() ^ 0x512bda34);
        boolean z = false;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 636) {
                        if (i != 1352) {
                            if (i != 2562) {
                                return null;
                            }
                            // Formatting branch: appends a prefix, the label, a separator, the
                            // entries set, a built separator, the rules set and a closing piece,
                            // relying on each set's own toString.
                            StringBuilder sb = new StringBuilder();
                            sb.append(FieldNameTable.decodeName("", (short) (RandomGenerator.seedInt() ^ 17867)));
                            sb.append(this.label);
                            sb.append(RuntimeProbe2.decodeString("", (short) (KeyStream.getIntValue() ^ 50935)));
                            sb.append(this.options);
                            short intValue = (short) (EntropySource.nextInt2() ^ 0xffffc1b5);
                            short intValue2 = (short) (EntropySource.nextInt2() ^ 0xffffd996);
                            int[] iArr = new int[18];
                            CharCursor charCursor = new CharCursor("");
                            int i2 = 0;
                            while (charCursor.hasNext()) {
                                int nextChar = charCursor.nextChar();
                                CodePointType codePointType = CodePointType.of(nextChar);
                                iArr[i2] = CharShifter.shift(intValue, i2, codePointType.width(nextChar), intValue2, codePointType);
                                i2++;
                            }
                            Appender.append(iArr, 0, i2, sb);
                            StringBuilder append = sb.append(this.flags);
                            short intValue3 = (short) (MersenneTwister.nextInt() ^ 0xfffff338);
                            int[] iArr2 = new int[1];
                            CharCursor charCursor2 = new CharCursor("");
                            int i3 = 0;
                            while (charCursor2.hasNext()) {
                                int nextChar2 = charCursor2.nextChar();
                                CodePointType codePointType2 = CodePointType.of(nextChar2);
                                iArr2[i3] = codePointType2.encode((intValue3 ^ i3) + codePointType2.width(nextChar2));
                                i3++;
                            }
                            return StringHelper.appendAndBuild(iArr2, 0, i3, append);
                        }
                        // Starts from the label hash XOR 1000003, multiplies by 1000003, XORs the
                        // entries hash, multiplies again and XORs the rules hash; int
                        // multiplication wraps on overflow. It uses the same fields as equals, so
                        // equal configs hash equally.
                        return ((((this.label.hashCode() ^ 1000003) * 1000003) ^ this.options.hashCode()) * 1000003) ^ this.flags.hashCode();
                    }
                    Object obj = objArr[0];
                    if (obj == this) {
                        return true;
                    }
                    // A null argument or any non-ProfileConfig fails instanceof and yields false.
                    // Another implementation counts as equal when its label, entries and rules all
                    // match.
                    if (obj instanceof ProfileConfig) {
                        ProfileConfig profileConfig = (ProfileConfig) obj;
                        if (this.label.equals(profileConfig.getLabel()) && this.options.equals(profileConfig.getEntries()) && this.flags.equals(profileConfig.getRules())) {
                            z = true;
                        }
                    }
                    return Boolean.valueOf(z);
                }
                return this.options;
            }
            return this.flags;
        }
        return this.label;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // The Boolean from dispatch80 is unboxed, so a null result would throw here.
        return ((Boolean) dispatch80(75932, obj)).booleanValue();
    }

    @Override // java.lang.Object
    public int hashCode() {
        return ((Integer) dispatch80(125880, new Object[0])).intValue();
    }

    @Override // java.lang.Object
    public String toString() {
        return (String) dispatch80(22834, new Object[0]);
    }

    @Override // app.auth.ProfileConfig
    public String getLabel() {
        return (String) dispatch80(124529, new Object[0]);
    }

    @Override // app.auth.ProfileConfig
    public Set<DispatchTarget> getRules() {
        return (Set) dispatch80(220098, new Object[0]);
    }

    @Override // app.auth.ProfileConfig
    public Set<FactoryBase> getEntries() {
        return (Set) dispatch80(49235, new Object[0]);
    }

    /**
     * Lets callers reach any branch of dispatch80 with their own selector.
     */
    @Override // app.auth.ProfileConfig
    public Object dispatch(int messageWhat, Object... objArr) {
        return dispatch80(messageWhat, objArr);
    }
}
