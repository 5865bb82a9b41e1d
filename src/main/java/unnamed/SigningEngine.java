package unnamed;

import org.bouncycastle.crypto.signers.ECDSASigner;

/** The ECDSA engine (Bouncy Castle's ECDSASigner). */
public class SigningEngine extends ECDSASigner {
}
