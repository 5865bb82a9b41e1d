/*
 * Collects static helpers: reflective calls to methods found by code-point names, a byte swap,
 * AES-style encryption through javax.crypto, and an enum membership check. The reflective helpers
 * set the method accessible and invoke it with no receiver, so the targets are static methods.
 * Exceptions thrown inside the target are unwrapped from InvocationTargetException and rethrown as
 * they are. isAvailable delegates entirely to ReflectionUtil.detectEnvironment.
 */
package app.auth;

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

import unnamed.MethodLookup;
import unnamed.CharDecoder;
import unnamed.CharDecoderE;
import unnamed.DescribedApi;
import unnamed.ClassDecoder;

public class SecurityHelper
{

    /**
     * Loads a class by name, finds a no-argument method on it with MethodLookup.find and returns
     * that method's Boolean result. A null result would throw NullPointerException when unboxed.
     */
    public static boolean isSupported()
        throws Throwable
    {
        Class<?> owner = Class.forName( ReflectionUtils3.shiftChars("", (short)(EntropySource.nextInt2() ^ 0xffff8d32), (short)(EntropySource.nextInt2() ^ 0xfffff731)) );
        short key = (short)(RandomSource.nextInt() ^ 0x403149e2 ^ KeyStream.getIntValue());
        int[] codePoints = new int[1];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while ( cursor.hasNext() )
        {
            int encoded = cursor.next();
            CodePointType strategy = CodePointType.of(encoded);
            int rawCodePoint = strategy.width(encoded);
            short[] table = KeyTable.table;
            codePoints[count] = strategy.encode(rawCodePoint - (table[count % table.length] ^ key + count));
            count++;
        }
        // The method name reaches MethodLookup.find as code points 0 to count. The null final
        // argument is passed as is.
        Method method = MethodLookup.find(codePoints, 0, count, owner, null);
        Object result;
        try
        {
            method.setAccessible(true);
            result = method.invoke(null, (Object[]) null);
        }
        catch ( InvocationTargetException invocationtargetexception )
        {
            // Rethrows the target's own exception, not the reflection wrapper, so callers see the
            // real failure.
            throw invocationtargetexception.getCause();
        }
        return (Boolean) result;
    }

    /**
     * Swaps the two bytes of a short. For example, 0x1234 gives 0x3412, and 0x80FF gives 0xFF80.
     */
    public static short swapBytes(short x)
    {
        // The mask 0xff is needed because x is sign-extended to int before >>>. Without it, the
        // high bits of a negative value would leak into the result.
        return (short) (x << 8 | (x >>> 8) &0xff);
    }

    /**
     * Encrypts data in one doFinal call with the given key bytes and IV. Every JCA exception
     * propagates to the caller unchanged.
     */
    public static byte[] encrypt( final byte[] data, final byte[] keyBytes, final byte[] ivKey ) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        IvParameterSpec ivSpec = new IvParameterSpec(ivKey);
        short key = (short)(KeyStream.getIntValue() ^ 0xffff9af8);
        short step = (short)(KeyStream.getIntValue() ^ 0xffffb2ab);
        int[] codePoints = new int[3];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while ( cursor.hasNext() )
        {
            int encoded = cursor.next();
            CodePointType strategy = CodePointType.of(encoded);
            codePoints[count] = DescribedApi.decode(key, count, strategy.width(encoded), step, strategy);
            count++;
        }
        String algorithm = new String(codePoints, 0, count);
        // The key uses the algorithm name built in the loop above. The cipher transformation comes
        // from a separate string.
        SecretKeySpec keySpec = new SecretKeySpec( keyBytes, algorithm );

        Cipher cipher = Cipher.getInstance( SystemUtil.decodeString("", (short)(EntropySource.nextInt2() ^ 0x512bf04a ^ RandomGenerator.seedInt())) );
        // The IV spec is passed to init, so the transformation must accept an IvParameterSpec, or
        // init throws InvalidAlgorithmParameterException.
        cipher.init( Cipher.ENCRYPT_MODE, keySpec, ivSpec );

