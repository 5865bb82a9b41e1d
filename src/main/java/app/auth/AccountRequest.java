/*
 * Collects a name and a RegistrationInput key, then builds AuthCredentials from them. The setters
 * and getResult each pass a fixed number to dispatch5, where the remainder picks the case, and the
 * public dispatch is another way into the same method. A non-null argument is stored and this is
 * returned so calls can be chained. A null argument leaves the field unchanged, reports a message
 * built from decoded characters, and returns null.
 */
package app.auth;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.FailureReporter;
import unnamed.FlagMixerE;
import unnamed.RegistrationInput;
import unnamed.StringHelper;

class AccountRequest extends AbstractPromptConfig {
    /**
     * Stays null until a non-null name is set, and building checks it.
     */
    private String name;
    private RegistrationInput key;

    public AccountRequest() {
    }

    private Object dispatch5(int id, Object... args) {
        switch (id % (SelectorSalt.value() ^ 0x512bda34)) {
            case 1: {
                // Credentials are built only when both fields are set. Otherwise the message gets
                // a part for each missing field, name first and then key, and null is returned
                // after the report.
                if (this.name != null && this.key != null) {
                    return new AuthCredentials(this.name, this.key);
                }
                StringBuilder sb = new StringBuilder();
                if (this.name == null) {
                    short s = (short) (EntropySource.nextInt2() ^ 0xffffd9fa);
                    short s1 = (short) (EntropySource.nextInt2() ^ 0xffffce33);
                    int[] is = new int[9];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasMore()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        // Each character is shifted back by (i * s1) XOR s; at index 0 the shift
                        // is just s.
                        is[i] = codec.encode(codec.width(c) - (i * s1 ^ s));
                        i++;
                    }
                    Appender.append(is, 0, i, sb);
                }
                if (this.key == null) {
                    sb.append(ReflectiveInvoker15.decodeText("", (short) (SeedSource.nextInt3() ^ 8846)));
                }
                short s = (short) (CryptoOps.generateKey() ^ 0xfffff54e);
                int[] is = new int[28];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasMore()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    is[i] = ByteMixer.mix(s, s, i, codec.width(c), codec);
                    i++;
                }
                // A decoded suffix is passed to the reporter together with sb, which already holds
                // the missing-field parts.
                FailureReporter.report(is, 0, i, sb);
                return null;
            }
            case 2: {
                RegistrationInput registrationInput = (RegistrationInput) args[0];
                // A null key is refused: the stored key keeps its earlier value and a decoded
                // message is reported instead of returning this.
                if (registrationInput != null) {
                    this.key = registrationInput;
                    return this;
                }
                short s = (short) (RandomSource.nextInt() ^ 0xffffbcf1);
                int[] is = new int[11];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasMore()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    is[i] = codec.encode(FlagMixerE.mix(s, s, s, i, codec.width(c)));
                    i++;
                }
                StringHelper.report(0, i, is);
                return null;
            }
            case 3: {
                String str = (String) args[0];
                // A null name is refused the same way, so an earlier name survives a null call.
                if (str != null) {
                    this.name = str;
                    return this;
                }
                short s1 = (short) (RandomSource.nextInt() ^ 0xfffffc44);
                short s2 = (short) (RandomSource.nextInt() ^ 0xffffd855);
                int[] is = new int[13];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasMore()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.width(c);
                    short[] table = KeyTable.values;
                    // Java precedence makes the offset table[i % len] XOR (i * s2 + s1). The table
                    // index wraps with the table length, so any message length is safe.
                    is[i] = codec.encode(value - (table[i % table.length] ^ i * s2 + s1));
                    i++;
                }
                StringHelper.report(0, i, is);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Casts whatever dispatch5 returns, so any case that returns null gives null here.
     */
    @Override // app.auth.AbstractPromptConfig
    public Credentials3 getResult() {
        return (Credentials3) dispatch5(115841, new Object[0]);
    }

    @Override // app.auth.AbstractPromptConfig
    public AbstractPromptConfig setCryptoObject(RegistrationInput key) {
        return (AbstractPromptConfig) dispatch5(243266, key);
    }

    @Override // app.auth.AbstractPromptConfig
    public AbstractPromptConfig setDescription(String description) {
        return (AbstractPromptConfig) dispatch5(11587, description);
    }

    /**
     * Public way into dispatch5 for callers that hold a raw selector.
     */
    @Override // app.auth.AbstractPromptConfig
    public Object dispatch(int id, Object... args) {
        return dispatch5(id, args);
    }
}
