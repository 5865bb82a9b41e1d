package app.auth;

import java.security.Signature;
import java.util.Objects;
import java.util.Optional;

import unnamed.KeyMaterial;
import unnamed.StatusCode;

/**
 * The result of an authenticator command: what the authenticator produced (key material or status,
 * signature, failure details) and the TLV response that goes back to the ASM.
 */
public final class AuthResult2 implements AttestationInfo {
    private final AttestationInfo source;
    private final DerNode payload;

    private AuthResult2(AttestationInfo source, DerNode payload) {
        this.source = Objects.requireNonNull(source);
        this.payload = Objects.requireNonNull(payload);
    }

    public static AuthResult2 create(AttestationInfo source, DerNode payload) {
        return new AuthResult2(source, payload);
    }

    /** A failed command: its status code, the TLV that reports it and a message. */
    public static AuthResult2 fromPrompt(StatusCode status, DerNode payload, String message) {
        return new AuthResult2(new Failure(status, message), payload);
    }

    public Optional<AttestationInfo> source() {
        return Optional.of(source);
    }

    public DerNode payload() {
        return payload;
    }

    public DerNode getCryptoParams() {
        return payload;
    }

    /** The command's status: the source's status code where it has one, else OK. */
    public StatusCode resultCode() {
        KeyMaterial material = source.keyMaterial();
        return material == null ? StatusCode.OK : StatusCode.of(material);
    }

    /** The command's outcome: SUCCESS where the status is OK, else the status. */
    public StatusCode getKind() {
        return StatusCode.kindOf(resultCode());
    }

    @Override
    public KeyMaterial keyMaterial() {
        return source.keyMaterial();
    }

    @Override
    public Optional<Signature> signature() {
        return source.signature();
    }

    @Override
    public Optional<String> failureDetails() {
        return source.failureDetails();
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof AuthResult2 && source.equals(((AuthResult2) o).source)
                && payload.equals(((AuthResult2) o).payload));
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, payload);
    }

    private static final class Failure implements AttestationInfo {
        private final StatusCode status;
        private final String message;

        Failure(StatusCode status, String message) {
            this.status = Objects.requireNonNull(status);
            this.message = message;
        }

        @Override
        public KeyMaterial keyMaterial() {
            return status;
        }

        @Override
        public Optional<Signature> signature() {
            return Optional.empty();
        }

        @Override
        public Optional<String> failureDetails() {
            return Optional.ofNullable(message);
        }
    }
}
