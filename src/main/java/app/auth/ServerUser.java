/*
 * Abstract credentials value that holds a user name and server information, both checked for null
 * in the constructor. Accessors, equality, hashing and toString all go through one private method.
 * That method maps each caller's fixed constant to a case by taking its remainder against a
 * KeyProviderE value. Equality accepts any Credentials3 and compares username() and server(), so
 * an instance can equal another implementation that holds the same values.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharDecoderF;
import unnamed.KeyErrors;
import unnamed.RegistrationInput;

abstract class ServerUser extends Credentials3 {

    private final String userName;
    private final RegistrationInput serverInfo;

    public ServerUser(String userName, RegistrationInput serverInfo) {
        // Either a null userName or a null serverInfo leads to a Validator report and then throw
        // null, so a constructed object has both fields set.
        if (userName != null) {
            this.userName = userName;
            if (serverInfo != null) {
                this.serverInfo = serverInfo;
                return;
            }
            Validator.validate(ProbeUtil.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x7c2c)));
            throw null;
        }
        Validator.validate(ReflectionRunner.decode("", (short) (SeedMixer.hashSeed() ^ 0x1dbe)));
        throw null;
    }

    @Override
    public String username() {
        return (String) dispatch(40280);
    }

    @Override
    public RegistrationInput server() {
        return (RegistrationInput) dispatch(57358);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatch(110684, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(186696);
    }

    @Override
    public String toString() {
        return (String) dispatch(14146);
    }

    private Object dispatch(int n, Object... objectArray) {
        switch (n % (KeyProviderE.nextInt3() ^ 0x512bda34)) {
            // Case 2562 builds toString from five pieces in order: a fixed label, the user name, a
            // second label, the server info's string form, and a closing piece. Each label is
            // assembled code point by code point before it is appended.
            case 2562: {
                StringBuilder stringBuilder = new StringBuilder();
                short key = (short) (MersenneTwister.nextInt() ^ 0xffffa934);
                short key2 = (short) (MersenneTwister.nextInt() ^ 0xffff85dd);
                int[] firstPart = new int[24];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CharDecoder charDecoder = CharDecoder.of(codePoint);
                    int value = charDecoder.width(codePoint);
                    short[] keys = XorTable.KEYS;
                    firstPart[length] = charDecoder.encode(value - (keys[length % keys.length] ^ length * key2 + key));
                    length++;
                }
                Appender.append(firstPart, 0, length, stringBuilder);
                stringBuilder.append(this.userName);
                short key3 = (short) (RandomGenerator.seedInt() ^ 0x3157);
                int[] secondPart = new int[9];
                CharCursor cursor2 = new CharCursor("");
                int length2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.nextChar();
                    CharDecoder charDecoder = CharDecoder.of(codePoint);
                    int value = charDecoder.width(codePoint);
                    short[] keys = XorTable.KEYS;
                    secondPart[length2] = charDecoder.encode((keys[length2 % keys.length] ^ key3 + key3 + length2) + value);
                    length2++;
                }
                Appender.append(secondPart, 0, length2, stringBuilder);
                // append returns its own receiver, so stringBuilder2 is the same builder, and the
                // closing piece lands after the server info.
                StringBuilder stringBuilder2 = stringBuilder.append(this.serverInfo);
                short key4 = (short) (RandomGenerator.seedInt() ^ 0x493a);
                int[] lastPart = new int[1];
                CharCursor cursor3 = new CharCursor("");
                int length3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.nextChar();
                    CharDecoder charDecoder = CharDecoder.of(codePoint);
                    lastPart[length3] = charDecoder.encode(CharDecoderF.mix(key4, key4, key4, length3, charDecoder.width(codePoint)));
                    length3++;
                }
                return KeyErrors.appendCodePoints(lastPart, 0, length3, stringBuilder2);
            }
            case 636: {
                // Identity returns true at once. Otherwise the argument must be a Credentials3
                // with an equal username() and server(); a null argument fails instanceof and
                // gives false.
                if (objectArray[0] != this && (!(objectArray[0] instanceof Credentials3) || !this.userName.equals(((Credentials3) objectArray[0]).username()) || !this.serverInfo.equals(((Credentials3) objectArray[0]).server()))) {
                    return false;
                }
                return true;
            }
            // Case 2632 supplies username(), and case 2334 below supplies server().
            case 2632: {
                return this.userName;
            }
            case 1352: {
                // The user hash is XORed with 0xf4243 and multiplied by 1000003, with int overflow
                // wrapping, and the result is then XORed with the server hash. For example, a user
                // name "a" hashes to 97, and 97 ^ 0xf4243 = 999970 before the multiply.
                int userHash = (this.userName.hashCode() ^ 0xf4243) * 1000003;
                return this.serverInfo.hashCode() ^ userHash;
            }
            case 2334: {
                return this.serverInfo;
            }
        }
        // Unknown selectors return null, and equals and hashCode unbox the result, so a null
        // reaching them would throw NullPointerException.
        return null;
    }

    public Object dispatch2(int n, Object... objectArray) {
        return this.dispatch(n, objectArray);
    }
}
