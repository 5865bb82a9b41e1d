package app.auth;

import unnamed.ByteMixer;
import unnamed.CodeMixer;
import unnamed.KeyEncoding;
import unnamed.KeyErrors;
import unnamed.Appender;

final class Descriptor3 extends TlvRequest {
    private final AttestationInfo owner;
    private final KeyEncoding source;
    private final AttestationStatement options;

    private Descriptor3(final AttestationInfo owner,
                       final KeyEncoding source,
                       final AttestationStatement options) {
        this.owner = owner;
        this.source = source;
        this.options = options;
    }

    public Descriptor3(AttestationInfo cryptoObject, KeyEncoding keyEncoding, AttestationStatement attestationStatement, EmptyPlaceholder emptyPlaceholder) {
        this(cryptoObject, keyEncoding, attestationStatement);
    }

    private Object dispatch115(final int opCode, final Object... args) {
        final int selector = opCode % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (selector) {
            case 2:
                return owner;
            case 3:
                return options;
            case 4:
                return source;
            case 636:
                boolean result = true;
                final Object operand = args[0];
                if (operand != this) {
                    if (operand instanceof TlvRequest) {
                        final TlvRequest other = (TlvRequest) operand;
                        result = owner.equals(other.sourceSupplier());
                        if (result) {
                            result = source == null ? other.keyHandleSource() == null
                                    : source.equals(other.keyHandleSource());
                            if (result) {
                                result = options == null ? other.assertionSource() == null
                                        : options.equals(other.assertionSource());
                            }
                        }
                    } else {
                        result = false;
                    }
                }


                return result;
            case 1352:
                int hashResult = owner.hashCode() ^ 0xf4243;
                hashResult *= 1000003;
                hashResult ^= source == null ? 0 : source.hashCode();
                hashResult *= 1000003;
                hashResult ^= options == null ? 0 : options.hashCode();
                return hashResult;

            case 2562:
                StringBuilder sb = new StringBuilder();
                short xorKey = (short) (SeedMixer.hashSeed() ^ 0x4f55);

                int[] codePoints;
                CharCursor cursor;
                CodePointType codeType;
                int codeCursor;

                codePoints = new int[51];
                cursor = new CharCursor("");
                codeCursor = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    codeType = CodePointType.of(cp);
                    codePoints[codeCursor] = codeType.encode(ByteMixer.mix(xorKey, xorKey, xorKey,
                            codeCursor, codeType.width(cp)));
                    codeCursor += 1;
                }

                Appender.append(codePoints, 0, codeCursor, sb);

                sb.append(owner);
                sb.append(SystemUtil2.fetchLiteral("", (short) (RandomSource.nextInt() ^ 0xfffffedd),
                        (short) (RandomSource.nextInt() ^ 0xffff8b1e)));
                sb.append(source);

                short shiftKey = (short) (SeedGenerator.getIntValue() ^ 0x295a);
                int[] codePoints1 = new int[20];
                cursor = new CharCursor("");
                codeCursor = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    codeType = CodePointType.of(cp);
                    int width = codeType.width(cp);
                    short[] shifts = KeyTable.values;
                    codePoints1[codeCursor] = codeType.encode((shifts[codeCursor % shifts.length] ^ shiftKey + shiftKey + codeCursor) + width);
                    codeCursor += 1;
                }

                Appender.append(codePoints1, 0, codeCursor, sb);

                StringBuilder described = sb.append(options);
                short mixKey = (short) (SeedSource.nextInt3() ^ 0x15f1);
                int[] codePoints2 = new int[1];
                cursor = new CharCursor("");
                codeCursor = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    codeType = CodePointType.of(cp);
                    codePoints2[codeCursor] = codeType.encode(CodeMixer.mix(mixKey, mixKey, mixKey,
                            codeCursor, codeType.width(cp)));
                    codeCursor += 1;
                }

                return KeyErrors.appendChars(codePoints2, 0, codeCursor, described);


        }

        return super.invoke(selector, args);

    }

    @Override
    public boolean equals(Object object) {
        return (Boolean) dispatch115(183084, object);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch115(259096);
    }

    @Override
    public String toString() {
        return (String) dispatch115(17042);
    }

    @Override
    public KeyEncoding keyHandleSource() {
        return (KeyEncoding) dispatch115(72404);
    }

    @Override
    public AttestationInfo sourceSupplier() {
        return (AttestationInfo) dispatch115(31858);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch115(opcode, args);
    }

    @Override
    public AttestationStatement assertionSource() {
        return (AttestationStatement) dispatch115(115843);
    }
}
