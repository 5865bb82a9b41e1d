package app.auth;

import java.util.Optional;

import unnamed.CharDecoderA;
import unnamed.CharDecoder;
import unnamed.CharSink;
import unnamed.StringHelper;

final class ErrorBuilder extends ErrorBuilder3 {
    private Optional<String> reference;

    private String code;

    private String message;

    private Optional<String> details;

    public ErrorBuilder() {
        this.details = EmptyOptionals4.empty();
        this.reference = NoneOptional.empty();
    }

    private Object buildState(int keyInt, Object... args) {
        final int caseKey = keyInt % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (caseKey) {
            case 5:
                final String string2 = (String) args[0];
                if (string2 != null) {
                    this.code = string2;
                    return this;
                }
                Validator.validate(ByteDecoder.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffff881d), (short) (KeyStream.getIntValue() ^ 0xffffd566)));
                break;
            case 2: {
                final String string = (String) args[0];
                if (string != null) {
                    this.message = string;
                    return this;
                }
                final short key = (short) (RandomGenerator.seedInt() ^ 0x4b11);
                final short step = (short) (RandomGenerator.seedInt() ^ 0x5968);
                final int[] codePoints = new int[28];
                final CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    final int c = cursor.nextChar();
                    final CodePointType type = CodePointType.of(c);
                    codePoints[index] = CharDecoder.combineCodePoint(key, index, type.width(c), step, type);
                    index++;
                }
                StringHelper.report(0, index, codePoints);
                break;
            }
            case 3:
                this.reference = (Optional<String>) OptionalNonNull.of((String) args[0]);
                return this;
            case 4:
                this.details = (Optional<String>) OptionalOf12.of((String) args[0]);
                return this;
            case 1: {
                if ((this.message == null) || (this.code == null)) {
                    final StringBuilder sb = new StringBuilder();
                    if (this.message == null) sb.append(NativeLoader.decodeText("", (short) (KeyStream.getIntValue() ^ 0xfffff514)));
                    if (this.code == null) sb.append(NetworkUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xfffff26f), (short) (RandomSource.nextInt() ^ 0xffff8637)));
                    final short key = (short) (KeyStream.getIntValue() ^ 0xffffeebb);
                    final short step = (short) (KeyStream.getIntValue() ^ 0xffff8f1e);
                    final int[] codePoints = new int[28];
                    final CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        final int c = cursor.nextChar();
                        final CodePointType type = CodePointType.of(c);
                        codePoints[index] = CharDecoderA.mixCodePoint(key, index, type.width(c), step, type);
                        index++;
                    }
                    CharSink.finish(codePoints, 0, index, sb);
                    return null;
                }
                return new Diagnostic(this.message, this.code, this.details, this.reference, null);
            }
        }
        return null;
    }

    @Override
    public ResultInfo build() {
        return (ResultInfo) buildState(283809);
    }

    @Override
    public ErrorBuilder3 tag(String tag) {
        return (ErrorBuilder3) buildState(34757, tag);
    }

    @Override
    public ErrorBuilder3 comment(String comment) {
        return (ErrorBuilder3) buildState(167971, comment);
    }

    @Override
    public ErrorBuilder3 reason(String comment) {
        return (ErrorBuilder3) buildState(231684, comment);
    }

    @Override
    public ErrorBuilder3 message(String message) {
        return (ErrorBuilder3) buildState(78194, message);
    }

    @Override
    public Object dispatch(int keyInt, Object... args) {
        return buildState(keyInt, args);
    }
}
