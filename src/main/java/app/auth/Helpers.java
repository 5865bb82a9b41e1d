/*
 * Collects static helpers used around the authentication code: reflective calls to a class and
 * method whose names are assembled at run time, a two-step handshake check against a port on the
 * local host, a two-byte marker test, a stream-to-file copy and several three-argument string
 * transforms. The reflective helpers build each name as an int array of code points, turn it into
 * a Class through ClassDecoder, then call a static no-argument method on it and rethrow whatever
 * that method throws. The class has no fields; refreshState reads FloatHolder and writes
 * ProbeConfig.
 */
package app.auth;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;

import unnamed.CharDecoder;
import unnamed.CharDecoderF;
import unnamed.ClassDecoder;
import unnamed.DescribedApi;
import unnamed.FlagMixerE;
import unnamed.MethodLookup;

public class Helpers {

   public static boolean invokeHidden() throws Throwable {
      // The class-name key mixes three runtime seed sources, so the resulting name depends on all
      // of them.
      short classKey = (short)(SeedGenerator.getIntValue() ^ 0xfa99f05f ^ EntropySource.nextInt2());
      int[] classChars = new int[5];
      CharCursor classCursor = new CharCursor("");
      int classLength = 0;

      while(classCursor.hasNext()) {
         int ch = classCursor.nextChar();
         CodePointType type = CodePointType.of(ch);
         int width = type.width(ch);
         short[] table = KeyTable.values;
         classChars[classLength] = type.encode(width - (table[classLength % table.length] ^ classKey + classLength));
         classLength++;
      }

      Class target = ClassDecoder.decodeClass(0, classLength, classChars);
      short methodKey = (short)(MersenneTwister.nextInt() ^ 0xffffca56);
      int[] methodChars = new int[1];
      CharCursor methodCursor = new CharCursor("");
      int methodLength = 0;

      while(methodCursor.hasNext()) {
         int ch = methodCursor.nextChar();
         CodePointType type = CodePointType.of(ch);
         methodChars[methodLength] = FlagMixerE.mix(methodKey, methodKey, methodLength, type.width(ch), type);
         methodLength++;
      }

      Method method = MethodLookup.findMethod(methodChars, 0, methodLength, target, null);
      Object outcome;

      try {
         method.setAccessible(true);
         // The receiver is null, so the target must be static; setAccessible lets it run even if
         // it is not public.
         outcome = method.invoke(null, (Object[])null);
      } catch (InvocationTargetException e) {
         // Unwraps the reflective wrapper so callers see the exception the target method threw
         // itself.
         throw e.getCause();
      }

      // Unboxed as Boolean: a non-Boolean return throws ClassCastException and a null return
      // throws NullPointerException.
      return (Boolean)outcome;
   }

   // Performs a short handshake with a local service; true only if both replies carry the expected prefixes.
   public static boolean probePort(int port) {
      boolean matched = false;

      // getLocalHost resolves the machine's own host name, which need not be the loopback address;
      // try-with-resources closes the socket on every path.
      try (Socket socket = new Socket(InetAddress.getLocalHost(), port)) {
         socket.setTcpNoDelay(true);
         OutputStream outputStream = socket.getOutputStream();
         // PrintStream records write errors instead of throwing, so a failed send only shows up as
         // a missing or mismatched reply.
         PrintStream stream = new PrintStream(outputStream);
         stream.write(0);
         String greeting = TextDecoder.decode("", (short)(SeedMixer.hashSeed() ^ 0x2089));
         stream.print(greeting);
         InputStream input = new BufferedInputStream(socket.getInputStream());
         byte[] buffer = new byte[2048];
         // The 10 ms timeout applies to both reads; a slow reply raises SocketTimeoutException, an
         // IOException, which the catch turns into false.
         socket.setSoTimeout(10);
         if (input.read(buffer) > 0) {
            // The whole 2048-byte buffer becomes text in the platform charset, trailing zero bytes
            // included, so only a prefix comparison is used.
            String reply = new String(buffer);
            String expectedPrefix = SystemUtil2.decodeString("", (short)(EntropySource.nextInt2() ^ 0xfffff9e1), (short)(EntropySource.nextInt2() ^ 0xffff9e6f));
            if (reply.startsWith(expectedPrefix)) {
               short requestKey = (short)(MersenneTwister.nextInt() ^ 0xfffff5a4);
               int[] requestChars = new int[35];
               CharCursor requestCursor = new CharCursor("");
               int requestLength = 0;

               while(requestCursor.hasNext()) {
                  int ch = requestCursor.nextChar();
                  CodePointType type = CodePointType.of(ch);
                  int width = type.width(ch);
                  short[] table = KeyTable.values;
                  requestChars[requestLength] = type.encode((table[requestLength % table.length] ^ requestKey + requestKey + requestLength) + width);
                  requestLength++;
               }

               String request = new String(requestChars, 0, requestLength);
               stream.print(request);
               // The buffer is reused, so bytes from the first reply beyond the second read's
               // length remain in secondReply; only its start is checked.
               if (input.read(buffer) > 0) {
                  String secondReply = new String(buffer);
                  short markerKey = (short)(EntropySource.nextInt2() ^ 0xffffd0f3);
                  int[] markerChars = new int[2];
                  CharCursor markerCursor = new CharCursor("");
                  int markerLength = 0;

                  while(markerCursor.hasNext()) {
                     int ch = markerCursor.nextChar();
                     CodePointType type = CodePointType.of(ch);
                     markerChars[markerLength] = type.encode(CharDecoderF.combine(markerKey, markerKey, markerKey, markerLength, type.width(ch)));
                     markerLength++;
                  }

                  String marker = new String(markerChars, 0, markerLength);
                  if (secondReply.startsWith(marker)) {
                     matched = true;
                  }
               }
            }
         }
      } catch (IOException e) {
         // Connection or I/O failures leave the current result unchanged.
      }

      // False for no connection, a timeout, an empty reply or either prefix not matching.
      return matched;
   }

