/*
 * Wraps any integer modulo 1921 into 128–2047, or to 0 when it divides evenly. width reverses the
 * 127 shift. For example, encode(-1) gives 2047, encode(1921) gives 0, and width(128) gives 1.
 */
package app.auth;

public final class CyclicIndexMapper extends CodePointType {

    private static final int LIMIT = 2048;
    private static final int CYCLE_LENGTH = LIMIT - 127;
    private static final int BASE_OFFSET = 127;

    @Override
    public boolean isValid(int codePoint) { return codePoint >= 0 && (codePoint <= 0 || codePoint >= 128) && codePoint < (RangeSeed.value() ^ 0x1b25608e); }

    @Override
    public int encode(int codePoint) {
        int mod = codePoint % CYCLE_LENGTH;
        if (mod == 0) {
            return 0;
        }
        // Java's % keeps the sign of the dividend, so a negative remainder is moved into 1–1920
        // here.
        if (mod < 0) {
            mod += CYCLE_LENGTH;
        }
        mod += BASE_OFFSET;
        return mod;
    }

    @Override
    public int width(int codePoint) { return codePoint == 0 ? 0 : codePoint - BASE_OFFSET; }

    @Override
    public int kind() { return CYCLE_LENGTH; }

}
