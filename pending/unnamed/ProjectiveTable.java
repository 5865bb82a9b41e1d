/*
 * Each entry takes 6 longs, 3 for x and then 3 for y, so entry i starts at 6 * i. m3 reads that
 * slice directly, while l3 scans every entry so the index does not steer which memory is read.
 */
package unnamed;

/**
 * Table of points stored as interleaved x and y limbs; {@link #l3(int)} selects an entry
 * without branching on the index.
 */
public final class ProjectiveTable extends xe7 {

    public final wk7 curve;

    public final int tableSize;

    public final long[] pointData;

    public ProjectiveTable(wk7 curve, int tableSize, long[] pointData) {
        super(6);
        this.curve = curve;
        this.tableSize = tableSize;
        this.pointData = pointData;
    }

    @Override
    public final int J2() {
        return this.tableSize;
    }

    @Override
    public final pm2 l3(int index) {
        var x = new long[3];
        var y = new long[3];
        int lenXY2 = 3 * 2;
        int offset = 0;
        for (int sIndex = 0; sIndex < this.tableSize; sIndex++) {
            // mask is all ones only when sIndex equals index: for index 2, sIndex 2 gives (0 - 1)
            // >> 31 = -1 and sIndex 3 gives (1 - 1) >> 31 = 0. An index that matches no entry
            // leaves x and y zero.
            long mask = ((sIndex ^ index) - 1) >> 31;
            for (int k = 0; k < 3; k++) {
                x[k] ^= this.pointData[offset + k] & mask;
                y[k] ^= this.pointData[offset + 3 + k] & mask;
            }
            offset += lenXY2;
        }
        return new xk7(this.curve, new uk7(x), new uk7(y), wk7.k);
    }

    @Override
    public final pm2 m3(int index) {
        var x = new long[3];
        var y = new long[3];
        int offset = index * (3 * 2);
        for (int k = 0; k < 3; k++) {
            x[k] = this.pointData[offset + k];
            y[k] = this.pointData[offset + 3 + k];
        }
        return new xk7(this.curve, new uk7(x), new uk7(y), wk7.k);
    }

}
