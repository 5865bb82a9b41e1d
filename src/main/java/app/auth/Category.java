package app.auth;

import ch.nevis.mobile.sdk.data.SerializedAsValueTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Authentication (signature) algorithm of a UAF key (the UAF_ALG_SIGN_* codes of the FIDO UAF
 * registry), written as its number in JSON and TLV. Each algorithm names its JCA signature and the
 * public key formats it can be used with.
 */
public enum Category implements ValueSupplier4<Integer>, SecretType {
    SIGNING(0x01, "SHA256withECDSA", false, EnumSet.of(Key2.EC, Key2.EC_DER)),
    ENCRYPTION(0x02, "SHA256withECDSA", false, EnumSet.of(Key2.EC, Key2.EC_DER)),
    AGREEMENT(0x03, "SHA256withRSA/PSS", true, EnumSet.of(Key2.RSA, Key2.RSA_DER)),
    DERIVATION(0x04, "SHA256withRSA/PSS", true, EnumSet.of(Key2.RSA, Key2.RSA_DER));

    /** The algorithms an authenticator offers by default. */
    public static final Category MAIN = SIGNING;
    public static final Category EXTRA = ENCRYPTION;
    public static final Category PRIMARY = SIGNING;
    public static final Category SECONDARY = AGREEMENT;
    public static final Category first = SIGNING;
    public static final Category second = AGREEMENT;

    private final int id;
    private final String algorithmName;
    private final boolean rsa;
    private final Set<Key2> keyTypes;

    Category(int id, String algorithmName, boolean rsa, Set<Key2> keyTypes) {
        this.id = id;
        this.algorithmName = algorithmName;
        this.rsa = rsa;
        this.keyTypes = Collections.unmodifiableSet(keyTypes);
    }

    public int getId() {
        return id;
    }

    public int getCode() {
        return id;
    }

    public int getValue() {
        return id;
    }

    @Override
    public Integer get() {
        return id;
    }

    public String label() {
        return String.valueOf(id);
    }

    public String text() {
        return label();
    }

    public String getAlgorithmName() {
        return algorithmName;
    }

    public boolean isRsa() {
        return rsa;
    }

    public boolean isEllipticCurve() {
        return !rsa;
    }

    public Set<Key2> getKeyTypes() {
        return keyTypes;
    }

    public static Category of(int id) {
        for (Category value : values()) {
            if (value.id == id) {
                return value;
            }
        }
        throw new IllegalArgumentException(String.valueOf(id));
    }

    public static Category fromId(int id) {
        return of(id);
    }

    public static Category fromValue(int id) {
        return of(id);
    }

    public static TypeAdapter<Category> typeAdapter(Gson gson) {
        return new SerializedAsValueTypeAdapter<>(gson, new IntegerMapper4(), TypeToken.get(Integer.class));
    }
}
