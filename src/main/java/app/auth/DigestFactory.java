/*
 * Looks up MessageDigest instances by algorithm name, with or without a named provider, by routing
 * fixed codes through a private dispatch.
 */
package app.auth;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestFactory {
    public MessageDigest getDigest(String string) throws NoSuchAlgorithmException {
        return (MessageDigest)this.dispatch(23169, string);
    }

    public Object invoke(int arg, Object ... objectArray) throws NoSuchAlgorithmException {
        return this.dispatch(arg, objectArray);
    }

    // Routes an operation code to its implementation.
    private Object dispatch(int arg, Object ... objectArray) throws NoSuchAlgorithmException {
        // Any throwable from getInstance, checked or not, is rethrown unchanged through
        // sneakyThrow, so callers see NoSuchAlgorithmException or NoSuchProviderException
        // directly, not wrapped.
        try {
            int n = arg % (ConstantProvider.nextInt2() ^ 0x512BDA34);
            switch (n) {
                case 1: {
                    return MessageDigest.getInstance((String)objectArray[0]);
                }
                case 2: {
                    return MessageDigest.getInstance((String)objectArray[0], (String)objectArray[1]);
                }
            }
            // A code that matches no case returns null, and the public getters hand that on as a
            // null digest.
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public MessageDigest getDigestWithProvider(String string, String string2) throws NoSuchAlgorithmException, java.security.NoSuchProviderException {
        return (MessageDigest)this.dispatch(153490, string, string2);
    }

    // Rethrows any throwable without declaring its checked type.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
