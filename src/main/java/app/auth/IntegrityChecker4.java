/*
 * Static helpers for runtime integrity checks. Two reflective probes invoke a no-argument static
 * method on a class loaded from a built name and report when its Integer result falls in the top
 * tenth of each 100000 block. A reader parses the lines of a file into SessionToken values and
 * drops those whose span covers a known value, and a lister turns numeric directory entries into
 * process ids. The known values sit in one shared cache, built lazily from ranges and extraRanges.
 */
package app.auth;

import android.app.Application;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.LongStream;

import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import app.auth.ClassFactory;
import unnamed.MethodLookup;

public class IntegrityChecker4 {
   /**
    * Built once, on first use, by inAnyRange under double-checked locking. Being volatile makes
    * the fully built array visible to other threads, and it is not rebuilt if ranges or
    * extraRanges change later.
    */
   private static volatile long[] cachedRanges;
   /**
    * Filled during class initialisation with the single value that initialRanges reads.
    */
   private static long[] ranges = initialRanges();
   private static long[] extraRanges;
   public static List<ByteBuffer> buffers;
   private static final Object lock = new Object();

   public static boolean isFieldTampered() throws Throwable {
      short key = (short)(KeyStream.getIntValue() ^ 0xffffa448);
      short mask = (short)(KeyStream.getIntValue() ^ 0xffffbfef);
      int[] chars = new int[18];
      CharCursor cursor = new CharCursor("");
      boolean tampered = false;

      int count;
      for(count = 0; cursor.hasNext(); ++count) {
         int ch = cursor.nextChar();
         CodePointType type = CodePointType.of(ch);
         chars[count] = CharDecoder.decodeKeyed(key, count, type.width(ch), mask, type);
      }

      // ClassFactory turns the first count built code points into a class. getDeclaredMethod then
      // needs a declared no-argument method of that name, or NoSuchMethodException propagates.
      Class targetClass = ClassFactory.loadClass(0, count, chars);
      String methodName = ReflectUtil.decodeString("", (short)(SeedSource.nextInt3() ^ 0x1b251a6e ^ SeedMixer.hashSeed()), (short)(SeedMixer.hashSeed() ^ 0x6dc5));
      Object fieldValue = null;
      Method method = targetClass.getDeclaredMethod(methodName, new Class[0]);

      Integer result;
      try {
         method.setAccessible(true);
         // The null receiver requires a static method. Anything thrown inside it is unwrapped from
         // InvocationTargetException and rethrown as itself.
         result = (Integer)method.invoke((Object)null, new Object[0]);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }

      // The field check runs only when the last five digits are 90000 or more: 190123 % 100000 =
      // 90123 runs it, while 12345 skips it and returns false. A negative result gives a negative
      // remainder and always skips.
      if(result.intValue() % 100000 >= 90000) {
         short first = (short)(RandomGenerator.seedInt() ^ 0x4f6a);
         short second = (short)(RandomGenerator.seedInt() ^ 0x6e33);
         int[] expectedChars = new int[4];
         CharCursor expectedCursor = new CharCursor("");

         int expectedCount;
         for(expectedCount = 0; expectedCursor.hasNext(); ++expectedCount) {
            int ch = expectedCursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            expectedChars[expectedCount] = CharDecoder.decode(first, expectedCount, type.width(ch), second, type);
         }

         String expected = new String(expectedChars, 0, expectedCount);
         short base = (short)(SeedMixer.hashSeed() ^ 0x6ae2);
         short step = (short)(SeedMixer.hashSeed() ^ 0x6a86);
         int[] classChars = new int[5];
         CharCursor classCursor = new CharCursor("");

         int classCount;
         for(classCount = 0; classCursor.hasNext(); ++classCount) {
            int ch = classCursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            classChars[classCount] = type.encode((KeyTable.values[classCount % KeyTable.values.length] ^ classCount * step + (base + base)) + width);
         }

         String className = new String(classChars, 0, classCount);
         short fieldKey = (short)(RandomGenerator.seedInt() ^ 0x23f6);
         int[] fieldChars = new int[1];
         CharCursor fieldCursor = new CharCursor("");

         int fieldCount;
         for(fieldCount = 0; fieldCursor.hasNext(); ++fieldCount) {
            int ch = fieldCursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            fieldChars[fieldCount] = type.encode(type.width(ch) - (fieldKey ^ fieldCount));
         }

         String fieldName = new String(fieldChars, 0, fieldCount);

         // Any failure to find or read the static field leaves fieldValue null, which cannot equal
         // the expected string, so a failed lookup is reported as tampered.
         try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            fieldValue = field.get((Object)null);
         } catch (Throwable e) {
            // a failed lookup leaves fieldValue null
         }

         if(!expected.equals(fieldValue)) {
            tampered = true;
         }
      }

