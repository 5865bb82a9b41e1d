/*
 * Immutable value holding a name, a Content type, a description and an enabled flag as a
 * KeyParams2. Every getter and Object method passes a fixed selector to dispatch34, which reduces
 * it modulo a value computed at runtime from EntropySource and switches on the remainder; invoke
 * gives callers the same dispatcher with their own selector. The equality case compares all four
 * fields through the KeyParams2 getters, the hash case mixes them in the same order, and the text
 * case interleaves them with generated separator text. Another case returns a new MessageBuilder
 * made from this instance.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.Content;
import unnamed.KeyErrors;

final class AuthPrompt extends KeyParams2 {

    private final Content type;
    private final String name;
    private final String description;
    private final boolean enabled;


    // Routes each selector to the matching value operation.
    private Object dispatch34(int selector, Object... args) {
        // The case reached depends on what EntropySource.nextInt2 returns, not on the selector
        // alone. Any remainder without a case falls to default and yields null, so callers that
        // unbox the result, such as equals and isEnabled, would then throw NullPointerException.
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return type;
            case 2:
                return enabled;
            case 3:
                return name;
            case 4:
                return description;
            case 5:
                return new MessageBuilder(this);
            case 636:
                // Identity short-circuits to true. A null argument fails instanceof and gives
                // false. Any KeyParams2 can match, because the comparison goes through its getters
                // rather than its class.
                Object object = args[0];
                if (object != this) {
                    if (!(object instanceof KeyParams2)) {
                        return false;
                    }

                    KeyParams2 other = (KeyParams2) object;
                    // The constructors never check for null, so a null name, type or description
                    // here throws NullPointerException instead of returning false.
                    if (!name.equals(other.getName())
                        || !type.equals(other.getType())
                        || !description.equals(other.getDescription())
                        || enabled != other.isEnabled()) {
                        return false;
                    }
                }

                return true;
            case 1352:
                // Hash of the form (((1*P ^ name)*P ^ type)*P ^ description)*P ^ flag, with P =
                // 1000003. Fields are mixed in the same order that equals compares them, so equal
                // values hash alike.
                int hash = 1;
                hash *= 1000003;
                int nameHash = name.hashCode();
                hash = hash ^ nameHash;
                hash *= 1000003;
                int typeHash = type.hashCode();
                hash = hash ^ typeHash;
                hash *= 1000003;
                int descriptionHash = description.hashCode();
                hash = hash ^ descriptionHash;
                hash *= 1000003;
                // These are the constants Boolean.hashCode uses. For enabled = true the last step
                // is hash ^ 1231, and for false it is hash ^ 1237.
                int enabledHash = enabled ? 1231 : 1237;
                return hash ^ enabledHash;
            case 2562:
                // The text is built as name, separator, type, separator, description, separator,
                // enabled, then trailing text. The separators come from helper calls and from
                // three reader loops.
                StringBuilder builder = new StringBuilder();
                builder.append(
                    NameDecoder4.decodeString(
                        "",
                        (short) (RandomSource.nextInt() ^ 0xfffff9a4),
                        (short) (RandomSource.nextInt() ^ 0xffff859d)
                    )
                );
                builder.append(name);
                // Decodes the encoded separator texts
                short firstSeed = (short) (SeedGenerator.getIntValue() ^ 0x7109);
                short firstStep = (short) (SeedGenerator.getIntValue() ^ 0x4ff8);
                // The array caps this separator at 10 code points, and more input would throw
                // ArrayIndexOutOfBoundsException. Each code point is transformed with the seed,
                // its index and the step, so the same input character maps differently at each
                // position.
                int[] firstChars = new int[10];
                CodePointReader firstReader = new CodePointReader("");
                int firstCount = 0;
                while (firstReader.hasNext()) {
                    int codePoint = firstReader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    firstChars[firstCount] = CharDecoder.decodeCodePoint(
                        firstSeed, firstCount, codec.decode(codePoint), firstStep, codec);
                    firstCount++;
                }
                KeyErrors.appendChars(firstChars, 0, firstCount, builder);
                builder.append(type);
                builder.append(
                    ReflectionHelper.decodeString(
                        "",
                        (short) (RandomSource.nextInt() ^ 0xffff98fd),
                        (short) (RandomSource.nextInt() ^ 0xffffae97)
                    )
                );
                builder.append(description);
                short secondSeed = (short) (RandomGenerator.seedInt() ^ 0x47a7);
                short secondStep = (short) (RandomGenerator.seedInt() ^ 0x103d);
                int[] secondChars = new int[21];
                CodePointReader secondReader = new CodePointReader("");
                int secondCount = 0;
                while (secondReader.hasNext()) {
                    int codePoint = secondReader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keys = MaskTable.values;
                    // Java's ^ binds looser than + and *, so the mask entry, cycled by index
                    // modulo the table length, is XORed with index*step + 2*seed as a whole, and
                    // the decoded value is added afterwards.
                    secondChars[secondCount] = codec.encode(
                        (keys[secondCount % keys.length] ^ secondCount * secondStep + (secondSeed + secondSeed)) + decoded);
                    secondCount++;
                }
                KeyErrors.appendChars(secondChars, 0, secondCount, builder);
                StringBuilder withEnabled = builder.append(enabled);
                short lastSeed = (short) (ConstantPool.hashSeed() ^ 0x14aa);
                int[] lastChars = new int[1];
                CodePointReader lastReader = new CodePointReader("");
                int lastCount = 0;
                while (lastReader.hasNext()) {
                    int codePoint = lastReader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point has (lastSeed ^ index) subtracted; the array holds only one
                    // result.
                    lastChars[lastCount] = codec.encode(codec.decode(codePoint) - (lastSeed ^ lastCount));
                    lastCount++;
                }
                // Appends the last piece to the builder that already holds enabled and returns the
                // finished string.
                return Appender.appendAndToString(lastChars, 0, lastCount, withEnabled);
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object object) {
        return (boolean) this.dispatch34(194668, object);
    }

    @Override
    public int hashCode() {
        return (int) this.dispatch34(125880);
    }

    @Override
    public String toString() {
        return (String) this.dispatch34(57586);
    }

    @Override
    public ParamsBuilder toBuilder() {
        return (ParamsBuilder) this.dispatch34(225893);
    }

    @Override
    public Content getType() {
        return (Content) this.dispatch34(17377);
    }

    @Override
    public String getName() {
        return (String) this.dispatch34(20275);
    }

    @Override
    public boolean isEnabled() {
        return (boolean) this.dispatch34(147698);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        // Passes an arbitrary selector and arguments straight to dispatch34, so outside callers
        // reach the same cases as the typed methods.
        return this.dispatch34(selector, args);
    }

    @Override
    public String getDescription() {
        return (String) this.dispatch34(263540);
    }

    private AuthPrompt(String name, Content type, String description, boolean enabled) {
        this.name = name;
        this.type = type;
        this.description = description;
        this.enabled = enabled;
    }

    /**
     * marker is not stored. All field assignment is done by the private constructor, and none of
     * the values are checked for null.
     */
    public AuthPrompt(
        String name,
        Content type,
        String description,
        boolean enabled,
        Placeholders marker
    ) {
        this(name, type, description, enabled);
    }
}
