/*
 * Computes an integrity code and acts on it. Salted inputs are hashed, and the Integer values that
 * a digest-keyed table holds for them are XOR-folded into a one-element int array. The code is
 * then masked, compared with a masked expected value, and one of two reflectively found handlers
 * is called. Class initialization first invokes builders that return a TreeMap, a ByteKey array, a
 * String array, a salt and three Integers, and stores them into static fields by reflection. Later
 * steps read that state back by decoded class and field names. check() seeds the code from table
 * sizes, then runs hashPath, hashFileMatches, hashString, hashFileListEntries and
 * scrambleIfPresent in that order; run() drains pending tasks first.
 */
package app.auth;

import android.content.Context;

import io.sentry.android.core.s0;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import unnamed.MethodLookup;
import unnamed.CharDecoderA;
import unnamed.ByteMixer;
import unnamed.HashMixerD;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderE;
import unnamed.HashMixerA;
import unnamed.CharDecoderF;
import unnamed.DescribedApi;
import unnamed.HashMixerB;
import unnamed.ClassDecoder;
import unnamed.FlagMixerE;
import unnamed.StringBuilderApi;
import unnamed.HashMixerC;

// Folds digests of files, paths and strings into a code and calls a handler chosen by whether it matches.
public class IntegrityChecker9 {
    /**
     * Array of path strings, the same type buildScanPaths returns. check() walks a String[] read
     * by reflection and scans each of its paths with hashFileMatches.
     */
    public static String[] scanPaths;
    /**
     * Salt bytes, the type buildSalt returns. Every hashing step feeds a salt byte array to the
     * digest before its own input, so two equal inputs hash alike only under the same salt.
     */
    public static byte[] salt;
    /**
     * Search patterns wrapped as ByteKeys, the type buildPatterns returns. In hashFileMatches a
     * match index from the file search selects one entry of such an array, and that entry's bytes
     * are hashed.
     */
    public static ByteKey[] patterns;
    /**
     * Int state of the kind check() reads reflectively as a boxed Integer. check() inverts such a
     * seed bitwise to mask a table size when it forms the starting code.
     */
    public static int seed;
    /**
     * Int state of the kind check() ANDs with the finished code before the comparison. Only bits
     * set in such a mask decide whether the code matches.
     */
    public static int resultMask;
    /**
     * Digest-keyed table of Integer codes, the Map shape that hashAll, hashString and
     * hashFileMatches query with a ByteKey over a salted hash. A key with no entry leaves the code
     * unchanged.
     */
    public static Map<ByteKey, Integer> digestTable;
    /**
     * Int state of the kind check() reads as the expected value and masks with a second mask
     * before comparing it with the collected code.
     */
    public static int expectedResult;

