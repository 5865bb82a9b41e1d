/*
 * Checks that the code entries inside the app's package files still carry the checksums and
 * signatures that ChecksumTable expects, then calls one of two handler methods depending on the
 * result. install walks the package paths and opens each path whose name matches as a ZipFile
 * through reflection. It reads the checksum and signature from each entry's header and folds the
 * Adler-32 halves into two XOR accumulators, along with values from a map held in a static field.
 * The accumulators and a remaining entry count are then compared with expected values. A mismatch
 * can be cleared by a checker method, after which a class and method named at run time are
 * invoked, with or without a Context. Any Throwable that escapes is rethrown unchanged through
 * sneakyThrow.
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
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import unnamed.ArrayMatch;
import unnamed.CharDecoder;
import unnamed.ClassDecoder;
import unnamed.IndexedCharDecoder;
import unnamed.KeyMixer;
import unnamed.MethodLookup;
import unnamed.PairedCharDecoder;
import unnamed.ShiftedCharDecoder;
import unnamed.SingleKeyCharDecoder;

public class MultiDexLoader {

  public static Map<ByteSequence, Integer> checksums;
  /**
   * Initialised through createEmptyBytes, so it always starts as a zero-length array.
   */
  public static byte[] emptyBytes = createEmptyBytes();

  /**
   * Every class, method and field name used below is built at run time from key values, and each
   * member is reached through reflection, so nothing here names those types directly.
   */
  public static void install() {
    try {
      // The whole body runs only when this returns false; otherwise install returns without
      // touching any file.
      if (!TamperCheck.isFieldTampered()) {
        Integer sdkInt = BuildInfo.readBuildInt();
        List<String> strings = PackagePaths.getPackageStrings();
        int[] words = ChecksumTable.readWords();
        Object expectedSignature = ChecksumTable.readMarker();
        int patchedIndex = ChecksumTable.readCount();
        int remainingDexCount = ChecksumTable.readVersion();
        long length = ChecksumTable.readLength();
        int shift = SeedGenerator.getIntValue() ^ 0x5667693;
        // The expected pair keeps the same layout as the running sums: a high word shifted left
        // and then a low word added. For example, if shift were 8 and words were {1,2,3,4},
        // expectedA would be (3<<8)+4 = 772 and expectedB would be (1<<8)+2 = 258.
        long expectedA = (words[2] << shift) + words[3];
        long expectedB = (words[0] << shift) + words[1];

        int firstMask = EntropySource.getIntValue() ^ 0xaed4758f;
        int secondMask = SeedGenerator.getIntValue() ^ 0xfa99cefa;
        String holderClassName = TextCipher.decode("", (short) (MaskSource.getIntValue() ^ firstMask),
            (short) (MaskSource.getIntValue() ^ secondMask));
        String holderFieldName = NameCipher.decode("",
            (short) (SaltSource.getIntValue() ^ 0xede15363 ^ SaltSource.getIntValue()));
        Object registry = null;
        try {
          Field declaredField = Class.forName(holderClassName).getDeclaredField(holderFieldName);
          declaredField.setAccessible(true);
          registry = declaredField.get(null);
        } catch (Throwable ignored) {
        }
        // Raw cast. A non-Map value throws ClassCastException, which reaches the outer catch and
        // is rethrown.
        Map map = (Map) registry;

        // sumA and sumB collect XORs from every entry, count and map value. first marks the first
        // path that passes the name check, and only that path gets the signature adjustment and
        // the count subtraction.
        long sumA = 0L;
        boolean first = true;
        long sumB = 0L;
        for (String path : strings) {
          // The path's name is compared, character by character, with the characters decoded into
          // nameChars, which holds at most eight of them.
          String name = NameCipher.nameOf(path);
          short nameKey = (short) (SaltSource.getIntValue() ^ 0x2224);
          int[] nameChars = new int[8];
          CodePointCursor nameCursor = new CodePointCursor("");
          int nameLength = 0;
          while (nameCursor.hasNext()) {
            int codePoint = nameCursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            nameChars[nameLength] = CharDecoder.decode(nameKey, nameKey, nameLength, codec.width(codePoint), codec);
            nameLength++;
          }
          // A path that does not match is skipped entirely and does not clear first.
          if (!ArrayMatch.matches(nameChars, 0, nameLength, name)) {
            continue;
          }

          short zipFirstKey = (short) (SeedGenerator.getIntValue() ^ 0x3ce5);
          short zipSecondKey = (short) (SeedGenerator.getIntValue() ^ 0x51a3);
          int[] zipChars = new int[21];
          CodePointCursor zipCursor = new CodePointCursor("");
          int zipLength = 0;
          while (zipCursor.hasNext()) {
            int codePoint = zipCursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            zipChars[zipLength] = PairedCharDecoder.decode(zipFirstKey, zipLength, codec.width(codePoint),
                zipSecondKey, codec);
            zipLength++;
          }
          String zipClassName = new String(zipChars, 0, zipLength);

          // Counts the entries handled for this path. If the file cannot be opened, the count
          // stays 0.
          int dexCount = 0;
          ZipFile file = null;
          try {
            Class zipClass = Class.forName(zipClassName);
            short stringKey = (short) (SaltSource.getIntValue() ^ 0x2c2e);
            int[] stringChars = new int[16];
            CodePointCursor stringCursor = new CodePointCursor("");
            int stringLength = 0;
            while (stringCursor.hasNext()) {
              int codePoint = stringCursor.nextCodePoint();
              CharCodec codec = CharCodec.of(codePoint);
              stringChars[stringLength] = codec.encode((stringKey ^ stringLength) + codec.width(codePoint));
              stringLength++;
            }
            String stringClassName = new String(stringChars, 0, stringLength);
            Class[] parameterTypes = {Class.forName(stringClassName)};
            // The one constructor argument is the path itself, so the resolved constructor must
            // take a single parameter of the type decoded just above.
            Object[] arguments = {path};
            Constructor constructor = zipClass.getConstructor(parameterTypes);
            Object opened;
            try {
              constructor.setAccessible(true);
              opened = constructor.newInstance(arguments);
            } catch (InvocationTargetException e) {
              // Unwrapping means the real constructor failure is what the catch below swallows,
              // and file is left null.
              throw e.getCause();
            }
            file = (ZipFile) opened;
          } catch (Throwable ignored) {
          }

          if (file != null) {
            Throwable failure = null;
            try {
              List<ZipEntry> entries;
              // Two entry listers are chosen by platform level: 26 and above use ZipEntryScanner,
              // while lower levels and a null level use EntryCipher.
              if (sdkInt != null && sdkInt.intValue() >= 26) {
                entries = ZipEntryScanner.listEntries(file);
              } else {
                entries = EntryCipher.listEntries(file);
              }
              Iterator<ZipEntry> iterator = entries.iterator();
              while (iterator.hasNext()) {
                ZipEntry entry = iterator.next();
                String entryClassName = LabelCipher.decode("",
                    (short) (MaskSource.getIntValue() ^ 0xffffb23e),
                    (short) (MaskSource.getIntValue() ^ 0xffffe1d8));
                Class entryClass = Class.forName(entryClassName);
                String getNameMethod = SymbolCipher.decode("",
                    (short) (MaskSource.getIntValue() ^ 0xffffe4a5));
                // The entry's name is read through a no-argument method resolved on the decoded
                // class, not called directly.
                Method getName = entryClass.getMethod(getNameMethod, null);
                Object nameResult;
                try {
                  getName.setAccessible(true);
                  nameResult = getName.invoke(entry, null);
                } catch (InvocationTargetException e) {
                  throw e.getCause();
                }
                String entryName = (String) nameResult;
                // Strip the fixed prefix and the extension; an entry without a number is the first dex
                String indexText = entryName.substring(7, entryName.length() - 4);
                boolean empty = indexText.isEmpty();
                int dexIndex = !empty ? Integer.parseInt(indexText) : 1;

                // DEX header: 8-byte magic, 4-byte checksum, 20-byte signature
                byte[] magic = new byte[8];
                byte[] checksum = new byte[4];
                byte[] signature = new byte[20];
                short zipFileKey = (short) (KeyStream.getIntValue() ^ 0x1636);
                int zipFileStep = (short) (KeyStream.getIntValue() ^ 0x5c6);
                int[] zipFileChars = new int[21];
                CodePointCursor zipFileCursor = new CodePointCursor("");
                int zipFileLength = 0;
                while (zipFileCursor.hasNext()) {
                  int codePoint = zipFileCursor.nextCodePoint();
                  CharCodec codec = CharCodec.of(codePoint);
                  zipFileChars[zipFileLength] = codec.encode(codec.width(codePoint)
                      - (zipFileLength * zipFileStep ^ zipFileKey));
                  zipFileLength++;
                }
                String zipFileClassName = new String(zipFileChars, 0, zipFileLength);
                try {
                  Class zipFileClass = Class.forName(zipFileClassName);
                  String entryTypeName = TokenCipher.decode("",
                      (short) (MaskSource.getIntValue() ^ 0xffffec6e));
                  Class[] parameterTypes = new Class[]{Class.forName(entryTypeName)};
                  Object[] arguments = new Object[]{entry};
                  String openMethod = WordCipher.decode("",
                      (short) (NoiseSource.getIntValue() ^ 0xffff9800));
                  Method getInputStream = zipFileClass.getMethod(openMethod, parameterTypes);
                  Object streamResult;
                  try {
                    getInputStream.setAccessible(true);
                    // The stream is opened by invoking a method on the ZipFile with the entry as
                    // its one argument.
                    streamResult = getInputStream.invoke(file, arguments);
                  } catch (InvocationTargetException e) {
                    throw e.getCause();
                  }
                  InputStream stream = (InputStream) streamResult;
                  int magicRead = 0;
                  // A single read may return fewer bytes than asked for, so the loop keeps reading
                  // until all 8 are filled. On end of stream or an error it stops, and the unread
                  // bytes stay zero.
                  while (magicRead < 8) {
                    try {
                      int read = stream.read(magic, magicRead, 8 - magicRead);
                      if (read != -1) {
                        magicRead += read;
                        continue;
                      }
                    } catch (Throwable ignored) {
                    }
                    break;
                  }
                  int checksumRead = 0;
                  // The four checksum bytes follow the magic directly, so they are read only after
                  // the magic loop has finished.
                  while (checksumRead < 4) {
                    try {
                      int read = stream.read(checksum, checksumRead, 4 - checksumRead);
                      if (read != -1) {
                        checksumRead += read;
                        continue;
                      }
                    } catch (Throwable ignored) {
                    }
                    break;
                  }
                  int signatureRead = 0;
                  // The 20 signature bytes come next in the header and use the same partial-read
                  // handling.
                  while (signatureRead < 20) {
                    try {
                      int read = stream.read(signature, signatureRead, 20 - signatureRead);
                      if (read != -1) {
                        signatureRead += read;
                        continue;
                      }
                    } catch (Throwable ignored) {
                    }
                    break;
                  }
                  // The stream is closed only when every earlier step succeeded. A failure
                  // anywhere in this block is swallowed, and the buffers keep whatever was read.
                  if (stream != null) {
                    stream.close();
                  }
                } catch (Throwable ignored) {
                }

                // Every listed entry is counted, even one whose header could not be read.
                dexCount++;
                // The two 16-bit halves of the Adler-32 checksum, little-endian
                long adlerA = ((checksum[1] & 0xff) << 8) + (checksum[0] & 0xff);
                long adlerB = ((checksum[3] & 0xff) << 8) + (checksum[2] & 0xff);
                // The adjustment applies only to the entry of the first matching path whose index
                // equals the count read from ChecksumTable.
                if (first && dexIndex == patchedIndex) {
                  // Adjust the checksum for the signature bytes that differ from the expected ones
                  long dataLength = length - 12L;
                  for (int i = 0; i < 20; i++) {
                    long weight = (dataLength - i) % 65521L;
                    // Adding 65521 before the modulo keeps delta non-negative when the actual byte
                    // is larger than the expected one.
                    int delta = (((int[]) expectedSignature)[i] + 65521 - (signature[i] & 0xff)) % 65521;
                    adlerA = (adlerA + 65521L + delta) % 65521L;
                    // Swapping one byte changes A by delta and B by delta times its weight. For
                    // example, with dataLength 1000, i 0, expected byte 0x10 and actual 0x0F,
                    // delta is 1, A grows by 1 and B grows by 1000, both modulo 65521.
                    adlerB = (adlerB + 65521L + delta * weight % 65521L) % 65521L;
                  }
                  // Two 16-bit values built from the signature through ChecksumTable helpers are
                  // also folded into the sums, but only for this patched entry.
                  long signatureA = (ChecksumTable.upperFirst(signature) << 8)
                      + ChecksumTable.lowerFirst(signature);
                  int signatureHigh = ChecksumTable.upperSecond(signature) << 8;
                  int signatureLow = ChecksumTable.lowerSecond(signature);
                  sumA ^= signatureA ^ adlerA;
                  // Because + binds tighter than ^, signatureHigh and signatureLow are added
                  // first, and that sum is XORed with adlerB.
                  sumB ^= adlerB ^ signatureHigh + signatureLow;
                } else {
                  // Every other entry contributes its raw Adler halves unchanged.
                  sumA ^= adlerA;
                  sumB ^= adlerB;
                }
              }
            } catch (Throwable e) {
              // Any failure in listing or reading stops this file's remaining entries, and it
              // decides which close path runs below.
              failure = e;
            }

            // On success the file is closed through a reflectively resolved no-argument method,
            // and any close error is ignored.
            if (failure == null) {
              short closeKey = (short) (SaltSource.getIntValue() ^ 0x6465);
              int[] closeChars = new int[21];
              CodePointCursor closeCursor = new CodePointCursor("");
              int closeLength = 0;
              while (closeCursor.hasNext()) {
                int codePoint = closeCursor.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                closeChars[closeLength] = codec.encode(KeyMixer.mix(closeKey, closeKey, closeKey, closeLength,
                    codec.width(codePoint)));
                closeLength++;
              }
              String closeClassName = new String(closeChars, 0, closeLength);
              try {
                Class closeClass = Class.forName(closeClassName);
                String closeMethodName = PhraseCipher.decode("",
                    (short) (NoiseSource.getIntValue() ^ 0xffffc43d),
                    (short) (NoiseSource.getIntValue() ^ 0xffffde69));
                Method close = closeClass.getMethod(closeMethodName, null);
                try {
                  close.setAccessible(true);
                  close.invoke(file, null);
                } catch (InvocationTargetException e) {
                  throw e.getCause();
                }
              } catch (Throwable ignored) {
              }
            } else {
              // After a failure a different decoding builds the same kind of close call.
              short closeKey = (short) (NoiseSource.getIntValue() ^ 0xffffb6ae);
              int[] closeChars = new int[21];
              CodePointCursor closeCursor = new CodePointCursor("");
              int closeLength = 0;
              while (closeCursor.hasNext()) {
                int codePoint = closeCursor.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.width(codePoint);
                short[] keys = KeyTable.keys;
                // The parenthesised term is keys[i] ^ (closeKey + closeKey + closeLength), because
                // + binds tighter than ^; the code point width is added after the XOR.
                closeChars[closeLength] = codec.encode((keys[closeLength % keys.length]
                    ^ closeKey + closeKey + closeLength) + value);
                closeLength++;
              }
              String closeClassName = new String(closeChars, 0, closeLength);
              try {
                Class closeClass = Class.forName(closeClassName);
                String closeMethodName = TermCipher.decode("", (short) (KeyStream.getIntValue() ^ 0x6c44));
                Method close = closeClass.getMethod(closeMethodName, null);
                try {
                  close.setAccessible(true);
                  close.invoke(file, null);
                } catch (InvocationTargetException e) {
                  throw e.getCause();
                }
              } catch (Throwable closeFailure) {
                try {
                  // The close error is attached to the earlier failure as a suppressed exception,
                  // and any error from doing that is ignored.
                  failure.addSuppressed(closeFailure);
                } catch (Throwable ignored) {
                }
              }
            }
          }

          // Only the first matching path counts against remainingDexCount. Each later path XORs
          // its entry count into both sums instead.
          if (first) {
            remainingDexCount -= dexCount;
          } else {
            long count = dexCount;
            sumB ^= count;
            sumA ^= count;
          }
          // Cleared after the first matching path, whether or not its file opened.
          first = false;
        }

        if (map != null) {
          for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Each map value is split into four parts and combined with a fixed shift of 8, unlike
            // the run-time shift used for the expected words. For example, parts {1,2,3,4} give
            // partA = 772 and partB = 258.
            int[] parts = ChecksumTable.splitWords((Integer) entry.getValue());
            long partA = (parts[2] << 8) + parts[3];
            long partB = (parts[0] << 8) + parts[1];
            sumA ^= partA;
            sumB ^= partB;
          }
        }

        boolean mismatch;
        // All three must hold: both sums equal their expected values and every expected entry was
        // accounted for.
        if (sumA == expectedA && sumB == expectedB && remainingDexCount == 0) {
          mismatch = false;
        } else {
          mismatch = true;
        }
        // On a mismatch, a static no-argument method on a class resolved at run time gets the last
        // word.
        if (mismatch) {
          short checkerKey = (short) (OffsetSource.getIntValue() ^ 0x8c);
          int[] checkerChars = new int[5];
          CodePointCursor checkerCursor = new CodePointCursor("");
          int checkerLength = 0;
          while (checkerCursor.hasNext()) {
            int codePoint = checkerCursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            checkerChars[checkerLength] = SingleKeyCharDecoder.decode(checkerKey, checkerLength,
                codec.width(codePoint), codec);
            checkerLength++;
          }
          Class checkerClass = ClassDecoder.decodeClass(0, checkerLength, checkerChars);
          short methodFirstKey = (short) (EntropySource.getIntValue() ^ 0xffffe839);
          short methodSecondKey = (short) (EntropySource.getIntValue() ^ 0xffff8b46);
          int[] methodChars = new int[1];
          CodePointCursor methodCursor = new CodePointCursor("");
          int methodLength = 0;
          while (methodCursor.hasNext()) {
            int codePoint = methodCursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            methodChars[methodLength] = CharDecoder.decodeWithSalt(methodFirstKey, methodLength,
                codec.width(codePoint), methodSecondKey, codec);
            methodLength++;
          }
          Method method = MethodLookup.findMethod(methodChars, 0, methodLength, checkerClass, null);
          Object result;
          try {
            method.setAccessible(true);
            result = method.invoke(null, null);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          // A true result clears the mismatch. A null result throws NullPointerException on
          // unboxing, which reaches the outer catch.
          if ((Boolean) result) {
            mismatch = false;
          }
        }

        InvocationTargetException invocationFailure;
        if (mismatch) {
          // Only the low 16 bits of each sum are passed, through the int and then short casts; for
          // example, a sumA of 0x12345 becomes 0x2345.
          new MismatchRecord((short) (int) sumA, (short) (int) sumB);
          short handlerFirstKey = (short) (OffsetSource.getIntValue() ^ 0x5ca9);
          short handlerSecondKey = (short) (OffsetSource.getIntValue() ^ 0x4254);
          int[] handlerChars = new int[5];
          CodePointCursor handlerCursor = new CodePointCursor("");
          int handlerLength = 0;
          while (handlerCursor.hasNext()) {
            int codePoint = handlerCursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            handlerChars[handlerLength] = ShiftedCharDecoder.decode(handlerFirstKey, handlerLength,
                codec.width(codePoint), handlerSecondKey, codec);
            handlerLength++;
          }
          String handlerClassName = new String(handlerChars, 0, handlerLength);
          String handlerMethodName = TitleCipher.decode("", (short) (MaskSource.getIntValue() ^ 0xfffff3fc),
              (short) (MaskSource.getIntValue() ^ 0xffff9a61));
          try {
            Class handlerClass = Class.forName(handlerClassName);
            Method declaredMethod;
            boolean takesContext;
            try {
              // The handler is looked up first as a static no-argument method. If that is missing,
              // it is looked up again as a one-parameter method whose parameter type is decoded
              // below.
              declaredMethod = handlerClass.getDeclaredMethod(handlerMethodName, null);
              takesContext = false;
            } catch (NoSuchMethodException e) {
              short contextFirstKey = (short) (SaltSource.getIntValue() ^ 0x2e41);
              short contextStep = (short) (SaltSource.getIntValue() ^ 0x33);
              int[] contextChars = new int[23];
              CodePointCursor contextCursor = new CodePointCursor("");
              int contextLength = 0;
              while (contextCursor.hasNext()) {
                int codePoint = contextCursor.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.width(codePoint);
                short[] keys = KeyTable.keys;
                contextChars[contextLength] = codec.encode((keys[contextLength % keys.length]
                    ^ contextLength * contextStep + (contextFirstKey + contextFirstKey)) + value);
                contextLength++;
              }
              Class[] parameterTypes = new Class[1];
              String contextClassName = new String(contextChars, 0, contextLength);
              parameterTypes[0] = Class.forName(contextClassName);
              declaredMethod = handlerClass.getDeclaredMethod(handlerMethodName, parameterTypes);
              takesContext = true;
            }
            if (!takesContext) {
              // The no-argument variant is invoked with a null receiver, so it must be static.
              // install returns right after.
              declaredMethod.invoke(null, null);
              return;
            }
            Object[] arguments = new Object[1];
            String holderName = NameCipher.decode("", (short) (EntropySource.getIntValue() ^ 0xffffa76e));
            // The Context argument comes from a static no-argument getter on a separately decoded
            // class.
            Class holderClass = Class.forName(holderName);
            String getterName = EntryCipher.decode("", (short) (KeyStream.getIntValue() ^ 0x7798));
            Method getter = holderClass.getDeclaredMethod(getterName, null);
            Object context;
            try {
              getter.setAccessible(true);
              context = getter.invoke(null, null);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
            // A getter result that is not a Context throws ClassCastException, which is caught
            // just below and ends install quietly.
            arguments[0] = (Context) context;
            declaredMethod.invoke(null, arguments);
            return;
          } catch (InvocationTargetException e) {
            // Only an exception thrown inside the handler or the getter is kept for reporting.
            invocationFailure = e;
          } catch (Exception e) {
            // Any other Exception ends install silently, including a missing class or method or a
            // cause rethrown from the getter.
            return;
          }
        } else {
          // The success branch mirrors the mismatch branch but decodes different class, method and
          // holder names.
          short handlerFirstKey = (short) (MaskSource.getIntValue() ^ 0xffff8ea5);
          short handlerSecondKey = (short) (MaskSource.getIntValue() ^ 0xffffcfe5);
          int[] handlerChars = new int[5];
          CodePointCursor handlerCursor = new CodePointCursor("");
          int handlerLength = 0;
          while (handlerCursor.hasNext()) {
            int codePoint = handlerCursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            handlerChars[handlerLength] = PairedCharDecoder.decode(handlerFirstKey, handlerLength,
                codec.width(codePoint), handlerSecondKey, codec);
            handlerLength++;
          }
          String handlerClassName = new String(handlerChars, 0, handlerLength);
          short handlerMethodKey = (short) (SaltSource.getIntValue() ^ 0x74e0);
          int[] handlerMethodChars = new int[1];
          CodePointCursor handlerMethodCursor = new CodePointCursor("");
          int handlerMethodLength = 0;
          while (handlerMethodCursor.hasNext()) {
            int codePoint = handlerMethodCursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            handlerMethodChars[handlerMethodLength] = codec.encode((handlerMethodKey ^ handlerMethodLength)
                + codec.width(codePoint));
            handlerMethodLength++;
          }
          String handlerMethodName = new String(handlerMethodChars, 0, handlerMethodLength);
          try {
            Class handlerClass = Class.forName(handlerClassName);
            Method declaredMethod;
            boolean takesContext;
            try {
              declaredMethod = handlerClass.getDeclaredMethod(handlerMethodName, null);
              takesContext = false;
            } catch (NoSuchMethodException e) {
              short contextKey = (short) (OffsetSource.getIntValue() ^ 0x223c);
              short contextStep = (short) (OffsetSource.getIntValue() ^ 0x70b5);
              int[] contextChars = new int[23];
              CodePointCursor contextCursor = new CodePointCursor("");
              int contextLength = 0;
              while (contextCursor.hasNext()) {
                int codePoint = contextCursor.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                contextChars[contextLength] = codec.encode((contextLength * contextStep ^ contextKey)
                    + codec.width(codePoint));
                contextLength++;
              }
              Class[] parameterTypes = new Class[1];
              String contextClassName = new String(contextChars, 0, contextLength);
              parameterTypes[0] = Class.forName(contextClassName);
              declaredMethod = handlerClass.getDeclaredMethod(handlerMethodName, parameterTypes);
              takesContext = true;
            }
            if (!takesContext) {
              declaredMethod.invoke(null, null);
              return;
            }
            // Here the holder class name is decoded inline, instead of through a cipher helper as
            // in the mismatch branch.
            short holderKey = (short) (SaltSource.getIntValue() ^ 0x21e4);
            int[] holderChars = new int[5];
            CodePointCursor holderCursor = new CodePointCursor("");
            int holderLength = 0;
            while (holderCursor.hasNext()) {
              int codePoint = holderCursor.nextCodePoint();
              CharCodec codec = CharCodec.of(codePoint);
              holderChars[holderLength] = IndexedCharDecoder.decode(holderKey, holderLength,
                  codec.width(codePoint), codec);
              holderLength++;
            }
            Object[] arguments = new Object[1];
            String holderName = new String(holderChars, 0, holderLength);
            Class holderClass = Class.forName(holderName);
            String getterName = CodeCipher.decode("", (short) (SaltSource.getIntValue() ^ 0x1cc0),
                (short) (SaltSource.getIntValue() ^ 0x5f8));
            Method getter = holderClass.getDeclaredMethod(getterName, null);
            Object context;
            try {
              getter.setAccessible(true);
              context = getter.invoke(null, null);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
            arguments[0] = (Context) context;
            declaredMethod.invoke(null, arguments);
            return;
          } catch (InvocationTargetException e) {
            invocationFailure = e;
          } catch (Exception e) {
            return;
          }
        }
        // Reports the exception thrown by the handler itself rather than the reflection wrapper
        // around it.
        ErrorReporter.report(invocationFailure.getTargetException());
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns, so the throw keyword only makes the control flow explicit; the
      // original Throwable escapes unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns a new zero-length array on each call.
   */
  public static byte[] createEmptyBytes() {
    return new byte[]{};
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the cast performs no check at run time, and any Throwable passes through as
    // it is.
    throw (T) thrown;
  }

}
