package app.auth;

public class Tagged<T> {
    public final T value;
    public final AttestationInfo kind;

    public Tagged(AttestationInfo attestationInfo, T t) {
        this.kind = attestationInfo;
        this.value = t;
    }
}
