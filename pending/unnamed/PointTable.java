/*
 * Holds curve points as a flat long array with eight longs per entry: four for x, then four for y.
 * select rebuilds the entry at an index by reading every entry, while get reads only that entry's
 * slice. Both wrap the coordinates in a point on the held curve.
 */
package unnamed;

public final class PointTable extends PrecomputedTable {
    public final long[] values;
    public final int count;
    public final Ec239Curve field;

    public PointTable(Ec239Curve field, int count, long[] values) {
        super(6);
        this.field = field;
        this.count = count;
        this.values = values;
    }

    @Override
    public final int size() {
        return count;
    }

    @Override
    public final ECPoint select(final int index) {
        long[] xVals = new long[4];
        long[] yVals = new long[4];

        // Constant-time lookup: every entry is read, only the matching one is masked in.
        int loopIndex = 0;
        int loopOffset = 0;
        while (loopIndex < count) {
            int xorIndex = loopIndex ^ index;
            // xorIndex is zero only for the wanted entry, so mask is -1 there and the shift gives
            // all ones; elsewhere mask is at least zero and the shift gives zero. Example with
            // index 3: loopIndex 3 gives xor 0, mask -1, signMask -1; loopIndex 2 gives xor 1,
            // mask 0, signMask 0.
            int mask = xorIndex - 1;
            long signMask = mask >> 31;

            for (int j = 0; j < 4; ++j) {
                xVals[j] ^= values[loopOffset + j] & signMask;
                yVals[j] ^= values[loopOffset + 4 + j] & signMask;
            }

            loopOffset += 8;
            ++loopIndex;
        }

        FieldElement x = new FieldElement(xVals);
        FieldElement y = new FieldElement(yVals);
        return new ECPointImpl(field, x, y, Ec239Curve.coordinateSystems);
    }

    @Override
    public final ECPoint get(int index) {
        long[] xVals = new long[4];
        long[] yVals = new long[4];

        // Entry 2, for example, starts at offset 16, with x in 16 to 19 and y in 20 to 23.
        int baseOffset = index * 8;
        int i = 0;
        while (i < 4) {
            xVals[i] = values[baseOffset + i];
            yVals[i] = values[baseOffset + 4 + i];
            i++;
        }

        FieldElement x = new FieldElement(xVals);
        FieldElement y = new FieldElement(yVals);
        return new ECPointImpl(field, x, y, Ec239Curve.coordinateSystems);
    }
}
