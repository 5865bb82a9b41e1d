/*
 * Runs a series of environment checks and then calls one of two handlers, located by name at run
 * time, depending on whether any check reported a finding. runChecks drives the work: it passes
 * eight scan targets to a method found by reflection, then runs a fixed chain of checks that stops
 * at the first positive one. The chain covers a stat comparison, salted digests of listed paths,
 * markers in a text file, a native symbol, other processes' files and installed packages. Each
 * check reports what it matched to one shared ResultSink, and a shared seen set stops any digest
 * from being tested twice in one run. The static initializer copies lists, a byte array and a hash
 * set from getters into static fields of classes named at run time, and collectHashes builds a set
 * of ByteSequence entries from the byte-array getters.
 */
package app.auth;

import android.content.Context;
import android.system.StructStat;

import io.sentry.android.core.x0;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.SizeCalcA;
import unnamed.MethodLookup;
import unnamed.CharDecoderA;
import unnamed.SizeCalcB;
import unnamed.ByteMixer;
import unnamed.SizeCalcC;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.SizeCalcD;
import unnamed.CharDecoderE;
import unnamed.MethodLookup2;
import unnamed.HashSetFiller;
import unnamed.CharDecoderF;
import unnamed.SizeCalcE;
import unnamed.DescribedApi;
import unnamed.KeyErrors;
import unnamed.ClassDecoder;
import unnamed.FlagMixerE;
import unnamed.SizeCalcF;
import unnamed.SizeCalcG;

/**
 * Every member is static and no instance state exists; of the fields declared below, only
 * blockSizes is ever assigned, as the last step of the static initializer.
 */
public class RootDetector {
    private static byte[] dataBytes;
    private static final String EMPTY_STRING = "";
    /**
     * SIZE_BLOCK_A and SIZE_BLOCK_B hold the same two values that getBlockSizes returns, but
     * getBlockSizes lists them in the order B, A (22528 first, then 12288).
     */
    private static final long SIZE_BLOCK_A = 12288L;
    private static final long SIZE_BLOCK_B = 22528L;
    private static final int BUFFER_SIZE = 512;
    private static final int RETRY_LIMIT = 100;
    private static String[] pathsCache;
    private static String[] namesCache;
    private static String[] markersCache;
    private static String[] entriesCache;
    private static String[] valuesCache;
    private static ScanState primaryState;
    private static final long CHUNK_SIZE = 512L;
    private static ScanState secondaryState;
    private static Set<ByteSequence> knownHashes;
    private static final int HASH_PRIME = 31;
    /**
     * Assigned once, from getBlockSizes, after every reflective copy in the static initializer has
     * run; if anything earlier throws, class initialisation fails before this field is set.
     */
    private static final long[] blockSizes;

