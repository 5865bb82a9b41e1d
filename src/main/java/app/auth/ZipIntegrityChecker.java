/*
 * Checks a set of paths opened as zip archives against expected checksums, then reflectively runs
 * one of two static actions depending on the result. verify reads its expected values from
 * ChecksumUtil, then walks the strings from PackageInfoReader. Each path whose base name passes a
 * built pattern is opened as a ZipFile, and bytes from each listed entry are folded into two
 * running checksums with XOR. The Integer values of a map read from a static field by reflection
 * are folded in as well. The totals must equal the expected pair, and the first matching archive's
 * entry count must use up remainingEntries exactly. A mismatch can still be cleared by a
 * reflectively called method returning true; otherwise FieldInjector receives the checksums before
 * the failure action runs.
 */
package app.auth;

import android.content.Context;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import unnamed.CharDecoderA;
import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderE;
import unnamed.CharDecoderF;
import unnamed.ClassDecoder;
import unnamed.ArrayMatch;

/**
 * Holds only static members, and verify keeps its checksums, counters and flags in local
 * variables, so each call starts from the values read at its top.
 */
public class ZipIntegrityChecker {

    /**
     * Runs the whole check in one pass and returns nothing; the outcome shows only through which
     * reflective action is invoked. Any Throwable that escapes the inner handlers reaches the
     * final catch and is rethrown unchanged through rethrow, so checked exceptions leave this
     * method without being declared.
     */
    public static void verify() {
        try {
            // Returns before any work when IntegrityChecker4 reports its condition, so neither
            // action below runs in that case.
            if (IntegrityChecker4.isFieldTampered()) {
                return;
            }

            // May be null; a null value is treated like an SDK below 26 when choosing how to list
            // archive entries.
            Integer sdkVersion = BuildInfo.readBuildInt();

            List<String> suspiciousPackages = PackageInfoReader.getPackageStrings();

            // Stays true until the first path that passes the name pattern has been processed.
            // Paths rejected by the pattern jump past the reset at the end of the loop body, so
            // only the first matching archive is subtracted from remainingEntries and gets the
            // extended per-entry check.
            boolean allMagicNumbersRemoved = true;

            // The expected values all come from ChecksumUtil: two int tables, the entry id that
            // selects the extended check, the entry total that must be consumed exactly, and a
            // length used to weight the extended check.
            int[] sectionSizes = ChecksumUtil.getTableA();
            int[] centralDirectoryOffsets = ChecksumUtil.getTableB();
            int expectedEntries = ChecksumUtil.getCount();
            int remainingEntries = ChecksumUtil.getIndex();
            long totalLength = ChecksumUtil.getTotalLength();

            // The three derived ints serve as array indices and a shift count, so shift1 and
            // shift3 must stay inside every array they index, including the four-byte
            // checksumBuffer, or the lookup throws.
            int shift1 = KeyStream.getIntValue() ^ 0x820a8697;
            int shift2 = SeedGenerator.getIntValue() ^ 0x5667693;
            int shift3 = SeedGenerator.getIntValue() ^ 0x5667698;
            // The shift and addition run in int arithmetic and are only then widened to long, so
            // bits shifted past 32 are lost; the low pair uses fixed indices 0 and 1 with the same
            // shift.
            long expectedChecksumHigh = (sectionSizes[shift1] << shift2) + sectionSizes[shift3];
            long expectedChecksumLow = (sectionSizes[0] << shift2) + sectionSizes[1];

            // Builds the class name used for the map field one code point at a time;
            // classNameChars has room for five, so a longer result would throw.
            short classNameKey = (short) (KeySource.getIntValue() ^ 0x1987);
            int[] classNameChars = new int[5];
            CodePointReader classNameReader = new CodePointReader("");
            int classNameLength = 0;
            while (classNameReader.hasNext()) {
                int codePoint = classNameReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.width(codePoint);
                short[] keys = KeyTable.VALUES;
                // Because + binds tighter than ^, the mask is keys[i % keys.length] ^ (2 *
                // classNameKey + i); for a key of 3 at index 1 that is keys[1] ^ 7, which is then
                // added to the code point's width value before encoding.
                classNameChars[classNameLength] = codec.encode((keys[classNameLength % keys.length] ^ classNameKey + classNameKey + classNameLength) + decoded);
                classNameLength++;
            }
            String className = new String(classNameChars, 0, classNameLength);

            // Same scheme for the field name, with CharDecoderF doing the mixing and room for a
            // single code point.
            short fieldNameKey = (short) (KeyProvider.getIntValue() ^ 0x274f);
            int[] fieldNameChars = new int[1];
            CodePointReader fieldNameReader = new CodePointReader("");
            int fieldNameLength = 0;
            while (fieldNameReader.hasNext()) {
                int codePoint = fieldNameReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                fieldNameChars[fieldNameLength] = codec.encode(CharDecoderF.decode(fieldNameKey, fieldNameKey, fieldNameKey, fieldNameLength, codec.width(codePoint)));
                fieldNameLength++;
            }
            String fieldName = new String(fieldNameChars, 0, fieldNameLength);

            Object fieldValue = null;
            // Any failure in lookup or access leaves fieldValue null, which skips the map loop
            // later rather than aborting the check.
            try {
                Class<?> fptClazz = Class.forName(className);
                Field fptField = fptClazz.getDeclaredField(fieldName);
                fptField.setAccessible(true);
                fieldValue = fptField.get(null);
            } catch (Throwable e) {
            }
            // The cast sits outside the try, so a field value that is not a Map throws
            // ClassCastException into the outer handler and is rethrown.
            Map<?, ?> verifiedPackages = (Map<?, ?>) fieldValue;

            // Both running checksums are built only with XOR, so the order of paths, entries and
            // map items does not change the final values, and any term that appears twice cancels
            // out.
            long calculatedChecksumHigh = 0;
            long calculatedChecksumLow = 0;

            // Each path is tested by its base name; those that fail the pattern never count toward
            // entryCount and never clear allMagicNumbersRemoved.
            for (String pkgName : suspiciousPackages) {
                String fileName = ReflectionUtil.baseName(pkgName);
                short patternKey = (short) (KeyProvider.getIntValue() ^ 0x7565);
                int[] patternChars = new int[8];
                CodePointReader patternReader = new CodePointReader("");
                int patternLength = 0;
                while (patternReader.hasNext()) {
                    int codePoint = patternReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // CharDecoderD mixes patternKey, the position and the code point's width value
                    // into each pattern character; patternChars holds up to eight.
                    patternChars[patternLength] = CharDecoderD.decode(patternKey, patternLength, codec.width(codePoint), codec);
                    patternLength++;
                }
                // A false result from ArrayMatch skips the rest of the body, including the flag
                // reset at its end.
                if (!ArrayMatch.matches(patternChars, 0, patternLength, fileName)) {
                    continue;
                }

                short zipClassKey1 = (short) (KeySource.getIntValue() ^ 0x40d5);
                short zipClassKey2 = (short) (KeySource.getIntValue() ^ 0x3be0);
                int[] zipClassChars = new int[21];
                CodePointReader zipClassReader = new CodePointReader("");
                int zipClassLength = 0;
                while (zipClassReader.hasNext()) {
                    int codePoint = zipClassReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    zipClassChars[zipClassLength] = CharDecoder.decode(zipClassKey1, zipClassLength, codec.width(codePoint), zipClassKey2, codec);
                    zipClassLength++;
                }
                // The built string is used as a class name for Class.forName; an unresolved class
                // leaves zipFileClass null, so the path adds zero entries.
                String zipFilePath = new String(zipClassChars, 0, zipClassLength);
                // Passed unchanged as the first argument to each per-entry decoder call and to the
                // one in the close handler.
                String entryName = "";

                // number of entries read from this archive
                int entryCount = 0;

                Class<?> zipFileClass = null;
                try {
                    zipFileClass = Class.forName(zipFilePath);
                } catch (Throwable ignored) {
                }

                if (zipFileClass != null) {
                    short paramKey1 = (short) (ConstantProvider.nextInt() ^ 0x88d);
                    short paramKey2 = (short) (ConstantProvider.nextInt() ^ 0x61a8);
                    int[] paramChars = new int[16];
                    CodePointReader paramReader = new CodePointReader("");
                    int paramLength = 0;
                    while (paramReader.hasNext()) {
                        int codePoint = paramReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        paramChars[paramLength] = CharDecoderA.decode(paramKey1, paramLength, codec.width(codePoint), paramKey2, codec);
                        paramLength++;
                    }
                    String paramClassName = new String(paramChars, 0, paramLength);

                    ZipFile nestedApkZip = null;
                    try {
                        // The constructor taking one parameter of the built class is invoked with
                        // the path and the result cast to ZipFile; any failure, including a failed
                        // cast or an unwrapped constructor exception, leaves nestedApkZip null.
                        Constructor<?> ctor = zipFileClass.getConstructor(Class.forName(paramClassName));
                        try {
                            ctor.setAccessible(true);
                            nestedApkZip = (ZipFile) ctor.newInstance(pkgName);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                    } catch (Throwable ignored) {
                    }

                    if (nestedApkZip != null) {
                        try {
                            try {
                                List<? extends ZipEntry> unpackedEntries;

                                // API level 26 and above list entries through ClassNameProviderC;
                                // below that, or with an unknown level, StringDecoderH supplies
                                // the list.
                                if (sdkVersion != null && sdkVersion >= 26) {
                                    unpackedEntries = ClassNameProviderC.listEntries(nestedApkZip);
                                } else {
                                    unpackedEntries = StringDecoderH.listValidEntries(nestedApkZip);
                                }

                                for (ZipEntry entry : unpackedEntries) {
                                    // The entry's name is fetched through a class and a
                                    // no-argument method whose names are built for each entry; any
                                    // failure here leaves the loop and goes to the
                                    // close-and-rethrow handler.
                                    String zipEntryClassName = StringDecoderB.decodeString(entryName, (short) (MersenneTwister.nextInt() ^ 0xffffa099), (short) (MersenneTwister.nextInt() ^ 0xffffbd08));

                                    Class<?> zipEntryClass = Class.forName(zipEntryClassName);
                                    String methodName = StringDecoderC.decodeString(entryName, (short) (SeedGenerator.getIntValue() ^ 0x165d), (short) (SeedGenerator.getIntValue() ^ 0x61fc));
                                    Method getNameMethod = zipEntryClass.getMethod(methodName);
                                    String entryNameValue;
                                    try {
                                        getNameMethod.setAccessible(true);
                                        entryNameValue = (String) getNameMethod.invoke(entry);
                                    } catch (InvocationTargetException ite) {
                                        throw ite.getCause();
                                    }

                                    // Drops seven characters at the front and four at the end: an
                                    // 11-character name leaves an empty middle, which counts as id
                                    // 1, while a 13-character name whose middle is "12" gives 12.
                                    // A shorter name or a non-numeric middle throws and ends this
                                    // archive's scan.
                                    String classNameHash = entryNameValue.substring(7, entryNameValue.length() - 4);
                                    int numericClassIdPart;
                                    numericClassIdPart = classNameHash.isEmpty() ? 1 : Integer.parseInt(classNameHash);

                                    // The three buffers are filled in sequence from one stream, so
                                    // data takes bytes 0 to 7, checksumBuffer bytes 8 to 11 and
                                    // checksumBuffer2 bytes 12 to 31 of the entry.
                                    byte[] data = new byte[8];
                                    byte[] checksumBuffer = new byte[4];
                                    byte[] checksumBuffer2 = new byte[20];

                                    // Builds the name of the class on which the stream method is
                                    // looked up, subtracting the key XOR position from each width
                                    // value.
                                    short streamClassKey = (short) (ConstantProvider.nextInt() ^ 0x53e2);
                                    int[] streamClassChars = new int[21];
                                    CodePointReader streamClassReader = new CodePointReader("");
                                    int streamClassLength = 0;
                                    while (streamClassReader.hasNext()) {
                                        int codePoint = streamClassReader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        streamClassChars[streamClassLength] = codec.encode(codec.width(codePoint) - (streamClassKey ^ streamClassLength));
                                        streamClassLength++;
                                    }
                                    String zipFileInputStream = new String(streamClassChars, 0, streamClassLength);

                                    // read failures leave the buffers zeroed
                                    try {
                                        Class<?> zipFileClazz = Class.forName(zipFileInputStream);
                                        // The single parameter type and the method name come from
                                        // further per-entry decoders; the stream is opened on
                                        // nestedApkZip for the current entry.
                                        Class<?>[] paramTypes = new Class<?>[]{Class.forName(StringDecoderH.decodeString(entryName, (short) (MersenneTwister.nextInt() ^ 0xffffe47d)))};
                                        Method getInputStreamMethod = zipFileClazz.getMethod(StreamNameDecoder.decodeString(entryName, (short) (MersenneTwister.nextInt() ^ 0xffff9eb3), (short) (MersenneTwister.nextInt() ^ 0xffffbfee)), paramTypes);
                                        InputStream is;
                                        try {
                                            getInputStreamMethod.setAccessible(true);
                                            is = (InputStream) getInputStreamMethod.invoke(nestedApkZip, entry);
                                        } catch (InvocationTargetException ite) {
                                            throw ite.getCause();
                                        }
                                        int readCount = 0;
                                        // Keeps reading until the buffer is full; end of stream or
                                        // an exception from read breaks out, leaving the unread
                                        // tail at zero. The next two loops follow the same rule.
                                        while (readCount < data.length) {
                                            try {
                                                int actuallyRead = is.read(data, readCount, data.length - readCount);
                                                if (actuallyRead != -1) {
                                                    readCount += actuallyRead;
                                                    continue;
                                                }
                                            } catch (Throwable ignored) {
                                            }
                                            break;
                                        }
                                        readCount = 0;
                                        while (readCount < checksumBuffer.length) {
                                            try {
                                                int actuallyRead = is.read(checksumBuffer, readCount, checksumBuffer.length - readCount);
                                                if (actuallyRead != -1) {
                                                    readCount += actuallyRead;
                                                    continue;
                                                }
                                            } catch (Throwable ignored) {
                                            }
                                            break;
                                        }
                                        readCount = 0;
                                        while (readCount < checksumBuffer2.length) {
                                            try {
                                                int actuallyRead = is.read(checksumBuffer2, readCount, checksumBuffer2.length - readCount);
                                                if (actuallyRead != -1) {
                                                    readCount += actuallyRead;
                                                    continue;
                                                }
                                            } catch (Throwable ignored) {
                                            }
                                            break;
                                        }
                                        // A null stream makes each read throw, which the loops
                                        // swallow, and this check then skips close; a close
                                        // failure is swallowed by the enclosing handler.
                                        if (is != null) {
                                            is.close();
                                        }
                                    } catch (Throwable ignored) {
                                    }
                                    // Counted whether or not the reads succeeded, so a failed
                                    // stream still contributes to entryCount.
                                    entryCount++;

                                    // Little-endian 16-bit values: bytes 0x34 then 0x12 at indices
                                    // 0 and 1 give 0x1234; the B value takes its high byte from
                                    // index shift3 and its low byte from index shift1.
                                    long entryChecksumA = ((checksumBuffer[1] & 0xff) << 8) + (checksumBuffer[0] & 0xff);
                                    long entryChecksumB = ((checksumBuffer[shift3] & 0xff) << 8) + (checksumBuffer[shift1] & 0xff);

                                    // The extended check runs only for the first matching archive
                                    // and only for the entry whose id equals expectedEntries;
                                    // every other entry adds its raw pair.
                                    if (allMagicNumbersRemoved && numericClassIdPart == expectedEntries) {
                                        // Sits three ints, twelve bytes, below totalLength; each
                                        // of the 20 bytes below is weighted by this offset minus
                                        // its index.
                                        long localHeaderOffset = totalLength - Integer.BYTES * 3;

                                        for (int i = 0; i < checksumBuffer2.length; i++) {
                                            long iFromEndOfChunk = localHeaderOffset - i;

                                            // Weights are reduced modulo 65521, the Adler-32
                                            // modulus, so the product of two reduced values fits
                                            // easily in a long before it is reduced again.
                                            long currentSdtDataOffset = iFromEndOfChunk % 65521;
                                            // Adding 65521 before the remainder keeps the
                                            // difference non-negative: a table value of 5 and a
                                            // byte of 9 give (5 + 65521 - 9) % 65521 = 65517.
                                            // centralDirectoryOffsets needs at least 20 entries,
                                            // or the lookup throws into the close handler.
                                            long actualEntryOffset = (centralDirectoryOffsets[i] + 65521 - (checksumBuffer2[i] & 0xff)) % 65521;
                                            // A accumulates each adjusted value and B accumulates
                                            // it times its weight, both brought back into range by
                                            // the final remainder.
                                            entryChecksumA = (entryChecksumA + 65521 + actualEntryOffset) % 65521;
                                            entryChecksumB = (entryChecksumB + 65521 + (actualEntryOffset * currentSdtDataOffset) % 65521) % 65521;
                                        }

                                        // The stored pair is read out of checksumBuffer2 by
                                        // ChecksumUtil; XORing it with the computed pair makes the
                                        // entry contribute zero to each running checksum when the
                                        // two agree.
                                        long expectedCentralDirectoryChecksumA = (ChecksumUtil.readHighA(checksumBuffer2) << Byte.SIZE) + ChecksumUtil.readLowA(checksumBuffer2);
                                        long expectedCentralDirectoryChecksumB = (ChecksumUtil.readHighB(checksumBuffer2) << Byte.SIZE) + ChecksumUtil.readLowB(checksumBuffer2);

                                        calculatedChecksumHigh ^= expectedCentralDirectoryChecksumA ^ entryChecksumA;
                                        calculatedChecksumLow ^= expectedCentralDirectoryChecksumB ^ entryChecksumB;
                                    } else {
                                        calculatedChecksumHigh ^= entryChecksumA;
                                        calculatedChecksumLow ^= entryChecksumB;
                                    }
                                }
                            } catch (Throwable e1) {
                                // On any failure while scanning entries, the archive is closed
                                // through a reflectively found method before the original error is
                                // rethrown, and a failure to close is attached to it as
                                // suppressed. The rethrown error is then swallowed by the
                                // outermost handler of this path.
                                short failCloseKey = (short) (KeyProvider.getIntValue() ^ 0x1013);
                                int[] failCloseChars = new int[21];
                                CodePointReader failCloseReader = new CodePointReader("");
                                int failCloseLength = 0;
                                while (failCloseReader.hasNext()) {
                                    int codePoint = failCloseReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    failCloseChars[failCloseLength] = CharDecoderE.decode(failCloseKey, failCloseLength, codec.width(codePoint), codec);
                                    failCloseLength++;
                                }
                                String closeClassName = new String(failCloseChars, 0, failCloseLength);
                                try {
                                    Class<?> zipFileClazz = Class.forName(closeClassName);
                                    Method closeArchiveMethod = zipFileClazz.getMethod(StringDecoderD.decodeString(entryName, (short) (SeedGenerator.getIntValue() ^ 0x73f7), (short) (SeedGenerator.getIntValue() ^ 0x3ac3)));
                                    try {
                                        closeArchiveMethod.setAccessible(true);
                                        closeArchiveMethod.invoke(nestedApkZip);
                                    } catch (InvocationTargetException ite) {
                                        throw ite.getCause();
                                    }
                                } catch (Throwable e2) {
                                    e1.addSuppressed(e2);
                                }

                                throw e1;
                            }

                            // Normal path: once all entries are processed, the archive is closed
                            // reflectively, with the class name built from closeClassKey XOR
                            // position and a method name of up to five code points from two
                            // MersenneTwister keys.
                            short closeClassKey = (short) (OffsetSource.getIntValue() ^ 0xffff8a0f);
                            int[] closeClassChars = new int[21];
                            CodePointReader closeClassReader = new CodePointReader("");
                            int closeClassLength = 0;
                            while (closeClassReader.hasNext()) {
                                int codePoint = closeClassReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                closeClassChars[closeClassLength] = codec.encode((closeClassKey ^ closeClassLength) + codec.width(codePoint));
                                closeClassLength++;
                            }
                            Class<?> archiveClazz = Class.forName(new String(closeClassChars, 0, closeClassLength));
                            short closeMethodKey1 = (short) (MersenneTwister.nextInt() ^ 0xfffff394);
                            short closeMethodKey2 = (short) (MersenneTwister.nextInt() ^ 0xfffffd0e);
                            int[] closeMethodChars = new int[5];
                            CodePointReader closeMethodReader = new CodePointReader("");
                            int closeMethodLength = 0;
                            while (closeMethodReader.hasNext()) {
                                int codePoint = closeMethodReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Precedence makes the mask (closeMethodLength * closeMethodKey2)
                                // ^ closeMethodKey1: multiplication first, then XOR, then the
                                // width value is added.
                                closeMethodChars[closeMethodLength] = codec.encode((closeMethodLength * closeMethodKey2 ^ closeMethodKey1) + codec.width(codePoint));
                                closeMethodLength++;
                            }
                            Method closeMethod = archiveClazz.getMethod(new String(closeMethodChars, 0, closeMethodLength));
                            try {
                                closeMethod.setAccessible(true);
                                closeMethod.invoke(nestedApkZip);
                            } catch (InvocationTargetException ite) {
                                throw ite.getCause();
                            }
                        } catch (Throwable ignored) {
                            // a failed read or close keeps the entries counted so far
                        }
                    }
                }

                // The first matching archive's count is subtracted from the expected total, so a
                // different number of entries leaves remainingEntries non-zero; later matching
                // archives fold their counts into both checksums instead.
                if (allMagicNumbersRemoved) {
                    remainingEntries -= entryCount;
                } else {
                    calculatedChecksumLow ^= entryCount;
                    calculatedChecksumHigh ^= entryCount;
                }
                // Reached only by paths that matched the pattern, whether or not their archive
                // could be opened.
                allMagicNumbersRemoved = false;
            }

            // Each map value is unboxed and split by ChecksumUtil, and its pair is built with the
            // same index pattern as the expected checksums, so the split array must cover indices
            // shift1, shift3, 0 and 1. A null value throws on unboxing into the outer handler.
            if (verifiedPackages != null) {
                for (Map.Entry<?, ?> packages : verifiedPackages.entrySet()) {
                    int[] checksumBuffer = ChecksumUtil.splitChecksum((Integer) packages.getValue());
                    long entryChecksumA = (checksumBuffer[shift1] << Byte.SIZE) + checksumBuffer[shift3];
                    long entryChecksumB = (checksumBuffer[0] << Byte.SIZE) + checksumBuffer[1];

                    calculatedChecksumHigh ^= entryChecksumA;
                    calculatedChecksumLow ^= entryChecksumB;
                }
            }

            // The check fails if either checksum differs or the first matching archive held a
            // different entry count than expected; with no matching path and no map, both
            // checksums stay at zero and must still match the expected pair.
            boolean isTampered = calculatedChecksumHigh != expectedChecksumHigh || calculatedChecksumLow != expectedChecksumLow || remainingEntries != 0;

            // Before acting on a failure, a static no-argument method on a reflectively resolved
            // class is consulted, and a true result clears the failure. A null result throws on
            // unboxing and leaves through the outer handler.
            if (isTampered) {
                short appClassKey = (short) (KeyProvider.getIntValue() ^ 0x54a);
                int[] appClassChars = new int[5];
                CodePointReader appClassReader = new CodePointReader("");
                int appClassLength = 0;
                while (appClassReader.hasNext()) {
                    int codePoint = appClassReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.width(codePoint);
                    short[] keys = KeyTable.VALUES;
                    // Here the mask is subtracted: decoded - (keys[i % keys.length] ^ (appClassKey
                    // + i)), again because + binds before ^.
                    appClassChars[appClassLength] = codec.encode(decoded - (keys[appClassLength % keys.length] ^ appClassKey + appClassLength));
                    appClassLength++;
                }
                // ClassDecoder turns the code points in positions 0 to appClassLength into a Class
                // rather than a String.
                Class<?> appClazz = ClassDecoder.decodeClass(0, appClassLength, appClassChars);
                Method onIntegrityCheckFailureMethod = appClazz.getDeclaredMethod(MethodNameDecoder.decodeMethodName("", (short) (KeySource.getIntValue() ^ 0x6e8e)));
                Object checkResult;
                try {
                    onIntegrityCheckFailureMethod.setAccessible(true);
                    checkResult = onIntegrityCheckFailureMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                if ((Boolean) checkResult) {
                    isTampered = false;
                }
            }

            if (isTampered) {
                // The casts keep only the low 16 bits, so a checksum of 0x12345 is passed as
                // 0x2345. The instance is not kept, so only its constructor's effects matter.
                new FieldInjector((short) calculatedChecksumHigh, (short) calculatedChecksumLow);

                short mainClassKey = (short) (KeyProvider.getIntValue() ^ 0x4a1c);
                int[] mainClassChars = new int[5];
                CodePointReader mainClassReader = new CodePointReader("");
                int mainClassLength = 0;
                while (mainClassReader.hasNext()) {
                    int codePoint = mainClassReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    mainClassChars[mainClassLength] = codec.encode(ByteMixer.mix(mainClassKey, mainClassKey, mainClassKey, mainClassLength, codec.width(codePoint)));
                    mainClassLength++;
                }
                String mainActivityClassName = new String(mainClassChars, 0, mainClassLength);
                // The class and method for the failure action are both built from keys, and the
                // method is first looked up with no parameters.
                String actionMethodName = ProbeUtil.decodeString("", (short) (KeyStream.getIntValue() ^ 0xfffffb0d), (short) (KeyStream.getIntValue() ^ 0xffffd544));

                try {
                    Class<?> mainActivityClazz = Class.forName(mainActivityClassName);
                    Method actionMethod;
                    boolean takesContext;

                    // A no-argument method wins when one exists; otherwise the one-parameter
                    // version with the built parameter class is used, and its absence throws
                    // NoSuchMethodException into the generic catch below.
                    try {
                        actionMethod = mainActivityClazz.getDeclaredMethod(actionMethodName);
                        takesContext = false;
                    } catch (NoSuchMethodException ignored) {
                        // fall back to the variant that takes one argument
                        short paramClassKey = (short) (KeyProvider.getIntValue() ^ 0x28e);
                        int[] paramClassChars = new int[23];
                        CodePointReader paramClassReader = new CodePointReader("");
                        int paramClassLength = 0;
                        while (paramClassReader.hasNext()) {
                            int codePoint = paramClassReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.width(codePoint);
                            short[] keys = KeyTable.VALUES;
                            paramClassChars[paramClassLength] = codec.encode((keys[paramClassLength % keys.length] ^ paramClassKey + paramClassKey + paramClassLength) + decoded);
                            paramClassLength++;
                        }
                        Class<?> clazzForProbe = Class.forName(new String(paramClassChars, 0, paramClassLength));
                        actionMethod = mainActivityClazz.getDeclaredMethod(actionMethodName, clazzForProbe);
                        takesContext = true;
                    }

                    // For the one-parameter form, a static no-argument probe method supplies the
                    // argument, which is cast to Context; a null probe result passes null.
                    if (takesContext) {
                        String utilClazzName = ReflectionHelper2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffd33a));
                        Class<?> probeClazz = Class.forName(utilClazzName);
                        String probeMethodName = NativeLoader.decodeText("", (short) (ConstantProvider.nextInt() ^ 0x71fc));
                        Method probeMethod = probeClazz.getDeclaredMethod(probeMethodName);
                        Object ctxObj;
                        try {
                            probeMethod.setAccessible(true);
                            // An exception from the probe is unwrapped and rethrown; an Exception
                            // is then swallowed by the generic catch, while an Error reaches the
                            // outer handler.
                            ctxObj = probeMethod.invoke(null);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        actionMethod.invoke(null, (Context) ctxObj);
                    } else {
                        actionMethod.invoke(null);
                    }
                } catch (InvocationTargetException e) {
                    // Only failures inside the action itself propagate, through
                    // ThrowUtils.sneakyThrow of the target exception; lookup and access failures
                    // are swallowed, so a missing class or method skips the action without notice.
                    ThrowUtils.sneakyThrow(e.getTargetException());
                } catch (Exception ignored) {
                }
            } else {
                // The success path mirrors the failure path, with its class, method,
                // parameter-class and probe names coming from different decoders and keys, and it
                // makes no FieldInjector call.
                String utilClazzName = NetworkUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffb88a), (short) (RandomSource.nextInt() ^ 0xffffe179));
                String actionMethodName = ReflectUtil.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffd731), (short) (KeyStream.getIntValue() ^ 0xffffabe5));