      return tampered;
   }

   public static List<SessionToken> readRanges() throws IOException {
      short key = (short)(RandomSource.nextInt() ^ 0xbfcef2c7 ^ SeedGenerator.getIntValue());
      int[] chars = new int[15];
      CharCursor cursor = new CharCursor("");

      int count;
      for(count = 0; cursor.hasNext(); ++count) {
         int ch = cursor.nextChar();
         CodePointType type = CodePointType.of(ch);
         chars[count] = CharDecoder.decode(key, key, count, type.width(ch), type);
      }

      File file = new File(new String(chars, 0, count));
      ArrayList<SessionToken> tokens = new ArrayList<>();

      // Try-with-resources closes both readers on every exit. An error opening or reading the file
      // propagates as IOException.
      try (Reader reader = new FileReader(file); BufferedReader lines = new BufferedReader(reader)) {
         while(true) {
            String line = lines.readLine();
            if(line == null) {
               break;
            }

            try {
               SessionToken token = new SessionToken(line);
               // Drops a token when any cached value lies within its expiresAt-to-signature span,
               // inclusive. The tokens that are kept come back in file order.
               if(inAnyRange(token.expiresAt, token.signature)) {
                  continue;
               }

               tokens.add(token);
            } catch (Throwable e) {
               // lines that cannot be parsed are skipped
            }
         }
      }

      return tokens;
   }

   public static List<Integer> listProcessIds() {
      ArrayList<Integer> ids = new ArrayList<>();
      File[] files = new File(ProbeUtil.decodeString("", (short)(SeedSource.nextInt3() ^ 0x1b250321 ^ SeedGenerator.getIntValue()))).listFiles();
      if(files != null) {
         for(File file : files) {
            try {
               // Integer.decode also accepts signed, 0x-prefixed and leading-zero octal names, so
               // a name such as 42 becomes 42, while non-numeric names throw and are dropped. A
               // null listFiles result gives an empty list.
               Integer id = Integer.decode(file.getName());
               ids.add(Integer.valueOf(id.intValue()));
            } catch (Exception e) {
               // entries with non-numeric names are ignored
            }
         }
      }

      return ids;
   }

   /**
    * Returns true when any cached value v meets start <= v <= end. With cached values {5}, the
    * span 3 to 7 matches and 6 to 9 does not; a span with start above end never matches.
    */
   private static boolean inAnyRange(long start, long end) {
      if(cachedRanges == null) {
         synchronized(lock) {
            if(cachedRanges == null) {
               cachedRanges = concatRanges(ranges, extraRanges);
            }
         }
      }

      for(long value : cachedRanges) {
         if(value >= start && value <= end) {
            return true;
         }
      }

      return false;
   }

   private static long[] concatRanges(long[] first, long[] second) {
      // Treats null arrays as empty and keeps only values that LongValidator accepts. Duplicates
      // are removed, and the first occurrence's order is kept.
      return LongStream.concat(first == null?LongStream.empty():Arrays.stream(first), second == null?LongStream.empty():Arrays.stream(second)).filter(new LongValidator()).distinct().toArray();
   }

   public static boolean isNonZero(long value) {
      return value != 0L;
   }

   public static long[] initialRanges() {
      return new long[]{ReflectiveLongCaller.readReflectiveLong()};
   }

   /**
    * Delegates to the Android framework's static Application.getProcessName for the current
    * process.
    */
   public static String currentProcessName() {
      return Application.getProcessName();
   }

   public static boolean isMethodTampered() throws Throwable {
      short key = (short)(RandomSource.nextInt() ^ 0xfffffe91);
      int[] chars = new int[18];
      CharCursor cursor = new CharCursor("");

      int count;
      for(count = 0; cursor.hasNext(); ++count) {
         int ch = cursor.nextChar();
         CodePointType type = CodePointType.of(ch);
         chars[count] = type.encode(CharDecoderF.mix(key, key, key, count, type.width(ch)));
      }

      Class targetClass = ClassFactory.loadClass(0, count, chars);
      key = (short)(SeedMixer.hashSeed() ^ 0x3774905c ^ KeyStream.getIntValue());
      int[] nameChars = new int[5];
      CharCursor nameCursor = new CharCursor("");

      int nameCount;
      for(nameCount = 0; nameCursor.hasNext(); ++nameCount) {
         int ch = nameCursor.nextChar();
         CodePointType type = CodePointType.of(ch);
         nameChars[nameCount] = CharDecoderD.decode(key, nameCount, type.width(ch), type);
      }

      // MethodLookup resolves the built name on the loaded class. The invocation and threshold
      // below work as in isFieldTampered, but here the threshold alone decides the result.
      Method method = MethodLookup.findMethod(nameChars, 0, nameCount, targetClass, (Class[])null);

      Integer result;
      try {
         method.setAccessible(true);
         result = (Integer)method.invoke((Object)null, new Object[0]);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }

      return result.intValue() % 100000 >= 90000;
   }

   // The preamble of RootChecker4's checks: the pending check threads run to their end.
   public static void reset() {
      TaskRunner4.runPending();
   }

   // The ids of the running processes, for RootDetector2's scan of the other processes.
   public static List<Integer> userIds() {
      return listProcessIds();
   }
}
