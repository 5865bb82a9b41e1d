/*
 * Decodes string constants when the class is initialized and fills static maps from them. The
 * static block first derives TITLE, SUBTITLE and TAG. It then runs eight blocks, and each block
 * resolves a class and a zero-argument method from decoded names, invokes the method, and writes
 * the returned TreeMap into a static field found through decoded class and field names. Eight
 * public builder methods each make a TreeMap from ten decoded key/value puts, and every string
 * comes from 16-bit seeds mixed by XOR and fed to per-character formulas or helper decoders.
 * loadEntries reads a map back from a static field located the same way and returns its entry set.
 * If an invoked builder throws, class initialization fails through sneakyThrow, while a failing
 * field write is ignored and the next block runs.
 */
package app.auth;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.ClassResolver;
import unnamed.DescribedApi;
import unnamed.FlagMixerE;
import unnamed.IndexDecoder;
import unnamed.MethodResolver;
import unnamed.PairDecoder;
import unnamed.TripleMixer;

/**
 * Builds decoded string tables and publishes them into static fields that are
 * located by reflection.
 */
public class StringTableInitializer {
    /**
     * Uses the same String key and value types as the maps the builder methods fill, so such a map
     * can be stored here without a conversion step.
     */
    private static Map<String, String> entries;
    /**
     * This is a compile-time constant, so javac copies its value into every class that reads it.
     * Changing it means recompiling those readers too, or they keep the old number.
     */
    public static final long TIMEOUT_MS = 5000L;
    /**
     * MODE_SECONDARY and MODE_PRIMARY are also compile-time constants and are inlined at their use
     * sites just like TIMEOUT_MS. The two values differ, so callers can tell the modes apart with
     * a plain int comparison.
     */
    public static final int MODE_SECONDARY = 2;
    public static final int MODE_PRIMARY = 1;
    /**
     * These three are blank finals that the static block assigns. They are not constant variables,
     * so readers see them only after initialization has finished, and the block must assign each
     * one exactly once on every path that completes normally.
     */
    public static final String TITLE;
    public static final String SUBTITLE;
    public static final String TAG;

