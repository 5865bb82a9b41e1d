/*
 * TlvMessage wraps an authentication result and converts it into a DER tree. Two static factories,
 * one taking a result and one taking a status code, reach ValueHolder through one selector-checked
 * dispatch. toTlv encodes the size of the result's key material as the single child of a list
 * node.
 */
package app.auth;

import java.util.ArrayList;

import unnamed.StatusCode;

public abstract class TlvMessage implements TlvConvertible {
    public abstract AttestationInfo getResult();

    private Object buildTlv(int i, Object... objArr) {
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 2566) {
            return null;
        }
        // Only the count of key material entries is encoded, as bytes from ByteUtils.intToBytes
        // under the ROOT header. The entries themselves are not included.
        int length = getResult().keyMaterial().size();
        try {
            AuthenticatorCommand parse = AuthenticatorCommand.parse(HeaderInfo.ROOT, ByteUtils.intToBytes(length));
            ArrayList<AuthenticatorCommand> arrayList = new ArrayList<>();
            arrayList.add(parse);
            return DerNode.createWithChildren(HeaderInfo.LIST, arrayList);
        } catch (FidoException e) {
            // A FidoException from parsing or building is rethrown unchecked, so toTlv declares no
            // checked exception.
            throw new IllegalStateException(e);
        }
    }

    public static TlvMessage fromAuthResult(AttestationInfo cryptoObject) {
        return (TlvMessage) dispatch(124532, cryptoObject);
    }

    public static Object dispatch(int i, Object... objArr) {
        int i2 = i % (EntropySource.nextInt2() ^ 0x512bda34);
        if (i2 == 4) {
            AttestationInfo cryptoObject = (AttestationInfo) objArr[0];
            return new ValueHolder(cryptoObject);
        } else if (i2 != 5) {
            return null;
        } else {
            // A status code is first wrapped with AuthResult.of and then goes through
            // fromAuthResult, so both factories produce the same ValueHolder type.
            return fromAuthResult(AuthResult.of((StatusCode) objArr[0]));
        }
    }

    public static TlvMessage fromMessage(StatusCode statusCode) {
        return (TlvMessage) dispatch(55029, statusCode);
    }

    @Override
    public DerNode toTlv() {
        return (DerNode) buildTlv(242934, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return buildTlv(i, objArr);
    }
}
