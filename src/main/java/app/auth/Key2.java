package app.auth;

import ch.nevis.mobile.sdk.data.SerializedAsValueTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Public key representation format of a UAF key (the UAF_ALG_KEY_* codes of the FIDO UAF registry),
 * written as its number in JSON and TLV.
 */
public enum Key2 implements ValueSupplier4<Integer> {
    EC(0x100),
    EC_DER(0x101),
    RSA(0x102),
    RSA_DER(0x103);

    /** The formats an authenticator offers by default. */
    public static final Key2 PRIMARY = EC;
    public static final Key2 SECONDARY = EC_DER;

    private final int id;

    Key2(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getLength() {
        return id;
    }

    @Override
    public Integer get() {
        return id;
    }

    /** The algorithm of the key pair (KeyPairGenerator name). */
    public String getKeyAlgorithm() {
        return (this == RSA || this == RSA_DER ? AlgorithmName.RSA : AlgorithmName.EC).getName();
    }

    public String toText() {
        return String.valueOf(id);
    }

    public static Key2 of(int id) {
        for (Key2 value : values()) {
            if (value.id == id) {
                return value;
            }
        }
        throw new IllegalArgumentException(String.valueOf(id));
    }

    public static Key2 fromId(int id) {
        return of(id);
    }

    public static TypeAdapter<Key2> typeAdapter(Gson gson) {
        return new SerializedAsValueTypeAdapter<>(gson, new IntegerFunction(), TypeToken.get(Integer.class));
    }
}
