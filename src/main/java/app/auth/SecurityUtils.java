/*
 * Static helpers that read flags from methods looked up by reflection, mix long values, run a
 * block cipher, and read values from byte arrays by layout kind. findEntry also scans a text file
 * for a matching entry. Class, method, algorithm and path names are not written out directly. They
 * are built at run time from code points shifted by seeds from several generators, so each helper
 * depends on those generators returning their expected values. The helpers share no state apart
 * from those generators.
 */
package app.auth;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.CharDecoder;
import unnamed.CharDecoderD;

public class SecurityUtils {

    /** Looks up a static no-argument method by decoded names and returns its result; true if anything fails. */
    public static boolean queryFlag() {
        final String className = ReflectionHelper.decodeString("", (short)(ConstantProvider.nextInt2() ^ 0xffffa00a), (short)(ConstantProvider.nextInt2() ^ 0xfffff3c7));
        final Class<?> clazz;
        try {
            clazz = Class.forName(className);
        }
        catch (Exception ex) {
            // A class that cannot be loaded gives the same true result as every other failure
            // below.
            return true;
        }
        final short base = (short)(SeedMixer.hashSeed() ^ 0x2055);
        final short step = (short)(SeedMixer.hashSeed() ^ 0x51a1);
        final int[] codePoints = new int[19];
        final UnicodeReader reader = new UnicodeReader("");
        int idx = 0;
        while (reader.hasMore()) {
            final int cp = reader.next();
            final TypeStrategy strategy = TypeStrategy.of(cp);
            final int value = strategy.width(cp);
            final short[] masks = MaskTable.VALUES;
            // In Java, + and * bind tighter than ^, so each point is the table mask XOR (idx *
            // step + 2 * base), plus the source width. The array limits the name to 19 code
            // points.
            codePoints[idx] = strategy.encode((masks[idx % masks.length] ^ idx * step + (base + base)) + value);
            ++idx;
        }
        final String methodName = new String(codePoints, 0, idx);
        try {
            // getDeclaredMethod finds only a method declared on this class that takes no
            // parameters. A non-static target, a non-boolean or null result, or a thrown error is
            // caught, and the method returns true.
            final Method method = clazz.getDeclaredMethod(methodName);
            return (boolean)method.invoke(null);
        }
        catch (Exception ex) {}
        return true;
    }

    /**
     * Unlike queryFlag, lookup failures propagate here. setAccessible lets a private method be
     * called. An exception thrown inside the target is unwrapped, so the caller sees the original
     * Throwable.
     */
    public static boolean probe() throws Throwable {
        final Class<?> clazz = Class.forName(SystemUtil.decodeString("", (short)(MersenneTwister.nextInt() ^ 0x1127c92c ^ SeedGenerator.getIntValue())));
        final int mask = SeedSource.nextInt3() ^ 0xe4daa32e;
        final Method method = clazz.getDeclaredMethod(ReflectionHelper3.decodeString("", (short)(ConstantProvider.nextInt2() ^ 0xffffa4e4), (short)(mask ^ ConstantProvider.nextInt2())));
        try {
            method.setAccessible(true);
            return (boolean)method.invoke(null);
        }
        catch (final InvocationTargetException ite) {
            throw ite.getCause();
        }
    }

   public static void emit(final int key) {
      // Java's remainder keeps the sign, so a negative sum gives a count of zero or less and no
      // calls. Because i steps by 4, a count of 1 to 4 makes one call and 5 to 7 makes two. For
      // example, 13 gives 5 and two calls.
      final int count = (SequenceCounter.value + key) % 8;
      for (int i = 0; i < count; i += 4) {
         ClassProbe.applyLimit(key);
      }
   }

    /**
     * The low 32 bits are expanded and shifted left. Then the bits above the shift point are
     * expanded, masked and ORed in; & binds tighter than |. A long shift uses only the low six
     * bits of the shift count.
     */
    public static long transformLong(final long value) {
        final long low = ClassProbe.expand((int) value);
        final int shift = SeedMixer.hashSeed() ^ 0xc88b3648;
        return ClassProbe.expand((int) (value >>> shift)) & (RandomSource.nextLong() ^ 0x5b9023534031468bL) | low << shift;
    }

