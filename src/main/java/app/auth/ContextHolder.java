/*
 * Preference store bound to an Android Context whose preference file name is built rather than
 * stored. getPrefsName sends a fixed selector to decodeName, whose branch assembles the name from
 * code points into a new String. Any other remainder goes to PreferenceStore's dispatch with the
 * reduced key.
 */
package app.auth;

import android.content.Context;

import unnamed.CharDecoder;

public class ContextHolder extends PreferenceStore {

    public ContextHolder(Context context) {
        super(context);
    }

    private Object decodeName(int caseVal, Object... ink) {
        final int uncasedVal = caseVal % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (uncasedVal) {
            case 5:
                final short key = (short)(MersenneTwister.nextInt() ^ 0xfffff51c);
                final int[] codePoints = new int[14];
                final CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    final int c = cursor.nextChar();
                    final CodePointType type = CodePointType.of(c);
                    codePoints[index] = CharDecoder.mixCodePoint(key, key, index, type.width(c), type);
                    index++;
                }
                // Only the filled part of the 14-slot array becomes the string: index code points
                // from offset 0.
                return new String(codePoints, 0, index);
        }
        return super.dispatch(uncasedVal, ink);
    }

    @Override
    public String getPrefsName() {
        return (String) this.decodeName(246165);
    }

    @Override
    public Object dispatch(int caseVal, Object... ink) {
        return decodeName(caseVal, ink);
    }

}
