/*
 * Signals a server-side failure as a FidoUafException carrying Config.SERVER_ERROR. One
 * constructor takes an HTTP response plus a cause and reads the server from that response. The
 * other takes only the server and leaves the HTTP error null, which getHttpError exposes as an
 * Optional. equals and hashCode go through handle and combine the superclass result with the
 * server and the HTTP error. Ids that match no local case fall through to the superclass
 * dispatcher.
 */
package app.auth;

import java.util.Objects;
import java.util.Optional;

import unnamed.RegistrationInput;
import unnamed.Config;

public class ServerException extends FidoUafException {
    /**
     * transient, so Java serialization leaves it out and a deserialized copy holds null here.
     */
    private final transient RegistrationInput server;
    private final transient HttpResponse httpError;

    public ServerException(HttpResponse httpResponse, Throwable cause) {
        // The message helper is static because it runs inside the super call, before any instance
        // field exists.
        super(messageForHttpError(), Config.SERVER_ERROR, cause);

        // A null response fails here with NullPointerException before server() is called on it.
        this.httpError = Objects.<HttpResponse>requireNonNull(httpResponse);
        this.server = httpResponse.server();
    }

    public ServerException(RegistrationInput server) {
        super(messageForServer(), Config.SERVER_ERROR);

        this.server = Objects.<RegistrationInput>requireNonNull(server);
        // Null here is what makes getHttpError return an empty Optional for exceptions built from
        // a server alone.
        this.httpError = null;
    }

    public RegistrationInput getServer() {
        return (RegistrationInput) this.handle(269330);
    }

    public Optional<HttpResponse> getHttpError() {
        return OptionalWrapper15.wrap(this.httpError);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean)this.handle(20908, obj);
    }

    @Override
    public int hashCode() {
        return (Integer)this.handle(82440);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return this.handle(id, args);
    }

    private Object handle(int id, Object... args) {
        int index = id % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (index) {
            case 2:
                return this.server;
            case 636:
                Object obj = args[0];
                // The cast runs only after super.equals has returned true, because && stops early.
                // Objects.equals treats two null httpError values as equal.
                return super.equals(obj) && Objects.equals(this.server, ((ServerException)obj).server) && Objects.equals(this.httpError, ((ServerException)obj).httpError);
            case 1352:
                // Objects.hash allows null elements, so a missing httpError still yields a stable
                // hash.
                return Objects.hash(new Object[]{super.hashCode(), this.server, this.httpError});
            default:
                // Passes the already reduced index rather than the original id, so the superclass
                // dispatcher receives the remainder value.
                return super.invoke(index, args);
        }
    }

    // Decodes the exception message.
    private static String messageForHttpError() {
        short key = (short) (KeyMaterial.nextInt() ^ 0x68ec);
        int[] codePoints = new int[105];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Subtracts a position-dependent offset. key ^ count changes on every step, so each
            // character uses a different offset.
            codePoints[count] = mapper.encode(mapper.width(codePoint) - (key ^ count));
            count++;
        }
        return new String(codePoints, 0, count);
    }

    // Decodes the exception message.
    private static String messageForServer() {
        short key = (short) (KeyStream.getIntValue() ^ 0xffffc48d);
        short step = (short) (KeyStream.getIntValue() ^ 0xfffff935);
        int[] codePoints = new int[105];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.width(codePoint);
            short[] table = ShortTable.VALUES;
            // Combines a cycling table entry, chosen by count % table.length, with a step that
            // grows with the position and twice the key. Each position therefore gets its own
            // offset.
            codePoints[count] = mapper.encode((table[count % table.length] ^ count * step + (key + key)) + value);
            count++;
        }
        return new String(codePoints, 0, count);
    }
}