    static {
        // The initializer runs four get-then-store steps in a fixed order. Finding and calling
        // each getter is unguarded, so a missing class or method, or a getter that throws, aborts
        // initialisation through the outer catch. Each field store is wrapped on its own, so a
        // missing target field is skipped and the next step still runs.
        try {
            // A ClassNotFoundException here goes straight to the outer catch and aborts class
            // initialisation; nothing after this line runs.
            Class listSource = Class.forName(ReflectionUtils2.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff886a)));
            short listKey = (short) (MersenneTwister.nextInt() ^ 0xfffffa13);
            int[] listGetterChars = new int[2];
            CharCursor listGetterCursor = new CharCursor("");
            int listGetterLength = 0;
            // Each code point the cursor yields is classified by CodePointType, combined with the
            // key, its own index and its width through deriveKey, and re-encoded into the buffer.
            // The buffer holds two code points, so a longer input would throw
            // ArrayIndexOutOfBoundsException.
            while (listGetterCursor.hasNext()) {
                int cp = listGetterCursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                listGetterChars[listGetterLength] = type.encode(CharDecoderF.deriveKey(listKey, listKey, listKey, listGetterLength, type.width(cp)));
                listGetterLength++;
            }
            // findMethod receives the code-point buffer together with its used length rather than
            // a String, so only the first listGetterLength entries count; entries past that length
            // are ignored.
            Method listGetter = MethodLookup.findMethod(listGetterChars, 0, listGetterLength, listSource, null);
            Object listResult;
            try {
                // setAccessible lets a non-public method be called. A null receiver means the
                // getter must be static, and a null argument array is accepted by invoke for a
                // method that takes no parameters.
                listGetter.setAccessible(true);
                listResult = listGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause means the outer catch sees the getter's own exception
                // rather than the reflective wrapper around it.
                throw e.getCause();
            }
            // The cast assumes the getter returns String[]; any other type throws
            // ClassCastException, which aborts class initialisation.
            String[] list = (String[]) listResult;
            String listTargetClass = CipherText.decode("", (short) (KeyProviderE.nextInt3() ^ 0x1300));
            String listTargetField = PairKeyText.decode("", (short) (MersenneTwister.nextInt() ^ 0xffff8430),
                    (short) (MersenneTwister.nextInt() ^ 0xffffd552));
            try {
                // getDeclaredField finds only fields declared on that class itself, not inherited
                // ones, and the null receiver in set requires the field to be static.
                Field field = Class.forName(listTargetClass).getDeclaredField(listTargetField);
                field.setAccessible(true);
                field.set(null, list);
            } catch (Throwable e) {}
            short secondClassKey = (short) (NoiseSource.nextInt() ^ 0x4e24);
            short secondClassStep = (short) (NoiseSource.nextInt() ^ 0x1ff7);
            int[] secondClassChars = new int[5];
            CharCursor secondClassCursor = new CharCursor("");
            int secondClassLength = 0;
            while (secondClassCursor.hasNext()) {
                int cp = secondClassCursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                // mixChars takes a separate step value as well as the key, so equal code points at
                // different positions map to different outputs; the buffer has room for five code
                // points.
                secondClassChars[secondClassLength] = CharDecoderA.mixChars(secondClassKey, secondClassLength, type.width(cp), secondClassStep, type);
                secondClassLength++;
            }
            // Unlike the first step, the class here comes from ClassDecoder working on the
            // code-point buffer and its length, not from Class.forName on a String built in this
            // method.
            Class secondSource = ClassDecoder.decodeClass(0, secondClassLength, secondClassChars);
            short secondGetterKey = (short) (KeyProviderE.nextInt3() ^ 0x1366);
            short secondGetterStep = (short) (KeyProviderE.nextInt3() ^ 0x5fae);
            int[] secondGetterChars = new int[2];
            CharCursor secondGetterCursor = new CharCursor("");
            int secondGetterLength = 0;
            while (secondGetterCursor.hasNext()) {
                int cp = secondGetterCursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                secondGetterChars[secondGetterLength] = CharDecoder.mixChar(secondGetterKey, secondGetterLength, type.width(cp), secondGetterStep, type);
                secondGetterLength++;
            }
            Method secondGetter = MethodLookup.findMethod(secondGetterChars, 0, secondGetterLength, secondSource, null);
            Object secondResult;
            try {
                secondGetter.setAccessible(true);
                secondResult = secondGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // As with the first list, a getter that returns anything other than String[] throws
            // ClassCastException and stops initialisation.
            String[] secondList = (String[]) secondResult;
            short secondTargetKey = (short) (KeyStream.next() ^ 0xfffff0e8);
            short secondTargetStep = (short) (KeyStream.next() ^ 0xffffb8ab);
            int[] secondTargetClassChars = new int[5];
            CharCursor secondTargetClassCursor = new CharCursor("");
            int secondTargetClassLength = 0;
            while (secondTargetClassCursor.hasNext()) {
                int cp = secondTargetClassCursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                int width = type.width(cp);
                short[] shifts = ShiftTable.values;
                // Each output code point is (shift XOR (index*step + 2*key)) + width.
                // Multiplication and addition bind before XOR, and shift cycles through
                // ShiftTable.values by index modulo the table length. For index 2, step 3 and key
                // 5, the inner value is 2*3+10 = 16, which is XORed with the shift for slot 2
                // before the width is added.
                secondTargetClassChars[secondTargetClassLength] = type.encode((shifts[secondTargetClassLength % shifts.length] ^ secondTargetClassLength * secondTargetStep + (secondTargetKey + secondTargetKey)) + width);
                secondTargetClassLength++;
            }
            String secondTargetClass = new String(secondTargetClassChars, 0, secondTargetClassLength);
            short secondFieldKey = (short) (MersenneTwister.nextInt() ^ 0xffffb446);
            int[] secondTargetFieldChars = new int[1];
            CharCursor secondTargetFieldCursor = new CharCursor("");
            int secondTargetFieldLength = 0;
            while (secondTargetFieldCursor.hasNext()) {
                int cp = secondTargetFieldCursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                // Each output is width - (key XOR index), so the key is varied only by position.
                // For index 1 the key's lowest bit flips before the subtraction.
                secondTargetFieldChars[secondTargetFieldLength] = type.encode(type.width(cp) - (secondFieldKey ^ secondTargetFieldLength));
                secondTargetFieldLength++;
            }
            String secondTargetField = new String(secondTargetFieldChars, 0, secondTargetFieldLength);
            try {
                Field field = Class.forName(secondTargetClass).getDeclaredField(secondTargetField);
                field.setAccessible(true);
                field.set(null, secondList);
            } catch (Throwable e) {}
            short blobClassKey = (short) (NoiseSource.nextInt() ^ 0x6a60);
            int[] blobClassChars = new int[5];
            CharCursor blobClassCursor = new CharCursor("");
            int blobClassLength = 0;
            while (blobClassCursor.hasNext()) {
                int cp = blobClassCursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                // mixCharPair receives the same key in both key slots, along with the index, width
                // and type.
                blobClassChars[blobClassLength] = CharDecoder.mixCharPair(blobClassKey, blobClassKey, blobClassLength, type.width(cp), type);
                blobClassLength++;
            }
            Class blobSource = ClassDecoder.decodeClass(0, blobClassLength, blobClassChars);
            short blobGetterKey = (short) (SeedMixer.hashSeed() ^ 0x6d94);
            short blobGetterStep = (short) (SeedMixer.hashSeed() ^ 0x3959);
            int[] blobGetterChars = new int[2];
            CharCursor blobGetterCursor = new CharCursor("");
            int blobGetterLength = 0;
            while (blobGetterCursor.hasNext()) {
                int cp = blobGetterCursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                blobGetterChars[blobGetterLength] = DescribedApi.mixChar(blobGetterKey, blobGetterLength, type.width(cp), blobGetterStep, type);
                blobGetterLength++;
            }
            Method blobGetter = MethodLookup.findMethod(blobGetterChars, 0, blobGetterLength, blobSource, null);
            Object blobResult;
            try {
                blobGetter.setAccessible(true);
                blobResult = blobGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The third getter must return a byte[]; a different type throws ClassCastException
            // and aborts initialisation.
            byte[] blob = (byte[]) blobResult;
            String blobTargetClass = TextFiles.decode("", (short) (KeyProviderE.nextInt3() ^ 0x3841));
            short blobFieldKey = (short) (SeedMixer.hashSeed() ^ 0x19cd);
            short blobFieldStep = (short) (SeedMixer.hashSeed() ^ 0x72af);
            int[] blobTargetFieldChars = new int[1];
            CharCursor blobTargetFieldCursor = new CharCursor("");
            int blobTargetFieldLength = 0;
            while (blobTargetFieldCursor.hasNext()) {
                int cp = blobTargetFieldCursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                // Each output is (index*step XOR key) + width. The multiply binds first, so for
                // index 3 and step 2 the key is XORed with 6 before the width is added.
                blobTargetFieldChars[blobTargetFieldLength] = type.encode((blobTargetFieldLength * blobFieldStep ^ blobFieldKey) + type.width(cp));
                blobTargetFieldLength++;
            }
            String blobTargetField = new String(blobTargetFieldChars, 0, blobTargetFieldLength);
            try {
                Field field = Class.forName(blobTargetClass).getDeclaredField(blobTargetField);
                field.setAccessible(true);
                field.set(null, blob);
            } catch (Throwable e) {}
            // Here the class and method are resolved directly with Class.forName and
            // getDeclaredMethod, which searches only methods declared on that class, and the empty
            // parameter list selects the no-argument overload.
            Method hashGetter = Class.forName(LabelText.decode("",
                    (short) (RandomSource.nextInt() ^ 0xfffff8ee)))
                    .getDeclaredMethod(DualKeyText.decode("", (short) (RandomGenerator.seedInt() ^ 0x458a),
                    (short) (RandomGenerator.seedInt() ^ 0x42a3)), null);
            Object hashResult;
            try {
                hashGetter.setAccessible(true);
                hashResult = hashGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The result is treated as a raw HashSet; its element type is not checked here, so a
            // wrong element type would surface only where the set is later read.
            HashSet hashes = (HashSet) hashResult;
            String hashTargetClass = MaskedText.decode("", (short) (EntropySource.nextInt2() ^ 0xffffcd7a));
            short hashFieldKey = (short) (SeedMixer.hashSeed() ^ 0x6bdf);
            int[] hashTargetFieldChars = new int[1];
            CharCursor hashTargetFieldCursor = new CharCursor("");
            int hashTargetFieldLength = 0;
            while (hashTargetFieldCursor.hasNext()) {
                int cp = hashTargetFieldCursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                hashTargetFieldChars[hashTargetFieldLength] = FlagMixerE.mixChar(hashFieldKey, hashFieldKey, hashTargetFieldLength, type.width(cp), type);
                hashTargetFieldLength++;
            }
            String hashTargetField = new String(hashTargetFieldChars, 0, hashTargetFieldLength);
            try {
                Field field = Class.forName(hashTargetClass).getDeclaredField(hashTargetField);
                field.setAccessible(true);
                // The hash set is stored the same best-effort way as the lists and the byte array,
                // so a failed store leaves the target field as it was.
                field.set(null, hashes);
            } catch (Throwable e) {}
            // Reached only if every getter call above succeeded; any exception before this point
            // leaves blockSizes unset.
            blockSizes = getBlockSizes();
        } catch (Throwable thrown) {
            // sneakyThrow passes the original throwable on unchanged. Because it leaves a static
            // initializer, the JVM wraps any non-Error in ExceptionInInitializerError, and later
            // uses of the class then fail with NoClassDefFoundError.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Allocates a new array on every call, so a caller that writes into the result cannot change
     * what later callers receive; getDataBlobCopy delegates here.
     */
    public static byte[] getDataBlob() {
        return new byte[]{};
    }

    /**
     * Builds a String array whose slots 0, 1 and 3 are fixed and whose remaining slot index is
     * computed. Each entry is produced either by a text helper or by an inline code-point loop.
     */
    public static String[] getPaths() {
        // The length comes from a generator value XORed with a constant. Because slot 3 is written
        // unconditionally, any length under 4 throws ArrayIndexOutOfBoundsException.
        String[] paths = new String[EntropySource.nextInt2() ^ 0x512bd160];
        paths[0] = SystemUtil2.decodeString("", (short) (EntropySource.nextInt2() ^ 0x512bb1a2 ^ RandomGenerator.seedInt()));
        int entry1Seed = RandomGenerator.seedInt() ^ 0xede15705;
        int entry1StepSeed = KeyProviderE.nextInt3() ^ 0x1b250f1a;
        short entry1Key = (short) (entry1Seed ^ RandomGenerator.seedInt());
        short entry1Step = (short) (entry1StepSeed ^ RandomGenerator.seedInt());
        int[] entry1Chars = new int[13];
        CharCursor entry1Cursor = new CharCursor("");
        int entry1Length = 0;
        while (entry1Cursor.hasNext()) {
            int cp = entry1Cursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            int width = type.width(cp);
            short[] shifts = ShiftTable.values;
            // Each output is width - (shift XOR (index*step + key)), with shift taken from
            // ShiftTable.values at index modulo the table length. The buffer holds 13 code points.
            entry1Chars[entry1Length] = type.encode(width - (shifts[entry1Length % shifts.length] ^ entry1Length * entry1Step + entry1Key));
            entry1Length++;
        }
        paths[1] = new String(entry1Chars, 0, entry1Length);
        short entry2Key = (short) (NoiseSource.nextInt() ^ 0x5662068 ^ SeedMixer.hashSeed());
        int[] entry2Chars = new int[9];
        CharCursor entry2Cursor = new CharCursor("");
        int entry2Length = 0;
        while (entry2Cursor.hasNext()) {
            int cp = entry2Cursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            int width = type.width(cp);
            short[] shifts = ShiftTable.values;
            // Each output is (shift XOR (2*key + index)) + width; with no step value, only the
            // index changes the mix from one position to the next.
            entry2Chars[entry2Length] = type.encode((shifts[entry2Length % shifts.length] ^ entry2Key + entry2Key + entry2Length) + width);
            entry2Length++;
        }
        String entry2 = new String(entry2Chars, 0, entry2Length);
        // The slot index is computed at run time. It must fall inside the array, and if it lands
        // on 0 or 1 it overwrites an entry already stored, while slot 3 would in turn be
        // overwritten by the assignment that follows.
        paths[SeedMixer.hashSeed() ^ 0xc88b366a] = entry2;
        short entry3Key = (short) (SeedMixer.hashSeed() ^ 0xc88b1386 ^ NoiseSource.nextInt());
        int[] entry3Chars = new int[14];
        CharCursor entry3Cursor = new CharCursor("");
        int entry3Length = 0;
        while (entry3Cursor.hasNext()) {
            int cp = entry3Cursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            entry3Chars[entry3Length] = type.encode(CharDecoderF.deriveKey(entry3Key, entry3Key, entry3Key, entry3Length, type.width(cp)));
            entry3Length++;
        }
        paths[3] = new String(entry3Chars, 0, entry3Length);
        // Any slot that no assignment above reached is returned as null, so callers iterating the
        // array must allow for null entries.
        return paths;
    }

    public static byte[] getDataBlob1() {
        return new byte[]{};
    }

    public static String[] getExtendedPaths() {
        // Slot 22 is written near the end, so this length must be at least 23 or an
        // ArrayIndexOutOfBoundsException is thrown partway through filling the array.
        String[] entries = new String[MersenneTwister.nextInt() ^ 0x1127a7bc];
        entries[0] = CipherText.decode("", (short) (RandomSource.nextInt() ^ 0xffffcb5d));
        int entry1Seed = SeedMixer.hashSeed() ^ 0xc88b41d8;
        // PairKeyText receives two keys; the second is formed by XORing a seed computed just above
        // with a fresh generator value.
        entries[1] = PairKeyText.decode("", (short) (NoiseSource.nextInt() ^ 0x6822),
                (short) (entry1Seed ^ NoiseSource.nextInt()));
        short entry2Key = (short) (EntropySource.nextInt2() ^ 0xffffc322);
        short entry2Step = (short) (EntropySource.nextInt2() ^ 0xffff8dac);
        int[] entry2Chars = new int[10];
        CharCursor entry2Cursor = new CharCursor("");
        int entry2Length = 0;
        while (entry2Cursor.hasNext()) {
            int cp = entry2Cursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            entry2Chars[entry2Length] = CharDecoderA.mixChars(entry2Key, entry2Length, type.width(cp), entry2Step, type);
            entry2Length++;
        }
        String entry2 = new String(entry2Chars, 0, entry2Length);
        // This slot index, like several below, is a generator value XORed with a constant. If it
        // matches a fixed slot written later (3, 7, 8, 10 and so on), that later write replaces
        // this entry.
        entries[RandomGenerator.seedInt() ^ 0xede15730] = entry2;
        int entry3Seed = MersenneTwister.nextInt() ^ 0xeed870f8;
        short entry3Key = (short) (RandomSource.nextInt() ^ 0xffff9d2b);
        short entry3Step = (short) (entry3Seed ^ RandomSource.nextInt());
        int[] entry3Chars = new int[15];
        CharCursor entry3Cursor = new CharCursor("");
        int entry3Length = 0;
        while (entry3Cursor.hasNext()) {
            int cp = entry3Cursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            entry3Chars[entry3Length] = CharDecoder.mixChar(entry3Key, entry3Length, type.width(cp), entry3Step, type);
            entry3Length++;
        }
        entries[3] = new String(entry3Chars, 0, entry3Length);
        int entry4Seed = MersenneTwister.nextInt() ^ 0xeed81757;
        int entry4StepSeed = SeedMixer.hashSeed() ^ 0x37748c35;
        short entry4Key = (short) (entry4Seed ^ EntropySource.nextInt2());
        short entry4Step = (short) (entry4StepSeed ^ EntropySource.nextInt2());
        int[] entry4Chars = new int[14];
        CharCursor entry4Cursor = new CharCursor("");
        int entry4Length = 0;
        while (entry4Cursor.hasNext()) {
            int cp = entry4Cursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            int width = type.width(cp);
            short[] shifts = ShiftTable.values;
            // The same shape as in the static initializer: (shift XOR (index*step + 2*key)) +
            // width, with the shift cycling through ShiftTable.values.
            entry4Chars[entry4Length] = type.encode((shifts[entry4Length % shifts.length] ^ entry4Length * entry4Step + (entry4Key + entry4Key)) + width);
            entry4Length++;
        }
        String entry4 = new String(entry4Chars, 0, entry4Length);
        entries[SeedMixer.hashSeed() ^ 0xc88b366c] = entry4;
        String entry5 = ShiftedText.decode("", (short) (RandomGenerator.seedInt() ^ 0xede1741e ^ SeedMixer.hashSeed()));
        // The string from ShiftedText goes into a computed slot, so its final position depends on
        // the generator value and not on the order of the code.
        entries[KeyProviderE.nextInt3() ^ 0x1b25688b] = entry5;
        short entry6Key = (short) (EntropySource.nextInt2() ^ 0xffff8825);
        int[] entry6Chars = new int[20];
        CharCursor entry6Cursor = new CharCursor("");
        int entry6Length = 0;
        while (entry6Cursor.hasNext()) {
            int cp = entry6Cursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            entry6Chars[entry6Length] = CharDecoder.mixCharPair(entry6Key, entry6Key, entry6Length, type.width(cp), type);
            entry6Length++;
        }
        String entry6 = new String(entry6Chars, 0, entry6Length);
        entries[EntropySource.nextInt2() ^ 0x512bd162] = entry6;
        // SwappedText receives two keys, one formed by XORing two generator values with a constant
        // and one from a single generator value.
        entries[7] = SwappedText.decode("", (short) (EntropySource.nextInt2() ^ 0xaed45693 ^ MersenneTwister.nextInt()),
                (short) (MersenneTwister.nextInt() ^ 0xffffd23f));
        entries[8] = TextFiles.decode("",
                (short) (EntropySource.nextInt2() ^ 0xaed46b33 ^ RandomSource.nextInt()));
        int entry9Seed = MersenneTwister.nextInt() ^ 0x1127bea9;
        int entry9StepSeed = RandomSource.nextInt() ^ 0xbfce890b;
        String entry9 = RotatedText.decode("",
                (short) (entry9Seed ^ KeyProviderE.nextInt3()), (short) (entry9StepSeed ^ KeyProviderE.nextInt3()));
        entries[RandomSource.nextInt() ^ 0xbfceb97d] = entry9;
        entries[10] = LabelText.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffe96d));
        String entry11 = DualKeyText.decode("",
                (short) (RandomGenerator.seedInt() ^ 0xede14717 ^ SeedMixer.hashSeed()), (short) (SeedMixer.hashSeed() ^ 0x7a7c));
        entries[KeyStream.next() ^ 0x820a869e] = entry11;
        entries[12] = MaskedText.decode("",
                (short) (KeyStream.next() ^ 0x7df54265 ^ RandomSource.nextInt()));
        short entry13Key = (short) (KeyStream.next() ^ 0xffffadb1);
        int[] entry13Chars = new int[34];
        CharCursor entry13Cursor = new CharCursor("");
        int entry13Length = 0;
        while (entry13Cursor.hasNext()) {
            int cp = entry13Cursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            // FlagMixerE.mixChar receives the same key twice with the index and width; the buffer
            // holds up to 34 code points, the largest buffer in this method.
            entry13Chars[entry13Length] = FlagMixerE.mixChar(entry13Key, entry13Key, entry13Length, type.width(cp), type);
            entry13Length++;
        }
        entries[13] = new String(entry13Chars, 0, entry13Length);
        String entry14 = SystemUtil2.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x292d));
        entries[EntropySource.nextInt2() ^ 0x512bd16a] = entry14;
        String entry15 = MixedText.decode("",
                (short) (KeyStream.next() ^ 0x820ad7dd ^ NoiseSource.nextInt()), (short) (NoiseSource.nextInt() ^ 0x79ad));
        entries[MersenneTwister.nextInt() ^ 0x1127a7ab] = entry15;
        String entry16 = ReflectionUtils2.decodeString("",
                (short) (RandomSource.nextInt() ^ 0x403176e7 ^ KeyStream.next()));
        entries[EntropySource.nextInt2() ^ 0x512bd174] = entry16;
        entries[17] = PackedText.decode("",
                (short) (MersenneTwister.nextInt() ^ 0xffff8626));
        short entry18Key = (short) (MersenneTwister.nextInt() ^ 0xeed8736c ^ KeyStream.next());
        int[] entry18Chars = new int[28];
        CharCursor entry18Cursor = new CharCursor("");
        int entry18Length = 0;
        while (entry18Cursor.hasNext()) {
            int cp = entry18Cursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            // mixCharD takes only one key and no step, so the position enters only through the
            // index argument.
            entry18Chars[entry18Length] = CharDecoderD.mixCharD(entry18Key, entry18Length, type.width(cp), type);
            entry18Length++;
        }
        entries[18] = new String(entry18Chars, 0, entry18Length);
        int entry19Seed = SeedMixer.hashSeed() ^ 0xc88b3356;
        short entry19Key = (short) (NoiseSource.nextInt() ^ 0x4c95);
        short entry19Step = (short) (entry19Seed ^ NoiseSource.nextInt());
        int[] entry19Chars = new int[22];
        CharCursor entry19Cursor = new CharCursor("");
        int entry19Length = 0;
        while (entry19Cursor.hasNext()) {
            int cp = entry19Cursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            // mixCharReverse takes the same argument shape as CharDecoder.mixChar (key, index,
            // width, step, type) and is a separate entry point on CharDecoder.
            entry19Chars[entry19Length] = CharDecoder.mixCharReverse(entry19Key, entry19Length, type.width(cp), entry19Step, type);
            entry19Length++;
        }
        String entry19 = new String(entry19Chars, 0, entry19Length);
        entries[KeyProviderE.nextInt3() ^ 0x1b25689d] = entry19;
        short entry20Key = (short) (KeyStream.next() ^ 0x7df51272 ^ RandomSource.nextInt());
        short entry20Step = (short) (RandomSource.nextInt() ^ 0xffff9027);
        int[] entry20Chars = new int[19];
        CharCursor entry20Cursor = new CharCursor("");
        int entry20Length = 0;
        while (entry20Cursor.hasNext()) {
            int cp = entry20Cursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            entry20Chars[entry20Length] = CharDecoderA.mixChars(entry20Key, entry20Length, type.width(cp), entry20Step, type);
            entry20Length++;
        }
        entries[20] = new String(entry20Chars, 0, entry20Length);
        short entry21Key = (short) (EntropySource.nextInt2() ^ 0xaed42f33 ^ EntropySource.nextInt2());
        short entry21Step = (short) (EntropySource.nextInt2() ^ 0xffffa51a);
        int[] entry21Chars = new int[25];
        CharCursor entry21Cursor = new CharCursor("");
        int entry21Length = 0;
        while (entry21Cursor.hasNext()) {
            int cp = entry21Cursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            entry21Chars[entry21Length] = CharDecoder.mixChar(entry21Key, entry21Length, type.width(cp), entry21Step, type);
            entry21Length++;
        }
        entries[21] = new String(entry21Chars, 0, entry21Length);
        int entry22Seed = KeyProviderE.nextInt3() ^ 0xe4dada77;
        int entry22StepSeed = KeyStream.next() ^ 0x7df51580;
        entries[22] = XorPairText.decode("", (short) (entry22Seed ^ EntropySource.nextInt2()),
                (short) (entry22StepSeed ^ EntropySource.nextInt2()));
        short entry23Key = (short) (EntropySource.nextInt2() ^ 0xffffcf9a);
        int[] entry23Chars = new int[23];
        CharCursor entry23Cursor = new CharCursor("");
        int entry23Length = 0;
        while (entry23Cursor.hasNext()) {
            int cp = entry23Cursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            // Each output is width - (key XOR index); the buffer holds 23 code points.
            entry23Chars[entry23Length] = type.encode(type.width(cp) - (entry23Key ^ entry23Length));
            entry23Length++;
        }
        String entry23 = new String(entry23Chars, 0, entry23Length);
        entries[RandomSource.nextInt() ^ 0xbfceb963] = entry23;
        // Slots not covered by a fixed or computed index stay null, and computed indices that
        // coincide leave only the last value written to that slot.
        return entries;
    }

    public static byte[] getDataBlob2() {
        return new byte[]{};
    }

    public static byte[] getDataBlob3() {
        return new byte[]{};
    }

    public static byte[] getDataBlob4() {
        return new byte[]{};
    }

    public static byte[] getDataBlob5() {
        return new byte[]{};
    }

    public static byte[] getDataBlob6() {
        return new byte[]{};
    }

    public static byte[] getDataBlob7() {
        return new byte[]{};
    }

    public static byte[] getDataBlob8() {
        return new byte[]{};
    }

    public static byte[] getDataBlob9() {
        return new byte[]{};
    }

    public static byte[] getDataBlob10() {
        return new byte[]{};
    }

    /**
     * Runs every check once and then calls exactly one handler: a detected handler when any check
     * reported something, otherwise a second handler. All findings go to one ResultSink created
     * here, and every throwable that escapes is rethrown unchanged through sneakyThrow.
     */
    public static void runChecks() {
        try {
            // When checks are disabled the method returns at once: no scan runs, no handler is
            // called and nothing is reported.
            if (!ProcessInfo.checksDisabled()) {
                short algorithmKey = (short) (SeedMixer.hashSeed() ^ 0x39e);
                int[] algorithmChars = new int[7];
                CharCursor algorithmCursor = new CharCursor("");
                int algorithmLength = 0;
                while (algorithmCursor.hasNext()) {
                    int cp = algorithmCursor.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    algorithmChars[algorithmLength] = CharDecoderD.mixCharD(algorithmKey, algorithmLength, type.width(cp), type);
                    algorithmLength++;
                }
                String algorithm = new String(algorithmChars, 0, algorithmLength);
                MessageDigest digest = null;
                try {
                    // If the algorithm name is unknown the exception is swallowed and digest stays
                    // null. It is then passed as null to each target scan, and the first
                    // digest.reset in the path loop throws NullPointerException, ending the loop
                    // with detected unchanged.
                    digest = MessageDigest.getInstance(algorithm);
                } catch (Exception e) {}
                // A single sink is shared by the target scans and every check in the chain, so
                // findings from all of them build up in one place.
                ResultSink sink = new ResultSink();
                boolean detected;
                // Leaving the checks block by break keeps whatever detected holds at that moment,
                // while running off the end of the inner scan block sets detected to false; setup
                // failures take the second route.
                checks: {
                    scan: {
                        HashSet seen;
                        ScanTarget[] targets;
                        Exception error;
                        try {
                            // The seen set is passed to every target scan and used by the
                            // path-digest loop, so a digest already present is skipped instead of
                            // being tested and reported again within the same run.
                            seen = new HashSet<>();
                            // Exactly eight targets are built, and the loop below relies on that
                            // count through its bound of 8.
                            targets = new ScanTarget[8];
                        } catch (Exception e) {
                            error = e;
                            break scan;
                        }
                        short target0Key = (short) (NoiseSource.nextInt() ^ 0x42b0);
                        short target0Step = (short) (NoiseSource.nextInt() ^ 0x2643);
                        int[] target0Chars = new int[7];
                        CharCursor target0Cursor = new CharCursor("");
                        int target0Length = 0;
                        while (target0Cursor.hasNext()) {
                            int cp = target0Cursor.nextChar();
                            CodePointType type = CodePointType.of(cp);
                            target0Chars[target0Length] = CharDecoder.mixCharReverse(target0Key, target0Length, type.width(cp), target0Step, type);
                            target0Length++;
                        }
                        String target0Path = new String(target0Chars, 0, target0Length);
                        targetScan: {
                            try {
                                // If any ScanTarget constructor throws, control leaves targetScan,
                                // detected is set to false and the not-detected handler runs; none
                                // of the checks execute.
                                targets[0] = new ScanTarget(target0Path);
                            } catch (Exception e) {
                                error = e;
                                break targetScan;
                            }
                            String target1Path = SplitText.decode("", (short) (RandomGenerator.seedInt() ^ 0x5a27),
                                    (short) (RandomGenerator.seedInt() ^ 0x5aa6));
                            try {
                                // Targets 1 and 7 use the two-argument constructor with true,
                                // while the other six use the single-path constructor.
                                targets[1] = new ScanTarget(target1Path, true);
                            } catch (Exception e) {
                                error = e;
                                break targetScan;
                            }
                            short target2Key = (short) (SeedMixer.hashSeed() ^ 0x4e3c);
                            short target2Step = (short) (SeedMixer.hashSeed() ^ 0x1ef);
                            int[] target2Chars = new int[12];
                            CharCursor target2Cursor = new CharCursor("");
                            int target2Length = 0;
                            while (target2Cursor.hasNext()) {
                                int cp = target2Cursor.nextChar();
                                CodePointType type = CodePointType.of(cp);
                                target2Chars[target2Length] = CharDecoder.mixChar(target2Key, target2Length, type.width(cp), target2Step, type);
                                target2Length++;
                            }
                            String target2Path = new String(target2Chars, 0, target2Length);
                            try {
                                targets[2] = new ScanTarget(target2Path);
                            } catch (Exception e) {
                                error = e;
                                break targetScan;
                            }
                            String target3Path = XorPairText.decode("",
                                    (short) (KeyStream.next() ^ 0xffffb8c4), (short) (KeyStream.next() ^ 0xffff870e));
                            try {
                                targets[3] = new ScanTarget(target3Path);
                            } catch (Exception e) {
                                error = e;
                                break targetScan;
                            }
                            short target4Key = (short) (EntropySource.nextInt2() ^ 0xffffeb7a);
                            int[] target4Chars = new int[18];
                            CharCursor target4Cursor = new CharCursor("");
                            int target4Length = 0;
                            while (target4Cursor.hasNext()) {
                                int cp = target4Cursor.nextChar();
                                CodePointType type = CodePointType.of(cp);
                                target4Chars[target4Length] = type.encode(type.width(cp) - (target4Key ^ target4Length));
                                target4Length++;
                            }
                            String target4Path = new String(target4Chars, 0, target4Length);
                            try {
                                targets[4] = new ScanTarget(target4Path);
                            } catch (Exception e) {
                                error = e;
                                break targetScan;
                            }
                            short target5Key = (short) (RandomSource.nextInt() ^ 0xfffff50a);
                            int[] target5Chars = new int[11];
                            CharCursor target5Cursor = new CharCursor("");
                            int target5Length = 0;
                            while (target5Cursor.hasNext()) {
                                int cp = target5Cursor.nextChar();
                                CodePointType type = CodePointType.of(cp);
                                target5Chars[target5Length] = CharDecoder.mixCharPair(target5Key, target5Key, target5Length, type.width(cp), type);
                                target5Length++;
                            }
                            String target5Path = new String(target5Chars, 0, target5Length);
                            try {
                                targets[5] = new ScanTarget(target5Path);
                            } catch (Exception e) {
                                error = e;
                                break targetScan;
                            }
                            short target6Key = (short) (NoiseSource.nextInt() ^ 0x59de);
                            short target6Step = (short) (NoiseSource.nextInt() ^ 0x73a9);
                            int[] target6Chars = new int[13];
                            CharCursor target6Cursor = new CharCursor("");
                            int target6Length = 0;
                            while (target6Cursor.hasNext()) {
                                int cp = target6Cursor.nextChar();
                                CodePointType type = CodePointType.of(cp);
                                target6Chars[target6Length] = DescribedApi.mixChar(target6Key, target6Length, type.width(cp), target6Step, type);
                                target6Length++;
                            }
                            String target6Path = new String(target6Chars, 0, target6Length);
                            try {
                                targets[6] = new ScanTarget(target6Path);
                            } catch (Exception e) {
                                error = e;
                                break targetScan;
                            }
                            short target7Key = (short) (NoiseSource.nextInt() ^ 0x6dbd);
                            int[] target7Chars = new int[11];
                            CharCursor target7Cursor = new CharCursor("");
                            int target7Length = 0;
                            while (target7Cursor.hasNext()) {
                                int cp = target7Cursor.nextChar();
                                CodePointType type = CodePointType.of(cp);
                                target7Chars[target7Length] = type.encode((target7Key ^ target7Length) + type.width(cp));
                                target7Length++;
                            }
                            String target7Path = new String(target7Chars, 0, target7Length);
                            int targetIndex;
                            try {
                                targets[7] = new ScanTarget(target7Path, true);
                                // targetIndex and detected are first set here, inside the same try
                                // as the last constructor, so they are assigned before the loop
                                // can read them.
                                targetIndex = 0;
                                detected = false;
                            } catch (Exception e) {
                                error = e;
                                break targetScan;
                            }
                            // Each pass either scans one target (while targetIndex is under 8) or,
                            // once all eight are done, runs the fallback checks and exits. Any
                            // exception ends the loop, and the checks block then keeps detected as
                            // it stands.
                            targetLoop: while (true) {
                                ScanTarget target;
                                Exception loopError;
                                nextTarget: {
                                    fallbackChecks: {
                                        try {
                                            // While targets remain, control skips the fallback
                                            // code and goes straight to the reflective scan call
                                            // for this target.
                                            if (targetIndex < 8) {
                                                target = targets[targetIndex];
                                                break nextTarget;
                                            }
                                            // The stat comparison runs only when none of the eight
                                            // target scans returned true.
                                            if (!detected) {
                                                detected = checkStatMismatch(sink);
                                            }
                                            // A positive result here skips the path-digest loop.
                                            // Every later check is guarded by !detected, so the
                                            // chain is passed over as well and the loop ends.
                                            if (detected) {
                                                break fallbackChecks;
                                            }
                                        } catch (Exception e) {
                                            loopError = e;
                                            break;
                                        }
                                        short pathsClassKey = (short) (RandomSource.nextInt() ^ 0xffffb572);
                                        short pathsClassStep = (short) (RandomSource.nextInt() ^ 0xffff9464);
                                        int[] pathsClassChars = new int[5];
                                        CharCursor pathsClassCursor = new CharCursor("");
                                        int pathsClassLength = 0;
                                        while (pathsClassCursor.hasNext()) {
                                            int cp = pathsClassCursor.nextChar();
                                            CodePointType type = CodePointType.of(cp);
                                            int width = type.width(cp);
                                            short[] shifts = ShiftTable.values;
                                            pathsClassChars[pathsClassLength] = type.encode(width - (shifts[pathsClassLength % shifts.length] ^ pathsClassLength * pathsClassStep + pathsClassKey));
                                            pathsClassLength++;
                                        }
                                        String pathsClassName = new String(pathsClassChars, 0, pathsClassLength);
                                        short pathsFieldKey = (short) (SeedMixer.hashSeed() ^ 0x48e3);
                                        int[] pathsFieldChars = new int[1];
                                        CharCursor pathsFieldCursor = new CharCursor("");
                                        int pathsFieldLength = 0;
                                        while (pathsFieldCursor.hasNext()) {
                                            int cp = pathsFieldCursor.nextChar();
                                            CodePointType type = CodePointType.of(cp);
                                            int width = type.width(cp);
                                            short[] shifts = ShiftTable.values;
                                            pathsFieldChars[pathsFieldLength] = type.encode((shifts[pathsFieldLength % shifts.length] ^ pathsFieldKey + pathsFieldKey + pathsFieldLength) + width);
                                            pathsFieldLength++;
                                        }
                                        String pathsFieldName = new String(pathsFieldChars, 0, pathsFieldLength);
                                        Object pathsValue = null;
                                        try {
                                            // The class and field are located by name. Any failure
                                            // leaves pathsValue null, which then throws
                                            // NullPointerException at paths.length and ends the
                                            // loop with detected still false.
                                            Field field = Class.forName(pathsClassName).getDeclaredField(pathsFieldName);
                                            field.setAccessible(true);
                                            pathsValue = field.get(null);
                                        } catch (Throwable e) {}
                                        String[] paths;
                                        int pathCount;
                                        boolean found;
                                        int pathIndex;
                                        try {
                                            paths = (String[]) pathsValue;
                                            pathCount = paths.length;
                                            found = false;
                                            pathIndex = 0;
                                        } catch (Exception e) {
                                            loopError = e;
                                            break;
                                        }
                                        while (true) {
                                            nextPath: {
                                                skipPath: {
                                                    String path;
                                                    try {
                                                        // Once every path is processed, detected takes the
                                                        // accumulated found flag, so the chain below runs
                                                        // only if no path matched.
                                                        if (pathIndex >= pathCount) {
                                                            detected = found;
                                                            break;
                                                        }
                                                        path = paths[pathIndex];
                                                        // A path that does not exist is skipped without
                                                        // hashing, so only existing paths can produce
                                                        // digests or findings.
                                                        if (!new File(path).exists()) {
                                                            break skipPath;
                                                        }
                                                        // The single digest instance is reused for every
                                                        // path, so it must be reset before each one or
                                                        // earlier input would leak into the next hash.
                                                        digest.reset();
                                                    } catch (Exception e) {
                                                        loopError = e;
                                                        break targetLoop;
                                                    }
                                                    short saltClassKey = (short) (EntropySource.nextInt2() ^ 0xffffba5f);
                                                    int[] saltClassChars = new int[5];
                                                    CharCursor saltClassCursor = new CharCursor("");
                                                    int saltClassLength = 0;
                                                    while (saltClassCursor.hasNext()) {
                                                        int cp = saltClassCursor.nextChar();
                                                        CodePointType type = CodePointType.of(cp);
                                                        saltClassChars[saltClassLength] = type.encode(CharDecoderF.deriveKey(saltClassKey, saltClassKey, saltClassKey, saltClassLength,
                                                                type.width(cp)));
                                                        saltClassLength++;
                                                    }
                                                    String saltClassName = new String(saltClassChars, 0, saltClassLength);
                                                    String saltFieldName = CipherText.decode("",
                                                            (short) (KeyStream.next() ^ 0xffffe68d));
                                                    Object salt = null;
                                                    try {
                                                        // The salt is read by name on every iteration; if
                                                        // the lookup fails, salt stays null and is still
                                                        // passed to digest.update below.
                                                        Field field = Class.forName(saltClassName).getDeclaredField(saltFieldName);
                                                        field.setAccessible(true);
                                                        salt = field.get(null);
                                                    } catch (Throwable e) {}
                                                    knownHash: {
                                                        ByteSequence hash;
                                                        try {
                                                            // The digest covers the salt first and then the path
                                                            // bytes in the platform default charset, so
                                                            // reordering these two calls changes every hash.
                                                            digest.update((byte[]) salt);
                                                            digest.update(path.getBytes());
                                                            byte[] digestBytes = digest.digest();
                                                            hash = new ByteSequence(digestBytes);
                                                            // HashSet.add returns false for a digest already in
                                                            // seen; such a path is skipped without consulting
                                                            // the known set, whether the earlier copy came from
                                                            // this loop or from a target scan.
                                                            if (!seen.add(hash)) {
                                                                break knownHash;
                                                            }
                                                        } catch (Exception e) {
                                                            loopError = e;
                                                            break targetLoop;
                                                        }
                                                        short hashesClassKey = (short) (RandomSource.nextInt() ^ 0xffffafda);
                                                        short hashesClassStep = (short) (RandomSource.nextInt() ^ 0xfffffd4b);
                                                        int[] hashesClassChars = new int[5];
                                                        CharCursor hashesClassCursor = new CharCursor("");
                                                        int hashesClassLength = 0;
                                                        while (hashesClassCursor.hasNext()) {
                                                            int cp = hashesClassCursor.nextChar();
                                                            CodePointType type = CodePointType.of(cp);
                                                            hashesClassChars[hashesClassLength] = CharDecoder.mixCharReverse(hashesClassKey, hashesClassLength, type.width(cp), hashesClassStep,
                                                                    type);
                                                            hashesClassLength++;
                                                        }
                                                        String hashesClassName = new String(hashesClassChars, 0, hashesClassLength);
                                                        String hashesFieldName = SplitText.decode("",
                                                                (short) (MersenneTwister.nextInt() ^ 0xffff9ed8),
                                                                (short) (MersenneTwister.nextInt() ^ 0xffffe660));
                                                        Object hashesValue = null;
                                                        try {
                                                            Field field = Class.forName(hashesClassName)
                                                                    .getDeclaredField(hashesFieldName);
                                                            field.setAccessible(true);
                                                            hashesValue = field.get(null);
                                                        } catch (Throwable e) {}
                                                        try {
                                                            // On a match the path is reported and found is set,
                                                            // but the loop goes on, so every matching path is
                                                            // reported and not only the first. A failed lookup
                                                            // of the known set leaves hashesValue null and
                                                            // throws NullPointerException here.
                                                            if (((Set) hashesValue).contains(hash)) {
                                                                sink.report(path);
                                                                found = true;
                                                            }
                                                            break nextPath;
                                                        } catch (Exception e) {
                                                            loopError = e;
                                                            break targetLoop;
                                                        }
                                                    }
                                                }
                                                try {} catch (Exception e) {
                                                    loopError = e;
                                                    break targetLoop;
                                                }
                                            }
                                            try {
                                                // Both skipped and checked paths arrive here, so the
                                                // index advances exactly once per path.
                                                pathIndex++;
                                            } catch (Exception e) {
                                                loopError = e;
                                                break targetLoop;
                                            }
                                        }
                                    }
                                    // The remaining checks run in a fixed order, and each runs
                                    // only while nothing has been detected, so the first positive
                                    // check stops the chain. An exception from any of them ends
                                    // the loop with detected unchanged.
                                    try {
                                        if (!detected) {
                                            detected = checkFileMarkers(sink);
                                        }
                                        if (!detected) {
                                            detected = checkHookStubA(sink);
                                        }
                                        if (!detected) {
                                            detected = checkNative(sink);
                                        }
                                        if (!detected) {
                                            detected = checkProcesses(sink);
                                        }
                                        if (!detected) {
                                            detected = checkHookStubB(sink);
                                        }
                                        if (!detected) {
                                            detected = checkHookStubC(sink);
                                        }
                                        if (!detected) {
                                            detected = checkInstalledPackages(sink);
                                        }
                                        // After the chain the loop always ends, whether or not
                                        // anything was detected.
                                        break;
                                    } catch (Exception e) {
                                        loopError = e;
                                        break;
                                    }
                                }
                                // The scan class and its four parameter types are resolved again
                                // on every target pass; a failure at any step ends the loop and
                                // keeps detected as it stands.
                                String scanClassName = RotatedText.decode("", (short) (SeedMixer.hashSeed() ^ 0x4d50),
                                        (short) (SeedMixer.hashSeed() ^ 0x6052));
                                Class scanClass;
                                Class[] parameterTypes;
                                try {
                                    scanClass = Class.forName(scanClassName);
                                    parameterTypes = new Class[4];
                                } catch (Exception e) {
                                    loopError = e;
                                    break;
                                }
                                String digestTypeName = LabelText.decode("",
                                        (short) (KeyStream.next() ^ 0xffffcefa));
                                try {
                                    parameterTypes[0] = Class.forName(digestTypeName);
                                } catch (Exception e) {
                                    loopError = e;
                                    break;
                                }
                                short targetTypeKey = (short) (RandomSource.nextInt() ^ 0xffffbc82);
                                short targetTypeStep = (short) (RandomSource.nextInt() ^ 0xffffac56);
                                int[] targetTypeChars = new int[21];
                                CharCursor targetTypeCursor = new CharCursor("");
                                int targetTypeLength = 0;
                                while (targetTypeCursor.hasNext()) {
                                    int cp = targetTypeCursor.nextChar();
                                    CodePointType type = CodePointType.of(cp);
                                    targetTypeChars[targetTypeLength] = type.encode(type.width(cp) - (targetTypeLength * targetTypeStep ^ targetTypeKey));
                                    targetTypeLength++;
                                }
                                String targetTypeName = new String(targetTypeChars, 0, targetTypeLength);
                                try {
                                    parameterTypes[1] = Class.forName(targetTypeName);
                                } catch (Exception e) {
                                    loopError = e;
                                    break;
                                }
                                String setTypeName = MaskedText.decode("",
                                        (short) (KeyProviderE.nextInt3() ^ 0x38fd));
                                try {
                                    parameterTypes[2] = Class.forName(setTypeName);
                                } catch (Exception e) {
                                    loopError = e;
                                    break;
                                }
                                String sinkTypeName = FoldedText.decode("", (short) (MersenneTwister.nextInt() ^ 0xfffffba4));
                                Object[] arguments;
                                try {
                                    parameterTypes[3] = Class.forName(sinkTypeName);
                                    // The argument order (digest, target, seen, sink) must match
                                    // the four parameter types resolved above, or
                                    // getDeclaredMethod or invoke fails.
                                    arguments = new Object[]{digest, target, seen, sink};
                                } catch (Exception e) {
                                    loopError = e;
                                    break;
                                }
                                short scanMethodKey = (short) (NoiseSource.nextInt() ^ 0x563a);
                                int[] scanMethodChars = new int[1];
                                CharCursor scanMethodCursor = new CharCursor("");
                                int scanMethodLength = 0;
                                while (scanMethodCursor.hasNext()) {
                                    int cp = scanMethodCursor.nextChar();
                                    CodePointType type = CodePointType.of(cp);
                                    scanMethodChars[scanMethodLength] = type.encode(ByteMixer.mix(scanMethodKey, scanMethodKey, scanMethodKey, scanMethodLength, type.width(cp)));
                                    scanMethodLength++;
                                }
                                String scanMethodName = new String(scanMethodChars, 0, scanMethodLength);
                                try {
                                    // getDeclaredMethod needs an exact match on the four parameter
                                    // types and searches only that class, not its superclasses.
                                    Method scanMethod = scanClass.getDeclaredMethod(scanMethodName, parameterTypes);
                                    Object result;
                                    try {
                                        scanMethod.setAccessible(true);
                                        result = scanMethod.invoke(null, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // A true result sets detected, which is never cleared for the
                                    // rest of the run. A null result throws NullPointerException
                                    // on unboxing, and the catch below then ends the loop.
                                    if ((Boolean) result) {
                                        detected = true;
                                    }
                                    // The loop moves to the next target even after a positive
                                    // scan, so all eight targets are scanned whenever no exception
                                    // occurs.
                                    targetIndex++;
                                    continue;
                                } catch (Exception e) {
                                    loopError = e;
                                }
                                // Reached only after an exception in the reflective scan; the loop
                                // ends and detected keeps its current value.
                                break;
                            }
                            // Normal loop exits leave the checks block here, so the reset to false
                            // below is skipped.
                            break checks;
                        }
                    }
                    // Reached only when creating the seen set, the target array or one of the
                    // targets failed.
                    detected = false;
                }
                InvocationTargetException invocationError;
                reportFailure: {
                    Exception otherError;
                    Method handler;
                    invokeWithoutContext: {
                        Class handlerClass;
                        // The handler is chosen by detected: the first branch looks up the
                        // detected handler, and falling past it looks up the not-detected one.
                        if (detected && !(new boolean[]{false})[0]) {
                            String detectedClassName = BlendedText.decode("", (short) (KeyStream.next() ^ 0xffffaaef),
                                    (short) (KeyStream.next() ^ 0xfffff041));
                            String detectedMethodName = XorPairText.decode("", (short) (SeedMixer.hashSeed() ^ 0x2221),
                                    (short) (SeedMixer.hashSeed() ^ 0x3c33));
                            int detectedTakesContext;
                            detectedLookup: {
                                try {
                                    if (false) {
                                        throw (InvocationTargetException) null;
                                    }
                                    // The handler is first sought as a no-argument method; a
                                    // NoSuchMethodException falls through to a lookup of a
                                    // one-argument form.
                                    handlerClass = Class.forName(detectedClassName);
                                    try {
                                        handler = handlerClass.getDeclaredMethod(detectedMethodName, null);
                                        detectedTakesContext = 0;
                                        break detectedLookup;
                                    } catch (NoSuchMethodException e) {}
                                } catch (InvocationTargetException e) {
                                    invocationError = e;
                                    break reportFailure;
                                } catch (Exception e) {
                                    otherError = e;
                                    // Any other lookup failure returns quietly: no handler runs
                                    // and nothing is passed to ErrorReporter.
                                    return;
                                }
                                Class[] contextTypes = new Class[1];
                                String contextTypeName = ShiftedText.decode("",
                                        (short) (KeyStream.next() ^ 0xffff9675));
                                try {
                                    if (false) {
                                        throw (InvocationTargetException) null;
                                    }
                                    contextTypes[0] = Class.forName(contextTypeName);
                                    // The second lookup wants a method with exactly one parameter
                                    // of the type named at run time; detectedTakesContext records
                                    // which form was found.
                                    handler = handlerClass.getDeclaredMethod(detectedMethodName, contextTypes);
                                    detectedTakesContext = 1;
                                } catch (InvocationTargetException e) {
                                    invocationError = e;
                                    break reportFailure;
                                } catch (Exception e) {
                                    otherError = e;
                                    return;
                                }
                            }
                            try {
                                if (false) {
                                    throw (InvocationTargetException) null;
                                }
                                // A no-argument handler jumps to the shared call after both
                                // branches, skipping the lookup of the application object.
                                if (detectedTakesContext == 0) {
                                    break invokeWithoutContext;
                                }
                            } catch (InvocationTargetException e) {
                                invocationError = e;
                                break reportFailure;
                            } catch (Exception e) {
                                otherError = e;
                                return;
                            }
                            short appClassKey = (short) (RandomGenerator.seedInt() ^ 0x40b8);
                            int[] appClassChars = new int[5];
                            CharCursor appClassCursor = new CharCursor("");
                            int appClassLength = 0;
                            while (appClassCursor.hasNext()) {
                                int cp = appClassCursor.nextChar();
                                CodePointType type = CodePointType.of(cp);
                                appClassChars[appClassLength] = CharDecoder.mixCharPair(appClassKey, appClassKey, appClassLength, type.width(cp), type);
                                appClassLength++;
                            }
                            Object[] detectedArguments = new Object[1];
                            String appClassName = new String(appClassChars, 0, appClassLength);
                            Class appClass;
                            try {
                                if (false) {
                                    throw (InvocationTargetException) null;
                                }
                                appClass = Class.forName(appClassName);
                            } catch (InvocationTargetException e) {
                                invocationError = e;
                                break reportFailure;
                            } catch (Exception e) {
                                otherError = e;
                                return;
                            }
                            String appGetterName = SwappedText.decode("", (short) (EntropySource.nextInt2() ^ 0xffffd7fb),
                                    (short) (EntropySource.nextInt2() ^ 0xfffff34e));
                            try {
                                Method appGetter = appClass.getDeclaredMethod(appGetterName, null);
                                Object app;
                                try {
                                    appGetter.setAccessible(true);
                                    // The application object comes from a static no-argument
                                    // getter; rethrowing its cause hands a getter failure to the
                                    // catches below.
                                    app = appGetter.invoke(null, null);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // The object must be a Context; a ClassCastException lands in the
                                // Exception catch and returns without calling the handler.
                                detectedArguments[0] = (Context) app;
                                // Only an exception thrown by the handler itself arrives as
                                // InvocationTargetException and is forwarded to ErrorReporter;
                                // lookup and casting failures just return.
                                handler.invoke(null, detectedArguments);
                                return;
                            } catch (InvocationTargetException e) {
                                invocationError = e;
                                break reportFailure;
                            } catch (Exception e) {
                                otherError = e;
                                return;
                            }
                        }
                        // The not-detected handler is found the same way: first as a no-argument
                        // method, then as a one-argument form, with the application object passed
                        // to the one-argument form.
                        short cleanClassKey = (short) (NoiseSource.nextInt() ^ 0x1303);
                        int[] cleanClassChars = new int[5];
                        CharCursor cleanClassCursor = new CharCursor("");
                        int cleanClassLength = 0;
                        while (cleanClassCursor.hasNext()) {
                            int cp = cleanClassCursor.nextChar();
                            CodePointType type = CodePointType.of(cp);
                            cleanClassChars[cleanClassLength] = type.encode((cleanClassKey ^ cleanClassLength) + type.width(cp));
                            cleanClassLength++;
                        }
                        String cleanClassName = new String(cleanClassChars, 0, cleanClassLength);
                        short cleanMethodKey = (short) (SeedMixer.hashSeed() ^ 0x2b43);
                        short cleanMethodStep = (short) (SeedMixer.hashSeed() ^ 0x6f09);
                        int[] cleanMethodChars = new int[1];
                        CharCursor cleanMethodCursor = new CharCursor("");
                        int cleanMethodLength = 0;
                        while (cleanMethodCursor.hasNext()) {
                            int cp = cleanMethodCursor.nextChar();
                            CodePointType type = CodePointType.of(cp);
                            cleanMethodChars[cleanMethodLength] = type.encode((cleanMethodLength * cleanMethodStep ^ cleanMethodKey) + type.width(cp));
                            cleanMethodLength++;
                        }
                        String cleanMethodName = new String(cleanMethodChars, 0, cleanMethodLength);
                        int cleanTakesContext;
                        cleanLookup: {
                            try {
                                if (false) {
                                    throw (InvocationTargetException) null;
                                }
                                handlerClass = Class.forName(cleanClassName);
                                try {
                                    handler = handlerClass.getDeclaredMethod(cleanMethodName, null);
                                    cleanTakesContext = 0;
                                    break cleanLookup;
                                } catch (NoSuchMethodException e) {}
                            } catch (InvocationTargetException e) {
                                invocationError = e;
                                break reportFailure;
                            } catch (Exception e) {
                                otherError = e;
                                return;
                            }
                            Class[] cleanContextTypes = new Class[1];
                            String cleanContextTypeName = LabelText.decode("",
                                    (short) (MersenneTwister.nextInt() ^ 0xffff8371));
                            try {
                                if (false) {
                                    throw (InvocationTargetException) null;
                                }
                                cleanContextTypes[0] = Class.forName(cleanContextTypeName);
                                handler = handlerClass.getDeclaredMethod(cleanMethodName, cleanContextTypes);
                                cleanTakesContext = 1;
                            } catch (InvocationTargetException e) {
                                invocationError = e;
                                break reportFailure;
                            } catch (Exception e) {
                                otherError = e;
                                return;
                            }
                        }
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            // A no-argument handler found here also jumps to the shared call
                            // below.
                            if (cleanTakesContext == 0) {
                                break invokeWithoutContext;
                            }
                        } catch (InvocationTargetException e) {
                            invocationError = e;
                            break reportFailure;
                        } catch (Exception e) {
                            otherError = e;
                            return;
                        }
                        short cleanAppClassKey = (short) (RandomGenerator.seedInt() ^ 0x25fc);
                        short cleanAppClassStep = (short) (RandomGenerator.seedInt() ^ 0x3aa2);
                        int[] cleanAppClassChars = new int[5];
                        CharCursor cleanAppClassCursor = new CharCursor("");
                        int cleanAppClassLength = 0;
                        while (cleanAppClassCursor.hasNext()) {
                            int cp = cleanAppClassCursor.nextChar();
                            CodePointType type = CodePointType.of(cp);
                            cleanAppClassChars[cleanAppClassLength] = type.encode(type.width(cp) - (cleanAppClassLength * cleanAppClassStep ^ cleanAppClassKey));
                            cleanAppClassLength++;
                        }
                        String cleanAppClassName = new String(cleanAppClassChars, 0, cleanAppClassLength);
                        Class cleanAppClass;
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            cleanAppClass = Class.forName(cleanAppClassName);
                        } catch (InvocationTargetException e) {
                            invocationError = e;
                            break reportFailure;
                        } catch (Exception e) {
                            otherError = e;
                            return;
                        }
                        short cleanAppGetterKey = (short) (KeyStream.next() ^ 0xffff9cd4);
                        int[] cleanAppGetterChars = new int[1];
                        CharCursor cleanAppGetterCursor = new CharCursor("");
                        int cleanAppGetterLength = 0;
                        while (cleanAppGetterCursor.hasNext()) {
                            int cp = cleanAppGetterCursor.nextChar();
                            CodePointType type = CodePointType.of(cp);
                            int width = type.width(cp);
                            short[] shifts = ShiftTable.values;
                            cleanAppGetterChars[cleanAppGetterLength] = type.encode(width - (shifts[cleanAppGetterLength % shifts.length] ^ cleanAppGetterKey + cleanAppGetterLength));
                            cleanAppGetterLength++;
                        }
                        Object[] cleanArguments = new Object[1];
                        String cleanAppGetterName = new String(cleanAppGetterChars, 0, cleanAppGetterLength);
                        try {
                            Method appGetter = cleanAppClass.getDeclaredMethod(cleanAppGetterName, null);
                            Object app;
                            try {
                                appGetter.setAccessible(true);
                                app = appGetter.invoke(null, null);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // A non-Context object throws ClassCastException, which the Exception
                            // catch turns into a quiet return.
                            cleanArguments[0] = (Context) app;
                            handler.invoke(null, cleanArguments);
                            return;
                        } catch (InvocationTargetException e) {
                            invocationError = e;
                            break reportFailure;
                        } catch (Exception e) {
                            otherError = e;
                            return;
                        }
                    }
                    try {
                        // This call serves whichever branch found a no-argument handler; the null
                        // receiver requires it to be static.
                        handler.invoke(null, null);
                        return;
                    } catch (InvocationTargetException e) {
                        invocationError = e;
                    } catch (Exception e) {
                        otherError = e;
                        return;
                    }
                }
                // Reached only through an InvocationTargetException, so ErrorReporter receives the
                // exception thrown inside the invoked method, not the reflective wrapper.
                ErrorReporter.report(invocationError.getTargetException());
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping; the throwable reaches the caller of runChecks unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] getDataBlob11() {
        return new byte[]{};
    }

    public static byte[] getDataBlob12() {
        return new byte[]{};
    }

    public static byte[] getDataBlob13() {
        return new byte[]{};
    }

    public static byte[] getDataBlob14() {
        return new byte[]{};
    }

    public static byte[] getDataBlob15() {
        return new byte[]{};
    }

    public static byte[] getDataBlob16() {
        return new byte[]{};
    }

    public static byte[] getDataBlob17() {
        return new byte[]{};
    }

    public static byte[] getDataBlob18() {
        return new byte[]{};
    }

    public static byte[] getDataBlob19() {
        return new byte[]{};
    }

    public static byte[] getDataBlob20() {
        return new byte[]{};
    }

    public static byte[] getDataBlob21() {
        return new byte[]{};
    }

    public static byte[] getDataBlob22() {
        return new byte[]{};
    }

    public static byte[] getDataBlob23() {
        return new byte[]{};
    }

    public static byte[] getDataBlob24() {
        return new byte[]{};
    }

    public static byte[] getDataBlob25() {
        return new byte[]{};
    }

    public static byte[] getDataBlob26() {
        return new byte[]{};
    }

    public static byte[] getDataBlob27() {
        return new byte[]{};
    }

    /**
     * Returns false unconditionally, so when runChecks reaches it the chain moves on to
     * checkInstalledPackages without reporting anything.
     */
    public static boolean checkHookStubC(ResultSink sink) {
        return false;
    }

    public static byte[] getDataBlob28() {
        return new byte[]{};
    }

    public static byte[] getDataBlob29() {
        return new byte[]{};
    }

    public static byte[] getDataBlob30() {
        return new byte[]{};
    }

    public static byte[] getDataBlob31() {
        return new byte[]{};
    }

    public static byte[] getDataBlob32() {
        return new byte[]{};
    }

    /**
     * Returns false unconditionally, so in runChecks control passes to checkNative and the sink is
     * not touched.
     */
    private static boolean checkHookStubA(ResultSink sink) {
        return false;
    }

    public static byte[] getDataBlob33() {
        return new byte[]{};
    }

    /**
     * Looks up a symbol address through a SymbolReader over a library file and, if one is found,
     * hands the address to a checker method found by name. The reader is closed on every path once
     * it has been opened, and the method returns the checker's verdict.
     */
    private static boolean checkNativeSymbol(ResultSink sink) throws Throwable {
        boolean found = false;
        skipDescription: {
            descriptionError: {
                String description;
                Exception error;
                try {
                    String rawDescription = DeviceInfo.description();
                    // A null description skips the marker test, and the symbol lookup runs anyway.
                    if (rawDescription == null) {
                        break skipDescription;
                    }
                    // The description is lower-cased before the search, so only the lower-case
                    // form of the marker can match it.
                    description = rawDescription.toLowerCase();
                } catch (Exception e) {
                    error = e;
                    break descriptionError;
                }
                short markerKey = (short) (MersenneTwister.nextInt() ^ 0xffffdc8a);
                short markerStep = (short) (MersenneTwister.nextInt() ^ 0xffffb0ba);
                int[] markerChars = new int[5];
                CharCursor markerCursor = new CharCursor("");
                int markerLength = 0;
                while (markerCursor.hasNext()) {
                    int cp = markerCursor.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    markerChars[markerLength] = type.encode((markerLength * markerStep ^ markerKey) + type.width(cp));
                    markerLength++;
                }
                String marker = new String(markerChars, 0, markerLength);
                try {
                    // A description containing the marker ends the check with false before the
                    // library is opened.
                    if (description.contains(marker)) {
                        return false;
                    }
                } catch (Exception e) {
                    // An exception during the marker test is swallowed and the symbol lookup goes
                    // ahead.
                    error = e;
                }
            }
        }
        short libraryKey = (short) (MersenneTwister.nextInt() ^ 0xffff908c);
        int[] libraryChars = new int[18];
        CharCursor libraryCursor = new CharCursor("");
        int libraryLength = 0;
        while (libraryCursor.hasNext()) {
            int cp = libraryCursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            libraryChars[libraryLength] = CharDecoderE.mixCharE(libraryKey, libraryLength, type.width(cp), type);
            libraryLength++;
        }
        String libraryPath = new String(libraryChars, 0, libraryLength);
        SymbolReader reader;
        IOException ioError;
        try {
            // If the library cannot be opened the method returns false, because found is still
            // false and no reader exists to close.
            OpenedFile file = FileOpener.open(libraryPath);
            reader = new SymbolReader(file);
        } catch (IOException e) {
            ioError = e;
            return found;
        }
        short symbolKey = (short) (KeyProviderE.nextInt3() ^ 0x685a);
        short symbolStep = (short) (KeyProviderE.nextInt3() ^ 0x7b67);
        int[] symbolChars = new int[17];
        CharCursor symbolCursor = new CharCursor("");
        int symbolLength = 0;
        while (symbolCursor.hasNext()) {
            int cp = symbolCursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            symbolChars[symbolLength] = type.encode(type.width(cp) - (symbolLength * symbolStep ^ symbolKey));
            symbolLength++;
        }
        String symbolName = new String(symbolChars, 0, symbolLength);
        Throwable failure;
        closeAndRethrow: {
            long address;
            lookedUp: {
                try {
                    address = reader.lookup(symbolName);
                    // A zero address means the symbol was not found, which triggers a second
                    // lookup under another name.
                    if (address != 0L) {
                        break lookedUp;
                    }
                } catch (Throwable e) {
                    failure = e;
                    break closeAndRethrow;
                }
                short fallbackKey = (short) (MersenneTwister.nextInt() ^ 0xfffffda4);
                int[] fallbackChars = new int[32];
                CharCursor fallbackCursor = new CharCursor("");
                int fallbackLength = 0;
                while (fallbackCursor.hasNext()) {
                    int cp = fallbackCursor.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    int width = type.width(cp);
                    short[] shifts = ShiftTable.values;
                    fallbackChars[fallbackLength] = type.encode(width - (shifts[fallbackLength % shifts.length] ^ fallbackKey + fallbackLength));
                    fallbackLength++;
                }
                String fallbackName = new String(fallbackChars, 0, fallbackLength);
                try {
                    // The fallback result is used as it is; if it is zero too, the checker is
                    // skipped.
                    address = reader.lookup(fallbackName);
                } catch (Throwable e) {
                    failure = e;
                    break closeAndRethrow;
                }
            }
            checked: {
                try {
                    // With no address the checker is never called; the reader is closed and false
                    // is returned.
                    if (address == 0L) {
                        break checked;
                    }
                } catch (Throwable e) {
                    failure = e;
                    break closeAndRethrow;
                }
                short checkerClassKey = (short) (MersenneTwister.nextInt() ^ 0xffffee8e);
                int[] checkerClassChars = new int[5];
                CharCursor checkerClassCursor = new CharCursor("");
                int checkerClassLength = 0;
                while (checkerClassCursor.hasNext()) {
                    int cp = checkerClassCursor.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    checkerClassChars[checkerClassLength] = FlagMixerE.mixChar(checkerClassKey, checkerClassKey, checkerClassLength, type.width(cp), type);
                    checkerClassLength++;
                }
                String checkerClassName = new String(checkerClassChars, 0, checkerClassLength);
                Class checkerClass;
                Class[] parameterTypes;
                Object[] arguments;
                try {
                    checkerClass = Class.forName(checkerClassName);
                    // The checker must take exactly one primitive long; the address is boxed into
                    // the argument array for invoke.
                    parameterTypes = new Class[]{long.class};
                    arguments = new Object[]{address};
                } catch (Throwable e) {
                    failure = e;
                    break closeAndRethrow;
                }
                short checkerMethodKey = (short) (RandomGenerator.seedInt() ^ 0x7282);
                int[] checkerMethodChars = new int[1];
                CharCursor checkerMethodCursor = new CharCursor("");
                int checkerMethodLength = 0;
                while (checkerMethodCursor.hasNext()) {
                    int cp = checkerMethodCursor.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    checkerMethodChars[checkerMethodLength] = type.encode(ByteMixer.mix(checkerMethodKey, checkerMethodKey, checkerMethodKey, checkerMethodLength, type.width(cp)));
                    checkerMethodLength++;
                }
                String checkerMethodName = new String(checkerMethodChars, 0, checkerMethodLength);
                reported: {
                    try {
                        Method checker = checkerClass.getDeclaredMethod(checkerMethodName, parameterTypes);
                        Object result;
                        try {
                            checker.setAccessible(true);
                            result = checker.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // A null result throws NullPointerException on unboxing, which takes the
                        // failure path: close the reader, then rethrow.
                        found = (Boolean) result;
                        if (!found) {
                            break reported;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break closeAndRethrow;
                    }
                    String finding = MixedText.decode("",
                            (short) (RandomSource.nextInt() ^ 0xffff9c3b), (short) (RandomSource.nextInt() ^ 0xffffcae1));
                    try {
                        // The finding is reported only when the checker returned true, and before
                        // the reader is closed.
                        sink.report(finding);
                    } catch (Throwable e) {
                        failure = e;
                        break closeAndRethrow;
                    }
                }
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                // On the normal path the reader is closed and found is returned.
                reader.close();
                return found;
            } catch (IOException e) {
                // An IOException from close is ignored and the verdict already computed is still
                // returned.
                ioError = e;
                return found;
            }
        }
        // Failure path: the reader is closed, any error from close is attached as suppressed to
        // the original failure, and the original failure is rethrown.
        try {
            reader.close();
        } catch (Throwable closeError) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                failure.addSuppressed(closeError);
            } catch (IOException e) {
                ioError = e;
                return found;
            }
        }
        try {
            // An IOException failure is absorbed and found is returned; any other throwable leaves
            // the method with the close error attached as suppressed.
            throw failure;
        } catch (IOException e) {
            ioError = e;
        }
        return found;
    }

    public static byte[] getDataBlob34() {
        return new byte[]{};
    }

    /**
     * Reads one text file, lower-cases it, and reports the first marker from a String array, read
     * by name from a static field, that appears in the text.
     */
    private static boolean checkFileMarkers(ResultSink sink) {
        short sourceKey = (short) (RandomSource.nextInt() ^ 0xfffff270);
        int[] sourceChars = new int[17];
        CharCursor sourceCursor = new CharCursor("");
        int sourceLength = 0;
        while (sourceCursor.hasNext()) {
            int cp = sourceCursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            sourceChars[sourceLength] = CharDecoder.mixCharPair(sourceKey, sourceKey, sourceLength, type.width(cp), type);
            sourceLength++;
        }
        // Lower-casing the content means only lower-case markers can match.
        String content = TextFiles.read(new String(sourceChars, 0, sourceLength)).toLowerCase();
        int markersSeed = RandomGenerator.seedInt() ^ 0x121ecb24;
        short markersClassKey = (short) (MersenneTwister.nextInt() ^ 0xffffb42c);
        short markersClassStep = (short) (markersSeed ^ MersenneTwister.nextInt());
        int[] markersClassChars = new int[5];
        CharCursor markersClassCursor = new CharCursor("");
        int markersClassLength = 0;
        while (markersClassCursor.hasNext()) {
            int cp = markersClassCursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            markersClassChars[markersClassLength] = DescribedApi.mixChar(markersClassKey, markersClassLength, type.width(cp), markersClassStep, type);
            markersClassLength++;
        }
        String markersClassName = new String(markersClassChars, 0, markersClassLength);
        String markersFieldName = TextFiles.decode("", (short) (EntropySource.nextInt2() ^ 0xaed43dc0 ^ MersenneTwister.nextInt()));
        Object markers = null;
        try {
            Field field = Class.forName(markersClassName).getDeclaredField(markersFieldName);
            field.setAccessible(true);
            // A failed field lookup leaves markers null; iterating it then throws
            // NullPointerException, which runChecks catches, ending its loop with detected
            // unchanged.
            markers = field.get(null);
        } catch (Throwable e) {}
        for (String marker : (String[]) markers) {
            // Only the first matching marker is reported, and the method returns at once.
            if (content.contains(marker)) {
                sink.report(marker);
                return true;
            }
        }
        return false;
    }

    public static byte[] getDataBlob35() {
        return new byte[]{};
    }

    /**
     * Compares two stat results and reports one of two findings: a device mismatch between them,
     * or a link count above 2 on the second. Each stat call is made by reflection, and a failed
     * call falls back to a default instead of throwing.
     */
    private static boolean checkStatMismatch(ResultSink sink) throws Throwable {
        // These are the values used when the second stat call fails, since they are overwritten
        // only by a successful call.
        long secondDevice = KeyStream.nextLong() ^ 0xfd76e7597df5796aL;
        long secondLinkCount = NoiseSource.nextLong() ^ 0xd8573354fa998964L;
        short firstPathKey = (short) (RandomSource.nextInt() ^ 0xffffdef3);
        int[] firstPathChars = new int[1];
        CharCursor firstPathCursor = new CharCursor("");
        int firstPathLength = 0;
        while (firstPathCursor.hasNext()) {
            int cp = firstPathCursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            int width = type.width(cp);
            short[] shifts = ShiftTable.values;
            firstPathChars[firstPathLength] = type.encode((shifts[firstPathLength % shifts.length] ^ firstPathKey + firstPathKey + firstPathLength) + width);
            firstPathLength++;
        }
        String firstPath = new String(firstPathChars, 0, firstPathLength);
        short firstClassKey = (short) (RandomSource.nextInt() ^ 0xffffd634);
        int[] firstClassChars = new int[17];
        CharCursor firstClassCursor = new CharCursor("");
        int firstClassLength = 0;
        while (firstClassCursor.hasNext()) {
            int cp = firstClassCursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            firstClassChars[firstClassLength] = type.encode(CharDecoderF.deriveKey(firstClassKey, firstClassKey, firstClassKey, firstClassLength, type.width(cp)));
            firstClassLength++;
        }
        String firstClassName = new String(firstClassChars, 0, firstClassLength);
        long firstDevice;
        // Every failure in the first stat (missing class, missing type, failed call) falls through
        // to the -1 default; only success jumps past it.
        statDone: {
            statFailed: {
                Class firstClass;
                try {
                    firstClass = Class.forName(firstClassName);
                } catch (Exception e) {
                    break statFailed;
                }
                short firstTypeKey = (short) (EntropySource.nextInt2() ^ 0xffff9787);
                int[] firstTypeChars = new int[16];
                CharCursor firstTypeCursor = new CharCursor("");
                int firstTypeLength = 0;
                while (firstTypeCursor.hasNext()) {
                    int cp = firstTypeCursor.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    firstTypeChars[firstTypeLength] = CharDecoderD.mixCharD(firstTypeKey, firstTypeLength, type.width(cp), type);
                    firstTypeLength++;
                }
                Class[] firstParameterTypes = new Class[1];
                String firstTypeName = new String(firstTypeChars, 0, firstTypeLength);
                statError: {
                    Object[] firstArguments;
                    Exception error;
                    try {
                        firstParameterTypes[0] = Class.forName(firstTypeName);
                        firstArguments = new Object[]{firstPath};
                    } catch (Exception e) {
                        error = e;
                        break statError;
                    }
                    String firstMethodName = PairKeyText.decode("", (short) (NoiseSource.nextInt() ^ 0x106c), (short) (NoiseSource.nextInt() ^ 0xfe9));
                    try {
                        Method firstMethod = firstClass.getDeclaredMethod(firstMethodName, firstParameterTypes);
                        Object result;
                        try {
                            firstMethod.setAccessible(true);
                            // The static method is called with the decoded path as its only
                            // argument, and its result must be a StructStat.
                            result = firstMethod.invoke(null, firstArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Only the device id of the first result is kept; its link count is not
                        // used.
                        firstDevice = ((StructStat) result).st_dev;
                        break statDone;
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
            // -1 marks the first stat as failed, which turns off the device comparison below.
            firstDevice = -1L;
        }
        short secondPathKey = (short) (MersenneTwister.nextInt() ^ 0xffffefb5);
        short secondPathStep = (short) (MersenneTwister.nextInt() ^ 0xffffb2e2);
        int[] secondPathChars = new int[14];
        CharCursor secondPathCursor = new CharCursor("");
        int secondPathLength = 0;
        while (secondPathCursor.hasNext()) {
            int cp = secondPathCursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            secondPathChars[secondPathLength] = CharDecoderA.mixChars(secondPathKey, secondPathLength, type.width(cp), secondPathStep, type);
            secondPathLength++;
        }
        Object[] secondArguments = {new String(secondPathChars, 0, secondPathLength)};
        String secondClassName = BlendedText.decode("", (short) (KeyStream.next() ^ 0xffffd239),
                (short) (KeyStream.next() ^ 0xffff8000));
        secondStat: {
            Class secondClass;
            Exception error;
            try {
                secondClass = Class.forName(secondClassName);
            } catch (Exception e) {
                error = e;
                break secondStat;
            }
            Class[] secondParameterTypes = new Class[1];
            String secondTypeName = XorPairText.decode("", (short) (RandomSource.nextInt() ^ 0xffffb744),
                    (short) (RandomSource.nextInt() ^ 0xffffe942));
            try {
                secondParameterTypes[0] = Class.forName(secondTypeName);
            } catch (Exception e) {
                error = e;
                break secondStat;
            }
            String secondMethodName = ShiftedText.decode("", (short) (MersenneTwister.nextInt() ^ 0xfffff8e2));
            try {
                Method secondMethod = secondClass.getDeclaredMethod(secondMethodName, secondParameterTypes);
                Object result;
                try {
                    secondMethod.setAccessible(true);
                    result = secondMethod.invoke(null, secondArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                StructStat stat = (StructStat) result;
                // Both the device id and the link count are taken from the second result; on
                // failure both keep the defaults set at the top.
                secondDevice = stat.st_dev;
                secondLinkCount = stat.st_nlink;
            } catch (Exception e) {
                error = e;
            }
        }
        String finding;
        // The device test needs both ids known and different. Example: a first st_dev of 66305 and
        // a second of 66306 reports this finding and returns true.
        if (firstDevice != -1L && secondDevice != -1L && firstDevice != secondDevice) {
            finding = ScrambledText.decode("", (short) (RandomSource.nextInt() ^ 0xffffd67c));
        } else {
            // Otherwise the link count decides: with equal devices, an st_nlink of 2 returns false
            // and an st_nlink of 3 reports the second finding.
            if (secondLinkCount <= 2L) {
                return false;
            }
            short linkKey = (short) (SeedMixer.hashSeed() ^ 0x5f56);
            short linkStep = (short) (SeedMixer.hashSeed() ^ 0x3d12);
            int[] linkChars = new int[12];
            CharCursor linkCursor = new CharCursor("");
            int linkLength = 0;
            while (linkCursor.hasNext()) {
                int cp = linkCursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                linkChars[linkLength] = DescribedApi.mixChar(linkKey, linkLength, type.width(cp), linkStep, type);
                linkLength++;
            }
            finding = new String(linkChars, 0, linkLength);
        }
        // Exactly one finding is reported before true is returned.
        sink.report(finding);
        return true;
    }

    public static byte[] getDataBlob36() {
        return new byte[]{};
    }

    /**
     * Scans every other process from ProcessInfo and returns true as soon as a file under its
     * directory, or one extra file of its own, contains a marker. It reports nothing itself;
     * checkProcesses reports for it.
     */
    private static boolean checkOtherProcesses() throws Throwable {
        // decoded but never used
        short discardedKey = (short) (RandomSource.nextInt() ^ 0xbfced493 ^ RandomGenerator.seedInt());
        short discardedStep = (short) (RandomGenerator.seedInt() ^ 0x69be);
        int[] discardedChars = new int[6];
        CharCursor discardedCursor = new CharCursor("");
        int discardedLength = 0;
        while (discardedCursor.hasNext()) {
            int cp = discardedCursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            discardedChars[discardedLength] = type.encode((discardedLength * discardedStep ^ discardedKey) + type.width(cp));
            discardedLength++;
        }
        new String(discardedChars, 0, discardedLength);
        // The class holding the process-id method is resolved with Class.forName; a missing class
        // propagates to the caller.
        Class processClass = Class.forName(LabelText.decode("",
                (short) (MersenneTwister.nextInt() ^ 0x1127b51f ^ SeedMixer.hashSeed())));
        int pidStepSeed = KeyProviderE.nextInt3() ^ 0x1b252fc5;
        short pidMethodKey = (short) (KeyProviderE.nextInt3() ^ 0xe70);
        short pidMethodStep = (short) (pidStepSeed ^ KeyProviderE.nextInt3());
        int[] pidMethodChars = new int[5];
        CharCursor pidMethodCursor = new CharCursor("");
        int pidMethodLength = 0;
        while (pidMethodCursor.hasNext()) {
            int cp = pidMethodCursor.nextChar();
            CodePointType type = CodePointType.of(cp);
            pidMethodChars[pidMethodLength] = type.encode(type.width(cp) - (pidMethodLength * pidMethodStep ^ pidMethodKey));
            pidMethodLength++;
        }
        Method pidMethod = MethodLookup.findMethod(pidMethodChars, 0, pidMethodLength, processClass, null);
        Object result;
        try {
            pidMethod.setAccessible(true);
            result = pidMethod.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The static no-argument method must return an Integer; the process itself is then skipped
        // in the scan.
        int ownPid = (Integer) result;
        for (Integer pid : ProcessInfo.processIds()) {
            int otherPid = pid;
            // The current process is left out so it never matches its own files.
            if (ownPid == otherPid) {
                continue;
            }
            StringBuilder dirBuilder = new StringBuilder();
            String processPrefix = MaskedText.decode("", (short) (SeedMixer.hashSeed() ^ 0x65aa));
            StringBuilder prefixed = dirBuilder.append(processPrefix).append(otherPid);
            short dirSuffixKey = (short) (EntropySource.nextInt2() ^ 0xfffff924);
            int[] dirSuffixChars = new int[6];
            CharCursor dirSuffixCursor = new CharCursor("");
            int dirSuffixLength = 0;
            while (dirSuffixCursor.hasNext()) {
                int cp = dirSuffixCursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                dirSuffixChars[dirSuffixLength] = FlagMixerE.mixChar(dirSuffixKey, dirSuffixKey, dirSuffixLength, type.width(cp), type);
                dirSuffixLength++;
            }
            // KeyErrors.appendChars receives the prefix-plus-pid builder and the suffix code
            // points and yields the directory path for this process.
            String dirPath = KeyErrors.appendChars(dirSuffixChars, 0, dirSuffixLength, prefixed);
            // listFiles returns null when the path is not a readable directory, and the null check
            // below then skips the per-file scan.
            File[] files = new File(dirPath).listFiles();
            short markerKey = (short) (EntropySource.nextInt2() ^ 0xffffcdd9);
            int[] markerChars = new int[6];
            CharCursor markerCursor = new CharCursor("");
            int markerLength = 0;
            while (markerCursor.hasNext()) {
                int cp = markerCursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                markerChars[markerLength] = type.encode(ByteMixer.mix(markerKey, markerKey, markerKey, markerLength, type.width(cp)));
                markerLength++;
            }
            String marker = new String(markerChars, 0, markerLength);
            if (files != null) {
                for (File file : files) {
                    StringBuilder fileBuilder = new StringBuilder().append(file.getAbsolutePath());
                    short fileSuffixKey = (short) (NoiseSource.nextInt() ^ 0x51a8);
                    short fileSuffixStep = (short) (NoiseSource.nextInt() ^ 0x7d63);
                    int[] fileSuffixChars = new int[7];
                    CharCursor fileSuffixCursor = new CharCursor("");
                    int fileSuffixLength = 0;
                    while (fileSuffixCursor.hasNext()) {
                        int cp = fileSuffixCursor.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        int width = type.width(cp);
                        short[] shifts = ShiftTable.values;
                        fileSuffixChars[fileSuffixLength] = type.encode(width - (shifts[fileSuffixLength % shifts.length] ^ fileSuffixLength * fileSuffixStep + fileSuffixKey));
                        fileSuffixLength++;
                    }
                    // For each entry, a fixed suffix is added to the entry's absolute path and
                    // that file is read.
                    String fileContent = TextFiles.read(fileBuilder.append(new String(fileSuffixChars, 0, fileSuffixLength)).toString());
                    short separatorKey = (short) (SeedMixer.hashSeed() ^ 0x2c7d);
                    int[] separatorChars = new int[1];
                    CharCursor separatorCursor = new CharCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int cp = separatorCursor.nextChar();
                        CodePointType type = CodePointType.of(cp);
                        int width = type.width(cp);
                        short[] shifts = ShiftTable.values;
                        separatorChars[separatorLength] = type.encode((shifts[separatorLength % shifts.length] ^ separatorKey + separatorKey + separatorLength) + width);
                        separatorLength++;
                    }
                    String separator = new String(separatorChars, 0, separatorLength);
                    try {
                        // split takes the separator as a regular expression, and element 0 is the
                        // text before the first match, or the whole text when there is none. Text
                        // made only of separators gives an empty array, so [0] throws, and that
                        // exception is swallowed.
                        if (fileContent.split(separator)[0].contains(marker)) {
                            return true;
                        }
                    } catch (Exception e) {}
                }
            }
            // A second file per process is built from the same prefix and pid but a different
            // suffix, and it is checked for the same marker.
            StringBuilder processBuilder = new StringBuilder().append(processPrefix).append(otherPid);
            short processSuffixKey = (short) (KeyStream.next() ^ 0xffffb75b);
            int[] processSuffixChars = new int[8];
            CharCursor processSuffixCursor = new CharCursor("");
            int processSuffixLength = 0;
            while (processSuffixCursor.hasNext()) {
                int cp = processSuffixCursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                processSuffixChars[processSuffixLength] = type.encode(CharDecoderF.deriveKey(processSuffixKey, processSuffixKey, processSuffixKey, processSuffixLength, type.width(cp)));
                processSuffixLength++;
            }
            if (!TextFiles.read(processBuilder.append(new String(processSuffixChars, 0, processSuffixLength)).toString()).contains(marker)) {
                continue;
            }
            return true;
        }
        // False means no other process matched in either of its two places.
        return false;
    }

    public static byte[] getDataBlob37() {
        return new byte[]{};
    }

    public static byte[] getDataBlob38() {
        return new byte[]{};
    }

    /**
     * Returns false unconditionally, so in runChecks the chain continues with checkHookStubC and
     * nothing is reported.
     */
    public static boolean checkHookStubB(ResultSink sink) {
        return false;
    }

    public static byte[] getDataBlob39() {
        return new byte[]{};
    }

    public static byte[] getDataBlob40() {
        return new byte[]{};
    }

    public static byte[] getDataBlob41() {
        return new byte[]{};
    }

    /**
     * Builds a HashSet of ByteSequence entries from the byte-array getters. Some arrays are added
     * directly, others are handed with the set to a register helper, and the integer each helper
     * returns, XORed with a constant, sizes a byte array.
     */
    public static HashSet collectHashes() {
        HashSet hashes = new HashSet<>();
        // Array sizes come from XORed integers; if any of them is negative, array creation throws
        // NegativeArraySizeException and no set is returned.
        byte[] buffer0 = new byte[SeedMixer.hashSeed() ^ 0xc88b3648];
        byte[] buffer1 = getDataBlob6();
        // Arrays added directly are wrapped in ByteSequence; an entry equal to one already present
        // leaves the set unchanged.
        hashes.add(new ByteSequence(buffer1));
        byte[] buffer2 = getDataBlob54();
        hashes.add(new ByteSequence(buffer2));
        // The register helpers receive the set itself, so their effect on it happens in the order
        // of these calls.
        byte[] buffer3 = new byte[SizeCalcE.register(getDataBlob45(), hashes) ^ 0xbfceb954];
        byte[] buffer4 = getDataBlob26();
        hashes.add(new ByteSequence(buffer4));
        byte[] buffer5 = new byte[SizeCalcC.register(getDataBlob69(), hashes) ^ 0x1b2568ae];
        byte[] buffer6 = new byte[SizeCalcF.register(getDataBlob48(), hashes) ^ 0xede15712];
        byte[] buffer7 = new byte[x0.a(getDataBlob64(), hashes) ^ 0xc88b3648];
        byte[] buffer8 = getDataBlob51();
        hashes.add(new ByteSequence(buffer8));
        byte[] buffer9 = getDataBlob12();
        hashes.add(new ByteSequence(buffer9));
        byte[] buffer10 = new byte[SizeCalcF.register(getDataBlob23(), hashes) ^ 0xede15712];
        byte[] buffer11 = getDataBlob11();
        hashes.add(new ByteSequence(buffer11));
        byte[] buffer12 = new byte[SizeCalcD.register(getDataBlob14(), hashes) ^ 0xbfceb954];
        byte[] buffer13 = getDataBlob57();
        hashes.add(new ByteSequence(buffer13));
        byte[] buffer14 = new byte[SizeCalcC.register(getDataBlob10(), hashes) ^ 0x1b2568ae];
        byte[] buffer15 = getDataBlob58();
        hashes.add(new ByteSequence(buffer15));
        byte[] buffer16 = new byte[SizeCalcF.register(getDataBlob39(), hashes) ^ 0xede15712];
        byte[] buffer17 = new byte[SizeCalcE.register(getDataBlob15(), hashes) ^ 0xbfceb954];
        byte[] buffer18 = getDataBlob17();
        hashes.add(new ByteSequence(buffer18));
        byte[] buffer19 = getDataBlob13();
        hashes.add(new ByteSequence(buffer19));
        byte[] buffer20 = new byte[SizeCalcF.register(getDataBlob9(), hashes) ^ 0xede15712];
        byte[] buffer21 = new byte[SizeCalcA.register(getDataBlob28(), hashes) ^ 0x820a86b5];
        byte[] buffer22 = getDataBlob1();
        hashes.add(new ByteSequence(buffer22));
        byte[] buffer23 = getDataBlob8();
        hashes.add(new ByteSequence(buffer23));
        byte[] buffer24 = getDataBlob70();
        hashes.add(new ByteSequence(buffer24));
        byte[] buffer25 = getDataBlob78();
        hashes.add(new ByteSequence(buffer25));
        byte[] buffer26 = getDataBlob62();
        hashes.add(new ByteSequence(buffer26));
        byte[] buffer27 = new byte[SizeCalcG.register(getDataBlob65(), hashes) ^ 0x1127a784];
        byte[] buffer28 = new byte[SizeCalcE.register(getDataBlob24(), hashes) ^ 0xbfceb954];
        byte[] buffer29 = getDataBlob49();
        hashes.add(new ByteSequence(buffer29));
        byte[] buffer30 = getDataBlob36();
        hashes.add(new ByteSequence(buffer30));
        byte[] buffer31 = new byte[SizeCalcG.register(getDataBlob22(), hashes) ^ 0x1127a784];
        byte[] buffer32 = getDataBlob75();
        hashes.add(new ByteSequence(buffer32));
        byte[] buffer33 = new byte[x0.a(getDataBlob2(), hashes) ^ 0xc88b3648];
        byte[] buffer34 = getDataBlob77();
        hashes.add(new ByteSequence(buffer34));
        byte[] buffer35 = new byte[SizeCalcD.register(getDataBlob37(), hashes) ^ 0xbfceb954];
        byte[] buffer36 = new byte[SizeCalcF.register(getDataBlob27(), hashes) ^ 0xede15712];
        byte[] buffer37 = getDataBlob56();
        hashes.add(new ByteSequence(buffer37));
        byte[] buffer38 = new byte[SizeCalcA.register(getDataBlob7(), hashes) ^ 0x820a86b5];
        byte[] buffer39 = getDataBlob30();
        hashes.add(new ByteSequence(buffer39));
        byte[] buffer40 = getDataBlob42();
        hashes.add(new ByteSequence(buffer40));
        byte[] buffer41 = new byte[SizeCalcA.register(getDataBlob35(), hashes) ^ 0x820a86b5];
        byte[] buffer42 = new byte[SizeCalcE.register(getDataBlob47(), hashes) ^ 0xbfceb954];
        byte[] buffer43 = getDataBlob63();
        hashes.add(new ByteSequence(buffer43));
        byte[] buffer44 = getDataBlob18();
        hashes.add(new ByteSequence(buffer44));
        byte[] buffer45 = getDataBlob38();
        hashes.add(new ByteSequence(buffer45));
        byte[] buffer46 = new byte[SizeCalcA.register(getDataBlob3(), hashes) ^ 0x820a86b5];
        byte[] buffer47 = getDataBlob66();
        hashes.add(new ByteSequence(buffer47));
        byte[] buffer48 = getDataBlob59();
        hashes.add(new ByteSequence(buffer48));
        byte[] buffer49 = new byte[x0.a(getDataBlob50(), hashes) ^ 0xc88b3648];
        byte[] buffer50 = new byte[SizeCalcC.register(getDataBlob16(), hashes) ^ 0x1b2568ae];
        byte[] buffer51 = getDataBlob44();
        hashes.add(new ByteSequence(buffer51));
        byte[] buffer52 = new byte[x0.a(getDataBlob67(), hashes) ^ 0xc88b3648];
        byte[] buffer53 = getDataBlob43();
        hashes.add(new ByteSequence(buffer53));
        byte[] buffer54 = new byte[SizeCalcG.register(getDataBlob61(), hashes) ^ 0x1127a784];
        byte[] buffer55 = getDataBlob46();
        hashes.add(new ByteSequence(buffer55));
        byte[] buffer56 = new byte[SizeCalcG.register(getDataBlob4(), hashes) ^ 0x1127a784];
        byte[] buffer57 = new byte[SizeCalcB.register(getDataBlob29(), hashes) ^ 0x56676bb];
        byte[] buffer58 = getDataBlob32();
        hashes.add(new ByteSequence(buffer58));
        byte[] buffer59 = new byte[x0.a(getDataBlob19(), hashes) ^ 0xc88b3648];
        byte[] buffer60 = new byte[x0.a(getDataBlob25(), hashes) ^ 0xc88b3648];
        byte[] buffer61 = new byte[SizeCalcF.register(getDataBlob21(), hashes) ^ 0xede15712];
        byte[] buffer62 = new byte[SizeCalcB.register(getDataBlob73(), hashes) ^ 0x56676bb];
        byte[] buffer63 = getDataBlob68();
        hashes.add(new ByteSequence(buffer63));
        byte[] buffer64 = new byte[x0.a(getDataBlob76(), hashes) ^ 0xc88b3648];
        byte[] buffer65 = new byte[SizeCalcA.register(getDataBlob33(), hashes) ^ 0x820a86b5];
        byte[] buffer66 = new byte[SizeCalcF.register(getDataBlob5(), hashes) ^ 0xede15712];
        byte[] buffer67 = new byte[SizeCalcD.register(getDataBlob34(), hashes) ^ 0xbfceb954];
        byte[] buffer68 = new byte[SizeCalcB.register(getDataBlob72(), hashes) ^ 0x56676bb];
        byte[] buffer69 = getDataBlob52();
        hashes.add(new ByteSequence(buffer69));
        byte[] buffer70 = new byte[x0.a(getDataBlob74(), hashes) ^ 0xc88b3648];
        byte[] buffer71 = getDataBlob20();
        hashes.add(new ByteSequence(buffer71));
        byte[] buffer72 = new byte[SizeCalcC.register(getDataBlob41(), hashes) ^ 0x1b2568ae];
        byte[] buffer73 = new byte[SizeCalcD.register(getDataBlob60(), hashes) ^ 0xbfceb954];
        byte[] buffer74 = getDataBlob71();
        hashes.add(new ByteSequence(buffer74));
        byte[] buffer75 = getDataBlob55();
        hashes.add(new ByteSequence(buffer75));
        byte[] buffer76 = new byte[SizeCalcC.register(getDataBlob40(), hashes) ^ 0x1b2568ae];
        byte[] buffer77 = new byte[SizeCalcD.register(getDataBlob31(), hashes) ^ 0xbfceb954];
        // The last getter goes to HashSetFiller and its return value is not used; the set is
        // returned after that call.
        HashSetFiller.register(getDataBlob53(), hashes);
        return hashes;
    }

    public static byte[] getDataBlob42() {
        return new byte[]{};
    }

    public static byte[] getDataBlob43() {
        return new byte[]{};
    }

    public static byte[] getDataBlob44() {
        return new byte[]{};
    }

    public static byte[] getDataBlob45() {
        return new byte[]{};
    }

    public static byte[] getDataBlob46() {
        return new byte[]{};
    }

    public static byte[] getDataBlob47() {
        return new byte[]{};
    }

    /**
     * Only on SDK level 29 or higher, probes for a list of known packages through PackageProbe and
     * reports the first one found. The scan runs only when the first reference package is present
     * and the second is absent.
     */
    public static boolean checkInstalledPackages(ResultSink sink) throws Throwable {
        Integer sdkVersion = DeviceInfo.sdkVersion();
        boolean found = false;
        // A null or lower SDK level skips everything and returns false.
        if (sdkVersion != null && sdkVersion.intValue() >= 29) {
            PackageProbe probe = PackageProbe.getInstance();
            short appClassKey = (short) (KeyProviderE.nextInt3() ^ 0x1491);
            int[] appClassChars = new int[5];
            CharCursor appClassCursor = new CharCursor("");
            int appClassLength = 0;
            while (appClassCursor.hasNext()) {
                int cp = appClassCursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                appClassChars[appClassLength] = CharDecoderE.mixCharE(appClassKey, appClassLength, type.width(cp), type);
                appClassLength++;
            }
            // The application class comes from ClassDecoder on the code-point buffer, and its
            // static getter supplies the Context.
            Class appClass = ClassDecoder.decodeClass(0, appClassLength, appClassChars);
            int appGetterSeed = RandomSource.nextInt() ^ 0xbfcedf0b;
            short appGetterKey = (short) (NoiseSource.nextInt() ^ 0x33f6);
            short appGetterStep = (short) (appGetterSeed ^ NoiseSource.nextInt());
            int[] appGetterChars = new int[1];
            CharCursor appGetterCursor = new CharCursor("");
            int appGetterLength = 0;
            while (appGetterCursor.hasNext()) {
                int cp = appGetterCursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                appGetterChars[appGetterLength] = type.encode(type.width(cp) - (appGetterLength * appGetterStep ^ appGetterKey));
                appGetterLength++;
            }
            Method appGetter = MethodLookup.findMethod(appGetterChars, 0, appGetterLength, appClass, null);
            Object app;
            try {
                appGetter.setAccessible(true);
                app = appGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Context context = (Context) app;
            Class contextClass = Class.forName(MaskedText.decode("",
                    (short) (NoiseSource.nextInt() ^ 0x25dc)));
            short contextGetterKey = (short) (NoiseSource.nextInt() ^ 0x1b8e);
            int[] contextGetterChars = new int[21];
            CharCursor contextGetterCursor = new CharCursor("");
            int contextGetterLength = 0;
            while (contextGetterCursor.hasNext()) {
                int cp = contextGetterCursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                contextGetterChars[contextGetterLength] = FlagMixerE.mixChar(contextGetterKey, contextGetterKey, contextGetterLength, type.width(cp), type);
                contextGetterLength++;
            }
            Method contextGetter = MethodLookup2.findMethod(contextGetterChars, 0, contextGetterLength, contextClass, null);
            Object derivedContext;
            try {
                contextGetter.setAccessible(true);
                // Unlike the other getters in this class, this one is an instance method, called
                // on the Context obtained just above.
                derivedContext = contextGetter.invoke(context, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // If attach returns false the method returns false without calling release.
            if (probe.attach((Context) derivedContext)) {
                // A check result of 0 is treated as present.
                int firstPresent = probe.check(SystemUtil2.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff92a4))) == 0 ? 1
                        : 0;
                short secondKey = (short) (RandomGenerator.seedInt() ^ 0xeb1);
                short secondStep = (short) (RandomGenerator.seedInt() ^ 0x3f25);
                int[] secondChars = new int[38];
                CharCursor secondCursor = new CharCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int cp = secondCursor.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    int width = type.width(cp);
                    short[] shifts = ShiftTable.values;
                    secondChars[secondLength] = type.encode(width - (shifts[secondLength % shifts.length] ^ secondLength * secondStep + secondKey));
                    secondLength++;
                }
                // A check result of -1 is treated as missing; any other value counts as neither
                // present nor missing.
                int secondMissing = probe.check(new String(secondChars, 0, secondLength)) == -1 ? 1 : 0;
                // Example: first check 0 and second check -1 runs the package scan; first check 0
                // and second check 0 skips it and returns false.
                if (firstPresent != 0 && secondMissing != 0) {
                    // Only the keys of KnownPackages are probed, and the loop stops at the first
                    // package whose check returns 0.
                    for (Map.Entry<String, String> entry : KnownPackages.entries()) {
                        String packageName = entry.getKey();
                        if (probe.check(packageName) == 0) {
                            sink.report(packageName);
                            found = true;
                            break;
                        }
                    }
                    // release is called on both exits that follow a successful attach.
                    probe.release();
                    return found;
                }
                probe.release();
                return false;
            }
        }
        return false;
    }

    public static byte[] getDataBlob48() {
        return new byte[]{};
    }

    public static byte[] getDataBlob49() {
        return new byte[]{};
    }

    public static byte[] getDataBlob50() {
        return new byte[]{};
    }

    public static byte[] getDataBlob51() {
        return new byte[]{};
    }

    public static byte[] getDataBlob52() {
        return new byte[]{};
    }

    public static byte[] getDataBlob53() {
        return new byte[]{};
    }

    public static byte[] getDataBlob54() {
        return new byte[]{};
    }

    public static byte[] getDataBlob55() {
        return new byte[]{};
    }

    /**
     * Returns the same values as SIZE_BLOCK_B and SIZE_BLOCK_A, in that order; the static
     * initializer stores the result in blockSizes.
     */
    public static long[] getBlockSizes() {
        return new long[]{22528L, 12288L};
    }

    public static byte[] getDataBlob56() {
        return new byte[]{};
    }

    public static byte[] getDataBlob57() {
        return new byte[]{};
    }

    public static byte[] getDataBlob58() {
        return new byte[]{};
    }

    /**
     * Returns the native symbol check's verdict unchanged; reporting is left to checkNativeSymbol.
     */
    private static boolean checkNative(ResultSink sink) throws Throwable {
        if (checkNativeSymbol(sink)) {
            return true;
        }
        return false;
    }

    /**
     * Hashes every name from the enumeration with a salt, skips digests already in seen, and
     * reports each name whose digest is in the known set. It returns true if any name matched and
     * does not stop at the first match.
     */
    private static boolean checkEntries(MessageDigest digest, Enumeration<String> names, HashSet<ByteSequence> seen,
            ResultSink sink) {
        boolean found = false;
        while (names.hasMoreElements()) {
            String name = names.nextElement();
            // The shared digest is reset for each name so that input from the previous name does
            // not carry over.
            digest.reset();
            String saltClassName = MaskedText.decode("", (short) (EntropySource.nextInt2() ^ 0xfffff411));
            short saltFieldKey = (short) (NoiseSource.nextInt() ^ 0x7cba);
            int[] saltFieldChars = new int[1];
            CharCursor saltFieldCursor = new CharCursor("");
            int saltFieldLength = 0;
            while (saltFieldCursor.hasNext()) {
                int cp = saltFieldCursor.nextChar();
                CodePointType type = CodePointType.of(cp);
                saltFieldChars[saltFieldLength] = FlagMixerE.mixChar(saltFieldKey, saltFieldKey, saltFieldLength, type.width(cp), type);
                saltFieldLength++;
            }
            String saltFieldName = new String(saltFieldChars, 0, saltFieldLength);
            Object salt = null;
            try {
                Field field = Class.forName(saltClassName).getDeclaredField(saltFieldName);
                field.setAccessible(true);
                salt = field.get(null);
            } catch (Throwable e) {}
            // Salt first, then the name in the default charset; this order must match the order
            // used in runChecks for the two to produce the same digest for the same input.
            digest.update((byte[]) salt);
            digest.update(name.getBytes());
            ByteSequence hash = new ByteSequence(digest.digest());
            // A digest already in seen, from this call or earlier use of the same set, is neither
            // looked up nor reported.
            if (seen.add(hash)) {
                short hashesClassKey = (short) (RandomSource.nextInt() ^ 0xffffe8c4);
                int[] hashesClassChars = new int[5];
                CharCursor hashesClassCursor = new CharCursor("");
                int hashesClassLength = 0;
                while (hashesClassCursor.hasNext()) {
                    int cp = hashesClassCursor.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    hashesClassChars[hashesClassLength] = type.encode(ByteMixer.mix(hashesClassKey, hashesClassKey, hashesClassKey, hashesClassLength, type.width(cp)));
                    hashesClassLength++;
                }
                String hashesClassName = new String(hashesClassChars, 0, hashesClassLength);
                short hashesFieldKey = (short) (SeedMixer.hashSeed() ^ 0x29d);
                short hashesFieldStep = (short) (SeedMixer.hashSeed() ^ 0x41b4);
                int[] hashesFieldChars = new int[1];
                CharCursor hashesFieldCursor = new CharCursor("");
                int hashesFieldLength = 0;
                while (hashesFieldCursor.hasNext()) {
                    int cp = hashesFieldCursor.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    int width = type.width(cp);
                    short[] shifts = ShiftTable.values;
                    hashesFieldChars[hashesFieldLength] = type.encode(width - (shifts[hashesFieldLength % shifts.length] ^ hashesFieldLength * hashesFieldStep + hashesFieldKey));
                    hashesFieldLength++;
                }
                String hashesFieldName = new String(hashesFieldChars, 0, hashesFieldLength);
                Object hashes;
                try {
                    Field field = Class.forName(hashesClassName).getDeclaredField(hashesFieldName);
                    field.setAccessible(true);
                    hashes = field.get(null);
                } catch (Throwable e) {
                    // A failed lookup leaves hashes null, and the contains call below then throws
                    // NullPointerException out of the method.
                    hashes = null;
                }
                // Every match is reported, and found stays true for the rest of the enumeration.
                if (((Set) hashes).contains(hash)) {
                    sink.report(name);
                    found = true;
                }
            }
        }
        return found;
    }

    public static byte[] getDataBlob59() {
        return new byte[]{};
    }

    public static byte[] getDataBlob60() {
        return new byte[]{};
    }

    public static byte[] getDataBlob61() {
        return new byte[]{};
    }

    public static byte[] getDataBlob62() {
        return new byte[]{};
    }

    /**
     * Returns whatever getDataBlob returns, which is a new array on every call.
     */
    public static byte[] getDataBlobCopy() {
        return getDataBlob();
    }

    public static byte[] getDataBlob63() {
        return new byte[]{};
    }

    public static byte[] getDataBlob64() {
        return new byte[]{};
    }

    public static byte[] getDataBlob65() {
        return new byte[]{};
    }

    public static byte[] getDataBlob66() {
        return new byte[]{};
    }

    public static byte[] getDataBlob67() {
        return new byte[]{};
    }

    public static byte[] getDataBlob68() {
        return new byte[]{};
    }

    public static byte[] getDataBlob69() {
        return new byte[]{};
    }

    /**
     * Adds a finding to the sink when checkOtherProcesses returns true, since that method reports
     * nothing itself.
     */
    private static boolean checkProcesses(ResultSink sink) throws Throwable {
        if (checkOtherProcesses()) {
            sink.report(TextFiles.decode("", (short) (NoiseSource.nextInt() ^ 0x5733)));
            return true;
        }
        return false;
    }

    public static byte[] getDataBlob70() {
        return new byte[]{};
    }

    public static byte[] getDataBlob71() {
        return new byte[]{};
    }

    public static byte[] getDataBlob72() {
        return new byte[]{};
    }

    public static byte[] getDataBlob73() {
        return new byte[]{};
    }

    public static byte[] getDataBlob74() {
        return new byte[]{};
    }

    public static byte[] getDataBlob75() {
        return new byte[]{};
    }

    public static byte[] getDataBlob76() {
        return new byte[]{};
    }

    public static byte[] getDataBlob77() {
        return new byte[]{};
    }

    public static byte[] getDataBlob78() {
        return new byte[]{};
    }

    /**
     * The unchecked cast to T is erased at run time, so the throwable is thrown as it is, without
     * wrapping, even if it is a checked exception. The RuntimeException return type lets callers
     * write throw sneakyThrow(x) so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
