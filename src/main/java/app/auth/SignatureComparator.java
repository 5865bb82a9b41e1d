/*
 * Orders Android package signatures by their raw bytes: a shorter byte array sorts first, and
 * arrays of equal length are compared byte by byte as signed values. compare and compareSignatures
 * both route through invokeDispatch with fixed selectors. There, remainder 372 forwards to
 * compareSignatures and remainder 1 performs the byte comparison.
 */
package app.auth;

import android.content.pm.Signature;

import java.util.Comparator;

class SignatureComparator implements Comparator {
    public SignatureComparator() {
    }

    @Override
    public int compare(Object a, Object b) {
        return (Integer) invokeDispatch(17748, a, b);
    }

    public int compareSignatures(Signature a, Signature b) {
        return (Integer) invokeDispatch(92673, a, b);
    }

    public Object invokeDispatch(int methodId, Object... args) {
        switch (methodId % (RuntimeKey.value() ^ 0x512bda34)) {
            case 372: {
        Object a = args[0];
        Object b = args[1];
        return compareSignatures((Signature) a, (Signature) b);
            }
            case 1: {
                Signature a = (Signature) args[0];
                Signature b = (Signature) args[1];
                int result = 0;
                // The same reference gives 0 without reading any bytes. Example: lengths 3 and 5
                // give -2, and [1, -1] against [1, 2] gives Byte.compare(-1, 2), which is
                // negative.
                if (a != b) {
                    byte[] aData = a.toByteArray();
                    byte[] bData = b.toByteArray();
                    if (aData.length == bData.length) {
                        for (int i = 0; i < aData.length; i++) {
                            result = Byte.compare(aData[i], bData[i]);
                            if (result != 0) {
                                break;
                            }
                        }
                    } else {
                        result = aData.length - bData.length;
                    }
                }
                return result;
            }
        }
        return null;
    }
}
