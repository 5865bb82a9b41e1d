/*
 * Abstract value holding a required name and a required set of EventType values. The constructor
 * rejects a null for either by calling a failure helper with a decoded message and then throwing.
 * Equality, hashing, toString and both accessors route through dispatch52, which picks a branch
 * from the key's remainder. Equality accepts any TypeAdapterHolder3 and compares through its
 * describe and getEntries.
 */
package app.auth;

import java.util.Set;

import unnamed.CharDecoderA;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.Appender;
import unnamed.KeyErrors;
import unnamed.EventType;
import unnamed.StringHelper;

abstract class NamedSet extends TypeAdapterHolder3 {
    private final String name;
    private final Set<EventType> values;

    public NamedSet(String description, Set<EventType> value) {
        // The name is checked first, so a null name takes the failure path below even when the set
        // is also null.
        if (description != null) {
            this.name = description;
            if (value == null) {
                NullGuard.fail(ReflectionUtils2.decodeString("", (short) (SeedBase.get() ^ 0x6acb)));
                // throw null is reached only if NullGuard.fail returns; it raises
                // NullPointerException, so no instance is ever built with a null set.
                throw null;
            }
            this.values = value;
            return;
        }
        short seed = (short) (SeedBase.get() ^ 0x21b);
        int[] cps = new int[13];
        CharCursor cursor = new CharCursor("");
        int outIndex = 0;
        while (cursor.hasNext()) {
            int rawCp = cursor.nextChar();
            CodePointType type = CodePointType.of(rawCp);
            cps[outIndex] = type.encode(CharDecoderF.mix(seed, seed, seed, outIndex, type.width(rawCp)));
            outIndex++;
        }
        // StringHelper.fail receives the decoded code points; the throw after it stops the
        // constructor from finishing if that call returns.
        StringHelper.fail(0, outIndex, cps);
        throw null;
    }

    // Selects the operation by the remainder of the key.
    private Object dispatch52(int i, Object[] objArr) {
        int[] cps;
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return this.name;
            case 2:
                return this.values;
            case 636:
                Object obj = objArr[0];
                if (obj == this) {
                    return true;
                }
                // The check is against the parent type, so another subclass with an equal name and
                // set also counts as equal.
                if (!(obj instanceof TypeAdapterHolder3)) {
                    return false;
                }
                TypeAdapterHolder3 that = (TypeAdapterHolder3) obj;
                return this.name.equals(that.describe()) && this.values.equals(that.getEntries());
            case 1352:
                // With name hash h and set hash v the result is v ^ ((h ^ 1000003) * 1000003),
                // where the multiplication wraps on int overflow; the order of the two fields
                // affects the value.
                return this.values.hashCode() ^ ((this.name.hashCode() ^ 1000003) * 1000003);
            case 2562:
                StringBuilder appendTo = new StringBuilder();
                // toString branch: a decoded prefix, the name, a decoded separator, the set, then
                // a decoded suffix added by KeyErrors.appendChars, whose result is returned.
                short shift = (short) (KeyStream.getIntValue() ^ 0xffffca3a);
                int[] cps2 = new int[50];
                CharCursor cursor = new CharCursor("");
                int outCount = 0;
                while (cursor.hasNext()) {
                    int rawCp = cursor.nextChar();
                    CodePointType type = CodePointType.of(rawCp);
                    cps2[outCount] = CharDecoderD.mix(shift, outCount, type.width(rawCp), type);
                    outCount++;
                }
                // The first outCount decoded code points go into the builder before the name is
                // appended.
                Appender.append(cps2, 0, outCount, appendTo);
                StringBuilder append = appendTo.append(this.name).append(NetworkUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 0x7f0f), (short) (SeedSource.nextInt3() ^ 0x46a7))).append(this.values);
                short seed = (short) (KeyStream.getIntValue() ^ 0xffffb5fb);
                short decSeed = (short) (KeyStream.getIntValue() ^ 0xffffc781);
                cps = new int[1];
                cursor = new CharCursor("");
                outCount = 0;
                while (cursor.hasNext()) {
                    int originalCp2 = cursor.nextChar();
                    CodePointType type2 = CodePointType.of(originalCp2);
                    cps[outCount] = CharDecoderA.mix(seed, outCount, type2.width(originalCp2), decSeed, type2);
                    outCount++;
                }
                return KeyErrors.appendChars(cps, 0, outCount, append);
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch52(93308, new Object[]{obj})).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch52(21624, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch52(135778, new Object[0]);
    }

    @Override
    public Set<EventType> getEntries() {
        return (Set) dispatch52(222994, new Object[0]);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch52(i, objArr);
    }

    @Override
    public String describe() {
        return (String) dispatch52(194033, new Object[0]);
    }
}
