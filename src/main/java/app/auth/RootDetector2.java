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

import unnamed.DigestMeter;
import unnamed.MethodLookup;
import unnamed.CharDecoderA;
import unnamed.DigestCounter;
import unnamed.ByteMixer;
import unnamed.DigestFilter;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.DigestProbe;
import unnamed.CharDecoderE;
import unnamed.MethodLookup2;
import unnamed.SetFiller;
import unnamed.CharDecoderF;
import unnamed.DigestScale;
import unnamed.CharDecoderC;
import unnamed.ClassDecoder;
import unnamed.CharDecoderB;
import unnamed.DigestSieve;
import unnamed.DigestGate;

/**
 * All members are static and there is no instance state. The static initializer must finish before
 * any method can run: if it throws, the class fails to initialize and every later use of it fails
 * too.
 */
public class RootDetector2 {
   // Fields and table methods below keep their names: they are resolved by name at runtime.
   private static byte[] Ŭ;
   private static final String emptyString = "";
   private static final long smallSizeLimit = 12288L;
   private static final long largeSizeLimit = 22528L;
   private static final int bufferSize = 512;
   private static final int maxRetries = 100;
   private static String[] ъ;
   private static String[] _҃;
   private static String[] _҇;
   private static String[] ט;
   private static String[] ऊ;
   private static Version hashCacheA;
   private static final long blockSize = 512L;
   private static Version hashCacheB;
   private static Set<ByteSequence> 亮;
   private static final int hashSeed = 31;
   /**
    * Assigned last in the static initializer, from defaultSizeLimits. Being final, it must be
    * definitely assigned on every path out of that block, which is why the catch ends in a throw
    * and not in a plain call.
    */
   private static final long[] sizeLimits;

