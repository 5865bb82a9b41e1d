/*
 * Runs a series of device-integrity checks and then reports the outcome to a handler that it finds
 * by reflection. The static initializer calls four no-argument providers, for a name array, a path
 * array, a salt and a hash set, and writes each result into a static field resolved by name. The
 * checks later read values back from static fields the same way, so initialization must finish
 * before any check runs. performChecks drives the run: it passes eight scan targets to a reflected
 * scanner, then runs a fixed chain of check methods while nothing has been detected. Findings from
 * every stage go into one shared ChecksumCache, and a shared seen set stops a salted path digest
 * from being handled twice.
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
import unnamed.SizeCalcC;
import unnamed.ByteMixer;
import unnamed.SizeCalcE;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.SizeCalcB;
import unnamed.CharDecoderE;
import unnamed.SetCollector;
import unnamed.CharDecoderF;
import unnamed.SizeCalcD;
import unnamed.DescribedApi;
import unnamed.ClassDecoder;
import unnamed.FlagMixerE;
import unnamed.SizeCalcF;

/**
 * Every field and method here is static, so the class keeps its state only in the fields that the
 * static initializer sets. The public methods are its entry points.
 */
public class RootChecker3 {
    private static byte[] hashSalt;
    private static final String EMPTY = "";
    /**
     * Read only by createSizeSeeds, which puts LIMIT_B (22528) ahead of this value (12288) in the
     * array it returns.
     */
    private static final long LIMIT_A = 0x3000L;
    private static final long LIMIT_B = 0x5800L;
    private static final int BLOCK_SIZE = 512;
    private static final int MAX_ITEMS = 0x64;
    private static String[] namesTable;
    private static String[] pathsTable;
    private static String[] valuesTable;
    private static String[] entriesTable;
    private static String[] markersTable;
    private static CheckState versionB;
    private static final long BLOCK_LONG = 0x200L;
    private static CheckState versionA;
    private static Set<ByteSequence> cachedHashes;
    private static final int MAGIC = 0x1F;
    /**
     * Assigned once, as the last step of the static initializer, from createSizeSeeds. If an
     * earlier publish step throws, this assignment is never reached and class initialization fails
     * as a whole.
     */
    private static final long[] sizeSeeds;

