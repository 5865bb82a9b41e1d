/*
 * Checks the package archive against expected checksum values, then runs one of two static methods
 * that it finds by reflection, chosen by the result. verify reads build data, package paths, two
 * int tables and three counters from helper classes. It opens each matching package path as a
 * ZipFile through reflection, reads the first 32 bytes of each entry, and folds check bytes and
 * digests into two running hashes. Entries of a static map, also read by reflection, are folded in
 * as well. The hashes and an entry counter are then compared with values derived from the first
 * table. Any throwable escaping verify is rethrown unchecked.
 */
package app.auth;

import android.content.Context;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import unnamed.ByteMixer;
import unnamed.CharDecoderA;
import unnamed.CharDecoderE;
import unnamed.CharDecoderF;
import unnamed.FlagMixerE;

public class ApkIntegrityChecker2 {

    public static Map<ByteKey, Integer> entryChecksums;
    /**
     * Built once by createEmptyBytes when the class initializes, so it holds a zero-length array
     * in a public, mutable static field.
     */
    public static byte[] EMPTY_BYTES = createEmptyBytes();

    /**
     * Runs the whole check in one pass: gather inputs, fold every entry of the matching archives
     * into hash1 and hash2, fold the map, compare, optionally allow an override, then dispatch to
     * the mismatch callback or the match target. Class-loading failures in the dispatch stage end
     * the method silently with return, while anything thrown outside the inner catches reaches the
     * final catch and is rethrown unchecked.
     */
    public static void verify() {
        try {
            // An early return here skips hashing and both dispatch paths, so neither the callback
            // nor the target runs.
            if (IntegrityChecker4.isFieldTampered()) return;
            // May be null; later only a non-null value of 26 or more selects the first
            // entry-listing helper.
            Integer buildIntValue = BuildInfo.readBuildInt();

            List<String> packageStrings = PackageInfoReader.getPackageStrings();

            int[] tableA = ChecksumUtil.loadTableA();
            int[] tableB = ChecksumUtil.loadTableB();

            // expectedCount picks the one entry number whose digest is folded in, resultLeft must
            // end at exactly zero for a match, and listStartValue seeds the per-index weights of
            // the digest sums.
            int expectedCount = ChecksumUtil.readCount();
            int resultLeft = ChecksumUtil.readOffset();
            long listStartValue = ChecksumUtil.readSeed();

            // maskVal and mask1 index tableA here and later index the 4-byte checkBytes and the
            // checksum tables, so values outside 0..3 make the per-entry fold throw and end the
            // entry loop.
            int maskVal = KeyStream.getIntValue() ^ 0x820A8697;
            int mask1Result = tableA[maskVal];
            int mask1Offset = RandomSource.nextInt() ^ 0xBFCEB97C;
            int mask1 = ConstantPool.hashSeed() ^ 0xC88B366B;
            // Expected value for hash1; the shift is done in int before widening to long, so high
            // bits shifted past 32 are lost. Example: tableA[maskVal]=1, mask1Offset=8,
            // tableA[mask1]=2 gives 258.
            long xorValue = (mask1Result << mask1Offset) + tableA[mask1];

            // Expected value for hash2, built the same way from the first two slots of tableA and
            // the same shift.
            long xorValue2 = (tableA[0] << mask1Offset) + tableA[1];

            short decryptKey = (short) (KeyStream.getIntValue() ^ (short) 0xFFFF849D);
            int[] classNameA = new int[5];
            int writeIndex = 0;
            // Decoding loop shared in shape by every name below: each character is classified by
            // CodePointType, transformed with a position-dependent key and stored; the array size
            // (5 here) caps the name length, and a longer text overflows the array.
            CharCursor classNameIterator = new CharCursor("");
            while (classNameIterator.hasNext()) {
                int ch = classNameIterator.nextChar();
                CodePointType encoding = CodePointType.of(ch);

                // The left side is evaluated first, so writeIndex is already incremented when the
                // right side runs; writeIndex - 1 is therefore the slot being filled.
                classNameA[writeIndex++] = CharDecoderE.decode(decryptKey, writeIndex - 1,
                        encoding.width(ch), encoding);
            }
            String className = new String(classNameA, 0, writeIndex);

            decryptKey = (short) (ConstantsC.nextInt() ^ (short) 0xEED84EA6);
            short decryptKey2 = (short) (ConstantProvider.nextInt2() ^ (short) 0xAED40820);
            String fieldNameA = ClassNameDecoderC.shiftChars("", (short) (decryptKey ^ RandomSource.nextInt()),
                    (short) (decryptKey2 ^ RandomSource.nextInt()));
            // Stays null if the class, the field or the read fails, which makes the map fold below
            // a no-op.
            Object fieldValue = null;
            try {
                Field field = Class.forName(className).getDeclaredField(fieldNameA);
                field.setAccessible(true);
                fieldValue = field.get(null);
            } catch (Throwable ignored) {}
            // Unchecked cast; a non-null value that is not a Map throws ClassCastException, which
            // goes to the outer catch.
            @SuppressWarnings("unchecked")
            Map<ByteKey, Integer> map = (Map<ByteKey, Integer>) fieldValue;

            long hash1 = 0;
            long hash2 = 0;

            // Stays true until the first matching path is processed, because the continue below
            // skips the reset at the end of the loop body.
            boolean first = true;
            for (String packageString : packageStrings) {
                String baseName = ReflectionUtil.baseName(packageString);

                String zipTestFile = ChunkReader.decodeText("", (short) (
                        SaltProvider.nextInt() ^ 0x55C2));
                // Non-matching paths are skipped entirely: no counting, no hashing and no change
                // to first.
                if (!baseName.equals(zipTestFile)) {
                    continue;
                }
                String className2 = ProbeUtil.decodeString("", (short) (
                        ConstantPool.hashSeed() ^ 0x1579));

                // Counts every entry visited in this archive, including entries whose bytes could
                // not be read.
                int numEntries = 0;

                // If this class cannot be loaded the archive is not opened, numEntries stays 0,
                // and only the count step below runs for this path.
                Class<?> clazz = null;
                try {
                    clazz = Class.forName(className2);
                } catch (Throwable ignored) {
                }

                if (clazz != null) {
                    short mask = (short) (ConstantsC.nextInt() ^ 0xFFFFB8BC);
                    int[] paramChars = new int[16];
                    int pos = 0;
                    CharCursor paramCursor = new CharCursor("");
                    while (paramCursor.hasNext()) {
                        int ch = paramCursor.nextChar();
                        CodePointType type = CodePointType.of(ch);
                        // Unlike the loop above, ByteMixer receives the key three times plus the
                        // position, and type.encode turns its result back into a char value; the
                        // 16-slot array caps the name length.
                        paramChars[pos] = type.encode(ByteMixer.mix(mask, mask, mask, pos, type.width(ch)));
                        pos++;
                    }
                    String paramClassName = new String(paramChars, 0, pos);

                    ZipFile zipFile = null;
                    try {
                        Class<?> paramClass = Class.forName(paramClassName);
                        // Needs a public one-argument constructor taking the decoded parameter
                        // type; it is called with the package path, and the real cause of an
                        // InvocationTargetException is unwrapped.
                        Constructor<?> constructor = clazz.getConstructor(paramClass);
                        Object obj;
                        try {
                            constructor.setAccessible(true);
                            obj = constructor.newInstance(packageString);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Any failure above, including a result that is not a ZipFile, is
                        // swallowed and leaves zipFile null, which skips the entry walk.
                        zipFile = (ZipFile) obj;
                    } catch (Throwable ignored) {
                    }

                    if (zipFile != null) {
                        Throwable failure = null;
                        Iterator<ZipEntry> iterator = null;
                        try {
                            final List<ZipEntry> entries;
                            // The build value picks the listing helper: 26 or more uses the first,
                            // while lower or null uses the second.
                            if (buildIntValue != null && buildIntValue >= 26) {
                                entries = ReflectionRunner.listEntries(zipFile);
                            } else {
                                entries = RuntimeProbe2.listValidEntries(zipFile);
                            }
                            iterator = entries.iterator();
                        } catch (Throwable t) {
                            failure = t;
                        }

                        // Loops until the iterator is exhausted or a failure is recorded; a
                        // failure from listing the entries means the loop body never runs.
                        while (failure == null) {
                            ZipEntry entry;
                            try {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                entry = iterator.next();
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }

                            short entryKey1 = (short) (ConstantPool.hashSeed() ^ 0x1D);
                            short entryKey2 = (short) (ConstantPool.hashSeed() ^ 0x16EE);
                            int[] entryClassChars = new int[22];
                            int entryPos = 0;
                            CharCursor entryClassCursor = new CharCursor("");
                            while (entryClassCursor.hasNext()) {
                                int ch = entryClassCursor.nextChar();
                                CodePointType type = CodePointType.of(ch);

                                int codePoint = type.width(ch);
                                // The shift subtracted from each char is the key-table slot XOR a
                                // linear key. Example: at position 0 it is table[0] ^ entryKey1,
                                // and at position 1 it is table[1 % length] ^ (entryKey2 +
                                // entryKey1).
                                codePoint -= KeyTable.table[entryPos % KeyTable.table.length]
                                        ^ (entryPos * entryKey2 + entryKey1);
                                entryClassChars[entryPos++] = type.encode(codePoint);
                            }
                            String entryClassName = new String(entryClassChars, 0, entryPos);

                            Class<?> entryClass;
                            try {
                                entryClass = Class.forName(entryClassName);
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }

                            short nameKey = (short) (RandomGenerator.seedInt() ^ 0x44DE);
                            int[] nameMethodChars = new int[7];
                            entryPos = 0;
                            CharCursor nameCursor = new CharCursor("");
                            while (nameCursor.hasNext()) {
                                int ch = nameCursor.nextChar();
                                CodePointType type = CodePointType.of(ch);
                                int codePoint = type.width(ch);
                                // Additive variant of the same scheme, with the linear term being
                                // the doubled nameKey plus the position.
                                codePoint = (KeyTable.table[entryPos % KeyTable.table.length]
                                        ^ (nameKey + nameKey + entryPos)) + codePoint;
                                nameMethodChars[entryPos++] = type.encode(codePoint);
                            }
                            String nameMethodName = new String(nameMethodChars, 0, entryPos);

                            int entryNumber;
                            byte[] header;
                            byte[] checkBytes;
                            byte[] digest;
                            try {
                                // A public no-arg method of the entry class, invoked on the
                                // current entry; its result is used as the entry name.
                                Method nameMethod = entryClass.getMethod(nameMethodName);
                                Object nameValue;
                                try {
                                    nameMethod.setAccessible(true);
                                    nameValue = nameMethod.invoke(entry);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String entryName = (String) nameValue;
                                // Drops the first 7 and the last 4 characters. An 11-character
                                // name leaves empty text and counts as entry 1, a shorter name
                                // makes substring throw, and non-digit text throws
                                // NumberFormatException; either exception ends the loop as a
                                // failure.
                                String numberText = entryName.substring(7, entryName.length() - 4);
                                if (!numberText.isEmpty()) {
                                    entryNumber = Integer.parseInt(numberText);
                                } else {
                                    entryNumber = 1;
                                }

                                // Fresh zero-filled buffers for each entry, so any byte that is
                                // not read stays 0 in the sums below.
                                header = new byte[8];
                                checkBytes = new byte[4];
                                digest = new byte[20];
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }

                            short streamKey = (short) (ConstantProvider.nextInt2() ^ 0xFFFFC269);
                            int[] zipClassChars = new int[21];
                            entryPos = 0;
                            CharCursor zipClassCursor = new CharCursor("");
                            while (zipClassCursor.hasNext()) {
                                int ch = zipClassCursor.nextChar();
                                CodePointType type = CodePointType.of(ch);
                                zipClassChars[entryPos] = type.encode(CharDecoderF.decode(
                                        streamKey, streamKey, streamKey, entryPos,
                                        type.width(ch)));
                                ++entryPos;
                            }
                            String zipClassName = new String(zipClassChars, 0, entryPos);

                            // Read the entry's 8-byte header, 4 check bytes and 20-byte digest; failures leave zeros
                            readHeader:
                            {
                                Class<?> zipClass;
                                try {
                                    zipClass = Class.forName(zipClassName);
                                } catch (Throwable ignored) {
                                    // Leaving the block early skips all reads; the entry is still
                                    // counted and folded, using zero bytes.
                                    break readHeader;
                                }
                                String entryTypeName = FieldNameDecoderC.decodeText("",
                                        (short) (KeyProvider.nextInt() ^ 0x655F));
                                Class<?> zipEntryClass;
                                try {
                                    zipEntryClass = Class.forName(entryTypeName);
                                } catch (Throwable ignored) {
                                    break readHeader;
                                }
                                String methodName2 = NameDecoder4.decodeString("",
                                        (short) (ConstantPool.hashSeed() ^ 0x76D8),
                                        (short) (ConstantPool.hashSeed() ^ 0x4723));
                                try {
                                    // Looks up a public method of the archive class that takes one
                                    // entry-type argument, calls it on zipFile with the entry, and
                                    // treats the result as an InputStream.
                                    Method getInputStreamMethod = zipClass.getMethod(methodName2, zipEntryClass);
                                    Object streamValue;
                                    try {
                                        getInputStreamMethod.setAccessible(true);
                                        streamValue = getInputStreamMethod.invoke(zipFile, entry);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    InputStream stream = (InputStream) streamValue;

                                    int offset8 = 0;
                                    // Reads until 8 bytes are filled and stops early on end of
                                    // stream or any exception. The three reads follow one another
                                    // on one stream, so check bytes come from offsets 8 to 11 and
                                    // the digest from 12 to 31.
                                    while (offset8 < 8) {
                                        try {
                                            int read = stream.read(header, offset8, 8 - offset8);
                                            if (read != -1) {
                                                offset8 += read;
                                                continue;
                                            }
                                        } catch (Throwable ignored) {}
                                        break;
                                    }

                                    int offset4 = 0;
                                    while (offset4 < 4) {
                                        try {
                                            int read = stream.read(checkBytes, offset4, 4 - offset4);
                                            if (read != -1) {
                                                offset4 += read;
                                                continue;
                                            }
                                        } catch (Throwable ignored) {}
                                        break;
                                    }

                                    int offset20 = 0;
                                    while (offset20 < 20) {
                                        try {
                                            int read = stream.read(digest, offset20, 20 - offset20);
                                            if (read != -1) {
                                                offset20 += read;
                                                continue;
                                            }
                                        } catch (Throwable ignored) {}
                                        break;
                                    }

                                    // Closing only happens if nothing above threw; an exception
                                    // before this point skips the close and is swallowed by the
                                    // catch below.
                                    if (stream != null) {
                                        stream.close();
                                    }
                                } catch (Throwable ignored) {}
                            }

                            // Incremented before the fold, so a fold that throws still leaves this
                            // entry counted.
                            ++numEntries;

                            try {
                                // Little-endian 16-bit value from check bytes 0 and 1. Example:
                                // bytes 0x34, 0x12 give 0x1234.
                                long low = ((checkBytes[1] & 0xFF) << 8) + (checkBytes[0] & 0xFF);
                                // The second 16-bit value takes its bytes from the positions given
                                // by mask1 (high) and maskVal (low), not fixed positions.
                                long high = ((checkBytes[mask1] & 0xFF) << 8) + (checkBytes[maskVal] & 0xFF);

                                // The digest is folded in for just one entry: the entry numbered
                                // expectedCount in the first matching archive. Every other entry
                                // contributes its check bytes alone.
                                if (first && entryNumber == expectedCount) {
                                    // Adler-style sums (mod 65521) over the digest against tableB
                                    long remaining = listStartValue - 12L;
                                    for (int index = 0; index < 20; ++index) {
                                        // Weight of each digest byte, falling by one per index.
                                        // Example: listStartValue 32 gives remaining 20, so index
                                        // 0 weighs 20 and index 19 weighs 1.
                                        long factor = (remaining - index) % 65521L;
                                        // Zero when the table byte equals the digest byte, leaving
                                        // both sums unchanged. Example: tableB 5 and digest byte 7
                                        // give 65519, which is -2 mod 65521.
                                        long rotated = (tableB[index] + 65521 - (digest[index] & 0xFF))
                                                % 65521;

                                        low = (low + 65521L + rotated) % 65521L;
                                        // The product is reduced before it is added, and adding
                                        // 65521 first keeps the sum non-negative when a term is
                                        // negative but above -65521.
                                        high = (high + 65521L + rotated * factor % 65521L) % 65521L;
                                    }

                                    // ChecksumUtil extracts four digest-derived values; part1
                                    // combines two of them and part3 plus part4 the other two,
                                    // each as high byte shifted by 8 plus low byte.
                                    long part1 = (ChecksumUtil.readHigh(digest) << 8)
                                            + ChecksumUtil.readLow(digest);
                                    int part3 = ChecksumUtil.readMiddle(digest) << 8;
                                    int part4 = ChecksumUtil.readTail(digest);

                                    // XOR folding makes the result independent of entry order
                                    // within these steps.
                                    hash1 ^= part1 ^ low;
                                    hash2 ^= high ^ (part3 + part4);
                                } else {
                                    hash1 ^= low;
                                    hash2 ^= high;
                                }
                            } catch (Throwable t) {
                                // Catches index errors from the mask positions or the tables and
                                // ends the entry loop as a failure.
                                failure = t;
                                break;
                            }
                        }

                        // Success path: the archive is closed by a reflective no-arg call, and
                        // close errors are ignored.
                        if (failure == null) {
                            short closeKey1 = (short) (KeyStream.getIntValue() ^ 0xFFFFBA0B);
                            short closeKey2 = (short) (KeyStream.getIntValue() ^ 0xFFFFB234);
                            int[] closeClassChars = new int[21];
                            int closePos = 0;
                            CharCursor closeCursor = new CharCursor("");
                            while (closeCursor.hasNext()) {
                                int ch = closeCursor.nextChar();
                                CodePointType type = CodePointType.of(ch);
                                // CharDecoderA receives the type itself and returns the final char
                                // value, so no separate encode call is made.
                                closeClassChars[closePos] = CharDecoderA.decode(closeKey1, closePos,
                                        type.width(ch), closeKey2, type);
                                closePos++;
                            }
                            String closeClassName = new String(closeClassChars, 0, closePos);
                            Class<?> closeClass = null;
                            try {
                                closeClass = Class.forName(closeClassName);
                            } catch (Throwable ignored) {}
                            if (closeClass != null) {
                                String closeMethodName = MethodNameDecoder.decode("",
                                        (short) (RandomGenerator.seedInt() ^ 0x27A9),
                                        (short) (RandomGenerator.seedInt() ^ 0x7159));
                                try {
                                    Method closeMethod = closeClass.getMethod(closeMethodName);
                                    try {
                                        closeMethod.setAccessible(true);
                                        closeMethod.invoke(zipFile);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                } catch (Throwable ignored) {}
                            }
                        } else {
                            // Failure path: the archive is closed using differently keyed names,
                            // and any close error is recorded instead of ignored.
                            short closeKey1 = (short) (ConstantPool.hashSeed() ^ 0x7BF0);
                            short closeKey2 = (short) (ConstantPool.hashSeed() ^ 0x18E5);
                            int[] closeClassChars = new int[21];
                            int closePos = 0;
                            CharCursor closeCursor = new CharCursor("");
                            while (closeCursor.hasNext()) {
                                int ch = closeCursor.nextChar();
                                CodePointType type = CodePointType.of(ch);
                                int codePoint = type.width(ch);
                                codePoint = (KeyTable.table[closePos % KeyTable.table.length]
                                        ^ (closePos * closeKey2 + (closeKey1 + closeKey1))) + codePoint;
                                closeClassChars[closePos++] = type.encode(codePoint);
                            }
                            String closeClassName = new String(closeClassChars, 0, closePos);
                            Throwable closeFailure = null;
                            Class<?> closeClass = null;
                            try {
                                closeClass = Class.forName(closeClassName);
                            } catch (Throwable t) {
                                closeFailure = t;
                            }
                            if (closeClass != null) {
                                String closeMethodName = ReflectionUtil.decodeName("",
                                        (short) (RandomGenerator.seedInt() ^ 0x482C));
                                try {
                                    Method closeMethod = closeClass.getMethod(closeMethodName);
                                    try {
                                        closeMethod.setAccessible(true);
                                        closeMethod.invoke(zipFile);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                } catch (Throwable t) {
                                    closeFailure = t;
                                }
                            }
                            // The close error is attached as suppressed to the recorded failure;
                            // that failure goes no further than this branch, and the outer path
                            // loop continues.
                            if (closeFailure != null) {
                                try {
                                    failure.addSuppressed(closeFailure);
                                } catch (Throwable ignored) {}
                            }
                        }
                    }
                }

                // The first matching archive's entry count is subtracted from resultLeft. Later
                // matching archives XOR their counts into both hashes; for example, 3 entries flip
                // the two low bits.
                if (first) {
                    resultLeft -= numEntries;
                } else {
                    hash2 ^= numEntries;
                    hash1 ^= numEntries;
                }
                first = false;
            }

            // Each map value becomes a checksum table whose two 16-bit values are XORed into the
            // hashes, so map iteration order does not affect the result.
            if (map != null) {
                for (Map.Entry<ByteKey, Integer> entry : map.entrySet()) {
                    int[] checksum = ChecksumUtil.toTable(entry.getValue());

                    long part1 = (checksum[maskVal] << 8) + checksum[mask1];
                    long part2 = (checksum[0] << 8) + checksum[1];

                    hash1 ^= part1;
                    hash2 ^= part2;
                }
            }

            boolean mismatch;
            // All three must hold: both hashes equal the tableA-derived values, and the first
            // archive's entry count equals the starting offset exactly.
            if (hash1 == xorValue && hash2 == xorValue2 && resultLeft == 0) {
                mismatch = false;
            } else {
                mismatch = true;
            }

            if (mismatch) {
                // A mismatch can be cleared by a static no-arg method found by reflection that
                // returns true. A null result throws NullPointerException on unboxing, which the
                // outer catch rethrows.
                Method overrideMethod = Class.forName(RuntimeProbe2.decodeString("",
                        (short) (RandomSource.nextInt() ^ 0xFFFFCC22)))
                        .getDeclaredMethod(Helpers.decodeMethodName("",
                                (short) (ConstantsC.nextInt() ^ 0xFFFFDAF7),
                                (short) (ConstantsC.nextInt() ^ 0xFFFF91EE)));
                Object overrideValue;
                try {
                    overrideMethod.setAccessible(true);
                    overrideValue = overrideMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if ((Boolean) overrideValue) {
                    mismatch = false;
                }
            }

            if (mismatch) {
                // Constructed with only the low 16 bits of each hash; the instance is not kept, so
                // only the constructor's effects matter.
                new FieldInjector((short) hash1, (short) hash2);
                String callbackClassName = SystemUtil.decodeString("",
                        (short) (RandomSource.nextInt() ^ 0xFFFFCF8A));
                String callbackMethodName = ReflectionHelper3.decodeString("",
                        (short) (ConstantsC.nextInt() ^ 0xFFFFF717),
                        (short) (ConstantsC.nextInt() ^ 0xFFFF8452));

                Class<?> callbackClass;
                Method callbackMethod = null;
                // A missing class ends the method silently, while a missing no-arg method falls
                // through to the lookup of a one-argument variant.
                try {
                    callbackClass = Class.forName(callbackClassName);
                    try {
                        callbackMethod = callbackClass.getDeclaredMethod(callbackMethodName);
                    } catch (NoSuchMethodException ignored) {}
                } catch (Exception e) {
                    return;
                }

                // Without a no-arg variant, the callback takes a Context
                boolean takesContext = callbackMethod == null;
                if (takesContext) {
                    short key = (short) (ConstantProvider.nextInt2() ^ 0xFFFF984B);
                    // The 23-slot array caps the parameter type name for the one-argument lookup;
                    // failing to find that type or method also ends silently.
                    int[] paramChars = new int[23];
                    int pos = 0;
                    CharCursor paramCursor = new CharCursor("");
                    while (paramCursor.hasNext()) {
                        int ch = paramCursor.nextChar();
                        CodePointType type = CodePointType.of(ch);
                        paramChars[pos] = CharDecoderE.decode(key, pos, type.width(ch), type);
                        pos++;
                    }
                    String paramClassName = new String(paramChars, 0, pos);
                    try {
                        callbackMethod = callbackClass.getDeclaredMethod(callbackMethodName,
                                Class.forName(paramClassName));
                    } catch (Exception e) {
                        return;
                    }
                }

                // Static call with a null receiver. Exceptions thrown inside the callback go to
                // ExceptionHandler.handle, and reflection errors are ignored.
                if (!takesContext) {
                    try {
                        callbackMethod.invoke(null);
                    } catch (InvocationTargetException e) {
                        ExceptionHandler.handle(e.getTargetException());
                    } catch (Exception ignored) {}
                    return;
                }

                String contextClassName = ClassNameDecoderC.shiftChars("",
                        (short) (KeyStream.getIntValue() ^ 0xFFFFC102),
                        (short) (KeyStream.getIntValue() ^ 0xFFFFD38F));
                Class<?> contextClass;
                try {
                    contextClass = Class.forName(contextClassName);
                } catch (Exception e) {
                    return;
                }
                String contextMethodName = ChunkReader.decodeText("",
                        (short) (SaltProvider.nextInt() ^ 0x377C));
                try {
                    // A static no-arg method supplies the argument. A result that is not a Context
                    // throws ClassCastException, which the catch below ignores, so the callback is
                    // skipped.
                    Method contextMethod = contextClass.getDeclaredMethod(contextMethodName);
                    Object context;
                    try {
                        contextMethod.setAccessible(true);
                        context = contextMethod.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    callbackMethod.invoke(null, (Context) context);
                } catch (InvocationTargetException e) {
                    ExceptionHandler.handle(e.getTargetException());
                } catch (Exception ignored) {}
            } else {
                short key2 = (short) (KeyStream.getIntValue() ^ 0xFFFF8092);
                int[] targetChars = new int[5];
                int pos = 0;
                CharCursor targetCursor = new CharCursor("");
                while (targetCursor.hasNext()) {
                    int ch = targetCursor.nextChar();
                    CodePointType type = CodePointType.of(ch);
                    targetChars[pos] = FlagMixerE.mix(key2, key2, pos, type.width(ch), type);
                    pos++;
                }
                String targetClassName = new String(targetChars, 0, pos);

                String targetMethodName = ReflectionRunner.decodeText("",
                        (short) (ConstantProvider.nextInt2() ^ 0xFFFF9D04));

                Class<?> targetClass;
                Method targetMethod = null;
                try {
                    targetClass = Class.forName(targetClassName);
                    try {
                        targetMethod = targetClass.getDeclaredMethod(targetMethodName);
                    } catch (NoSuchMethodException ignored) {}
                } catch (Exception e) {
                    return;
                }

                // Without a no-arg variant, the target takes a Context
                boolean takesContext = targetMethod == null;
                // The one-argument variant's parameter type name is decoded with the subtractive
                // table-and-linear-key scheme used for the entry class name.
                if (takesContext) {
                    short paramKey1 = (short) (KeyStream.getIntValue() ^ 0xFFFF8CFD);
                    short paramKey2 = (short) (KeyStream.getIntValue() ^ 0xFFFFBAFD);
                    int[] paramChars = new int[23];
                    pos = 0;
                    CharCursor paramCursor = new CharCursor("");
                    while (paramCursor.hasNext()) {
                        int ch = paramCursor.nextChar();
                        CodePointType type = CodePointType.of(ch);

                        int codePoint = type.width(ch);
                        codePoint -= KeyTable.table[pos % KeyTable.table.length]
                                ^ (pos * paramKey2 + paramKey1);
                        paramChars[pos++] = type.encode(codePoint);
                    }
                    String paramClassName = new String(paramChars, 0, pos);
                    try {
                        targetMethod = targetClass.getDeclaredMethod(targetMethodName,
                                Class.forName(paramClassName));
                    } catch (Exception e) {
                        return;
                    }
                }

                if (!takesContext) {
                    try {
                        // Exceptions thrown inside the target go to ExceptionHandler.handle;
                        // reflection errors are ignored, and the method returns in either case.
                        targetMethod.invoke(null);
                    } catch (InvocationTargetException e) {
                        ExceptionHandler.handle(e.getTargetException());
                    } catch (Exception ignored) {}
                    return;
                }

                String contextClassName = ReflectionUtils2.decodeString("",
                        (short) (ConstantsC.nextInt() ^ 0xFFFFD57E));
                Class<?> contextClass;
                try {
                    contextClass = Class.forName(contextClassName);
                } catch (Exception e) {
                    return;
                }
                short contextKey = (short) (RandomSource.nextInt() ^ 0xFFFF9E0D);
                // A single slot means this method name can be at most one character; a longer text
                // overflows the array and is rethrown by the outer catch.
                int[] contextMethodChars = new int[1];
                pos = 0;
                CharCursor contextCursor = new CharCursor("");
                while (contextCursor.hasNext()) {
                    int ch = contextCursor.nextChar();
                    CodePointType type = CodePointType.of(ch);
                    contextMethodChars[pos] = type.encode(CharDecoderF.decode(
                            contextKey, contextKey, contextKey, pos, type.width(ch)));
                    pos++;
                }
                String contextMethodName = new String(contextMethodChars, 0, pos);
                try {
                    Method contextMethod = contextClass.getDeclaredMethod(contextMethodName);
                    Object context;
                    try {
                        contextMethod.setAccessible(true);
                        context = contextMethod.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The context comes from a static no-arg method and is passed as the only
                    // argument; reflection or cast errors are ignored.
                    targetMethod.invoke(null, (Context) context);
                } catch (InvocationTargetException e) {
                    ExceptionHandler.handle(e.getTargetException());
                } catch (Exception ignored) {}
            }
        } catch (Throwable t) {
            // sneakyThrow never returns, and throwing its declared result lets this line end the
            // catch while rethrowing t unchanged and unwrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns a new zero-length array on each call.
     */
    public static byte[] createEmptyBytes() {
        return new byte[]{};
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so this rethrows the given throwable itself,
        // whether checked or not, without wrapping it.
        throw (T) thrown;
    }
}