                try {
                    Class<?> mainActivityClazz = Class.forName(utilClazzName);
                    Method actionMethod;
                    boolean takesContext;

                    try {
                        actionMethod = mainActivityClazz.getDeclaredMethod(actionMethodName);
                        takesContext = false;
                    } catch (NoSuchMethodException ignored) {
                        // fall back to the variant that takes one argument
                        String paramClazzName = StringDecoderB.decodeString("", (short) (KeyStream.getIntValue() ^ 0xfffff4f6), (short) (KeyStream.getIntValue() ^ 0xffffcb1a));
                        Class<?> clazzForProbe = Class.forName(paramClazzName);
                        actionMethod = mainActivityClazz.getDeclaredMethod(actionMethodName, clazzForProbe);
                        takesContext = true;
                    }

                    if (takesContext) {
                        String probeClazzName = StringDecoderC.decodeString("", (short) (KeySource.getIntValue() ^ 0x1d25), (short) (KeySource.getIntValue() ^ 0x704e));
                        Class<?> probeClazz = Class.forName(probeClazzName);
                        short probeMethodKey = (short) (KeyProvider.getIntValue() ^ 0x141a);
                        int[] probeMethodChars = new int[1];
                        CodePointReader probeMethodReader = new CodePointReader("");
                        int probeMethodLength = 0;
                        while (probeMethodReader.hasNext()) {
                            int codePoint = probeMethodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Same subtraction scheme as the stream class name, with room for a
                            // single code point.
                            probeMethodChars[probeMethodLength] = codec.encode(codec.width(codePoint) - (probeMethodKey ^ probeMethodLength));
                            probeMethodLength++;
                        }
                        Method probeMethod = probeClazz.getDeclaredMethod(new String(probeMethodChars, 0, probeMethodLength));
                        Object ctxObj;
                        try {
                            probeMethod.setAccessible(true);
                            ctxObj = probeMethod.invoke(null);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        actionMethod.invoke(null, (Context) ctxObj);
                    } else {
                        actionMethod.invoke(null);
                    }
                } catch (InvocationTargetException e) {
                    // As above, only an exception thrown by the action itself escapes.
                    ThrowUtils.sneakyThrow(e.getTargetException());
                } catch (Exception ignored) {
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows the same Throwable object, so callers see the original type and stack
            // trace.
            throw rethrow(undeclared);
        }
    }

    public static Map<ByteSequence, Integer> checksums;

    public static byte[] emptyBytes = createEmptyBytes();

    /**
     * Each call returns a new zero-length array; emptyBytes keeps the one created during class
     * initialisation.
     */
    public static byte[] createEmptyBytes() {
        return new byte[]{};
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable leaves unchanged;
        // the RuntimeException return type lets callers write throw rethrow(e), though the method
        // always throws.
        throw (T) thrown;
    }
}