    static {
        // Any failure in this block is rethrown through sneakyThrow, so class initialization fails
        // and later uses of the class fail too. The reflective field stores are the exception:
        // each one swallows its own errors, and the remaining builders still run.
        try {
            // Each static field is filled by invoking its builder reflectively
            Class tableOwner = Class.forName(LiteralDecoder.decode("",
                    (short) (AlphaSeed.value() ^ 0x820af037 ^ BetaSeed.value())));
            // The builder-name step is the low 16 bits of GammaSeed ^ 0x11278ba5 ^ DeltaSeed, so a
            // change to either seed changes the decoded name and therefore the method that is
            // looked up.
            int tableStepMask = GammaSeed.value() ^ 0x11278ba5;
            short tableKey = (short) (DeltaSeed.value() ^ 0x1ce8);
            short tableStep = (short) (tableStepMask ^ DeltaSeed.value());
            // This buffer holds two code points, which caps the decoded builder name at two
            // characters. A longer source would overflow it with ArrayIndexOutOfBoundsException,
            // and that exception escapes through sneakyThrow.
            int[] tableBuilderCodes = new int[2];
            CodePointReader tableBuilderReader = new CodePointReader("");
            int tableBuilderLength = 0;
            while (tableBuilderReader.hasNext()) {
                int codePoint = tableBuilderReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each character is shifted by (index * step) XOR key, computed in int before the
                // codec encodes it. For example, index 2, step 3 and key 5 give (6 ^ 5) = 3, which
                // is added to the width value.
                tableBuilderCodes[tableBuilderLength] = codec.encode((tableBuilderLength * tableStep ^ tableKey) + codec.width(codePoint));
                tableBuilderLength++;
            }
            // findMethod resolves the builder on tableOwner from the decoded code points. It must
            // be a static method with no parameters, because it is invoked with a null target and
            // no arguments.
            Method tableBuilder = MethodLookup.findMethod(tableBuilderCodes, 0, tableBuilderLength, tableOwner, null);
            Object tableResult;
            try {
                tableBuilder.setAccessible(true);
                // Invoking with a null target reaches a static method. An
                // InvocationTargetException is unwrapped, so the outer handler sees the builder's
                // own exception rather than the reflective wrapper.
                tableResult = tableBuilder.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast makes returning a TreeMap part of the builder's contract; any other result
            // throws ClassCastException and aborts initialization.
            TreeMap table = (TreeMap) tableResult;
            String tableFieldOwner = TextDecoder.decode("", (short) (DeltaSeed.value() ^ 0x1d60));
            short tableFieldKey = (short) (BetaSeed.value() ^ 0x5b4a);
            short tableFieldStep = (short) (BetaSeed.value() ^ 0x2c61);
            int[] tableFieldCodes = new int[1];
            CodePointReader tableFieldReader = new CodePointReader("");
            int tableFieldLength = 0;
            while (tableFieldReader.hasNext()) {
                int codePoint = tableFieldReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Unlike the builder-name loop, this loop subtracts the offset: the width minus
                // ((index * step) XOR key). With index 1, step 4 and key 2, (4 ^ 2) = 6 is taken
                // off.
                tableFieldCodes[tableFieldLength] = codec.encode(codec.width(codePoint) - (tableFieldLength * tableFieldStep ^ tableFieldKey));
                tableFieldLength++;
            }
            String tableFieldName = new String(tableFieldCodes, 0, tableFieldLength);
            try {
                // The target class is resolved by name. If the class or field is missing or the
                // value type does not fit, the error is dropped, the field keeps whatever value it
                // had, and initialization carries on with the next builder.
                Field declaredField = Class.forName(tableFieldOwner).getDeclaredField(tableFieldName);
                declaredField.setAccessible(true);
                declaredField.set(null, table);
            } catch (Throwable e) {}
            Class patternsOwner = Class.forName(NameDecoder.decode("", (short) (AlphaSeed.value() ^ 0xfffff51e)));
            short patternsBuilderKey = (short) (AlphaSeed.value() ^ 0xffffbe56);
            int[] patternsBuilderCodes = new int[2];
            CodePointReader patternsBuilderReader = new CodePointReader("");
            int patternsBuilderLength = 0;
            while (patternsBuilderReader.hasNext()) {
                int codePoint = patternsBuilderReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // FlagMixerE.decodeChar takes the key twice, plus the index, width and codec. Its
                // int result is stored as is, with no separate encode call.
                patternsBuilderCodes[patternsBuilderLength] = FlagMixerE.decodeChar(patternsBuilderKey, patternsBuilderKey, patternsBuilderLength, codec.width(codePoint), codec);
                patternsBuilderLength++;
            }
            Method patternsBuilder = MethodLookup.findMethod(patternsBuilderCodes, 0, patternsBuilderLength, patternsOwner, null);
            Object patternsResult;
            try {
                patternsBuilder.setAccessible(true);
                patternsResult = patternsBuilder.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The patterns builder must return a ByteKey array. check() later reads a ByteKey
            // array back reflectively, builds its prefix tables from it, and hands both to every
            // file scan.
            ByteKey[] patternKeys = (ByteKey[]) patternsResult;
            short patternsFieldOwnerKey = (short) (EpsilonSeed.value() ^ 0xffffba8a);
            int[] patternsFieldOwnerCodes = new int[5];
            CodePointReader patternsFieldOwnerReader = new CodePointReader("");
            int patternsFieldOwnerLength = 0;
            while (patternsFieldOwnerReader.hasNext()) {
                int codePoint = patternsFieldOwnerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // ByteMixer.mix takes the key three times plus the index and width. Its result
                // still passes through codec.encode, unlike the results of the decodeChar helpers.
                patternsFieldOwnerCodes[patternsFieldOwnerLength] = codec.encode(ByteMixer.mix(patternsFieldOwnerKey, patternsFieldOwnerKey, patternsFieldOwnerKey, patternsFieldOwnerLength, codec.width(codePoint)));
                patternsFieldOwnerLength++;
            }
            String patternsFieldOwner = new String(patternsFieldOwnerCodes, 0, patternsFieldOwnerLength);
            short patternsFieldKey = (short) (ZetaSeed.value() ^ 0x540a);
            short patternsFieldStep = (short) (ZetaSeed.value() ^ 0x198f);
            int[] patternsFieldCodes = new int[1];
            CodePointReader patternsFieldReader = new CodePointReader("");
            int patternsFieldLength = 0;
            while (patternsFieldReader.hasNext()) {
                int codePoint = patternsFieldReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.width(codePoint);
                short[] shifts = KeyTable.shifts;
                // Precedence matters here: + binds tighter than ^, so the offset is shifts[index %
                // shifts.length] XOR (index * step + key). The modulo wraps the index, so names
                // longer than the shift table reuse it from its start.
                patternsFieldCodes[patternsFieldLength] = codec.encode(decoded - (shifts[patternsFieldLength % shifts.length] ^ patternsFieldLength * patternsFieldStep + patternsFieldKey));
                patternsFieldLength++;
            }
            String patternsFieldName = new String(patternsFieldCodes, 0, patternsFieldLength);
            try {
                Field declaredField = Class.forName(patternsFieldOwner).getDeclaredField(patternsFieldName);
                declaredField.setAccessible(true);
                declaredField.set(null, patternKeys);
            } catch (Throwable e) {}
            short pathsOwnerKey = (short) (DeltaSeed.value() ^ 0xcfd);
            int[] pathsOwnerCodes = new int[5];
            CodePointReader pathsOwnerReader = new CodePointReader("");
            int pathsOwnerLength = 0;
            while (pathsOwnerReader.hasNext()) {
                int codePoint = pathsOwnerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.width(codePoint);
                short[] shifts = KeyTable.shifts;
                // The offset is shifts[index % length] XOR (key + key + index), again because + is
                // evaluated before ^. For index 1 and key 4 that is shifts[1] ^ 9, which is then
                // added to the width.
                pathsOwnerCodes[pathsOwnerLength] = codec.encode((shifts[pathsOwnerLength % shifts.length] ^ pathsOwnerKey + pathsOwnerKey + pathsOwnerLength) + decoded);
                pathsOwnerLength++;
            }
            // ClassDecoder.forCodePoints builds the class from the first pathsOwnerLength code
            // points. The builder is then fetched by its exact decoded name with no parameter
            // types, so a NoSuchMethodException here also aborts initialization.
            Method pathsBuilder = ClassDecoder.forCodePoints(0, pathsOwnerLength, pathsOwnerCodes)
                    .getDeclaredMethod(LabelDecoder.decode("", (short) (DeltaSeed.value() ^ 0x29a8)), null);
            Object pathsResult;
            try {
                pathsBuilder.setAccessible(true);
                pathsResult = pathsBuilder.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String[] paths = (String[]) pathsResult;
            short pathsFieldOwnerKey = (short) (AlphaSeed.value() ^ 0xfffff3a4);
            int[] pathsFieldOwnerCodes = new int[5];
            CodePointReader pathsFieldOwnerReader = new CodePointReader("");
            int pathsFieldOwnerLength = 0;
            while (pathsFieldOwnerReader.hasNext()) {
                int codePoint = pathsFieldOwnerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // CharDecoderD.decodeChar takes the key, index, width and codec and returns the
                // final code point, the same pattern used later for the expected-mask owner and
                // the list separator.
                pathsFieldOwnerCodes[pathsFieldOwnerLength] = CharDecoderD.decodeChar(pathsFieldOwnerKey, pathsFieldOwnerLength, codec.width(codePoint), codec);
                pathsFieldOwnerLength++;
            }
            String pathsFieldOwner = new String(pathsFieldOwnerCodes, 0, pathsFieldOwnerLength);
            // PairDecoder gets two shorts, both the low 16 bits of DeltaSeed XOR a different
            // constant, to decode the name of the field that receives the path array.
            String pathsFieldName = PairDecoder.decode("", (short) (DeltaSeed.value() ^ 0x6d35), (short) (DeltaSeed.value() ^ 0x9ac));
            try {
                Field declaredField = Class.forName(pathsFieldOwner).getDeclaredField(pathsFieldName);
                declaredField.setAccessible(true);
                declaredField.set(null, paths);
            } catch (Throwable e) {}
            short saltOwnerKey = (short) (ZetaSeed.value() ^ 0x2e5e);
            short saltOwnerStep = (short) (ZetaSeed.value() ^ 0x2caa);
            int[] saltOwnerCodes = new int[5];
            CodePointReader saltOwnerReader = new CodePointReader("");
            int saltOwnerLength = 0;
            while (saltOwnerReader.hasNext()) {
                int codePoint = saltOwnerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // CharDecoderA.decodeChar takes a separate step as well as the key, matching the
                // inline loops that multiply the index by a step.
                saltOwnerCodes[saltOwnerLength] = CharDecoderA.decodeChar(saltOwnerKey, saltOwnerLength, codec.width(codePoint), saltOwnerStep, codec);
                saltOwnerLength++;
            }
            // The salt builder's name comes from MemberDecoder with two shorts derived from
            // GammaSeed. Like the other builders, it must be static and take no parameters.
            Method saltBuilder = ClassDecoder.forCodePoints(0, saltOwnerLength, saltOwnerCodes)
                    .getDeclaredMethod(MemberDecoder.decode("", (short) (GammaSeed.value() ^ 0xffffa60e),
                    (short) (GammaSeed.value() ^ 0xffffb4cc)), null);
            Object saltResult;
            try {
                saltBuilder.setAccessible(true);
                saltResult = saltBuilder.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The salt must be a byte array. Each hashing method later passes a reflectively read
            // byte array to MessageDigest.update, and a null there throws NullPointerException.
            byte[] saltValue = (byte[]) saltResult;
            short saltFieldOwnerKey = (short) (BetaSeed.value() ^ 0x5ea8);
            short saltFieldOwnerStep = (short) (BetaSeed.value() ^ 0xc8d);
            int[] saltFieldOwnerCodes = new int[5];
            CodePointReader saltFieldOwnerReader = new CodePointReader("");
            int saltFieldOwnerLength = 0;
            while (saltFieldOwnerReader.hasNext()) {
                int codePoint = saltFieldOwnerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.width(codePoint);
                short[] shifts = KeyTable.shifts;
                // The offset is shifts[index % length] XOR (index * step + 2 * key), added to the
                // width. The doubled key is summed in int, so it can exceed the short range
                // without wrapping.
                saltFieldOwnerCodes[saltFieldOwnerLength] = codec.encode((shifts[saltFieldOwnerLength % shifts.length] ^ saltFieldOwnerLength * saltFieldOwnerStep + (saltFieldOwnerKey + saltFieldOwnerKey)) + decoded);
                saltFieldOwnerLength++;
            }
            String saltFieldOwner = new String(saltFieldOwnerCodes, 0, saltFieldOwnerLength);
            // SymbolDecoder decodes the salt field name with a single GammaSeed-derived key, with
            // no separate step.
            String saltFieldName = SymbolDecoder.decode("", (short) (GammaSeed.value() ^ 0xffffab87));
            try {
                Field declaredField = Class.forName(saltFieldOwner).getDeclaredField(saltFieldName);
                declaredField.setAccessible(true);
                declaredField.set(null, saltValue);
            } catch (Throwable e) {}
            // The owner of the first Integer builder is loaded directly with Class.forName on a
            // PathDecoder result, while its method name is decoded inline below.
            Class firstValueOwner = Class.forName(PathDecoder.decode("", (short) (GammaSeed.value() ^ 0xffffde9d)));
            short firstValueKey = (short) (BetaSeed.value() ^ 0x19b4);
            short firstValueStep = (short) (BetaSeed.value() ^ 0x514);
            int[] firstValueCodes = new int[2];
            CodePointReader firstValueReader = new CodePointReader("");
            int firstValueLength = 0;
            while (firstValueReader.hasNext()) {
                int codePoint = firstValueReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // DescribedApi.decodeChar takes the key, index, width, step and codec and returns
                // the code point. check() uses the same helper for its seed owner.
                firstValueCodes[firstValueLength] = DescribedApi.decodeChar(firstValueKey, firstValueLength, codec.width(codePoint), firstValueStep, codec);
                firstValueLength++;
            }
            Method firstValueBuilder = MethodLookup.findMethod(firstValueCodes, 0, firstValueLength, firstValueOwner, null);
            Object firstValueResult;
            try {
                firstValueBuilder.setAccessible(true);
                firstValueResult = firstValueBuilder.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Integer firstValue = (Integer) firstValueResult;
            // The result of intValue() is not kept, but the unboxing throws NullPointerException
            // when the builder returned null, which aborts initialization before the store.
            firstValue.intValue();
            String firstValueFieldOwner = LiteralDecoder.decode("", (short) (EtaSeed.value() ^ 0x28ee));
            String firstValueFieldName = ValueDecoder.decode("", (short) (ThetaSeed.value() ^ 0xffffdd0b),
                    (short) (ThetaSeed.value() ^ 0xffffd89b));
            try {
                Field declaredField = Class.forName(firstValueFieldOwner).getDeclaredField(firstValueFieldName);
                declaredField.setAccessible(true);
                // The boxed Integer is stored, so the target field must be an int or an Integer;
                // Field.set unboxes the value for a primitive int field.
                declaredField.set(null, firstValue);
            } catch (Throwable e) {}
            short secondValueOwnerKey = (short) (BetaSeed.value() ^ 0x4b93);
            int[] secondValueOwnerCodes = new int[5];
            CodePointReader secondValueOwnerReader = new CodePointReader("");
            int secondValueOwnerLength = 0;
            while (secondValueOwnerReader.hasNext()) {
                int codePoint = secondValueOwnerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // CharDecoderE.decodeChar takes the key, index, width and codec, the same
                // signature as CharDecoderD.
                secondValueOwnerCodes[secondValueOwnerLength] = CharDecoderE.decodeChar(secondValueOwnerKey, secondValueOwnerLength, codec.width(codePoint), codec);
                secondValueOwnerLength++;
            }
            // The second Integer builder is fetched by a SignatureDecoder name built from two
            // AlphaSeed-derived shorts. Its result gets the same null check by unboxing as the
            // first value.
            Method secondValueBuilder = ClassDecoder.forCodePoints(0, secondValueOwnerLength, secondValueOwnerCodes)
                    .getDeclaredMethod(SignatureDecoder.decode("", (short) (AlphaSeed.value() ^ 0xffff81a6),
                    (short) (AlphaSeed.value() ^ 0xfffff2f0)), null);
            Object secondValueResult;
            try {
                secondValueBuilder.setAccessible(true);
                secondValueResult = secondValueBuilder.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Integer secondValue = (Integer) secondValueResult;
            secondValue.intValue();
            String secondValueFieldOwner = NameDecoder.decode("", (short) (AlphaSeed.value() ^ 0xffff925d));
            short secondValueFieldKey = (short) (GammaSeed.value() ^ 0xffffa16a);
            int[] secondValueFieldCodes = new int[1];
            CodePointReader secondValueFieldReader = new CodePointReader("");
            int secondValueFieldLength = 0;
            while (secondValueFieldReader.hasNext()) {
                int codePoint = secondValueFieldReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The field name uses the same FlagMixerE scheme as the patterns builder name, but
                // with a GammaSeed-derived key.
                secondValueFieldCodes[secondValueFieldLength] = FlagMixerE.decodeChar(secondValueFieldKey, secondValueFieldKey, secondValueFieldLength, codec.width(codePoint), codec);
                secondValueFieldLength++;
            }
            String secondValueFieldName = new String(secondValueFieldCodes, 0, secondValueFieldLength);
            try {
                Field declaredField = Class.forName(secondValueFieldOwner).getDeclaredField(secondValueFieldName);
                declaredField.setAccessible(true);
                declaredField.set(null, secondValue);
            } catch (Throwable e) {}
            // The third Integer's builder owner comes from TokenDecoder with a single
            // EpsilonSeed-derived key.
            Class thirdValueOwner = Class.forName(TokenDecoder.decode("", (short) (EpsilonSeed.value() ^ 0xffff9140)));
            short thirdValueKey = (short) (ThetaSeed.value() ^ 0xffffdc1a);
            short thirdValueStep = (short) (ThetaSeed.value() ^ 0xfffffbfe);
            int[] thirdValueCodes = new int[2];
            CodePointReader thirdValueReader = new CodePointReader("");
            int thirdValueLength = 0;
            while (thirdValueReader.hasNext()) {
                int codePoint = thirdValueReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.width(codePoint);
                short[] shifts = KeyTable.shifts;
                thirdValueCodes[thirdValueLength] = codec.encode(decoded - (shifts[thirdValueLength % shifts.length] ^ thirdValueLength * thirdValueStep + thirdValueKey));
                thirdValueLength++;
            }
            Method thirdValueBuilder = MethodLookup.findMethod(thirdValueCodes, 0, thirdValueLength, thirdValueOwner, null);
            Object thirdValueResult;
            try {
                thirdValueBuilder.setAccessible(true);
                thirdValueResult = thirdValueBuilder.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Integer thirdValue = (Integer) thirdValueResult;
            thirdValue.intValue();
            short thirdValueFieldOwnerKey = (short) (AlphaSeed.value() ^ 0xffffbd64);
            int[] thirdValueFieldOwnerCodes = new int[5];
            CodePointReader thirdValueFieldOwnerReader = new CodePointReader("");
            int thirdValueFieldOwnerLength = 0;
            while (thirdValueFieldOwnerReader.hasNext()) {
                int codePoint = thirdValueFieldOwnerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.width(codePoint);
                short[] shifts = KeyTable.shifts;
                thirdValueFieldOwnerCodes[thirdValueFieldOwnerLength] = codec.encode((shifts[thirdValueFieldOwnerLength % shifts.length] ^ thirdValueFieldOwnerKey + thirdValueFieldOwnerKey + thirdValueFieldOwnerLength) + decoded);
                thirdValueFieldOwnerLength++;
            }
            String thirdValueFieldOwner = new String(thirdValueFieldOwnerCodes, 0, thirdValueFieldOwnerLength);
            short thirdValueFieldKey = (short) (EpsilonSeed.value() ^ 0xffff85e8);
            int[] thirdValueFieldCodes = new int[1];
            CodePointReader thirdValueFieldReader = new CodePointReader("");
            int thirdValueFieldLength = 0;
            while (thirdValueFieldReader.hasNext()) {
                int codePoint = thirdValueFieldReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // CharDecoderF.mix, like ByteMixer.mix, receives the key three times with the
                // index and width, and its result is then encoded.
                thirdValueFieldCodes[thirdValueFieldLength] = codec.encode(CharDecoderF.mix(thirdValueFieldKey, thirdValueFieldKey, thirdValueFieldKey, thirdValueFieldLength, codec.width(codePoint)));
                thirdValueFieldLength++;
            }
            String thirdValueFieldName = new String(thirdValueFieldCodes, 0, thirdValueFieldLength);
            try {
                Field declaredField = Class.forName(thirdValueFieldOwner).getDeclaredField(thirdValueFieldName);
                declaredField.setAccessible(true);
                declaredField.set(null, thirdValue);
            } catch (Throwable e) {}
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, including checked ones that a
            // static initializer cannot declare. The JVM then wraps any non-Error in
            // ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Supplies key bytes for one table entry. buildDigestTable wraps them in a ByteKey and passes
     * them, with the map, to FlagMixerE.putMasked with the value EpsilonSeed ^ 0x55672ca0.
     */
    public static byte[] knownDigest23() {
        return new byte[]{};
    }

    /**
     * Key bytes for the entry that buildDigestTable maps directly to the literal 2055890129.
     */
    public static byte[] knownDigest37() {
        return new byte[]{};
    }

    public static byte[] knownDigest62() {
        // Key bytes for the entry mapped to EpsilonSeed ^ 0x3abc268f, so its stored value follows
        // EpsilonSeed.
        return new byte[]{};
    }

    public static byte[] knownDigest36() {
        // Key bytes handed to CharDecoderA.putMasked with the value EpsilonSeed ^ 0x77062eb4,
        // rather than being put into the map directly.
        return new byte[]{};
    }

    // Hashes each name with the salt and folds matching table values into result[0]
    public static void hashAll(MessageDigest digest, Enumeration<String> names, int[] result) {
        while (names.hasMoreElements()) {
            String name = names.nextElement();
            // The reset makes each name's hash depend only on the salt and that name. Without it,
            // the salt and earlier names would be chained into every later hash.
            digest.reset();
            short saltOwnerKey = (short) (DeltaSeed.value() ^ 0x7d8b);
            short saltOwnerStep = (short) (DeltaSeed.value() ^ 0x370f);
            int[] saltOwnerCodes = new int[5];
            CodePointReader saltOwnerReader = new CodePointReader("");
            int saltOwnerLength = 0;
            while (saltOwnerReader.hasNext()) {
                int codePoint = saltOwnerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The salt owner name is decoded again for every name, using the width minus
                // ((index * step) XOR key) form.
                saltOwnerCodes[saltOwnerLength] = codec.encode(codec.width(codePoint) - (saltOwnerLength * saltOwnerStep ^ saltOwnerKey));
                saltOwnerLength++;
            }
            String saltOwner = new String(saltOwnerCodes, 0, saltOwnerLength);
            String saltFieldName = NameDecoder.decode("", (short) (GammaSeed.value() ^ 0xffff9651));
            Object table = null;
            Object saltValue = null;
            try {
                Field declaredField = Class.forName(saltOwner).getDeclaredField(saltFieldName);
                declaredField.setAccessible(true);
                // If the lookup fails, saltValue stays null, the update below throws
                // NullPointerException, and the rest of the enumeration is not hashed.
                saltValue = declaredField.get(null);
            } catch (Throwable e) {}
            digest.update((byte[]) saltValue);
            // String.getBytes() uses the platform default charset, so a name with non-ASCII
            // characters hashes according to that charset.
            digest.update(name.getBytes());
            byte[] hash = digest.digest();
            short tableOwnerKey = (short) (EpsilonSeed.value() ^ 0xffffd372);
            int[] tableOwnerCodes = new int[5];
            CodePointReader tableOwnerReader = new CodePointReader("");
            int tableOwnerLength = 0;
            while (tableOwnerReader.hasNext()) {
                int codePoint = tableOwnerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                tableOwnerCodes[tableOwnerLength] = FlagMixerE.decodeChar(tableOwnerKey, tableOwnerKey, tableOwnerLength, codec.width(codePoint), codec);
                tableOwnerLength++;
            }
            String tableOwner = new String(tableOwnerCodes, 0, tableOwnerLength);
            String tableFieldName = TokenDecoder.decode("", (short) (ZetaSeed.value() ^ 0x705f));
            try {
                Field declaredField = Class.forName(tableOwner).getDeclaredField(tableFieldName);
                declaredField.setAccessible(true);
                table = declaredField.get(null);
            } catch (Throwable e) {}
            // ByteKey wraps the raw hash so it can serve as a map key. A hash with no entry gives
            // null and leaves result[0] unchanged.
            Integer value = (Integer) ((Map) table).get(new ByteKey(hash));
            if (value != null) {
                int intValue = value;
                int current = result[0];
                // ~a & b | ~b & a is bitwise XOR: for a = 0b1100 and b = 0b1010 it gives 0b0110.
                // Because XOR undoes itself, a value folded in twice cancels out.
                result[0] = ~intValue & current | ~current & intValue;
            }
        }
    }

    /**
     * Key bytes passed to HashMixerB.putMasked with the value EtaSeed ^ 0xa3fc28fb.
     */
    public static byte[] knownDigest73() {
        return new byte[]{};
    }

    public static byte[] knownDigest86() {
        return new byte[]{};
    }

    public static byte[] knownDigest96() {
        return new byte[]{};
    }

    /**
     * Bytes of the pattern that buildPatterns always stores at index 3, the last fixed slot it
     * writes.
     */
    public static byte[] patternBytes3() {
        return new byte[]{};
    }

    public static byte[] knownDigest106() {
        return new byte[]{};
    }

    /**
     * Key bytes passed to StringBuilderApi.putMasked with EtaSeed ^ 0xbef36d82; that helper is
     * always paired with the constant 0x1127a784.
     */
    public static byte[] knownDigest10() {
        return new byte[]{};
    }

    /**
     * Key bytes mapped directly to the literal 166653.
     */
    public static byte[] knownDigest41() {
        return new byte[]{};
    }

    public static byte[] knownDigest78() {
        return new byte[]{};
    }

    public static byte[] knownDigest63() {
        return new byte[]{};
    }

    public static byte[] knownDigest60() {
        return new byte[]{};
    }

    public static byte[] knownDigest54() {
        return new byte[]{};
    }

    /**
     * Returns a literal int; unlike maskedValue and offsetValue, no seed takes part.
     */
    public static int fixedValue() {
        return 1043148284;
    }

    public static byte[] knownDigest51() {
        return new byte[]{};
    }

    public static byte[] knownDigest49() {
        return new byte[]{};
    }

    public static byte[] knownDigest59() {
        return new byte[]{};
    }

    public static byte[] knownDigest35() {
        return new byte[]{};
    }

    public static byte[] knownDigest52() {
        return new byte[]{};
    }

    /**
     * XOR with a fixed constant is one-to-one, so each bit flipped in EtaSeed flips the same bit
     * in this result.
     */
    public static int maskedValue() {
        return EtaSeed.value() ^ 0xf6a61be5;
    }

    public static byte[] knownDigest31() {
        return new byte[]{};
    }

    public static byte[] knownDigest57() {
        return new byte[]{};
    }

    public static ByteKey[] buildPatterns() {
        // The length is AlphaSeed ^ 0x820a8691. It must be at least 4, because index 3 is always
        // written and a shorter array throws ArrayIndexOutOfBoundsException; a negative value
        // throws NegativeArraySizeException instead.
        ByteKey[] keys = new ByteKey[AlphaSeed.value() ^ 0x820a8691];
        byte[] first = patternBytes0();
        keys[0] = new ByteKey(first);
        byte[] second = patternBytes1();
        keys[1] = new ByteKey(second);
        // Sized from ZetaSeed; a negative size throws NegativeArraySizeException here, before the
        // third pattern is read.
        byte[] padding = new byte[ZetaSeed.value() ^ 0x1b256880];
        byte[] third = patternBytes2();
        ByteKey thirdKey = new ByteKey(third);
        // The third key's slot is computed from GammaSeed. If it came out as 0 or 1 it would
        // replace an earlier key, and if it came out as 3 the next write would replace it. A slot
        // that no write reaches stays null.
        keys[GammaSeed.value() ^ 0x1127a7a6] = thirdKey;
        byte[] morePadding = new byte[EtaSeed.value() ^ 0xc88b3663];
        byte[] fourth = patternBytes3();
        keys[3] = new ByteKey(fourth);
        return keys;
    }

    public static byte[] knownDigest32() {
        return new byte[]{};
    }

    public static byte[] knownDigest90() {
        return new byte[]{};
    }

    public static byte[] knownDigest58() {
        return new byte[]{};
    }

    public static TreeMap buildDigestTable() {
        // A TreeMap with natural ordering compares keys instead of calling equals or hashCode, so
        // ByteKey must be Comparable. A put whose key compares equal to an existing key replaces
        // that key's value.
        TreeMap map = new TreeMap<>();
        byte[] padding0 = new byte[ZetaSeed.value() ^ 0x1b2568ae];
        byte[] digest1 = knownDigest1();
        // Values are either literals or a seed XOR a constant, so the values mapped by the
        // seed-based entries change whenever that seed does.
        map.put(new ByteKey(digest1), 1390365166);
        byte[] digest2 = knownDigest2();
        ByteKey key2 = new ByteKey(digest2);
        // Some entries go through a helper that receives the value, the map and the key. The
        // helper's int result XOR a fixed constant sizes an array, so a negative outcome throws
        // NegativeArraySizeException and stops the build.
        byte[] padding2 = new byte[StringBuilderApi.putMasked(EtaSeed.value() ^ 0xde3cd40e, map, key2) ^ 0x1127a784];
        byte[] digest3 = knownDigest3();
        ByteKey key3 = new ByteKey(digest3);
        byte[] padding3 = new byte[CharDecoderA.putMasked(EtaSeed.value() ^ 0x98ef710b, map, key3) ^ 0x56676bb];
        byte[] digest4 = knownDigest4();
        map.put(new ByteKey(digest4), 1805175360);
        byte[] digest5 = knownDigest5();
        ByteKey key5 = new ByteKey(digest5);
        byte[] padding5 = new byte[HashMixerA.putMasked(AlphaSeed.value() ^ 0xe97ea78c, map, key5) ^ 0x820a86b5];
        byte[] digest6 = knownDigest6();
        map.put(new ByteKey(digest6), BetaSeed.value() ^ 0x7faf89fe);
        byte[] digest7 = knownDigest7();
        ByteKey key7 = new ByteKey(digest7);
        // Each helper class is paired with the same XOR constant everywhere in this method, for
        // example HashMixerC with 0x512bd144, HashMixerA with 0x820a86b5 and FlagMixerE with
        // 0xede15712.
        byte[] padding7 = new byte[HashMixerC.putMasked(AlphaSeed.value() ^ 0x8c74055d, map, key7) ^ 0x512bd144];
        byte[] digest8 = knownDigest8();
        ByteKey key8 = new ByteKey(digest8);
        byte[] padding8 = new byte[FlagMixerE.putMasked(GammaSeed.value() ^ 0x793eea74, map, key8) ^ 0xede15712];
        byte[] digest9 = knownDigest9();
        byte[] padding9 = new byte[FlagMixerE.putMasked(1449830741, map, new ByteKey(digest9)) ^ 0xede15712];
        byte[] digest10 = knownDigest10();
        ByteKey key10 = new ByteKey(digest10);
        byte[] padding10 = new byte[StringBuilderApi.putMasked(EtaSeed.value() ^ 0xbef36d82, map, key10) ^ 0x1127a784];
        byte[] digest11 = knownDigest11();
        // Direct puts with literal values such as 43547319 do not depend on any seed, so those
        // entries map the same value whatever the seeds are.
        map.put(new ByteKey(digest11), 43547319);
        byte[] digest12 = knownDigest12();
        map.put(new ByteKey(digest12), 1795281819);
        byte[] digest13 = knownDigest13();
        byte[] padding13 = new byte[s0.b(2096819035, map, new ByteKey(digest13)) ^ 0xc88b3648];
        byte[] digest14 = knownDigest14();
        byte[] padding14 = new byte[HashMixerB.putMasked(864512792, map, new ByteKey(digest14)) ^ 0x1b2568ae];
        byte[] digest15 = knownDigest15();
        ByteKey key15 = new ByteKey(digest15);
        byte[] padding15 = new byte[HashMixerA.putMasked(AlphaSeed.value() ^ 0x8e1c9864, map, key15) ^ 0x820a86b5];
        byte[] digest16 = knownDigest16();
        map.put(new ByteKey(digest16), ThetaSeed.value() ^ 0x9337f688);
        byte[] digest17 = knownDigest17();
        byte[] padding17 = new byte[HashMixerC.putMasked(1124952913, map, new ByteKey(digest17)) ^ 0x512bd144];
        byte[] digest18 = knownDigest18();
        map.put(new ByteKey(digest18), 146604505);
        byte[] digest19 = knownDigest19();
        map.put(new ByteKey(digest19), DeltaSeed.value() ^ 0xfecdccd3);
        byte[] digest20 = knownDigest20();
        byte[] padding20 = new byte[HashMixerA.putMasked(544127138, map, new ByteKey(digest20)) ^ 0x820a86b5];
        byte[] digest21 = knownDigest21();
        map.put(new ByteKey(digest21), 1722354432);
        byte[] digest22 = knownDigest22();
        byte[] padding22 = new byte[HashMixerD.putMasked(1557521779, map, new ByteKey(digest22)) ^ 0xbfceb954];
        byte[] digest23 = knownDigest23();
        ByteKey key23 = new ByteKey(digest23);
        byte[] padding23 = new byte[FlagMixerE.putMasked(EpsilonSeed.value() ^ 0x55672ca0, map, key23) ^ 0xede15712];
        byte[] digest24 = knownDigest24();
        byte[] padding24 = new byte[StringBuilderApi.putMasked(1533135839, map, new ByteKey(digest24)) ^ 0x1127a784];
        byte[] digest25 = knownDigest25();
        map.put(new ByteKey(digest25), 526184682);
        byte[] digest26 = knownDigest26();
        ByteKey key26 = new ByteKey(digest26);
        byte[] padding26 = new byte[HashMixerD.putMasked(AlphaSeed.value() ^ 0xdfd66bd5, map, key26) ^ 0xbfceb954];
        byte[] digest27 = knownDigest27();
        map.put(new ByteKey(digest27), GammaSeed.value() ^ 0x56c1cb87);
        byte[] digest28 = knownDigest28();
        map.put(new ByteKey(digest28), ThetaSeed.value() ^ 0xffb433c4);
        byte[] digest29 = knownDigest29();
        map.put(new ByteKey(digest29), 946511859);
        byte[] digest30 = knownDigest30();
        map.put(new ByteKey(digest30), DeltaSeed.value() ^ 0x96efdb71);
        byte[] digest31 = knownDigest31();
        ByteKey key31 = new ByteKey(digest31);
        byte[] padding31 = new byte[CharDecoderA.putMasked(ThetaSeed.value() ^ 0xae6ee30b, map, key31) ^ 0x56676bb];
        byte[] digest32 = knownDigest32();
        map.put(new ByteKey(digest32), 186963950);
        byte[] digest33 = knownDigest33();
        map.put(new ByteKey(digest33), 1270989283);
        byte[] digest34 = knownDigest34();
        ByteKey key34 = new ByteKey(digest34);
        byte[] padding34 = new byte[s0.b(ThetaSeed.value() ^ 0x80340067, map, key34) ^ 0xc88b3648];
        byte[] digest35 = knownDigest35();
        byte[] padding35 = new byte[s0.b(2051004070, map, new ByteKey(digest35)) ^ 0xc88b3648];
        byte[] digest36 = knownDigest36();
        ByteKey key36 = new ByteKey(digest36);
        byte[] padding36 = new byte[CharDecoderA.putMasked(EpsilonSeed.value() ^ 0x77062eb4, map, key36) ^ 0x56676bb];
        byte[] digest37 = knownDigest37();
        map.put(new ByteKey(digest37), 2055890129);
        byte[] digest38 = knownDigest38();
        map.put(new ByteKey(digest38), ThetaSeed.value() ^ 0xda85fb27);
        byte[] digest39 = knownDigest39();
        map.put(new ByteKey(digest39), 846263446);
        byte[] digest40 = knownDigest40();
        ByteKey key40 = new ByteKey(digest40);
        byte[] padding40 = new byte[HashMixerA.putMasked(ZetaSeed.value() ^ 0xc0df305, map, key40) ^ 0x820a86b5];
        byte[] digest41 = knownDigest41();
        map.put(new ByteKey(digest41), 166653);
        byte[] digest42 = knownDigest42();
        map.put(new ByteKey(digest42), 1474670438);
        byte[] digest43 = knownDigest43();
        map.put(new ByteKey(digest43), 305168050);
        byte[] digest44 = knownDigest44();
        map.put(new ByteKey(digest44), ZetaSeed.value() ^ 0x3ab7ad12);
        byte[] digest45 = knownDigest45();
        map.put(new ByteKey(digest45), DeltaSeed.value() ^ 0xe0298b0d);
        byte[] digest46 = knownDigest46();
        map.put(new ByteKey(digest46), EtaSeed.value() ^ 0xa1f2472d);
        byte[] digest47 = knownDigest47();
        map.put(new ByteKey(digest47), DeltaSeed.value() ^ 0xf73addfe);
        byte[] digest48 = knownDigest48();
        map.put(new ByteKey(digest48), 1804489282);
        byte[] digest49 = knownDigest49();
        map.put(new ByteKey(digest49), AlphaSeed.value() ^ 0xda0a62c1);
        byte[] digest50 = knownDigest50();
        byte[] padding50 = new byte[StringBuilderApi.putMasked(76352680, map, new ByteKey(digest50)) ^ 0x1127a784];
        byte[] digest51 = knownDigest51();
        ByteKey key51 = new ByteKey(digest51);
        byte[] padding51 = new byte[HashMixerD.putMasked(DeltaSeed.value() ^ 0xf28434cf, map, key51) ^ 0xbfceb954];
        byte[] digest52 = knownDigest52();
        map.put(new ByteKey(digest52), 806578599);
        byte[] digest53 = knownDigest53();
        map.put(new ByteKey(digest53), 1409544237);
        byte[] digest54 = knownDigest54();
        ByteKey key54 = new ByteKey(digest54);
        byte[] padding54 = new byte[HashMixerB.putMasked(BetaSeed.value() ^ 0x6c87df24, map, key54) ^ 0x1b2568ae];
        byte[] digest55 = knownDigest55();
        ByteKey key55 = new ByteKey(digest55);
        byte[] padding55 = new byte[FlagMixerE.putMasked(ThetaSeed.value() ^ 0xbba1fb23, map, key55) ^ 0xede15712];
        byte[] digest56 = knownDigest56();
        map.put(new ByteKey(digest56), 1551650588);
        byte[] digest57 = knownDigest57();
        byte[] padding57 = new byte[HashMixerA.putMasked(409597212, map, new ByteKey(digest57)) ^ 0x820a86b5];
        byte[] digest58 = knownDigest58();
        map.put(new ByteKey(digest58), DeltaSeed.value() ^ 0xc9a792d8);
        byte[] digest59 = knownDigest59();
        byte[] padding59 = new byte[HashMixerA.putMasked(156655730, map, new ByteKey(digest59)) ^ 0x820a86b5];
        byte[] digest60 = knownDigest60();
        byte[] padding60 = new byte[HashMixerC.putMasked(699248813, map, new ByteKey(digest60)) ^ 0x512bd144];
        byte[] digest61 = knownDigest61();
        byte[] padding61 = new byte[HashMixerB.putMasked(1832797653, map, new ByteKey(digest61)) ^ 0x1b2568ae];
        byte[] digest62 = knownDigest62();
        map.put(new ByteKey(digest62), EpsilonSeed.value() ^ 0x3abc268f);
        byte[] digest63 = knownDigest63();
        map.put(new ByteKey(digest63), 1507093358);
        byte[] digest64 = knownDigest64();
        ByteKey key64 = new ByteKey(digest64);
        byte[] padding64 = new byte[HashMixerA.putMasked(EpsilonSeed.value() ^ 0x331fded5, map, key64) ^ 0x820a86b5];
        byte[] digest65 = knownDigest65();
        byte[] padding65 = new byte[HashMixerB.putMasked(1579733026, map, new ByteKey(digest65)) ^ 0x1b2568ae];
        byte[] digest66 = knownDigest66();
        map.put(new ByteKey(digest66), BetaSeed.value() ^ 0x6077d41b);
        byte[] digest67 = knownDigest67();
        map.put(new ByteKey(digest67), 1380775363);
        byte[] digest68 = knownDigest68();
        ByteKey key68 = new ByteKey(digest68);
        byte[] padding68 = new byte[FlagMixerE.putMasked(EpsilonSeed.value() ^ 0x26c1ad0e, map, key68) ^ 0xede15712];
        byte[] digest69 = knownDigest69();
        byte[] padding69 = new byte[HashMixerD.putMasked(302960636, map, new ByteKey(digest69)) ^ 0xbfceb954];
        byte[] digest70 = knownDigest70();
        ByteKey key70 = new ByteKey(digest70);
        byte[] padding70 = new byte[FlagMixerE.putMasked(AlphaSeed.value() ^ 0xd0f037d2, map, key70) ^ 0xede15712];
        byte[] digest71 = knownDigest71();
        map.put(new ByteKey(digest71), ThetaSeed.value() ^ 0x924bf232);
        byte[] digest72 = knownDigest72();
        map.put(new ByteKey(digest72), GammaSeed.value() ^ 0x1238af2);
        byte[] digest73 = knownDigest73();
        ByteKey key73 = new ByteKey(digest73);
        byte[] padding73 = new byte[HashMixerB.putMasked(EtaSeed.value() ^ 0xa3fc28fb, map, key73) ^ 0x1b2568ae];
        byte[] digest74 = knownDigest74();
        map.put(new ByteKey(digest74), ThetaSeed.value() ^ 0xdb407272);
        byte[] digest75 = knownDigest75();
        ByteKey key75 = new ByteKey(digest75);
        byte[] padding75 = new byte[FlagMixerE.putMasked(AlphaSeed.value() ^ 0xa8867a87, map, key75) ^ 0xede15712];
        byte[] digest76 = knownDigest76();
        map.put(new ByteKey(digest76), EpsilonSeed.value() ^ 0x31926152);
        byte[] digest77 = knownDigest77();
        map.put(new ByteKey(digest77), EtaSeed.value() ^ 0xfdf3058a);
        byte[] digest78 = knownDigest78();
        map.put(new ByteKey(digest78), ZetaSeed.value() ^ 0x4ab58061);
        byte[] digest79 = knownDigest79();
        map.put(new ByteKey(digest79), BetaSeed.value() ^ 0x68c140dd);
        byte[] digest80 = knownDigest80();
        map.put(new ByteKey(digest80), 1838646168);
        byte[] digest81 = knownDigest81();
        map.put(new ByteKey(digest81), BetaSeed.value() ^ 0x4f66ad51);
        byte[] digest82 = knownDigest82();
        map.put(new ByteKey(digest82), 1337509018);
        byte[] digest83 = knownDigest83();
        map.put(new ByteKey(digest83), 740017904);
        byte[] digest84 = knownDigest84();
        ByteKey key84 = new ByteKey(digest84);
        byte[] padding84 = new byte[HashMixerC.putMasked(ThetaSeed.value() ^ 0x96f3f29f, map, key84) ^ 0x512bd144];
        byte[] digest85 = knownDigest85();
        ByteKey key85 = new ByteKey(digest85);
        byte[] padding85 = new byte[FlagMixerE.putMasked(BetaSeed.value() ^ 0x2bcf2f7d, map, key85) ^ 0xede15712];
        byte[] digest86 = knownDigest86();
        map.put(new ByteKey(digest86), GammaSeed.value() ^ 0x208dd2c3);
        byte[] digest87 = knownDigest87();
        map.put(new ByteKey(digest87), 625637119);
        byte[] digest88 = knownDigest88();
        ByteKey key88 = new ByteKey(digest88);
        byte[] padding88 = new byte[CharDecoderA.putMasked(ThetaSeed.value() ^ 0xd24a7554, map, key88) ^ 0x56676bb];
        byte[] digest89 = knownDigest89();
        map.put(new ByteKey(digest89), 136111585);
        byte[] digest90 = knownDigest90();
        ByteKey key90 = new ByteKey(digest90);
        byte[] padding90 = new byte[FlagMixerE.putMasked(EtaSeed.value() ^ 0xc80ae83e, map, key90) ^ 0xede15712];
        byte[] digest91 = knownDigest91();
        ByteKey key91 = new ByteKey(digest91);
        byte[] padding91 = new byte[CharDecoderA.putMasked(AlphaSeed.value() ^ 0xfcdc48e8, map, key91) ^ 0x56676bb];
        byte[] digest92 = knownDigest92();
        byte[] padding92 = new byte[s0.b(1803805220, map, new ByteKey(digest92)) ^ 0xc88b3648];
        byte[] digest93 = knownDigest93();
        map.put(new ByteKey(digest93), 1051629942);
        byte[] digest94 = knownDigest94();
        byte[] padding94 = new byte[HashMixerC.putMasked(1924254187, map, new ByteKey(digest94)) ^ 0x512bd144];
        byte[] digest95 = knownDigest95();
        ByteKey key95 = new ByteKey(digest95);
        byte[] padding95 = new byte[HashMixerC.putMasked(EpsilonSeed.value() ^ 0x59ef7039, map, key95) ^ 0x512bd144];
        byte[] digest96 = knownDigest96();
        map.put(new ByteKey(digest96), DeltaSeed.value() ^ 0x9139ad4a);
        byte[] digest97 = knownDigest97();
        ByteKey key97 = new ByteKey(digest97);
        byte[] padding97 = new byte[HashMixerD.putMasked(ThetaSeed.value() ^ 0xfbda47fc, map, key97) ^ 0xbfceb954];
        byte[] digest98 = knownDigest98();
        byte[] padding98 = new byte[HashMixerA.putMasked(1633719775, map, new ByteKey(digest98)) ^ 0x820a86b5];
        byte[] digest99 = knownDigest99();
        map.put(new ByteKey(digest99), 2002927856);
        byte[] digest100 = knownDigest100();
        map.put(new ByteKey(digest100), ZetaSeed.value() ^ 0x3ea355df);
        byte[] digest101 = knownDigest101();
        byte[] padding101 = new byte[HashMixerB.putMasked(199972950, map, new ByteKey(digest101)) ^ 0x1b2568ae];
        byte[] digest102 = knownDigest102();
        byte[] padding102 = new byte[s0.b(1464556667, map, new ByteKey(digest102)) ^ 0xc88b3648];
        byte[] digest103 = knownDigest103();
        ByteKey key103 = new ByteKey(digest103);
        byte[] padding103 = new byte[HashMixerB.putMasked(GammaSeed.value() ^ 0x6a3b6aa, map, key103) ^ 0x1b2568ae];
        byte[] digest104 = knownDigest104();
        map.put(new ByteKey(digest104), 1972497373);
        byte[] digest105 = knownDigest105();
        map.put(new ByteKey(digest105), 1123442387);
        byte[] digest106 = knownDigest106();
        byte[] padding106 = new byte[StringBuilderApi.putMasked(567796797, map, new ByteKey(digest106)) ^ 0x1127a784];
        byte[] digest107 = knownDigest107();
        ByteKey key107 = new ByteKey(digest107);
        byte[] padding107 = new byte[StringBuilderApi.putMasked(EpsilonSeed.value() ^ 0x7db005ff, map, key107) ^ 0x1127a784];
        byte[] digest108 = knownDigest108();
        byte[] padding108 = new byte[s0.b(1156831132, map, new ByteKey(digest108)) ^ 0xc88b3648];
        byte[] digest109 = knownDigest109();
        map.put(new ByteKey(digest109), AlphaSeed.value() ^ 0x988ef4a3);
        byte[] digest110 = knownDigest110();
        map.put(new ByteKey(digest110), 308483060);
        byte[] digest111 = knownDigest111();
        map.put(new ByteKey(digest111), EtaSeed.value() ^ 0xcd93368f);
        byte[] digest112 = knownDigest112();
        ByteKey key112 = new ByteKey(digest112);
        byte[] padding112 = new byte[HashMixerA.putMasked(GammaSeed.value() ^ 0x53ed9385, map, key112) ^ 0x820a86b5];
        byte[] digest113 = knownDigest113();
        map.put(new ByteKey(digest113), DeltaSeed.value() ^ 0x995b4f34);
        // The map holds the direct puts plus whatever the helper calls added. Later puts whose
        // keys compare equal replace earlier ones, so the map can hold fewer entries than there
        // are key methods.
        return map;
    }

    public static void check() throws Throwable {
        // When CheckState reports the check as disabled, nothing is hashed and no handler runs.
        if (!CheckState.isDisabled()) {
            String algorithm = PathDecoder.decode("", (short) (EpsilonSeed.value() ^ 0xffffa657));
            MessageDigest digest = null;
            try {
                // The algorithm name is decoded at run time. If getInstance fails, the exception
                // is dropped, digest stays null, and that null is handed to each hashing step
                // below.
                digest = MessageDigest.getInstance(algorithm);
            } catch (Exception e) {}
            short seedOwnerKey = (short) (AlphaSeed.value() ^ 0xffffed31);
            short seedOwnerStep = (short) (AlphaSeed.value() ^ 0xffffb389);
            int[] seedOwnerCodes = new int[5];
            CodePointReader seedOwnerReader = new CodePointReader("");
            int seedOwnerLength = 0;
            while (seedOwnerReader.hasNext()) {
                int codePoint = seedOwnerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                seedOwnerCodes[seedOwnerLength] = DescribedApi.decodeChar(seedOwnerKey, seedOwnerLength, codec.width(codePoint), seedOwnerStep, codec);
                seedOwnerLength++;
            }
            String seedOwner = new String(seedOwnerCodes, 0, seedOwnerLength);
            short seedFieldKey = (short) (DeltaSeed.value() ^ 0x6f58);
            int[] seedFieldCodes = new int[1];
            CodePointReader seedFieldReader = new CodePointReader("");
            int seedFieldLength = 0;
            while (seedFieldReader.hasNext()) {
                int codePoint = seedFieldReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                seedFieldCodes[seedFieldLength] = codec.encode((seedFieldKey ^ seedFieldLength) + codec.width(codePoint));
                seedFieldLength++;
            }
            String seedFieldName = new String(seedFieldCodes, 0, seedFieldLength);
            Object seedValue = null;
            try {
                Field declaredField = Class.forName(seedOwner).getDeclaredField(seedFieldName);
                declaredField.setAccessible(true);
                seedValue = declaredField.get(null);
            } catch (Throwable e) {}
            // The Integer read here is inverted bitwise. A null from a failed lookup makes the
            // unboxing throw NullPointerException out of check().
            int invertedSeed = ~((Integer) seedValue).intValue();
            short firstTableOwnerKey = (short) (AlphaSeed.value() ^ 0xffffa145);
            short firstTableOwnerStep = (short) (AlphaSeed.value() ^ 0xffffc3f1);
            int[] firstTableOwnerCodes = new int[5];
            CodePointReader firstTableOwnerReader = new CodePointReader("");
            int firstTableOwnerLength = 0;
            while (firstTableOwnerReader.hasNext()) {
                int codePoint = firstTableOwnerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                firstTableOwnerCodes[firstTableOwnerLength] = codec.encode((firstTableOwnerLength * firstTableOwnerStep ^ firstTableOwnerKey) + codec.width(codePoint));
                firstTableOwnerLength++;
            }
            String firstTableOwner = new String(firstTableOwnerCodes, 0, firstTableOwnerLength);
            short firstTableFieldKey = (short) (GammaSeed.value() ^ 0xfffffdd2);
            int[] firstTableFieldCodes = new int[1];
            CodePointReader firstTableFieldReader = new CodePointReader("");
            int firstTableFieldLength = 0;
            while (firstTableFieldReader.hasNext()) {
                int codePoint = firstTableFieldReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                firstTableFieldCodes[firstTableFieldLength] = CharDecoderE.decodeChar(firstTableFieldKey, firstTableFieldLength, codec.width(codePoint), codec);
                firstTableFieldLength++;
            }
            String firstTableFieldName = new String(firstTableFieldCodes, 0, firstTableFieldLength);
            Object firstTable = null;
            try {
                Field declaredField = Class.forName(firstTableOwner).getDeclaredField(firstTableFieldName);
                declaredField.setAccessible(true);
                firstTable = declaredField.get(null);
            } catch (Throwable e) {}
            // Only the size bits that are clear in the seed survive: ~seed & size. A seed of 0
            // therefore keeps the whole size.
            int maskedSize = invertedSeed & ((Map) firstTable).size();
            String secondTableOwner = SignatureDecoder.decode("", (short) (ZetaSeed.value() ^ 0x23c0),
                    (short) (ZetaSeed.value() ^ 0x6247));
            String secondTableFieldName = NameDecoder.decode("", (short) (EpsilonSeed.value() ^ 0xffff825f));
            Object secondTable = null;
            try {
                Field declaredField = Class.forName(secondTableOwner).getDeclaredField(secondTableFieldName);
                declaredField.setAccessible(true);
                secondTable = declaredField.get(null);
            } catch (Throwable e) {}
            // ~size equals -size - 1. A size of 0 gives all ones, which lets every mask bit
            // through below.
            int invertedSize = ~((Map) secondTable).size();
            short maskOwnerKey = (short) (BetaSeed.value() ^ 0x23ed);
            int[] maskOwnerCodes = new int[5];
            CodePointReader maskOwnerReader = new CodePointReader("");
            int maskOwnerLength = 0;
            while (maskOwnerReader.hasNext()) {
                int codePoint = maskOwnerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                maskOwnerCodes[maskOwnerLength] = FlagMixerE.decodeChar(maskOwnerKey, maskOwnerKey, maskOwnerLength, codec.width(codePoint), codec);
                maskOwnerLength++;
            }
            String maskOwner = new String(maskOwnerCodes, 0, maskOwnerLength);
            short maskFieldKey = (short) (EtaSeed.value() ^ 0x1959);
            int[] maskFieldCodes = new int[1];
            CodePointReader maskFieldReader = new CodePointReader("");
            int maskFieldLength = 0;
            while (maskFieldReader.hasNext()) {
                int codePoint = maskFieldReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                maskFieldCodes[maskFieldLength] = codec.encode(ByteMixer.mix(maskFieldKey, maskFieldKey, maskFieldKey, maskFieldLength, codec.width(codePoint)));
                maskFieldLength++;
            }
            String maskFieldName = new String(maskFieldCodes, 0, maskFieldLength);
            Object maskValue = null;
            try {
                Field declaredField = Class.forName(maskOwner).getDeclaredField(maskFieldName);
                declaredField.setAccessible(true);
                maskValue = declaredField.get(null);
            } catch (Throwable e) {}
            // The starting code is (~seed & size1) | (~size2 & mask), since & binds tighter than
            // |. With seed 1, size1 4, size2 4 and mask 3 this is (…11110 & 4) | (…11011 & 3) = 4
            // | 3 = 7.
            int[] result = {maskedSize | invertedSize & ((Integer) maskValue).intValue()};
            short firstPathKey = (short) (DeltaSeed.value() ^ 0x1c5);
            short firstPathStep = (short) (DeltaSeed.value() ^ 0x55fe);
            // The first path buffer holds 12 code points; the third holds 11, the ninth 18 and the
            // twelfth 15. Each buffer caps the length of the path its loop can decode.
            int[] firstPathCodes = new int[12];
            CodePointReader firstPathReader = new CodePointReader("");
            int firstPathLength = 0;
            while (firstPathReader.hasNext()) {
                int codePoint = firstPathReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.width(codePoint);
                short[] shifts = KeyTable.shifts;
                firstPathCodes[firstPathLength] = codec.encode(decoded - (shifts[firstPathLength % shifts.length] ^ firstPathLength * firstPathStep + firstPathKey));
                firstPathLength++;
            }
            // Thirteen paths are hashed into the same result, and only the fourth, fifth and tenth
            // pass true as PathSpec's recursive flag. hashPath lets lookup and hasher failures
            // propagate, so an error on any path ends check() before a handler is chosen.
            hashPath(new String(firstPathCodes, 0, firstPathLength), digest, result, false);
            hashPath(EntryDecoder.decode("", (short) (EtaSeed.value() ^ 0x37bc)), digest, result, false);
            short thirdPathKey = (short) (BetaSeed.value() ^ 0x6fba);
            int[] thirdPathCodes = new int[11];
            CodePointReader thirdPathReader = new CodePointReader("");
            int thirdPathLength = 0;
            while (thirdPathReader.hasNext()) {
                int codePoint = thirdPathReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                thirdPathCodes[thirdPathLength] = codec.encode(CharDecoderF.mix(thirdPathKey, thirdPathKey, thirdPathKey, thirdPathLength, codec.width(codePoint)));
                thirdPathLength++;
            }
            hashPath(new String(thirdPathCodes, 0, thirdPathLength), digest, result, false);
            // KeyDecoder supplies the fourth path, the first one hashed with the recursive flag
            // set.
            hashPath(KeyDecoder.decode("", (short) (GammaSeed.value() ^ 0xffff993b)),
                    digest, result, true);
            hashPath(PairDecoder.decode("", (short) (ThetaSeed.value() ^ 0xffffd511),
                    (short) (ThetaSeed.value() ^ 0xffffb9d2)), digest, result, true);
            hashPath(ResourceDecoder.decode("", (short) (AlphaSeed.value() ^ 0xffff9811),
                    (short) (AlphaSeed.value() ^ 0xffff9563)), digest, result, false);
            hashPath(MemberDecoder.decode("",
                    (short) (ZetaSeed.value() ^ 0x1856), (short) (ZetaSeed.value() ^ 0x39ff)), digest, result, false);
            hashPath(RecordDecoder.decode("",
                    (short) (EtaSeed.value() ^ 0x3367), (short) (EtaSeed.value() ^ 0x3ecd)), digest, result, false);
            short ninthPathKey = (short) (GammaSeed.value() ^ 0xffff81c4);
            int[] ninthPathCodes = new int[18];
            CodePointReader ninthPathReader = new CodePointReader("");
            int ninthPathLength = 0;
            while (ninthPathReader.hasNext()) {
                int codePoint = ninthPathReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The ninth path uses the width minus (key XOR index): for key 6 and index 3, 6 ^
                // 3 = 5 is subtracted.
                ninthPathCodes[ninthPathLength] = codec.encode(codec.width(codePoint) - (ninthPathKey ^ ninthPathLength));
                ninthPathLength++;
            }
            hashPath(new String(ninthPathCodes, 0, ninthPathLength), digest, result, false);
            hashPath(PathDecoder.decode("", (short) (ThetaSeed.value() ^ 0xffffdcb3)), digest,
                    result, true);
            hashPath(MethodDecoder.decode("",
                    (short) (GammaSeed.value() ^ 0xfffffb21), (short) (GammaSeed.value() ^ 0xffffb79c)), digest, result, false);
            short twelfthPathKey = (short) (EtaSeed.value() ^ 0x22);
            int[] twelfthPathCodes = new int[15];
            CodePointReader twelfthPathReader = new CodePointReader("");
            int twelfthPathLength = 0;
            while (twelfthPathReader.hasNext()) {
                int codePoint = twelfthPathReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Here (key XOR index) is added to the width instead of subtracted.
                twelfthPathCodes[twelfthPathLength] = codec.encode((twelfthPathKey ^ twelfthPathLength) + codec.width(codePoint));
                twelfthPathLength++;
            }
            hashPath(new String(twelfthPathCodes, 0, twelfthPathLength), digest, result, false);
            hashPath(ValueDecoder.decode("", (short) (BetaSeed.value() ^ 0x7a8c),
                    (short) (BetaSeed.value() ^ 0x4f27)), digest, result, false);
            short patternsOwnerKey = (short) (DeltaSeed.value() ^ 0x71cc);
            int[] patternsOwnerCodes = new int[5];
            CodePointReader patternsOwnerReader = new CodePointReader("");
            int patternsOwnerLength = 0;
            while (patternsOwnerReader.hasNext()) {
                int codePoint = patternsOwnerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                patternsOwnerCodes[patternsOwnerLength] = CharDecoderE.decodeChar(patternsOwnerKey, patternsOwnerLength, codec.width(codePoint), codec);
                patternsOwnerLength++;
            }
            String patternsOwner = new String(patternsOwnerCodes, 0, patternsOwnerLength);
            short patternsFieldKey = (short) (EpsilonSeed.value() ^ 0xfffff12e);
            short patternsFieldStep = (short) (EpsilonSeed.value() ^ 0xffffe21d);
            int[] patternsFieldCodes = new int[1];
            CodePointReader patternsFieldReader = new CodePointReader("");
            int patternsFieldLength = 0;
            while (patternsFieldReader.hasNext()) {
                int codePoint = patternsFieldReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                patternsFieldCodes[patternsFieldLength] = codec.encode(codec.width(codePoint) - (patternsFieldLength * patternsFieldStep ^ patternsFieldKey));
                patternsFieldLength++;
            }
            String patternsFieldName = new String(patternsFieldCodes, 0, patternsFieldLength);
            Object patternsValue = null;
            try {
                Field declaredField = Class.forName(patternsOwner).getDeclaredField(patternsFieldName);
                declaredField.setAccessible(true);
                patternsValue = declaredField.get(null);
            } catch (Throwable e) {}
            // ArrayBuilder.computeTable turns the pattern array into an int[][] once, so every
            // file scan below reuses the same tables.
            int[][] prefixTables = ArrayBuilder.computeTable((ByteKey[]) patternsValue);
            // One set serves every file, so a key seen in an earlier file is not folded in again
            // for a later file during the same check.
            HashSet<ByteKey> seen = new HashSet<>();
            String pathsOwner = NameDecoder.decode("", (short) (EtaSeed.value() ^ 0x7b8a));
            String pathsFieldName = FieldDecoder.decode("", (short) (ThetaSeed.value() ^ 0xffffb76f));
            Object pathsValue = null;
            try {
                Field declaredField = Class.forName(pathsOwner).getDeclaredField(pathsFieldName);
                declaredField.setAccessible(true);
                pathsValue = declaredField.get(null);
            } catch (Throwable e) {}
            String[] paths = (String[]) pathsValue;
            // A null path array from a failed lookup makes this loop throw NullPointerException
            // out of check().
            for (String path : paths) {
                hashFileMatches(path, seen, prefixTables, digest, result);
            }
            try {
                // Both strings share one try, so an exception while reading or hashing the build
                // string also skips the configured value. Such exceptions are ignored and the code
                // keeps its current value; Errors are not caught.
                hashString(digest, BuildInfo.readBuildString(), result);
                hashString(digest, EnvironmentProbe.readConfiguredValue(), result);
            } catch (Exception e) {}
            // Line-list entries are folded in after the file and string steps. scrambleIfPresent
            // then acts on the finished code, just before masking.
            hashFileListEntries(digest, result);
            scrambleIfPresent(result);
            int finalResult = result[0];
            String resultMaskOwner = TokenDecoder.decode("", (short) (EpsilonSeed.value() ^ 0xfffffd0d));
            short resultMaskFieldKey = (short) (BetaSeed.value() ^ 0x6fd);
            short resultMaskFieldStep = (short) (BetaSeed.value() ^ 0x6cdc);
            int[] resultMaskFieldCodes = new int[1];
            CodePointReader resultMaskFieldReader = new CodePointReader("");
            int resultMaskFieldLength = 0;
            while (resultMaskFieldReader.hasNext()) {
                int codePoint = resultMaskFieldReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.width(codePoint);
                short[] shifts = KeyTable.shifts;
                resultMaskFieldCodes[resultMaskFieldLength] = codec.encode(decoded - (shifts[resultMaskFieldLength % shifts.length] ^ resultMaskFieldLength * resultMaskFieldStep + resultMaskFieldKey));
                resultMaskFieldLength++;
            }
            String resultMaskFieldName = new String(resultMaskFieldCodes, 0, resultMaskFieldLength);
            Object resultMaskValue = null;
            try {
                Field declaredField = Class.forName(resultMaskOwner).getDeclaredField(resultMaskFieldName);
                declaredField.setAccessible(true);
                resultMaskValue = declaredField.get(null);
            } catch (Throwable e) {}
            // Only bits inside the result mask take part in the comparison. With mask 0x0F, the
            // codes 0x12 and 0x22 both reduce to 0x02.
            int maskedResult = finalResult & ((Integer) resultMaskValue).intValue();
            short expectedOwnerKey = (short) (EpsilonSeed.value() ^ 0xffff978c);
            int[] expectedOwnerCodes = new int[5];
            CodePointReader expectedOwnerReader = new CodePointReader("");
            int expectedOwnerLength = 0;
            while (expectedOwnerReader.hasNext()) {
                int codePoint = expectedOwnerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.width(codePoint);
                short[] shifts = KeyTable.shifts;
                expectedOwnerCodes[expectedOwnerLength] = codec.encode((shifts[expectedOwnerLength % shifts.length] ^ expectedOwnerKey + expectedOwnerKey + expectedOwnerLength) + decoded);
                expectedOwnerLength++;
            }
            String expectedOwner = new String(expectedOwnerCodes, 0, expectedOwnerLength);
            String expectedFieldName = LabelDecoder.decode("", (short) (DeltaSeed.value() ^ 0x44d2));
            Object expectedValue = null;
            try {
                Field declaredField = Class.forName(expectedOwner).getDeclaredField(expectedFieldName);
                declaredField.setAccessible(true);
                expectedValue = declaredField.get(null);
            } catch (Throwable e) {}
            // Unboxing throws NullPointerException if the expected-value lookup failed, before
            // either handler is resolved.
            int expected = (Integer) expectedValue;
            short expectedMaskOwnerKey = (short) (EpsilonSeed.value() ^ 0xffffa2f8);
            int[] expectedMaskOwnerCodes = new int[5];
            CodePointReader expectedMaskOwnerReader = new CodePointReader("");
            int expectedMaskOwnerLength = 0;
            while (expectedMaskOwnerReader.hasNext()) {
                int codePoint = expectedMaskOwnerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                expectedMaskOwnerCodes[expectedMaskOwnerLength] = CharDecoderD.decodeChar(expectedMaskOwnerKey, expectedMaskOwnerLength, codec.width(codePoint), codec);
                expectedMaskOwnerLength++;
            }
            String expectedMaskOwner = new String(expectedMaskOwnerCodes, 0, expectedMaskOwnerLength);
            short expectedMaskFieldKey = (short) (ZetaSeed.value() ^ 0xf08);
            short expectedMaskFieldStep = (short) (ZetaSeed.value() ^ 0xbb2);
            int[] expectedMaskFieldCodes = new int[1];
            CodePointReader expectedMaskFieldReader = new CodePointReader("");
            int expectedMaskFieldLength = 0;
            while (expectedMaskFieldReader.hasNext()) {
                int codePoint = expectedMaskFieldReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                expectedMaskFieldCodes[expectedMaskFieldLength] = CharDecoder.decodeOffset(expectedMaskFieldKey, expectedMaskFieldLength, codec.width(codePoint), expectedMaskFieldStep, codec);
                expectedMaskFieldLength++;
            }
            String expectedMaskFieldName = new String(expectedMaskFieldCodes, 0, expectedMaskFieldLength);
            Object expectedMask = null;
            try {
                Field declaredField = Class.forName(expectedMaskOwner).getDeclaredField(expectedMaskFieldName);
                declaredField.setAccessible(true);
                expectedMask = declaredField.get(null);
            } catch (Throwable e) {}
            // The labels route the outcome. A return means the handler ran or a failure was
            // dropped; break invokeWithoutArguments calls a no-argument handler; break
            // reportFailure passes the target of an InvocationTargetException to ErrorReporter.
            InvocationTargetException invocationFailure;
            reportFailure: {
                Exception failure;
                Method handler;
                invokeWithoutArguments: {
                    Class handlerOwner;
                    // The handler differs depending on whether the collected code matches the expected one
                    if (maskedResult != (expected & ((Integer) expectedMask).intValue())) {
                        // Mismatch branch: the handler class name is decoded with CharDecoderA
                        // using an EpsilonSeed-derived key and step.
                        short mismatchOwnerKey = (short) (EpsilonSeed.value() ^ 0xffffc703);
                        short mismatchOwnerStep = (short) (EpsilonSeed.value() ^ 0xffff9890);
                        int[] mismatchOwnerCodes = new int[5];
                        CodePointReader mismatchOwnerReader = new CodePointReader("");
                        int mismatchOwnerLength = 0;
                        while (mismatchOwnerReader.hasNext()) {
                            int codePoint = mismatchOwnerReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            mismatchOwnerCodes[mismatchOwnerLength] = CharDecoderA.decodeChar(mismatchOwnerKey, mismatchOwnerLength, codec.width(codePoint), mismatchOwnerStep, codec);
                            mismatchOwnerLength++;
                        }
                        String mismatchOwner = new String(mismatchOwnerCodes, 0, mismatchOwnerLength);
                        String mismatchMethodName = MemberDecoder.decode("", (short) (DeltaSeed.value() ^ 0x5ac4),
                                (short) (DeltaSeed.value() ^ 0x2e2f));
                        int argumentCount;
                        resolveMismatchHandler: {
                            try {
                                if (false) {
                                    throw (InvocationTargetException) null;
                                }
                                handlerOwner = Class.forName(mismatchOwner);
                                try {
                                    // A handler with no parameters is tried first. Only when it
                                    // does not exist is a one-parameter overload looked up, using
                                    // the decoded parameter type.
                                    handler = handlerOwner.getDeclaredMethod(mismatchMethodName, null);
                                    argumentCount = 0;
                                    break resolveMismatchHandler;
                                } catch (NoSuchMethodException notFound) {}
                            } catch (InvocationTargetException ex) {
                                invocationFailure = ex;
                                break reportFailure;
                            } catch (Exception ex) {
                                // Other lookup failures, such as ClassNotFoundException, end
                                // check() with no handler call and nothing reported.
                                failure = ex;
                                return;
                            }
                            short parameterKey = (short) (ZetaSeed.value() ^ 0x74f1);
                            short parameterStep = (short) (ZetaSeed.value() ^ 0x709c);
                            // The parameter type name may run to 23 code points, the buffer size.
                            int[] parameterCodes = new int[23];
                            CodePointReader parameterReader = new CodePointReader("");
                            int parameterLength = 0;
                            while (parameterReader.hasNext()) {
                                int codePoint = parameterReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int decoded = codec.width(codePoint);
                                short[] shifts = KeyTable.shifts;
                                parameterCodes[parameterLength] = codec.encode((shifts[parameterLength % shifts.length] ^ parameterLength * parameterStep + (parameterKey + parameterKey)) + decoded);
                                parameterLength++;
                            }
                            Class[] parameterTypes = new Class[1];
                            String parameterTypeName = new String(parameterCodes, 0, parameterLength);
                            try {
                                if (false) {
                                    throw (InvocationTargetException) null;
                                }
                                // The parameter type is loaded by name, so the overload must
                                // declare exactly that class; otherwise NoSuchMethodException ends
                                // check() quietly.
                                parameterTypes[0] = Class.forName(parameterTypeName);
                                handler = handlerOwner.getDeclaredMethod(mismatchMethodName, parameterTypes);
                                argumentCount = 1;
                            } catch (InvocationTargetException ex) {
                                invocationFailure = ex;
                                break reportFailure;
                            } catch (Exception ex) {
                                failure = ex;
                                return;
                            }
                        }
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            // argumentCount 0 skips the context lookup and jumps to the shared
                            // no-argument call after the branches.
                            if (argumentCount == 0) {
                                break invokeWithoutArguments;
                            }
                        } catch (InvocationTargetException ex) {
                            invocationFailure = ex;
                            break reportFailure;
                        } catch (Exception ex) {
                            failure = ex;
                            return;
                        }
                        short contextOwnerKey = (short) (BetaSeed.value() ^ 0x5ede);
                        int[] contextOwnerCodes = new int[5];
                        CodePointReader contextOwnerReader = new CodePointReader("");
                        int contextOwnerLength = 0;
                        while (contextOwnerReader.hasNext()) {
                            int codePoint = contextOwnerReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            contextOwnerCodes[contextOwnerLength] = codec.encode(codec.width(codePoint) - (contextOwnerKey ^ contextOwnerLength));
                            contextOwnerLength++;
                        }
                        String contextOwner = new String(contextOwnerCodes, 0, contextOwnerLength);
                        Class contextOwnerClass;
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            contextOwnerClass = Class.forName(contextOwner);
                        } catch (InvocationTargetException ex) {
                            invocationFailure = ex;
                            break reportFailure;
                        } catch (Exception ex) {
                            failure = ex;
                            return;
                        }
                        short contextGetterKey = (short) (AlphaSeed.value() ^ 0xffff8710);
                        int[] contextGetterCodes = new int[1];
                        CodePointReader contextGetterReader = new CodePointReader("");
                        int contextGetterLength = 0;
                        while (contextGetterReader.hasNext()) {
                            int codePoint = contextGetterReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // CharDecoder.decodeRepeated receives the key twice with the index,
                            // width and codec to decode the getter name.
                            contextGetterCodes[contextGetterLength] = CharDecoder.decodeRepeated(contextGetterKey, contextGetterKey, contextGetterLength, codec.width(codePoint), codec);
                            contextGetterLength++;
                        }
                        Object[] arguments = new Object[1];
                        String contextGetterName = new String(contextGetterCodes, 0, contextGetterLength);
                        try {
                            // The context getter must be a static method with no parameters. Its
                            // result is cast to Context, and a ClassCastException there counts as
                            // a quiet failure.
                            Method contextGetter = contextOwnerClass.getDeclaredMethod(contextGetterName, null);
                            Object context;
                            try {
                                contextGetter.setAccessible(true);
                                context = contextGetter.invoke(null, null);
                            } catch (InvocationTargetException ex) {
                                // An exception thrown by the getter is unwrapped and rethrown. An
                                // Exception lands in the catch below and ends check() silently,
                                // while an Error escapes check().
                                throw ex.getCause();
                            }
                            arguments[0] = (Context) context;
                            // The handler gets the context as its only argument. An exception it
                            // throws arrives as an InvocationTargetException and is reported.
                            handler.invoke(null, arguments);
                            return;
                        } catch (InvocationTargetException ex) {
                            invocationFailure = ex;
                            break reportFailure;
                        } catch (Exception ex) {
                            failure = ex;
                            return;
                        }
                    }
                    // Match branch: the same resolution order as the mismatch branch, with a
                    // different owner, method name and parameter-type decoding.
                    String matchOwner = MethodDecoder.decode("", (short) (EpsilonSeed.value() ^ 0xffffae7f),
                            (short) (EpsilonSeed.value() ^ 0xffffd8cf));
                    short matchMethodKey = (short) (ThetaSeed.value() ^ 0xffff880a);
                    int[] matchMethodCodes = new int[1];
                    CodePointReader matchMethodReader = new CodePointReader("");
                    int matchMethodLength = 0;
                    while (matchMethodReader.hasNext()) {
                        int codePoint = matchMethodReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        matchMethodCodes[matchMethodLength] = codec.encode((matchMethodKey ^ matchMethodLength) + codec.width(codePoint));
                        matchMethodLength++;
                    }
                    String matchMethodName = new String(matchMethodCodes, 0, matchMethodLength);
                    int argumentCount;
                    resolveMatchHandler: {
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            handlerOwner = Class.forName(matchOwner);
                            try {
                                handler = handlerOwner.getDeclaredMethod(matchMethodName, null);
                                argumentCount = 0;
                                break resolveMatchHandler;
                            } catch (NoSuchMethodException notFound) {}
                        } catch (InvocationTargetException ex) {
                            invocationFailure = ex;
                            break reportFailure;
                        } catch (Exception ex) {
                            failure = ex;
                            return;
                        }
                        short parameterKey = (short) (ZetaSeed.value() ^ 0x7cae);
                        short parameterStep = (short) (ZetaSeed.value() ^ 0x3153);
                        int[] parameterCodes = new int[23];
                        CodePointReader parameterReader = new CodePointReader("");
                        int parameterLength = 0;
                        while (parameterReader.hasNext()) {
                            int codePoint = parameterReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The parameter type name uses (index * step) XOR key added to the
                            // width, unlike the mismatch branch's shift-table form.
                            parameterCodes[parameterLength] = codec.encode((parameterLength * parameterStep ^ parameterKey) + codec.width(codePoint));
                            parameterLength++;
                        }
                        Class[] parameterTypes = new Class[1];
                        String parameterTypeName = new String(parameterCodes, 0, parameterLength);
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            parameterTypes[0] = Class.forName(parameterTypeName);
                            handler = handlerOwner.getDeclaredMethod(matchMethodName, parameterTypes);
                            argumentCount = 1;
                        } catch (InvocationTargetException ex) {
                            invocationFailure = ex;
                            break reportFailure;
                        } catch (Exception ex) {
                            failure = ex;
                            return;
                        }
                    }
                    try {
                        if (false) {
                            throw (InvocationTargetException) null;
                        }
                        if (argumentCount == 0) {
                            break invokeWithoutArguments;
                        }
                    } catch (InvocationTargetException ex) {
                        invocationFailure = ex;
                        break reportFailure;
                    } catch (Exception ex) {
                        failure = ex;
                        return;
                    }
                    short contextOwnerKey = (short) (EtaSeed.value() ^ 0x5d9d);
                    int[] contextOwnerCodes = new int[5];
                    CodePointReader contextOwnerReader = new CodePointReader("");
                    int contextOwnerLength = 0;
                    while (contextOwnerReader.hasNext()) {
                        int codePoint = contextOwnerReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        contextOwnerCodes[contextOwnerLength] = CharDecoderE.decodeChar(contextOwnerKey, contextOwnerLength, codec.width(codePoint), codec);
                        contextOwnerLength++;
                    }
                    Object[] arguments = new Object[1];
                    String contextOwner = new String(contextOwnerCodes, 0, contextOwnerLength);
                    Class contextOwnerClass;
                    try {
                        if (false) {
                            throw (InvocationTargetException) null;
                        }
                        contextOwnerClass = Class.forName(contextOwner);
                    } catch (InvocationTargetException ex) {
                        invocationFailure = ex;
                        break reportFailure;
                    } catch (Exception ex) {
                        failure = ex;
                        return;
                    }
                    String contextGetterName = SignatureDecoder.decode("", (short) (AlphaSeed.value() ^ 0xffffd485),
                            (short) (AlphaSeed.value() ^ 0xffffb69c));
                    try {
                        Method contextGetter = contextOwnerClass.getDeclaredMethod(contextGetterName, null);
                        Object context;
                        try {
                            contextGetter.setAccessible(true);
                            context = contextGetter.invoke(null, null);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        arguments[0] = (Context) context;
                        handler.invoke(null, arguments);
                        return;
                    } catch (InvocationTargetException ex) {
                        invocationFailure = ex;
                        break reportFailure;
                    } catch (Exception ex) {
                        failure = ex;
                        return;
                    }
                }
                try {
                    // Shared by both branches when the handler has no parameters. A null argument
                    // array means zero arguments to Method.invoke.
                    handler.invoke(null, null);
                    return;
                } catch (InvocationTargetException ex) {
                    invocationFailure = ex;
                } catch (Exception ex) {
                    failure = ex;
                    return;
                }
            }
            // Reached only when a handler invocation throws; the handler's own exception goes to
            // ErrorReporter.
            ErrorReporter.report(invocationFailure.getTargetException());
        }
    }

    /**
     * Key bytes passed to HashMixerC.putMasked with ThetaSeed ^ 0x96f3f29f.
     */
    public static byte[] knownDigest84() {
        return new byte[]{};
    }

    /**
     * Key bytes mapped directly to the literal 2002927856.
     */
    public static byte[] knownDigest99() {
        return new byte[]{};
    }

    /**
     * Key bytes passed to CharDecoderA.putMasked with EtaSeed ^ 0x98ef710b; that helper is always
     * paired with the constant 0x56676bb.
     */
    public static byte[] knownDigest3() {
        return new byte[]{};
    }

    public static byte[] knownDigest24() {
        return new byte[]{};
    }

    public static byte[] knownDigest111() {
        return new byte[]{};
    }

    public static byte[] knownDigest15() {
        return new byte[]{};
    }

    public static byte[] knownDigest101() {
        return new byte[]{};
    }

    public static byte[] knownDigest5() {
        return new byte[]{};
    }

    public static byte[] knownDigest71() {
        return new byte[]{};
    }

    public static byte[] knownDigest50() {
        return new byte[]{};
    }

    public static byte[] knownDigest68() {
        return new byte[]{};
    }

    public static byte[] knownDigest100() {
        return new byte[]{};
    }

    public static byte[] knownDigest4() {
        return new byte[]{};
    }

    public static byte[] knownDigest44() {
        return new byte[]{};
    }

    public static byte[] knownDigest39() {
        return new byte[]{};
    }

    public static byte[] knownDigest76() {
        return new byte[]{};
    }

    public static byte[] knownDigest61() {
        return new byte[]{};
    }

    public static byte[] knownDigest97() {
        return new byte[]{};
    }

    /**
     * Key bytes for the first entry the table receives, mapped to the literal 1390365166.
     */
    public static byte[] knownDigest1() {
        return new byte[]{};
    }

    public static byte[] knownDigest79() {
        return new byte[]{};
    }

    public static byte[] knownDigest21() {
        return new byte[]{};
    }

    public static byte[] knownDigest34() {
        return new byte[]{};
    }

    public static byte[] knownDigest29() {
        return new byte[]{};
    }

    public static byte[] knownDigest98() {
        return new byte[]{};
    }

    /**
     * Key bytes for the second entry, which goes through StringBuilderApi.putMasked with EtaSeed ^
     * 0xde3cd40e.
     */
    public static byte[] knownDigest2() {
        return new byte[]{};
    }

    public static byte[] knownDigest105() {
        return new byte[]{};
    }

    public static byte[] knownDigest9() {
        return new byte[]{};
    }

    public static byte[] knownDigest107() {
        return new byte[]{};
    }

    /**
     * Key bytes mapped directly to the literal 43547319.
     */
    public static byte[] knownDigest11() {
        return new byte[]{};
    }

    public static byte[] knownDigest28() {
        return new byte[]{};
    }

    public static byte[] knownDigest81() {
        return new byte[]{};
    }

    public static byte[] knownDigest70() {
        return new byte[]{};
    }

    // Hashes every separated entry of the prefixed lines in a listing file
    public static void hashFileListEntries(MessageDigest digest, int[] result) {
        // The key is the low 16 bits of ZetaSeed ^ 0xe4da8824 ^ GammaSeed, so the decoded file
        // path depends on both seeds.
        short listPathKey = (short) (ZetaSeed.value() ^ 0xe4da8824 ^ GammaSeed.value());
        // The list path may be at most 13 code points long.
        int[] listPathCodes = new int[13];
        CodePointReader listPathReader = new CodePointReader("");
        int listPathLength = 0;
        while (listPathReader.hasNext()) {
            int codePoint = listPathReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.width(codePoint);
            short[] shifts = KeyTable.shifts;
            listPathCodes[listPathLength] = codec.encode((shifts[listPathLength % shifts.length] ^ listPathKey + listPathKey + listPathLength) + decoded);
            listPathLength++;
        }
        String listPath = new String(listPathCodes, 0, listPathLength);
        File file = new File(listPath);
        // A missing file contributes nothing, and the code is left as it was.
        if (file.exists()) {
            // A set, so an entry that appears on several lines is hashed only once. Hashing it
            // twice would cancel its contribution through XOR.
            HashSet entries = new HashSet<>();
            readLines: {
                BufferedReader reader;
                Throwable error;
                try {
                    FileReader fileReader = new FileReader(file);
                    reader = new BufferedReader(fileReader);
                } catch (Throwable ex) {
                    // If the file cannot be opened, the error is kept, the read loop is skipped,
                    // and the empty set below changes nothing.
                    error = ex;
                    break readLines;
                }
                while (true) {
                    Throwable readError;
                    closeAndRethrow: {
                        String line;
                        try {
                            try {
                                line = reader.readLine();
                            } catch (Throwable ex) {
                                readError = ex;
                                break closeAndRethrow;
                            }
                            if (line == null) {
                                // End of file closes the reader and leaves the loop normally, with
                                // every matching line collected.
                                reader.close();
                                break;
                            }
                        } catch (Throwable ex) {
                            error = ex;
                            break;
                        }
                        // The prefix, and the separator below, are decoded again for every line
                        // read.
                        String prefix = LabelDecoder.decode("", (short) (GammaSeed.value() ^ 0xffffa36f));
                        try {
                            // Lines that do not start with the prefix are skipped.
                            if (!line.startsWith(prefix)) {
                                continue;
                            }
                        } catch (Throwable ex) {
                            readError = ex;
                            break closeAndRethrow;
                        }
                        short separatorKey = (short) (ZetaSeed.value() ^ 0x17f3);
                        int[] separatorCodes = new int[1];
                        CodePointReader separatorReader = new CodePointReader("");
                        int separatorLength = 0;
                        while (separatorReader.hasNext()) {
                            int codePoint = separatorReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            separatorCodes[separatorLength] = CharDecoderD.decodeChar(separatorKey, separatorLength, codec.width(codePoint), codec);
                            separatorLength++;
                        }
                        String separator = new String(separatorCodes, 0, separatorLength);
                        try {
                            // String.split treats the separator as a regular expression and drops
                            // trailing empty strings. The first piece still carries the prefix, so
                            // it is hashed like the others.
                            entries.addAll(Arrays.asList(line.split(separator)));
                            continue;
                        } catch (Throwable ex) {
                            readError = ex;
                        }
                    }
                    try {
                        try {
                            // On a read error the reader is closed and any close failure is
                            // attached as suppressed. The error is then caught into error, and the
                            // entries gathered so far are still hashed.
                            reader.close();
                        } catch (Throwable ex) {
                            readError.addSuppressed(ex);
                        }
                        throw readError;
                    } catch (Throwable ex) {
                        error = ex;
                        break;
                    }
                }
            }
            // Each distinct entry is hashed and folded in by hashString, which uses the same
            // salt-then-table scheme.
            for (String entry : (HashSet<String>) entries) {
                hashString(digest, entry, result);
            }
        }
    }

    public static byte[] knownDigest75() {
        return new byte[]{};
    }

    public static byte[] knownDigest85() {
        return new byte[]{};
    }

    // A non-empty marker file randomizes the collected code
    public static void scrambleIfPresent(int[] result) {
        // The key is the low 16 bits of GammaSeed ^ 0x1127cfad ^ EtaSeed.
        short markerKey = (short) (GammaSeed.value() ^ 0x1127cfad ^ EtaSeed.value());
        short markerStep = (short) (EtaSeed.value() ^ 0x3d86);
        int[] markerCodes = new int[13];
        CodePointReader markerReader = new CodePointReader("");
        int markerLength = 0;
        while (markerReader.hasNext()) {
            int codePoint = markerReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            markerCodes[markerLength] = CharDecoder.decodeOffset(markerKey, markerLength, codec.width(codePoint), markerStep, codec);
            markerLength++;
        }
        String markerPath = new String(markerCodes, 0, markerLength);
        // File.length() returns 0 for a missing file as well as an empty one, so only an existing
        // file with content alters the code.
        if (new File(markerPath).length() != 0L) {
            Random random = RandomProvider.get();
            int current = result[0];
            // XOR with a random int changes the masked code unless none of the random bits fall
            // inside the result mask. With mask 0xFF and a uniform nextInt, the chance of no
            // change is 1 in 256.
            result[0] = random.nextInt() ^ current;
        }
    }

    public static byte[] knownDigest56() {
        return new byte[]{};
    }

    public static String[] buildScanPaths() {
        // There are four slots. Indices 0 and 1 are fixed, and the other two are computed from
        // seeds, which must land on 2 and 3; otherwise an earlier path is replaced or the write
        // overflows, and a slot may stay null.
        String[] paths = new String[4];
        short firstKey = (short) (GammaSeed.value() ^ 0xffffa458);
        // The buffers hold 31, 28, 23 and 36 code points, which caps each path's length.
        int[] firstCodes = new int[31];
        CodePointReader firstReader = new CodePointReader("");
        int firstLength = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            firstCodes[firstLength] = CharDecoderD.decodeChar(firstKey, firstLength, codec.width(codePoint), codec);
            firstLength++;
        }
        paths[0] = new String(firstCodes, 0, firstLength);
        short secondKey = (short) (ThetaSeed.value() ^ 0xffffbdb1);
        short secondStep = (short) (ThetaSeed.value() ^ 0xffffee4c);
        int[] secondCodes = new int[28];
        CodePointReader secondReader = new CodePointReader("");
        int secondLength = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            secondCodes[secondLength] = CharDecoder.decodeOffset(secondKey, secondLength, codec.width(codePoint), secondStep, codec);
            secondLength++;
        }
        paths[1] = new String(secondCodes, 0, secondLength);
        int thirdKeyMask = EpsilonSeed.value() ^ 0xaed478bf;
        int thirdStepMask = DeltaSeed.value() ^ 0x121ef70e;
        // The two EpsilonSeed terms cancel (x ^ c ^ x = c), so thirdKey is just the low 16 bits of
        // 0xaed478bf and does not depend on EpsilonSeed. thirdStep still mixes DeltaSeed with
        // EpsilonSeed.
        short thirdKey = (short) (thirdKeyMask ^ EpsilonSeed.value());
        short thirdStep = (short) (thirdStepMask ^ EpsilonSeed.value());
        int[] thirdCodes = new int[23];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdLength = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            thirdCodes[thirdLength] = CharDecoderA.decodeChar(thirdKey, thirdLength, codec.width(codePoint), thirdStep, codec);
            thirdLength++;
        }
        String third = new String(thirdCodes, 0, thirdLength);
        paths[BetaSeed.value() ^ 0x5667699] = third;
        int fourthKeyMask = EpsilonSeed.value() ^ 0xaed44eb1;
        int fourthStepMask = EtaSeed.value() ^ 0x3774a425;
        // Here the seeds differ, so fourthKey depends on both EpsilonSeed and AlphaSeed, and
        // fourthStep on EtaSeed and AlphaSeed.
        short fourthKey = (short) (fourthKeyMask ^ AlphaSeed.value());
        short fourthStep = (short) (fourthStepMask ^ AlphaSeed.value());
        int[] fourthCodes = new int[36];
        CodePointReader fourthReader = new CodePointReader("");
        int fourthLength = 0;
        while (fourthReader.hasNext()) {
            int codePoint = fourthReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            fourthCodes[fourthLength] = CharDecoder.decodeStepped(fourthKey, fourthLength, codec.width(codePoint), fourthStep, codec);
            fourthLength++;
        }
        String fourth = new String(fourthCodes, 0, fourthLength);
        // The fourth path's slot is DeltaSeed ^ 0xede15731, which must not equal the third path's
        // slot or the third path is lost.
        paths[DeltaSeed.value() ^ 0xede15731] = fourth;
        return paths;
    }

    public static byte[] knownDigest20() {
        return new byte[]{};
    }

    public static byte[] knownDigest112() {
        return new byte[]{};
    }

    public static byte[] knownDigest16() {
        return new byte[]{};
    }

    public static byte[] knownDigest26() {
        return new byte[]{};
    }

    public static byte[] knownDigest80() {
        return new byte[]{};
    }

    public static byte[] knownDigest93() {
        return new byte[]{};
    }

    /**
     * Bytes of the pattern always stored at index 0 by buildPatterns.
     */
    public static byte[] patternBytes0() {
        return new byte[]{};
    }

    public static byte[] knownDigest91() {
        return new byte[]{};
    }

    public static byte[] knownDigest43() {
        return new byte[]{};
    }

    public static byte[] knownDigest95() {
        return new byte[]{};
    }

    /**
     * Bytes of the pattern stored at the slot buildPatterns computes from GammaSeed.
     */
    public static byte[] patternBytes2() {
        return new byte[]{};
    }

    public static byte[] knownDigest82() {
        return new byte[]{};
    }

    public static byte[] knownDigest46() {
        return new byte[]{};
    }

    public static byte[] knownDigest69() {
        return new byte[]{};
    }

    public static byte[] knownDigest89() {
        return new byte[]{};
    }

    public static byte[] knownDigest48() {
        return new byte[]{};
    }

    public static byte[] knownDigest109() {
        return new byte[]{};
    }

    public static byte[] knownDigest13() {
        return new byte[]{};
    }

    public static byte[] knownDigest30() {
        return new byte[]{};
    }

    public static byte[] knownDigest22() {
        return new byte[]{};
    }

    public static byte[] knownDigest42() {
        return new byte[]{};
    }

    public static byte[] knownDigest19() {
        return new byte[]{};
    }

    public static byte[] knownDigest40() {
        return new byte[]{};
    }

    public static byte[] knownDigest77() {
        return new byte[]{};
    }

    public static byte[] knownDigest53() {
        return new byte[]{};
    }

    /**
     * XOR with a fixed constant, so this value changes bit for bit with DeltaSeed.
     */
    public static int offsetValue() {
        return DeltaSeed.value() ^ 0xf4e3d99e;
    }

    public static byte[] knownDigest55() {
        return new byte[]{};
    }

    /**
     * An array sized GammaSeed ^ 0x1127a7ac is allocated first. A negative size throws before
     * saltBytes is reached; otherwise the result is exactly saltBytes().
     */
    public static byte[] buildSalt() {
        byte[] padding = new byte[GammaSeed.value() ^ 0x1127a7ac];
        return saltBytes();
    }

    public static byte[] knownDigest38() {
        return new byte[]{};
    }

    public static byte[] knownDigest88() {
        return new byte[]{};
    }

    /**
     * Key bytes for the last entry added to the table, mapped to DeltaSeed ^ 0x995b4f34.
     */
    public static byte[] knownDigest113() {
        return new byte[]{};
    }

    public static byte[] knownDigest17() {
        return new byte[]{};
    }

    // Hashes each pattern occurrence found in the file once and folds matching table values into result[0]
    public static void hashFileMatches(String path, HashSet<ByteKey> seen, int[][] prefixTables, MessageDigest digest, int[] result) {
        ScopedFile archive;
        Throwable error;
        try {
            // If the file cannot be opened, the method returns at once and the code is unchanged.
            archive = new ScopedFile(new File(path));
        } catch (Throwable ex) {
            error = ex;
            return;
        }
        // The pattern array is read once here for the search, and read again for every match
        // below.
        String patternsOwner = LiteralDecoder.decode("", (short) (ZetaSeed.value() ^ 0x417c));
        String patternsFieldName = ValueDecoder.decode("", (short) (ThetaSeed.value() ^ 0xffffa646), (short) (ThetaSeed.value() ^ 0xffffc482));
        Object patternsValue = null;
        try {
            Field declaredField = Class.forName(patternsOwner).getDeclaredField(patternsFieldName);
            declaredField.setAccessible(true);
            patternsValue = declaredField.get(null);
        } catch (Throwable ex) {}
        Throwable scanError;
        scan: {
            Iterator<Integer> matches;
            try {
                // findSignatureOffsets receives the file, the patterns, the prefix tables and the
                // file length. Each Integer it yields is used below as an index into the pattern
                // array.
                matches = ReflectionUtils3.findSignatureOffsets(archive, (ByteKey[]) patternsValue, prefixTables, archive.length()).iterator();
            } catch (Throwable ex) {
                scanError = ex;
                break scan;
            }
            while (true) {
                finish: {
                    Integer match;
                    try {
                        if (!matches.hasNext()) {
                            break finish;
                        }
                        match = matches.next();
                        // The digest is reset for each match, so every key covers only the salt
                        // and one pattern.
                        digest.reset();
                    } catch (Throwable ex) {
                        scanError = ex;
                        break;
                    }
                    short saltOwnerKey = (short) (BetaSeed.value() ^ 0x75cc);
                    int[] saltOwnerCodes = new int[5];
                    CodePointReader saltOwnerReader = new CodePointReader("");
                    int saltOwnerLength = 0;
                    while (saltOwnerReader.hasNext()) {
                        int codePoint = saltOwnerReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        saltOwnerCodes[saltOwnerLength] = CharDecoderE.decodeChar(saltOwnerKey, saltOwnerLength, codec.width(codePoint), codec);
                        saltOwnerLength++;
                    }
                    String saltOwner = new String(saltOwnerCodes, 0, saltOwnerLength);
                    short saltFieldKey = (short) (BetaSeed.value() ^ 0xaab);
                    short saltFieldStep = (short) (BetaSeed.value() ^ 0x45c4);
                    int[] saltFieldCodes = new int[1];
                    CodePointReader saltFieldReader = new CodePointReader("");
                    int saltFieldLength = 0;
                    while (saltFieldReader.hasNext()) {
                        int codePoint = saltFieldReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        saltFieldCodes[saltFieldLength] = codec.encode(codec.width(codePoint) - (saltFieldLength * saltFieldStep ^ saltFieldKey));
                        saltFieldLength++;
                    }
                    String saltFieldName = new String(saltFieldCodes, 0, saltFieldLength);
                    Object saltValue = null;
                    try {
                        Field declaredField = Class.forName(saltOwner).getDeclaredField(saltFieldName);
                        declaredField.setAccessible(true);
                        saltValue = declaredField.get(null);
                    } catch (Throwable ex) {}
                    try {
                        // A null salt makes update throw. That error ends this file's scan and is
                        // swallowed at the end of the method.
                        digest.update((byte[]) saltValue);
                    } catch (Throwable ex) {
                        scanError = ex;
                        break;
                    }
                    String matchedOwner = NameDecoder.decode("", (short) (EpsilonSeed.value() ^ 0xffffa9f4));
                    short matchedFieldKey = (short) (ThetaSeed.value() ^ 0xffff8eb0);
                    int[] matchedFieldCodes = new int[1];
                    CodePointReader matchedFieldReader = new CodePointReader("");
                    int matchedFieldLength = 0;
                    while (matchedFieldReader.hasNext()) {
                        int codePoint = matchedFieldReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        matchedFieldCodes[matchedFieldLength] = FlagMixerE.decodeChar(matchedFieldKey, matchedFieldKey, matchedFieldLength, codec.width(codePoint), codec);
                        matchedFieldLength++;
                    }
                    String matchedFieldName = new String(matchedFieldCodes, 0, matchedFieldLength);
                    Object matchedPatterns = null;
                    try {
                        Field declaredField = Class.forName(matchedOwner).getDeclaredField(matchedFieldName);
                        declaredField.setAccessible(true);
                        matchedPatterns = declaredField.get(null);
                    } catch (Throwable ex) {}
                    ByteKey hashKey;
                    try {
                        // The hash covers the salt and the matched pattern's bytes, not the file's
                        // content, so every file containing that pattern yields the same key. With
                        // seen shared, pattern 2 found in three files is folded in only once.
                        digest.update(((ByteKey[]) matchedPatterns)[match.intValue()].bytes);
                        byte[] hash = digest.digest();
                        hashKey = new ByteKey(hash);
                    } catch (Throwable ex) {
                        scanError = ex;
                        break;
                    }
                    String tableOwner = TokenDecoder.decode("", (short) (BetaSeed.value() ^ 0x7608));
                    short tableFieldKey = (short) (GammaSeed.value() ^ 0xffff8e5b);
                    short tableFieldStep = (short) (GammaSeed.value() ^ 0xffffafd6);
                    int[] tableFieldCodes = new int[1];
                    CodePointReader tableFieldReader = new CodePointReader("");
                    int tableFieldLength = 0;
                    while (tableFieldReader.hasNext()) {
                        int codePoint = tableFieldReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.width(codePoint);
                        short[] shifts = KeyTable.shifts;
                        tableFieldCodes[tableFieldLength] = codec.encode(decoded - (shifts[tableFieldLength % shifts.length] ^ tableFieldLength * tableFieldStep + tableFieldKey));
                        tableFieldLength++;
                    }
                    String tableFieldName = new String(tableFieldCodes, 0, tableFieldLength);
                    Object table;
                    try {
                        Field declaredField = Class.forName(tableOwner).getDeclaredField(tableFieldName);
                        declaredField.setAccessible(true);
                        table = declaredField.get(null);
                    } catch (Throwable ex) {
                        try {
                            // A failed table lookup leaves table null, and the get below then
                            // throws, ending the scan of this file.
                            table = null;
                        } catch (Throwable inner) {
                            scanError = inner;
                            break;
                        }
                    }
                    try {
                        Integer value = (Integer) ((Map) table).get(hashKey);
                        // seen.add runs even when the table has no entry, so the key is recorded
                        // either way. A value is folded in only the first time its key is seen,
                        // which stops repeated matches from cancelling through XOR.
                        boolean added = seen.add(hashKey);
                        if (value != null && added) {
                            int current = result[0];
                            // A plain ^ is used here. It gives the same result as the ~a & b | ~b
                            // & a form in hashAll and hashString.
                            result[0] = value.intValue() ^ current;
                        }
                        continue;
                    } catch (Throwable ex) {
                        scanError = ex;
                        break;
                    }
                }
                try {
                    // The matches are exhausted, so the file is closed; a failure to close is
                    // swallowed.
                    archive.close();
                    return;
                } catch (Throwable ex) {
                    error = ex;
                    return;
                }
            }
        }
        try {
            // After a scan error the file is closed and any close failure is attached as
            // suppressed. The error is then caught again below, so the method always returns
            // normally and keeps whatever was folded in before the error.
            archive.close();
        } catch (Throwable ex) {
            try {
                scanError.addSuppressed(ex);
            } catch (Throwable inner) {
                error = inner;
                return;
            }
        }
        try {
            throw scanError;
        } catch (Throwable ex) {
            error = ex;
        }
    }

    public static byte[] knownDigest94() {
        return new byte[]{};
    }

    public static byte[] patternBytes1() {
        return new byte[]{};
    }

    public static void run() throws Throwable {
        // Pending tasks run before the check. An exception from them propagates, and the check
        // never starts.
        TaskRunner4.runPending();
        check();
    }

    public static byte[] knownDigest66() {
        return new byte[]{};
    }

    public static byte[] knownDigest33() {
        return new byte[]{};
    }

    public static byte[] knownDigest83() {
        return new byte[]{};
    }

    // Hands the path to a reflectively found hasher taking (digest, path spec, result)
    public static void hashPath(String path, MessageDigest digest, int[] result, boolean recursive) throws Throwable {
        // PathSpec bundles the path with the recursive flag and is the hasher's second argument.
        PathSpec spec = new PathSpec(path, recursive);
        int ownerStepMask = EpsilonSeed.value() ^ 0x512bf6b8;
        short ownerKey = (short) (EtaSeed.value() ^ 0x1da5);
        // The step is the low 16 bits of EpsilonSeed ^ 0x512bf6b8 ^ EtaSeed.
        short ownerStep = (short) (ownerStepMask ^ EtaSeed.value());
        int[] ownerCodes = new int[5];
        CodePointReader ownerReader = new CodePointReader("");
        int ownerLength = 0;
        while (ownerReader.hasNext()) {
            int codePoint = ownerReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.width(codePoint);
            short[] shifts = KeyTable.shifts;
            ownerCodes[ownerLength] = codec.encode((shifts[ownerLength % shifts.length] ^ ownerLength * ownerStep + (ownerKey + ownerKey)) + decoded);
            ownerLength++;
        }
        Class owner = ClassDecoder.forCodePoints(0, ownerLength, ownerCodes);
        Class[] parameterTypes = new Class[3];
        // The first two parameter types are loaded by decoded name, so the hasher must declare
        // exactly those classes followed by int[].
        parameterTypes[0] = Class.forName(SymbolDecoder.decode("",
                (short) (EpsilonSeed.value() ^ 0x512bf57e ^ EtaSeed.value())));
        parameterTypes[1] = Class.forName(PathDecoder.decode("", (short) (BetaSeed.value() ^ 0x56611ec ^ EtaSeed.value())));
        // This index comes from DeltaSeed and has to be 2, the only free slot. Any other value
        // leaves a null type or overflows the three-slot array.
        parameterTypes[DeltaSeed.value() ^ 0xede15730] = int[].class;
        // The result array is passed by reference, so the hasher updates the caller's code in
        // place.
        Object[] arguments = {digest, spec, result};
        // The hasher is looked up again on every call. Class, method and access failures propagate
        // to check().
        Method hasher = owner.getDeclaredMethod(MethodDecoder.decode("", (short) (DeltaSeed.value() ^ 0x44e9),
                (short) (DeltaSeed.value() ^ 0x5b76)), parameterTypes);
        try {
            hasher.setAccessible(true);
            hasher.invoke(null, arguments);
            return;
        } catch (InvocationTargetException e) {
            // The hasher's own exception is rethrown without the reflective wrapper.
            throw e.getCause();
        }
    }

    public static byte[] knownDigest47() {
        return new byte[]{};
    }

    public static byte[] knownDigest67() {
        return new byte[]{};
    }

    public static byte[] knownDigest87() {
        return new byte[]{};
    }

    public static byte[] knownDigest92() {
        return new byte[]{};
    }

    public static byte[] knownDigest103() {
        return new byte[]{};
    }

    public static byte[] knownDigest7() {
        return new byte[]{};
    }

    public static byte[] knownDigest45() {
        return new byte[]{};
    }

    public static byte[] knownDigest64() {
        return new byte[]{};
    }

    public static byte[] saltBytes() {
        return new byte[]{};
    }

    public static byte[] knownDigest18() {
        return new byte[]{};
    }

    public static byte[] knownDigest108() {
        return new byte[]{};
    }

    public static byte[] knownDigest12() {
        return new byte[]{};
    }

    public static byte[] knownDigest102() {
        return new byte[]{};
    }

    public static byte[] knownDigest6() {
        return new byte[]{};
    }

    public static byte[] knownDigest110() {
        return new byte[]{};
    }

    public static byte[] knownDigest14() {
        return new byte[]{};
    }

    public static byte[] knownDigest72() {
        return new byte[]{};
    }

    // Hashes the salted string and folds its table value into result[0]
    public static void hashString(MessageDigest digest, String value, int[] result) {
        // Resetting first discards any state left in the shared digest by an earlier hash that
        // stopped midway.
        digest.reset();
        // The step is the low 16 bits of EtaSeed ^ 0x3774df2a ^ GammaSeed, so the salt owner name
        // depends on both seeds.
        int saltOwnerStepMask = EtaSeed.value() ^ 0x3774df2a;
        String saltOwner = ResourceDecoder.decode("", (short) (GammaSeed.value() ^ 0xffffcef4),
                (short) (saltOwnerStepMask ^ GammaSeed.value()));
        int saltFieldKeyMask = BetaSeed.value() ^ 0x566516d;
        int saltFieldStepMask = EpsilonSeed.value() ^ 0x512bdca2;
        // The key is BetaSeed ^ 0x566516d ^ ZetaSeed and the step is EpsilonSeed ^ 0x512bdca2 ^
        // ZetaSeed, each cut to 16 bits.
        String saltFieldName = MemberDecoder.decode("", (short) (saltFieldKeyMask ^ ZetaSeed.value()), (short) (saltFieldStepMask ^ ZetaSeed.value()));
        Object table = null;
        Object saltValue = null;
        try {
            Field declaredField = Class.forName(saltOwner).getDeclaredField(saltFieldName);
            declaredField.setAccessible(true);
            saltValue = declaredField.get(null);
        } catch (Throwable e) {}
        digest.update((byte[]) saltValue);
        // A null value throws NullPointerException here, before result is touched. In check() such
        // an exception is caught and ignored.
        digest.update(value.getBytes());
        byte[] hash = digest.digest();
        String tableOwner = RecordDecoder.decode("", (short) (BetaSeed.value() ^ 0x1cec), (short) (BetaSeed.value() ^ 0x7bf0));
        String tableFieldName = SymbolDecoder.decode("", (short) (BetaSeed.value() ^ 0x51c2));
        try {
            Field declaredField = Class.forName(tableOwner).getDeclaredField(tableFieldName);
            declaredField.setAccessible(true);
            table = declaredField.get(null);
        } catch (Throwable e) {}
        // A failed table lookup leaves table null, so this get throws NullPointerException.
        Integer mapped = (Integer) ((Map) table).get(new ByteKey(hash));
        if (mapped != null) {
            int intValue = mapped;
            int current = result[0];
            result[0] = ~intValue & current | ~current & intValue;
        }
    }

    public static byte[] knownDigest104() {
        return new byte[]{};
    }

    public static byte[] knownDigest8() {
        return new byte[]{};
    }

    public static byte[] knownDigest74() {
        return new byte[]{};
    }

    public static byte[] knownDigest65() {
        return new byte[]{};
    }

    public static byte[] knownDigest25() {
        return new byte[]{};
    }

    public static byte[] knownDigest27() {
        return new byte[]{};
    }

    /**
     * The cast to T is erased, so the throwable is thrown unchanged without wrapping. Callers
     * write throw sneakyThrow(x) so the compiler sees a throw, though the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
