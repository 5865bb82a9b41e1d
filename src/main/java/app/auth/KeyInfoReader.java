/*
 * Reads Android keystore KeyInfo for a key through the key factory of a configured provider.
 */
package app.auth;

import android.security.keystore.KeyInfo;

import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

public class KeyInfoReader {

    /**
     * A PrivateKey goes through KeyFactory, and any other key is cast to SecretKey and goes
     * through SecretKeyFactory, so a PublicKey here throws ClassCastException. Both paths look up
     * the factory by the key's own algorithm name under the provider from KeyType2.provider.
     */
    public KeyInfo getKeyInfo(Key key) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException {
        String provider = KeyType2.provider.providerName();
        if (key instanceof PrivateKey) {
            KeyFactory factory = KeyFactory.getInstance(key.getAlgorithm(), provider);
            return KeyInfoCasts.asKeyInfo(factory.getKeySpec((PrivateKey) key, KeyInfoTypes.keyInfoClass()));
        } else {
            SecretKeyFactory factory = SecretKeyFactory.getInstance(key.getAlgorithm(), provider);
            return KeyInfoCast2.asKeyInfo(factory.getKeySpec((SecretKey) key, KeyInfoAccess.keyInfoClass()));
        }
    }

    public Object dispatch(int id, Object... args) {
        throw null;
    }

}
