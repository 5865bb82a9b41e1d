/*
 * Listener for one HTTP request that turns each outcome into a result for the stored Consumer. The
 * three callbacks forward fixed codes to handle, which uses the request URI's host in every
 * message. A network failure becomes a logged UafError. An HTTP failure is reported at once if
 * CredentialChecker judges it unauthorized; otherwise it goes to the backend pool's availability
 * check with a BooleanCallback. A success has its JSON body decrypted into entries, and parse or
 * null failures become a logged FailureResult8.
 */
package app.auth;

import java.io.IOException;
import java.net.URI;
import java.util.function.Consumer;

import unnamed.CharMix;
import unnamed.CharOffset;
import unnamed.CharShift;
import unnamed.CharTwist;
import unnamed.CodePointAppender;
import unnamed.CodePointJoiner;
import unnamed.OperationError;
import unnamed.RegistrationInput;
import unnamed.RegistrationOptions;

class HttpFailureCallback
    implements HttpResultListener
{

    @Override
    public void onNetworkFailure(final ExceptionProvider exception)
    {
        handle(230667, exception);
    }

    @Override
    public void onHttpFailure(final HttpResponse httpResponse)
    {
        handle(129272, httpResponse);
    }

    @Override
    public void onRequestSuccess(final HttpResponse2 response)
    {
        handle(71414, response);
    }

    /**
     * Captures everything handle needs later. client supplies the log format, backend pool and
     * request client, and uri supplies the host.
     */
    public HttpFailureCallback(final OobOperationsFetcher client, final Consumer consumer, final URI uri, 
            final RegistrationOptions platformHelper, final EntrySource sessionInfo, final RegistrationInput context)
    {
        this.consumer = consumer;
        this.uri = uri;
        config = platformHelper;
        this.sessionInfo = sessionInfo;
        this.context = context;
        this.client = client;
    }

    /**
     * Static entry point that takes the captured request values plus a Boolean and forwards them
     * unchanged to onHttpFailureResult.
     */
    public static void $r8$lambda$ZiAWK30XgYGa23wAH7sUUtYbPMg(final String host, final int status_code, final String reason_phrase, 
            final HttpResponse response, final RegistrationInput context, final Consumer consumer, final Boolean fullResponseIncluded)
    {
        onHttpFailureResult(host, status_code, reason_phrase, response, context, consumer, fullResponseIncluded);
    }

    private static void onHttpFailureResult(final String host, final int status_code, final String reason_phrase, 
            final HttpResponse response, final RegistrationInput context, final Consumer consumer, final Boolean fullResponseIncluded)
    {
        String description;
        OperationError failure;
        // Unboxing throws NullPointerException if the flag is null. When the flag is true, a
        // UafError is built from host, status code and reason phrase. When it is false, a
        // ServerDescriptor is built from host and reason only, tied to the request context instead
        // of the response.
        if(fullResponseIncluded.booleanValue())
        {
            description = ReflectionHelper2.decodeString("", (short)(SeedGenerator.getIntValue() ^ 0x33fe)) + host + NativeLoader.decodeText("", (short)(SeedGenerator.getIntValue() ^ 0x20f2)) + status_code + NetworkUtil.decodeString("", (short)(RandomGenerator.seedInt() ^ 0x2def), (short)(RandomGenerator.seedInt() ^ 0x7684)) + reason_phrase;
            failure = UafError.create(description, response);
        } else
        {
            final StringBuilder builder = new StringBuilder();
            // Decode the message prefix code point by code point
            final short prefixKey = (short)(SystemUtil.getStringValue() ^ 0x4609);
            final short prefixStep = (short)(SystemUtil.getStringValue() ^ 0x6f74);
            // Capacity is fixed at 66 code points, so the text read here must not be longer.
            final int prefixChars[] = new int[66];
            final CodePointReader prefixReader = new CodePointReader("");
            int prefixLength = 0;
            // Each code point's CharCodec width and its position are combined with key and step.
            // prefixLength is both the write index and the final length.
            while(prefixReader.hasNext())
            {
                final int codePoint = prefixReader.next();
                final CharCodec codec = CharCodec.of(codePoint);
                prefixChars[prefixLength] = CharShift.apply(prefixKey, prefixLength, codec.width(codePoint), prefixStep, codec);
                prefixLength++;
            }
            final StringBuilder withHost = builder.append(new String(prefixChars, 0, prefixLength)).append(host);
            final short suffixKey = (short)(SystemUtil.getStringValue() ^ 0x205f);
            final short suffixStep = (short)(SystemUtil.getStringValue() ^ 0x5d0e);
            final int suffixChars[] = new int[11];
            final CodePointReader suffixReader = new CodePointReader("");
            int suffixLength = 0;
            while(suffixReader.hasNext())
            {
                final int codePoint = suffixReader.next();
                final CharCodec codec = CharCodec.of(codePoint);
                suffixChars[suffixLength] = CharMix.apply(suffixKey, suffixLength, codec.width(codePoint), suffixStep, codec);
                suffixLength++;
            }
            description = CodePointJoiner.join(suffixChars, 0, suffixLength, withHost, reason_phrase);
            failure = ServerDescriptor.create(description, context);
        }
        // The same description is logged and placed in the failure, so the log and the delivered
        // error match.
        AppLogger.debug(OobOperationsFetcher.getLogFormat(), description);
        ConsumerInvoker18.accept(consumer, OobOperationsFetcher.toOperationResult(failure));
    }

    private static NullPointerException newNullPointerException()
    {
        return (NullPointerException)dispatch(26069);
    }

    public static NullPointerException throwNullPointer()
    {
        return (NullPointerException)dispatch(31858);
    }

    /**
     * Shared static dispatcher. Case 5 builds a NullPointerException whose message comes from code
     * points mixed with KeyTable.values. Case 2 delegates to newNullPointerException. Any other
     * remainder returns null.
     */
    public static Object dispatch(final int code, final Object... args)
    {
        switch(code % (Constants.seed() ^ 0x512bda34))
        {
        case 2:
            return newNullPointerException();

        case 5:
            final short key = (short)(SystemUtil.getStringValue() ^ 0x1676);
            final short step = (short)(SystemUtil.getStringValue() ^ 0x3966);
            // At most 54 code points fit, and a longer input overflows the array.
            final int chars[] = new int[54];
            final CodePointReader reader = new CodePointReader("");
            int length = 0;
            while(reader.hasNext())
            {
                final int codePoint = reader.next();
                final CharCodec codec = CharCodec.of(codePoint);
                final int value = codec.width(codePoint);
                final short table[] = KeyTable.values;
                // The table index wraps through length modulo table.length. length * step + (key +
                // key) is evaluated before the XOR, and the width is added afterwards. For
                // example, with step 2 and key 5, position 3 gives table[3] ^ 16, plus the width.
                chars[length] = codec.encode((table[length % table.length] ^ length * step + (key + key)) + value);
                length++;
            }
            final String msg = new String(chars, 0, length);
            return new NullPointerException(msg);
        }
        return null;
    }

    /**
     * Switches on the code modulo the seed-derived value. An unmatched remainder falls to default
     * and returns null without delivering anything. Each matched case delivers one result to
     * consumer, except that non-unauthorized HTTP failures leave delivery to the backend check.
     */
    private Object handle(final int code, final Object... args)
    {
        switch(code % (Constants.seed() ^ 0x512bda34))
        {
        default:
            break;

        case 1848: 
            final HttpResponse response = (HttpResponse)args[0];
            final String host = uri.getHost();
            final int status_code = response.statusCode();
            final String reason_phrase = response.reasonPhrase();
            // Unauthorized responses, judged from status and headers, are reported at once as an
            // HttpFailure7 without asking the backend pool.
            if(CredentialChecker.isUnauthorized(status_code, response.headers()))
            {
                final String description = StringDecoder.decode("", (short)(SaltProvider.salt() ^ 0xfffffec5)) + host + MessageDecoder.decode("", (short)(SystemUtil.getStringValue() ^ 0x2169)) + reason_phrase;
                AppLogger.debug(OobOperationsFetcher.getLogFormat(), description);
                ConsumerInvoker10.accept(consumer, OobOperationsFetcher.toOperationResult(HttpFailure7.create(description, response)));
            } else
            {
                // The fields are copied to locals before the callback is built. uri, config and
                // session go to the availability check, while host, status, reason, response,
                // context and consumer go to BooleanCallback.
                final CredentialChecker hostList = OobOperationsFetcher.getBackendPool(client);
                final URI uri1 = uri;
                final RegistrationOptions platformHelper = config;
                final EntrySource session = sessionInfo;
                final RegistrationInput requestContext = context;
                final Consumer consumer1 = consumer;
                hostList.isDevicePendingOperationsServiceAvailableInBackendAsync(status_code, uri1, platformHelper, session, new BooleanCallback(host, status_code, reason_phrase, response, requestContext, consumer1));
            }
            break;

        case 1910: 
            final HttpResponse2 r2 = (HttpResponse2)args[0];
            try
            {
                // Java rejects catching a checked exception that the try block cannot throw. These
                // never-taken throws keep the multi-catch below legal, so removing them breaks
                // compilation unless the real calls declare those types.
                if(false)
                    throw (FormattedException)null;
                if(false)
                    throw (CardException)null;
                // An absent body throws whatever InstanceSupplier8 supplies. Only
                // FormattedException, CardException and NullPointerException are caught below, so
                // any other exception escapes this listener.
                final String json = (String)OptionalUnwrap.orElseThrow(r2.body(), new InstanceSupplier8());
                // The request client decrypts the body and parses it into TypeAdapterHolder3. Its
                // entries fill a new OperationsResult, which is delivered directly without
                // toOperationResult.
                final TypeAdapterHolder3 allConverters = OobOperationsFetcher.getRequestClient(client).decryptPayload(json, TypeAdapterHolder3.class);
                ConsumerHelper12.accept(consumer, OperationsResult.create().withEntries(allConverters.getEntries()).build());
            }
            catch(final FormattedException | CardException | NullPointerException e)
            {
                final StringBuilder builder = new StringBuilder();
                final short prefixKey = (short)(Constants.seed() ^ 0xffffbbfa);
                final short prefixStep = (short)(Constants.seed() ^ 0xffffeb2b);
                // At most 81 code points fit in the prefix, and the suffix below holds at most 26.
                final int prefixChars[] = new int[81];
                final CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while(prefixReader.hasNext())
                {
                    final int codePoint = prefixReader.next();
                    final CharCodec codec = CharCodec.of(codePoint);
                    prefixChars[prefixLength] = codec.encode((prefixLength * prefixStep ^ prefixKey) + codec.width(codePoint));
                    prefixLength++;
                }
                CodePointAppender.append(prefixChars, 0, prefixLength, builder);
                final StringBuilder withHost = builder.append(uri.getHost());
                final short suffixKey = (short)(OffsetProvider.offset() ^ 0xfffffa42);
                final int suffixChars[] = new int[26];
                final CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while(suffixReader.hasNext())
                {
                    final int codePoint = suffixReader.next();
                    final CharCodec codec = CharCodec.of(codePoint);
                    suffixChars[suffixLength] = CharOffset.apply(suffixKey, suffixLength, codec.width(codePoint), codec);
                    suffixLength++;
                }
                // The message is the prefix, the host, the suffix, then the exception's toString.
                // The exception also goes to the logger and to FailureResult8, so its type is not
                // lost.
                final String description2 = withHost.append(new String(suffixChars, 0, suffixLength)).append(e).toString();
                AppLogger.warnWithThrowable(OobOperationsFetcher.getLogFormat(), e, new Object[] {
                    description2
                });
                ConsumerHelper6.accept(consumer, OobOperationsFetcher.toOperationResult(FailureResult8.create(description2, e)));
            }
            break;

        case 1883: 
            final ExceptionProvider exception = (ExceptionProvider)args[0];
            // The IOException taken from the provider supplies both the message text and the
            // logged throwable.
            final IOException ioe = exception.getFailure();
            final StringBuilder builder3 = new StringBuilder();
            final short networkKey = (short)(MaskProvider.mask() ^ 0xffffa475);
            final short networkStep = (short)(MaskProvider.mask() ^ 0xffffebd0);
            final int networkChars[] = new int[52];
            final CodePointReader networkReader = new CodePointReader("");
            int networkLength = 0;
            while(networkReader.hasNext())
            {
                final int codePoint = networkReader.next();
                final CharCodec codec = CharCodec.of(codePoint);
                networkChars[networkLength] = CharTwist.apply(networkKey, networkLength, codec.width(codePoint), networkStep, codec);
                networkLength++;
            }
            CodePointAppender.append(networkChars, 0, networkLength, builder3);
            final String description3 = builder3.append(uri.getHost()).append(TextDecoder.decode("", (short)(SeedGenerator.getIntValue() ^ 0x659e))).append(ioe).toString();
            AppLogger.warnWithThrowable(OobOperationsFetcher.getLogFormat(), ioe, new Object[] {
                description3
            });
            // Unlike the HTTP paths, this UafError wraps the ExceptionProvider itself rather than
            // the bare IOException.
            ResultDispatcher.deliver(consumer, OobOperationsFetcher.toOperationResult(UafError.create(description3, exception)));
            break;
        }
        return null;
    }

    /**
     * Lets callers that hold a code, rather than a typed callback, reach handle.
     */
    public Object invoke(final int code, final Object... args)
    {
        return handle(code, args);
    }

    /**
     * These fields are package-private and final, and the constructor sets each of them once.
     */
    final OobOperationsFetcher client;
    final Consumer consumer;
    final RegistrationOptions config;
    final EntrySource sessionInfo;
    final URI uri;
    final RegistrationInput context;
}
