/*
 * Runs a set of device and process checks, most taking an int flag word and a ResponseCacheStore
 * and returning the word with bit 0x2 added on most exits; a check that finds something ORs in the
 * shared bit 0x4 plus a bit of its own and records an event through the JsonHolder from
 * store.lookup. runChecks calls one runtime-named runner with flags 0, then invokes one of two
 * reaction methods chosen by bit 0x4 of the result. runAllChecks passes the flag word through
 * eleven runtime-named calls in a fixed order. The static block invokes getters and writes their
 * results into static fields whose class and field names are computed at run time, and the checks
 * read their inputs back through the same kind of lookup.
 */
package app.auth;

import android.content.Context;

import io.sentry.android.core.x0;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import unnamed.LengthMeasurerA;
import unnamed.MethodLookup;
import unnamed.CharDecoderA;
import unnamed.LengthMeasurerB;
import unnamed.ByteMixer;
import unnamed.LengthMeasurerC;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderE;
import unnamed.SetFiller;
import unnamed.CharDecoderF;
import unnamed.LengthMeasurerF;
import unnamed.CharDecoderG;
import unnamed.StringAppender;
import unnamed.ClassDecoder;
import unnamed.CharDecoderH;
import unnamed.LengthMeasurerE;
import unnamed.LengthMeasurerD;

public class EnvironmentProbe extends ProbeBase {
    /**
     * None of the fields from digestSalt down to loadedClasses is assigned by name in this class.
     * A Field or Method lookup by a computed name is resolved only at run time, so the compiler
     * cannot catch a name that no longer exists. Here such a lookup fails inside its catch-all: a
     * write is skipped, and a read leaves the value null.
     */
    public static byte[] digestSalt;
    public static Set<ByteSequence> firstDigests;
    public static Set<ByteSequence> secondDigests;
    public static int firstCode;
    public static int secondCode;
    public static ByteSequence[] markerDigests;
    public static Set<ByteSequence> thirdDigests;
    public static int[] codeTable;
    private static List<Class<?>> loadedClasses;
    /**
     * Assigned exactly once, in the static block after every reflective write and before
     * suspectNames is built. It holds no state of its own.
     */
    private static final Object lock;
    /**
     * Receives the six strings built at the end of the static block. Slot 0 comes from one helper
     * call; slots 1 to 5 come from code-point loops whose buffers allow 8, 5, 5, 11 and 6 values.
     * Final fixes only the array reference, so element writes from any class remain possible.
     */
    public static final String[] suspectNames;

