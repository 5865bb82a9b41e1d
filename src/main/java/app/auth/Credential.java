/*
 * Value object holding four required parts: a ServiceAdapter result, a title, a description and
 * AdapterProvider settings. The getters, equals, hashCode, toString and invoke all route through
 * dispatchCredential, which picks a branch from the remainder of a key divided by a runtime value
 * from ConstantProvider. The constructor checks each argument for null in turn and stops at the
 * first null, so a built instance always has all four fields set.
 */
package app.auth;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.CharDecoderF;
import unnamed.StringHelper;

abstract class Credential extends ConfigSource {
    private Object dispatchCredential(int i, Object... os) {
        // The branch taken depends on both the key and the divisor that
        // ConstantProvider.nextInt2() returns at call time. Unlisted remainders return null, and
        // callers that unbox the result, such as equals and hashCode, would then throw
        // NullPointerException.
        switch (i % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 1:
                return this.title;
            case 636:
                Object obj = os[0];
                // Equality accepts any ConfigSource and reads the other side through its getters,
                // so a different ConfigSource subclass with equal values compares equal. The same
                // reference returns true at once, and the fields on this side are never null, so
                // these equals calls cannot throw.
                return Boolean.valueOf(obj == this || ((obj instanceof ConfigSource) && this.result.equals(((ConfigSource) obj).getResult()) && this.title.equals(((ConfigSource) obj).getTitle()) && this.description.equals(((ConfigSource) obj).getDescription()) && this.settings.equals(((ConfigSource) obj).getSettings())));
            case 1352:
                // The hash folds result, title, description and settings in that order: the
                // running value is XORed with 1000003 at the start, then multiplied by 1000003
                // before each next field hash is XORed in, and int overflow simply wraps. For
                // example, a result hash of 0 gives 1000003 after the first step.
                return Integer.valueOf(((((((this.result.hashCode() ^ 1000003) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.description.hashCode()) * 1000003) ^ this.settings.hashCode());
            case 2562:
                // toString alternates text built by helper code with the field values, in the
                // order result, title, description, settings. Each loop fills an int array with
                // code points computed from the cursor's characters, a KeyTable entry and per-call
                // seeds, then hands the first i2 entries to Appender.
                StringBuilder sb = new StringBuilder();
                short nextInt = (short) (MersenneTwister.nextInt() ^ 0xffff96b4);
                short nextInt2 = (short) (MersenneTwister.nextInt() ^ 0xffffb0e6);
                int[] iArr = new int[27];
                CharCursor charCursor = new CharCursor("");
                int i2 = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointType of = CodePointType.of(nextChar);
                    int width = of.width(nextChar);
                    short[] sArr = KeyTable.table;
                    // The KeyTable index wraps through i2 % sArr.length, so inputs longer than the
                    // table reuse its entries from the start.
                    iArr[i2] = of.encode(width - (sArr[i2 % sArr.length] ^ ((i2 * nextInt2) + nextInt)));
                    i2++;
                }
                Appender.append(iArr, 0, i2, sb);
                sb.append(this.result);
                short nextInt3 = (short) (MersenneTwister.nextInt() ^ 0xffffdc37);
                int[] iArr2 = new int[12];
                CharCursor charCursor2 = new CharCursor("");
                int i3 = 0;
                while (charCursor2.hasNext()) {
                    int nextChar2 = charCursor2.nextChar();
                    CodePointType of2 = CodePointType.of(nextChar2);
                    int width2 = of2.width(nextChar2);
                    short[] sArr2 = KeyTable.table;
                    iArr2[i3] = of2.encode((sArr2[i3 % sArr2.length] ^ ((nextInt3 + nextInt3) + i3)) + width2);
                    i3++;
                }
                Appender.append(iArr2, 0, i3, sb);
                sb.append(this.title);
                short nextInt4 = (short) (KeyStream.getIntValue() ^ 0xffffe82c);
                int[] iArr3 = new int[11];
                CharCursor charCursor3 = new CharCursor("");
                int i4 = 0;
                while (charCursor3.hasNext()) {
                    int nextChar3 = charCursor3.nextChar();
                    CodePointType of3 = CodePointType.of(nextChar3);
                    iArr3[i4] = of3.encode(CharDecoderF.decode(nextInt4, nextInt4, nextInt4, i4, of3.width(nextChar3)));
                    i4++;
                }
                Appender.append(iArr3, 0, i4, sb);
                // The settings value sits between two more pieces of helper-built text, and the
                // finished builder becomes the result.
                return sb.append(this.description).append(NativeLoader.decodeText("", (short) (RandomGenerator.seedInt() ^ 0x78ba))).append(this.settings).append(NetworkUtil.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x2da8), (short) (SeedGenerator.getIntValue() ^ 0x6335))).toString();
            case 2809:
                return this.result;
            case 3:
                return this.description;
            case 2:
                return this.settings;
            default:
                return null;
        }
    }

