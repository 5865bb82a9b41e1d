/*
 * Wraps a Token as a JwtSource credential. Equality, hashing, token access and the string form all
 * run through one private handle method. Each public method passes a fixed code, and handle picks
 * a branch from the remainder of that code divided by a value fetched from EntropySource at call
 * time. Codes that match no branch return null. The token is set once in the constructor and never
 * changes.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.Appender;
import unnamed.Token;
import unnamed.JwtContract;

final class JwtCredential extends JwtSource {

    private final Token token;

    public JwtCredential(Token jwt) {
        // A null token is refused: Validator.validate runs on decoded text, and then throw null
        // raises a NullPointerException.
        if (jwt == null) {
            Validator.validate(NativeLoader.decodeText("", (short) (ConstantPool.hashSeed() ^ 0x423)));
            throw null;
        }
        token = jwt;
    }

    private Object handle(int op, Object... params) {
        switch (op % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 636: {
                Object candidate = params[0];
                if (candidate == this) {
                    return true;
                } else if (candidate instanceof JwtSource) {
                    JwtContract.Holder jwtCredential = (JwtSource) candidate;
                    return token.equals(jwtCredential.jwt());
                }
                return false;
            }
            case 1352: {
                // Mixes the token hash with a fixed constant, so equal tokens give equal hashes,
                // as the equality branch requires.
                return 0xf4243 ^ token.hashCode();
            }
            case 1570: {
                return token;
            }
            case 2562: {
                StringBuilder sb = new StringBuilder();
                short seed = (short) (KeyStream.getIntValue() ^ 0xffffc673);
                short mask = (short) (KeyStream.getIntValue() ^ 0xffffad16);
                int[] codePoints = new int[30];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    codePoints[length] = CharDecoder.decode(seed, length, mapper.toIndex(codePoint), mask, mapper);
                    length++;
                }
                Appender.append(codePoints, 0, length, sb);
                // The result is a decoded prefix, then the token's own string form, then a decoded
                // suffix.
                return sb.append(token)
                        .append(NameDecoder2.decodeString("", (short) (KeyStream.getIntValue() ^ 0xfffff3d8), (short) (KeyStream.getIntValue() ^ 0xffffce3a)))
                        .toString();
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) handle(99100, o);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(212760);
    }

    @Override
    public Token jwt() {
        return (Token) handle(276690);
    }

    public String toString() {
        return (String) handle(28626);
    }

    public Object dispatch(int op, Object... params) {
        return handle(op, params);
    }
}
