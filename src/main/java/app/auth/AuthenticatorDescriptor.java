/*
 * Pairs an authenticator policy with its protection status and exposes them through the
 * AuthenticatorSession accessors, equality, hashing, a snapshot and a text form. Each public
 * method sends a command number to dispatchInternal, whose case is chosen by that number modulo a
 * divisor from DispatchKey.value(). Both fields are final and are assigned only in the private
 * constructor, which the public constructor forwards to.
 */
package app.auth;

import unnamed.Appender;
import unnamed.AuthenticatorPolicy;
import unnamed.ProtectionStatus;

/**
 * Immutable data class that represents an Authenticator details.
 */

final class AuthenticatorDescriptor extends AuthenticatorSession {
    private final AuthenticatorPolicy authenticator;
    private final ProtectionStatus protectionStatus;

    private AuthenticatorDescriptor(AuthenticatorPolicy authenticatorPolicy,
                                    ProtectionStatus protectionStatus) {
        this.authenticator = authenticatorPolicy;
        this.protectionStatus = protectionStatus;
    }

    /**
     * The token is not stored: only the policy and status reach the private constructor, and
     * neither is checked for null.
     */
    public AuthenticatorDescriptor(AuthenticatorPolicy authenticatorPolicy,
                                   ProtectionStatus protectionStatus,
                                   ConstructorToken token) {
        this(authenticatorPolicy, protectionStatus);
    }

    @Override
    public AuthenticatorPolicy authenticator() {
        return (AuthenticatorPolicy) dispatchInternal(257961);
    }

    @Override
    public ProtectionStatus authenticatorProtectionStatus() {
        return (ProtectionStatus) dispatchInternal(234796);
    }

    @Override
    public ConfigBuilder27 snapshot() {
        return (ConfigBuilder27) dispatchInternal(127425);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatchInternal(636, other);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchInternal(288056);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(86546);
    }

    @Override
    public Object dispatch(int command, Object... arguments) {
        return dispatchInternal(command, arguments);
    }

    // Routes a command code to the member selected by the runtime dispatch key.
    private Object dispatchInternal(int command, Object... arguments) {
        switch (command % (DispatchKey.value() ^ 0x512bda34)) {
                case 2562: {
                    // Case 2562 writes a leading segment, the authenticator, a TextCipher
                    // separator, the protection status and a closing LabelCipher segment, each
                    // field appearing through its own toString.
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (SeedSource.nextInt3() ^ 0x18);
                    int[] codes = new int[48];
                    CodeReader reader = new CodeReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.of(code);
                        // Each stored value is the width minus (key XOR position), so the offset
                        // changes at every position; with key 5 at position 2 the width is lowered
                        // by 7.
                        codes[length] = codec.encode(codec.width(code) - (key ^ length));
                        length++;
                    }
                    Appender.appendCodePoints(codes, 0, length, builder);
                    return builder.append(authenticator)
                            .append(TextCipher.decode("",
                                    (short) (SeedSource.nextInt3() ^ 0x4a29)))
                            .append(protectionStatus)
                            .append(LabelCipher.decode("",
                                    (short) (KeyStream.value() ^ 0xffff93ba),
                                    (short) (KeyStream.value() ^ 0xffff9644)))
                            .toString();
                }
                case 220: {
                    return protectionStatus;
                }
                case 1352: {
                    // The authenticator hash is XORed with 1000003 (0xf4243) and multiplied by it,
                    // then the status hash is XORed in. hashCode is called on both fields, so both
                    // must be non-null here.
                    int hash = (authenticator.hashCode() ^ 0xf4243) * 1000003;
                    return protectionStatus.hashCode() ^ hash;
                }
                case 636: {
                    // Case 636 starts true and returns it at once for the same reference. It
                    // clears the result when the other object is not an AuthenticatorSession, or
                    // when either its authenticator() or its authenticatorProtectionStatus()
                    // differs.
                    boolean result = true;
                    Object other = arguments[0];
                    if (other != this) {
                        if (other instanceof AuthenticatorSession) {
                            AuthenticatorSession that = (AuthenticatorSession) other;
                            if (!authenticator.equals(that.authenticator())
                                    || !protectionStatus.equals(that.authenticatorProtectionStatus())) {
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    }
                    return result;
                }
                case 217: {
                    return authenticator;
                }
                case 1: {
                    // Case 1 returns a new AuthenticatorBuilder seeded from this instance.
                    return new AuthenticatorBuilder(this);
                }
        }

        return null;
    }


}
