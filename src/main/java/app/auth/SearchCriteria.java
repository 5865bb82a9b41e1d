/*
 * Holds a fixed set of signature parameters: an mgf, salt length, digest, key size, algorithm, a
 * list of names and an optional padding name. Most public methods, including equals, hashCode and
 * toString, pass a fixed integer code to one private dispatch method. Dispatch reduces that code
 * modulo a runtime value from ConstantProvider, and the remainder selects a field, a new builder,
 * the equality test, the hash or the string form. Remainders it does not handle go to the parent's
 * dispatch2.
 */
package app.auth;

import java.util.List;

import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.DescribedApi;
import unnamed.KeyErrors;
import unnamed.Appender;

final class SearchCriteria extends BaseSignatureSpec {
    /**
     * Fields take the constructor parameters mgf, saltLength, digest, keySize, algorithm, names
     * and paddingName in that order; only label is handled as possibly null by equals and
     * hashCode.
     */
    private final KeyType2 source;
    private final int index;
    private final AlgorithmName mode;
    private final int flags;
    private final String name;
    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * up in equals, hashCode and toString.
     */
    private final List<String> items;
    private final String label;

    private SearchCriteria(KeyType2 mgf, int saltLength, AlgorithmName digest, int keySize, String algorithm, List<String> names, String paddingName) {
        this.source = mgf;
        this.index = saltLength;
        this.mode = digest;
        this.flags = keySize;
        this.name = algorithm;
        this.items = names;
        this.label = paddingName;
    }

    /**
     * The marker argument is not used; the other arguments are forwarded unchanged to the private
     * constructor, and the raw List is accepted without checking its elements.
     */
    public SearchCriteria(KeyType2 mgf, int saltLength, AlgorithmName messageDigest, int keySize, String algorithm, List list, String paddingName, EmptyHolder28 marker) {
        this(mgf, saltLength, messageDigest, keySize, algorithm, list, paddingName);
    }