    static {
        // A Throwable from any class lookup, method lookup or provider call in the four publish
        // steps reaches the outer catch and is rethrown unchanged. Only the final field writes
        // have their own catch blocks, and those swallow errors.
        try {
            // Publishes the generated name table through reflection.
            short key = (short) (RandomSource.nextInt() ^ 0xbfceef8a ^ SaltSource.nextInt());
            // The (short) cast keeps only the low 16 bits of each XOR result, so an int of
            // 0x12345678 becomes 0x5678. Every key and step in this class is narrowed this way
            // before it shapes a decoded character.
            short step = (short) (SaltSource.nextInt() ^ 0x4200);
            // The array length caps how many code points the reader may yield, and a longer source
            // would overflow chars and throw. count records how many slots were filled, so only
            // chars[0..count) reach ClassDecoder.
            int[] chars = new int[5];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The decoder receives the key, the position count, the code point's width value
                // from the codec, the step and the codec itself. The position is an input, so the
                // same input character can decode differently at different positions.
                chars[count] = CharDecoder.decodeShifted(key, count, codec.width(codePoint), step, codec);
                count++;
            }
            // ClassDecoder turns the decoded code points directly into a Class, so no intermediate
            // name string is kept. The provider method is then looked up on that class.
            Class<?> namesOwner = ClassDecoder.forCodePoints(0, count, chars);
            // Each mask mixes one generator value with a constant, and is combined with a second
            // NoiseSource value before the short cast. With a keyMask of 0x00010003 and a draw of
            // 0x00010001, the key becomes (short) 0x00000002, which is 2.
            int keyMask = MaskSource.nextInt() ^ 0xeed82519;
            int stepMask = KeyStream.nextInt() ^ 0x3774800f;
            // With no parameter types, getDeclaredMethod selects only the no-argument overload. It
            // also finds private methods, which is why setAccessible follows.
            Method namesProvider = namesOwner.getDeclaredMethod(KeyedDecoder.decode("", (short) (keyMask ^ NoiseSource.nextInt()),
                    (short) (stepMask ^ NoiseSource.nextInt())));
            Object result;
            try {
                namesProvider.setAccessible(true);
                // The null receiver requires the provider to be static. An
                // InvocationTargetException is unwrapped, so the outer catch sees the provider's
                // own exception and not the reflection wrapper.
                result = namesProvider.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The provider must return a String array; any other type throws ClassCastException
            // and aborts initialization.
            String[] names = (String[]) result;
            key = (short) (RandomSource.nextInt() ^ 0xffffadf8);
            chars = new int[5];
            reader = new CodePointReader("");
            count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The XOR is in parentheses, so each value is the width value minus (key ^
                // position). With key 5 at position 2 the offset is 7, and a width value of 100
                // gives 93, which is then passed to encode.
                chars[count] = codec.encode(codec.width(codePoint) - (key ^ count));
                count++;
            }
            // Only the first count slots form the class name; unused slots of the five-slot array
            // are left out.
            String targetClassName = new String(chars, 0, count);
            key = (short) (KeyStream.nextInt() ^ 0x4b07);
            chars = new int[1];
            reader = new CodePointReader("");
            count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // decodeDoubled receives the key twice, along with the position, the width value
                // and the codec. The one-slot array limits this field name to a single code point.
                chars[count] = CharDecoder.decodeDoubled(key, key, count, codec.width(codePoint), codec);
                count++;
            }
            String targetFieldName = new String(chars, 0, count);
            try {
                // Class.forName loads the target class, and initializes it if needed, with the
                // calling class's loader. The field must be static, because set is called with a
                // null owner.
                Field declaredField = Class.forName(targetClassName).getDeclaredField(targetFieldName);
                declaredField.setAccessible(true);
                // Failures in this write are swallowed, so a bad class or field name leaves the
                // target field with its previous value while initialization carries on. Any later
                // reflective read of that field sees that earlier value.
                declaredField.set(null, names);
            } catch (Throwable ignored) {
            }

            // Publishes the generated path table through reflection.
            Method pathsProvider = Class.forName(RotatingDecoder.decode("", (short) (KeyStream.nextInt() ^ 0x6d01),
                    (short) (KeyStream.nextInt() ^ 0x4f9c)))
                    .getDeclaredMethod(SystemUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x321c)));
            // Same provider pattern as the name table: a static no-argument method, made
            // accessible, whose InvocationTargetException is unwrapped to its cause.
            try {
                pathsProvider.setAccessible(true);
                result = pathsProvider.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The path provider must return a String array, or the cast aborts initialization.
            String[] paths = (String[]) result;
            key = (short) (KeyStream.nextInt() ^ 0x7d7a);
            step = (short) (KeyStream.nextInt() ^ 0x20e0);
            chars = new int[5];
            reader = new CodePointReader("");
            count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // In Java, * binds tighter than ^, and the parenthesized XOR is computed before
                // the width value is added. With step 3, key 1 and position 2, the term is (6 ^ 1)
                // = 7, so a width value of 90 yields 97.
                chars[count] = codec.encode((count * step ^ key) + codec.width(codePoint));
                count++;
            }
            targetClassName = new String(chars, 0, count);
            // The field name uses a single key and no step, unlike the class name built just
            // above.
            targetFieldName = LiteralDecoder.decode("", (short) (SaltSource.nextInt() ^ 0x3105));
            try {
                Field declaredField = Class.forName(targetClassName).getDeclaredField(targetFieldName);
                declaredField.setAccessible(true);
                // A failed write is swallowed, as with the name table, so the path field then
                // keeps its earlier value.
                declaredField.set(null, paths);
            } catch (Throwable ignored) {
            }

            // Publishes the digest salt through reflection.
            Class<?> saltOwner = Class.forName(ReflectUtil.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x56f9),
                    (short) (RandomGenerator.seedInt() ^ 0x26dc)));
            // This key drives the decode of the salt provider's method name, which goes to
            // MethodLookup as raw code points and not as a String.
            key = (short) (KeyStream.nextInt() ^ 0x35be);
            chars = new int[2];
            reader = new CodePointReader("");
            count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.width(codePoint);
                short[] shifts = KeyTable.shifts;
                // Here + binds tighter than ^, so the subtracted offset is shifts[i] ^ (key + i).
                // The index i cycles through KeyTable.shifts by modulo, so with four shifts,
                // position 5 reuses shifts[1]. For shifts[1] = 6, key 3 and position 5, the offset
                // is 6 ^ 8 = 14.
                chars[count] = codec.encode(value - (shifts[count % shifts.length] ^ key + count));
                count++;
            }
            // MethodLookup gets the decoded range chars[0..count), the owner class and a null
            // final argument. The method it returns is then made accessible and invoked
            // statically.
            Method saltProvider = MethodLookup.findMethod(chars, 0, count, saltOwner, null);
            try {
                saltProvider.setAccessible(true);
                result = saltProvider.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The salt provider must return a byte array. The path-hash steps read a byte array
            // back from a static field by name and feed it into the digest ahead of each path.
            byte[] salt = (byte[]) result;
            key = (short) (NoiseSource.nextInt() ^ 0xfffff6b9);
            chars = new int[5];
            reader = new CodePointReader("");
            count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // FlagMixerE receives the key twice, plus the position, the width value and the
                // codec, and its result goes straight into chars.
                chars[count] = FlagMixerE.decode(key, key, count, codec.width(codePoint), codec);
                count++;
            }
            targetClassName = new String(chars, 0, count);
            // The salt field name comes from TokenDecoder with one key, while its owner class name
            // comes from the loop above.
            targetFieldName = TokenDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x7007));
            try {
                Field declaredField = Class.forName(targetClassName).getDeclaredField(targetFieldName);
                declaredField.setAccessible(true);
                // Write failures are swallowed, so a wrong target leaves the salt field unchanged
                // without stopping initialization.
                declaredField.set(null, salt);
            } catch (Throwable ignored) {
            }

            // Publishes the set of known hashes through reflection.
            key = (short) (SeedGenerator.nextInt() ^ 0x73a4);
            // Both key and step come from successive SeedGenerator draws, each narrowed to 16
            // bits.
            step = (short) (SeedGenerator.nextInt() ^ 0x1d96);
            chars = new int[5];
            reader = new CodePointReader("");
            count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.width(codePoint);
                short[] shifts = KeyTable.shifts;
                // This parses as shifts[i] ^ ((i * step) + key): multiplication, then addition,
                // then XOR. With step 2, key 1, position 3 and shifts[i] = 4, the offset is 4 ^ 7
                // = 3, and it is subtracted from the width value.
                chars[count] = codec.encode(value - (shifts[count % shifts.length] ^ count * step + key));
                count++;
            }
            // The owner class for the hash provider is built straight from code points, as for the
            // name table.
            Class<?> hashesOwner = ClassDecoder.forCodePoints(0, count, chars);
            key = (short) (MaskSource.nextInt() ^ 0xffffe161);
            chars = new int[2];
            reader = new CodePointReader("");
            count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.width(codePoint);
                short[] shifts = KeyTable.shifts;
                // This parses as shifts[i] ^ (key + key + i), and the result is then added to the
                // width value. With key 2 at position 1 and shifts[i] = 8, the XOR term is 8 ^ 5 =
                // 13.
                chars[count] = codec.encode((shifts[count % shifts.length] ^ key + key + count) + value);
                count++;
            }
            // The hash provider is found by MethodLookup from a decoded name of at most two code
            // points.
            Method hashesProvider = MethodLookup.findMethod(chars, 0, count, hashesOwner, null);
            try {
                hashesProvider.setAccessible(true);
                result = hashesProvider.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The provider must return a HashSet, but the element type is not checked here. Later
            // contains lookups use freshly built ByteSequence keys, so they match only elements
            // whose equals and hashCode agree with those keys.
            HashSet<?> hashes = (HashSet<?>) result;
            key = (short) (SaltSource.nextInt() ^ 0x597c);
            chars = new int[5];
            reader = new CodePointReader("");
            count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // CharDecoderF.transform receives the key three times along with the position and
                // the width value, and encode turns the result into a code point.
                chars[count] = codec.encode(CharDecoderF.transform(key, key, key, count, codec.width(codePoint)));
                count++;
            }
            targetClassName = new String(chars, 0, count);
            key = (short) (RandomSource.nextInt() ^ 0xfffff710);
            chars = new int[1];
            reader = new CodePointReader("");
            count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // CharDecoderD decodes the single-code-point field name from the key, the
                // position, the width value and the codec.
                chars[count] = CharDecoderD.decode(key, count, codec.width(codePoint), codec);
                count++;
            }
            targetFieldName = new String(chars, 0, count);
            try {
                Field declaredField = Class.forName(targetClassName).getDeclaredField(targetFieldName);
                declaredField.setAccessible(true);
                // Write failures are swallowed here too, so initialization reaches sizeSeeds even
                // when this publish fails.
                declaredField.set(null, hashes);
            } catch (Throwable ignored) {
            }
            // Runs only after all four publish steps have completed their provider calls, so
            // sizeSeeds is never set when one of those calls throws.
            sizeSeeds = createSizeSeeds();
        } catch (Throwable thrown) {
            // sneakyThrow is declared to return a RuntimeException so this throw statement
            // compiles, but it never returns. The original Throwable leaves the static
            // initializer, and the runtime wraps it in ExceptionInInitializerError unless it is
            // already an Error.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Like every knownHashNN method, this allocates a new array on each call. buildKnownHashes
     * wraps these arrays in ByteSequence entries for the known-hash set.
     */
    public static byte[] knownHash01() {
        return new byte[]{};
    }

    public static byte[] knownHash02() {
        return new byte[]{};
    }

    public static byte[] knownHash03() {
        return new byte[]{};
    }

    public static byte[] knownHash04() {
        return new byte[]{};
    }

    public static byte[] knownHash05() {
        return new byte[]{};
    }

    public static byte[] knownHash06() {
        return new byte[]{};
    }

    public static byte[] knownHash07() {
        return new byte[]{};
    }

    public static byte[] knownHash08() {
        return new byte[]{};
    }

    public static byte[] knownHash09() {
        return new byte[]{};
    }

    public static byte[] knownHash10() {
        return new byte[]{};
    }

    public static byte[] knownHash11() {
        return new byte[]{};
    }

    /**
     * Runs the full check sequence, then calls at most one report handler. Phase one builds eight
     * ScanTargets and passes each one, with the digest, the seen set and the cache, to a reflected
     * static scanner. Phase two runs the remaining checks in a fixed order, each only while
     * nothing has been detected. A failure while building targets skips both phases and leaves
     * detected false. Most Exceptions are swallowed where they occur, but a rethrown cause that is
     * not an Exception leaves the method.
     */
    public static void performChecks() throws Throwable {
        // When ProcessInfo reports the checks as disabled, the method returns without scanning or
        // reporting anything.
        if (!ProcessInfo.isCheckDisabled()) {
            short key = (short) (RandomSource.nextInt() ^ 0xffff96ed);
            short step;
            int[] chars = new int[7];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[count] = codec.encode(CharDecoderF.transform(key, key, key, count, codec.width(codePoint)));
                count++;
            }
            // The algorithm name holds at most seven code points, bounded by the array.
            String algorithm = new String(chars, 0, count);
            MessageDigest digest = null;
            try {
                // getInstance failures are swallowed and leave digest null. The scanners still
                // receive the null digest, and the path-hash loop then fails at its first existing
                // path, which ends the run before the later checks.
                digest = MessageDigest.getInstance(algorithm);
            } catch (Exception ignored) {
            }
            // One cache serves the whole run: it goes to every scanner call and every named check,
            // and the path loop registers matching paths on it directly.
            ChecksumCache cache = new ChecksumCache();
            boolean detected = false;
            // Breaking out of this labeled block jumps straight to reporting with detected as it
            // stands. Each target construction breaks out on failure, so one bad target cancels
            // the whole scan and every later check.
            scan:
            {
                HashSet<ByteSequence> seen;
                ScanTarget[] targets;
                try {
                    seen = new HashSet<>();
                    // Eight slots, one per target; the index loop below walks exactly these eight.
                    targets = new ScanTarget[8];
                } catch (Exception e) {
                    break scan;
                }
                String targetPath = SymbolDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x57b3));
                try {
                    targets[0] = new ScanTarget(targetPath);
                } catch (Exception e) {
                    break scan;
                }
                key = (short) (SeedGenerator.nextInt() ^ 0x690c);
                step = (short) (SeedGenerator.nextInt() ^ 0x398b);
                chars = new int[11];
                reader = new CodePointReader("");
                count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[count] = CharDecoder.decodeMixed(key, count, codec.width(codePoint), step, codec);
                    count++;
                }
                targetPath = new String(chars, 0, count);
                try {
                    // Targets 1 and 7 use the two-argument constructor with true, and the other
                    // six use the single-path constructor.
                    targets[1] = new ScanTarget(targetPath, true);
                } catch (Exception e) {
                    break scan;
                }
                targetPath = PairedDecoder.decode("",
                        (short) (HashSeed.nextInt() ^ 0xffffd7e3), (short) (HashSeed.nextInt() ^ 0xffffad65));
                try {
                    targets[2] = new ScanTarget(targetPath);
                } catch (Exception e) {
                    break scan;
                }
                targetPath = OffsetDecoder.decode("",
                        (short) (HashSeed.nextInt() ^ 0xffffaab2), (short) (HashSeed.nextInt() ^ 0xffff9f95));
                try {
                    targets[3] = new ScanTarget(targetPath);
                } catch (Exception e) {
                    break scan;
                }
                key = (short) (SaltSource.nextInt() ^ 0x6669);
                step = (short) (SaltSource.nextInt() ^ 0x1ea6);
                chars = new int[18];
                reader = new CodePointReader("");
                count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.width(codePoint);
                    short[] shifts = KeyTable.shifts;
                    // This parses as shifts[i] ^ ((i * step) + (key + key)), then the width value
                    // is added. With step 1, key 2, position 3 and shifts[i] = 0, the XOR term is
                    // 0 ^ 7 = 7.
                    chars[count] = codec.encode((shifts[count % shifts.length] ^ count * step + (key + key)) + value);
                    count++;
                }
                targetPath = new String(chars, 0, count);
                try {
                    targets[4] = new ScanTarget(targetPath);
                } catch (Exception e) {
                    break scan;
                }
                key = (short) (MaskSource.nextInt() ^ 0xffffa792);
                chars = new int[11];
                reader = new CodePointReader("");
                count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Same offset rule as the other width-minus-(key ^ position) loops: with key 4
                    // at position 1, the offset is 5.
                    chars[count] = codec.encode(codec.width(codePoint) - (key ^ count));
                    count++;
                }
                targetPath = new String(chars, 0, count);
                try {
                    targets[5] = new ScanTarget(targetPath);
                } catch (Exception e) {
                    break scan;
                }
                targetPath = PhraseDecoder.decode("", (short) (MaskSource.nextInt() ^ 0xffff9a94));
                try {
                    targets[6] = new ScanTarget(targetPath);
                } catch (Exception e) {
                    break scan;
                }
                key = (short) (HashSeed.nextInt() ^ 0xfffff93c);
                step = (short) (HashSeed.nextInt() ^ 0xffffe732);
                chars = new int[11];
                reader = new CodePointReader("");
                count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // DescribedApi.decode builds the last target's path from the key, the
                    // position, the width value, the step and the codec.
                    chars[count] = DescribedApi.decode(key, count, codec.width(codePoint), step, codec);
                    count++;
                }
                targetPath = new String(chars, 0, count);
                try {
                    targets[7] = new ScanTarget(targetPath, true);
                } catch (Exception e) {
                    break scan;
                }
                // index counts targets 0 to 7. When it reaches 8, the second phase runs inside
                // this same loop and ends it with break, so each pass through the body either
                // handles one target or finishes the run.
                int index = 0;
                while (true) {
                    if (index >= 8) {
                        // All targets are scanned; run the remaining checks until one reports a finding.
                        try {
                            // detected can only become true, never false, so a finding from any
                            // scanner skips the mount check and every check after it.
                            if (!detected) {
                                detected = checkMountDevices(cache);
                            }
                        } catch (Exception e) {
                            // A thrown mount check ends the loop without the later checks, and
                            // detected keeps whatever the scanners set.
                            break;
                        }
                        if (!detected) {
                            // The path list is read back from a static field resolved by name. If
                            // the read fails, pathsValue stays null, the length read below throws,
                            // and the loop ends without the later checks.
                            String pathsOwner = TokenDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x16ad));
                            String pathsField = StepDecoder.decode("", (short) (HashSeed.nextInt() ^ 0xffffe294),
                                    (short) (HashSeed.nextInt() ^ 0xffffa791));
                            Object pathsValue = null;
                            try {
                                Field declaredField = Class.forName(pathsOwner).getDeclaredField(pathsField);
                                declaredField.setAccessible(true);
                                pathsValue = declaredField.get(null);
                            } catch (Throwable ignored) {
                            }
                            String[] paths;
                            int length;
                            try {
                                paths = (String[]) pathsValue;
                                length = paths.length;
                            } catch (Exception e) {
                                break;
                            }
                            // found and failed are kept separate. A failure anywhere in the list
                            // exits the whole run, while only a completed pass copies found into
                            // detected.
                            boolean found = false;
                            boolean failed = false;
                            for (int i = 0; i < length; i++) {
                                String path = paths[i];
                                try {
                                    // Paths that do not exist are skipped before any hashing.
                                    // digest.reset() sits in the same try block, so a null digest
                                    // marks the run failed at the first existing path.
                                    if (!new File(path).exists()) {
                                        continue;
                                    }
                                    digest.reset();
                                } catch (Exception e) {
                                    failed = true;
                                    break;
                                }
                                // The salt is looked up again for every existing path. A failed
                                // lookup leaves it null, and digest.update then throws and marks
                                // the run failed.
                                String saltOwner = NameDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x1b22));
                                key = (short) (SaltSource.nextInt() ^ 0x52a8);
                                chars = new int[1];
                                reader = new CodePointReader("");
                                count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    chars[count] = codec.encode(CharDecoderF.transform(key, key, key, count,
                                            codec.width(codePoint)));
                                    count++;
                                }
                                String saltField = new String(chars, 0, count);
                                Object salt = null;
                                try {
                                    Field declaredField = Class.forName(saltOwner).getDeclaredField(saltField);
                                    declaredField.setAccessible(true);
                                    salt = declaredField.get(null);
                                } catch (Throwable ignored) {
                                }
                                ByteSequence hash;
                                try {
                                    // Order matters: salt bytes go in first, then the path bytes
                                    // in the platform default charset. A path gives the same
                                    // digest only while both the salt and the charset stay the
                                    // same. digest() completes the hash and resets the digest.
                                    digest.update((byte[]) salt);
                                    digest.update(path.getBytes());
                                    byte[] digestBytes = digest.digest();
                                    hash = new ByteSequence(digestBytes);
                                    // seen is also passed to every scanner, so any digest already
                                    // in it, whether from a scanner or an earlier path, is skipped
                                    // here. It is neither looked up nor registered a second time.
                                    if (!seen.add(hash)) {
                                        continue;
                                    }
                                } catch (Exception e) {
                                    failed = true;
                                    break;
                                }
                                // The known-hash set is fetched by field name on every unseen
                                // digest; a failed fetch leaves known null.
                                String knownOwner = SymbolDecoder.decode("", (short) (MaskSource.nextInt() ^ 0xffff90b0));
                                key = (short) (KeyStream.nextInt() ^ 0x360f);
                                step = (short) (KeyStream.nextInt() ^ 0xe31);
                                chars = new int[1];
                                reader = new CodePointReader("");
                                count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    chars[count] = CharDecoder.decodeMixed(key, count, codec.width(codePoint), step, codec);
                                    count++;
                                }
                                String knownField = new String(chars, 0, count);
                                Object known = null;
                                try {
                                    Field declaredField = Class.forName(knownOwner).getDeclaredField(knownField);
                                    declaredField.setAccessible(true);
                                    known = declaredField.get(null);
                                } catch (Throwable ignored) {
                                }
                                try {
                                    // A match records the plain path, not its hash, and the loop
                                    // continues so that every matching path is registered. A null
                                    // or non-Set value for known throws and marks the run failed.
                                    if (((Set<?>) known).contains(hash)) {
                                        cache.registerChecksum(path);
                                        found = true;
                                    }
                                } catch (Exception e) {
                                    failed = true;
                                    break;
                                }
                            }
                            if (failed) {
                                break;
                            }
                            // Only a completed pass gets here, so detected becomes true exactly
                            // when at least one existing, unseen path matched.
                            detected = found;
                        }
                        // The remaining checks run in this order, each only while detected is
                        // false. The first Exception from any of them is swallowed and ends the
                        // chain, and detected keeps its value from that point.
                        try {
                            if (!detected) {
                                detected = checkSuspiciousNames(cache);
                            }
                            if (!detected) {
                                detected = checkBuildTags(cache);
                            }
                            if (!detected) {
                                detected = checkSystemPaths(cache);
                            }
                            if (!detected) {
                                detected = checkSuBinaryFiles(cache);
                            }
                            if (!detected) {
                                detected = checkDangerousProps(cache);
                            }
                            if (!detected) {
                                detected = checkTestKeys(cache);
                            }
                            if (!detected) {
                                detected = checkPackages(cache);
                            }
                        } catch (Exception ignored) {
                        }
                        // Ends the while loop after the second phase; control then falls out of
                        // the labeled block into reporting.
                        break;
                    }
                    ScanTarget target = targets[index];
                    // The scanner class and its four parameter types are resolved again for every
                    // target. A failure at any of these steps ends the loop and skips the second
                    // phase entirely.
                    String scannerName = SystemUtil.decodeString("", (short) (SaltSource.nextInt() ^ 0x650d));
                    Class<?> scannerClass;
                    Class<?>[] parameterTypes;
                    try {
                        scannerClass = Class.forName(scannerName);
                        parameterTypes = new Class[4];
                    } catch (Exception e) {
                        break;
                    }
                    String typeName = SplitDecoder.decode("",
                            (short) (RandomSource.nextInt() ^ 0xffffb363), (short) (RandomSource.nextInt() ^ 0xffffdc32));
                    try {
                        parameterTypes[0] = Class.forName(typeName);
                    } catch (Exception e) {
                        break;
                    }
                    typeName = LiteralDecoder.decode("", (short) (MaskSource.nextInt() ^ 0xffffc25d));
                    try {
                        parameterTypes[1] = Class.forName(typeName);
                    } catch (Exception e) {
                        break;
                    }
                    key = (short) (SaltSource.nextInt() ^ 0x536d);
                    step = (short) (SaltSource.nextInt() ^ 0xbb5);
                    chars = new int[17];
                    reader = new CodePointReader("");
                    count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // This parses as width value minus ((i * step) ^ key). With step 2, key 1
                        // and position 3, the offset is 6 ^ 1 = 7.
                        chars[count] = codec.encode(codec.width(codePoint) - (count * step ^ key));
                        count++;
                    }
                    typeName = new String(chars, 0, count);
                    try {
                        parameterTypes[2] = Class.forName(typeName);
                    } catch (Exception e) {
                        break;
                    }
                    typeName = SuffixDecoder.decode("", (short) (KeyStream.nextInt() ^ 0x200a));
                    Object[] arguments;
                    try {
                        parameterTypes[3] = Class.forName(typeName);
                        // The arguments line up with parameterTypes by position: the digest, the
                        // current target, the shared seen set and the cache.
                        arguments = new Object[]{digest, target, seen, cache};
                    } catch (Exception e) {
                        break;
                    }
                    key = (short) (HashSeed.nextInt() ^ 0xffff8858);
                    chars = new int[1];
                    reader = new CodePointReader("");
                    count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[count] = FlagMixerE.decode(key, key, count, codec.width(codePoint), codec);
                        count++;
                    }
                    String scanMethodName = new String(chars, 0, count);
                    try {
                        // getDeclaredMethod needs the four resolved types to match the declared
                        // parameter types exactly; a mismatch throws NoSuchMethodException and
                        // ends the loop.
                        Method scanMethod = scannerClass.getDeclaredMethod(scanMethodName, parameterTypes);
                        Object result;
                        try {
                            scanMethod.setAccessible(true);
                            // The scanner is static, so the receiver is null. Its cause is
                            // rethrown: an Exception cause lands in the catch below and ends the
                            // loop, while any other Throwable leaves performChecks.
                            result = scanMethod.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The result must be a Boolean. true sets detected, false never clears an
                        // earlier true, and the loop still visits every remaining target. A null
                        // result throws on unboxing and ends the loop.
                        if ((Boolean) result) {
                            detected = true;
                        }
                    } catch (Exception e) {
                        break;
                    }
                    index++;
                }
            }
            // Hands the outcome to a handler that either takes a Context or no arguments.
            Method reportMethod;
            // The array term is false, so its negation is true and the branch choice rests on
            // detected alone. The two branches follow the same steps with their own decoded names
            // for the handler class, method, parameter type and context provider.
            if (detected && !(new boolean[]{false})[0]) {
                String reporterName = PairedDecoder.decode("", (short) (HashSeed.nextInt() ^ 0xffffe89e),
                        (short) (HashSeed.nextInt() ^ 0xffff8cae));
                String reportName = OffsetDecoder.decode("", (short) (KeyStream.nextInt() ^ 0x72d9),
                        (short) (KeyStream.nextInt() ^ 0x2e7e));
                Class<?> reporterClass;
                Method plainMethod = null;
                try {
                    reporterClass = Class.forName(reporterName);
                    try {
                        // A no-argument handler is preferred. NoSuchMethodException is swallowed
                        // so that the lookup falls back to a one-parameter overload, while a
                        // failure to load the class returns without any report.
                        plainMethod = reporterClass.getDeclaredMethod(reportName);
                    } catch (NoSuchMethodException ignored) {
                    }
                } catch (Exception e) {
                    return;
                }
                if (plainMethod == null) {
                    key = (short) (SeedGenerator.nextInt() ^ 0x57dd);
                    step = (short) (SeedGenerator.nextInt() ^ 0x6018);
                    chars = new int[23];
                    reader = new CodePointReader("");
                    count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.width(codePoint);
                        short[] shifts = KeyTable.shifts;
                        chars[count] = codec.encode((shifts[count % shifts.length] ^ count * step + (key + key)) + value);
                        count++;
                    }
                    Class<?>[] contextTypes = new Class[1];
                    String contextTypeName = new String(chars, 0, count);
                    try {
                        contextTypes[0] = Class.forName(contextTypeName);
                        // getDeclaredMethod matches parameter types exactly, so the handler must
                        // declare precisely the loaded type and not a supertype of it.
                        reportMethod = reporterClass.getDeclaredMethod(reportName, contextTypes);
                    } catch (Exception e) {
                        return;
                    }
                    String providerName = ClassNameDecoder.decode("", (short) (NoiseSource.nextInt() ^ 0xfffff7e5));
                    Class<?> providerClass;
                    try {
                        providerClass = Class.forName(providerName);
                    } catch (Exception e) {
                        return;
                    }
                    key = (short) (SaltSource.nextInt() ^ 0x5e61);
                    chars = new int[1];
                    reader = new CodePointReader("");
                    count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[count] = CharDecoder.decodeDoubled(key, key, count, codec.width(codePoint), codec);
                        count++;
                    }
                    Object[] arguments = new Object[1];
                    String getterName = new String(chars, 0, count);
                    try {
                        // The context comes from a static no-argument getter on the provider
                        // class, found by its decoded name.
                        Method getter = providerClass.getDeclaredMethod(getterName);
                        Object context;
                        try {
                            getter.setAccessible(true);
                            context = getter.invoke(null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // A getter result that is not a Context throws ClassCastException, which
                        // the silent catch absorbs, so nothing is reported.
                        arguments[0] = (Context) context;
                        // reportMethod is not made accessible, so the handler must be accessible
                        // from this class. An IllegalAccessException would be ignored along with
                        // the other failures.
                        reportMethod.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        // ErrorReporter receives only what the handler itself threw. Lookup,
                        // getter and cast failures that are Exceptions fall to the next catch and
                        // are dropped.
                        ErrorReporter.report(e.getTargetException());
                    } catch (Exception ignored) {
                    }
                    // Returns here so that the no-argument invocation at the end runs only when a
                    // plain handler was found.
                    return;
                }
                reportMethod = plainMethod;
            } else {
                // Mirrors the detected branch step for step, with its own decoded class and method
                // names, so a run with no finding reaches a separate handler.
                String reporterName = RotatingDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x302e),
                        (short) (SeedGenerator.nextInt() ^ 0x7c29));
                key = (short) (HashSeed.nextInt() ^ 0xfffffebf);
                chars = new int[1];
                reader = new CodePointReader("");
                count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Here the XOR term is added instead of subtracted: with key 6 at position 1,
                    // the width value is raised by 7.
                    chars[count] = codec.encode((key ^ count) + codec.width(codePoint));
                    count++;
                }
                String reportName = new String(chars, 0, count);
                Class<?> reporterClass;
                Method plainMethod = null;
                try {
                    reporterClass = Class.forName(reporterName);
                    try {
                        plainMethod = reporterClass.getDeclaredMethod(reportName);
                    } catch (NoSuchMethodException ignored) {
                    }
                } catch (Exception e) {
                    return;
                }
                // As in the other branch, a missing no-argument handler switches to the Context
                // overload, which returns after its own invocation.
                if (plainMethod == null) {
                    key = (short) (HashSeed.nextInt() ^ 0xffffb62b);
                    step = (short) (HashSeed.nextInt() ^ 0xfffff911);
                    chars = new int[23];
                    reader = new CodePointReader("");
                    count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[count] = codec.encode((count * step ^ key) + codec.width(codePoint));
                        count++;
                    }
                    Class<?>[] contextTypes = new Class[1];
                    String contextTypeName = new String(chars, 0, count);
                    try {
                        contextTypes[0] = Class.forName(contextTypeName);
                        reportMethod = reporterClass.getDeclaredMethod(reportName, contextTypes);
                    } catch (Exception e) {
                        return;
                    }
                    String providerName = LiteralDecoder.decode("", (short) (KeyStream.nextInt() ^ 0x4332));
                    Class<?> providerClass;
                    try {
                        providerClass = Class.forName(providerName);
                    } catch (Exception e) {
                        return;
                    }
                    key = (short) (MaskSource.nextInt() ^ 0xffffdb46);
                    step = (short) (MaskSource.nextInt() ^ 0xffff8590);
                    chars = new int[1];
                    reader = new CodePointReader("");
                    count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[count] = codec.encode(codec.width(codePoint) - (count * step ^ key));
                        count++;
                    }
                    Object[] arguments = new Object[1];
                    String getterName = new String(chars, 0, count);
                    try {
                        Method getter = providerClass.getDeclaredMethod(getterName);
                        Object context;
                        try {
                            getter.setAccessible(true);
                            context = getter.invoke(null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        arguments[0] = (Context) context;
                        // The handler gets the context as its only argument; its own exceptions go
                        // to ErrorReporter and every other Exception is ignored.
                        reportMethod.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        ErrorReporter.report(e.getTargetException());
                    } catch (Exception ignored) {
                    }
                    return;
                }
                reportMethod = plainMethod;
            }
            try {
                // Shared tail for both branches when a no-argument handler exists; it is invoked
                // statically with no arguments.
                reportMethod.invoke(null);
            } catch (InvocationTargetException e) {
                ErrorReporter.report(e.getTargetException());
            } catch (Exception ignored) {
            }
        }
    }

    public static byte[] knownHash12() {
        return new byte[]{};
    }

    public static byte[] knownHash13() {
        return new byte[]{};
    }

    public static byte[] knownHash14() {
        return new byte[]{};
    }

    public static byte[] knownHash15() {
        return new byte[]{};
    }

    /**
     * TaskRunner4.runPending runs first. If it throws, performChecks is never reached and the
     * Throwable passes to the caller.
     */
    public static void runAllChecks() throws Throwable {
        TaskRunner4.runPending();
        performChecks();
    }

    public static byte[] knownHash16() {
        return new byte[]{};
    }

    public static byte[] knownHash17() {
        return new byte[]{};
    }

    public static byte[] knownHash18() {
        return new byte[]{};
    }

    public static byte[] knownHash19() {
        return new byte[]{};
    }

    public static byte[] knownHash20() {
        return new byte[]{};
    }

    public static byte[] knownHash21() {
        return new byte[]{};
    }

    public static byte[] knownHash22() {
        return new byte[]{};
    }

    public static byte[] knownHash23() {
        return new byte[]{};
    }

    /**
     * Returns a new two-element array, LIMIT_B then LIMIT_A, that is 22528 then 12288; the static
     * initializer stores it in sizeSeeds.
     */
    public static long[] createSizeSeeds() {
        return new long[]{LIMIT_B, LIMIT_A};
    }

    public static byte[] knownHash24() {
        return new byte[]{};
    }

    public static byte[] knownHash25() {
        return new byte[]{};
    }

    public static byte[] knownHash26() {
        return new byte[]{};
    }

    public static byte[] knownHash27() {
        return new byte[]{};
    }

    public static byte[] knownHash28() {
        return new byte[]{};
    }

    /**
     * Delegates to saltBytes, which allocates a new array on each call, so no two calls share an
     * array.
     */
    public static byte[] getHashSalt() {
        return saltBytes();
    }

    public static byte[] knownHash29() {
        return new byte[]{};
    }

    public static byte[] knownHash30() {
        return new byte[]{};
    }

    public static byte[] knownHash31() {
        return new byte[]{};
    }

    /**
     * Returns false for any cache and records nothing, so in performChecks it never ends the
     * chain.
     */
    public static boolean checkTestKeys(ChecksumCache cache) {
        return false;
    }

    public static byte[] knownHash32() {
        return new byte[]{};
    }

    public static byte[] knownHash33() {
        return new byte[]{};
    }

    public static byte[] knownHash34() {
        return new byte[]{};
    }

    public static byte[] knownHash35() {
        return new byte[]{};
    }

    public static byte[] knownHash36() {
        return new byte[]{};
    }

    public static byte[] knownHash37() {
        return new byte[]{};
    }

    /**
     * Returns false without touching the cache, so the chain always moves past it to
     * checkSystemPaths.
     */
    private static boolean checkBuildTags(ChecksumCache cache) {
        return false;
    }

    /**
     * Looks up a symbol in a binary file and, when one is found, passes its address to a reflected
     * static checker whose Boolean answer becomes the result. It returns false early when the
     * lowercased build type contains a decoded marker. Only IOException from opening or reading
     * the table is swallowed; other failures, such as a missing checker class, propagate to the
     * caller.
     */
    private static boolean checkSuCommand(ChecksumCache cache) throws Throwable {
        boolean detected = false;
        String buildType = null;
        try {
            // A null or failing build-type read leaves buildType null, which skips the marker test
            // and lets the check run.
            String value = BuildInfo.readBuildType();
            if (value != null) {
                buildType = value.toLowerCase();
            }
        } catch (Exception ignored) {
        }
        if (buildType != null) {
            String marker = KeyedDecoder.decode("", (short) (KeyStream.nextInt() ^ 0x62ee),
                    (short) (KeyStream.nextInt() ^ 0x372e));
            try {
                // The marker is compared against the lowercased value, so it can only match if it
                // is lowercase itself.
                if (buildType.contains(marker)) {
                    return false;
                }
            } catch (Exception ignored) {
            }
        }
        short key = (short) (MaskSource.nextInt() ^ 0xffffd1c8);
        short step;
        int[] chars = new int[18];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[count] = codec.encode(codec.width(codePoint) - (key ^ count));
            count++;
        }
        String libraryPath = new String(chars, 0, count);
        // try-with-resources closes the symbol table on every exit from the block, including
        // exceptions. Only IOException is caught, and it leaves detected false.
        try (SymbolTable table = new SymbolTable(BinaryFiles.open(libraryPath))) {
            String symbol = PhraseDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffff9dea));
            long address = table.findSymbol(symbol);
            // An address of 0 counts as not found and triggers one retry with a second symbol name
            // of up to 32 code points. The checker runs only for a non-zero address.
            if (address == 0L) {
                key = (short) (SeedGenerator.nextInt() ^ 0x54f6);
                step = (short) (SeedGenerator.nextInt() ^ 0x1f45);
                chars = new int[32];
                reader = new CodePointReader("");
                count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[count] = DescribedApi.decode(key, count, codec.width(codePoint), step, codec);
                    count++;
                }
                String fallbackSymbol = new String(chars, 0, count);
                address = table.findSymbol(fallbackSymbol);
            }
            if (address != 0L) {
                key = (short) (SaltSource.nextInt() ^ 0x2e18);
                chars = new int[5];
                reader = new CodePointReader("");
                count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[count] = codec.encode((key ^ count) + codec.width(codePoint));
                    count++;
                }
                String checkerName = new String(chars, 0, count);
                // Class.forName throws ClassNotFoundException here without a catch, so a bad name
                // leaves the method; in performChecks that ends the check chain.
                Class<?> checkerClass = Class.forName(checkerName);
                Class<?>[] parameterTypes = new Class[]{long.class};
                // The long is boxed into the argument array and matched to the primitive long
                // parameter declared above; reflection unboxes it on invoke.
                Object[] arguments = new Object[]{address};
                key = (short) (MaskSource.nextInt() ^ 0xffff8689);
                step = (short) (MaskSource.nextInt() ^ 0xfffff07f);
                chars = new int[1];
                reader = new CodePointReader("");
                count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[count] = codec.encode((count * step ^ key) + codec.width(codePoint));
                    count++;
                }
                String checkName = new String(chars, 0, count);
                Method checkMethod = checkerClass.getDeclaredMethod(checkName, parameterTypes);
                Object result;
                try {
                    checkMethod.setAccessible(true);
                    result = checkMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // A null result throws on unboxing and leaves the method. A true result records
                // the decoded reason in the cache.
                detected = (Boolean) result;
                if (detected) {
                    String reason = LiteralDecoder.decode("", (short) (KeyStream.nextInt() ^ 0x23e5));
                    cache.registerChecksum(reason);
                }
            }
        } catch (IOException ignored) {
        }
        return detected;
    }

    /**
     * Reads one file, lowercases it, and returns true at the first published name found anywhere
     * in that text, recording that name. The names come from a static field read by reflection; if
     * that read fails, names is null and the loop throws NullPointerException to the caller. If
     * readFile returns null, toLowerCase throws the same way. Names are compared as stored, so
     * only lowercase names can match.
     */
    private static boolean checkSuspiciousNames(ChecksumCache cache) {
        int keyMask = RandomGenerator.seedInt() ^ 0xede100c5;
        int stepMask = HashSeed.nextInt() ^ 0x512be4b8;
        short key = (short) (keyMask ^ SeedGenerator.nextInt());
        short step = (short) (stepMask ^ SeedGenerator.nextInt());
        int[] chars = new int[17];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[count] = CharDecoder.decodeMixed(key, count, codec.width(codePoint), step, codec);
            count++;
        }
        String content = SystemUtil.readFile(new String(chars, 0, count)).toLowerCase();
        int classMask = SeedGenerator.nextInt() ^ 0x1b254b61;
        int fieldMask = MaskSource.nextInt() ^ 0x11279442;
        // The owner class and field for the names are decoded separately, each from two masked
        // generator draws.
        String namesOwner = PairedDecoder.decode("", (short) (classMask ^ RandomGenerator.seedInt()),
                (short) (fieldMask ^ RandomGenerator.seedInt()));
        int nameKeyMask = SaltSource.nextInt() ^ 0x5666933;
        int nameStepMask = NoiseSource.nextInt() ^ 0x820acafb;
        key = (short) (nameKeyMask ^ SeedGenerator.nextInt());
        step = (short) (nameStepMask ^ SeedGenerator.nextInt());
        chars = new int[1];
        reader = new CodePointReader("");
        count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[count] = CharDecoder.decodeShifted(key, count, codec.width(codePoint), step, codec);
            count++;
        }
        String namesField = new String(chars, 0, count);
        Object names = null;
        try {
            Field declaredField = Class.forName(namesOwner).getDeclaredField(namesField);
            declaredField.setAccessible(true);
            names = declaredField.get(null);
        } catch (Throwable ignored) {
        }
        // Returns on the first hit, so only one name is recorded even when several occur. An empty
        // array means false.
        for (String name : (String[]) names) {
            if (content.contains(name)) {
                cache.registerChecksum(name);
                return true;
            }
        }
        return false;
    }

    public static byte[] knownHash38() {
        return new byte[]{};
    }

    public static byte[] knownHash39() {
        return new byte[]{};
    }

    /**
     * Stats two paths through reflected static methods that return StructStat. It reports a
     * finding when both device ids are known and differ, or, failing that, when the second path
     * has more than two hard links. A stat failure is swallowed and leaves its values at -1,
     * meaning unknown. Each finding records one of two decoded reasons in the cache.
     */
    private static boolean checkMountDevices(ChecksumCache cache) throws Throwable {
        String firstPath = ReflectUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xfffff432),
                (short) (RandomSource.nextInt() ^ 0xffffbdd2));
        String osClassName = SuffixDecoder.decode("", (short) (NoiseSource.nextInt() ^ 0xffffef4b));
        short key;
        short step;
        int[] chars;
        CodePointReader reader;
        int count;
        // -1 marks the first device id as unknown; it changes only after a successful stat.
        long firstDevice = -1L;
        // Breaking out skips the rest of the first stat and keeps firstDevice at -1; the second
        // stat runs regardless.
        firstStat:
        {
            Class<?> osClass;
            try {
                osClass = Class.forName(osClassName);
            } catch (Exception e) {
                break firstStat;
            }
            key = (short) (NoiseSource.nextInt() ^ 0xffff938a);
            chars = new int[16];
            reader = new CodePointReader("");
            count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[count] = FlagMixerE.decode(key, key, count, codec.width(codePoint), codec);
                count++;
            }
            Class<?>[] parameterTypes = new Class[1];
            String typeName = new String(chars, 0, count);
            Object[] arguments;
            try {
                // The parameter type is loaded by name and the path is passed as the only
                // argument, so that type must accept a String.
                parameterTypes[0] = Class.forName(typeName);
                arguments = new Object[]{firstPath};
            } catch (Exception e) {
                break firstStat;
            }
            key = (short) (SaltSource.nextInt() ^ 0x3195);
            chars = new int[4];
            reader = new CodePointReader("");
            count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[count] = codec.encode(ByteMixer.mix(key, key, key, count, codec.width(codePoint)));
                count++;
            }
            String statName = new String(chars, 0, count);
            try {
                Method statMethod = osClass.getDeclaredMethod(statName, parameterTypes);
                Object result;
                try {
                    statMethod.setAccessible(true);
                    result = statMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    // An Exception cause is swallowed by the catch below and leaves firstDevice at
                    // -1; any other Throwable leaves the method.
                    throw e.getCause();
                }
                // st_dev is the device id of the filesystem that holds the path. A result that is
                // not a StructStat throws ClassCastException, which is swallowed.
                firstDevice = ((StructStat) result).st_dev;
            } catch (Exception ignored) {
            }
        }
        String secondPath = StepDecoder.decode("", (short) (MaskSource.nextInt() ^ 0xffffe301),
                (short) (MaskSource.nextInt() ^ 0xffffb23f));
        key = (short) (NoiseSource.nextInt() ^ 0xffffef2b);
        chars = new int[17];
        reader = new CodePointReader("");
        count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] shifts = KeyTable.shifts;
            chars[count] = codec.encode((shifts[count % shifts.length] ^ key + key + count) + value);
            count++;
        }
        String secondClassName = new String(chars, 0, count);
        long secondDevice = -1L;
        // -1 doubles as the unknown link count, which the final test treats the same as a count of
        // 2 or less.
        long linkCount = -1L;
        secondStat:
        {
            Class<?> osClass;
            try {
                osClass = Class.forName(secondClassName);
            } catch (Exception e) {
                break secondStat;
            }
            Class<?>[] parameterTypes = new Class[1];
            String typeName = TypeNameDecoder.decode("", (short) (NoiseSource.nextInt() ^ 0xffffcdf5));
            Object[] arguments;
            try {
                parameterTypes[0] = Class.forName(typeName);
                arguments = new Object[]{secondPath};
            } catch (Exception e) {
                break secondStat;
            }
            key = (short) (NoiseSource.nextInt() ^ 0xffff87c7);
            chars = new int[4];
            reader = new CodePointReader("");
            count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[count] = CharDecoderD.decode(key, count, codec.width(codePoint), codec);
                count++;
            }
            String statName = new String(chars, 0, count);
            try {
                Method statMethod = osClass.getDeclaredMethod(statName, parameterTypes);
                Object result;
                try {
                    statMethod.setAccessible(true);
                    result = statMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                StructStat stat = (StructStat) result;
                secondDevice = stat.st_dev;
                // st_nlink is the second path's hard-link count. It is read in the same step as
                // st_dev, so both stay -1 when the stat fails.
                linkCount = stat.st_nlink;
            } catch (Exception ignored) {
            }
        }
        String reason;
        // With firstDevice 64768 and secondDevice 64769, both are known and unequal, so this
        // branch records the first reason and returns true. If either is -1, or the two match, the
        // link count decides instead.
        if (firstDevice != -1L && secondDevice != -1L && firstDevice != secondDevice) {
            key = (short) (SaltSource.nextInt() ^ 0x5e12);
            step = (short) (SaltSource.nextInt() ^ 0x403f);
            chars = new int[7];
            reader = new CodePointReader("");
            count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[count] = CharDecoder.decodeMixed(key, count, codec.width(codePoint), step, codec);
                count++;
            }
            reason = new String(chars, 0, count);
        } else {
            // A link count of 2 or less, including -1 from a failed stat, means no finding. With
            // equal devices and a count of 3, the second reason is recorded and true is returned.
            if (linkCount <= 2L) {
                return false;
            }
            key = (short) (SeedGenerator.nextInt() ^ 0x3aa7);
            step = (short) (SeedGenerator.nextInt() ^ 0x157a);
            chars = new int[12];
            reader = new CodePointReader("");
            count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[count] = CharDecoderA.decode(key, count, codec.width(codePoint), step, codec);
                count++;
            }
            reason = new String(chars, 0, count);
        }
        cache.registerChecksum(reason);
        return true;
    }

    public static byte[] knownHash40() {
        return new byte[]{};
    }

    /**
     * Walks every process id except this process's own and returns true at the first process whose
     * files contain a decoded needle string. For each process it lists a per-process directory,
     * reads a file derived from each entry and searches the text before the first separator match.
     * It then reads one more per-process file and searches its whole content. Returns false once
     * every other process has been checked.
     */
    private static boolean checkProcessRoots() throws Throwable {
        int keyMask = SaltSource.nextInt() ^ 0xfa99fda0;
        int stepMask = NoiseSource.nextInt() ^ 0x7df52709;
        short key = (short) (keyMask ^ RandomSource.nextInt());
        short step = (short) (stepMask ^ RandomSource.nextInt());
        int[] chars = new int[6];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] shifts = KeyTable.shifts;
            chars[count] = codec.encode((shifts[count % shifts.length] ^ count * step + (key + key)) + value);
            count++;
        }
        new String(chars, 0, count);
        Method pidGetter = Class.forName(ClassNameDecoder.decode("",
                (short) (RandomSource.nextInt() ^ 0xffffd573)))
                .getDeclaredMethod(PhraseDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x636e)));
        Object result;
        try {
            pidGetter.setAccessible(true);
            result = pidGetter.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The own pid comes from a reflected static no-argument getter, which must return an
        // Integer; it is used only to skip this process in the loop.
        int ownPid = (Integer) result;
        for (Integer pid : ProcessInfo.listProcessIds()) {
            int otherPid = pid;
            if (ownPid == otherPid) {
                continue;
            }
            StringBuilder builder = new StringBuilder();
            key = (short) (KeyStream.nextInt() ^ 0x2d36);
            step = (short) (KeyStream.nextInt() ^ 0x5134);
            chars = new int[6];
            reader = new CodePointReader("");
            count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[count] = DescribedApi.decode(key, count, codec.width(codePoint), step, codec);
                count++;
            }
            String procPrefix = new String(chars, 0, count);
            // The directory path is the prefix, then the decimal pid, then a decoded suffix; for
            // pid 1234 that is the prefix, then 1234, then the suffix.
            String directoryPath = builder.append(procPrefix).append(otherPid)
                    .append(SystemUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0xa24))).toString();
            // listFiles returns null when the path is not a readable directory. That case skips
            // the per-entry loop but still reaches the second file test below.
            File[] files = new File(directoryPath).listFiles();
            key = (short) (SeedGenerator.nextInt() ^ 0x23d6);
            step = (short) (SeedGenerator.nextInt() ^ 0x4b43);
            chars = new int[6];
            reader = new CodePointReader("");
            count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[count] = codec.encode((count * step ^ key) + codec.width(codePoint));
                count++;
            }
            String needle = new String(chars, 0, count);
            if (files != null) {
                for (File file : files) {
                    // Each entry's absolute path gets a decoded suffix before it is read. readFile
                    // sits outside the try, so a failure there leaves the method.
                    String content = SystemUtil.readFile(file.getAbsolutePath()
                            + LiteralDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x4d5d)));
                    key = (short) (MaskSource.nextInt() ^ 0xffff8713);
                    step = (short) (MaskSource.nextInt() ^ 0xffff8961);
                    chars = new int[1];
                    reader = new CodePointReader("");
                    count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[count] = codec.encode(codec.width(codePoint) - (count * step ^ key));
                        count++;
                    }
                    String separator = new String(chars, 0, count);
                    try {
                        // String.split takes a regular expression, so the separator is read as a
                        // pattern, and only the text before its first match is searched. A null
                        // content or an invalid pattern throws; the exception is ignored and the
                        // next entry is tried.
                        if (content.split(separator)[0].contains(needle)) {
                            return true;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            // The second per-process file is searched over its whole content. This readFile is
            // also unguarded, so a null result throws out of the method.
            if (!SystemUtil.readFile(new StringBuilder(procPrefix).append(otherPid)
                    .append(SuffixDecoder.decode("", (short) (SaltSource.nextInt() ^ 0x5632))).toString())
                    .contains(needle)) {
                continue;
            }
            return true;
        }
        return false;
    }

    public static byte[] knownHash41() {
        return new byte[]{};
    }

    public static byte[] knownHash42() {
        return new byte[]{};
    }

    /**
     * Returns false for any cache and records nothing, so in performChecks the chain moves on to
     * checkTestKeys.
     */
    public static boolean checkDangerousProps(ChecksumCache cache) {
        return false;
    }

    public static byte[] knownHash43() {
        return new byte[]{};
    }

    public static byte[] knownHash44() {
        return new byte[]{};
    }

    public static byte[] knownHash45() {
        return new byte[]{};
    }

    public static byte[] knownHash46() {
        return new byte[]{};
    }

    public static byte[] knownHash47() {
        return new byte[]{};
    }

    public static byte[] knownHash48() {
        return new byte[]{};
    }

    public static byte[] knownHash49() {
        return new byte[]{};
    }

    public static byte[] knownHash50() {
        return new byte[]{};
    }

    /**
     * Runs only on API level 29 or higher; below that, or when the level is unknown, it returns
     * false without creating any connection. It obtains a Context through two reflected calls and
     * connects a RemoteClient with it. Two probe queries then act as a gate: only when the first
     * answers 0 and the second answers -1 are the listed packages queried, and the first one
     * answering 0 is recorded.
     */
    public static boolean checkPackages(ChecksumCache cache) throws Throwable {
        Integer sdkVersion = BuildInfo.readBuildInt();
        boolean detected = false;
        // intValue is called only after the null test, so a missing level is never unboxed.
        if (sdkVersion != null && sdkVersion.intValue() >= 29) {
            RemoteClient client = RemoteClient.create();
            short key = (short) (HashSeed.nextInt() ^ 0x512b916f ^ KeyStream.nextInt());
            short step;
            int[] chars = new int[5];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[count] = codec.encode(codec.width(codePoint) - (key ^ count));
                count++;
            }
            Class<?> appClass = ClassDecoder.forCodePoints(0, count, chars);
            key = (short) (HashSeed.nextInt() ^ 0xffff8a18);
            chars = new int[1];
            reader = new CodePointReader("");
            count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[count] = CharDecoder.decodeDoubled(key, key, count, codec.width(codePoint), codec);
                count++;
            }
            Method appGetter = MethodLookup.findMethod(chars, 0, count, appClass, null);
            Object app;
            try {
                appGetter.setAccessible(true);
                app = appGetter.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The app object comes from a static no-argument getter found by MethodLookup. It must
            // be a Context, or the cast throws to the caller.
            Context context = (Context) app;
            key = (short) (KeyStream.nextInt() ^ 0x5fc6);
            step = (short) (KeyStream.nextInt() ^ 0x21c4);
            chars = new int[23];
            reader = new CodePointReader("");
            count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[count] = DescribedApi.decode(key, count, codec.width(codePoint), step, codec);
                count++;
            }
            // getMethod, unlike the getDeclaredMethod calls elsewhere, finds public methods
            // including inherited ones. The method is invoked on the context above, and its result
            // is cast to Context for connect.
            Method contextGetter = ClassDecoder.forCodePoints(0, count, chars)
                    .getMethod(SystemUtil.decodeString("", (short) (SaltSource.nextInt() ^ 0x1c0a)));
            Object appContext;
            try {
                contextGetter.setAccessible(true);
                appContext = contextGetter.invoke(context);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // When connect returns false, the method returns false without querying or
            // disconnecting.
            if (client.connect((Context) appContext)) {
                key = (short) (SaltSource.nextInt() ^ 0x5ee6);
                step = (short) (SaltSource.nextInt() ^ 0x48d4);
                chars = new int[13];
                reader = new CodePointReader("");
                count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[count] = codec.encode((count * step ^ key) + codec.width(codePoint));
                    count++;
                }
                boolean installed = client.queryCode(new String(chars, 0, count)) == 0;
                key = (short) (RandomGenerator.seedInt() ^ 0x6e8f);
                chars = new int[38];
                reader = new CodePointReader("");
                count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[count] = CharDecoderE.decode(key, count, codec.width(codePoint), codec);
                    count++;
                }
                // The two probe answers form the gate. For example, answers of 0 and 5 fail it, so
                // no package is queried and the client is disconnected before false is returned.
                boolean missing = client.queryCode(new String(chars, 0, count)) == -1;
                if (installed && missing) {
                    // Entries are tried in the order loadEntries yields them, and only each key is
                    // queried. The first key answering 0 is recorded and ends the loop, so at most
                    // one package is registered.
                    for (Map.Entry<String, String> entry : StringTableInitializer.loadEntries()) {
                        String packageName = entry.getKey();
                        if (client.queryCode(packageName) == 0) {
                            cache.registerChecksum(packageName);
                            detected = true;
                            break;
                        }
                    }
                    // Once connect has succeeded, the client is disconnected on both outcomes of
                    // the gate.
                    client.disconnect();
                    return detected;
                }
                client.disconnect();
                return false;
            }
        }
        return false;
    }

    /**
     * Builds a name array whose length comes from a runtime XOR, then fills slots 0 to 3. The
     * length must be at least 4, or a write throws ArrayIndexOutOfBoundsException; any slot beyond
     * 3 stays null.
     */
    public static String[] getSuspiciousNames() {
        String[] names = new String[NoiseSource.nextInt() ^ 0x820a8691];
        int stepMask = HashSeed.nextInt() ^ 0x512b9393;
        // Slot 0 takes a key and a step; stepMask mixes two generator values before the step is
        // narrowed to 16 bits.
        names[0] = ReflectUtil.decodeString("", (short) (SaltSource.nextInt() ^ 0x59a), (short) (stepMask ^ SaltSource.nextInt()));
        short key = (short) (RandomSource.nextInt() ^ 0xffffdebc);
        int[] chars = new int[13];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] shifts = KeyTable.shifts;
            // This parses as shifts[i] ^ (key + i), which is then subtracted from the width value.
            // With key 1 at position 2 and shifts[i] = 5, the offset is 5 ^ 3 = 6.
            chars[count] = codec.encode(value - (shifts[count % shifts.length] ^ key + count));
            count++;
        }
        names[1] = new String(chars, 0, count);
        key = (short) (KeyStream.nextInt() ^ 0xc88b60fc ^ SeedGenerator.nextInt());
        chars = new int[9];
        reader = new CodePointReader("");
        count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[count] = FlagMixerE.decode(key, key, count, codec.width(codePoint), codec);
            count++;
        }
        names[2] = new String(chars, 0, count);
        key = (short) (NoiseSource.nextInt() ^ 0xfffffad0);
        chars = new int[14];
        reader = new CodePointReader("");
        count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // ByteMixer.mix gets the key three times with the position and the width value, and
            // encode turns the result into a code point.
            chars[count] = codec.encode(ByteMixer.mix(key, key, key, count, codec.width(codePoint)));
            count++;
        }
        names[3] = new String(chars, 0, count);
        return names;
    }

    public static byte[] knownHash51() {
        return new byte[]{};
    }

    public static byte[] knownHash52() {
        return new byte[]{};
    }

    public static byte[] knownHash53() {
        return new byte[]{};
    }

    public static byte[] knownHash54() {
        return new byte[]{};
    }

    public static byte[] knownHash55() {
        return new byte[]{};
    }

    /**
     * Collects the known digests into a new HashSet. Some arrays are wrapped in ByteSequence and
     * added here directly; others are handed, together with the set, to helper calls. Each
     * helper's int result is XORed with a constant to size a fresh padding array, so a negative
     * value throws NegativeArraySizeException and aborts the build. HashSet keeps one entry per
     * equal ByteSequence.
     */
    public static HashSet<ByteSequence> buildKnownHashes() {
        HashSet<ByteSequence> set = new HashSet<>();
        // Evaluated before any entry is added, so a failure in this sizing stops the build before
        // the set is touched.
        byte[] padding = new byte[RandomSource.nextInt() ^ 0xbfceb954];
        set.add(new ByteSequence(knownHash44()));
        padding = new byte[SizeCalcB.register(knownHash78(), set) ^ 0x56676bb];
        padding = new byte[SizeCalcA.register(knownHash38(), set) ^ 0x820a86b5];
        padding = new byte[SizeCalcC.register(knownHash36(), set) ^ 0x1b2568ae];
        padding = new byte[x0.a(knownHash55(), set) ^ 0xc88b3648];
        padding = new byte[SizeCalcC.register(knownHash17(), set) ^ 0x1b2568ae];
        padding = new byte[SizeCalcD.register(knownHash19(), set) ^ 0xbfceb954];
        padding = new byte[SizeCalcC.register(knownHash65(), set) ^ 0x1b2568ae];
        set.add(new ByteSequence(knownHash35()));
        padding = new byte[SizeCalcA.register(knownHash15(), set) ^ 0x820a86b5];
        padding = new byte[SizeCalcE.register(knownHash03(), set) ^ 0xbfceb954];
        set.add(new ByteSequence(knownHash01()));
        set.add(new ByteSequence(knownHash61()));
        set.add(new ByteSequence(knownHash30()));
        padding = new byte[SizeCalcF.register(knownHash57(), set) ^ 0xede15712];
        set.add(new ByteSequence(knownHash07()));
        set.add(new ByteSequence(knownHash56()));
        set.add(new ByteSequence(knownHash48()));
        padding = new byte[SizeCalcA.register(knownHash29(), set) ^ 0x820a86b5];
        set.add(new ByteSequence(knownHash72()));
        padding = new byte[SizeCalcB.register(knownHash51(), set) ^ 0x56676bb];
        set.add(new ByteSequence(knownHash67()));
        padding = new byte[SizeCalcB.register(knownHash54(), set) ^ 0x56676bb];
        set.add(new ByteSequence(knownHash13()));
        padding = new byte[SizeCalcB.register(knownHash26(), set) ^ 0x56676bb];
        padding = new byte[SizeCalcB.register(knownHash12(), set) ^ 0x56676bb];
        set.add(new ByteSequence(knownHash16()));
        padding = new byte[SizeCalcC.register(knownHash59(), set) ^ 0x1b2568ae];
        padding = new byte[SizeCalcA.register(knownHash11(), set) ^ 0x820a86b5];
        padding = new byte[SizeCalcE.register(knownHash60(), set) ^ 0xbfceb954];
        set.add(new ByteSequence(knownHash43()));
        set.add(new ByteSequence(knownHash18()));
        set.add(new ByteSequence(knownHash21()));
        padding = new byte[SizeCalcD.register(knownHash14(), set) ^ 0xbfceb954];
        set.add(new ByteSequence(knownHash10()));
        set.add(new ByteSequence(knownHash32()));
        padding = new byte[SizeCalcF.register(knownHash02(), set) ^ 0xede15712];
        set.add(new ByteSequence(knownHash09()));
        set.add(new ByteSequence(knownHash73()));
        padding = new byte[SizeCalcD.register(knownHash77(), set) ^ 0xbfceb954];
        set.add(new ByteSequence(knownHash64()));
        set.add(new ByteSequence(knownHash68()));
        set.add(new ByteSequence(knownHash27()));
        padding = new byte[SizeCalcE.register(knownHash52(), set) ^ 0xbfceb954];
        padding = new byte[x0.a(knownHash40(), set) ^ 0xc88b3648];
        set.add(new ByteSequence(knownHash25()));
        padding = new byte[SizeCalcA.register(knownHash75(), set) ^ 0x820a86b5];
        set.add(new ByteSequence(knownHash04()));
        set.add(new ByteSequence(knownHash76()));
        padding = new byte[SizeCalcB.register(knownHash41(), set) ^ 0x56676bb];
        padding = new byte[SizeCalcD.register(knownHash31(), set) ^ 0xbfceb954];
        padding = new byte[SizeCalcD.register(knownHash58(), set) ^ 0xbfceb954];
        set.add(new ByteSequence(knownHash08()));
        padding = new byte[SizeCalcD.register(knownHash34(), set) ^ 0xbfceb954];
        padding = new byte[SizeCalcA.register(knownHash45(), set) ^ 0x820a86b5];
        padding = new byte[SizeCalcD.register(knownHash39(), set) ^ 0xbfceb954];
        padding = new byte[SizeCalcF.register(knownHash50(), set) ^ 0xede15712];
        padding = new byte[SizeCalcB.register(knownHash66(), set) ^ 0x56676bb];
        set.add(new ByteSequence(knownHash22()));
        padding = new byte[x0.a(knownHash42(), set) ^ 0xc88b3648];
        set.add(new ByteSequence(knownHash05()));
        padding = new byte[SizeCalcF.register(knownHash69(), set) ^ 0xede15712];
        padding = new byte[SizeCalcB.register(knownHash62(), set) ^ 0x56676bb];
        set.add(new ByteSequence(knownHash53()));
        padding = new byte[SizeCalcB.register(knownHash20(), set) ^ 0x56676bb];
        set.add(new ByteSequence(knownHash47()));
        set.add(new ByteSequence(knownHash70()));
        set.add(new ByteSequence(knownHash46()));
        padding = new byte[SizeCalcC.register(knownHash63(), set) ^ 0x1b2568ae];
        padding = new byte[SizeCalcB.register(knownHash49(), set) ^ 0x56676bb];
        set.add(new ByteSequence(knownHash06()));
        set.add(new ByteSequence(knownHash33()));
        padding = new byte[SizeCalcD.register(knownHash37(), set) ^ 0xbfceb954];
        set.add(new ByteSequence(knownHash23()));
        padding = new byte[SizeCalcF.register(knownHash28(), set) ^ 0xede15712];
        set.add(new ByteSequence(knownHash24()));
        padding = new byte[SizeCalcA.register(knownHash74(), set) ^ 0x820a86b5];
        // The last array goes through SetCollector with the same set, and the set is returned only
        // after that call completes.
        SetCollector.register(knownHash71(), set);
        return set;
    }

    public static byte[] knownHash56() {
        return new byte[]{};
    }

    public static byte[] knownHash57() {
        return new byte[]{};
    }

    public static byte[] knownHash58() {
        return new byte[]{};
    }

    public static byte[] knownHash59() {
        return new byte[]{};
    }

    public static byte[] knownHash60() {
        return new byte[]{};
    }

    /**
     * Returns exactly what checkSuCommand returns, passing its cache through and letting its
     * exceptions propagate; in performChecks such an exception ends the check chain.
     */
    private static boolean checkSystemPaths(ChecksumCache cache) throws Throwable {
        if (checkSuCommand(cache)) {
            return true;
        }
        return false;
    }

    public static byte[] knownHash61() {
        return new byte[]{};
    }

    /**
     * Hashes each enumerated path with a salt read from a static field, skips digests already in
     * seen, and records every remaining path whose digest is in a known-hash set read from another
     * static field. It continues after a match, so every matching entry is registered, and it
     * returns whether any matched. There is no exception handling here: a missing salt, a missing
     * set or a null digest throws to the caller and stops the enumeration at that entry.
     */
    private static boolean scanEnumeratedPaths(MessageDigest digest, Enumeration<String> entries, HashSet<ByteSequence> seen,
            ChecksumCache cache) {
        boolean found = false;
        while (entries.hasMoreElements()) {
            String path = entries.nextElement();
            // Reset for each entry, so each digest covers only the salt and this one path.
            digest.reset();
            short key = (short) (HashSeed.nextInt() ^ 0xffffec18);
            int[] chars = new int[5];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[count] = codec.encode(CharDecoderF.transform(key, key, key, count, codec.width(codePoint)));
                count++;
            }
            String saltOwner = new String(chars, 0, count);
            key = (short) (MaskSource.nextInt() ^ 0xffffca1c);
            chars = new int[1];
            reader = new CodePointReader("");
            count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[count] = CharDecoderD.decode(key, count, codec.width(codePoint), codec);
                count++;
            }
            String saltField = new String(chars, 0, count);
            Object known = null;
            Object salt = null;
            try {
                Field declaredField = Class.forName(saltOwner).getDeclaredField(saltField);
                declaredField.setAccessible(true);
                salt = declaredField.get(null);
            } catch (Throwable ignored) {
            }
            // Salt first, then the path bytes in the platform default charset, the same order the
            // path loop in performChecks uses.
            digest.update((byte[]) salt);
            digest.update(path.getBytes());
            ByteSequence hash = new ByteSequence(digest.digest());
            // seen.add returns false for a digest already present, so repeated digests, whether
            // across entries or left by earlier work that shares the set, are neither looked up
            // nor recorded.
            if (seen.add(hash)) {
                key = (short) (KeyStream.nextInt() ^ 0x6a8e);
                short step = (short) (KeyStream.nextInt() ^ 0x7186);
                chars = new int[5];
                reader = new CodePointReader("");
                count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[count] = CharDecoder.decodeMixed(key, count, codec.width(codePoint), step, codec);
                    count++;
                }
                String knownOwner = new String(chars, 0, count);
                String knownField = PairedDecoder.decode("", (short) (MaskSource.nextInt() ^ 0xffffa746),
                        (short) (MaskSource.nextInt() ^ 0xffff875f));
                try {
                    Field declaredField = Class.forName(knownOwner).getDeclaredField(knownField);
                    declaredField.setAccessible(true);
                    known = declaredField.get(null);
                } catch (Throwable ignored) {
                }
                // A null or non-Set known value throws here and leaves the method, ending the
                // enumeration.
                if (((Set<?>) known).contains(hash)) {
                    cache.registerChecksum(path);
                    found = true;
                }
            }
        }
        return found;
    }

    public static byte[] knownHash62() {
        return new byte[]{};
    }

    public static byte[] knownHash63() {
        return new byte[]{};
    }

    public static byte[] knownHash64() {
        return new byte[]{};
    }

    public static byte[] knownHash65() {
        return new byte[]{};
    }

    public static byte[] knownHash66() {
        return new byte[]{};
    }

    public static byte[] knownHash67() {
        return new byte[]{};
    }

    public static byte[] knownHash68() {
        return new byte[]{};
    }

    public static byte[] knownHash69() {
        return new byte[]{};
    }

    public static byte[] knownHash70() {
        return new byte[]{};
    }

    public static byte[] knownHash71() {
        return new byte[]{};
    }

    /**
     * Builds the path array. It makes 24 writes: twelve at the fixed indexes 0, 1, 4, 7, 8, 13,
     * 17, 18, 19, 20, 22 and 23, and twelve at indexes computed at run time. The length must
     * therefore be at least 24. To fill a 24-slot array, the computed indexes have to land on 2,
     * 3, 5, 6, 9, 10, 11, 12, 14, 15, 16 and 21; any slot they miss stays null.
     */
    public static String[] getPathsToCheck() {
        String[] paths = new String[HashSeed.nextInt() ^ 0x512bd17c];
        int stepMask = HashSeed.nextInt() ^ 0xaed4524e;
        paths[0] = ReflectUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffc466), (short) (stepMask ^ RandomSource.nextInt()));
        short key = (short) (NoiseSource.nextInt() ^ 0xffffb319);
        short step;
        int[] chars = new int[33];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] shifts = KeyTable.shifts;
            chars[count] = codec.encode(value - (shifts[count % shifts.length] ^ key + count));
            count++;
        }
        paths[1] = new String(chars, 0, count);
        String entry = EntryDecoder.decode("", (short) (MaskSource.nextInt() ^ 0xffffcd04));
        // The index is a runtime XOR and not a literal. It must fall inside the array, or the
        // write throws ArrayIndexOutOfBoundsException.
        paths[SeedGenerator.nextInt() ^ 0x1b25688c] = entry;
        entry = TokenDecoder.decode("", (short) (SaltSource.nextInt() ^ 0xfa9983d8 ^ NoiseSource.nextInt()));
        paths[SeedGenerator.nextInt() ^ 0x1b25688d] = entry;
        int keyMask = HashSeed.nextInt() ^ 0xaed43634;
        stepMask = MaskSource.nextInt() ^ 0xeed856b4;
        key = (short) (keyMask ^ HashSeed.nextInt());
        step = (short) (stepMask ^ HashSeed.nextInt());
        chars = new int[14];
        reader = new CodePointReader("");
        count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] shifts = KeyTable.shifts;
            // This parses as shifts[i] ^ ((i * step) + key), subtracted from the width value. With
            // step 3, key 2, position 1 and shifts[i] = 1, the offset is 1 ^ 5 = 4.
            chars[count] = codec.encode(value - (shifts[count % shifts.length] ^ count * step + key));
            count++;
        }
        paths[4] = new String(chars, 0, count);
        entry = NameDecoder.decode("", (short) (SaltSource.nextInt() ^ 0x6d3b));
        paths[HashSeed.nextInt() ^ 0x512bd161] = entry;
        key = (short) (RandomSource.nextInt() ^ 0xbfceb8a2 ^ KeyStream.nextInt());
        chars = new int[20];
        reader = new CodePointReader("");
        count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[count] = codec.encode(CharDecoderF.transform(key, key, key, count, codec.width(codePoint)));
            count++;
        }
        entry = new String(chars, 0, count);
        paths[RandomGenerator.seedInt() ^ 0xede15734] = entry;
        paths[7] = SymbolDecoder.decode("",
                (short) (NoiseSource.nextInt() ^ 0x7df53bf9 ^ RandomSource.nextInt()));
        stepMask = HashSeed.nextInt() ^ 0xaed4107e;
        paths[8] = BlendDecoder.decode("", (short) (NoiseSource.nextInt() ^ 0xffffbf03),
                (short) (stepMask ^ NoiseSource.nextInt()));
        keyMask = NoiseSource.nextInt() ^ 0x820af0c1;
        stepMask = MaskSource.nextInt() ^ 0x11279208;
        entry = PairedDecoder.decode("",
                (short) (keyMask ^ RandomGenerator.seedInt()), (short) (stepMask ^ RandomGenerator.seedInt()));
        paths[HashSeed.nextInt() ^ 0x512bd16d] = entry;
        key = (short) (RandomGenerator.seedInt() ^ 0x6ac0);
        step = (short) (RandomGenerator.seedInt() ^ 0x6b9b);
        chars = new int[34];
        reader = new CodePointReader("");
        count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[count] = CharDecoder.decodeShifted(key, count, codec.width(codePoint), step, codec);
            count++;
        }
        entry = new String(chars, 0, count);
        paths[NoiseSource.nextInt() ^ 0x820a869f] = entry;
        key = (short) (SaltSource.nextInt() ^ 0x4d8d);
        step = (short) (SaltSource.nextInt() ^ 0x2b8e);
        chars = new int[28];
        reader = new CodePointReader("");
        count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] shifts = KeyTable.shifts;
            // This parses as shifts[i] ^ ((i * step) + (key + key)), added to the width value.
            // With step 1, key 1, position 2 and shifts[i] = 2, the term is 2 ^ 4 = 6.
            chars[count] = codec.encode((shifts[count % shifts.length] ^ count * step + (key + key)) + value);
            count++;
        }
        entry = new String(chars, 0, count);
        paths[MaskSource.nextInt() ^ 0x1127a7af] = entry;
        entry = ClassNameDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x41eb));
        paths[SeedGenerator.nextInt() ^ 0x1b256882] = entry;
        paths[13] = PhraseDecoder.decode("", (short) (SaltSource.nextInt() ^ 0x754));
        keyMask = HashSeed.nextInt() ^ 0x512bb776;
        stepMask = HashSeed.nextInt() ^ 0x512bac8b;
        key = (short) (keyMask ^ KeyStream.nextInt());
        step = (short) (stepMask ^ KeyStream.nextInt());
        chars = new int[7];
        reader = new CodePointReader("");
        count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[count] = DescribedApi.decode(key, count, codec.width(codePoint), step, codec);
            count++;
        }
        entry = new String(chars, 0, count);
        paths[HashSeed.nextInt() ^ 0x512bd16a] = entry;
        entry = SystemUtil.decodeString("", (short) (NoiseSource.nextInt() ^ 0xffffe26a));
        paths[SaltSource.nextInt() ^ 0x5667694] = entry;
        key = (short) (KeyStream.nextInt() ^ 0x3774af51 ^ RandomSource.nextInt());
        step = (short) (RandomSource.nextInt() ^ 0xffffc27f);
        chars = new int[35];
        reader = new CodePointReader("");
        count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // This parses as ((i * step) ^ key) plus the width value. With step 2, key 3 and
            // position 2, the term is 4 ^ 3 = 7.
            chars[count] = codec.encode((count * step ^ key) + codec.width(codePoint));
            count++;
        }
        entry = new String(chars, 0, count);
        paths[HashSeed.nextInt() ^ 0x512bd174] = entry;
        key = (short) (NoiseSource.nextInt() ^ 0xffffc550);
        chars = new int[37];
        reader = new CodePointReader("");
        count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[count] = CharDecoderE.decode(key, count, codec.width(codePoint), codec);
            count++;
        }
        paths[17] = new String(chars, 0, count);
        paths[18] = ReflectUtil.decodeString("",
                (short) (RandomGenerator.seedInt() ^ 0x25dd), (short) (RandomGenerator.seedInt() ^ 0x1153));
        key = (short) (RandomSource.nextInt() ^ 0xffffe341);
        chars = new int[22];
        reader = new CodePointReader("");
        count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] shifts = KeyTable.shifts;
            chars[count] = codec.encode(value - (shifts[count % shifts.length] ^ key + count));
            count++;
        }
        paths[19] = new String(chars, 0, count);
        key = (short) (SeedGenerator.nextInt() ^ 0x22d);
        chars = new int[19];
        reader = new CodePointReader("");
        count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[count] = FlagMixerE.decode(key, key, count, codec.width(codePoint), codec);
            count++;
        }
        paths[20] = new String(chars, 0, count);
        key = (short) (HashSeed.nextInt() ^ 0x512b82d0 ^ RandomGenerator.seedInt());
        chars = new int[25];
        reader = new CodePointReader("");
        count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[count] = codec.encode(ByteMixer.mix(key, key, key, count, codec.width(codePoint)));
            count++;
        }
        entry = new String(chars, 0, count);
        paths[KeyStream.nextInt() ^ 0xc88b367d] = entry;
        key = (short) (RandomSource.nextInt() ^ 0x40316390 ^ HashSeed.nextInt());
        step = (short) (HashSeed.nextInt() ^ 0xffffe79e);
        chars = new int[23];
        reader = new CodePointReader("");
        count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] shifts = KeyTable.shifts;
            chars[count] = codec.encode(value - (shifts[count % shifts.length] ^ count * step + key));
            count++;
        }
        paths[22] = new String(chars, 0, count);
        paths[23] = NameDecoder.decode("",
                (short) (NoiseSource.nextInt() ^ 0xffff9f2e));
        return paths;
    }

    public static byte[] knownHash72() {
        return new byte[]{};
    }

    /**
     * Delegates to checkProcessRoots and, only on a positive result, records a decoded reason
     * before returning true. Exceptions from the process walk pass to the caller.
     */
    private static boolean checkSuBinaryFiles(ChecksumCache cache) throws Throwable {
        if (checkProcessRoots()) {
            int stepMask = MaskSource.nextInt() ^ 0x1127ef58;
            cache.registerChecksum(OffsetDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x500),
                    (short) (stepMask ^ SeedGenerator.nextInt())));
            return true;
        }
        return false;
    }

    public static byte[] knownHash73() {
        return new byte[]{};
    }

    public static byte[] knownHash74() {
        return new byte[]{};
    }

    public static byte[] knownHash75() {
        return new byte[]{};
    }

    public static byte[] knownHash76() {
        return new byte[]{};
    }

    public static byte[] knownHash77() {
        return new byte[]{};
    }

    /**
     * Allocates a new array on each call; getHashSalt returns exactly this array.
     */
    public static byte[] saltBytes() {
        return new byte[]{};
    }

    public static byte[] knownHash78() {
        return new byte[]{};
    }

    // Lets the static initializer pass on checked exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does no check at run time, and the original
        // Throwable object is thrown unchanged.
        throw (T) thrown;
    }
}
