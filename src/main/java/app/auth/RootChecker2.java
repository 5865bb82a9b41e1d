/*
 * Runs a series of device-environment checks. If any check reports a hit, it reflectively calls
 * one handler method; otherwise it calls another. The static initializer fetches string lists, a
 * byte array and a set from static getters by reflection, and writes them into static fields that
 * are also found by name at run time. runRootCheck later reads fields back the same way, for the
 * path list, the salt and the known-hash store. runRootCheck first calls a reflective probe method
 * for each of eight ProbeFile entries, passing one shared digest, hash cache and ResultSink. It
 * then walks a chain of further checks that stops once one returns true: device-number and
 * link-count stats, salted path hashes, file markers, build tags, a process scan and a client
 * query. Every positive check records a reason or path through ResultSink.registerChecksum.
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

import unnamed.CharMixer;
import unnamed.ClassDecoder;
import unnamed.DigestCounter;
import unnamed.DigestFilter;
import unnamed.DigestGate;
import unnamed.DigestMeter;
import unnamed.DigestProbe;
import unnamed.DigestScale;
import unnamed.DigestSieve;
import unnamed.HashSetFiller;
import unnamed.IndexMixer;
import unnamed.MethodLookup;
import unnamed.MethodResolver;
import unnamed.PairMixer;
import unnamed.StepMixer;
import unnamed.TripleSum;
import unnamed.TripleXor;
import unnamed.TwinMixer;
import unnamed.XorMixer;

public class RootChecker2 {

    private static final String emptyText = "";
    /**
     * 12288 is 12 × 1024. getDefaultSizes returns it as the second element, after pageSizeLarge.
     */
    private static final long pageSizeSmall = 12288L;
    /**
     * 22528 is 22 × 1024. getDefaultSizes returns it first, so sizeTable[0] is this value and
     * sizeTable[1] is pageSizeSmall.
     */
    private static final long pageSizeLarge = 22528L;
    private static final int bufferSize = 512;
    private static final int maxItems = 100;
    private static byte[] scratchBytes;
    private static String[] nameListE;
    private static String[] nameListC;
    private static String[] nameListD;
    private static String[] nameListA;
    private static String[] nameListB;
    private static StateHolder primaryHolder;
    private static StateHolder secondaryHolder;
    private static Set<ByteSequence> knownHashes;
    /**
     * Assigned exactly once, as the last step of the static initializer, so it holds {22528,
     * 12288}. If any earlier step in that block throws, this assignment is never reached and the
     * class fails to initialize.
     */
    private static final long[] sizeTable;
    private static final int hashSeed = 31;
    private static final long blockSize = 512L;

    static {
        // The whole initializer runs under one try. Any Throwable, including a getter's own
        // exception unwrapped from InvocationTargetException, goes through rethrow. By the
        // language rules, the first access to the class then fails with that Error or with an
        // ExceptionInInitializerError wrapping a non-Error.
        try {
            // Each value below comes from a generated getter and is stored into a static field looked up by name.
            Class firstSource = Class.forName(TextDecoder.decode("",
                    (short) (SeedMix.value() ^ 0x820afb84 ^ SeedShift.value())));
            // The (short) cast keeps only the low 16 bits of the xor. In the int arithmetic below,
            // the key is sign-extended again, so a key whose bit 15 is set acts as a negative
            // number; low bits 0x8001, for example, become -32767.
            short firstKey = (short) (SeedShift.value() ^ 0x377488a8 ^ SeedBase.value());
            short firstStep = (short) (SeedBase.value() ^ 0xffffa7a4);
            // The code array has room for two entries and the loop writes one per cursor
            // character. A longer input would throw ArrayIndexOutOfBoundsException, which the
            // outer catch turns into an initialization failure.
            int[] firstCodes = new int[2];
            CharCursor firstCursor = new CharCursor("");
            int firstLength = 0;
            while (firstCursor.hasMore()) {
                int ch = firstCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.width(ch);
                short[] table = KeyTable.keys;
                // Java precedence makes this value - (table[i % n] ^ ((i * step) + key)), because
                // * and + bind tighter than ^. For example, i = 2, step = 3, key = 5 gives 11; a
                // table entry of 6 gives 6 ^ 11 = 13, and 13 is subtracted from the codec width.
                firstCodes[firstLength] = codec.encode(value
                        - (table[firstLength % table.length] ^ firstLength * firstStep + firstKey));
                firstLength++;
            }
            // The code points gathered from index 0 up to firstLength, together with the source
            // class, go to MethodLookup.find. The Method it returns is invoked with a null
            // receiver and no arguments, so it must be static or the invoke throws.
            Method firstGetter = MethodLookup.find(firstCodes, 0, firstLength, firstSource, null);
            Object firstResult;
            try {
                // setAccessible lets the call reach non-public getters. Unwrapping
                // InvocationTargetException makes the getter's own exception, not the reflective
                // wrapper, reach the outer handler.
                firstGetter.setAccessible(true);
                firstResult = firstGetter.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A getter returning anything other than a String[] throws ClassCastException here,
            // which aborts the whole initializer.
            String[] firstNames = (String[]) firstResult;
            String firstTarget = StringDecoder.decode("", (short) (SeedMix.value() ^ 0xffffec43));
            String firstField = LiteralDecoder.decode("", (short) (SeedOffset.value() ^ 0xffffa2c5));
            // Unlike the getter call, failures while locating or writing the target field are
            // swallowed. A missing class, a missing field or a type mismatch just leaves that
            // field with its previous value, and the initializer carries on.
            try {
                Field field = Class.forName(firstTarget).getDeclaredField(firstField);
                field.setAccessible(true);
                field.set(null, firstNames);
            } catch (Throwable e) {}

            // The second value follows the same fetch-then-store pattern as the first. The getter
            // name is built with CharMixer.scaled instead of the inline table formula.
            Class secondSource = Class.forName(SymbolDecoder.decode("", (short) (SeedOffset.value() ^ 0xffffe8f8)));
            short secondKey = (short) (SeedSalt.value() ^ 0xffffe129);
            short secondStep = (short) (SeedSalt.value() ^ 0xffff857d);
            int[] secondCodes = new int[2];
            CharCursor secondCursor = new CharCursor("");
            int secondLength = 0;
            while (secondCursor.hasMore()) {
                int ch = secondCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // CharMixer.scaled receives the key, the running index, the codec width, the step
                // and the codec, and returns the code point for slot secondLength.
                secondCodes[secondLength] = CharMixer.scaled(secondKey, secondLength, codec.width(ch), secondStep, codec);
                secondLength++;
            }
            Method secondGetter = MethodLookup.find(secondCodes, 0, secondLength, secondSource, null);
            Object secondResult;
            try {
                secondGetter.setAccessible(true);
                secondResult = secondGetter.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String[] secondNames = (String[]) secondResult;
            // The target class name comes from PairDecoder, which takes two separate 16-bit keys
            // derived from the same seed.
            String secondTarget = PairDecoder.decode("", (short) (SeedShift.value() ^ 0x12dd),
                    (short) (SeedShift.value() ^ 0x7cf7));
            short secondFieldKey = (short) (SeedMix.value() ^ 0xffff813b);
            short secondFieldStep = (short) (SeedMix.value() ^ 0xffff9a01);
            int[] secondFieldCodes = new int[1];
            CharCursor secondFieldCursor = new CharCursor("");
            int secondFieldLength = 0;
            while (secondFieldCursor.hasMore()) {
                int ch = secondFieldCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // The field name is assembled here from code points. new String(int[], 0, count)
                // treats each int as a Unicode code point, so supplementary characters are kept
                // whole.
                secondFieldCodes[secondFieldLength] = CharMixer.stepped(secondFieldKey, secondFieldLength,
                        codec.width(ch), secondFieldStep, codec);
                secondFieldLength++;
            }
            // Only the first secondFieldLength entries are used, so any unused tail of the array
            // is ignored.
            String secondField = new String(secondFieldCodes, 0, secondFieldLength);
            try {
                Field field = Class.forName(secondTarget).getDeclaredField(secondField);
                field.setAccessible(true);
                field.set(null, secondNames);
            } catch (Throwable e) {}

            // The third value is a byte[]. Its owner class is resolved directly from code points
            // by ClassDecoder rather than by Class.forName on a decoded string.
            short thirdKey = (short) (SeedMask.value() ^ 0x4561);
            short thirdStep = (short) (SeedMask.value() ^ 0x706);
            int[] thirdCodes = new int[5];
            CharCursor thirdCursor = new CharCursor("");
            int thirdLength = 0;
            while (thirdCursor.hasMore()) {
                int ch = thirdCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.width(ch);
                short[] table = KeyTable.keys;
                // This parses as (table[i % n] ^ (i * step + (key + key))) + value. For example, i
                // = 1, step = 4, key = 3 gives 4 + 6 = 10; a table entry of 5 gives 5 ^ 10 = 15,
                // which is added to the width.
                thirdCodes[thirdLength] = codec.encode((table[thirdLength % table.length]
                        ^ thirdLength * thirdStep + (thirdKey + thirdKey)) + value);
                thirdLength++;
            }
            // Passing null as the parameter-type array to getDeclaredMethod is treated as an empty
            // array, so only a no-argument method matches.
            Method thirdGetter = ClassDecoder.decode(0, thirdLength, thirdCodes)
                    .getDeclaredMethod(LabelDecoder.decode("", (short) (SeedOffset.value() ^ 0xffff9a04)), (Class<?>[]) null);
            Object thirdResult;
            try {
                thirdGetter.setAccessible(true);
                thirdResult = thirdGetter.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A getter that does not return a byte[] fails the cast and aborts initialization. The
            // bytes themselves are stored without inspection.
            byte[] thirdBytes = (byte[]) thirdResult;
            String thirdTarget = WordDecoder.decode("", (short) (SeedShift.value() ^ 0x65f5));
            short thirdFieldKey = (short) (SeedOffset.value() ^ 0xffff8ee0);
            short thirdFieldStep = (short) (SeedOffset.value() ^ 0xfffffcc2);
            int[] thirdFieldCodes = new int[1];
            CharCursor thirdFieldCursor = new CharCursor("");
            int thirdFieldLength = 0;
            while (thirdFieldCursor.hasMore()) {
                int ch = thirdFieldCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // StepMixer.mix receives the same five kinds of input as CharMixer.scaled, with
                // its own arithmetic.
                thirdFieldCodes[thirdFieldLength] = StepMixer.mix(thirdFieldKey, thirdFieldLength, codec.width(ch),
                        thirdFieldStep, codec);
                thirdFieldLength++;
            }
            String thirdField = new String(thirdFieldCodes, 0, thirdFieldLength);
            try {
                Field field = Class.forName(thirdTarget).getDeclaredField(thirdField);
                field.setAccessible(true);
                field.set(null, thirdBytes);
            } catch (Throwable e) {}

            // The fourth value is a HashSet, fetched and stored just like the byte array above.
            short fourthKey = (short) (SeedKey.value() ^ 0x2c9b);
            int[] fourthCodes = new int[5];
            CharCursor fourthCursor = new CharCursor("");
            int fourthLength = 0;
            while (fourthCursor.hasMore()) {
                int ch = fourthCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // The per-character offset is (key ^ i) + width. With key 0x40 and i = 3, the
                // offset is 0x43, so each later character shifts by a different amount.
                fourthCodes[fourthLength] = codec.encode((fourthKey ^ fourthLength) + codec.width(ch));
                fourthLength++;
            }
            Method fourthGetter = ClassDecoder.decode(0, fourthLength, fourthCodes)
                    .getDeclaredMethod(KeyedDecoder.decode("", (short) (SeedMask.value() ^ 0x4726),
                    (short) (SeedMask.value() ^ 0x26a9)), (Class<?>[]) null);
            Object fourthResult;
            try {
                fourthGetter.setAccessible(true);
                fourthResult = fourthGetter.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The raw HashSet is stored as-is, so its element type is not checked here; a later
            // contains lookup relies on the elements matching the probe type.
            HashSet fourthSet = (HashSet) fourthResult;
            short fourthTargetKey = (short) (SeedSalt.value() ^ 0xffffbeb8);
            int[] fourthTargetCodes = new int[5];
            CharCursor fourthTargetCursor = new CharCursor("");
            int fourthTargetLength = 0;
            while (fourthTargetCursor.hasMore()) {
                int ch = fourthTargetCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // XorMixer.mix takes no step value, only the key, the index, the width and the
                // codec.
                fourthTargetCodes[fourthTargetLength] = XorMixer.mix(fourthTargetKey, fourthTargetLength,
                        codec.width(ch), codec);
                fourthTargetLength++;
            }
            String fourthTarget = new String(fourthTargetCodes, 0, fourthTargetLength);
            short fourthFieldKey = (short) (SeedOffset.value() ^ 0xffffa136);
            short fourthFieldStep = (short) (SeedOffset.value() ^ 0xffffe2f9);
            int[] fourthFieldCodes = new int[1];
            CharCursor fourthFieldCursor = new CharCursor("");
            int fourthFieldLength = 0;
            while (fourthFieldCursor.hasMore()) {
                int ch = fourthFieldCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Precedence gives width - ((i * step) ^ key). For example, i = 2, step = 3, key =
                // 5 gives 6 ^ 5 = 3, so 3 is subtracted from the width.
                fourthFieldCodes[fourthFieldLength] = codec.encode(codec.width(ch)
                        - (fourthFieldLength * fourthFieldStep ^ fourthFieldKey));
                fourthFieldLength++;
            }
            String fourthField = new String(fourthFieldCodes, 0, fourthFieldLength);
            try {
                Field field = Class.forName(fourthTarget).getDeclaredField(fourthField);
                field.setAccessible(true);
                field.set(null, fourthSet);
            } catch (Throwable e) {}
            // This runs only after all four reflective stores. Each store either succeeded or had
            // its failure swallowed, so reaching this line means every getter call and cast
            // succeeded.
            sizeTable = getDefaultSizes();
        } catch (Throwable t) {
            // rethrow is declared to return RuntimeException only so that the throw statement
            // compiles. It never returns normally.
            throw rethrow(t);
        }
    }

    /**
     * Each call allocates a new array, so buildKnownHashes never receives the same array instance
     * twice, even for blocks called more than once.
     */
    public static byte[] keyBlock01()  {
        return new byte[]{};
    }
    public static byte[] keyBlock02()  {
        return new byte[]{};
    }
    public static byte[] keyBlock03()  {
        return new byte[]{};
    }
    public static byte[] keyBlock04()  {
        return new byte[]{};
    }
    public static byte[] keyBlock05()  {
        return new byte[]{};
    }
    public static byte[] keyBlock06()  {
        return new byte[]{};
    }
    public static byte[] keyBlock07()  {
        return new byte[]{};
    }
    public static byte[] keyBlock08()  {
        return new byte[]{};
    }
    public static byte[] keyBlock09()  {
        return new byte[]{};
    }

    public static byte[] keyBlock10()  {
        return new byte[]{};
    }
    public static byte[] keyBlock11()  {
        return new byte[]{};
    }

    /**
     * Entry point of the checks. It exits early when IntegrityChecker4 reports tampering.
     * Otherwise it prepares a digest, runs the eight probes and the fallback chain, and then picks
     * one of two reflective handlers depending on whether anything was found. Every escaping
     * Throwable goes through rethrow, so callers see unchecked exceptions only.
     */
    public static void runRootCheck()  {
        try {
            // If tampering is reported, no probe runs, no handler is invoked, and nothing is
            // registered with a sink.
            if (IntegrityChecker4.isFieldTampered()) return;
            short algorithmKey = (short) (SeedKey.value() ^ 0x518b);
            int[] algorithmCodes = new int[7];
            CharCursor algorithmCursor = new CharCursor("");
            int algorithmLength = 0;
            while (algorithmCursor.hasMore()) {
                int ch = algorithmCursor.next();
                CharCodec codec = CharCodec.of(ch);
                algorithmCodes[algorithmLength] = XorMixer.mix(algorithmKey, algorithmLength, codec.width(ch), codec);
                algorithmLength++;
            }
            // The algorithm name is decoded before use, and the resulting digest is shared by
            // every probe and by the salted path scan.
            String digestAlgorithm = new String(algorithmCodes, 0, algorithmLength);
            MessageDigest digest = null;
            try {
                // A failed lookup is swallowed and digest stays null. The probes then receive
                // null, and the first existing path in the scan throws NullPointerException on
                // reset, which ends the scan through its catch.
                digest = MessageDigest.getInstance(digestAlgorithm);
            } catch (Exception ignored) {
            }
            // found is only ever set from false to true inside the scan. Once true, it also
            // suppresses every remaining fallback check.
            boolean found = false;
            // A single sink is shared by all probes and checks, so it can gather several reasons
            // from one run: every probe runs even after one has hit.
            ResultSink sink = new ResultSink();
            // A failure while preparing the probes leaves the result negative.
            probing:
            {
                HashSet<ByteSequence> hashCache;
                ProbeFile[] probes;
                try {
                    hashCache = new HashSet<>();
                    // The array length must match the bound of 8 in the scan loop below. A shorter
                    // array would throw on probes[index], and a longer one would have its extra
                    // entries ignored.
                    probes = new ProbeFile[8];
                } catch (Exception e) {
                    break probing;
                }
                String probeName0 = DualDecoder.decode("",
                        (short) (SeedOffset.value() ^ 0xffffeccb), (short) (SeedOffset.value() ^ 0xffffa537));
                try {
                    // A ProbeFile constructor failure breaks out of the labelled block, so the
                    // scan never starts, found stays false and the no-hit handler is chosen.
                    probes[0] = new ProbeFile(probeName0);
                } catch (Exception e) {
                    break probing;
                }
                short probeKey1 = (short) (SeedKey.value() ^ 0x60cd);
                int[] probeCodes1 = new int[11];
                CharCursor probeCursor1 = new CharCursor("");
                int probeLength1 = 0;
                while (probeCursor1.hasMore()) {
                    int ch = probeCursor1.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.width(ch);
                    short[] table = KeyTable.keys;
                    probeCodes1[probeLength1] = codec.encode(value
                            - (table[probeLength1 % table.length] ^ probeKey1 + probeLength1));
                    probeLength1++;
                }
                String probeName1 = new String(probeCodes1, 0, probeLength1);
                try {
                    // Entries 1 and 7 use the two-argument constructor with true; the other six
                    // entries use the one-argument form.
                    probes[1] = new ProbeFile(probeName1, true);
                } catch (Exception e) {
                    break probing;
                }
                String probeName2 = PhraseDecoder.decode("", (short) (SeedGenerator.value() ^ 0x4c55));
                try {
                    probes[2] = new ProbeFile(probeName2);
                } catch (Exception e) {
                    break probing;
                }
                short probeKey3 = (short) (SeedOffset.value() ^ 0xffff88bd);
                int[] probeCodes3 = new int[12];
                CharCursor probeCursor3 = new CharCursor("");
                int probeLength3 = 0;
                while (probeCursor3.hasMore()) {
                    int ch = probeCursor3.next();
                    CharCodec codec = CharCodec.of(ch);
                    // TripleSum.combine receives the key three times plus the index and width, and
                    // its result is passed through codec.encode.
                    probeCodes3[probeLength3] = codec.encode(TripleSum.combine(probeKey3, probeKey3, probeKey3,
                            probeLength3, codec.width(ch)));
                    probeLength3++;
                }
                String probeName3 = new String(probeCodes3, 0, probeLength3);
                try {
                    probes[3] = new ProbeFile(probeName3);
                } catch (Exception e) {
                    break probing;
                }
                String probeName4 = SplitDecoder.decode("",
                        (short) (SeedMix.value() ^ 0xffff9c2a), (short) (SeedMix.value() ^ 0xffff8376));
                try {
                    probes[4] = new ProbeFile(probeName4);
                } catch (Exception e) {
                    break probing;
                }
                String probeName5 = StringDecoder.decode("", (short) (SeedKey.value() ^ 0x6a6d));
                try {
                    probes[5] = new ProbeFile(probeName5);
                } catch (Exception e) {
                    break probing;
                }
                short probeKey6 = (short) (SeedSalt.value() ^ 0xffff9acf);
                int[] probeCodes6 = new int[13];
                CharCursor probeCursor6 = new CharCursor("");
                int probeLength6 = 0;
                while (probeCursor6.hasMore()) {
                    int ch = probeCursor6.next();
                    CharCodec codec = CharCodec.of(ch);
                    // TripleXor.combine has the same argument shape as TripleSum.combine.
                    probeCodes6[probeLength6] = codec.encode(TripleXor.combine(probeKey6, probeKey6, probeKey6,
                            probeLength6, codec.width(ch)));
                    probeLength6++;
                }
                String probeName6 = new String(probeCodes6, 0, probeLength6);
                try {
                    probes[6] = new ProbeFile(probeName6);
                } catch (Exception e) {
                    break probing;
                }
                String probeName7 = SymbolDecoder.decode("", (short) (SeedMask.value() ^ 0x1230));
                try {
                    probes[7] = new ProbeFile(probeName7, true);
                } catch (Exception e) {
                    break probing;
                }
                // Each pass of the loop below handles probes[index]. When index reaches 8, the
                // fallback chain runs once and the loop ends.
                int index = 0;
                // Any failure inside the scan stops it and keeps the result gathered so far.
                scan:
                while (true) {
                    // This branch is the only normal exit from the scan loop. Every other exit is
                    // a break caused by a failure, which skips whatever follows.
                    if (index >= 8) {
                        try {
                            if (!found) {
                                // Device-number and link-count comparison runs only if none of the
                                // eight probes reported a hit.
                                found = checkFileStats(sink);
                            }
                        } catch (Exception e) {
                            // An exception from checkFileStats leaves the whole scan, so the path
                            // list and every later check in the chain are skipped.
                            break;
                        }
                        if (!found) {
                            // The path list is read back from a static field found by name, of the
                            // kind the static initializer fills.
                            String listClassName = MixedDecoder.decode("",
                                    (short) (SeedKey.value() ^ 0x792), (short) (SeedKey.value() ^ 0x1984));
                            short listFieldKey = (short) (SeedKey.value() ^ 0x7625);
                            int[] listFieldCodes = new int[1];
                            CharCursor listFieldCursor = new CharCursor("");
                            int listFieldLength = 0;
                            while (listFieldCursor.hasMore()) {
                                int ch = listFieldCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                listFieldCodes[listFieldLength] = codec.encode((listFieldKey ^ listFieldLength)
                                        + codec.width(ch));
                                listFieldLength++;
                            }
                            String listFieldName = new String(listFieldCodes, 0, listFieldLength);
                            Object pathList = null;
                            // Field lookup failures are swallowed, leaving pathList null.
                            try {
                                Field field = Class.forName(listClassName).getDeclaredField(listFieldName);
                                field.setAccessible(true);
                                pathList = field.get(null);
                            } catch (Throwable e) {}
                            String[] paths;
                            int pathCount;
                            try {
                                // A null or non-array pathList throws here, either
                                // NullPointerException on length or ClassCastException. The
                                // unlabelled break then leaves the scan loop, not just this step,
                                // so checkNameListB and the rest of the chain never run.
                                paths = (String[]) pathList;
                                pathCount = paths.length;
                            } catch (Exception e) {
                                break;
                            }
                            // pathMatched collects hits across all paths and is copied into found
                            // only after the last one. One match does not stop the loop, so every
                            // matching path gets registered.
                            boolean pathMatched = false;
                            int pathIndex = 0;
                            while (true) {
                                if (pathIndex >= pathCount) {
                                    found = pathMatched;
                                    // This break leaves only the inner path loop; control then
                                    // continues to the rest of the fallback chain.
                                    break;
                                }
                                String path = paths[pathIndex];
                                boolean exists;
                                try {
                                    // Only existing files are hashed, and the digest is reset just
                                    // before each one. The hash therefore covers exactly the salt
                                    // and this path, with nothing left over from earlier updates.
                                    exists = new File(path).exists();
                                    if (exists) {
                                        digest.reset();
                                    }
                                } catch (Exception e) {
                                    // A failure checking a path ends the entire scan, including
                                    // the remaining fallback checks.
                                    break scan;
                                }
                                if (exists) {
                                    short saltKey = (short) (SeedKey.value() ^ 0x1dd8);
                                    short saltStep = (short) (SeedKey.value() ^ 0x19fd);
                                    int[] saltClassCodes = new int[5];
                                    CharCursor saltClassCursor = new CharCursor("");
                                    int saltClassLength = 0;
                                    while (saltClassCursor.hasMore()) {
                                        int ch = saltClassCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        saltClassCodes[saltClassLength] = codec.encode((saltClassLength * saltStep
                                                ^ saltKey) + codec.width(ch));
                                        saltClassLength++;
                                    }
                                    String saltClassName = new String(saltClassCodes, 0, saltClassLength);
                                    String saltFieldName = TermDecoder.decode("",
                                            (short) (SeedBase.value() ^ 0xffff9822));
                                    // The salt is read back from a static field each time an
                                    // existing path is found, not once per scan.
                                    Object salt = null;
                                    try {
                                        Field field = Class.forName(saltClassName).getDeclaredField(saltFieldName);
                                        field.setAccessible(true);
                                        salt = field.get(null);
                                    } catch (Throwable e) {}
                                    ByteSequence pathHash;
                                    boolean added;
                                    try {
                                        // The hash is computed over the salt bytes followed by
                                        // path.getBytes(), which encodes the path in the platform
                                        // default charset. The same path can hash differently
                                        // under a different default charset.
                                        digest.update((byte[]) salt);
                                        digest.update(path.getBytes());
                                        byte[] hashBytes = digest.digest();
                                        pathHash = new ByteSequence(hashBytes);
                                        // hashCache is also handed to every probe. HashSet.add
                                        // returns false for a value already present, so a path
                                        // whose hash a probe or an earlier path already added is
                                        // skipped and never registered twice. This relies on
                                        // ByteSequence's equals and hashCode.
                                        added = hashCache.add(pathHash);
                                    } catch (Exception e) {
                                        break scan;
                                    }
                                    if (added) {
                                        short storeKey = (short) (SeedMask.value() ^ 0x2140);
                                        short storeStep = (short) (SeedMask.value() ^ 0x6b6e);
                                        int[] storeClassCodes = new int[5];
                                        CharCursor storeClassCursor = new CharCursor("");
                                        int storeClassLength = 0;
                                        while (storeClassCursor.hasMore()) {
                                            int ch = storeClassCursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            storeClassCodes[storeClassLength] = codec.encode(codec.width(ch)
                                                    - (storeClassLength * storeStep ^ storeKey));
                                            storeClassLength++;
                                        }
                                        String storeClassName = new String(storeClassCodes, 0, storeClassLength);
                                        String storeFieldName = TokenDecoder.decode("",
                                                (short) (SeedBase.value() ^ 0xffffd25a));
                                        // The store set is fetched again for each new hash. A
                                        // failed lookup leaves store null, so the contains call
                                        // below throws and ends the scan.
                                        Object store = null;
                                        try {
                                            Field field = Class.forName(storeClassName)
                                                    .getDeclaredField(storeFieldName);
                                            field.setAccessible(true);
                                            store = field.get(null);
                                        } catch (Throwable e) {}
                                        try {
                                            // A raw Set is used, so contains matches by
                                            // ByteSequence equality. On a hit the path itself, not
                                            // its hash, is recorded with the sink.
                                            if (((Set) store).contains(pathHash)) {
                                                sink.registerChecksum(path);
                                                pathMatched = true;
                                            }
                                        } catch (Exception e) {
                                            break scan;
                                        }
                                    }
                                }
                                pathIndex++;
                            }
                        }
                        // The remaining checks run in a fixed order: checkNameListB, checkNoopA,
                        // checkBuildProps, checkSearchPaths, checkNoopC, checkNoopB,
                        // checkEnvironment. Each runs only while found is false, and the first
                        // true result stops the rest.
                        try {
                            if (!found) {
                                found = checkNameListB(sink);
                            }
                            if (!found) {
                                found = checkNoopA(sink);
                            }
                            if (!found) {
                                found = checkBuildProps(sink);
                            }
                            if (!found) {
                                found = checkSearchPaths(sink);
                            }
                            if (!found) {
                                found = checkNoopC(sink);
                            }
                            if (!found) {
                                found = checkNoopB(sink);
                            }
                            if (!found) {
                                found = checkEnvironment(sink);
                            }
                        } catch (Exception e) {
                        }
                        break;
                    }
                    // Up to this point the loop is still inside the eight probes. The probe class
                    // and its four parameter types are resolved by name on every pass.
                    ProbeFile probe = probes[index];
                    short probeClassKey = (short) (SeedBase.value() ^ 0xffff86f8);
                    short probeClassStep = (short) (SeedBase.value() ^ 0xffff8ae6);
                    int[] probeClassCodes = new int[5];
                    CharCursor probeClassCursor = new CharCursor("");
                    int probeClassLength = 0;
                    while (probeClassCursor.hasMore()) {
                        int ch = probeClassCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        probeClassCodes[probeClassLength] = CharMixer.scaled(probeClassKey, probeClassLength,
                                codec.width(ch), probeClassStep, codec);
                        probeClassLength++;
                    }
                    String probeClassName = new String(probeClassCodes, 0, probeClassLength);
                    Class probeClass;
                    Class[] parameterTypes;
                    try {
                        probeClass = Class.forName(probeClassName);
                        parameterTypes = new Class[4];
                    } catch (Exception e) {
                        break;
                    }
                    String digestTypeName = PairDecoder.decode("",
                            (short) (SeedGenerator.value() ^ 0x76e1), (short) (SeedGenerator.value() ^ 0x447b));
                    try {
                        // The four parameter types are resolved in the order digest, probe, set
                        // and sink. That order must match the argument array built below.
                        parameterTypes[0] = Class.forName(digestTypeName);
                    } catch (Exception e) {
                        break;
                    }
                    String probeTypeName = TwinDecoder.decode("",
                            (short) (SeedGenerator.value() ^ 0x3e0), (short) (SeedGenerator.value() ^ 0x5f1b));
                    try {
                        parameterTypes[1] = Class.forName(probeTypeName);
                    } catch (Exception e) {
                        break;
                    }
                    String setTypeName = ShiftDecoder.decode("",
                            (short) (SeedOffset.value() ^ 0xffff815b), (short) (SeedOffset.value() ^ 0xffffa860));
                    try {
                        parameterTypes[2] = Class.forName(setTypeName);
                    } catch (Exception e) {
                        break;
                    }
                    short sinkTypeKey = (short) (SeedOffset.value() ^ 0xffffd9ba);
                    int[] sinkTypeCodes = new int[5];
                    CharCursor sinkTypeCursor = new CharCursor("");
                    int sinkTypeLength = 0;
                    while (sinkTypeCursor.hasMore()) {
                        int ch = sinkTypeCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        sinkTypeCodes[sinkTypeLength] = codec.encode(codec.width(ch) - (sinkTypeKey ^ sinkTypeLength));
                        sinkTypeLength++;
                    }
                    String sinkTypeName = new String(sinkTypeCodes, 0, sinkTypeLength);
                    Object[] arguments;
                    try {
                        parameterTypes[3] = Class.forName(sinkTypeName);
                        // The arguments are positional and line up with parameterTypes: the shared
                        // digest (possibly null), the current probe, the shared hash cache and the
                        // shared sink.
                        arguments = new Object[]{digest, probe, hashCache, sink};
                    } catch (Exception e) {
                        break;
                    }
                    short probeMethodKey = (short) (SeedOffset.value() ^ 0xffff8837);
                    int[] probeMethodCodes = new int[1];
                    CharCursor probeMethodCursor = new CharCursor("");
                    int probeMethodLength = 0;
                    while (probeMethodCursor.hasMore()) {
                        int ch = probeMethodCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // CharMixer.doubled receives the key twice, then the index, width and
                        // codec.
                        probeMethodCodes[probeMethodLength] = CharMixer.doubled(probeMethodKey, probeMethodKey,
                                probeMethodLength, codec.width(ch), codec);
                        probeMethodLength++;
                    }
                    String probeMethodName = new String(probeMethodCodes, 0, probeMethodLength);
                    try {
                        // getDeclaredMethod only finds methods declared directly on probeClass,
                        // not inherited ones, and all four parameter types must match exactly.
                        Method probeMethod = probeClass.getDeclaredMethod(probeMethodName, parameterTypes);
                        Object probeResult;
                        try {
                            probeMethod.setAccessible(true);
                            probeResult = probeMethod.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            // The probe's own exception is rethrown. If it is an Exception, the
                            // catch below ends the scan; if it is an Error, it escapes to the
                            // method's outer catch and is rethrown to the caller.
                            throw e.getCause();
                        }
                        // A null result throws NullPointerException on unboxing and ends the scan.
                        // A false result leaves found unchanged, so an earlier probe's hit is
                        // never cleared.
                        if ((Boolean) probeResult) {
                            found = true;
                        }
                    } catch (Exception e) {
                        // Any failure during a probe call breaks out before index reaches 8, so
                        // the fallback chain does not run for that invocation.
                        break;
                    }
                    index++;
                }
            }

            // Pick the reaction handler; it may take a Context supplied by another generated getter.
            Method handlerMethod = null;
            boolean takesContext = false;
            // The array expression always evaluates to true, so the branch depends only on found.
            // The first block handles a hit and the else block handles no hit.
            if (found && !(new boolean[]{false})[0]) {
                short handlerClassKey = (short) (SeedGenerator.value() ^ 0xfe4);
                int[] handlerClassCodes = new int[5];
                CharCursor handlerClassCursor = new CharCursor("");
                int handlerClassLength = 0;
                while (handlerClassCursor.hasMore()) {
                    int ch = handlerClassCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // TwinMixer.mix receives the key twice, then the index, width and codec.
                    handlerClassCodes[handlerClassLength] = TwinMixer.mix(handlerClassKey, handlerClassKey,
                            handlerClassLength, codec.width(ch), codec);
                    handlerClassLength++;
                }
                String handlerClassName = new String(handlerClassCodes, 0, handlerClassLength);
                short handlerMethodKey = (short) (SeedShift.value() ^ 0x975);
                int[] handlerMethodCodes = new int[1];
                CharCursor handlerMethodCursor = new CharCursor("");
                int handlerMethodLength = 0;
                while (handlerMethodCursor.hasMore()) {
                    int ch = handlerMethodCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    handlerMethodCodes[handlerMethodLength] = codec.encode(TripleSum.combine(handlerMethodKey,
                            handlerMethodKey, handlerMethodKey, handlerMethodLength, codec.width(ch)));
                    handlerMethodLength++;
                }
                String handlerMethodName = new String(handlerMethodCodes, 0, handlerMethodLength);
                Class handlerClass;
                try {
                    handlerClass = Class.forName(handlerClassName);
                } catch (Exception e) {
                    // An unresolvable handler class ends the method quietly, with no handler
                    // called and no error reported.
                    return;
                }
                try {
                    // The handler is first looked up as a no-argument method. If none exists,
                    // NoSuchMethodException switches to the single-parameter form, which takes the
                    // type resolved below. Any other lookup failure returns quietly.
                    handlerMethod = handlerClass.getDeclaredMethod(handlerMethodName, (Class<?>[]) null);
                } catch (NoSuchMethodException e) {
                    takesContext = true;
                } catch (Exception e) {
                    return;
                }
                // In this path the handler needs an argument obtained from another static getter,
                // and every failure along the way returns without calling anything.
                if (takesContext) {
                    short contextTypeKey = (short) (SeedMix.value() ^ 0xffffcaa0);
                    short contextTypeStep = (short) (SeedMix.value() ^ 0xffffebd1);
                    int[] contextTypeCodes = new int[23];
                    CharCursor contextTypeCursor = new CharCursor("");
                    int contextTypeLength = 0;
                    while (contextTypeCursor.hasMore()) {
                        int ch = contextTypeCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.width(ch);
                        short[] table = KeyTable.keys;
                        // This uses the same grouping as the static initializer's first name:
                        // table[i % n] ^ (i * step + key), subtracted from the width.
                        contextTypeCodes[contextTypeLength] = codec.encode(value
                                - (table[contextTypeLength % table.length] ^ contextTypeLength * contextTypeStep
                                + contextTypeKey));
                        contextTypeLength++;
                    }
                    Class[] contextTypes = new Class[1];
                    String contextTypeName = new String(contextTypeCodes, 0, contextTypeLength);
                    try {
                        contextTypes[0] = Class.forName(contextTypeName);
                        // Retrying the lookup with the resolved parameter type must succeed here.
                        // If it fails, the method returns silently and no handler runs.
                        handlerMethod = handlerClass.getDeclaredMethod(handlerMethodName, contextTypes);
                    } catch (Exception e) {
                        return;
                    }
                    short sourceClassKey = (short) (SeedBase.value() ^ 0xffffe0d6);
                    int[] sourceClassCodes = new int[5];
                    CharCursor sourceClassCursor = new CharCursor("");
                    int sourceClassLength = 0;
                    while (sourceClassCursor.hasMore()) {
                        int ch = sourceClassCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.width(ch);
                        short[] table = KeyTable.keys;
                        sourceClassCodes[sourceClassLength] = codec.encode((table[sourceClassLength % table.length]
                                ^ sourceClassKey + sourceClassKey + sourceClassLength) + value);
                        sourceClassLength++;
                    }
                    String sourceClassName = new String(sourceClassCodes, 0, sourceClassLength);
                    Class sourceClass;
                    try {
                        sourceClass = Class.forName(sourceClassName);
                    } catch (Exception e) {
                        return;
                    }
                    short sourceMethodKey = (short) (SeedMix.value() ^ 0xffffe50f);
                    int[] sourceMethodCodes = new int[1];
                    CharCursor sourceMethodCursor = new CharCursor("");
                    int sourceMethodLength = 0;
                    while (sourceMethodCursor.hasMore()) {
                        int ch = sourceMethodCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        sourceMethodCodes[sourceMethodLength] = codec.encode(TripleXor.combine(sourceMethodKey,
                                sourceMethodKey, sourceMethodKey, sourceMethodLength, codec.width(ch)));
                        sourceMethodLength++;
                    }
                    Object[] contextArgs = new Object[1];
                    String sourceMethodName = new String(sourceMethodCodes, 0, sourceMethodLength);
                    try {
                        // The supplying method is static and takes no arguments.
                        Method sourceMethod = sourceClass.getDeclaredMethod(sourceMethodName, (Class<?>[]) null);
                        Object provided;
                        try {
                            sourceMethod.setAccessible(true);
                            provided = sourceMethod.invoke(null, (Object[]) null);
                        } catch (InvocationTargetException e) {
                            // Only the cause is rethrown. Because it is no longer an
                            // InvocationTargetException, a failure in the supplier lands in the
                            // generic catch and is not reported; only exceptions thrown inside the
                            // handler reach ErrorReporter.
                            throw e.getCause();
                        }
                        // A supplier returning something that is not a Context throws
                        // ClassCastException, and the method returns without calling the handler.
                        // A null return passes the cast and is handed to the handler.
                        contextArgs[0] = (Context) provided;
                        // The handler is static, since it is invoked with a null receiver.
                        // Returning right after keeps control from reaching the shared no-argument
                        // invoke at the end.
                        handlerMethod.invoke(null, contextArgs);
                        return;
                    } catch (InvocationTargetException e) {
                        ErrorReporter.report(e.getTargetException());
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
            } else {
                // The no-hit handler is resolved the same way as the hit handler, but with
                // different decoders and keys for every name.
                String handlerClassName = SymbolDecoder.decode("", (short) (SeedSalt.value() ^ 0xffffdb50));
                short handlerMethodKey = (short) (SeedMask.value() ^ 0x4d82);
                short handlerMethodStep = (short) (SeedMask.value() ^ 0x6406);
                int[] handlerMethodCodes = new int[1];
                CharCursor handlerMethodCursor = new CharCursor("");
                int handlerMethodLength = 0;
                while (handlerMethodCursor.hasMore()) {
                    int ch = handlerMethodCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    handlerMethodCodes[handlerMethodLength] = CharMixer.scaled(handlerMethodKey, handlerMethodLength,
                            codec.width(ch), handlerMethodStep, codec);
                    handlerMethodLength++;
                }
                String handlerMethodName = new String(handlerMethodCodes, 0, handlerMethodLength);
                Class handlerClass;
                try {
                    handlerClass = Class.forName(handlerClassName);
                } catch (Exception e) {
                    return;
                }
                try {
                    handlerMethod = handlerClass.getDeclaredMethod(handlerMethodName, (Class<?>[]) null);
                } catch (NoSuchMethodException e) {
                    takesContext = true;
                } catch (Exception e) {
                    return;
                }
                if (takesContext) {
                    Class[] contextTypes = new Class[1];
                    String contextTypeName = PairDecoder.decode("",
                            (short) (SeedKey.value() ^ 0x6c66), (short) (SeedKey.value() ^ 0x2eb8));
                    try {
                        contextTypes[0] = Class.forName(contextTypeName);
                        // Both branches accept a handler with no parameters or with one, and try
                        // the no-argument form first.
                        handlerMethod = handlerClass.getDeclaredMethod(handlerMethodName, contextTypes);
                    } catch (Exception e) {
                        return;
                    }
                    String sourceClassName = TwinDecoder.decode("", (short) (SeedBase.value() ^ 0xffffead1),
                            (short) (SeedBase.value() ^ 0xffffada7));
                    Class sourceClass;
                    try {
                        sourceClass = Class.forName(sourceClassName);
                    } catch (Exception e) {
                        return;
                    }
                    short sourceMethodKey = (short) (SeedGenerator.value() ^ 0x2388);
                    short sourceMethodStep = (short) (SeedGenerator.value() ^ 0x2708);
                    int[] sourceMethodCodes = new int[1];
                    CharCursor sourceMethodCursor = new CharCursor("");
                    int sourceMethodLength = 0;
                    while (sourceMethodCursor.hasMore()) {
                        int ch = sourceMethodCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.width(ch);
                        short[] table = KeyTable.keys;
                        sourceMethodCodes[sourceMethodLength] = codec.encode((table[sourceMethodLength % table.length]
                                ^ sourceMethodLength * sourceMethodStep + (sourceMethodKey + sourceMethodKey)) + value);
                        sourceMethodLength++;
                    }
                    Object[] contextArgs = new Object[1];
                    String sourceMethodName = new String(sourceMethodCodes, 0, sourceMethodLength);
                    try {
                        Method sourceMethod = sourceClass.getDeclaredMethod(sourceMethodName, (Class<?>[]) null);
                        Object provided;
                        try {
                            sourceMethod.setAccessible(true);
                            provided = sourceMethod.invoke(null, (Object[]) null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        contextArgs[0] = (Context) provided;
                        handlerMethod.invoke(null, contextArgs);
                        return;
                    } catch (InvocationTargetException e) {
                        // As in the hit branch, only the handler's own exception is reported;
                        // failures to fetch or cast the argument end the method silently.
                        ErrorReporter.report(e.getTargetException());
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
            }
            // Only a handler found in its no-argument form reaches this call, because each
            // one-parameter path returns earlier. Exceptions thrown by the handler are reported,
            // and reflective failures such as IllegalAccessException are ignored.
            try {
                handlerMethod.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                ErrorReporter.report(e.getTargetException());
            } catch (Exception e) {
            }
        } catch (Throwable t) {
            // This catch also receives Errors thrown by probes or helpers, which rethrow passes on
            // unchanged.
            throw rethrow(t);
        }
    }


    /**
     * Compares two stat results obtained through reflective static calls. If both device numbers
     * are known and differ, it registers one reason. Otherwise it registers another reason when
     * the second path's link count exceeds 2, and returns false in every other case. A return of
     * true always comes with exactly one registerChecksum call.
     */
    private static boolean checkFileStats(ResultSink resultSink) throws Throwable {
        // rootDevice starts from a value derived from SeedGenerator and is replaced only if the
        // first stat succeeds. If that stat fails, the seeded value takes part in the comparison
        // below unless it equals -1.
        long rootDevice = SeedGenerator.getCachedValue() ^ 0xd8573354fa998964L;
        String firstPath = ShiftDecoder.decode("", (short) (SeedKey.value() ^ 0x1135), (short) (SeedKey.value() ^ 0x2680));
        short statClassKey = (short) (SeedMask.value() ^ 0x626);
        int[] statClassCodes = new int[17];
        CharCursor statClassCursor = new CharCursor("");
        int statClassLength = 0;
        while (statClassCursor.hasMore()) {
            int ch = statClassCursor.next();
            CharCodec codec = CharCodec.of(ch);
            statClassCodes[statClassLength] = codec.encode(codec.width(ch) - (statClassKey ^ statClassLength));
            statClassLength++;
        }
        String statClassName = new String(statClassCodes, 0, statClassLength);
        firstStat:
        {
            // Each failure while resolving the first stat breaks out of the labelled block,
            // leaving rootDevice at its seeded value.
            Class statClass;
            try {
                statClass = Class.forName(statClassName);
            } catch (Exception e) {
                break firstStat;
            }
            short stringTypeKey = (short) (SeedMask.value() ^ 0x4ffe);
            int[] stringTypeCodes = new int[16];
            CharCursor stringTypeCursor = new CharCursor("");
            int stringTypeLength = 0;
            while (stringTypeCursor.hasMore()) {
                int ch = stringTypeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                stringTypeCodes[stringTypeLength] = CharMixer.doubled(stringTypeKey, stringTypeKey, stringTypeLength,
                        codec.width(ch), codec);
                stringTypeLength++;
            }
            Class[] statTypes = new Class[1];
            String stringTypeName = new String(stringTypeCodes, 0, stringTypeLength);
            Object[] statArgs;
            try {
                statTypes[0] = Class.forName(stringTypeName);
                statArgs = new Object[]{firstPath};
            } catch (Exception e) {
                break firstStat;
            }
            short statMethodKey = (short) (SeedShift.value() ^ 0x4197);
            short statMethodStep = (short) (SeedShift.value() ^ 0x2053);
            int[] statMethodCodes = new int[4];
            CharCursor statMethodCursor = new CharCursor("");
            int statMethodLength = 0;
            while (statMethodCursor.hasMore()) {
                int ch = statMethodCursor.next();
                CharCodec codec = CharCodec.of(ch);
                statMethodCodes[statMethodLength] = StepMixer.mix(statMethodKey, statMethodLength, codec.width(ch),
                        statMethodStep, codec);
                statMethodLength++;
            }
            String statMethodName = new String(statMethodCodes, 0, statMethodLength);
            try {
                Method statMethod = statClass.getDeclaredMethod(statMethodName, statTypes);
                Object rootStat;
                try {
                    statMethod.setAccessible(true);
                    // The stat method is invoked as a static method with the decoded path as its
                    // single String argument.
                    rootStat = statMethod.invoke(null, statArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // st_dev is the device number field of android.system.StructStat. A result of any
                // other type throws ClassCastException, which the catch below swallows.
                rootDevice = ((StructStat) rootStat).st_dev;
            } catch (Exception e) {
            }
        }
        short secondPathKey = (short) (SeedBase.value() ^ 0xffffc388);
        int[] secondPathCodes = new int[14];
        CharCursor secondPathCursor = new CharCursor("");
        int secondPathLength = 0;
        while (secondPathCursor.hasMore()) {
            int ch = secondPathCursor.next();
            CharCodec codec = CharCodec.of(ch);
            secondPathCodes[secondPathLength] = codec.encode((secondPathKey ^ secondPathLength) + codec.width(ch));
            secondPathLength++;
        }
        Object[] secondArgs = {new String(secondPathCodes, 0, secondPathLength)};
        String parentClassName = KeyedDecoder.decode("", (short) (SeedKey.value() ^ 0xdcc),
                (short) (SeedKey.value() ^ 0x6349));
        // -1 marks both values as unknown. rootDevice2 takes part in the comparison only when it
        // is not -1, and an unknown rootLinks always leads to a false result.
        long rootDevice2 = -1L;
        long rootLinks = -1L;
        secondStat:
        {
            Class parentClass;
            try {
                parentClass = Class.forName(parentClassName);
            } catch (Exception e) {
                break secondStat;
            }
            Class[] parentTypes = new Class[1];
            String parentTypeName = TermDecoder.decode("", (short) (SeedOffset.value() ^ 0xffffd63f));
            try {
                parentTypes[0] = Class.forName(parentTypeName);
            } catch (Exception e) {
                break secondStat;
            }
            String parentMethodName = DualDecoder.decode("", (short) (SeedKey.value() ^ 0x53cc),
                    (short) (SeedKey.value() ^ 0x488e));
            StructStat parentStat;
            try {
                Method parentMethod = parentClass.getDeclaredMethod(parentMethodName, parentTypes);
                Object result;
                try {
                    parentMethod.setAccessible(true);
                    result = parentMethod.invoke(null, secondArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                parentStat = (StructStat) result;
                // rootDevice2 is set inside the try and rootLinks only after it, so a failed
                // invoke or cast leaves both at -1.
                rootDevice2 = parentStat.st_dev;
            } catch (Exception e) {
                break secondStat;
            }
            rootLinks = parentStat.st_nlink;
        }
        String reason;
        // Worked cases: devices 2049 and 64768 take this branch. Devices 2049 and 2049 with a link
        // count of 3 take the else branch and register the second reason. A failed second stat
        // gives -1 and -1 and returns false.
        if (rootDevice != -1L && rootDevice2 != -1L && rootDevice != rootDevice2) {
            short reasonKey = (short) (SeedMask.value() ^ 0x2e4a);
            int[] reasonCodes = new int[7];
            CharCursor reasonCursor = new CharCursor("");
            int reasonLength = 0;
            while (reasonCursor.hasMore()) {
                int ch = reasonCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.width(ch);
                short[] table = KeyTable.keys;
                reasonCodes[reasonLength] = codec.encode(value
                        - (table[reasonLength % table.length] ^ reasonKey + reasonLength));
                reasonLength++;
            }
            reason = new String(reasonCodes, 0, reasonLength);
        } else {
            // A link count of 2 or less, or an unknown count of -1, means no hit and nothing is
            // registered.
            if (rootLinks <= 2L) {
                return false;
            }
            reason = PhraseDecoder.decode("", (short) (SeedMask.value() ^ 0x7284));
        }
        // Whichever reason was chosen, it is recorded before returning true, so the sink holds the
        // cause of this hit.
        resultSink.registerChecksum(reason);
        return true;
    }

    /**
     * Returns false at once if the lowercased build string contains a decoded marker. Otherwise it
     * opens an EntryReader, resolves an offset under a primary key or a fallback key, and hands a
     * nonzero offset to a reflectively located static checker. Only a true answer from the checker
     * registers a reason.
     */
    private static boolean checkBuildTags(ResultSink resultSink) throws Throwable {
        boolean found = false;
        String buildText = null;
        try {
            // Any failure reading the build string is swallowed, and the marker test is then
            // skipped rather than failing the check.
            String rawText = BuildConfig.readBuildString();
            if (rawText != null) {
                // Lowercasing means only a marker written in lower case can match in the contains
                // test below.
                buildText = rawText.toLowerCase();
            }
        } catch (Exception e) {
        }
        if (buildText != null) {
            short markerKey = (short) (SeedOffset.value() ^ 0xffffbcfc);
            short markerStep = (short) (SeedOffset.value() ^ 0xffffc7c5);
            int[] markerCodes = new int[5];
            CharCursor markerCursor = new CharCursor("");
            int markerLength = 0;
            while (markerCursor.hasMore()) {
                int ch = markerCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.width(ch);
                short[] table = KeyTable.keys;
                markerCodes[markerLength] = codec.encode(value
                        - (table[markerLength % table.length] ^ markerLength * markerStep + markerKey));
                markerLength++;
            }
            String marker = new String(markerCodes, 0, markerLength);
            try {
                // Finding the marker ends the method before any entry is opened, so no reason is
                // registered.
                if (buildText.contains(marker)) return false;
            } catch (Exception e) {
            }
        }

        String entryName = StringDecoder.decode("", (short) (SeedMix.value() ^ 0xffffd899));
        // try-with-resources closes the reader on every path. If close throws IOException after a
        // hit, the catch still returns found as true, because found is a local set before closing.
        try (EntryReader root = new EntryReader(SecurityUtils.findEntry(entryName))) {
            String sizeKey = LiteralDecoder.decode("", (short) (SeedOffset.value() ^ 0xffffc768));
            long offset = root.resolveOffset(sizeKey);
            // An offset of 0 means the key was not found, so the fallback key is tried. If both
            // give 0, nothing else runs and false is returned.
            if (offset == 0L) {
                String fallbackKey = SymbolDecoder.decode("", (short) (SeedBase.value() ^ 0xffffa939));
                offset = root.resolveOffset(fallbackKey);
            }
            if (offset != 0L) {
                short checkerKey = (short) (SeedOffset.value() ^ 0xfffffaf4);
                short checkerStep = (short) (SeedOffset.value() ^ 0xffffc368);
                int[] checkerCodes = new int[5];
                CharCursor checkerCursor = new CharCursor("");
                int checkerLength = 0;
                while (checkerCursor.hasMore()) {
                    int ch = checkerCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    checkerCodes[checkerLength] = CharMixer.scaled(checkerKey, checkerLength, codec.width(ch),
                            checkerStep, codec);
                    checkerLength++;
                }
                String checkerClassName = new String(checkerCodes, 0, checkerLength);
                Class checkerClass = Class.forName(checkerClassName);
                // The parameter type is the primitive long. The boxed Long in checkerArgs is
                // unboxed by reflection when the method is invoked.
                Class[] checkerTypes = new Class[]{long.class};
                Object[] checkerArgs = new Object[]{offset};
                String checkerMethodName = PairDecoder.decode("", (short) (SeedKey.value() ^ 0xc30),
                        (short) (SeedKey.value() ^ 0x3124));
                Method checkerMethod = checkerClass.getDeclaredMethod(checkerMethodName, checkerTypes);
                Object result;
                try {
                    checkerMethod.setAccessible(true);
                    result = checkerMethod.invoke(null, checkerArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // A null return throws NullPointerException here. That is not an IOException, so
                // it propagates to the caller, where it ends runRootCheck's fallback chain.
                found = (Boolean) result;
                if (found) {
                    String reason = TwinDecoder.decode("", (short) (SeedGenerator.value() ^ 0x373d),
                            (short) (SeedGenerator.value() ^ 0x1d00));
                    resultSink.registerChecksum(reason);
                }
            }
            return found;
        } catch (IOException e) {
            return found;
        }
    }

    /**
     * For each string in the enumeration, it resets the digest, hashes the salt followed by the
     * string's bytes, and tries to add the hash to digestSet. Only newly added hashes are checked
     * against the store set. Every match registers the string, and the loop keeps going through
     * all elements. For example, a name that appears twice is checked and registered at most once.
     */
    private static boolean checkHashesAgainstEnumeration(MessageDigest algorithm, Enumeration<String> findResult, HashSet<ByteSequence> digestSet,
                                                         ResultSink resultSink) {
        boolean found = false;
        while (findResult.hasMoreElements()) {
            String file = findResult.nextElement();
            // Resetting before each element keeps an earlier element's partial updates out of this
            // hash.
            algorithm.reset();
            String saltClassName = TermDecoder.decode("", (short) (SeedMix.value() ^ 0xffffb420));
            short saltKey = (short) (SeedGenerator.value() ^ 0x414f);
            short saltStep = (short) (SeedGenerator.value() ^ 0x436f);
            int[] saltFieldCodes = new int[1];
            CharCursor saltFieldCursor = new CharCursor("");
            int saltFieldLength = 0;
            while (saltFieldCursor.hasMore()) {
                int ch = saltFieldCursor.next();
                CharCodec codec = CharCodec.of(ch);
                saltFieldCodes[saltFieldLength] = codec.encode(codec.width(ch)
                        - (saltFieldLength * saltStep ^ saltKey));
                saltFieldLength++;
            }
            String saltFieldName = new String(saltFieldCodes, 0, saltFieldLength);
            Object fetchStoreReference = null;
            Object saltHolder = null;
            try {
                Field field = Class.forName(saltClassName).getDeclaredField(saltFieldName);
                field.setAccessible(true);
                saltHolder = field.get(null);
            } catch (Throwable e) {}
            // The salt is fetched again for every element. If the lookup failed, saltHolder is
            // null when passed to update.
            algorithm.update((byte[]) saltHolder);
            algorithm.update(file.getBytes());
            ByteSequence digestBqs = new ByteSequence(algorithm.digest());
            // add returns false for a hash already in the set, whether it came from this
            // enumeration or from an earlier caller sharing the set.
            if (digestSet.add(digestBqs)) {
                short storeKey = (short) (SeedKey.value() ^ 0x6d5c);
                int[] storeClassCodes = new int[5];
                CharCursor storeClassCursor = new CharCursor("");
                int storeClassLength = 0;
                while (storeClassCursor.hasMore()) {
                    int ch = storeClassCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.width(ch);
                    short[] table = KeyTable.keys;
                    storeClassCodes[storeClassLength] = codec.encode(value
                            - (table[storeClassLength % table.length] ^ storeKey + storeClassLength));
                    storeClassLength++;
                }
                String className = new String(storeClassCodes, 0, storeClassLength);
                String fieldName = PhraseDecoder.decode("", (short) (SeedMask.value() ^ 0x1d06));
                try {
                    Field field = Class.forName(className).getDeclaredField(fieldName);
                    field.setAccessible(true);
                    fetchStoreReference = field.get(null);
                } catch (Throwable e) {}
                // This method has no catch. A failed store lookup leaves the reference null, and
                // the NullPointerException from the cast call goes to the caller.
                if (((Set) fetchStoreReference).contains(digestBqs)) {
                    resultSink.registerChecksum(file);
                    found = true;
                }
            }
        }
        return found;
    }

    /**
     * Always returns false and ignores the sink, so in runRootCheck's chain it never stops the
     * checks that follow it.
     */
    private static boolean checkNoopA(ResultSink resultSink) {
        return false;
    }

    /**
     * Also always false. It sits between checkNoopC and checkEnvironment in the chain and has no
     * effect on its outcome.
     */
    public static boolean checkNoopB(ResultSink resultSink) {
        return false;
    }

    public static boolean checkNoopC(ResultSink resultSink) {
        return false;
    }

    public static byte[] keyBlock12()  {
        return new byte[]{};
    }
    public static byte[] keyBlock13()  {
        return new byte[]{};
    }
    public static byte[] keyBlock14()  {
        return new byte[]{};
    }
    public static byte[] keyBlock15()  {
        return new byte[]{};
    }
    public static byte[] keyBlock16()  {
        return new byte[]{};
    }
    public static byte[] keyBlock17()  {
        return new byte[]{};
    }

    /**
     * Builds a fresh four-element array on every call, each entry decoded with a different scheme.
     * Indexes 0 to 3 are written by literal position, so no slot is left null by indexing.
     */
    public static String[] getNameListA() {
        String[] nameList = new String[4];
        int mask0 = SeedGenerator.value() ^ 0x5662cac;
        short key0 = (short) (SeedMask.value() ^ 0x5736);
        short step0 = (short) (mask0 ^ SeedMask.value());
        int[] codes0 = new int[8];
        CharCursor cursor0 = new CharCursor("");
        int length0 = 0;
        while (cursor0.hasMore()) {
            int ch = cursor0.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.width(ch);
            short[] table = KeyTable.keys;
            // This uses the same grouping as the third static getter name: (table[i % n] ^ (i *
            // step + 2 * key)) + width.
            codes0[length0] = codec.encode((table[length0 % table.length] ^ length0 * step0 + (key0 + key0)) + value);
            length0++;
        }
        nameList[0] = new String(codes0, 0, length0);
        // Two seed values and a constant are xored, then cut to 16 bits.
        short key1 = (short) (SeedKey.value() ^ 0x121e8e84 ^ SeedSalt.value());
        int[] codes1 = new int[13];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasMore()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            codes1[length1] = codec.encode(codec.width(ch) - (key1 ^ length1));
            length1++;
        }
        nameList[1] = new String(codes1, 0, length1);
        short key2 = (short) (SeedBase.value() ^ 0xaed43365 ^ SeedSalt.value());
        int[] codes2 = new int[9];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasMore()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            codes2[length2] = CharMixer.doubled(key2, key2, length2, codec.width(ch), codec);
            length2++;
        }
        nameList[2] = new String(codes2, 0, length2);
        int mask3 = SeedOffset.value() ^ 0xbfcede74;
        // The second key is mask3 ^ SeedMask.value(), so it depends on both SeedOffset and
        // SeedMask.
        nameList[3] = MixedDecoder.decode("", (short) (SeedMask.value() ^ 0x5468), (short) (mask3 ^ SeedMask.value()));
        return nameList;
    }

    public static byte[] keyBlock18()  {
        return new byte[]{};
    }
    public static byte[] keyBlock19()  {
        return new byte[]{};
    }
    public static byte[] keyBlock20()  {
        return new byte[]{};
    }
    public static byte[] keyBlock21()  {
        return new byte[]{};
    }
    public static byte[] keyBlock22()  {
        return new byte[]{};
    }

    /**
     * Just delegates, so this block always has the same content as keyBlock72.
     */
    public static byte[] keyBlock41()  {
        return keyBlock72();
    }

    public static byte[] keyBlock44()  {
        return new byte[]{};
    }
    public static byte[] keyBlock45()  {
        return new byte[]{};
    }
    public static byte[] keyBlock46()  {
        return new byte[]{};
    }
    public static byte[] keyBlock47()  {
        return new byte[]{};
    }
    public static byte[] keyBlock48()  {
        return new byte[]{};
    }
    public static byte[] keyBlock49()  {
        return new byte[]{};
    }

    /**
     * Fills a 24-slot array. Sixteen slots use literal indexes, and eight are written at indexes
     * computed as a seed value xored with a constant. Those eight must land exactly on slots 2, 8,
     * 9, 10, 11, 17, 19 and 20 for every entry to be filled. An index outside 0 to 23 throws
     * ArrayIndexOutOfBoundsException, and a slot no index reaches stays null.
     */
    public static String[] getNameListE() {
        String[] nameList = new String[24];
        nameList[0] = LiteralDecoder.decode("", (short) (SeedSalt.value() ^ 0x1127ec73 ^ SeedMask.value()));
        short key1 = (short) (SeedMix.value() ^ 0xffff9e46);
        int[] codes1 = new int[33];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasMore()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            // IndexMixer.mix takes no step value, only the key, the index, the width and the
            // codec.
            codes1[length1] = IndexMixer.mix(key1, length1, codec.width(ch), codec);
            length1++;
        }
        nameList[1] = new String(codes1, 0, length1);
        int mask2 = SeedShift.value() ^ 0x3774be70;
        String name2 = SuffixDecoder.decode("", (short) (SeedBase.value() ^ 0xffffb484), (short) (mask2 ^ SeedBase.value()));
        // This is the first of the eight computed indexes. The xor of SeedSalt with the constant
        // chooses the slot that receives name2.
        nameList[SeedSalt.value() ^ 0x1127a7a6] = name2;
        int firstMask3 = SeedMask.value() ^ 0xe4dadea0;
        int secondMask3 = SeedOffset.value() ^ 0x40312f39;
        nameList[3] = PairDecoder.decode("",
                (short) (firstMask3 ^ SeedMix.value()), (short) (secondMask3 ^ SeedMix.value()));
        nameList[4] = TwinDecoder.decode("",
                (short) (SeedSalt.value() ^ 0xffffbf75), (short) (SeedSalt.value() ^ 0xffff84b3));
        int firstMask5 = SeedGenerator.value() ^ 0x56645ed;
        int secondMask5 = SeedKey.value() ^ 0xede17d38;
        nameList[5] = ShiftDecoder.decode("", (short) (firstMask5 ^ SeedMask.value()),
                (short) (secondMask5 ^ SeedMask.value()));
        short key6 = (short) (SeedKey.value() ^ 0xede11b2d ^ SeedGenerator.value());
        int[] codes6 = new int[20];
        CharCursor cursor6 = new CharCursor("");
        int length6 = 0;
        while (cursor6.hasMore()) {
            int ch = cursor6.next();
            CharCodec codec = CharCodec.of(ch);
            codes6[length6] = codec.encode(codec.width(ch) - (key6 ^ length6));
            length6++;
        }
        nameList[6] = new String(codes6, 0, length6);
        // If SeedOffset.value() returns the same number on both calls, the two calls cancel out.
        // key7 is then just the low 16 bits of the constant, 0x1724.
        short key7 = (short) (SeedOffset.value() ^ 0x40311724 ^ SeedOffset.value());
        int[] codes7 = new int[21];
        CharCursor cursor7 = new CharCursor("");
        int length7 = 0;
        while (cursor7.hasMore()) {
            int ch = cursor7.next();
            CharCodec codec = CharCodec.of(ch);
            codes7[length7] = CharMixer.doubled(key7, key7, length7, codec.width(ch), codec);
            length7++;
        }
        nameList[7] = new String(codes7, 0, length7);
        int mask8 = SeedGenerator.value() ^ 0xfa99fb57;
        String name8 = MixedDecoder.decode("",
                (short) (SeedMix.value() ^ 0xffffa0e6), (short) (mask8 ^ SeedMix.value()));
        // name8 and name9 both use SeedOffset with constants that differ only in the lowest bit,
        // so they always land in two adjacent slots.
        nameList[SeedOffset.value() ^ 0xbfceb97c] = name8;
        short key9 = (short) (SeedShift.value() ^ 0x3774c35b ^ SeedBase.value());
        int[] codes9 = new int[34];
        CharCursor cursor9 = new CharCursor("");
        int length9 = 0;
        while (cursor9.hasMore()) {
            int ch = cursor9.next();
            CharCodec codec = CharCodec.of(ch);
            codes9[length9] = codec.encode((key9 ^ length9) + codec.width(ch));
            length9++;
        }
        String name9 = new String(codes9, 0, length9);
        nameList[SeedOffset.value() ^ 0xbfceb97d] = name9;
        String name10 = KeyedDecoder.decode("",
                (short) (SeedBase.value() ^ 0xffff939c), (short) (SeedBase.value() ^ 0xffffce47));
        nameList[SeedSalt.value() ^ 0x1127a7ae] = name10;
        short key11 = (short) (SeedShift.value() ^ 0x3858);
        int[] codes11 = new int[28];
        CharCursor cursor11 = new CharCursor("");
        int length11 = 0;
        while (cursor11.hasMore()) {
            int ch = cursor11.next();
            CharCodec codec = CharCodec.of(ch);
            codes11[length11] = XorMixer.mix(key11, length11, codec.width(ch), codec);
            length11++;
        }
        String name11 = new String(codes11, 0, length11);
        nameList[SeedMask.value() ^ 0x1b256885] = name11;
        int firstMask12 = SeedShift.value() ^ 0xc88b3f00;
        int secondMask12 = SeedOffset.value() ^ 0xbfcecb95;
        nameList[12] = DualDecoder.decode("",
                (short) (firstMask12 ^ SeedGenerator.value()), (short) (secondMask12 ^ SeedGenerator.value()));
        short key13 = (short) (SeedBase.value() ^ 0xffffeb9a);
        int[] codes13 = new int[34];
        CharCursor cursor13 = new CharCursor("");
        int length13 = 0;
        while (cursor13.hasMore()) {
            int ch = cursor13.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.width(ch);
            short[] table = KeyTable.keys;
            // Precedence gives width - (table[i % n] ^ (key + i)), as in the probe name built for
            // entry 1.
            codes13[length13] = codec.encode(value - (table[length13 % table.length] ^ key13 + length13));
            length13++;
        }
        nameList[13] = new String(codes13, 0, length13);
        nameList[14] = PhraseDecoder.decode("", (short) (SeedShift.value() ^ 0xc88b1255 ^ SeedMask.value()));
        short key15 = (short) (SeedSalt.value() ^ 0xffffceaf);
        int[] codes15 = new int[18];
        CharCursor cursor15 = new CharCursor("");
        int length15 = 0;
        while (cursor15.hasMore()) {
            int ch = cursor15.next();
            CharCodec codec = CharCodec.of(ch);
            codes15[length15] = codec.encode(TripleSum.combine(key15, key15, key15, length15, codec.width(ch)));
            length15++;
        }
        nameList[15] = new String(codes15, 0, length15);
        short key16 = (short) (SeedSalt.value() ^ 0xfffffa7f);
        short step16 = (short) (SeedSalt.value() ^ 0xffff8a83);
        int[] codes16 = new int[35];
        CharCursor cursor16 = new CharCursor("");
        int length16 = 0;
        while (cursor16.hasMore()) {
            int ch = cursor16.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.width(ch);
            short[] table = KeyTable.keys;
            codes16[length16] = codec.encode(value - (table[length16 % table.length] ^ length16 * step16 + key16));
            length16++;
        }
        nameList[16] = new String(codes16, 0, length16);
        String name17 = StringDecoder.decode("",
                (short) (SeedOffset.value() ^ 0xffffbd08));
        // This computed index and the one at the start of the list both use SeedSalt, so their
        // slots are set by the same seed.
        nameList[SeedSalt.value() ^ 0x1127a7b5] = name17;
        nameList[18] = LiteralDecoder.decode("",
                (short) (SeedOffset.value() ^ 0x4031516c ^ SeedSalt.value()));
        String name19 = SymbolDecoder.decode("",
                (short) (SeedShift.value() ^ 0xc88b4623 ^ SeedKey.value()));
        nameList[SeedMask.value() ^ 0x1b25689d] = name19;
        int firstMask20 = SeedBase.value() ^ 0x512bf02a;
        int secondMask20 = SeedShift.value() ^ 0xc88b5e14;
        short key20 = (short) (firstMask20 ^ SeedGenerator.value());
        short step20 = (short) (secondMask20 ^ SeedGenerator.value());
        int[] codes20 = new int[19];
        CharCursor cursor20 = new CharCursor("");
        int length20 = 0;
        while (cursor20.hasMore()) {
            int ch = cursor20.next();
            CharCodec codec = CharCodec.of(ch);
            codes20[length20] = CharMixer.scaled(key20, length20, codec.width(ch), step20, codec);
            length20++;
        }
        String name20 = new String(codes20, 0, length20);
        // Entry 20 is indexed by SeedKey, while its key and step come from SeedGenerator combined
        // with masks from SeedBase and SeedShift.
        nameList[SeedKey.value() ^ 0xede15726] = name20;
        int mask21 = SeedMix.value() ^ 0x7df57104;
        nameList[21] = PairDecoder.decode("", (short) (SeedSalt.value() ^ 0xffffd785),
                (short) (mask21 ^ SeedSalt.value()));
        int mask22 = SeedBase.value() ^ 0x512ba057;
        short key22 = (short) (SeedKey.value() ^ 0x2b25);
        short step22 = (short) (mask22 ^ SeedKey.value());
        int[] codes22 = new int[23];
        CharCursor cursor22 = new CharCursor("");
        int length22 = 0;
        while (cursor22.hasMore()) {
            int ch = cursor22.next();
            CharCodec codec = CharCodec.of(ch);
            // CharMixer.stepped is the same helper used for the second static field name.
            codes22[length22] = CharMixer.stepped(key22, length22, codec.width(ch), step22, codec);
            length22++;
        }
        nameList[22] = new String(codes22, 0, length22);
        int mask23 = SeedOffset.value() ^ 0xbfcef8bc;
        short key23 = (short) (SeedShift.value() ^ 0x13fd);
        short step23 = (short) (mask23 ^ SeedShift.value());
        int[] codes23 = new int[23];
        CharCursor cursor23 = new CharCursor("");
        int length23 = 0;
        while (cursor23.hasMore()) {
            int ch = cursor23.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.width(ch);
            short[] table = KeyTable.keys;
            // This uses the same grouping as entry 0 of getNameListA: (table ^ (i * step + 2 *
            // key)) + width.
            codes23[length23] = codec.encode((table[length23 % table.length] ^ length23 * step23 + (key23 + key23)) + value);
            length23++;
        }
        nameList[23] = new String(codes23, 0, length23);
        return nameList;
    }

    public static byte[] keyBlock50()  {
        return new byte[]{};
    }
    public static byte[] keyBlock51()  {
        return new byte[]{};
    }
    public static byte[] keyBlock52()  {
        return new byte[]{};
    }
    public static byte[] keyBlock53()  {
        return new byte[]{};
    }
    public static byte[] keyBlock54()  {
        return new byte[]{};
    }
    public static byte[] keyBlock55()  {
        return new byte[]{};
    }
    public static byte[] keyBlock56()  {
        return new byte[]{};
    }
    public static byte[] keyBlock57()  {
        return new byte[]{};
    }
    public static byte[] keyBlock58()  {
        return new byte[]{};
    }
    public static byte[] keyBlock59()  {
        return new byte[]{};
    }
    public static byte[] keyBlock60()  {
        return new byte[]{};
    }
    public static byte[] keyBlock61()  {
        return new byte[]{};
    }
    public static byte[] keyBlock62()  {
        return new byte[]{};
    }
    public static byte[] keyBlock63()  {
        return new byte[]{};
    }
    public static byte[] keyBlock64()  {
        return new byte[]{};
    }

    /**
     * Builds a new set each call. About half the blocks are wrapped in ByteSequence and added
     * directly. The others go, together with the set, to one of several Digest* helpers or another
     * static helper, whose int result is xored with a constant to size a local array.
     * HashSetFiller.fill runs last on the same set.
     */
    public static HashSet<ByteSequence> buildKnownHashes() {
        HashSet<ByteSequence> knownHashes = new HashSet<>();
        byte[] validVersions = keyBlock79();
        knownHashes.add(new ByteSequence(validVersions));
        byte[] AOSP_API1_SHA256_BYTES = keyBlock45();
        knownHashes.add(new ByteSequence(AOSP_API1_SHA256_BYTES));
        // The helper's int result xored with the constant becomes an array length. A negative
        // value throws NegativeArraySizeException and fails the whole build.
        byte[] AOSP_API20_SHA256_BYTES = new byte[DigestGate.check(keyBlock80(), knownHashes) ^ 0x1127a784];

        byte[] AOSP_ANY_SHA256_BYTES = keyBlock38();
        knownHashes.add(new ByteSequence(AOSP_ANY_SHA256_BYTES));

        byte[] GERRIT_ANY_SHA256_BYTES = new byte[DigestProbe.check(keyBlock36(), knownHashes) ^ 0x56676bb];

        byte[] LINEAGEOS_API20_ANY_SHA256_BYTES = new byte[DigestFilter.check(keyBlock56(), knownHashes) ^ 0x512bd144];

        byte[] LINEAGEOS_API20_10_SHA256_BYTES = keyBlock17();
        knownHashes.add(new ByteSequence(LINEAGEOS_API20_10_SHA256_BYTES));

        byte[] LINEAGEOS_API20_7_80_SHA256_BYTES = keyBlock19();
        knownHashes.add(new ByteSequence(LINEAGEOS_API20_7_80_SHA256_BYTES));

        byte[] LINEAGEOS_API20_7_85_SHA256_BYTES = new byte[DigestSieve.check(keyBlock66(), knownHashes) ^ 0xede15712];

        byte[] LINEAGEOS_API20_8_SHA256_BYTES = keyBlock35();
        knownHashes.add(new ByteSequence(LINEAGEOS_API20_8_SHA256_BYTES));

        byte[] LINEAGEOS_API20_8_1_SHA256_BYTES = keyBlock15();
        knownHashes.add(new ByteSequence(LINEAGEOS_API20_8_1_SHA256_BYTES));

        byte[] LINEAGEOS_API20_9_SHA256_BYTES = new byte[DigestCounter.check(keyBlock03(), knownHashes) ^ 0x1b2568ae];

        byte[] LINEAGEOS_API20_9_50_SHA256_BYTES = keyBlock01();
        knownHashes.add(new ByteSequence(LINEAGEOS_API20_9_50_SHA256_BYTES));

        byte[] LINEAGEOS_API20_ANY_SHA256_2_BYTES = keyBlock62();
        knownHashes.add(new ByteSequence(LINEAGEOS_API20_ANY_SHA256_2_BYTES));

        byte[] LINEAGEOS_FAKE_ID_SHA256_BYTES = new byte[DigestProbe.check(keyBlock30(), knownHashes) ^ 0x56676bb];

        byte[] LINEAGEOS_NIGHTLIES_SHA256_BYTES = keyBlock58();
        knownHashes.add(new ByteSequence(LINEAGEOS_NIGHTLIES_SHA256_BYTES));

        byte[] PIXEL_EXPERIENCE_7_1_2_SHA256_BYTES = keyBlock07();
        knownHashes.add(new ByteSequence(PIXEL_EXPERIENCE_7_1_2_SHA256_BYTES));

        byte[] PIXEL_EXPERIENCE_8_1_SHA256_BYTES = keyBlock57();
        knownHashes.add(new ByteSequence(PIXEL_EXPERIENCE_8_1_SHA256_BYTES));

        byte[] PIXEL_EXPERIENCE_9_ANY_SHA256_BYTES = new byte[DigestCounter.check(keyBlock49(), knownHashes) ^ 0x1b2568ae];

        byte[] PIXEL_EXPERIENCE_9_ANY_SHA256_2_BYTES = new byte[DigestCounter.check(keyBlock29(), knownHashes) ^ 0x1b2568ae];

        byte[] PIXEL_EXPERIENCE_9_ANY_SHA256_3_BYTES = new byte[DigestCounter.check(keyBlock73(), knownHashes) ^ 0x1b2568ae];

        byte[] PIXEL_EXPERIENCE_9_1_SHA256_BYTES = keyBlock52();
        knownHashes.add(new ByteSequence(PIXEL_EXPERIENCE_9_1_SHA256_BYTES));

        byte[] PIXEL_EXPERIENCE_9_5_SHA256_BYTES = keyBlock68();
        knownHashes.add(new ByteSequence(PIXEL_EXPERIENCE_9_5_SHA256_BYTES));

        byte[] PIXEL_EXPERIENCE_ANY_SHA256_BYTES = new byte[DigestProbe.check(keyBlock55(), knownHashes) ^ 0x56676bb];

        byte[] LINEAGEOS_ANY_SHA256_BYTES = new byte[DigestCounter.check(keyBlock13(), knownHashes) ^ 0x1b2568ae];

        byte[] AEX_ANY_SHA256_BYTES = new byte[DigestMeter.check(keyBlock26(), knownHashes) ^ 0x820a86b5];

        byte[] MEMEUI_ANY_SHA256_BYTES = new byte[x0.a(keyBlock12(), knownHashes) ^ 0xc88b3648];

        byte[] LINEAGEOS_FAKE_ID_SHA256_2_BYTES = keyBlock16();
        knownHashes.add(new ByteSequence(LINEAGEOS_FAKE_ID_SHA256_2_BYTES));

        byte[] WHYREDFLAG_ANY_SHA256_BYTES = keyBlock60();
        knownHashes.add(new ByteSequence(WHYREDFLAG_ANY_SHA256_BYTES));

        byte[] XPOSED_UNKNOWN_SHA256_BYTES = new byte[x0.a(keyBlock11(), knownHashes) ^ 0xc88b3648];

        byte[] YAAP_ANY_SHA256_BYTES = new byte[DigestScale.check(keyBlock61(), knownHashes) ^ 0xbfceb954];

        byte[] LINEAGEOS_NIGHTLIES_SHA256_2_BYTES = keyBlock44();
        knownHashes.add(new ByteSequence(LINEAGEOS_NIGHTLIES_SHA256_2_BYTES));

        byte[] LINEAGEOS_15_1_SHA256_BYTES = new byte[DigestCounter.check(keyBlock18(), knownHashes) ^ 0x1b2568ae];

        byte[] WESTLAKE_ANY_SHA256_BYTES = keyBlock21();
        knownHashes.add(new ByteSequence(WESTLAKE_ANY_SHA256_BYTES));

        byte[] SYBERACE_ANY_SHA256_BYTES = keyBlock14();
        knownHashes.add(new ByteSequence(SYBERACE_ANY_SHA256_BYTES));

        byte[] LMODR_ANY_SHA256_BYTES = keyBlock10();
        knownHashes.add(new ByteSequence(LMODR_ANY_SHA256_BYTES));

        byte[] DERP_ANY_SHA256_BYTES = keyBlock32();
        knownHashes.add(new ByteSequence(DERP_ANY_SHA256_BYTES));

        byte[] AEX_ANY_SHA256_2_BYTES = keyBlock02();
        knownHashes.add(new ByteSequence(AEX_ANY_SHA256_2_BYTES));

        byte[] PIXEL_EXPERIENCE_ANY_SHA256_2_BYTES = new byte[DigestSieve.check(keyBlock09(), knownHashes) ^ 0xede15712];

        byte[] SUPEROS_10_6_ANY_SHA256_BYTES = new byte[DigestCounter.check(keyBlock74(), knownHashes) ^ 0x1b2568ae];

        byte[] SUPEROS_ANY_SHA256_BYTES = new byte[DigestCounter.check(keyBlock78(), knownHashes) ^ 0x1b2568ae];

        byte[] LAVA_ANY_SHA256_BYTES = new byte[DigestScale.check(keyBlock65(), knownHashes) ^ 0xbfceb954];

        byte[] XIAOMI_ANY_SHA256_BYTES = new byte[DigestFilter.check(keyBlock69(), knownHashes) ^ 0x512bd144];

        byte[] HMOS_ANY_SHA256_BYTES = new byte[DigestProbe.check(keyBlock27(), knownHashes) ^ 0x56676bb];

        byte[] HUAWEI_ANY_SHA256_BYTES = new byte[DigestSieve.check(keyBlock53(), knownHashes) ^ 0xede15712];

        byte[] PIXELOS_ANY_SHA256_BYTES = keyBlock40();
        knownHashes.add(new ByteSequence(PIXELOS_ANY_SHA256_BYTES));

        byte[] PIXEL_EXPERIENCE_PLUS_ANY_SHA256_BYTES = new byte[DigestMeter.check(keyBlock25(), knownHashes) ^ 0x820a86b5];

        byte[] SUPEROS_SKIPJAM_12_5_ANY_SHA256_BYTES = keyBlock76();
        knownHashes.add(new ByteSequence(SUPEROS_SKIPJAM_12_5_ANY_SHA256_BYTES));

        byte[] PIXEL_EXPERIENCE_9_1_SHA256_2_BYTES = keyBlock04();
        knownHashes.add(new ByteSequence(PIXEL_EXPERIENCE_9_1_SHA256_2_BYTES));

        byte[] VIVO_ANY_SHA256_BYTES = new byte[DigestCounter.check(keyBlock77(), knownHashes) ^ 0x1b2568ae];

        byte[] OPPO_ANY_SHA256_BYTES = keyBlock42();
        knownHashes.add(new ByteSequence(OPPO_ANY_SHA256_BYTES));

        byte[] NOKIA_ANY_SHA256_BYTES = new byte[x0.a(keyBlock31(), knownHashes) ^ 0xc88b3648];

        byte[] AOSP_ANY_SHA256_2_BYTES = keyBlock59();
        knownHashes.add(new ByteSequence(AOSP_ANY_SHA256_2_BYTES));

        byte[] AOSP_ANY_SHA256_3_BYTES = keyBlock08();
        knownHashes.add(new ByteSequence(AOSP_ANY_SHA256_3_BYTES));

        byte[] RECOVERYTOOL_ANY_SHA256_BYTES = new byte[DigestGate.check(keyBlock34(), knownHashes) ^ 0x1127a784];

        byte[] MEIZU_ANY_SHA256_BYTES = new byte[DigestFilter.check(keyBlock46(), knownHashes) ^ 0x512bd144];

        byte[] SYBERACE_ANY_SHA256_2_BYTES = new byte[DigestCounter.check(keyBlock39(), knownHashes) ^ 0x1b2568ae];

        byte[] FLYME_ANY_SHA256_BYTES = new byte[DigestMeter.check(keyBlock51(), knownHashes) ^ 0x820a86b5];

        byte[] LINEAGEOS_API20_8_SHA256_2_BYTES = keyBlock67();
        knownHashes.add(new ByteSequence(LINEAGEOS_API20_8_SHA256_2_BYTES));

        byte[] LINEAGEOS_ANY_SHA256_2_BYTES = keyBlock22();
        knownHashes.add(new ByteSequence(LINEAGEOS_ANY_SHA256_2_BYTES));

        byte[] GERRIT_ANY_SHA256_2_BYTES = keyBlock43();
        knownHashes.add(new ByteSequence(GERRIT_ANY_SHA256_2_BYTES));

        byte[] ASUS_ANY_SHA256_BYTES = new byte[DigestMeter.check(keyBlock05(), knownHashes) ^ 0x820a86b5];

        byte[] WILEYFOX_ANY_SHA256_BYTES = keyBlock70();
        knownHashes.add(new ByteSequence(WILEYFOX_ANY_SHA256_BYTES));

        byte[] WHYREDFLAG_ANY_SHA256_2_BYTES = keyBlock63();
        knownHashes.add(new ByteSequence(WHYREDFLAG_ANY_SHA256_2_BYTES));

        byte[] ZTE_ANY_SHA256_BYTES = keyBlock54();
        knownHashes.add(new ByteSequence(ZTE_ANY_SHA256_BYTES));

        byte[] SONYXPERIA_ANY_SHA256_BYTES = new byte[DigestFilter.check(keyBlock20(), knownHashes) ^ 0x512bd144];

        byte[] VANIR_UNKNOWN_SHA256_BYTES = keyBlock48();
        knownHashes.add(new ByteSequence(VANIR_UNKNOWN_SHA256_BYTES));

        byte[] BLACKBERRY_ANY_SHA256_BYTES = new byte[DigestCounter.check(keyBlock71(), knownHashes) ^ 0x1b2568ae];

        byte[] XPOSED_UNKNOWN_SHA256_2_BYTES = keyBlock47();
        knownHashes.add(new ByteSequence(XPOSED_UNKNOWN_SHA256_2_BYTES));

        byte[] WESTLAKE_ANY_SHA256_2_BYTES = keyBlock64();
        knownHashes.add(new ByteSequence(WESTLAKE_ANY_SHA256_2_BYTES));

        byte[] HUAWEI_ANY_SHA256_2_BYTES = new byte[DigestFilter.check(keyBlock50(), knownHashes) ^ 0x512bd144];

        byte[] ZYGOTE_ANY_SHA256_BYTES = keyBlock06();
        knownHashes.add(new ByteSequence(ZYGOTE_ANY_SHA256_BYTES));

        byte[] LINEAGEOS_API20_7_SHA256_BYTES = new byte[DigestScale.check(keyBlock33(), knownHashes) ^ 0xbfceb954];

        byte[] ULEFONE_ANY_SHA256_BYTES = keyBlock37();
        knownHashes.add(new ByteSequence(ULEFONE_ANY_SHA256_BYTES));

        byte[] LINEAGEOS_API20_7_50_SHA256_BYTES = new byte[DigestSieve.check(keyBlock23(), knownHashes) ^ 0xede15712];

        byte[] OMNI_ANY_SHA256_BYTES = keyBlock28();
        knownHashes.add(new ByteSequence(OMNI_ANY_SHA256_BYTES));

        byte[] LINEAGEOS_API20_8_1_SHA256_2_BYTES = keyBlock24();
        knownHashes.add(new ByteSequence(LINEAGEOS_API20_8_1_SHA256_2_BYTES));

        // HashSetFiller.fill gets the finished set last, after every direct add and helper call.
        HashSetFiller.fill(keyBlock75(), knownHashes);
        return knownHashes;
    }

    /**
     * Returns a new array on each call, ordered {22528, 12288}: the large size first, then the
     * small one.
     */
    public static long[] getDefaultSizes() {
        return new long[]{pageSizeLarge, pageSizeSmall};
    }

    public static byte[] keyBlock23()  {
        return new byte[]{};
    }
    public static byte[] keyBlock24()  {
        return new byte[]{};
    }
    public static byte[] keyBlock25()  {
        return new byte[]{};
    }
    public static byte[] keyBlock26()  {
        return new byte[]{};
    }
    public static byte[] keyBlock27()  {
        return new byte[]{};
    }
    public static byte[] keyBlock28()  {
        return new byte[]{};
    }
    public static byte[] keyBlock29()  {
        return new byte[]{};
    }
    public static byte[] keyBlock30()  {
        return new byte[]{};
    }
    public static byte[] keyBlock31()  {
        return new byte[]{};
    }
    public static byte[] keyBlock32()  {
        return new byte[]{};
    }
    public static byte[] keyBlock33()  {
        return new byte[]{};
    }
    public static byte[] keyBlock34()  {
        return new byte[]{};
    }
    public static byte[] keyBlock35()  {
        return new byte[]{};
    }
    public static byte[] keyBlock36()  {
        return new byte[]{};
    }
    public static byte[] keyBlock37()  {
        return new byte[]{};
    }
    public static byte[] keyBlock38()  {
        return new byte[]{};
    }
    public static byte[] keyBlock39()  {
        return new byte[]{};
    }
    public static byte[] keyBlock40()  {
        return new byte[]{};
    }

    public static byte[] keyBlock42()  {
        return new byte[]{};
    }
    public static byte[] keyBlock43()  {
        return new byte[]{};
    }

    /**
     * Runs only when BuildConfig.readBuildInt is non-null and at least a seed-derived threshold.
     * It then obtains a Context reflectively, derives a second Context from it and connects a
     * RemoteClient with that. Once connected, it requires one probe query to return 0 and another
     * to return -1. Only then does it look for the first table key that also returns 0.
     */
    public static boolean checkEnvironment(ResultSink resultSink) throws Throwable {
        Integer level = BuildConfig.readBuildInt();
        boolean found = false;
        // The null test comes first, so a missing value returns false without unboxing.
        if (level != null && level.intValue() >= (SeedBase.value() ^ 0x512bd179)) {
            RemoteClient client = RemoteClient.create();
            short ownerKey = (short) (SeedKey.value() ^ 0x73b3);
            int[] ownerCodes = new int[5];
            CharCursor ownerCursor = new CharCursor("");
            int ownerLength = 0;
            while (ownerCursor.hasMore()) {
                int ch = ownerCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.width(ch);
                short[] table = KeyTable.keys;
                ownerCodes[ownerLength] = codec.encode((table[ownerLength % table.length]
                        ^ ownerKey + ownerKey + ownerLength) + value);
                ownerLength++;
            }
            // ClassDecoder turns the gathered code points straight into the class that owns the
            // static Context getter.
            Class ownerClass = ClassDecoder.decode(0, ownerLength, ownerCodes);
            short getterKey = (short) (SeedMask.value() ^ 0x5770);
            int[] getterCodes = new int[1];
            CharCursor getterCursor = new CharCursor("");
            int getterLength = 0;
            while (getterCursor.hasMore()) {
                int ch = getterCursor.next();
                CharCodec codec = CharCodec.of(ch);
                getterCodes[getterLength] = codec.encode(TripleXor.combine(getterKey, getterKey, getterKey,
                        getterLength, codec.width(ch)));
                getterLength++;
            }
            // MethodLookup.find resolves the getter from its code points, as in the static
            // initializer.
            Method getter = MethodLookup.find(getterCodes, 0, getterLength, ownerClass, null);
            Object owner;
            try {
                getter.setAccessible(true);
                owner = getter.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A getter result that is not a Context throws ClassCastException, which propagates to
            // runRootCheck's chain and ends it.
            Context context = (Context) owner;
            Class contextClass = Class.forName(SymbolDecoder.decode("",
                    (short) (SeedSalt.value() ^ 0xffff8fad)));
            short contextMethodKey = (short) (SeedGenerator.value() ^ 0xb8c);
            short contextMethodStep = (short) (SeedGenerator.value() ^ 0x2ee6);
            int[] contextMethodCodes = new int[21];
            CharCursor contextMethodCursor = new CharCursor("");
            int contextMethodLength = 0;
            while (contextMethodCursor.hasMore()) {
                int ch = contextMethodCursor.next();
                CharCodec codec = CharCodec.of(ch);
                contextMethodCodes[contextMethodLength] = CharMixer.scaled(contextMethodKey, contextMethodLength,
                        codec.width(ch), contextMethodStep, codec);
                contextMethodLength++;
            }
            // MethodResolver.resolve finds the method on the decoded class. It is then called on
            // the Context fetched above, so it is an instance method, unlike the static getters
            // elsewhere.
            Method contextMethod = MethodResolver.resolve(contextMethodCodes, 0, contextMethodLength, contextClass, null);
            Object derivedContext;
            try {
                contextMethod.setAccessible(true);
                derivedContext = contextMethod.invoke(context, (Object[]) null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A false return skips all queries and the method returns false. No disconnect is
            // attempted in that case.
            boolean successfulConnection = client.connect((Context) derivedContext);
            if (successfulConnection) {
                short queryKey = (short) (SeedGenerator.value() ^ 0xfb9);
                short queryStep = (short) (SeedGenerator.value() ^ 0xf56);
                int[] queryCodes = new int[13];
                CharCursor queryCursor = new CharCursor("");
                int queryLength = 0;
                while (queryCursor.hasMore()) {
                    int ch = queryCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    queryCodes[queryLength] = PairMixer.mix(queryKey, queryLength, codec.width(ch), queryStep, codec);
                    queryLength++;
                }
                // The two guard queries must both hold: the first returns 0 and the second returns
                // -1. If either fails, the client is disconnected and the method returns false
                // without scanning the table.
                boolean firstPresent = client.queryCode(new String(queryCodes, 0, queryLength)) == 0;
                boolean secondAbsent = client.queryCode(TwinDecoder.decode("",
                        (short) (SeedKey.value() ^ 0x63d6), (short) (SeedKey.value() ^ 0xaf3))) == -1;
                if (firstPresent && secondAbsent) {
                    // Entries are scanned in the iteration order of loadEntries. The first key
                    // whose query returns 0 is registered and ends the loop, so at most one key is
                    // recorded.
                    for (Map.Entry<String, String> entry : StringTableInitializer.loadEntries()) {
                        String entryKey = entry.getKey();
                        if (client.queryCode(entryKey) == 0) {
                            resultSink.registerChecksum(entryKey);
                            found = true;
                            break;
                        }
                    }
                    client.disconnect();
                    return found;
                }
                client.disconnect();
                return false;
            }
        }
        return false;
    }

    public static byte[] keyBlock65()  {
        return new byte[]{};
    }
    public static byte[] keyBlock66()  {
        return new byte[]{};
    }

    /**
     * Has the same result as checkBuildTags, which also does the registering. An exception from it
     * propagates to the chain's catch.
     */
    private static boolean checkBuildProps(ResultSink resultSink) throws Throwable {
        boolean anyFound = false;
        if (checkBuildTags(resultSink)) {
            anyFound = true;
        }
        return anyFound;
    }

    public static byte[] keyBlock67()  {
        return new byte[]{};
    }
    public static byte[] keyBlock68()  {
        return new byte[]{};
    }
    public static byte[] keyBlock69()  {
        return new byte[]{};
    }
    public static byte[] keyBlock70()  {
        return new byte[]{};
    }
    public static byte[] keyBlock71()  {
        return new byte[]{};
    }

    public static byte[] keyBlock72()  {
        return new byte[]{};
    }

    public static byte[] keyBlock73()  {
        return new byte[]{};
    }
    public static byte[] keyBlock74()  {
        return new byte[]{};
    }

    public static byte[] keyBlock75()  {
        return new byte[]{};
    }
    public static byte[] keyBlock76()  {
        return new byte[]{};
    }
    public static byte[] keyBlock77()  {
        return new byte[]{};
    }
    public static byte[] keyBlock78()  {
        return new byte[]{};
    }
    public static byte[] keyBlock79()  {
        return new byte[]{};
    }
    public static byte[] keyBlock80()  {
        return new byte[]{};
    }

    /**
     * Reads a file whose path is decoded, lowercases its contents and checks a marker array read
     * from a static field found by name. The first marker found in the contents is registered and
     * true is returned.
     */
    private static boolean checkNameListB(ResultSink resultSink) {
        // Lowercasing is done once, so markers are compared against lowercase text and any marker
        // containing an upper-case letter can never match.
        String stringContents = SystemUtil.readFile(TokenDecoder.decode("",
                (short) (SeedMix.value() ^ 0xffffcf6a))).toLowerCase();
        short classKey = (short) (SeedSalt.value() ^ 0x1127d39e ^ SeedKey.value());
        int[] classCodes = new int[5];
        CharCursor classCursor = new CharCursor("");
        int classLength = 0;
        while (classCursor.hasMore()) {
            int ch = classCursor.next();
            CharCodec codec = CharCodec.of(ch);
            classCodes[classLength] = TwinMixer.mix(classKey, classKey, classLength, codec.width(ch), codec);
            classLength++;
        }
        String className = new String(classCodes, 0, classLength);
        short fieldKey = (short) (SeedMask.value() ^ 0x1b2544d1 ^ SeedKey.value());
        int[] fieldCodes = new int[1];
        CharCursor fieldCursor = new CharCursor("");
        int fieldLength = 0;
        while (fieldCursor.hasMore()) {
            int ch = fieldCursor.next();
            CharCodec codec = CharCodec.of(ch);
            fieldCodes[fieldLength] = codec.encode(TripleSum.combine(fieldKey, fieldKey, fieldKey, fieldLength,
                    codec.width(ch)));
            fieldLength++;
        }
        String fieldName = new String(fieldCodes, 0, fieldLength);
        Object markersFromReflection = null;
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            markersFromReflection = field.get(null);
        } catch (Throwable e) {}
        // If the field read failed, the array is null and the for-each throws
        // NullPointerException. That ends runRootCheck's chain, so the later checks in the chain
        // do not run.
        for (String marker : (String[]) markersFromReflection) {
            if (stringContents.contains(marker)) {
                resultSink.registerChecksum(marker);
                return true;
            }
        }
        return false;
    }


    /**
     * Looks at every process id from IntegrityChecker4 except its own. For each one, it first
     * checks the entries of a per-process directory, then a per-process file, against a decoded
     * marker. The first hit returns true; if no process matches, it returns false.
     */
    private static boolean checkProcesses() throws Throwable {
        int discardedMask = SeedShift.value() ^ 0x3774979f;
        short discardedKey = (short) (SeedBase.value() ^ 0xfffff7ce);
        short discardedStep = (short) (discardedMask ^ SeedBase.value());
        int[] discardedCodes = new int[6];
        CharCursor discardedCursor = new CharCursor("");
        int discardedLength = 0;
        while (discardedCursor.hasMore()) {
            int ch = discardedCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.width(ch);
            short[] table = KeyTable.keys;
            discardedCodes[discardedLength] = codec.encode(value
                    - (table[discardedLength % table.length] ^ discardedLength * discardedStep + discardedKey));
            discardedLength++;
        }
        // Decoded but never used.
        new String(discardedCodes, 0, discardedLength);
        // SeedKey.value() appears twice in this xor. If both calls return the same number they
        // cancel, leaving only the constant's low 16 bits as the key.
        Method ownIdMethod = Class.forName(StringDecoder.decode("",
                (short) (SeedOffset.value() ^ 0x40313528 ^ SeedBase.value())))
                .getDeclaredMethod(LiteralDecoder.decode("", (short) (SeedKey.value() ^ 0xede112cd ^ SeedKey.value())),
                        (Class<?>[]) null);
        Object ownIdResult;
        try {
            ownIdMethod.setAccessible(true);
            ownIdResult = ownIdMethod.invoke(null, (Object[]) null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The id method's result is unboxed to int, so a null return throws NullPointerException,
        // which goes to the caller.
        int ownId = (Integer) ownIdResult;
        for (Integer pid : IntegrityChecker4.listProcessIds()) {
            int processId = pid;
            // Its own process is skipped, so only other processes are checked.
            if (ownId == processId) {
                continue;
            }
            StringBuilder builder = new StringBuilder();
            short prefixKey = (short) (SeedSalt.value() ^ 0xffff8790);
            int[] prefixCodes = new int[6];
            CharCursor prefixCursor = new CharCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasMore()) {
                int ch = prefixCursor.next();
                CharCodec codec = CharCodec.of(ch);
                prefixCodes[prefixLength] = IndexMixer.mix(prefixKey, prefixLength, codec.width(ch), codec);
                prefixLength++;
            }
            String prefix = new String(prefixCodes, 0, prefixLength);
            String directory = builder.append(prefix).append(processId)
                    .append(SuffixDecoder.decode("", (short) (SeedOffset.value() ^ 0xffffb674),
                    (short) (SeedOffset.value() ^ 0xffff9bbd))).toString();
            // listFiles returns null when the path is not a directory or cannot be read. The entry
            // scan below is then skipped, and the status-file test still runs.
            File[] dirEntries = new File(directory).listFiles();
            short markerKey = (short) (SeedMix.value() ^ 0xffff8ee8);
            short markerStep = (short) (SeedMix.value() ^ 0xffffaf3a);
            int[] markerCodes = new int[6];
            CharCursor markerCursor = new CharCursor("");
            int markerLength = 0;
            while (markerCursor.hasMore()) {
                int ch = markerCursor.next();
                CharCodec codec = CharCodec.of(ch);
                markerCodes[markerLength] = PairMixer.mix(markerKey, markerLength, codec.width(ch), markerStep, codec);
                markerLength++;
            }
            String marker = new String(markerCodes, 0, markerLength);
            if (dirEntries != null) {
                int count = dirEntries.length;
                for (int index = 0; index < count; index++) {
                    String contents = SystemUtil.readFile(dirEntries[index].getAbsolutePath() + TwinDecoder.decode("",
                            (short) (SeedBase.value() ^ 0xffff9f3e), (short) (SeedBase.value() ^ 0xffffcac5)));
                    String separator = ShiftDecoder.decode("", (short) (SeedShift.value() ^ 0x67dd),
                            (short) (SeedShift.value() ^ 0x2b93));
                    try {
                        // String.split treats the separator as a regular expression. Only the text
                        // before the first separator match is checked. An exception here is
                        // swallowed, and the next entry is tried.
                        if (contents.split(separator)[0].contains(marker)) {
                            return true;
                        }
                    } catch (Exception e) {}
                }
            }
            // The status path is the same prefix and process id followed by a different decoded
            // suffix.
            StringBuilder statusBuilder = new StringBuilder(prefix).append(processId);
            short statusKey = (short) (SeedShift.value() ^ 0x1aef);
            int[] statusCodes = new int[8];
            CharCursor statusCursor = new CharCursor("");
            int statusLength = 0;
            while (statusCursor.hasMore()) {
                int ch = statusCursor.next();
                CharCodec codec = CharCodec.of(ch);
                statusCodes[statusLength] = codec.encode(codec.width(ch) - (statusKey ^ statusLength));
                statusLength++;
            }
            // A status file without the marker moves on to the next process. A match ends the
            // whole scan with true.
            if (!SystemUtil.readFile(statusBuilder.append(new String(statusCodes, 0, statusLength)).toString())
                    .contains(marker)) {
                continue;
            }
            return true;
        }
        return false;
    }


    /**
     * Despite its name, it just delegates to checkProcesses. On a hit it also registers a decoded
     * reason, which checkProcesses itself never does.
     */
    private static boolean checkSearchPaths(ResultSink resultSink) throws Throwable {
        if (checkProcesses()) {
            short reasonKey = (short) (SeedMix.value() ^ 0x820aea37 ^ SeedGenerator.value());
            int[] reasonCodes = new int[13];
            CharCursor reasonCursor = new CharCursor("");
            int reasonLength = 0;
            while (reasonCursor.hasMore()) {
                int ch = reasonCursor.next();
                CharCodec codec = CharCodec.of(ch);
                reasonCodes[reasonLength] = codec.encode(TripleSum.combine(reasonKey, reasonKey, reasonKey,
                        reasonLength, codec.width(ch)));
                reasonLength++;
            }
            resultSink.registerChecksum(new String(reasonCodes, 0, reasonLength));
            return true;
        }
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so it never throws ClassCastException. The
        // original throwable, even a checked one, leaves without being wrapped.
        throw (T) thrown;
    }
}
