/*
 * Builds ClientCredentials from a name, a label and a RegistrationInput, and succeeds only when
 * all three are present. The setters and build each pass a fixed number to invoke, where the
 * remainder picks a field or the build step. A non-null argument is stored and this is returned so
 * calls can be chained. A null argument leaves the field unchanged, sends a decoded message to a
 * printer or to Validator, and returns null. apply meets the Function interface on its own and
 * converts a KeyEntry through KeyDescription.
 */
package app.auth;

import java.util.function.Function;

import unnamed.Appender;
import unnamed.CharDecoderA;
import unnamed.RegistrationEntry.KeyEntry;
import unnamed.RegistrationInput;
import unnamed.StringHelper;

public final class ConfigBuilder21 extends CommandNode implements Function {
    private String name;
    private String label;
    private RegistrationInput registrationInput;

    public ConfigBuilder21() {
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Does not read or change any builder field.
        return KeyDescription.$r8$lambda$Bdks8Gu3eGvtQfmkCAF7lEsmLSk((KeyEntry) obj);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        // The call code selects the operation through its residue.
        int selector = i % (EntropySource.nextInt2() ^ 0x512BDA34);
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        return null;
                    }
                    RegistrationInput input = (RegistrationInput) objArr[0];
                    // Case 4 stores the input; a null input keeps the earlier value and prints a
                    // decoded message.
                    if (input != null) {
                        registrationInput = input;
                        return this;
                    }
                    short s = (short) (RandomSource.nextInt() ^ 0xFFFFA95A);
                    int[] iArr = new int[11];
                    CharCursor T = new CharCursor("");
                    int i2 = 0;
                    while (T.hasNext()) {
                        int nextChar = T.nextChar();
                        CodePointType codePointType = CodePointType.of(nextChar);
                        // Each character is offset by (s XOR index) plus its width; at index 0
                        // that is s + width.
                        iArr[i2] = codePointType.encode((s ^ i2) + codePointType.width(nextChar));
                        i2++;
                    }
                    StringHelper.printCodePoints(0, i2, iArr);
                    return null;
                }
                String str2 = (String) objArr[0];
                // Case 3 sets the name; a null name sends a decoded message to Validator.validate
                // and returns null.
                if (str2 != null) {
                    name = str2;
                    return this;
                }
                Validator.validate(MessageDecoder.decode("",
                        (short) (SeedSource.nextInt3() ^ 0x6F67), (short) (SeedSource.nextInt3() ^ 0x7F7E)));
                return null;
            }
            // Case 2 builds only when all three fields are set. Otherwise it appends a decoded
            // part for each missing field, in name, label, input order, and passes the text to
            // StateChecks.fail.
            if (name != null && label != null && registrationInput != null) {
                return new ClientCredentials(name, label, registrationInput);
            }
            StringBuilder str = new StringBuilder();
            if (name == null) {
                str.append(ReflectionHelper.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x26A6),
                        (short) (RandomGenerator.seedInt() ^ 0x583E)));
            }
            if (label == null) {
                short s = (short) (EntropySource.nextInt2() ^ 0xFFFFCF47);
                short s1 = (short) (EntropySource.nextInt2() ^ 0xFFFFABC3);
                int[] iArr = new int[5];
                CharCursor T = new CharCursor("");
                int i2 = 0;
                while (T.hasNext()) {
                    int nextChar = T.nextChar();
                    CodePointType codePointType = CodePointType.of(nextChar);
                    int width = codePointType.width(nextChar);
                    short[] values = KeyTable.values;
                    // Precedence makes the offset values[i2 % len] XOR (i2 * s1 + 2s), and the
                    // width is added after that. The table index wraps, so any length is safe.
                    iArr[i2] = codePointType.encode((values[i2 % values.length] ^ i2 * s1 + (s + s)) + width);
                    i2++;
                }
                Appender.append(iArr, 0, i2, str);
            }
            if (registrationInput == null) {
                short s = (short) (RandomSource.nextInt() ^ 0xFFFFFFB5);
                int[] iArr = new int[7];
                CharCursor T = new CharCursor("");
                int i2 = 0;
                while (T.hasNext()) {
                    int nextChar = T.nextChar();
                    CodePointType codePointType = CodePointType.of(nextChar);
                    // Here the offset s XOR index is subtracted from the width rather than added.
                    iArr[i2] = codePointType.encode(codePointType.width(nextChar) - (s ^ i2));
                    i2++;
                }
                Appender.append(iArr, 0, i2, str);
            }
            StateChecks.fail(LabelDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xFFFFA43B)),
                    str);
            return null;
        } else {
            // Case 1 sets the label; a null label prints a decoded message and returns null.
            String str3 = (String) objArr[0];
            if (str3 != null) {
                label = str3;
                return this;
            }
            short a2 = (short) (SeedGenerator.getIntValue() ^ 0x358);
            short a3 = (short) (SeedGenerator.getIntValue() ^ 0x224B);
            int[] iArr = new int[9];
            CharCursor T = new CharCursor("");
            int i2 = 0;
            while (T.hasNext()) {
                int nextChar = T.nextChar();
                CodePointType codePointType = CodePointType.of(nextChar);
                iArr[i2] = CharDecoderA.decode(a2, i2, codePointType.width(nextChar), a3, codePointType);
                i2++;
            }
            StringHelper.printCodePoints(0, i2, iArr);
            return null;
        }
    }

    /**
     * Casts whatever invoke returns, so a case that returns null gives null rather than a
     * ServiceConfig.
     */
    @Override
    public ServiceConfig build() {
        return (ServiceConfig) invoke(133218, new Object[0]);
    }

    @Override
    public CommandNode server(RegistrationInput registrationInput) {
        return (CommandNode) this.invoke(92676, registrationInput);
    }

    @Override
    public CommandNode authenticatorId(String str) {
        return (CommandNode) this.invoke(286707, str);
    }

    @Override
    public CommandNode name(String str) {
        return (CommandNode) this.invoke(26065, str);
    }
}