    /**
     * Each field is assigned only after its null check in the constructor, so none of them is null
     * on a constructed instance.
     */
    private final String description;
    private final ServiceAdapter result;
    private final AdapterProvider settings;
    private final String title;

    @Override
    public ServiceAdapter getResult() {
        // Each accessor passes its own fixed key and casts whatever the dispatcher returns.
        return (ServiceAdapter) dispatchCredential(182361, new Object[0]);
    }

    @Override
    public String getTitle() {
        return (String) dispatchCredential(269329, new Object[0]);
    }

    @Override
    public String getDescription() {
        return (String) dispatchCredential(52131, new Object[0]);
    }

    @Override
    public AdapterProvider getSettings() {
        return (AdapterProvider) dispatchCredential(260642, new Object[0]);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatchCredential(157020, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchCredential(96920, new Object[0]);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchCredential(i, objArr);
    }

    /**
     * Arguments are checked in the order serviceAdapter, str, str2, adapterProvider. For instance,
     * a non-null adapter with a null str skips the other checks and reaches the Validator.validate
     * call near the end.
     */
    public Credential(ServiceAdapter serviceAdapter, String str, String str2, AdapterProvider adapterProvider) {
        if (serviceAdapter != null) {
            this.result = serviceAdapter;
            if (str != null) {
                this.title = str;
                if (str2 != null) {
                    this.description = str2;
                    if (adapterProvider != null) {
                        this.settings = adapterProvider;
                        return;
                    }
                    short nextInt = (short) (MersenneTwister.nextInt() ^ 0xffffc245);
                    short nextInt2 = (short) (MersenneTwister.nextInt() ^ 0xffffbed0);
                    int[] iArr = new int[11];
                    CharCursor charCursor = new CharCursor("");
                    int i = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointType of = CodePointType.of(nextChar);
                        iArr[i] = of.encode(of.width(nextChar) - ((i * nextInt2) ^ nextInt));
                        i++;
                    }
                    StringHelper.printCodePoints(0, i, iArr);
                    // If printCodePoints returns, throw null raises a NullPointerException, so no
                    // instance is created with null settings.
                    throw null;
                }
                Validator.validate(ReflectiveInvoker15.decodeText("", (short) (SeedSource.nextInt3() ^ 0x743f)));
                // The same pattern applies to a null description: validate is called first, then
                // throw null.
                throw null;
            }
            Validator.validate(ProbeUtil.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x43d)));
            throw null;
        }
        short nextInt3 = (short) (MersenneTwister.nextInt() ^ 0xffff8afa);
        int[] iArr2 = new int[11];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CodePointType of2 = CodePointType.of(nextChar2);
            iArr2[i2] = of2.encode(ByteMixer.mix(nextInt3, nextInt3, nextInt3, i2, of2.width(nextChar2)));
            i2++;
        }
        StringHelper.printCodePoints(0, i2, iArr2);
        // A null serviceAdapter fails before any other argument is examined.
        throw null;
    }

    @Override
    public String toString() {
        return (String) dispatchCredential(31522, new Object[0]);
    }
}
