/*
 * Value type holding a key type, a required name and an optional tag, with equality, hashing, text
 * form and getters all answered by one private keyed dispatch method. Each public override passes
 * a fixed int key, and dispatch reduces it modulo a value derived from DispatchSeed, so which case
 * answers depends on that value. The constructor completes only when both the type and the name
 * are non-null, so equals and hashCode use them without null checks.
 */
package app.auth;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.CharDecoderE;
import unnamed.FlagMixerE;
import unnamed.KeyErrors;
import unnamed.StringHelper;

abstract class AbstractKey extends ConfigSection2 {
    /**
     * Set once in the constructor and non-null afterwards; compared in equals and hashed first in
     * hashCode.
     */
    private final KeyType type;
    private final String name;
    /**
     * May be null; equals, hashCode and toString each handle a null tag.
     */
    private final String tag;

    public AbstractKey(KeyType scope, String description, String displayName) {
        // A null scope skips every assignment and falls to the failure path below, which never
        // returns normally.
        if (scope != null) {
            this.type = scope;
            if (description == null) {
                NullErrors.report(StringDecoder.decode("", (short) (ConstantPool.hashSeed() ^ 0x2090),
                        (short) (ConstantPool.hashSeed() ^ 0x5d19)));
                // throw null raises a NullPointerException, so a null description ends
                // construction right after the report.
                throw null;
            }
            this.name = description;
            this.tag = displayName;
            return;
        }
        short seed = (short) (DispatchSeed.value() ^ 0xffffa5a8);
        int[] codePoints = new int[7];
        CharCursor codePointCursor = new CharCursor("");
        int idx = 0;
        while (codePointCursor.hasNext()) {
            int cp = codePointCursor.nextChar();
            CodePointType cpTy = CodePointType.of(cp);
            codePoints[idx] = CharDecoderE.decodeChar(seed, idx, cpTy.width(cp), cpTy);
            idx++;
        }
        // The buffered code points go to StringHelper.fail; the throw null that follows keeps the
        // constructor from completing even if that call returns.
        StringHelper.fail(0, idx, codePoints);
        throw null;
    }

    // Routes a call by key to the accessor, equals, hashCode or toString logic.
    private Object dispatch(int key, Object... args) {
        // A key that reaches no case yields null.
        switch (key % (DispatchSeed.value() ^ 0x512bda34)) {
            case 1: {
                return this.name;
            }
            case 2: {
                return this.type;
            }
            case 3: {
                return this.tag;
            }
            case 636: {
                Object o = args[0];
                boolean var = true;
                // The same reference is equal without further checks; any other ConfigSection2 is
                // compared through its own getters, so equality spans other implementations of
                // that type.
                if (o != this) {
                    if (!(o instanceof ConfigSection2)) {
                        var = false;
                    } else {
                        ConfigSection2 k = (ConfigSection2) o;
                        // The tag matches null to null, otherwise by equals.
                        var = (this.type.equals(k.getSettings()) && this.name.equals(k.getDescription())) && (this.tag == null ? k.getDisplayName() == null : this.tag.equals(k.getDisplayName()));
                    }
                }
                return var;
            }
            case 1352: {
                // Folds the same three fields that equals uses, so equal keys hash alike: the
                // type's hash XOR 0xf4243, times 1000003, XOR the name's hash, times 1000003
                // again, then XOR the tag's hash or 0 for a null tag; int overflow simply wraps.
                return ((this.type.hashCode() ^ 0xf4243) * 1000003 ^ this.name.hashCode()) * 1000003 ^ (this.tag != null ? this.tag.hashCode() : 0);
            }
            case 2562: {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(TextDecoder.decode("", (short) (ConstantPool.hashSeed() ^ 0x7e05),
                        (short) (ConstantPool.hashSeed() ^ 0x348c)));
                // The fields go in the fixed order type, name, tag, each followed by decoded text;
                // StringBuilder appends a null tag as the text null.
                stringBuilder.append(type);
                short v2 = (short) (SeedValues.nextInt3() ^ 0x7f49);
                int[] codePoints = new int[10];
                CharCursor codePointCursor = new CharCursor("");
                int idx = 0;
                while (codePointCursor.hasNext()) {
                    int cp = codePointCursor.nextChar();
                    CodePointType cpTy = CodePointType.of(cp);
                    int width = cpTy.width(cp);
                    short[] keys = KeyTable.srcs;
                    codePoints[idx] = cpTy.encode(width - (keys[idx % keys.length] ^ v2 + idx));
                    idx++;
                }
                Appender.appendCodePoints(codePoints, 0, idx, stringBuilder);
                stringBuilder.append(this.name);
                short var43 = (short) (RandomGenerator.seedInt() ^ 0x11a7);
                int[] codePoints2 = new int[18];
                CharCursor codePointCursor2 = new CharCursor("");
                int idx2 = 0;
                while (codePointCursor2.hasNext()) {
                    int cp2 = codePointCursor2.nextChar();
                    CodePointType cpTy2 = CodePointType.of(cp2);
                    codePoints2[idx2] = FlagMixerE.mix(var43, var43, idx2, cpTy2.width(cp2), cpTy2);
                    idx2++;
                }
                Appender.appendCodePoints(codePoints2, 0, idx2, stringBuilder);
                StringBuilder stringBuilder6 = stringBuilder.append(this.tag);
                short var71 = (short) (SeedSource.nextInt3() ^ 0xfffffb23);
                int[] v21 = new int[1];
                CharCursor codePointCursor3 = new CharCursor("");
                int idx3 = 0;
                while (codePointCursor3.hasNext()) {
                    int cp3 = codePointCursor3.nextChar();
                    CodePointType cpTy3 = CodePointType.of(cp3);
                    v21[idx3] = cpTy3.encode(ByteMixer.mix(var71, var71, var71, idx3, cpTy3.width(cp3)));
                    idx3++;
                }
                // The builder holding the full text goes to KeyErrors.appendChars with the last
                // code points, and its result is what toString returns.
                return KeyErrors.appendChars(v21, 0, idx3, stringBuilder6);
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatch(269964, o);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(30312);
    }

    @Override
    public String toString() {
        return (String) dispatch(266098);
    }

    @Override
    public String getDisplayName() {
        return (String) dispatch(112947);
    }

    @Override
    public KeyType getSettings() {
        return (KeyType) dispatch(202722);
    }

    @Override
    public String getDescription() {
        return (String) dispatch(110049);
    }

    @Override
    public Object invoke(int key, Object... args) {
        // Lets outside callers reach any dispatch case directly with their own key and arguments.
        return dispatch(key, args);
    }
}