   // Fills the lookup tables through reflection.
   static {
      // Any Throwable from a class lookup, a getter lookup or a getter call reaches the outer
      // catch and is rethrown, so a missing getter fails class initialization. A failure while
      // storing a value into its target field is swallowed by that store's own catch instead.
      try {
         // Each owner class name is decoded at runtime from a keyed string. Every key is a
         // generator value XORed with a constant and cut to its low 16 bits by the short cast; for
         // example, (short)0x12345678 is 0x5678.
         Class pathsOwner = Class.forName(ReflectionHelper3.decodeString("", (short)(RandomGenerator.seedInt() ^ 0xec1),
               (short)(RandomGenerator.seedInt() ^ 0x6559)));
         short pathsKey = (short)(EntropySource.nextInt2() ^ 0xfffff342);
         // The array length caps the decoded length. A source with more code points than slots
         // throws ArrayIndexOutOfBoundsException, which here ends class initialization through the
         // outer catch.
         int[] pathsCodes = new int[2];
         CodePointReader pathsReader = new CodePointReader("");
         int pathsLength = 0;
         // CodePointReader walks the source one code point at a time. Each code point is turned
         // into a number through the CharCodec picked for it, and the decoder gets that number
         // together with the key and the position, so the same character can decode differently at
         // different positions.
         while (pathsReader.hasNext()) {
            int codePoint = pathsReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            pathsCodes[pathsLength] = CharDecoderE.decode(pathsKey, pathsLength, codec.width(codePoint), codec);
            pathsLength++;
         }
         // MethodLookup.find receives the raw code array and its used length rather than a String,
         // along with the owner class, and returns the Method to call.
         Method pathsGetter = MethodLookup.find(pathsCodes, 0, pathsLength, pathsOwner, null);
         Object pathsResult;
         try {
            // setAccessible lets the getter be called even if it is private. Passing null as the
            // target works only because the getter is static; an instance method would throw
            // NullPointerException here.
            pathsGetter.setAccessible(true);
            pathsResult = pathsGetter.invoke(null, null);
         } catch (InvocationTargetException e) {
            // The wrapper is removed so that the getter's own exception reaches the outer catch
            // and is rethrown unchanged.
            throw e.getCause();
         }
         // The cast fixes the contract for this getter: it must return a String[], or a
         // ClassCastException ends initialization.
         String[] paths = (String[])pathsResult;
         short pathsOwnerKey = (short)(EntropySource.nextInt2() ^ 0xffff82ca);
         short pathsOwnerStep = (short)(EntropySource.nextInt2() ^ 0xffffeb38);
         int[] pathsOwnerCodes = new int[5];
         CodePointReader pathsOwnerReader = new CodePointReader("");
         int pathsOwnerLength = 0;
         while (pathsOwnerReader.hasNext()) {
            int codePoint = pathsOwnerReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Multiplication binds tighter than XOR, so the offset is (i * step) ^ key. With i =
            // 2, step = 3 and key = 1 that is 6 ^ 1 = 7, which is subtracted before encode.
            pathsOwnerCodes[pathsOwnerLength] = codec.encode(codec.width(codePoint) - (pathsOwnerLength * pathsOwnerStep ^ pathsOwnerKey));
            pathsOwnerLength++;
         }
         // Only the first pathsOwnerLength codes form the string, so unused array slots don't show
         // up in it.
         String pathsFieldOwner = new String(pathsOwnerCodes, 0, pathsOwnerLength);
         short pathsFieldKey = (short)(ConstantPool.nextInt() ^ 0x4ce9);
         int[] pathsFieldCodes = new int[1];
         CodePointReader pathsFieldReader = new CodePointReader("");
         int pathsFieldLength = 0;
         while (pathsFieldReader.hasNext()) {
            int codePoint = pathsFieldReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.width(codePoint);
            short[] table = ShiftTable.values;
            // Addition binds tighter than XOR, so the offset is table[i % table.length] ^ (key +
            // i). The modulo wraps the index: with i = 5 and a 4-entry table, table[1] is read.
            pathsFieldCodes[pathsFieldLength] = codec.encode(decoded - (table[pathsFieldLength % table.length] ^ pathsFieldKey + pathsFieldLength));
            pathsFieldLength++;
         }
         String pathsFieldName = new String(pathsFieldCodes, 0, pathsFieldLength);
         try {
            // getDeclaredField finds only fields declared on that class itself, not inherited
            // ones. The set with a null target below therefore requires a static field declared
            // there.
            Field declaredField = Class.forName(pathsFieldOwner).getDeclaredField(pathsFieldName);
            declaredField.setAccessible(true);
            // If this store fails, the target field keeps whatever it held before, and later reads
            // by name see that value instead of the getter's result.
            declaredField.set(null, paths);
         } catch (Throwable e) {
         }

         // The names value follows the same steps as the paths value: decode the owner, call a
         // static getter, cast, then store by name.
         short namesOwnerKey = (short)(MersenneTwister.nextInt() ^ 0xfffffa33);
         int[] namesOwnerCodes = new int[5];
         CodePointReader namesOwnerReader = new CodePointReader("");
         int namesOwnerLength = 0;
         while (namesOwnerReader.hasNext()) {
            int codePoint = namesOwnerReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            namesOwnerCodes[namesOwnerLength] = CharDecoderB.decode(namesOwnerKey, namesOwnerKey, namesOwnerLength, codec.width(codePoint), codec);
            namesOwnerLength++;
         }
         // Unlike the paths getter, this one is found by exact name with getDeclaredMethod, so it
         // must be declared on the decoded class itself.
         Method namesGetter = ClassDecoder.decode(0, namesOwnerLength, namesOwnerCodes)
               .getDeclaredMethod(MemberNameDecoder.decode("", (short)(ConstantPool.nextInt() ^ 0x4007)), null);
         Object namesResult;
         try {
            namesGetter.setAccessible(true);
            namesResult = namesGetter.invoke(null, null);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         // This getter must return a String[] too; any other type ends initialization through the
         // outer catch.
         String[] names = (String[])namesResult;
         short namesFieldOwnerKey = (short)(SeedGenerator.getIntValue() ^ 0x113d);
         short namesFieldOwnerStep = (short)(SeedGenerator.getIntValue() ^ 0x7ca);
         int[] namesFieldOwnerCodes = new int[5];
         CodePointReader namesFieldOwnerReader = new CodePointReader("");
         int namesFieldOwnerLength = 0;
         while (namesFieldOwnerReader.hasNext()) {
            int codePoint = namesFieldOwnerReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.width(codePoint);
            short[] table = ShiftTable.values;
            // The offset here is table[i % table.length] ^ (i * step + key), because both * and +
            // bind tighter than ^.
            namesFieldOwnerCodes[namesFieldOwnerLength] = codec.encode(decoded - (table[namesFieldOwnerLength % table.length] ^ namesFieldOwnerLength * namesFieldOwnerStep + namesFieldOwnerKey));
            namesFieldOwnerLength++;
         }
         String namesFieldOwner = new String(namesFieldOwnerCodes, 0, namesFieldOwnerLength);
         String namesFieldName = FieldNameDecoder.decode("", (short)(EntropySource.nextInt2() ^ 0xffffe7aa));
         try {
            Field declaredField = Class.forName(namesFieldOwner).getDeclaredField(namesFieldName);
            declaredField.setAccessible(true);
            declaredField.set(null, names);
         } catch (Throwable e) {
         }

         // The salt getter follows the same steps as the others; its result is cast to byte[].
         Class saltOwner = Class.forName(ClassNameDecoder.decode("", (short)(SaltSource.nextInt() ^ 0x5e3d)));
         short saltKey = (short)(RandomGenerator.seedInt() ^ 0x68b);
         int[] saltCodes = new int[2];
         CodePointReader saltReader = new CodePointReader("");
         int saltLength = 0;
         while (saltReader.hasNext()) {
            int codePoint = saltReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            saltCodes[saltLength] = CharDecoderD.decode(saltKey, saltLength, codec.width(codePoint), codec);
            saltLength++;
         }
         Method saltGetter = MethodLookup.find(saltCodes, 0, saltLength, saltOwner, null);
         Object saltResult;
         try {
            saltGetter.setAccessible(true);
            saltResult = saltGetter.invoke(null, null);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         // A getter returning any type other than byte[] throws ClassCastException here and fails
         // class initialization.
         byte[] salt = (byte[])saltResult;
         short saltFieldOwnerKey = (short)(ConstantPool.nextInt() ^ 0x73e);
         short saltFieldOwnerStep = (short)(ConstantPool.nextInt() ^ 0x2eda);
         int[] saltFieldOwnerCodes = new int[5];
         CodePointReader saltFieldOwnerReader = new CodePointReader("");
         int saltFieldOwnerLength = 0;
         while (saltFieldOwnerReader.hasNext()) {
            int codePoint = saltFieldOwnerReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // scaleChar combines the key, the position, the code point's number and a step, so
            // each position gets its own offset.
            saltFieldOwnerCodes[saltFieldOwnerLength] = CharDecoder.scaleChar(saltFieldOwnerKey, saltFieldOwnerLength, codec.width(codePoint), saltFieldOwnerStep, codec);
            saltFieldOwnerLength++;
         }
         String saltFieldOwner = new String(saltFieldOwnerCodes, 0, saltFieldOwnerLength);
         String saltFieldName = ReflectUtil.decodeString("", (short)(SeedGenerator.getIntValue() ^ 0x68a0), (short)(SeedGenerator.getIntValue() ^ 0x67a2));
         try {
            Field declaredField = Class.forName(saltFieldOwner).getDeclaredField(saltFieldName);
            declaredField.setAccessible(true);
            declaredField.set(null, salt);
         } catch (Throwable e) {
         }

         // The hashes getter is the last of the four; its owner name is decoded with two keys,
         // each derived from a separate generator read.
         Class hashesOwner = Class.forName(TypeNameDecoder.decode("", (short)(SaltSource.nextInt() ^ 0x236f),
               (short)(SaltSource.nextInt() ^ 0x417c)));
         short hashesKey = (short)(EntropySource.nextInt2() ^ 0xfffff0b6);
         short hashesStep = (short)(EntropySource.nextInt2() ^ 0xfffff788);
         int[] hashesCodes = new int[2];
         CodePointReader hashesReader = new CodePointReader("");
         int hashesLength = 0;
         while (hashesReader.hasNext()) {
            int codePoint = hashesReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.width(codePoint);
            short[] table = ShiftTable.values;
            // Here the offset is added, not subtracted: (table[i % len] ^ (i * step + key + key))
            // + the code point's number.
            hashesCodes[hashesLength] = codec.encode((table[hashesLength % table.length] ^ hashesLength * hashesStep + (hashesKey + hashesKey)) + decoded);
            hashesLength++;
         }
         Method hashesGetter = MethodLookup.find(hashesCodes, 0, hashesLength, hashesOwner, null);
         Object hashesResult;
         try {
            hashesGetter.setAccessible(true);
            hashesResult = hashesGetter.invoke(null, null);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         // Cast to the raw HashSet class, so the getter must return a HashSet; another Set
         // implementation would throw ClassCastException here.
         HashSet hashes = (HashSet)hashesResult;
         short hashesFieldOwnerKey = (short)(EntropySource.nextInt2() ^ 0xffffd042);
         int[] hashesFieldOwnerCodes = new int[5];
         CodePointReader hashesFieldOwnerReader = new CodePointReader("");
         int hashesFieldOwnerLength = 0;
         while (hashesFieldOwnerReader.hasNext()) {
            int codePoint = hashesFieldOwnerReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The offset is key ^ i, subtracted from the code point's number; with key = 5 and i =
            // 3 the offset is 6.
            hashesFieldOwnerCodes[hashesFieldOwnerLength] = codec.encode(codec.width(codePoint) - (hashesFieldOwnerKey ^ hashesFieldOwnerLength));
            hashesFieldOwnerLength++;
         }
         String hashesFieldOwner = new String(hashesFieldOwnerCodes, 0, hashesFieldOwnerLength);
         String hashesFieldName = RuntimeProbe2.decodeString("", (short)(ConstantPool.nextInt() ^ 0x2fbc));
         try {
            Field declaredField = Class.forName(hashesFieldOwner).getDeclaredField(hashesFieldName);
            declaredField.setAccessible(true);
            declaredField.set(null, hashes);
         } catch (Throwable e) {
         }
         // Reached only after all four stores have been attempted, whether or not they succeeded.
         sizeLimits = defaultSizeLimits();
      } catch (Throwable e) {
         // The throw keyword tells the compiler that this path never completes, so the final
         // sizeLimits needs no assignment here. sneakyThrow rethrows the original Throwable
         // without wrapping it; the JVM then wraps it in ExceptionInInitializerError unless it is
         // already an Error.
         throw sneakyThrow(e);
      }
   }

   /**
    * Each keyChunk method builds a new array on every call, so no caller can change what a later
    * call returns. The shown callers are πǕ and 亰Ǖ.
    */
   public static byte[] keyChunk0() {
      return new byte[]{};
   }

   public static byte[] keyChunk1() {
      return new byte[]{};
   }

   public static byte[] keyChunk2() {
      return new byte[]{};
   }

   public static byte[] keyChunk3() {
      return new byte[]{};
   }

   public static byte[] keyChunk4() {
      return new byte[]{};
   }

   public static byte[] keyChunk5() {
      return new byte[]{};
   }

   public static byte[] keyChunk6() {
      return new byte[]{};
   }

   public static byte[] keyChunk7() {
      return new byte[]{};
   }

   public static byte[] keyChunk8() {
      return new byte[]{};
   }

   public static byte[] keyChunk9() {
      return new byte[]{};
   }

   public static byte[] keyChunk10() {
      return new byte[]{};
   }

   /**
    * Runs the checks in a fixed order and stops starting new ones after the first hit, then
    * resolves and calls a reaction that depends on whether a hit was seen. Most failures are
    * caught: a failing step usually ends the probing early and leaves detected as it was.
    */
   public static void runDetection() throws Throwable {
      // When IntegrityChecker4.isFieldTampered returns true, the whole method does nothing: no
      // check runs and no reaction is called.
      if (!IntegrityChecker4.isFieldTampered()) {
         String algorithm = FieldNameTable.decodeName("", (short)(KeyStream.getIntValue() ^ 0xffffd1a4));
         MessageDigest digest = null;

         // A failed lookup is swallowed and leaves digest null. The scanners then receive null,
         // and the path loop's first reset throws, which ends the probe loop through break
         // probeLoop.
         try {
            digest = MessageDigest.getInstance(algorithm);
         } catch (Exception e) {
         }

         // One ChecksumCache collects every hit. It is passed to each scanner call and each check,
         // and the path loop registers each matching path in it.
         ChecksumCache sink = new ChecksumCache();
         // Starts false, and each check after the scanners runs only while it is still false.
         boolean detected = false;

         // Leaving this labeled block with break probing skips every check and goes straight to
         // the reaction, with detected still false.
         probing:
         {
            // Holds the hashes already handled. It is shared by the scanner calls and the path
            // loop, so a hash that comes up twice is compared with the known set only once.
            HashSet<ByteSequence> seen = new HashSet<>();
            // Exactly eight probes are built and later visited by index 0 to 7, so the bound of 8
            // in the loop must match this length.
            ProbeFile[] probes = new ProbeFile[8];
            String probeSource0 = RuntimeProbe2.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xffffd411));
            try {
               // If any ProbeFile constructor throws, probing stops at once and no check runs, not
               // even the checks that don't use probes.
               probes[0] = new ProbeFile(probeSource0);
            } catch (Exception e) {
               break probing;
            }
            String probeSource1 = Helpers.decodeText("", (short)(EntropySource.nextInt2() ^ 0xffffc17b),
                  (short)(EntropySource.nextInt2() ^ 0xffff80b0));
            try {
               // Probes 1 and 7 use the two-argument constructor with true; the other six use the
               // one-argument form.
               probes[1] = new ProbeFile(probeSource1, true);
            } catch (Exception e) {
               break probing;
            }
            String probeSource2 = SystemUtil.decodeString("", (short)(SeedGenerator.getIntValue() ^ 0x67a0));
            try {
               probes[2] = new ProbeFile(probeSource2);
            } catch (Exception e) {
               break probing;
            }
            String probeSource3 = ReflectionHelper3.decodeString("", (short)(RandomSource.nextInt() ^ 0xffffd1a7),
                  (short)(RandomSource.nextInt() ^ 0xffffc1df));
            try {
               probes[3] = new ProbeFile(probeSource3);
            } catch (Exception e) {
               break probing;
            }
            String probeSource4 = ReflectionUtils.decodeLiteral("", (short)(MersenneTwister.nextInt() ^ 0xffffeeb4));
            try {
               probes[4] = new ProbeFile(probeSource4);
            } catch (Exception e) {
               break probing;
            }
            // The key and step come from two separate KeyStream reads, each XORed with its own
            // constant.
            short source5Key = (short)(KeyStream.getIntValue() ^ 0xffffb95f);
            short source5Step = (short)(KeyStream.getIntValue() ^ 0xffffcdf4);
            int[] source5Codes = new int[11];
            CodePointReader source5Reader = new CodePointReader("");
            int source5Length = 0;
            while (source5Reader.hasNext()) {
               int codePoint = source5Reader.next();
               CharCodec codec = CharCodec.of(codePoint);
               // The offset is (i * step) ^ key, subtracted from the code point's number before
               // encode.
               source5Codes[source5Length] = codec.encode(codec.width(codePoint) - (source5Length * source5Step ^ source5Key));
               source5Length++;
            }
            String probeSource5 = new String(source5Codes, 0, source5Length);
            try {
               probes[5] = new ProbeFile(probeSource5);
            } catch (Exception e) {
               break probing;
            }
            String probeSource6 = ReflectionRunner.decode("", (short)(MersenneTwister.nextInt() ^ 0xffffa527));
            try {
               probes[6] = new ProbeFile(probeSource6);
            } catch (Exception e) {
               break probing;
            }
            short source7Key = (short)(EntropySource.nextInt2() ^ 0xffff90cc);
            int[] source7Codes = new int[11];
            CodePointReader source7Reader = new CodePointReader("");
            int source7Length = 0;
            while (source7Reader.hasNext()) {
               int codePoint = source7Reader.next();
               CharCodec codec = CharCodec.of(codePoint);
               source7Codes[source7Length] = CharDecoderB.decode(source7Key, source7Key, source7Length, codec.width(codePoint), codec);
               source7Length++;
            }
            String probeSource7 = new String(source7Codes, 0, source7Length);
            try {
               probes[7] = new ProbeFile(probeSource7, true);
            } catch (Exception e) {
               break probing;
            }

            // index walks the probes. Once it reaches 8, the remaining checks run once and the
            // loop breaks, so the code after the if handles only indices 0 to 7.
            int index = 0;
            probeLoop:
            while (true) {
               // Entered only after all eight scanner calls have returned normally. A scanner step
               // that throws breaks the loop before this point, so none of the later checks run.
               if (index >= 8) {
                  try {
                     if (!detected) {
                        // checkPropsOrSu runs first. If it throws, the loop ends and the path,
                        // file, symbol, directory and app checks are all skipped.
                        detected = checkPropsOrSu(sink);
                     }
                  } catch (Exception e) {
                     break;
                  }

                  if (!detected) {
                     // The path list is read back from a static field found by name; a failed
                     // lookup is swallowed and leaves pathList null.
                     String listOwnerName = ReflectUtil.decodeString("", (short)(EntropySource.nextInt2() ^ 0xffff8580),
                           (short)(EntropySource.nextInt2() ^ 0xffffb300));
                     short listKey = (short)(RandomSource.nextInt() ^ 0xffffcfae);
                     short listStep = (short)(RandomSource.nextInt() ^ 0xfffff1f3);
                     int[] listCodes = new int[1];
                     CodePointReader listReader = new CodePointReader("");
                     int listLength = 0;
                     while (listReader.hasNext()) {
                        int codePoint = listReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // shiftChar gets the key, the position, the code point's number and the
                        // step, like scaleChar but with its own mixing.
                        listCodes[listLength] = CharDecoder.shiftChar(listKey, listLength, codec.width(codePoint), listStep, codec);
                        listLength++;
                     }
                     String listFieldName = new String(listCodes, 0, listLength);
                     Object pathList = null;
                     try {
                        Field declaredField = Class.forName(listOwnerName).getDeclaredField(listFieldName);
                        declaredField.setAccessible(true);
                        pathList = declaredField.get(null);
                     } catch (Throwable e) {
                     }

                     String[] paths;
                     int pathCount;
                     try {
                        // A null value or one that is not a String[] makes the cast or the length
                        // read throw, which ends the loop, so the later checks don't run.
                        paths = (String[])pathList;
                        pathCount = paths.length;
                     } catch (Exception e) {
                        break;
                     }

                     // Set when any path's salted hash is in the known set. The loop keeps going
                     // after a hit, so every matching path is registered, not just the first.
                     boolean found = false;
                     for (int i = 0; i < pathCount; i++) {
                        String path;
                        try {
                           path = paths[i];
                           // Paths that don't exist are skipped before any hashing, so they never
                           // enter the seen set.
                           if (!new File(path).exists()) {
                              continue;
                           }
                           // reset clears any input left from an earlier path, so each hash covers
                           // only the salt and this one path.
                           digest.reset();
                        } catch (Exception e) {
                           break probeLoop;
                        }

                        String saltOwnerName = PathDecoder.decode("", (short)(SeedGenerator.getIntValue() ^ 0x4801),
                              (short)(SeedGenerator.getIntValue() ^ 0x33ec));
                        short saltKey = (short)(SaltSource.nextInt() ^ 0x2762);
                        int[] saltCodes = new int[1];
                        CodePointReader saltReader = new CodePointReader("");
                        int saltLength = 0;
                        while (saltReader.hasNext()) {
                           int codePoint = saltReader.next();
                           CharCodec codec = CharCodec.of(codePoint);
                           saltCodes[saltLength] = codec.encode(codec.width(codePoint) - (saltKey ^ saltLength));
                           saltLength++;
                        }
                        String saltFieldName = new String(saltCodes, 0, saltLength);
                        // The salt is read back by name once for each existing path; a failed read
                        // leaves salt null.
                        Object salt = null;
                        try {
                           Field declaredField = Class.forName(saltOwnerName).getDeclaredField(saltFieldName);
                           declaredField.setAccessible(true);
                           salt = declaredField.get(null);
                        } catch (Throwable e) {
                        }

                        ByteSequence hash;
                        try {
                           // The hash is digest(salt bytes, then path bytes), and the order
                           // matters. path.getBytes uses the platform default charset, so the
                           // known hashes must have been made with the same encoding. digest also
                           // resets the MessageDigest.
                           digest.update((byte[])salt);
                           digest.update(path.getBytes());
                           byte[] digestBytes = digest.digest();
                           hash = new ByteSequence(digestBytes);
                           // add returns false for a hash already present, whether from a scanner
                           // or an earlier path, and such a path is skipped without a known-set
                           // lookup.
                           if (!seen.add(hash)) {
                              continue;
                           }
                        } catch (Exception e) {
                           break probeLoop;
                        }

                        // The known-hash set is read back by name for each new hash.
                        String knownOwnerName = RuntimeProbe2.decodeString("", (short)(EntropySource.nextInt2() ^ 0xffffbcca));
                        String knownFieldName = Helpers.decodeText("", (short)(RandomSource.nextInt() ^ 0xffffb594),
                              (short)(RandomSource.nextInt() ^ 0xffffae93));
                        Object knownHashes = null;
                        try {
                           Field declaredField = Class.forName(knownOwnerName).getDeclaredField(knownFieldName);
                           declaredField.setAccessible(true);
                           knownHashes = declaredField.get(null);
                        } catch (Throwable e) {
                        }

                        try {
                           // If the read failed, knownHashes is null: the cast passes, but
                           // contains throws NullPointerException, which ends the probe loop.
                           if (((Set)knownHashes).contains(hash)) {
                              sink.registerChecksum(path);
                              found = true;
                           }
                        } catch (Exception e) {
                           break probeLoop;
                        }
                     }

                     // detected was false when this block began, so assigning found loses nothing.
                     detected = found;
                  }

                  // The remaining checks run in this order, each only while nothing has been
                  // found. The first exception ends the chain silently, so the checks after it are
                  // skipped.
                  try {
                     if (!detected) {
                        detected = checkSystemProps(sink);
                     }

                     if (!detected) {
                        // checkNoopB, checkNoopC and checkNoopA always return false, so they never
                        // end the chain.
                        detected = checkNoopB(sink);
                     }

                     if (!detected) {
                        detected = checkBuildProps(sink);
                     }

                     if (!detected) {
                        detected = checkMountInfo(sink);
                     }

                     if (!detected) {
                        detected = checkNoopC(sink);
                     }

                     if (!detected) {
                        detected = checkNoopA(sink);
                     }

                     if (!detected) {
                        detected = checkInstalledApps(sink);
                     }
                  } catch (Exception e) {
                  }
                  // Reached whether or not a check threw, so this final stage runs at most once
                  // per call.
                  break;
               }

               // For indices 0 to 7, the scanner method is resolved by name and called with this
               // probe.
               ProbeFile probe = probes[index];
               // The scanner's owner class, its four parameter types and its name are all resolved
               // again on each pass; any failure breaks the loop and skips every later check.
               String scannerOwnerName = MemberNameDecoder.decode("", (short)(SaltSource.nextInt() ^ 0x69b));
               Class scannerOwner;
               Class[] parameterTypes;
               try {
                  scannerOwner = Class.forName(scannerOwnerName);
                  parameterTypes = new Class[4];
               } catch (Exception e) {
                  break;
               }

               String digestTypeName = SignatureDecoder.decode("", (short)(ConstantPool.nextInt() ^ 0x3d0a),
                     (short)(ConstantPool.nextInt() ^ 0x4b09));
               try {
                  // Slot 0 of the parameter types; slots 1 to 3 follow in the order the arguments
                  // are packed below.
                  parameterTypes[0] = Class.forName(digestTypeName);
               } catch (Exception e) {
                  break;
               }

               short enumerationKey = (short)(ConstantPool.nextInt() ^ 0x4a9f);
               int[] enumerationCodes = new int[21];
               CodePointReader enumerationReader = new CodePointReader("");
               int enumerationLength = 0;
               while (enumerationReader.hasNext()) {
                  int codePoint = enumerationReader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int decoded = codec.width(codePoint);
                  short[] table = ShiftTable.values;
                  // Addition binds before XOR: the offset is table[i % len] ^ (key + key + i),
                  // added to the code point's number.
                  enumerationCodes[enumerationLength] = codec.encode((table[enumerationLength % table.length] ^ enumerationKey + enumerationKey + enumerationLength) + decoded);
                  enumerationLength++;
               }
               String enumerationTypeName = new String(enumerationCodes, 0, enumerationLength);
               try {
                  parameterTypes[1] = Class.forName(enumerationTypeName);
               } catch (Exception e) {
                  break;
               }

               short setKey = (short)(SeedGenerator.getIntValue() ^ 0x77ad);
               int[] setCodes = new int[17];
               CodePointReader setReader = new CodePointReader("");
               int setLength = 0;
               while (setReader.hasNext()) {
                  int codePoint = setReader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  // CharDecoderF.shift returns the value that encode receives; the same key is
                  // passed in three argument positions.
                  setCodes[setLength] = codec.encode(CharDecoderF.shift(setKey, setKey, setKey, setLength, codec.width(codePoint)));
                  setLength++;
               }
               String setTypeName = new String(setCodes, 0, setLength);
               try {
                  parameterTypes[2] = Class.forName(setTypeName);
               } catch (Exception e) {
                  break;
               }

               String sinkTypeName = ParamTypeDecoder.decode("", (short)(MersenneTwister.nextInt() ^ 0xffffb66b));
               Object[] arguments;
               try {
                  parameterTypes[3] = Class.forName(sinkTypeName);
                  // The argument order must line up with parameterTypes: digest, then probe, then
                  // the seen set, then the sink.
                  arguments = new Object[]{digest, probe, seen, sink};
               } catch (Exception e) {
                  break;
               }

               short scannerKey = (short)(SaltSource.nextInt() ^ 0x400);
               short scannerStep = (short)(SaltSource.nextInt() ^ 0x7264);
               int[] scannerCodes = new int[1];
               CodePointReader scannerReader = new CodePointReader("");
               int scannerLength = 0;
               while (scannerReader.hasNext()) {
                  int codePoint = scannerReader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  scannerCodes[scannerLength] = CharDecoder.scaleChar(scannerKey, scannerLength, codec.width(codePoint), scannerStep, codec);
                  scannerLength++;
               }
               String scannerName = new String(scannerCodes, 0, scannerLength);
               try {
                  // getDeclaredMethod needs an exact match of parameter types, so each resolved
                  // class must be the declared parameter type itself, not a subtype.
                  Method scanner = scannerOwner.getDeclaredMethod(scannerName, parameterTypes);
                  Object result;
                  try {
                     scanner.setAccessible(true);
                     result = scanner.invoke(null, arguments);
                  } catch (InvocationTargetException e) {
                     // An Exception from the scanner is caught just below and ends the loop; an
                     // Error escapes runDetection.
                     throw e.getCause();
                  }
                  // The result is unboxed, so a null return throws and ends the loop. A true
                  // result sets detected, but the remaining probes are still scanned; after index
                  // 8, every later check is skipped by its own guard.
                  if ((Boolean)result) {
                     detected = true;
                  }
               } catch (Exception e) {
                  break;
               }
               index++;
            }
         }

         Method reaction;
         // The one-element array always holds false, so this test reduces to detected. The first
         // branch resolves the reaction for a hit, the else branch the one for no hit.
         if (detected && !(new boolean[]{false})[0]) {
            short reactionOwnerKey = (short)(SeedGenerator.getIntValue() ^ 0x2a60);
            int[] reactionOwnerCodes = new int[5];
            CodePointReader reactionOwnerReader = new CodePointReader("");
            int reactionOwnerLength = 0;
            while (reactionOwnerReader.hasNext()) {
               int codePoint = reactionOwnerReader.next();
               CharCodec codec = CharCodec.of(codePoint);
               // The owner name decodes with the offset (key ^ i) added to the code point's
               // number.
               reactionOwnerCodes[reactionOwnerLength] = codec.encode((reactionOwnerKey ^ reactionOwnerLength) + codec.width(codePoint));
               reactionOwnerLength++;
            }
            String reactionOwnerName = new String(reactionOwnerCodes, 0, reactionOwnerLength);
            short reactionKey = (short)(EntropySource.nextInt2() ^ 0xffffcce3);
            short reactionStep = (short)(EntropySource.nextInt2() ^ 0xffffec56);
            int[] reactionCodes = new int[1];
            CodePointReader reactionReader = new CodePointReader("");
            int reactionLength = 0;
            while (reactionReader.hasNext()) {
               int codePoint = reactionReader.next();
               CharCodec codec = CharCodec.of(codePoint);
               // The offset is (i * step) ^ key, added rather than subtracted.
               reactionCodes[reactionLength] = codec.encode((reactionLength * reactionStep ^ reactionKey) + codec.width(codePoint));
               reactionLength++;
            }
            String reactionName = new String(reactionCodes, 0, reactionLength);
            Class reactionOwner;
            reaction = null;
            // A missing owner class ends the method with no reaction. A missing no-argument method
            // only leaves reaction null, which selects the fallback below.
            try {
               reactionOwner = Class.forName(reactionOwnerName);
               try {
                  reaction = reactionOwner.getDeclaredMethod(reactionName, null);
               } catch (NoSuchMethodException e) {
               }
            } catch (Exception e) {
               return;
            }

            // Falls back to a variant that takes the application context.
            boolean takesContext = reaction == null;
            if (takesContext) {
               short contextTypeKey = (short)(SeedGenerator.getIntValue() ^ 0x36e1);
               int[] contextTypeCodes = new int[23];
               CodePointReader contextTypeReader = new CodePointReader("");
               int contextTypeLength = 0;
               while (contextTypeReader.hasNext()) {
                  int codePoint = contextTypeReader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  contextTypeCodes[contextTypeLength] = CharDecoderE.decode(contextTypeKey, contextTypeLength, codec.width(codePoint), codec);
                  contextTypeLength++;
               }
               // The fallback needs a method of the same name with one parameter whose type is
               // resolved by name; if either lookup fails, the method returns silently.
               Class[] contextParameter = new Class[1];
               String contextTypeName = new String(contextTypeCodes, 0, contextTypeLength);
               try {
                  contextParameter[0] = Class.forName(contextTypeName);
                  reaction = reactionOwner.getDeclaredMethod(reactionName, contextParameter);
               } catch (Exception e) {
                  return;
               }

               short holderKey = (short)(RandomGenerator.seedInt() ^ 0x4409);
               short holderStep = (short)(RandomGenerator.seedInt() ^ 0x6e87);
               int[] holderCodes = new int[5];
               CodePointReader holderReader = new CodePointReader("");
               int holderLength = 0;
               while (holderReader.hasNext()) {
                  int codePoint = holderReader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  holderCodes[holderLength] = codec.encode(codec.width(codePoint) - (holderLength * holderStep ^ holderKey));
                  holderLength++;
               }
               Object[] contextArgument = new Object[1];
               String contextHolderName = new String(holderCodes, 0, holderLength);
               Class contextHolder;
               try {
                  contextHolder = Class.forName(contextHolderName);
               } catch (Exception e) {
                  return;
               }
               // The argument comes from a static no-argument getter on a holder class, and its
               // result is cast to Context. A value of another type throws ClassCastException,
               // which the catch below drops.
               String contextGetterName = ReflectionRunner.decode("", (short)(EntropySource.nextInt2() ^ 0xffffb8f5));
               try {
                  Method contextGetter = contextHolder.getDeclaredMethod(contextGetterName, null);
                  Object context;
                  try {
                     contextGetter.setAccessible(true);
                     context = contextGetter.invoke(null, null);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }
                  contextArgument[0] = (Context)context;
                  // Invoking with a null target requires the reaction to be static.
                  reaction.invoke(null, contextArgument);
               } catch (InvocationTargetException e) {
                  // Only exceptions thrown inside the reaction arrive here and go to
                  // ErrorReporter. An Exception from the context getter is unwrapped and dropped
                  // by the catch below, and an Error from it escapes.
                  ErrorReporter.report(e.getTargetException());
               } catch (Exception e) {
               }
               // The fallback path returns here, so the no-argument call at the end runs only when
               // the no-argument reaction was found.
               return;
            }
         } else {
            // Resolves the reaction exactly as the detected branch does, but with its own decoded
            // owner and method names.
            short reactionOwnerKey = (short)(RandomGenerator.seedInt() ^ 0x1a62);
            int[] reactionOwnerCodes = new int[5];
            CodePointReader reactionOwnerReader = new CodePointReader("");
            int reactionOwnerLength = 0;
            while (reactionOwnerReader.hasNext()) {
               int codePoint = reactionOwnerReader.next();
               CharCodec codec = CharCodec.of(codePoint);
               reactionOwnerCodes[reactionOwnerLength] = CharDecoderB.decode(reactionOwnerKey, reactionOwnerKey, reactionOwnerLength, codec.width(codePoint), codec);
               reactionOwnerLength++;
            }
            String reactionOwnerName = new String(reactionOwnerCodes, 0, reactionOwnerLength);
            String reactionName = MemberNameDecoder.decode("", (short)(EntropySource.nextInt2() ^ 0xffffce9c));
            Class reactionOwner;
            reaction = null;
            try {
               reactionOwner = Class.forName(reactionOwnerName);
               try {
                  reaction = reactionOwner.getDeclaredMethod(reactionName, null);
               } catch (NoSuchMethodException e) {
               }
            } catch (Exception e) {
               return;
            }

            // Falls back to a variant that takes the application context.
            boolean takesContext = reaction == null;
            if (takesContext) {
               short contextTypeKey = (short)(SaltSource.nextInt() ^ 0x725f);
               short contextTypeStep = (short)(SaltSource.nextInt() ^ 0x2595);
               int[] contextTypeCodes = new int[23];
               CodePointReader contextTypeReader = new CodePointReader("");
               int contextTypeLength = 0;
               while (contextTypeReader.hasNext()) {
                  int codePoint = contextTypeReader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int decoded = codec.width(codePoint);
                  short[] table = ShiftTable.values;
                  // The offset is table[i % len] ^ (i * step + key), subtracted from the code
                  // point's number.
                  contextTypeCodes[contextTypeLength] = codec.encode(decoded - (table[contextTypeLength % table.length] ^ contextTypeLength * contextTypeStep + contextTypeKey));
                  contextTypeLength++;
               }
               Class[] contextParameter = new Class[1];
               String contextTypeName = new String(contextTypeCodes, 0, contextTypeLength);
               try {
                  contextParameter[0] = Class.forName(contextTypeName);
                  reaction = reactionOwner.getDeclaredMethod(reactionName, contextParameter);
               } catch (Exception e) {
                  return;
               }

               // The holder name for this branch's context getter is decoded separately from the
               // detected branch's.
               String contextHolderName = FieldNameDecoder.decode("", (short)(SaltSource.nextInt() ^ 0x7fa1));
               Class contextHolder;
               try {
                  contextHolder = Class.forName(contextHolderName);
               } catch (Exception e) {
                  return;
               }
               short getterKey = (short)(KeyStream.getIntValue() ^ 0xffffa769);
               int[] getterCodes = new int[1];
               CodePointReader getterReader = new CodePointReader("");
               int getterLength = 0;
               while (getterReader.hasNext()) {
                  int codePoint = getterReader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  getterCodes[getterLength] = codec.encode(CharDecoderF.shift(getterKey, getterKey, getterKey, getterLength, codec.width(codePoint)));
                  getterLength++;
               }
               Object[] contextArgument = new Object[1];
               String contextGetterName = new String(getterCodes, 0, getterLength);
               try {
                  Method contextGetter = contextHolder.getDeclaredMethod(contextGetterName, null);
                  Object context;
                  try {
                     contextGetter.setAccessible(true);
                     context = contextGetter.invoke(null, null);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }
                  contextArgument[0] = (Context)context;
                  reaction.invoke(null, contextArgument);
               } catch (InvocationTargetException e) {
                  ErrorReporter.report(e.getTargetException());
               } catch (Exception e) {
               }
               return;
            }
         }

         try {
            // Calls the no-argument reaction found by either branch. Its own exceptions go to
            // ErrorReporter; other reflection failures are dropped.
            reaction.invoke(null, null);
         } catch (InvocationTargetException e) {
            ErrorReporter.report(e.getTargetException());
         } catch (Exception e) {
         }
      }
   }

   public static byte[] keyChunk11() {
      return new byte[]{};
   }

   public static byte[] keyChunk12() {
      return new byte[]{};
   }

   /**
    * Builds a set of ByteSequence values from the keyChunk arrays. Some chunks are wrapped and
    * added directly; the others are handed, along with the set, to helper checks from several
    * classes, and SetFiller.fill with keyChunk53 ends the sequence. The HashSet return type
    * matches the cast the static initializer applies to its hashes getter's result.
    */
   public static HashSet πǕ() {
      HashSet<ByteSequence> result = new HashSet<>();
      // The array length is the helper's int result XORed with a fixed constant. A result that
      // makes it negative throws NegativeArraySizeException and stops the build. Each helper class
      // is paired with the same constant at every call below.
      byte[] padding = new byte[DigestMeter.check(keyChunk6(), result) ^ 0x820a86b5];
      byte[] block = keyChunk54();
      // Wrapped in ByteSequence, the same type the hashing steps build from digests, so the later
      // contains calls compare values of one type.
      result.add(new ByteSequence(block));
      padding = new byte[x0.a(keyChunk45(), result) ^ 0xc88b3648];
      padding = new byte[DigestFilter.check(keyChunk26(), result) ^ 0x512bd144];
      padding = new byte[DigestProbe.check(keyChunk69(), result) ^ 0x56676bb];
      block = keyChunk48();
      result.add(new ByteSequence(block));
      padding = new byte[DigestCounter.check(keyChunk64(), result) ^ 0x1b2568ae];
      padding = new byte[DigestMeter.check(keyChunk51(), result) ^ 0x820a86b5];
      padding = new byte[x0.a(keyChunk12(), result) ^ 0xc88b3648];
      padding = new byte[DigestSieve.check(keyChunk23(), result) ^ 0xede15712];
      block = keyChunk11();
      result.add(new ByteSequence(block));
      block = keyChunk14();
      result.add(new ByteSequence(block));
      block = keyChunk57();
      result.add(new ByteSequence(block));
      padding = new byte[DigestGate.check(keyChunk10(), result) ^ 0x1127a784];
      padding = new byte[DigestScale.check(keyChunk58(), result) ^ 0xbfceb954];
      block = keyChunk39();
      result.add(new ByteSequence(block));
      padding = new byte[x0.a(keyChunk15(), result) ^ 0xc88b3648];
      block = keyChunk17();
      result.add(new ByteSequence(block));
      padding = new byte[DigestCounter.check(keyChunk13(), result) ^ 0x1b2568ae];
      padding = new byte[DigestScale.check(keyChunk9(), result) ^ 0xbfceb954];
      block = keyChunk28();
      result.add(new ByteSequence(block));
      padding = new byte[DigestGate.check(keyChunk1(), result) ^ 0x1127a784];
      block = keyChunk8();
      result.add(new ByteSequence(block));
      padding = new byte[DigestMeter.check(keyChunk70(), result) ^ 0x820a86b5];
      block = keyChunk78();
      result.add(new ByteSequence(block));
      padding = new byte[DigestSieve.check(keyChunk62(), result) ^ 0xede15712];
      padding = new byte[DigestProbe.check(keyChunk65(), result) ^ 0x56676bb];
      padding = new byte[DigestCounter.check(keyChunk24(), result) ^ 0x1b2568ae];
      block = keyChunk49();
      result.add(new ByteSequence(block));
      block = keyChunk36();
      result.add(new ByteSequence(block));
      padding = new byte[DigestScale.check(keyChunk22(), result) ^ 0xbfceb954];
      padding = new byte[DigestProbe.check(keyChunk75(), result) ^ 0x56676bb];
      padding = new byte[DigestCounter.check(keyChunk2(), result) ^ 0x1b2568ae];
      block = keyChunk77();
      result.add(new ByteSequence(block));
      padding = new byte[DigestScale.check(keyChunk37(), result) ^ 0xbfceb954];
      padding = new byte[DigestCounter.check(keyChunk27(), result) ^ 0x1b2568ae];
      block = keyChunk56();
      result.add(new ByteSequence(block));
      block = keyChunk7();
      result.add(new ByteSequence(block));
      block = keyChunk30();
      result.add(new ByteSequence(block));
      padding = new byte[DigestCounter.check(keyChunk42(), result) ^ 0x1b2568ae];
      padding = new byte[DigestCounter.check(keyChunk35(), result) ^ 0x1b2568ae];
      padding = new byte[DigestGate.check(keyChunk47(), result) ^ 0x1127a784];
      block = keyChunk63();
      result.add(new ByteSequence(block));
      block = keyChunk18();
      result.add(new ByteSequence(block));
      padding = new byte[DigestCounter.check(keyChunk38(), result) ^ 0x1b2568ae];
      padding = new byte[DigestGate.check(keyChunk3(), result) ^ 0x1127a784];
      padding = new byte[DigestMeter.check(keyChunk66(), result) ^ 0x820a86b5];
      block = keyChunk59();
      result.add(new ByteSequence(block));
      block = keyChunk50();
      result.add(new ByteSequence(block));
      block = keyChunk16();
      result.add(new ByteSequence(block));
      padding = new byte[DigestCounter.check(keyChunk44(), result) ^ 0x1b2568ae];
      padding = new byte[DigestSieve.check(keyChunk67(), result) ^ 0xede15712];
      block = keyChunk43();
      result.add(new ByteSequence(block));
      block = keyChunk61();
      result.add(new ByteSequence(block));
      padding = new byte[DigestGate.check(keyChunk46(), result) ^ 0x1127a784];
      padding = new byte[DigestSieve.check(keyChunk4(), result) ^ 0xede15712];
      block = keyChunk29();
      result.add(new ByteSequence(block));
      padding = new byte[DigestSieve.check(keyChunk32(), result) ^ 0xede15712];
      block = keyChunk19();
      result.add(new ByteSequence(block));
      block = keyChunk25();
      result.add(new ByteSequence(block));
      block = keyChunk21();
      result.add(new ByteSequence(block));
      padding = new byte[DigestCounter.check(keyChunk73(), result) ^ 0x1b2568ae];
      padding = new byte[DigestScale.check(keyChunk68(), result) ^ 0xbfceb954];
      padding = new byte[DigestFilter.check(keyChunk76(), result) ^ 0x512bd144];
      block = keyChunk33();
      result.add(new ByteSequence(block));
      padding = new byte[x0.a(keyChunk5(), result) ^ 0xc88b3648];
      padding = new byte[DigestScale.check(keyChunk34(), result) ^ 0xbfceb954];
      block = keyChunk72();
      result.add(new ByteSequence(block));
      block = keyChunk52();
      result.add(new ByteSequence(block));
      block = keyChunk74();
      result.add(new ByteSequence(block));
      block = keyChunk20();
      result.add(new ByteSequence(block));
      padding = new byte[x0.a(keyChunk41(), result) ^ 0xc88b3648];
      padding = new byte[DigestCounter.check(keyChunk60(), result) ^ 0x1b2568ae];
      block = keyChunk71();
      result.add(new ByteSequence(block));
      padding = new byte[DigestFilter.check(keyChunk55(), result) ^ 0x512bd144];
      block = keyChunk40();
      result.add(new ByteSequence(block));
      block = keyChunk31();
      result.add(new ByteSequence(block));
      // Runs last, after every direct add and helper call.
      SetFiller.fill(keyChunk53(), result);
      return result;
   }

   public static byte[] keyChunk13() {
      return new byte[]{};
   }

   /**
    * Setup.runPending runs first; if it throws, runDetection is never reached.
    */
   public static void runAllChecks() throws Throwable {
      Setup.runPending();
      runDetection();
   }

   public static byte[] keyChunk14() {
      return new byte[]{};
   }

   public static byte[] keyChunk15() {
      return new byte[]{};
   }

   public static byte[] keyChunk16() {
      return new byte[]{};
   }

   public static byte[] keyChunk17() {
      return new byte[]{};
   }

   public static byte[] keyChunk18() {
      return new byte[]{};
   }

   public static byte[] keyChunk19() {
      return new byte[]{};
   }

   public static byte[] keyChunk20() {
      return new byte[]{};
   }

   public static byte[] keyChunk21() {
      return new byte[]{};
   }

   public static byte[] keyChunk22() {
      return new byte[]{};
   }

   public static byte[] keyChunk23() {
      return new byte[]{};
   }

   /**
    * Builds decoded strings in slots 0 to 3, each with a different scheme. The array length is
    * itself a generator value XORed with a constant and must be at least 4, or the writes throw
    * ArrayIndexOutOfBoundsException; any slot past 3 stays null.
    */
   public static String[] йǕ() {
      String[] values = new String[EntropySource.nextInt2() ^ 0x512bd160];
      values[0] = ClassNameDecoder.decode("", (short)(SaltSource.nextInt() ^ 0x7929));
      short firstKey = (short)(EntropySource.nextInt2() ^ 0xffffc4f7);
      int[] firstCodes = new int[13];
      CodePointReader firstReader = new CodePointReader("");
      int firstLength = 0;
      while (firstReader.hasNext()) {
         int codePoint = firstReader.next();
         CharCodec codec = CharCodec.of(codePoint);
         firstCodes[firstLength] = CharDecoderD.decode(firstKey, firstLength, codec.width(codePoint), codec);
         firstLength++;
      }
      values[1] = new String(firstCodes, 0, firstLength);
      // The second string's step comes from two reads: a masked MersenneTwister value XORed with a
      // SeedGenerator read.
      int secondMask = MersenneTwister.nextInt() ^ 0x1127fd1b;
      short secondKey = (short)(SeedGenerator.getIntValue() ^ 0x25b0);
      short secondStep = (short)(secondMask ^ SeedGenerator.getIntValue());
      int[] secondCodes = new int[9];
      CodePointReader secondReader = new CodePointReader("");
      int secondLength = 0;
      while (secondReader.hasNext()) {
         int codePoint = secondReader.next();
         CharCodec codec = CharCodec.of(codePoint);
         secondCodes[secondLength] = CharDecoder.scaleChar(secondKey, secondLength, codec.width(codePoint), secondStep, codec);
         secondLength++;
      }
      values[2] = new String(secondCodes, 0, secondLength);
      short thirdKey = (short)(SeedGenerator.getIntValue() ^ 0x7334);
      short thirdStep = (short)(SeedGenerator.getIntValue() ^ 0x102f);
      int[] thirdCodes = new int[14];
      CodePointReader thirdReader = new CodePointReader("");
      int thirdLength = 0;
      while (thirdReader.hasNext()) {
         int codePoint = thirdReader.next();
         CharCodec codec = CharCodec.of(codePoint);
         // CharDecoderA.decode gets the key, the position, the code point's number and a step.
         thirdCodes[thirdLength] = CharDecoderA.decode(thirdKey, thirdLength, codec.width(codePoint), thirdStep, codec);
         thirdLength++;
      }
      values[3] = new String(thirdCodes, 0, thirdLength);
      return values;
   }

   public static byte[] keyChunk24() {
      return new byte[]{};
   }

   public static byte[] keyChunk25() {
      return new byte[]{};
   }

   public static byte[] keyChunk26() {
      return new byte[]{};
   }

   public static byte[] keyChunk27() {
      return new byte[]{};
   }

   /**
    * Always returns false and registers nothing; it takes part in runDetection's chain but never
    * ends it.
    */
   public static boolean checkNoopA(ChecksumCache sink) {
      return false;
   }

   public static byte[] keyChunk28() {
      return new byte[]{};
   }

   public static byte[] keyChunk29() {
      return new byte[]{};
   }

   public static byte[] keyChunk30() {
      return new byte[]{};
   }

   public static byte[] keyChunk31() {
      return new byte[]{};
   }

   public static byte[] keyChunk32() {
      return new byte[]{};
   }

   /**
    * Always returns false and registers nothing; it is the second check in runDetection's later
    * chain.
    */
   private static boolean checkNoopB(ChecksumCache sink) {
      return false;
   }

   public static byte[] keyChunk33() {
      return new byte[]{};
   }

   /**
    * Looks up a symbol offset in an entry opened through SecurityUtils.findEntry and, if one is
    * found, passes it to a checker found by reflection, which decides the result. A decoded token
    * in the lowercased build string makes it return false before any lookup.
    */
   private static boolean checkBuildPropsAlt(ChecksumCache sink) throws Throwable {
      boolean found = false;
      String buildText = null;

      // A failing or null build string is tolerated: the token test is then skipped and the lookup
      // runs anyway.
      try {
         String build = BuildInfo.readBuildString();
         if (build != null) {
            buildText = build.toLowerCase();
         }
      } catch (Exception e) {
      }

      if (buildText != null) {
         String targetToken = ReflectionUtils.decodeLiteral("", (short)(RandomSource.nextInt() ^ 0xffff95b4));
         try {
            // contains is case-sensitive and buildText is lowercased, so the token can match only
            // where it is itself lowercase.
            if (buildText.contains(targetToken)) {
               return false;
            }
         } catch (Exception e) {
         }
      }

      short entryKey = (short)(SaltSource.nextInt() ^ 0x2da5);
      short entryStep = (short)(SaltSource.nextInt() ^ 0x474a);
      int[] entryCodes = new int[18];
      CodePointReader entryReader = new CodePointReader("");
      int entryLength = 0;
      while (entryReader.hasNext()) {
         int codePoint = entryReader.next();
         CharCodec codec = CharCodec.of(codePoint);
         // The offset is (i * step) ^ key, subtracted before encode.
         entryCodes[entryLength] = codec.encode(codec.width(codePoint) - (entryLength * entryStep ^ entryKey));
         entryLength++;
      }
      String entryName = new String(entryCodes, 0, entryLength);

      // try-with-resources closes the reader on every exit. Only IOException is caught, so
      // reflection failures below propagate to the caller.
      try (EntryReader reader = new EntryReader(SecurityUtils.findEntry(entryName))) {
         String symbol = ReflectionRunner.decode("", (short)(RandomSource.nextInt() ^ 0xffff8b84));
         long loc = reader.resolveOffset(symbol);
         // An offset of 0 is treated as not found, and one alternate symbol name is tried before
         // giving up.
         if (loc == 0L) {
            short altKey = (short)(KeyStream.getIntValue() ^ 0xffff9c7a);
            int[] altCodes = new int[32];
            CodePointReader altReader = new CodePointReader("");
            int altLength = 0;
            while (altReader.hasNext()) {
               int codePoint = altReader.next();
               CharCodec codec = CharCodec.of(codePoint);
               altCodes[altLength] = CharDecoderB.decode(altKey, altKey, altLength, codec.width(codePoint), codec);
               altLength++;
            }
            String alt = new String(altCodes, 0, altLength);
            loc = reader.resolveOffset(alt);
         }

         if (loc != 0L) {
            short checkerOwnerKey = (short)(ConstantPool.nextInt() ^ 0x4518);
            int[] checkerOwnerCodes = new int[5];
            CodePointReader checkerOwnerReader = new CodePointReader("");
            int checkerOwnerLength = 0;
            while (checkerOwnerReader.hasNext()) {
               int codePoint = checkerOwnerReader.next();
               CharCodec codec = CharCodec.of(codePoint);
               checkerOwnerCodes[checkerOwnerLength] = codec.encode(ByteMixer.mix(checkerOwnerKey, checkerOwnerKey, checkerOwnerKey, checkerOwnerLength, codec.width(codePoint)));
               checkerOwnerLength++;
            }
            String checkerOwnerName = new String(checkerOwnerCodes, 0, checkerOwnerLength);
            Class clazz = Class.forName(checkerOwnerName);
            // The checker takes a primitive long: long.class is needed because getDeclaredMethod
            // won't match Long.class, and invoke unboxes the Long in arguments.
            Class[] parameterTypes = new Class[]{long.class};
            Object[] arguments = new Object[]{loc};
            String checkerName = SignatureDecoder.decode("", (short)(RandomSource.nextInt() ^ 0xffffca96),
                  (short)(RandomSource.nextInt() ^ 0xffff94d1));
            Method m = clazz.getDeclaredMethod(checkerName, parameterTypes);
            Object result;
            try {
               m.setAccessible(true);
               result = m.invoke(null, arguments);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            // A null result would throw on unboxing and propagate, since it is not an IOException.
            found = (Boolean)result;

            if (found) {
               short keyKey = (short)(RandomSource.nextInt() ^ 0xffffd5a9);
               int[] keyCodes = new int[24];
               CodePointReader keyReader = new CodePointReader("");
               int keyLength = 0;
               while (keyReader.hasNext()) {
                  int codePoint = keyReader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int decoded = codec.width(codePoint);
                  short[] table = ShiftTable.values;
                  keyCodes[keyLength] = codec.encode((table[keyLength % table.length] ^ keyKey + keyKey + keyLength) + decoded);
                  keyLength++;
               }
               String key = new String(keyCodes, 0, keyLength);
               // On a hit a fixed decoded string is registered, not the symbol or the offset.
               sink.registerChecksum(key);
            }
         }
      } catch (IOException e) {
      }

      return found;
   }

   public static byte[] keyChunk34() {
      return new byte[]{};
   }

   /**
    * Reads one file named by a decoded path, lowercases its text and registers the first key, from
    * a string array read by reflection, that appears in it.
    */
   private static boolean checkSystemProps(ChecksumCache sink) {
      // The key mixes a SeedGenerator read, a constant and a KeyStream read.
      short textKey = (short)(SeedGenerator.getIntValue() ^ 0xfa99883f ^ KeyStream.getIntValue());
      short textStep = (short)(KeyStream.getIntValue() ^ 0xffffcddb);
      int[] textCodes = new int[17];
      CodePointReader textReader = new CodePointReader("");
      int textLength = 0;
      while (textReader.hasNext()) {
         int codePoint = textReader.next();
         CharCodec codec = CharCodec.of(codePoint);
         textCodes[textLength] = CharDecoderC.decode(textKey, textLength, codec.width(codePoint), textStep, codec);
         textLength++;
      }
      // readFile's result is lowercased directly; a null would throw NullPointerException, which
      // runDetection catches, ending its chain of checks.
      String text = SystemUtil.readFile(new String(textCodes, 0, textLength)).toLowerCase();
      short clazzKey = (short)(RandomSource.nextInt() ^ 0xffffcd54);
      int[] clazzCodes = new int[5];
      CodePointReader clazzReader = new CodePointReader("");
      int clazzLength = 0;
      while (clazzReader.hasNext()) {
         int codePoint = clazzReader.next();
         CharCodec codec = CharCodec.of(codePoint);
         clazzCodes[clazzLength] = codec.encode((clazzKey ^ clazzLength) + codec.width(codePoint));
         clazzLength++;
      }
      String clazz = new String(clazzCodes, 0, clazzLength);
      short fieldKey = (short)(KeyStream.getIntValue() ^ 0x820ad72c ^ SeedGenerator.getIntValue());
      short fieldStep = (short)(SeedGenerator.getIntValue() ^ 0x1195);
      int[] fieldCodes = new int[1];
      CodePointReader fieldReader = new CodePointReader("");
      int fieldLength = 0;
      while (fieldReader.hasNext()) {
         int codePoint = fieldReader.next();
         CharCodec codec = CharCodec.of(codePoint);
         fieldCodes[fieldLength] = codec.encode((fieldLength * fieldStep ^ fieldKey) + codec.width(codePoint));
         fieldLength++;
      }
      String field = new String(fieldCodes, 0, fieldLength);
      // A failed field read leaves keys null, so the loop below throws NullPointerException.
      Object keys = null;

      try {
         Field declaredField = Class.forName(clazz).getDeclaredField(field);
         declaredField.setAccessible(true);
         keys = declaredField.get(null);
      } catch (Throwable e) {
      }

      for (String key : (String[])keys) {
         // Only the text is lowercased, so a key matches only in its lowercase form. The first
         // match is registered and ends the method.
         if (text.contains(key)) {
            sink.registerChecksum(key);
            return true;
         }
      }

      return false;
   }

   public static byte[] keyChunk35() {
      return new byte[]{};
   }

   // Compares the device ids of two stat results and the link count of the second one.
   private static boolean checkPropsOrSu(ChecksumCache sink) throws Throwable {
      // Both start from values derived from generator reads. firstDevice is replaced only when the
      // first stat call succeeds, and linkCount only when the second one does.
      long firstDevice = SeedGenerator.getCachedValue() ^ 0xd8573354fa998964L;
      long linkCount = MersenneTwister.nextLong() ^ 0xeb1b3729eed8585bL;
      String firstTarget = ClassNameDecoder.decode("", (short)(KeyStream.getIntValue() ^ 0xffffa45e));
      short ownerKey = (short)(SaltSource.nextInt() ^ 0x4e62);
      int[] ownerCodes = new int[17];
      CodePointReader ownerReader = new CodePointReader("");
      int ownerLength = 0;
      while (ownerReader.hasNext()) {
         int codePoint = ownerReader.next();
         CharCodec codec = CharCodec.of(codePoint);
         ownerCodes[ownerLength] = CharDecoderD.decode(ownerKey, ownerLength, codec.width(codePoint), codec);
         ownerLength++;
      }
      String ownerName = new String(ownerCodes, 0, ownerLength);
      // A missing owner class leaves firstDevice at its start value, without an exception.
      Class owner = null;

      try {
         owner = Class.forName(ownerName);
      } catch (Exception e) {
      }

      if (owner != null) {
         short typeKey = (short)(ConstantPool.nextInt() ^ 0x14ce);
         short typeStep = (short)(ConstantPool.nextInt() ^ 0x1f75);
         int[] typeCodes = new int[16];
         CodePointReader typeReader = new CodePointReader("");
         int typeLength = 0;
         while (typeReader.hasNext()) {
            int codePoint = typeReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            typeCodes[typeLength] = CharDecoder.scaleChar(typeKey, typeLength, codec.width(codePoint), typeStep, codec);
            typeLength++;
         }
         Class[] parameterTypes = new Class[1];
         String typeName = new String(typeCodes, 0, typeLength);
         Object[] arguments = null;

         try {
            parameterTypes[0] = Class.forName(typeName);
            // The first target is the single argument; its parameter type is resolved by name and
            // must match the declared type exactly.
            arguments = new Object[]{firstTarget};
         } catch (Exception e) {
         }

         if (arguments != null) {
            String statName = ReflectUtil.decodeString("", (short)(EntropySource.nextInt2() ^ 0xffffa5da),
                  (short)(EntropySource.nextInt2() ^ 0xfffff227));
            try {
               Method declaredMethod = owner.getDeclaredMethod(statName, parameterTypes);
               Object result;
               try {
                  declaredMethod.setAccessible(true);
                  result = declaredMethod.invoke(null, arguments);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
               // Only st_dev is taken from the first result.
               firstDevice = ((StructStat)result).st_dev;
            } catch (Exception e) {
            }
         }
      }

      short secondTargetKey = (short)(SaltSource.nextInt() ^ 0x139d);
      short secondTargetStep = (short)(SaltSource.nextInt() ^ 0x4647);
      int[] secondTargetCodes = new int[14];
      CodePointReader secondTargetReader = new CodePointReader("");
      int secondTargetLength = 0;
      while (secondTargetReader.hasNext()) {
         int codePoint = secondTargetReader.next();
         CharCodec codec = CharCodec.of(codePoint);
         secondTargetCodes[secondTargetLength] = CharDecoder.shiftChar(secondTargetKey, secondTargetLength, codec.width(codePoint), secondTargetStep, codec);
         secondTargetLength++;
      }
      String secondTarget = new String(secondTargetCodes, 0, secondTargetLength);
      String secondOwnerName = PathDecoder.decode("", (short)(RandomSource.nextInt() ^ 0xffffb163),
            (short)(RandomSource.nextInt() ^ 0xffffb1aa));
      // -1 marks an unknown second device. It stays -1 if the class, type or method lookup fails
      // or the call throws.
      long secondDevice = -1L;
      Class secondOwner = null;

      try {
         secondOwner = Class.forName(secondOwnerName);
      } catch (Exception e) {
      }

      if (secondOwner != null) {
         short secondTypeKey = (short)(KeyStream.getIntValue() ^ 0xffff872a);
         int[] secondTypeCodes = new int[16];
         CodePointReader secondTypeReader = new CodePointReader("");
         int secondTypeLength = 0;
         while (secondTypeReader.hasNext()) {
            int codePoint = secondTypeReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            secondTypeCodes[secondTypeLength] = codec.encode(codec.width(codePoint) - (secondTypeKey ^ secondTypeLength));
            secondTypeLength++;
         }
         Class[] secondParameterTypes = new Class[1];
         String secondTypeName = new String(secondTypeCodes, 0, secondTypeLength);
         Object[] secondArguments = null;

         try {
            secondParameterTypes[0] = Class.forName(secondTypeName);
            secondArguments = new Object[]{secondTarget};
         } catch (Exception e) {
         }

         if (secondArguments != null) {
            short secondStatKey = (short)(SaltSource.nextInt() ^ 0x6f42);
            int[] secondStatCodes = new int[4];
            CodePointReader secondStatReader = new CodePointReader("");
            int secondStatLength = 0;
            while (secondStatReader.hasNext()) {
               int codePoint = secondStatReader.next();
               CharCodec codec = CharCodec.of(codePoint);
               // offsetChar gets the key twice, the position and the code point's number.
               secondStatCodes[secondStatLength] = CharDecoder.offsetChar(secondStatKey, secondStatKey, secondStatLength, codec.width(codePoint), codec);
               secondStatLength++;
            }
            String secondStatName = new String(secondStatCodes, 0, secondStatLength);
            StructStat stat = null;

            try {
               Method declaredMethod = secondOwner.getDeclaredMethod(secondStatName, secondParameterTypes);
               Object result;
               try {
                  declaredMethod.setAccessible(true);
                  result = declaredMethod.invoke(null, secondArguments);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
               stat = (StructStat)result;
               secondDevice = stat.st_dev;
            } catch (Exception e) {
               // stat is cleared on failure, so linkCount keeps its start value.
               stat = null;
            }

            if (stat != null) {
               // st_nlink is the hard-link count of the second target.
               linkCount = stat.st_nlink;
            }
         }
      }

      String reason;
      // Differing devices are a hit by themselves; otherwise a hit needs more than 2 links. For
      // example, st_dev 64768 against 2049 gives the first reason string; equal devices with
      // st_nlink 3 give the second; st_nlink 2 returns false.
      if (firstDevice != -1L && secondDevice != -1L && firstDevice != secondDevice) {
         short reasonKey = (short)(SeedGenerator.getIntValue() ^ 0x7334);
         short reasonStep = (short)(SeedGenerator.getIntValue() ^ 0x44ac);
         int[] reasonCodes = new int[7];
         CodePointReader reasonReader = new CodePointReader("");
         int reasonLength = 0;
         while (reasonReader.hasNext()) {
            int codePoint = reasonReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            reasonCodes[reasonLength] = CharDecoderC.decode(reasonKey, reasonLength, codec.width(codePoint), reasonStep, codec);
            reasonLength++;
         }
         reason = new String(reasonCodes, 0, reasonLength);
      } else {
         if (linkCount <= 2L) {
            // Nothing is registered on this path.
            return false;
         }

         short reasonKey = (short)(MersenneTwister.nextInt() ^ 0xffffed14);
         int[] reasonCodes = new int[12];
         CodePointReader reasonReader = new CodePointReader("");
         int reasonLength = 0;
         while (reasonReader.hasNext()) {
            int codePoint = reasonReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            reasonCodes[reasonLength] = codec.encode((reasonKey ^ reasonLength) + codec.width(codePoint));
            reasonLength++;
         }
         reason = new String(reasonCodes, 0, reasonLength);
      }

      // Exactly one reason string is registered for each hit.
      sink.registerChecksum(reason);
      return true;
   }

   public static byte[] keyChunk36() {
      return new byte[]{};
   }

   // Looks into the directories of the other ids for a marker.
   private static boolean scanUserDirectories() throws Throwable {
      short unusedKey = (short)(KeyStream.getIntValue() ^ 0x820afb1d ^ RandomGenerator.seedInt());
      int[] unusedCodes = new int[6];
      CodePointReader unusedReader = new CodePointReader("");
      int unusedLength = 0;
      while (unusedReader.hasNext()) {
         int codePoint = unusedReader.next();
         CharCodec codec = CharCodec.of(codePoint);
         unusedCodes[unusedLength] = CharDecoderE.decode(unusedKey, unusedLength, codec.width(codePoint), codec);
         unusedLength++;
      }
      new String(unusedCodes, 0, unusedLength);
      int ownerMask = MersenneTwister.nextInt() ^ 0xeed83db1;
      int stepMask = RandomSource.nextInt() ^ 0x40317490;
      // The current id comes from a static no-argument method on a class resolved by name; its
      // result must be an Integer.
      Method idGetter = Class.forName(ClassNameDecoderC.decodeString("",
            (short)(ownerMask ^ EntropySource.nextInt2()), (short)(stepMask ^ EntropySource.nextInt2())))
            .getDeclaredMethod(ReflectionRunner.decode("", (short)(EntropySource.nextInt2() ^ 0xaed44cac ^ RandomSource.nextInt())),
                  null);
      Object result;
      try {
         idGetter.setAccessible(true);
         result = idGetter.invoke(null, null);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
      int currentId = (Integer)result;
      // Every id from IntegrityChecker4.userIds except the current one is visited, and the first
      // marker found returns true. A null element would throw on unboxing.
      for (Integer id : IntegrityChecker4.userIds()) {
         int otherId = id;
         if (currentId == otherId) {
            continue;
         }
         StringBuilder builder = new StringBuilder();
         short prefixKey = (short)(MersenneTwister.nextInt() ^ 0xffffff93);
         int[] prefixCodes = new int[6];
         CodePointReader prefixReader = new CodePointReader("");
         int prefixLength = 0;
         while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            prefixCodes[prefixLength] = CharDecoderB.decode(prefixKey, prefixKey, prefixLength, codec.width(codePoint), codec);
            prefixLength++;
         }
         String prefix = new String(prefixCodes, 0, prefixLength);
         // The directory path is the decoded prefix, then the id, then a decoded suffix.
         String directory = builder.append(prefix).append(otherId)
               .append(MemberNameDecoder.decode("", (short)(ConstantPool.nextInt() ^ 0x3e9))).toString();
         // listFiles returns null when the path is not a readable directory. The per-file scan is
         // then skipped, but the single-file check further down still runs.
         File[] files = new File(directory).listFiles();
         String marker = SignatureDecoder.decode("", (short)(ConstantPool.nextInt() ^ 0x592a),
               (short)(ConstantPool.nextInt() ^ 0x4fb3));
         if (files != null) {
            for (File file : files) {
               StringBuilder fileBuilder = new StringBuilder().append(file.getAbsolutePath());
               short suffixKey = (short)(ConstantPool.nextInt() ^ 0x6d1a);
               int[] suffixCodes = new int[7];
               CodePointReader suffixReader = new CodePointReader("");
               int suffixLength = 0;
               while (suffixReader.hasNext()) {
                  int codePoint = suffixReader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int decoded = codec.width(codePoint);
                  short[] table = ShiftTable.values;
                  suffixCodes[suffixLength] = codec.encode((table[suffixLength % table.length] ^ suffixKey + suffixKey + suffixLength) + decoded);
                  suffixLength++;
               }
               // Each entry's absolute path plus a decoded suffix names the file whose content is
               // read.
               String content = SystemUtil.readFile(fileBuilder.append(new String(suffixCodes, 0, suffixLength)).toString());
               short separatorKey = (short)(RandomSource.nextInt() ^ 0xffffcc27);
               int[] separatorCodes = new int[1];
               CodePointReader separatorReader = new CodePointReader("");
               int separatorLength = 0;
               while (separatorReader.hasNext()) {
                  int codePoint = separatorReader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  separatorCodes[separatorLength] = codec.encode(CharDecoderF.shift(separatorKey, separatorKey, separatorKey, separatorLength, codec.width(codePoint)));
                  separatorLength++;
               }
               String separator = new String(separatorCodes, 0, separatorLength);
               try {
                  // String.split takes a regular expression, so the separator is matched as a
                  // regex, and only the text before its first match is searched. A null content or
                  // any other failure is ignored and the next file is tried.
                  if (content.split(separator)[0].contains(marker)) {
                     return true;
                  }
               } catch (Exception e) {
               }
            }
         }
         // After the directory scan, one file built from the prefix, the id and another suffix is
         // checked for the marker. Unlike the per-file check, a failure here is not caught.
         StringBuilder idBuilder = new StringBuilder(prefix).append(otherId);
         short tailKey = (short)(EntropySource.nextInt2() ^ 0xffffbd31);
         int[] tailCodes = new int[8];
         CodePointReader tailReader = new CodePointReader("");
         int tailLength = 0;
         while (tailReader.hasNext()) {
            int codePoint = tailReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            tailCodes[tailLength] = CharDecoderD.decode(tailKey, tailLength, codec.width(codePoint), codec);
            tailLength++;
         }
         if (!SystemUtil.readFile(idBuilder.append(new String(tailCodes, 0, tailLength)).toString()).contains(marker)) {
            continue;
         }
         return true;
      }
      return false;
   }

   public static byte[] keyChunk37() {
      return new byte[]{};
   }

   public static byte[] keyChunk38() {
      return new byte[]{};
   }

   public static boolean checkNoopC(ChecksumCache sink) {
      return false;
   }

   public static byte[] keyChunk39() {
      return new byte[]{};
   }

   public static byte[] keyChunk40() {
      return new byte[]{};
   }

   public static byte[] keyChunk41() {
      return new byte[]{};
   }

   public static byte[] keyChunk42() {
      return new byte[]{};
   }

   public static byte[] keyChunk43() {
      return new byte[]{};
   }

   public static byte[] keyChunk44() {
      return new byte[]{};
   }

   public static byte[] keyChunk45() {
      return new byte[]{};
   }

   public static byte[] keyChunk46() {
      return new byte[]{};
   }

   public static byte[] keyChunk47() {
      return new byte[]{};
   }

   /**
    * Queries a RemoteClient and registers the first KnownPackages key whose query code is 0. It
    * runs only on versions at or above a threshold, and only if the connection succeeds and two
    * control queries give 0 and -1.
    */
   public static boolean checkInstalledApps(ChecksumCache sink) throws Throwable {
      Integer version = BuildInfo.readBuildInt();
      boolean found = false;
      // A null version skips the whole check; the threshold is derived at runtime from a generator
      // value and a constant.
      if (version != null && version.intValue() >= (RandomGenerator.seedInt() ^ 0xede1572f)) {
         RemoteClient client = RemoteClient.create();
         Class appHolder = Class.forName(ClassNameDecoderC.decodeString("", (short)(RandomGenerator.seedInt() ^ 0x4741),
               (short)(RandomGenerator.seedInt() ^ 0x254c)));
         short appKey = (short)(SaltSource.nextInt() ^ 0x1b2566bb ^ ConstantPool.nextInt());
         int[] appCodes = new int[1];
         CodePointReader appReader = new CodePointReader("");
         int appLength = 0;
         while (appReader.hasNext()) {
            int codePoint = appReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.width(codePoint);
            short[] table = ShiftTable.values;
            appCodes[appLength] = codec.encode(decoded - (table[appLength % table.length] ^ appKey + appLength));
            appLength++;
         }
         Method appGetter = MethodLookup.find(appCodes, 0, appLength, appHolder, null);
         Object app;
         try {
            appGetter.setAccessible(true);
            app = appGetter.invoke(null, null);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         // The object from the static getter is cast to Context; a value of another type throws
         // ClassCastException out of this method.
         Context ctx = (Context)app;
         Class contextClass = Class.forName(ProbeUtil.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xfffff6af)));
         short contextKey = (short)(KeyStream.getIntValue() ^ 0xffff9136);
         int[] contextCodes = new int[21];
         CodePointReader contextReader = new CodePointReader("");
         int contextLength = 0;
         while (contextReader.hasNext()) {
            int codePoint = contextReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            contextCodes[contextLength] = codec.encode(ByteMixer.mix(contextKey, contextKey, contextKey, contextLength, codec.width(codePoint)));
            contextLength++;
         }
         // MethodLookup2 finds a method on the decoded class. It is invoked on ctx, and its result
         // is what connect receives.
         Method contextGetter = MethodLookup2.find(contextCodes, 0, contextLength, contextClass, null);
         Object appContext;
         try {
            contextGetter.setAccessible(true);
            appContext = contextGetter.invoke(ctx, null);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         if (client.connect((Context)appContext)) {
            short queryKey = (short)(RandomGenerator.seedInt() ^ 0x4fcd);
            short queryStep = (short)(RandomGenerator.seedInt() ^ 0x1e88);
            int[] queryCodes = new int[13];
            CodePointReader queryReader = new CodePointReader("");
            int queryLength = 0;
            while (queryReader.hasNext()) {
               int codePoint = queryReader.next();
               CharCodec codec = CharCodec.of(codePoint);
               int decoded = codec.width(codePoint);
               short[] table = ShiftTable.values;
               queryCodes[queryLength] = codec.encode(decoded - (table[queryLength % table.length] ^ queryLength * queryStep + queryKey));
               queryLength++;
            }
            // okQuery expects code 0 for one decoded name and guard expects -1 for another; the
            // known packages are queried only when both hold.
            boolean okQuery = client.queryCode(new String(queryCodes, 0, queryLength)) == 0;
            boolean guard = client.queryCode(FieldNameDecoder.decode("",
                  (short)(SeedGenerator.getIntValue() ^ 0x6af9))) == -1;
            if (okQuery && guard) {
               // Entries are tried in the order KnownPackages.entries yields them. The first key
               // with code 0 is registered and ends the loop; the entry values are not used.
               for (Map.Entry<String, String> entry : KnownPackages.entries()) {
                  String payload = entry.getKey();
                  if (client.queryCode(payload) == 0) {
                     sink.registerChecksum(payload);
                     found = true;
                     break;
                  }
               }
               // disconnect runs on both outcomes after a successful connect; when connect fails,
               // there is nothing to disconnect.
               client.disconnect();
               return found;
            }
            client.disconnect();
            return false;
         }
      }
      return false;
   }

   public static byte[] keyChunk48() {
      return new byte[]{};
   }

   public static byte[] keyChunk49() {
      return new byte[]{};
   }

   public static byte[] keyChunk50() {
      return new byte[]{};
   }

   public static byte[] keyChunk51() {
      return new byte[]{};
   }

   public static byte[] keyChunk52() {
      return new byte[]{};
   }

   public static byte[] keyChunk53() {
      return new byte[]{};
   }

   public static byte[] keyChunk54() {
      return new byte[]{};
   }

   public static byte[] keyChunk55() {
      return new byte[]{};
   }

   /**
    * Returns a new array with largeSizeLimit's value first and smallSizeLimit's second; the static
    * initializer stores it in sizeLimits.
    */
   public static long[] defaultSizeLimits() {
      return new long[]{22528L, 12288L};
   }

   public static byte[] keyChunk56() {
      return new byte[]{};
   }

   public static byte[] keyChunk57() {
      return new byte[]{};
   }

   public static byte[] keyChunk58() {
      return new byte[]{};
   }

   /**
    * Returns exactly what checkBuildPropsAlt returns, and lets its exceptions pass through.
    */
   private static boolean checkBuildProps(ChecksumCache sink) throws Throwable {
      if (checkBuildPropsAlt(sink)) {
         return true;
      }
      return false;
   }

   /**
    * Hashes each entry of the enumeration with the salt, compares each new hash with the known set
    * and registers every match. It reads all entries even after a hit and returns true if at least
    * one matched.
    */
   private static boolean ___91(MessageDigest digest, Enumeration<String> entries, HashSet<ByteSequence> hashes,
         ChecksumCache sink) {
      boolean found = false;

      while (entries.hasMoreElements()) {
         String entry = entries.nextElement();
         // reset before each entry, so no earlier input leaks into this hash.
         digest.reset();
         String saltOwnerName = FieldNameTable.decodeName("", (short)(SeedGenerator.getIntValue() ^ 0x1acc));
         short saltKey = (short)(RandomSource.nextInt() ^ 0xfffff1cb);
         int[] saltCodes = new int[1];
         CodePointReader saltReader = new CodePointReader("");
         int saltLength = 0;
         while (saltReader.hasNext()) {
            int codePoint = saltReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // offsetChar decodes the salt field name at each position, using the same key in two
            // argument positions.
            saltCodes[saltLength] = CharDecoder.offsetChar(saltKey, saltKey, saltLength, codec.width(codePoint), codec);
            saltLength++;
         }
         String saltFieldName = new String(saltCodes, 0, saltLength);
         Object knownHashes = null;
         Object salt = null;

         try {
            Field declaredField = Class.forName(saltOwnerName).getDeclaredField(saltFieldName);
            declaredField.setAccessible(true);
            salt = declaredField.get(null);
         } catch (Throwable e) {
         }

         // Salt bytes go in first, then entry.getBytes() in the platform default charset; the
         // order and the encoding must match how the known hashes were made.
         digest.update((byte[])salt);
         digest.update(entry.getBytes());
         ByteSequence hashData = new ByteSequence(digest.digest());
         // add returns false for a hash already in the set, so a repeated hash, from this call or
         // an earlier one sharing the set, is not looked up or registered again.
         if (hashes.add(hashData)) {
            String knownOwnerName = Helpers.decodeText("", (short)(RandomSource.nextInt() ^ 0xffffe5b6),
                  (short)(RandomSource.nextInt() ^ 0xffffaa55));
            String knownFieldName = SystemUtil.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xfffffa6d));

            try {
               Field declaredField = Class.forName(knownOwnerName).getDeclaredField(knownFieldName);
               declaredField.setAccessible(true);
               knownHashes = declaredField.get(null);
            } catch (Throwable e) {
            }

            // The known set is read by name for each new hash; a failed read leaves it null, and
            // contains then throws.
            if (((Set)knownHashes).contains(hashData)) {
               sink.registerChecksum(entry);
               found = true;
            }
         }
      }

      return found;
   }

   public static byte[] keyChunk59() {
      return new byte[]{};
   }

   public static byte[] keyChunk60() {
      return new byte[]{};
   }

   public static byte[] keyChunk61() {
      return new byte[]{};
   }

   /**
    * Builds 24 decoded strings. Eleven slots are written at fixed indices and the other thirteen
    * at indices computed as a generator value XORed with a constant. Each computed index must land
    * in 0 to 23 and must differ from every other index; otherwise a slot is overwritten and
    * another is left null, or the write throws.
    */
   public static String[] _Ǖ_6() {
      String[] values = new String[24];
      values[0] = ReflectionRunner.decode("", (short)(SaltSource.nextInt() ^ 0x58a2));
      short key1 = (short)(SeedGenerator.getIntValue() ^ 0xfa999cdf ^ KeyStream.getIntValue());
      int[] codes1 = new int[33];
      CodePointReader reader1 = new CodePointReader("");
      int length1 = 0;
      while (reader1.hasNext()) {
         int codePoint = reader1.next();
         CharCodec codec = CharCodec.of(codePoint);
         codes1[length1] = CharDecoderB.decode(key1, key1, length1, codec.width(codePoint), codec);
         length1++;
      }
      values[1] = new String(codes1, 0, length1);
      short key2 = (short)(RandomGenerator.seedInt() ^ 0x593b);
      int[] codes2 = new int[10];
      CodePointReader reader2 = new CodePointReader("");
      int length2 = 0;
      while (reader2.hasNext()) {
         int codePoint = reader2.next();
         CharCodec codec = CharCodec.of(codePoint);
         codes2[length2] = codec.encode(ByteMixer.mix(key2, key2, key2, length2, codec.width(codePoint)));
         length2++;
      }
      String value2 = new String(codes2, 0, length2);
      // Named value2, but its slot comes from KeyStream XORed with a constant, not from the
      // literal 2.
      values[KeyStream.getIntValue() ^ 0x820a8697] = value2;
      int keyMask3 = RandomSource.nextInt() ^ 0xbfceac21;
      int stepMask3 = ConstantPool.nextInt() ^ 0xc88b2a7f;
      // The key and the step each XOR a masked value with a fresh SeedGenerator read.
      short key3 = (short)(keyMask3 ^ SeedGenerator.getIntValue());
      short step3 = (short)(stepMask3 ^ SeedGenerator.getIntValue());
      int[] codes3 = new int[15];
      CodePointReader reader3 = new CodePointReader("");
      int length3 = 0;
      while (reader3.hasNext()) {
         int codePoint = reader3.next();
         CharCodec codec = CharCodec.of(codePoint);
         int decoded = codec.width(codePoint);
         short[] table = ShiftTable.values;
         // The offset is table[i % len] ^ (i * step3 + key3), subtracted from the code point's
         // number.
         codes3[length3] = codec.encode(decoded - (table[length3 % table.length] ^ length3 * step3 + key3));
         length3++;
      }
      String value3 = new String(codes3, 0, length3);
      values[RandomGenerator.seedInt() ^ 0xede15731] = value3;
      short key4 = (short)(ConstantPool.nextInt() ^ 0x3774f4eb ^ MersenneTwister.nextInt());
      int[] codes4 = new int[14];
      CodePointReader reader4 = new CodePointReader("");
      int length4 = 0;
      while (reader4.hasNext()) {
         int codePoint = reader4.next();
         CharCodec codec = CharCodec.of(codePoint);
         int decoded = codec.width(codePoint);
         short[] table = ShiftTable.values;
         // The offset is table[i % len] ^ (key4 + key4 + i), added to the code point's number.
         codes4[length4] = codec.encode((table[length4 % table.length] ^ key4 + key4 + length4) + decoded);
         length4++;
      }
      String value4 = new String(codes4, 0, length4);
      values[RandomGenerator.seedInt() ^ 0xede15736] = value4;
      values[5] = ClassNameDecoder.decode("",
            (short)(MersenneTwister.nextInt() ^ 0x1127bff3 ^ RandomGenerator.seedInt()));
      short key6 = (short)(SeedGenerator.getIntValue() ^ 0xfa998e2e ^ MersenneTwister.nextInt());
      int[] codes6 = new int[20];
      CodePointReader reader6 = new CodePointReader("");
      int length6 = 0;
      while (reader6.hasNext()) {
         int codePoint = reader6.next();
         CharCodec codec = CharCodec.of(codePoint);
         codes6[length6] = CharDecoderD.decode(key6, length6, codec.width(codePoint), codec);
         length6++;
      }
      values[6] = new String(codes6, 0, length6);
      short key7 = (short)(RandomSource.nextInt() ^ 0xffffacbb);
      short step7 = (short)(RandomSource.nextInt() ^ 0xffff9c38);
      int[] codes7 = new int[21];
      CodePointReader reader7 = new CodePointReader("");
      int length7 = 0;
      while (reader7.hasNext()) {
         int codePoint = reader7.next();
         CharCodec codec = CharCodec.of(codePoint);
         codes7[length7] = CharDecoder.scaleChar(key7, length7, codec.width(codePoint), step7, codec);
         length7++;
      }
      String value7 = new String(codes7, 0, length7);
      values[EntropySource.nextInt2() ^ 0x512bd163] = value7;
      short key8 = (short)(SeedGenerator.getIntValue() ^ 0x6eaf);
      short step8 = (short)(SeedGenerator.getIntValue() ^ 0x3fae);
      int[] codes8 = new int[21];
      CodePointReader reader8 = new CodePointReader("");
      int length8 = 0;
      while (reader8.hasNext()) {
         int codePoint = reader8.next();
         CharCodec codec = CharCodec.of(codePoint);
         codes8[length8] = CharDecoderA.decode(key8, length8, codec.width(codePoint), step8, codec);
         length8++;
      }
      values[8] = new String(codes8, 0, length8);
      short key9 = (short)(EntropySource.nextInt2() ^ 0xffffcfbc);
      short step9 = (short)(EntropySource.nextInt2() ^ 0xffffecc0);
      int[] codes9 = new int[34];
      CodePointReader reader9 = new CodePointReader("");
      int length9 = 0;
      while (reader9.hasNext()) {
         int codePoint = reader9.next();
         CharCodec codec = CharCodec.of(codePoint);
         codes9[length9] = CharDecoder.shiftChar(key9, length9, codec.width(codePoint), step9, codec);
         length9++;
      }
      values[9] = new String(codes9, 0, length9);
      values[10] = PathDecoder.decode("",
            (short)(KeyStream.getIntValue() ^ 0xffffc5df), (short)(KeyStream.getIntValue() ^ 0xffffea0c));
      short key11 = (short)(RandomSource.nextInt() ^ 0xffff80df);
      int[] codes11 = new int[28];
      CodePointReader reader11 = new CodePointReader("");
      int length11 = 0;
      while (reader11.hasNext()) {
         int codePoint = reader11.next();
         CharCodec codec = CharCodec.of(codePoint);
         // The offset is key11 ^ i, subtracted before encode.
         codes11[length11] = codec.encode(codec.width(codePoint) - (key11 ^ length11));
         length11++;
      }
      String value11 = new String(codes11, 0, length11);
      values[MersenneTwister.nextInt() ^ 0x1127a7af] = value11;
      short key12 = (short)(RandomGenerator.seedInt() ^ 0xede144e1 ^ SaltSource.nextInt());
      int[] codes12 = new int[32];
      CodePointReader reader12 = new CodePointReader("");
      int length12 = 0;
      while (reader12.hasNext()) {
         int codePoint = reader12.next();
         CharCodec codec = CharCodec.of(codePoint);
         codes12[length12] = CharDecoder.offsetChar(key12, key12, length12, codec.width(codePoint), codec);
         length12++;
      }
      String value12 = new String(codes12, 0, length12);
      values[SeedGenerator.getIntValue() ^ 0x5667697] = value12;
      int stepMask13 = RandomSource.nextInt() ^ 0xbfcec237;
      values[13] = Helpers.decodeText("",
            (short)(RandomGenerator.seedInt() ^ 0x7cf4), (short)(stepMask13 ^ RandomGenerator.seedInt()));
      short key14 = (short)(MersenneTwister.nextInt() ^ 0xffffde86);
      int[] codes14 = new int[7];
      CodePointReader reader14 = new CodePointReader("");
      int length14 = 0;
      while (reader14.hasNext()) {
         int codePoint = reader14.next();
         CharCodec codec = CharCodec.of(codePoint);
         codes14[length14] = codec.encode((key14 ^ length14) + codec.width(codePoint));
         length14++;
      }
      String value14 = new String(codes14, 0, length14);
      values[EntropySource.nextInt2() ^ 0x512bd16a] = value14;
      int keyMask15 = KeyStream.getIntValue() ^ 0x820ac124;
      int stepMask15 = SaltSource.nextInt() ^ 0x1b2544be;
      String value15 = ReflectionHelper3.decodeString("", (short)(keyMask15 ^ ConstantPool.nextInt()),
            (short)(stepMask15 ^ ConstantPool.nextInt()));
      values[RandomGenerator.seedInt() ^ 0xede1573d] = value15;
      String value16 = ReflectionUtils.decodeLiteral("",
            (short)(EntropySource.nextInt2() ^ 0xaed45af6 ^ MersenneTwister.nextInt()));
      values[RandomSource.nextInt() ^ 0xbfceb964] = value16;
      int keyMask17 = RandomSource.nextInt() ^ 0xbfce8d07;
      int stepMask17 = KeyStream.getIntValue() ^ 0x820ad072;
      String value17 = ClassNameDecoderC.decodeString("",
            (short)(keyMask17 ^ RandomGenerator.seedInt()), (short)(stepMask17 ^ RandomGenerator.seedInt()));
      values[KeyStream.getIntValue() ^ 0x820a8684] = value17;
      short key18 = (short)(RandomSource.nextInt() ^ 0xffffa501);
      int[] codes18 = new int[28];
      CodePointReader reader18 = new CodePointReader("");
      int length18 = 0;
      while (reader18.hasNext()) {
         int codePoint = reader18.next();
         CharCodec codec = CharCodec.of(codePoint);
         int decoded = codec.width(codePoint);
         short[] table = ShiftTable.values;
         // The offset is table[i % len] ^ (key18 + i), subtracted before encode.
         codes18[length18] = codec.encode(decoded - (table[length18 % table.length] ^ key18 + length18));
         length18++;
      }
      String value18 = new String(codes18, 0, length18);
      values[MersenneTwister.nextInt() ^ 0x1127a7b6] = value18;
      values[19] = ProbeUtil.decodeString("",
            (short)(EntropySource.nextInt2() ^ 0xaed46e51 ^ RandomSource.nextInt()));
      String value20 = MemberNameDecoder.decode("",
            (short)(SeedGenerator.getIntValue() ^ 0x5afc));
      values[RandomSource.nextInt() ^ 0xbfceb960] = value20;
      int stepMask21 = KeyStream.getIntValue() ^ 0x7df51f94;
      short key21 = (short)(MersenneTwister.nextInt() ^ 0xffffaec6);
      short step21 = (short)(stepMask21 ^ MersenneTwister.nextInt());
      int[] codes21 = new int[25];
      CodePointReader reader21 = new CodePointReader("");
      int length21 = 0;
      while (reader21.hasNext()) {
         int codePoint = reader21.next();
         CharCodec codec = CharCodec.of(codePoint);
         int decoded = codec.width(codePoint);
         short[] table = ShiftTable.values;
         codes21[length21] = codec.encode(decoded - (table[length21 % table.length] ^ length21 * step21 + key21));
         length21++;
      }
      String value21 = new String(codes21, 0, length21);
      values[RandomSource.nextInt() ^ 0xbfceb961] = value21;
      values[22] = FieldNameDecoder.decode("",
            (short)(KeyStream.getIntValue() ^ 0x7df52530 ^ EntropySource.nextInt2()));
      short key23 = (short)(RandomSource.nextInt() ^ 0xffffd953);
      int[] codes23 = new int[23];
      CodePointReader reader23 = new CodePointReader("");
      int length23 = 0;
      while (reader23.hasNext()) {
         int codePoint = reader23.next();
         CharCodec codec = CharCodec.of(codePoint);
         codes23[length23] = codec.encode(CharDecoderF.shift(key23, key23, key23, length23, codec.width(codePoint)));
         length23++;
      }
      values[23] = new String(codes23, 0, length23);
      return values;
   }

   public static byte[] keyChunk62() {
      return new byte[]{};
   }

   public static byte[] keyChunk63() {
      return new byte[]{};
   }

   public static byte[] keyChunk64() {
      return new byte[]{};
   }

   public static byte[] keyChunk65() {
      return new byte[]{};
   }

   public static byte[] keyChunk66() {
      return new byte[]{};
   }

   public static byte[] keyChunk67() {
      return new byte[]{};
   }

   public static byte[] keyChunk68() {
      return new byte[]{};
   }

   public static byte[] keyChunk69() {
      return new byte[]{};
   }

   /**
    * The result comes only from scanUserDirectories; on a hit, one fixed decoded string is
    * registered. Exceptions from the scan propagate, and runDetection catches them, ending its
    * chain of checks.
    */
   private static boolean checkMountInfo(ChecksumCache sink) throws Throwable {
      if (scanUserDirectories()) {
         int keyMask = ConstantPool.nextInt() ^ 0x37748300;
         int stepMask = SaltSource.nextInt() ^ 0xe4da807d;
         sink.registerChecksum(ReflectionHelper3.decodeString("", (short)(keyMask ^ RandomSource.nextInt()),
               (short)(stepMask ^ RandomSource.nextInt())));
         return true;
      }
      return false;
   }

   public static byte[] keyChunk70() {
      return new byte[]{};
   }

   public static byte[] keyChunk71() {
      return new byte[]{};
   }

   public static byte[] keyChunk72() {
      return new byte[]{};
   }

   public static byte[] keyChunk73() {
      return new byte[]{};
   }

   public static byte[] keyChunk74() {
      return new byte[]{};
   }

   public static byte[] keyChunk75() {
      return new byte[]{};
   }

   public static byte[] keyChunk76() {
      return new byte[]{};
   }

   public static byte[] keyChunk77() {
      return new byte[]{};
   }

   /**
    * Returns keyChunk0's array after allocating an array whose length is a generator value XORed
    * with a constant; a negative length would throw NegativeArraySizeException before the return.
    * The byte[] return type matches the cast applied to the salt getter's result.
    */
   public static byte[] 亰Ǖ() {
      byte[] padding = new byte[ConstantPool.nextInt() ^ 0xc88b3660];
      return keyChunk0();
   }

   public static byte[] keyChunk78() {
      return new byte[]{};
   }

   /**
    * The cast to T is erased at runtime, so the original Throwable is rethrown unchanged. At the
    * call site T is inferred as RuntimeException, which lets a checked exception escape without a
    * throws clause. The method never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
