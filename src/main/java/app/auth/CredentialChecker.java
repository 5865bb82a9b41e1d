/*
 * Checks whether backend services are available by sending a probe request and reporting true or
 * false to a Consumer<Boolean>. Each check first short-circuits to false on certain fallback
 * response codes. Otherwise it signs a throwaway stub model with the JoseOperations client, puts
 * the signed text into a request against the given base URI, and passes the request to
 * isOperationAvailableInBackendAsync. That method wraps the consumer in a ResponseHandler and
 * hands both to the EntrySource. The static dispatch method switches on the key modulo a runtime
 * value; one branch returns the log tag and another looks for a substring in the header values of
 * a 401 response.
 */
package app.auth;

import java.net.HttpURLConnection;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Consumer;

import unnamed.RegistrationOptions;
import unnamed.HeaderMap;
import unnamed.CodePointMath;
import unnamed.CodePointRotate;
import unnamed.ContentType;
import unnamed.FixedByteContent;
import unnamed.HttpContentFactory;
import unnamed.HttpMethod;
import unnamed.HttpRequest;
import unnamed.HttpResponse;

/**
 * Holds the signing client; the log tag is class-wide state shared by every instance and by the
 * static methods.
 */
public class CredentialChecker {

    /**
     * Assigned once in the static initializer and then only read: it is passed to AppLogger.error
     * and returned by dispatch case 4.
     */
    private static String TAG;

    /**
     * Signs each stub model; the constructor rejects null, so the sign calls never run against a
     * missing client.
     */
    private final JoseOperations client;

