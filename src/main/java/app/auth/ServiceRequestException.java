/*
 * Exception for a failed service request that keeps the RequestInfo it concerns. Equality and
 * hashing cover the inherited info plus that request. Its message is assembled before the
 * superclass constructor runs, from transformed text segments, the request's result description,
 * the config and the caller's message. dispatch handles the request getter, equals and hashCode
 * itself and passes every other reduced selector up to the superclass invoke.
 */
package app.auth;

import java.util.Objects;

import unnamed.Config;
import unnamed.DescribedApi;
import unnamed.StringBuilderApi;

public class ServiceRequestException extends FidoUafException {
    /**
     * Final and set once per construction; being transient, Java serialization does not write it.
     */
    private final transient RequestInfo request;

    public ServiceRequestException(RequestInfo request, String message) {
        // Uses Config.DEFAULT when no config is given.
        this(Config.DEFAULT, request, message);
    }

    public ServiceRequestException(Config config, RequestInfo request, String message) {
        // Java requires the super call first, so buildMessage and RequestInfo.networkErrorOf
        // receive the request before requireNonNull checks it for null.
        super(buildMessage(config, request, message), config, RequestInfo.networkErrorOf(request));
        Objects.requireNonNull(request);
        this.request = request;
    }

    // Assembles the exception message from the request description, the config and the given message
    private static String buildMessage(Config config, RequestInfo request, String message) {
        StringBuilder builder = new StringBuilder();
        short key = (short) (SeedSource.nextInt3() ^ 0x556a);
        short step = (short) (SeedSource.nextInt3() ^ 0x2cca);
        int[] codePoints = new int[52];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            // DescribedApi.mix combines the key, the index, the width and the step for each code
            // point; the 52-slot buffer caps the prefix length.
            int decoded = DescribedApi.mix(key, count, type.width(codePoint), step, type);
            codePoints[count] = decoded;
            count++;
        }

        // Parts are appended in a fixed order: prefix, request result description, a decoded
        // separator, then the config.
        StringBuilder appender = builder.append(new String(codePoints, 0, count)).append(SignatureVerifier3.describeResult(request)).append(SystemUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 0x7cf9))).append(config);

        short shift = (short) (EntropySource.nextInt2() ^ 0xffffea20);
        short factor = (short) (EntropySource.nextInt2() ^ 0xffffc336);
        int[] suffixCodePoints = new int[26];
        CharCursor suffixCursor = new CharCursor("");
        int suffixCount = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            int decoded = type.encode((suffixCount * factor ^ shift) + type.width(codePoint));
            suffixCodePoints[suffixCount] = decoded;
            suffixCount++;
        }

        // StringBuilderApi.build takes the suffix buffer, the builder holding the earlier parts
        // and the caller's message, and returns the finished text.
        return StringBuilderApi.build(suffixCodePoints, 0, suffixCount, appender, message);
    }

    private Object dispatch(int selector, Object... args) {
        int branch = selector % (EntropySource.nextInt2() ^ 0x512bda34);
        boolean result = true;
        if (branch != 1) {
            if (branch != 636) {
                if (branch != 1352) {
                    // Passes the already reduced branch value, not the original selector, to the
                    // superclass.
                    return super.invoke(branch, args);
                }
                // Hashes the same two values that equals compares, so equal exceptions hash alike.
                return Objects.hash(getInfo(), this.request);
            }
            Object other = args[0];
            if (other != this) {
                // Uses instanceof, so a subclass instance with equal info and request also
                // compares equal.
                if (other instanceof ServiceRequestException) {
                    ServiceRequestException serviceRequestException = (ServiceRequestException) other;
                    if (!Objects.equals(getInfo(), serviceRequestException.getInfo()) || !Objects.equals(this.request, serviceRequestException.request)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }
            return result;
        }
        return this.request;
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatch(171500, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(131672);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public RequestInfo getRequest() {
        // Casts to RequestInfo, a type that only the branch returning the stored request produces.
        return (RequestInfo) dispatch(127425);
    }
}
