package app.auth;

import java.util.Map;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import unnamed.RequestContext;

/** A dispatch target to create on the server: device name, push token and the device's public JWKs. */
final class NewDispatchTarget {
    @SerializedName("name")
    private final String name;
    @SerializedName("fcmRegistrationToken")
    private final String fcmRegistrationToken;
    @SerializedName("signaturePublicKey")
    private final Map<String, Object> signaturePublicKey;
    @SerializedName("encryptionPublicKey")
    private final Map<String, Object> encryptionPublicKey;

    private NewDispatchTarget(String name, String fcmRegistrationToken, Map<String, Object> signaturePublicKey,
                              Map<String, Object> encryptionPublicKey) {
        this.name = name;
        this.fcmRegistrationToken = fcmRegistrationToken;
        this.signaturePublicKey = Objects.requireNonNull(signaturePublicKey);
        this.encryptionPublicKey = Objects.requireNonNull(encryptionPublicKey);
    }

    static NewDispatchTarget create(RequestContext context, Map<String, Object> signaturePublicKey,
                                    Map<String, Object> encryptionPublicKey) {
        return new NewDispatchTarget(context.name(), context.fcmRegistrationToken().orElse(null),
                signaturePublicKey, encryptionPublicKey);
    }
}
