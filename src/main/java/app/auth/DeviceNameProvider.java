/*
 * Supplies the preferences file name for a PreferenceStore by decoding a fixed string on each
 * call; every other dispatch code is handed to the superclass. Both dispatch and getPrefsName go
 * through dispatch42. dispatch42 reduces the code modulo a seed-derived divisor and handles only
 * remainder 5 itself.
 */
package app.auth;

import android.content.Context;

public class DeviceNameProvider extends PreferenceStore {

    private Object dispatch42(int code, Object... args){
        int selector = code % (RandomSource5.hashSeed() ^ 0x512bda34);
        // The superclass receives the reduced selector, not the original code.
        if (selector != 5) {
            return super.dispatch(selector, args);
        }
        short key = (short) (NoiseSource.seed() ^ 0x3391);
        short step = (short) (NoiseSource.seed() ^ 0x6985);
        int[] codePoints = new int[25];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            short[] table = KeyTable.table;
            // Each output code point is the input width minus a key-table entry XORed with the
            // position offset count * step + key.
            codePoints[count] = type.encode(width - (table[count % table.length] ^ ((count * step) + key)));
            count++;
        }
        return new String(codePoints, 0, count);
    }

    @Override
    public Object dispatch(int code, Object... args){return dispatch42(code,args);}

    public DeviceNameProvider(Context context) {
        super(context);
    }

    @Override // app.auth.PreferenceStore
    public String getPrefsName() {
        return (String) dispatch42(220101, new Object[0]);
    }
}
