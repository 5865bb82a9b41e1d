/*
 * Abstract pair of two non-null StringValue2 parts, left and right, with field-by-field equality.
 * The getters, equals and hashCode go through DefaultStrings. DefaultStrings branches on the
 * remainder of the call code against the DispatchKey-derived divisor and passes unknown remainders
 * to ValuePair invoke. The constructor rejects a null part through Failures.nullPointer followed
 * by throw null, so both fields are always set.
 */
package app.auth;

abstract class BinaryPair extends ValuePair {
    private final StringValue2 left;
    private final StringValue2 right;

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) DefaultStrings(174396, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) DefaultStrings(114296, new Object[0])).intValue();
    }

    private Object DefaultStrings(int i, Object... objArr) {
        boolean z = true;
        int findSplit = i % (DispatchKey.value() ^ 0x512bda34);
        // Remainder 1 returns right, 3 returns left, 636 compares and 1352 hashes.
        if (findSplit != 1) {
            if (findSplit != 3) {
                if (findSplit != 636) {
                    // The hash is ((left hash XOR 1000003) * 1000003) XOR right hash, so swapping
                    // left and right generally changes it.
                    return findSplit != 1352 ? super.invoke(findSplit, objArr) : Integer.valueOf(((this.left.hashCode() ^ 1000003) * 1000003) ^ this.right.hashCode());
                } else {
                    Object obj = objArr[0];
                    if (obj == this) {
                        return Boolean.valueOf(true);
                    }
                    // Any ValuePair with equal parts matches, whatever its concrete class; null
                    // fails instanceof and gives false.
                    if (obj instanceof ValuePair) {
                        ValuePair valuePair = (ValuePair) obj;
                        if (!this.left.equals(valuePair.getLeft()) || !this.right.equals(valuePair.getRight())) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                }
            }
            return this.left;
        }
        return this.right;
    }

    @Override
    public StringValue2 getLeft() {
        return (StringValue2) DefaultStrings(63715, new Object[0]);
    }

    @Override
    public StringValue2 getRight() {
        return (StringValue2) DefaultStrings(162177, new Object[0]);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return DefaultStrings(i, objArr);
    }

    public BinaryPair(StringValue2 stringValue2, StringValue2 stringValue22) {
        if (stringValue2 == null) {
            Failures.nullPointer(ParameterDecoder.decode("", (short) (MessageKey.value() ^ 0xffffbec7)));
            throw null;
        }
        this.left = stringValue2;
        if (stringValue22 == null) {
            Failures.nullPointer(OperandDecoder.decode("", (short) (TextKey.value() ^ 0x1a60)));
            throw null;
        }
        this.right = stringValue22;
    }
}
