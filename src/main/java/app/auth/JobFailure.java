package app.auth;

import unnamed.Config;
import unnamed.KeyErrors;

final class JobFailure extends AuthError2 {
    private JobFailure(String description, Config id, Exception failure) {
        this.detail = description;
        this.code = id;
        this.reason = failure;
    }

    public JobFailure(String description, Config id, Exception failure, AccessMarker marker) {
        this(description, id, failure);
    }

    @Override
    public String description() {
        return detail;
    }

    @Override
    public Config errorCode() {
        return code;
    }

    @Override
    public Exception getFailure() {
        return reason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof AuthError2) {
            AuthError2 that = (AuthError2) o;
            return detail.equals(that.description()) &&
                    code.equals(that.errorCode()) &&
                    (reason == null ? that.getFailure() == null : reason.equals(that.getFailure()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = detail.hashCode() ^ 0xF4243;
        i *= 1000003;
        i ^= code.hashCode();
        i *= 1000003;
        i ^= reason != null ? reason.hashCode() : 0;
        return i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(CaptionDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xFFFFCBC0))).append(detail)
                .append(TokenDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xFFFFD7D9), (short) (EntropySource.nextInt2() ^ 0xFFFFDAFD)))
                .append(code)
                .append(WordDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x5608)))
                .append(reason);
        short offset = (short) (EntropySource.nextInt2() ^ 0xFFFFB1E1);
        short step = (short) (EntropySource.nextInt2() ^ 0xFFFFA646);
        int[] tailChars = new int[1];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            tailChars[length] = type.width((length * step ^ offset) + type.encode(codePoint));
            length++;
        }
        return KeyErrors.appendTo(tailChars, 0, length, builder);
    }

    private final String detail;
    private final Config code;
    private final Exception reason;
}