        return cipher.doFinal( data );
    }

    /**
     * Returns true only for KIND_A, KIND_B and KIND_C. Any other constant returns false, and a
     * null kind throws NullPointerException at the switch.
     */
    public static boolean isSymmetricKind(KeyKind kind)
    {
        switch ( kind )
        {
            case KIND_A:
            case KIND_B:
            case KIND_C:
                return true;
            default:
                return false;
        }
    }

    /**
     * Invokes a static method that takes one parameter and returns its long result, passing
     * className as the argument.
     */
    public static long invokeLong(String className)
        throws Throwable
    {
        int mask = RandomSource.nextInt() ^ 0x40315ff2;
        short key = (short)(EntropySource.nextInt2() ^ 0xffffc2a1);
        short step = (short)(mask ^ EntropySource.nextInt2());
        int[] codePoints = new int[5];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while ( cursor.hasNext() )
        {
            int encoded = cursor.next();
            CodePointType strategy = CodePointType.of(encoded);
            codePoints[count] = strategy.encode((count * step ^ key) + strategy.width(encoded));
            count++;
        }
        // The owner class and the one parameter type are both resolved by ClassDecoder from
        // code-point arrays.
        Class<?> owner = ClassDecoder.decode(0, count, codePoints);
        short key1 = (short)(RandomSource.nextInt() ^ 0xffff8bca);
        int[] codePoints1 = new int[16];
        CharCursor cursor1 = new CharCursor("");
        int count1 = 0;
        while ( cursor1.hasNext() )
        {
            int encoded = cursor1.next();
            CodePointType strategy = CodePointType.of(encoded);
            codePoints1[count1] = CharDecoderE.decode(key1, count1, strategy.width(encoded), strategy);
            count1++;
        }
        Class[] cls = { ClassDecoder.decode(0, count1, codePoints1) };
        Object[] aobj = { className };
        // getDeclaredMethod finds the method only on the owner itself, not on its superclasses.
        Method method = owner.getDeclaredMethod(ReflectionUtils3.shiftChars("", (short)(EntropySource.nextInt2() ^ 0x512ba8f2 ^ RandomGenerator.seedInt()), (short)(RandomGenerator.seedInt() ^ 0x436e)), cls);
        Object obj;
        try
        {
            method.setAccessible(true);
            obj = method.invoke(null, aobj);
        }
        catch(InvocationTargetException invocationtargetexception)
        {
            throw invocationtargetexception.getCause();
        }
        // A null return from the target throws NullPointerException when unboxed to long.
        return (Long) obj;
    }

    /**
     * Returns true whenever the class cannot be loaded or the reflective call fails in any way.
     * Otherwise it returns the Boolean from the no-argument static method.
     */
    public static boolean invokeStaticCheck()
    {
        String className = ReflectionUtil.decodeName("", (short)(RandomGenerator.seedInt() ^ 0x597f));
        Class<?> cl;
        try
        {
            cl = Class.forName( className );
        } catch ( final Exception tr )
        {
            return true;
        }
        short key = (short)(SeedSource.nextInt3() ^ 0x56a0);
        int[] codePoints = new int[19];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while ( cursor.hasNext() )
        {
            int encoded = cursor.next();
            CodePointType strategy = CodePointType.of(encoded);
            codePoints[count] = CharDecoder.decode(key, key, count, strategy.width(encoded), strategy);
            count++;
        }
        String methodName = new String(codePoints, 0, count);
        try
        {
            // A null result throws NullPointerException on unboxing inside the try, so it is
            // caught and also yields true.
            return (Boolean) cl.getDeclaredMethod(methodName, (Class[]) null).invoke( null, (Object[]) null );
        } catch ( final Exception tr )
        {
            return true;
        }
    }

    /**
     * The whole result comes from ReflectionUtil.detectEnvironment.
     */
    public static boolean isAvailable()
    {
        return ReflectionUtil.detectEnvironment();
    }
}