    // The log tag is decoded once, when the class is loaded
    static {
        // Both masks, together with the code point and its index, feed CodePointMath.blend for
        // every character. The array holds 18 code points, so a longer input would throw
        // ArrayIndexOutOfBoundsException while the class loads.
        short tagFirstMask = (short) (RandomSource.nextInt() ^ 0xffff9d26);
        short tagSecondMask = (short) (RandomSource.nextInt() ^ 0xffffdb71);
        int[] tagCodePoints = new int[18];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.nextCodePoint();
            CodePointType codec = CodePointType.of(codePoint);
            tagCodePoints[tagLength] = CodePointMath.blend(tagFirstMask, tagLength, codec.width(codePoint), tagSecondMask, codec);
            tagLength++;
        }
        // Only the first tagLength slots are used, so unfilled array slots never reach the tag.
        TAG = new String(tagCodePoints, 0, tagLength);
    }

    public CredentialChecker(JoseOperations client) {
        // requireNonNull throws NullPointerException at construction instead of at the first sign
        // call.
        this.client = Objects.requireNonNull(client);
    }

    /**
     * Delegates with unchanged arguments, so both checks send the same GET probe and apply the
     * same 404 rule.
     */
    public void isCheckDeviceCredentialsServiceAvailableInBackendAsync(
            int responseCode, URI apiBaseUri, RegistrationOptions authInfo, EntrySource httpClient, Consumer<Boolean> resultHandler) {
        isDevicePendingOperationsServiceAvailableInBackendAsync(responseCode, apiBaseUri, authInfo, httpClient, resultHandler);
    }
    public void isDevicePendingOperationsServiceAvailableInBackendAsync(
            int responseCode, URI apiBaseUri, RegistrationOptions authInfo, EntrySource httpClient, Consumer<Boolean> resultHandler) {
            // false is what the consumer receives on every early-exit path in this method.
            Boolean defaultResult = false;
        // A 404 fallback code is reported synchronously as unavailable, and no request is signed
        // or sent.
        if (responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
            ConsumerInvoker28.invokeConsumer(resultHandler, defaultResult);
        } else {
            String message;
            {
                // The random UUID name and zero timeout only give the signer something to sign.
                // Nothing in the model is read back.
                AuthToken4 stubModel = AuthToken4.builder()
                        .withName(UUID.randomUUID().toString())
                        .withTimeout(0L).build();
                try {
                    // The signed string becomes the value of the second header added below.
                    message = client.sign(stubModel);
                } catch (CardException exception) {
                    AppLogger.error(TAG, exception, Helpers.decodeMessage("", (short) (KeyStream.getIntValue() ^ 0xFFFF89F7),
                            (short) (KeyStream.getIntValue() ^ 0xFFFFBBB4)));
                    // Signing failed: report the service as unavailable
                    ConsumerUtil15.acceptValue(resultHandler, defaultResult);
                    // Returning here keeps a request without a signed message from being built or
                    // sent.
                    return;
                }
            }


            HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
            requestBuilder.url(apiBaseUri.toString());
            // The content type is sent as the text form of AppConstants.tertiaryPattern, the same
            // constant the modify check uses for its body.
            String contentType = String.valueOf(AppConstants.tertiaryPattern);
            short headerMask = (short) (MersenneTwister.nextInt() ^ 0xffffbad9);
            int[] headerCodePoints = new int[6];
            CodePointReader headerReader = new CodePointReader("");
            int headerLength = 0;
            while (headerReader.hasNext()) {
                int codePoint = headerReader.nextCodePoint();
                CodePointType codec = CodePointType.of(codePoint);
                // Each code point is reduced by the mask XOR its index, so the same character
                // decodes differently at different positions. The array allows at most 6 code
                // points.
                headerCodePoints[headerLength] = codec.encode(codec.width(codePoint) - (headerMask ^ headerLength));
                headerLength++;
            }
            requestBuilder.addHeader(new String(headerCodePoints, 0, headerLength), contentType);
            requestBuilder.addHeader(RuntimeProbe2.decodeString("", (short) (KeyStream.getIntValue() ^ 0xFFFF8D9E)), message);
            // This marks the probe as a GET, which decides whether
            // isOperationAvailableInBackendAsync attaches or detaches it.
            requestBuilder.get();
            // The finished request and authInfo go through ValueListFactory.withHeaders, and its
            // result is the request that is sent.
            HttpRequest request = ValueListFactory.withHeaders(new HttpRequest(requestBuilder), authInfo);
            isOperationAvailableInBackendAsync(httpClient, request, resultHandler);
        }
    }


    /**
     * Probes the modify service. The kind of stub model signed depends on type, and the signed
     * text is sent as a request body instead of a header.
     */
    public void isModifyDeviceCredentialsServiceAvailableInBackendAsync(
            DispatchTarget2 type, int fallbackResponseCode, URI apiBaseUri, RegistrationOptions authInfo, EntrySource httpClient,
            Consumer<Boolean> resultHandler) {
        Boolean defaultResult = false;
        // Both 404 and 400 count as unavailable here, unlike the pending-operations check, which
        // only short-circuits on 404.
        if (fallbackResponseCode == HttpURLConnection.HTTP_NOT_FOUND || fallbackResponseCode == HttpURLConnection.HTTP_BAD_REQUEST) {
            ConsumerInvoker15.accept(resultHandler, defaultResult)
;
        } else {
            Object stubModel;
            // NAMED and KEYSET each get their own builder. Any other value falls into the default
            // block, which also sets a path built from code points.
            switch (type) {
                case NAMED:
                    stubModel = NamedTarget.newBuilder()
                            .withOwner(UUID.randomUUID().toString())
                            .withTimestamp(0L).build();
                    break;
                case KEYSET:
                    stubModel = KeySetConfig.create()
                            .setName(UUID.randomUUID().toString())
                            .setTimestamp(0L).build();
                    break;
                default: {
                    ConfigBuilder6 configBuilder = ConfigBuilderBase.create()
                            .setName(UUID.randomUUID().toString())
                            .setTimeout(0L);
                    short labelMask = (short) (MersenneTwister.nextInt() ^ 0xFFFFFDF3);
                    int[] labelCodePoints = new int[11];
                    CodePointReader labelReader = new CodePointReader("");
                    int labelLength = 0;
                    while (labelReader.hasNext()) {
                        int codePoint = labelReader.nextCodePoint();
                        CodePointType codec = CodePointType.of(codePoint);
                        // The mask XOR the index is added to each code point, with room for 11 of
                        // them.
                        labelCodePoints[labelLength] = codec.encode((labelMask ^ labelLength) + codec.width(codePoint));
                        labelLength++;
                    }
                    stubModel = configBuilder
                            .setPath(new String(labelCodePoints, 0, labelLength))
                            .build();
                    break;
                }
            }

            String message;
            try {
                // A CardException logs and reports false, as in the GET check. Any other exception
                // leaves resultHandler uncalled.
                message = client.sign(stubModel);
            } catch (CardException exception) {
                AppLogger.error(TAG, exception,
                        ReflectionUtils.decodeLiteral("", (short) (MersenneTwister.nextInt() ^ 0xFFFF8076)));
                // Signing failed: report the service as unavailable
                ConsumerCaller2.accept(resultHandler, defaultResult);
                return;
            }

            HttpMethod method = HttpContentFactory.defaultMethod;
            ContentType ctype = AppConstants.tertiaryPattern;
            // The signed message and the content type are wrapped into the body content that is
            // attached below.
            FixedByteContent content = HttpContentFactory.Companion.create(message, ctype);
            HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
            requestBuilder.url(apiBaseUri.toString());
            String contentType = String.valueOf(ctype);
            short headerFirstMask = (short) (EntropySource.nextInt2() ^ 0xffffc423);
            short headerSecondMask = (short) (EntropySource.nextInt2() ^ 0xfffff2e1);
            int[] headerCodePoints = new int[12];
            CodePointReader headerReader = new CodePointReader("");
            int headerLength = 0;
            while (headerReader.hasNext()) {
                int codePoint = headerReader.nextCodePoint();
                CodePointType codec = CodePointType.of(codePoint);
                // index times secondMask, XORed with firstMask, is added to each code point, with
                // room for 12 of them.
                headerCodePoints[headerLength] = codec.encode((headerLength * headerSecondMask ^ headerFirstMask) + codec.width(codePoint));
                headerLength++;
            }
            requestBuilder.addHeader(new String(headerCodePoints, 0, headerLength), contentType);
            // The signed content goes in as the request body, in place of the signature header
            // used by the GET check.
            requestBuilder.method("", content);
            HttpRequest request = ValueListFactory.withHeaders(new HttpRequest(requestBuilder), authInfo);
            isOperationAvailableInBackendAsync(httpClient, request, resultHandler);
        }
    }

    /**
     * The result of dispatch is cast to Boolean and unboxed, so the branch selected for this key
     * must return a Boolean.
     */
    public  static boolean isUnauthorized(int code, HeaderMap response) {
       return (Boolean) dispatch(26071, code, response);
    }

    /**
     * The branch is key modulo a value from EntropySource. Remainder 4 returns TAG, remainder 7
     * runs the 401 check on args[0] and args[1], and any other remainder returns null.
     */
    public static Object dispatch(int key, Object... args) {
        switch (key % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            case 4:
                return TAG;
            case 7:
                int code = (Integer) args[0];
                HeaderMap response = (HeaderMap) args[1];
                boolean isUnauthorized = false;

                // Only 401 responses are inspected
                if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // The full header map is read once. The name to look up is then built from
                    // code points, with room for 16 of them.
                    Map<String, List<String>> responseHeaders = response.values();
                    short nameFirstMask = (short) (EntropySource.nextInt2() ^ 0xfffffc87);
                    short nameSecondMask = (short) (EntropySource.nextInt2() ^ 0xfffff23e);
                    int[] nameCodePoints = new int[16];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.nextCodePoint();
                        CodePointType codec = CodePointType.of(codePoint);
                        nameCodePoints[nameLength] = CodePointRotate.rotate(nameFirstMask, nameLength, codec.width(codePoint), nameSecondMask, codec);
                        nameLength++;
                    }
                    // If the header is missing, the empty-list default makes the loop below run
                    // zero times, so the result stays false.
                    List<String> values = Collections.EMPTY_LIST;
                    values = (List<String>) MapDefaults.getOrDefault2(responseHeaders, new String(nameCodePoints, 0, nameLength), values);
                    // The first value that contains the built substring sets the result to true
                    // and ends the loop. For example, with values [a, b] and a match in a, b is
                    // never checked.
                    for (String value : values) {
                        short valueFirstMask = (short) (RandomSource.nextInt() ^ 0xffffc706);
                        short valueSecondMask = (short) (RandomSource.nextInt() ^ 0xffffadb0);
                        int[] valueCodePoints = new int[32];
                        CodePointReader valueReader = new CodePointReader("");
                        int valueLength = 0;
                        while (valueReader.hasNext()) {
                            int codePoint = valueReader.nextCodePoint();
                            CodePointType codec = CodePointType.of(codePoint);
                            valueCodePoints[valueLength] = CodePointMath.combine(valueFirstMask, valueLength, codec.width(codePoint), valueSecondMask, codec);
                            valueLength++;
                        }
                        // contains() is case-sensitive, so a value that differs only in case does
                        // not count.
                        if (value.contains(new String(valueCodePoints, 0, valueLength))) {
                            isUnauthorized = true;
                            break;
                        }
                    }
                }

                return isUnauthorized;
        }
        return null;
    }
    /**
     * Casts the dispatch result to String. A branch that returns null gives a null tag.
     */
    public static String getTag() {
        return (String) dispatch(188244);
    }

    /**
     * The consumer is wrapped in a ResponseHandler bound to this instance. The request's method is
     * compared, ignoring case, with a name built from code points. A match goes to
     * httpClient.attach, and any other method goes to detach.
     */
    private void isOperationAvailableInBackendAsync(
            EntrySource httpClient, HttpRequest request, Consumer<Boolean> actionOnSuccess) {
        ResponseHandler responseHandler = new ResponseHandler(this, actionOnSuccess);
        short firstMask = (short) (JitterSource.nextInt() ^ 0x4c00);
        short secondMask = (short) (JitterSource.nextInt() ^ 0x5c67);
        int[] methodCodePoints = new int[5];
        CodePointReader methodReader = new CodePointReader("");
        int methodLength = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.nextCodePoint();
            CodePointType codec = CodePointType.of(codePoint);
            int index = codec.width(codePoint);
            short[] keys = KeyTable.KEYS;
            // KeyTable.KEYS is indexed modulo its own length, so the key table can be shorter than
            // the name. The array holds at most 5 code points.
            methodCodePoints[methodLength] = codec.encode((keys[methodLength % keys.length] ^ methodLength * secondMask + (firstMask + firstMask)) + index);
            methodLength++;
        }
        // equalsIgnoreCase returns false if request.method is null, so such a request goes to
        // detach.
        if (new String(methodCodePoints, 0, methodLength).equalsIgnoreCase(request.method)) {
            httpClient.attach(request, responseHandler);
            return;
        }
        httpClient.detach(request, responseHandler);
    }

    public Object invoke(int key, Object... args) {
        // throw null always raises NullPointerException, so every call to invoke fails.
        throw null;
    }

}
