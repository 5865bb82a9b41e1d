/*
 * Holds a name, a set of UserAccount entries and an optional target as a TargetConfig, with
 * equality, hashing and text all computed in one selector dispatcher. The constructor rejects a
 * null name or set, while target may be null, and every getter, equals, hashCode and toString
 * forwards a fixed selector to that dispatcher. One dispatcher case wraps this instance in a new
 * ConfigBuilder29, and getTarget is mapped to the JSON member target for Gson.
 */
package app.auth;

import java.util.Set;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import com.google.gson.annotations.SerializedName;
import unnamed.KeyErrors;

abstract class NamedTargetSet extends TargetConfig {
    private final String name;
    private final Set<UserAccount> keys;
    private final String target;

    public NamedTargetSet(String str, Set<UserAccount> set, String str2) {
        // A null name goes to NullGuard.fail and then throw null, which itself raises
        // NullPointerException if fail returns normally; the set is checked the same way, but
        // target is stored unchecked.
        if (str == null) {
            NullGuard.fail(SystemUtil2.decodeName("", (short) (ConstantPool.hashSeed() ^ 0x48cc),
                    (short) (ConstantPool.hashSeed() ^ 0x3ca7)));
            throw null;
        }
        this.name = str;
        if (set == null) {
            NullGuard.fail(ReflectionRunner.decode("", (short) (EntropySource.nextInt2() ^ 0xffffc2a1)));
            throw null;
        }
        this.keys = set;
        this.target = str2;
    }

    private Object dispatch(int selector, Object... args) {
        // The case is picked by the selector modulo a value from EntropySource.nextInt2(); a
        // result with no case gives null.
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return this.keys;
            case 2:
                return this.target;
            case 3:
                return this.name;
            case 5:
                // Each call creates a new builder around this object rather than reusing one.
                return new ConfigBuilder29(this);
            case 636: {
                Object obj = args[0];
                // Equality accepts any TargetConfig, comparing name and items with equals and
                // target null-aware, so a null target equals only another null target.
                if (obj == this) {
                    return true;
                }
                if (obj instanceof TargetConfig) {
                    TargetConfig targetConfig = (TargetConfig) obj;
                    if (!this.name.equals(targetConfig.getName()) || !this.keys.equals(targetConfig.getItems())) {
                        return false;
                    }
                    String str = this.target;
                    return str == null ? targetConfig.getTarget() == null : str.equals(targetConfig.getTarget());
                }
                return false;
            }
            case 1352:
                // Mixes the three fields with multiplier 1000003 in int arithmetic that wraps, and
                // a null target contributes 0. For example, a name hash of 1 gives 1 ^ 1000003 =
                // 1000002, and 1000002 * 1000003 wraps to -722379962 before the keys hash is XORed
                // in.
                return (((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.keys.hashCode()) * 1000003) ^ (this.target == null ? 0 : this.target.hashCode()));
            case 2562: {
                // Assembles the text as computed label, name, label, keys, label, target and a
                // final segment; a null target is appended as the text null.
                StringBuilder sb = new StringBuilder();
                short key1 = (short) (RandomSource.nextInt() ^ 0x7762);
                int[] chars1 = new int[29];
                CharCursor cursor1 = new CharCursor("");
                int count1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.nextChar();
                    CodePointType type = CodePointType.of(ch);
                    int width = type.width(ch);
                    short[] table = KeyTable.values;
                    // Each code point is offset by the cycling KeyTable.values entry XORed with
                    // the index plus twice the key.
                    chars1[count1] = type.encode((table[count1 % table.length] ^ (count1 + key1 + key1)) + width);
                    count1++;
                }
                Appender.append(chars1, 0, count1, sb);

                sb.append(this.name);

                short key2 = (short) (MaskSource.nextInt() ^ 0xffffde31);
                int[] chars2 = new int[18];
                CharCursor cursor2 = new CharCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    CodePointType type = CodePointType.of(ch);
                    chars2[count2] = type.encode(CharDecoderF.decode(key2, key2, key2, count2, type.width(ch)));
                    count2++;
                }
                Appender.append(chars2, 0, count2, sb);

                sb.append(this.keys);

                short key3 = (short) (SeedSource.nextInt3() ^ 0x4b4);
                int[] chars3 = new int[17];
                CharCursor cursor3 = new CharCursor("");
                int count3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.nextChar();
                    CodePointType type = CodePointType.of(ch);
                    chars3[count3] = CharDecoderD.decode(key3, count3, type.width(ch), type);
                    count3++;
                }
                Appender.append(chars3, 0, count3, sb);

                StringBuilder withTarget = sb.append(this.target);

                short key4 = (short) (RandomGenerator.seedInt() ^ 0x5c30);
                short key5 = (short) (RandomGenerator.seedInt() ^ 0x73a3);
                int[] chars4 = new int[1];
                CharCursor cursor4 = new CharCursor("");
                int count4 = 0;
                while (cursor4.hasNext()) {
                    int ch = cursor4.nextChar();
                    CodePointType type = CodePointType.of(ch);
                    chars4[count4] = CharDecoder.decode(key4, count4, type.width(ch), key5, type);
                    count4++;
                }
                return KeyErrors.appendChars(chars4, 0, count4, withTarget);
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both use name, keys and target, so equal objects get equal hashes.
        return (boolean) dispatch(9324, obj);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(157736);
    }

    @Override
    public String toString() {
        return (String) dispatch(141570);
    }

    @Override // app.auth.TargetConfig
    public Set<UserAccount> getItems() {
        return (Set<UserAccount>) dispatch(156385);
    }

    @Override // app.auth.TargetConfig
    public String getName() {
        return (String) dispatch(254851);
    }

    @Override // app.auth.TargetConfig
    @SerializedName("target")
    public String getTarget() {
        return (String) dispatch(208514);
    }

    @Override // app.auth.TargetConfig
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override // app.auth.TargetConfig
    public ConfigBuilder8 getParent() {
        return (ConfigBuilder8) dispatch(162181);
    }
}
