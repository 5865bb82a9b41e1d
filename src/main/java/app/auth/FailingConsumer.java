/*
 * Refuses every AuthenticationBuilder passed to it by throwing IllegalStateException, with a
 * message built character by character from constants and a seed.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.AuthenticationBuilder;

class FailingConsumer implements Consumer<AuthenticationBuilder> {

    public FailingConsumer() {}

    @Override
    public void accept(AuthenticationBuilder authenticationBuilder) {
        short seed = (short) (SeedGenerator.getIntValue() ^ 0x31b0);
        int[] chars = new int[97];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each character is the CharCodec encoding of the seed XOR its position, plus the
            // width the codec reports for the code point.
            chars[index] = codec.encode((seed ^ index) + codec.width(codePoint));
            index++;
        }
        String message = new String(chars, 0, index);
        throw new IllegalStateException(message);
    }

}
