package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import unnamed.CharDecoder;
import unnamed.ClassDecoder;

/**
 * Holds a set of size parameters chosen by a type code. The constructor picks one of three
 * configurations and resolves a target class and a method name from decoded code points. It then
 * reflectively invokes that method on the new instance with int arguments and an int array. Any
 * other type code throws IllegalArgumentException with a decoded message. The public fields and
 * values are written only through that reflective call, and copyValues hands out a copy of the
 * stored array.
 */
public class DimensionSet {

    private int[] values;
    public int width;
    public int height;
    public int depth;
    public int total;
    public int half;

    /**
     * Declared to throw Throwable because reflective lookup failures propagate, and an
     * InvocationTargetException is unwrapped so the invoked method's own exception reaches the
     * caller.
     */
    public DimensionSet(int type) throws Throwable {
        switch (type) {
            case 1: {
                // Becomes the trailing int[] argument of the reflective call.
                int[] sizes = {8};
                int heightValue = MaskKey.value() ^ 0xbfceb973;
                short classKey = (short) (SaltKey.value() ^ 0xe4dab22f ^ MaskKey.value());
                int[] classChars = new int[5];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                // Each code point is decoded with the base key XORed with its position, building
                // the class name one character at a time; the five-slot buffer bounds how many
                // characters the loop may write.
                while (classReader.hasNext()) {
                    int codePoint = classReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    classChars[classLength] = codec.encode((classKey ^ classLength) + codec.width(codePoint));
                    classLength++;
                }
                // Turns the decoded characters into the target Class.
                Class targetClass = ClassDecoder.decode(0, classLength, classChars);
                Class[] paramTypes = new Class[XorKey.value() ^ 0x820a8690];
                // The parameter types must match the target's declared signature slot by slot, or
                // getDeclaredMethod throws NoSuchMethodException.
                paramTypes[0] = int.class;
                paramTypes[1] = int.class;
                paramTypes[0x1127a7a6 ^ SeedKey.value()] = int.class;
                paramTypes[XorKey.value() ^ 0x820a8696] = int.class;
                paramTypes[4] = int[].class;
                Object[] args = new Object[PadKey.value() ^ 0xc88b366d];
                // Positional arguments line up with paramTypes; the int[] slot receives sizes as
                // the varargs array.
                args[0] = 4;
                args[1] = 20;
                args[2] = heightValue;
                args[OffsetKey.value() ^ 0x5667698] = 2;
                args[PadKey.value() ^ 0xc88b366c] = sizes;
                short nameKey = (short) (MaskKey.value() ^ 0xbfcefa8f ^ SaltKey.value());
                short nameStep = (short) (SaltKey.value() ^ 0x1b23);
                int[] nameChars = new int[1];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    nameChars[nameLength] = codec.encode((nameLength * nameStep ^ nameKey) + codec.width(codePoint));
                    nameLength++;
                }
                // getDeclaredMethod also finds private methods, which is why setAccessible
                // follows.
                Method setter = targetClass.getDeclaredMethod(new String(nameChars, 0, nameLength), paramTypes);
                try {
                    setter.setAccessible(true);
                    // Invoked on the instance under construction, so its fields are set before the
                    // constructor returns.
                    setter.invoke(this, args);
                } catch (InvocationTargetException ex) {
                    // Rethrows the target's own exception instead of the reflective wrapper.
                    throw ex.getCause();
                }
                break;
            }
            case 2: {
                // Second configuration: two trailing values, and the class is resolved through
                // Class.forName from a decoded name.
                int[] sizes = {9, 12};
                int depthValue = SeedKey.value() ^ 0x1127a7a7;
                Class<?> targetClass = Class.forName(NameDecoder.decode("",
                        (short) (XorKey.value() ^ 0x820ac2c6 ^ ShiftKey.value())));
                Class[] paramTypes = new Class[5];
                paramTypes[0] = int.class;
                paramTypes[1] = int.class;
                paramTypes[0x1127a7a6 ^ SeedKey.value()] = int.class;
                paramTypes[3] = int.class;
                paramTypes[ShiftKey.value() ^ 0xede15736] = int[].class;
                Object[] args = new Object[5];
                args[0] = 6;
                args[1] = 21;
                args[2] = 8;
                args[EntropySource.nextInt2() ^ 0x512bd167] = depthValue;
                args[4] = sizes;
                // The method name is decoded from two runtime-derived keys.
                Method setter = targetClass.getDeclaredMethod(MemberNameDecoder.decode("", (short) (MaskKey.value() ^ 0xffff803f),
                        (short) (MaskKey.value() ^ 0xffffdcf7)), paramTypes);
                try {
                    setter.setAccessible(true);
                    setter.invoke(this, args);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                break;
            }
            case 3: {
                // Third configuration: the class name loop also mixes in entries from MixTable.
                int[] sizes = {12, 16};
                int totalValue = EntropySource.nextInt2() ^ 0x512bd16c;
                int widthValue = XorKey.value() ^ 0x820a868c;
                int depthValue = SeedKey.value() ^ 0x1127a7a7;
                short classKey = (short) (ShiftKey.value() ^ 0x121e8086 ^ MaskKey.value());
                short classStep = (short) (MaskKey.value() ^ 0xfffffeaa);
                int[] classChars = new int[5];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int decoded = codec.width(codePoint);
                    short[] table = MixTable.values;
                    // The key for each position XORs a MixTable entry, cycled by index modulo the
                    // table length, with the index times the step plus twice the base key; + binds
                    // tighter than ^.
                    classChars[classLength] = codec.encode((table[classLength % table.length] ^ classLength * classStep + (classKey + classKey)) + decoded);
                    classLength++;
                }
                Class targetClass = ClassDecoder.decode(0, classLength, classChars);
                Class[] paramTypes = new Class[SeedKey.value() ^ 0x1127a7a1];
                paramTypes[0] = int.class;
                paramTypes[1] = int.class;
                paramTypes[2] = int.class;
                paramTypes[ShiftKey.value() ^ 0xede15731] = int.class;
                paramTypes[XorKey.value() ^ 0x820a8691] = int[].class;
                Object[] args = new Object[5];
                args[0] = totalValue;
                args[1] = widthValue;
                args[2] = 8;
                args[SeedKey.value() ^ 0x1127a7a7] = depthValue;
                args[4] = sizes;
                short nameKey = (short) (SeedKey.value() ^ 0xffffe399);
                int[] nameChars = new int[1];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // Unlike the other name loops, this one subtracts the key from the decoded
                    // width instead of adding it.
                    nameChars[nameLength] = codec.encode(codec.width(codePoint) - (nameKey ^ nameLength));
                    nameLength++;
                }
                Method setter = targetClass.getDeclaredMethod(new String(nameChars, 0, nameLength), paramTypes);
                try {
                    setter.setAccessible(true);
                    setter.invoke(this, args);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                break;
            }
            // Every type code other than the literals 1, 2 and 3 lands here.
            default: {
                int messageKeyBase = MaskKey.value() ^ 0x403164fe;
                int messageStepBase = SeedKey.value() ^ 0xeed81bbc;
                short messageKey = (short) (messageKeyBase ^ EntropySource.nextInt2());
                short messageStep = (short) (messageStepBase ^ EntropySource.nextInt2());
                int[] messageChars = new int[12];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // Message characters come from CharDecoder, with keys mixed with
                    // EntropySource.nextInt2() at call time.
                    messageChars[messageLength] = CharDecoder.decode(messageKey, messageLength, codec.width(codePoint), messageStep, codec);
                    messageLength++;
                }
                // No configuration is applied; the constructor ends with this exception.
                throw new IllegalArgumentException(new String(messageChars, 0, messageLength));
            }
        }
    }

    // Invoked reflectively from the constructor.
    private void setDimensions(int total, int width, int height, int depth, int... values) {
        // half uses integer division, so both total 6 and total 7 give 3.
        this.total = total;
        this.half = total / 2;
        this.width = width;
        this.height = height;
        this.depth = depth;
        // Stores the array itself rather than a copy, so a caller-supplied array stays shared with
        // this object.
        this.values = values;
    }

    public int[] copyValues() {
        // A fresh copy of the same length, so callers cannot change the stored array.
        return Arrays.copyOf(values, values.length);
    }

}
