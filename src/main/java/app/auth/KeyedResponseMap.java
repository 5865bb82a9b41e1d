/*
 * Maps an authenticator request to the commands registered for its operation. getResponse passes
 * the request to dispatch, which acts only for remainder 1. A null request, or a request with no
 * operation, is logged at verbose level and yields null. Otherwise the operation is logged and
 * looked up in the map.
 */
package app.auth;

import java.util.Map;

import unnamed.ByteMixer;
import unnamed.FlagMixerE;

public class KeyedResponseMap {

    private static String tag;

    // Decodes the log tag once at class load.
    static {
        tag = "";
        short key = (short) (TagKeySource.value() ^ 0x3015);
        int[] decoded = new int[23];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            int code = type.width(ch);
            short[] table = KeyTable.values;
            decoded[index] = type.encode(code - (table[index % table.length] ^ key + index));
            index++;
        }
        tag = new String(decoded, 0, index);
    }

    /**
     * Kept by reference, so later changes the caller makes to this map are seen by lookups.
     */
    private final Map<Operation, AuthenticatorCommands> responses;

    public KeyedResponseMap(Map<Operation, AuthenticatorCommands> responses) {
        this.responses = responses;
    }

    private Object dispatch(int index, Object... args) {
        // Any remainder other than 1 returns null before the request is examined.
        if (index % (EntropySource.nextInt2() ^ 0x512bda34) != 1) {
            return null;
        }
        AuthenticatorRequest req = (AuthenticatorRequest) args[0];
        if (null == req) {
            short key = (short) (MixKeySource.value() ^ 0xffffdd36);
            int[] decoded = new int[19];
            CharCursor cursor = new CharCursor("");
            int position = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodePointType type = CodePointType.of(ch);
                decoded[position] = FlagMixerE.decode(key, key, position, type.width(ch), type);
                position++;
            }
            AppLogger.verbose(tag, new String(decoded, 0, position));
            return null;
        }
        if (null == req.getOperation()) {
            short key = (short) (MixKeySource.value() ^ 0xffffa120);
            int[] decoded = new int[20];
            CharCursor cursor = new CharCursor("");
            int position = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodePointType type = CodePointType.of(ch);
                decoded[position] = type.encode(ByteMixer.mix(key, key, key, position, type.width(ch)));
                position++;
            }
            AppLogger.verbose(tag, new String(decoded, 0, position));
            return null;
        }

        AppLogger.verbose(tag, SystemUtil2.decodeString("", (short) (TagKeySource.value() ^ 0x2ba8), (short) (TagKeySource.value() ^ 0x2310)) + req.getOperation());
        // Returns null when no commands are registered for the operation.
        return responses.get(req.getOperation());
    }

    public Object invokeByIndex(int index, Object... args) {
        return dispatch(index, args);
    }

    public AuthenticatorCommands getResponse(AuthenticatorRequest req) {
        return (AuthenticatorCommands) dispatch(275121, req);
    }

}
