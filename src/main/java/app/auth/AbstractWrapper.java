/*
 * PayloadAdapter base that holds a required TypeAdapterFactory. equals, hashCode, toString and
 * source each call dispatch with a fixed index, and dispatchCore picks the operation from the
 * remainder of that index against a key read from EntropySource at run time. Equality compares
 * owners through any PayloadAdapter's source(), the hash mixes the owner's hash with a constant,
 * and toString places the owner's text between decoded prefix and suffix strings.
 */
package app.auth;

import unnamed.Appender;

abstract class AbstractWrapper extends PayloadAdapter {
    private final TypeAdapterFactory owner;

    public AbstractWrapper(TypeAdapterFactory source) {
        // A null source is rejected by validating a decoded message and then throwing; throw null
        // raises NullPointerException.
        if (source == null) {
            Validator.validate(Helpers.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x1a5c), (short) (SeedGenerator.getIntValue() ^ 0x15d4)));
            throw null;
        }
        this.owner = source;
    }

    // the operation is picked by the index modulo a runtime key
    private Object dispatchCore(int i, Object ... args) {
       switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
           case 1:
                return this.owner;
           case 636:
                // The same instance is equal at once, and anything that is not a PayloadAdapter is
                // unequal; otherwise the two owners are compared with equals.
                return this == args[0] ? true : (!(args[0] instanceof PayloadAdapter) ? false : this.owner.equals(((PayloadAdapter)args[0]).source()));
           case 1352:
                // The hash depends only on the owner, as equals does, so equal wrappers get equal
                // hashes.
                return this.owner.hashCode() ^ 0xf4243;
           case 2562: {
                StringBuilder builder = new StringBuilder();
                short key = (short) (MersenneTwister.nextInt() ^ 0xffffe75c);
                int[] prefix = new int[26];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointType type = CodePointType.of(codePoint);
                    prefix[length] = type.encode((key ^ length) + type.width(codePoint));
                    length++;
                }
                // The decoded prefix goes into the builder first, then the owner, then the decoded
                // suffix.
                Appender.append(prefix, 0, length, builder);
                return builder.append(this.owner).append(ClassNameDecoderB.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x6059), (short) (SeedMixer.hashSeed() ^ 0x327e))).toString();
           }
       }
        return null;
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean)this.dispatch(133852, object);
    }

    @Override
    public int hashCode() {
        return (Integer)this.dispatch(108504, new Object[0]);
    }

    @Override
    public String toString() {
        return (String)this.dispatch(199490, new Object[0]);
    }

    @Override
    public TypeAdapterFactory source() {
        return (TypeAdapterFactory) this.dispatch(127425, new Object[0]);
    }

    @Override
    public Object dispatch (int i, Object ... args){
        return dispatchCore(i, args);
    }


}
