/*
 * Builds and sends authentication and registration responses. onRequest and onResponse forward
 * their arguments to the private dispatch, which picks a branch by the remainder of the index
 * modulo a value from EntropySource. Each flow first gets one entry: it reuses the entry the
 * session or bag already holds, or builds one from its transaction or bootstrapping data. It then
 * serializes a device-info body and appends a configured path to the endpoint. sendResponse packs
 * entries and body into one payload, posts it, and hands the request to the EntrySource with a
 * callback.
 */
package app.auth;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Base64Util;
import unnamed.ByteMixer;
import unnamed.CharDecoderD;
import unnamed.Config;
import unnamed.FixedByteContent;
import unnamed.HttpContentFactory;
import unnamed.HttpRequest;
import unnamed.KeyEncoding;
import unnamed.Logger;
import unnamed.RegistrationOptions;
import unnamed.ServerConfig;

public class AuthResponder implements RequestListener {

    /**
     * Set once in the static block. It is the log tag for every AppLogger call here and is what
     * logTag returns.
     */
    private static String tag;

    // Decodes the log tag once at class load.
    static {
        tag = "";
        // Each code point is transformed with ByteMixer using this key and its position. The
        // buffer has room for 23 code points.
        short key = (short) (TagKeySource.value() ^ 0x4b88);
        int[] decoded = new int[23];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            decoded[index] = type.encode(ByteMixer.mix(key, key, key, index, type.width(ch)));
            index++;
        }
        tag = new String(decoded, 0, index);
    }

    /**
     * Serializes every object sent here: facets, request bodies and the outer payload.
     */
    private final TextCodec client;
    /**
     * Supplies the authentication and registration response paths appended to the endpoint.
     */
    private final ServerConfig config;
    /**
     * Fallback source of the nonce when a session carries none.
     */
    private final StringSupplier3 tokenStore;
    /**
     * Supplies the stored id placed in the registration body.
     */
    private final DeviceInformationStore credentials;

    public AuthResponder(TextCodec client, ServerConfig config, StringSupplier3 tokenStore,
            DeviceInformationStore credentials) {
        this.client = client;
        this.config = config;
        this.tokenStore = tokenStore;
        this.credentials = credentials;
    }

    public static Object dispatchStatic(int index, Object... args) {
        // Returns the tag only for remainder 4. Every other index returns null.
        if (index % (EntropySource.nextInt2() ^ 0x512bda34) != 4) {
            return null;
        }
        return tag;
    }

    // Routes an indexed call to the token lookup or to one of the two response flows.
    private Object dispatch(int index, Object... args) {
        int selector = index % (EntropySource.nextInt2() ^ 0x512bda34);
        // Token resolution for resolveToken. A non-null token is returned unchanged. A null one is
        // logged at trace level and replaced by tokenStore.get().
        if (selector == 7) {
            String entropy = (String) args[0];
            if (entropy == null) {
                short base = (short) (TraceKeySource.value() ^ 0x151f);
                short step = (short) (TraceKeySource.value() ^ 0x43d6);
                int[] decoded = new int[80];
                CharCursor cursor = new CharCursor("");
                int position = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointType type = CodePointType.of(ch);
                    int code = type.width(ch);
                    short[] table = KeyTable.values;
                    decoded[position] = type.encode(code - (table[position % table.length] ^ position * step + base));
                    position++;
                }
                AppLogger.trace(tag, new String(decoded, 0, position), new Object[0]);
                entropy = tokenStore.get();
            }
            return entropy;
        }
        if (selector == 2813) {
            Config config = (Config) args[0];
            String stringBody = (String) args[1];
            URI endpoint = (URI) args[2];
            RegistrationOptions headers = (RegistrationOptions) args[3];
            UafSession uafSession = (UafSession) args[4];
            EntrySource entrySource = (EntrySource) args[5];
            RequestCallback2 callback = (RequestCallback2) args[6];

            // A request already on the session is reused with its headers cleared. Otherwise
            // buildAuthenticationEntries builds the single entry, and it returns null when the
            // session has no transaction info.
            ServerResponse request = uafSession.getRequest();
            List<ServerResponse> response = request == null
                    ? buildAuthenticationEntries(uafSession)
                    : Collections.singletonList(request.getMetadata()
                            .headers(Collections.emptyList())
                            .build()
            );
            // The caller's string body becomes the username alongside the config.
            String body = client.serialize(
                    ErrorResponse.getDeviceInfo()
                            .withConfig(config)
                            .withUsername(stringBody)
                            .build());
            URI requestEndpoint = ApiEndpointConfig.appendPath(endpoint, this.config.authenticationResponsePath());

            // The caller's callback is passed straight through to the send.
            sendResponse(
                    response,
                    body,
                    requestEndpoint,
                    headers,
                    entrySource,
                    callback
            );
            return null;
        }
        if (selector == 2828) {
            Config config = (Config) args[0];
            String stringBody = (String) args[1];
            URI endpoint = (URI) args[2];
            RegistrationOptions headers = (RegistrationOptions) args[3];
            PropertyBag response = (PropertyBag) args[4];
            EntrySource entrySource = (EntrySource) args[5];

            // Same choice as the authentication flow: a present bundle is reused with its headers
            // emptied, otherwise one is built from the bag's config source.
            AbstractItemBundle abstractItemBundle = response.getBundle();
            List<AbstractItemBundle> request = (abstractItemBundle == null)
                    ? buildRegistrationEntries(response)
                    : Collections.singletonList(abstractItemBundle.getFactory()
                        .headers(Collections.emptyList())
                        .build()
            );
            String credential;
            try {
                credential = credentials.getStoredId();
            } catch (CardException e) {
                short key = (short) (EntropySource.nextInt2() ^ 0xffff82ee);
                int[] decoded = new int[39];
                CharCursor cursor = new CharCursor("");
                int position = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointType type = CodePointType.of(ch);
                    decoded[position] = CharDecoderD.decode(key, position, type.width(ch), type);
                    position++;
                }
                AppLogger.warnWithThrowable(tag, e, new String(decoded, 0, position), e);
                credential = null;
            }
            // The stored id fills keyB and the caller's string body fills keyA.
            String body = client.serialize(
                    DeviceInfo.builder()
                            .withKeyB(credential)
                            .setConfig(config)
                            .withKeyA(stringBody)
                            .build());
            URI requestEndpoint = ApiEndpointConfig.appendPath(endpoint, this.config.registrationResponsePath());

            // onResponse receives no callback, so the result is reported through a new
            // ErrorReporter bound to this responder.
            sendResponse(
                    request,
                    body,
                    requestEndpoint,
                    headers,
                    entrySource,
                    new ErrorReporter(this)
            );
            return null;
        }
        return null;
    }

    /**
     * Public entry to dispatch. An index whose remainder matches no branch returns null.
     */
    public Object invokeByIndex(int index, Object... args) {
        return dispatch(index, args);
    }

    @Override
    public void onRequest(Config config, String stringBody, URI endpoint, RegistrationOptions headers,
            UafSession uafSession, EntrySource entrySource, RequestCallback2 callback) {
        dispatch(260557, config, stringBody, endpoint, headers, uafSession, entrySource, callback);
    }

    @Override
    public void onResponse(Config config, String stringBody, URI endpoint, RegistrationOptions headers,
            PropertyBag response, EntrySource entrySource) {
        dispatch(165004, config, stringBody, endpoint, headers, response, entrySource);
    }

    /**
     * Returns a one-element list, or null after logging when the session has no transaction info.
     * The request spec takes its host from the AUTHENTICATION key path, and its scheme and path
     * from the result's appId and extra. The facet combines appId, the transaction label, the
     * nonce and a default ChannelInfo. The facet is serialized, its UTF-8 bytes are
     * Base64-encoded, and the result becomes the entry's url.
     */
    public List<ServerResponse> buildAuthenticationEntries(UafSession session) {
        AbstractTransactionInfo transactionInfo = session.getSession();

        if (null == transactionInfo) {
            Logger.log(StringDecryptorF.decodeString("", (short) (LogKeySource.value() ^ 0x1a76)));
            return null;
        }

        RequestSpec request = RequestSpec.getInstance()
                .withHeaders(ShortPairAdapter.INSTANCE)
                .withHost(KeyType.AUTHENTICATION.toPath());

        // A null session nonce falls back to the token store.
        String nonce = resolveToken(session.getNonce());

        request
                .withScheme(transactionInfo.getResult().appId())
                .withPath(transactionInfo.getResult().extra());

        ChannelInfo build = ChannelInfo.defaultFactory().build();

        AppIdentity facet = AppIdentity.getInstance()
                .setEndpoint(transactionInfo.getResult().appId())
                .setToken(transactionInfo.getLabel())
                .setName(nonce)
                .setRetryPolicy(build)
                .build();

        String serializedFacet = client.serialize(facet);
        String encodedUrl = Base64Util.encode(KeyEncoding.factory.fromUtf8(serializedFacet).bytes, Base64Util.ALPHABET);

        return Collections.singletonList(ServerResponse.builder()
                .method(request.build())
                .url(encodedUrl)
                .headers(new ArrayList<>())
                .build());
    }

    /**
     * Registration counterpart of buildAuthenticationEntries. It uses the config source's title
     * where the authentication flow uses the transaction label, and returns null when the bag has
     * no config source.
     */
    public List<AbstractItemBundle> buildRegistrationEntries(PropertyBag session) {
        ConfigSource bootstrappingData = session.getConfigSource();

        if (null == bootstrappingData) {
            Logger.log(ReflectionHelper2.decodeString("", (short) (ShiftKeySource.value() ^ 0x3f12)));
            return null;
        }

        RequestSpec request = RequestSpec.getInstance()
                .withHeaders(ShortPairAdapter.INSTANCE)
                .withHost(KeyType.REGISTRATION.toPath());

        String nonce = resolveToken(session.getNonce());

        request
                .withScheme(bootstrappingData.getResult().appId())
                .withPath(bootstrappingData.getResult().extra());

        AppIdentity facet = AppIdentity.getInstance()
                .setEndpoint(bootstrappingData.getResult().appId())
                .setToken(bootstrappingData.getTitle())
                .setName(nonce)
                .setRetryPolicy(ChannelInfo.defaultFactory().build())
                .build();

        String serializedFacet = client.serialize(facet);
        String encodedUrl = Base64Util.encode(KeyEncoding.factory.fromUtf8(serializedFacet).bytes, Base64Util.ALPHABET);

        return Collections.singletonList(AbstractItemBundle.create()
                .method(request.build())
                .headers(new ArrayList<>())
                .url(encodedUrl)
                .build());

    }

    // Falls back to the stored token when none is given.
    private String resolveToken(String entropy) {
        // Only the remainder-7 branch yields a token. Any other remainder returns null here.
        return (String) dispatch(165079, entropy);
    }

    /**
     * The payload names the serialized entry list and carries the body as its value, then is
     * serialized once more. It becomes fixed byte content of ContentTypes.PAYLOAD.
     * ValueListFactory attaches the caller's headers before entrySource.detach sends the request
     * with the callback.
     */
    public void sendResponse(List<? extends Provider3> request, String body,
            URI endpoint, RegistrationOptions headers, EntrySource entrySource, RequestCallback2 callback) {
        String payload = client.serialize(IntegrityResponse.getInstance()
                .withName(client.serialize(request))
                .withValue(body)
                .getState());

        FixedByteContent content = HttpContentFactory.instance.create(payload, ContentTypes.PAYLOAD);
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.url(endpoint.toString());
        builder.method("", content);

        entrySource.detach(
                ValueListFactory.withHeaders(new HttpRequest(builder), headers),
                callback
        );
    }

    public static String logTag() {
        // Yields the tag only when dispatchStatic takes its remainder-4 branch, otherwise null.
        return (String) dispatchStatic(173764);
    }

}