    // 按操作码取余分派，未识别的交给父类处理。
    private Object dispatch(int opcode, Object... args) {
        // The divisor is read from ConstantProvider on each call, so which case a caller's code
        // reaches depends on that runtime value; a negative remainder matches no local case and
        // falls through to the parent.
        int code = opcode % (ConstantProvider.value() ^ 0x512bda34);
        switch (code) {
            case 1:
                return this.label;
            case 2:
                return this.mode;
            case 3:
                return Integer.valueOf(this.flags);
            case 4:
                return this.source;
            case 5:
                return Integer.valueOf(this.index);
            case 9:
                return this.name;
            case 10:
                // Creates a new RequestBuilder37 from this object on every call.
                return new RequestBuilder37(this);
            case 636:
                boolean equal;
                // The same reference is equal at once. Otherwise the other object must be a
                // BaseSignatureSpec whose getters match field by field, so an instance of another
                // subclass with equal values also compares equal. source, mode, name and items are
                // dereferenced without null checks, while the label test treats two nulls as
                // equal. This case reads args[0] and needs at least one argument.
                if (args[0] != this) {
                    if (args[0] instanceof BaseSignatureSpec) {
                        BaseSignatureSpec other = (BaseSignatureSpec) args[0];
                        if (this.source.equals(other.getMgf()) && this.index == other.getSaltLength() && this.mode.equals(other.getDigest()) && this.flags == other.getKeySize() && this.name.equals(other.getAlgorithm()) && this.items.equals(other.getNames())) {
                            String ownLabel = this.label;
                            equal = ownLabel == null ? other.getPaddingName() == null : ownLabel.equals(other.getPaddingName());
                        } else {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                } else {
                    equal = true;
                }
                return Boolean.valueOf(equal);
            case 1352:
                int labelHash;
                // Runs a multiply-by-1000003 and XOR chain over source, index, mode, flags, name,
                // items and then the label, with int overflow wrapping silently; a null label
                // contributes 0. The same seven values decide equals, so objects equal by those
                // values get equal hashes.
                int result = ((this.source.hashCode() ^ 0xf4243) * 1000003) ^ this.index;
                int digestMixed = (result * 1000003) ^ this.mode.hashCode();
                result = ((1000003 * digestMixed) ^ this.flags) * 1000003;
                int hashCode = result ^ this.name.hashCode();
                result = ((1000003 * hashCode) ^ this.items.hashCode()) * 1000003;
                String ownLabel = this.label;
                if (ownLabel == null) {
                    labelHash = 0;
                } else {
                    labelHash = ownLabel.hashCode();
                }
                return Integer.valueOf(result ^ labelHash);
            case 2562: {
                // Builds a decoded prefix, then source, index, mode, flags, name and items, with
                // decoded separator text between each. Next come decoded text before the label,
                // the label itself, which appends as "null" when it is null, and decoded closing
                // text.
                StringBuilder builder = new StringBuilder();
                // 逐字符解码前缀并追加到 builder。
                short prefixKey = (short) (SaltSource.value() ^ 0x5592);
                // Each decoded code point goes into a fixed array of 51 entries, so a longer
                // decoded prefix would throw ArrayIndexOutOfBoundsException.
                int[] prefixChars = new int[51];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    prefixChars[prefixLength] = CharDecoderD.decode(prefixKey, prefixLength, transform.width(codePoint), transform);
                    prefixLength++;
                }
                Appender.append(prefixChars, 0, prefixLength, builder);
                builder.append(this.source).append(NetworkUtil.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x5a8a), (short) (SeedMixer.hashSeed() ^ 0x7688))).append(this.index).append(ReflectUtil.decodeString("", (short) (KeySource.nextInt() ^ 0xffffb231), (short) (KeySource.nextInt() ^ 0xffff8b16))).append(this.mode).append(ReflectionHelper.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x5318), (short) (SeedMixer.hashSeed() ^ 0x2bf7))).append(this.flags).append(ByteDecoder.decodeString("", (short) (KeySource.nextInt() ^ 0xffffea88), (short) (KeySource.nextInt() ^ 0xffffb0ba))).append(this.name).append(ReflectionUtil.decodeName("", (short) (MaskSource.nextInt() ^ 0xffffb4b2))).append(this.items);
                // 解码标签前的分隔文本。
                short labelKey = (short) (SeedMixer.hashSeed() ^ 0x221);
                // Uses the same scheme as the prefix, but with CharDecoder and a key from
                // SeedMixer; the buffer holds at most 28 characters.
                int[] labelChars = new int[28];
                CodePointReader labelReader = new CodePointReader("");
                int labelLength = 0;
                while (labelReader.hasNext()) {
                    int codePoint = labelReader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    labelChars[labelLength] = CharDecoder.decode(labelKey, labelKey, labelLength, transform.width(codePoint), transform);
                    labelLength++;
                }
                Appender.append(labelChars, 0, labelLength, builder);
                StringBuilder withLabel = builder.append(this.label);
                // 解码结尾文本并生成最终字符串。
                short suffixKey = (short) (KeySource.nextInt() ^ 0xffffa789);
                short suffixMask = (short) (KeySource.nextInt() ^ 0xfffffca2);
                // This buffer has room for only one decoded character; KeyErrors.appendChars adds
                // the result to withLabel, and its return value is the result of this case.
                int[] suffixChars = new int[1];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    suffixChars[suffixLength] = DescribedApi.decode(suffixKey, suffixLength, transform.width(codePoint), suffixMask, transform);
                    suffixLength++;
                }
                return KeyErrors.appendChars(suffixChars, 0, suffixLength, withLabel);
            }
            default:
                // Passes the reduced code, not the original opcode. It calls the parent's
                // dispatch2 directly, because this class's own dispatch2 override would route
                // straight back into dispatch.
                return super.dispatch2(code, args);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Passes obj as the single argument that the equality case reads from args[0], then
        // unboxes the Boolean result.
        return ((Boolean) dispatch(41180, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(36104, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(248722, new Object[0]);
    }

    @Override
    public int getKeySize() {
        return ((Integer) dispatch(69507, new Object[0])).intValue();
    }

    @Override
    public int getSaltLength() {
        return ((Integer) dispatch(5, new Object[0])).intValue();
    }

    @Override
    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public List<String> getNames() {
        // Unlike the other getters, this returns the stored list reference directly without going
        // through dispatch.
        return this.items;
    }

    @Override
    public CryptoPromptBuilder getParams() {
        return (CryptoPromptBuilder) dispatch(14490, new Object[0]);
    }

    @Override
    public AlgorithmName getDigest() {
        return (AlgorithmName) dispatch(57922, new Object[0]);
    }

    @Override
    public String getAlgorithm() {
        return (String) dispatch(286713, new Object[0]);
    }

    @Override
    public KeyType2 getMgf() {
        return (KeyType2) dispatch(162180, new Object[0]);
    }

    @Override
    public String getPaddingName() {
        return (String) dispatch(55025, new Object[0]);
    }
}
