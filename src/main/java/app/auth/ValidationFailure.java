package app.auth;

import java.util.Optional;

import unnamed.CharDecoder;
import unnamed.CharDecoderF;
import unnamed.KeyErrors;
import unnamed.StringHelper;

final class ValidationFailure extends ProblemDetails {

    private final String description;
    private final Optional<Exception> cause;

    public ValidationFailure(String problem, Optional<Exception> error) {
        if (problem == null) {
            NullChecks.reportNull(NativeLoader.decodeText("", (short) (RandomGenerator.seedInt() ^ 0x20ab)));
            throw null;
        }
        this.description = problem;
        if (error != null) {
            this.cause = error;
            return;
        }
        short key = (short) (KeyStream.getIntValue() ^ 0xffffbfd5);
        int[] codePoints = new int[10];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasMore()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codePoints[count] = codec.encode(CharDecoder.decode(key, key, key, count, codec.width(ch)));
            count++;
        }
        StringHelper.fail(0, count, codePoints);
        throw null;
    }

    private Object dispatch(int i, Object... args) {
        int o = i % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (o) {
            case 528: {
                return ValidationFailure.this.description;
            }
            case 636: {
                Object that = args[0];
                if (that == this) return true;
                if (!(that instanceof ProblemDetails)) return false;
                ProblemDetails problem = (ProblemDetails) that;
                return description.equals(problem.description()) && OptionalEquality21.matches(cause, problem.cause());
            }
            case 2562: {
                StringBuilder builder = new StringBuilder()
                        .append(NetworkUtil.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x5c6c), (short) (RandomGenerator.seedInt() ^ 0x1a4d)))
                        .append(description)
                        .append(ReflectUtil.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffe468), (short) (KeyStream.getIntValue() ^ 0xffffe89a)))
                        .append(cause);
                short key = (short) (RandomGenerator.seedInt() ^ 0x1cc3);
                short step = (short) (RandomGenerator.seedInt() ^ 0x1a7b);
                int[] codePoints = new int[1];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codePoints[count] = CharDecoderF.decode(key, count, codec.width(ch), step, codec);
                    count++;
                }
                return KeyErrors.appendAndBuild(codePoints, 0, count, builder);
            }
            case 1352: {
                int result = (description.hashCode() ^ 0xf4243) * 1000003;
                return OptionalHashCode12.hashOf(cause) ^ result;
            }
        }
        return null;
    }

    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }

    @Override
    public String description() {
        return (String) dispatch(151120);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(90412, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(282264);
    }

    @Override
    public String toString() {
        return (String) dispatch(86546);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

}
