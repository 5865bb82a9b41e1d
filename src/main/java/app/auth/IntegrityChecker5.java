/*
 * Checks the app's package archives against stored checksums, then calls one of two reflectively
 * resolved handlers depending on the outcome. verify stops at once if IntegrityChecker4 reports a
 * tampered field. Otherwise it reads expected values from ChecksumUtil and scans each package
 * archive whose base name matches a decoded name. For each numbered entry it reads fixed-size byte
 * blocks and folds them into two accumulators, a1 and b1, using XOR. The first matching archive
 * also counts down an expected entry count, k. Pairs from a reflectively read static map are
 * folded in too, and the accumulators are then compared with the expected words. A mismatch can be
 * cleared by a secondary boolean check. The chosen handler is invoked with no arguments or with a
 * Context, and any exception it throws goes to ErrorReporter.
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

import unnamed.MethodLookup;
import unnamed.CharDecoderA;
import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.CharDecoderE;
import unnamed.CharDecoderF;
import unnamed.DescribedApi;
import unnamed.ClassDecoder;
import unnamed.FlagMixerE;

public class IntegrityChecker5 {
    /**
     * Holds a zero-length array, created once when the class loads by createEmptyBytes.
     */
    public static byte[] emptyBytes = createEmptyBytes();
    /**
     * Has the same map type that verify reads reflectively into checksums1; there, each Integer
     * value is split by ChecksumUtil.toChecksumPair into two 16-bit words.
     */
    public static Map<ByteSequence, Integer> checksums;

    /**
     * Returns nothing; the outcome is which handler gets invoked, or none if resolving it fails.
     * Every throwable that escapes the body, checked or not, is rethrown unchanged through
     * sneakyThrow at the bottom.
     */
    public static void verify() {
        try {
            // A positive answer ends verify before any archive is read or any handler is invoked.
            if (IntegrityChecker4.isFieldTampered()) {
                return;
            }
            // May be null; at the entry-listing step, null takes the same branch as a value below
            // 26.
            Integer buildInt = BuildInfo.readBuildInt();
            List<String> apks = PackageInfoReader.getPackageStrings();
            // arr holds four byte-sized parts of the expected sums, signed1 holds at least 20
            // values indexed by digest position, signed is the entry number that gets the digest
            // fold, k is the expected entry count of the first matching archive, and meta is the
            // total that fixes the fold weights.
            int[] arr = ChecksumUtil.readHeader();
            int[] signed1 = ChecksumUtil.readSeedTable();
            int signed = ChecksumUtil.readCount();
            int k = ChecksumUtil.readIndex();
            long meta = ChecksumUtil.readTotal();
            // The shift happens in int arithmetic before widening. For example, arr = {0x12, 0x34,
            // 0x56, 0x78} gives expectedA = 0x5678 and expectedB = 0x1234.
            long expectedA = (arr[2] << 8) + arr[3];
            long expectedB = (arr[0] << 8) + arr[1];
            // These two decoded names select a class and one of its static fields; the field's
            // value becomes the extra checksum map.
            String checksumClassName = ReflectionUtils.decodeLiteral("", (short) (SeedSource.nextInt3() ^ 0xaed4719a ^ SeedSource.nextInt3()));
            String checksumFieldName = SystemUtil3.decodeChars("", (short) (IntegrityChecker3.nextInt3() ^ 0x51c0), (short) (IntegrityChecker3.nextInt3() ^ 0x4953));
            Object checksumValue = null;
            // Any failure to load the class, find the field or read it leaves checksumValue null,
            // which skips the map-folding loop after the archive scan.
            try {
                Field checksumField = Class.forName(checksumClassName).getDeclaredField(checksumFieldName);
                checksumField.setAccessible(true);
                checksumValue = checksumField.get(null);
            } catch (Throwable e) {
            }
            // The runtime cast only checks for Map; a value of another type throws
            // ClassCastException, which the outer catch rethrows.
            Map<ByteSequence, Integer> checksums1 = (Map<ByteSequence, Integer>) checksumValue;
            // Only the first archive with a matching base name is treated as primary. Its entry
            // count reduces k, and its entry numbered signed gets the digest fold. Later matches
            // instead XOR their entry count into both sums.
            boolean firstApk = true;
            // a1 and b1 change only by XOR, so the order of entries within an archive does not
            // change the final values. XOR-ing the same word twice cancels it out.
            long a1 = 0;
            long b1 = 0;
            // Each string is both the source of the base name and the path argument handed to the
            // archive constructor.
            for (String s : apks) {
                String baseName = ReflectionUtil.baseName(s);
                String expectedName = ReflectiveInvoker15.decodeText("", (short) (IntegrityChecker3.nextInt3() ^ 0x7ee6));
                // Archives whose base name differs from the decoded name add nothing to the sums
                // and do not touch k or firstApk.
                if (baseName.equals(expectedName)) {
                    // The class name is built one code point at a time into a fixed 21-slot array,
                    // so a decoded name longer than 21 code points would overflow it.
                    short zipKey = (short) (KeyStream.getIntValue() ^ 0xfffffae2);
                    int[] zipChars = new int[21];
                    CharCursor zipCursor = new CharCursor("");
                    int zipLength = 0;
                    while (zipCursor.hasNext()) {
                        int codePoint = zipCursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        zipChars[zipLength] = FlagMixerE.decode(zipKey, zipKey, zipLength, type.width(codePoint), type);
                        zipLength++;
                    }
                    String zipClassName = new String(zipChars, 0, zipLength);
                    int entryCount;
                    // Every exit from this block leaves entryCount assigned: the early failures
                    // set it to 0, and the later breaks carry the count made so far. This lets the
                    // k and count handling after the block read it safely.
                    processing: {
                        Class zipClass;
                        try {
                            zipClass = Class.forName(zipClassName);
                        } catch (Throwable e) {
                            entryCount = 0;
                            break processing;
                        }
                        String pathClassName = ReflectionRunner.decodeEntryText("", (short) (SeedSource.nextInt3() ^ 0xffff9b8e));
                        ZipFile zipFile;
                        try {
                            // Looks up a public constructor taking one argument of the decoded
                            // class and calls it with the path s. A failure sets entryCount to 0,
                            // so a first archive that cannot be opened leaves k unchanged.
                            Constructor constructor = zipClass.getConstructor(new Class[]{Class.forName(pathClassName)});
                            constructor.setAccessible(true);
                            zipFile = (ZipFile) constructor.newInstance(new Object[]{s});
                        } catch (Throwable e) {
                            entryCount = 0;
                            break processing;
                        }
                        Throwable failure;
                        scan: {
                            Iterator<ZipEntry> iterator;
                            try {
                                List<ZipEntry> entries;
                                // Values of 26 or more list entries through
                                // ReflectionRunner.listEntries; lower values and null use
                                // RuntimeProbe2.listValidEntries.
                                if (buildInt != null && buildInt.intValue() >= 26) {
                                    entries = ReflectionRunner.listEntries(zipFile);
                                } else {
                                    entries = RuntimeProbe2.listValidEntries(zipFile);
                                }
                                iterator = entries.iterator();
                                // The count starts only once the iterator exists. It then rises by
                                // one for each entry the iterator yields, even when that entry's
                                // bytes could not be read.
                                entryCount = 0;
                            } catch (Throwable e) {
                                entryCount = 0;
                                failure = e;
                                break scan;
                            }
                            // Any throwable from iterating, resolving the name method, parsing the
                            // number or folding is stored in failure and leaves scan. This skips
                            // the normal close below and goes to the close-and-suppress path.
                            while (true) {
                                ZipEntry entry;
                                try {
                                    if (!iterator.hasNext()) {
                                        break;
                                    }
                                    entry = iterator.next();
                                } catch (Throwable e) {
                                    failure = e;
                                    break scan;
                                }
                                String entryClassName = ShiftHelper.shiftText("", (short) (SeedSource.nextInt3() ^ 0xffff9db8), (short) (SeedSource.nextInt3() ^ 0xffffcd1f));
                                Class entryClass;
                                try {
                                    entryClass = Class.forName(entryClassName);
                                } catch (Throwable e) {
                                    failure = e;
                                    break scan;
                                }
                                String getNameMethodName = NativeLoaderHelper.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffff913a));
                                String suffix;
                                boolean empty;
                                try {
                                    Method getName = entryClass.getMethod(getNameMethodName);
                                    Object name;
                                    try {
                                        getName.setAccessible(true);
                                        name = getName.invoke(entry);
                                    } catch (InvocationTargetException e) {
                                        try {
                                            // Unwraps the exception thrown inside the name getter,
                                            // so failure records the real cause rather than the
                                            // reflection wrapper.
                                            throw e.getCause();
                                        } catch (Throwable cause) {
                                            failure = cause;
                                            break scan;
                                        }
                                    }
                                    String entryName = (String) name;
                                    // The entry number sits between a 7 character prefix and a 4 character extension
                                    suffix = entryName.substring(7, entryName.length() - 4);
                                    // Example: a name made of the 7-character prefix, "3" and a
                                    // 4-character extension yields suffix "3". A name of exactly
                                    // 11 characters yields "", which becomes entry number 1. A
                                    // name shorter than 11 characters makes substring throw, and
                                    // that ends the scan.
                                    empty = suffix.isEmpty();
                                } catch (Throwable e) {
                                    failure = e;
                                    break scan;
                                }
                                int entryNumber;
                                try {
                                    // A suffix that is not a decimal integer throws
                                    // NumberFormatException, which ends the scan through failure.
                                    entryNumber = !empty ? Integer.parseInt(suffix) : 1;
                                } catch (Throwable e) {
                                    failure = e;
                                    break scan;
                                }
                                // The buffers start zeroed, so an entry whose stream cannot be
                                // opened, or that ends early, is still counted and folded with
                                // zeros in the unread positions.
                                byte[] headerBytes = new byte[8];
                                byte[] checksumBytes = new byte[4];
                                byte[] digest = new byte[20];
                                String zipFileClassName = MethodNameTable.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffa442));
                                // Failures inside this block only leave the buffers partly or
                                // fully zero; they never end the scan.
                                readEntry: {
                                    Class zipFileClass;
                                    try {
                                        zipFileClass = Class.forName(zipFileClassName);
                                    } catch (Throwable e) {
                                        break readEntry;
                                    }
                                    String entryTypeName = FieldNameDecoderC.decodeText("", (short) (SeedSource.nextInt3() ^ 0xffffade3));
                                    Class[] parameterTypes;
                                    Object[] arguments;
                                    try {
                                        parameterTypes = new Class[]{Class.forName(entryTypeName)};
                                        arguments = new Object[]{entry};
                                    } catch (Throwable e) {
                                        break readEntry;
                                    }
                                    String streamMethodName = NetworkUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 0xffff8065), (short) (SeedSource.nextInt3() ^ 0xffff97cb));
                                    InputStream stream;
                                    try {
                                        // Looks up a public method on the decoded class that takes
                                        // one argument of the decoded entry type, and calls it on
                                        // zipFile with the current entry to get the entry's
                                        // stream.
                                        Method openStream = zipFileClass.getMethod(streamMethodName, parameterTypes);
                                        try {
                                            openStream.setAccessible(true);
                                            stream = (InputStream) openStream.invoke(zipFile, arguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                    } catch (Throwable e) {
                                        break readEntry;
                                    }
                                    // read may return fewer bytes than asked for, so each loop
                                    // repeats until its block is full. End of stream or an
                                    // exception stops the loop early. The blocks are consumed in
                                    // order: 8 header bytes, then 4 checksum bytes, then 20 digest
                                    // bytes.
                                    int headerRead = 0;
                                    while (headerRead < 8) {
                                        try {
                                            int read = stream.read(headerBytes, headerRead, 8 - headerRead);
                                            if (read != -1) {
                                                headerRead += read;
                                                continue;
                                            }
                                        } catch (Throwable e) {
                                        }
                                        break;
                                    }
                                    int checksumRead = 0;
                                    while (checksumRead < 4) {
                                        try {
                                            int read = stream.read(checksumBytes, checksumRead, 4 - checksumRead);
                                            if (read != -1) {
                                                checksumRead += read;
                                                continue;
                                            }
                                        } catch (Throwable e) {
                                        }
                                        break;
                                    }
                                    int digestRead = 0;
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
                                    // The stream is closed before folding starts; any exception
                                    // from close is ignored.
                                    if (stream != null) {
                                        try {
                                            stream.close();
                                        } catch (Throwable e) {
                                        }
                                    }
                                }
                                entryCount++;
                                try {
                                    // The checksum bytes are read as two little-endian 16-bit
                                    // words. For example, {0x34, 0x12, 0x78, 0x56} gives low =
                                    // 0x1234 and high = 0x5678.
                                    long low = ((checksumBytes[1] & 0xff) << 8) + (checksumBytes[0] & 0xff);
                                    long high = ((checksumBytes[3] & 0xff) << 8) + (checksumBytes[2] & 0xff);
                                    // Only one entry, in the primary archive, takes this branch.
                                    // Every other entry contributes its stored words unchanged.
                                    if (firstApk && entryNumber == signed) {
                                        // Fold the digest into both sums modulo 65521, as Adler-32 does
                                        long base = meta - 12L;
                                        for (int index = 0; index < 20; index++) {
                                            long weight = (base - index) % 65521L;
                                            long delta = (signed1[index] + 65521 - (digest[index] & 0xff)) % 65521;
                                            low = (low + 65521L + delta) % 65521L;
                                            high = (high + 65521L + delta * weight % 65521L) % 65521L;
                                        }
                                        // Two more words taken from the digest by ChecksumUtil are
                                        // mixed in: one joins low in a1, and the other is XOR-ed
                                        // into high before high goes to b1.
                                        long digestWord = (ChecksumUtil.readHighWord(digest) << 8) + ChecksumUtil.readLowWord(digest);
                                        high ^= (long) ((ChecksumUtil.readMixHigh(digest) << 8) + ChecksumUtil.readMixLow(digest));
                                        a1 ^= low ^ digestWord;
                                    } else {
                                        a1 ^= low;
                                    }
                                    // Runs for every entry, whether or not the digest fold was
                                    // applied.
                                    b1 ^= high;
                                } catch (Throwable e) {
                                    failure = e;
                                    break scan;
                                }
                            }
                            // All entries were read: close the archive, ignoring any failure
                            short closeClassKey = (short) (MersenneTwister.nextInt() ^ 0xffffb78a);
                            short closeClassStep = (short) (MersenneTwister.nextInt() ^ 0xffffa81c);
                            int[] closeClassChars = new int[21];
                            CharCursor closeClassCursor = new CharCursor("");
                            int closeClassLength = 0;
                            while (closeClassCursor.hasNext()) {
                                int codePoint = closeClassCursor.nextChar();
                                CodePointType type = CodePointType.of(codePoint);
                                closeClassChars[closeClassLength] = CharDecoderA.decode(closeClassKey, closeClassLength, type.width(codePoint), closeClassStep, type);
                                closeClassLength++;
                            }
                            // The class name has room for 21 code points and the method name for
                            // 5. If the class cannot be loaded, the block is left without calling
                            // the close method, but the entries counted so far are kept.
                            String closeClassName = new String(closeClassChars, 0, closeClassLength);
                            Class closeClass;
                            try {
                                closeClass = Class.forName(closeClassName);
                            } catch (Throwable e) {
                                break processing;
                            }
                            short closeMethodKey = (short) (KeyStream.getIntValue() ^ 0xfffff142);
                            short closeMethodStep = (short) (KeyStream.getIntValue() ^ 0xffff9028);
                            int[] closeMethodChars = new int[5];
                            CharCursor closeMethodCursor = new CharCursor("");
                            int closeMethodLength = 0;
                            while (closeMethodCursor.hasNext()) {
                                int codePoint = closeMethodCursor.nextChar();
                                CodePointType type = CodePointType.of(codePoint);
                                closeMethodChars[closeMethodLength] = CharDecoder.decodeShifted(closeMethodKey, closeMethodLength, type.width(codePoint), closeMethodStep, type);
                                closeMethodLength++;
                            }
                            String closeMethodName = new String(closeMethodChars, 0, closeMethodLength);
                            try {
                                // The close method is called with no arguments. An exception it
                                // throws is unwrapped and then ignored along with any lookup
                                // failure.
                                Method close = closeClass.getMethod(closeMethodName);
                                try {
                                    close.setAccessible(true);
                                    close.invoke(zipFile);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            } catch (Throwable e) {
                            }
                            // This break skips the failure path below, which is reached only
                            // through a break out of scan, where failure was assigned.
                            break processing;
                        }
                        // Reading failed: close the archive, attach any close failure and discard the failure
                        String archiveClassName = ArchiveNameDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffffb7e2), (short) (KeyStream.getIntValue() ^ 0xffffb4aa));
                        // A successful release leaves at once and failure is not touched.
                        // Otherwise the throwable from loading the class or calling the method
                        // becomes closeFailure and is attached to failure.
                        suppressing: {
                            Throwable closeFailure;
                            closing: {
                                Class archiveClass;
                                try {
                                    archiveClass = Class.forName(archiveClassName);
                                } catch (Throwable e) {
                                    closeFailure = e;
                                    break closing;
                                }
                                short releaseKey = (short) (MersenneTwister.nextInt() ^ 0xffffc4a8);
                                int[] releaseChars = new int[5];
                                CharCursor releaseCursor = new CharCursor("");
                                int releaseLength = 0;
                                while (releaseCursor.hasNext()) {
                                    int codePoint = releaseCursor.nextChar();
                                    CodePointType type = CodePointType.of(codePoint);
                                    // Each code point of the release method name is its width
                                    // value minus (releaseKey ^ position).
                                    releaseChars[releaseLength] = type.encode(type.width(codePoint) - (releaseKey ^ releaseLength));
                                    releaseLength++;
                                }
                                String releaseMethodName = new String(releaseChars, 0, releaseLength);
                                try {
                                    Method release = archiveClass.getMethod(releaseMethodName);
                                    try {
                                        release.setAccessible(true);
                                        release.invoke(zipFile);
                                        break suppressing;
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                } catch (Throwable e) {
                                    closeFailure = e;
                                }
                            }
                            try {
                                // The surrounding try swallows the IllegalArgumentException that
                                // addSuppressed throws if closeFailure is the same object as
                                // failure.
                                failure.addSuppressed(closeFailure);
                            } catch (Throwable e) {
                            }
                        }
                    }
                    // With no failures, the first archive brings k to 0 when its entry count
                    // equals the value from readIndex. For a later archive, a count of 3 turns an
                    // a1 of 0x10 into 0x13, and b1 changes the same way.
                    if (firstApk) {
                        k -= entryCount;
                    } else {
                        long count = entryCount;
                        b1 ^= count;
                        a1 ^= count;
                    }
                    firstApk = false;
                }
            }
            // Uses the same layout as arr: pair[2..3] form the word for a1 and pair[0..1] the word
            // for b1. Two map entries with equal values therefore cancel each other out.
            if (checksums1 != null) {
                for (Map.Entry<ByteSequence, Integer> checksum : checksums1.entrySet()) {
                    int[] pair = ChecksumUtil.toChecksumPair(checksum.getValue());
                    long low = (pair[2] << 8) + pair[3];
                    long high = (pair[0] << 8) + pair[1];
                    a1 ^= low;
                    b1 ^= high;
                }
            }
            // k stays nonzero when no archive matched, when the primary archive could not be
            // opened, or when its entry count differs from the value read at the start.
            boolean tampered = (a1 != expectedA || b1 != expectedB) || (k != 0);
            if (tampered) {
                // A secondary check may still clear the mismatch
                short checkClassKey = (short) (HashSeedSource.hashSeed() ^ 0xffffb3f6);
                int[] checkClassChars = new int[5];
                CharCursor checkClassCursor = new CharCursor("");
                int checkClassLength = 0;
                while (checkClassCursor.hasNext()) {
                    int codePoint = checkClassCursor.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    checkClassChars[checkClassLength] = CharDecoder.decodeSymmetric(checkClassKey, checkClassKey, checkClassLength, type.width(codePoint), type);
                    checkClassLength++;
                }
                // ClassDecoder builds the class from the decoded code points. MethodLookup then
                // resolves the method on it from a separately decoded name.
                Class checkClass = ClassDecoder.decodeClass(0, checkClassLength, checkClassChars);
                short checkMethodKey = (short) (HashSeedSource.hashSeed() ^ 0xffffb064);
                short checkMethodStep = (short) (HashSeedSource.hashSeed() ^ 0xffffdf4a);
                int[] checkMethodChars = new int[1];
                CharCursor checkMethodCursor = new CharCursor("");
                int checkMethodLength = 0;
                while (checkMethodCursor.hasNext()) {
                    int codePoint = checkMethodCursor.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    checkMethodChars[checkMethodLength] = DescribedApi.decode(checkMethodKey, checkMethodLength, type.width(codePoint), checkMethodStep, type);
                    checkMethodLength++;
                }
                Method check = MethodLookup.lookup(checkMethodChars, 0, checkMethodLength, checkClass, null);
                Object allowed;
                try {
                    check.setAccessible(true);
                    // The method is invoked as static with no arguments. A null result fails on
                    // unboxing at the Boolean test, and that exception is rethrown by the outer
                    // catch.
                    allowed = check.invoke(null);
                } catch (InvocationTargetException e) {
                    // Rethrows the checker's own exception rather than the reflection wrapper; it
                    // leaves verify through sneakyThrow.
                    throw e.getCause();
                }
                // A true answer sends control to the same handler as a full match.
                if ((Boolean) allowed) {
                    tampered = false;
                }
            }
            // Assigned only on paths that reach the ErrorReporter call after the launch block.
            // Every other path through launch returns first.
            InvocationTargetException targetFailure;
            launch: {
                Method handler;
                if (tampered) {
                    // Receives the low 16 bits of each sum; for example, a1 = 0x12345 is passed as
                    // 0x2345.
                    new ChecksumReport((short) (int) a1, (short) (int) b1);
                    String handlerClassName = LauncherNameDecoder.decode("", (short) (KeySource.nextInt() ^ 0x648c));
                    short handlerKey = (short) (KeyStream.getIntValue() ^ 0xfffffe27);
                    short handlerStep = (short) (KeyStream.getIntValue() ^ 0xffffe78a);
                    int[] handlerChars = new int[1];
                    CharCursor handlerCursor = new CharCursor("");
                    int handlerLength = 0;
                    while (handlerCursor.hasNext()) {
                        int codePoint = handlerCursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        // Each code point of the handler method name is its width value plus
                        // (position * handlerStep ^ handlerKey).
                        handlerChars[handlerLength] = type.encode((handlerLength * handlerStep ^ handlerKey) + type.width(codePoint));
                        handlerLength++;
                    }
                    String handlerMethodName = new String(handlerChars, 0, handlerLength);
                    boolean takesContext;
                    // First tries a declared method with no parameters. Only NoSuchMethodException
                    // falls through to a lookup of the one-parameter variant. Any other failure to
                    // find the class or method makes verify return without calling a handler.
                    resolve: {
                        Class handlerClass;
                        try {
                            handlerClass = Class.forName(handlerClassName);
                            try {
                                handler = handlerClass.getDeclaredMethod(handlerMethodName);
                                takesContext = false;
                                break resolve;
                            } catch (NoSuchMethodException e) {
                                // fall back to the variant that takes a Context
                            }
                        } catch (Exception e) {
                            return;
                        }
                        // The parameter class name has room for 23 code points; it names the type
                        // the one-parameter handler takes.
                        short contextKey = (short) (KeyStream.getIntValue() ^ 0xffff977f);
                        int[] contextChars = new int[23];
                        CharCursor contextCursor = new CharCursor("");
                        int contextLength = 0;
                        while (contextCursor.hasNext()) {
                            int codePoint = contextCursor.nextChar();
                            CodePointType type = CodePointType.of(codePoint);
                            contextChars[contextLength] = CharDecoderE.decode(contextKey, contextLength, type.width(codePoint), type);
                            contextLength++;
                        }
                        Class[] parameterTypes = new Class[1];
                        String contextClassName = new String(contextChars, 0, contextLength);
                        Class contextClass;
                        try {
                            contextClass = Class.forName(contextClassName);
                        } catch (Exception e) {
                            return;
                        }
                        parameterTypes[0] = contextClass;
                        try {
                            handler = handlerClass.getDeclaredMethod(handlerMethodName, parameterTypes);
                            takesContext = true;
                        } catch (Exception e) {
                            return;
                        }
                    }
                    // The one-argument variant needs its argument from a static no-argument getter
                    // on a decoded holder class. The no-argument variant skips this block and is
                    // invoked after the branch.
                    if (takesContext) {
                        short holderKey = (short) (MersenneTwister.nextInt() ^ 0xffffed41);
                        short holderStep = (short) (MersenneTwister.nextInt() ^ 0xfffffe36);
                        int[] holderChars = new int[5];
                        CharCursor holderCursor = new CharCursor("");
                        int holderLength = 0;
                        while (holderCursor.hasNext()) {
                            int codePoint = holderCursor.nextChar();
                            CodePointType type = CodePointType.of(codePoint);
                            holderChars[holderLength] = type.encode(type.width(codePoint) - (holderLength * holderStep ^ holderKey));
                            holderLength++;
                        }
                        String holderClassName = new String(holderChars, 0, holderLength);
                        Class holderClass;
                        try {
                            holderClass = Class.forName(holderClassName);
                        } catch (Exception e) {
                            return;
                        }
                        short getterKey = (short) (SeedSource.nextInt3() ^ 0xffffa177);
                        int[] getterChars = new int[1];
                        CharCursor getterCursor = new CharCursor("");
                        int getterLength = 0;
                        while (getterCursor.hasNext()) {
                            int codePoint = getterCursor.nextChar();
                            CodePointType type = CodePointType.of(codePoint);
                            int width = type.width(codePoint);
                            short[] table = KeyTable.table;
                            // Because + binds tighter than ^, each code point is width - (table[i
                            // % table.length] ^ (getterKey + i)).
                            getterChars[getterLength] = type.encode(width - (table[getterLength % table.length] ^ getterKey + getterLength));
                            getterLength++;
                        }
                        Object[] arguments = new Object[1];
                        String getterName = new String(getterChars, 0, getterLength);
                        try {
                            Method getter = holderClass.getDeclaredMethod(getterName);
                            Object context;
                            try {
                                getter.setAccessible(true);
                                context = getter.invoke(null);
                            } catch (InvocationTargetException e) {
                                try {
                                    // Only an InvocationTargetException cause is recorded for
                                    // reporting. Any other Exception reaches the catch below and
                                    // returns, and an Error goes to the outermost catch.
                                    throw e.getCause();
                                } catch (InvocationTargetException cause) {
                                    targetFailure = cause;
                                    break launch;
                                }
                            }
                            try {
                                // A getter result that is not a Context throws ClassCastException,
                                // which the catch below turns into a silent return.
                                arguments[0] = (Context) context;
                                // An exception thrown inside the handler arrives wrapped and is
                                // kept so its target can be reported. A normal return ends verify.
                                handler.invoke(null, arguments);
                                return;
                            } catch (InvocationTargetException e) {
                                targetFailure = e;
                                break launch;
                            }
                        } catch (Exception e) {
                            return;
                        }
                    }
                } else {
                    // Resolves the handler used when the sums match or the secondary check cleared
                    // the mismatch. It follows the same no-argument-first order as the branch
                    // above but decodes its names differently.
                    String handlerClassName = HandlerNameDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffffb561));
                    short handlerKey = (short) (SeedSource.nextInt3() ^ 0xfffff28f);
                    int[] handlerChars = new int[1];
                    CharCursor handlerCursor = new CharCursor("");
                    int handlerLength = 0;
                    while (handlerCursor.hasNext()) {
                        int codePoint = handlerCursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        handlerChars[handlerLength] = type.encode(ByteMixer.mix(handlerKey, handlerKey, handlerKey, handlerLength, type.width(codePoint)));
                        handlerLength++;
                    }
                    String handlerMethodName = new String(handlerChars, 0, handlerLength);
                    boolean takesContext;
                    resolve: {
                        Class handlerClass;
                        try {
                            handlerClass = Class.forName(handlerClassName);
                            try {
                                handler = handlerClass.getDeclaredMethod(handlerMethodName);
                                takesContext = false;
                                break resolve;
                            } catch (NoSuchMethodException e) {
                                // fall back to the variant that takes a Context
                            }
                        } catch (Exception e) {
                            return;
                        }
                        short contextKey = (short) (IntegrityChecker3.nextInt3() ^ 0x62a9);
                        short contextStep = (short) (IntegrityChecker3.nextInt3() ^ 0x153b);
                        int[] contextChars = new int[23];
                        CharCursor contextCursor = new CharCursor("");
                        int contextLength = 0;
                        while (contextCursor.hasNext()) {
                            int codePoint = contextCursor.nextChar();
                            CodePointType type = CodePointType.of(codePoint);
                            int width = type.width(codePoint);
                            short[] table = KeyTable.table;
                            // Because + binds tighter than ^, each code point is width - (table[i
                            // % table.length] ^ (i * contextStep + contextKey)).
                            contextChars[contextLength] = type.encode(width - (table[contextLength % table.length] ^ contextLength * contextStep + contextKey));
                            contextLength++;
                        }
                        Class[] parameterTypes = new Class[1];
                        String contextClassName = new String(contextChars, 0, contextLength);
                        Class contextClass;
                        try {
                            contextClass = Class.forName(contextClassName);
                        } catch (Exception e) {
                            return;
                        }
                        parameterTypes[0] = contextClass;
                        try {
                            handler = handlerClass.getDeclaredMethod(handlerMethodName, parameterTypes);
                            takesContext = true;
                        } catch (Exception e) {
                            return;
                        }
                    }
                    if (takesContext) {
                        // Resolves the holder class whose static getter supplies the Context
                        // argument. If it cannot be loaded, verify returns without invoking the
                        // handler.
                        String holderClassName = NativeLoaderHelper.decodeString("", (short) (IntegrityChecker3.nextInt3() ^ 0x6a7a));
                        Class holderClass;
                        try {
                            holderClass = Class.forName(holderClassName);
                        } catch (Exception e) {
                            return;
                        }
                        short getterKey = (short) (KeySource.nextInt() ^ 0x2171);
                        int[] getterChars = new int[1];
                        CharCursor getterCursor = new CharCursor("");
                        int getterLength = 0;
                        while (getterCursor.hasNext()) {
                            int codePoint = getterCursor.nextChar();
                            CodePointType type = CodePointType.of(codePoint);
                            getterChars[getterLength] = type.encode(CharDecoderF.mix(getterKey, getterKey, getterKey, getterLength, type.width(codePoint)));
                            getterLength++;
                        }
                        Object[] arguments = new Object[1];
                        String getterName = new String(getterChars, 0, getterLength);
                        try {
                            Method getter = holderClass.getDeclaredMethod(getterName);
                            Object context;
                            try {
                                getter.setAccessible(true);
                                context = getter.invoke(null);
                            } catch (InvocationTargetException e) {
                                try {
                                    // Unwraps the getter's exception in the same way as the other
                                    // branch: an InvocationTargetException cause is kept for
                                    // reporting, and anything else ends verify.
                                    throw e.getCause();
                                } catch (InvocationTargetException cause) {
                                    targetFailure = cause;
                                    break launch;
                                }
                            }
                            try {
                                // A getter result that is not a Context throws ClassCastException,
                                // which the catch below turns into a silent return.
                                arguments[0] = (Context) context;
                                handler.invoke(null, arguments);
                                return;
                            } catch (InvocationTargetException e) {
                                targetFailure = e;
                                break launch;
                            }
                        } catch (Exception e) {
                            return;
                        }
                    }
                }
                // Reached only when the no-parameter handler was found. Access or argument errors
                // return silently, while an exception thrown by the handler itself is kept for
                // reporting.
                try {
                    handler.invoke(null);
                    return;
                } catch (InvocationTargetException e) {
                    targetFailure = e;
                } catch (Exception e) {
                    return;
                }
            }
            // Passes on the exception that the handler or the getter itself threw, with the
            // reflection wrapper removed.
            ErrorReporter.report(targetFailure.getTargetException());
        } catch (Throwable e) {
            // Covers every throwable not handled above, including failures from the secondary
            // check and the ClassCastException from the map cast, and rethrows it without
            // wrapping.
            throw sneakyThrow(e);
        }
    }

    public static byte[] createEmptyBytes() {
        // A new zero-length array is created on each call.
        return new byte[0];
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is, checked or not. The declared return type lets callers write throw at the call
        // site.
        throw (T) thrown;
    }
}
