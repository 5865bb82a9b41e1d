/*
 * Builder for AttestationRecord3 that collects a ServiceAdapter client and a list of AuthToken3
 * items, then builds the record. build() throws IllegalStateException until both are set, so
 * callers must call withFilter and withValues first. The exception message names each missing part
 * and ends with a fixed tail. On non-null input the setters return this for chaining. On null they
 * call AssertionHelper.validate with a message and return null.
 */
package app.auth;

import java.util.List;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.TextWriter;

/**
 * Builder for {@link AttestationRecord3}
 */
class RequestBuilder45 extends QueryBuilder3 {
    /**
     * Stays null until withValues gets a non-null list; the list is stored as given.
     */
    private List<AuthToken3> items;

    private ServiceAdapter client;

    @Override
    public JsonModelBase build() {
        // Both parts are checked together so a single exception can report every missing one.
        if (client == null || items == null) {
            StringBuilder msg = new StringBuilder();
            if (client == null) {
                // The message piece for a missing client is built code point by code point with a
                // keyed mix from ByteMixer, then written into msg by TextWriter.
                short clientKey = (short) (SeedProvider.nextInt() ^ 0xcd5);
                int[] clientChars = new int[7];
                CodePointCursor clientCursor = new CodePointCursor("");
                int clientCount = 0;
                while (clientCursor.hasNext()) {
                    int codePoint = clientCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    clientChars[clientCount] = codec.encode(ByteMixer.mix(clientKey, clientKey, clientKey, clientCount, codec.width(codePoint)));
                    clientCount++;
                }
                TextWriter.write(clientChars, 0, clientCount, msg);
            }
            if (items == null) {
                msg.append(NameDecoder3.decodeString("", (short) (ConstantProvider.nextInt2() ^ 0xffffb4ba),
                        (short) (ConstantProvider.nextInt2() ^ 0xffffe2ae)));
            }
            // The closing text is appended after the per-part pieces, whichever parts were
            // missing.
            short tailKey = (short) (ConstantPool.hashSeed() ^ 0x3033);
            int[] tailChars = new int[28];
            CodePointCursor tailCursor = new CodePointCursor("");
            int tailCount = 0;
            while (tailCursor.hasNext()) {
                int codePoint = tailCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.width(codePoint);
                short[] keys = KeyTable.KEYS;
                tailChars[tailCount] = codec.encode((keys[tailCount % keys.length] ^ tailKey + tailKey + tailCount) + value);
                tailCount++;
            }
            Appender.appendChars(tailChars, 0, tailCount, msg);
            throw new IllegalStateException(msg.toString());
        }
        return new AttestationRecord3(client, items);
    }

    @Override
    public QueryBuilder3 withFilter(final ServiceAdapter client) {
        // A null client leaves any earlier value in place.
        if (client != null) {
            this.client = client;
            return this;
        } else {
            AssertionHelper.validate(MethodNameTable.decodeString("", (short) (KeyProviderC.nextInt() ^ 0xfffff5dd)));
            // Returns null instead of this, so any further chained call needs the argument to have
            // been non-null.
            return null;
        }
    }

    @Override
    public QueryBuilder3 withValues(final List<AuthToken3> items) {
        if (items != null) {
            this.items = items;
            return this;
        } else {
            AssertionHelper.validate(StringDecoderA.decodeString("", (short) (ConstantProvider.nextInt2() ^ 0xffff96f7)));
            return null;
        }
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        // The remainder modulo a value from ConstantProvider selects build or withFilter.
        // withValues has no branch, and any other remainder returns null.
        int key = opCode % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (key) {
            case 2: {
                return this.build();
            }
            case 3: {
                return this.withFilter((ServiceAdapter) args[0]);
            }
        }
        return null;
    }

    public RequestBuilder45() { }
}
