/*
 * Checks the installed package's archives against stored checksums and then calls one of two
 * handlers, chosen by whether the check passed. verify first loads expected values and counts from
 * ChecksumUtil and a map read from a static field. It opens each package path whose base name
 * matches, reads a 4-byte sum block and a 20-byte digest from every entry, and XOR-folds them into
 * two accumulators. The registry values are then folded in the same way, and the result is
 * compared with the expected pair and a remaining-entry count. An optional exemption call can
 * clear a mismatch; the chosen handler is called with no arguments, or with a Context when only
 * that overload exists.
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
import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.CharDecoderE;
import unnamed.CharDecoderF;
import unnamed.ClassDecoder;
import unnamed.DescribedApi;
import unnamed.FlagMixerE;
import unnamed.MethodLookup;

/**
 * Holds only static state; verify is the single entry point and keeps its working values in
 * locals, so repeated calls do not share checksum state.
 */
public class IntegrityChecker8 {
    public static Map<EntryKey, Integer> entries;
    /**
     * Set during class initialisation through createEmptyBytes, so it always holds a zero-length
     * array.
     */
    public static byte[] emptyBytes = createEmptyBytes();

    /**
     * Builds checksums over the entries of the installed archives, compares them with the
     * expected values and calls the matching handler.
     */
    public static void verify() {
        // All checked and unchecked throwables that escape the inner handlers reach the outer
        // catch and are rethrown unchanged through sneakyThrow, so callers need no throws clause.
        try {
            // When the gate reports skipped, nothing is read, compared or invoked.
            if (CheckGate.isSkipped()) {
                return;
            }
            // May be null; a null value is treated like a version below 26 when choosing how to
            // list archive entries.
            Integer sdkVersion = BuildInfo.readBuildInt();
            List<String> packagePaths = PackageInfoReader.getPackageStrings();
            // expected supplies both target halves, and weights is indexed 0 through 19 in the
            // digest fold, so it needs at least 20 entries.
            int[] expected = ChecksumUtil.readTableA();
            int[] weights = ChecksumUtil.readTableB();
            // expectedVersion selects which entries get the digest fold, and remaining must be
            // brought to exactly zero by the first archive's entry count.
            int expectedVersion = ChecksumUtil.readCountA();
            int remaining = ChecksumUtil.readCountB();
            long base = ChecksumUtil.readLongA();
            // The XOR constant here differs from the one for secondIndex only in its lowest bit,
            // so secondIndex always equals firstIndex ^ 1 (for example 0 and 1, or 2 and 3); both
            // also index the 4-byte sums array and the unpacked registry parts.
            int firstIndex = ConstantPool.hashSeed() ^ 0xc88b366a;
            int firstValue = expected[firstIndex];
            int shift = RandomGenerator.seedInt() ^ 0xede1573a;
            int secondIndex = ConstantPool.hashSeed() ^ 0xc88b366b;
            // The shift and addition run in int arithmetic before widening to long; with a shift
            // of 8, values 0x12 and 0x34 give 0x1234, the same layout the registry fold builds
            // with an explicit shift of 8.
            long expectedA = (firstValue << shift) + expected[secondIndex];
            // Uses fixed positions 0 and 1 rather than the derived indexes, pairing with checksumB
            // and the registry's partB.
            long expectedB = (expected[0] << shift) + expected[1];

            // Class and static field that hold the registered checksums
            int ownerKeySeed = ConstantProvider.nextInt2() ^ 0xaed43910;
            short ownerKey = (short) (ConstantProvider.nextInt2() ^ ownerKeySeed);
            // The buffer holds at most 5 decoded characters; a longer name would throw and leave
            // through the outer catch.
            int[] ownerChars = new int[5];
            // Each character from the cursor is transformed with the key and its position before
            // being stored, giving the name of the class that owns the registry field.
            CharCursor ownerCursor = new CharCursor("");
            int ownerLength = 0;
            while (ownerCursor.hasNext()) {
                int code = ownerCursor.nextChar();
                CodePointType type = CodePointType.of(code);
                ownerChars[ownerLength] = CharDecoderE.decode(ownerKey, ownerLength, type.width(code), type);
                ownerLength++;
            }
            String ownerName = new String(ownerChars, 0, ownerLength);
            short fieldKeyB = (short) (RandomGenerator.seedInt() ^ 0xede12215 ^ RandomGenerator.seedInt());
            short fieldKeyA = (short) (RandomGenerator.seedInt() ^ 0x6536);
            int[] fieldChars = new int[1];
            CharCursor fieldCursor = new CharCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasNext()) {
                int code = fieldCursor.nextChar();
                CodePointType type = CodePointType.of(code);
                // The stored code point is the character's width minus the position-scaled key
                // (fieldLength * fieldKeyA) XORed with fieldKeyB.
                fieldChars[fieldLength] = type.encode(type.width(code) - (fieldLength * fieldKeyA ^ fieldKeyB));
                fieldLength++;
            }
            String fieldName = new String(fieldChars, 0, fieldLength);
            Object registryValue;
            // A missing class or field, or a denied access, leaves the registry null, and the
            // registry fold is then skipped instead of failing the check.
            try {
                Field registryField = Class.forName(ownerName).getDeclaredField(fieldName);
                registryField.setAccessible(true);
                registryValue = registryField.get(null);
            } catch (Throwable e) {
                registryValue = null;
            }
            // If the field holds something other than a Map, this cast throws and verify exits
            // through the outer catch.
            Map<?, ?> registry = (Map<?, ?>) registryValue;

            // Both accumulators combine contributions by XOR, so the order in which archives,
            // entries and registry values arrive does not change the result.
            long checksumA = 0L;
            long checksumB = 0L;
            // Marks the first matching path; only that archive feeds the digest fold and reduces
            // remaining, while later ones XOR their entry counts instead.
            boolean first = true;
            for (String path : packagePaths) {
                String baseName = ReflectionUtil.baseName(path);
                short pathKey = (short) (MersenneTwister.nextInt() ^ 0xffffc3ec);
                // Paths whose base name differs are skipped without touching first, so the first
                // archive is the first match, not the first path in the list.
                if (!baseName.equals(ReflectiveInvoker15.decode("", pathKey))) {
                    continue;
                }
                short zipKey = (short) (RandomSource.nextInt() ^ 0xffffec77);
                int[] zipChars = new int[21];
                CharCursor zipCursor = new CharCursor("");
                int zipLength = 0;
                while (zipCursor.hasNext()) {
                    int code = zipCursor.nextChar();
                    CodePointType type = CodePointType.of(code);
                    zipChars[zipLength] = FlagMixerE.mix(zipKey, zipKey, zipLength, type.width(code), type);
                    zipLength++;
                }
                String zipClassName = new String(zipChars, 0, zipLength);

                int count = 0;
                ZipFile zip = null;
                Class<?> zipClass;
                // If the archive class cannot be found, no archive is opened and count stays 0 for
                // this path.
                try {
                    zipClass = Class.forName(zipClassName);
                } catch (Throwable e) {
                    zipClass = null;
                }
                if (zipClass != null) {
                    // The constructor is looked up with a single parameter whose type name is
                    // decoded here, and it is invoked with the path string.
                    String pathTypeName = ReflectionRunner.decode("", (short) (KeyProviderE.nextInt3() ^ 0x25f6));
                    try {
                        Constructor<?> constructor = zipClass.getConstructor(Class.forName(pathTypeName));
                        Object instance;
                        try {
                            constructor.setAccessible(true);
                            instance = constructor.newInstance(path);
                        } catch (InvocationTargetException e) {
                            // Unwrapping sends the constructor's own failure to the catch below,
                            // which leaves zip null rather than ending verify.
                            throw e.getCause();
                        }
                        zip = (ZipFile) instance;
                    } catch (Throwable e) {
                        zip = null;
                    }
                }

                if (zip != null) {
                    Throwable failure = null;
                    try {
                        List<ZipEntry> zipEntries;
                        // API level 26 and above lists entries through ReflectionRunner; lower or
                        // unknown levels use EntryLister.
                        if (sdkVersion != null && sdkVersion.intValue() >= 26) {
                            zipEntries = ReflectionRunner.listEntries(zip);
                        } else {
                            zipEntries = EntryLister.listEntries(zip);
                        }
                        Iterator<ZipEntry> entryIterator = zipEntries.iterator();
                        while (entryIterator.hasNext()) {
                            ZipEntry entry = entryIterator.next();
                            // The entry class name is rebuilt for every entry because the keys are
                            // drawn afresh from KeyStream on each pass.
                            short entryKeyA = (short) (KeyStream.getIntValue() ^ 0xffffbd7a);
                            short entryKeyB = (short) (KeyStream.getIntValue() ^ 0xffffef31);
                            int[] entryChars = new int[22];
                            CharCursor entryCursor = new CharCursor("");
                            int entryLength = 0;
                            while (entryCursor.hasNext()) {
                                int code = entryCursor.nextChar();
                                CodePointType type = CodePointType.of(code);
                                int width = type.width(code);
                                short[] table = KeyTable.values;
                                // Each code point is the width minus (the table value at the
                                // position modulo the table length) XORed with the position-scaled
                                // key; the modulo lets positions run past the table's end.
                                entryChars[entryLength] = type.encode(width
                                        - (table[entryLength % table.length] ^ entryLength * entryKeyB + entryKeyA));
                                entryLength++;
                            }
                            String entryClassName = new String(entryChars, 0, entryLength);
                            Class<?> entryClass = Class.forName(entryClassName);
                            short getterKey = (short) (RandomGenerator.seedInt() ^ 0x716b);
                            int[] getterChars = new int[7];
                            CharCursor getterCursor = new CharCursor("");
                            int getterLength = 0;
                            while (getterCursor.hasNext()) {
                                int code = getterCursor.nextChar();
                                CodePointType type = CodePointType.of(code);
                                int width = type.width(code);
                                short[] table = KeyTable.values;
                                getterChars[getterLength] = type.encode((table[getterLength % table.length]
                                        ^ getterKey + getterKey + getterLength) + width);
                                getterLength++;
                            }
                            String getterName = new String(getterChars, 0, getterLength);
                            // The no-argument method found here is called on the entry, and its
                            // result must be a String or the cast below throws into the archive's
                            // failure handler.
                            Method getter = entryClass.getMethod(getterName);
                            Object nameValue;
                            try {
                                getter.setAccessible(true);
                                nameValue = getter.invoke(entry);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            String entryName = (String) nameValue;
                            // Drops the first 7 and the last 4 characters; a 13-character name
                            // yields characters 7 and 8, so a suffix "12" gives version 12.
                            // Exactly 11 characters gives an empty suffix and version 1; shorter
                            // names or a non-numeric suffix throw and end this archive's entry
                            // loop.
                            String suffix = entryName.substring(7, entryName.length() - 4);
                            int version = !suffix.isEmpty() ? Integer.parseInt(suffix) : 1;

                            // The entry stream is read in order as 8 header bytes, then 4 sum
                            // bytes, then 20 digest bytes; the header is read only to move past
                            // it.
                            byte[] header = new byte[8];
                            byte[] sums = new byte[4];
                            byte[] digest = new byte[20];
                            short streamKey = (short) (RandomGenerator.seedInt() ^ 0x2c76);
                            int[] streamChars = new int[21];
                            CharCursor streamCursor = new CharCursor("");
                            int streamLength = 0;
                            while (streamCursor.hasNext()) {
                                int code = streamCursor.nextChar();
                                CodePointType type = CodePointType.of(code);
                                streamChars[streamLength] = type.encode(CharDecoderF.decode(streamKey, streamKey,
                                        streamKey, streamLength, type.width(code)));
                                streamLength++;
                            }
                            String streamClassName = new String(streamChars, 0, streamLength);
                            // Unreadable entries keep zeroed buffers
                            try {
                                Class<?> streamClass = Class.forName(streamClassName);
                                String entryTypeName = StringDecryptorF.decodeString("",
                                        (short) (RandomGenerator.seedInt() ^ 0x4cdf));
                                Class<?>[] paramTypes = {Class.forName(entryTypeName)};
                                Object[] args = {entry};
                                short openKeyA = (short) (RandomGenerator.seedInt() ^ 0x4343);
                                short openKeyB = (short) (RandomGenerator.seedInt() ^ 0x32c4);
                                String openName = NameDecoder4.decodeString("", openKeyA, openKeyB);
                                // The open method takes one parameter of the decoded entry type
                                // and is invoked on the archive with the current entry.
                                Method open = streamClass.getMethod(openName, paramTypes);
                                Object streamValue;
                                try {
                                    open.setAccessible(true);
                                    streamValue = open.invoke(zip, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                InputStream stream = (InputStream) streamValue;
                                int headerRead = 0;
                                // Repeats until 8 bytes are in; end of stream or a read exception
                                // stops early and leaves the remaining bytes zero.
                                while (headerRead < 8) {
                                    try {
                                        int read = stream.read(header, headerRead, 8 - headerRead);
                                        if (read != -1) {
                                            headerRead += read;
                                            continue;
                                        }
                                    } catch (Throwable e) {
                                    }
                                    break;
                                }
                                int sumsRead = 0;
                                // Same partial-read rule for the 4 sum bytes: a short stream
                                // leaves trailing zeros that still count in the sums.
                                while (sumsRead < 4) {
                                    try {
                                        int read = stream.read(sums, sumsRead, 4 - sumsRead);
                                        if (read != -1) {
                                            sumsRead += read;
                                            continue;
                                        }
                                    } catch (Throwable e) {
                                    }
                                    break;
                                }
                                int digestRead = 0;
                                // Same rule for the 20 digest bytes that the weighted fold
                                // consumes.
                                while (digestRead < 20) {
                                    try {
                                        int read = stream.read(digest, digestRead, 20 - digestRead);
                                        if (read != -1) {
                                            digestRead += read;
                                            continue;
                                        }
                                    } catch (Throwable e) {
                                    }
                                    break;
                                }
                                if (stream != null) {
                                    stream.close();
                                }
                            } catch (Throwable e) {
                            }

                            // Counted even when opening or reading the entry failed, so the entry
                            // total tracks listed entries, not readable ones.
                            count++;
                            // Little-endian 16-bit value: sums bytes 0x34 then 0x12 give 0x1234;
                            // the masks stop negative bytes from sign-extending.
                            long sumA = ((sums[1] & 0xff) << 8) + (sums[0] & 0xff);
                            // Uses the derived index pair, so which two sum bytes form sumB
                            // depends on the seed; firstIndex must be 0 to 3 for this read to
                            // succeed.
                            long sumB = ((sums[secondIndex] & 0xff) << 8) + (sums[firstIndex] & 0xff);
                            // Only entries of the first matching archive whose parsed version
                            // equals expectedVersion get the digest folded in; all others
                            // contribute only their stored sums.
                            if (first && version == expectedVersion) {
                                // Adler-style update over the 20 digest bytes
                                long offset = base - 12L;
                                for (int k = 0; k < 20; k++) {
                                    // Java's % keeps the dividend's sign, so a negative offset - k
                                    // yields a negative weight; the extra 65521 added in the sumB
                                    // update keeps that sum non-negative.
                                    long weight = (offset - k) % 65521L;
                                    // The difference weights[k] - byte is kept in 0..65520 by
                                    // adding the modulus first; for weights[k] = 10 and byte 20 it
                                    // gives (10 + 65521 - 20) % 65521 = 65511.
                                    long delta = (weights[k] + 65521 - (digest[k] & 0xff)) % 65521;
                                    sumA = (sumA + 65521L + delta) % 65521L;
                                    sumB = (sumB + 65521L + delta * weight % 65521L) % 65521L;
                                }
                                // digestA joins two values read from the digest as high and low
                                // bytes of a 16-bit number, and is XORed into checksumA together
                                // with the folded sumA.
                                long digestA = (ChecksumUtil.readHighA(digest) << 8)
                                        + ChecksumUtil.readLowA(digest);
                                // sumB is mixed with a second high/low pair from the digest before
                                // joining checksumB.
                                sumB ^= (long) ((ChecksumUtil.readHighB(digest) << 8)
                                        + ChecksumUtil.readLowB(digest));
                                checksumA ^= digestA ^ sumA;
                            } else {
                                checksumA ^= sumA;
                            }
                            // sumB reaches checksumB for every entry, folded or not.
                            checksumB ^= sumB;
                        }
                    } catch (Throwable e) {
                        failure = e;
                    }

                    // After a clean pass the archive is closed by a reflected no-argument method,
                    // and any close error is ignored.
                    if (failure == null) {
                        short closeKeyA = (short) (MersenneTwister.nextInt() ^ 0xffffd092);
                        short closeKeyB = (short) (MersenneTwister.nextInt() ^ 0xffffba2d);
                        int[] closeChars = new int[21];
                        CharCursor closeCursor = new CharCursor("");
                        int closeLength = 0;
                        while (closeCursor.hasNext()) {
                            int code = closeCursor.nextChar();
                            CodePointType type = CodePointType.of(code);
                            closeChars[closeLength] = CharDecoderA.decode(closeKeyA, closeLength, type.width(code),
                                    closeKeyB, type);
                            closeLength++;
                        }
                        String closeClassName = new String(closeChars, 0, closeLength);
                        try {
                            Class<?> closeClass = Class.forName(closeClassName);
                            String closeName = ArrayBuilder.decodeString("",
                                    (short) (RandomSource.nextInt() ^ 0xfffff2b5),
                                    (short) (RandomSource.nextInt() ^ 0xffffd0e2));
                            Method close = closeClass.getMethod(closeName);
                            try {
                                close.setAccessible(true);
                                close.invoke(zip);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        } catch (Throwable e) {
                        }
                    } else {
                        // Close the archive after a failure; the failure itself is dropped
                        short closeKeyA = (short) (ConstantProvider.nextInt2() ^ 0xffffb92c);
                        short closeKeyB = (short) (ConstantProvider.nextInt2() ^ 0xffffdd93);
                        int[] closeChars = new int[21];
                        CharCursor closeCursor = new CharCursor("");
                        int closeLength = 0;
                        while (closeCursor.hasNext()) {
                            int code = closeCursor.nextChar();
                            CodePointType type = CodePointType.of(code);
                            int width = type.width(code);
                            short[] table = KeyTable.values;
                            closeChars[closeLength] = type.encode((table[closeLength % table.length]
                                    ^ closeLength * closeKeyB + (closeKeyA + closeKeyA)) + width);
                            closeLength++;
                        }
                        String closeClassName = new String(closeChars, 0, closeLength);
                        try {
                            Class<?> closeClass = Class.forName(closeClassName);
                            String closeName = ReflectionUtil.decode("",
                                    (short) (RandomGenerator.seedInt() ^ 0x375e));
                            Method close = closeClass.getMethod(closeName);
                            try {
                                close.setAccessible(true);
                                close.invoke(zip);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        } catch (Throwable closeError) {
                            // A close error is attached to the earlier failure as suppressed; the
                            // failure is not rethrown, so verify continues with the next path.
                            try {
                                failure.addSuppressed(closeError);
                            } catch (Throwable e) {
                            }
                        }
                    }
                }

                // The first matching archive's entry count is taken from remaining, which must
                // reach zero; for later archives the count is XORed into both checksums instead.
                if (first) {
                    remaining -= count;
                } else {
                    long counted = count;
                    checksumB ^= counted;
                    checksumA ^= counted;
                }
                // Cleared even when the first archive could not be opened, so a failed open still
                // uses up the first-archive role with a count of 0.
                first = false;
            }

            if (registry != null) {
                // Each registered Integer is unpacked into parts that are paired like expectedA
                // and expectedB (high part shifted by 8), so a registered value can cancel a
                // matching value already in the accumulators.
                for (Map.Entry<?, ?> registered : registry.entrySet()) {
                    int[] parts = ChecksumUtil.unpack((Integer) registered.getValue());
                    long partA = (parts[firstIndex] << 8) + parts[secondIndex];
                    long partB = (parts[0] << 8) + parts[1];
                    checksumA ^= partA;
                    checksumB ^= partB;
                }
            }
            // A mismatch in either accumulator or any leftover entry count marks the package as
            // altered.
            boolean tampered = checksumA != expectedA || checksumB != expectedB || remaining != 0;

            if (tampered) {
                // A second check may still clear the mismatch
                short exemptionClassKey = (short) (ConstantPool.hashSeed() ^ 0xe40);
                int[] exemptionClassChars = new int[5];
                CharCursor exemptionClassCursor = new CharCursor("");
                int exemptionClassLength = 0;
                while (exemptionClassCursor.hasNext()) {
                    int code = exemptionClassCursor.nextChar();
                    CodePointType type = CodePointType.of(code);
                    exemptionClassChars[exemptionClassLength] = CharDecoder.decode(exemptionClassKey,
                            exemptionClassKey, exemptionClassLength, type.width(code), type);
                    exemptionClassLength++;
                }
                // The exemption class comes from ClassDecoder and the method from MethodLookup
                // with the decoded name and a null final argument.
                Class exemptionClass = ClassDecoder.decodeClass(0, exemptionClassLength, exemptionClassChars);
                short exemptionKeyA = (short) (RandomGenerator.seedInt() ^ 0x1364);
                short exemptionKeyB = (short) (RandomGenerator.seedInt() ^ 0x3fae);
                int[] exemptionChars = new int[1];
                CharCursor exemptionCursor = new CharCursor("");
                int exemptionLength = 0;
                while (exemptionCursor.hasNext()) {
                    int code = exemptionCursor.nextChar();
                    CodePointType type = CodePointType.of(code);
                    exemptionChars[exemptionLength] = DescribedApi.mix(exemptionKeyA, exemptionLength,
                            type.width(code), exemptionKeyB, type);
                    exemptionLength++;
                }
                Method exemption = MethodLookup.find(exemptionChars, 0, exemptionLength, exemptionClass, null);
                Object exempted;
                try {
                    exemption.setAccessible(true);
                    // Invoked as a static no-argument method; a null result would fail when
                    // unboxed and leave through the outer catch, and only true clears the
                    // mismatch.
                    exempted = exemption.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if ((Boolean) exempted) {
                    tampered = false;
                }
            }

            // A no-argument handler is tried first, and needsContext records that only a
            // one-parameter overload should be looked up.
            Method handler = null;
            boolean needsContext = false;
            if (tampered) {
                // Built from the low 16 bits of each accumulator, since the casts to short drop
                // the higher bits.
                new SecurityKey((short) checksumA, (short) checksumB);
                String handlerClassName = NativeLoader.decodeText("", (short) (KeyStream.getIntValue() ^ 0xffffbb86));
                short handlerKeyA = (short) (MersenneTwister.nextInt() ^ 0xffffb086);
                short handlerKeyB = (short) (MersenneTwister.nextInt() ^ 0xffffc177);
                int[] handlerChars = new int[1];
                CharCursor handlerCursor = new CharCursor("");
                int handlerLength = 0;
                while (handlerCursor.hasNext()) {
                    int code = handlerCursor.nextChar();
                    CodePointType type = CodePointType.of(code);
                    handlerChars[handlerLength] = type.encode((handlerLength * handlerKeyB ^ handlerKeyA)
                            + type.width(code));
                    handlerLength++;
                }
                String handlerName = new String(handlerChars, 0, handlerLength);
                Class<?> handlerClass;
                try {
                    // A missing class returns from verify without calling any handler, while a
                    // missing no-argument method only switches to the Context overload.
                    handlerClass = Class.forName(handlerClassName);
                    try {
                        handler = handlerClass.getDeclaredMethod(handlerName);
                    } catch (NoSuchMethodException e) {
                        needsContext = true;
                    }
                } catch (Exception e) {
                    return;
                }
                if (needsContext) {
                    short paramKey = (short) (KeyProviderE.nextInt3() ^ 0x5713);
                    int[] paramChars = new int[23];
                    CharCursor paramCursor = new CharCursor("");
                    int paramLength = 0;
                    while (paramCursor.hasNext()) {
                        int code = paramCursor.nextChar();
                        CodePointType type = CodePointType.of(code);
                        paramChars[paramLength] = CharDecoderE.decode(paramKey, paramLength, type.width(code), type);
                        paramLength++;
                    }
                    String paramTypeName = new String(paramChars, 0, paramLength);
                    try {
                        // The overload takes one parameter of the decoded type; if it too is
                        // missing, verify returns without calling anything.
                        handler = handlerClass.getDeclaredMethod(handlerName, Class.forName(paramTypeName));
                    } catch (Exception e) {
                        return;
                    }
                    short contextKeyA = (short) (KeyStream.getIntValue() ^ 0xffffe290);
                    short contextKeyB = (short) (KeyStream.getIntValue() ^ 0xffffce21);
                    int[] contextChars = new int[5];
                    CharCursor contextCursor = new CharCursor("");
                    int contextLength = 0;
                    while (contextCursor.hasNext()) {
                        int code = contextCursor.nextChar();
                        CodePointType type = CodePointType.of(code);
                        contextChars[contextLength] = type.encode(type.width(code)
                                - (contextLength * contextKeyB ^ contextKeyA));
                        contextLength++;
                    }
                    String contextClassName = new String(contextChars, 0, contextLength);
                    Class<?> contextClass;
                    try {
                        contextClass = Class.forName(contextClassName);
                    } catch (Exception e) {
                        return;
                    }
                    short accessorKey = (short) (KeyProviderE.nextInt3() ^ 0x69d1);
                    int[] accessorChars = new int[1];
                    CharCursor accessorCursor = new CharCursor("");
                    int accessorLength = 0;
                    while (accessorCursor.hasNext()) {
                        int code = accessorCursor.nextChar();
                        CodePointType type = CodePointType.of(code);
                        int width = type.width(code);
                        short[] table = KeyTable.values;
                        accessorChars[accessorLength] = type.encode(width
                                - (table[accessorLength % table.length] ^ accessorKey + accessorLength));
                        accessorLength++;
                    }
                    String accessorName = new String(accessorChars, 0, accessorLength);
                    try {
                        Method accessor = contextClass.getDeclaredMethod(accessorName);
                        Object context;
                        try {
                            accessor.setAccessible(true);
                            // The context comes from a static no-argument method on the decoded
                            // class, and its result is cast to Context when the handler is called.
                            context = accessor.invoke(null);
                        } catch (InvocationTargetException e) {
                            // Unwrapped accessor failures that are Exceptions reach the general
                            // catch and return silently; only a failure thrown by the handler
                            // itself arrives as InvocationTargetException and is reported.
                            throw e.getCause();
                        }
                        handler.invoke(null, (Context) context);
                        return;
                    } catch (InvocationTargetException e) {
                        ErrorReporter.report(e.getTargetException());
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
            } else {
                // The passing outcome resolves its handler in the same order as the failing branch
                // (no-argument method first, then the Context overload) but decodes different
                // class and method names.
                short handlerClassKey = (short) (KeyStream.getIntValue() ^ 0xffffa53e);
                int[] handlerClassChars = new int[5];
                CharCursor handlerClassCursor = new CharCursor("");
                int handlerClassLength = 0;
                while (handlerClassCursor.hasNext()) {
                    int code = handlerClassCursor.nextChar();
                    CodePointType type = CodePointType.of(code);
                    handlerClassChars[handlerClassLength] = FlagMixerE.mix(handlerClassKey, handlerClassKey,
                            handlerClassLength, type.width(code), type);
                    handlerClassLength++;
                }
                String handlerClassName = new String(handlerClassChars, 0, handlerClassLength);
                short handlerKey = (short) (MersenneTwister.nextInt() ^ 0xffff9738);
                int[] handlerChars = new int[1];
                CharCursor handlerCursor = new CharCursor("");
                int handlerLength = 0;
                while (handlerCursor.hasNext()) {
                    int code = handlerCursor.nextChar();
                    CodePointType type = CodePointType.of(code);
                    handlerChars[handlerLength] = type.encode(ByteMixer.mixBytes(handlerKey, handlerKey, handlerKey,
                            handlerLength, type.width(code)));
                    handlerLength++;
                }
                String handlerName = new String(handlerChars, 0, handlerLength);
                Class<?> handlerClass;
                try {
                    handlerClass = Class.forName(handlerClassName);
                    try {
                        handler = handlerClass.getDeclaredMethod(handlerName);
                    } catch (NoSuchMethodException e) {
                        needsContext = true;
                    }
                } catch (Exception e) {
                    return;
                }
                if (needsContext) {
                    // Here the parameter type and context class names come from SystemUtil2 and
                    // SystemUtil rather than from inline loops.
                    String paramTypeName = SystemUtil2.decodeValue("",
                            (short) (ConstantPool.hashSeed() ^ 0x29d8), (short) (ConstantPool.hashSeed() ^ 0x2d07));
                    try {
                        handler = handlerClass.getDeclaredMethod(handlerName, Class.forName(paramTypeName));
                    } catch (Exception e) {
                        return;
                    }
                    String contextClassName = SystemUtil.decodeString("", (short) (ConstantPool.hashSeed() ^ 0x36));
                    Class<?> contextClass;
                    try {
                        contextClass = Class.forName(contextClassName);
                    } catch (Exception e) {
                        return;
                    }
                    short accessorKey = (short) (RandomSource.nextInt() ^ 0xffffcb7b);
                    int[] accessorChars = new int[1];
                    CharCursor accessorCursor = new CharCursor("");
                    int accessorLength = 0;
                    while (accessorCursor.hasNext()) {
                        int code = accessorCursor.nextChar();
                        CodePointType type = CodePointType.of(code);
                        accessorChars[accessorLength] = type.encode(CharDecoderF.decode(accessorKey, accessorKey,
                                accessorKey, accessorLength, type.width(code)));
                        accessorLength++;
                    }
                    String accessorName = new String(accessorChars, 0, accessorLength);
                    try {
                        Method accessor = contextClass.getDeclaredMethod(accessorName);
                        Object context;
                        try {
                            accessor.setAccessible(true);
                            context = accessor.invoke(null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        handler.invoke(null, (Context) context);
                        return;
                    } catch (InvocationTargetException e) {
                        ErrorReporter.report(e.getTargetException());
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
            }

            // Reached only when the no-argument handler was found, since both Context paths
            // return; handler is non-null here.
            try {
                handler.invoke(null);
            } catch (InvocationTargetException e) {
                // Failures thrown by the handler are passed to ErrorReporter and not rethrown.
                ErrorReporter.report(e.getTargetException());
            } catch (Exception e) {
                // other handler failures are ignored
            }
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns a new zero-length array on each call.
     */
    public static byte[] createEmptyBytes() {
        return new byte[]{};
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
