/*
 * Declares two signing operations. One turns a challenge into a TlvRecord2 and the other turns a
 * response into an AttestationStatement; both can fail with card or FIDO errors.
 */
package app.auth;

import java.security.Signature;

public interface AttestationSigner {

    TlvRecord2 signChallenge(BiometricSupport message, AuthenticationResponse appId, boolean hasAttestation,
                           Signature x509Cert, byte[] certChain, Category keyStore)
            throws CardException, FidoException, CommandException;

    AttestationStatement signResponse(BiometricSupport message, AppRequest fidoPublicKeyDescriptor, Signature counter,
                           byte[] packet, Key2 clientData, Category keyStore)
            throws CardException, FidoException;
}
