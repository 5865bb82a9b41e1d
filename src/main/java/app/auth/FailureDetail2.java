package app.auth;

import java.util.Optional;

import unnamed.StringHelper;
import unnamed.FailureInfo;

final class FailureDetail2 extends ResultFactory5
{
    private final String description;
    private final Optional<Exception> cause;
    
    public FailureDetail2(final String description, final Optional<Exception> cause) {
        if (description == null) {
            AssertionHelper.validate(StringDecoderA.decodeString("", (short)(ConstantPool.hashSeed() ^ 0x7AFA)));
            throw null;
        }
        this.description = description;
        if (cause == null) {
            final short key = (short)(RandomGenerator.seedInt() ^ 0x3EFE);
            final int[] codePoints = new int[10];
            final CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharMapper mapper = CharMapper.of(codePoint);
                final int index = mapper.width(codePoint);
                final short[] offsets = CipherTable.OFFSETS;
                codePoints[count] = mapper.encode(index - (offsets[count % offsets.length] ^ key + count));
                count++;
            }
            StringHelper.printCodePoints(0, count, codePoints);
            throw null;
        }
        this.cause = cause;
    }
    
    @Override
    public String description() {
        return (String) this.dispatchInternal(32384);
    }
    
    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }
    
    @Override
    public boolean equals(final Object obj) {
        return (Boolean) this.dispatchInternal(191772, obj);
    }
    
    @Override
    public int hashCode() {
        return (Integer) this.dispatchInternal(7144);
    }
    
    @Override
    public String toString() {
        return (String) this.dispatchInternal(271890);
    }
    
    public Object dispatch(final int code, final Object... args) {
        return this.dispatchInternal(code, args);
    }
    private Object dispatchInternal(final int code, final Object... args) {
        final Object result = null;
        switch (code % (ConstantProvider.nextInt2() ^ 0x512BDA34)) {
            case 2562: {
                return StringDecoderD.decode("", (short)(RandomGenerator.seedInt() ^ 0x2792)) + this.description + NameDecoder3.decodeName("", (short)(NameDecoder4.extractValue() ^ 0xFFFFAC5E), (short)(NameDecoder4.extractValue() ^ 0xFFFFF6C5)) + this.cause + StringDecryptorF.decodeString("", (short)(ConstantProvider.nextInt2() ^ 0xFFFFFCAF));
            }
            case 528: {
                return this.description;
            }
            case 636: {
                final boolean equals = false;
                final Object other = args[0];
                if (other == this) {
                    return true;
                }
                if (other instanceof ResultFactory5) {
                    final FailureInfo failureInfo = (ResultFactory5)other;
                    if (this.description.equals(failureInfo.description()) && OptionalEquality20.equalsValue(this.cause, failureInfo.cause())) {
                        return true;
                    }
                }
                return equals;
            }
            case 1352: {
                return (this.description.hashCode() ^ 0xF4243) * 1000003 ^ OptionalHelper16.hashOf(this.cause);
            }
            default: {
                return result;
            }
        }
    }
}
