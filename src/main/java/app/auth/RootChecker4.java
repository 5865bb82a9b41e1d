/*
 * Runs a chain of environment checks (hashed path lookups, file content matches, stat comparisons,
 * process scans, symbol resolution and package queries) and then calls one of two reflected
 * handlers depending on whether any check reported a hit. Class initialization first fetches
 * string tables, a byte array and a hash set from reflected static getters and stores each one
 * into a reflected static field; the checks later read such fields back through reflection. Shown
 * checks record each hit in one ChecksumCache created per run, by path, name or reason. A shared
 * HashSet of digests keeps any path from being looked up twice in one run.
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

import unnamed.DigestCounter;
import unnamed.DigestFilter;
import unnamed.DigestGate;
import unnamed.DigestMeter;
import unnamed.DigestProbe;
import unnamed.DigestScale;
import unnamed.DigestSieve;
import unnamed.SizeCalcE;
import unnamed.MethodLookup;
import unnamed.CharDecoderA;
import unnamed.SizeCalcC;
import unnamed.ByteMixer;
import unnamed.SizeCalcA;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.SizeCalcB;
import unnamed.CharDecoderE;
import unnamed.SetFiller;
import unnamed.CharDecoderF;
import unnamed.SizeCalcD;
import unnamed.DescribedApi;
import unnamed.ClassDecoder;
import unnamed.FlagMixerE;
import unnamed.SizeCalcG;
import unnamed.SizeCalcF;

public class RootChecker4 {

  private static byte[] scratchBuffer;

  private static final String emptyString = "";

  /**
   * Equal to the second element of the array sizeTable() returns.
   */
  private static final long sizeLimitLow = 12288L;

  /**
   * Equal to the first element of the array sizeTable() returns.
   */
  private static final long sizeLimitHigh = 22528L;

  private static final int bufferSize = 512;

  private static final int maxEntries = 100;

  private static String[] suPaths;

  private static String[] rootFileNames;

  private static String[] extraNamesA;

  private static String[] extraNamesB;

  private static String[] buildTags;

  private static Version cachedLog;

  private static final long chunkSize = 512L;

  private static Version lastStat;

  private static Set<ByteSequence> knownHashes;

  private static final int hashSeed = 31;

  /**
   * Assigned last in the static initializer from sizeTable(), so it holds {22528, 12288}: the
   * sizeLimitHigh value first, then sizeLimitLow.
   */
  private static final long[] sizeLimits;

  // Decoded tables are handed to their holders through reflection.
  static {
    // A failure in any class lookup, method lookup, getter call or cast aborts class
    // initialization through rethrow. Only the four Field.set steps swallow their errors, so a
    // missing target class or field silently leaves that holder unset while the later steps still
    // run.
    try {
      // mask is XORed with a second seed read to form step. Each decoding loop takes a key, and
      // sometimes a step, and shifts every code point by an amount that depends on its index.
      int mask = RandomGenerator.seedInt() ^ 0xede11e88;
      short key = (short) (SeedSource.nextInt3() ^ 0x1c79);
      short step = (short) (mask ^ SeedSource.nextInt3());
      // codes holds at most 5 entries, and a literal with more code points would throw
      // ArrayIndexOutOfBoundsException. length counts how many entries were filled, and only that
      // prefix is used.
      int[] codes = new int[5];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        // The shift is (length * step) ^ key, because * binds tighter than ^. With length 2, step
        // 3 and key 5 it is 6 ^ 5 = 3, subtracted from the code point's width.
        codes[length] = codec.encode(codec.width(codePoint) - (length * step ^ key));
        length++;
      }
      // ClassDecoder turns the first length codes into the Class whose static getter is resolved
      // next.
      Class sourceClass = ClassDecoder.decode(0, length, codes);
      key = (short) (SeedGenerator.getIntValue() ^ 0x291);
      codes = new int[2];
      iterator = new CodePointIterator("");
      length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.width(codePoint);
        short[] keys = KeyTable.KEYS;
        // Here + binds tighter than ^, so the shift is keys[length % keys.length] ^ (key +
        // length). The modulo cycles through KeyTable.KEYS, so a literal of any length stays
        // inside the table.
        codes[length] = codec.encode(value - (keys[length % keys.length] ^ key + length));
        length++;
      }
      // The getter is resolved on sourceClass by the decoded name and then invoked as a static
      // method with no arguments, hence the null receiver.
      Method getter = MethodLookup.find(codes, 0, length, sourceClass, null);
      Object result;
      try {
        // setAccessible lets a non-public getter be called. Unwrapping InvocationTargetException
        // sends the getter's own exception, not the reflection wrapper, to the outer catch and
        // rethrow.
        getter.setAccessible(true);
        result = getter.invoke(null, null);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // The cast throws ClassCastException if the getter returns anything but a String[], and that
      // also aborts initialization.
      String[] firstNames = (String[]) result;
      String targetClassName = ConstantsC.decode("", (short) (SeedGenerator.getIntValue() ^ 0x7530));
      key = (short) (KeyStream.getIntValue() ^ 0xffffecb5);
      codes = new int[1];
      iterator = new CodePointIterator("");
      length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        codes[length] = codec.encode(ByteMixer.mix(key, key, key, length, codec.width(codePoint)));
        length++;
      }
      String targetFieldName = new String(codes, 0, length);
      // Field.set on a static field ignores its first argument, hence null. Every Throwable here,
      // including a missing class or field, is dropped.
      try {
        Field field = Class.forName(targetClassName).getDeclaredField(targetFieldName);
        field.setAccessible(true);
        field.set(null, firstNames);
      } catch (Throwable e) {
      }
      // The second table follows the same fetch-and-store pattern with a different getter and
      // target. Its shift is keys[i] ^ (length * step + key), subtracted from the width.
      key = (short) (SeedGenerator.getIntValue() ^ 0x9bf);
      step = (short) (SeedGenerator.getIntValue() ^ 0x3eb4);
      codes = new int[5];
      iterator = new CodePointIterator("");
      length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.width(codePoint);
        short[] keys = KeyTable.KEYS;
        codes[length] = codec.encode(value - (keys[length % keys.length] ^ length * step + key));
        length++;
      }
      sourceClass = ClassDecoder.decode(0, length, codes);
      key = (short) (SeedSource.nextInt3() ^ 0x7b02);
      codes = new int[2];
      iterator = new CodePointIterator("");
      length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.width(codePoint);
        short[] keys = KeyTable.KEYS;
        // The shift keys[i] ^ (key + key + length) is added rather than subtracted. For example,
        // with keys[i] = 4, key = 1 and length 0 it is 4 ^ 2 = 6.
        codes[length] = codec.encode((keys[length % keys.length] ^ key + key + length) + value);
        length++;
      }
      getter = MethodLookup.find(codes, 0, length, sourceClass, null);
      try {
        getter.setAccessible(true);
        result = getter.invoke(null, null);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      String[] secondNames = (String[]) result;
      key = (short) (RandomSource.nextInt() ^ 0xfffff52c);
      codes = new int[5];
      iterator = new CodePointIterator("");
      length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        codes[length] = codec.encode(CharDecoderF.decode(key, key, key, length, codec.width(codePoint)));
        length++;
      }
      targetClassName = new String(codes, 0, length);
      key = (short) (EntropySource.nextInt2() ^ 0xffffe127);
      codes = new int[1];
      iterator = new CodePointIterator("");
      length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        // CharDecoderD returns the finished code point itself, so no codec.encode call wraps its
        // result.
        codes[length] = CharDecoderD.decode(key, length, codec.width(codePoint), codec);
        length++;
      }
      targetFieldName = new String(codes, 0, length);
      try {
        Field field = Class.forName(targetClassName).getDeclaredField(targetFieldName);
        field.setAccessible(true);
        field.set(null, secondNames);
      } catch (Throwable e) {
      }
      // The third source class is loaded directly by its decoded name rather than through
      // ClassDecoder.
      sourceClass = Class.forName(NetworkUtil.decodeString("", (short) (ConstantPool.hashSeed() ^ 0x3d95),
          (short) (ConstantPool.hashSeed() ^ 0x2bb0)));
      key = (short) (SeedSource.nextInt3() ^ 0x4e10);
      step = (short) (SeedSource.nextInt3() ^ 0x1a7e);
      codes = new int[2];
      iterator = new CodePointIterator("");
      length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        codes[length] = CharDecoderA.decode(key, length, codec.width(codePoint), step, codec);
        length++;
      }
      getter = MethodLookup.find(codes, 0, length, sourceClass, null);
      try {
        getter.setAccessible(true);
        result = getter.invoke(null, null);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // The getter must return a byte[]. Elsewhere in this class, byte[] values read back from
      // reflected fields are fed to the digest before each path.
      byte[] prefixBytes = (byte[]) result;
      targetClassName = ReflectionHelper.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffd547),
          (short) (KeyStream.getIntValue() ^ 0xffff8aa5));
      key = (short) (RandomSource.nextInt() ^ 0xffffe2dd);
      step = (short) (RandomSource.nextInt() ^ 0xffff88e2);
      codes = new int[1];
      iterator = new CodePointIterator("");
      length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.width(codePoint);
        short[] keys = KeyTable.KEYS;
        // The shift is keys[i] ^ (length * step + key + key), added to the width; the parentheses
        // around key + key do not change precedence.
        codes[length] = codec.encode((keys[length % keys.length] ^ length * step + (key + key)) + value);
        length++;
      }
      targetFieldName = new String(codes, 0, length);
      try {
        Field field = Class.forName(targetClassName).getDeclaredField(targetFieldName);
        field.setAccessible(true);
        field.set(null, prefixBytes);
      } catch (Throwable e) {
      }
      key = (short) (EntropySource.nextInt2() ^ 0xffffea89);
      codes = new int[5];
      iterator = new CodePointIterator("");
      length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        // Here the shift is key ^ length, subtracted. With key 12 and length 3 it is 12 ^ 3 = 15.
        codes[length] = codec.encode(codec.width(codePoint) - (key ^ length));
        length++;
      }
      sourceClass = ClassDecoder.decode(0, length, codes);
      key = (short) (RandomGenerator.seedInt() ^ 0x3cfb);
      codes = new int[2];
      iterator = new CodePointIterator("");
      length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        codes[length] = CharDecoder.decode(key, key, length, codec.width(codePoint), codec);
        length++;
      }
      getter = MethodLookup.find(codes, 0, length, sourceClass, null);
      try {
        getter.setAccessible(true);
        result = getter.invoke(null, null);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // The fourth value is a raw HashSet, stored into its holder by the same reflected Field.set.
      HashSet hashSet = (HashSet) result;
      key = (short) (RandomSource.nextInt() ^ 0xffffa001);
      step = (short) (RandomSource.nextInt() ^ 0xffffc6fd);
      codes = new int[5];
      iterator = new CodePointIterator("");
      length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        codes[length] = DescribedApi.decode(key, length, codec.width(codePoint), step, codec);
        length++;
      }
      targetClassName = new String(codes, 0, length);
      key = (short) (SeedSource.nextInt3() ^ 0x63c5);
      codes = new int[1];
      iterator = new CodePointIterator("");
      length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        // Same key ^ length shift as above, but added to the width instead of subtracted.
        codes[length] = codec.encode((key ^ length) + codec.width(codePoint));
        length++;
      }
      targetFieldName = new String(codes, 0, length);
      try {
        Field field = Class.forName(targetClassName).getDeclaredField(targetFieldName);
        field.setAccessible(true);
        field.set(null, hashSet);
      } catch (Throwable e) {
      }
      // Reached only after all four stores, and only if none of the unswallowed steps threw.
      sizeLimits = sizeTable();
    } catch (Throwable e) {
      // rethrow lets a checked Throwable leave the initializer unchanged. The JVM then reports
      // anything that is not an Error as ExceptionInInitializerError, and later uses of the class
      // fail with NoClassDefFoundError.
      throw rethrow(e);
    }
  }

  /**
   * Returns a fresh zero-length array on every call, so no two callers share an instance.
   */
  public static byte[] emptyBlobA() {
    return new byte[]{};
  }

  public static byte[] emptyBlobB() {
    return new byte[]{};
  }

  public static byte[] emptyBlobC() {
    return new byte[]{};
  }

  public static byte[] emptyBlobD() {
    return new byte[]{};
  }

  public static byte[] emptyBlobE() {
    return new byte[]{};
  }

  public static byte[] emptyBlobF() {
    return new byte[]{};
  }

  public static byte[] emptyBlobG() {
    return new byte[]{};
  }

  /**
   * Builds a HashSet by interleaving direct adds of ByteSequence wrappers with helper calls that
   * each receive a blob and this same set, so insertion attempts happen in exactly this order.
   * Each helper's int result is XORed with a constant and used as an array length, so a negative
   * result throws NegativeArraySizeException and ends the build before the set is returned.
   */
  public static HashSet buildHashSet() {
    HashSet set = new HashSet<>();
    byte[] padding = new byte[SeedSource.nextInt3() ^ 0x1b2568ae];
    padding = new byte[DigestFilter.check(emptyBlobO(), set) ^ 0x512bd144];
    padding = new byte[DigestProbe.check(emptyBlobR(), set) ^ 0x56676bb];
    padding = new byte[DigestFilter.check(emptyBlobL(), set) ^ 0x512bd144];
    byte[] blob = emptyBlobK();
    // Wrapping each blob in a ByteSequence makes the set compare entries through ByteSequence's
    // equals and hashCode instead of array identity.
    set.add(new ByteSequence(blob));
    blob = emptyBlobAC();
    set.add(new ByteSequence(blob));
    padding = new byte[DigestCounter.check(emptyBlobC(), set) ^ 0x1b2568ae];
    blob = emptyBlobJ();
    set.add(new ByteSequence(blob));
    blob = emptyBlobBQ();
    set.add(new ByteSequence(blob));
    blob = emptyBlobBY();
    set.add(new ByteSequence(blob));
    padding = new byte[DigestCounter.check(emptyBlobBJ(), set) ^ 0x1b2568ae];
    padding = new byte[DigestProbe.check(emptyBlobBM(), set) ^ 0x56676bb];
    padding = new byte[DigestCounter.check(emptyBlobY(), set) ^ 0x1b2568ae];
    padding = new byte[DigestCounter.check(emptyBlobAY(), set) ^ 0x1b2568ae];
    blob = emptyBlobAN();
    set.add(new ByteSequence(blob));
    padding = new byte[DigestFilter.check(emptyBlobX(), set) ^ 0x512bd144];
    blob = emptyBlobBV();
    set.add(new ByteSequence(blob));
    blob = emptyBlobE();
    set.add(new ByteSequence(blob));
    blob = emptyBlobBX();
    set.add(new ByteSequence(blob));
    padding = new byte[DigestProbe.check(emptyBlobAO(), set) ^ 0x56676bb];
    blob = emptyBlobAB();
    set.add(new ByteSequence(blob));
    padding = new byte[DigestProbe.check(emptyBlobBE(), set) ^ 0x56676bb];
    padding = new byte[DigestProbe.check(emptyBlobI(), set) ^ 0x56676bb];
    padding = new byte[DigestScale.check(emptyBlobAE(), set) ^ 0xbfceb954];
    blob = emptyBlobAT();
    set.add(new ByteSequence(blob));
    padding = new byte[DigestMeter.check(emptyBlobAM(), set) ^ 0x820a86b5];
    blob = emptyBlobAX();
    set.add(new ByteSequence(blob));
    blob = emptyBlobBL();
    set.add(new ByteSequence(blob));
    blob = emptyBlobS();
    set.add(new ByteSequence(blob));
    padding = new byte[DigestProbe.check(emptyBlobAP(), set) ^ 0x56676bb];
    blob = emptyBlobF();
    set.add(new ByteSequence(blob));
    padding = new byte[DigestScale.check(emptyBlobBN(), set) ^ 0xbfceb954];
    padding = new byte[DigestMeter.check(emptyBlobBG(), set) ^ 0x820a86b5];
    padding = new byte[DigestProbe.check(emptyBlobAZ(), set) ^ 0x56676bb];
    padding = new byte[DigestProbe.check(emptyBlobQ(), set) ^ 0x56676bb];
    blob = emptyBlobAV();
    set.add(new ByteSequence(blob));
    blob = emptyBlobBO();
    set.add(new ByteSequence(blob));
    blob = emptyBlobAU();
    set.add(new ByteSequence(blob));
    blob = emptyBlobBI();
    set.add(new ByteSequence(blob));
    blob = emptyBlobAW();
    set.add(new ByteSequence(blob));
    padding = new byte[x0.a(emptyBlobG(), set) ^ 0xc88b3648];
    padding = new byte[DigestScale.check(emptyBlobAD(), set) ^ 0xbfceb954];
    padding = new byte[DigestGate.check(emptyBlobAI(), set) ^ 0x1127a784];
    blob = emptyBlobT();
    set.add(new ByteSequence(blob));
    padding = new byte[DigestFilter.check(emptyBlobZ(), set) ^ 0x512bd144];
    blob = emptyBlobW();
    set.add(new ByteSequence(blob));
    padding = new byte[x0.a(emptyBlobBT(), set) ^ 0xc88b3648];
    padding = new byte[DigestMeter.check(emptyBlobBP(), set) ^ 0x820a86b5];
    blob = emptyBlobBW();
    set.add(new ByteSequence(blob));
    padding = new byte[DigestMeter.check(emptyBlobAJ(), set) ^ 0x820a86b5];
    blob = emptyBlobH();
    set.add(new ByteSequence(blob));
    blob = emptyBlobAK();
    set.add(new ByteSequence(blob));
    blob = emptyBlobBS();
    set.add(new ByteSequence(blob));
    padding = new byte[DigestFilter.check(emptyBlobBA(), set) ^ 0x512bd144];
    blob = emptyBlobBU();
    set.add(new ByteSequence(blob));
    blob = emptyBlobV();
    set.add(new ByteSequence(blob));
    blob = emptyBlobAR();
    set.add(new ByteSequence(blob));
    blob = emptyBlobBH();
    set.add(new ByteSequence(blob));
    blob = emptyBlobBR();
    set.add(new ByteSequence(blob));
    blob = emptyBlobBD();
    set.add(new ByteSequence(blob));
    blob = emptyBlobAQ();
    set.add(new ByteSequence(blob));
    padding = new byte[DigestMeter.check(emptyBlobAF(), set) ^ 0x820a86b5];
    padding = new byte[DigestSieve.check(emptyBlobBC(), set) ^ 0xede15712];
    blob = emptyBlobA();
    set.add(new ByteSequence(blob));
    padding = new byte[DigestMeter.check(emptyBlobU(), set) ^ 0x820a86b5];
    padding = new byte[x0.a(emptyBlobBZ(), set) ^ 0xc88b3648];
    padding = new byte[DigestProbe.check(emptyBlobAS(), set) ^ 0x56676bb];
    blob = emptyBlobCA();
    set.add(new ByteSequence(blob));
    padding = new byte[DigestCounter.check(emptyBlobAL(), set) ^ 0x1b2568ae];
    padding = new byte[x0.a(emptyBlobAH(), set) ^ 0xc88b3648];
    padding = new byte[x0.a(emptyBlobBB(), set) ^ 0xc88b3648];
    padding = new byte[DigestGate.check(emptyBlobN(), set) ^ 0x1127a784];
    padding = new byte[DigestSieve.check(emptyBlobP(), set) ^ 0xede15712];
    padding = new byte[DigestGate.check(emptyBlobBK(), set) ^ 0x1127a784];
    padding = new byte[DigestMeter.check(emptyBlobAG(), set) ^ 0x820a86b5];
    padding = new byte[DigestScale.check(emptyBlobM(), set) ^ 0xbfceb954];
    blob = emptyBlobD();
    set.add(new ByteSequence(blob));
    padding = new byte[DigestCounter.check(emptyBlobB(), set) ^ 0x1b2568ae];
    // SetFiller receives the last blob together with the set before it is returned.
    SetFiller.fill(emptyBlobBF(), set);
    return set;
  }

  public static byte[] emptyBlobH() {
    return new byte[]{};
  }

  public static byte[] emptyBlobI() {
    return new byte[]{};
  }

  public static byte[] emptyBlobJ() {
    return new byte[]{};
  }

  public static byte[] emptyBlobK() {
    return new byte[]{};
  }

  /**
   * Runs the whole chain once unless ProcessRegistry.shouldSkip() is true, then calls exactly one
   * handler. found starts false and may be set by any of the eight reflected scanners; all eight
   * run even after a hit. After that, each further check runs only while found is still false. An
   * Error raised inside a reflected call propagates out, because only Exception is caught around
   * those calls.
   */
  public static void runAllChecks() throws Throwable {
    if (!ProcessRegistry.shouldSkip()) {
      short key = (short) (RandomGenerator.seedInt() ^ 0x3691);
      short step = (short) (RandomGenerator.seedInt() ^ 0x3cd0);
      int[] codes = new int[7];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        codes[length] = DescribedApi.decode(key, length, codec.width(codePoint), step, codec);
        length++;
      }
      // If getInstance rejects the name, digest stays null. It is still passed to every scanner,
      // and the path loop below then fails on digest.reset() and leaves the chain.
      String algorithm = new String(codes, 0, length);
      MessageDigest digest = null;
      try {
        digest = MessageDigest.getInstance(algorithm);
      } catch (Exception e) {
      }
      // A new ChecksumCache per run collects every hit from each check that reaches it, and
      // runAllChecks itself never reads it.
      ChecksumCache checksumCache = new ChecksumCache();
      boolean found = false;
      // Leaving this block early skips every check and keeps found false, but the handler step
      // after the block still runs.
      scan:
      {
        HashSet set;
        PathEnumeration[] sources;
        try {
          // set is shared by the scanners and the path loop, so a digest added by any of them is
          // skipped by the rest.
          set = new HashSet<>();
          // The eight sources are filled in order. Sources 1 and 7 use the two-argument
          // constructor with true; the others use the one-argument form.
          sources = new PathEnumeration[8];
        } catch (Exception e) {
          break scan;
        }
        key = (short) (SeedSource.nextInt3() ^ 0x39c4);
        codes = new int[7];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharCodec codec = CharCodec.of(codePoint);
          codes[length] = codec.encode((key ^ length) + codec.width(codePoint));
          length++;
        }
        String sourceName = new String(codes, 0, length);
        try {
          // A constructor failure on any source abandons the whole scan block, not just that one
          // source.
          sources[0] = new PathEnumeration(sourceName);
        } catch (Exception e) {
          break scan;
        }
        key = (short) (RandomGenerator.seedInt() ^ 0xc85);
        step = (short) (RandomGenerator.seedInt() ^ 0x7e5e);
        codes = new int[11];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharCodec codec = CharCodec.of(codePoint);
          // The shift is (length * step) ^ key added to the width. With length 1, step 6 and key 3
          // it is 6 ^ 3 = 5.
          codes[length] = codec.encode((length * step ^ key) + codec.width(codePoint));
          length++;
        }
        sourceName = new String(codes, 0, length);
        try {
          sources[1] = new PathEnumeration(sourceName, true);
        } catch (Exception e) {
          break scan;
        }
        // Some names come from whole-string helpers that take one or two keys instead of an inline
        // loop; each returns a plain String.
        sourceName = ReflectionUtils.decodeLiteral("", (short) (ConstantPool.hashSeed() ^ 0x3fc0));
        try {
          sources[2] = new PathEnumeration(sourceName);
        } catch (Exception e) {
          break scan;
        }
        sourceName = LiteralDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x854),
            (short) (SeedSource.nextInt3() ^ 0x399e));
        try {
          sources[3] = new PathEnumeration(sourceName);
        } catch (Exception e) {
          break scan;
        }
        sourceName = LabelDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xffffe316));
        try {
          sources[4] = new PathEnumeration(sourceName);
        } catch (Exception e) {
          break scan;
        }
        key = (short) (SeedSource.nextInt3() ^ 0x5e67);
        codes = new int[11];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharCodec codec = CharCodec.of(codePoint);
          codes[length] = FlagMixerE.decode(key, key, length, codec.width(codePoint), codec);
          length++;
        }
        sourceName = new String(codes, 0, length);
        try {
          sources[5] = new PathEnumeration(sourceName);
        } catch (Exception e) {
          break scan;
        }
        sourceName = ClassNameLookupC.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffc47d));
        try {
          sources[6] = new PathEnumeration(sourceName);
        } catch (Exception e) {
          break scan;
        }
        sourceName = SystemUtil2.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffb7f1),
            (short) (EntropySource.nextInt2() ^ 0xffffbfe1));
        try {
          sources[7] = new PathEnumeration(sourceName, true);
        } catch (Exception e) {
          break scan;
        }
        int index = 0;
        // Each source is scanned through a reflected scanner; the remaining checks only run while nothing was found.
        checks:
        while (true) {
          // Visits sources 0 to 7 one at a time. Any failure to resolve the scanner class, one of
          // its four parameter types or its method breaks out of the whole loop, which skips every
          // later check and keeps found as it is.
          if (index < 8) {
            PathEnumeration source = sources[index];
            String scannerClassName = ResourceDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffffa5d1));
            Class scannerClass;
            Class[] parameterTypes;
            try {
              scannerClass = Class.forName(scannerClassName);
              // The scanner method is looked up with exactly four parameter types, decoded one at
              // a time in argument order.
              parameterTypes = new Class[4];
            } catch (Exception e) {
              break;
            }
            String typeName = ReflectionHelper2.decode("", (short) (KeyStream.getIntValue() ^ 0xffff9cd8));
            try {
              parameterTypes[0] = Class.forName(typeName);
            } catch (Exception e) {
              break;
            }
            key = (short) (EntropySource.nextInt2() ^ 0xffffb351);
            codes = new int[21];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.next();
              CharCodec codec = CharCodec.of(codePoint);
              codes[length] = CharDecoderD.decode(key, length, codec.width(codePoint), codec);
              length++;
            }
            typeName = new String(codes, 0, length);
            try {
              parameterTypes[1] = Class.forName(typeName);
            } catch (Exception e) {
              break;
            }
            key = (short) (RandomGenerator.seedInt() ^ 0x32a0);
            step = (short) (RandomGenerator.seedInt() ^ 0x1fd3);
            codes = new int[17];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.next();
              CharCodec codec = CharCodec.of(codePoint);
              codes[length] = CharDecoder.decodeShifted(key, length, codec.width(codePoint), step, codec);
              length++;
            }
            typeName = new String(codes, 0, length);
            try {
              parameterTypes[2] = Class.forName(typeName);
            } catch (Exception e) {
              break;
            }
            key = (short) (ConstantPool.hashSeed() ^ 0x2886);
            step = (short) (ConstantPool.hashSeed() ^ 0x30b8);
            codes = new int[5];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.next();
              CharCodec codec = CharCodec.of(codePoint);
              codes[length] = CharDecoderA.decode(key, length, codec.width(codePoint), step, codec);
              length++;
            }
            typeName = new String(codes, 0, length);
            Object[] arguments;
            try {
              parameterTypes[3] = Class.forName(typeName);
              // Arguments follow the same order as the parameter types: digest, this source, the
              // shared set and the cache.
              arguments = new Object[]{digest, source, set, checksumCache};
            } catch (Exception e) {
              break;
            }
            String scanMethodName = ReflectionHelper.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x41ec),
                (short) (RandomGenerator.seedInt() ^ 0xc8d));
            try {
              // getDeclaredMethod must match the name and all four types exactly. A mismatch
              // throws NoSuchMethodException, which the catch below turns into leaving the loop.
              Method scanMethod = scannerClass.getDeclaredMethod(scanMethodName, parameterTypes);
              Object result;
              try {
                scanMethod.setAccessible(true);
                result = scanMethod.invoke(null, arguments);
              } catch (InvocationTargetException e) {
                // An Exception thrown by the scanner lands in the catch below and ends the loop;
                // an Error leaves runAllChecks.
                throw e.getCause();
              }
              // A true result latches found, and a false one never clears it, so a later source
              // cannot undo an earlier hit.
              if ((Boolean) result) {
                found = true;
              }
              // Incrementing index and continuing is the only way back to the top; every other
              // route through this branch ends at break.
              index++;
              continue;
            } catch (Exception e) {
            }
            break;
          }
          // Reached once index is 8. From here on, each check is guarded by !found.
          try {
            if (!found) {
              // An Exception from the stat comparison ends the chain here, so the path list and
              // the later checks are skipped.
              found = checkBuildPropsDevice(checksumCache);
            }
          } catch (Exception e) {
            break;
          }
          if (!found) {
            // The path list is read back from a reflected static String[] field; a failed read
            // leaves list null.
            String listClassName = SymbolDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffff8c60),
                (short) (KeyStream.getIntValue() ^ 0xffffc275));
            key = (short) (SeedGenerator.getIntValue() ^ 0x4753);
            codes = new int[1];
            iterator = new CodePointIterator("");
            length = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.next();
              CharCodec codec = CharCodec.of(codePoint);
              codes[length] = codec.encode(codec.width(codePoint) - (key ^ length));
              length++;
            }
            String listFieldName = new String(codes, 0, length);
            Object list = null;
            try {
              Field field = Class.forName(listClassName).getDeclaredField(listFieldName);
              field.setAccessible(true);
              list = field.get(null);
            } catch (Throwable e) {
            }
            String[] paths;
            int pathCount;
            boolean pathFound;
            try {
              // A null list fails on paths.length, and break then leaves the chain with found
              // still false.
              paths = (String[]) list;
              pathCount = paths.length;
              pathFound = false;
            } catch (Exception e) {
              break;
            }
            // Only listed paths that exist on disk are hashed; missing ones are skipped before any
            // digest work.
            for (int i = 0; i < pathCount; i++) {
              String path;
              try {
                path = paths[i];
                if (!new File(path).exists()) {
                  continue;
                }
                // reset clears the previous path's state, so each digest covers only the prefix
                // plus this path. A null digest throws here.
                digest.reset();
              } catch (Exception e) {
                // break checks leaves the whole labeled loop, so none of the remaining checks run.
                break checks;
              }
              String prefixClassName = FieldNameDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x1b62));
              String prefixFieldName = TextDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xffffa5b9),
                  (short) (EntropySource.nextInt2() ^ 0xfffff555));
              Object prefix = null;
              try {
                Field field = Class.forName(prefixClassName).getDeclaredField(prefixFieldName);
                field.setAccessible(true);
                prefix = field.get(null);
              } catch (Throwable e) {
              }
              ByteSequence hash;
              try {
                // The two update calls hash the concatenation of the prefix bytes and the path's
                // bytes in the platform default charset; for an ASCII path such as /a, that is the
                // prefix followed by 0x2F 0x61. A null prefix from a failed read makes update
                // throw, which ends the chain.
                digest.update((byte[]) prefix);
                digest.update(path.getBytes());
                byte[] hashBytes = digest.digest();
                hash = new ByteSequence(hashBytes);
                // A digest already in set, whether from a scanner or an earlier path, is skipped,
                // so each distinct digest is looked up at most once per run.
                if (!set.add(hash)) {
                  continue;
                }
              } catch (Exception e) {
                break checks;
              }
              key = (short) (SeedSource.nextInt3() ^ 0x33b4);
              codes = new int[5];
              iterator = new CodePointIterator("");
              length = 0;
              while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[length] = codec.encode((key ^ length) + codec.width(codePoint));
                length++;
              }
              String knownClassName = new String(codes, 0, length);
              String knownFieldName = ClassNameDecoderB.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x7dfa),
                  (short) (SeedGenerator.getIntValue() ^ 0x2f25));
              // The known-digest set is read through reflection for every path that reaches here.
              // A failed read leaves known null, and the contains call below then ends the chain.
              Object known = null;
              try {
                Field field = Class.forName(knownClassName).getDeclaredField(knownFieldName);
                field.setAccessible(true);
                known = field.get(null);
              } catch (Throwable e) {
              }
              try {
                if (((Set) known).contains(hash)) {
                  // A match records the path itself, not its digest.
                  checksumCache.registerChecksum(path);
                  pathFound = true;
                }
              } catch (Exception e) {
                break checks;
              }
            }
            // pathFound replaces found. This block only runs when found was false, so no earlier
            // hit is lost.
            found = pathFound;
          }
          // The remaining checks run in this fixed order, each only while nothing has hit. The
          // first Exception from any of them is dropped, stops the rest, and leaves found as it
          // was.
          try {
            if (!found) {
              found = checkDeviceLinks(checksumCache);
            }
            if (!found) {
              found = checkEmulator(checksumCache);
            }
            if (!found) {
              found = checkSuBinaryPresentB(checksumCache);
            }
            if (!found) {
              found = checkTaggedPath(checksumCache);
            }
            if (!found) {
              found = checkBuildProps(checksumCache);
            }
            if (!found) {
              found = checkDebugPackages(checksumCache);
            }
            if (!found) {
              found = checkPackageManager(checksumCache);
            }
          } catch (Exception e) {
          }
          // After the sources, the loop body runs the rest of the chain once and always exits
          // here.
          break;
        }
      }
      // Notifies a handler, passing it a Context when it takes one.
      Method handler;
      int parameterCount;
      Class handlerClass;
      // found selects which decoded class and method name serve as the handler; both branches
      // follow the same lookup steps.
      if (found) {
        key = (short) (RandomGenerator.seedInt() ^ 0x2486);
        codes = new int[5];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharCodec codec = CharCodec.of(codePoint);
          codes[length] = CharDecoderE.decode(key, length, codec.width(codePoint), codec);
          length++;
        }
        String handlerClassName = new String(codes, 0, length);
        String handlerMethodName = LiteralDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffec64),
            (short) (RandomSource.nextInt() ^ 0xffff8774));
        lookup:
        {
          try {
            handlerClass = Class.forName(handlerClassName);
            try {
              // A no-argument method declared on the class is tried first. Only
              // NoSuchMethodException falls through to the one-parameter form; any other failure,
              // such as a missing class, returns without calling anything.
              handler = handlerClass.getDeclaredMethod(handlerMethodName, null);
              parameterCount = 0;
              break lookup;
            } catch (NoSuchMethodException e) {
            }
          } catch (Exception e) {
            return;
          }
          // The fallback looks for the same name with one parameter of a decoded type.
          // parameterCount records which form was found, so the call below passes the matching
          // argument list.
          Class[] parameterTypes = new Class[1];
          String parameterTypeName = LabelDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x5edf));
          try {
            parameterTypes[0] = Class.forName(parameterTypeName);
            handler = handlerClass.getDeclaredMethod(handlerMethodName, parameterTypes);
            parameterCount = 1;
          } catch (Exception e) {
            return;
          }
        }
      } else {
        String handlerClassName = SystemUtil2.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffff8640),
            (short) (KeyStream.getIntValue() ^ 0xffffdf31));
        String handlerMethodName = ResourceDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xfffff3f4));
        lookup:
        {
          try {
            handlerClass = Class.forName(handlerClassName);
            try {
              handler = handlerClass.getDeclaredMethod(handlerMethodName, null);
              parameterCount = 0;
              break lookup;
            } catch (NoSuchMethodException e) {
            }
          } catch (Exception e) {
            return;
          }
          Class[] parameterTypes = new Class[1];
          String parameterTypeName = ReflectionHelper2.decode("", (short) (SeedGenerator.getIntValue() ^ 0x7777));
          try {
            parameterTypes[0] = Class.forName(parameterTypeName);
            handler = handlerClass.getDeclaredMethod(handlerMethodName, parameterTypes);
            parameterCount = 1;
          } catch (Exception e) {
            return;
          }
        }
      }
      // The no-argument handler is invoked statically. An exception the handler itself throws is
      // unwrapped and passed to ErrorReporter, while reflection failures are dropped.
      if (parameterCount == 0) {
        try {
          handler.invoke(null, null);
        } catch (InvocationTargetException e) {
          ErrorReporter.report(e.getTargetException());
        } catch (Exception e) {
        }
        return;
      }
      // For the one-parameter form, a Context is first fetched from a static getter. The getter's
      // class and method names also depend on found.
      String contextClassName;
      if (found) {
        contextClassName = ConstantsC.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffb561));
      } else {
        key = (short) (EntropySource.nextInt2() ^ 0xffffd821);
        codes = new int[5];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharCodec codec = CharCodec.of(codePoint);
          codes[length] = CharDecoderD.decode(key, length, codec.width(codePoint), codec);
          length++;
        }
        contextClassName = new String(codes, 0, length);
      }
      Class contextClass;
      try {
        // A missing context class returns without calling the handler.
        contextClass = Class.forName(contextClassName);
      } catch (Exception e) {
        return;
      }
      String contextMethodName;
      if (found) {
        key = (short) (ConstantPool.hashSeed() ^ 0x42f5);
        codes = new int[1];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharCodec codec = CharCodec.of(codePoint);
          codes[length] = codec.encode(ByteMixer.mix(key, key, key, length, codec.width(codePoint)));
          length++;
        }
        contextMethodName = new String(codes, 0, length);
      } else {
        contextMethodName = NetworkUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffc90c),
            (short) (RandomSource.nextInt() ^ 0xffff9f1d));
      }
      Object[] arguments = new Object[1];
      try {
        Method contextGetter = contextClass.getDeclaredMethod(contextMethodName, null);
        Object context;
        try {
          contextGetter.setAccessible(true);
          context = contextGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        // Only an exception thrown by the handler reaches ErrorReporter. One thrown by the context
        // getter is unwrapped first and then dropped by the generic catch, as is a
        // ClassCastException from this cast.
        arguments[0] = (Context) context;
        handler.invoke(null, arguments);
      } catch (InvocationTargetException e) {
        ErrorReporter.report(e.getTargetException());
      } catch (Exception e) {
      }
    }
  }

  public static byte[] emptyBlobL() {
    return new byte[]{};
  }

  public static byte[] emptyBlobM() {
    return new byte[]{};
  }

  /**
   * IntegrityChecker4.reset() runs before the chain every time, even when shouldSkip makes
   * runAllChecks do nothing.
   */
  public static void runChecks() throws Throwable {
    IntegrityChecker4.reset();
    runAllChecks();
  }

  public static byte[] emptyBlobN() {
    return new byte[]{};
  }

  public static byte[] emptyBlobO() {
    return new byte[]{};
  }

  public static byte[] emptyBlobP() {
    return new byte[]{};
  }

  public static byte[] emptyBlobQ() {
    return new byte[]{};
  }

  public static byte[] emptyBlobR() {
    return new byte[]{};
  }

  public static byte[] emptyBlobS() {
    return new byte[]{};
  }

  public static byte[] emptyBlobT() {
    return new byte[]{};
  }

  public static byte[] emptyBlobU() {
    return new byte[]{};
  }

  public static byte[] emptyBlobV() {
    return new byte[]{};
  }

  public static byte[] emptyBlobW() {
    return new byte[]{};
  }

  public static byte[] emptyBlobX() {
    return new byte[]{};
  }

  public static byte[] emptyBlobY() {
    return new byte[]{};
  }

  public static byte[] emptyBlobZ() {
    return new byte[]{};
  }

  public static byte[] emptyBlobAA() {
    return new byte[]{};
  }

  public static byte[] emptyBlobAB() {
    return new byte[]{};
  }

  public static boolean checkDebugPackages(ChecksumCache checksumCache) {
    return false;
  }

  public static byte[] emptyBlobAC() {
    return new byte[]{};
  }

  public static byte[] emptyBlobAD() {
    return new byte[]{};
  }

  public static byte[] emptyBlobAE() {
    return new byte[]{};
  }

  public static byte[] emptyBlobAF() {
    return new byte[]{};
  }

  public static byte[] emptyBlobAG() {
    return new byte[]{};
  }

  public static byte[] emptyBlobAH() {
    return new byte[]{};
  }

  public static byte[] emptyBlobAI() {
    return new byte[]{};
  }

  private static boolean checkEmulator(ChecksumCache checksumCache) {
    return false;
  }

  public static byte[] emptyBlobAJ() {
    return new byte[]{};
  }

  /**
   * Resolves a symbol in an entry located by SecurityUtils and passes its address to a reflected
   * checker method taking a long; a true result is recorded under a decoded reason. The lowercased
   * build string is tested first, and containing the decoded marker returns false before any entry
   * is opened. If both the first and the fallback symbol resolve to zero, no checker runs and the
   * result is false.
   */
  private static boolean checkWritablePaths(ChecksumCache checksumCache) throws Throwable {
    boolean found = false;
    String build = null;
    try {
      String value = BuildInfo.readBuildString();
      // A null or failing build read simply skips the marker test.
      if (value != null) {
        build = value.toLowerCase();
      }
    } catch (Exception e) {
    }
    if (build != null) {
      String marker = LabelDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffffc69e));
      try {
        if (build.contains(marker)) {
          return false;
        }
      } catch (Exception e) {
      }
    }
    short key = (short) (RandomGenerator.seedInt() ^ 0x3233);
    int[] codes = new int[18];
    CodePointIterator iterator = new CodePointIterator("");
    int length = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      codes[length] = FlagMixerE.decode(key, key, length, codec.width(codePoint), codec);
      length++;
    }
    String entryName = new String(codes, 0, length);
    // try-with-resources closes the reader on every exit. Only IOException is caught, so a failed
    // class or method lookup below escapes to the caller.
    try (EntryReader reader = new EntryReader(SecurityUtils.findEntry(entryName))) {
      String symbol = ClassNameLookupC.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffa8ab));
      long address = reader.resolveOffset(symbol);
      // Zero marks an unresolved symbol, so the second name is tried only in that case.
      if (address == 0L) {
        symbol = SystemUtil2.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffdb0a),
            (short) (EntropySource.nextInt2() ^ 0xffffacbf));
        address = reader.resolveOffset(symbol);
      }
      if (address != 0L) {
        key = (short) (KeyStream.getIntValue() ^ 0xffffd901);
        codes = new int[5];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.width(codePoint);
          short[] keys = KeyTable.KEYS;
          codes[length] = codec.encode((keys[length % keys.length] ^ key + key + length) + value);
          length++;
        }
        String checkerClassName = new String(codes, 0, length);
        // These lookups sit outside any broad catch. In runAllChecks, their failures end the
        // chain.
        Class checkerClass = Class.forName(checkerClassName);
        Class[] parameterTypes = new Class[]{long.class};
        // The address is boxed into a Long, which invoke unboxes to match the long.class
        // parameter.
        Object[] arguments = new Object[]{address};
        String checkerMethodName = ReflectionHelper2.decode("", (short) (RandomGenerator.seedInt() ^ 0x5fe1));
        Method checkerMethod = checkerClass.getDeclaredMethod(checkerMethodName, parameterTypes);
        Object result;
        try {
          checkerMethod.setAccessible(true);
          result = checkerMethod.invoke(null, arguments);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        found = (Boolean) result;
        if (found) {
          // The decoded reason, not the address, is what gets recorded.
          String reason = NameDecoder.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffdd04));
          checksumCache.registerChecksum(reason);
        }
      }
    } catch (IOException e) {
    }
    return found;
  }

  public static byte[] emptyBlobAK() {
    return new byte[]{};
  }

  /**
   * Reads a file, lowercases its whole content, and reports the first entry of a reflected
   * String[] that appears in it. The entries are not lowercased, so one containing an uppercase
   * letter can never match: for content "ABC-X", entry "abc" matches and "ABC" does not. If the
   * field read fails, list is null and the loop throws; in runAllChecks, that exception stops the
   * rest of the chain.
   */
  private static boolean checkDeviceLinks(ChecksumCache checksumCache) {
    int firstMask = EntropySource.nextInt2() ^ 0xaed459d0;
    int secondMask = ConstantPool.hashSeed() ^ 0x3774e0e4;
    String content = SystemUtil.readFile(ClassNameDecoderB.decodeString("", (short) (firstMask ^ EntropySource.nextInt2()),
        (short) (secondMask ^ EntropySource.nextInt2()))).toLowerCase();
    String listClassName = ReflectionUtils.decodeLiteral("", (short) (EntropySource.nextInt2() ^ 0xffffaabb));
    int mask = RandomSource.nextInt() ^ 0xbfceef7d;
    short key = (short) (SeedGenerator.getIntValue() ^ 0x76ec);
    short step = (short) (mask ^ SeedGenerator.getIntValue());
    int[] codes = new int[1];
    CodePointIterator iterator = new CodePointIterator("");
    int length = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      codes[length] = codec.encode(codec.width(codePoint) - (length * step ^ key));
      length++;
    }
    String listFieldName = new String(codes, 0, length);
    Object list = null;
    try {
      Field field = Class.forName(listClassName).getDeclaredField(listFieldName);
      field.setAccessible(true);
      list = field.get(null);
    } catch (Throwable e) {
    }
    // The cast to String[] fails for a value of any other type.
    for (String name : (String[]) list) {
      if (content.contains(name)) {
        checksumCache.registerChecksum(name);
        // Only the first matching entry is recorded, and later entries are not checked.
        return true;
      }
    }
    return false;
  }

  public static byte[] emptyBlobAL() {
    return new byte[]{};
  }

  public static byte[] emptyBlobAM() {
    return new byte[]{};
  }

  // Compares the device ids of two stat results, then the link count of the second one.
  private static boolean checkBuildPropsDevice(ChecksumCache checksumCache) throws Throwable {
    // device keeps this XOR-derived starting value when the first stat is skipped or fails.
    long device = RandomSource.nextLong() ^ 0xa46fdcac4031468bL;
    String path = NetworkUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 0x3367), (short) (SeedSource.nextInt3() ^ 0x4167));
    short key = (short) (MersenneTwister.nextInt() ^ 0xffffbdcf);
    short step = (short) (MersenneTwister.nextInt() ^ 0xffff897c);
    int[] codes = new int[17];
    CodePointIterator iterator = new CodePointIterator("");
    int length = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      codes[length] = CharDecoderA.decode(key, length, codec.width(codePoint), step, codec);
      length++;
    }
    String osClassName = new String(codes, 0, length);
    // A lookup failure breaks out of this block with device unchanged. An Exception from the stat
    // call is caught silently, but an Error it throws propagates.
    stat:
    {
      Class osClass;
      try {
        osClass = Class.forName(osClassName);
      } catch (Exception e) {
        break stat;
      }
      Class[] parameterTypes = new Class[1];
      String parameterTypeName = ReflectionHelper.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x8d2),
          (short) (SeedGenerator.getIntValue() ^ 0x5bfd));
      Object[] arguments;
      try {
        parameterTypes[0] = Class.forName(parameterTypeName);
        arguments = new Object[]{path};
      } catch (Exception e) {
        break stat;
      }
      key = (short) (EntropySource.nextInt2() ^ 0xffffa7d6);
      step = (short) (EntropySource.nextInt2() ^ 0xffffcb3f);
      codes = new int[4];
      iterator = new CodePointIterator("");
      length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.width(codePoint);
        short[] keys = KeyTable.KEYS;
        codes[length] = codec.encode((keys[length % keys.length] ^ length * step + (key + key)) + value);
        length++;
      }
      String statMethodName = new String(codes, 0, length);
      try {
        Method statMethod = osClass.getDeclaredMethod(statMethodName, parameterTypes);
        Object result;
        try {
          statMethod.setAccessible(true);
          result = statMethod.invoke(null, arguments);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        // Only st_dev is kept from the first stat result.
        device = ((StructStat) result).st_dev;
      } catch (Exception e) {
      }
    }
    Object[] arguments = {ValueDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffff801a))};
    String otherClassName = FieldNameDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffff98db));
    // -1 marks both values as unknown when the second stat does not complete.
    long otherDevice = -1L;
    long linkCount = -1L;
    lookup:
    {
      Class otherClass;
      try {
        otherClass = Class.forName(otherClassName);
      } catch (Exception e) {
        break lookup;
      }
      Class[] parameterTypes = new Class[1];
      String parameterTypeName = TextDecoder.decode("", (short) (ConstantPool.hashSeed() ^ 0x3cd6),
          (short) (ConstantPool.hashSeed() ^ 0x11d9));
      try {
        parameterTypes[0] = Class.forName(parameterTypeName);
      } catch (Exception e) {
        break lookup;
      }
      key = (short) (EntropySource.nextInt2() ^ 0xffffe586);
      codes = new int[4];
      iterator = new CodePointIterator("");
      length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        codes[length] = codec.encode((key ^ length) + codec.width(codePoint));
        length++;
      }
      String statMethodName = new String(codes, 0, length);
      try {
        Method statMethod = otherClass.getDeclaredMethod(statMethodName, parameterTypes);
        Object result;
        try {
          statMethod.setAccessible(true);
          result = statMethod.invoke(null, arguments);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        StructStat stat = (StructStat) result;
        otherDevice = stat.st_dev;
        linkCount = stat.st_nlink;
      } catch (Exception e) {
      }
    }
    String reason;
    // A device mismatch needs both ids known. For example, 64768 and 64769 differ and record the
    // first reason. Otherwise, a link count of 3 or more records the second reason.
    if (device != -1L && otherDevice != -1L && device != otherDevice) {
      reason = ClassNameDecoderB.decodeString("", (short) (SeedSource.nextInt3() ^ 0x42d8), (short) (SeedSource.nextInt3() ^ 0x43f1));
    } else {
      // Counts of 0, 1 or 2, and the -1 left by a failed second stat, all return false without
      // recording anything.
      if (linkCount <= 2L) {
        return false;
      }
      reason = ReflectionUtils.decodeLiteral("", (short) (SeedSource.nextInt3() ^ 0x14b2));
    }
    checksumCache.registerChecksum(reason);
    return true;
  }

  public static byte[] emptyBlobAN() {
    return new byte[]{};
  }

  /**
   * Walks every process id from ProcessRegistry except this process's own, which comes from a
   * reflected static getter. For each id, it lists a directory built from a prefix, the pid and a
   * suffix, reads a file under every entry, and returns true if the part before the first
   * separator contains a decoded marker. Failing that, it reads one more per-pid file and tests it
   * for the marker. The first match anywhere returns true; false means no process matched.
   */
  private static boolean checkProcDirs() throws Throwable {
    LabelDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x56608ce ^ RandomGenerator.seedInt()));
    // Both the class and the no-argument method that yield this process's id are found by decoded
    // name and called statically.
    Method pidGetter = Class.forName(ConstantsC.decode("", (short) (RandomGenerator.seedInt() ^ 0x5261)))
        .getDeclaredMethod(ClassNameLookupC.decode("", (short) (KeyStream.getIntValue() ^ 0x7df513c9 ^ EntropySource.nextInt2())),
            null);
    Object result;
    try {
      pidGetter.setAccessible(true);
      result = pidGetter.invoke(null, null);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    // The getter must return an Integer, which is unboxed and compared by value against each id.
    int ownPid = (Integer) result;
    // Skipping the own pid keeps the scan from testing this process itself.
    for (Integer processId : ProcessRegistry.ids()) {
      int pid = processId;
      if (ownPid == pid) {
        continue;
      }
      StringBuilder builder = new StringBuilder();
      short key = (short) (KeyStream.getIntValue() ^ 0xfffff9db);
      short step = (short) (KeyStream.getIntValue() ^ 0xffffad5a);
      int[] codes = new int[6];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.width(codePoint);
        short[] keys = KeyTable.KEYS;
        codes[length] = codec.encode(value - (keys[length % keys.length] ^ length * step + key));
        length++;
      }
      String procPrefix = new String(codes, 0, length);
      String dirPath = builder.append(procPrefix).append(pid)
          .append(ResourceDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffe6a8))).toString();
      // listFiles returns null when the path is not a readable directory, which skips straight to
      // the per-pid file test.
      File[] files = new File(dirPath).listFiles();
      key = (short) (SeedGenerator.getIntValue() ^ 0xc9a);
      codes = new int[6];
      iterator = new CodePointIterator("");
      length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        codes[length] = codec.encode(CharDecoderF.decode(key, key, key, length, codec.width(codePoint)));
        length++;
      }
      String marker = new String(codes, 0, length);
      if (files != null) {
        int count = files.length;
        for (int i = 0; i < count; i++) {
          String content = SystemUtil.readFile(files[i].getAbsolutePath()
              + NameDecoder.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffa00a)));
          String separator = NetworkUtil.decodeString("", (short) (KeyStream.getIntValue() ^ 0xfffff927),
              (short) (KeyStream.getIntValue() ^ 0xffff9674));
          try {
            // split treats the separator as a regular expression, and only the text before its
            // first match is tested: for content "a b" split on " ", the tested part is "a".
            // Exceptions here, such as from null content, are dropped and the next entry is tried.
            if (content.split(separator)[0].contains(marker)) {
              return true;
            }
          } catch (Exception e) {
          }
        }
      }
      // This second test reads a per-pid file built from the same prefix and pid with a different
      // suffix.
      if (!SystemUtil.readFile(new StringBuilder(procPrefix).append(pid)
          .append(NameDecoder2.decodeString("", (short) (RandomSource.nextInt() ^ 0xfffff06a),
              (short) (RandomSource.nextInt() ^ 0xfffface5))).toString()).contains(marker)) {
        continue;
      }
      // Returning from inside the loop ends the scan at the first matching process.
      return true;
    }
    return false;
  }

  public static byte[] emptyBlobAO() {
    return new byte[]{};
  }

  public static byte[] emptyBlobAP() {
    return new byte[]{};
  }

  public static boolean checkBuildProps(ChecksumCache checksumCache) {
    return false;
  }

  /**
   * Returns a new two-element array with the high limit first, matching sizeLimitHigh and then
   * sizeLimitLow.
   */
  public static long[] sizeTable() {
    return new long[]{22528L, 12288L};
  }

  public static byte[] emptyBlobAQ() {
    return new byte[]{};
  }

  /**
   * Returns whatever emptyBlobAA returns, currently a zero-length array.
   */
  public static byte[] embeddedBlob() {
    return emptyBlobAA();
  }

  public static byte[] emptyBlobAR() {
    return new byte[]{};
  }

  public static byte[] emptyBlobAS() {
    return new byte[]{};
  }

  public static byte[] emptyBlobAT() {
    return new byte[]{};
  }

  public static byte[] emptyBlobAU() {
    return new byte[]{};
  }

  public static byte[] emptyBlobAV() {
    return new byte[]{};
  }

  public static byte[] emptyBlobAW() {
    return new byte[]{};
  }

  public static byte[] emptyBlobAX() {
    return new byte[]{};
  }

  /**
   * Runs only when BuildInfo reports a build integer at or above a threshold. It gets a Context
   * from a reflected static getter, asks that Context for an object through a reflected public
   * method, and connects a RemoteClient with it. Two probe queries must return 0 and -1
   * respectively before any package name is tried. After that, the first name whose query returns
   * 0 is recorded.
   */
  public static boolean checkPackageManager(ChecksumCache checksumCache) throws Throwable {
    Integer sdkLevel = BuildInfo.readBuildInt();
    boolean found = false;
    // The threshold is another seed XOR. A null from readBuildInt skips the whole check and
    // returns false.
    if (sdkLevel != null && sdkLevel.intValue() >= (KeyStream.getIntValue() ^ 0x820a8688)) {
      RemoteClient client = RemoteClient.create();
      Class contextHolder = Class.forName(ConstantsC.decode("", (short) (SeedSource.nextInt3() ^ 0x7bba)));
      short key = (short) (RandomGenerator.seedInt() ^ 0xede14130 ^ SeedSource.nextInt3());
      int[] codes = new int[1];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        codes[length] = codec.encode(ByteMixer.mix(key, key, key, length, codec.width(codePoint)));
        length++;
      }
      // The getter is resolved by decoded name and invoked statically, and its result must be a
      // Context.
      Method contextGetter = MethodLookup.find(codes, 0, length, contextHolder, null);
      Object result;
      try {
        contextGetter.setAccessible(true);
        result = contextGetter.invoke(null, null);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      Context context = (Context) result;
      // Unlike getDeclaredMethod, getMethod also finds public methods inherited from superclasses.
      // It is invoked on context rather than statically.
      Method applicationGetter = Class.forName(SystemUtil2.decodeString("",
          (short) (ConstantPool.hashSeed() ^ 0x23de), (short) (ConstantPool.hashSeed() ^ 0x50b6)))
          .getMethod(ResourceDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffffe186)), null);
      Object application;
      try {
        applicationGetter.setAccessible(true);
        application = applicationGetter.invoke(context, null);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // If connect fails, the method returns false without calling disconnect.
      if (client.connect((Context) application)) {
        // The two probes use different decoded names. Both conditions must hold before the entry
        // loop runs.
        boolean granted = client.queryCode(ReflectionHelper2.decode("", (short) (SeedGenerator.getIntValue() ^ 0x5e56))) == 0;
        boolean missing = client.queryCode(NameDecoder.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x4f5c))) == -1;
        if (granted && missing) {
          // Only the keys of the loaded entries are queried, and the values are ignored. The loop
          // stops at the first key whose query returns 0.
          for (Map.Entry<String, String> entry : StringTableInitializer.loadEntries()) {
            String packageName = entry.getKey();
            if (client.queryCode(packageName) == 0) {
              checksumCache.registerChecksum(packageName);
              found = true;
              break;
            }
          }
          // disconnect runs on both outcomes once connect has succeeded and the probes were
          // queried.
          client.disconnect();
          return found;
        }
        client.disconnect();
        return false;
      }
    }
    return false;
  }

  public static byte[] emptyBlobAY() {
    return new byte[]{};
  }

  public static byte[] emptyBlobAZ() {
    return new byte[]{};
  }

  public static byte[] emptyBlobBA() {
    return new byte[]{};
  }

  public static byte[] emptyBlobBB() {
    return new byte[]{};
  }

  public static byte[] emptyBlobBC() {
    return new byte[]{};
  }

  /**
   * Builds a String[] whose length comes from a seed XOR. Slots 0, 1 and 3 are written by fixed
   * index, and one more store uses an XOR-computed index, which is the only write that can fill
   * slot 2. A length below 4, or a computed index out of range, throws instead.
   */
  public static String[] buildPaths() {
    String[] paths = new String[RandomGenerator.seedInt() ^ 0xede15736];
    paths[0] = NetworkUtil.decodeString("", (short) (ConstantPool.hashSeed() ^ 0x3e65), (short) (ConstantPool.hashSeed() ^ 0xf2a));
    int mask = EntropySource.nextInt2() ^ 0x512bda17;
    paths[1] = NameDecoder2.decodeString("", (short) (RandomGenerator.seedInt() ^ 0xa5c),
        (short) (mask ^ RandomGenerator.seedInt()));
    mask = MersenneTwister.nextInt() ^ 0xeed879b9;
    short key = (short) (MersenneTwister.nextInt() ^ 0xffff9492);
    short step = (short) (mask ^ MersenneTwister.nextInt());
    int[] codes = new int[9];
    CodePointIterator iterator = new CodePointIterator("");
    int length = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      codes[length] = CharDecoder.decode(key, length, codec.width(codePoint), step, codec);
      length++;
    }
    String decoded = new String(codes, 0, length);
    paths[EntropySource.nextInt2() ^ 0x512bd166] = decoded;
    mask = ConstantPool.hashSeed() ^ 0xc88b1707;
    key = (short) (SeedGenerator.getIntValue() ^ 0x6002);
    step = (short) (mask ^ SeedGenerator.getIntValue());
    codes = new int[14];
    iterator = new CodePointIterator("");
    length = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      int value = codec.width(codePoint);
      short[] keys = KeyTable.KEYS;
      codes[length] = codec.encode((keys[length % keys.length] ^ length * step + (key + key)) + value);
      length++;
    }
    paths[3] = new String(codes, 0, length);
    return paths;
  }

  public static byte[] emptyBlobBD() {
    return new byte[]{};
  }

  public static byte[] emptyBlobBE() {
    return new byte[]{};
  }

  /**
   * Delegates unchanged to checkWritablePaths and returns its result.
   */
  private static boolean checkSuBinaryPresentB(ChecksumCache checksumCache) throws Throwable {
    return checkWritablePaths(checksumCache);
  }

  public static byte[] emptyBlobBF() {
    return new byte[]{};
  }

  /**
   * Hashes each enumerated path the same way as the path loop in runAllChecks: reset, then the
   * reflected prefix bytes, then the path's bytes. A digest new to approvedHashes is looked up in
   * a reflected known set, and each match records its path and sets found. The scan keeps going
   * after a match, so every path is handled. Its four parameters come in the same order as the
   * arguments runAllChecks passes to its reflected scanner.
   */
  private static boolean scanEnumerated(MessageDigest digestA, Enumeration<String> paths, HashSet<ByteSequence> approvedHashes,
      ChecksumCache cacheContext) {
    boolean found = false;
    while (paths.hasMoreElements()) {
      String path = paths.nextElement();
      digestA.reset();
      short key = (short) (SeedGenerator.getIntValue() ^ 0x3e01);
      short step = (short) (SeedGenerator.getIntValue() ^ 0x27b8);
      int[] codes = new int[5];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        codes[length] = DescribedApi.decode(key, length, codec.width(codePoint), step, codec);
        length++;
      }
      String prefixClassName = new String(codes, 0, length);
      String prefixFieldName = SystemUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 0x1864));
      Object known = null;
      Object prefix = null;
      try {
        Field field = Class.forName(prefixClassName).getDeclaredField(prefixFieldName);
        field.setAccessible(true);
        prefix = field.get(null);
      } catch (Throwable e) {
      }
      digestA.update((byte[]) prefix);
      digestA.update(path.getBytes());
      // The digest covers the prefix and the path together, and the reset above keeps the previous
      // path out of it.
      ByteSequence hash = new ByteSequence(digestA.digest());
      // add returns false for a digest seen before, in this scan or by any other user of the same
      // set, so repeats are never looked up or recorded twice.
      if (approvedHashes.add(hash)) {
        String knownClassName = ClassNameDecoderB.decodeString("", (short) (RandomSource.nextInt() ^ 0xfffffa5a),
            (short) (RandomSource.nextInt() ^ 0xffffd6d1));
        String knownFieldName = ReflectionUtils.decodeLiteral("", (short) (EntropySource.nextInt2() ^ 0xffffa88a));
        try {
          Field field = Class.forName(knownClassName).getDeclaredField(knownFieldName);
          field.setAccessible(true);
          known = field.get(null);
        } catch (Throwable e) {
        }
        if (((Set) known).contains(hash)) {
          cacheContext.registerChecksum(path);
          found = true;
        }
      }
    }
    return found;
  }

  public static byte[] emptyBlobBG() {
    return new byte[]{};
  }

  /**
   * Fills a 24-slot array with decoded strings, each from its own decoder or shift formula.
   * Thirteen slots use fixed indices. The other eleven (7, 9 to 12, 14 to 16, 20, 21 and 23) get
   * no fixed store, and the eleven XOR-computed indices are the only writes that can fill them. A
   * computed index that repeats another leaves a slot null, and one outside 0 to 23 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static String[] buildStrings() {
    String[] names = new String[24];
    short key = (short) (ConstantPool.hashSeed() ^ 0x363);
    int[] codes = new int[8];
    CodePointIterator iterator = new CodePointIterator("");
    int length = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      codes[length] = codec.encode(ByteMixer.mix(key, key, key, length, codec.width(codePoint)));
      length++;
    }
    names[0] = new String(codes, 0, length);
    // This key mixes two reads of the same seed getter with a constant. The shift is keys[i] ^
    // (length * step + key), subtracted from each width.
    key = (short) (RandomGenerator.seedInt() ^ 0xede17aac ^ RandomGenerator.seedInt());
    short step = (short) (RandomGenerator.seedInt() ^ 0x79dc);
    codes = new int[33];
    iterator = new CodePointIterator("");
    length = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      int value = codec.width(codePoint);
      short[] keys = KeyTable.KEYS;
      codes[length] = codec.encode(value - (keys[length % keys.length] ^ length * step + key));
      length++;
    }
    names[1] = new String(codes, 0, length);
    key = (short) (SeedGenerator.getIntValue() ^ 0x211e);
    codes = new int[10];
    iterator = new CodePointIterator("");
    length = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      int value = codec.width(codePoint);
      short[] keys = KeyTable.KEYS;
      codes[length] = codec.encode((keys[length % keys.length] ^ key + key + length) + value);
      length++;
    }
    names[2] = new String(codes, 0, length);
    key = (short) (EntropySource.nextInt2() ^ 0xffff8300);
    codes = new int[15];
    iterator = new CodePointIterator("");
    length = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      codes[length] = codec.encode(CharDecoderF.decode(key, key, key, length, codec.width(codePoint)));
      length++;
    }
    names[3] = new String(codes, 0, length);
    key = (short) (KeyStream.getIntValue() ^ 0x7df5359c ^ RandomSource.nextInt());
    codes = new int[14];
    iterator = new CodePointIterator("");
    length = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      codes[length] = CharDecoderD.decode(key, length, codec.width(codePoint), codec);
      length++;
    }
    names[4] = new String(codes, 0, length);
    int firstMask = KeyStream.getIntValue() ^ 0x7df52d14;
    int secondMask = ConstantPool.hashSeed() ^ 0x3774a999;
    names[5] = NetworkUtil.decodeString("", (short) (firstMask ^ RandomSource.nextInt()), (short) (secondMask ^ RandomSource.nextInt()));
    key = (short) (EntropySource.nextInt2() ^ 0xffffbbcd);
    step = (short) (EntropySource.nextInt2() ^ 0xffffce9d);
    codes = new int[20];
    iterator = new CodePointIterator("");
    length = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      codes[length] = CharDecoderA.decode(key, length, codec.width(codePoint), step, codec);
      length++;
    }
    names[6] = new String(codes, 0, length);
    firstMask = RandomGenerator.seedInt() ^ 0xede11fa4;
    secondMask = SeedSource.nextInt3() ^ 0x1b25274e;
    String decoded = ReflectionHelper.decodeString("", (short) (firstMask ^ ConstantPool.hashSeed()),
        (short) (secondMask ^ ConstantPool.hashSeed()));
    names[RandomGenerator.seedInt() ^ 0xede15735] = decoded;
    firstMask = RandomGenerator.seedInt() ^ 0x121ec6bc;
    names[8] = SymbolDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffff8b18),
        (short) (firstMask ^ KeyStream.getIntValue()));
    decoded = ValueDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x2c1));
    names[SeedGenerator.getIntValue() ^ 0x5667692] = decoded;
    key = (short) (SeedGenerator.getIntValue() ^ 0x4f5e);
    codes = new int[34];
    iterator = new CodePointIterator("");
    length = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      codes[length] = CharDecoder.decode(key, key, length, codec.width(codePoint), codec);
      length++;
    }
    decoded = new String(codes, 0, length);
    names[KeyStream.getIntValue() ^ 0x820a869f] = decoded;
    decoded = TextDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x3bbe), (short) (RandomGenerator.seedInt() ^ 0x45cc));
    names[EntropySource.nextInt2() ^ 0x512bd16f] = decoded;
    key = (short) (EntropySource.nextInt2() ^ 0xffffa28f);
    codes = new int[32];
    iterator = new CodePointIterator("");
    length = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      codes[length] = codec.encode((key ^ length) + codec.width(codePoint));
      length++;
    }
    decoded = new String(codes, 0, length);
    names[KeyStream.getIntValue() ^ 0x820a8699] = decoded;
    names[13] = ClassNameDecoderB.decodeString("", (short) (KeyStream.getIntValue() ^ 0x7df53505 ^ MersenneTwister.nextInt()),
        (short) (MersenneTwister.nextInt() ^ 0xffff83ec));
    decoded = ReflectionUtils.decodeLiteral("", (short) (RandomGenerator.seedInt() ^ 0x5bbe));
    names[KeyStream.getIntValue() ^ 0x820a869b] = decoded;
    decoded = LiteralDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xffffc7bd), (short) (KeyStream.getIntValue() ^ 0xffff9f19));
    names[ConstantPool.hashSeed() ^ 0xc88b3667] = decoded;
    decoded = LabelDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x105));
    names[RandomGenerator.seedInt() ^ 0xede15722] = decoded;
    key = (short) (SeedGenerator.getIntValue() ^ 0x4f1b);
    codes = new int[37];
    iterator = new CodePointIterator("");
    length = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      codes[length] = FlagMixerE.decode(key, key, length, codec.width(codePoint), codec);
      length++;
    }
    names[17] = new String(codes, 0, length);
    names[18] = ClassNameLookupC.decode("", (short) (ConstantPool.hashSeed() ^ 0x377486bc ^ EntropySource.nextInt2()));
    firstMask = KeyStream.getIntValue() ^ 0x820a9582;
    secondMask = ConstantPool.hashSeed() ^ 0xc88b4ab4;
    names[19] = SystemUtil2.decodeString("", (short) (firstMask ^ SeedGenerator.getIntValue()),
        (short) (secondMask ^ SeedGenerator.getIntValue()));
    decoded = ResourceDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x481c));
    names[SeedGenerator.getIntValue() ^ 0x566768f] = decoded;
    key = (short) (EntropySource.nextInt2() ^ 0xaed4705e ^ RandomSource.nextInt());
    codes = new int[25];
    iterator = new CodePointIterator("");
    length = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      codes[length] = codec.encode(CharDecoderF.decode(key, key, key, length, codec.width(codePoint)));
      length++;
    }
    decoded = new String(codes, 0, length);
    names[MersenneTwister.nextInt() ^ 0x1127a7b1] = decoded;
    key = (short) (RandomSource.nextInt() ^ 0xbfce9d69 ^ ConstantPool.hashSeed());
    codes = new int[23];
    iterator = new CodePointIterator("");
    length = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      codes[length] = CharDecoderD.decode(key, length, codec.width(codePoint), codec);
      length++;
    }
    names[22] = new String(codes, 0, length);
    decoded = NetworkUtil.decodeString("", (short) (EntropySource.nextInt2() ^ 0xaed41afa ^ MersenneTwister.nextInt()),
        (short) (MersenneTwister.nextInt() ^ 0xffffdb2a));
    names[RandomGenerator.seedInt() ^ 0xede15725] = decoded;
    return names;
  }

  public static byte[] emptyBlobBH() {
    return new byte[]{};
  }

  public static byte[] emptyBlobBI() {
    return new byte[]{};
  }

  public static byte[] emptyBlobBJ() {
    return new byte[]{};
  }

  public static byte[] emptyBlobBK() {
    return new byte[]{};
  }

  public static byte[] emptyBlobBL() {
    return new byte[]{};
  }

  public static byte[] emptyBlobBM() {
    return new byte[]{};
  }

  public static byte[] emptyBlobBN() {
    return new byte[]{};
  }

  public static byte[] emptyBlobBO() {
    return new byte[]{};
  }

  public static byte[] emptyBlobBP() {
    return new byte[]{};
  }

  /**
   * Runs the process scan and, on a hit, records a fixed decoded reason rather than the matching
   * process. It returns the scan's result unchanged.
   */
  private static boolean checkTaggedPath(ChecksumCache checksumCache) throws Throwable {
    if (checkProcDirs()) {
      // key mixes two different seed getters with a constant before the reason is decoded.
      short key = (short) (SeedSource.nextInt3() ^ 0x1b257227 ^ SeedGenerator.getIntValue());
      short step = (short) (SeedGenerator.getIntValue() ^ 0x798b);
      int[] codes = new int[13];
      CodePointIterator iterator = new CodePointIterator("");
      int length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        codes[length] = codec.encode(codec.width(codePoint) - (length * step ^ key));
        length++;
      }
      checksumCache.registerChecksum(new String(codes, 0, length));
      return true;
    }
    return false;
  }

  public static byte[] emptyBlobBQ() {
    return new byte[]{};
  }

  public static byte[] emptyBlobBR() {
    return new byte[]{};
  }

  public static byte[] emptyBlobBS() {
    return new byte[]{};
  }

  public static byte[] emptyBlobBT() {
    return new byte[]{};
  }

  public static byte[] emptyBlobBU() {
    return new byte[]{};
  }

  public static byte[] emptyBlobBV() {
    return new byte[]{};
  }

  public static byte[] emptyBlobBW() {
    return new byte[]{};
  }

  public static byte[] emptyBlobBX() {
    return new byte[]{};
  }

  public static byte[] emptyBlobBY() {
    return new byte[]{};
  }

  public static byte[] emptyBlobBZ() {
    return new byte[]{};
  }

  /**
   * Zero-length, like the result of every other emptyBlob method, and newly allocated per call.
   */
  public static byte[] emptyBlobCA() {
    return new byte[]{};
  }

  /**
   * Throws its argument unchanged. T is inferred as an unchecked type at the call site, so the
   * compiler accepts a checked Throwable, and the erased cast never fails at run time. The
   * RuntimeException return type lets callers write throw rethrow(e), marking the call as ending
   * the block; the method itself never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
