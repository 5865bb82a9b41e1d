/*
 * Holds one non-null AuthenticatorPolicy and defines equality, hashing and a text form around it.
 * Each public override passes a fixed selector to dispatch132, which picks a case by the
 * selector's remainder modulo a runtime value from ConstantProvider. The Object it returns is cast
 * by the caller to the declared type, so each selector must reach the case that yields that type.
 */
package app.auth;

import unnamed.Appender;
import unnamed.AuthenticatorPolicy;

final class AuthenticatorWrapper extends AuthenticatorFactory2 {
    private final AuthenticatorPolicy authenticator;


    public AuthenticatorWrapper( AuthenticatorPolicy authenticator) {
        // A null policy is rejected before assignment: a message goes to Validator.validate, then
        // throw null raises a NullPointerException, so the field is never null afterwards.
        if (authenticator == null) {
            Validator.validate( ByteDecoder.decodeString("", (short) (KeyProvider5.getIntValue() ^ 0xffff9994), (short) (KeyProvider5.getIntValue() ^ 0xffffbf23)));
            throw null;
        }
        this.authenticator = authenticator;
    }

    public Object invoke(int raw, Object... args) {
        return dispatch132(raw, args);
    }

    private Object dispatch132(int raw, Object... args) {
        switch (raw %(ConstantProvider.nextInt2() ^ 0x512bda34)) {
        case 1352:{
            // The policy's hash is XORed with a fixed constant, so equal policies give equal
            // hashes.
            return this.authenticator.hashCode() ^ 0xf4243;
        }
        case 217:{
            return this.authenticator;
        }
        case 636:{
            // True for the same instance or for any AuthenticatorFactory2 whose authenticator()
            // equals this policy; instanceof is false for null, so a null argument yields false.
            return ( this == (args[0]) || args[0]instanceof AuthenticatorFactory2 && this.authenticator.equals( ((AuthenticatorFactory2) (args[0])).authenticator()));
        }
        case 2562:{
            
                    // The text is a fixed prefix built from code points, then the policy's own
                    // string form, then a fixed suffix.
                    StringBuilder buf = new StringBuilder();
                    {
                            short key = (short) (RandomSource.nextInt() ^ 0xfffffd52);
                            int[] codePoints = new int[54];
                            CharCursor cursor = new CharCursor("");
                            int idx = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.nextChar();
                                CodePointType type = CodePointType.of(codePoint);
                                codePoints[idx] = type.encode((type.width(codePoint)) -((idx) ^ key));
                                idx++;
                            }
                            Appender.append( codePoints, 0, idx, buf);
                        }
                    buf.append( this.authenticator);
                    buf.append( StringDecoderH.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x29f1)));
                    return buf.toString();
        }
        }
        return null;
    }

    @Override
    public AuthenticatorPolicy authenticator() {
        return (AuthenticatorPolicy) dispatch132(107369);
    }

    @Override
    public boolean equals(Object arg0) {
        return (Boolean) dispatch132(64348, arg0);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch132(215656);
    }

    @Override
    public String toString() {
        return (String) dispatch132(80754);
    }
}