    static {
        // One try covers the whole initializer, so any Throwable from decoding, reflective lookup
        // or an invoked builder reaches the single catch at the bottom. The unnumbered inner
        // catches only absorb failed field writes.
        try {
            {
                // Each salt is a seed call XORed with a fixed constant. The next two lines XOR in
                // a second seed call and keep only the low 16 bits.
                int baseSalt = RandomSource.nextInt() ^ 0x403147dc;
                int stepSalt = RandomSource.nextInt() ^ 0x40316118;
                // The (short) cast drops the upper 16 bits and sign-extends the rest back into the
                // int. For example, a combined value of 0x0001ABCD keeps 0xABCD, which reads as
                // -21555, and 0x00012345 keeps 0x2345, which is 9029.
                int base = (short) (baseSalt ^ MersenneTwister.nextInt());
                int step = (short) (stepSalt ^ MersenneTwister.nextInt());
                // The array holds up to 13 code points. count tracks how many slots are filled,
                // and a fourteenth character from the cursor would make the store throw
                // ArrayIndexOutOfBoundsException.
                int[] codePoints = new int[13];
                int count = 0;
                CharCursor cursor = new CharCursor("");
                // The loop pulls one raw character per pass and stores one code point at the same
                // position. Position and output length therefore both advance through count, and
                // the loop ends when hasNext turns false.
                while (cursor.hasNext()) {
                    int rawChar = cursor.nextChar();
                    // CodePointType.of chooses the handling for this character. Its width(rawChar)
                    // supplies the per-character term that every formula in this class combines
                    // with the seeds.
                    CodePointType cpType = CodePointType.of(rawChar);
                    // decodeKeyPair receives the base, the position, the width, the step and the
                    // type. Re-casting base and step to short loses nothing, because each already
                    // holds a sign-extended 16-bit value.
                    codePoints[count] = CharDecoder.decodeKeyPair((short) base, count, cpType.width(rawChar), (short) step, cpType);
                    count++;
                }
                // The String(int[], offset, count) constructor reads only the first count entries
                // as Unicode code points, so unfilled slots are ignored. An entry outside the
                // valid code point range would throw IllegalArgumentException.
                TITLE = new String(codePoints, 0, count);
            }
            {
                // This block uses the same salt-then-seed pattern, but the two salts come from
                // different seed methods and are combined with a third one below.
                int baseSalt = SeedSource.nextInt3() ^ 0xe4daa800;
                int stepSalt = ConstantPool.hashSeed() ^ 0x3774891c;
                int base = (short) (baseSalt ^ EntropySource.nextInt());
                int step = (short) (stepSalt ^ EntropySource.nextInt());
                // This array has a capacity of 10 code points, and count must stay below that.
                int[] codePoints = new int[10];
                int count = 0;
                CharCursor cursor = new CharCursor("");
                while (cursor.hasNext()) {
                    int rawChar = cursor.nextChar();
                    CodePointType cpType = CodePointType.of(rawChar);
                    int offset = cpType.width(rawChar);
                    // The ShiftTable is read on every pass, and count % shifts.length cycles
                    // through it. With a 4-entry table, for example, position 5 uses index 1. An
                    // empty table would make % throw ArithmeticException.
                    short[] shifts = ShiftTable.values;
                    // In Java, * binds before + and + binds before ^, so the term is shifts[i] ^
                    // (count*step + 2*base), and the width is added after that. For count 1, step
                    // 4, base 3 and a table entry of 7: 4 + 6 = 10, 7 ^ 10 = 13, and the result is
                    // 13 plus the width.
                    codePoints[count] = cpType.encode((shifts[count % shifts.length] ^ count * step + (base + base)) + offset);
                    count++;
                }
                // SUBTITLE is assigned here, after the loop, so the string is built only once from
                // the count characters actually decoded.
                SUBTITLE = new String(codePoints, 0, count);
            }
            // TAG comes from a single decoder call that takes an input string and one 16-bit seed.
            // The seed is a source value XORed with a constant and narrowed to short.
            TAG = SymbolDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffce0b));
            {
                // This is the first publishing block. One shift, XORed from a seed and a constant,
                // serves as both key arguments of decodeSingleKey for the owner class name.
                int ownerShift = (short) (EntropySource.nextInt() ^ 0xfffff05d);
                // The owner class name may have at most 5 code points.
                int[] ownerCodePoints = new int[5];
                int ownerCount = 0;
                CharCursor ownerCursor = new CharCursor("");
                while (ownerCursor.hasNext()) {
                    int rawChar = ownerCursor.nextChar();
                    CodePointType cpType = CodePointType.of(rawChar);
                    ownerCodePoints[ownerCount] = CharDecoder.decodeSingleKey((short) ownerShift, (short) ownerShift, ownerCount, cpType.width(rawChar), cpType);
                    ownerCount++;
                }
                // ClassResolver.resolve gets start 0 and the filled count, so only the slots that
                // were decoded take part in naming the class.
                Class<?> ownerClass = ClassResolver.resolve(0, ownerCount, ownerCodePoints);
                // Two seeds are derived for the method name: a base and a step. They go to
                // DescribedApi.decode together with each position.
                int methodBase = (short) (RandomSource.nextInt() ^ 0xffff83b4);
                int methodStep = (short) (RandomSource.nextInt() ^ 0xffffd8b8);
                // The method name has room for only 2 code points. A longer decoded name would
                // overflow this array.
                int[] methodCodePoints = new int[2];
                int methodCount = 0;
                CharCursor methodCursor = new CharCursor("");
                while (methodCursor.hasNext()) {
                    int rawChar = methodCursor.nextChar();
                    CodePointType cpType = CodePointType.of(rawChar);
                    methodCodePoints[methodCount] = DescribedApi.decode((short) methodBase, methodCount, cpType.width(rawChar), (short) methodStep, cpType);
                    methodCount++;
                }
                // MethodResolver.resolve receives the name code points, their range, the owner
                // class and a trailing null. Any failure it raises is outside the inner try and
                // goes to the outer catch.
                Method builder = MethodResolver.resolve(methodCodePoints, 0, methodCount, ownerClass, null);
                Object result;
                try {
                    // setAccessible(true) has to come before invoke. Without it, a private or
                    // otherwise inaccessible builder would make invoke throw
                    // IllegalAccessException.
                    builder.setAccessible(true);
                    // A null receiver is accepted only for a static method. A null argument array
                    // is treated as no arguments, which fits a zero-parameter method.
                    result = builder.invoke(null, null);
                } catch (InvocationTargetException e) {
                    // InvocationTargetException wraps whatever the builder threw. Rethrowing
                    // getCause passes the builder's own exception to the outer catch, and that
                    // catch makes class initialization fail.
                    throw e.getCause();
                }
                // This is a raw cast: a result that is not a TreeMap throws ClassCastException
                // here. A null result passes the cast and is written as null.
                TreeMap builtMap = (TreeMap) result;
                // The target class name comes from a string decoder given one 16-bit seed. The
                // field name is decoded separately just below.
                String targetClassName = NameDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x201f));
                int fieldBase = (short) (RandomGenerator.seedInt() ^ 0x3a72);
                int fieldStep = (short) (RandomGenerator.seedInt() ^ 0x3cfc);
                // The field name has room for exactly one code point, so only position 0 is ever
                // computed.
                int[] fieldCodePoints = new int[1];
                int fieldCount = 0;
                CharCursor fieldCursor = new CharCursor("");
                while (fieldCursor.hasNext()) {
                    int rawChar = fieldCursor.nextChar();
                    CodePointType cpType = CodePointType.of(rawChar);
                    // The term is (fieldCount * fieldStep) ^ fieldBase, plus the width. At
                    // position 0 the product is 0, so the single character depends only on
                    // fieldBase and its width, and fieldStep has no effect.
                    fieldCodePoints[fieldCount] = cpType.encode((fieldCount * fieldStep ^ fieldBase) + cpType.width(rawChar));
                    fieldCount++;
                }
                String targetFieldName = new String(fieldCodePoints, 0, fieldCount);
                // Any failure in this try is swallowed: an unknown class, a missing field, a value
                // of the wrong type, or a static final target. When that happens the target stays
                // unset and execution moves on to the next block.
                try {
                    // Class.forName initializes the target class if that has not happened yet, so
                    // its static code runs before the lookup. getDeclaredField finds only fields
                    // declared on that exact class, not inherited ones.
                    Field field = Class.forName(targetClassName).getDeclaredField(targetFieldName);
                    field.setAccessible(true);
                    // The null first argument selects a static field. A static final target makes
                    // set throw IllegalAccessException even after setAccessible, and the empty
                    // catch absorbs that.
                    field.set(null, builtMap);
                } catch (Throwable ignored) {
                }
            }
            {
                // This block repeats the same resolve, invoke and publish steps. The owner name
                // here is decoded by IndexDecoder with a single shift.
                int ownerShift = (short) (KeyStream.getIntValue() ^ 0xffffbcad);
                int[] ownerCodePoints = new int[5];
                int ownerCount = 0;
                CharCursor ownerCursor = new CharCursor("");
                while (ownerCursor.hasNext()) {
                    int rawChar = ownerCursor.nextChar();
                    CodePointType cpType = CodePointType.of(rawChar);
                    ownerCodePoints[ownerCount] = IndexDecoder.decode((short) ownerShift, ownerCount, cpType.width(rawChar), cpType);
                    ownerCount++;
                }
                // The resolved owner class is local to this block. Each block resolves its own
                // owner and method, so the blocks do not depend on one another's results.
                Class<?> ownerClass = ClassResolver.resolve(0, ownerCount, ownerCodePoints);
                int methodBase = (short) (SeedGenerator.getIntValue() ^ 0x9e0);
                int methodStep = (short) (SeedGenerator.getIntValue() ^ 0x3915);
                int[] methodCodePoints = new int[2];
                int methodCount = 0;
                CharCursor methodCursor = new CharCursor("");
                while (methodCursor.hasNext()) {
                    int rawChar = methodCursor.nextChar();
                    CodePointType cpType = CodePointType.of(rawChar);
                    // The term is width - ((methodCount * methodStep) ^ methodBase). For position
                    // 1, step 3 and base 5: 3 ^ 5 = 6, so the stored value is the width minus 6.
                    methodCodePoints[methodCount] = cpType.encode(cpType.width(rawChar) - (methodCount * methodStep ^ methodBase));
                    methodCount++;
                }
                // The method name is looked up on the owner class with the same resolver and
                // trailing null as the first block.
                Method builder = MethodResolver.resolve(methodCodePoints, 0, methodCount, ownerClass, null);
                Object result;
                try {
                    builder.setAccessible(true);
                    result = builder.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The builder's map is kept as a raw TreeMap and stored as it is. No copy is made
                // here before Field.set.
                TreeMap builtMap = (TreeMap) result;
                // In this block both the target class name and the field name come from string
                // decoders, each given one 16-bit seed.
                String targetClassName = ChunkReader.decodeText("", (short) (EntropySource.nextInt() ^ 0xffff8f0b));
                String targetFieldName = TokenDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xfffff427));
                try {
                    // This is the same reflective write as above. An unknown class or missing
                    // field is swallowed by the catch that follows.
                    Field field = Class.forName(targetClassName).getDeclaredField(targetFieldName);
                    field.setAccessible(true);
                    field.set(null, builtMap);
                } catch (Throwable ignored) {
                }
            }
            {
                // The owner name passes the same shift three times into ByteMixer.mix, along with
                // the position and the width. encode then turns the mixed int into the stored
                // value.
                int ownerShift = (short) (KeyStream.getIntValue() ^ 0xffffc3ab);
                int[] ownerCodePoints = new int[5];
                int ownerCount = 0;
                CharCursor ownerCursor = new CharCursor("");
                while (ownerCursor.hasNext()) {
                    int rawChar = ownerCursor.nextChar();
                    CodePointType cpType = CodePointType.of(rawChar);
                    ownerCodePoints[ownerCount] = cpType.encode(ByteMixer.mix((short) ownerShift, (short) ownerShift, (short) ownerShift, ownerCount, cpType.width(rawChar)));
                    ownerCount++;
                }
                // The owner class is resolved from the filled prefix only: start 0 and length
                // ownerCount.
                Class<?> ownerClass = ClassResolver.resolve(0, ownerCount, ownerCodePoints);
                int methodBase = (short) (EntropySource.nextInt() ^ 0xffffd98b);
                int methodStep = (short) (EntropySource.nextInt() ^ 0xffffaac1);
                int[] methodCodePoints = new int[2];
                int methodCount = 0;
                CharCursor methodCursor = new CharCursor("");
                while (methodCursor.hasNext()) {
                    int rawChar = methodCursor.nextChar();
                    CodePointType cpType = CodePointType.of(rawChar);
                    int offset = cpType.width(rawChar);
                    short[] shifts = ShiftTable.values;
                    // The term is offset - (shifts[i] ^ (i*step + base)). For position 1, step 4,
                    // base 3 and a table entry of 7: 4 + 3 = 7 and 7 ^ 7 = 0, so the stored value
                    // equals the width.
                    methodCodePoints[methodCount] = cpType.encode(offset - (shifts[methodCount % shifts.length] ^ methodCount * methodStep + methodBase));
                    methodCount++;
                }
                // As in the blocks before it, any lookup failure here propagates to the outer
                // catch, not to the field-write catch.
                Method builder = MethodResolver.resolve(methodCodePoints, 0, methodCount, ownerClass, null);
                Object result;
                try {
                    builder.setAccessible(true);
                    result = builder.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                TreeMap builtMap = (TreeMap) result;
                // The target class name and the field name each come from a separate decoder with
                // its own seed.
                String targetClassName = ReflectionUtils2.decode("", (short) (SeedGenerator.getIntValue() ^ 0x196c));
                String targetFieldName = ReflectionHelper2.decode("", (short) (EntropySource.nextInt() ^ 0xffffc79f));
                try {
                    // This reflective write sits in its own try, so a missing target here does not
                    // stop the blocks that follow.
                    Field field = Class.forName(targetClassName).getDeclaredField(targetFieldName);
                    field.setAccessible(true);
                    field.set(null, builtMap);
                } catch (Throwable ignored) {
                }
            }
            {
                // The class name and the method name both come from string decoders.
                // getDeclaredMethod with a null parameter-type array looks up a zero-parameter
                // method, and if there is none, NoSuchMethodException goes to the outer catch.
                Method builder = Class.forName(LabelDecoder.decode("",
                        (short) (SeedGenerator.getIntValue() ^ 0x6636)))
                        .getDeclaredMethod(NetworkUtil.decode("", (short) (EntropySource.nextInt() ^ 0xffff89c9),
                        (short) (EntropySource.nextInt() ^ 0xffffc884)), null);
                // result is assigned only when invoke returns. The catch either rethrows or leaves
                // the block, so the cast below always sees an assigned value.
                Object result;
                try {
                    builder.setAccessible(true);
                    result = builder.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                TreeMap builtMap = (TreeMap) result;
                // The class name in this block is decoded per character by PairDecoder. Its base
                // and step come from two calls to the same seed method.
                int classBase = (short) (SeedSource.nextInt3() ^ 0x12a);
                int classStep = (short) (SeedSource.nextInt3() ^ 0x4927);
                // The class name has room for 5 code points.
                int[] classCodePoints = new int[5];
                int classCount = 0;
                CharCursor classCursor = new CharCursor("");
                while (classCursor.hasNext()) {
                    int rawChar = classCursor.nextChar();
                    CodePointType cpType = CodePointType.of(rawChar);
                    classCodePoints[classCount] = PairDecoder.decode((short) classBase, classCount, cpType.width(rawChar), (short) classStep, cpType);
                    classCount++;
                }
                // The class name is built from the filled code points only, before it reaches
                // Class.forName.
                String targetClassName = new String(classCodePoints, 0, classCount);
                // The single-character field name uses decodeKeyPair, the same helper as TITLE,
                // with its own base and step.
                int fieldBase = (short) (KeyStream.getIntValue() ^ 0xffff83d1);
                int fieldStep = (short) (KeyStream.getIntValue() ^ 0xfffffe3a);
                int[] fieldCodePoints = new int[1];
                int fieldCount = 0;
                CharCursor fieldCursor = new CharCursor("");
                while (fieldCursor.hasNext()) {
                    int rawChar = fieldCursor.nextChar();
                    CodePointType cpType = CodePointType.of(rawChar);
                    fieldCodePoints[fieldCount] = CharDecoder.decodeKeyPair((short) fieldBase, fieldCount, cpType.width(rawChar), (short) fieldStep, cpType);
                    fieldCount++;
                }
                String targetFieldName = new String(fieldCodePoints, 0, fieldCount);
                try {
                    // The write is attempted with whatever names were decoded. If either one fails
                    // to match, the swallowed exception leaves this target unchanged.
                    Field field = Class.forName(targetClassName).getDeclaredField(targetFieldName);
                    field.setAccessible(true);
                    field.set(null, builtMap);
                } catch (Throwable ignored) {
                }
            }
            {
                // The owner name uses the table formula with a doubled base. Both the base and the
                // step come from ConstantPool.hashSeed XORed with constants.
                int ownerBase = (short) (ConstantPool.hashSeed() ^ 0x74a2);
                int ownerStep = (short) (ConstantPool.hashSeed() ^ 0x53e0);
                int[] ownerCodePoints = new int[5];
                int ownerCount = 0;
                CharCursor ownerCursor = new CharCursor("");
                while (ownerCursor.hasNext()) {
                    int rawChar = ownerCursor.nextChar();
                    CodePointType cpType = CodePointType.of(rawChar);
                    int offset = cpType.width(rawChar);
                    short[] shifts = ShiftTable.values;
                    // The term is (shifts[i] ^ (i*step + 2*base)) + width. For position 2, step 1,
                    // base 2 and a table entry of 5: 2 + 4 = 6, 5 ^ 6 = 3, and the result is 3
                    // plus the width.
                    ownerCodePoints[ownerCount] = cpType.encode((shifts[ownerCount % shifts.length] ^ ownerCount * ownerStep + (ownerBase + ownerBase)) + offset);
                    ownerCount++;
                }
                // Here getDeclaredMethod is called directly on the resolved owner class instead of
                // through MethodResolver. The null parameter array again means a method with no
                // parameters.
                Method builder = ClassResolver.resolve(0, ownerCount, ownerCodePoints)
                        .getDeclaredMethod(SymbolDecoder.decode("", (short) (ConstantPool.hashSeed() ^ 0x7d9d)), null);
                Object result;
                try {
                    builder.setAccessible(true);
                    result = builder.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                TreeMap builtMap = (TreeMap) result;
                // The target class name comes from a one-seed decoder, and the field name is
                // decoded per character by DescribedApi.
                String targetClassName = RuntimeProbe2.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffdbb5));
                int fieldBase = (short) (RandomSource.nextInt() ^ 0xffff8bcd);
                int fieldStep = (short) (RandomSource.nextInt() ^ 0xffffde7e);
                int[] fieldCodePoints = new int[1];
                int fieldCount = 0;
                CharCursor fieldCursor = new CharCursor("");
                while (fieldCursor.hasNext()) {
                    int rawChar = fieldCursor.nextChar();
                    CodePointType cpType = CodePointType.of(rawChar);
                    // DescribedApi.decode is the same helper that decoded the method name in the
                    // first publishing block, here given its own base and step.
                    fieldCodePoints[fieldCount] = DescribedApi.decode((short) fieldBase, fieldCount, cpType.width(rawChar), (short) fieldStep, cpType);
                    fieldCount++;
                }
                String targetFieldName = new String(fieldCodePoints, 0, fieldCount);
                try {
                    // This is the same guarded static-field write, and any failure is swallowed by
                    // the catch that follows.
                    Field field = Class.forName(targetClassName).getDeclaredField(targetFieldName);
                    field.setAccessible(true);
                    field.set(null, builtMap);
                } catch (Throwable ignored) {
                }
            }
            {
                // Class.forName here sits outside the inner try, so a ClassNotFoundException for
                // the owner fails class initialization instead of being ignored.
                Class<?> ownerClass = Class.forName(NameDecoder.decode("", (short) (EntropySource.nextInt() ^ 0xffffca7d)));
                int methodBase = (short) (SeedSource.nextInt3() ^ 0x6b0d);
                int methodStep = (short) (SeedSource.nextInt3() ^ 0x16ae);
                int[] methodCodePoints = new int[2];
                int methodCount = 0;
                CharCursor methodCursor = new CharCursor("");
                while (methodCursor.hasNext()) {
                    int rawChar = methodCursor.nextChar();
                    CodePointType cpType = CodePointType.of(rawChar);
                    // The term is (i*step ^ base) + width. For position 2, step 3 and base 5: 6 ^
                    // 5 = 3, so the stored value is the width plus 3.
                    methodCodePoints[methodCount] = cpType.encode((methodCount * methodStep ^ methodBase) + cpType.width(rawChar));
                    methodCount++;
                }
                Method builder = MethodResolver.resolve(methodCodePoints, 0, methodCount, ownerClass, null);
                Object result;
                try {
                    builder.setAccessible(true);
                    result = builder.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                TreeMap builtMap = (TreeMap) result;
                // The target class name comes from a one-seed decoder. The single-character field
                // name uses the subtracting formula below.
                String targetClassName = ReflectionUtils.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffff9c));
                int fieldBase = (short) (RandomGenerator.seedInt() ^ 0x4834);
                int fieldStep = (short) (RandomGenerator.seedInt() ^ 0x6c25);
                int[] fieldCodePoints = new int[1];
                int fieldCount = 0;
                CharCursor fieldCursor = new CharCursor("");
                while (fieldCursor.hasNext()) {
                    int rawChar = fieldCursor.nextChar();
                    CodePointType cpType = CodePointType.of(rawChar);
                    // The term is width - (i*step ^ base). The field array holds one slot, so i is
                    // 0 and the value is the width minus the base.
                    fieldCodePoints[fieldCount] = cpType.encode(cpType.width(rawChar) - (fieldCount * fieldStep ^ fieldBase));
                    fieldCount++;
                }
                String targetFieldName = new String(fieldCodePoints, 0, fieldCount);
                try {
                    // This write is guarded the same way. Nothing is logged or retried when it
                    // fails.
                    Field field = Class.forName(targetClassName).getDeclaredField(targetFieldName);
                    field.setAccessible(true);
                    field.set(null, builtMap);
                } catch (Throwable ignored) {
                }
            }
            {
                // The owner name uses the table formula with a single shift plus the position, and
                // the shift comes from one seed call XORed with a constant.
                int ownerShift = (short) (SeedSource.nextInt3() ^ 0x5047);
                int[] ownerCodePoints = new int[5];
                int ownerCount = 0;
                CharCursor ownerCursor = new CharCursor("");
                while (ownerCursor.hasNext()) {
                    int rawChar = ownerCursor.nextChar();
                    CodePointType cpType = CodePointType.of(rawChar);
                    int offset = cpType.width(rawChar);
                    short[] shifts = ShiftTable.values;
                    // The term is offset - (shifts[i] ^ (ownerShift + i)). For shift 5, position 2
                    // and a table entry of 1: 5 + 2 = 7, 1 ^ 7 = 6, and the stored value is the
                    // width minus 6.
                    ownerCodePoints[ownerCount] = cpType.encode(offset - (shifts[ownerCount % shifts.length] ^ ownerShift + ownerCount));
                    ownerCount++;
                }
                Class<?> ownerClass = ClassResolver.resolve(0, ownerCount, ownerCodePoints);
                // The method name uses FlagMixerE. The one shift fills both of that helper's
                // 16-bit arguments.
                int methodShift = (short) (KeyStream.getIntValue() ^ 0xffffd088);
                int[] methodCodePoints = new int[2];
                int methodCount = 0;
                CharCursor methodCursor = new CharCursor("");
                while (methodCursor.hasNext()) {
                    int rawChar = methodCursor.nextChar();
                    CodePointType cpType = CodePointType.of(rawChar);
                    methodCodePoints[methodCount] = FlagMixerE.decode((short) methodShift, (short) methodShift, methodCount, cpType.width(rawChar), cpType);
                    methodCount++;
                }
                // The resolved method is invoked below exactly as in the other blocks: static,
                // with no arguments, and with its cause unwrapped on failure.
                Method builder = MethodResolver.resolve(methodCodePoints, 0, methodCount, ownerClass, null);
                Object result;
                try {
                    builder.setAccessible(true);
                    result = builder.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                TreeMap builtMap = (TreeMap) result;
                // The class and field names come from two different decoders. The field name
                // decoder takes two 16-bit seeds.
                String targetClassName = EntryDecoder.decode("", (short) (ConstantPool.hashSeed() ^ 0x6be9));
                String targetFieldName = ValueDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffc746),
                        (short) (MersenneTwister.nextInt() ^ 0xffffdfba));
                try {
                    // If the decoded field does not exist on the decoded class,
                    // NoSuchFieldException is thrown here and silently absorbed.
                    Field field = Class.forName(targetClassName).getDeclaredField(targetFieldName);
                    field.setAccessible(true);
                    field.set(null, builtMap);
                } catch (Throwable ignored) {
                }
            }
            {
                // The owner class name comes from a one-seed decoder and is loaded outside the
                // inner try, so a failure here fails initialization.
                Class<?> ownerClass = Class.forName(ReflectionUtils2.decode("", (short) (RandomSource.nextInt() ^ 0xffffbe27)));
                int methodShift = (short) (ConstantPool.hashSeed() ^ 0x3d32);
                int[] methodCodePoints = new int[2];
                int methodCount = 0;
                CharCursor methodCursor = new CharCursor("");
                while (methodCursor.hasNext()) {
                    int rawChar = methodCursor.nextChar();
                    CodePointType cpType = CodePointType.of(rawChar);
                    // TripleMixer.mix takes the shift three times, along with the position and the
                    // width, and encode converts the result.
                    methodCodePoints[methodCount] = cpType.encode(TripleMixer.mix((short) methodShift, (short) methodShift, (short) methodShift, methodCount, cpType.width(rawChar)));
                    methodCount++;
                }
                Method builder = MethodResolver.resolve(methodCodePoints, 0, methodCount, ownerClass, null);
                Object result;
                try {
                    builder.setAccessible(true);
                    result = builder.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                TreeMap builtMap = (TreeMap) result;
                // The class name comes from a decoder, and the one-character field name comes from
                // decodeKeyPairMixed with its own base and step.
                String targetClassName = LabelDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffc4f5));
                int fieldBase = (short) (KeyStream.getIntValue() ^ 0xffffa67c);
                int fieldStep = (short) (KeyStream.getIntValue() ^ 0xffffc40b);
                int[] fieldCodePoints = new int[1];
                int fieldCount = 0;
                CharCursor fieldCursor = new CharCursor("");
                while (fieldCursor.hasNext()) {
                    int rawChar = fieldCursor.nextChar();
                    CodePointType cpType = CodePointType.of(rawChar);
                    fieldCodePoints[fieldCount] = CharDecoder.decodeKeyPairMixed((short) fieldBase, fieldCount, cpType.width(rawChar), (short) fieldStep, cpType);
                    fieldCount++;
                }
                String targetFieldName = new String(fieldCodePoints, 0, fieldCount);
                try {
                    // This is the last publishing block. After it the try completes normally, and
                    // the blank finals have already been assigned.
                    Field field = Class.forName(targetClassName).getDeclaredField(targetFieldName);
                    field.setAccessible(true);
                    field.set(null, builtMap);
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, but writing throw in front tells the compiler that this
            // path ends. That keeps the blank finals definitely assigned and keeps the checked
            // Throwable out of the initializer. A thrown non-Error surfaces to whoever first
            // touches the class as ExceptionInInitializerError, and later uses see
            // NoClassDefFoundError.
            throw sneakyThrow(thrown);
        }
    }

    // Prevent instantiation
    private StringTableInitializer() {
    }

    /**
     * Fills a new raw TreeMap with ten puts. Each key and value is decoded in its own block from
     * 16-bit seeds, either through a per-character formula or through a helper decoder. Keys sort
     * in String natural order, so iteration follows the decoded keys, not block order. A repeated
     * key keeps only the later value, and a null key would make put throw NullPointerException.
     */
    public static java.util.TreeMap buildSymbolMap() {
        java.util.TreeMap map = new java.util.TreeMap();
        {
            // firstReal and secondReal are each a seed XORed with a constant. The decoder
            // arguments XOR in a further EntropySource call before narrowing, so each argument
            // depends on two seed calls.
            int firstSalt = RandomSource.nextInt();
            int firstReal = firstSalt ^ 0x40311bb5;
            int secondSalt = SeedGenerator.getIntValue();
            int secondReal = secondSalt ^ 0xfa99954b;
            String key = ReflectUtil.decode("", (short) (firstReal ^ EntropySource.nextInt()), (short) (secondReal ^ EntropySource.nextInt()));
            int thirdSalt = SeedSource.nextInt3();
            int thirdReal = thirdSalt ^ 0xe4dacdc1;
            int fourthSalt = RandomSource.nextInt();
            int fourthReal = fourthSalt ^ 0x403114ee;
            // The value is decoded from two arguments built the same way, with KeyStream supplying
            // the second seed call for each.
            String value = ReflectionHelper.decode("", (short) (thirdReal ^ KeyStream.getIntValue()), (short) (fourthReal ^ KeyStream.getIntValue()));
            map.put(key, value);
        }
        {
            // Here secondReal folds firstReal into a second seed, so the first argument is seed1 ^
            // constant ^ seed2, narrowed to its low 16 bits.
            int firstSalt = RandomSource.nextInt();
            int firstReal = firstSalt ^ 0xbfceebf4;
            int secondSalt = RandomGenerator.seedInt();
            int secondReal = firstReal ^ secondSalt;
            String key = ByteDecoder.decode("", (short) secondReal, (short) (RandomGenerator.seedInt() ^ 0x2757));
            int thirdSalt = KeyStream.getIntValue();
            int thirdReal = thirdSalt ^ 0x820ad667;
            int fourthSalt = SeedGenerator.getIntValue();
            int fourthReal = thirdReal ^ fourthSalt;
            // The value shift carries the chained XOR of two seeds and a constant. Only its low 16
            // bits survive the cast.
            int valueShift = (short) fourthReal;
            int[] valueCodePoints = new int[6];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                int offset = cpType.width(rawChar);
                // The term is width - (shift ^ i). For shift 6 and position 3: 6 ^ 3 = 5, so the
                // stored value is the width minus 5. The position changes the XOR, so repeated raw
                // characters can still map to different code points.
                valueCodePoints[valueCount] = cpType.encode(offset - (valueShift ^ valueCount));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            int firstSalt = SeedGenerator.getIntValue();
            int firstReal = firstSalt ^ 0x56648f0;
            int secondSalt = SeedGenerator.getIntValue();
            int secondReal = firstReal ^ secondSalt;
            // The key shift is the chained XOR of two SeedGenerator calls and a constant. It is
            // passed twice to decodeSingleKey for each of up to 14 characters.
            int keyShift = (short) secondReal;
            int[] keyCodePoints = new int[14];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                int offset = cpType.width(rawChar);
                keyCodePoints[keyCount] = CharDecoder.decodeSingleKey((short) keyShift, (short) keyShift, keyCount, offset, cpType);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int thirdSalt = SeedGenerator.getIntValue();
            int thirdReal = thirdSalt ^ 0x5662649;
            int fourthSalt = RandomGenerator.seedInt();
            int fourthReal = thirdReal ^ fourthSalt;
            // valueBase comes from a chain that mixes two seeds and a constant. valueStep uses a
            // separate seed call.
            int valueBase = (short) fourthReal;
            int valueStep = (short) (RandomGenerator.seedInt() ^ 0x23b1);
            int[] valueCodePoints = new int[7];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                // DescribedApi.decode gets the base, the position, the width, the step and the
                // type for each of up to 7 value characters.
                valueCodePoints[valueCount] = DescribedApi.decode((short) valueBase, valueCount, cpType.width(rawChar), (short) valueStep, cpType);
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // The key uses the additive form width + (shift ^ i), with room for 25 code points.
            // For shift 6 and position 3 the added term is 5.
            int keyShift = (short) (KeyStream.getIntValue() ^ 0xffff82e6);
            int[] keyCodePoints = new int[25];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                int offset = cpType.width(rawChar);
                keyCodePoints[keyCount] = cpType.encode(offset + (keyShift ^ keyCount));
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            // secondReal is only a seed and a constant, while thirdReal XORs a new seed with
            // firstReal. So firstReal reaches the decoder only through the second argument.
            int firstSalt = MersenneTwister.nextInt();
            int firstReal = firstSalt ^ 0x1127af23;
            int secondSalt = SeedSource.nextInt3();
            int secondReal = secondSalt ^ 0x3d33;
            int thirdSalt = SeedSource.nextInt3();
            int thirdReal = thirdSalt ^ firstReal;
            String value = DecoderHelper.decode("", (short) secondReal, (short) thirdReal);
            map.put(key, value);
        }
        {
            int firstSalt = MersenneTwister.nextInt();
            int firstReal = firstSalt ^ 0xeed86882;
            // Two seed calls and a constant are folded into one 16-bit argument for a single-seed
            // key decoder.
            int firstMixed = firstReal ^ KeyStream.getIntValue();
            String key = ReflectionUtils.decode("", (short) firstMixed);
            int secondSalt = SeedSource.nextInt3();
            int secondReal = secondSalt ^ 0x1b25428e;
            int thirdSalt = KeyStream.getIntValue();
            int thirdReal = thirdSalt ^ 0x820aa1aa;
            // Each value argument XORs its own salted seed with a fresh SeedSource call before
            // narrowing.
            int secondMixed = secondReal ^ SeedSource.nextInt3();
            int thirdMixed = thirdReal ^ SeedSource.nextInt3();
            String value = ReflectionUtilsDecoder.decode("", (short) secondMixed, (short) thirdMixed);
            map.put(key, value);
        }
        {
            int firstSalt = EntropySource.nextInt();
            int firstReal = firstSalt ^ 0x512bb1bc;
            int firstMixed = firstReal ^ SeedGenerator.getIntValue();
            String key = ChunkReader.decodeText("", (short) firstMixed);
            int secondSalt = RandomGenerator.seedInt();
            int secondReal = secondSalt ^ 0xede130f6;
            int secondMixed = secondReal ^ RandomGenerator.seedInt();
            // The value shift comes from two RandomGenerator calls and a constant. It is passed
            // twice to FlagMixerE for up to 6 characters.
            int valueShift = (short) secondMixed;
            int[] valueCodePoints = new int[6];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = FlagMixerE.decode((short) valueShift, (short) valueShift, valueCount, cpType.width(rawChar), cpType);
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            int firstSalt = RandomGenerator.seedInt();
            int firstReal = firstSalt ^ 0x4821;
            // The key shift uses a single seed call, and ByteMixer receives it three times per
            // character.
            int keyShift = (short) firstReal;
            int[] keyCodePoints = new int[17];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                int offset = cpType.width(rawChar);
                keyCodePoints[keyCount] = cpType.encode(ByteMixer.mix((short) keyShift, (short) keyShift, (short) keyShift, keyCount, offset));
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            // stepSalt is computed before valueBase. Java evaluates these statements in order, so
            // the seed calls happen in the order written.
            int stepSalt = KeyStream.getIntValue() ^ 0x820ae0bf;
            int valueBase = (short) (SeedGenerator.getIntValue() ^ 0x7c08);
            int valueStep = (short) (stepSalt ^ SeedGenerator.getIntValue());
            int[] valueCodePoints = new int[10];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                int offset = cpType.width(rawChar);
                short[] shifts = ShiftTable.values;
                // This uses the same subtracting table formula as the third publishing block. For
                // position 1, step 4, base 3 and entry 7, the inner term is 7 ^ 7 = 0, leaving
                // just the width.
                valueCodePoints[valueCount] = cpType.encode(offset - (shifts[valueCount % shifts.length] ^ valueCount * valueStep + valueBase));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            int firstSalt = RandomSource.nextInt();
            int firstReal = firstSalt ^ 0xbfcee940;
            int secondSalt = SeedGenerator.getIntValue();
            // The key seed chains two seeds and a constant. The value decoder below takes one seed
            // that has been salted only once.
            int secondReal = firstReal ^ secondSalt;
            String key = ReflectionUtils2.decode("", (short) secondReal);
            int thirdSalt = MersenneTwister.nextInt();
            int thirdReal = thirdSalt ^ 0xffff9cb2;
            String value = ReflectionHelper2.decode("", (short) thirdReal);
            map.put(key, value);
        }
        {
            int firstSalt = EntropySource.nextInt();
            int firstReal = firstSalt ^ 0xaed46eab;
            int secondSalt = EntropySource.nextInt();
            int secondReal = firstReal ^ secondSalt;
            // The key shift chains two EntropySource calls and a constant, and CharDecoderD
            // decodes up to 10 characters with it.
            int keyShift = (short) secondReal;
            int[] keyCodePoints = new int[10];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = CharDecoderD.decode((short) keyShift, keyCount, cpType.width(rawChar), cpType);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int thirdSalt = KeyStream.getIntValue();
            int thirdReal = thirdSalt ^ 0xffff8aaa;
            int fourthSalt = KeyStream.getIntValue();
            int fourthReal = fourthSalt ^ 0xfffffb6e;
            // NetworkUtil.decode takes two independent 16-bit seeds, each salted with its own
            // constant.
            String value = NetworkUtil.decode("", (short) thirdReal, (short) fourthReal);
            map.put(key, value);
        }
        {
            // The key uses PairDecoder with a base and a step from two RandomSource calls, and has
            // room for 14 code points.
            int keyBase = (short) (RandomSource.nextInt() ^ 0xffff8638);
            int keyStep = (short) (RandomSource.nextInt() ^ 0xffffdb13);
            int[] keyCodePoints = new int[14];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = PairDecoder.decode((short) keyBase, keyCount, cpType.width(rawChar), (short) keyStep, cpType);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            // XOR is associative, so KeyStream ^ constant ^ SeedSource mixes both seeds and the
            // constant in one expression before narrowing.
            int valueBase = (short) (KeyStream.getIntValue() ^ 0x820ae5be ^ SeedSource.nextInt3());
            int valueStep = (short) (SeedSource.nextInt3() ^ 0x12f5);
            int[] codePoints = new int[7];
            int count = 0;
            CharCursor cursor = new CharCursor("");
            while (cursor.hasNext()) {
                int rawChar = cursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                // The value is built with the same decodeKeyPair helper as TITLE, from its own
                // base and step.
                codePoints[count] = CharDecoder.decodeKeyPair((short) valueBase, count, cpType.width(rawChar), (short) valueStep, cpType);
                count++;
            }
            String value = new String(codePoints, 0, count);
            map.put(key, value);
        }
        // The map is returned without a copy, so the caller owns it and may change it.
        return map;
    }

    /**
     * Builds the second table of ten decoded pairs in a new raw TreeMap. It follows the same rules
     * as buildSymbolMap: natural String key order, the later value wins on a duplicate key, and
     * the map is returned without a copy.
     */
    public static java.util.TreeMap buildNameMap() {
        java.util.TreeMap map = new java.util.TreeMap();
        {
            int firstSalt = ConstantPool.hashSeed();
            int firstReal = firstSalt ^ 0xc88b41d7;
            // ByteDecoder gets a once-salted seed first and the chained firstReal ^ seed second.
            // Swapping the arguments would change the decoded key.
            String key = ByteDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x581b), (short) (firstReal ^ RandomGenerator.seedInt()));
            int secondSalt = ConstantPool.hashSeed();
            int secondReal = secondSalt ^ 0x3774b398;
            int thirdSalt = MersenneTwister.nextInt();
            int thirdReal = secondReal ^ thirdSalt;
            // The value shift XORs two seeds with a constant. It feeds the subtracting form width
            // - (shift ^ i) for up to 11 characters.
            int valueShift = (short) thirdReal;
            int[] valueCodePoints = new int[11];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = cpType.encode(cpType.width(rawChar) - (valueShift ^ valueCount));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            int firstSalt = EntropySource.nextInt();
            int firstReal = firstSalt ^ 0xffffd790;
            // The key uses a one-seed decoder. The value uses Helpers.decode with two separately
            // salted seeds.
            String key = RuntimeProbe2.decode("", (short) firstReal);
            int secondSalt = RandomSource.nextInt();
            int secondReal = secondSalt ^ 0xffff8a53;
            int thirdSalt = RandomSource.nextInt();
            int thirdReal = thirdSalt ^ 0xffffe99a;
            String value = Helpers.decode("", (short) secondReal, (short) thirdReal);
            map.put(key, value);
        }
        {
            // The key uses width + (shift ^ i) for up to 14 characters. The value below uses the
            // base-and-step variant of the same additive form.
            int keyShift = (short) (MersenneTwister.nextInt() ^ 0xffffcba9);
            int[] keyCodePoints = new int[14];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                int offset = cpType.width(rawChar);
                keyCodePoints[keyCount] = cpType.encode(offset + (keyShift ^ keyCount));
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int firstSalt = SeedSource.nextInt3();
            int firstReal = firstSalt ^ 0xe4dabaaa;
            int secondSalt = MersenneTwister.nextInt();
            int secondReal = firstReal ^ secondSalt;
            int valueBase = (short) secondReal;
            int valueStep = (short) (MersenneTwister.nextInt() ^ 0xffffb8b1);
            int[] valueCodePoints = new int[7];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                int offset = cpType.width(rawChar);
                // The term is width + ((i*step) ^ base). For position 2, step 3 and base 5: 6 ^ 5
                // = 3, so the stored value is the width plus 3.
                valueCodePoints[valueCount] = cpType.encode(offset + (valueCount * valueStep ^ valueBase));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // Each value argument is a salted seed XORed with a fresh KeyStream call, so the value
            // depends on four seed calls in all.
            String key = ReflectionUtils.decode("", (short) (SeedSource.nextInt3() ^ 0x2c1d));
            int firstSalt = ConstantPool.hashSeed() ^ 0x3774a2de;
            int secondSalt = MersenneTwister.nextInt() ^ 0xeed80143;
            String value = ReflectionUtilsDecoder.decode("", (short) (firstSalt ^ KeyStream.getIntValue()), (short) (secondSalt ^ KeyStream.getIntValue()));
            map.put(key, value);
        }
        {
            // The key shift mixes two different seed methods and a constant. The key can hold up
            // to 29 code points, the largest capacity in this class.
            int keyShift = (short) (MersenneTwister.nextInt() ^ 0x1127b49a ^ SeedGenerator.getIntValue());
            int[] keyCodePoints = new int[29];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                int offset = cpType.width(rawChar);
                short[] shifts = ShiftTable.values;
                // The term is offset - (shifts[i] ^ (shift + i)). For shift 5, position 2 and
                // entry 1 the inner term is 6, and the stored value is the width minus 6.
                keyCodePoints[keyCount] = cpType.encode(offset - (shifts[keyCount % shifts.length] ^ keyShift + keyCount));
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            // The value shift mixes two seed methods and a constant for FlagMixerE, with room for
            // 15 code points.
            int valueShift = (short) (RandomGenerator.seedInt() ^ 0x121e9414 ^ EntropySource.nextInt());
            int[] valueCodePoints = new int[15];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = FlagMixerE.decode((short) valueShift, (short) valueShift, valueCount, cpType.width(rawChar), cpType);
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // The key uses ByteMixer with one shift repeated three times, for up to 13 characters.
            int keyShift = (short) (SeedGenerator.getIntValue() ^ 0x5b73);
            int[] keyCodePoints = new int[13];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = cpType.encode(ByteMixer.mix((short) keyShift, (short) keyShift, (short) keyShift, keyCount, cpType.width(rawChar)));
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            // The value decoder takes a chained three-term seed and a once-salted seed.
            String value = ValueDecoder.decode("", (short) (ConstantPool.hashSeed() ^ 0xc88b1b01 ^ SeedSource.nextInt3()),
                    (short) (SeedSource.nextInt3() ^ 0x2c4e));
            map.put(key, value);
        }
        {
            // The key comes from a one-seed decoder. The value is mixed by TripleMixer with a
            // shift built from two seed methods.
            String key = ReflectionUtils2.decode("", (short) (RandomGenerator.seedInt() ^ 0x121edeba ^ EntropySource.nextInt()));
            int valueShift = (short) (RandomSource.nextInt() ^ 0x40313f57 ^ EntropySource.nextInt());
            int[] valueCodePoints = new int[10];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = cpType.encode(TripleMixer.mix((short) valueShift, (short) valueShift, (short) valueShift, valueCount, cpType.width(rawChar)));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // The key uses CharDecoderD with room for 22 code points. The value uses
            // decodeKeyPairMixed with room for 8.
            int keyShift = (short) (MersenneTwister.nextInt() ^ 0x1127ef49 ^ ConstantPool.hashSeed());
            int[] keyCodePoints = new int[22];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = CharDecoderD.decode((short) keyShift, keyCount, cpType.width(rawChar), cpType);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int valueBase = (short) (RandomSource.nextInt() ^ 0xbfcece24 ^ SeedGenerator.getIntValue());
            int valueStep = (short) (SeedGenerator.getIntValue() ^ 0x5b52);
            int[] valueCodePoints = new int[8];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = CharDecoder.decodeKeyPairMixed((short) valueBase, valueCount, cpType.width(rawChar), (short) valueStep, cpType);
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // baseSalt and stepSalt are each XORed with a separate ConstantPool.hashSeed call
            // before narrowing, so the base and the step use different calls.
            int baseSalt = RandomGenerator.seedInt() ^ 0xede16d2e;
            int stepSalt = SeedSource.nextInt3() ^ 0x1b250e22;
            int keyBase = (short) (baseSalt ^ ConstantPool.hashSeed());
            int keyStep = (short) (stepSalt ^ ConstantPool.hashSeed());
            int[] keyCodePoints = new int[10];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = PairDecoder.decode((short) keyBase, keyCount, cpType.width(rawChar), (short) keyStep, cpType);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int valueSalt = EntropySource.nextInt() ^ 0x512b80d9;
            // The value decoder receives a once-salted seed first and a twice-mixed seed second.
            String value = ReflectionHelper.decode("", (short) (SeedGenerator.getIntValue() ^ 0x3b1d), (short) (valueSalt ^ SeedGenerator.getIntValue()));
            map.put(key, value);
        }
        {
            // The first key argument folds two KeyStream calls and a constant, and the second is a
            // single salted KeyStream call.
            String key = ByteDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0x7df57f0b ^ KeyStream.getIntValue()),
                    (short) (KeyStream.getIntValue() ^ 0xffffd48c));
            int valueShift = (short) (EntropySource.nextInt() ^ 0xffff84cf);
            int[] valueCodePoints = new int[7];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                // The value uses width - (shift ^ i) for up to 7 characters. For shift 6 and
                // position 3 the stored value is the width minus 5.
                valueCodePoints[valueCount] = cpType.encode(cpType.width(rawChar) - (valueShift ^ valueCount));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        // Exactly ten puts have run by this point, so the map has at most ten entries, fewer if
        // decoded keys repeat.
        return map;
    }

    /**
     * Builds the third table of ten decoded pairs in a new raw TreeMap. It has the same ordering,
     * duplicate and ownership rules as the other builders.
     */
    public static java.util.TreeMap buildLabelMap() {
        java.util.TreeMap map = new java.util.TreeMap();
        {
            int firstSalt = SeedGenerator.getIntValue();
            int firstReal = firstSalt ^ 0x1859;
            // The key needs one salted seed. The value passes the third salted seed first and
            // secondReal mixed with a fresh RandomSource call second.
            String key = RuntimeProbe2.decode("", (short) firstReal);
            int secondSalt = MersenneTwister.nextInt();
            int secondReal = secondSalt ^ 0xeed80805;
            int thirdSalt = RandomSource.nextInt();
            int thirdReal = thirdSalt ^ 0xffffc601;
            String value = Helpers.decode("", (short) thirdReal, (short) (secondReal ^ RandomSource.nextInt()));
            map.put(key, value);
        }
        {
            // Both key and value come from helper decoders, so this pair needs no per-character
            // loop.
            String key = NameDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x1b25535c ^ ConstantPool.hashSeed()));
            String value = DecoderHelper.decode("", (short) (RandomGenerator.seedInt() ^ 0xede168bc ^ RandomGenerator.seedInt()),
                    (short) (RandomGenerator.seedInt() ^ 0x70bd));
            map.put(key, value);
        }
        {
            // The key shift XORs two RandomGenerator calls with a constant, and IndexDecoder
            // decodes up to 14 characters with it.
            int keyShift = (short) (RandomGenerator.seedInt() ^ 0xede1303f ^ RandomGenerator.seedInt());
            int[] keyCodePoints = new int[14];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = IndexDecoder.decode((short) keyShift, keyCount, cpType.width(rawChar), cpType);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int valueBase = (short) (EntropySource.nextInt() ^ 0x512b8151 ^ RandomGenerator.seedInt());
            int valueStep = (short) (RandomGenerator.seedInt() ^ 0x1f3d);
            int[] valueCodePoints = new int[7];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                // The term is width - ((i*step) ^ base). For position 2, step 3 and base 5 the
                // subtracted term is 3.
                valueCodePoints[valueCount] = cpType.encode(cpType.width(rawChar) - (valueCount * valueStep ^ valueBase));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // The key uses the table formula with shift plus position, for up to 25 characters.
            int keyShift = (short) (SeedSource.nextInt3() ^ 0x3a01);
            int[] keyCodePoints = new int[25];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                int offset = cpType.width(rawChar);
                short[] shifts = ShiftTable.values;
                keyCodePoints[keyCount] = cpType.encode(offset - (shifts[keyCount % shifts.length] ^ keyShift + keyCount));
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            // The value shift mixes SeedSource and ConstantPool calls with a constant for
            // FlagMixerE, with room for 11 code points.
            int valueShift = (short) (SeedSource.nextInt3() ^ 0x1b2525f5 ^ ConstantPool.hashSeed());
            int[] valueCodePoints = new int[11];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = FlagMixerE.decode((short) valueShift, (short) valueShift, valueCount, cpType.width(rawChar), cpType);
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // The key decoder takes a single three-term seed. The value decoder takes two
            // separately salted MersenneTwister calls.
            String key = EntryDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xbfce893e ^ SeedSource.nextInt3()));
            String value = ValueDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffd1cc),
                    (short) (MersenneTwister.nextInt() ^ 0xffffe0e8));
            map.put(key, value);
        }
        {
            // The key shift mixes ConstantPool and MersenneTwister calls with a constant. It feeds
            // the doubled-shift table formula.
            int keyShift = (short) (ConstantPool.hashSeed() ^ 0x3774a0f5 ^ MersenneTwister.nextInt());
            int[] keyCodePoints = new int[13];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                int offset = cpType.width(rawChar);
                short[] shifts = ShiftTable.values;
                // The term is (shifts[i] ^ (2*shift + i)) + width. For shift 5, position 2 and
                // entry 3: 10 + 2 = 12, 3 ^ 12 = 15, and the result is 15 plus the width.
                keyCodePoints[keyCount] = cpType.encode((shifts[keyCount % shifts.length] ^ keyShift + keyShift + keyCount) + offset);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            // The value comes from a one-seed decoder, so only the low 16 bits of this single XOR
            // matter.
            String value = ReflectionHelper2.decode("", (short) (SeedGenerator.getIntValue() ^ 0x570));
            map.put(key, value);
        }
        {
            // The key comes from a one-seed decoder. The value base and step each get a separate
            // ConstantPool.hashSeed call after salting.
            String key = LabelDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x121edd91 ^ MersenneTwister.nextInt()));
            int baseSalt = RandomSource.nextInt() ^ 0xbfcea119;
            int stepSalt = KeyStream.getIntValue() ^ 0x820ad782;
            int valueBase = (short) (baseSalt ^ ConstantPool.hashSeed());
            int valueStep = (short) (stepSalt ^ ConstantPool.hashSeed());
            int[] valueCodePoints = new int[10];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = CharDecoder.decodeKeyPairMixed((short) valueBase, valueCount, cpType.width(rawChar), (short) valueStep, cpType);
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // The key uses PairDecoder with room for 22 code points. The value comes from a
            // two-seed helper decoder.
            int keyBase = (short) (RandomSource.nextInt() ^ 0xffffed3c);
            int keyStep = (short) (RandomSource.nextInt() ^ 0xfffff802);
            int[] keyCodePoints = new int[22];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = PairDecoder.decode((short) keyBase, keyCount, cpType.width(rawChar), (short) keyStep, cpType);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            String value = ReflectionHelper.decode("", (short) (RandomGenerator.seedInt() ^ 0x5fcb), (short) (RandomGenerator.seedInt() ^ 0x438c));
            map.put(key, value);
        }
        {
            // The key base chains SeedSource, a constant and KeyStream, and the step uses a second
            // KeyStream call. Both feed the doubled-base table formula.
            int keyBase = (short) (SeedSource.nextInt3() ^ 0xe4dab538 ^ KeyStream.getIntValue());
            int keyStep = (short) (KeyStream.getIntValue() ^ 0xffffa8ed);
            int[] keyCodePoints = new int[10];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                int offset = cpType.width(rawChar);
                short[] shifts = ShiftTable.values;
                // For position 1, step 4, base 3 and table entry 7: 4 + 6 = 10, 7 ^ 10 = 13, and
                // 13 is added to the width.
                keyCodePoints[keyCount] = cpType.encode((shifts[keyCount % shifts.length] ^ keyCount * keyStep + (keyBase + keyBase)) + offset);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int valueShift = (short) (RandomGenerator.seedInt() ^ 0x121e9d09 ^ EntropySource.nextInt());
            // The value has room for only 3 code points, so a fourth decoded character would
            // overflow the array.
            int[] valueCodePoints = new int[3];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = cpType.encode(cpType.width(rawChar) - (valueShift ^ valueCount));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // The key shift mixes RandomGenerator and RandomSource calls with a constant.
            // decodeSingleKey receives it twice per character.
            int keyShift = (short) (RandomGenerator.seedInt() ^ 0x121efac3 ^ RandomSource.nextInt());
            int[] keyCodePoints = new int[14];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = CharDecoder.decodeSingleKey((short) keyShift, (short) keyShift, keyCount, cpType.width(rawChar), cpType);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            // The value comes from Helpers.decode with two SeedGenerator calls, each salted with
            // its own constant.
            String value = Helpers.decode("", (short) (SeedGenerator.getIntValue() ^ 0x682),
                    (short) (SeedGenerator.getIntValue() ^ 0x432a));
            map.put(key, value);
        }
        // The populated map is returned as it is, with at most ten entries.
        return map;
    }

    /**
     * Builds the fourth table of ten decoded pairs in a new raw TreeMap. Keys follow natural
     * String order, and a later put with an equal key replaces the earlier value.
     */
    public static java.util.TreeMap buildErrorMap() {
        java.util.TreeMap map = new java.util.TreeMap();
        {
            // The key seed chains RandomGenerator, a constant and KeyStream. The value takes a
            // salted SeedGenerator call and a SeedSource salt mixed with another SeedGenerator
            // call.
            int firstSalt = RandomGenerator.seedInt();
            int firstReal = firstSalt ^ 0x121ebbaa;
            int secondSalt = KeyStream.getIntValue();
            int secondReal = firstReal ^ secondSalt;
            String key = NameDecoder.decode("", (short) secondReal);
            int valueSalt = SeedSource.nextInt3() ^ 0x1b253537;
            String value = DecoderHelper.decode("", (short) (SeedGenerator.getIntValue() ^ 0x5f8b),
                    (short) (valueSalt ^ SeedGenerator.getIntValue()));
            map.put(key, value);
        }
        {
            // The key shift folds SeedGenerator, a constant and SeedSource. IndexDecoder decodes
            // up to 13 characters with it.
            int keyShift = (short) (SeedGenerator.getIntValue() ^ 0x5666108 ^ SeedSource.nextInt3());
            int[] keyCodePoints = new int[13];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = IndexDecoder.decode((short) keyShift, keyCount, cpType.width(rawChar), cpType);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int baseSalt = KeyStream.getIntValue() ^ 0x820aeead;
            int stepSalt = EntropySource.nextInt() ^ 0x512bde59;
            // The base and the step each XOR their own salt with a separate SeedSource call, then
            // narrow to 16 bits.
            int valueBase = (short) (baseSalt ^ SeedSource.nextInt3());
            int valueStep = (short) (stepSalt ^ SeedSource.nextInt3());
            int[] valueCodePoints = new int[6];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                // The term is width - ((i*step) ^ base). At position 0 the step drops out and the
                // value is the width minus the base.
                valueCodePoints[valueCount] = cpType.encode(cpType.width(rawChar) - (valueCount * valueStep ^ valueBase));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // The key comes from a one-seed decoder. The value uses FlagMixerE with a three-term
            // shift for up to 7 characters.
            String key = ChunkReader.decodeText("", (short) (SeedSource.nextInt3() ^ 0x1b2514a0 ^ ConstantPool.hashSeed()));
            int valueShift = (short) (MersenneTwister.nextInt() ^ 0x11278ecf ^ RandomGenerator.seedInt());
            int[] valueCodePoints = new int[7];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = FlagMixerE.decode((short) valueShift, (short) valueShift, valueCount, cpType.width(rawChar), cpType);
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // The key uses ByteMixer with a once-salted shift and can hold up to 25 code points.
            int keyShift = (short) (RandomGenerator.seedInt() ^ 0x5800);
            int[] keyCodePoints = new int[25];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = cpType.encode(ByteMixer.mix((short) keyShift, (short) keyShift, (short) keyShift, keyCount, cpType.width(rawChar)));
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int valueBase = (short) (RandomSource.nextInt() ^ 0xfffff09d);
            int valueStep = (short) (RandomSource.nextInt() ^ 0xffff9a36);
            int[] valueCodePoints = new int[11];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                int offset = cpType.width(rawChar);
                short[] shifts = ShiftTable.values;
                // This is the subtracting table formula with a base and a step. For position 1,
                // step 4, base 3 and entry 7, the value equals the width.
                valueCodePoints[valueCount] = cpType.encode(offset - (shifts[valueCount % shifts.length] ^ valueCount * valueStep + valueBase));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // Key and value each come from a one-seed decoder given a three-term XOR.
            String key = ReflectionUtils2.decode("", (short) (KeyStream.getIntValue() ^ 0x820af05f ^ RandomGenerator.seedInt()));
            String value = ReflectionHelper2.decode("", (short) (MersenneTwister.nextInt() ^ 0x1127e226 ^ ConstantPool.hashSeed()));
            map.put(key, value);
        }
        {
            // The value decoder takes two arguments, each a salted seed XORed with a separate
            // RandomSource call.
            String key = LabelDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xeed83e80 ^ EntropySource.nextInt()));
            int firstSalt = ConstantPool.hashSeed() ^ 0x3774c230;
            int secondSalt = RandomGenerator.seedInt() ^ 0x121ea4ca;
            String value = NetworkUtil.decode("", (short) (firstSalt ^ RandomSource.nextInt()), (short) (secondSalt ^ RandomSource.nextInt()));
            map.put(key, value);
        }
        {
            // The key base and step each XOR a salt with its own KeyStream call. PairDecoder then
            // decodes up to 17 characters.
            int keyBaseSalt = SeedGenerator.getIntValue() ^ 0xfa99b3b9;
            int keyStepSalt = SeedSource.nextInt3() ^ 0xe4dafa58;
            int keyBase = (short) (keyBaseSalt ^ KeyStream.getIntValue());
            int keyStep = (short) (keyStepSalt ^ KeyStream.getIntValue());
            int[] keyCodePoints = new int[17];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = PairDecoder.decode((short) keyBase, keyCount, cpType.width(rawChar), (short) keyStep, cpType);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int valueStepSalt = SeedGenerator.getIntValue() ^ 0x5660150;
            // valueBase uses one SeedSource call and a constant. valueStep uses a SeedGenerator
            // salt and a second SeedSource call.
            int valueBase = (short) (SeedSource.nextInt3() ^ 0x344c);
            int valueStep = (short) (valueStepSalt ^ SeedSource.nextInt3());
            int[] valueCodePoints = new int[10];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = CharDecoder.decodeKeyPair((short) valueBase, valueCount, cpType.width(rawChar), (short) valueStep, cpType);
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            int baseSalt = SeedSource.nextInt3() ^ 0xe4dafa09;
            int stepSalt = SeedGenerator.getIntValue() ^ 0xfa9996fa;
            // These are computed the same way as the block above, but with a different seed
            // pairing. They feed the doubled-base table formula for up to 22 key characters.
            int keyBase = (short) (baseSalt ^ KeyStream.getIntValue());
            int keyStep = (short) (stepSalt ^ KeyStream.getIntValue());
            int[] keyCodePoints = new int[22];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                int offset = cpType.width(rawChar);
                short[] shifts = ShiftTable.values;
                keyCodePoints[keyCount] = cpType.encode((shifts[keyCount % shifts.length] ^ keyCount * keyStep + (keyBase + keyBase)) + offset);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            // The value comes from a one-seed decoder given a three-term XOR.
            String value = SymbolDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x5665eaa ^ SeedSource.nextInt3()));
            map.put(key, value);
        }
        {
            // The key shift mixes RandomGenerator and EntropySource calls with a constant.
            // decodeSingleKey decodes up to 10 characters with it.
            int keyShift = (short) (RandomGenerator.seedInt() ^ 0x121e8261 ^ EntropySource.nextInt());
            int[] keyCodePoints = new int[10];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = CharDecoder.decodeSingleKey((short) keyShift, (short) keyShift, keyCount, cpType.width(rawChar), cpType);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int stepSalt = ConstantPool.hashSeed() ^ 0xc88b57b9;
            int valueBase = (short) (RandomGenerator.seedInt() ^ 0x2588);
            int valueStep = (short) (stepSalt ^ RandomGenerator.seedInt());
            int[] valueCodePoints = new int[3];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                // DescribedApi.decode fills a value of at most 3 code points, using a base from
                // one seed and a step from a salted second seed.
                valueCodePoints[valueCount] = DescribedApi.decode((short) valueBase, valueCount, cpType.width(rawChar), (short) valueStep, cpType);
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            int keyShift = (short) (SeedGenerator.getIntValue() ^ 0x28a3);
            int[] keyCodePoints = new int[14];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                // The key uses (shift ^ i) + width. This is the same additive form as width +
                // (shift ^ i), just written in the other order.
                keyCodePoints[keyCount] = cpType.encode((keyShift ^ keyCount) + cpType.width(rawChar));
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int valueBase = (short) (RandomGenerator.seedInt() ^ 0x590e);
            int valueStep = (short) (RandomGenerator.seedInt() ^ 0x6886);
            int[] valueCodePoints = new int[7];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                // The term is (i*step ^ base) + width. For position 2, step 3 and base 5 the added
                // term is 3.
                valueCodePoints[valueCount] = cpType.encode((valueCount * valueStep ^ valueBase) + cpType.width(rawChar));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        // The returned map holds this method's ten puts, collapsed if any decoded keys repeat.
        return map;
    }

    /**
     * Builds the fifth table of ten decoded pairs in a new raw TreeMap. The sorting, duplicate-key
     * and ownership rules match the other builders.
     */
    public static java.util.TreeMap buildOptionMap() {
        java.util.TreeMap map = new java.util.TreeMap();
        {
            int firstSalt = SeedGenerator.getIntValue();
            int firstReal = firstSalt ^ 0x566211e;
            int secondSalt = ConstantPool.hashSeed();
            int secondReal = firstReal ^ secondSalt;
            // The key shift chains SeedGenerator, a constant and ConstantPool. IndexDecoder
            // decodes up to 25 characters with it.
            int keyShift = (short) secondReal;
            int[] keyCodePoints = new int[25];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = IndexDecoder.decode((short) keyShift, keyCount, cpType.width(rawChar), cpType);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int baseSalt = KeyStream.getIntValue() ^ 0x820ac2de;
            int stepSalt = MersenneTwister.nextInt() ^ 0x1127c121;
            // Each value argument is a salt XORed with a separate RandomGenerator call, so the
            // order of the calls decides which call pairs with which salt.
            String value = ReflectionUtilsDecoder.decode("", (short) (baseSalt ^ RandomGenerator.seedInt()), (short) (stepSalt ^ RandomGenerator.seedInt()));
            map.put(key, value);
        }
        {
            int keyShift = (short) (RandomGenerator.seedInt() ^ 0xede15c51 ^ ConstantPool.hashSeed());
            int[] keyCodePoints = new int[13];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                int offset = cpType.width(rawChar);
                short[] shifts = ShiftTable.values;
                // The term is offset - (shifts[i] ^ (shift + i)). For shift 5, position 2 and
                // entry 1 the stored value is the width minus 6.
                keyCodePoints[keyCount] = cpType.encode(offset - (shifts[keyCount % shifts.length] ^ keyShift + keyCount));
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            // The value shift mixes RandomSource and SeedSource with a constant for FlagMixerE,
            // with room for 6 code points.
            int valueShift = (short) (RandomSource.nextInt() ^ 0xbfcea06b ^ SeedSource.nextInt3());
            int[] valueCodePoints = new int[6];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = FlagMixerE.decode((short) valueShift, (short) valueShift, valueCount, cpType.width(rawChar), cpType);
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // The key uses ByteMixer with a three-term shift. The value decoder gets two salts,
            // each mixed with a ConstantPool call.
            int keyShift = (short) (RandomSource.nextInt() ^ 0x4031255f ^ EntropySource.nextInt());
            int[] keyCodePoints = new int[14];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = cpType.encode(ByteMixer.mix((short) keyShift, (short) keyShift, (short) keyShift, keyCount, cpType.width(rawChar)));
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int baseSalt = SeedGenerator.getIntValue() ^ 0x56657cd;
            int stepSalt = RandomGenerator.seedInt() ^ 0xede161ff;
            String value = ValueDecoder.decode("", (short) (baseSalt ^ ConstantPool.hashSeed()), (short) (stepSalt ^ ConstantPool.hashSeed()));
            map.put(key, value);
        }
        {
            int keyShift = (short) (RandomGenerator.seedInt() ^ 0x121efae9 ^ KeyStream.getIntValue());
            int[] keyCodePoints = new int[25];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                int offset = cpType.width(rawChar);
                short[] shifts = ShiftTable.values;
                // This is the doubled-shift table formula. For shift 5, position 2 and entry 3, 15
                // is added to the width.
                keyCodePoints[keyCount] = cpType.encode((shifts[keyCount % shifts.length] ^ keyShift + keyShift + keyCount) + offset);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            // The value comes from a one-seed decoder given a single salted EntropySource call.
            String value = ReflectionHelper2.decode("", (short) (EntropySource.nextInt() ^ 0xffffb698));
            map.put(key, value);
        }
        {
            // The key uses CharDecoderD with room for 29 code points. The value uses
            // decodeKeyPairMixed with room for 15.
            int keyShift = (short) (EntropySource.nextInt() ^ 0xfffff865);
            int[] keyCodePoints = new int[29];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = CharDecoderD.decode((short) keyShift, keyCount, cpType.width(rawChar), cpType);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int stepSalt = RandomGenerator.seedInt() ^ 0xede14ba2;
            int valueBase = (short) (SeedGenerator.getIntValue() ^ 0x3476);
            // valueStep XORs a RandomGenerator salt with a SeedGenerator call, while valueBase
            // uses its own SeedGenerator call and a constant.
            int valueStep = (short) (stepSalt ^ SeedGenerator.getIntValue());
            int[] valueCodePoints = new int[15];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = CharDecoder.decodeKeyPairMixed((short) valueBase, valueCount, cpType.width(rawChar), (short) valueStep, cpType);
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // Both key arguments are salted RandomGenerator calls, each mixed with a separate
            // EntropySource call.
            int firstSalt = RandomGenerator.seedInt() ^ 0x121e8ee4;
            int secondSalt = RandomGenerator.seedInt() ^ 0x121eea30;
            String key = ReflectUtil.decode("", (short) (firstSalt ^ EntropySource.nextInt()),
                    (short) (secondSalt ^ EntropySource.nextInt()));
            // The value base chains SeedGenerator, a constant and EntropySource, and decodeKeyPair
            // turns it into up to 6 code points.
            int valueBase = (short) (SeedGenerator.getIntValue() ^ 0xfa99f4f5 ^ EntropySource.nextInt());
            int valueStep = (short) (EntropySource.nextInt() ^ 0xffffd2f3);
            int[] valueCodePoints = new int[6];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = CharDecoder.decodeKeyPair((short) valueBase, valueCount, cpType.width(rawChar), (short) valueStep, cpType);
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            int stepSalt = SeedGenerator.getIntValue() ^ 0xfa998516;
            int keyBase = (short) (RandomSource.nextInt() ^ 0xffffe188);
            // keyStep mixes a SeedGenerator salt with a second RandomSource call. keyBase uses the
            // first RandomSource call.
            int keyStep = (short) (stepSalt ^ RandomSource.nextInt());
            int[] keyCodePoints = new int[17];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                int offset = cpType.width(rawChar);
                short[] shifts = ShiftTable.values;
                // For position 1, step 4, base 3 and entry 7, the doubled-base term is 10, 7 ^ 10
                // = 13, and the stored value is the width plus 13.
                keyCodePoints[keyCount] = cpType.encode((shifts[keyCount % shifts.length] ^ keyCount * keyStep + (keyBase + keyBase)) + offset);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int valueShift = (short) (MersenneTwister.nextInt() ^ 0x1127d104 ^ SeedSource.nextInt3());
            int[] valueCodePoints = new int[10];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                // The value uses width - (shift ^ i) for up to 10 characters.
                valueCodePoints[valueCount] = cpType.encode(cpType.width(rawChar) - (valueShift ^ valueCount));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // The key shift mixes ConstantPool, a constant and SeedGenerator. decodeSingleKey
            // decodes up to 22 characters with it.
            int keyShift = (short) (ConstantPool.hashSeed() ^ 0xc88b1ea0 ^ SeedGenerator.getIntValue());
            int[] keyCodePoints = new int[22];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = CharDecoder.decodeSingleKey((short) keyShift, (short) keyShift, keyCount, cpType.width(rawChar), cpType);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            // Helpers.decode receives a three-term seed and a once-salted seed.
            String value = Helpers.decode("",
                    (short) (RandomSource.nextInt() ^ 0xbfcefbb5 ^ SeedSource.nextInt3()), (short) (SeedSource.nextInt3() ^ 0x2037));
            map.put(key, value);
        }
        {
            int keyShift = (short) (RandomSource.nextInt() ^ 0x403157a6 ^ EntropySource.nextInt());
            int[] keyCodePoints = new int[10];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                // The key adds (shift ^ i) to the width. For shift 6 and position 3, 5 is added.
                keyCodePoints[keyCount] = cpType.encode((keyShift ^ keyCount) + cpType.width(rawChar));
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            // valueBase XORs two SeedGenerator calls and a constant. valueStep uses a third call,
            // so the additive formula below fills at most 3 code points.
            int valueBase = (short) (SeedGenerator.getIntValue() ^ 0x5660a2c ^ SeedGenerator.getIntValue());
            int valueStep = (short) (SeedGenerator.getIntValue() ^ 0x293b);
            int[] valueCodePoints = new int[3];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = cpType.encode((valueCount * valueStep ^ valueBase) + cpType.width(rawChar));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // The key decoder takes one seed that folds two MersenneTwister calls and a constant.
            String key = ReflectionUtils.decode("", (short) (MersenneTwister.nextInt() ^ 0xeed83e5d ^ MersenneTwister.nextInt()));
            int valueBase = (short) (ConstantPool.hashSeed() ^ 0x3774cf5f ^ MersenneTwister.nextInt());
            int valueStep = (short) (MersenneTwister.nextInt() ^ 0xfffff152);
            int[] valueCodePoints = new int[7];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                // The term is width - ((i*step) ^ base). For position 2, step 3 and base 5 the
                // stored value is the width minus 3.
                valueCodePoints[valueCount] = cpType.encode(cpType.width(rawChar) - (valueCount * valueStep ^ valueBase));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        // This builder ends like the others, returning the map without wrapping it.
        return map;
    }

    /**
     * Builds the sixth table of ten decoded pairs in a new raw TreeMap. It has the same ordering
     * and duplicate-key rules as the other builders, and the caller owns the returned map.
     */
    public static java.util.TreeMap buildColorMap() {
        java.util.TreeMap map = new java.util.TreeMap();
        {
            int firstSalt = MersenneTwister.nextInt();
            int firstReal = firstSalt ^ 0xffff8639;
            // The key comes from a one-seed decoder. The value is mixed by TripleMixer with a
            // shift from ConstantPool, a constant and RandomSource.
            String key = ReflectionUtils2.decode("", (short) firstReal);
            int valueShift = (short) (ConstantPool.hashSeed() ^ 0x3774e6e6 ^ RandomSource.nextInt());
            int[] valueCodePoints = new int[11];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = cpType.encode(TripleMixer.mix((short) valueShift, (short) valueShift, (short) valueShift, valueCount, cpType.width(rawChar)));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // The key uses CharDecoderD with a once-salted shift. The value decoder gets two
            // salts, each mixed with a separate SeedGenerator call.
            int keyShift = (short) (RandomSource.nextInt() ^ 0xffff92a8);
            int[] keyCodePoints = new int[13];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = CharDecoderD.decode((short) keyShift, keyCount, cpType.width(rawChar), cpType);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int baseSalt = KeyStream.getIntValue() ^ 0x820a9155;
            int stepSalt = SeedGenerator.getIntValue() ^ 0x56614a3;
            String value = NetworkUtil.decode("", (short) (baseSalt ^ SeedGenerator.getIntValue()), (short) (stepSalt ^ SeedGenerator.getIntValue()));
            map.put(key, value);
        }
        {
            // The key and the value come from two-seed helper decoders. The value's salts are each
            // XORed with a separate EntropySource call.
            String key = ReflectUtil.decode("", (short) (RandomSource.nextInt() ^ 0xffffde89),
                    (short) (RandomSource.nextInt() ^ 0xffffdea1));
            int baseSalt = SeedGenerator.getIntValue() ^ 0xfa99d51a;
            int stepSalt = ConstantPool.hashSeed() ^ 0x377493af;
            String value = ReflectionHelper.decode("", (short) (baseSalt ^ EntropySource.nextInt()),
                    (short) (stepSalt ^ EntropySource.nextInt()));
            map.put(key, value);
        }
        {
            // The key base and step come from two SeedGenerator calls. They feed the doubled-base
            // table formula for up to 25 characters.
            int keyBase = (short) (SeedGenerator.getIntValue() ^ 0x2b7f);
            int keyStep = (short) (SeedGenerator.getIntValue() ^ 0x2cde);
            int[] keyCodePoints = new int[25];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                int offset = cpType.width(rawChar);
                short[] shifts = ShiftTable.values;
                keyCodePoints[keyCount] = cpType.encode((shifts[keyCount % shifts.length] ^ keyCount * keyStep + (keyBase + keyBase)) + offset);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int valueShift = (short) (RandomSource.nextInt() ^ 0xfffff9e2);
            int[] valueCodePoints = new int[11];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                // The value uses width - (shift ^ i) for up to 11 characters. For shift 6 and
                // position 3 the stored value is the width minus 5.
                valueCodePoints[valueCount] = cpType.encode(cpType.width(rawChar) - (valueShift ^ valueCount));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // The key shift mixes KeyStream, a constant and EntropySource. decodeSingleKey decodes
            // up to 29 characters with it.
            int keyShift = (short) (KeyStream.getIntValue() ^ 0x7df526f6 ^ EntropySource.nextInt());
            int[] keyCodePoints = new int[29];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = CharDecoder.decodeSingleKey((short) keyShift, (short) keyShift, keyCount, cpType.width(rawChar), cpType);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            // Helpers.decode receives a three-term seed and a single salted RandomSource call.
            String value = Helpers.decode("", (short) (SeedGenerator.getIntValue() ^ 0xfa999e71 ^ RandomSource.nextInt()),
                    (short) (RandomSource.nextInt() ^ 0xffffc197));
            map.put(key, value);
        }
        {
            int keyShift = (short) (RandomGenerator.seedInt() ^ 0x7f71);
            int[] keyCodePoints = new int[13];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                // The key adds (shift ^ i) to the width. The value below adds (i*step ^ base),
                // with room for 6 code points.
                keyCodePoints[keyCount] = cpType.encode((keyShift ^ keyCount) + cpType.width(rawChar));
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int valueBase = (short) (RandomSource.nextInt() ^ 0xffff82a7);
            int valueStep = (short) (RandomSource.nextInt() ^ 0xffffe3c1);
            int[] valueCodePoints = new int[6];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = cpType.encode((valueCount * valueStep ^ valueBase) + cpType.width(rawChar));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // The value's base and step each XOR a salt with a separate ConstantPool call. They
            // feed the subtracting formula for up to 10 characters.
            String key = ReflectionUtils.decode("", (short) (ConstantPool.hashSeed() ^ 0xc88b5780 ^ SeedGenerator.getIntValue()));
            int baseSalt = MersenneTwister.nextInt() ^ 0x11279e6c;
            int stepSalt = RandomSource.nextInt() ^ 0xbfcea454;
            int valueBase = (short) (baseSalt ^ ConstantPool.hashSeed());
            int valueStep = (short) (stepSalt ^ ConstantPool.hashSeed());
            int[] valueCodePoints = new int[10];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = cpType.encode(cpType.width(rawChar) - (valueCount * valueStep ^ valueBase));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // The key uses the table formula with shift plus position, with room for 22 code
            // points. The value comes from a one-seed decoder.
            int keyShift = (short) (MersenneTwister.nextInt() ^ 0x1127ca42 ^ ConstantPool.hashSeed());
            int[] keyCodePoints = new int[22];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                int offset = cpType.width(rawChar);
                short[] shifts = ShiftTable.values;
                keyCodePoints[keyCount] = cpType.encode(offset - (shifts[keyCount % shifts.length] ^ keyShift + keyCount));
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            String value = TokenDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffa6be));
            map.put(key, value);
        }
        {
            // The key comes from a one-seed decoder. The value passes a three-term seed and a
            // once-salted ConstantPool call.
            String key = EntryDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x1c83));
            String value = ValueDecoder.decode("", (short) (EntropySource.nextInt() ^ 0x512b8dd8 ^ ConstantPool.hashSeed()),
                    (short) (ConstantPool.hashSeed() ^ 0x55d6));
            map.put(key, value);
        }
        {
            String key = ReflectionUtils2.decode("", (short) (SeedGenerator.getIntValue() ^ 0xfa99e98b ^ MersenneTwister.nextInt()));
            // TripleMixer receives the three-term shift three times per character, for up to 7
            // value characters.
            int valueShift = (short) (ConstantPool.hashSeed() ^ 0x377483cd ^ MersenneTwister.nextInt());
            int[] valueCodePoints = new int[7];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = cpType.encode(TripleMixer.mix((short) valueShift, (short) valueShift, (short) valueShift, valueCount, cpType.width(rawChar)));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        // All ten puts have run when this returns, so the map has at most ten entries.
        return map;
    }

    /**
     * Builds the seventh table of ten decoded pairs in a new raw TreeMap. It has the same sorting,
     * duplicate and ownership rules as the other builders.
     */
    public static java.util.TreeMap buildLocaleMap() {
        java.util.TreeMap map = new java.util.TreeMap();
        {
            int firstSalt = SeedGenerator.getIntValue();
            int firstReal = firstSalt ^ 0x56644b8;
            int secondSalt = ConstantPool.hashSeed();
            int secondReal = firstReal ^ secondSalt;
            // The key shift chains SeedGenerator, a constant and ConstantPool. It feeds the table
            // formula with shift plus position for up to 25 characters.
            int keyShift = (short) secondReal;
            int[] keyCodePoints = new int[25];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                int offset = cpType.width(rawChar);
                short[] shifts = ShiftTable.values;
                keyCodePoints[keyCount] = cpType.encode(offset - (shifts[keyCount % shifts.length] ^ keyShift + keyCount));
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            String value = TokenDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x7a0a));
            map.put(key, value);
        }
        {
            // The key uses ByteMixer with a three-term shift. The value uses the subtracting table
            // formula with a base and a step from two KeyStream calls.
            int keyShift = (short) (KeyStream.getIntValue() ^ 0x820a8e53 ^ ConstantPool.hashSeed());
            int[] keyCodePoints = new int[13];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = cpType.encode(ByteMixer.mix((short) keyShift, (short) keyShift, (short) keyShift, keyCount, cpType.width(rawChar)));
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int valueBase = (short) (KeyStream.getIntValue() ^ 0xffff9358);
            int valueStep = (short) (KeyStream.getIntValue() ^ 0xffffe016);
            int[] valueCodePoints = new int[6];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                int offset = cpType.width(rawChar);
                short[] shifts = ShiftTable.values;
                valueCodePoints[valueCount] = cpType.encode(offset - (shifts[valueCount % shifts.length] ^ valueCount * valueStep + valueBase));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // The key comes from a one-seed decoder. The value is mixed by TripleMixer with a
            // once-salted ConstantPool shift.
            String key = ReflectionUtils2.decode("", (short) (SeedGenerator.getIntValue() ^ 0x61b6));
            int valueShift = (short) (ConstantPool.hashSeed() ^ 0x4694);
            int[] valueCodePoints = new int[7];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = cpType.encode(TripleMixer.mix((short) valueShift, (short) valueShift, (short) valueShift, valueCount, cpType.width(rawChar)));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // The key uses CharDecoderD with room for 25 code points. The value uses
            // decodeKeyPairMixed with room for 11.
            int keyShift = (short) (MersenneTwister.nextInt() ^ 0xffffd003);
            int[] keyCodePoints = new int[25];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = CharDecoderD.decode((short) keyShift, keyCount, cpType.width(rawChar), cpType);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int stepSalt = SeedGenerator.getIntValue() ^ 0x5667fb5;
            int valueBase = (short) (SeedGenerator.getIntValue() ^ 0x276b);
            int valueStep = (short) (stepSalt ^ SeedGenerator.getIntValue());
            int[] valueCodePoints = new int[11];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = CharDecoder.decodeKeyPairMixed((short) valueBase, valueCount, cpType.width(rawChar), (short) valueStep, cpType);
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // The two key salts are each mixed with a separate SeedSource call before
            // ReflectUtil.decode receives them.
            int firstSalt = SeedGenerator.getIntValue() ^ 0x5661ecd;
            int secondSalt = MersenneTwister.nextInt() ^ 0x1127c29a;
            String key = ReflectUtil.decode("",
                    (short) (firstSalt ^ SeedSource.nextInt3()), (short) (secondSalt ^ SeedSource.nextInt3()));
            // valueBase chains RandomSource, a constant and SeedGenerator. With valueStep it
            // drives decodeKeyPair for up to 15 characters.
            int valueBase = (short) (RandomSource.nextInt() ^ 0xbfcef01f ^ SeedGenerator.getIntValue());
            int valueStep = (short) (SeedGenerator.getIntValue() ^ 0x7f6d);
            int[] valueCodePoints = new int[15];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = CharDecoder.decodeKeyPair((short) valueBase, valueCount, cpType.width(rawChar), (short) valueStep, cpType);
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // ByteDecoder receives a once-salted SeedSource call first and a RandomSource salt
            // mixed with SeedSource second.
            int keySalt = RandomSource.nextInt() ^ 0xbfced782;
            String key = ByteDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x44e2),
                    (short) (keySalt ^ SeedSource.nextInt3()));
            String value = SymbolDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x121ef3f4 ^ KeyStream.getIntValue()));
            map.put(key, value);
        }
        {
            // The key comes from a one-seed decoder. The value's base and step come from two
            // EntropySource calls for DescribedApi.
            String key = RuntimeProbe2.decode("", (short) (ConstantPool.hashSeed() ^ 0x37749572 ^ RandomSource.nextInt()));
            int valueBase = (short) (EntropySource.nextInt() ^ 0xffffbb16);
            int valueStep = (short) (EntropySource.nextInt() ^ 0xffffdbaf);
            int[] valueCodePoints = new int[10];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = DescribedApi.decode((short) valueBase, valueCount, cpType.width(rawChar), (short) valueStep, cpType);
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // The key seed folds RandomSource, a constant and SeedGenerator. The value decoder
            // gets a salted RandomGenerator call and a ConstantPool salt mixed with
            // RandomGenerator.
            String key = NameDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xbfcee41a ^ SeedGenerator.getIntValue()));
            int valueSalt = ConstantPool.hashSeed() ^ 0xc88b136c;
            String value = DecoderHelper.decode("", (short) (RandomGenerator.seedInt() ^ 0x4560), (short) (valueSalt ^ RandomGenerator.seedInt()));
            map.put(key, value);
        }
        {
            String key = ReflectionUtils.decode("", (short) (EntropySource.nextInt() ^ 0x512b8b24 ^ SeedGenerator.getIntValue()));
            // valueBase chains MersenneTwister, a constant and KeyStream, and valueStep uses a
            // second KeyStream call.
            int valueBase = (short) (MersenneTwister.nextInt() ^ 0xeed83071 ^ KeyStream.getIntValue());
            int valueStep = (short) (KeyStream.getIntValue() ^ 0xffffa8d4);
            int[] valueCodePoints = new int[3];
            int valueCount = 0;
            // The cursor's literal supplies the raw characters. Its length of three matches the
            // capacity of valueCodePoints, so a longer literal would overflow the array.
            CharCursor valueCursor = new CharCursor("DpC");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                // The term is width - ((i*step) ^ base), applied to each of the three literal
                // characters in turn.
                valueCodePoints[valueCount] = cpType.encode(cpType.width(rawChar) - (valueCount * valueStep ^ valueBase));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // Key and value each come from a one-seed decoder, so this pair needs no loop.
            String key = ChunkReader.decodeText("", (short) (KeyStream.getIntValue() ^ 0x7df53277 ^ RandomSource.nextInt()));
            String value = TokenDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffffc510));
            map.put(key, value);
        }
        // The map is returned as it was built, with at most ten entries.
        return map;
    }

    /**
     * Builds the eighth table of ten decoded pairs in a new raw TreeMap. It follows the same
     * natural key order and later-value-wins rule as the other builders.
     */
    public static java.util.TreeMap buildKeyMap() {
        java.util.TreeMap map = new java.util.TreeMap();
        {
            int firstSalt = EntropySource.nextInt();
            int firstReal = firstSalt ^ 0xffff831c;
            // The key needs one salted seed. The value decoder gets two salts, each XORed with a
            // separate ConstantPool call.
            String key = EntryDecoder.decode("", (short) firstReal);
            int baseSalt = RandomGenerator.seedInt() ^ 0xede114b6;
            int stepSalt = KeyStream.getIntValue() ^ 0x820a96ba;
            String value = ValueDecoder.decode("", (short) (baseSalt ^ ConstantPool.hashSeed()), (short) (stepSalt ^ ConstantPool.hashSeed()));
            map.put(key, value);
        }
        {
            // Key and value each come from a one-seed decoder, and each seed folds two seed
            // methods and a constant.
            String key = ReflectionUtils2.decode("", (short) (MersenneTwister.nextInt() ^ 0x1127afbc ^ RandomGenerator.seedInt()));
            String value = ReflectionHelper2.decode("", (short) (KeyStream.getIntValue() ^ 0x820adab1 ^ RandomGenerator.seedInt()));
            map.put(key, value);
        }
        {
            // The key uses CharDecoderD with a three-term shift. The value uses decodeKeyPairMixed
            // with a base that folds two KeyStream calls.
            int keyShift = (short) (RandomSource.nextInt() ^ 0xbfcee909 ^ ConstantPool.hashSeed());
            int[] keyCodePoints = new int[14];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = CharDecoderD.decode((short) keyShift, keyCount, cpType.width(rawChar), cpType);
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int valueBase = (short) (KeyStream.getIntValue() ^ 0x7df54c14 ^ KeyStream.getIntValue());
            int valueStep = (short) (KeyStream.getIntValue() ^ 0xffffdae3);
            int[] valueCodePoints = new int[7];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = CharDecoder.decodeKeyPairMixed((short) valueBase, valueCount, cpType.width(rawChar), (short) valueStep, cpType);
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // ReflectUtil.decode receives a three-term seed and a once-salted RandomSource call.
            String key = ReflectUtil.decode("", (short) (ConstantPool.hashSeed() ^ 0x3774839f ^ RandomSource.nextInt()),
                    (short) (RandomSource.nextInt() ^ 0xffff802a));
            int stepSalt = SeedGenerator.getIntValue() ^ 0xfa99d43f;
            int valueBase = (short) (RandomSource.nextInt() ^ 0xffff889a);
            // valueStep XORs a SeedGenerator salt with a later RandomSource call. valueBase uses
            // the earlier RandomSource call.
            int valueStep = (short) (stepSalt ^ RandomSource.nextInt());
            int[] valueCodePoints = new int[11];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = CharDecoder.decodeKeyPair((short) valueBase, valueCount, cpType.width(rawChar), (short) valueStep, cpType);
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // ByteDecoder gets two SeedGenerator calls, each salted with its own constant.
            String key = ByteDecoder.decode("",
                    (short) (SeedGenerator.getIntValue() ^ 0x200d), (short) (SeedGenerator.getIntValue() ^ 0xb6a));
            int valueShift = (short) (SeedSource.nextInt3() ^ 0x2a53);
            int[] valueCodePoints = new int[15];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                // The value uses width - (shift ^ i) for up to 15 characters. For shift 6 and
                // position 3 the stored value is the width minus 5.
                valueCodePoints[valueCount] = cpType.encode(cpType.width(rawChar) - (valueShift ^ valueCount));
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            String key = RuntimeProbe2.decode("", (short) (MersenneTwister.nextInt() ^ 0x1127a49c ^ SeedGenerator.getIntValue()));
            // valueBase folds RandomGenerator, a constant and SeedSource, and valueStep uses a
            // further SeedSource call. DescribedApi fills up to 6 code points from them.
            int valueBase = (short) (RandomGenerator.seedInt() ^ 0xede13ccc ^ SeedSource.nextInt3());
            int valueStep = (short) (SeedSource.nextInt3() ^ 0x919);
            int[] valueCodePoints = new int[6];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = DescribedApi.decode((short) valueBase, valueCount, cpType.width(rawChar), (short) valueStep, cpType);
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            int keyShift = (short) (SeedGenerator.getIntValue() ^ 0x6918);
            int[] keyCodePoints = new int[17];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                // The key adds (shift ^ i) to the width for up to 17 characters. The value below
                // comes from a two-seed helper.
                keyCodePoints[keyCount] = cpType.encode((keyShift ^ keyCount) + cpType.width(rawChar));
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int baseSalt = EntropySource.nextInt() ^ 0xaed4494d;
            int stepSalt = SeedGenerator.getIntValue() ^ 0xfa9990cf;
            String value = DecoderHelper.decode("", (short) (baseSalt ^ KeyStream.getIntValue()), (short) (stepSalt ^ KeyStream.getIntValue()));
            map.put(key, value);
        }
        {
            // The key comes from a one-seed decoder. The value decoder gets a three-term seed and
            // a once-salted RandomGenerator call.
            String key = ReflectionUtils.decode("",
                    (short) (SeedSource.nextInt3() ^ 0x5038));
            String value = ReflectionUtilsDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x1b254d4a ^ RandomGenerator.seedInt()),
                    (short) (RandomGenerator.seedInt() ^ 0x4306));
            map.put(key, value);
        }
        {
            String key = ChunkReader.decodeText("", (short) (SeedGenerator.getIntValue() ^ 0x21c4));
            // FlagMixerE receives the once-salted ConstantPool shift twice for each of up to 3
            // value characters.
            int valueShift = (short) (ConstantPool.hashSeed() ^ 0x5431);
            int[] valueCodePoints = new int[3];
            int valueCount = 0;
            CharCursor valueCursor = new CharCursor("");
            while (valueCursor.hasNext()) {
                int rawChar = valueCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                valueCodePoints[valueCount] = FlagMixerE.decode((short) valueShift, (short) valueShift, valueCount, cpType.width(rawChar), cpType);
                valueCount++;
            }
            String value = new String(valueCodePoints, 0, valueCount);
            map.put(key, value);
        }
        {
            // The key uses ByteMixer with a once-salted EntropySource shift. The value's two salts
            // are each mixed with a separate MersenneTwister call.
            int keyShift = (short) (EntropySource.nextInt() ^ 0xffffbd2f);
            int[] keyCodePoints = new int[14];
            int keyCount = 0;
            CharCursor keyCursor = new CharCursor("");
            while (keyCursor.hasNext()) {
                int rawChar = keyCursor.nextChar();
                CodePointType cpType = CodePointType.of(rawChar);
                keyCodePoints[keyCount] = cpType.encode(ByteMixer.mix((short) keyShift, (short) keyShift, (short) keyShift, keyCount, cpType.width(rawChar)));
                keyCount++;
            }
            String key = new String(keyCodePoints, 0, keyCount);
            int baseSalt = RandomSource.nextInt() ^ 0x40310b68;
            int stepSalt = KeyStream.getIntValue() ^ 0x7df57997;
            String value = ValueDecoder.decode("", (short) (baseSalt ^ MersenneTwister.nextInt()), (short) (stepSalt ^ MersenneTwister.nextInt()));
            map.put(key, value);
        }
        // This is the last builder, and it returns its map without a copy, like the other seven.
        return map;
    }

    public static Set<Map.Entry<String, String>> loadEntries() {
        // The owner shift chains MersenneTwister, a constant and KeyStream. CharDecoderD decodes
        // the class name with it, up to 5 code points.
        int ownerSalt = MersenneTwister.nextInt();
        int ownerReal = ownerSalt ^ 0xeed86a1f;
        int ownerShift = (short) (ownerReal ^ KeyStream.getIntValue());
        int[] ownerCodePoints = new int[5];
        int ownerCount = 0;
        CharCursor ownerCursor = new CharCursor("");
        while (ownerCursor.hasNext()) {
            int rawChar = ownerCursor.nextChar();
            CodePointType cpType = CodePointType.of(rawChar);
            ownerCodePoints[ownerCount] = CharDecoderD.decode((short) ownerShift, ownerCount, cpType.width(rawChar), cpType);
            ownerCount++;
        }
        // The class name is built from the filled prefix only. It is then passed to Class.forName
        // below.
        String ownerName = new String(ownerCodePoints, 0, ownerCount);
        int fieldSalt = SeedSource.nextInt3();
        int fieldReal = fieldSalt ^ 0x1b255ebb;
        // The field name comes from NetworkUtil.decode. Its second argument folds a salted
        // SeedSource call with a further SeedSource call.
        String fieldName = NetworkUtil.decode("", (short) (SeedSource.nextInt3() ^ 0x6fd5), (short) (fieldReal ^ SeedSource.nextInt3()));
        // If the class or field lookup fails, mapObj stays null. The entrySet call below then
        // throws NullPointerException, so callers see that instead of the reflective error.
        Object mapObj = null;
        try {
            // Class.forName initializes the named class if needed, so its static initializer runs
            // before the field is read.
            Class<?> clazz = Class.forName(ownerName);
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            // The null argument reads a static field. setAccessible(true) on the line above is
            // what lets a private field be read.
            mapObj = field.get(null);
        } catch (Throwable t) {
        }
        // This is a raw cast: a non-Map value throws ClassCastException here, and the generic
        // types are not checked.
        java.util.Map map = (java.util.Map) mapObj;
        // Map.entrySet returns a view backed by the stored map. Removing entries or calling
        // setValue through it changes the map held in that static field.
        return map.entrySet();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check runs and the original throwable
        // leaves unchanged, whether checked or not. At the call site T is inferred as
        // RuntimeException, so no throws clause is needed. The RuntimeException return type is
        // never produced; it only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
