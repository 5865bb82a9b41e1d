/*
 * Abstract Gson-backed wrapper around a GsonAdapters source. create and typeAdapter pass fixed ids
 * to dispatch, whose cases build a ProfileWrapper or its GsonTypeAdapter. A static initialiser
 * decodes LABEL once, when the class loads.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import unnamed.CharDecoderD;

public abstract class ConfigAdapter2 {
    public static final String LABEL;

    public abstract GsonAdapters getSource();

    public abstract Object invoke(int _fnId, Object... _args);

    public static ConfigAdapter2 create(GsonAdapters source) {
        return (ConfigAdapter2) dispatch(185349, source);
    }

    public static TypeAdapter<ConfigAdapter2> typeAdapter(Gson gson) {
        return (TypeAdapter<ConfigAdapter2>) dispatch(107158, gson);
    }


    // Selects the member by id modulo a runtime key.
    public static Object dispatch(int _fnId, Object... _args) {
        switch ((_fnId % (EntropySource.nextInt2() ^ 0x512bda34))) {
        case 5: {
            return new ProfileWrapper((GsonAdapters) _args[0]);
        }
        case 6: {
            return new ProfileWrapper.GsonTypeAdapter((Gson) _args[0]);
        }
        }
        // Unmatched remainders return null, which create and typeAdapter hand back to their
        // callers.
        return null;
    }

    static {
        // decode the code points of the literal
        short key = (short) (EntropySource.nextInt2() ^ 0xaed478bc ^ KeyStream.getIntValue());
        // The key mixes two runtime values with a constant and is cut to 16 bits; the array holds
        // at most 33 code points.
        int[] codePoints = new int[33];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            codePoints[count] = CharDecoderD.decode(key, count, type.width(ch), type);
            count++;
        }
        LABEL = new String(codePoints, 0, count);
    }
}
