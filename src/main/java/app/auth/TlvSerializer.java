/*
 * Serialises an authentication result to DER nodes and builds serializers from results. toTlv
 * builds a ROOT node holding a STATUS_CODE child and, if an assertion record exists, an ASSERTION
 * child. The static factories send routing keys to dispatchFactory, which reads a result's crypto
 * tree, checks the status code and uses the builder from getFactory to make the serializer. Any
 * throwable from the factory path is rethrown without wrapping.
 */
package app.auth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Optional;

import unnamed.CharDecoder;
import unnamed.StatusCode;

public abstract class TlvSerializer implements TlvConvertible {

    /**
     * Only one remainder builds a node; any other falls past the switch and returns null.
     */
    private Object dispatchTlv(int _rk, Object... _p) {
        int _k = _rk % (DispatchKey.value() ^ 0x512bda34);
        switch (_k) {
            case 2566:
                final ArrayList<DerNode> __list = new ArrayList<>();
                try {
                    // The status code is written as the bytes of the key material's int value.
                    __list.add(DerNode.parse(HeaderInfo.STATUS_CODE, ByteUtils.intToBytes(getCrypto().keyMaterial().value())));
                    final Optional<TlvRecord2> __assertion = assertion();
                    if (OptionalIsPresent8.isPresent(__assertion)) {
                        // The assertion is nested as the single child of an ASSERTION node.
                        __list.add(DerNode.createWithChildren(HeaderInfo.ASSERTION, Collections.singletonList(((TlvRecord2) OptionalUnwrap4.unwrap(__assertion)).toTlv())));
                    }
                    return DerNode.createWithChildren(HeaderInfo.ROOT, __list);
                } catch (FidoException _fe) {
                    // toTlv does not declare FidoException, so it is wrapped in an unchecked
                    // exception here.
                    throw new IllegalStateException(_fe);
                }
        }
        return null;
    }

    public abstract AttestationInfo getCrypto();

    /**
     * Gives an empty Optional when no assertion record is set.
     */
    public Optional<TlvRecord2> assertion() { return OptionalCombinator7.ofNullable(getAssertionRecord()); }

    public abstract TlvRecord2 getAssertionRecord();

    public static TlvSerializer create(AuthResult2 result) throws FidoException { return (TlvSerializer) dispatchFactory(72407, result); }

    public static TlvSerializer fromRecord(AttestationInfo record) { return (TlvSerializer) dispatchFactory(43448, record); }

    public static TlvSerializer fromCodeAndName(StatusCode code, String name) { return (TlvSerializer) dispatchFactory(52138, code, name); }

    @Override
    public DerNode toTlv() { return (DerNode) dispatchTlv(127094); }

    /**
     * Decoded once at class initialisation and used as the log tag on the factory's error paths.
     */
    private static String tag = ""; static { tag = NativeLoader.decodeText("", (short) (SeedSource.nextInt3() ^ 0x84d)); }

    public Object dispatch(int _rk, Object... _p) {
        return dispatchTlv(_rk, _p);
    }

