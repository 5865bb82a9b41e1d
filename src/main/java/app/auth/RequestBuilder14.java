/*
 * Validates an out-of-band payload before it is returned. createPayload supplies the payload and
 * dispatchBuild checks it. The plain and encrypted fields are checked first, then the header must
 * match whichever field is present. The other public routes forward to the abstract setters, and
 * keys that match no case give null.
 */
package app.auth;

import unnamed.PayloadType;

public abstract class RequestBuilder14 {
    public abstract RequestBuilder14 withLabel(String label);

    /**
     * Every failed check logs a message and returns null rather than throwing, so callers of build
     * must handle null.
     */
    private Object dispatchBuild(int _rk, Object... _p) {
        int _k = _rk % (DispatchKey.value() ^ 0x512bda34);
        switch (_k) {
            case 2: {
                final OutOfBandPayload2 __p = createPayload();
                // exactly one of plain and encrypted data must be present
                if (!OptionalChecks6.isPresent(__p.data()) && !OptionalPresence14.isPresent(__p.encryptedData())) {
                    LogWrapper.log(RuntimeProbe2.decodeString("", (short) (KeyStream.value() ^ 0x741a)));
                    return null;
                }
                // Both fields present is rejected, just like neither.
                if (OptionalIsPresent4.isPresent(__p.data()) && OptionalPresence25.isPresent(__p.encryptedData())) {
                    LogWrapper.log(Helpers.decodeWithKeys("", (short) (SaltSource.value() ^ 0xffffb1d9), (short) (SaltSource.value() ^ 0xffff9cfd)));
                    return null;
                }
                // By this point exactly one field is present, so __cd being true means plain data
                // and false means encrypted data.
                final boolean __cd = OptionalHasValue.hasPresentValue(__p.data());
                final short __sk = (short) (SeedSource.nextInt3() ^ 0x69b5);
                final int[] __cc = new int[27]; final CharCursor __sv = new CharCursor(""); int __i = 0;
                while (__sv.hasNext()) {final int __ch = __sv.nextChar(); final CodePointType __ct = CodePointType.of(__ch); __cc[__i] = __ct.encode((__sk ^ __i) + __ct.width(__ch)); __i++;}
                // This message is built once and shared by both header-mismatch logs below.
                final String __um = new String(__cc, 0, __i);
                // Example: data present, encrypted absent, header ENCRYPTED: both earlier checks
                // pass, __cd is true and the header is not PLAIN, so a mismatch is logged and null
                // is returned. Calling equals on the constant means a null header counts as a
                // mismatch instead of throwing.
                if (__cd && (!PayloadType.PLAIN.equals(__p.getHeader()))) {
                    final short __ks = (short) (NonceSource.value() ^ 0x3e4a), __km = (short) (NonceSource.value() ^ 0x2c08);
                    final int[] __mc = new int[13]; final CharCursor __mv = new CharCursor(""); int __j = 0;
                    while (__mv.hasNext()) {final int __ch = __mv.nextChar(); final CodePointType __ct = CodePointType.of(__ch); __mc[__j] = __ct.encode((__j * __km ^ __ks) + __ct.width(__ch)); __j++;}
                    LogHelper.log(new String(__mc, 0, __j), PayloadType.PLAIN, __um);
                    return null;
                }
                // Encrypted data needs an ENCRYPTED header.
                if (OptionalPresence49.isPresent(__p.encryptedData())) {
                    final PayloadType __encrypted = PayloadType.ENCRYPTED;
                    if (!__encrypted.equals(__p.getHeader())) {
                        LogHelper.log(LiteralCodec.decodeLiteral("", (short) (KeyTwister.nextInt() ^ 0xffffb9fa)), __encrypted, __um);
                        return null;
                    }
                }
                // Only a payload that passed every check gets here.
                return __p;
            }
            // These cases only forward to the abstract setters, so the subclass decides how the
            // values are stored.
            case 4: return withOob((OobResponse) _p[0]);
            case 5: return withLabel((String) _p[0]);
            default: return null;
        }
    }

    public abstract RequestBuilder14 withOob(OobResponse _p);

    public OutOfBandPayload2 build() { return (OutOfBandPayload2) dispatchBuild(222994); }

    public Object dispatch(int _rk, Object... _p) {
        return dispatchBuild(_rk, _p);
    }

    public RequestBuilder14 withName(String _p) { return (RequestBuilder14) dispatchBuild(286709, _p);  }

    public abstract OutOfBandPayload2 createPayload();

    public RequestBuilder14 withResponse(OobResponse _p) { return (RequestBuilder14) dispatchBuild(28964, _p); }

    public abstract RequestBuilder14 withCategory(PayloadType _p);

    public abstract RequestBuilder14 withDescription(String _p);
}