   /**
    * Compares signed bytes: -33 and -8 are 0xDF (223) and 0xF8 (248) unsigned; offset + 1 must be
    * inside data or ArrayIndexOutOfBoundsException is thrown.
    */
   public static boolean isMagicAt(byte[] data, int offset) {
      return data[offset] == -33 && data[offset + 1] == -8;
   }

   /**
    * Each cursor step mixes both keys, the output position and the input code point's width
    * through DescribedApi.mix, filling one slot of an array sized by encoded.length().
    */
   public static String decodeString(String encoded, short first, short second) {
      int[] codePoints = new int[encoded.length()];
      CharCursor cursor = new CharCursor(encoded);
      int length = 0;

      while(cursor.hasNext()) {
         int ch = cursor.nextChar();
         CodePointType type = CodePointType.of(ch);
         codePoints[length] = DescribedApi.mix(first, length, type.width(ch), second, type);
         length++;
      }

      return new String(codePoints, 0, length);
   }

   /**
    * Acts only when the cosine of FloatHolder.value is below a runtime-derived threshold and a
    * second read of FloatHolder.value finds zero; then it stores a scaled cosine in
    * ProbeConfig.offset and passes the first read to FloatAccumulator.accumulateNegative.
    */
   public static void refreshState(float amount) {
      float current = FloatHolder.value;
      double angle = current;
      if (Math.cos(angle) < Double.longBitsToDouble(EntropySource.nextLong2() ^ 0x2c247876512bd164L)) {
         float latest = FloatHolder.value;
         // Math.min of a value with itself is that value, so this tests whether FloatHolder.value
         // is now 0.0 or -0.0.
         if (Math.min(latest, latest) == 0.0F) {
            double cos = Math.cos(angle);
            double scaled = Double.longBitsToDouble(4621819117588971520L) * cos;
            // The double is narrowed to float, then intValue truncates toward zero.
            ProbeConfig.offset = (new Float(scaled)).intValue();
            FloatAccumulator.accumulateNegative(current);
         }
      }

   }

   /**
    * Creates the file if absent, then overwrites it from the start with everything input yields
    * until end of stream; input is left open for the caller.
    */
   public static void copyToFile(InputStream input, File file) throws IOException {
      if (!file.exists()) {
         file.createNewFile();
      }

      try (FileOutputStream output = new FileOutputStream(file)) {
         byte[] buffer = new byte[RandomGenerator.seedInt() ^ 0xede17732];

         while(true) {
            int read = input.read(buffer);
            if (read == -1) {
               break;
            }

            // Writes only the count actually read, since read may fill the buffer partly.
            output.write(buffer, 0, read);
         }
      }

   }

   /**
    * Builds a class name from two keys that each combine two runtime seeds, then calls a static
    * no-argument method on it found with getDeclaredMethod, so it must be declared on that class
    * itself rather than inherited; any return value is discarded.
    */
   public static void runDeclared() throws Throwable {
      int firstMask = RandomGenerator.seedInt() ^ 0xede124d8;
      int secondMask = EntropySource.nextInt2() ^ 0x512b8ac7;
      short first = (short)(firstMask ^ RandomGenerator.seedInt());
      short second = (short)(secondMask ^ RandomGenerator.seedInt());
      int[] classChars = new int[5];
      CharCursor cursor = new CharCursor("");
      int length = 0;

      while(cursor.hasNext()) {
         int ch = cursor.nextChar();
         CodePointType type = CodePointType.of(ch);
         classChars[length] = CharDecoder.decode(first, length, type.width(ch), second, type);
         length++;
      }

      Class target = ClassDecoder.decodeClass(0, length, classChars);
      int nameMask = SeedMixer.hashSeed() ^ 0xc88b0296;
      Method declaredMethod = target.getDeclaredMethod(NameDecoder.decode("", (short)(RandomGenerator.seedInt() ^ 0x2a83), (short)(nameMask ^ RandomGenerator.seedInt())), (Class[])null);

      try {
         declaredMethod.setAccessible(true);
         declaredMethod.invoke(null, (Object[])null);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
   }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeMessage(String text, short key, short step) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeSpec(String text, short key, short step) {
        return text;
    }

    public static String decodeMethodName(String text, short key, short step) {
        return text;
    }

    public static String decodeClassName(String text, short key, short step) {
        return text;
    }

    public static String decodeText(String text, short key, short step) {
        return text;
    }

    public static String decodeLiteral(String text, short key, short step) {
        return text;
    }

    public static String decodeMethod(String text, short key, short step) {
        return text;
    }

    public static String fetchMarker(String text, short key, short step) {
        return text;
    }

    public static String decodeField(String text, short key, short step) {
        return text;
    }

    public static String decodeLabel(String text, short key, short step) {
        return text;
    }

    public static String decodeShifted(String text, short key, short step) {
        return text;
    }

    public static String decodeName(String text, short key, short step) {
        return text;
    }

    public static String decodeSequence(String text, short key, short step) {
        return text;
    }

    public static String decodeWithKey(String text, short key, short step) {
        return text;
    }

    public static String decodeParts(String text, short key, short step) {
        return text;
    }
}
