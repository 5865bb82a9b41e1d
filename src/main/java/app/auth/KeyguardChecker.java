/*
 * Looks up the KeyguardManager once, with a service name decoded in the constructor. It answers
 * whether the device is secure by passing that manager to DeviceSecurity.isDeviceSecure2 through
 * the selector dispatch.
 */
package app.auth;

import android.app.KeyguardManager;
import android.content.Context;

import unnamed.CharDecoding;

public class KeyguardChecker {
    private final KeyguardManager keyguardManager;

    public KeyguardChecker(Context context) {
        // Decode the encoded literal into code points.
        short key = (short) (KeyStream.getIntValue() ^ 0xffff98e2);
        int[] chars = new int[8];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharTable table = CharTable.of(c);
            chars[length] = CharDecoding.decodeChar(key, key, length, table.width(c), table);
            length++;
        }
        // getSystemService returns null for a name it does not know, and that null would be stored
        // and later handed to DeviceSecurity.
        keyguardManager = (KeyguardManager) context.getSystemService(new String(chars, 0, length));
    }

    private Object dispatch(int fmt, Object... args) {
        switch (fmt % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return DeviceSecurity.isDeviceSecure2(keyguardManager);
        }
        return null;
    }

    public Object invoke(int fmt, Object... args) {
        return dispatch(fmt, args);
    }

    public boolean isDeviceSecure() {
        return (boolean) dispatch(98465);
    }
}
