/*
 * Gives ServiceLocator2 an identity in which equals, hashCode and toString each route through
 * invoke with a fixed selector, reduced modulo a divisor from ConstantProvider.nextInt2() to pick
 * a case. One case treats any ServiceLocator2 as equal, one returns the constant hash 1, and one
 * builds a string code point by code point from CharCursor, KeyTable and RandomGenerator values.
 */
package app.auth;

final class SentinelKey extends ServiceLocator2 {
    public SentinelKey() {}

    @Override
    public boolean equals(Object obj) {
        return (Boolean) this.invoke(252588, new Object[]{obj});
    }

    @Override
    public int hashCode() {
        return (Integer) this.invoke(238824, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) this.invoke(289266, new Object[0]);
    }

    private Object invoke(int p, Object... args) {
        int branch = p % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (branch) {
            case 636:
                // Equality holds for any ServiceLocator2, not only this object, which agrees with
                // every instance sharing the hash code 1.
                return (args[0] == this || (args[0] instanceof ServiceLocator2));
            case 1352:
                return 1;
            case 2562:
                short step = (short) (RandomGenerator.seedInt() ^ 0x22A);
                short offset = (short) (RandomGenerator.seedInt() ^ 0x6B07);
                int[] r = new int[21];
                int t = 0;
                CharCursor c = new CharCursor("");
                while (c.hasNext()) {
                    int cp = c.nextChar();
                    int idx = t;
                    CodePointType ct = CodePointType.of(cp);
                    int cw = ct.width(cp);
                    short[] key = KeyTable.values;
                    int keyVal = key[t % key.length];
                    int enc = keyVal ^ t * step + (offset + offset);
                    enc += cw;
                    int code = ct.encode(enc);
                    r[idx] = code;
                    t++;
                }
                // Only the first t slots of the 21-slot buffer are filled, so the string is cut to
                // t code points.
                return new String(r, 0, t);
            default:
                return null;
        }
    }

    public Object dispatch(int p, Object... args) {
        return this.invoke(p, args);
    }
}
