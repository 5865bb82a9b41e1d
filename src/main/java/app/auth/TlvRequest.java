/*
 * Builds request objects from authentication results and serializes them into DerNode trees. The
 * static dispatch creates instances through a ChainBuilder. Op 11 checks the result code, reads
 * the assertion and key handle children of a ROOT payload and feeds them to the builder. Ops 12
 * and 13 build from a transport status alone, or from a status with a description. The instance
 * dispatch writes a ROOT node whose first child is a status entry, followed by the assertion and
 * the key handle when present. Subclasses supply the source, assertion and key handle.
 */
package app.auth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Optional;

import unnamed.KeyEncoding;
import unnamed.StatusCode;

public abstract class TlvRequest implements TlvConvertible {
    /**
     * Set by the static initializer and used as the log tag in op 11.
     */
    private static String tag;

    static {
        tag = "";
        tag = TagDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x2de3));
    }

	public static TlvRequest create(AuthResult2 statement) throws FidoException
	{
		return (TlvRequest) staticDispatch(246171, statement);
	}

    private Object dispatch(int id, Object... args) {
        // Only op 2566 serializes; every other id yields null.
        if( id % (EntropySource.nextInt() ^ 0x512bda34) != 2566 ) {
            return null;
        }
        ArrayList<DerNode> list = new ArrayList<>();
        try
        {
            // The first child holds the number of keyMaterial() entries, converted by
            // ByteUtils.intToBytes and tagged STATUS_CODE.
            list.add( DerNode.parse( HeaderInfo.STATUS_CODE, ByteUtils.intToBytes( sourceSupplier().keyMaterial().size() ) ) );
            Optional<AttestationStatement> assertion = assertion();
            // Absent optional parts are skipped, so the ROOT node has one to three children in the
            // fixed order status, assertion, key handle.
            if( OptionalPresenceCheck.isPresent( assertion ) ) {
                list.add( DerNode.createWithChildren( HeaderInfo.ASSERTION,
                        Collections.singletonList( ((AttestationStatement) OptionalGetKt3.getValue( assertion )).toTlv() ) ) );
            }
            Optional<KeyEncoding> keyHandle = keyHandle();
            if( OptionalPresence24.isPresent( keyHandle ) ) {
                list.add( DerNode.parse( HeaderInfo.KEY_HANDLE, ((KeyEncoding) OptionalUnwrapper.unwrap( keyHandle )).getEncoded() ) );
            }
            return DerNode.createWithChildren( HeaderInfo.ROOT, list );
        }
        catch( FidoException e )
        {
            throw new IllegalStateException( e );
        }
    }

	public static ChainBuilder newBuilder()
	{
		return (ChainBuilder) staticDispatch(104266);
	}

	public static TlvRequest forHandle(StatusCode transport, String description)
	{
		return (TlvRequest) staticDispatch(286717, transport, description);
	}

    public static Object staticDispatch(int id, Object... args) {
        int op = id % (EntropySource.nextInt() ^ 0x512bda34);
        // Stays null unless an ASSERTION child exists, in which case withKeyChecked receives the
        // parsed value.
        AttestationStatement credential = null;
        switch( op ) {
        case 10:
            // Op 10 returns a new RequestBuilder39, which newBuilder casts to ChainBuilder.
            return new RequestBuilder39();
        case 11:
            {
                AuthResult2 response = (AuthResult2) args[0];
                Objects.requireNonNull( response );
                // A non-OK result builds from the response alone, and its payload is never read.
                if( StatusCode.OK != response.resultCode() ) {
                    return newBuilder().withSource( response ).build();
                }
                DerNode payload = response.payload();
                // The ROOT tag is checked before any child lookup.
                payload.checkTag( HeaderInfo.ROOT );
                Optional<DerNode> options = payload.child( HeaderInfo.ASSERTION );
                // The KEY_HANDLE child, if any, is mapped through ObjectUnwrapper; if there is
                // none, the handle is null.
                KeyEncoding handle = (KeyEncoding) OptionalFallback.orDefault(
                        OptionalMap2.mapOptional( payload.child( HeaderInfo.KEY_HANDLE ), new ObjectUnwrapper() ), null );
                if( OptionalIsPresentCheck.check( options ) )
                {
                    Object[] logArgs = new Object[1];
                    // The assertion node must itself contain a LIST child, which is looked up with
                    // requiredChild.
                    credential = AttestationStatement.fromTlv( ((DerNode) OptionalValue.m( options ))
                                                            .requiredChild( HeaderInfo.LIST ) );
                    logArgs[0] = credential;
                    AppLog.v( tag,
                            PairKeyDecoder.decode( "",
                            (short) (RandomSource.nextInt() ^ 0xffffae8e), (short) (RandomSource.nextInt() ^ 0xffffd95b) ), logArgs );
                }
                else
                {
                    AppLog.v( tag,
                            MessageDecoder.decode( "",
                            (short) (SeedGenerator.getIntValue() ^ 0x5591) ) );
                }
                // Builder order: source, then handle, then key, then build. The two checked
                // setters route through ChainBuilder's dispatch.
                return newBuilder().withSource( response ).withHandleChecked( handle ).withKeyChecked( credential ).build();
            }
        case 12:
            {
                // Op 12 wraps the bare transport status with AuthResult.of.
                final StatusCode transport = (StatusCode) args[0];
                return newBuilder().withSource( AuthResult.of( transport ) ).build();
            }
        case 13:
            {
                // Op 13 adds the description through AuthResult.fromError.
                final StatusCode transport = (StatusCode) args[0];
                final String description = (String) args[1];
                return newBuilder().withSource( AuthResult.fromError( transport, description ) ).build();
            }
        default:
            return null;
        }
    }

	public static TlvRequest forTransport(StatusCode transport)
	{
		return (TlvRequest) staticDispatch(49244, transport);
	}

	public Optional<AttestationStatement> assertion()
	{
		return OptionalFactory30.of( assertionSource() );
	}

	public Optional<KeyEncoding> keyHandle()
	{
		return NullableWrapper.ofNullable( keyHandleSource() );
	}

	@Override
	public DerNode toTlv()
	{
		return (DerNode) dispatch(43110);
	}

	public abstract KeyEncoding keyHandleSource();

	public abstract AttestationInfo sourceSupplier();

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

	public abstract AttestationStatement assertionSource();
}
