package app.auth;

import unnamed.KeyErrors;
import unnamed.Appender;

final class ErrorDetail4 extends FailureBase {

    private final String message;
    private final Exception cause;

    private ErrorDetail4(final String message, final Exception cause) {
        this.message = message;
        this.cause = cause;
    }

    public ErrorDetail4(final String message, final Exception cause, EmptyMarkerA marker) {
        this(message, cause);
    }

    private Object dispatch(final int opCode, final Object... args) {
        switch (opCode % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return cause;
            case 1352:
                int hashResult = message.hashCode() ^ 0xf4243;
                hashResult *= 1000003;
                hashResult ^= cause != null ? cause.hashCode() : 0;
                return hashResult;
            case 528:
                return message;
            case 2562:
                StringBuilder sb = new StringBuilder();
                short xorKey = (short) (EntropySource.nextInt2() ^ 0xffff9b91);
                short offset = (short) (EntropySource.nextInt2() ^ 0xffffbeb5);
                int[] codePoints;
                CharCursor cursor;
                CodePointType codeType;
                int codeCursor;

                codePoints = new int[50];
                cursor = new CharCursor("");
                codeCursor = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    codeType = CodePointType.of(cp);
                    codePoints[codeCursor] = codeType.encode((codeCursor * offset ^ xorKey) + codeType.width(cp));
                    codeCursor += 1;
                }

                Appender.append(codePoints, 0, codeCursor, sb);

                StringBuilder described = sb.append(message).append(
                        ReflectionUtils.decodeLiteral("\u0007{FLSESPDP(G\\[N'", (short) (SeedGenerator.getIntValue() ^ 0x4077))).append(cause);

                short suffixKey = (short) (KeySeed.nextValue() ^ 0xffff8411);
                short suffixOffset = (short) (KeySeed.nextValue() ^ 0xffffe823);
                int[] codePoints1 = new int[1];
                cursor = new CharCursor("");
                codeCursor = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    codeType = CodePointType.of(cp);
                    codePoints1[codeCursor] = codeType.encode(codeType.width(cp) - (codeCursor * suffixOffset ^ suffixKey));
                    codeCursor += 1;
                }

                return KeyErrors.appendChars(codePoints1, 0, codeCursor, described);
            case 636:
                boolean result = true;
                final Object operand = args[0];
                if (operand != this) {
                    if (operand instanceof FailureBase) {
                        final FailureBase other = (FailureBase) operand;
                        result = message.equals(other.description());
                        if (result) {
                            result = cause != null ? cause.equals(other.getError()) : other.getError() == null;
                        }

                    } else {
                        result = false;
                    }

                }

                return result;

        }


        return null;

    }

    @Override
    public String description() {
        return (String) dispatch(191664);
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean) dispatch(20908, object);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(21624);
    }

    @Override
    public String toString() {
        return (String) dispatch(144466);
    }

    @Override
    public Object dispatch2(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override
    public Exception getError() {
        return (Exception) dispatch(156385);
    }
}
