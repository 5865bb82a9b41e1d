package app.auth;

import java.util.Objects;
import java.util.Optional;

import unnamed.KeyEncoding;

/** A root of trust as read from a key attestation. */
final class RootOfTrustValue extends RootOfTrust {
    private final KeyEncoding rootHash;
    private final boolean deviceLocked;
    private final VerifiedBootState state;
    private final Optional<KeyEncoding> verifiedBootHash;

    RootOfTrustValue(KeyEncoding rootHash, boolean deviceLocked, VerifiedBootState state, Optional<KeyEncoding> verifiedBootHash) {
        this.rootHash = Objects.requireNonNull(rootHash);
        this.deviceLocked = deviceLocked;
        this.state = Objects.requireNonNull(state);
        this.verifiedBootHash = Objects.requireNonNull(verifiedBootHash);
    }

    /** The verified boot key. */
    @Override
    public KeyEncoding rootHash() {
        return rootHash;
    }

    /** Whether the device's bootloader is locked. */
    @Override
    public boolean hasFlag() {
        return deviceLocked;
    }

    @Override
    public VerifiedBootState state() {
        return state;
    }

    @Override
    public Optional<KeyEncoding> verifiedBootHash() {
        return verifiedBootHash;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RootOfTrust)) {
            return false;
        }
        RootOfTrust other = (RootOfTrust) o;
        return rootHash.equals(other.rootHash()) && deviceLocked == other.hasFlag()
                && state == other.state() && verifiedBootHash.equals(other.verifiedBootHash());
    }

    @Override
    public int hashCode() {
        return Objects.hash(rootHash, deviceLocked, state, verifiedBootHash);
    }

    @Override
    public String toString() {
        return "RootOfTrust{locked=" + deviceLocked + ", state=" + state + "}";
    }
}
