/*
 * Abstract value type pairing a ServiceAdapter result with a list of AuthToken3 items as a
 * JsonModelBase. The constructor rejects null for either argument. Equality, hashing, text and
 * getResult run through one dispatch method whose selector is reduced modulo a runtime value,
 * while listItems returns the field directly. Equality accepts any JsonModelBase through getResult
 * and listItems, and the hash mixes result then items in that same order. The list is stored as
 * passed, so later changes by its owner show up in equality, hashing and listItems.
 */
package app.auth;

import java.util.List;

import unnamed.KeyErrors;

abstract class ItemGroup extends JsonModelBase {
    private final ServiceAdapter result;
    private final List<AuthToken3> items;

    public ItemGroup(ServiceAdapter result, List<AuthToken3> items) {
        // If Validator.validate returns, throw null raises NullPointerException, so a null result
        // never reaches the field. The items check below works the same way.
        if (result == null) {
            Validator.validate(
                ClassNameDecoderB.decodeString(
                    "",
                    (short) (RandomGenerator.seedInt() ^ 0x4f53),
                    (short) (RandomGenerator.seedInt() ^ 0x5b6b)
                )
            );
            throw null;
        } else {
            this.result = result;
            if (items == null) {
                Validator.validate(
                    NameDecoder.decodeString(
                        "",
                        (short) (KeyStream.getIntValue() ^ 0xffffe4cc)
                    )
                );
                throw null;
            } else {
                this.items = items;
            }
        }
    }

    // Routes each selector to the matching value operation.
    private Object dispatch(int selector, Object... args) {
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 636:
                Object object = args[0];
                if (object != this) {
                    if (!(object instanceof JsonModelBase)) {
                        return false;
                    }

                    JsonModelBase base = (JsonModelBase) object;
                    // Uses List.equals, so both lists must hold equal elements in the same order,
                    // whatever their implementation class.
                    if (!this.result.equals(base.getResult()) || !this.items.equals(base.listItems())) {
                        return false;
                    }
                }

                return true;
            case 1352:
                // Result is (1*1000003 ^ resultHash)*1000003 ^ itemsHash, mixing fields in the
                // order equals compares them.
                int hash = 1;
                hash *= 1000003;
                int hash1 = this.result.hashCode();
                hash = hash ^ hash1;
                hash *= 1000003;
                int hash2 = this.items.hashCode();
                return hash ^ hash2;
            case 2562:
                StringBuilder builder = new StringBuilder();
                builder.append(ReflectionUtils.decodeLiteral("", (short) (ConstantPool.hashSeed() ^ 0x349a)));
                builder.append(result);
                // Decodes the encoded separator text
                short seed = (short) (ConstantPool.hashSeed() ^ 0x5eb6);
                short step = (short) (ConstantPool.hashSeed() ^ 0x1cd1);
                int[] chars = new int[17];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Precedence makes this width minus (index*step ^ seed); the array caps the
                    // separator at 17 code points.
                    chars[index] = codec.encode(codec.width(codePoint) - (index * step ^ seed));
                    index++;
                }
                KeyErrors.appendChars(chars, 0, index, builder);
                // Text order is leading text, result, separator, items, trailing text.
                return builder.append(items)
                    .append(ReflectiveInvoker15.decodeText("", (short) (EntropySource.nextInt2() ^ 0xffffb26d)))
                    .toString();
            case 2809:
                return this.result;
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object object) {
        return (boolean) this.dispatch(18012, object);
    }

    @Override
    public int hashCode() {
        return (int) this.dispatch(282264);
    }

    @Override
    public String toString() {
        return (String) this.dispatch(106818);
    }

    @Override
    public ServiceAdapter getResult() {
        return (ServiceAdapter) this.dispatch(164985);
    }

    @Override
    public List<AuthToken3> listItems() {
        // Skips the dispatcher and returns the stored list itself.
        return this.items;
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return this.dispatch(selector, args);
    }
}
