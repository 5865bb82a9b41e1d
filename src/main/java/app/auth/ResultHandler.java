package app.auth;

import java.net.URI;
import java.util.function.Consumer;

/**
 * Consumer that passes the accepted {@link AuthOperation} together with the
 * captured values to {@link UafProcessor#runAuthentication}.
 */
public final class ResultHandler implements Consumer {

    public final UafProcessor client;

    public final String name;

    public final URI uri;

    public final EntrySource callback;

    public ResultHandler(UafProcessor client, String name, URI uri, EntrySource callback) {
        this.client = client;
        this.name = name;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public final void accept(Object operation) {
        UafProcessor.startAuthentication(client, name, uri, callback, (AuthOperation) operation);
    }
}