    static {
        // Every step runs inside one try whose catch rethrows through sneakyThrow, so any failure,
        // checked or not, aborts class initialization. The JVM then surfaces it as
        // ExceptionInInitializerError, or as the Error itself, and later uses of the class fail
        // with NoClassDefFoundError.
        try {
            // The short cast keeps only the low 16 bits of the XOR, so only the low half of each
            // generator value affects the key handed to the helper.
            Class<?> owner1 = Class.forName(MethodChecks.decodeString("",
                    (short) (ConstantPool.hashSeed() ^ 0xc88b0b53 ^ SeedSource.nextInt3())));
            int mask = RandomSource.nextInt() ^ 0x403153e9;
            // getDeclaredMethod with null parameter types finds a no-argument method, private ones
            // included. That is why setAccessible is called before invoke.
            Method getter1 = owner1.getDeclaredMethod(FileLineReader.decodeString("",
                    (short) (EntropySource.nextInt2() ^ 0xffffe3a0), (short) (mask ^ EntropySource.nextInt2())), null);
            Object result1;
            try {
                getter1.setAccessible(true);
                // A null receiver works because the getter is static, and a null argument array
                // stands for no arguments.
                result1 = getter1.invoke(null, null);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper, so the getter's own exception, not
                // InvocationTargetException, reaches the outer catch and sneakyThrow.
                throw e.getCause();
            }
            // Unchecked cast: a result that is not a HashSet throws ClassCastException here and
            // aborts initialization, while null passes through to the field write.
            HashSet digestSet1 = (HashSet) result1;
            short key1 = (short) (MersenneTwister.nextInt() ^ 0xffffa08f);
            // The buffer has room for five output values. A source that yields more would overflow
            // it with ArrayIndexOutOfBoundsException, and len1 counts how many were written.
            int[] chars1 = new int[5];
            CodePointCursor cursor1 = new CodePointCursor("");
            int len1 = 0;
            while (cursor1.hasNext()) {
                int cp = cursor1.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                // The codec chosen for cp both measures it through width and encodes the mixed
                // number, so each output value depends on the input value, its position len1 and
                // the codec picked for it.
                int index = codec.width(cp);
                short[] table = KeyTable.values;
                // Java binds + tighter than ^, so this is table[i] ^ (2 * key1 + len1), plus
                // index, where i cycles through the table; with four entries, position 5 reuses
                // entry 1. Example: entry 3, key1 = 2, len1 = 1 gives 3 ^ 5 = 6, so index 10
                // becomes 16 before encoding.
                chars1[len1] = codec.encode((table[len1 % table.length] ^ key1 + key1 + len1) + index);
                len1++;
            }
            // Only the first len1 slots are used; the untouched slots keep their default 0 and
            // never reach the String.
            String className1 = new String(chars1, 0, len1);
            short key2 = (short) (SeedGenerator.getIntValue() ^ 0x5982);
            int[] chars2 = new int[1];
            CodePointCursor cursor2 = new CodePointCursor("");
            int len2 = 0;
            while (cursor2.hasNext()) {
                int cp = cursor2.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                // CharDecoderF.mix receives key2 three times plus the position and the width, and
                // its result is encoded directly, so the whole per-position rule lives in that
                // helper.
                chars2[len2] = codec.encode(CharDecoderF.mix(key2, key2, key2, len2, codec.width(cp)));
                len2++;
            }
            String fieldName1 = new String(chars2, 0, len2);
            // Writes the set into a static field named at run time. The catch-all ignores a
            // missing class or field, or an IllegalArgumentException from a type mismatch in
            // Field.set, and initialization continues with that field left as it was.
            try {
                // Class.forName initializes the named class if it has not run yet, so this write
                // can trigger that class's static initializer as a side effect.
                Field field = Class.forName(className1).getDeclaredField(fieldName1);
                field.setAccessible(true);
                field.set(null, digestSet1);
            } catch (Throwable e) {}
            // Unlike the field writes, a failing forName or method lookup in this chain is not
            // caught locally, so it aborts initialization through the outer catch.
            Class owner2 = Class.forName(ByteCodec.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffe841)));
            short key3 = (short) (SeedGenerator.getIntValue() ^ 0x3594);
            short key3b = (short) (SeedGenerator.getIntValue() ^ 0x65c);
            int[] chars3 = new int[2];
            CodePointCursor cursor3 = new CodePointCursor("");
            int len3 = 0;
            while (cursor3.hasNext()) {
                int cp = cursor3.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                // decodeXor gets the two keys, the position and the width. Its result is stored
                // without a separate encode call, so the helper itself returns the finished value.
                chars3[len3] = CharDecoder.decodeXor(key3, len3, codec.width(cp), key3b, codec);
                len3++;
            }
            // MethodLookup.find takes the name from chars3[0..len3) and resolves a method on
            // owner2 with null parameter types, doing the String build and the method lookup in
            // one call.
            Method getter2 = MethodLookup.find(chars3, 0, len3, owner2, null);
            Object result2;
            try {
                getter2.setAccessible(true);
                result2 = getter2.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Must be a byte[]; any other type throws ClassCastException and aborts
            // initialization, while null passes through to the field write unchanged.
            byte[] salt = (byte[]) result2;
            short key4 = (short) (SeedGenerator.getIntValue() ^ 0x1ddf);
            short key4b = (short) (SeedGenerator.getIntValue() ^ 0x3e1f);
            int[] chars4 = new int[5];
            CodePointCursor cursor4 = new CodePointCursor("");
            int len4 = 0;
            while (cursor4.hasNext()) {
                int cp = cursor4.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                chars4[len4] = CharDecoderA.decode(key4, len4, codec.width(cp), key4b, codec);
                len4++;
            }
            String className2 = new String(chars4, 0, len4);
            short key5 = (short) (MersenneTwister.nextInt() ^ 0xffffd2fd);
            short key5b = (short) (MersenneTwister.nextInt() ^ 0xffffc60d);
            int[] chars5 = new int[1];
            CodePointCursor cursor5 = new CodePointCursor("");
            int len5 = 0;
            while (cursor5.hasNext()) {
                int cp = cursor5.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                chars5[len5] = CharDecoder.decodeShifted(key5, len5, codec.width(cp), key5b, codec);
                len5++;
            }
            String fieldName2 = new String(chars5, 0, len5);
            try {
                Field field = Class.forName(className2).getDeclaredField(fieldName2);
                field.setAccessible(true);
                field.set(null, salt);
            } catch (Throwable e) {}
            // Class name and method name come from two different helpers, and both run before the
            // lookup. An exception from either, or a missing class or method, aborts
            // initialization.
            Method getter3 = Class.forName(ByteDecoder.decodeString("",
                    (short) (MersenneTwister.nextInt() ^ 0xffffb81c), (short) (MersenneTwister.nextInt() ^ 0xffffb5cc)))
                    .getDeclaredMethod(FieldNameTable.decodeName("", (short) (EntropySource.nextInt2() ^ 0xffffab86)), null);
            Object result3;
            try {
                getter3.setAccessible(true);
                result3 = getter3.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The array object itself is stored below, so the field and the getter's return share
            // the same ByteSequence elements.
            ByteSequence[] markers = (ByteSequence[]) result3;
            short key6 = (short) (SeedSource.nextInt3() ^ 0x4ada);
            int[] chars6 = new int[5];
            CodePointCursor cursor6 = new CodePointCursor("");
            int len6 = 0;
            while (cursor6.hasNext()) {
                int cp = cursor6.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                // decodeDoubled receives key6 twice, the position and the width.
                chars6[len6] = CharDecoder.decodeDoubled(key6, key6, len6, codec.width(cp), codec);
                len6++;
            }
            String className3 = new String(chars6, 0, len6);
            // The field name comes from a two-key helper, while the class name was assembled by
            // the loop above; the write below pairs them.
            String fieldName3 = MemberNameDecoder.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffbe40),
                    (short) (KeyStream.getIntValue() ^ 0xffffe24d));
            try {
                Field field = Class.forName(className3).getDeclaredField(fieldName3);
                field.setAccessible(true);
                field.set(null, markers);
            } catch (Throwable e) {}
            short key7 = (short) (SeedGenerator.getIntValue() ^ 0x2ee7);
            int[] chars7 = new int[5];
            CodePointCursor cursor7 = new CodePointCursor("");
            int len7 = 0;
            while (cursor7.hasNext()) {
                int cp = cursor7.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                // Computed as (key7 ^ len7) + width. Example: key7 = 6, position 1, width 20 gives
                // 7 + 20 = 27 before encoding. No KeyTable entry is involved in this form.
                chars7[len7] = codec.encode((key7 ^ len7) + codec.width(cp));
                len7++;
            }
            // ClassDecoder.decode turns chars7[0..len7) directly into a Class, so the name is
            // never held as a String here.
            Method getter4 = ClassDecoder.decode(0, len7, chars7)
                    .getDeclaredMethod(TextDecoder.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x2179),
                    (short) (SeedGenerator.getIntValue() ^ 0x771f)), null);
            Object result4;
            try {
                getter4.setAccessible(true);
                result4 = getter4.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            HashSet digestSet2 = (HashSet) result4;
            String className4 = ReflectionUtils.decodeLiteral("", (short) (EntropySource.nextInt2() ^ 0xffffb6a9));
            short key8 = (short) (RandomGenerator.seedInt() ^ 0x50e3);
            short key8b = (short) (RandomGenerator.seedInt() ^ 0x4aee);
            int[] chars8 = new int[1];
            CodePointCursor cursor8 = new CodePointCursor("");
            int len8 = 0;
            while (cursor8.hasNext()) {
                int cp = cursor8.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                // Precedence makes this width - ((len8 * key8b) ^ key8). At position 0 the product
                // is 0, so the first value is width - key8; for example, width 50 with key8 = 5
                // gives 45.
                chars8[len8] = codec.encode(codec.width(cp) - (len8 * key8b ^ key8));
                len8++;
            }
            String fieldName4 = new String(chars8, 0, len8);
            try {
                Field field = Class.forName(className4).getDeclaredField(fieldName4);
                field.setAccessible(true);
                field.set(null, digestSet2);
            } catch (Throwable e) {}
            Class owner5 = Class.forName(SymbolDecoder.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffd4dc)));
            short key9 = (short) (EntropySource.nextInt2() ^ 0xfffffe9d);
            int[] chars9 = new int[2];
            CodePointCursor cursor9 = new CodePointCursor("");
            int len9 = 0;
            while (cursor9.hasNext()) {
                int cp = cursor9.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                chars9[len9] = CharDecoderH.decode(key9, key9, len9, codec.width(cp), codec);
                len9++;
            }
            // Same route as getter2: the method name is taken from the chars9 buffer, and the
            // owner from a class name computed at run time.
            Method getter5 = MethodLookup.find(chars9, 0, len9, owner5, null);
            Object result5;
            try {
                getter5.setAccessible(true);
                result5 = getter5.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Third HashSet result. Like the first two, it is written unchanged, so the field and
            // the getter hold the same set object.
            HashSet digestSet3 = (HashSet) result5;
            String className5 = MethodChecks.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffa7e6));
            short key10 = (short) (RandomSource.nextInt() ^ 0xffffa698);
            short key10b = (short) (RandomSource.nextInt() ^ 0xffffdc51);
            int[] chars10 = new int[1];
            CodePointCursor cursor10 = new CodePointCursor("");
            int len10 = 0;
            while (cursor10.hasNext()) {
                int cp = cursor10.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                int index = codec.width(cp);
                short[] table = KeyTable.values;
                // Computed as index - (table[i] ^ (len10 * key10b + key10)). Example: entry 1,
                // key10 = 4, key10b = 3 at position 2 gives 1 ^ 10 = 11, so index 30 becomes 19.
                chars10[len10] = codec.encode(index - (table[len10 % table.length] ^ len10 * key10b + key10));
                len10++;
            }
            String fieldName5 = new String(chars10, 0, len10);
            try {
                Field field = Class.forName(className5).getDeclaredField(fieldName5);
                field.setAccessible(true);
                field.set(null, digestSet3);
            } catch (Throwable e) {}
            // An exception from forName or getDeclaredMethod here is not caught locally, so it
            // ends initialization, unlike the field writes that follow each getter.
            Method getter6 = Class.forName(ReflectionUtils2.decodeString("",
                    (short) (ConstantPool.hashSeed() ^ 0x58cc)))
                    .getDeclaredMethod(KeyNameDecoder.decodeString("", (short) (ConstantPool.hashSeed() ^ 0x5ed9)), null);
            Object result6;
            try {
                getter6.setAccessible(true);
                result6 = getter6.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Integer code1 = (Integer) result6;
            // The value is discarded; the call only forces unboxing, which throws
            // NullPointerException if the getter returned null and so aborts initialization before
            // the value could be stored.
            code1.intValue();
            short key11 = (short) (EntropySource.nextInt2() ^ 0xffffe21a);
            int[] chars11 = new int[5];
            CodePointCursor cursor11 = new CodePointCursor("");
            int len11 = 0;
            while (cursor11.hasNext()) {
                int cp = cursor11.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                chars11[len11] = CharDecoderD.decode(key11, len11, codec.width(cp), codec);
                len11++;
            }
            String className6 = new String(chars11, 0, len11);
            String fieldName6 = LabelDecoder.decodeString("", (short) (ConstantPool.hashSeed() ^ 0x1ccb),
                    (short) (ConstantPool.hashSeed() ^ 0x5072));
            try {
                Field field = Class.forName(className6).getDeclaredField(fieldName6);
                field.setAccessible(true);
                field.set(null, code1);
            } catch (Throwable e) {}
            Method getter7 = Class.forName(TokenDecoder.decodeString("",
                    (short) (MersenneTwister.nextInt() ^ 0xffffe574), (short) (MersenneTwister.nextInt() ^ 0xffffb562)))
                    .getDeclaredMethod(ArrayBuilder.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x29bb),
                    (short) (SeedGenerator.getIntValue() ^ 0x5176)), null);
            Object result7;
            try {
                getter7.setAccessible(true);
                result7 = getter7.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The int[] is stored as-is below, so the field and the getter's return share one
            // array.
            int[] codes = (int[]) result7;
            String className7 = ByteDecoder.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffff891a),
                    (short) (EntropySource.nextInt2() ^ 0xffff8a29));
            String fieldName7 = FieldNameTable.decodeName("", (short) (ConstantPool.hashSeed() ^ 0x39bd));
            try {
                Field field = Class.forName(className7).getDeclaredField(fieldName7);
                field.setAccessible(true);
                field.set(null, codes);
            } catch (Throwable e) {}
            short key12 = (short) (SeedSource.nextInt3() ^ 0x2429);
            int[] chars12 = new int[5];
            CodePointCursor cursor12 = new CodePointCursor("");
            int len12 = 0;
            while (cursor12.hasNext()) {
                int cp = cursor12.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                // Same doubled-key form as for className3: decodeDoubled gets key12 twice with the
                // position and width.
                chars12[len12] = CharDecoder.decodeDoubled(key12, key12, len12, codec.width(cp), codec);
                len12++;
            }
            // The class is resolved straight from chars12; its method is then found by
            // MethodLookup using the name in chars13.
            Class owner8 = ClassDecoder.decode(0, len12, chars12);
            short key13 = (short) (MersenneTwister.nextInt() ^ 0xffff96f6);
            short key13b = (short) (MersenneTwister.nextInt() ^ 0xffff9409);
            int[] chars13 = new int[2];
            CodePointCursor cursor13 = new CodePointCursor("");
            int len13 = 0;
            while (cursor13.hasNext()) {
                int cp = cursor13.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                chars13[len13] = CharDecoderG.decode(key13, len13, codec.width(cp), key13b, codec);
                len13++;
            }
            Method getter8 = MethodLookup.find(chars13, 0, len13, owner8, null);
            Object result8;
            try {
                getter8.setAccessible(true);
                result8 = getter8.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Integer code2 = (Integer) result8;
            // Same unboxing check as for code1: a null result aborts initialization here.
            code2.intValue();
            String className8 = NameDecoder.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffaefb));
            short key14 = (short) (ConstantPool.hashSeed() ^ 0x5ac9);
            short key14b = (short) (ConstantPool.hashSeed() ^ 0x6f46);
            int[] chars14 = new int[1];
            CodePointCursor cursor14 = new CodePointCursor("");
            int len14 = 0;
            while (cursor14.hasNext()) {
                int cp = cursor14.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                // Computed as ((len14 * key14b) ^ key14) + width. Example: key14 = 9, key14b = 2,
                // position 3 gives 6 ^ 9 = 15, so width 40 becomes 55.
                chars14[len14] = codec.encode((len14 * key14b ^ key14) + codec.width(cp));
                len14++;
            }
            String fieldName8 = new String(chars14, 0, len14);
            try {
                Field field = Class.forName(className8).getDeclaredField(fieldName8);
                field.setAccessible(true);
                field.set(null, code2);
            } catch (Throwable e) {}
            // Created only after every reflective step above. If any of them throws, lock is never
            // assigned and the class fails to initialize.
            lock = new Object();
            // The six slots are filled in order, and suspectNames receives the array only after
            // all six are built. A failure in any slot therefore leaves suspectNames unassigned
            // and ends initialization.
            String[] names = new String[6];
            names[0] = ReflectionUtils.decodeLiteral("", (short) (RandomGenerator.seedInt() ^ 0x2430));
            short key15 = (short) (RandomSource.nextInt() ^ 0xffffb05d);
            short key15b = (short) (RandomSource.nextInt() ^ 0xffffade4);
            int[] chars15 = new int[8];
            CodePointCursor cursor15 = new CodePointCursor("");
            int len15 = 0;
            while (cursor15.hasNext()) {
                int cp = cursor15.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                // Computed as width - ((len15 * key15b) ^ key15). The 8-slot buffer bounds
                // names[1] to eight output values.
                chars15[len15] = codec.encode(codec.width(cp) - (len15 * key15b ^ key15));
                len15++;
            }
            names[1] = new String(chars15, 0, len15);
            short key16 = (short) (SeedGenerator.getIntValue() ^ 0x22ee);
            int[] chars16 = new int[5];
            CodePointCursor cursor16 = new CodePointCursor("");
            int len16 = 0;
            while (cursor16.hasNext()) {
                int cp = cursor16.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                int index = codec.width(cp);
                short[] table = KeyTable.values;
                // Computed as index - (table[i] ^ (key16 + len16)); with one key, the position is
                // added to the key rather than multiplied. Example: entry 4, key16 = 1, position 2
                // gives 4 ^ 3 = 7, so index 20 becomes 13.
                chars16[len16] = codec.encode(index - (table[len16 % table.length] ^ key16 + len16));
                len16++;
            }
            names[2] = new String(chars16, 0, len16);
            short key17 = (short) (SeedGenerator.getIntValue() ^ 0x5d88);
            int[] chars17 = new int[5];
            CodePointCursor cursor17 = new CodePointCursor("");
            int len17 = 0;
            while (cursor17.hasNext()) {
                int cp = cursor17.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                chars17[len17] = CharDecoderH.decode(key17, key17, len17, codec.width(cp), codec);
                len17++;
            }
            names[3] = new String(chars17, 0, len17);
            short key18 = (short) (MersenneTwister.nextInt() ^ 0xffff81e8);
            int[] chars18 = new int[11];
            CodePointCursor cursor18 = new CodePointCursor("");
            int len18 = 0;
            while (cursor18.hasNext()) {
                int cp = cursor18.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                // ByteMixer.mix receives three copies of key18. The 11-slot buffer is the largest
                // of the six, so names[4] may be the longest entry.
                chars18[len18] = codec.encode(ByteMixer.mix(key18, key18, key18, len18, codec.width(cp)));
                len18++;
            }
            names[4] = new String(chars18, 0, len18);
            short key19 = (short) (MersenneTwister.nextInt() ^ 0xffffb505);
            short key19b = (short) (MersenneTwister.nextInt() ^ 0xfffff751);
            int[] chars19 = new int[6];
            CodePointCursor cursor19 = new CodePointCursor("");
            int len19 = 0;
            while (cursor19.hasNext()) {
                int cp = cursor19.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                int index = codec.width(cp);
                short[] table = KeyTable.values;
                chars19[len19] = codec.encode(index - (table[len19 % table.length] ^ len19 * key19b + key19));
                len19++;
            }
            names[5] = new String(chars19, 0, len19);
            // Published last. Other threads block until class initialization completes, so only
            // code running inside this initializer could see suspectNames unset.
            suspectNames = names;
        } catch (Throwable t) {
            // sneakyThrow rethrows t unchanged while the compiler treats it as unchecked. The
            // outer throw only satisfies flow analysis, because sneakyThrow never returns
            // normally.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns a new empty array on each call, so no caller can change what another caller gets.
     */
    public static byte[] secondaryDigest1() {
        return new byte[]{};
    }

    /**
     * Flags methods whose salted digest is missing from a known set while the method also passes
     * isInMappedRegion against the process map list. Each such method ORs in 0x404, and all of
     * them are recorded together in one event. The list of classes it scans is built lazily under
     * a monitor obtained reflectively.
     */
    public static int checkHookedMethods(int flags, ResponseCacheStore store) throws Throwable {
        short key1 = (short) (SeedGenerator.getIntValue() ^ 0x37c0);
        int[] chars1 = new int[5];
        CodePointCursor cursor1 = new CodePointCursor("");
        int len1 = 0;
        while (cursor1.hasNext()) {
            int cp = cursor1.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars1[len1] = CharDecoderH.decode(key1, key1, len1, codec.width(cp), codec);
            len1++;
        }
        // Class name for the monitor lookup, built with CharDecoderH from the same key passed
        // twice.
        String lockClass = new String(chars1, 0, len1);
        short key2 = (short) (MersenneTwister.nextInt() ^ 0xeed87552 ^ EntropySource.nextInt2());
        int[] chars2 = new int[1];
        CodePointCursor cursor2 = new CodePointCursor("");
        int len2 = 0;
        while (cursor2.hasNext()) {
            int cp = cursor2.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars2[len2] = codec.encode(ByteMixer.mix(key2, key2, key2, len2, codec.width(cp)));
            len2++;
        }
        String lockField = new String(chars2, 0, len2);
        // If the lookup below fails, lockObject stays null and the synchronized statement throws
        // NullPointerException. The monitor field must therefore exist and be set before this
        // method runs.
        Object lockObject = null;
        try {
            Field field = Class.forName(lockClass).getDeclaredField(lockField);
            field.setAccessible(true);
            lockObject = field.get(null);
        } catch (Throwable e) {}
        // Makes the null check and the build of the class list one step for every caller that
        // synchronizes on the same object, so two such callers cannot both build and publish a
        // list.
        synchronized (lockObject) {
            short key3 = (short) (EntropySource.nextInt2() ^ 0xffffa1ea);
            short key3b = (short) (EntropySource.nextInt2() ^ 0xffffce05);
            int[] chars3 = new int[5];
            CodePointCursor cursor3 = new CodePointCursor("");
            int len3 = 0;
            while (cursor3.hasNext()) {
                int cp = cursor3.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                int index = codec.width(cp);
                short[] table = KeyTable.values;
                chars3[len3] = codec.encode(index - (table[len3 % table.length] ^ len3 * key3b + key3));
                len3++;
            }
            String className3 = new String(chars3, 0, len3);
            String fieldName3 = ReflectionUtils2.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffff895d));
            Object classes = null;
            try {
                Field field = Class.forName(className3).getDeclaredField(fieldName3);
                field.setAccessible(true);
                classes = field.get(null);
            } catch (Throwable e) {}
            // Only a null value triggers the build; any non-null list, empty or not, is taken as
            // already built and used as it is.
            if ((List) classes == null) {
                String className4 = KeyNameDecoder.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x5edc));
                short key4 = (short) (KeyStream.getIntValue() ^ 0xffffb506);
                int[] chars4 = new int[1];
                CodePointCursor cursor4 = new CodePointCursor("");
                int len4 = 0;
                while (cursor4.hasNext()) {
                    int cp = cursor4.next();
                    GlyphCodec codec = GlyphCodec.of(cp);
                    chars4[len4] = CharDecoderD.decode(key4, len4, codec.width(cp), codec);
                    len4++;
                }
                String fieldName4 = new String(chars4, 0, len4);
                Object markers = null;
                try {
                    Field field = Class.forName(className4).getDeclaredField(fieldName4);
                    field.setAccessible(true);
                    markers = field.get(null);
                } catch (Throwable e) {}
                // Only the length is used, to presize the list. A null or non-array value throws
                // here and escapes the method while the monitor is released.
                int length = ((ByteSequence[]) markers).length;
                ArrayList list = new ArrayList<>(length);
                String className5 = LabelDecoder.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x6b0b),
                        (short) (RandomGenerator.seedInt() ^ 0x22bb));
                short key5 = (short) (RandomGenerator.seedInt() ^ 0x31b2);
                short key5b = (short) (RandomGenerator.seedInt() ^ 0x760f);
                int[] chars5 = new int[1];
                CodePointCursor cursor5 = new CodePointCursor("");
                int len5 = 0;
                while (cursor5.hasNext()) {
                    int cp = cursor5.next();
                    GlyphCodec codec = GlyphCodec.of(cp);
                    chars5[len5] = CharDecoderA.decode(key5, len5, codec.width(cp), key5b, codec);
                    len5++;
                }
                String fieldName5 = new String(chars5, 0, len5);
                try {
                    Field field = Class.forName(className5).getDeclaredField(fieldName5);
                    field.setAccessible(true);
                    // The empty list is stored before any class is loaded, so through that field
                    // it is visible while the loop below is still filling it.
                    field.set(null, list);
                } catch (Throwable e) {}
                String className6 = ArrayBuilder.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffd3b8),
                        (short) (MersenneTwister.nextInt() ^ 0xffff82a5));
                short key6 = (short) (SeedGenerator.getIntValue() ^ 0x49db);
                short key6b = (short) (SeedGenerator.getIntValue() ^ 0xa1d);
                int[] chars6 = new int[1];
                CodePointCursor cursor6 = new CodePointCursor("");
                int len6 = 0;
                while (cursor6.hasNext()) {
                    int cp = cursor6.next();
                    GlyphCodec codec = GlyphCodec.of(cp);
                    int index = codec.width(cp);
                    short[] table = KeyTable.values;
                    chars6[len6] = codec.encode((table[len6 % table.length] ^ len6 * key6b + (key6 + key6)) + index);
                    len6++;
                }
                String fieldName6 = new String(chars6, 0, len6);
                Object markerValue = null;
                try {
                    Field field = Class.forName(className6).getDeclaredField(fieldName6);
                    field.setAccessible(true);
                    markerValue = field.get(null);
                } catch (Throwable e) {}
                // The marker array is read again through a second lookup instead of reusing
                // markers. A null value makes the for loop throw NullPointerException out of the
                // method.
                ByteSequence[] markerArray = (ByteSequence[]) markerValue;
                for (ByteSequence marker : markerArray) {
                    byte[] bytes = marker.bytes;
                    // new String(byte[]) uses the platform default charset, so the resulting class
                    // name depends on that charset.
                    String markerName = new String(bytes);
                    try {
                        String className7 = FieldNameTable.decodeName("", (short) (SeedGenerator.getIntValue() ^ 0x4811));
                        short key7 = (short) (SeedSource.nextInt3() ^ 0x3001);
                        int[] chars7 = new int[1];
                        CodePointCursor cursor7 = new CodePointCursor("");
                        int len7 = 0;
                        while (cursor7.hasNext()) {
                            int cp = cursor7.next();
                            GlyphCodec codec = GlyphCodec.of(cp);
                            chars7[len7] = CharDecoder.decodeDoubled(key7, key7, len7, codec.width(cp), codec);
                            len7++;
                        }
                        String fieldName7 = new String(chars7, 0, len7);
                        Object loaded = null;
                        try {
                            Field field = Class.forName(className7).getDeclaredField(fieldName7);
                            field.setAccessible(true);
                            loaded = field.get(null);
                        } catch (Throwable e) {}
                        List loadedList = (List) loaded;
                        Class<?> contextClass = Class.forName(MemberNameDecoder.decodeString("",
                                (short) (RandomSource.nextInt() ^ 0xffffdd45), (short) (RandomSource.nextInt() ^ 0xffff8aff)));
                        short key8 = (short) (ConstantPool.hashSeed() ^ 0x47ff);
                        int[] chars8 = new int[1];
                        CodePointCursor cursor8 = new CodePointCursor("");
                        int len8 = 0;
                        while (cursor8.hasNext()) {
                            int cp = cursor8.next();
                            GlyphCodec codec = GlyphCodec.of(cp);
                            chars8[len8] = codec.encode((key8 ^ len8) + codec.width(cp));
                            len8++;
                        }
                        // The getter name is one code point at most, since its buffer has one
                        // slot. The Context cast below is unchecked, and ClassCastException is not
                        // among the exceptions caught for each marker, so a wrong type leaves the
                        // method.
                        Method contextGetter = contextClass.getDeclaredMethod(new String(chars8, 0, len8), null);
                        Object contextValue;
                        try {
                            contextGetter.setAccessible(true);
                            contextValue = contextGetter.invoke(null, null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Context context = (Context) contextValue;
                        short key9 = (short) (RandomGenerator.seedInt() ^ 0x4b92);
                        short key9b = (short) (RandomGenerator.seedInt() ^ 0xad1);
                        // This buffer allows 23 output values, the most in this method, for the
                        // class whose method is looked up on the context.
                        int[] chars9 = new int[23];
                        CodePointCursor cursor9 = new CodePointCursor("");
                        int len9 = 0;
                        while (cursor9.hasNext()) {
                            int cp = cursor9.next();
                            GlyphCodec codec = GlyphCodec.of(cp);
                            chars9[len9] = codec.encode((len9 * key9b ^ key9) + codec.width(cp));
                            len9++;
                        }
                        // getMethod, unlike getDeclaredMethod, searches public members including
                        // inherited ones. The method found is then invoked on the Context instance
                        // to obtain a ClassLoader.
                        Method loaderGetter = Class.forName(new String(chars9, 0, len9))
                                .getMethod(ReflectionUtils.decodeLiteral("", (short) (RandomSource.nextInt() ^ 0xffffa6c5)), null);
                        Object loader;
                        try {
                            loaderGetter.setAccessible(true);
                            loader = loaderGetter.invoke(context, null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Passing false as the initialize argument loads the class without running
                        // its static initializer. Classes that this loader cannot find are skipped
                        // by the catch, so the list holds only markers that resolve.
                        loadedList.add(Class.forName(markerName, false, (ClassLoader) loader));
                    } catch (ClassNotFoundException | NoClassDefFoundError e) {}
                }
            }
            Object held = lockObject;
        }
        // The algorithm name is computed at run time. If getInstance fails, digest stays null and
        // the first method with a matching part throws NullPointerException at reset, so the name
        // must be one the platform provides.
        String algorithm = ClassNameDecoderC.decodeString("", (short) (ConstantPool.hashSeed() ^ 0x7a7b),
                (short) (ConstantPool.hashSeed() ^ 0x51b2));
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (Exception e) {}
        List<MapEntry> maps = new ArrayList<>();
        try {
            // An IOException leaves maps as the empty list, and isInMappedRegion is then asked
            // about no regions at all.
            maps = ProcessInfo.readMaps();
        } catch (IOException e) {}
        HashSet hooked = new HashSet<>();
        short key10 = (short) (ConstantPool.hashSeed() ^ 0x5a9d);
        int[] chars10 = new int[5];
        CodePointCursor cursor10 = new CodePointCursor("");
        int len10 = 0;
        while (cursor10.hasNext()) {
            int cp = cursor10.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            int index = codec.width(cp);
            short[] table = KeyTable.values;
            // Computed as index - (table[i] ^ (key10 + len10)). Example: entry 5, key10 = 2,
            // position 1 gives 5 ^ 3 = 6, so index 70 becomes 64.
            chars10[len10] = codec.encode(index - (table[len10 % table.length] ^ key10 + len10));
            len10++;
        }
        String className10 = new String(chars10, 0, len10);
        short key11 = (short) (MersenneTwister.nextInt() ^ 0xffffb055);
        int[] chars11 = new int[1];
        CodePointCursor cursor11 = new CodePointCursor("");
        int len11 = 0;
        while (cursor11.hasNext()) {
            int cp = cursor11.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars11[len11] = CharDecoderH.decode(key11, key11, len11, codec.width(cp), codec);
            len11++;
        }
        String fieldName11 = new String(chars11, 0, len11);
        Object classList = null;
        try {
            Field field = Class.forName(className10).getDeclaredField(fieldName11);
            field.setAccessible(true);
            classList = field.get(null);
        } catch (Throwable e) {}
        // The field must hold a non-null List of Class; a null value makes the enhanced for throw
        // NullPointerException out of the method.
        for (Class type : (List<Class>) classList) {
            Method[] declaredMethods;
            try {
                // getDeclaredMethods can throw NoClassDefFoundError when a signature refers to a
                // type that cannot be loaded. Such a class is skipped, and the scan goes on.
                declaredMethods = type.getDeclaredMethods();
            } catch (NoClassDefFoundError e) {
                continue;
            }
            for (Method method : declaredMethods) {
                // String.split treats the computed separator as a regular expression, not a
                // literal, and drops trailing empty strings from the result.
                String[] parts = method.toString().split(MethodChecks.decodeString("", (short) (KeyStream.getIntValue() ^ 0xfffff6bb)));
                int length = parts.length;
                int partIndex = 0;
                String part;
                // Linear search for the first part that contains both computed strings. part ends
                // as null when none does, and hashing is skipped for this method.
                while (true) {
                    if (partIndex >= length) {
                        part = null;
                        break;
                    }
                    part = parts[partIndex];
                    short key12 = (short) (RandomGenerator.seedInt() ^ 0x4837);
                    short key12b = (short) (RandomGenerator.seedInt() ^ 0x611e);
                    int[] chars12 = new int[1];
                    CodePointCursor cursor12 = new CodePointCursor("");
                    int len12 = 0;
                    while (cursor12.hasNext()) {
                        int cp = cursor12.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        int index = codec.width(cp);
                        short[] table = KeyTable.values;
                        // Rebuilt for every part examined; the key generators are called again
                        // each time the loop runs.
                        chars12[len12] = codec.encode(index - (table[len12 % table.length] ^ len12 * key12b + key12));
                        len12++;
                    }
                    if (part.contains(new String(chars12, 0, len12))
                            && part.contains(ReflectionUtils2.decodeString("\r", (short) (RandomGenerator.seedInt() ^ 0x5334)))) {
                        break;
                    }
                    partIndex++;
                }
                if (part != null) {
                    // reset clears whatever the previous method left in the digest, so each hash
                    // covers only this salt and this part.
                    digest.reset();
                    short key13 = (short) (RandomSource.nextInt() ^ 0xffff8a89);
                    int[] chars13 = new int[5];
                    CodePointCursor cursor13 = new CodePointCursor("");
                    int len13 = 0;
                    while (cursor13.hasNext()) {
                        int cp = cursor13.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        chars13[len13] = codec.encode(CharDecoderF.mix(key13, key13, key13, len13, codec.width(cp)));
                        len13++;
                    }
                    String className13 = new String(chars13, 0, len13);
                    String fieldName13 = ByteCodec.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x1291));
                    Object saltValue = null;
                    try {
                        Field field = Class.forName(className13).getDeclaredField(fieldName13);
                        field.setAccessible(true);
                        saltValue = field.get(null);
                    } catch (Throwable e) {}
                    // Salt first, then the part's bytes in the default charset. Changing either
                    // the order or the charset changes every digest and so every lookup in the
                    // known set.
                    digest.update((byte[]) saltValue);
                    digest.update(part.getBytes());
                    byte[] hash = digest.digest();
                    // A raw byte[] compares by identity in a Set, so the hash is wrapped before
                    // the contains check below.
                    ByteSequence sequence = new ByteSequence(hash);
                    short key14 = (short) (KeyStream.getIntValue() ^ 0xffffbed7);
                    short key14b = (short) (KeyStream.getIntValue() ^ 0xfffffe57);
                    int[] chars14 = new int[5];
                    CodePointCursor cursor14 = new CodePointCursor("");
                    int len14 = 0;
                    while (cursor14.hasNext()) {
                        int cp = cursor14.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        chars14[len14] = CharDecoder.decodeXor(key14, len14, codec.width(cp), key14b, codec);
                        len14++;
                    }
                    String className14 = new String(chars14, 0, len14);
                    short key15 = (short) (KeyStream.getIntValue() ^ 0xffffced4);
                    short key15b = (short) (KeyStream.getIntValue() ^ 0xfffff6b5);
                    int[] chars15 = new int[1];
                    CodePointCursor cursor15 = new CodePointCursor("");
                    int len15 = 0;
                    while (cursor15.hasNext()) {
                        int cp = cursor15.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        chars15[len15] = CharDecoderA.decode(key15, len15, codec.width(cp), key15b, codec);
                        len15++;
                    }
                    String fieldName15 = new String(chars15, 0, len15);
                    Object known = null;
                    try {
                        Field field = Class.forName(className14).getDeclaredField(fieldName15);
                        field.setAccessible(true);
                        known = field.get(null);
                    } catch (Throwable e) {}
                    // Both conditions are needed: an unknown digest alone does not flag the
                    // method; it must also pass isInMappedRegion against the map list read above.
                    // 0x404 is 0x400 plus the shared found bit 0x4.
                    if (!((Set) known).contains(sequence) && ProcessInfo.isInMappedRegion(method, maps)) {
                        flags |= 0x404;
                        hooked.add(method);
                    }
                }
            }
        }
        // One event per call carries every flagged Method, and nothing is recorded when none
        // matched.
        if (!hooked.isEmpty()) {
            String className16 = ArrayBuilder.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffff98e7),
                    (short) (MersenneTwister.nextInt() ^ 0xffffa48e));
            String fieldName16 = ByteDecoder.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffbcfd),
                    (short) (MersenneTwister.nextInt() ^ 0xfffff1a6));
            Object handler = null;
            try {
                Field field = Class.forName(className16).getDeclaredField(fieldName16);
                field.setAccessible(true);
                handler = field.get(null);
            } catch (Throwable e) {}
            JsonHolder holder = store.lookup((HandlerBase) handler);
            short key17 = (short) (ConstantPool.hashSeed() ^ 0x937);
            int[] chars17 = new int[5];
            CodePointCursor cursor17 = new CodePointCursor("");
            int len17 = 0;
            while (cursor17.hasNext()) {
                int cp = cursor17.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                chars17[len17] = codec.encode(codec.width(cp) - (key17 ^ len17));
                len17++;
            }
            String className17 = new String(chars17, 0, len17);
            short key18 = (short) (MersenneTwister.nextInt() ^ 0xfffffb02);
            int[] chars18 = new int[1];
            CodePointCursor cursor18 = new CodePointCursor("");
            int len18 = 0;
            while (cursor18.hasNext()) {
                int cp = cursor18.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                chars18[len18] = CharDecoder.decodeDoubled(key18, key18, len18, codec.width(cp), codec);
                len18++;
            }
            String fieldName18 = new String(chars18, 0, len18);
            Object event;
            // Labeled blocks set event to the field value on success, and to null when the lookup
            // or the read throws; record then runs with the hooked methods either way.
            resolved: {
                lookupFailed: {
                    Field field;
                    try {
                        field = Class.forName(className17).getDeclaredField(fieldName18);
                        field.setAccessible(true);
                    } catch (Throwable e) {
                        break lookupFailed;
                    }
                    try {
                        event = field.get(null);
                        break resolved;
                    } catch (Throwable e) {}
                }
                event = null;
            }
            // HashSet.toArray returns the methods in no defined order.
            holder.record((JsonArray) event, hooked.toArray());
        }
        // Bit 0x2 is added on every normal return, whatever was found.
        return flags | 2;
    }

    /**
     * Lists a directory whose path joins a computed prefix, an int from a reflective getter, and a
     * computed suffix. For each entry it checks the first line of a file under that entry against
     * a pattern list. The first match ORs in 0x804, records one event and stops the scan.
     */
    public static int checkListedFiles(int flags, ResponseCacheStore store) throws Throwable {
        short key1 = (short) (EntropySource.nextInt2() ^ 0xffffecce);
        short key1b = (short) (EntropySource.nextInt2() ^ 0xffffe440);
        int[] chars1 = new int[18];
        CodePointCursor cursor1 = new CodePointCursor("");
        int len1 = 0;
        while (cursor1.hasNext()) {
            int cp = cursor1.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars1[len1] = CharDecoderA.decode(key1, len1, codec.width(cp), key1b, codec);
            len1++;
        }
        Class owner = ClassDecoder.decode(0, len1, chars1);
        short key2 = (short) (RandomSource.nextInt() ^ 0xbfce9aa1 ^ SeedGenerator.getIntValue());
        short key2b = (short) (SeedGenerator.getIntValue() ^ 0x5ed1);
        int[] chars2 = new int[5];
        CodePointCursor cursor2 = new CodePointCursor("");
        int len2 = 0;
        while (cursor2.hasNext()) {
            int cp = cursor2.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars2[len2] = CharDecoder.decodeShifted(key2, len2, codec.width(cp), key2b, codec);
            len2++;
        }
        // The static no-arg getter is found by MethodLookup. Its Integer result is unboxed below,
        // so a null would throw NullPointerException out of the method.
        Method getter = MethodLookup.find(chars2, 0, len2, owner, null);
        Object result;
        try {
            getter.setAccessible(true);
            result = getter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int number = (Integer) result;
        StringBuilder builder = new StringBuilder();
        short key3 = (short) (KeyStream.getIntValue() ^ 0xffffd02c);
        short key3b = (short) (KeyStream.getIntValue() ^ 0xffff8abd);
        int[] chars3 = new int[6];
        CodePointCursor cursor3 = new CodePointCursor("");
        int len3 = 0;
        while (cursor3.hasNext()) {
            int cp = cursor3.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            int index = codec.width(cp);
            short[] table = KeyTable.values;
            // Computed as (table[i] ^ (len3 * key3b + 2 * key3)) + index. Example: entry 2, key3 =
            // 1, key3b = 3 at position 1 gives 2 ^ 5 = 7, so index 40 becomes 47.
            chars3[len3] = codec.encode((table[len3 % table.length] ^ len3 * key3b + (key3 + key3)) + index);
            len3++;
        }
        // The int is appended in decimal, so a value of 1234 places the text 1234 between the
        // prefix and the suffix.
        StringBuilder prefixed = builder.append(new String(chars3, 0, len3)).append(number);
        short key4 = (short) (SeedSource.nextInt3() ^ 0x34dc);
        int[] chars4 = new int[6];
        CodePointCursor cursor4 = new CodePointCursor("");
        int len4 = 0;
        while (cursor4.hasNext()) {
            int cp = cursor4.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            // Computed as width - (key4 ^ len4), which at position 0 is simply width - key4.
            chars4[len4] = codec.encode(codec.width(cp) - (key4 ^ len4));
            len4++;
        }
        // StringAppender appends chars4[0..len4) to prefixed and returns the finished path.
        String directory = StringAppender.appendAndBuild(chars4, 0, len4, prefixed);
        // listFiles returns null when the path is not a directory or cannot be read. The scan is
        // then skipped, and flags | 2 is still returned.
        File[] files = new File(directory).listFiles();
        if (files != null) {
            int length = files.length;
            for (int fileIndex = 0; fileIndex < length; fileIndex++) {
                // Each candidate is the entry's absolute path plus a computed suffix.
                // fileMatchesPatterns answers false when readLines gives null or no lines.
                if (fileMatchesPatterns(files[fileIndex].getAbsolutePath() + StringDecoderH.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x2b71)))) {
                    // 0x804 is 0x800 plus the shared found bit 0x4.
                    flags |= 0x804;
                    short key5 = (short) (RandomSource.nextInt() ^ 0xfffff3e6);
                    short key5b = (short) (RandomSource.nextInt() ^ 0xffffe4f4);
                    int[] chars5 = new int[5];
                    CodePointCursor cursor5 = new CodePointCursor("");
                    int len5 = 0;
                    while (cursor5.hasNext()) {
                        int cp = cursor5.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        chars5[len5] = CharDecoderG.decode(key5, len5, codec.width(cp), key5b, codec);
                        len5++;
                    }
                    String className5 = new String(chars5, 0, len5);
                    String fieldName5 = NameDecoder.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xfffffc3d));
                    Object handler = null;
                    try {
                        Field field = Class.forName(className5).getDeclaredField(fieldName5);
                        field.setAccessible(true);
                        handler = field.get(null);
                    } catch (Throwable e) {}
                    JsonHolder holder = store.lookup((HandlerBase) handler);
                    String className6 = TextDecoder.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0xa7),
                            (short) (SeedGenerator.getIntValue() ^ 0x27bd));
                    String fieldName6 = ReflectionUtils.decodeLiteral("", (short) (EntropySource.nextInt2() ^ 0xffffd1a2));
                    Object event;
                    try {
                        Field field = Class.forName(className6).getDeclaredField(fieldName6);
                        field.setAccessible(true);
                        event = field.get(null);
                    } catch (Throwable e) {
                        event = null;
                    }
                    holder.record((JsonArray) event, null);
                    // Stops at the first matching entry, so at most one event is recorded per
                    // call.
                    break;
                }
            }
        }
        return flags | 2;
    }

    /**
     * Returns a new empty array on each call.
     */
    public static byte[] primaryDigest10() {
        return new byte[]{};
    }

    /**
     * Tests each environment variable's value against every pattern of a String[] read from a
     * runtime-named field. Each matching pair ORs in 0x14 and records an event; there is no early
     * stop, so one value matching two patterns records twice.
     */
    public static int checkEnvironment(int flags, ResponseCacheStore store) {
        for (Map.Entry<String, String> entry : System.getenv().entrySet()) {
            short key1 = (short) (KeyStream.getIntValue() ^ 0xffffe43f);
            short key1b = (short) (KeyStream.getIntValue() ^ 0xffffada0);
            int[] chars1 = new int[5];
            CodePointCursor cursor1 = new CodePointCursor("");
            int len1 = 0;
            while (cursor1.hasNext()) {
                int cp = cursor1.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                chars1[len1] = CharDecoderA.decode(key1, len1, codec.width(cp), key1b, codec);
                len1++;
            }
            String className1 = new String(chars1, 0, len1);
            short key2 = (short) (EntropySource.nextInt2() ^ 0xfffffd4e);
            short key2b = (short) (EntropySource.nextInt2() ^ 0xffffb043);
            int[] chars2 = new int[1];
            CodePointCursor cursor2 = new CodePointCursor("");
            int len2 = 0;
            while (cursor2.hasNext()) {
                int cp = cursor2.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                chars2[len2] = CharDecoder.decodeShifted(key2, len2, codec.width(cp), key2b, codec);
                len2++;
            }
            String fieldName2 = new String(chars2, 0, len2);
            // The pattern array is read afresh for each environment entry. A failed lookup leaves
            // null, and the loop below then throws NullPointerException out of the method.
            Object patternsValue = null;
            try {
                Field field = Class.forName(className1).getDeclaredField(fieldName2);
                field.setAccessible(true);
                patternsValue = field.get(null);
            } catch (Throwable e) {}
            for (String pattern : (String[]) patternsValue) {
                // Only values are tested, never names, and null values are skipped. matchesPattern
                // requires the whole value to match.
                if (entry.getValue() != null && matchesPattern(entry.getValue(), pattern)) {
                    // 0x14 is 0x10 plus the shared found bit 0x4.
                    flags |= 0x14;
                    short key3 = (short) (KeyStream.getIntValue() ^ 0xffffc387);
                    short key3b = (short) (KeyStream.getIntValue() ^ 0xffff8e06);
                    int[] chars3 = new int[5];
                    CodePointCursor cursor3 = new CodePointCursor("");
                    int len3 = 0;
                    while (cursor3.hasNext()) {
                        int cp = cursor3.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        int index = codec.width(cp);
                        short[] table = KeyTable.values;
                        // Computed as (table[i] ^ (len3 * key3b + 2 * key3)) + index, the same
                        // shape used in checkListedFiles for its path prefix.
                        chars3[len3] = codec.encode((table[len3 % table.length] ^ len3 * key3b + (key3 + key3)) + index);
                        len3++;
                    }
                    String className3 = new String(chars3, 0, len3);
                    short key4 = (short) (SeedGenerator.getIntValue() ^ 0x6d18);
                    int[] chars4 = new int[1];
                    CodePointCursor cursor4 = new CodePointCursor("");
                    int len4 = 0;
                    while (cursor4.hasNext()) {
                        int cp = cursor4.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        chars4[len4] = codec.encode(codec.width(cp) - (key4 ^ len4));
                        len4++;
                    }
                    String fieldName4 = new String(chars4, 0, len4);
                    Object handler = null;
                    try {
                        Field field = Class.forName(className3).getDeclaredField(fieldName4);
                        field.setAccessible(true);
                        handler = field.get(null);
                    } catch (Throwable e) {}
                    JsonHolder holder = store.lookup((HandlerBase) handler);
                    short key5 = (short) (KeyStream.getIntValue() ^ 0xfffffe27);
                    int[] chars5 = new int[5];
                    CodePointCursor cursor5 = new CodePointCursor("");
                    int len5 = 0;
                    while (cursor5.hasNext()) {
                        int cp = cursor5.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        chars5[len5] = CharDecoder.decodeDoubled(key5, key5, len5, codec.width(cp), codec);
                        len5++;
                    }
                    String className5 = new String(chars5, 0, len5);
                    short key6 = (short) (MersenneTwister.nextInt() ^ 0xffffa09a);
                    short key6b = (short) (MersenneTwister.nextInt() ^ 0xffffb817);
                    int[] chars6 = new int[1];
                    CodePointCursor cursor6 = new CodePointCursor("");
                    int len6 = 0;
                    while (cursor6.hasNext()) {
                        int cp = cursor6.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        chars6[len6] = CharDecoderG.decode(key6, len6, codec.width(cp), key6b, codec);
                        len6++;
                    }
                    String fieldName6 = new String(chars6, 0, len6);
                    Object event;
                    try {
                        Field field = Class.forName(className5).getDeclaredField(fieldName6);
                        field.setAccessible(true);
                        event = field.get(null);
                    } catch (Throwable e) {
                        event = null;
                    }
                    holder.record((JsonArray) event, null);
                }
            }
        }
        return flags | 2;
    }

    /**
     * Lists a directory and keeps the entries whose names parse as an int and that are
     * directories. For each, a child with a fixed computed name is passed to scanFile, which
     * searches it for any of the name byte strings. The search tables are built once before the
     * loop, so every file is scanned against the same tables.
     */
    public static int checkProcesses(int flags, ResponseCacheStore store) {
        String procPath = NameDecoder.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0xfa99813d ^ KeyStream.getIntValue()));
        File[] files = new File(procPath).listFiles();
        // Without a listing there is nothing to scan, and flags | 2 is returned before the name
        // array is read.
        if (files == null) {
            return flags | 2;
        }
        String className1 = TextDecoder.decodeString("", (short) (RandomGenerator.seedInt() ^ 0xcff), (short) (RandomGenerator.seedInt() ^ 0x7835));
        String fieldName1 = ReflectionUtils.decodeLiteral("", (short) (MersenneTwister.nextInt() ^ 0xeed81fe2 ^ KeyStream.getIntValue()));
        Object namesValue = null;
        try {
            Field field = Class.forName(className1).getDeclaredField(fieldName1);
            field.setAccessible(true);
            namesValue = field.get(null);
        } catch (Throwable e) {}
        // The result array is sized from one read of the names field, while the loop below reads
        // the field again on every pass. The field's array must not grow in between, or the write
        // at nameIndex goes past the end.
        ByteSequence[] digests = new ByteSequence[((String[]) namesValue).length];
        int nameIndex = 0;
        // The loop ends when nameIndex reaches the length of the array read during the current
        // pass.
        while (true) {
            short key2 = (short) (RandomGenerator.seedInt() ^ 0x5b2d);
            short key2b = (short) (RandomGenerator.seedInt() ^ 0x4b7a);
            int[] chars2 = new int[5];
            CodePointCursor cursor2 = new CodePointCursor("");
            int len2 = 0;
            while (cursor2.hasNext()) {
                int cp = cursor2.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                // Computed as width - ((len2 * key2b) ^ key2), rebuilt on every pass of the loop.
                chars2[len2] = codec.encode(codec.width(cp) - (len2 * key2b ^ key2));
                len2++;
            }
            String className2 = new String(chars2, 0, len2);
            short key3 = (short) (MersenneTwister.nextInt() ^ 0xffffe76b);
            int[] chars3 = new int[1];
            CodePointCursor cursor3 = new CodePointCursor("");
            int len3 = 0;
            while (cursor3.hasNext()) {
                int cp = cursor3.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                int index = codec.width(cp);
                short[] table = KeyTable.values;
                chars3[len3] = codec.encode(index - (table[len3 % table.length] ^ key3 + len3));
                len3++;
            }
            String fieldName3 = new String(chars3, 0, len3);
            Object namesCheck = null;
            try {
                Field field = Class.forName(className2).getDeclaredField(fieldName3);
                field.setAccessible(true);
                namesCheck = field.get(null);
            } catch (Throwable e) {}
            if (nameIndex >= ((String[]) namesCheck).length) {
                break;
            }
            String className4 = StringDecoderD.decodeString("", (short) (ConstantPool.hashSeed() ^ 0x764e));
            String fieldName4 = MethodChecks.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffb735));
            Object namesEntry = null;
            try {
                Field field = Class.forName(className4).getDeclaredField(fieldName4);
                field.setAccessible(true);
                namesEntry = field.get(null);
            } catch (Throwable e) {}
            // getBytes uses the default charset. A null entry throws NullPointerException out of
            // the method.
            byte[] bytes = ((String[]) namesEntry)[nameIndex].getBytes();
            digests[nameIndex] = new ByteSequence(bytes);
            nameIndex++;
        }
        // computeTable builds a 2-D int table from the byte strings once. scanFile receives both
        // it and the same digests array, so the two must stay paired.
        int[][] tables = ArrayBuilder.computeTable(digests);
        for (File file : files) {
            try {
                // parseInt accepts an optional sign followed by decimal digits, so names such as
                // 42 or -1 pass. Names with letters, and numbers beyond int range, throw and are
                // skipped.
                Integer.parseInt(file.getName());
            } catch (NumberFormatException e) {
                continue;
            }
            if (file.isDirectory()) {
                short key5 = (short) (RandomGenerator.seedInt() ^ 0x71da);
                short key5b = (short) (RandomGenerator.seedInt() ^ 0x4186);
                int[] chars5 = new int[7];
                CodePointCursor cursor5 = new CodePointCursor("");
                int len5 = 0;
                while (cursor5.hasNext()) {
                    int cp = cursor5.next();
                    GlyphCodec codec = GlyphCodec.of(cp);
                    int index = codec.width(cp);
                    short[] table = KeyTable.values;
                    chars5[len5] = codec.encode(index - (table[len5 % table.length] ^ len5 * key5b + key5));
                    len5++;
                }
                String childName = new String(chars5, 0, len5);
                File child = new File(file, childName);
                // Only existing children are scanned. scanFile returns the flags with 0x45 added
                // on a hit, and the flags as given otherwise.
                if (child.exists()) {
                    flags = scanFile(child, tables, digests, flags, store);
                }
            }
        }
        return flags | 2;
    }

    public static byte[] saltBytes() {
        return new byte[]{};
    }

    /**
     * Builds a path from a computed prefix, the value from readConfiguredValue and a computed
     * suffix, then reads that file. It looks for the first line whose lowercase form contains a
     * computed token and whose value part, after the separator, contains neither of two computed
     * strings. Such a line ORs in 0x24, records one event and ends the scan.
     */
    public static int checkConfiguredFile(int flags, ResponseCacheStore store) {
        String value = readConfiguredValue();
        // A null value skips everything, and only bit 0x2 is added.
        if (value != null) {
            StringBuilder builder = new StringBuilder();
            short key1 = (short) (EntropySource.nextInt2() ^ 0x512bb58d ^ RandomGenerator.seedInt());
            short key1b = (short) (RandomGenerator.seedInt() ^ 0x1acf);
            int[] chars1 = new int[6];
            CodePointCursor cursor1 = new CodePointCursor("");
            int len1 = 0;
            while (cursor1.hasNext()) {
                int cp = cursor1.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                int index = codec.width(cp);
                short[] table = KeyTable.values;
                chars1[len1] = codec.encode((table[len1 % table.length] ^ len1 * key1b + (key1 + key1)) + index);
                len1++;
            }
            // The path is prefix, then value, then suffix. A null from readLines is treated as
            // nothing to check.
            String[] lines = FileLineReader.readLines(builder.append(new String(chars1, 0, len1)).append(value)
                    .append(FieldNameTable.decodeName("", (short) (RandomSource.nextInt() ^ 0x4031766e ^ EntropySource.nextInt2())))
                    .toString());
            if (lines != null) {
                for (String line : lines) {
                    // Only the token test uses the lowercase line; the split below runs on the
                    // original line.
                    String lower = line.toLowerCase();
                    short key2 = (short) (KeyStream.getIntValue() ^ 0x820a806b ^ SeedSource.nextInt3());
                    int[] chars2 = new int[4];
                    CodePointCursor cursor2 = new CodePointCursor("");
                    int len2 = 0;
                    while (cursor2.hasNext()) {
                        int cp = cursor2.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        chars2[len2] = CharDecoder.decodeDoubled(key2, key2, len2, codec.width(cp), codec);
                        len2++;
                    }
                    if (lower.contains(new String(chars2, 0, len2))) {
                        int mask3 = RandomGenerator.seedInt() ^ 0xede12ef3;
                        int mask3b = SeedGenerator.getIntValue() ^ 0x5662c05;
                        short key3 = (short) (mask3 ^ SeedSource.nextInt3());
                        short key3b = (short) (mask3b ^ SeedSource.nextInt3());
                        int[] chars3 = new int[1];
                        CodePointCursor cursor3 = new CodePointCursor("");
                        int len3 = 0;
                        while (cursor3.hasNext()) {
                            int cp = cursor3.next();
                            GlyphCodec codec = GlyphCodec.of(cp);
                            chars3[len3] = CharDecoderG.decode(key3, len3, codec.width(cp), key3b, codec);
                            len3++;
                        }
                        // String.split treats the separator as a regex and drops trailing empty
                        // strings. With separator S, the line aSb gives [a, b] and keeps b, but a
                        // line with the token and no separator, or only aS, has no index 1 and
                        // throws ArrayIndexOutOfBoundsException out of the method.
                        String valuePart = line.split(new String(chars3, 0, len3))[1].trim();
                        String valueLower = valuePart.toLowerCase();
                        short key4 = (short) (RandomGenerator.seedInt() ^ 0x195c);
                        int[] chars4 = new int[6];
                        CodePointCursor cursor4 = new CodePointCursor("");
                        int len4 = 0;
                        while (cursor4.hasNext()) {
                            int cp = cursor4.next();
                            GlyphCodec codec = GlyphCodec.of(cp);
                            chars4[len4] = codec.encode((key4 ^ len4) + codec.width(cp));
                            len4++;
                        }
                        // Both containment tests run on lowercase text, so the value is compared
                        // case-insensitively. The line is flagged only when the value contains
                        // neither string.
                        if (!valueLower.contains(new String(chars4, 0, len4))) {
                            String valueLowerCopy = valuePart.toLowerCase();
                            int mask5 = SeedGenerator.getIntValue() ^ 0xfa99ff8f;
                            int mask5b = RandomGenerator.seedInt() ^ 0x121ed926;
                            short key5 = (short) (mask5 ^ RandomSource.nextInt());
                            short key5b = (short) (mask5b ^ RandomSource.nextInt());
                            int[] chars5 = new int[4];
                            CodePointCursor cursor5 = new CodePointCursor("");
                            int len5 = 0;
                            while (cursor5.hasNext()) {
                                int cp = cursor5.next();
                                GlyphCodec codec = GlyphCodec.of(cp);
                                // Computed as ((len5 * key5b) ^ key5) + width. Example: key5 = 3,
                                // key5b = 4, position 2 gives 8 ^ 3 = 11, so width 30 becomes 41.
                                chars5[len5] = codec.encode((len5 * key5b ^ key5) + codec.width(cp));
                                len5++;
                            }
                            if (!valueLowerCopy.contains(new String(chars5, 0, len5))) {
                                // 0x24 is 0x20 plus the shared found bit 0x4.
                                flags |= 0x24;
                                short key6 = (short) (RandomSource.nextInt() ^ 0xffffdfec);
                                int[] chars6 = new int[5];
                                CodePointCursor cursor6 = new CodePointCursor("");
                                int len6 = 0;
                                while (cursor6.hasNext()) {
                                    int cp = cursor6.next();
                                    GlyphCodec codec = GlyphCodec.of(cp);
                                    chars6[len6] = CharDecoderE.decode(key6, len6, codec.width(cp), codec);
                                    len6++;
                                }
                                String className6 = new String(chars6, 0, len6);
                                short key7 = (short) (RandomGenerator.seedInt() ^ 0x695c);
                                short key7b = (short) (RandomGenerator.seedInt() ^ 0xdf3);
                                int[] chars7 = new int[1];
                                CodePointCursor cursor7 = new CodePointCursor("");
                                int len7 = 0;
                                while (cursor7.hasNext()) {
                                    int cp = cursor7.next();
                                    GlyphCodec codec = GlyphCodec.of(cp);
                                    chars7[len7] = codec.encode(codec.width(cp) - (len7 * key7b ^ key7));
                                    len7++;
                                }
                                String fieldName7 = new String(chars7, 0, len7);
                                Object handler = null;
                                try {
                                    Field field = Class.forName(className6).getDeclaredField(fieldName7);
                                    field.setAccessible(true);
                                    handler = field.get(null);
                                } catch (Throwable e) {}
                                JsonHolder holder = store.lookup((HandlerBase) handler);
                                short key8 = (short) (RandomSource.nextInt() ^ 0xffffb2a0);
                                int[] chars8 = new int[5];
                                CodePointCursor cursor8 = new CodePointCursor("");
                                int len8 = 0;
                                while (cursor8.hasNext()) {
                                    int cp = cursor8.next();
                                    GlyphCodec codec = GlyphCodec.of(cp);
                                    int index = codec.width(cp);
                                    short[] table = KeyTable.values;
                                    chars8[len8] = codec.encode(index - (table[len8 % table.length] ^ key8 + len8));
                                    len8++;
                                }
                                String className8 = new String(chars8, 0, len8);
                                short key9 = (short) (MersenneTwister.nextInt() ^ 0xffffe441);
                                int[] chars9 = new int[1];
                                CodePointCursor cursor9 = new CodePointCursor("");
                                int len9 = 0;
                                while (cursor9.hasNext()) {
                                    int cp = cursor9.next();
                                    GlyphCodec codec = GlyphCodec.of(cp);
                                    chars9[len9] = CharDecoderH.decode(key9, key9, len9, codec.width(cp), codec);
                                    len9++;
                                }
                                String fieldName9 = new String(chars9, 0, len9);
                                Object event = null;
                                try {
                                    Field field = Class.forName(className8).getDeclaredField(fieldName9);
                                    field.setAccessible(true);
                                    event = field.get(null);
                                } catch (Throwable e) {}
                                holder.record((JsonArray) event, null);
                                // Breaks out after the first flagged line, so at most one event is
                                // recorded per call.
                                break;
                            }
                        }
                    }
                }
            }
        }
        return flags | 2;
    }

    /**
     * Runs up to four reflective getters under a monitor to decide whether to OR in 0x104. Any
     * Throwable inside the checks is swallowed. Bit 0x2 is left out only when the Boolean gate is
     * reached and returns false.
     */
    public static int checkDebugState(int flags, ResponseCacheStore store) {
        short key1 = (short) (EntropySource.nextInt2() ^ 0xffff9234);
        int[] chars1 = new int[5];
        CodePointCursor cursor1 = new CodePointCursor("");
        int len1 = 0;
        while (cursor1.hasNext()) {
            int cp = cursor1.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars1[len1] = CharDecoderE.decode(key1, len1, codec.width(cp), codec);
            len1++;
        }
        String lockClass = new String(chars1, 0, len1);
        int mask2 = RandomSource.nextInt() ^ 0x4031095d;
        int mask2b = SeedSource.nextInt3() ^ 0xe4da8ef3;
        short key2 = (short) (mask2 ^ EntropySource.nextInt2());
        short key2b = (short) (mask2b ^ EntropySource.nextInt2());
        int[] chars2 = new int[1];
        CodePointCursor cursor2 = new CodePointCursor("");
        int len2 = 0;
        while (cursor2.hasNext()) {
            int cp = cursor2.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars2[len2] = codec.encode(codec.width(cp) - (len2 * key2b ^ key2));
            len2++;
        }
        String lockField = new String(chars2, 0, len2);
        // Declared outside the monitor block and still null unless the final branch assigns it.
        Object handler = null;
        Object lockObject = null;
        try {
            Field field = Class.forName(lockClass).getDeclaredField(lockField);
            field.setAccessible(true);
            lockObject = field.get(null);
        } catch (Throwable e) {}
        // As in checkHookedMethods, a failed monitor lookup leaves null here, and synchronized
        // throws NullPointerException before any check runs.
        synchronized (lockObject) {
            checked: {
                try {
                    short key3 = (short) (ConstantPool.hashSeed() ^ 0x1045);
                    int[] chars3 = new int[5];
                    CodePointCursor cursor3 = new CodePointCursor("");
                    int len3 = 0;
                    while (cursor3.hasNext()) {
                        int cp = cursor3.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        int index = codec.width(cp);
                        short[] table = KeyTable.values;
                        chars3[len3] = codec.encode(index - (table[len3 % table.length] ^ key3 + len3));
                        len3++;
                    }
                    Method firstGetter = Class.forName(new String(chars3, 0, len3))
                            .getDeclaredMethod(StringDecoderD.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xfffff120)), null);
                    Object firstValue;
                    try {
                        firstGetter.setAccessible(true);
                        firstValue = firstGetter.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    flagged: {
                        // When the first value is non-zero and the second is too, the Boolean gate
                        // is skipped; otherwise the gate must be true to go on. Example: first 0
                        // consults the gate; first 3 with second 0 also consults it; first 3 with
                        // second 9 skips it.
                        if (((Long) firstValue).longValue() != 0L) {
                            short key4 = (short) (EntropySource.nextInt2() ^ 0xffff9af0);
                            int[] chars4 = new int[5];
                            CodePointCursor cursor4 = new CodePointCursor("");
                            int len4 = 0;
                            while (cursor4.hasNext()) {
                                int cp = cursor4.next();
                                GlyphCodec codec = GlyphCodec.of(cp);
                                // The first key passed is key4 + key4, the doubled value, with
                                // key4 itself as the second.
                                chars4[len4] = CharDecoder.decodeDoubled(key4 + key4, key4, len4, codec.width(cp), codec);
                                len4++;
                            }
                            Class<?> secondClass = Class.forName(new String(chars4, 0, len4));
                            short key5 = (short) (SeedGenerator.getIntValue() ^ 0x6cd8);
                            short key5b = (short) (SeedGenerator.getIntValue() ^ 0x265e);
                            int[] chars5 = new int[1];
                            CodePointCursor cursor5 = new CodePointCursor("");
                            int len5 = 0;
                            while (cursor5.hasNext()) {
                                int cp = cursor5.next();
                                GlyphCodec codec = GlyphCodec.of(cp);
                                int index = codec.width(cp);
                                short[] table = KeyTable.values;
                                chars5[len5] = codec.encode(index - (table[len5 % table.length] ^ len5 * key5b + key5));
                                len5++;
                            }
                            Method secondGetter = secondClass.getDeclaredMethod(new String(chars5, 0, len5), null);
                            Object secondValue;
                            try {
                                secondGetter.setAccessible(true);
                                secondValue = secondGetter.invoke(null, null);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            if (((Long) secondValue).longValue() != 0L) {
                                break flagged;
                            }
                        }
                        short key6 = (short) (RandomSource.nextInt() ^ 0xffff9deb);
                        int[] chars6 = new int[5];
                        CodePointCursor cursor6 = new CodePointCursor("");
                        int len6 = 0;
                        while (cursor6.hasNext()) {
                            int cp = cursor6.next();
                            GlyphCodec codec = GlyphCodec.of(cp);
                            int index = codec.width(cp);
                            short[] table = KeyTable.values;
                            // Computed as (table[i] ^ (2 * key6 + len6)) + index, the same shape
                            // as the first loop of the static block.
                            chars6[len6] = codec.encode((table[len6 % table.length] ^ key6 + key6 + len6) + index);
                            len6++;
                        }
                        Method thirdGetter = Class.forName(new String(chars6, 0, len6))
                                .getDeclaredMethod(KeyNameDecoder.decodeString("", (short) (ConstantPool.hashSeed() ^ 0x7202)), null);
                        Object thirdValue;
                        try {
                            thirdGetter.setAccessible(true);
                            thirdValue = thirdGetter.invoke(null, null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Unboxing a null result throws NullPointerException, which the catch
                        // swallows, so the method returns flags | 2 without 0x104.
                        if (!(Boolean) thirdValue) {
                            // Leaves the whole checked block, skipping its return, so execution
                            // reaches the final return with no 0x2 added.
                            break checked;
                        }
                    }
                    short key7 = (short) (EntropySource.nextInt2() ^ 0xffff8365);
                    int[] chars7 = new int[5];
                    CodePointCursor cursor7 = new CodePointCursor("");
                    int len7 = 0;
                    while (cursor7.hasNext()) {
                        int cp = cursor7.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        chars7[len7] = CharDecoderD.decode(key7, len7, codec.width(cp), codec);
                        len7++;
                    }
                    Class<?> fourthClass = Class.forName(new String(chars7, 0, len7));
                    short key8 = (short) (EntropySource.nextInt2() ^ 0xffff911e);
                    short key8b = (short) (EntropySource.nextInt2() ^ 0xffffcdcf);
                    int[] chars8 = new int[1];
                    CodePointCursor cursor8 = new CodePointCursor("");
                    int len8 = 0;
                    while (cursor8.hasNext()) {
                        int cp = cursor8.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        chars8[len8] = CharDecoder.decodeXor(key8, len8, codec.width(cp), key8b, codec);
                        len8++;
                    }
                    Method fourthGetter = fourthClass.getDeclaredMethod(new String(chars8, 0, len8), null);
                    Object fourthValue;
                    try {
                        fourthGetter.setAccessible(true);
                        fourthValue = fourthGetter.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Only a true fourth value sets 0x104. The store lookup for the handler runs,
                    // but no event is recorded on this path.
                    if ((Boolean) fourthValue) {
                        short key9 = (short) (SeedGenerator.getIntValue() ^ 0x770);
                        short key9b = (short) (SeedGenerator.getIntValue() ^ 0x3a04);
                        int[] chars9 = new int[5];
                        CodePointCursor cursor9 = new CodePointCursor("");
                        int len9 = 0;
                        while (cursor9.hasNext()) {
                            int cp = cursor9.next();
                            GlyphCodec codec = GlyphCodec.of(cp);
                            chars9[len9] = CharDecoderA.decode(key9, len9, codec.width(cp), key9b, codec);
                            len9++;
                        }
                        String className9 = new String(chars9, 0, len9);
                        short key10 = (short) (SeedSource.nextInt3() ^ 0xf65);
                        short key10b = (short) (SeedSource.nextInt3() ^ 0x73fa);
                        int[] chars10 = new int[1];
                        CodePointCursor cursor10 = new CodePointCursor("");
                        int len10 = 0;
                        while (cursor10.hasNext()) {
                            int cp = cursor10.next();
                            GlyphCodec codec = GlyphCodec.of(cp);
                            chars10[len10] = CharDecoder.decodeShifted(key10, len10, codec.width(cp), key10b, codec);
                            len10++;
                        }
                        String fieldName10 = new String(chars10, 0, len10);
                        try {
                            Field field = Class.forName(className9).getDeclaredField(fieldName10);
                            field.setAccessible(true);
                            handler = field.get(null);
                        } catch (Throwable e) {}
                        store.lookup((HandlerBase) handler);
                        // 0x104 is 0x100 plus the shared found bit 0x4.
                        flags |= 0x104;
                    }
                } catch (Throwable e) {}
                Object held = lockObject;
                // Reached when the checks finish or after any swallowed Throwable. Bits set before
                // the failure are kept.
                return flags | 2;
            }
            Object held = lockObject;
        }
        // Reached only through break checked, when the Boolean gate was false.
        return flags;
    }

    public static byte[] primaryDigest3() {
        return new byte[]{};
    }

    public static byte[] secondaryDigest2() {
        return new byte[]{};
    }

    /**
     * Fills a new HashSet in a fixed sequence. Some primaryDigestN results are wrapped and added
     * directly; others are passed with the set to LengthMeasurer helpers or x0.a, whose int
     * results are XORed with constants to give array lengths. primaryDigest22 goes last through
     * SetFiller.fill.
     */
    public static HashSet createPrimaryDigests() {
        HashSet set = new HashSet<>();
        byte[] digest1 = primaryDigest1();
        set.add(new ByteSequence(digest1));
        byte[] digest2 = primaryDigest2();
        set.add(new ByteSequence(digest2));
        byte[] digest3 = primaryDigest3();
        set.add(new ByteSequence(digest3));
        // The array length is the helper result XOR a constant. A negative outcome throws
        // NegativeArraySizeException and ends the method before any later digest is handled.
        byte[] padding4 = new byte[LengthMeasurerE.measure(primaryDigest4(), set) ^ 0xede15712];
        byte[] padding5 = new byte[LengthMeasurerA.measure(primaryDigest5(), set) ^ 0x820a86b5];
        byte[] digest6 = primaryDigest6();
        set.add(new ByteSequence(digest6));
        byte[] padding7 = new byte[LengthMeasurerB.measure(primaryDigest7(), set) ^ 0x1b2568ae];
        byte[] digest8 = primaryDigest8();
        set.add(new ByteSequence(digest8));
        byte[] padding9 = new byte[LengthMeasurerC.measure(primaryDigest9(), set) ^ 0x512bd144];
        byte[] digest10 = primaryDigest10();
        set.add(new ByteSequence(digest10));
        byte[] padding11 = new byte[LengthMeasurerD.measure(primaryDigest11(), set) ^ 0x1127a784];
        byte[] digest12 = primaryDigest12();
        set.add(new ByteSequence(digest12));
        byte[] padding13 = new byte[x0.a(primaryDigest13(), set) ^ 0xc88b3648];
        byte[] digest14 = primaryDigest14();
        set.add(new ByteSequence(digest14));
        byte[] padding15 = new byte[x0.a(primaryDigest15(), set) ^ 0xc88b3648];
        byte[] padding16 = new byte[LengthMeasurerE.measure(primaryDigest16(), set) ^ 0xede15712];
        byte[] padding17 = new byte[LengthMeasurerB.measure(primaryDigest17(), set) ^ 0x1b2568ae];
        byte[] digest18 = primaryDigest18();
        set.add(new ByteSequence(digest18));
        byte[] padding19 = new byte[x0.a(primaryDigest19(), set) ^ 0xc88b3648];
        byte[] padding20 = new byte[LengthMeasurerD.measure(primaryDigest20(), set) ^ 0x1127a784];
        byte[] padding21 = new byte[LengthMeasurerA.measure(primaryDigest21(), set) ^ 0x820a86b5];
        // SetFiller.fill receives the last digest together with the set, and the set is returned
        // right after.
        SetFiller.fill(primaryDigest22(), set);
        return set;
    }

    public static byte[] primaryDigest15() {
        return new byte[]{};
    }

    public static byte[] primaryDigest5() {
        return new byte[]{};
    }

    public static byte[] primaryDigest4() {
        return new byte[]{};
    }

    /**
     * Computes the string on every call; nothing is cached here.
     */
    public static String secondaryName() {
        return ByteCodec.decodeString("", (short) (KeyStream.getIntValue() ^ 0xfffffdaa));
    }

    public static byte[] primaryDigest1() {
        return new byte[]{};
    }

    public static byte[] primaryDigest21() {
        return new byte[]{};
    }

    public static byte[] tertiaryDigest3() {
        return new byte[]{};
    }

    public static byte[] primaryDigest2() {
        return new byte[]{};
    }

    /**
     * Same build shape for a smaller set: two digests are added directly, one goes through
     * LengthMeasurerC with the set, and the last through SetFiller.fill.
     */
    public static HashSet createSecondaryDigests() {
        HashSet set = new HashSet<>();
        // Length is a SeedSource value XOR a constant. A negative result throws
        // NegativeArraySizeException before anything is added.
        byte[] padding = new byte[SeedSource.nextInt3() ^ 0x1b2568ae];
        byte[] digest1 = secondaryDigest1();
        set.add(new ByteSequence(digest1));
        byte[] digest2 = secondaryDigest2();
        set.add(new ByteSequence(digest2));
        byte[] padding3 = new byte[LengthMeasurerC.measure(secondaryDigest3(), set) ^ 0x512bd144];
        SetFiller.fill(secondaryDigest4(), set);
        return set;
    }

    public static byte[] primaryDigest9() {
        return new byte[]{};
    }

    /**
     * Adds nothing itself: each tertiary digest is handed only to helper calls that receive the
     * set, so the contents depend entirely on those helpers.
     */
    public static HashSet createTertiaryDigests() {
        HashSet set = new HashSet<>();
        byte[] padding = new byte[SeedSource.nextInt3() ^ 0x1b25688a];
        byte[] padding1 = new byte[x0.a(tertiaryDigest1(), set) ^ 0xc88b366c];
        byte[] padding2 = new byte[LengthMeasurerF.measure(tertiaryDigest2(), set) ^ 0xbfceb970];
        SetFiller.fill(tertiaryDigest3(), set);
        return set;
    }

    public static byte[] primaryDigest11() {
        return new byte[]{};
    }

    /**
     * Reads lines from a computed path of up to 17 output values. It returns the trimmed text
     * after the separator on the first line whose lowercase form contains a computed token, or
     * null when there are no lines or no line matches.
     */
    public static String readConfiguredValue() {
        short key = (short) (SeedGenerator.getIntValue() ^ 0x1553);
        short keyB = (short) (SeedGenerator.getIntValue() ^ 0xb32);
        int[] chars = new int[17];
        CodePointCursor cursor = new CodePointCursor("");
        int len = 0;
        while (cursor.hasNext()) {
            int cp = cursor.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars[len] = CharDecoder.decodeXor(key, len, codec.width(cp), keyB, codec);
            len++;
        }
        String[] lines = FileLineReader.readLines(new String(chars, 0, len));
        if (lines != null) {
            for (String line : lines) {
                if (line.toLowerCase()
                        .contains(TokenDecoder.decodeString("", (short) (RandomGenerator.seedInt() ^ 0xede175a3 ^ SeedGenerator.getIntValue()),
                        (short) (SeedGenerator.getIntValue() ^ 0x561a)))) {
                    short sepKey = (short) (RandomGenerator.seedInt() ^ 0xede17019 ^ ConstantPool.hashSeed());
                    short sepKeyB = (short) (ConstantPool.hashSeed() ^ 0x2680);
                    int[] sepChars = new int[1];
                    CodePointCursor sepCursor = new CodePointCursor("");
                    int sepLen = 0;
                    while (sepCursor.hasNext()) {
                        int cp = sepCursor.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        sepChars[sepLen] = CharDecoder.decodeShifted(sepKey, sepLen, codec.width(cp), sepKeyB, codec);
                        sepLen++;
                    }
                    // indexOf returns -1 when the separator is absent, so substring starts at 0
                    // and the whole trimmed line comes back. Otherwise the text after the
                    // separator's first char is kept; for example, a separator at index 4 keeps
                    // the text from index 5.
                    return line.substring(line.indexOf(new String(sepChars, 0, sepLen)) + 1).trim();
                }
            }
        }
        return null;
    }

    public static byte[] tertiaryDigest2() {
        return new byte[]{};
    }

    /**
     * Passes the flag word through eleven runtime-named static methods in a fixed order. Each is
     * resolved by a computed name with parameter types (int, a computed class) and called with the
     * previous result and the same store; the last result is returned. An exception from any call
     * propagates unwrapped, and the later calls do not run.
     */
    public static int runAllChecks(int flags, ResponseCacheStore store) throws Throwable {
        Class<?> firstClass = Class.forName(SymbolDecoder.decodeString("",
                (short) (KeyStream.getIntValue() ^ 0x7df566c1 ^ KeyStream.getIntValue())));
        // The length comes from a generator value XOR a constant. Slots 0 and 1 are written below,
        // so it must be at least 2, or an ArrayIndexOutOfBoundsException ends the method.
        Class[] types1 = new Class[MersenneTwister.nextInt() ^ 0x1127a7a6];
        // int.class, the primitive type, is needed to match a parameter declared as int;
        // Integer.class would not find such a method.
        Class<Integer> intType = int.class;
        types1[0] = intType;
        short key1 = (short) (ConstantPool.hashSeed() ^ 0x46bd);
        int[] chars1 = new int[5];
        CodePointCursor cursor1 = new CodePointCursor("");
        int len1 = 0;
        while (cursor1.hasNext()) {
            int cp = cursor1.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars1[len1] = CharDecoderH.decode(key1, key1, len1, codec.width(cp), codec);
            len1++;
        }
        types1[1] = ClassDecoder.decode(0, len1, chars1);
        // flags is autoboxed here, and invoke unboxes it again for the int parameter.
        Object[] args1 = {flags, store};
        Method check1 = firstClass.getDeclaredMethod(MethodChecks.decodeString("",
                (short) (MersenneTwister.nextInt() ^ 0xeed874a8 ^ MersenneTwister.nextInt())), types1);
        Object result1;
        try {
            check1.setAccessible(true);
            result1 = check1.invoke(null, args1);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer flags1 = (Integer) result1;
        // The value is unused; unboxing throws NullPointerException if the call returned null,
        // before the next method is resolved.
        flags1.intValue();
        short key2 = (short) (MersenneTwister.nextInt() ^ 0xffffba67);
        short key2b = (short) (MersenneTwister.nextInt() ^ 0xffff8c1c);
        int[] chars2 = new int[5];
        CodePointCursor cursor2 = new CodePointCursor("");
        int len2 = 0;
        while (cursor2.hasNext()) {
            int cp = cursor2.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            int index = codec.width(cp);
            short[] table = KeyTable.values;
            // Computed as index - (table[i] ^ (len2 * key2b + key2)). Example: entry 6, key2 = 1,
            // key2b = 2 at position 1 gives 6 ^ 3 = 5, so index 50 becomes 45.
            chars2[len2] = codec.encode(index - (table[len2 % table.length] ^ len2 * key2b + key2));
            len2++;
        }
        Class secondClass = ClassDecoder.decode(0, len2, chars2);
        Class[] types2 = new Class[2];
        types2[0] = intType;
        short key3 = (short) (EntropySource.nextInt2() ^ 0xffffb8a5);
        int[] chars3 = new int[5];
        CodePointCursor cursor3 = new CodePointCursor("");
        int len3 = 0;
        while (cursor3.hasNext()) {
            int cp = cursor3.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            int index = codec.width(cp);
            short[] table = KeyTable.values;
            chars3[len3] = codec.encode((table[len3 % table.length] ^ key3 + key3 + len3) + index);
            len3++;
        }
        types2[1] = ClassDecoder.decode(0, len3, chars3);
        // Each call gets the previous result, not the original flags, so bits set by earlier
        // methods accumulate along the chain.
        Object[] args2 = {flags1, store};
        Method check2 = secondClass.getDeclaredMethod(KeyNameDecoder.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xfffff068)),
                types2);
        Object result2;
        try {
            check2.setAccessible(true);
            result2 = check2.invoke(null, args2);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer flags2 = (Integer) result2;
        flags2.intValue();
        short key4 = (short) (RandomGenerator.seedInt() ^ 0x6917);
        int[] chars4 = new int[5];
        CodePointCursor cursor4 = new CodePointCursor("");
        int len4 = 0;
        while (cursor4.hasNext()) {
            int cp = cursor4.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars4[len4] = CharDecoderD.decode(key4, len4, codec.width(cp), codec);
            len4++;
        }
        Class thirdClass = ClassDecoder.decode(0, len4, chars4);
        Class[] types3 = {intType,
                Class.forName(LabelDecoder.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x2d99),
                (short) (SeedGenerator.getIntValue() ^ 0x6872)))};
        Object[] args3 = {flags2, store};
        short key5 = (short) (KeyStream.getIntValue() ^ 0xffffb02d);
        short key5b = (short) (KeyStream.getIntValue() ^ 0xffff8e36);
        int[] chars5 = new int[1];
        CodePointCursor cursor5 = new CodePointCursor("");
        int len5 = 0;
        while (cursor5.hasNext()) {
            int cp = cursor5.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars5[len5] = CharDecoderA.decode(key5, len5, codec.width(cp), key5b, codec);
            len5++;
        }
        // The method name comes from a one-slot buffer, so it is at most one output value long;
        // the same holds for the names built in single-slot buffers further on.
        Method check3 = thirdClass.getDeclaredMethod(new String(chars5, 0, len5), types3);
        Object result3;
        try {
            check3.setAccessible(true);
            result3 = check3.invoke(null, args3);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer flags3 = (Integer) result3;
        flags3.intValue();
        short key6 = (short) (RandomGenerator.seedInt() ^ 0x6fda);
        short key6b = (short) (RandomGenerator.seedInt() ^ 0x7f67);
        int[] chars6 = new int[5];
        CodePointCursor cursor6 = new CodePointCursor("");
        int len6 = 0;
        while (cursor6.hasNext()) {
            int cp = cursor6.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars6[len6] = CharDecoder.decodeShifted(key6, len6, codec.width(cp), key6b, codec);
            len6++;
        }
        Class fourthClass = ClassDecoder.decode(0, len6, chars6);
        Class[] types4 = {intType,
                Class.forName(ByteDecoder.decodeString("", (short) (RandomSource.nextInt() ^ 0xfffff6c1),
                (short) (RandomSource.nextInt() ^ 0xffffa85e)))};
        Object[] args4 = {flags3, store};
        short key7 = (short) (SeedSource.nextInt3() ^ 0x6b24);
        int[] chars7 = new int[1];
        CodePointCursor cursor7 = new CodePointCursor("");
        int len7 = 0;
        while (cursor7.hasNext()) {
            int cp = cursor7.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars7[len7] = codec.encode(codec.width(cp) - (key7 ^ len7));
            len7++;
        }
        Method check4 = fourthClass.getDeclaredMethod(new String(chars7, 0, len7), types4);
        Object result4;
        try {
            check4.setAccessible(true);
            result4 = check4.invoke(null, args4);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer flags4 = (Integer) result4;
        flags4.intValue();
        Class<?> fifthClass = Class.forName(StringDecoderH.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x4278)));
        Class[] types5 = new Class[2];
        types5[0] = intType;
        short key8 = (short) (EntropySource.nextInt2() ^ 0xffffe599);
        short key8b = (short) (EntropySource.nextInt2() ^ 0xffffbf32);
        int[] chars8 = new int[5];
        CodePointCursor cursor8 = new CodePointCursor("");
        int len8 = 0;
        while (cursor8.hasNext()) {
            int cp = cursor8.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars8[len8] = CharDecoderG.decode(key8, len8, codec.width(cp), key8b, codec);
            len8++;
        }
        types5[1] = ClassDecoder.decode(0, len8, chars8);
        Object[] args5 = {flags4, store};
        short key9 = (short) (MersenneTwister.nextInt() ^ 0xffffce68);
        int[] chars9 = new int[1];
        CodePointCursor cursor9 = new CodePointCursor("");
        int len9 = 0;
        while (cursor9.hasNext()) {
            int cp = cursor9.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            // Computed as (key9 ^ len9) + width; with one slot only position 0 runs, so the value
            // is key9 + width.
            chars9[len9] = codec.encode((key9 ^ len9) + codec.width(cp));
            len9++;
        }
        Method check5 = fifthClass.getDeclaredMethod(new String(chars9, 0, len9), types5);
        Object result5;
        try {
            check5.setAccessible(true);
            result5 = check5.invoke(null, args5);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer flags5 = (Integer) result5;
        flags5.intValue();
        short key10 = (short) (RandomSource.nextInt() ^ 0xffff852c);
        short key10b = (short) (RandomSource.nextInt() ^ 0xffffd541);
        int[] chars10 = new int[5];
        CodePointCursor cursor10 = new CodePointCursor("");
        int len10 = 0;
        while (cursor10.hasNext()) {
            int cp = cursor10.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            // Computed as ((len10 * key10b) ^ key10) + width; at position 0 this reduces to key10
            // + width.
            chars10[len10] = codec.encode((len10 * key10b ^ key10) + codec.width(cp));
            len10++;
        }
        Class sixthClass = ClassDecoder.decode(0, len10, chars10);
        Class[] types6 = {intType, Class.forName(ReflectionUtils.decodeLiteral("", (short) (EntropySource.nextInt2() ^ 0xffffdfb2)))};
        Object[] args6 = {flags5, store};
        short key11 = (short) (RandomGenerator.seedInt() ^ 0x3e50);
        short key11b = (short) (RandomGenerator.seedInt() ^ 0x398e);
        int[] chars11 = new int[1];
        CodePointCursor cursor11 = new CodePointCursor("");
        int len11 = 0;
        while (cursor11.hasNext()) {
            int cp = cursor11.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars11[len11] = codec.encode(codec.width(cp) - (len11 * key11b ^ key11));
            len11++;
        }
        Method check6 = sixthClass.getDeclaredMethod(new String(chars11, 0, len11), types6);
        Object result6;
        try {
            check6.setAccessible(true);
            result6 = check6.invoke(null, args6);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer flags6 = (Integer) result6;
        flags6.intValue();
        short key12 = (short) (RandomSource.nextInt() ^ 0xffffb72e);
        int[] chars12 = new int[5];
        CodePointCursor cursor12 = new CodePointCursor("");
        int len12 = 0;
        while (cursor12.hasNext()) {
            int cp = cursor12.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            int index = codec.width(cp);
            short[] table = KeyTable.values;
            chars12[len12] = codec.encode(index - (table[len12 % table.length] ^ key12 + len12));
            len12++;
        }
        Class seventhClass = ClassDecoder.decode(0, len12, chars12);
        Class[] types7 = {intType, Class.forName(StringDecoderD.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x4d47)))};
        Object[] args7 = {flags6, store};
        short key13 = (short) (KeyStream.getIntValue() ^ 0xffffec23);
        int[] chars13 = new int[1];
        CodePointCursor cursor13 = new CodePointCursor("");
        int len13 = 0;
        while (cursor13.hasNext()) {
            int cp = cursor13.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            // ByteMixer.mix receives key13 three times with the position and width, as in the
            // static block's names[4].
            chars13[len13] = codec.encode(ByteMixer.mix(key13, key13, key13, len13, codec.width(cp)));
            len13++;
        }
        Method check7 = seventhClass.getDeclaredMethod(new String(chars13, 0, len13), types7);
        Object result7;
        try {
            check7.setAccessible(true);
            result7 = check7.invoke(null, args7);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer flags7 = (Integer) result7;
        flags7.intValue();
        short key14 = (short) (ConstantPool.hashSeed() ^ 0x46cc);
        short key14b = (short) (ConstantPool.hashSeed() ^ 0x3cdd);
        int[] chars14 = new int[5];
        CodePointCursor cursor14 = new CodePointCursor("");
        int len14 = 0;
        while (cursor14.hasNext()) {
            int cp = cursor14.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            int index = codec.width(cp);
            short[] table = KeyTable.values;
            chars14[len14] = codec.encode(index - (table[len14 % table.length] ^ len14 * key14b + key14));
            len14++;
        }
        Class eighthClass = ClassDecoder.decode(0, len14, chars14);
        Class[] types8 = new Class[2];
        types8[0] = intType;
        short key15 = (short) (RandomSource.nextInt() ^ 0xffffbed3);
        int[] chars15 = new int[5];
        CodePointCursor cursor15 = new CodePointCursor("");
        int len15 = 0;
        while (cursor15.hasNext()) {
            int cp = cursor15.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            int index = codec.width(cp);
            short[] table = KeyTable.values;
            // Computed as (table[i] ^ (2 * key15 + len15)) + index. Example: entry 0, key15 = 3,
            // position 2 gives 0 ^ 8 = 8, so index 12 becomes 20.
            chars15[len15] = codec.encode((table[len15 % table.length] ^ key15 + key15 + len15) + index);
            len15++;
        }
        types8[1] = ClassDecoder.decode(0, len15, chars15);
        Object[] args8 = {flags7, store};
        Method check8 = eighthClass.getDeclaredMethod(KeyNameDecoder.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x237d)), types8);
        Object result8;
        try {
            check8.setAccessible(true);
            result8 = check8.invoke(null, args8);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer flags8 = (Integer) result8;
        flags8.intValue();
        short key16 = (short) (RandomSource.nextInt() ^ 0xffffd407);
        int[] chars16 = new int[5];
        CodePointCursor cursor16 = new CodePointCursor("");
        int len16 = 0;
        while (cursor16.hasNext()) {
            int cp = cursor16.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars16[len16] = CharDecoderD.decode(key16, len16, codec.width(cp), codec);
            len16++;
        }
        Class ninthClass = ClassDecoder.decode(0, len16, chars16);
        Class[] types9 = new Class[2];
        types9[0] = intType;
        short key17 = (short) (RandomGenerator.seedInt() ^ 0x2e88);
        short key17b = (short) (RandomGenerator.seedInt() ^ 0x1b0b);
        int[] chars17 = new int[5];
        CodePointCursor cursor17 = new CodePointCursor("");
        int len17 = 0;
        while (cursor17.hasNext()) {
            int cp = cursor17.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars17[len17] = CharDecoder.decodeXor(key17, len17, codec.width(cp), key17b, codec);
            len17++;
        }
        types9[1] = ClassDecoder.decode(0, len17, chars17);
        Object[] args9 = {flags8, store};
        Method check9 = ninthClass.getDeclaredMethod(TokenDecoder.decodeString("", (short) (SeedSource.nextInt3() ^ 0x3db9),
                (short) (SeedSource.nextInt3() ^ 0x6f07)), types9);
        Object result9;
        try {
            check9.setAccessible(true);
            result9 = check9.invoke(null, args9);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer flags9 = (Integer) result9;
        flags9.intValue();
        short key18 = (short) (RandomSource.nextInt() ^ 0xffffe532);
        short key18b = (short) (RandomSource.nextInt() ^ 0xffff8787);
        int[] chars18 = new int[5];
        CodePointCursor cursor18 = new CodePointCursor("");
        int len18 = 0;
        while (cursor18.hasNext()) {
            int cp = cursor18.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars18[len18] = CharDecoder.decodeShifted(key18, len18, codec.width(cp), key18b, codec);
            len18++;
        }
        Class tenthClass = ClassDecoder.decode(0, len18, chars18);
        Class[] types10 = new Class[2];
        types10[0] = intType;
        short key19 = (short) (MersenneTwister.nextInt() ^ 0xffff9a38);
        short key19b = (short) (MersenneTwister.nextInt() ^ 0xfffff46f);
        int[] chars19 = new int[5];
        CodePointCursor cursor19 = new CodePointCursor("");
        int len19 = 0;
        while (cursor19.hasNext()) {
            int cp = cursor19.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            int index = codec.width(cp);
            short[] table = KeyTable.values;
            chars19[len19] = codec.encode((table[len19 % table.length] ^ len19 * key19b + (key19 + key19)) + index);
            len19++;
        }
        types10[1] = ClassDecoder.decode(0, len19, chars19);
        Object[] args10 = {flags9, store};
        Method check10 = tenthClass.getDeclaredMethod(FieldNameTable.decodeName("", (short) (RandomSource.nextInt() ^ 0xffffa042)),
                types10);
        Object result10;
        try {
            check10.setAccessible(true);
            result10 = check10.invoke(null, args10);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer flags10 = (Integer) result10;
        flags10.intValue();
        Class<?> eleventhClass = Class.forName(StringDecoderH.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x290d)));
        Class[] types11 = new Class[2];
        types11[0] = intType;
        short key20 = (short) (ConstantPool.hashSeed() ^ 0x4707);
        short key20b = (short) (ConstantPool.hashSeed() ^ 0x1960);
        int[] chars20 = new int[5];
        CodePointCursor cursor20 = new CodePointCursor("");
        int len20 = 0;
        while (cursor20.hasNext()) {
            int cp = cursor20.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars20[len20] = CharDecoderG.decode(key20, len20, codec.width(cp), key20b, codec);
            len20++;
        }
        types11[1] = ClassDecoder.decode(0, len20, chars20);
        Object[] args11 = {flags10, store};
        short key21 = (short) (MersenneTwister.nextInt() ^ 0xfffffff8);
        int[] chars21 = new int[1];
        CodePointCursor cursor21 = new CodePointCursor("");
        int len21 = 0;
        while (cursor21.hasNext()) {
            int cp = cursor21.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars21[len21] = codec.encode((key21 ^ len21) + codec.width(cp));
            len21++;
        }
        Method check11 = eleventhClass.getDeclaredMethod(new String(chars21, 0, len21), types11);
        Object result11;
        try {
            check11.setAccessible(true);
            result11 = check11.invoke(null, args11);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Unboxed on return, so a null final result throws NullPointerException.
        return (Integer) result11;
    }

    /**
     * Opens the file as a BinaryFile and searches it for any of the digest byte strings using the
     * prebuilt tables. On a hit it ORs in 0x45 and records one event. Once the file is open it is
     * closed on every path, and no exception escapes: each path returns flags, keeping 0x45 if it
     * was already added.
     */
    private static int scanFile(File file, int[][] tables, ByteSequence[] digests, int flags, ResponseCacheStore store) {
        BinaryFile binary;
        Throwable error;
        closeAndReturn: {
            Throwable failure;
            failed: {
                try {
                    // If construction throws, there is nothing to close, and flags are returned
                    // unchanged through the outer catch.
                    binary = new BinaryFile(file);
                    boolean empty;
                    try {
                        // Searches the whole file length; only whether any offset was found
                        // matters here, not how many or where.
                        empty = ReflectionUtils3.findSignatureOffsets(binary, digests, tables, binary.length()).isEmpty();
                    } catch (Throwable e) {
                        failure = e;
                        // A search failure jumps to the shared close-then-rethrow path below,
                        // which still closes the file.
                        break failed;
                    }
                    if (empty) {
                        break closeAndReturn;
                    }
                } catch (Throwable e) {
                    error = e;
                    return flags;
                }
                // 0x45 combines 0x40, the shared found bit 0x4 and 0x1.
                flags |= 0x45;
                short key1 = (short) (SeedGenerator.getIntValue() ^ 0x6659);
                int[] chars1 = new int[5];
                CodePointCursor cursor1 = new CodePointCursor("");
                int len1 = 0;
                while (cursor1.hasNext()) {
                    int cp = cursor1.next();
                    GlyphCodec codec = GlyphCodec.of(cp);
                    int index = codec.width(cp);
                    short[] table = KeyTable.values;
                    chars1[len1] = codec.encode((table[len1 % table.length] ^ key1 + key1 + len1) + index);
                    len1++;
                }
                String className1 = new String(chars1, 0, len1);
                short key2 = (short) (SeedGenerator.getIntValue() ^ 0x12a1);
                int[] chars2 = new int[1];
                CodePointCursor cursor2 = new CodePointCursor("");
                int len2 = 0;
                while (cursor2.hasNext()) {
                    int cp = cursor2.next();
                    GlyphCodec codec = GlyphCodec.of(cp);
                    chars2[len2] = codec.encode(CharDecoderF.mix(key2, key2, key2, len2, codec.width(cp)));
                    len2++;
                }
                String fieldName2 = new String(chars2, 0, len2);
                Object handler = null;
                try {
                    Field field = Class.forName(className1).getDeclaredField(fieldName2);
                    field.setAccessible(true);
                    handler = field.get(null);
                } catch (Throwable e) {}
                reported: {
                    JsonHolder holder;
                    try {
                        // A failure in lookup or record goes to the shared close path with flags
                        // already holding 0x45.
                        holder = store.lookup((HandlerBase) handler);
                    } catch (Throwable e) {
                        failure = e;
                        break reported;
                    }
                    short key3 = (short) (KeyStream.getIntValue() ^ 0xffffceef);
                    int[] chars3 = new int[5];
                    CodePointCursor cursor3 = new CodePointCursor("");
                    int len3 = 0;
                    while (cursor3.hasNext()) {
                        int cp = cursor3.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        chars3[len3] = CharDecoderD.decode(key3, len3, codec.width(cp), codec);
                        len3++;
                    }
                    String className3 = new String(chars3, 0, len3);
                    short key4 = (short) (RandomSource.nextInt() ^ 0xffffb6aa);
                    short key4b = (short) (RandomSource.nextInt() ^ 0xffff8e20);
                    int[] chars4 = new int[1];
                    CodePointCursor cursor4 = new CodePointCursor("");
                    int len4 = 0;
                    while (cursor4.hasNext()) {
                        int cp = cursor4.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        chars4[len4] = CharDecoder.decodeXor(key4, len4, codec.width(cp), key4b, codec);
                        len4++;
                    }
                    String fieldName4 = new String(chars4, 0, len4);
                    Object event = null;
                    try {
                        Field field = Class.forName(className3).getDeclaredField(fieldName4);
                        field.setAccessible(true);
                        event = field.get(null);
                    } catch (Throwable e) {}
                    try {
                        holder.record((JsonArray) event, null);
                        break closeAndReturn;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
            }
            // Close failures are attached to the first failure as suppressed exceptions, in the
            // manner of try-with-resources. The rethrow is caught at once, so the method still
            // returns flags.
            try {
                try {
                    binary.close();
                } catch (Throwable e) {
                    failure.addSuppressed(e);
                }
                throw failure;
            } catch (Throwable e) {
                error = e;
                return flags;
            }
        }
        // Normal close after no hit or after a recorded hit. A close failure here is ignored, and
        // flags are returned as they are.
        try {
            binary.close();
        } catch (Throwable e) {
            error = e;
        }
        return flags;
    }

    public static byte[] primaryDigest20() {
        return new byte[]{};
    }

    public static byte[] primaryDigest16() {
        return new byte[]{};
    }

    public static byte[] secondaryDigest4() {
        return new byte[]{};
    }

    /**
     * Computes the string on every call; nothing is cached here.
     */
    public static String primaryName() {
        return KeyNameDecoder.decodeString("", (short) (SeedSource.nextInt3() ^ 0x1b250583 ^ ConstantPool.hashSeed()));
    }

    /**
     * Calls one runtime-named method with flags 0 and a new store. Bit 0x4 of its result picks one
     * of two reaction methods, which is invoked either with no arguments or with a Context from a
     * provider method. Only an InvocationTargetException from the provider or reaction call
     * reaches ErrorReporter; other exceptions end the method quietly.
     */
    public static void runChecks() throws Throwable {
        // When isRestricted is true nothing runs, not even the store creation.
        if (!ProcessInfo.isRestricted()) {
            ResponseCacheStore store = new ResponseCacheStore();
            Class<?> runnerClass = Class.forName(ByteDecoder.decodeString("",
                    (short) (ConstantPool.hashSeed() ^ 0xc88b6b9a ^ SeedGenerator.getIntValue()), (short) (SeedGenerator.getIntValue() ^ 0x7a34)));
            Class[] types = new Class[2];
            Class<Integer> intType = int.class;
            // Becomes 1 only when the reaction is found in its one-parameter form, which selects
            // the Context path.
            int withContext = 0;
            types[0] = intType;
            short key1 = (short) (RandomGenerator.seedInt() ^ 0xede15862 ^ SeedGenerator.getIntValue());
            int[] chars1 = new int[5];
            CodePointCursor cursor1 = new CodePointCursor("");
            int len1 = 0;
            while (cursor1.hasNext()) {
                int cp = cursor1.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                chars1[len1] = codec.encode(codec.width(cp) - (key1 ^ len1));
                len1++;
            }
            types[1] = ClassDecoder.decode(0, len1, chars1);
            // Starts from flags 0, so every bit in the result was set by the called method or the
            // calls it makes.
            Object[] args = {0, store};
            Method runner = runnerClass.getDeclaredMethod(StringDecoderH.decodeString("",
                    (short) (MersenneTwister.nextInt() ^ 0xeed81178 ^ EntropySource.nextInt2())), types);
            Object result;
            try {
                runner.setAccessible(true);
                // An exception from the runner is unwrapped and escapes runChecks, so no reaction
                // is attempted.
                result = runner.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            InvocationTargetException invocationError;
            reportError: {
                Exception failure;
                Method reaction;
                invokeWithoutArgs: {
                    Class reactionClass;
                    // A set bit 0x4 picks the first class and method name; a clear bit picks the
                    // second, further down. Both branches end in the same invocation steps.
                    if ((((Integer) result).intValue() & 4) > 0) {
                        String className2 = MemberNameDecoder.decodeString("", (short) (ConstantPool.hashSeed() ^ 0x35a7),
                                (short) (ConstantPool.hashSeed() ^ 0x55e3));
                        String methodName2 = NameDecoder.decodeString("", (short) (SeedSource.nextInt3() ^ 0x6df));
                        foundFirst: {
                            try {
                                if (false) {
                                    throw (InvocationTargetException) null;
                                }
                                reactionClass = Class.forName(className2);
                                try {
                                    // Tries the no-argument form first. NoSuchMethodException
                                    // falls through to look up a one-parameter form of the same
                                    // name, whose parameter type is a class named at run time.
                                    reaction = reactionClass.getDeclaredMethod(methodName2, null);
                                    break foundFirst;
                                } catch (NoSuchMethodException e) {}
                            } catch (InvocationTargetException e) {
                                invocationError = e;
                                break reportError;
                            } catch (Exception e) {
                                failure = e;
                                return;
                            }
                            short key2 = (short) (SeedSource.nextInt3() ^ 0x24b5);
                            short key2b = (short) (SeedSource.nextInt3() ^ 0x1056);
                            int[] chars2 = new int[23];
                            CodePointCursor cursor2 = new CodePointCursor("");
                            int len2 = 0;
                            while (cursor2.hasNext()) {
                                int cp = cursor2.next();
                                GlyphCodec codec = GlyphCodec.of(cp);
                                chars2[len2] = codec.encode((len2 * key2b ^ key2) + codec.width(cp));
                                len2++;
                            }
                            Class[] paramTypes = new Class[1];
                            String contextClassName = new String(chars2, 0, len2);
                            try {
                                if (false) {
                                    throw (InvocationTargetException) null;
                                }
                                // The parameter class name comes from a buffer of up to 23 values.
                                // A failing forName or lookup here ends the method quietly.
                                paramTypes[0] = Class.forName(contextClassName);
                                reaction = reactionClass.getDeclaredMethod(methodName2, paramTypes);
                                withContext = 1;
                            } catch (InvocationTargetException e) {
                                invocationError = e;
                                break reportError;
                            } catch (Exception e) {
                                failure = e;
                                return;
                            }
                        }
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            if (withContext == 0) {
                                break invokeWithoutArgs;
                            }
                        } catch (InvocationTargetException e) {
                            invocationError = e;
                            break reportError;
                        } catch (Exception e) {
                            failure = e;
                            return;
                        }
                        Object[] reactionArgs = new Object[1];
                        String providerClassName = ReflectionUtils.decodeLiteral("", (short) (RandomSource.nextInt() ^ 0xffffbbbe));
                        Class providerClass;
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            providerClass = Class.forName(providerClassName);
                        } catch (InvocationTargetException e) {
                            invocationError = e;
                            break reportError;
                        } catch (Exception e) {
                            failure = e;
                            return;
                        }
                        String providerMethodName = ClassNameDecoderC.decodeString("", (short) (ConstantPool.hashSeed() ^ 0x5877),
                                (short) (ConstantPool.hashSeed() ^ 0x2a6e));
                        try {
                            Method provider = providerClass.getDeclaredMethod(providerMethodName, null);
                            Object contextValue;
                            try {
                                provider.setAccessible(true);
                                // The provider's own exception is rethrown unwrapped. If it is an
                                // Exception, the catch below ends the method quietly; an Error
                                // leaves runChecks.
                                contextValue = provider.invoke(null, null);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Cast to Context; any other type throws ClassCastException, which the
                            // catch below treats as a quiet failure.
                            reactionArgs[0] = (Context) contextValue;
                            // Static reaction, null receiver, with the context as its only
                            // argument. Its own exceptions arrive as InvocationTargetException and
                            // go to ErrorReporter.
                            reaction.invoke(null, reactionArgs);
                            return;
                        } catch (InvocationTargetException e) {
                            invocationError = e;
                            break reportError;
                        } catch (Exception e) {
                            failure = e;
                            return;
                        }
                    }
                    short key3 = (short) (MersenneTwister.nextInt() ^ 0xffffb360);
                    int[] chars3 = new int[5];
                    CodePointCursor cursor3 = new CodePointCursor("");
                    int len3 = 0;
                    while (cursor3.hasNext()) {
                        int cp = cursor3.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        int index = codec.width(cp);
                        short[] table = KeyTable.values;
                        // Computed as index - (table[i] ^ (key3 + len3)); this class name is used
                        // only when bit 0x4 was clear.
                        chars3[len3] = codec.encode(index - (table[len3 % table.length] ^ key3 + len3));
                        len3++;
                    }
                    String className3 = new String(chars3, 0, len3);
                    short key4 = (short) (EntropySource.nextInt2() ^ 0xffffe3e8);
                    int[] chars4 = new int[1];
                    CodePointCursor cursor4 = new CodePointCursor("");
                    int len4 = 0;
                    while (cursor4.hasNext()) {
                        int cp = cursor4.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        chars4[len4] = CharDecoderH.decode(key4, key4, len4, codec.width(cp), codec);
                        len4++;
                    }
                    String methodName4 = new String(chars4, 0, len4);
                    foundSecond: {
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            // Same lookup order as the first branch: the no-argument form first,
                            // then the one-parameter form.
                            reactionClass = Class.forName(className3);
                            try {
                                reaction = reactionClass.getDeclaredMethod(methodName4, null);
                                break foundSecond;
                            } catch (NoSuchMethodException e) {}
                        } catch (InvocationTargetException e) {
                            invocationError = e;
                            break reportError;
                        } catch (Exception e) {
                            failure = e;
                            return;
                        }
                        Class[] paramTypes = new Class[1];
                        String contextClassName = MethodChecks.decodeString("",
                                (short) (EntropySource.nextInt2() ^ 0xffffc638));
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            paramTypes[0] = Class.forName(contextClassName);
                            reaction = reactionClass.getDeclaredMethod(methodName4, paramTypes);
                            withContext = 1;
                        } catch (InvocationTargetException e) {
                            invocationError = e;
                            break reportError;
                        } catch (Exception e) {
                            failure = e;
                            return;
                        }
                    }
                    try {
                        if (false) {
                            throw (InvocationTargetException) null;
                        }
                        if (withContext == 0) {
                            break invokeWithoutArgs;
                        }
                    } catch (InvocationTargetException e) {
                        invocationError = e;
                        break reportError;
                    } catch (Exception e) {
                        failure = e;
                        return;
                    }
                    Object[] reactionArgs = new Object[1];
                    String providerClassName = FileLineReader.decodeString("", (short) (ConstantPool.hashSeed() ^ 0x23b0),
                            (short) (ConstantPool.hashSeed() ^ 0x6aa3));
                    Class providerClass;
                    try {
                        if (false) {
                            throw (InvocationTargetException) null;
                        }
                        providerClass = Class.forName(providerClassName);
                    } catch (InvocationTargetException e) {
                        invocationError = e;
                        break reportError;
                    } catch (Exception e) {
                        failure = e;
                        return;
                    }
                    String providerMethodName = ReflectionUtils2.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffa1e2));
                    try {
                        Method provider = providerClass.getDeclaredMethod(providerMethodName, null);
                        Object contextValue;
                        try {
                            provider.setAccessible(true);
                            contextValue = provider.invoke(null, null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        reactionArgs[0] = (Context) contextValue;
                        reaction.invoke(null, reactionArgs);
                        return;
                    } catch (InvocationTargetException e) {
                        invocationError = e;
                        break reportError;
                    } catch (Exception e) {
                        failure = e;
                        return;
                    }
                }
                try {
                    // No-argument path, taken when the first lookup found the method without
                    // parameters.
                    reaction.invoke(null, null);
                    return;
                } catch (InvocationTargetException e) {
                    invocationError = e;
                } catch (Exception e) {
                    failure = e;
                    return;
                }
            }
            // Reports the reaction's own exception, taken from the wrapper, rather than the
            // wrapper itself.
            ErrorReporter.report(invocationError.getTargetException());
        }
    }

    /**
     * Returns a one-element array wrapping markerBytes. The length computed first must not be
     * negative, or NegativeArraySizeException ends the call.
     */
    public static ByteSequence[] createMarkerDigests() {
        byte[] padding = new byte[RandomGenerator.seedInt() ^ 0xede1573a];
        ByteSequence[] markers = new ByteSequence[1];
        byte[] bytes = markerBytes();
        markers[0] = new ByteSequence(bytes);
        return markers;
    }

    public static byte[] primaryDigest13() {
        return new byte[]{};
    }

    public static byte[] markerBytes() {
        return new byte[]{};
    }

    public static byte[] primaryDigest22() {
        return new byte[]{};
    }

    public static byte[] primaryDigest19() {
        return new byte[]{};
    }

    /**
     * Tests only the first line, lowercased, against each pattern of a runtime-named String[]
     * field, and returns true on the first match. A null or empty result from readLines returns
     * false without reading the patterns.
     */
    private static boolean fileMatchesPatterns(String path) {
        String[] lines = FileLineReader.readLines(path);
        if (lines != null && lines.length >= 1) {
            short key = (short) (SeedGenerator.getIntValue() ^ 0x7180);
            int[] chars = new int[5];
            CodePointCursor cursor = new CodePointCursor("");
            int len = 0;
            while (cursor.hasNext()) {
                int cp = cursor.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                int index = codec.width(cp);
                short[] table = KeyTable.values;
                // Computed as (table[i] ^ (2 * key + len)) + index, built only when there is a
                // line to test.
                chars[len] = codec.encode((table[len % table.length] ^ key + key + len) + index);
                len++;
            }
            String className = new String(chars, 0, len);
            String fieldName = KeyNameDecoder.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x121e93a0 ^ MersenneTwister.nextInt()));
            Object patternsValue = null;
            try {
                Field field = Class.forName(className).getDeclaredField(fieldName);
                field.setAccessible(true);
                patternsValue = field.get(null);
            } catch (Throwable e) {}
            // A failed pattern lookup leaves null, and the loop throws NullPointerException, which
            // reaches the caller.
            for (String pattern : (String[]) patternsValue) {
                // Only the text is lowercased, so an uppercase literal in a pattern cannot match
                // unless that pattern is itself case-insensitive.
                if (matchesPattern(lines[0].toLowerCase(), pattern)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static byte[] primaryDigest17() {
        return new byte[]{};
    }

    /**
     * Compares each readable, executable mapped file whose path ends with a computed suffix
     * against the bytes in memory at its mapped start. The first difference ORs in 0x1004, records
     * one event and stops. Read or I/O failures end the check quietly, and bit 0x2 is added on
     * every exit.
     */
    public static int checkLibraryIntegrity(int flags, ResponseCacheStore store) {
        // Platform.is64Bit picks between two computed suffixes, so only files ending with the one
        // for the current width are compared.
        String suffix = Platform.is64Bit()
                ? FileLineReader.decodeString("", (short) (SeedSource.nextInt3() ^ 0x490c), (short) (SeedSource.nextInt3() ^ 0x35a7))
                : ReflectionUtils2.decodeString("", (short) (ConstantPool.hashSeed() ^ 0xc88b78d2 ^ SeedSource.nextInt3()));
        done: {
            failed: {
                BinaryFile binary;
                Throwable failure;
                Throwable error;
                closeFailed: {
                    modified: {
                        try {
                            for (MapEntry entry : ProcessInfo.readMaps()) {
                                // All three must hold: readable, executable, and a path ending
                                // with the suffix. Other entries are skipped without opening
                                // anything.
                                if (entry.readable && entry.executable && entry.path.endsWith(suffix)) {
                                    binary = new BinaryFile(new File(entry.path));
                                    try {
                                        // The size compared is the smaller of the mapping size and
                                        // what the file still holds after the map offset. Example:
                                        // a 0x3000-byte mapping at file offset 0x1000 in a
                                        // 0x2800-byte file compares min(0x3000, 0x1800) = 0x1800
                                        // bytes.
                                        long min = Math.min(entry.end - entry.start, binary.length() - entry.offset);
                                        // A size of zero or less leaves nothing to compare, and
                                        // sizes above Integer.MAX_VALUE cannot fit a Java array,
                                        // so both are skipped; the file is still closed.
                                        if (min > 0L && min <= 2147483647L) {
                                            int size = (int) min;
                                            byte[] bytes = new byte[size];
                                            // File bytes come from the map's file offset and
                                            // memory bytes from the map's start address, so both
                                            // sides cover the same mapped content.
                                            binary.seek(entry.offset);
                                            binary.readFully(bytes);
                                            // Arrays.equals needs equal length and equal contents,
                                            // so a shorter array from fetchBytes also counts as a
                                            // difference.
                                            if (!Arrays.equals(bytes, ArrayBuilder.fetchBytes(entry.start, size))) {
                                                // Leaves the loop with binary still open; it is
                                                // closed after the event is recorded.
                                                break modified;
                                            }
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break closeFailed;
                                    }
                                    // Closed before the next entry is examined, so at most one
                                    // file is open at a time.
                                    binary.close();
                                }
                            }
                            // No difference found in any entry: return flags | 2 without recording
                            // anything.
                            break done;
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                    // 0x1004 is 0x1000 plus the shared found bit 0x4. It stays set even if
                    // recording fails below.
                    flags |= 0x1004;
                    short key1 = (short) (EntropySource.nextInt2() ^ 0xffffa689);
                    int[] chars1 = new int[5];
                    CodePointCursor cursor1 = new CodePointCursor("");
                    int len1 = 0;
                    while (cursor1.hasNext()) {
                        int cp = cursor1.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        chars1[len1] = codec.encode(CharDecoderF.mix(key1, key1, key1, len1, codec.width(cp)));
                        len1++;
                    }
                    String className1 = new String(chars1, 0, len1);
                    short key2 = (short) (KeyStream.getIntValue() ^ 0xffff8b41);
                    int[] chars2 = new int[1];
                    CodePointCursor cursor2 = new CodePointCursor("");
                    int len2 = 0;
                    while (cursor2.hasNext()) {
                        int cp = cursor2.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        chars2[len2] = CharDecoderD.decode(key2, len2, codec.width(cp), codec);
                        len2++;
                    }
                    String fieldName2 = new String(chars2, 0, len2);
                    Object handler = null;
                    try {
                        Field field = Class.forName(className1).getDeclaredField(fieldName2);
                        field.setAccessible(true);
                        handler = field.get(null);
                    } catch (Throwable e) {}
                    reportFailed: {
                        JsonHolder holder;
                        try {
                            holder = store.lookup((HandlerBase) handler);
                        } catch (Throwable e) {
                            failure = e;
                            break reportFailed;
                        }
                        String className3 = LabelDecoder.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffff84c9),
                                (short) (EntropySource.nextInt2() ^ 0xffff85d5));
                        String fieldName3 = TokenDecoder.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xfffff6a2),
                                (short) (MersenneTwister.nextInt() ^ 0xffffcae8));
                        Object event = null;
                        try {
                            Field field = Class.forName(className3).getDeclaredField(fieldName3);
                            field.setAccessible(true);
                            event = field.get(null);
                        } catch (Throwable e) {}
                        try {
                            holder.record((JsonArray) event, null);
                        } catch (Throwable e) {
                            failure = e;
                            break reportFailed;
                        }
                        try {
                            binary.close();
                            break done;
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                }
                // Shared failure path: close the file, attach any close error as suppressed, then
                // rethrow into a catch that only keeps flags as they are.
                try {
                    try {
                        binary.close();
                    } catch (Throwable e) {
                        failure.addSuppressed(e);
                    }
                    throw failure;
                } catch (Throwable e) {
                    error = e;
                }
            }
        }
        return flags | 2;
    }

    /**
     * Reads two Integers and an int[] from runtime-named static fields and hands them, with flags
     * and store, to a ProbeThread run at maximum priority. The caller waits for that thread and
     * takes its result as the new flags. If either Integer is missing, the thread is never
     * started.
     */
    public static int checkInThread(int flags, ResponseCacheStore store) throws Throwable {
        // Returns flags without bit 0x2 when restricted, unlike every later exit.
        if (ProcessInfo.isRestricted()) {
            return flags;
        }
        String className1 = MethodChecks.decodeString("", (short) (ConstantPool.hashSeed() ^ 0x6b20));
        short key1 = (short) (RandomSource.nextInt() ^ 0xffff83e3);
        short key1b = (short) (RandomSource.nextInt() ^ 0xffffcca7);
        int[] chars1 = new int[1];
        CodePointCursor cursor1 = new CodePointCursor("");
        int len1 = 0;
        while (cursor1.hasNext()) {
            int cp = cursor1.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            int index = codec.width(cp);
            short[] table = KeyTable.values;
            // Computed as index - (table[i] ^ (len1 * key1b + key1)) in a one-slot buffer, so the
            // field name is at most one value long.
            chars1[len1] = codec.encode(index - (table[len1 % table.length] ^ len1 * key1b + key1));
            len1++;
        }
        String fieldName1 = new String(chars1, 0, len1);
        Object codesValue = null;
        Object firstValue = null;
        try {
            Field field = Class.forName(className1).getDeclaredField(fieldName1);
            field.setAccessible(true);
            firstValue = field.get(null);
        } catch (Throwable e) {}
        int firstNumber;
        Exception failure;
        try {
            // Unboxing a null or casting a non-Integer throws here, and the check ends with flags
            // | 2 before the thread is created.
            firstNumber = (Integer) firstValue;
        } catch (Exception e) {
            failure = e;
            return flags | 2;
        }
        String className2 = ReflectionUtils2.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffb1fb));
        String fieldName2 = KeyNameDecoder.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xfffffb71));
        Object secondValue = null;
        try {
            Field field = Class.forName(className2).getDeclaredField(fieldName2);
            field.setAccessible(true);
            secondValue = field.get(null);
        } catch (Throwable e) {}
        int secondNumber;
        try {
            secondNumber = (Integer) secondValue;
        } catch (Exception e) {
            failure = e;
            return flags | 2;
        }
        short key2 = (short) (RandomGenerator.seedInt() ^ 0x305a);
        int[] chars2 = new int[5];
        CodePointCursor cursor2 = new CodePointCursor("");
        int len2 = 0;
        while (cursor2.hasNext()) {
            int cp = cursor2.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars2[len2] = CharDecoderD.decode(key2, len2, codec.width(cp), codec);
            len2++;
        }
        String className3 = new String(chars2, 0, len2);
        short key3 = (short) (EntropySource.nextInt2() ^ 0xfffff14b);
        short key3b = (short) (EntropySource.nextInt2() ^ 0xffffc90d);
        int[] chars3 = new int[1];
        CodePointCursor cursor3 = new CodePointCursor("");
        int len3 = 0;
        while (cursor3.hasNext()) {
            int cp = cursor3.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars3[len3] = CharDecoder.decodeXor(key3, len3, codec.width(cp), key3b, codec);
            len3++;
        }
        String fieldName3 = new String(chars3, 0, len3);
        try {
            Field field = Class.forName(className3).getDeclaredField(fieldName3);
            field.setAccessible(true);
            codesValue = field.get(null);
        } catch (Throwable e) {}
        try {
            // A null value passes the cast and reaches the thread as null; only a wrong type fails
            // here.
            int[] codes = (int[]) codesValue;
            ProbeThread thread = new ProbeThread(flags, store, firstNumber, secondNumber, codes);
            // Priority 10 is Thread.MAX_PRIORITY.
            thread.setPriority(10);
            thread.start();
            // join blocks until the thread ends, so result is read only after it has finished. An
            // InterruptedException from join keeps the previous flags.
            thread.join();
            // The thread's result replaces flags rather than being ORed in; the constructor
            // received the old flags.
            flags = thread.result();
        } catch (Exception e) {
            failure = e;
        }
        return flags | 2;
    }

    /**
     * Calls a static no-arg getter on a runtime-named class. If it returns true, the method
     * records one event and returns flags | 0x206. A missing class or method, a non-Boolean
     * result, or an exception from the getter returns flags | 2.
     */
    public static int checkStaticFlag(int flags, ResponseCacheStore store) {
        String className = ClassNameDecoderC.decodeString("", (short) (ConstantPool.hashSeed() ^ 0x28ae), (short) (ConstantPool.hashSeed() ^ 0x61ef));
        Class flagClass;
        Throwable failure;
        try {
            flagClass = Class.forName(className);
        } catch (Throwable e) {
            failure = e;
            return flags | 2;
        }
        String methodName = SymbolDecoder.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffab32));
        boolean booleanValue;
        try {
            Method getter = flagClass.getDeclaredMethod(methodName, null);
            Object result;
            try {
                getter.setAccessible(true);
                result = getter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            booleanValue = (Boolean) result;
        } catch (Throwable e) {
            failure = e;
            return flags | 2;
        }
        if (booleanValue) {
            String className2 = StringDecoderD.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x69f4));
            String fieldName2 = MethodChecks.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffb9a2));
            Object handler = null;
            try {
                Field field = Class.forName(className2).getDeclaredField(fieldName2);
                field.setAccessible(true);
                handler = field.get(null);
            } catch (Throwable e) {}
            JsonHolder holder = store.lookup((HandlerBase) handler);
            short key = (short) (RandomSource.nextInt() ^ 0xffffb9ca);
            short keyB = (short) (RandomSource.nextInt() ^ 0xffff9102);
            int[] chars = new int[5];
            CodePointCursor cursor = new CodePointCursor("");
            int len = 0;
            while (cursor.hasNext()) {
                int cp = cursor.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                int index = codec.width(cp);
                short[] table = KeyTable.values;
                chars[len] = codec.encode(index - (table[len % table.length] ^ len * keyB + key));
                len++;
            }
            String className3 = new String(chars, 0, len);
            String fieldName3 = ReflectionUtils2.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffdba0));
            Object event = null;
            try {
                Field field = Class.forName(className3).getDeclaredField(fieldName3);
                field.setAccessible(true);
                event = field.get(null);
            } catch (Throwable e) {}
            holder.record((JsonArray) event, null);
            // 0x206 combines 0x200, the found bit 0x4 and the done bit 0x2.
            return flags | 0x206;
        }
        return flags | 2;
    }

    /**
     * Returns a new zero-length array on each call.
     */
    public static int[] createCodeTable() {
        return new int[0];
    }

    public static byte[] primaryDigest7() {
        return new byte[]{};
    }

    /**
     * Places pattern between a computed prefix and suffix and tests text with Pattern.matches.
     * That call compiles the expression each time and requires the whole text to match, not just a
     * part of it. An invalid expression throws PatternSyntaxException to the caller.
     */
    public static boolean matchesPattern(String text, String pattern) {
        StringBuilder builder = new StringBuilder();
        short key = (short) (ConstantPool.hashSeed() ^ 0xc88b0977 ^ RandomGenerator.seedInt());
        int[] chars = new int[5];
        CodePointCursor cursor = new CodePointCursor("");
        int len = 0;
        while (cursor.hasNext()) {
            int cp = cursor.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            chars[len] = CharDecoderD.decode(key, len, codec.width(cp), codec);
            len++;
        }
        StringBuilder prefixed = builder.append(new String(chars, 0, len)).append(pattern);
        int mask = MersenneTwister.nextInt() ^ 0x11278252;
        return Pattern.matches(prefixed.append(LabelDecoder.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x3c70),
                (short) (mask ^ SeedGenerator.getIntValue()))).toString(), text);
    }

    public static byte[] primaryDigest18() {
        return new byte[]{};
    }

    public static byte[] primaryDigest12() {
        return new byte[]{};
    }

    public static int primaryCode() {
        return 29149;
    }

    public static byte[] primaryDigest6() {
        return new byte[]{};
    }

    /**
     * Delegates to saltBytes, so both give the same content.
     */
    public static byte[] createSalt() {
        return saltBytes();
    }

    public static byte[] primaryDigest14() {
        return new byte[]{};
    }

    /**
     * Reads a text file line by line and keeps lines that end with a computed suffix and contain
     * either of two computed markers. For each kept line it hashes the file name with CRC32, and
     * if the checksum is in a known set and the line parses as readable, private and executable,
     * it ORs in 0x204. Read errors keep whatever lines were gathered so far.
     */
    public static int checkMappedLibraries(int flags, ResponseCacheStore store) {
        // Initial capacity is a value XOR a constant; a negative result throws
        // IllegalArgumentException out of the method.
        ArrayList list = new ArrayList<>(ConstantPool.hashSeed() ^ 0xc88b379c);
        File file = new File(ArrayBuilder.decodeString("",
                (short) (MersenneTwister.nextInt() ^ 0xffffc820), (short) (MersenneTwister.nextInt() ^ 0xffffe04f)));
        done: {
            readFailed: {
                Reader reader;
                Throwable failure;
                Throwable error;
                closeReader: {
                    BufferedReader lineReader;
                    try {
                        // If opening fails, the list stays empty, and the checksum loop below has
                        // nothing to do.
                        reader = new FileReader(file);
                        try {
                            lineReader = new BufferedReader(reader);
                        } catch (Throwable e) {
                            failure = e;
                            break closeReader;
                        }
                    } catch (Throwable e) {
                        error = e;
                        break readFailed;
                    }
                    while (true) {
                        Throwable lineError;
                        lineFailed: {
                            String line;
                            try {
                                line = lineReader.readLine();
                            } catch (Throwable e) {
                                lineError = e;
                                break lineFailed;
                            }
                            // End of input: close both readers, then go past the error handling to
                            // the checksum loop.
                            if (line == null) {
                                try {
                                    lineReader.close();
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                try {
                                    reader.close();
                                    break done;
                                } catch (Throwable e) {
                                    error = e;
                                    break readFailed;
                                }
                            }
                            short key1 = (short) (RandomSource.nextInt() ^ 0xffffd17a);
                            short key1b = (short) (RandomSource.nextInt() ^ 0xfffffa0f);
                            int[] chars1 = new int[3];
                            CodePointCursor cursor1 = new CodePointCursor("");
                            int len1 = 0;
                            while (cursor1.hasNext()) {
                                int cp = cursor1.next();
                                GlyphCodec codec = GlyphCodec.of(cp);
                                int index = codec.width(cp);
                                short[] table = KeyTable.values;
                                chars1[len1] = codec.encode((table[len1 % table.length] ^ len1 * key1b + (key1 + key1)) + index);
                                len1++;
                            }
                            String suffix = new String(chars1, 0, len1);
                            try {
                                // Suffix test first, then the marker tests: a line is kept only if
                                // it passes the suffix test and at least one of the two markers.
                                if (!line.endsWith(suffix)) {
                                    continue;
                                }
                            } catch (Throwable e) {
                                lineError = e;
                                break lineFailed;
                            }
                            short key2 = (short) (SeedSource.nextInt3() ^ 0x78f1);
                            int[] chars2 = new int[11];
                            CodePointCursor cursor2 = new CodePointCursor("");
                            int len2 = 0;
                            while (cursor2.hasNext()) {
                                int cp = cursor2.next();
                                GlyphCodec codec = GlyphCodec.of(cp);
                                chars2[len2] = codec.encode(codec.width(cp) - (key2 ^ len2));
                                len2++;
                            }
                            String marker = new String(chars2, 0, len2);
                            accepted: {
                                try {
                                    // The first marker was found, so the second test is skipped
                                    // and the line is kept.
                                    if (line.contains(marker)) {
                                        break accepted;
                                    }
                                } catch (Throwable e) {
                                    lineError = e;
                                    break lineFailed;
                                }
                                String otherMarker = StringDecoderH.decodeString("",
                                        (short) (EntropySource.nextInt2() ^ 0xffffa4db));
                                try {
                                    if (!line.contains(otherMarker)) {
                                        continue;
                                    }
                                } catch (Throwable e) {
                                    lineError = e;
                                    break lineFailed;
                                }
                            }
                            try {
                                list.add(line);
                                continue;
                            } catch (Throwable e) {
                                lineError = e;
                            }
                        }
                        // After a read error, the buffered reader is closed, any close error is
                        // attached to the read error, and the loop ends; the outer reader is
                        // closed on the shared path below.
                        try {
                            lineReader.close();
                        } catch (Throwable e) {
                            try {
                                lineError.addSuppressed(e);
                            } catch (Throwable inner) {
                                failure = inner;
                                break;
                            }
                        }
                        try {
                            throw lineError;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                }
                try {
                    Throwable pending = failure;
                    try {
                        reader.close();
                    } catch (Throwable e) {
                        pending.addSuppressed(e);
                    }
                    throw pending;
                } catch (Throwable e) {
                    error = e;
                }
            }
        }
        // One CRC32 instance is reused for every kept line.
        CRC32 crc = new CRC32();
        for (String line : (ArrayList<String>) list) {
            // Character code 47 is '/', so this keeps the text after the last slash. A line
            // without one keeps the whole line, since -1 + 1 is 0; for example, a/b/c.so becomes
            // c.so.
            String fileName = line.substring(line.lastIndexOf(47) + 1);
            ByteSequence checksum;
            Exception failure;
            try {
                // reset is needed because the same CRC32 is reused; without it, checksums would
                // accumulate across lines.
                crc.reset();
                crc.update(fileName.getBytes());
                // getValue is a long in 0 to 2^32 - 1, and the int cast keeps the same 32 bits
                // (0xFFFFFFFF becomes -1) before intToBytes turns them into bytes.
                checksum = new ByteSequence(NativeLoader.intToBytes((int) crc.getValue()));
            } catch (Exception e) {
                failure = e;
                continue;
            }
            short key3 = (short) (KeyStream.getIntValue() ^ 0xffffd846);
            short key3b = (short) (KeyStream.getIntValue() ^ 0xffffaeb1);
            int[] chars3 = new int[5];
            CodePointCursor cursor3 = new CodePointCursor("");
            int len3 = 0;
            while (cursor3.hasNext()) {
                int cp = cursor3.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                chars3[len3] = CharDecoderG.decode(key3, len3, codec.width(cp), key3b, codec);
                len3++;
            }
            String className3 = new String(chars3, 0, len3);
            String fieldName3 = NameDecoder.decodeString("", (short) (RandomSource.nextInt() ^ 0xfffff13b));
            Object knownValue = null;
            try {
                Field field = Class.forName(className3).getDeclaredField(fieldName3);
                field.setAccessible(true);
                knownValue = field.get(null);
            } catch (Throwable e) {}
            try {
                // An unknown checksum skips the line. A null set throws NullPointerException,
                // which is caught here, so that line is skipped as well.
                if (!((Set) knownValue).contains(checksum)) {
                    continue;
                }
            } catch (Exception e) {
                failure = e;
                continue;
            }
            // Only lines with a known checksum are parsed into MapEntry, and the permission flags
            // come from that parse.
            MapEntry entry = new MapEntry(line);
            // All three must hold: readable, private and executable. Each such line records its
            // own event, so one call can record several.
            if (entry.readable && entry.privateMapping && entry.executable) {
                // 0x204 is 0x200 plus the shared found bit 0x4.
                flags |= 0x204;
                short key4 = (short) (SeedSource.nextInt3() ^ 0x7afa);
                short key4b = (short) (SeedSource.nextInt3() ^ 0x36d1);
                int[] chars4 = new int[5];
                CodePointCursor cursor4 = new CodePointCursor("");
                int len4 = 0;
                while (cursor4.hasNext()) {
                    int cp = cursor4.next();
                    GlyphCodec codec = GlyphCodec.of(cp);
                    chars4[len4] = codec.encode((len4 * key4b ^ key4) + codec.width(cp));
                    len4++;
                }
                String className4 = new String(chars4, 0, len4);
                String fieldName4 = ReflectionUtils.decodeLiteral("", (short) (MersenneTwister.nextInt() ^ 0xffffde66));
                Object handler = null;
                try {
                    Field field = Class.forName(className4).getDeclaredField(fieldName4);
                    field.setAccessible(true);
                    handler = field.get(null);
                } catch (Throwable e) {}
                JsonHolder holder = store.lookup((HandlerBase) handler);
                short key5 = (short) (ConstantPool.hashSeed() ^ 0x25d0);
                short key5b = (short) (ConstantPool.hashSeed() ^ 0x294f);
                int[] chars5 = new int[5];
                CodePointCursor cursor5 = new CodePointCursor("");
                int len5 = 0;
                while (cursor5.hasNext()) {
                    int cp = cursor5.next();
                    GlyphCodec codec = GlyphCodec.of(cp);
                    chars5[len5] = codec.encode(codec.width(cp) - (len5 * key5b ^ key5));
                    len5++;
                }
                String className5 = new String(chars5, 0, len5);
                String fieldName5 = SymbolDecoder.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x45c8));
                Object event = null;
                try {
                    Field field = Class.forName(className5).getDeclaredField(fieldName5);
                    field.setAccessible(true);
                    event = field.get(null);
                } catch (Throwable e) {}
                holder.record((JsonArray) event, null);
            }
        }
        return flags | 2;
    }

    public static int secondaryCode() {
        return 6271;
    }

    public static byte[] primaryDigest8() {
        return new byte[]{};
    }

    /**
     * Builds two candidate byte strings from computed text and asks SetSearch.indexIn whether
     * either is in a runtime-named set. A hit ORs in 0xc and records a single event, however many
     * candidates match.
     */
    public static int checkKnownDigests(int flags, ResponseCacheStore store) throws Throwable {
        ByteSequence[] candidates = new ByteSequence[2];
        int mask1 = RandomGenerator.seedInt() ^ 0xede128c0;
        int mask1b = SeedGenerator.getIntValue() ^ 0x5667204;
        // getBytes uses the default charset, so the candidate bytes depend on that charset.
        byte[] bytes1 = TokenDecoder.decodeString("", (short) (mask1 ^ RandomGenerator.seedInt()), (short) (mask1b ^ RandomGenerator.seedInt()))
                .getBytes();
        candidates[0] = new ByteSequence(bytes1);
        int mask2 = KeyStream.getIntValue() ^ 0x7df50ea4;
        int mask2b = RandomSource.nextInt() ^ 0x40313ee9;
        byte[] bytes2 = ArrayBuilder.decodeString("", (short) (mask2 ^ MersenneTwister.nextInt()),
                (short) (mask2b ^ MersenneTwister.nextInt())).getBytes();
        candidates[1] = new ByteSequence(bytes2);
        int mask3 = EntropySource.nextInt2() ^ 0xaed47aa6;
        String className1 = ByteDecoder.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffab7d),
                (short) (mask3 ^ EntropySource.nextInt2()));
        String fieldName1 = FieldNameTable.decodeName("", (short) (SeedSource.nextInt3() ^ 0xe4daeb50 ^ RandomSource.nextInt()));
        Object knownValue = null;
        try {
            Field field = Class.forName(className1).getDeclaredField(fieldName1);
            field.setAccessible(true);
            knownValue = field.get(null);
        } catch (Throwable e) {}
        // -1 means neither candidate was found, and any other value counts as a hit. A failed set
        // lookup passes null on to indexIn.
        if (SetSearch.indexIn(candidates, (Set) knownValue) != -1) {
            // 0xc is 0x8 plus the shared found bit 0x4.
            flags |= 0xc;
            String className2 = StringDecoderH.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffab4f));
            short key2 = (short) (MersenneTwister.nextInt() ^ 0xffffe8c5);
            short key2b = (short) (MersenneTwister.nextInt() ^ 0xfffffaeb);
            int[] chars2 = new int[1];
            CodePointCursor cursor2 = new CodePointCursor("");
            int len2 = 0;
            while (cursor2.hasNext()) {
                int cp = cursor2.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                chars2[len2] = CharDecoderG.decode(key2, len2, codec.width(cp), key2b, codec);
                len2++;
            }
            String fieldName2 = new String(chars2, 0, len2);
            Object handler = null;
            try {
                Field field = Class.forName(className2).getDeclaredField(fieldName2);
                field.setAccessible(true);
                handler = field.get(null);
            } catch (Throwable e) {}
            JsonHolder holder = store.lookup((HandlerBase) handler);
            String className3 = NameDecoder.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x4e63));
            short key3 = (short) (RandomGenerator.seedInt() ^ 0x3627);
            short key3b = (short) (RandomGenerator.seedInt() ^ 0x1379);
            int[] chars3 = new int[1];
            CodePointCursor cursor3 = new CodePointCursor("");
            int len3 = 0;
            while (cursor3.hasNext()) {
                int cp = cursor3.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                chars3[len3] = codec.encode((len3 * key3b ^ key3) + codec.width(cp));
                len3++;
            }
            String fieldName3 = new String(chars3, 0, len3);
            Object event = null;
            try {
                Field field = Class.forName(className3).getDeclaredField(fieldName3);
                field.setAccessible(true);
                event = field.get(null);
            } catch (Throwable e) {}
            holder.record((JsonArray) event, null);
        }
        return flags | 2;
    }

    public static byte[] secondaryDigest3() {
        return new byte[]{};
    }

    public static byte[] tertiaryDigest1() {
        return new byte[]{};
    }

    /**
     * The cast to T is erased at run time, so thrown is rethrown as it is, and a checked exception
     * passes without a throws clause at the caller. The return type lets callers write throw
     * sneakyThrow(t), although the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
