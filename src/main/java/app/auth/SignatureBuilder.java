/*
 * Builder for ConfigBuilder9 that collects a name and a RegistrationInput, then builds a
 * DispatchKey as a DispatchHandle. Setters and build route through dispatch, whose selector is
 * reduced modulo a runtime value from EntropySource. Setters store non-null values and return
 * this. On null, they pass generated text to StringHelper.report and return null. build returns a
 * new DispatchKey when both fields are set; otherwise it collects a text piece per missing field,
 * hands them to MissingProperties.report, and returns null.
 */
package app.auth;

import unnamed.RegistrationInput;
import unnamed.StringHelper;

final class SignatureBuilder extends ConfigBuilder9 {

    private String name;
    private RegistrationInput signer;

    public SignatureBuilder() {

    }

    // Routes each selector to the matching builder operation.
    private Object dispatch(int selector, Object... args) {
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                if (name != null && signer != null) {
                    // Both required fields are present. The third argument is always null from
                    // this builder.
                    return new DispatchKey(name, signer, null);
                }

                StringBuilder builder = new StringBuilder();
                // Missing fields are checked independently, so one report can cover both.
                if (name == null) {
                    builder.append(
                        ReflectiveInvoker15.decodeText(
                            "",
                            (short) (SeedGenerator.getIntValue() ^ 0x6464)
                        )
                    );
                }

                if (signer == null) {
                    builder.append(
                        ProbeUtil.decodeString(
                            "",
                            (short) (RandomGenerator.seedInt() ^ 0x1ae7)
                        )
                    );
                }

                MissingProperties.report(
                    ReflectionRunner.decode(
                        "",
                        (short) (RandomGenerator.seedInt() ^ 0x4505)
                    ),
                    builder
                );
                return null;
            case 2: {
                String value = (String) args[0];
                if (value != null) {
                    name = value;
                    return this;
                }

                // Decodes the encoded message text
                short seed = (short) (SeedSource.nextInt3() ^ 0x5d7f);
                short step = (short) (SeedSource.nextInt3() ^ 0x1e11);
                int[] chars = new int[21];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.width(codePoint);
                    short[] keys = MaskTable.values;
                    // Java precedence makes this decoded minus (mask ^ (index*step + seed)), with
                    // the mask cycled by index modulo the table length; at most 21 code points
                    // fit.
                    chars[index] = codec.encode(decoded - (keys[index % keys.length] ^ index * step + seed));
                    index++;
                }
                StringHelper.report(0, index, chars);
                return null;
            }
            case 3: {
                RegistrationInput input = (RegistrationInput) args[0];
                if (input != null) {
                    signer = input;
                    return this;
                }

                // Decodes the encoded message text
                short seed = (short) (KeyStream.getIntValue() ^ 0xffffd847);
                int[] chars = new int[11];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.width(codePoint);
                    short[] keys = MaskTable.values;
                    // Adds (mask ^ (2*seed + index)) to the width, the reverse sign of the name
                    // case; at most 11 code points fit.
                    chars[index] = codec.encode((keys[index % keys.length] ^ seed + seed + index) + decoded);
                    index++;
                }
                StringHelper.report(0, index, chars);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public ConfigBuilder9 withName(String name) {
        return (ConfigBuilder9) this.dispatch(217202, name);
    }

    @Override
    public ConfigBuilder9 withPolicy(RegistrationInput policy) {
        return (ConfigBuilder9) this.dispatch(5795, policy);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return this.dispatch(selector, args);
    }

    @Override
    public DispatchHandle build() {
        return (DispatchHandle) this.dispatch(124529);
    }
}