    /**
     * Because of the catch-all below, checked exceptions such as FidoException leave this method
     * even though its signature does not declare them.
     */
    public static Object dispatchFactory(int _rk, Object... _p) {
        try {
            int _k = _rk % (DispatchKey.value() ^ 0x512bda34);
            switch (_k) {
                case 6: return new RequestBuilder19();
                case 7: {
                    final AuthResult2 __r = (AuthResult2) _p[0];
                    // A null result throws NullPointerException, which is rethrown unchanged.
                    Objects.requireNonNull(__r);
                    // A result that is not SUCCESS carries no crypto tree to read, so the
                    // serializer is built from the result alone.
                    if (__r.getKind() != StatusCode.SUCCESS) {
                        return getFactory().withPolicy(__r).getTransport();
                    }
                    final DerNode __crypto = __r.getCryptoParams();
                    // Only a ROOT node is accepted before its children are read.
                    __crypto.checkTag(HeaderInfo.ROOT);
                    final Optional<DerNode> __dt = __crypto.child(HeaderInfo.STATUS_CODE);
                    if (OptionalPresence51.isPresent(__dt)) {
                        final int __v = ((DerNode) OptionalUnwrap5.unwrap(__dt)).getData().intValue();
                        // Status 0 is the only value that leads to reading an assertion; ASSERTION
                        // and its SEQUENCE child are both required.
                        if (__v == 0) {
                            final DerNode __data = __crypto.requiredChild(HeaderInfo.ASSERTION).requiredChild(HeaderInfo.SEQUENCE);
                            return getFactory().withPolicy(__r).configure(TlvRecord2.fromTlv(__data)).getTransport();
                        }
                        // Example: a status value of 3 puts 3 into the message, which is logged
                        // and thrown as UNEXPECTED_VALUE.
                        final StringBuilder __sb = new StringBuilder();
                        final short __sk = (short) (KeyStream.value() ^ 0x35d2), __sm = (short) (KeyStream.value() ^ 0x5d24);
                        final int[] __cc = new int[64]; final CharCursor __sv = new CharCursor(""); int __i = 0;
                        while (__sv.hasNext()) {final int __ch = __sv.nextChar(); final CodePointType __ct = CodePointType.of(__ch); __cc[__i] = CharDecoder.decodeMixed(__sk, __i, __ct.width(__ch), __sm, __ct); __i++;}
                        final String __msg = __sb.append(new String(__cc, 0, __i)).append(__v)
                                .append(ReflectUtil.decodeString("", (short) (KeyTwister.nextInt() ^ 0xffffbfb1), (short) (KeyTwister.nextInt() ^ 0xffffb3a2))).toString();
                        AppLogger.debug(tag, __msg);
                        throw new FidoException(Command.UNEXPECTED_VALUE, __msg);
                    }
                    // A SUCCESS result whose tree has no STATUS_CODE child ends here with
                    // MISSING_FIELD.
                    final String __tag = tag;
                    final Object[] __args = new Object[0];
                    final short __sk = (short) (SeedGenerator.seedInt() ^ 0x2128), __sm = (short) (SeedGenerator.seedInt() ^ 0x3759);
                    final int[] __cc = new int[27]; final CharCursor __sv = new CharCursor(""); int __i = 0;
                    while (__sv.hasNext()) {final int __ch = __sv.nextChar(); final CodePointType __ct = CodePointType.of(__ch); __cc[__i] = CharDecoder.decode(__sk, __i, __ct.width(__ch), __sm, __ct); __i++;}
                    final String __missing = new String(__cc, 0, __i);
                    AppLogger.debug(__tag, __missing, __args);
                    throw new FidoException(Command.MISSING_FIELD, __missing);
                }
                case 8: {
                    final AttestationInfo __p = (AttestationInfo) _p[0];
                    // Builds the serializer straight from attestation info, without checking any
                    // status.
                    return getFactory().withPolicy(__p).getTransport();
                }
                case 9:
                    // Both code-based cases build an AuthResult and pass it through fromRecord, so
                    // they share that path.
                    return fromRecord(AuthResult.of((StatusCode) _p[0]));
                case 10:
                    return fromRecord(AuthResult.fromError((StatusCode) _p[0], (String) _p[1]));
                default:
                    // Unmatched remainders return null, which the public factories cast and return
                    // as a null serializer.
                    return null;
            }
        } catch (Throwable _t) {
            // The throw keyword only tells the compiler this path ends; sneakyThrow throws before
            // it returns.
            throw sneakyThrow(_t);
        }
    }

    public static ClientConfigBuilder getFactory() { return (ClientConfigBuilder) dispatchFactory(266438); }

    public static TlvSerializer fromCode(StatusCode code) { return (TlvSerializer) dispatchFactory(225897, code); }

    // rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast does not check anything at runtime and the
        // original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
