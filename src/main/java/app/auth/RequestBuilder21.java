/*
 * Collects a url, a Config source, a RequestInfo and an optional error, and builds a ProviderError
 * once the three required parts are set. Every public method forwards a fixed code to dispatch,
 * where the remainder of that code by a SessionHelper-derived value picks a case; remainders not
 * handled here go to AbstractResult.invoke. Setters for required parts store a non-null value and
 * return this for chaining, but on null they hand a decoded message to a helper and return null.
 * build reads the fields as they stand when it is called.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import app.auth.RequestInfo;
import unnamed.StringHelper;
import unnamed.Config;
import unnamed.Appender;
import unnamed.BuilderFinisher;

final class RequestBuilder21 extends AbstractResult {
    /**
     * Optional part: passed to ProviderError as it stands, null when never set.
     */
    private Exception error;
    private Config source;
    private String url;
    private RequestInfo request;

    public RequestBuilder21() {
    }

    public Object dispatch(int n, Object... p) {
        int selector = n % (SessionHelper.getCurrentHashCode() ^ 0x512bda34);
        switch (selector) {
            case 1: {
                // All three required fields must be non-null; the error and the trailing null are
                // passed on unchecked.
                if (this.url != null && this.source != null && this.request != null) {
                    return new ProviderError(this.url, this.source, this.request, this.error, null);
                }
                // Otherwise the names of the missing fields are collected in the order url,
                // source, request; with only source unset, sb holds just the source's decoded
                // name.
                StringBuilder sb = new StringBuilder();
                if (this.url == null) {
                    short key = (short) (SegmentReceiver.getInitialState() ^ 0x1df4);
                    short step = (short) (SegmentReceiver.getInitialState() ^ 0xf7c);
                    int[] chars = new int[12];
                    BinaryIterator iterator = new BinaryIterator("");
                    int i = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.width(codePoint);
                        short[] keys = KeyTable.KEYS;
                        // Java precedence makes the subtracted key keys[i % keys.length] ^ ((i *
                        // step) + key), so the KeyTable entry cycles with i while the mix grows by
                        // step each position.
                        chars[i] = codec.encode(value - (keys[i % keys.length] ^ i * step + key));
                        i++;
                    }
                    Appender.append(chars, 0, i, sb);
                }
                if (this.source == null) {
                    sb.append(StringDecryptorF.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x4154)));
                }
                if (this.request == null) {
                    sb.append(ReflectionHelper2.decodeString("", (short) (MersenneTwister2.getNextInt() ^ 0xfffff55d)));
                }
                short key = (short) (SegmentReceiver.getInitialState() ^ 0x7902);
                int[] chars = new int[28];
                BinaryIterator iterator = new BinaryIterator("");
                int i = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[i] = CharDecoderD.decode(key, i, codec.width(codePoint), codec);
                    i++;
                }
                // The decoded text and the collected missing names go together to
                // BuilderFinisher.finish; if it returns normally, build receives null.
                BuilderFinisher.finish(chars, 0, i, sb);
                return null;
            }
            case 2: {
                // A non-null url is stored and the builder returned; a null one leaves the field
                // unchanged and returns null after the message is emitted.
                String str = (String) p[0];
                if (str != null) {
                    this.url = str;
                    return this;
                }
                short key = (short) (SaltSource.getIntValue() ^ 0xffffc0fe);
                short key2 = (short) (SaltSource.getIntValue() ^ 0xfffff348);
                int[] chars = new int[16];
                BinaryIterator iterator = new BinaryIterator("");
                int i = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[i] = CharDecoder.mixKeys(key, i, codec.width(codePoint), key2, codec);
                    i++;
                }
                StringHelper.emit(0, i, chars);
                return null;
            }
            // Same rule for the source, with the message sent to ErrorSink.report instead.
            case 3: {
                Config config = (Config) p[0];
                if (config != null) {
                    this.source = config;
                    return this;
                }
                ErrorSink.report(PairKeyDecoder.decodeString("", (short) (SegmentReceiver.getInitialState() ^ 0x5306),
                        (short) (SegmentReceiver.getInitialState() ^ 0x86)));
                return null;
            }
            // The error is stored without a null check, so passing null clears an error set
            // earlier.
            case 4:
                this.error = (Exception) p[0];
                return this;
            case 5: {
                RequestInfo requestInfo = (RequestInfo) p[0];
                if (requestInfo != null) {
                    this.request = requestInfo;
                    return this;
                }
                short key = (short) (CounterProvider.getIntValue() ^ 0xffff97d3);
                short key2 = (short) (CounterProvider.getIntValue() ^ 0xffff9907);
                int[] chars = new int[20];
                BinaryIterator iterator = new BinaryIterator("");
                int i = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[i] = CharDecoder.combineKeys(key, i, codec.width(codePoint), key2, codec);
                    i++;
                }
                StringHelper.emit(0, i, chars);
                return null;
            }
            // These codes route back through the public methods, each of which sends its own code
            // to dispatch again.
            case 6:
                return createAuthResult();
            case 8:
                return setUrl((String) p[0]);
            case 9:
                return setSource((Config) p[0]);
            case 10:
                return setError((Exception) p[0]);
            case 15:
                return setUrl((String) p[0]);
            case 16:
                return setSource((Config) p[0]);
            case 17:
                return setError((Exception) p[0]);
            case 18:
                return setRequest((RequestInfo) p[0]);
            // Unhandled cases reach the parent with the computed remainder, not the original code
            // n.
            default:
                return super.invoke(selector, p);
        }
    }

    @Override // app.auth.AbstractResult
    public AbstractAuthResult build() {
        return (AbstractAuthResult) dispatch(118742);
    }

    /**
     * Both build and createAuthResult send a code to dispatch; which case they reach depends on
     * the divisor at that moment.
     */
    public AbstractAuthResult createAuthResult() {
        return (AbstractAuthResult) dispatch(156385);
    }

    /**
     * The result of dispatch is cast to ErrorHandler here and in the overrides below, so the case
     * reached must return an object of that type or null, or the cast fails.
     */
    @Override // app.auth.AbstractResult
    public ErrorHandler errorFor(Exception exc) {
        return (ErrorHandler) dispatch(228801, exc);
    }

    @Override // app.auth.AbstractResult
    public ErrorHandler errorForRequest(RequestInfo requestInfo) {
        return (ErrorHandler) dispatch(249074, requestInfo);
    }

    @Override // app.auth.AbstractResult
    public ErrorHandler errorForSource(Config config) {
        return (ErrorHandler) dispatch(95584, config);
    }

    @Override // app.auth.AbstractResult
    public ErrorHandler errorForUrl(String str) {
        return (ErrorHandler) dispatch(225903, str);
    }

    @Override // app.auth.AbstractResult
    public Object invoke(int n, Object... p) {
        return dispatch(n, p);
    }

    @Override // app.auth.AbstractResult
    public OperationResult resultForError(Exception exc) {
        return (OperationResult) dispatch(8698, exc);
    }

    @Override // app.auth.AbstractResult
    public OperationResult resultFor(Config config) {
        return (OperationResult) dispatch(208521, config);
    }

    @Override // app.auth.AbstractResult
    public OperationResult resultForUrl(String str) {
        return (OperationResult) dispatch(176664, str);
    }

    /**
     * Typed setters over dispatch: each returns this when the value was stored, or null when a
     * required value was null.
     */
    public AbstractResult setError(Exception exc) {
        return (AbstractResult) dispatch(43444, exc);
    }

    public AbstractResult setRequest(RequestInfo requestInfo) {
        return (AbstractResult) dispatch(182453, requestInfo);
    }

    public AbstractResult setSource(Config config) {
        return (AbstractResult) dispatch(182451, config);
    }

    public AbstractResult setUrl(String str) {
        return (AbstractResult) dispatch(199826, str);
    }
}
