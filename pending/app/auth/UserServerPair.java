/*
 * Holds a user identity pair and a registration input as an AuthContext value, exposing them
 * through the two accessor overrides. Equality and hashing use both parts and compare against any
 * AuthContext through its accessors, so two different AuthContext classes holding equal parts
 * compare equal. toString interleaves decoded text fragments with the two parts and returns the
 * finished string.
 */
package app.auth;

import unnamed.CodePointFinisher;
import unnamed.RegistrationInput;
import unnamed.UserIdentity;

final class UserServerPair extends AuthContext {
    private final UserIdentity.IdUsernamePair idUsername;
    private final RegistrationInput server;

    /**
     * The IntegrityConstants argument is ignored; the call forwards only the two stored parts to
     * the private constructor.
     */
    public UserServerPair(UserIdentity.IdUsernamePair bVar, RegistrationInput registrationInput, IntegrityConstants integrityConstants) {
        this(bVar, registrationInput);
    }

    private UserServerPair(UserIdentity.IdUsernamePair bVar, RegistrationInput registrationInput) {
        this.idUsername = bVar;
        this.server = registrationInput;
    }

    @Override // app.auth.AuthContext
    public UserIdentity.IdUsernamePair idUsernamePair() {
        return this.idUsername;
    }

    @Override // app.auth.AuthContext
    public RegistrationInput server() {
        return this.server;
    }

    @Override
    public String toString() {
        // the text parts are stored encoded and decoded on each call
        StringBuilder builder = new StringBuilder()
                .append(SingleKeyStringDecoder.decode("",
                (short) (MaskSource.get() ^ 0x5a5d))).append(this.idUsername)
                .append(KeyedStringDecoder.decode("", (short) (SaltSource.get() ^ 0xffffaf1d),
                (short) (SaltSource.get() ^ 0xffff8439))).append(this.server);
        // The trailing fragment is rebuilt per code point as fromValue((key ^ index) +
        // toValue(codePoint)), so each position uses a different key; CodePointFinisher then adds
        // it to the builder and returns the text.
        short key = (short) (OffsetSource.get() ^ 0x5479);
        int[] codePoints = new int[1];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[count] = codec.fromValue((key ^ count) + codec.toValue(codePoint));
            count++;
        }
        return CodePointFinisher.finish(codePoints, 0, count, builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any AuthContext is accepted, not only UserServerPair, so the comparison goes through
        // idUsernamePair() and server() rather than the other object's fields.
        if (obj instanceof AuthContext) {
            AuthContext authContext = (AuthContext) obj;
            return this.idUsername.equals(authContext.idUsernamePair()) && this.server.equals(authContext.server());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Both parts must be non-null, since they are dereferenced here and in equals. For
        // example, if both hash codes are 0, the result is (0 ^ 1000003) * 1000003, which
        // overflows int to -721379959, and that value ^ 0 stays -721379959.
        return ((this.idUsername.hashCode() ^ 1000003) * 1000003) ^ this.server.hashCode();
    }
}