    /**
     * Every algorithm name here is built at run time. The operating mode passed to init must be
     * one of Cipher's mode constants. doFinal processes all of data in one pass, and padding
     * problems surface as the declared checked exceptions.
     */
    public static byte[] applyCipher(final byte[] data, final byte[] key, final byte[] iv) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        final IvParameterSpec ivSpec = new IvParameterSpec(iv);
        final SecretKeySpec keySpec = new SecretKeySpec(key,
                FormatDecoder.decodeString("", (short)(SeedSource.nextInt3() ^ 0x1b257562 ^ SeedSource.nextInt3())));
        final short seed = (short)(SeedMixer.hashSeed() ^ 0x68b8);
        final int[] codePoints = new int[20];
        final UnicodeReader reader = new UnicodeReader("");
        int idx = 0;
        while (reader.hasMore()) {
            final int cp = reader.next();
            final TypeStrategy strategy = TypeStrategy.of(cp);
            // The transformation name holds at most 20 code points, each produced by CharDecoderD
            // from the seed, its position and the source width.
            codePoints[idx] = CharDecoderD.decode(seed, idx, strategy.width(cp), strategy);
            ++idx;
        }
        final Cipher cipher = Cipher.getInstance(new String(codePoints, 0, idx));
        cipher.init(IntSource.nextInt() ^ 0x820a8697, keySpec, ivSpec);
        return cipher.doFinal(data);
    }

    public static long resolveValue(final byte[] data, final LayoutKind kind, final boolean flag) {
        // The offset is narrowed to int below, so values beyond the int range lose their high
        // bits.
        final long offset = ClassProbe.readOffset(data, kind, flag);
        final int position;
        switch (kind) {
            // RAW and ALIGNED read at the offset itself. PREFIXED skips a 4-byte prefix, so an
            // offset of 16 reads at 20.
            case RAW:
            case ALIGNED:
                position = (int) offset;
                break;
            case PREFIXED:
                position = (int) offset + 4;
                break;
            case DETECTED:
                // For DETECTED, the format found at byte 0 decides the result. One format reads at
                // the offset, the other returns the offset itself, and with neither the result is
                // 0.
                if (FormatDecoder.matchesAt(data, 0)) {
                    position = (int) offset;
                    break;
                }
                if (AltFormatCheck.matchesAt(data, 0)) {
                    return offset;
                }
                // falls through when neither format matches
            default:
                return 0L;
        }
        return PrimitiveReader.readAt(data, position, kind, flag);
    }

    public static boolean isEnabled() {
        return ReflectionUtil.detectEnvironment();
    }

    /**
     * The path of the file to scan is built at run time; a file that cannot be opened throws from
     * the FileReader constructor.
     */
    public static SessionToken findEntry(final String fileName) throws IOException {
        final String path = ReflectionUtil.decodeName("", (short)(MersenneTwister.nextInt() ^ 0xeed80cec ^ ConstantProvider.nextInt2()));
        final File file = new File(path);
        // try-with-resources closes both readers whether the loop returns a match or throws.
        try (Reader fReader = new FileReader(file); BufferedReader bufReader = new BufferedReader(fReader)) {
            String line;
            while ((line = bufReader.readLine()) != null) {
                try {
                    final SessionToken entry = new SessionToken(line);
                    String entryFilePath = entry.query;
                    // Only the last path component of the entry's query is compared, exactly and
                    // case-sensitively, with fileName.
                    String entryFileName = new File(entryFilePath).getName();
                    // The condition holds exactly when the entry is readable; the executable flag
                    // on its own never qualifies an entry. The first qualifying line wins.
                    if (entryFileName.equals(fileName) && (entry.readable || (entry.readable && entry.executable))) {
                        return entry;
                    }
                }
                catch (Throwable t) {
                    // lines that cannot be parsed are skipped
                }
            }
        }
        final short seed = (short)(IntSource.nextInt() ^ 0xfffff04d);
        final int[] codePoints = new int[25];
        final UnicodeReader reader = new UnicodeReader("");
        int idx = 0;
        while (reader.hasMore()) {
            final int cp = reader.next();
            final TypeStrategy strategy = TypeStrategy.of(cp);
            // When no line matches, an IOException message of at most 25 code points is built from
            // the seed, each point's position and its width.
            codePoints[idx] = CharDecoder.decode(seed, seed, idx, strategy.width(cp), strategy);
            ++idx;
        }
        throw new IOException(new String(codePoints, 0, idx));
    }
}
